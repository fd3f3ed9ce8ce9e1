package com.ibm.hwmca.fw.rcs.util;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * One PPP link over the dialed modem, run by pppd: the system property hwmca.pppd names its command
 * line (/usr/sbin/pppd if unset). pppd is given the link's options, then "unit N user U password P
 * updetach": it detaches once the link is up, and the running pppd keeps its pid in ppp&lt;N&gt;.pid
 * in the folder that hwmca.ppp.piddir names (/var/run if unset).
 */
public class RcsPppControl {

    /** The system property that names pppd's command line. */
    public static final String PPPD_PROPERTY = "hwmca.pppd";

    /** The system property that names the folder of pppd's pid files. */
    public static final String PID_DIR_PROPERTY = "hwmca.ppp.piddir";

    /** start() status: pppd could not be run. */
    private static final int RC_NOT_RUN = 200;

    /** start() status: pppd was killed by a signal. */
    private static final int RC_SIGNALED = 201;

    /** start() status: pppd took too long to bring the link up. */
    private static final int RC_TIMEOUT = 300;

    /** How long pppd may take to bring the link up (milliseconds). */
    private static final long START_TIMEOUT = 90000;

    /** How long pppd may take to end once asked to (milliseconds). */
    private static final long STOP_TIMEOUT = 10000;

    private final int cUnit;

    private final String cUser;

    private final String cPassword;

    private final String cOptions;

    public RcsPppControl(int pUnit, String pUser, String pPassword, String pOptions) {
        cUnit = pUnit;
        cUser = pUser;
        cPassword = pPassword;
        cOptions = pOptions;
    }

    /**
     * Runs pppd and waits until it has brought the link up or failed.
     *
     * @return 0 when the link is up, else pppd's exit status, or 200 when pppd could not be run,
     *         201 when a signal killed it, 300 when it took too long.
     */
    public int start() throws InterruptedException {
        List mCommand = new ArrayList(Arrays.asList(System.getProperty(PPPD_PROPERTY, "/usr/sbin/pppd").trim().split("\\s+")));
        mCommand.addAll(Arrays.asList(cOptions.trim().split("\\s+")));
        mCommand.addAll(Arrays.asList("unit", String.valueOf(cUnit), "user", cUser, "password", cPassword, "updetach"));
        RcsTrace.ttrace("--> RcsPppControl.start() unit " + cUnit + " user " + cUser);
        Process mPppd;
        try {
            mPppd = new ProcessBuilder(mCommand).redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start();
        } catch (IOException e) {
            RcsTrace.logInfo("pppd could not be run.", e);
            return RC_NOT_RUN;
        }
        if (!mPppd.waitFor(START_TIMEOUT, TimeUnit.MILLISECONDS)) {
            mPppd.destroyForcibly();
            return RC_TIMEOUT;
        }
        // A process ended by a signal reports 128 plus the signal's number; pppd's own are below.
        int mRc = mPppd.exitValue() > 128 ? RC_SIGNALED : mPppd.exitValue();
        RcsTrace.ttrace("<-- RcsPppControl.start() [" + mRc + "]");
        return mRc;
    }

    /**
     * @return whether the pppd of this unit still runs.
     */
    public boolean isActive() {
        return getDaemon().map(ProcessHandle::isAlive).orElse(false);
    }

    /**
     * Ends the pppd of this unit and waits for it to end.
     */
    public void stop() {
        RcsTrace.ttrace("<-> RcsPppControl.stop()");
        getDaemon().ifPresent(mDaemon -> {
            mDaemon.destroy();
            try {
                mDaemon.onExit().get(STOP_TIMEOUT, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                RcsTrace.logInfo("pppd did not end.", e);
            }
        });
    }

    /**
     * @return the running pppd of this unit, from its pid file; empty if there is none.
     */
    private Optional<ProcessHandle> getDaemon() {
        try {
            String mPid = Files.readString(Paths.get(System.getProperty(PID_DIR_PROPERTY, "/var/run"), "ppp" + cUnit + ".pid"));
            return ProcessHandle.of(Long.parseLong(mPid.trim()));
        } catch (IOException | NumberFormatException e) {
            return Optional.empty();
        }
    }
}

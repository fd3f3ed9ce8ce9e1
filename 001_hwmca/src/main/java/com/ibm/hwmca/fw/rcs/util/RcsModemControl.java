package com.ibm.hwmca.fw.rcs.util;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The console's modem. The modem dialer program, whose command line the system property
 * hwmca.modem.dialer names, does the work: "dialer DIALSTRING" dials and exits with the dial's
 * status, "dialer -h" hangs up. The status: 0 connected, 1-2 usage error, 10 init failed, 11 reset
 * failed, 13 lock failed, 14 generic failure, 15 no carrier, 16 modem I/O error, 17 no dial tone,
 * 18 busy, 19 no answer, 20 unexpected error.
 */
public class RcsModemControl {

    /** The system property that names the modem dialer's command line. */
    public static final String DIALER_PROPERTY = "hwmca.modem.dialer";

    /** Dial status when the dialer itself cannot be run: a generic modem failure. */
    private static final int RC_GENERIC_FAILURE = 14;

    private static final RcsModemControl sInstance = new RcsModemControl();

    /** Whether a dial of this console holds the modem: from its start until it fails or stopDial. */
    private boolean cHeld = false;

    public static RcsModemControl getInstance() {
        return sInstance;
    }

    /**
     * Dials; a dial that connects holds the modem until stopDial.
     *
     * @param pDialString the dial mode, prefix and number.
     * @return the dialer's status.
     * @throws RcsException while another dial of this console holds the modem.
     */
    public int startDial(String pDialString) throws RcsException {
        synchronized (this) {
            if (cHeld) {
                throw new RcsException("The modem is held by another dial.");
            }
            cHeld = true;
        }
        RcsTrace.ttrace("--> RcsModemControl.startDial(" + pDialString + ")");
        int mRc = runDialer(pDialString);
        if (mRc != 0) {
            release();
        }
        RcsTrace.ttrace("<-- RcsModemControl.startDial() [" + mRc + "]");
        return mRc;
    }

    /**
     * Hangs up and frees the modem.
     */
    public void stopDial() {
        RcsTrace.ttrace("<-> RcsModemControl.stopDial()");
        runDialer("-h");
        release();
    }

    private synchronized void release() {
        cHeld = false;
    }

    private int runDialer(String pArgument) {
        List mCommand = new ArrayList(Arrays.asList(System.getProperty(DIALER_PROPERTY, "").trim().split("\\s+")));
        mCommand.add(pArgument);
        try {
            return new ProcessBuilder(mCommand).redirectErrorStream(true).redirectOutput(Redirect.DISCARD).start().waitFor();
        } catch (IOException e) {
            RcsTrace.logInfo("The modem dialer could not be run.", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            RcsTrace.logInfo("Interrupted while the modem dialer ran.", e);
        }
        return RC_GENERIC_FAILURE;
    }
}

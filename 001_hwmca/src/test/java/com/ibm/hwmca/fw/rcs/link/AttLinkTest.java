/*
 * Checks how AttLink's activate and deactivate drive the modem-dialer and pppd commands of the
 * stubs folder. Before each test, writeSettings points system properties at a temporary data
 * folder and at those commands, writes the country, account, modem and phone settings there, and
 * sets the link's path. Each command gets the folder as its argument. Its file "line" holds the
 * dial string of the call in progress, and its file "numbers" tells how listed numbers answer.
 * takeDown deactivates the link and stops any modem dial after each test, so no call carries over
 * into the next test.
 */
package com.ibm.hwmca.fw.rcs.link;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.hwmca.fw.rcs.util.RcsModemControl;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * AttLink as the example joins it, on settings that each test writes and the modem and pppd
 * stand-ins of stubs/, whose folder stands for the phone line.
 */
public class AttLinkTest {

    /**
     * Resolved against the working directory, so the tests must run from a module folder next to
     * stubs; the trailing slash lets a command name be appended directly.
     */
    private static final String STUBS = Path.of("../stubs").toAbsolutePath().normalize() + "/";

    @TempDir
    Path cDir;

    /**
     * Taken from getInstance, not constructed, so takeDown's deactivate is what keeps one test's
     * activation out of the next.
     */
    private final AttLink cLink = AttLink.getInstance();

    @BeforeEach
    void writeSettings() throws Exception {
        // Set before the settings files are written and before setPath; the dialer and pppd values
        // carry cDir after the command, so the commands read and write this test's folder.
        System.setProperty("hwmca.datadir", cDir.toString());
        System.setProperty("hwmca.modem.dialer", STUBS + "modem-dialer " + cDir);
        System.setProperty("hwmca.pppd", STUBS + "pppd " + cDir);
        System.setProperty("hwmca.ppp.piddir", cDir.toString());
        // Country US and subdivision NY select the conndata key HMC.US.NY.Account_URSF; dial mode
        // T and prefix 9, come before each number, giving T9,5550100 for the first phone.
        write("custinfo/custinfo.properties", "systemCountryCode=US\nsystemSubdivisionCode=NY\n");
        write("rcsconfig/conndata.properties", "HMC.US.NY.Account_URSF=acct,user,US\n");
        write("rcsconfig/modemcfg.properties", "dialModeString=T\ndialPrefix=9,\n");
        write("rcsconfig/rcsConfiguration.xml", "<properties><entry key=\"AttPppOpts\">/dev/ttyS0 115200</entry></properties>");
        phones(true, "5550100,US", "5550123,US");
        // The sign-on names the pppd command accepts; this default has no ATT/ form, so only plain
        // sign-ons succeed.
        write("users", "internet.acct.user\n");
        cLink.setPath(new RcsPath("HMC"));
    }

    @AfterEach
    void takeDown() {
        cLink.deactivate();
        RcsModemControl.getInstance().stopDial();
    }

    private void write(String pFile, String pText) throws Exception {
        Files.createDirectories(cDir.resolve(pFile).getParent());
        Files.writeString(cDir.resolve(pFile), pText);
    }

    private void phones(boolean pAllowDial, String... pPhones) throws Exception {
        // Phones are numbered from one: three phones give phone.1, phone.2 and phone.3.
        StringBuilder mText = new StringBuilder("callHomeServer=true\nallowDial=" + pAllowDial + "\n");
        for (int i = 0; i < pPhones.length; i++) {
            mText.append("phone.").append(i + 1).append('=').append(pPhones[i]).append('\n');
        }
        write("rcsconfig/outconn.properties", mText.toString());
    }

    /** The dial string of the call the modem holds, or null when it is hung up. */
    private String line() throws Exception {
        // No file means the modem holds no call, which the tests read as hung up.
        return Files.exists(cDir.resolve("line")) ? Files.readString(cDir.resolve("line")).trim() : null;
    }

    @Test
    void comesUpOnFirstNumberWithPlainUser() throws Exception {
        assertTrue(cLink.activate());
        assertTrue(cLink.isActive());
        assertEquals("T9,5550100", line());
    }

    @Test
    void deactivateStopsPppAndHangsUp() throws Exception {
        assertTrue(cLink.activate());
        // pppd writes its process id into the piddir folder, here cDir, so the test can check that
        // process after deactivate.
        long mPid = Long.parseLong(Files.readString(cDir.resolve("ppp1.pid")).trim());
        cLink.deactivate();
        assertFalse(cLink.isActive());
        // ProcessHandle.of is empty once the process has gone; orElse(false) counts that as not
        // alive.
        assertFalse(ProcessHandle.of(mPid).map(ProcessHandle::isAlive).orElse(false));
        assertEquals(null, line());
    }

    @Test
    void busyAndNoAnswerMoveOnToNextNumber() throws Exception {
        phones(true, "5550100", "5550111", "5550122");
        // 5550122 is not in "numbers", so it answers after the first number is busy and the second
        // gives no answer.
        write("numbers", "5550100 busy\n5550111 noanswer\n");
        assertTrue(cLink.activate());
        assertEquals("T9,5550122", line());
    }

    @Test
    void chinesePhoneSignsOnWithAttPrefix() throws Exception {
        phones(true, "5550100,CN");
        // The accepted name now has the ATT/ form, so a CN number signs on with the prefix at the
        // first try.
        write("users", "ATT/internet.acct.user\n");
        assertTrue(cLink.activate());
    }

    @Test
    void refusedAttPrefixRedialsSameNumberWithout() throws Exception {
        // The redial of the same number waits the link's two minutes.
        phones(true, "5550100,CN");
        // With the default users file the ATT/ sign-on is refused, so the link redials 5550100
        // without the prefix and the call stays on the first number.
        assertTrue(cLink.activate());
        assertEquals("T9,5550100", line());
    }

    @Test
    void unansweredRedialWithoutAttPrefixMovesOnToNextNumber() throws Exception {
        // The peer refuses the ATT/ prefix at once; the redial of that number, two minutes later,
        // finds it busy.
        phones(true, "5550100,CN", "5550123,US");
        // After 20 seconds, well before the two-minute redial, 5550100 is marked busy, so the
        // redial fails and the link moves on to 5550123.
        new Thread(() -> {
            try {
                Thread.sleep(20000);
                write("numbers", "5550100 busy\n");
            } catch (Exception e) {
            }
        }).start();
        // The three-minute bound covers the two-minute redial wait with room to spare, and stops a
        // hung activate.
        assertTimeoutPreemptively(Duration.ofMinutes(3), () -> assertTrue(cLink.activate()));
        assertEquals("T9,5550123", line());
    }

    @Test
    void fatalDialOrPppStatusThrowsAndLeavesModemHungUp() throws Exception {
        // Status 17 for the first number must make activate throw and leave no call held.
        write("numbers", "5550100 17\n");
        assertThrows(LinkFailedException.class, cLink::activate);
        assertEquals(null, line());
        Files.delete(cDir.resolve("numbers"));
        // With "numbers" gone the dial succeeds, and pppd is now a path with no file behind it.
        System.setProperty("hwmca.pppd", cDir + "/no-such-pppd");
        assertThrows(LinkFailedException.class, cLink::activate);
        assertEquals(null, line());
    }

    @Test
    void missingAccountThrowsAndHangsUp() throws Exception {
        // The key no longer matches HMC.US.NY.Account_URSF, so no account is found for US and NY.
        write("rcsconfig/conndata.properties", "HMC.US.NY.Account_Other=acct,user,US\n");
        assertThrows(LinkFailedException.class, cLink::activate);
        assertEquals(null, line());
    }

    @Test
    void notConfiguredThrows() throws Exception {
        // allowDial=false is one not-configured case; a null path after re-allowing dialing is the
        // other.
        phones(false, "5550100");
        assertThrows(LinkNotConfiguredException.class, cLink::activate);
        phones(true, "5550100");
        cLink.setPath(null);
        assertThrows(LinkNotConfiguredException.class, cLink::activate);
        assertEquals(null, line());
    }

    @Test
    void modemHeldByAnotherDialGivesFalse() throws Exception {
        // The test's own dial takes the modem first; activate returns false instead of throwing
        // and leaves that call up, and takeDown's stopDial ends it.
        assertEquals(0, RcsModemControl.getInstance().startDial("T9,5550999"));
        assertFalse(cLink.activate());
        assertEquals("T9,5550999", line());
    }
}

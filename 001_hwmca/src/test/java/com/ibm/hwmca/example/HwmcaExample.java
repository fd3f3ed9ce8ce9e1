package com.ibm.hwmca.example;

import com.ibm.hwmca.fw.rcs.link.AttLink;
import com.ibm.hwmca.fw.rcs.link.RcsPath;
import com.ibm.hwmca.fw.service.panel.CommonDataBean;
import com.ibm.hwmca.p.service.cec.sqh.fru.SqHMux;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHPUBookGreaseCheck;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHPUBookStyleSelect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One short example of the library, joined as the console joins it; test scope, not in the jar.
 * It brings the AT&T dial link up on the settings under hwmca.datadir, with the modem dialer and
 * pppd that hwmca.modem.dialer and hwmca.pppd name, and takes it down again; then it walks the four
 * panel sequences of a MUX card's replacement.
 * Arguments: the radio button picked on the book style panel, then on the grease panel: 1 or 2
 * (0 picks none); 1 and 1 when left out.
 */
public class HwmcaExample {

    public static void main(String[] pArgs) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "  trace: %5$s%6$s%n");
        ConsoleHandler mHandler = new ConsoleHandler();
        mHandler.setLevel(Level.ALL);
        Logger mTrace = Logger.getLogger("com.ibm.hwmca.fw.rcs");
        mTrace.setLevel(Level.FINEST);
        mTrace.addHandler(mHandler);
        mTrace.setUseParentHandlers(false);

        // The call-home service assigns the link the path of this console's platform.
        AttLink mLink = AttLink.getInstance();
        mLink.setPath(new RcsPath("HMC"));
        System.out.println("AttLink activate(): " + mLink.activate());
        System.out.println("AttLink isActive(): " + mLink.isActive());
        mLink.deactivate();
        System.out.println("AttLink isActive() after deactivate(): " + mLink.isActive());

        int mStyle = pArgs.length > 0 ? Integer.parseInt(pArgs[0]) : 1;
        int mGrease = pArgs.length > 1 ? Integer.parseInt(pArgs[1]) : 1;
        SqHMux mMux = new SqHMux();
        System.out.println("SqHMux set service position: " + walk(mMux::getNextSetServicePositionBean, mStyle, mGrease));
        System.out.println("SqHMux remove: " + walk(mMux::getNextRemoveBean, mStyle, mGrease));
        System.out.println("SqHMux install: " + walk(mMux::getNextInstallBean, mStyle, mGrease));
        System.out.println("SqHMux reset service position: " + walk(mMux::getNextResetServicePositionBean, mStyle, mGrease));
    }

    /**
     * Walks a panel sequence as the service framework does, picking the given radio buttons.
     *
     * @return the names of the panels shown, in order.
     */
    public static List walk(UnaryOperator<CommonDataBean> pNext, int pStyle, int pGrease) {
        List mPanels = new ArrayList();
        for (CommonDataBean mPanel = pNext.apply(null); mPanel != null; mPanel = pNext.apply(mPanel)) {
            mPanels.add(mPanel.getClass().getSimpleName());
            if (mPanel instanceof PBSqHPUBookStyleSelect) {
                ((PBSqHPUBookStyleSelect) mPanel).setFirstRadioButtonSelected(pStyle == 1);
                ((PBSqHPUBookStyleSelect) mPanel).setSecondRadioButtonSelected(pStyle == 2);
            } else if (mPanel instanceof PBSqHPUBookGreaseCheck) {
                ((PBSqHPUBookGreaseCheck) mPanel).setFirstRadioButtonSelected(pGrease == 1);
                ((PBSqHPUBookGreaseCheck) mPanel).setSecondRadioButtonSelected(pGrease == 2);
            }
        }
        return mPanels;
    }
}

package com.ibm.hwmca.fw.rcs.outconn;

import java.util.List;

/**
 * The outbound connection settings: the phone numbers to call home on, whether this console is a
 * call home server, and whether it may dial out.
 */
public class OutboundConfigData {

    /** PhoneInfo of each number, in dialing order. */
    private final List cPhoneInfo;

    private final boolean cCallHomeServer;

    private final boolean cAllowDial;

    public OutboundConfigData(List pPhoneInfo, boolean pCallHomeServer, boolean pAllowDial) {
        cPhoneInfo = pPhoneInfo;
        cCallHomeServer = pCallHomeServer;
        cAllowDial = pAllowDial;
    }

    public List getPhoneInfo() {
        return cPhoneInfo;
    }

    public boolean isCallHomeServer() {
        return cCallHomeServer;
    }

    public boolean isAllowDial() {
        return cAllowDial;
    }
}

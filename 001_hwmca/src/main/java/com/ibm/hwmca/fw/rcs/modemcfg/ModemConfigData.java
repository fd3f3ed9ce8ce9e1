package com.ibm.hwmca.fw.rcs.modemcfg;

/**
 * The modem settings that go before each number dialed: the dial mode (T for tone, P for pulse)
 * and the prefix that reaches an outside line.
 */
public class ModemConfigData {

    private final String cDialModeString;

    private final String cDialPrefix;

    public ModemConfigData(String pDialModeString, String pDialPrefix) {
        cDialModeString = pDialModeString;
        cDialPrefix = pDialPrefix;
    }

    public String getDialModeString() {
        return cDialModeString;
    }

    public String getDialPrefix() {
        return cDialPrefix;
    }
}

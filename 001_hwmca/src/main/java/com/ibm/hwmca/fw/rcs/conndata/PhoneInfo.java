package com.ibm.hwmca.fw.rcs.conndata;

/**
 * One phone number to call: the string to dial and the ISO code of the country it rings in.
 */
public class PhoneInfo {

    private final String cDialString;

    private final String cIsoCountryCode;

    public PhoneInfo(String pDialString, String pIsoCountryCode) {
        cDialString = pDialString;
        cIsoCountryCode = pIsoCountryCode;
    }

    public String getDialString() {
        return cDialString;
    }

    /**
     * @return the country code, or null if the number has none.
     */
    public String getIsoCountryCode() {
        return cIsoCountryCode;
    }
}

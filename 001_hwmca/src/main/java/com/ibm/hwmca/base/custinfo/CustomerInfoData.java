package com.ibm.hwmca.base.custinfo;

/**
 * Where the system stands: its ISO country code and the code of the region within that country.
 */
public class CustomerInfoData {

    private final String cSystemCountryCode;

    private final String cSystemSubdivisionCode;

    public CustomerInfoData(String pSystemCountryCode, String pSystemSubdivisionCode) {
        cSystemCountryCode = pSystemCountryCode;
        cSystemSubdivisionCode = pSystemSubdivisionCode;
    }

    public String getSystemCountryCode() {
        return cSystemCountryCode;
    }

    public String getSystemSubdivisionCode() {
        return cSystemSubdivisionCode;
    }
}

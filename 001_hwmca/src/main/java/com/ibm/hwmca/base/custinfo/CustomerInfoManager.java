package com.ibm.hwmca.base.custinfo;

import com.ibm.hwmca.base.util.BaseFileControl;

import java.util.Properties;

/**
 * Gives the customer information, read from custinfo.properties in the custinfo data area:
 * <pre>
 * systemCountryCode=US
 * systemSubdivisionCode=NY
 * </pre>
 */
public class CustomerInfoManager {

    private static final CustomerInfoManager sInstance = new CustomerInfoManager();

    public static CustomerInfoManager getCustomerInfoManager() {
        return sInstance;
    }

    /**
     * @return the customer information as the file holds it now.
     */
    public CustomerInfoData getCustomerInfo() {
        Properties mInfo = BaseFileControl.loadProperties("custinfo", "custinfo.properties");
        return new CustomerInfoData(mInfo.getProperty("systemCountryCode"), mInfo.getProperty("systemSubdivisionCode"));
    }
}

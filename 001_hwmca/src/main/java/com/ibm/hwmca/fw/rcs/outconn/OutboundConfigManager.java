package com.ibm.hwmca.fw.rcs.outconn;

import com.ibm.hwmca.base.util.BaseFileControl;
import com.ibm.hwmca.fw.rcs.conndata.PhoneInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Gives the outbound connection settings, read from outconn.properties in the rcsconfig data area.
 * The phone numbers are dialed in the order of their index, from 1 up to the first one missing;
 * the country code after the comma may be left out:
 * <pre>
 * callHomeServer=true
 * allowDial=true
 * phone.1=5550100,US
 * phone.2=5550123
 * </pre>
 */
public class OutboundConfigManager {

    private static final OutboundConfigManager sInstance = new OutboundConfigManager();

    public static OutboundConfigManager getOutboundConfigManager() {
        return sInstance;
    }

    /**
     * @return the settings as the file holds them now.
     */
    public OutboundConfigData getOutboundConfig() {
        Properties mConfig = BaseFileControl.loadProperties("rcsconfig", "outconn.properties");
        List mPhones = new ArrayList();
        for (int i = 1; mConfig.getProperty("phone." + i) != null; i++) {
            String[] mFields = mConfig.getProperty("phone." + i).split(",");
            mPhones.add(new PhoneInfo(mFields[0].trim(), mFields.length > 1 ? mFields[1].trim() : null));
        }
        return new OutboundConfigData(mPhones, Boolean.parseBoolean(mConfig.getProperty("callHomeServer")),
                Boolean.parseBoolean(mConfig.getProperty("allowDial")));
    }
}

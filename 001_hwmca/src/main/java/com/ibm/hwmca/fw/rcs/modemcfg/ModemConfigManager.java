package com.ibm.hwmca.fw.rcs.modemcfg;

import com.ibm.hwmca.base.util.BaseFileControl;

import java.util.Properties;

/**
 * Gives the modem settings, read from modemcfg.properties in the rcsconfig data area:
 * <pre>
 * dialModeString=T
 * dialPrefix=9,
 * </pre>
 */
public class ModemConfigManager {

    private static final ModemConfigManager sInstance = new ModemConfigManager();

    public static ModemConfigManager getModemConfigManager() {
        return sInstance;
    }

    /**
     * @return the settings as the file holds them now; a setting left out is empty.
     */
    public ModemConfigData getModemConfig() {
        Properties mConfig = BaseFileControl.loadProperties("rcsconfig", "modemcfg.properties");
        return new ModemConfigData(mConfig.getProperty("dialModeString", ""), mConfig.getProperty("dialPrefix", ""));
    }
}

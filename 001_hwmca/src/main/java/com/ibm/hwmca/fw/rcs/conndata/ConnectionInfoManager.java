package com.ibm.hwmca.fw.rcs.conndata;

import com.ibm.hwmca.base.util.BaseFileControl;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Gives the accounts used to connect, read from conndata.properties in the rcsconfig data area.
 * Each line names one account of a platform, country and region:
 * <pre>
 * &lt;platform&gt;.&lt;country&gt;.&lt;region&gt;.&lt;account name&gt;=&lt;account&gt;,&lt;user id&gt;,&lt;ISO country code&gt;
 * HMC.US.NY.Account_URSF=ibmhmc,cust0001,US
 * </pre>
 */
public class ConnectionInfoManager {

    private static final ConnectionInfoManager sInstance = new ConnectionInfoManager();

    public static ConnectionInfoManager getConnectionInfoManager() {
        return sInstance;
    }

    /**
     * @return the named accounts of that platform, country and region; none if the file has none.
     */
    public AccountingInfo getAccountingInfo(String pPlatform, String pCountry, String pRegion) {
        Properties mData = BaseFileControl.loadProperties("rcsconfig", "conndata.properties");
        String mPrefix = pPlatform + "." + pCountry + "." + pRegion + ".";
        Map mAccounts = new HashMap();
        for (String mKey : mData.stringPropertyNames()) {
            if (mKey.startsWith(mPrefix)) {
                String[] mFields = (mData.getProperty(mKey) + ",,").split(",", -1);
                mAccounts.put(mKey.substring(mPrefix.length()), new AccountInfo(mFields[0].trim(), mFields[1].trim(), mFields[2].trim()));
            }
        }
        return new AccountingInfo(mAccounts);
    }
}

package com.ibm.hwmca.fw.rcs.conndata;

import java.util.Map;

/**
 * The named accounts of one platform, country and region.
 */
public class AccountingInfo {

    /** Account name to AccountInfo. */
    private final Map cAccounts;

    public AccountingInfo(Map pAccounts) {
        cAccounts = pAccounts;
    }

    /**
     * @param pName the account's name, such as "Account_URSF".
     * @return the account, or null if there is none of that name.
     */
    public AccountInfo getAccountInfo(String pName) {
        return (AccountInfo) cAccounts.get(pName);
    }
}

package com.ibm.hwmca.fw.rcs.conndata;

/**
 * One account: the account and user id that a connection signs on with, and the ISO code of the
 * country that the account belongs to.
 */
public class AccountInfo {

    private final String cAccount;

    private final String cUserId;

    private final String cIsoCountryCode;

    public AccountInfo(String pAccount, String pUserId, String pIsoCountryCode) {
        cAccount = pAccount;
        cUserId = pUserId;
        cIsoCountryCode = pIsoCountryCode;
    }

    public String getAccount() {
        return cAccount;
    }

    public String getUserId() {
        return cUserId;
    }

    public String getIsoCountryCode() {
        return cIsoCountryCode;
    }
}

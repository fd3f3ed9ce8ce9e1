package com.ibm.hwmca.fw.rcs.link;

/**
 * The peer refused the user with the Chinese ATT/ prefix: the same number is to be dialed again
 * without it.
 */
public class LinkFailedExceptionWithChineseATT extends LinkFailedException {

    public LinkFailedExceptionWithChineseATT() {
        super("Authentication failed with the Chinese ATT/ prefix.");
    }
}

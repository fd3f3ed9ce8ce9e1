package com.ibm.hwmca.fw.rcs.link;

/**
 * The link could not be brought up, in a way that retrying does not help.
 */
public class LinkFailedException extends Exception {

    public LinkFailedException(String pMessage) {
        super(pMessage);
    }
}

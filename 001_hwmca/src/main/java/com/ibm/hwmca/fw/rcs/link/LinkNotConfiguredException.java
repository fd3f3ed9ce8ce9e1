package com.ibm.hwmca.fw.rcs.link;

/**
 * The link was asked to come up but is not configured.
 */
public class LinkNotConfiguredException extends Exception {

    public LinkNotConfiguredException() {
        super("The link is not configured.");
    }
}

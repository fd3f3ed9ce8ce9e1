package com.ibm.hwmca.fw.rcs.util;

/**
 * A remote connection support operation could not be done, such as a dial while another dial of
 * this console holds the modem.
 */
public class RcsException extends Exception {

    public RcsException(String pMessage) {
        super(pMessage);
    }
}

package com.ibm.hwmca.fw.rcs.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trace and log of the remote connection support, through the logger "com.ibm.hwmca.fw.rcs":
 * ttrace for entry and exit (FINER), ftrace for the flow (FINE), dtrace for details (FINEST),
 * logInfo and logInfoError for the log (INFO and SEVERE).
 */
public class RcsTrace {

    private static final Logger sLogger = Logger.getLogger("com.ibm.hwmca.fw.rcs");

    public static void ttrace(String pMessage) {
        sLogger.finer(pMessage);
    }

    public static void ftrace(String pMessage) {
        sLogger.fine(pMessage);
    }

    public static void dtrace(String pMessage) {
        sLogger.finest(pMessage);
    }

    public static void logInfo(String pMessage, Exception pException) {
        sLogger.log(Level.INFO, pMessage, pException);
    }

    public static void logInfoError(String pMessage, Exception pException) {
        sLogger.log(Level.SEVERE, pMessage, pException);
    }
}

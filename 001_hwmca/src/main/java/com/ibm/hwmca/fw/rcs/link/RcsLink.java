package com.ibm.hwmca.fw.rcs.link;

import com.ibm.hwmca.fw.rcs.util.RcsTrace;

/**
 * The base of the links that the call-home service connects over. The service assigns each link
 * the path it serves; a link is configured once it has one.
 */
public abstract class RcsLink {

    /** The number of paths the link can carry. */
    protected final int cMaxPaths;

    /** Whether the link's paths are expected to be high performance links. */
    protected final boolean cHighPerformance;

    /** The path assigned by the call-home service, or null. */
    private RcsPath cPath = null;

    protected RcsLink(int pMaxPaths, boolean pHighPerformance) {
        cMaxPaths = pMaxPaths;
        cHighPerformance = pHighPerformance;
    }

    /**
     * @return the path assigned to this link, or null if none is.
     */
    public synchronized RcsPath getPath() {
        return cPath;
    }

    /**
     * Assigns the path this link serves; null takes it away.
     */
    public synchronized void setPath(RcsPath pPath) {
        cPath = pPath;
    }

    /**
     * Brings the link up.
     *
     * @return true if the link is up.
     * @throws LinkFailedException if it failed in a way that retrying does not help.
     * @throws LinkNotConfiguredException if the link is not configured.
     */
    public abstract boolean activate() throws LinkFailedException, LinkNotConfiguredException;

    /**
     * Takes the link down.
     */
    public abstract void deactivate();

    /**
     * @return whether the link is up.
     */
    public abstract boolean isActive();

    /**
     * Tells the link that a connection over it failed.
     *
     * @return true if the link handled it.
     */
    public abstract boolean fail();

    /**
     * @return whether the link has a path assigned.
     */
    public boolean isConfigured() {
        return getPath() != null;
    }

    protected void ttrace(String pMessage) {
        RcsTrace.ttrace(getClass().getSimpleName() + ": " + pMessage);
    }

    protected void ftrace(String pMessage) {
        RcsTrace.ftrace(getClass().getSimpleName() + ": " + pMessage);
    }

    protected void dtrace(String pMessage) {
        RcsTrace.dtrace(getClass().getSimpleName() + ": " + pMessage);
    }

    protected void logInfo(String pMessage, Exception pException) {
        RcsTrace.logInfo(getClass().getSimpleName() + ": " + pMessage, pException);
    }
}

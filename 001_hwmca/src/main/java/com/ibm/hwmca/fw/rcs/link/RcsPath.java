package com.ibm.hwmca.fw.rcs.link;

/**
 * A path that the call-home service sends over a link: it belongs to a platform, whose accounting
 * information the link signs on with.
 */
public class RcsPath {

    private final String cPlatform;

    public RcsPath(String pPlatform) {
        cPlatform = pPlatform;
    }

    /**
     * @return the platform's name, such as "HMC".
     */
    public String getPlatform() {
        return cPlatform;
    }
}

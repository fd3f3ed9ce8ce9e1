package com.ibm.hwmca.fw.servlet.tags.hmc;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * hmc:HMCBanner. Writes the page banner: the title icon followed by the title text.
 */
public class HMCBanner extends TagSupport {

    /** Root-absolute URL of the icon shown before the title. */
    private String cBannerTitleIcon;

    /** The banner's title text. */
    private String cBannerTitle;

    public void setBannerTitleIcon(String pBannerTitleIcon) {
        cBannerTitleIcon = pBannerTitleIcon;
    }

    public void setBannerTitle(String pBannerTitle) {
        cBannerTitle = pBannerTitle;
    }

    public int doStartTag() throws JspException {
        try {
            pageContext.getOut().write("<div class=\"banner\"><img src=\"" + cBannerTitleIcon
                    + "\" alt=\"\"/> <span class=\"bannerTitle\">" + cBannerTitle + "</span></div>");
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}

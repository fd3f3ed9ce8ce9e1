package com.ibm.hwmca.fw.servlet.tags.hmc;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.taglibs.standard.tag.common.fmt.BundleSupport;

/**
 * hmc:HMCHelpButton. Writes a button, styled like the page's other buttons, that opens the help
 * for a topic of a help book. Its label is the helpButtonLabel entry of the enclosing fmt:bundle.
 */
public class HMCHelpButton extends TagSupport {

    /** The help book, such as "base". */
    private String cBook;

    /** The topic's path inside the book. */
    private String cTopic;

    public void setBook(String pBook) {
        cBook = pBook;
    }

    public void setTopic(String pTopic) {
        cTopic = pTopic;
    }

    public int doStartTag() throws JspException {
        BundleSupport mBundle = (BundleSupport) findAncestorWithClass(this, BundleSupport.class);
        String mLabel = mBundle.getLocalizationContext().getResourceBundle().getString("helpButtonLabel");
        try {
            pageContext.getOut().write("<input type=\"button\" value=\"" + mLabel + "\"\n        class=\"b1\" onmouseout=\"className='b1'\"\n"
                    + "        onmouseover=\"className='b2'\" onclick=\"window.open('/help/" + cBook + "/" + cTopic
                    + ".html', 'hmcHelp', 'scrollbars,resizable'); return false;\" />");
        } catch (IOException e) {
            throw new JspException(e);
        }
        return SKIP_BODY;
    }
}

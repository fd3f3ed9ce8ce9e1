package com.ibm.hwmca.fw.servlet.tags.hmc;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * hmc:title. Its body is the page title; the tag writes the title element around it. The body is
 * included as it is written, so nested tags write straight into the title.
 */
public class HMCTitle extends TagSupport {

    public int doStartTag() throws JspException {
        write("<title>");
        return EVAL_BODY_INCLUDE;
    }

    public int doEndTag() throws JspException {
        write("</title>");
        return EVAL_PAGE;
    }

    private void write(String pText) throws JspException {
        try {
            pageContext.getOut().write(pText);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }
}

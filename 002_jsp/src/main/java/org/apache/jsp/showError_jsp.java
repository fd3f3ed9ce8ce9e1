/*
 * Serves an HTML error page whose text comes from the resource bundle
 * com.ibm.hwmca.fw.servlet.tasks.res.task through fmt:message tags. _jspService sets up the page
 * context and passes control to _jspx_meth_bundle_0, which writes the markup and calls one small
 * method per nested tag. Each of those methods creates a new tag handler, sets its page context,
 * parent and attributes, then runs doStartTag, any body and doEndTag. Each returns true when its
 * tag's doEndTag returns SKIP_PAGE, and every caller then returns at once, so the rest of the page
 * is not written. Three c:if tags test the same details attribute, so the details script, the
 * details area and the details button appear together or not at all.
 */
package org.apache.jsp;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.BundleTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

public class showError_jsp extends HttpJspBase {
    private static Vector _jspx_includes;


    /**
     * Returns the static vector itself, so every instance of this class shares the same object.
     */
    public List getIncludes() {
    return _jspx_includes;
    }


    /**
     * Handles each request from start to end: it sets up the page context, renders everything
     * through the bundle tag, and releases the context in every case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context obtains the writer, because a
      // charset set after the writer exists has no effect on it.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments ask for no error page URL, a session, an 8192-character buffer and auto
      // flush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n\n");
      out.write("\n");
      out.write("\n");
      out.write("\n\n");
      // Standard error page; when the "details" attribute is set, a button reveals them
        if (_jspx_meth_bundle_0(pageContext))
          return;
      // Reached only when no tag asked to skip the rest of the page.
      out.write("\n");
    } catch (Throwable t) {
      // Goes back to the writer captured just after setup, the one the response writes to.
      out = _jspx_out;
      // Discards partly written markup so the error output does not follow half a page; a buffer
      // size of 0 means the writer is unbuffered and there is nothing to clear.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // pageContext is still null if getPageContext itself threw, and only a created page context
      // can handle the throwable.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on early return and on failure, so the page context is always handed back
      // to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Renders the whole HTML document as the body of fmt:bundle and returns true if the page must
   * stop.
   */
  private boolean _jspx_meth_bundle_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  fmt:bundle
    BundleTag _jspx_th_bundle_0 = new BundleTag();
    _jspx_th_bundle_0.setPageContext(pageContext);
    _jspx_th_bundle_0.setParent(null);
    // Every fmt:message nested under this tag, however deep, looks up its key in this basename.
    _jspx_th_bundle_0.setBasename("com.ibm.hwmca.fw.servlet.tasks.res.task");
    // SKIP_BODY skips the markup entirely, EVAL_BODY_INCLUDE writes it straight to the current
    // writer, and any other result buffers it.
    int _jspx_eval_bundle_0 = _jspx_th_bundle_0.doStartTag();
    if(_jspx_eval_bundle_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_bundle_0 != Tag.EVAL_BODY_INCLUDE) {
        // After pushBody, getOut in the nested methods returns this BodyContent, so their output
        // lands in the bundle's buffer as well.
        out = pageContext.pushBody();
        _jspx_th_bundle_0.setBodyContent((BodyContent) out);
        _jspx_th_bundle_0.doInitBody();
      }
      do {
        out.write("\n");
        out.write("<html>\n");
        out.write("<head>\n   ");
        if (_jspx_meth_hmc_title_0(_jspx_th_bundle_0, pageContext))
          return true;
        out.write("\n   ");
        out.write("<link href=\"/skin/HMCskin.css\" rel=\"stylesheet\" type=\"text/css\"/>\n   ");
        out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"/css/fw/hmc.css\"/>\n   ");
        out.write("<link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n   ");
        out.write("<link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n   ");
        out.write("<script type=\"text/javascript\" src=\"/js/task/taskWindow.js\">");
        out.write("</script>\n\n   ");
        out.write("<script type=\"text/javascript\">\n      function closeButton() {\n         window.close();\n      }\n\n     ");
        // The page-level closeButton function is written first; the details function follows only
        // when details is set.
        if (_jspx_meth_c_if_0(_jspx_th_bundle_0, pageContext))
          return true;
        out.write("\n\n      // Stop anybody from watching this window any longer\n      mw = getHMCMainWindow(window);\n      if (mw != null)\n         mw.markWindowCloseHandled(window.name);\n      window.onunload = \"\";\n\n      // Make sure the message can be read\n      window.resizeTo(");
        // The width and height messages are inserted unquoted as resizeTo arguments, so those
        // bundle entries must be plain numbers for the script to run.
        if (_jspx_meth_fmt_message_10(_jspx_th_bundle_0, pageContext))
          return true;
        out.write(",\n                      ");
        if (_jspx_meth_fmt_message_11(_jspx_th_bundle_0, pageContext))
          return true;
        out.write(");\n   ");
        out.write("</script>\n");
        out.write("</head>\n");
        out.write("<body class=\"errorPage\">\n");
        out.write("<!-- ");
        out.write("<body bgcolor=\"#FFE000\"> -->\n");
        out.write("<span class=\"cont1\">\n");
        out.write("<h1>");
        if (_jspx_meth_fmt_message_12(_jspx_th_bundle_0, pageContext))
          return true;
        out.write("</h1>\n");
        out.write("<p>");
        if (_jspx_meth_fmt_message_13(_jspx_th_bundle_0, pageContext))
          return true;
        out.write("</p>\n");
        // The detailsMessage paragraph and the empty detailsArea written here are the elements
        // that the detailsButton script later rewrites and fills.
        if (_jspx_meth_c_if_1(_jspx_th_bundle_0, pageContext))
          return true;
        out.write("\n");
        out.write("<form id=\"buttons\">\n   ");
        out.write("<input type=\"button\" onclick=\"closeButton()\" value=\"");
        if (_jspx_meth_fmt_message_14(_jspx_th_bundle_0, pageContext))
          return true;
        out.write("\"\n          class=\"b1\" onmouseout=\"className='b1'\"\n          onmouseover=\"className='b2'\" />\n\n   ");
        if (_jspx_meth_c_if_2(_jspx_th_bundle_0, pageContext))
          return true;
        out.write("\n");
        out.write("</form>\n");
        out.write("</span>\n");
        out.write("</body>\n");
        out.write("</html>\n");
        // Repeats the body only while the tag returns EVAL_BODY_AGAIN.
        int evalDoAfterBody = _jspx_th_bundle_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the writer that was in use before pushBody, matching the earlier push only in the
      // buffered case.
      if (_jspx_eval_bundle_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_bundle_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the window title by nesting the showErrorTitle message in hmc:title. No body is pushed
   * here, so the message goes to the current writer whenever doStartTag does not return SKIP_BODY.
   */
  private boolean _jspx_meth_hmc_title_0(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    //  hmc:title
    HMCTitle _jspx_th_hmc_title_0 = new HMCTitle();
    _jspx_th_hmc_title_0.setPageContext(pageContext);
    _jspx_th_hmc_title_0.setParent(_jspx_th_bundle_0);
    int _jspx_eval_hmc_title_0 = _jspx_th_hmc_title_0.doStartTag();
    if(_jspx_eval_hmc_title_0 != Tag.SKIP_BODY) {
      do {
        if (_jspx_meth_fmt_message_0(_jspx_th_hmc_title_0, pageContext))
          return true;
        int evalDoAfterBody = _jspx_th_hmc_title_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_hmc_title_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * The same key feeds the h1 heading in _jspx_meth_fmt_message_12, so the window title and the
   * heading show the same text.
   */
  private boolean _jspx_meth_fmt_message_0(Tag _jspx_th_hmc_title_0, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_0 = new MessageTag();
    _jspx_th_fmt_message_0.setPageContext(pageContext);
    _jspx_th_fmt_message_0.setParent(_jspx_th_hmc_title_0);
    _jspx_th_fmt_message_0.setKey("showErrorTitle");
    _jspx_th_fmt_message_0.doStartTag();
    if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the detailsButton script function only when the details attribute is not empty. It
   * removes the button with id detButton, swaps the first child of detailsMessage for the intro
   * text, appends the details to detailsArea and enlarges the window.
   */
  private boolean _jspx_meth_c_if_0(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:if
    IfTag _jspx_th_c_if_0 = new IfTag();
    _jspx_th_c_if_0.setPageContext(pageContext);
    _jspx_th_c_if_0.setParent(_jspx_th_bundle_0);
    _jspx_th_c_if_0.setTest("${not empty details}");
    int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
    if(_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
      do {
        // The element ids used here must match those written by _jspx_meth_c_if_1 and
        // _jspx_meth_c_if_2, or the script fails at run time.
        out.write("\n      function detailsButton() {\n         // Remove the details button\n         formEl = document.getElementById(\"buttons\");\n         dButton = document.getElementById(\"detButton\");\n         formEl.removeChild(dButton);\n\n         // Change the introduction\n         pEl = document.getElementById(\"detailsMessage\");\n         newInfo = document.createTextNode(\"");
        if (_jspx_meth_fmt_message_1(_jspx_th_c_if_0, pageContext))
          return true;
        out.write("\");\n         pEl.replaceChild(newInfo, pEl.firstChild);\n\n         // Show the details\n         dArea = document.getElementById(\"detailsArea\");\n         newInfo = document.createTextNode(\"");
        // The details value is placed between double quotes inside a JavaScript string literal.
        if (_jspx_meth_c_out_0(_jspx_th_c_if_0, pageContext))
          return true;
        out.write("\");\n         dArea.appendChild(newInfo);\n\n         // Exception tracebacks are long and wide.  Make the window large.\n         window.moveTo(10, 10);\n         window.resizeTo(screen.availWidth - 20, screen.availHeight - 20);\n      }\n     ");
        int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  private boolean _jspx_meth_fmt_message_1(Tag _jspx_th_c_if_0, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_1 = new MessageTag();
    _jspx_th_fmt_message_1.setPageContext(pageContext);
    _jspx_th_fmt_message_1.setParent(_jspx_th_c_if_0);
    _jspx_th_fmt_message_1.setKey("showDetailsIntro");
    _jspx_th_fmt_message_1.doStartTag();
    if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the value of the details attribute through c:out.
   */
  private boolean _jspx_meth_c_out_0(Tag _jspx_th_c_if_0, PageContext pageContext)
          throws Throwable {
    //  c:out
    OutTag _jspx_th_c_out_0 = new OutTag();
    _jspx_th_c_out_0.setPageContext(pageContext);
    _jspx_th_c_out_0.setParent(_jspx_th_c_if_0);
    _jspx_th_c_out_0.setValue("${details}");
    // With XML escaping off, the value is written exactly as it is, with no character replaced.
    _jspx_th_c_out_0.setEscapeXml("false");
    _jspx_th_c_out_0.doStartTag();
    if (_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Supplies the window width for resizeTo from the showErrorWindowWidth key.
   */
  private boolean _jspx_meth_fmt_message_10(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_10 = new MessageTag();
    _jspx_th_fmt_message_10.setPageContext(pageContext);
    _jspx_th_fmt_message_10.setParent(_jspx_th_bundle_0);
    _jspx_th_fmt_message_10.setKey("showErrorWindowWidth");
    _jspx_th_fmt_message_10.doStartTag();
    if (_jspx_th_fmt_message_10.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Supplies the window height for resizeTo from the showErrorWindowHeight key.
   */
  private boolean _jspx_meth_fmt_message_11(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_11 = new MessageTag();
    _jspx_th_fmt_message_11.setPageContext(pageContext);
    _jspx_th_fmt_message_11.setParent(_jspx_th_bundle_0);
    _jspx_th_fmt_message_11.setKey("showErrorWindowHeight");
    _jspx_th_fmt_message_11.doStartTag();
    if (_jspx_th_fmt_message_11.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the h1 heading text from the showErrorTitle key.
   */
  private boolean _jspx_meth_fmt_message_12(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_12 = new MessageTag();
    _jspx_th_fmt_message_12.setPageContext(pageContext);
    _jspx_th_fmt_message_12.setParent(_jspx_th_bundle_0);
    _jspx_th_fmt_message_12.setKey("showErrorTitle");
    _jspx_th_fmt_message_12.doStartTag();
    if (_jspx_th_fmt_message_12.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the main error text shown on every version of the page, with or without details.
   */
  private boolean _jspx_meth_fmt_message_13(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_13 = new MessageTag();
    _jspx_th_fmt_message_13.setPageContext(pageContext);
    _jspx_th_fmt_message_13.setParent(_jspx_th_bundle_0);
    _jspx_th_fmt_message_13.setKey("showErrorMessage");
    _jspx_th_fmt_message_13.doStartTag();
    if (_jspx_th_fmt_message_13.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the detailsMessage paragraph and the empty detailsArea pre when details is not empty.
   * The pre stays empty until the details button's script appends the text.
   */
  private boolean _jspx_meth_c_if_1(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:if
    IfTag _jspx_th_c_if_1 = new IfTag();
    _jspx_th_c_if_1.setPageContext(pageContext);
    _jspx_th_c_if_1.setParent(_jspx_th_bundle_0);
    _jspx_th_c_if_1.setTest("${not empty details}");
    int _jspx_eval_c_if_1 = _jspx_th_c_if_1.doStartTag();
    if(_jspx_eval_c_if_1 != Tag.SKIP_BODY) {
      do {
        out.write("\n");
        out.write("<p id=\"detailsMessage\">");
        if (_jspx_meth_fmt_message_2(_jspx_th_c_if_1, pageContext))
          return true;
        out.write("</p>\n");
        out.write("\n");
        out.write("<pre id=\"detailsArea\">");
        out.write("</pre>\n");
        int evalDoAfterBody = _jspx_th_c_if_1.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_1.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the first text of the detailsMessage paragraph; the detailsButton script later replaces
   * this first child with the showDetailsIntro message.
   */
  private boolean _jspx_meth_fmt_message_2(Tag _jspx_th_c_if_1, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_2 = new MessageTag();
    _jspx_th_fmt_message_2.setPageContext(pageContext);
    _jspx_th_fmt_message_2.setParent(_jspx_th_c_if_1);
    _jspx_th_fmt_message_2.setKey("showDetailsMessage");
    _jspx_th_fmt_message_2.doStartTag();
    if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Supplies the label for the close button, which calls closeButton.
   */
  private boolean _jspx_meth_fmt_message_14(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_14 = new MessageTag();
    _jspx_th_fmt_message_14.setPageContext(pageContext);
    _jspx_th_fmt_message_14.setParent(_jspx_th_bundle_0);
    _jspx_th_fmt_message_14.setKey("closeButtonLabel");
    _jspx_th_fmt_message_14.doStartTag();
    if (_jspx_th_fmt_message_14.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Writes the details button with id detButton when details is not empty. Its onclick calls
   * detailsButton, which exists only under the same test in _jspx_meth_c_if_0.
   */
  private boolean _jspx_meth_c_if_2(Tag _jspx_th_bundle_0, PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  c:if
    IfTag _jspx_th_c_if_2 = new IfTag();
    _jspx_th_c_if_2.setPageContext(pageContext);
    _jspx_th_c_if_2.setParent(_jspx_th_bundle_0);
    _jspx_th_c_if_2.setTest("${not empty details}");
    int _jspx_eval_c_if_2 = _jspx_th_c_if_2.doStartTag();
    if(_jspx_eval_c_if_2 != Tag.SKIP_BODY) {
      do {
        out.write("\n    ");
        out.write("<input id=\"detButton\" type=\"button\" onclick=\"detailsButton()\"\n           value=\"");
        if (_jspx_meth_fmt_message_3(_jspx_th_c_if_2, pageContext))
          return true;
        out.write("\"\n           class=\"b1\" onmouseout=\"className='b1'\"\n           onmouseover=\"className='b2'\" />\n   ");
        int evalDoAfterBody = _jspx_th_c_if_2.doAfterBody();
        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
    }
    if (_jspx_th_c_if_2.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }

  /**
   * Supplies the details button label from the detailsButtonLabel key.
   */
  private boolean _jspx_meth_fmt_message_3(Tag _jspx_th_c_if_2, PageContext pageContext)
          throws Throwable {
    //  fmt:message
    MessageTag _jspx_th_fmt_message_3 = new MessageTag();
    _jspx_th_fmt_message_3.setPageContext(pageContext);
    _jspx_th_fmt_message_3.setParent(_jspx_th_c_if_2);
    _jspx_th_fmt_message_3.setKey("detailsButtonLabel");
    _jspx_th_fmt_message_3.doStartTag();
    if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
      return true;
    return false;
  }
}

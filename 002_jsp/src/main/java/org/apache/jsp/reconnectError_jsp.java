/*
 * Renders an HTML page reporting a reconnect error, with a heading, a message and a form offering
 * proceed and cancel buttons. _jspService sets up the page context and writer, then hands off to
 * renderBundle, which opens a resource bundle tag and writes the markup. Each other helper runs
 * one nested tag under that bundle. A helper returns true when its tag's doEndTag returns
 * SKIP_PAGE, and that true travels back up so _jspService stops writing. Nested message tags reach
 * the bundle through the parent chain set by setParent, so every helper must be passed its
 * enclosing tag.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.BundleTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

public class reconnectError_jsp extends HttpJspBase {
    private static Vector includes;

    public List getIncludes() {
        return includes;
    }

    /**
     * Handles one request by delegating the page body to renderBundle. On any throwable it
     * discards buffered output before passing the error to the page context. The finally block
     * releases the context on every path, including the early return.
     */
    public void _jspService( HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_saved_out_0 = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are: no error page URL, a session is required, an 8192-character buffer,
            // and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_saved_out_0 = out;

            out.write("\n\n");
            out.write("\n");
            out.write("\n");
            out.write("\n\n");

            // A true result means some tag returned SKIP_PAGE, so nothing more is written.
            if ( renderBundle( pageContext ) )
              return;

            out.write("\n");
        }
        catch (Throwable t) {
            out = _jspx_saved_out_0;
            // Only buffered output can be discarded; with a zero buffer size there is nothing held
            // back to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
        finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Runs the bundle tag and writes the whole HTML document as its body. Returns true if any
     * nested tag or the bundle itself asks to skip the rest of the page.
     */
    private boolean renderBundle(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        BundleTag bundleTag = new BundleTag();
        bundleTag.setPageContext( pageContext );
        bundleTag.setParent( null );

        // Nested message tags look up their keys in this bundle.
        bundleTag.setBasename( "com.ibm.hwmca.fw.servlet.connect.res.connect");

        int _jspx_eval_fmt_bundle_0 = bundleTag.doStartTag();
        if (_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY) {
            // A result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body
            // buffered, so the body is written into a pushed BodyContent handed to the tag.
            if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                bundleTag.setBodyContent((BodyContent) out);
                bundleTag.doInitBody();
            }
            // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN; with any other result
            // the body is written once.
            do {
                out.write("\n");
                out.write("<html>\n");
                out.write("<head>\n   ");

                if (renderTitle(bundleTag, pageContext))
                    return true;

                out.write("\n   ");
                out.write("<link href=\"/skin/HMCskin.css\" rel=\"stylesheet\" type=\"text/css\"/>\n   ");
                out.write("<link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n   ");
                out.write("<link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n");
                out.write("</head>\n");
                out.write("<body>\n");
                out.write("<span class=\"cont1\">\n");
                out.write("<h1>");

                if (renderHeading(bundleTag, pageContext))
                    return true;

                out.write("</h1>\n");
                out.write("<p>");

                if (renderMessage(bundleTag, pageContext))
                    return true;

                out.write("</p>\n");
                out.write("<p/>\n");
                out.write("<form action=\"");

                if (renderConnectUrl(bundleTag, pageContext))
                    return true;

                out.write("\" method=\"post\">\n ");
                out.write("<button type=\"submit\"\n         class=\"b1\" onmouseout=\"className='b1'\"\n         onmouseover=\"className='b2'\">\n    ");

                if (renderProceedLabel(bundleTag, pageContext))
                    return true;

                out.write("\n ");
                out.write("</button>\n\n ");
                // Only this button has a name, so the server receives session=cancel when it is
                // pressed and no session parameter when the unnamed proceed button is used.
                out.write("<button type=\"submit\" name=\"session\" value=\"cancel\"\n         class=\"b1\" onmouseout=\"className='b1'\"\n         onmouseover=\"className='b2'\">\n    ");

                if (renderCancelLabel(bundleTag, pageContext))
                    return true;

                out.write("\n ");
                out.write("</button>\n");
                out.write("</form>\n");
                out.write("</span>\n");
                out.write("</body>\n");
                out.write("</html>\n");
                int evalDoAfterBody = bundleTag.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Restores the previous writer whenever a body was pushed above, keeping pushBody and
            // popBody paired.
            if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }
        if (bundleTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }

        return false;
    }

    /**
     * Runs the title tag with the bundle as its parent and renders the title message inside its
     * body, looping while doAfterBody returns EVAL_BODY_AGAIN.
     */
    private boolean renderTitle(  Tag parent,  PageContext pageContext ) throws Throwable {
        HMCTitle titleTag = new HMCTitle();
        titleTag.setPageContext( pageContext );
        titleTag.setParent(  parent );
        int _jspx_eval_hmc_title_0 = titleTag.doStartTag();
        if (_jspx_eval_hmc_title_0 != Tag.SKIP_BODY) {
            do {
                // The message tag gets the title tag as its parent. It still reaches the bundle
                // because the title tag's own parent is the bundle.
                if (renderTitleMessage( titleTag, pageContext))
                    return true;
                int evalDoAfterBody = titleTag.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
        }
        if (titleTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * Writes the reconnectErrorTitle message. renderHeading uses the same key, so the browser
     * title and the h1 show the same text.
     */
    private boolean renderTitleMessage(  Tag parent,  PageContext pageContext ) throws Throwable {
        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "reconnectErrorTitle" );
        // The start result is not checked because this message has no body to evaluate.
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    private boolean renderHeading(  Tag parent,  PageContext pageContext ) throws Throwable {
        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "reconnectErrorTitle" );
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * Writes the reconnectErrorMessage text inside the paragraph.
     */
    private boolean renderMessage(  Tag parent,  PageContext pageContext ) throws Throwable {
        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "reconnectErrorMessage" );
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * Writes the value of the connectURL expression into the form's action attribute. The value is
     * evaluated against the page's scoped attributes.
     */
    private boolean renderConnectUrl( Tag parent, PageContext pageContext ) throws Throwable {
        OutTag outTag = new OutTag();
        outTag.setPageContext( pageContext );
        outTag.setParent(  parent );
        outTag.setValue( "${connectURL}" );
        outTag.setEscapeXml( "false" );
        outTag.doStartTag();
        if (outTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * Label text for the unnamed submit button.
     */
    private boolean renderProceedLabel( Tag parent, PageContext pageContext ) throws Throwable {
        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "proceedButtonLabel" );
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * Label text for the button that submits session=cancel.
     */
    private boolean renderCancelLabel( Tag parent, PageContext pageContext ) throws Throwable {
        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "cancelButtonLabel" );
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }



}

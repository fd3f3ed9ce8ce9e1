/*
 * Renders an HTML page saying that remote access is prohibited, with a heading and a message that
 * includes the signed-in user's name. _jspService sets up the page context and hands off to
 * renderBundle, which opens the resource bundle tag and writes the markup. The title, heading and
 * message helpers each run one nested tag under the bundle. The message tag has a body holding a
 * param tag, which supplies the user principal's name as a message argument. A helper returns true
 * when a tag's doEndTag returns SKIP_PAGE, and that result propagates up so no further output is
 * written.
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
import org.apache.taglibs.standard.tag.el.fmt.BundleTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;
import org.apache.taglibs.standard.tag.el.fmt.ParamTag;

public class remoteAccessProhibited_jsp extends HttpJspBase {
    private static Vector includes;

    public List getIncludes() {
        return includes;
    }

    /**
     * Obtains a PageContext with no error page, a required session, an 8192-character buffer and
     * auto-flush, then delegates to renderBundle. On any throwable it clears buffered output and
     * passes the error to handlePageException. The finally block releases the context on every
     * path.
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

            // Stops here when a nested tag asked to skip the rest of the page.
            if ( renderBundle( pageContext ) )
              return;

            out.write("\n");
        }
        catch (Throwable t) {
            out = _jspx_saved_out_0;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
        finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * A buffered start result pushes a BodyContent for the tag. The body repeats while doAfterBody
     * returns EVAL_BODY_AGAIN, and the pushed body is popped afterwards.
     */
    private boolean renderBundle(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();

        BundleTag bundleTag = new BundleTag();
        bundleTag.setPageContext( pageContext );
        bundleTag.setParent( null );

        // Message keys below are resolved against this bundle through the tag parent chain.
        bundleTag.setBasename( "com.ibm.hwmca.fw.servlet.connect.res.connect");

        int _jspx_eval_fmt_bundle_0 = bundleTag.doStartTag();
        if (_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                bundleTag.setBodyContent((BodyContent) out);
                bundleTag.doInitBody();
            }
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
                out.write("<span class=\"wclContainer\">\n");
                out.write("<h1>");

                if (renderHeading(bundleTag, pageContext))
                    return true;

                out.write("</h1>\n");
                out.write("<p>\n");

                if (renderProhibitedMessage(bundleTag, pageContext))
                    return true;

                out.write("\n");
                out.write("</span>\n");
                out.write("</body>\n");
                out.write("</html>\n");

                int evalDoAfterBody = bundleTag.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (bundleTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * The title tag has the bundle as its parent, and its body renders the title message. The
     * message therefore finds the bundle through the title tag.
     */
    private boolean renderTitle(  Tag parent,  PageContext pageContext ) throws Throwable {
        HMCTitle titleTag = new HMCTitle();
        titleTag.setPageContext( pageContext );
        titleTag.setParent(  parent );
        int _jspx_eval_hmc_title_0 = titleTag.doStartTag();
        if (_jspx_eval_hmc_title_0 != Tag.SKIP_BODY) {
            do {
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
     * Uses the same key as renderHeading, so the browser title and the h1 match.
     */
    private boolean renderTitleMessage(  Tag parent,  PageContext pageContext ) throws Throwable {
        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "remoteAccessProhibitedTitle" );
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    private boolean renderHeading(  Tag parent,  PageContext pageContext ) throws Throwable {
        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "remoteAccessProhibitedTitle" );
        messageTag.doStartTag();
        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * Unlike the other message helpers, this one evaluates a body. When doStartTag asks for
     * buffering, the body goes into a pushed BodyContent. The nested param tag adds the user name
     * as the message's argument before doEndTag formats and writes the text.
     */
    private boolean renderProhibitedMessage( Tag parent, PageContext pageContext ) throws Throwable {
        JspWriter out = pageContext.getOut();

        MessageTag messageTag = new MessageTag();
        messageTag.setPageContext( pageContext );
        messageTag.setParent(  parent );
        messageTag.setKey( "remoteAccessProhibitedMessage" );
        int _jspx_eval_fmt_message_0 = messageTag.doStartTag();
        if (_jspx_eval_fmt_message_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_fmt_message_0 != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                messageTag.setBodyContent((BodyContent) out) ;
                messageTag.doInitBody();
            }
            do {
                // When the body is buffered, this whitespace lands in the message body rather than
                // directly in the page.
                out.write("\n   ");

                if (renderUserParam(messageTag, pageContext))
                    return true;

                out.write("\n");
                int evalDoAfterBody = messageTag.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_fmt_message_0 != Tag.EVAL_BODY_INCLUDE)
                out = pageContext.popBody();
        }

        if (messageTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }

    /**
     * Supplies the name of the request's authenticated user principal as a parameter to the
     * enclosing tag. The parent must be the message tag for the value to be attached to that
     * message.
     */
    private boolean renderUserParam( Tag parent, PageContext pageContext ) throws Throwable {
        ParamTag paramTag = new ParamTag();
        paramTag.setPageContext( pageContext );
        paramTag.setParent(  parent );
        // Evaluated as an EL expression when the tag runs, reading request.userPrincipal.name
        // through the page context.
        paramTag.setValue(  "${pageContext.request.userPrincipal.name}" );
        paramTag.doStartTag();
        if (paramTag.doEndTag() == Tag.SKIP_PAGE)
            return true;

        return false;
    }



}

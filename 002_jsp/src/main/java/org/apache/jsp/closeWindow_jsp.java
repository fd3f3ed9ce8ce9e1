/*
 * Renders an HTML page that closes the browser window it is loaded into, after first closing every
 * other window whose name is listed in the windowNames attribute. _jspService writes all the
 * markup inside a fmt:bundle body, so the title tag and the fmt:message lookup resolve against the
 * task resource bundle. Each helper method runs one nested tag and returns true when that tag asks
 * to skip the rest of the page; the caller then returns at once. windowNames is read twice through
 * EL, once to write a JavaScript array of quoted names and once to write the loop that closes
 * those windows. Both reads are guarded by the same not-empty test, so the loop script is written
 * only when the array is. The page context obtained at the start is shared with every helper and
 * released in the finally block.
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
import org.apache.taglibs.standard.tag.el.core.ForEachTag;
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.core.OutTag;
import org.apache.taglibs.standard.tag.el.fmt.BundleTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

/**
 * Closes this task window and any other windows named in windowNames.
 */
public class closeWindow_jsp extends HttpJspBase {

    private static Vector includes;

    public List getIncludes() {
        return includes;
    }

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
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Asks for a session-enabled page context with an 8192-byte autoflushing buffer and no
            // error page URL. The content type is set before this, so the writer encodes the page
            // as ISO-8859-1.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n\n");
            out.write("\n");
            out.write("\n");
            out.write("\n\n");
            //  fmt:bundle
            BundleTag _jspx_th_fmt_005fbundle_005f0 = new BundleTag();
            _jspx_th_fmt_005fbundle_005f0.setPageContext(_jspx_page_context);
            _jspx_th_fmt_005fbundle_005f0.setParent(null);
            // Nested tags reach this bundle through setParent, so the title tag and the
            // closingWindowMessage lookup use this basename.
            _jspx_th_fmt_005fbundle_005f0.setBasename("com.ibm.hwmca.fw.servlet.tasks.res.task");
            int _jspx_eval_fmt_005fbundle_005f0 = _jspx_th_fmt_005fbundle_005f0.doStartTag();
            if (_jspx_eval_fmt_005fbundle_005f0 != Tag.SKIP_BODY) {
                // When the bundle wants a buffered body, output is redirected into a pushed
                // BodyContent. Everything written in the loop goes there until popBody after the
                // loop restores the page writer.
                if (_jspx_eval_fmt_005fbundle_005f0 != Tag.EVAL_BODY_INCLUDE) {
                    BodyContent _bc = _jspx_page_context.pushBody();
                    out = _bc;
                    _jspx_th_fmt_005fbundle_005f0.setBodyContent(_bc);
                    _jspx_th_fmt_005fbundle_005f0.doInitBody();
                }
                do {
                    out.write("\n");
                    out.write("<html>\n");
                    out.write("<head>\n   ");
                    // A true result means the title tag returned SKIP_PAGE. The service method
                    // then returns without ending the bundle tag, and the finally block still
                    // releases the page context.
                    if (_jspx_meth_hmc_005ftitle_005f0(_jspx_th_fmt_005fbundle_005f0, _jspx_page_context))
                        return;
                    out.write("\n   ");
                    out.write("<meta http-equiv=\"Cache-Control\" content=\"no-cache\">\n   ");
                    out.write("<script type=\"text/javascript\" src=\"/js/task/taskWindow.js\">");
                    out.write("</script>\n");
                    out.write("</head>\n");
                    out.write("<body>\n\n");
                    out.write("\n");
                    //  c:if
                    IfTag _jspx_th_c_005fif_005f0 = new IfTag();
                    _jspx_th_c_005fif_005f0.setPageContext(_jspx_page_context);
                    _jspx_th_c_005fif_005f0.setParent(_jspx_th_fmt_005fbundle_005f0);
                    // Following EL empty rules, the test passes only for a non-null windowNames
                    // that is not an empty string, array, collection or map. Otherwise no array
                    // script is written.
                    _jspx_th_c_005fif_005f0.setTest("${not empty windowNames}");
                    int _jspx_eval_c_005fif_005f0 = _jspx_th_c_005fif_005f0.doStartTag();
                    if (_jspx_eval_c_005fif_005f0 != Tag.SKIP_BODY) {
                        do {
                            out.write("\n");
                            out.write("<script type=\"text/javascript\">\n   var windowNames = [\n    ");
                            //  c:forEach
                            ForEachTag _jspx_th_c_005fforEach_005f0 = new ForEachTag();
                            _jspx_th_c_005fforEach_005f0.setPageContext(_jspx_page_context);
                            _jspx_th_c_005fforEach_005f0.setParent(_jspx_th_c_005fif_005f0);
                            // Each item is exposed as name and its iteration status as loopStatus.
                            // The comma helper uses loopStatus to separate entries; for names A, B
                            // and C the output is "A" , "B" , "C" with no trailing comma.
                            _jspx_th_c_005fforEach_005f0.setVar("name");
                            _jspx_th_c_005fforEach_005f0.setVarStatus("loopStatus");
                            _jspx_th_c_005fforEach_005f0.setItems("${windowNames}");
                            // Counts BodyContent pushes made inside the loop body. The catch pops
                            // that many bodies, so out is back on the writer that was current
                            // before the loop.
                            int[] _jspx_push_body_count_c_005fforEach_005f0 = new int[] { 0 };
                            try {
                                int _jspx_eval_c_005fforEach_005f0 = _jspx_th_c_005fforEach_005f0.doStartTag();
                                if (_jspx_eval_c_005fforEach_005f0 != Tag.SKIP_BODY) {
                                    do {
                                        out.write("\n       \"");
                                        if (_jspx_meth_c_005fout_005f0(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                                            return;
                                        out.write("\" ");
                                        if (_jspx_meth_c_005fif_005f1(_jspx_th_c_005fforEach_005f0, _jspx_page_context, _jspx_push_body_count_c_005fforEach_005f0))
                                            return;
                                        out.write("\n    ");
                                        int evalDoAfterBody = _jspx_th_c_005fforEach_005f0.doAfterBody();
                                        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                            break;
                                    } while (true);
                                }
                                if (_jspx_th_c_005fforEach_005f0.doEndTag() == Tag.SKIP_PAGE)
                                    return;
                            } catch (Throwable _jspx_exception) {
                                // Restores the writer before handing the exception to the tag's
                                // doCatch. doFinally runs on every path so the tag can reset its
                                // iteration state.
                                while (_jspx_push_body_count_c_005fforEach_005f0[0]-- > 0)
                                    out = _jspx_page_context.popBody();
                                _jspx_th_c_005fforEach_005f0.doCatch(_jspx_exception);
                            } finally {
                                _jspx_th_c_005fforEach_005f0.doFinally();
                            }
                            out.write("\n       ];\n");
                            out.write("</script>\n");
                            int evalDoAfterBody = _jspx_th_c_005fif_005f0.doAfterBody();
                            if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        } while (true);
                    }
                    // The if tag ends before the main script, so the array, when present, is
                    // defined before the close loop below refers to it.
                    if (_jspx_th_c_005fif_005f0.doEndTag() == Tag.SKIP_PAGE)
                        return;
                    out.write("\n\n");
                    // mw is assigned before the optional close loop and is read again afterward,
                    // when this window's close is marked as handled.
                    out.write("<script type=\"text/javascript\">\n   mw = getHMCMainWindow(window);\n\n   ");
                    // The loop that closes the named windows is written ahead of the self-close
                    // code, so it runs before window.top.close.
                    if (_jspx_meth_c_005fif_005f2(_jspx_th_fmt_005fbundle_005f0, _jspx_page_context))
                        return;
                    // Marks this window's close as handled on mw, but only when mw exists and has
                    // that function; errors from that call are swallowed. It then clears the
                    // unload handlers so closing runs none of them, and closes the top-level
                    // window.
                    out
                            .write("\n\n   // Close this task's window\n   try {\n      if (mw != null && \"markWindowCloseHandled\" in mw) {\n         mw.markWindowCloseHandled(window.name);\n      }\n   } catch (e) {\n      // Ignore exceptions\n   }\n\n   window.onunload = \"\";\n   window.onbeforeunload = \"\";\n   window.top.close();\n");
                    out.write("</script>\n\n");
                    // The closingWindowMessage text is written into the page body after the
                    // script.
                    if (_jspx_meth_fmt_005fmessage_005f0(_jspx_th_fmt_005fbundle_005f0, _jspx_page_context))
                        return;
                    out.write("\n\n");
                    out.write("</body>\n");
                    out.write("</html>\n");
                    // The bundle body runs once unless doAfterBody returns EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_fmt_005fbundle_005f0.doAfterBody();
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (_jspx_eval_fmt_005fbundle_005f0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_fmt_005fbundle_005f0.doEndTag() == Tag.SKIP_PAGE)
                return;
            out.write("\n");
        } catch (Throwable t) {
            // out may still point to a pushed BodyContent, so it is reset to the page writer. The
            // buffer is cleared only when buffering is on, which discards any partial HTML before
            // handlePageException runs.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (_jspx_page_context != null)
                _jspx_page_context.handlePageException(t);
        } finally {
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    /**
     * Runs the title tag with the fixed body text "Closing Task Window" and returns true only when
     * doEndTag returns SKIP_PAGE. The text goes to the page context's current writer, which is the
     * bundle's BodyContent when one was pushed.
     */
    private boolean _jspx_meth_hmc_005ftitle_005f0(Tag _jspx_th_fmt_005fbundle_005f0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  hmc:title
        HMCTitle _jspx_th_hmc_005ftitle_005f0 = new HMCTitle();
        _jspx_th_hmc_005ftitle_005f0.setPageContext(_jspx_page_context);
        _jspx_th_hmc_005ftitle_005f0.setParent(_jspx_th_fmt_005fbundle_005f0);
        int _jspx_eval_hmc_005ftitle_005f0 = _jspx_th_hmc_005ftitle_005f0.doStartTag();
        if (_jspx_eval_hmc_005ftitle_005f0 != Tag.SKIP_BODY) {
            do {
                out.write("Closing Task Window");
                int evalDoAfterBody = _jspx_th_hmc_005ftitle_005f0.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_hmc_005ftitle_005f0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Writes the current name using c:out's default XML escaping, between the double quotes the
     * caller writes around it. The tag has no body, so doStartTag's result is not needed.
     */
    private boolean _jspx_meth_c_005fout_005f0(Tag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
            throws Throwable {
        //  c:out
        OutTag _jspx_th_c_005fout_005f0 = new OutTag();
        _jspx_th_c_005fout_005f0.setPageContext(_jspx_page_context);
        _jspx_th_c_005fout_005f0.setParent(_jspx_th_c_005fforEach_005f0);
        _jspx_th_c_005fout_005f0.setValue("${name}");
        _jspx_th_c_005fout_005f0.doStartTag();
        if (_jspx_th_c_005fout_005f0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Writes a comma after every entry except the last, keeping the JavaScript array literal free
     * of a trailing comma. For a single name the test fails and no comma is written.
     */
    private boolean _jspx_meth_c_005fif_005f1(Tag _jspx_th_c_005fforEach_005f0, PageContext _jspx_page_context, int[] _jspx_push_body_count_c_005fforEach_005f0)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_005fif_005f1 = new IfTag();
        _jspx_th_c_005fif_005f1.setPageContext(_jspx_page_context);
        _jspx_th_c_005fif_005f1.setParent(_jspx_th_c_005fforEach_005f0);
        _jspx_th_c_005fif_005f1.setTest("${!loopStatus.last}");
        int _jspx_eval_c_005fif_005f1 = _jspx_th_c_005fif_005f1.doStartTag();
        if (_jspx_eval_c_005fif_005f1 != Tag.SKIP_BODY) {
            do {
                out.write(",");
                int evalDoAfterBody = _jspx_th_c_005fif_005f1.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fif_005f1.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Writes a loop that gets a handle to each named window by calling window.open with an empty
     * URL and that name. For each window it clears the unload handlers, sets hmcWindowIsClosed to
     * "Y" and closes the window. A try around each window means one failure does not stop the
     * rest. The same not-empty test as the array block keeps the loop from referring to an
     * undefined windowNames.
     */
    private boolean _jspx_meth_c_005fif_005f2(Tag _jspx_th_fmt_005fbundle_005f0, PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  c:if
        IfTag _jspx_th_c_005fif_005f2 = new IfTag();
        _jspx_th_c_005fif_005f2.setPageContext(_jspx_page_context);
        _jspx_th_c_005fif_005f2.setParent(_jspx_th_fmt_005fbundle_005f0);
        _jspx_th_c_005fif_005f2.setTest("${not empty windowNames}");
        int _jspx_eval_c_005fif_005f2 = _jspx_th_c_005fif_005f2.doStartTag();
        if (_jspx_eval_c_005fif_005f2 != Tag.SKIP_BODY) {
            do {
                // The two writes join into the continuous text "i<windowNames.length" in the
                // emitted script.
                out.write("\n      for (var i=0; i");
                out.write("<windowNames.length; ++i) {\n         try {\n            taskwin = window.open(\"\", windowNames[i]);\n            taskwin.onunload = \"\";\n            taskwin.onbeforeunload = \"\";\n            taskwin.hmcWindowIsClosed = \"Y\";\n            taskwin.close();\n         } catch (e) {\n            // Ignore exceptions\n         }\n      }\n\n      // If closing the window killed all JavaScript running as part of that\n      // window, then we could set \"mw\" to null here to avoid calls to\n      // markWindowCloseHandled() below.  But on some browsers, closing the\n      // window apparently doesn't end all JavaScript timers, at least not\n      // right away.  So we don't touch \"mw\".\n   ");
                int evalDoAfterBody = _jspx_th_c_005fif_005f2.doAfterBody();
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
        }
        if (_jspx_th_c_005fif_005f2.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }

    /**
     * Looks up closingWindowMessage in the enclosing bundle found through the parent tag. No var
     * is set, so the text is written directly to the current writer.
     */
    private boolean _jspx_meth_fmt_005fmessage_005f0(Tag _jspx_th_fmt_005fbundle_005f0, PageContext _jspx_page_context)
            throws Throwable {
        //  fmt:message
        MessageTag _jspx_th_fmt_005fmessage_005f0 = new MessageTag();
        _jspx_th_fmt_005fmessage_005f0.setPageContext(_jspx_page_context);
        _jspx_th_fmt_005fmessage_005f0.setParent(_jspx_th_fmt_005fbundle_005f0);
        _jspx_th_fmt_005fmessage_005f0.setKey("closingWindowMessage");
        _jspx_th_fmt_005fmessage_005f0.doStartTag();
        if (_jspx_th_fmt_005fmessage_005f0.doEndTag() == Tag.SKIP_PAGE)
            return true;
        return false;
    }
}

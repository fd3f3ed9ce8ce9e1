/*
 * Renders an HTML page whose browser script opens a screen-sized main UI window. It can also
 * reopen a set of extra named windows, then either closes the current top window or redirects to
 * the site root. _jspService writes the fixed markup in output order and hands each tag to a
 * private helper; each helper builds the tag, gives it the page context and its parent tag, runs
 * its start/body/end cycle, and returns true when the tag asks to skip the rest of the page. Data
 * comes from EL names such as windowNames, windowURIs, windowOptions, uiURL, uiTitleKey,
 * mainWindowName and closeWindow, resolved through the page context. The three window lists become
 * parallel script arrays indexed together by one loop, so they need matching length and order.
 */
package org.apache.jsp;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCTitle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Servlet for the page; HttpJspBase routes each request to _jspService.
 */
public class newSession_jsp extends HttpJspBase
{

	private static java.util.Vector _jspx_includes;

	/**
	 * Returns the shared static vector itself, without copying it.
	 */
	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException {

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
			// The content type and charset are set before the page context creates the writer,
			// because a response's character encoding no longer changes once its writer has been
			// obtained.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: this servlet, no error page URL, a session is required, an 8192-character
			// output buffer, and autoflush when that buffer fills.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n");
			out.write("\n");
			out.write("\n");
			out.write("\n\n");
			// The bundle tag wraps the whole page so every nested message tag resolves its key
			// from this resource basename; it has no parent because it is the outermost tag.
			org.apache.taglibs.standard.tag.el.fmt.BundleTag bundleTag = new org.apache.taglibs.standard.tag.el.fmt.BundleTag();
			bundleTag.setPageContext(pageContext);
			bundleTag.setParent(null);
			bundleTag.setBasename("com.ibm.hwmca.fw.servlet.connect.res.connect");
			int _bundleEvalResult = bundleTag.doStartTag();
			// SKIP_BODY drops all page content; EVAL_BODY_INCLUDE writes straight to out; any
			// other result pushes a body buffer, which becomes out until the matching popBody
			// after the loop.
			if (_bundleEvalResult != Tag.SKIP_BODY) {
				if (_bundleEvalResult != Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.pushBody();
					bundleTag.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					bundleTag.doInitBody();
				}
				// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
				do {
					out.write("\n");
					out.write("<html>\n");
					out.write("<head>\n   ");
					// Every helper returns true when a tag returned SKIP_PAGE; returning at once
					// stops all further output, and the outer finally still releases the page
					// context.
					if (_jspx_meth_hmc_title_0(bundleTag, pageContext))
						return;
					out.write("\n   ");
					out.write("<meta http-equiv=\"Cache-Control\" content=\"no-cache\">\n");
					out.write("</head>\n");
					out.write("<body>\n\n");
					out.write("\n");

					// The three script arrays are written only when windowNames is not empty. The
					// reopening loop later on is guarded by the same test, so the arrays always
					// exist whenever that loop runs.
					org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_3 = new org.apache.taglibs.standard.tag.el.core.IfTag();
					_jspx_th_c_if_3.setPageContext(pageContext);
					_jspx_th_c_if_3.setParent(bundleTag);
					_jspx_th_c_if_3.setTest("${not empty windowNames}");
					int _jspx_eval_c_if_3 = _jspx_th_c_if_3.doStartTag();
					if (_jspx_eval_c_if_3 != Tag.SKIP_BODY) {
						do {
							out.write("\n");
							out.write("<script type=\"text/javascript\">\n   var windowNames = [\n    ");
							// Writes windowNames as a script array literal: each item is quoted
							// and followed by a comma unless it is the last one, so items a and b
							// give "a", "b" with no trailing comma.
							org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_10 = new org.apache.taglibs.standard.tag.el.core.ForEachTag();
							_jspx_th_c_forEach_10.setPageContext(pageContext);
							_jspx_th_c_forEach_10.setParent(_jspx_th_c_if_3);
							_jspx_th_c_forEach_10.setVar("name");
							_jspx_th_c_forEach_10.setVarStatus("loopStatus");
							_jspx_th_c_forEach_10.setItems("${windowNames}");
							// Counts bodies pushed inside this loop so that the catch can pop
							// exactly that many and restore out; the helpers receive it by value.
							int _jspx_push_body_count_c_forEach_10 = 0;
							try {
								int _jspx_eval_c_forEach_10 = _jspx_th_c_forEach_10.doStartTag();
								if (_jspx_eval_c_forEach_10 != Tag.SKIP_BODY) {
									do {
										out.write("\n       \"");
										if (_jspx_meth_c_out_4(_jspx_th_c_forEach_10, pageContext, _jspx_push_body_count_c_forEach_10))
											return;
										out.write("\" ");
										if (_jspx_meth_c_if_7(_jspx_th_c_forEach_10, pageContext, _jspx_push_body_count_c_forEach_10))
											return;
										out.write("\n    ");
										int evalDoAfterBody = _jspx_th_c_forEach_10.doAfterBody();
										if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
									} while (true);
								}
								if (_jspx_th_c_forEach_10.doEndTag() == Tag.SKIP_PAGE) return;
							} catch (Throwable _jspx_exception) {
								while (_jspx_push_body_count_c_forEach_10-- > 0) out = pageContext.popBody();
								// The exception is handed to the tag's doCatch, and doFinally runs
								// on every path so the loop tag can reset its state.
								_jspx_th_c_forEach_10.doCatch(_jspx_exception);
							} finally {
								_jspx_th_c_forEach_10.doFinally();
							}
							// Closes the names array and opens the URI array, which is filled in
							// the same order so index i of each array describes one window.
							out.write("\n       ];\n\n   var windowURIs  = [\n    ");
							org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_11 = new org.apache.taglibs.standard.tag.el.core.ForEachTag();
							_jspx_th_c_forEach_11.setPageContext(pageContext);
							_jspx_th_c_forEach_11.setParent(_jspx_th_c_if_3);
							_jspx_th_c_forEach_11.setVar("uri");
							_jspx_th_c_forEach_11.setVarStatus("loopStatus");
							_jspx_th_c_forEach_11.setItems("${windowURIs}");
							int _jspx_push_body_count_c_forEach_11 = 0;
							try {
								int _jspx_eval_c_forEach_11 = _jspx_th_c_forEach_11.doStartTag();
								if (_jspx_eval_c_forEach_11 != Tag.SKIP_BODY) {
									do {
										out.write("\n       \"");
										if (_jspx_meth_c_out_6(_jspx_th_c_forEach_11, pageContext, _jspx_push_body_count_c_forEach_11))
											return;
										out.write("\" ");
										if (_jspx_meth_c_if_9(_jspx_th_c_forEach_11, pageContext, _jspx_push_body_count_c_forEach_11))
											return;
										out.write("\n    ");
										int evalDoAfterBody = _jspx_th_c_forEach_11.doAfterBody();
										if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
									} while (true);
								}
								if (_jspx_th_c_forEach_11.doEndTag() == Tag.SKIP_PAGE) return;
							} catch (Throwable _jspx_exception) {
								while (_jspx_push_body_count_c_forEach_11-- > 0) out = pageContext.popBody();
								_jspx_th_c_forEach_11.doCatch(_jspx_exception);
							} finally {
								_jspx_th_c_forEach_11.doFinally();
							}
							// The options array uses the same pattern; each entry becomes the
							// feature string for the window at that index.
							out.write("\n       ];\n\n   var windowOptions  = [\n    ");
							org.apache.taglibs.standard.tag.el.core.ForEachTag _jspx_th_c_forEach_12 = new org.apache.taglibs.standard.tag.el.core.ForEachTag();
							_jspx_th_c_forEach_12.setPageContext(pageContext);
							_jspx_th_c_forEach_12.setParent(_jspx_th_c_if_3);
							_jspx_th_c_forEach_12.setVar("options");
							_jspx_th_c_forEach_12.setVarStatus("loopStatus");
							_jspx_th_c_forEach_12.setItems("${windowOptions}");
							int _jspx_push_body_count_c_forEach_12 = 0;
							try {
								int _jspx_eval_c_forEach_12 = _jspx_th_c_forEach_12.doStartTag();
								if (_jspx_eval_c_forEach_12 != Tag.SKIP_BODY) {
									do {
										out.write("\n       \"");
										if (_jspx_meth_c_out_8(_jspx_th_c_forEach_12, pageContext, _jspx_push_body_count_c_forEach_12))
											return;
										out.write("\" ");
										if (_jspx_meth_c_if_11(_jspx_th_c_forEach_12, pageContext, _jspx_push_body_count_c_forEach_12))
											return;
										out.write("\n    ");
										int evalDoAfterBody = _jspx_th_c_forEach_12.doAfterBody();
										if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
									} while (true);
								}
								if (_jspx_th_c_forEach_12.doEndTag() == Tag.SKIP_PAGE) return;
							} catch (Throwable _jspx_exception) {
								while (_jspx_push_body_count_c_forEach_12-- > 0) out = pageContext.popBody();
								_jspx_th_c_forEach_12.doCatch(_jspx_exception);
							} finally {
								_jspx_th_c_forEach_12.doFinally();
							}
							out.write("\n       ];\n");
							out.write("</script>\n");
							// The if tag's body also repeats only on EVAL_BODY_AGAIN.
							int evalDoAfterBody = _jspx_th_c_if_3.doAfterBody();
							if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
						} while (true);
					}
					if (_jspx_th_c_if_3.doEndTag() == Tag.SKIP_PAGE) return;
					out.write("\n\n");
					// Opens the main UI window at the top-left corner, sized to the available
					// screen. uiURL and uiTitleKey are passed through encodeURIComponent in the
					// browser, and mainWindowName becomes the window name.
					out.write("<script type=\"text/javascript\">\n   newwin = window.open(\"/hmc/connects/mainuiFrameset.jsp?uiURL=\"+encodeURIComponent(\"");
					if (_jspx_meth_c_out_9(bundleTag, pageContext))
						return;
					out.write("\")+\"&uiTitleKey=\"+encodeURIComponent(\"");
					if (_jspx_meth_c_out_10(bundleTag, pageContext))
						return;
					out.write("\"), \"");
					if (_jspx_meth_c_out_11(bundleTag, pageContext))
						return;
					// A null result from window.open means no window was opened, so the localized
					// failedToOpenWindow text is shown. Otherwise the new window is resized,
					// focused, and the extra windows are reopened.
					out.write("\", \"height=\"+screen.availHeight+\",width=\"+screen.availWidth+\",top=0,left=0,scrollbars,resizable\");\n   if (newwin == null) {\n      window.alert(\"");
					if (_jspx_meth_fmt_message_5(bundleTag, pageContext))
						return;
					out.write("\");\n\n   } else {\n      newwin.resizeTo(screen.availWidth,screen.availHeight);\n      newwin.focus();\n\n      ");
					if (_jspx_meth_c_if_19(bundleTag, pageContext))
						return;
					out.write("\n   }\n");
					out.write("</script>\n\n");
					// The two closing blocks test closeWindow for not empty and for empty, so
					// exactly one of them writes: close the top window, or redirect to the root.
					if (_jspx_meth_c_if_21(bundleTag, pageContext))
						return;
					out.write("\n\n");
					if (_jspx_meth_c_if_27(bundleTag, pageContext))
						return;
					out.write("\n\n");
					out.write("</body>\n");
					out.write("</html>\n");
					int evalDoAfterBody = bundleTag.doAfterBody();
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
				} while (true);
				// Pops the body only when one was pushed, which restores out to the page writer
				// before doEndTag.
				if (_bundleEvalResult != Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
			}
			// SKIP_PAGE from the bundle's end tag ends the page without writing the trailing
			// newline.
			if (bundleTag.doEndTag() == Tag.SKIP_PAGE) return;
			out.write("\n");
		} catch (Throwable t) {
			// Buffered but unsent output is discarded so error handling does not follow half a
			// page; a buffer size of zero means nothing is held to clear.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			// The page context forwards the failure to error handling; without a page context the
			// exception is dropped here.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on every path, including early returns for SKIP_PAGE, so the page context
			// always goes back to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Runs the HMCTitle tag under the bundle, with the openingwindowtitle message as its only body
	 * content, repeating while doAfterBody asks. Returns true if the nested message or the title's
	 * own end tag requests SKIP_PAGE.
	 */
	private boolean _jspx_meth_hmc_title_0(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		HMCTitle hmcTitle = new HMCTitle();
		hmcTitle.setPageContext(pageContext);
		hmcTitle.setParent(_jspx_th_fmt_bundle_0);
		int _jspEvalResult = hmcTitle.doStartTag();
		if (_jspEvalResult != Tag.SKIP_BODY) {
			do {
				if (_jspx_meth_fmt_message_0(hmcTitle, pageContext))
					return true;
				int evalDoAfterBody = hmcTitle.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (hmcTitle.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the text for key openingwindowtitle; the key is resolved through the tag's ancestors,
	 * which lead to the bundle.
	 */
	private boolean _jspx_meth_fmt_message_0(Tag _jspx_th_hmc_title_0, PageContext pageContext)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_0 = new org.apache.taglibs.standard.tag.el.fmt.MessageTag();
		_jspx_th_fmt_message_0.setPageContext(pageContext);
		_jspx_th_fmt_message_0.setParent(_jspx_th_hmc_title_0);
		_jspx_th_fmt_message_0.setKey("openingwindowtitle");
		// The start result is not checked because this message tag has no body.
		_jspx_th_fmt_message_0.doStartTag();
		if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the current loop item name; c:out escapes XML characters by default, so quotes and
	 * ampersands reach the script as entities.
	 */
	private boolean _jspx_meth_c_out_4(Tag _jspx_th_c_forEach_10, PageContext pageContext, int _jspx_push_body_count_c_forEach_10)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_4 = new org.apache.taglibs.standard.tag.el.core.OutTag();
		_jspx_th_c_out_4.setPageContext(pageContext);
		_jspx_th_c_out_4.setParent(_jspx_th_c_forEach_10);
		_jspx_th_c_out_4.setValue("${name}");
		_jspx_th_c_out_4.doStartTag();
		if (_jspx_th_c_out_4.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the separating comma after every item except the last, based on loopStatus.last,
	 * which the enclosing loop sets.
	 */
	private boolean _jspx_meth_c_if_7(Tag _jspx_th_c_forEach_10, PageContext pageContext, int _jspx_push_body_count_c_forEach_10)
			throws Throwable {
		// The writer is fetched again from the page context because it may be a pushed body buffer
		// rather than the caller's original writer.
		JspWriter out = pageContext.getOut();
		org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_7 = new org.apache.taglibs.standard.tag.el.core.IfTag();
		_jspx_th_c_if_7.setPageContext(pageContext);
		_jspx_th_c_if_7.setParent(_jspx_th_c_forEach_10);
		_jspx_th_c_if_7.setTest("${!loopStatus.last}");
		int _jspx_eval_c_if_7 = _jspx_th_c_if_7.doStartTag();
		if (_jspx_eval_c_if_7 != Tag.SKIP_BODY) {
			do {
				out.write(",");
				int evalDoAfterBody = _jspx_th_c_if_7.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_c_if_7.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the current uri item, escaped the same way as the names.
	 */
	private boolean _jspx_meth_c_out_6(Tag _jspx_th_c_forEach_11, PageContext pageContext, int _jspx_push_body_count_c_forEach_11)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_6 = new org.apache.taglibs.standard.tag.el.core.OutTag();
		_jspx_th_c_out_6.setPageContext(pageContext);
		_jspx_th_c_out_6.setParent(_jspx_th_c_forEach_11);
		_jspx_th_c_out_6.setValue("${uri}");
		_jspx_th_c_out_6.doStartTag();
		if (_jspx_th_c_out_6.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Same comma rule for the URI array, so it matches the names array entry for entry.
	 */
	private boolean _jspx_meth_c_if_9(Tag _jspx_th_c_forEach_11, PageContext pageContext, int _jspx_push_body_count_c_forEach_11)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_9 = new org.apache.taglibs.standard.tag.el.core.IfTag();
		_jspx_th_c_if_9.setPageContext(pageContext);
		_jspx_th_c_if_9.setParent(_jspx_th_c_forEach_11);
		_jspx_th_c_if_9.setTest("${!loopStatus.last}");
		int _jspx_eval_c_if_9 = _jspx_th_c_if_9.doStartTag();
		if (_jspx_eval_c_if_9 != Tag.SKIP_BODY) {
			do {
				out.write(",");
				int evalDoAfterBody = _jspx_th_c_if_9.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_c_if_9.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the current options item into the options array.
	 */
	private boolean _jspx_meth_c_out_8(Tag _jspx_th_c_forEach_12, PageContext pageContext, int _jspx_push_body_count_c_forEach_12)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_8 = new org.apache.taglibs.standard.tag.el.core.OutTag();
		_jspx_th_c_out_8.setPageContext(pageContext);
		_jspx_th_c_out_8.setParent(_jspx_th_c_forEach_12);
		_jspx_th_c_out_8.setValue("${options}");
		_jspx_th_c_out_8.doStartTag();
		if (_jspx_th_c_out_8.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Same comma rule for the options array.
	 */
	private boolean _jspx_meth_c_if_11(Tag _jspx_th_c_forEach_12, PageContext pageContext, int _jspx_push_body_count_c_forEach_12)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_11 = new org.apache.taglibs.standard.tag.el.core.IfTag();
		_jspx_th_c_if_11.setPageContext(pageContext);
		_jspx_th_c_if_11.setParent(_jspx_th_c_forEach_12);
		_jspx_th_c_if_11.setTest("${!loopStatus.last}");
		int _jspx_eval_c_if_11 = _jspx_th_c_if_11.doStartTag();
		if (_jspx_eval_c_if_11 != Tag.SKIP_BODY) {
			do {
				out.write(",");
				int evalDoAfterBody = _jspx_th_c_if_11.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_c_if_11.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes uiURL with escaping off, so an & in the URL stays a plain & instead of becoming &amp;
	 * before the browser's encodeURIComponent encodes it.
	 */
	private boolean _jspx_meth_c_out_9(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_9 = new org.apache.taglibs.standard.tag.el.core.OutTag();
		_jspx_th_c_out_9.setPageContext(pageContext);
		_jspx_th_c_out_9.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_c_out_9.setValue("${uiURL}");
		_jspx_th_c_out_9.setEscapeXml("false");
		_jspx_th_c_out_9.doStartTag();
		if (_jspx_th_c_out_9.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes uiTitleKey without escaping, for the same encodeURIComponent call in the script.
	 */
	private boolean _jspx_meth_c_out_10(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_10 = new org.apache.taglibs.standard.tag.el.core.OutTag();
		_jspx_th_c_out_10.setPageContext(pageContext);
		_jspx_th_c_out_10.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_c_out_10.setValue("${uiTitleKey}");
		_jspx_th_c_out_10.setEscapeXml("false");
		_jspx_th_c_out_10.doStartTag();
		if (_jspx_th_c_out_10.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes mainWindowName without escaping as the name argument of window.open.
	 */
	private boolean _jspx_meth_c_out_11(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.core.OutTag _jspx_th_c_out_11 = new org.apache.taglibs.standard.tag.el.core.OutTag();
		_jspx_th_c_out_11.setPageContext(pageContext);
		_jspx_th_c_out_11.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_c_out_11.setValue("${mainWindowName}");
		_jspx_th_c_out_11.setEscapeXml("false");
		_jspx_th_c_out_11.doStartTag();
		if (_jspx_th_c_out_11.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the failedToOpenWindow text inside the alert string.
	 */
	private boolean _jspx_meth_fmt_message_5(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_5 = new org.apache.taglibs.standard.tag.el.fmt.MessageTag();
		_jspx_th_fmt_message_5.setPageContext(pageContext);
		_jspx_th_fmt_message_5.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_fmt_message_5.setKey("failedToOpenWindow");
		_jspx_th_fmt_message_5.doStartTag();
		if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the script loop that reopens each extra window only when windowNames is not empty.
	 * With two names it opens windowURIs[0] as windowNames[0] with windowOptions[0], then does the
	 * same for index 1.
	 */
	private boolean _jspx_meth_c_if_19(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_19 = new org.apache.taglibs.standard.tag.el.core.IfTag();
		_jspx_th_c_if_19.setPageContext(pageContext);
		_jspx_th_c_if_19.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_c_if_19.setTest("${not empty windowNames}");
		int _jspx_eval_c_if_19 = _jspx_th_c_if_19.doStartTag();
		if (_jspx_eval_c_if_19 != Tag.SKIP_BODY) {
			do {
				out.write("\n         for (var i=0; i");
				out.write("<windowNames.length; ++i) {\n            window.open(windowURIs[i], windowNames[i], windowOptions[i]);\n         }\n      ");
				int evalDoAfterBody = _jspx_th_c_if_19.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_c_if_19.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * When closeWindow is set, writes a script that tries to close the top window and ignores any
	 * script error, followed by the closingWindow text.
	 */
	private boolean _jspx_meth_c_if_21(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_21 = new org.apache.taglibs.standard.tag.el.core.IfTag();
		_jspx_th_c_if_21.setPageContext(pageContext);
		_jspx_th_c_if_21.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_c_if_21.setTest("${not empty closeWindow}");
		int _jspx_eval_c_if_21 = _jspx_th_c_if_21.doStartTag();
		if (_jspx_eval_c_if_21 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				out.write("<script type=\"text/javascript\">\n   try {\n      window.top.close();\n   } catch (e) {\n      // Ignore exceptions\n   }\n");
				out.write("</script>\n");
				// The message runs inside this if tag, so a SKIP_PAGE from it ends the whole page.
				if (_jspx_meth_fmt_message_6(_jspx_th_c_if_21, pageContext))
					return true;
				out.write("\n");
				int evalDoAfterBody = _jspx_th_c_if_21.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_c_if_21.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the closingWindow text from the enclosing bundle.
	 */
	private boolean _jspx_meth_fmt_message_6(Tag _jspx_th_c_if_21, PageContext pageContext)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_6 = new org.apache.taglibs.standard.tag.el.fmt.MessageTag();
		_jspx_th_fmt_message_6.setPageContext(pageContext);
		_jspx_th_fmt_message_6.setParent(_jspx_th_c_if_21);
		_jspx_th_fmt_message_6.setKey("closingWindow");
		_jspx_th_fmt_message_6.doStartTag();
		if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * When closeWindow is empty, writes the redirecting text, then a script that replaces the
	 * current location with the site root. Because the history entry is replaced, going back does
	 * not return to this page.
	 */
	private boolean _jspx_meth_c_if_27(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		org.apache.taglibs.standard.tag.el.core.IfTag _jspx_th_c_if_27 = new org.apache.taglibs.standard.tag.el.core.IfTag();
		_jspx_th_c_if_27.setPageContext(pageContext);
		_jspx_th_c_if_27.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_c_if_27.setTest("${empty closeWindow}");
		int _jspx_eval_c_if_27 = _jspx_th_c_if_27.doStartTag();
		if (_jspx_eval_c_if_27 != Tag.SKIP_BODY) {
			do {
				out.write("\n");
				if (_jspx_meth_fmt_message_7(_jspx_th_c_if_27, pageContext))
					return true;
				out.write("\n\n");
				out.write("<script type=\"text/javascript\">\n   window.location.replace(\"/\");\n");
				out.write("</script>\n");
				int evalDoAfterBody = _jspx_th_c_if_27.doAfterBody();
				if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
			} while (true);
		}
		if (_jspx_th_c_if_27.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}

	/**
	 * Writes the redirecting text shown before the redirect script runs.
	 */
	private boolean _jspx_meth_fmt_message_7(Tag _jspx_th_c_if_27, PageContext pageContext)
			throws Throwable {
		org.apache.taglibs.standard.tag.el.fmt.MessageTag _jspx_th_fmt_message_7 = new org.apache.taglibs.standard.tag.el.fmt.MessageTag();
		_jspx_th_fmt_message_7.setPageContext(pageContext);
		_jspx_th_fmt_message_7.setParent(_jspx_th_c_if_27);
		_jspx_th_fmt_message_7.setKey("redirecting");
		_jspx_th_fmt_message_7.doStartTag();
		if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) return true;
		return false;
	}
}

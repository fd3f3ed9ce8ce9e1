/*
 * Renders the HTML login page: a form that posts the username and password to j_security_check,
 * with all visible text looked up in a resource bundle. _jspService sets up the page context,
 * opens a bundle tag over the whole page, writes the fixed markup and hands each piece of
 * localized or tag-driven output to a render* helper. Each helper builds one tag, makes the bundle
 * tag (or another helper's tag) its parent, runs the tag's lifecycle and returns true only when
 * doEndTag asks to skip the page. A true result makes _jspService return at once. renderTitleVar
 * must run before the banner, because the banner reads the "title" page attribute that
 * renderTitleVar stores.
 */
package org.apache.jsp;

import com.ibm.hwmca.fw.servlet.tags.hmc.HMCBanner;
import com.ibm.hwmca.fw.servlet.tags.hmc.HMCHelpButton;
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
import org.apache.taglibs.standard.tag.el.core.IfTag;
import org.apache.taglibs.standard.tag.el.fmt.BundleTag;
import org.apache.taglibs.standard.tag.el.fmt.MessageTag;

public class login_jsp extends HttpJspBase {

	private static Vector includes;
	public List getIncludes() {
		return includes;
	}
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory factory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		final Object page = this;
		JspWriter _jspx_out = null;
		try {
			factory = JspFactory.getDefaultFactory();
			// The content type is set before the page context and writer are obtained, so the
			// writer encodes output as ISO-8859-1.
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: no error page URL, a session is needed, an 8192-character buffer, and
			// auto-flush is on.
			pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config =  pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the top-level writer, because out may be swapped for a body-content buffer by
			// pushBody and the catch block needs the original.
			_jspx_out = out;

			out.write("\n\n");
			out.write("\n");
			out.write("\n");
			out.write("\n\n");
			// The whole page is rendered inside the login resource bundle tag
			{
				final BundleTag _jspx_th_fmt_bundle_0 = new BundleTag();
				_jspx_th_fmt_bundle_0.setPageContext(pageContext);
				_jspx_th_fmt_bundle_0.setParent(null);
				_jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.fw.servlet.login.res.login");
				// The bundle tag's start result selects the path: SKIP_BODY skips the page body,
				// EVAL_BODY_INCLUDE writes straight to out, and any other value buffers the body
				// in pushed body content.
				final int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
				if (_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY) {
					if (_jspx_eval_fmt_bundle_0 != BodyTag.EVAL_BODY_INCLUDE) {
						// After pushBody, pageContext.getOut() returns the buffer, so helpers that
						// fetch the writer from pageContext, such as renderErrorIf, write into the
						// same buffer.
						out = pageContext.pushBody();
						_jspx_th_fmt_bundle_0.setBodyContent((BodyContent) out);
						_jspx_th_fmt_bundle_0.doInitBody();
					}
					do {
						out.write("\n");
						out.write("<html>\n");
						out.write("<head>\n   ");
						// A true result means a nested tag asked to skip the page, so the method
						// returns without popping any pushed body; the finally block still
						// releases the page context.
						if (renderTitle(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write("\n   ");
						out.write("<link rel=\"stylesheet\" type=\"text/css\" href=\"/css/fw/hmc.css\"/>\n   ");
						out.write("<link href=\"/skin/HMCskin.css\" rel=\"stylesheet\" type=\"text/css\"/>\n   ");
						out.write("<link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n   ");
						out.write("<link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n");
						out.write("</head>\n");
						// The onload script focuses the field named j_username inside the form
						// named LoginForm, so both names must match the form and input written
						// below.
						out.write("<body onload=\"window.document.LoginForm.j_username.focus();\">\n");
						out.write("<span class=\"cont1\">\n");
						// Stores the localized title in the "title" page attribute instead of
						// writing it out; the banner below reads that attribute.
						if (renderTitleVar(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write("\n");
						{
							final HMCBanner _jspx_th_hmc_HMCBanner_0 = new HMCBanner();
							_jspx_th_hmc_HMCBanner_0.setPageContext(pageContext);
							_jspx_th_hmc_HMCBanner_0.setParent(_jspx_th_fmt_bundle_0);
							_jspx_th_hmc_HMCBanner_0.setBannerTitleIcon("/images/fw/logon.gif");
							// The cast assumes renderTitleVar has already stored a String under
							// "title"; if that step is removed, the banner gets null.
							_jspx_th_hmc_HMCBanner_0.setBannerTitle(((String) pageContext.getAttribute("title")));
							_jspx_th_hmc_HMCBanner_0.doStartTag();
							if (_jspx_th_hmc_HMCBanner_0.doEndTag() == Tag.SKIP_PAGE)
								return;
						}
						out.write("\n");
						out.write("<p>");
						if (renderIntroduction(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write("</p>\n\n");
						// Writes the red error paragraph only when errorPage is set and not empty.
						if (renderErrorIf(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write("\n\n");
						// Posting to j_security_check with the fields j_username and j_password is
						// the servlet container's form-based login convention.
						out.write("<form name=\"LoginForm\" method=\"POST\" action=\"j_security_check\" >\n ");
						out.write("<table>\n  ");
						out.write("<tr>\n   ");
						out.write("<td>");
						if (renderUseridLabel(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write(":");
						out.write("</td>\n   ");
						out.write("<td>");
						out.write("<input type=\"text\" class=\"te1\" name=\"j_username\" maxlength=\"32\">");
						out.write("</td>\n  ");
						out.write("</tr>\n  ");
						out.write("<tr>\n   ");
						out.write("<td>");
						if (renderPasswordLabel(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write(":");
						out.write("</td>\n   ");
						out.write("<td>");
						out.write("<input type=\"password\" class=\"te1\" name=\"j_password\">");
						out.write("</td>\n  ");
						out.write("</tr>\n ");
						out.write("</table>\n ");
						out.write("<p>\n ");
						// The submit button's value attribute is filled by the bundle message that
						// renderLoginButtonLabel writes between the two quote characters.
						out.write("<input type=\"submit\" value=\"");
						if (renderLoginButtonLabel(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write("\" name=\"j_security_check\"\n        class=\"b1\" onmouseout=\"className='b1'\"\n        onmouseover=\"className='b2'\" />\n ");
						out.write("<input type=\"submit\" value=\"");
						if (renderCancelButtonLabel(_jspx_th_fmt_bundle_0, pageContext))
							return;
						// The cancel button's onclick handler replaces the location with
						// /index.html and returns false, so the form is not submitted even though
						// the button shares the submit name.
						out.write("\" name=\"j_security_check\"\n        class=\"b1\" onmouseout=\"className='b1'\"\n        onmouseover=\"className='b2'\" onclick=\"window.location.replace('/index.html'); return false;\" />\n ");
						if (renderHelpButton(_jspx_th_fmt_bundle_0, pageContext))
							return;
						out.write("\n ");
						out.write("</p>\n");
						out.write("</form>\n");
						out.write("</span>\n");
						out.write("</body>\n");
						out.write("</html>\n");
						// The page body is written again only while doAfterBody returns
						// EVAL_BODY_AGAIN.
						final int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
						if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
					// Pops the body only under the same condition that pushed it, so the writer
					// stack stays balanced.
					if (_jspx_eval_fmt_bundle_0 != BodyTag.EVAL_BODY_INCLUDE)
						out = pageContext.popBody();
				}
				if (_jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE)
					return;
			}
			out.write("\n");
		} catch (Throwable t) {
			// Output already buffered is discarded before the exception goes to the page's error
			// handling. A zero-size buffer has nothing to clear.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on normal completion, on an exception and on every early return, so the page
			// context is always returned to the factory.
			if (factory != null) factory.releasePageContext(pageContext);
		}
	}

	/**
	 * Runs the title tag and evaluates its body, the title message, once per iteration until
	 * doAfterBody stops returning EVAL_BODY_AGAIN. Returns true if the message tag or the title
	 * tag itself asks to skip the page.
	 */
	private boolean renderTitle(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final HMCTitle _jspx_th_hmc_HMCTitle_0 = new HMCTitle();
			_jspx_th_hmc_HMCTitle_0.setPageContext(pageContext);
			_jspx_th_hmc_HMCTitle_0.setParent(parentTag);
			final int _jspx_eval_hmc_HMCTitle_0 = _jspx_th_hmc_HMCTitle_0.doStartTag();
			if (_jspx_eval_hmc_HMCTitle_0 != Tag.SKIP_BODY) {
				do {
					if (renderTitleMessage(_jspx_th_hmc_HMCTitle_0, pageContext))
						return true;
					final int evalDoAfterBody = _jspx_th_hmc_HMCTitle_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_hmc_HMCTitle_0.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * The key is an EL expression, so the message key comes from the scoped attribute title_key.
	 * The looked-up text is written in place inside the title tag's body.
	 */
	private boolean renderTitleMessage(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_0 = new MessageTag();
			_jspx_th_fmt_message_0.setPageContext(pageContext);
			_jspx_th_fmt_message_0.setParent(parentTag);
			_jspx_th_fmt_message_0.setKey("${title_key}");
			_jspx_th_fmt_message_0.doStartTag();
			if (_jspx_th_fmt_message_0.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Uses the same title_key lookup as renderTitleMessage, but with var set, so the text goes
	 * into the page-scoped "title" attribute and nothing is written.
	 */
	private boolean renderTitleVar(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_1 = new MessageTag();
			_jspx_th_fmt_message_1.setPageContext(pageContext);
			_jspx_th_fmt_message_1.setParent(parentTag);
			_jspx_th_fmt_message_1.setKey("${title_key}");
			_jspx_th_fmt_message_1.setVar("title");
			_jspx_th_fmt_message_1.doStartTag();
			if (_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Writes the "introduction" bundle message inside the paragraph that _jspService opens and
	 * closes.
	 */
	private boolean renderIntroduction(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_2 = new MessageTag();
			_jspx_th_fmt_message_2.setPageContext(pageContext);
			_jspx_th_fmt_message_2.setParent(parentTag);
			_jspx_th_fmt_message_2.setKey("introduction");
			_jspx_th_fmt_message_2.doStartTag();
			if (_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Takes the writer from pageContext, not from a parameter, so it writes to whatever writer is
	 * current, including a pushed body buffer. The if tag's test is true when errorPage exists and
	 * is not empty. In that case, the body writes a red paragraph wrapping the login error
	 * message.
	 */
	private boolean renderErrorIf(Tag parentTag, PageContext pageContext) throws Throwable {
		final JspWriter out = pageContext.getOut();
		{
			final IfTag _jspx_th_c_if_0 = new IfTag();
			_jspx_th_c_if_0.setPageContext(pageContext);
			_jspx_th_c_if_0.setParent(parentTag);
			_jspx_th_c_if_0.setTest("${!empty errorPage}");
			final int _jspx_eval_c_if_0 = _jspx_th_c_if_0.doStartTag();
			if (_jspx_eval_c_if_0 != Tag.SKIP_BODY) {
				do {
					out.write("\n");
					out.write("<p>\n");
					out.write("<font color=\"red\">\n");
					if (renderLoginError(_jspx_th_c_if_0, pageContext))
						return true;
					out.write("\n");
					out.write("</font>\n");
					out.write("</p>\n");
					final int evalDoAfterBody = _jspx_th_c_if_0.doAfterBody();
					if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			}
			if (_jspx_th_c_if_0.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Writes the "loginErrorMessage" bundle text, with the if tag as its parent, inside the red
	 * font element.
	 */
	private boolean renderLoginError(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_3 = new MessageTag();
			_jspx_th_fmt_message_3.setPageContext(pageContext);
			_jspx_th_fmt_message_3.setParent(parentTag);
			_jspx_th_fmt_message_3.setKey("loginErrorMessage");
			_jspx_th_fmt_message_3.doStartTag();
			if (_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Writes the "useridLabel" text; _jspService adds the trailing colon.
	 */
	private boolean renderUseridLabel(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_4 = new MessageTag();
			_jspx_th_fmt_message_4.setPageContext(pageContext);
			_jspx_th_fmt_message_4.setParent(parentTag);
			_jspx_th_fmt_message_4.setKey("useridLabel");
			_jspx_th_fmt_message_4.doStartTag();
			if (_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Writes the "passwordLabel" text; _jspService adds the trailing colon.
	 */
	private boolean renderPasswordLabel(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_5 = new MessageTag();
			_jspx_th_fmt_message_5.setPageContext(pageContext);
			_jspx_th_fmt_message_5.setParent(parentTag);
			_jspx_th_fmt_message_5.setKey("passwordLabel");
			_jspx_th_fmt_message_5.doStartTag();
			if (_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Writes the "loginButtonLabel" text inside the login button's value attribute.
	 */
	private boolean renderLoginButtonLabel(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_6 = new MessageTag();
			_jspx_th_fmt_message_6.setPageContext(pageContext);
			_jspx_th_fmt_message_6.setParent(parentTag);
			_jspx_th_fmt_message_6.setKey("loginButtonLabel");
			_jspx_th_fmt_message_6.doStartTag();
			if (_jspx_th_fmt_message_6.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Writes the "cancelButtonLabel" text inside the cancel button's value attribute.
	 */
	private boolean renderCancelButtonLabel(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final MessageTag _jspx_th_fmt_message_7 = new MessageTag();
			_jspx_th_fmt_message_7.setPageContext(pageContext);
			_jspx_th_fmt_message_7.setParent(parentTag);
			_jspx_th_fmt_message_7.setKey("cancelButtonLabel");
			_jspx_th_fmt_message_7.doStartTag();
			if (_jspx_th_fmt_message_7.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}

	/**
	 * Writes the help button tag with the book "base" and a fixed topic path, and returns true
	 * only if the tag's end asks to skip the page.
	 */
	private boolean renderHelpButton(Tag parentTag, PageContext pageContext) throws Throwable {
		{
			final HMCHelpButton _jspx_th_hmc_HMCHelpButton_0 = new HMCHelpButton();
			_jspx_th_hmc_HMCHelpButton_0.setPageContext(pageContext);
			_jspx_th_hmc_HMCHelpButton_0.setParent(parentTag);
			_jspx_th_hmc_HMCHelpButton_0.setBook("base");
			_jspx_th_hmc_HMCHelpButton_0.setTopic("com/ibm/hwmca/base/logon/res/LogonRes/HMCLogonPanel");
			_jspx_th_hmc_HMCHelpButton_0.doStartTag();
			if (_jspx_th_hmc_HMCHelpButton_0.doEndTag() == Tag.SKIP_PAGE) return true;
		}
		return false;
	}
}

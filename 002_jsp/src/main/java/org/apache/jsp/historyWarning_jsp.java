/*
 * Renders an HTML notice page inside a JSTL fmt:bundle tag that loads the task resource bundle, so
 * every nested fmt:message resolves its key against that bundle. _jspService sets up the page
 * context and hands the whole document to the bundle method. That method writes the markup and
 * calls one helper per nested tag; each helper builds a new tag, gives it the page context and its
 * parent, runs it, and returns true if the tag asks to skip the rest of the page. Callers pass
 * that true straight up and stop writing. The page refreshes to taskURI after four seconds. Its
 * script closes the window when window.name differs from expectedWindowName, and otherwise resizes
 * it to a width and height taken from the bundle.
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

public class historyWarning_jsp extends HttpJspBase
{


	public historyWarning_jsp()
	{
	}

	public List getIncludes()
	{
		return includes;
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		try
		{
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			// Arguments: no error page URL, a session is needed, an 8192-character buffer, and
			// autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n\n");

			out.write('\n');

			out.write('\n');

			out.write("\n\n");
			// A true result means some tag returned SKIP_PAGE, so the trailing newline and
			// anything after it are not written.
			if(_jspx_meth_fmt_bundle_0(pageContext))
				return;
			out.write('\n');
		}
		catch(Throwable t)
		{
			out = _jspx_out;
			// Drops partly written output so the error handling starts from an empty buffer; an
			// unbuffered writer has nothing to clear.
			if(out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if(pageContext != null) pageContext.handlePageException(t);
		}
		finally
		{
			// Runs on normal completion, on the early SKIP_PAGE return and after an exception, so
			// the factory always gets the page context back.
			if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * The whole document is the bundle's body, so the nested message tags find the bundle as an
	 * ancestor. Returns true when a nested tag or the bundle's end tag asks to skip the page.
	 */
	private boolean _jspx_meth_fmt_bundle_0(PageContext pageContext)
		throws Throwable
	{
		JspWriter _jspx_out = pageContext.getOut();
		BundleTag _jspx_th_fmt_bundle_0 = new BundleTag();
		_jspx_th_fmt_bundle_0.setPageContext(pageContext);
		_jspx_th_fmt_bundle_0.setParent(null);
		_jspx_th_fmt_bundle_0.setBasename("com.ibm.hwmca.fw.servlet.tasks.res.task");
		int _jspx_eval_fmt_bundle_0 = _jspx_th_fmt_bundle_0.doStartTag();
		// SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes it straight through, and any other value
		// means buffer it.
		if(_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY)
		{
			if(_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
			{
				BodyContent _jspx_bc = pageContext.pushBody();
				// From here on every write goes into the pushed BodyContent that the tag was
				// given, not to the page writer.
				_jspx_out = _jspx_bc;
				_jspx_th_fmt_bundle_0.setBodyContent(_jspx_bc);
				_jspx_th_fmt_bundle_0.doInitBody();
			}
			do
			{
				_jspx_out.write("\n");

				_jspx_out.write("<html>\n");

				_jspx_out.write("<head>\n   ");
				// Each helper that returns true abandons the rest of the body and passes SKIP_PAGE
				// up to _jspService.
				if(_jspx_meth_hmc_title_0(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write("\n   ");

				_jspx_out.write("<link href=\"/skin/HMCskin.css\" rel=\"stylesheet\" type=\"text/css\"/>\n   ");

				_jspx_out.write("<link rel=\"SHORTCUT ICON\" href=\"/favicon.ico\"/>\n   ");

				_jspx_out.write("<link rel=\"icon\" href=\"/hmc.png\" type=\"image/png\"/>\n\n   ");

				// The meta refresh sends the browser to the c:out value written next, after four
				// seconds.
				_jspx_out.write("<meta http-equiv=\"refresh\" content=\"4;URL=");
				if(_jspx_meth_c_out_0(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write("\"/>\n");

				_jspx_out.write("</head>\n");

				_jspx_out.write("<body>\n");

				_jspx_out.write("<span class=\"cont1\">\n");

				_jspx_out.write("<h1>");
				if(_jspx_meth_fmt_message_1(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write("</h1>\n");

				_jspx_out.write("<p>");
				if(_jspx_meth_fmt_message_2(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write("</p>\n");

				_jspx_out.write("</span>\n\n");

				// The inline script compares window.name with the expectedWindowName value written
				// into the string literal, so that value must not break the quoted JavaScript
				// string.
				_jspx_out.write("<script type=\"text/javascript\">\n   // Make sure the request came from the right window.  If not, close the window.\n   if (window.name != \"");
				if(_jspx_meth_c_out_1(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write("\") {\n      window.onunload = \"\";\n      window.close();\n\n   } else {\n      // Make sure the message can be read\n      window.resizeTo(");
				// resizeTo takes its width and height from the historyWindowWidth and
				// historyWindowHeight bundle entries, so these must read as JavaScript numbers.
				if(_jspx_meth_fmt_message_3(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write(",\n                      ");
				if(_jspx_meth_fmt_message_4(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write(");\n   }\n");

				_jspx_out.write("</script>\n");

				_jspx_out.write("</body>\n");

				_jspx_out.write("</html>\n");

				// The body repeats only while the tag asks for EVAL_BODY_AGAIN; any other value
				// ends the loop after one pass.
				int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
				if(evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while(true);
			// Pops only in the case where pushBody ran above, which keeps the writer stack
			// balanced.
			if(_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
				pageContext.popBody();
		}
		if(_jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the page title through HMCTitle, whose body is the historyWarningTitle message. No
	 * body content is pushed here, so the message writes to whatever writer is current.
	 */
	private boolean _jspx_meth_hmc_title_0(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
		throws Throwable
	{
		HMCTitle _jspx_th_hmc_title_0 = new HMCTitle();
		_jspx_th_hmc_title_0.setPageContext(pageContext);
		_jspx_th_hmc_title_0.setParent(_jspx_th_fmt_bundle_0);
		int _jspx_eval_hmc_title_0 = _jspx_th_hmc_title_0.doStartTag();
		if(_jspx_eval_hmc_title_0 != Tag.SKIP_BODY)
			do
			{
				if(_jspx_meth_fmt_message_5(_jspx_th_hmc_title_0, pageContext))
					return true;
				int evalDoAfterBody = _jspx_th_hmc_title_0.doAfterBody();
				if(evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while(true);
		if(_jspx_th_hmc_title_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	/**
	 * A message tag with no body writes its text in doEndTag, so the doStartTag result is not
	 * needed.
	 */
	private boolean _jspx_meth_fmt_message_5(Tag _jspx_th_hmc_title_0, PageContext pageContext)
		throws Throwable
	{
		MessageTag _jspx_th_fmt_message_5 = new MessageTag();
		_jspx_th_fmt_message_5.setPageContext(pageContext);
		_jspx_th_fmt_message_5.setParent(_jspx_th_hmc_title_0);
		_jspx_th_fmt_message_5.setKey("historyWarningTitle");
		_jspx_th_fmt_message_5.doStartTag();
		if(_jspx_th_fmt_message_5.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private boolean _jspx_meth_c_out_0(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
		throws Throwable
	{
		OutTag _jspx_th_c_out_0 = new OutTag();
		_jspx_th_c_out_0.setPageContext(pageContext);
		_jspx_th_c_out_0.setParent(_jspx_th_fmt_bundle_0);
		// The value is an EL expression that the el OutTag evaluates against scoped attributes at
		// run time.
		_jspx_th_c_out_0.setValue("${taskURI}");
		_jspx_th_c_out_0.doStartTag();
		if(_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private boolean _jspx_meth_fmt_message_1(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
		throws Throwable
	{
		MessageTag _jspx_th_fmt_message_1 = new MessageTag();
		_jspx_th_fmt_message_1.setPageContext(pageContext);
		_jspx_th_fmt_message_1.setParent(_jspx_th_fmt_bundle_0);
		// The heading uses the same key as the window title, so both show the same text.
		_jspx_th_fmt_message_1.setKey("historyWarningTitle");
		_jspx_th_fmt_message_1.doStartTag();
		if(_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private boolean _jspx_meth_fmt_message_2(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
		throws Throwable
	{
		MessageTag _jspx_th_fmt_message_2 = new MessageTag();
		_jspx_th_fmt_message_2.setPageContext(pageContext);
		_jspx_th_fmt_message_2.setParent(_jspx_th_fmt_bundle_0);
		// Fills the paragraph under the heading with the historyWarningMessage text.
		_jspx_th_fmt_message_2.setKey("historyWarningMessage");
		_jspx_th_fmt_message_2.doStartTag();
		if(_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private boolean _jspx_meth_c_out_1(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
		throws Throwable
	{
		OutTag _jspx_th_c_out_1 = new OutTag();
		_jspx_th_c_out_1.setPageContext(pageContext);
		_jspx_th_c_out_1.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_c_out_1.setValue("${expectedWindowName}");
		_jspx_th_c_out_1.doStartTag();
		if(_jspx_th_c_out_1.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private boolean _jspx_meth_fmt_message_3(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
		throws Throwable
	{
		MessageTag _jspx_th_fmt_message_3 = new MessageTag();
		_jspx_th_fmt_message_3.setPageContext(pageContext);
		_jspx_th_fmt_message_3.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_fmt_message_3.setKey("historyWindowWidth");
		_jspx_th_fmt_message_3.doStartTag();
		if(_jspx_th_fmt_message_3.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private boolean _jspx_meth_fmt_message_4(Tag _jspx_th_fmt_bundle_0, PageContext pageContext)
		throws Throwable
	{
		MessageTag _jspx_th_fmt_message_4 = new MessageTag();
		_jspx_th_fmt_message_4.setPageContext(pageContext);
		_jspx_th_fmt_message_4.setParent(_jspx_th_fmt_bundle_0);
		_jspx_th_fmt_message_4.setKey("historyWindowHeight");
		_jspx_th_fmt_message_4.doStartTag();
		if(_jspx_th_fmt_message_4.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private static Vector includes;


}

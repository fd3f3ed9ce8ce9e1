/*
 * Renders an HTML page inside a JSTL fmt:bundle tag that loads the task resource bundle. Its
 * inline script opens the defunct-cleanup task page in a new window, and the page body shows a
 * message from the bundle. _jspService sets up the page context and hands the document to the
 * bundle method. That method writes the markup and calls one helper per nested tag. Each helper
 * makes a new tag, sets its page context and parent, runs it, and returns true when the tag asks
 * to skip the rest of the page; every caller then stops writing and returns true too.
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

public class launchDefunctCleanup_jsp extends HttpJspBase
{


	public launchDefunctCleanup_jsp()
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
			// True means a tag returned SKIP_PAGE, so nothing more is written.
			if(_jspx_meth_fmt_bundle_0(pageContext))
				return;
			out.write('\n');
		}
		catch(Throwable t)
		{
			out = _jspx_out;
			// Discards partial output before the page exception is handled; an unbuffered writer
			// is left alone.
			if(out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if(pageContext != null) pageContext.handlePageException(t);
		}
		finally
		{
			// Runs on every exit path, including the SKIP_PAGE return and exceptions, so the page
			// context is always released.
			if(_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Makes the bundle the ancestor of every nested message tag by writing the whole document as
	 * its body. Returns true when a nested tag or the bundle's end tag returns SKIP_PAGE.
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
		// SKIP_BODY skips the body, EVAL_BODY_INCLUDE writes it directly, and other values buffer it
		// into body content.
		if(_jspx_eval_fmt_bundle_0 != Tag.SKIP_BODY)
		{
			if(_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
			{
				BodyContent _jspx_bc = pageContext.pushBody();
				// All later writes in this method go into the tag's BodyContent rather than the
				// page writer.
				_jspx_out = _jspx_bc;
				_jspx_th_fmt_bundle_0.setBodyContent(_jspx_bc);
				_jspx_th_fmt_bundle_0.doInitBody();
			}
			do
			{
				_jspx_out.write("\n");

				_jspx_out.write("<html>\n");

				_jspx_out.write("<head>\n   ");
				if(_jspx_meth_hmc_title_0(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write("\n   ");

				_jspx_out.write("<link href=\"/skin/HMCskin.css\" rel=\"stylesheet\" type=\"text/css\"/>\n   ");

				// Asks the browser not to cache this page.
				_jspx_out.write("<meta http-equiv=\"Cache-Control\" content=\"no-cache\">\n   ");

				_jspx_out.write("<script type=\"text/javascript\" src=\"/js/task/taskWindow.js\">");

				_jspx_out.write("</script>\n");

				_jspx_out.write("</head>\n");

				_jspx_out.write("<body>\n");

				_jspx_out.write("<span class=\"wclContainer\">\n\n");

				_jspx_out.write("<script type=\"text/javascript\">\n   try {\n      ");

				_jspx_out.write("\n      window.open(\"");
				// The context path comes before the task path, so the opened URL is right whatever
				// path the application is deployed under.
				if(_jspx_meth_c_out_0(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				// The new window is 400 by 300 and centered: with availHeight 1000 and availWidth
				// 1600, top is (1000-300)/2 = 350 and left is (1600-400)/2 = 600. Any exception
				// from window.open is caught and ignored by the script.
				_jspx_out
					.write("/tasks/defunctCleanup.jsp\",\n                  \"\", \"width=400,height=300,top=\"+((screen.availHeight-300)/2)+\n                  \",left=\"+((screen.availWidth-400)/2)+\",scrollbars=yes,resizable=yes\");\n   } catch (e) {\n      // Ignore exceptions.  If it failed, they don't get to see the error message.\n   }\n");

				_jspx_out.write("</script>\n\n");
				// The launchDefunctCleanupMessage text is written after the script, so it shows
				// whether or not the window opened.
				if(_jspx_meth_fmt_message_2(_jspx_th_fmt_bundle_0, pageContext))
					return true;
				_jspx_out.write("\n");

				_jspx_out.write("</span>\n");

				_jspx_out.write("</body>\n");

				_jspx_out.write("</html>\n");

				int evalDoAfterBody = _jspx_th_fmt_bundle_0.doAfterBody();
				// One pass unless doAfterBody returns EVAL_BODY_AGAIN.
				if(evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while(true);
			// Pops only if pushBody ran, which keeps the writer stack balanced.
			if(_jspx_eval_fmt_bundle_0 != Tag.EVAL_BODY_INCLUDE)
				pageContext.popBody();
		}
		if(_jspx_th_fmt_bundle_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		return false;
	}

	/**
	 * Writes the page title through HMCTitle, with the launchDefunctCleanupTitle message as its
	 * body. No body content is pushed, so the message writes to the current writer.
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
				if(_jspx_meth_fmt_message_1(_jspx_th_hmc_title_0, pageContext))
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
	 * The message text is written in doEndTag, so the doStartTag result is not checked.
	 */
	private boolean _jspx_meth_fmt_message_1(Tag _jspx_th_hmc_title_0, PageContext pageContext)
		throws Throwable
	{
		MessageTag _jspx_th_fmt_message_1 = new MessageTag();
		_jspx_th_fmt_message_1.setPageContext(pageContext);
		_jspx_th_fmt_message_1.setParent(_jspx_th_hmc_title_0);
		_jspx_th_fmt_message_1.setKey("launchDefunctCleanupTitle");
		_jspx_th_fmt_message_1.doStartTag();
		if(_jspx_th_fmt_message_1.doEndTag() == Tag.SKIP_PAGE)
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
		_jspx_th_c_out_0.setValue("${pageContext.request.contextPath}");
		_jspx_th_c_out_0.doStartTag();
		if(_jspx_th_c_out_0.doEndTag() == Tag.SKIP_PAGE)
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
		_jspx_th_fmt_message_2.setKey("launchDefunctCleanupMessage");
		_jspx_th_fmt_message_2.doStartTag();
		if(_jspx_th_fmt_message_2.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else
			return false;
	}

	private static Vector includes;


}

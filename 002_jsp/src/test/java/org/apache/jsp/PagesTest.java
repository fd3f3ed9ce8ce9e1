/*
 * Serves src/main/webapp from one Jetty server that runs for the whole class, with JSP support and
 * ForwardingFilter on every direct request. Each test fetches a page over HTTP, and its query
 * parameters become the request attributes the page reads. get decodes the reply as ISO-8859-1 and
 * fails on any "???", which the JSTL fmt tags write for a missing message key. The tests then
 * check exact markup, some after squeezing runs of whitespace into one space.
 */
package org.apache.jsp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

import javax.servlet.DispatcherType;

import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.hwmca.fw.servlet.ForwardingFilter;

/**
 * The eight pages in a real Jetty, from the webapp folder and its web.xml, each reached the way
 * the console reaches it: through ForwardingFilter, which sets the request attributes.
 */
public class PagesTest {

    private static Server sServer;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; get reads the chosen one back from the
        // connector.
        sServer = new Server(new InetSocketAddress("127.0.0.1", 0));
        // A relative path, so the tests must run from the module folder.
        WebAppContext mContext = new WebAppContext("src/main/webapp", "/");
        // Adds Jasper's initializer so the context can compile and run the JSP pages.
        mContext.addBean(new ServletContextHandler.Initializer(mContext, new JettyJasperInitializer()), true);
        // REQUEST only: forwards and includes made inside a page do not run the filter again.
        mContext.addFilter(ForwardingFilter.class, "/*", EnumSet.of(DispatcherType.REQUEST));
        sServer.setHandler(mContext);
        sServer.start();
    }

    @AfterAll
    static void stopServer() throws Exception {
        sServer.stop();
    }

    private static String get(String pPathAndQuery) throws Exception {
        // The server has only the connector made from the address above, so index 0 is it.
        int mPort = ((ServerConnector) sServer.getConnectors()[0]).getLocalPort();
        try (InputStream mIn = new URL("http://127.0.0.1:" + mPort + pPathAndQuery).openStream()) {
            // ISO-8859-1 maps each byte to one character, so decoding cannot fail, whatever the
            // page's encoding.
            String mPage = new String(mIn.readAllBytes(), StandardCharsets.ISO_8859_1);
            // The page text is the failure message, so a broken assertion shows the whole page.
            assertFalse(mPage.contains("???"), mPage);
            return mPage;
        }
    }

    @Test
    void loginShowsTitleFromTitleKeyAndErrorOnlyWhenAsked() throws Exception {
        String mPage = get("/login.jsp?title_key=loginTitle");
        assertTrue(mPage.contains("<title>Hardware Management Console Logon</title>"), mPage);
        assertTrue(mPage.contains("<span class=\"bannerTitle\">Hardware Management Console Logon</span>"), mPage);
        assertTrue(mPage.contains("src=\"/images/fw/logon.gif\""), mPage);
        assertTrue(mPage.contains("action=\"j_security_check\""), mPage);
        assertTrue(mPage.contains("/help/base/com/ibm/hwmca/base/logon/res/LogonRes/HMCLogonPanel"), mPage);
        // The red error text must appear only when errorPage=true is passed.
        assertFalse(mPage.contains("color=\"red\""), mPage);
        mPage = get("/login.jsp?title_key=loginTitle&errorPage=true");
        assertTrue(mPage.contains("<font color=\"red\">\nThe user ID or password is not correct."), mPage);
    }

    @Test
    void newSessionOpensMainWindowAndRestoresWindows() throws Exception {
        // %3F and %26 keep uiURL whole as /hmc/ui?a=1&b=2; repeated windowNames, windowURIs and
        // windowOptions each arrive as a list.
        String mPage = get("/hmc/connects/newSession.jsp?uiURL=/hmc/ui%3Fa%3D1%26b%3D2&uiTitleKey=uiTitle"
                + "&mainWindowName=hmcMain&windowNames=w1&windowNames=w2&windowURIs=/t/1&windowURIs=/t/2"
                + "&windowOptions=o1&windowOptions=o2&closeWindow=true");
        // The page spreads the array over several lines, so whitespace is squeezed first.
        assertTrue(mPage.replaceAll("\\s+", " ").contains("var windowNames = [ \"w1\" , \"w2\" ];"), mPage);
        assertTrue(mPage.replaceAll("\\s+", " ").contains("var windowOptions = [ \"o1\" , \"o2\" ];"), mPage);
        assertTrue(mPage.contains("window.open(\"/hmc/connects/mainuiFrameset.jsp?uiURL=\"+encodeURIComponent(\"/hmc/ui?a=1&b=2\")"
                + "+\"&uiTitleKey=\"+encodeURIComponent(\"uiTitle\"), \"hmcMain\""), mPage);
        assertTrue(mPage.contains("window.open(windowURIs[i], windowNames[i], windowOptions[i]);"), mPage);
        assertTrue(mPage.contains("window.top.close();") && mPage.contains("This window is closing."), mPage);
        assertFalse(mPage.contains("window.location.replace"), mPage);
        // Without window lists or closeWindow, the page returns to the welcome page instead of
        // closing.
        mPage = get("/hmc/connects/newSession.jsp?uiURL=/hmc/ui&mainWindowName=hmcMain");
        assertFalse(mPage.contains("var windowNames") || mPage.contains("windowURIs[i]"), mPage);
        assertTrue(mPage.contains("window.location.replace(\"/\");") && mPage.contains("Returning to the welcome page."), mPage);
        assertFalse(mPage.contains("window.top.close();"), mPage);
    }

    @Test
    void closeWindowClosesNamedWindowsThenItself() throws Exception {
        String mPage = get("/tasks/closeWindow.jsp?windowNames=task1&windowNames=task2");
        assertTrue(mPage.replaceAll("\\s+", " ").contains("var windowNames = [ \"task1\" , \"task2\" ];"), mPage);
        assertTrue(mPage.contains("taskwin = window.open(\"\", windowNames[i]);"), mPage);
        assertTrue(mPage.contains("src=\"/js/task/taskWindow.js\"") && mPage.contains("window.top.close();"), mPage);
        assertTrue(mPage.contains("The task is ending and its window is closing."), mPage);
        // With no windowNames attribute, the page writes no array.
        mPage = get("/tasks/closeWindow.jsp");
        assertFalse(mPage.contains("windowNames"), mPage);
    }

    @Test
    void historyWarningMovesOnToTaskInExpectedWindow() throws Exception {
        // The encoded taskURI arrives as /tasks/run?a=1&b=2, and the refresh URL writes & as
        // &amp;.
        String mPage = get("/tasks/historyWarning.jsp?taskURI=/tasks/run%3Fa%3D1%26b%3D2&expectedWindowName=task7");
        assertTrue(mPage.contains("<meta http-equiv=\"refresh\" content=\"4;URL=/tasks/run?a=1&amp;b=2\"/>"), mPage);
        assertTrue(mPage.contains("if (window.name != \"task7\") {"), mPage);
        assertTrue(mPage.contains("window.resizeTo(500,\n                      300);"), mPage);
        assertTrue(mPage.contains("<h1>Task Page Out of Date</h1>"), mPage);
    }

    @Test
    void launchDefunctCleanupOpensPopupUnderContextPath() throws Exception {
        String mPage = get("/tasks/launchDefunctCleanup.jsp");
        assertTrue(mPage.contains("window.open(\"/tasks/defunctCleanup.jsp\","), mPage);
        assertTrue(mPage.contains("A window has been opened to clean up your disconnected sessions."), mPage);
    }

    @Test
    void reconnectErrorPostsToConnectUrlWithCancel() throws Exception {
        String mPage = get("/hmc/connects/reconnectError.jsp?connectURL=/hmc/connect%3Fid%3D5");
        // The decoded connectURL becomes the form's action.
        assertTrue(mPage.contains("<form action=\"/hmc/connect?id=5\" method=\"post\">"), mPage);
        assertTrue(mPage.contains("name=\"session\" value=\"cancel\""), mPage);
        assertTrue(mPage.contains("Proceed") && mPage.contains("<h1>Session Reconnect Error</h1>"), mPage);
    }

    @Test
    void remoteAccessProhibitedNamesTheUser() throws Exception {
        // "user" both signs sysprog in and becomes an attribute, and the page names that user.
        String mPage = get("/hmc/connects/remoteAccessProhibited.jsp?user=sysprog");
        assertTrue(mPage.contains("User sysprog is not allowed to access the Hardware Management Console remotely."), mPage);
    }

    @Test
    void showErrorOffersDetailsOnlyWhenThereAreDetails() throws Exception {
        // The details text goes into a text node that the details button shows.
        String mPage = get("/tasks/showError.jsp?details=NullPointerException");
        assertTrue(mPage.contains("newInfo = document.createTextNode(\"NullPointerException\");"), mPage);
        assertTrue(mPage.contains("<input id=\"detButton\"") && mPage.contains("<pre id=\"detailsArea\">"), mPage);
        assertTrue(mPage.contains("window.resizeTo(600,") && mPage.contains("<h1>Task Error</h1>"), mPage);
        // Without details, the page has no details button and keeps only Close.
        mPage = get("/tasks/showError.jsp");
        assertFalse(mPage.contains("detButton") || mPage.contains("detailsButton()"), mPage);
        assertTrue(mPage.contains("value=\"Close\""), mPage);
    }
}

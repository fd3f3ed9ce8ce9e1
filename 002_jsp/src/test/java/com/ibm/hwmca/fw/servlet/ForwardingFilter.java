package com.ibm.hwmca.fw.servlet;

import java.io.IOException;
import java.security.Principal;
import java.util.Arrays;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Stand-in for the console's servlets, which forward to the pages with the request attributes
 * that they read: test scope only. Each request parameter becomes the request attribute of that
 * name (a parameter given more than once becomes a list), the parameter "user" signs that user in,
 * and the request is handed on to the page.
 */
@WebFilter("/*")
public class ForwardingFilter implements Filter {

    public void init(FilterConfig pConfig) {
    }

    public void destroy() {
    }

    public void doFilter(ServletRequest pRequest, ServletResponse pResponse, FilterChain pChain)
            throws IOException, ServletException {
        for (Map.Entry<String, String[]> mParam : pRequest.getParameterMap().entrySet()) {
            String[] mValues = mParam.getValue();
            pRequest.setAttribute(mParam.getKey(), mValues.length == 1 ? mValues[0] : Arrays.asList(mValues));
        }
        final String mUser = pRequest.getParameter("user");
        if (mUser != null) {
            pRequest = new HttpServletRequestWrapper((HttpServletRequest) pRequest) {
                public Principal getUserPrincipal() {
                    return () -> mUser;
                }
            };
        }
        pChain.doFilter(pRequest, pResponse);
    }
}

package com.ibm.hwmca.fw.service.panel;

/**
 * The base of the panel data beans: each bean stands for one panel of a service procedure and
 * holds what the user entered on it.
 */
public class CommonDataBean {
}

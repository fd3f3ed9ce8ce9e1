package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: power the CEC on again.
 */
public class PBSqHCECPowerOn extends CommonDataBean {
}

package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: install the memory tools, first step.
 */
public class PBSqHInstallMemoryTools10 extends CommonDataBean {
}

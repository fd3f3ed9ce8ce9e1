package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: install the memory tools, second step.
 */
public class PBSqHInstallMemoryTools20 extends CommonDataBean {
}

package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: install the memory of a processor book of the second style.
 */
public class PBSqHInstallPUBookMemory15 extends CommonDataBean {
}

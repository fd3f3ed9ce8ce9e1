package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: remove the memory tools.
 */
public class PBSqHRemoveMemoryTools10 extends CommonDataBean {
}

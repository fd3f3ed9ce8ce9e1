package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: apply new thermal grease to the processor book.
 */
public class PBSqHApplyGrease10 extends CommonDataBean {
}

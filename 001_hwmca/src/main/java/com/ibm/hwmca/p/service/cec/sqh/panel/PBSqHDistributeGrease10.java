package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: distribute the thermal grease already on the processor book.
 */
public class PBSqHDistributeGrease10 extends CommonDataBean {
}

package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: remove the memory of the processor book.
 */
public class PBSqHRemovePUBookMemory30 extends CommonDataBean {
}

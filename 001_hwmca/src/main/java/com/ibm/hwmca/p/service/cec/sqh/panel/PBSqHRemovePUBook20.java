package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: remove a processor book of the first style.
 */
public class PBSqHRemovePUBook20 extends CommonDataBean {
}

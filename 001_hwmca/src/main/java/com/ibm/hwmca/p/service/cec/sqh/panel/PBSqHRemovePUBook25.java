package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: remove a processor book of the second style.
 */
public class PBSqHRemovePUBook25 extends CommonDataBean {
}

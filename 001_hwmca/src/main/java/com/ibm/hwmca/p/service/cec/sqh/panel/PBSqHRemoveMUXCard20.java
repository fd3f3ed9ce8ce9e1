package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: remove the MUX card.
 */
public class PBSqHRemoveMUXCard20 extends CommonDataBean {
}

package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: power the CEC off to remove the MUX card.
 */
public class PBSqHRemoveMUXCardWithPowerOff10 extends CommonDataBean {
}

package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: install the new MUX card.
 */
public class PBSqHInstallMUXCard10 extends CommonDataBean {
}

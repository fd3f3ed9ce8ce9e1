package com.ibm.hwmca.p.service.cec.sf2.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: the warning to guard against electrostatic discharge before touching the hardware.
 */
public class PBESDWarning10 extends CommonDataBean {
}

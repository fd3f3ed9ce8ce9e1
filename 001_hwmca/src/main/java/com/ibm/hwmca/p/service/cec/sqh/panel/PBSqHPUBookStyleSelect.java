package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: select the style of the processor book: the first or the second. It holds which of its two radio buttons the user picked.
 */
public class PBSqHPUBookStyleSelect extends CommonDataBean {

    private boolean cFirstRadioButtonSelected = false;

    private boolean cSecondRadioButtonSelected = false;

    public boolean isFirstRadioButtonSelected() {
        return cFirstRadioButtonSelected;
    }

    public void setFirstRadioButtonSelected(boolean pSelected) {
        cFirstRadioButtonSelected = pSelected;
    }

    public boolean isSecondRadioButtonSelected() {
        return cSecondRadioButtonSelected;
    }

    public void setSecondRadioButtonSelected(boolean pSelected) {
        cSecondRadioButtonSelected = pSelected;
    }
}

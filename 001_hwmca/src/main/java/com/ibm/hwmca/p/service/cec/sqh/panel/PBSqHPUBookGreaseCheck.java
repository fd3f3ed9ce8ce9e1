package com.ibm.hwmca.p.service.cec.sqh.panel;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * Panel: check the thermal grease of the processor book: apply new grease (first) or distribute what is there (second). It holds which of its two radio buttons the user picked.
 */
public class PBSqHPUBookGreaseCheck extends CommonDataBean {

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

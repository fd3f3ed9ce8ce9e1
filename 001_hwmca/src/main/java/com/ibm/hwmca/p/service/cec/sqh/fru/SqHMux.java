/*
 * Steps a technician through replacing this card by handing back panel beans one at a time. Each
 * getNext method takes the panel just finished, or null to start, and returns the next panel, or
 * null when its sequence ends. Some steps branch on which radio button the previous panel has
 * selected. Two flows, removal and install, share the same book-style selection panel class.
 */
package com.ibm.hwmca.p.service.cec.sqh.fru;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;
import com.ibm.hwmca.p.service.cec.sf2.panel.PBESDWarning10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHApplyGrease10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHCECPowerOn;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHDistributeGrease10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHInstallMUXCard10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHInstallMemoryTools10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHInstallMemoryTools20;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHInstallPUBookMemory10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHInstallPUBookMemory15;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHPUBookGreaseCheck;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHPUBookStyleSelect;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHRemoveMUXCard20;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHRemoveMUXCardWithPowerOff10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHRemoveMemoryTools10;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHRemovePUBook20;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHRemovePUBook25;
import com.ibm.hwmca.p.service.cec.sqh.panel.PBSqHRemovePUBookMemory30;
import com.ibm.hwmca.xfw.service.managedsystem.fru.DefaultNonConcurrentCecFru;

public class SqHMux extends DefaultNonConcurrentCecFru {

	@Override
	public CommonDataBean getNextSetServicePositionBean(CommonDataBean pb) {

		// A null argument starts the sequence, so the first panel is the power-off removal panel.
		if (null == pb) {
			return new PBSqHRemoveMUXCardWithPowerOff10();
		} else if (pb instanceof PBSqHRemoveMUXCardWithPowerOff10) {
			return new PBESDWarning10();
		} else {
			// Any other panel, including the ESD warning, ends the set-position sequence.
			return null;
		}
	}

	@Override
	public CommonDataBean getNextResetServicePositionBean(CommonDataBean pb) {
		// The reset sequence has a single step: a power-on panel for the first call, then null.
		if (null == pb) {
			return new PBSqHCECPowerOn();
		}
		return null;
	}

	public CommonDataBean getNextRemoveBean(CommonDataBean pb) {
		if (null == pb) {
			return new PBSqHPUBookStyleSelect();
		} else if (pb instanceof PBSqHPUBookStyleSelect) {
			// The selected style chooses between two removal panels. If neither button is
			// selected, no branch returns, so control reaches the final null and the flow ends.
			if (((PBSqHPUBookStyleSelect) pb).isFirstRadioButtonSelected()) {
				return new PBSqHRemovePUBook20();
			} else if (((PBSqHPUBookStyleSelect) pb).isSecondRadioButtonSelected()) {
				return new PBSqHRemovePUBook25();
			}
		} else if (pb instanceof PBSqHRemovePUBook20 || pb instanceof PBSqHRemovePUBook25) {
			return new PBSqHInstallMemoryTools10();
		} else if (pb instanceof PBSqHInstallMemoryTools10) {
			return new PBSqHInstallMemoryTools20();
		} else if (pb instanceof PBSqHInstallMemoryTools20) {
			return new PBSqHRemovePUBookMemory30();
		} else if (pb instanceof PBSqHRemovePUBookMemory30) {
			// After the MUX card removal panel, no branch matches and the method returns null.
			return new PBSqHRemoveMUXCard20();
		}
		return null;
	}

	public CommonDataBean getNextInstallBean(CommonDataBean pb) {
		if (null == pb) {
			return new PBSqHInstallMUXCard10();
		} else if (pb instanceof PBSqHInstallMUXCard10) {
			return new PBSqHPUBookGreaseCheck();
		} else if (pb instanceof PBSqHPUBookGreaseCheck) {
			// The first button leads to applying grease and the second to distributing it. With
			// neither selected, the method returns null.
			if (((PBSqHPUBookGreaseCheck) pb).isFirstRadioButtonSelected()) {
				return new PBSqHApplyGrease10();
			} else if (((PBSqHPUBookGreaseCheck) pb).isSecondRadioButtonSelected()) {
				return new PBSqHDistributeGrease10();
			}
		} else if (pb instanceof PBSqHApplyGrease10 || pb instanceof PBSqHDistributeGrease10) {
			// Both grease panels lead to the style selection. Here its answer picks between the
			// memory install panels, not the removal ones.
			return new PBSqHPUBookStyleSelect();
		} else if (pb instanceof PBSqHPUBookStyleSelect) {
			if (((PBSqHPUBookStyleSelect) pb).isFirstRadioButtonSelected()) {
				return new PBSqHInstallPUBookMemory10();
			} else if (((PBSqHPUBookStyleSelect) pb).isSecondRadioButtonSelected()) {
				return new PBSqHInstallPUBookMemory15();
			}
		} else if (pb instanceof PBSqHInstallPUBookMemory10 || pb instanceof PBSqHInstallPUBookMemory15) {

			// Removing the memory tools is the last install step. Its panel matches no branch and
			// yields null.
			return new PBSqHRemoveMemoryTools10();
		}

		return null;
	}

}

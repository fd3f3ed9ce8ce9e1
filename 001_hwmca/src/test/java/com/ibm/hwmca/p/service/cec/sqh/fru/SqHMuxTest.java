/*
 * Walks SqHMux's set and reset service position, remove and install sequences with
 * HwmcaExample.walk and checks the panel names each walk gives, in order. The two integers given
 * to walk pick the branches: in remove, 1 then 2 as the first one changes the second panel from
 * PBSqHRemovePUBook20 to PBSqHRemovePUBook25. In install, (1,1) and (2,2) change both the grease
 * panel and the memory panel. A zero ends the walk early, right after the style select or the
 * grease check.
 */
package com.ibm.hwmca.p.service.cec.sqh.fru;

import static com.ibm.hwmca.example.HwmcaExample.walk;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The four panel sequences of SqHMux, walked as the service framework walks them.
 */
public class SqHMuxTest {

    /**
     * A fresh SqHMux for each test method under JUnit's default lifecycle, shared by the walks
     * within one test.
     */
    private final SqHMux cMux = new SqHMux();

    @Test
    void setAndResetServicePosition() {
        assertEquals(List.of("PBSqHRemoveMUXCardWithPowerOff10", "PBESDWarning10"), walk(cMux::getNextSetServicePositionBean, 1, 1));
        assertEquals(List.of("PBSqHCECPowerOn"), walk(cMux::getNextResetServicePositionBean, 1, 1));
    }

    @Test
    void removeFollowsBookStyle() {
        assertEquals(List.of("PBSqHPUBookStyleSelect", "PBSqHRemovePUBook20", "PBSqHInstallMemoryTools10",
                "PBSqHInstallMemoryTools20", "PBSqHRemovePUBookMemory30", "PBSqHRemoveMUXCard20"), walk(cMux::getNextRemoveBean, 1, 0));
        assertEquals("PBSqHRemovePUBook25", walk(cMux::getNextRemoveBean, 2, 0).get(1));
        // First argument 0 ends the remove walk right after the style select.
        assertEquals(List.of("PBSqHPUBookStyleSelect"), walk(cMux::getNextRemoveBean, 0, 1));
    }

    @Test
    void installFollowsGreaseThenBookStyle() {
        assertEquals(List.of("PBSqHInstallMUXCard10", "PBSqHPUBookGreaseCheck", "PBSqHApplyGrease10", "PBSqHPUBookStyleSelect",
                "PBSqHInstallPUBookMemory10", "PBSqHRemoveMemoryTools10"), walk(cMux::getNextInstallBean, 1, 1));
        assertEquals(List.of("PBSqHInstallMUXCard10", "PBSqHPUBookGreaseCheck", "PBSqHDistributeGrease10", "PBSqHPUBookStyleSelect",
                "PBSqHInstallPUBookMemory15", "PBSqHRemoveMemoryTools10"), walk(cMux::getNextInstallBean, 2, 2));
        // Second argument 0 ends the install walk at the grease check.
        assertEquals(List.of("PBSqHInstallMUXCard10", "PBSqHPUBookGreaseCheck"), walk(cMux::getNextInstallBean, 1, 0));
        assertEquals("PBSqHPUBookStyleSelect", walk(cMux::getNextInstallBean, 0, 1).get(3));
        // With (0,1) the grease branch runs, and the walk ends right after the style select, its
        // fourth panel.
        assertEquals(4, walk(cMux::getNextInstallBean, 0, 1).size());
    }
}

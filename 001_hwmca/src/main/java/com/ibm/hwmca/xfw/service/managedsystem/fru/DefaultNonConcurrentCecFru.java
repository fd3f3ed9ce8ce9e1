package com.ibm.hwmca.xfw.service.managedsystem.fru;

import com.ibm.hwmca.fw.service.panel.CommonDataBean;

/**
 * A field replaceable unit of the CEC that is replaced while the CEC is powered off. The service
 * framework walks each of its procedures one panel at a time: it passes the panel just finished
 * (null to start) and shows the panel returned, until null ends the procedure. By default a
 * procedure has no panels; each FRU overrides the ones it has.
 */
public class DefaultNonConcurrentCecFru {

    public CommonDataBean getNextSetServicePositionBean(CommonDataBean pb) {
        return null;
    }

    public CommonDataBean getNextResetServicePositionBean(CommonDataBean pb) {
        return null;
    }

    public CommonDataBean getNextRemoveBean(CommonDataBean pb) {
        return null;
    }

    public CommonDataBean getNextInstallBean(CommonDataBean pb) {
        return null;
    }
}

// Stand-in for the VMOS SDK's record of one VM instance.
package com.vmos.model;

public class VMOSInfo {
    private final int vmId;

    public VMOSInfo(int vmId) {
        this.vmId = vmId;
    }

    public int getVmId() {
        return vmId;
    }
}

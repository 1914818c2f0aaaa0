// Stand-in for the VMOS SDK's view that shows a VM's screen: a plain SurfaceView that keeps the VM
// id, display size and rotation it is prepared with (no frames are drawn).
package com.vmos.sdk.view;

import android.content.Context;
import android.util.Size;
import android.view.SurfaceView;

public class VMOSSurfaceView extends SurfaceView {
    private int vmId = -1;
    private int displayId;
    private Size displaySize;
    private boolean adjustSurfaceRotation = true;
    private int surfaceRotation;

    public VMOSSurfaceView(Context context) {
        super(context);
    }

    public void prepare(int vmId, int displayId, Size displaySize) {
        this.vmId = vmId;
        this.displayId = displayId;
        this.displaySize = displaySize;
    }

    public int getVmId() {
        return vmId;
    }

    public Size getDisplaySize() {
        return displaySize;
    }

    public void setAdjustSurfaceRotation(boolean adjust) {
        adjustSurfaceRotation = adjust;
    }

    public void setSurfaceRotation(int rotation) {
        surfaceRotation = rotation;
    }

    public int getSurfaceRotation() {
        return surfaceRotation;
    }
}

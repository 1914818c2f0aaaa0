package com.calvitia.sdk.context;

import java.io.File;

/** The container's folders inside the host's private storage. */
public final class HostEnvironment {
    private HostEnvironment() {
    }

    /** Scratch space for work files (the oat compiler's temporary files among them). */
    public static File getDataTempDir() {
        File dir = new File(HostContext.getContext().getFilesDir(), "calvitia/tmp");
        dir.mkdirs();
        return dir;
    }

    /** The base APK inside an installed package's app folder. */
    public static File getDataAppPackageFile(File dataAppDir) {
        return new File(dataAppDir, "base.apk");
    }
}

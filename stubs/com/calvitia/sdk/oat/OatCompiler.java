package com.calvitia.sdk.oat;

/**
 * Stand-in for the SDK's native oat compiler (it runs the device's dex2oat on a guest APK; its
 * library is not in the tree and would only load on a device). It compiles nothing: a compile
 * request fails, and the guest runs from its dex code.
 */
public final class OatCompiler {
    private OatCompiler() {
    }

    public static void dex2oat(String referrer, String packageName, String apkPath, String oatPath) {
        throw new UnsupportedOperationException("dex2oat of " + packageName + " needs the device's compiler");
    }
}

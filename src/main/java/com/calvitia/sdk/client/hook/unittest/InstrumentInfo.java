/*
 * Mutable holder for the options of one instrumentation run. Callers fill it field by field, and
 * toString renders it for logging.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.os.Bundle;

public class InstrumentInfo {
    private static int androidxCounter = 1;
    private static int androidxCounter2;
    public String abi;
    /**
     * Each instance gets its own empty Bundle. Callers can put arguments without a null check, and
     * instances never share one.
     */
    public Bundle args = new Bundle();
    public String componentNameArg;
    public boolean disableHiddenApiChecks = false;
    public boolean disableIsolatedStorage = false;
    /**
     * Unlike the flags with explicit initializers, disableTestApiChecks, noRestart and userId rely
     * on Java defaults (false, false and 0), and abi and componentNameArg start as null.
     */
    public boolean disableTestApiChecks;
    public boolean noRestart;
    public boolean noWindowAnimation = false;
    public boolean protoFile = false;
    public boolean protoStd = false;
    public String profileFile = null;
    public boolean rawMode = false;
    public int userId;
    public boolean wait = false;

    /**
     * String fields are wrapped in single quotes, and a null prints as the word null. For example,
     * a fresh instance begins InstrumentInfo{componentNameArg='null', userId=0,
     * profileFile='null', wait=false, and args prints through Bundle.toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InstrumentInfo{componentNameArg='");
        sb.append(this.componentNameArg);
        sb.append('\'');
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", profileFile='");
        sb.append(this.profileFile);
        sb.append('\'');
        sb.append(", wait=");
        sb.append(this.wait);
        sb.append(", rawMode=");
        sb.append(this.rawMode);
        sb.append(", protoStd=");
        sb.append(this.protoStd);
        sb.append(", protoFile=");
        sb.append(this.protoFile);
        sb.append(", noWindowAnimation=");
        sb.append(this.noWindowAnimation);
        sb.append(", disableHiddenApiChecks=");
        sb.append(this.disableHiddenApiChecks);
        sb.append(", disableIsolatedStorage=");
        sb.append(this.disableIsolatedStorage);
        sb.append(", abi='");
        sb.append(this.abi);
        sb.append('\'');
        sb.append(", args=");
        sb.append(this.args);
        sb.append(", disableTestApiChecks=");
        sb.append(this.disableTestApiChecks);
        sb.append(", noRestart=");
        sb.append(this.noRestart);
        sb.append('}');
        String obj = sb.toString();
        int i = androidxCounter + 3;
        androidxCounter2 = i % 128;
        int i2 = i % 2;
        return obj;
    }
}

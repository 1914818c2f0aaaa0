// Stand-in for the VMOS SDK's start configuration.
package com.vmos.model;

public class VmConfig {
    public final long startTimeout;
    public final VMOSPropertyInfo propertyInfo;
    public final VMOSEnvInfo envInfo;

    private VmConfig(Builder b) {
        startTimeout = b.startTimeout;
        propertyInfo = b.propertyInfo;
        envInfo = b.envInfo;
    }

    public static class Builder {
        private long startTimeout;
        private VMOSPropertyInfo propertyInfo = new VMOSPropertyInfo();
        private VMOSEnvInfo envInfo = new VMOSEnvInfo();

        public Builder setStartTimeout(long timeout) { startTimeout = timeout; return this; }
        public Builder setPropertyInfo(VMOSPropertyInfo info) { propertyInfo = info; return this; }
        public Builder setEnvInfo(VMOSEnvInfo info) { envInfo = info; return this; }
        public VmConfig build() { return new VmConfig(this); }
    }
}

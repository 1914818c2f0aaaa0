/*
 * Carries an optional Bundle of activity start options, built through Builder. The options stay
 * null unless setOptions is called, and build passes on the same Bundle reference without copying
 * it.
 */
package com.calvitia.sdk.model;

import android.os.Bundle;

public class StartActivityConfig {
    private Bundle options;

    public Bundle getOptions() {
        return this.options;
    }

    private StartActivityConfig(Builder builder) {
        this.options = builder.options;
    }

    public static final class Builder {
        private Bundle options;

        public StartActivityConfig build() {
            return new StartActivityConfig(this);
        }

        public Builder setOptions(Bundle options) {
            this.options = options;
            return this;
        }
    }
}

// Stand-in for the VMOS SDK's logger configuration.
package com.vmos.logger;

import java.util.ArrayList;
import java.util.List;

public class VMOSLogger {
    public interface Logger {
        void log(int priority, String tag, String msg);
    }

    public static class Config {
        public final boolean enabled;
        public final List<Logger> loggers = new ArrayList<>();

        public Config(boolean enabled) {
            this.enabled = enabled;
        }

        public Config addLogger(Logger logger) {
            loggers.add(logger);
            return this;
        }
    }
}

/*
 * Sends formatted log messages through a replaceable static Config to a list of Logger sinks.
 * Every level shortcut ends in println, which formats the message once with the configured
 * Formatter and passes the text to each sink. When the config is disabled, only sinks whose
 * ignoreDisabled returns true still receive it. Config is read on every call, so setup affects all
 * later calls.
 */
package com.calvitia.sdk.logger;

import android.os.Build;
import android.util.Log;
import android.util.Printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AppLogger {
    public static final String DIVIDER = "-----------------------------------------";

    private static Config config;

    static {
        // Starts disabled, with the logcat sink and the default formatter, so nothing is printed
        // until logging is enabled.
        config = new Config(false);
    }

    public static void d(String format, Object... args) {
        dt(Config.getTag(config), format, args);
    }

    public static void dt(String tag, String format, Object... args) {
        println(Log.DEBUG, tag, format, args);
    }

    public static void e(String format, Object... args) {
        et(Config.getTag(config), format, args);
    }

    public static void et(String tag, String format, Object... args) {
        println(Log.ERROR, tag, format, args);
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * Matches the exact runtime class, so subclasses do not match; returns the first match, or
     * null when there is none.
     */
    public static Logger getLogger(Class<Logger> clazz) {
        for (Logger log : (List<Logger>) Config.getLoggers(config)) {
            if (log.getClass() == clazz) {
                return log;
            }
        }
        return null;
    }

    /**
     * This is the config's own list, not a copy, so changing it changes which sinks receive
     * messages.
     */
    public static List<Logger> getLoggers() {
        return Config.getLoggers(config);
    }

    public static void i(String format, Object... args) {
        it(Config.getTag(config), format, args);
    }

    /**
     * With the default config, whose only sink is logcat and returns false, this stays false even
     * after enabling.
     */
    public static boolean isCanPrintln() {
        if (Config.isEnabled(config)) {
            for (Logger log : (List<Logger>) Config.getLoggers(config)) {
                if (log.ignoreDisabled()) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isEnabled() {
        return Config.isEnabled(config);
    }

    /**
     * Uses an empty format with the throwable as the only argument, so the default formatter
     * yields a newline followed by the stack trace.
     */
    public static void e(Throwable throwable) {
        e("", throwable);
    }

    public static void w(Throwable throwable) {
        w("", throwable);
    }

    public static void it(String tag, String format, Object... args) {
        println(Log.INFO, tag, format, args);
    }

    /**
     * Each line becomes the format with no arguments. The default formatter returns such a format
     * unchanged, so a '%' in the line is not read as a specifier.
     */
    public static Printer newPrinter(int priority, String tag) {
        return new Printer() {
            @Override
            public void println(String x) {
                AppLogger.println(priority, tag, x);
            }
        };
    }

    public static void println(int priority, String tag, String format, Object... args) {
        if (format == null) return;
        // With a null formatter nothing is printed, not even to sinks that ignore the disabled
        // state.
        if (Config.getFormatter(config) != null) {
            if (Config.isEnabled(config)) {
                String message = Config.getFormatter(config).formatMessageString(format, args);
                for (Logger log : (List<Logger>) Config.getLoggers(config)) {
                    log.println(priority, tag, message);
                }
                return;
            }
            // The message is formatted lazily, at most once, and only if some sink has
            // ignoreDisabled true. A disabled logger therefore spends nothing on formatting when
            // no sink opts in.
            String message = null;
            for (Logger log : (List<Logger>) Config.getLoggers(config)) {
                if (log.ignoreDisabled()) {
                    if (message == null) {
                        message = Config.getFormatter(config).formatMessageString(format, args);
                    }
                    log.println(priority, tag, message);
                }
            }
        }
    }

    /**
     * A null config is ignored and the current one stays.
     */
    public static void setup(Config config) {
        if (config != null) {
            AppLogger.config = config;
        }
    }

    public static void v(String format, Object... args) {
        vt(Config.getTag(config), format, args);
    }

    public static void vt(String tag, String format, Object... args) {
        println(Log.VERBOSE, tag, format, args);
    }

    public static void w(String format, Object... args) {
        wt(Config.getTag(config), format, args);
    }

    public static void wt(String tag, String format, Object... args) {
        println(Log.WARN, tag, format, args);
    }

    public interface Logger {
        Logger LOGCAT = new Logger() {
            @Override
            public boolean ignoreDisabled() {
                return false;
            }

            @Override
            public void println(int priority, String tag, String message) {
                Log.println(priority, tag, message);
            }
        };

        /**
         * True means the sink receives messages even while the config is disabled.
         */
        boolean ignoreDisabled();

        void println(int priority, String tag, String message);
    }

    public interface Formatter {
        Formatter DEFAULT = new Formatter() {
            @Override
            public String formatMessageString(String message, Object... args) {
                if (args.length > 0) {
                    Object last = args[args.length - 1];
                    // A trailing Throwable is split off: the other arguments are formatted and its
                    // stack trace follows on a new line. For example, ("id=%d", 7, ex) gives
                    // "id=7\n" plus the trace of ex.
                    if (last instanceof Throwable) {
                        return formatSafely(message, Arrays.copyOf(args, args.length - 1)) +
                                "\n" + Log.getStackTraceString((Throwable) last);
                    } else {
                        message = formatSafely(message, args);
                    }
                }
                return message;
            }

            // Any exception from String.format, such as a specifier without a matching argument,
            // returns the raw pattern instead of failing the log call.
            private String formatSafely(String format, Object... args) {
                try {
                    return String.format(format, args);
                } catch (Throwable t) {
                    return format;
                }
            }
        };

        String formatMessageString(String message, Object... args);
    }

    public static class Config {
        private final List<Logger> loggers = new ArrayList<Logger>();

        private Formatter formatter;
        private boolean enabled;
        private String tag;

        public Config(boolean enabled) {
            formatter = Formatter.DEFAULT;
            tag = "falco_" + Build.VERSION.SDK_INT;
            this.enabled = enabled;
            loggers.add(Logger.LOGCAT);
        }

        public static Formatter getFormatter(Config config) {
            return config.formatter;
        }

        public static String getTag(Config config) {
            return config.tag;
        }

        public static boolean isEnabled(Config config) {
            return config.enabled;
        }

        public static List getLoggers(Config config) {
            return config.loggers;
        }

        /**
         * Appends after the existing sinks; a logger added twice gets each message twice; a null
         * array is ignored.
         */
        public Config addLogger(Logger... loggers) {
            if (loggers != null) {
                this.loggers.addAll(Arrays.asList(loggers));
            }
            return this;
        }

        public Config setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Config setFormatter(Formatter formatter) {
            this.formatter = formatter;
            return this;
        }

        /**
         * Copies the given list in place of the current sinks; null leaves none, so nothing is
         * printed.
         */
        public Config setLoggers(List<Logger> loggers) {
            this.loggers.clear();
            if (loggers != null) {
                this.loggers.addAll(loggers);
            }
            return this;
        }

        public Config setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }
}

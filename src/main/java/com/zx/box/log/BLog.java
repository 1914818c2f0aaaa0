/*
 * Logs to Android logcat only while the shared static debug flag is set, prefixing each message
 * with the caller's method, file and line and tagging it from the caller's class name. Each level
 * method captures a stack trace at its call site and passes it to LogPrinter. LogPrinter reads the
 * caller frame into a StackInfo, builds the tag and text as a LogMessage and writes it through
 * android.util.Log at the matching priority. After setIsDebug(false), every BLog and LogPrinter
 * print call returns at once.
 */
package com.zx.box.log;

public class BLog {
    /**
     * Starts true, so logging is on until setIsDebug(false) is called; both BLog and LogPrinter
     * read it.
     */
    private static boolean debug = true;

    public static boolean isDebug() {
        return debug;
    }

    public static void setIsDebug(boolean debug) {
        BLog.debug = debug;
    }

    public static void d(String log) {
        if (!debug)
            return;
        // The Throwable must be created in this method itself, because getCallerInfo reads a fixed
        // index; capturing the trace one call deeper would make every line report this method
        // instead of its caller.
        LogPrinter.printDebug(log, new Throwable().getStackTrace());
    }

    public static void i(String log) {
        if (!debug)
            return;
        LogPrinter.printInfo(log, new Throwable().getStackTrace());
    }

    public static void w(String log) {
        if (!debug)
            return;
        LogPrinter.printWarn(log, new Throwable().getStackTrace());
    }

    public static void e(String log) {
        if (!debug)
            return;
        LogPrinter.printError(log, new Throwable().getStackTrace());
    }

    public static class LogPrinter {

        private LogPrinter() {

        }

        private static LogMessage createLogMessage(String log, StackTraceElement[] sElements) {
            StackInfo stackInfo = getCallerInfo(sElements);
            final String formattedLog = formatMessage(log, stackInfo);
            return new LogMessage(stackInfo.formatTag(stackInfo.className), formattedLog);
        }

        private static String formatMessage(String log, StackInfo stackInfo) {
            return stackInfo.methodName + "(" + stackInfo.fileName + ":" + stackInfo.lineNumber + ") " + log;
        }

        public static void printDebug(String log, StackTraceElement[] sElements) {
            // Checked again here because these print methods are public and can be called without
            // going through BLog.
            if (!isDebug())
                return;

            final LogMessage logMessage = createLogMessage(log, sElements);
            android.util.Log.d(logMessage.getTag(), logMessage.getLog());
        }

        public static void printError(String log, StackTraceElement[] sElements) {
            if (!isDebug())
                return;

            final LogMessage logMessage = createLogMessage(log, sElements);
            android.util.Log.e(logMessage.getTag(), logMessage.getLog());
        }

        // Element 0 is the BLog method itself, element 1 is its caller.
        private static StackInfo getCallerInfo(StackTraceElement[] sElements) {
            // The array needs at least two elements; a shorter one throws
            // ArrayIndexOutOfBoundsException.
            final String className = sElements[1].getClassName();
            final String fileName = sElements[1].getFileName();
            final String methodName = sElements[1].getMethodName();
            final int lineNumber = sElements[1].getLineNumber();

            return new StackInfo(className, fileName, methodName, lineNumber);
        }

        public static void printInfo(String log, StackTraceElement[] sElements) {
            if (!isDebug())
                return;

            final LogMessage logMessage = createLogMessage(log, sElements);
            android.util.Log.i(logMessage.getTag(), logMessage.getLog());
        }

        public static void printWarn(String log, StackTraceElement[] sElements) {
            if (!isDebug())
                return;

            final LogMessage logMessage = createLogMessage(log, sElements);
            android.util.Log.w(logMessage.getTag(), logMessage.getLog());
        }

        public static class LogMessage {
            private final String tag;
            private final String log;

            public LogMessage(String tag, String log) {
                this.tag = tag;
                this.log = log;
            }

            public String getLog() {
                return log;
            }

            public String getTag() {
                return tag;
            }
        }

        public static class StackInfo {
            public final String className;
            public final String fileName;
            public final String methodName;
            public final int lineNumber;

            public StackInfo(String className, String file, String methodName, int lineNumber) {
                this.className = className;
                this.fileName = file;
                this.methodName = methodName;
                this.lineNumber = lineNumber;
            }

            // Uses the package segment after "com.zx.fs." as the tag.
            public String formatTag(String className) {
                try {
                    // For "com.zx.fs.net.Client" the rest is "net.Client", whose first dot is at
                    // index 3, giving "[net]". A class directly under the prefix, such as
                    // "com.zx.fs.Main", has no further dot, so substring gets -1 and throws.
                    if (className.startsWith("com.zx.fs.")) {
                        final int startIndex = "com.zx.fs.".length();
                        final String tempClassName = className.substring(startIndex);
                        final String filterName = tempClassName.substring(0, tempClassName.indexOf("."));
                        return "[" + filterName + "]";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any class outside the prefix, and any failure above, yields the same
                    // fallback tag carrying the full class name.
                    return "undefine tag name : " + className;
                }

                return "undefine tag name : " + className;
            }
        }
    }

}

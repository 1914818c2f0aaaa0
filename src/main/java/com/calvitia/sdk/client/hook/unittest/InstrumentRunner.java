/*
 * Parses an "am instrument" style command line from a Bundle, launches that instrumentation
 * through an activity-manager client and blocks until the run ends. The constructor turns the
 * "shell" argument into testInfo. start() then builds the component and flag mask, hands over a
 * watcher that wraps resultCallback, and polls in waitForFinish. Status reports reach
 * resultCallback, which forwards them to the hosting Instrumentation and records each test in the
 * tests array. Once every slot holds a non-progress status, finish() sets the volatile flag that
 * ends the polling loop.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.app.IUiAutomationConnection;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.os.Bundle;
import android.text.TextUtils;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.manager.ActivityManagerClient;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs the instrumentation described by the {@code am instrument} command line passed in the "shell" argument.
 */
public class InstrumentRunner {
    /**
     * Of these codes only STATUS_PROGRESS is compared in handleStatus; a slot still holding it
     * keeps the run open.
     */
    public static final int STATUS_OK = 0;
    public static final int STATUS_FAILURE = 2;
    public static final int STATUS_PROGRESS = 1;

    /**
     * Distinct powers of two, so start() can OR them together; --no-hidden-api-checks plus
     * --no-restart gives 1 | 8 = 9.
     */
    public static final int FLAG_NO_HIDDEN_API_CHECKS = 1;
    public static final int FLAG_NO_ISOLATED_STORAGE = 2;
    public static final int FLAG_TEST_API_ACCESS = 4;
    public static final int FLAG_NO_RESTART = 8;

    /**
     * parseUserId maps "all" to USER_ALL and "current" or "cur" to USER_CURRENT.
     */
    public static final int USER_ALL = -1;
    public static final int USER_CURRENT = -2;
    public static final int USER_SYSTEM = -3;
    public static final int USER_SHELL = -4;

    /**
     * Set by finish() from the status callback and read by the polling loop in waitForFinish,
     * which may run on another thread.
     */
    public volatile boolean finished = false;
    /**
     * Private and never notified in this class, so the loop in waitForFinish wakes only on its
     * one-second timeout.
     */
    private Object lock = new Object();
    public com.calvitia.sdk.client.hook.unittest.InstrumentArgs testInfo;
    /**
     * Keys given after -e that parseArguments drops together with their values.
     */
    public ArrayList<String> ignoredArgs;
    public Instrumentation instrumentation;
    public UiAutomation uiAutomation;
    /**
     * Sized from "numtests" on the first recorded report; slot i holds the test whose 1-based
     * "current" value is i + 1.
     */
    public TestCase[] tests;
    /**
     * Each report goes to the hosting Instrumentation first, so it is passed on even if recording
     * fails. Any throwable from handleStatus, such as an out-of-range index, is logged and ends
     * the wait rather than being thrown back to the caller.
     */
    private InstrumentCallback resultCallback = new InstrumentCallback() {
        @Override
        public void onStatus(int reqCode, Bundle extras) {
            Instrumentation instrumentation = InstrumentRunner.this.instrumentation;
            if (instrumentation != null) {
                instrumentation.sendStatus(reqCode, extras);
            }
            try {
                InstrumentRunner.this.handleStatus(reqCode, extras);
            } catch (Throwable e) {
                AppLogger.e(e);
                InstrumentRunner.this.finish();
            }
        }
    };

    /**
     * ignoredArgs must be filled before parseArguments runs, because parsing consults it.
     */
    public InstrumentRunner(Instrumentation instrumentation, Bundle arguments) {
        this.ignoredArgs = new ArrayList<>();
        this.ignoredArgs.add("notAnnotation");
        this.instrumentation = instrumentation;
        this.testInfo = parseArguments(arguments);
    }

    /**
     * Drops the first args elements; LinkedList.remove(0) throws IndexOutOfBoundsException if the
     * list runs out first.
     */
    private void trimList(List<String> list, int args) {
        for (int i = 0; i < args; i++) {
            list.remove(0);
        }
    }

    /**
     * Anything other than the keywords goes to Integer.parseInt, so "10" gives 10 and a
     * non-numeric value throws NumberFormatException.
     */
    private int parseUserId(String userId) {
        if (!"all".equals(userId)) {
            if (!"current".equals(userId) && !"cur".equals(userId)) {
                return Integer.parseInt(userId);
            }
            return USER_CURRENT;
        }
        return USER_ALL;
    }

    /**
     * Splitting on a single space leaves empty tokens between repeated spaces, and these are
     * skipped, so "am  instrument -w" yields three tokens.
     */
    public LinkedList<String> splitArgs(String args) {
        args = args.trim();
        LinkedList<String> argList = new LinkedList<>();
        String[] argv = args.split(" ");
        for (int i = 0; i < argv.length; i++) {
            String item = argv[i];
            if (!TextUtils.isEmpty(argv[i])) {
                argList.add(item.trim());
            }
        }
        return argList;
    }

    public void finish() {
        this.finished = true;
    }

    public void start() {
        try {
            this.uiAutomation = this.instrumentation.getUiAutomation();
            // A class part starting with "." is relative to the package:
            // "com.example.test/.Runner" becomes class "com.example.test.Runner". A component
            // without "/" throws here and is only logged.
            String[] split = this.testInfo.component.split("/");
            String packageName = split[0];
            String className = split[1];
            if (split[1].startsWith(".")) {
                className = packageName + split[1];
            }
            int flag = 0;
            ComponentName component = new ComponentName(packageName, className);
            if (this.testInfo.noHiddenApiChecks) {
                flag = FLAG_NO_HIDDEN_API_CHECKS;
            }
            if (this.testInfo.testApiAccess) {
                flag |= FLAG_TEST_API_ACCESS;
            }
            if (this.testInfo.noIsolatedStorage) {
                flag |= FLAG_NO_ISOLATED_STORAGE;
            }
            if (this.testInfo.noRestart) {
                flag |= FLAG_NO_RESTART;
            }

            LiteServiceConnection serviceConnectionStub = new LiteServiceConnection(this.uiAutomation);
            InstrumentWatcher insWatcher = new InstrumentWatcher(this.resultCallback);

            // The connection is stored in the arguments before launch so that the started
            // instrumentation receives it.
            this.testInfo.arguments.putBinder("HostServiceConnection", serviceConnectionStub);

            // UiAutomation does not expose its connection, so it is read by reflection
            IUiAutomationConnection uiAutomationConnection = (IUiAutomationConnection) RefHelper.getObjectField(this.uiAutomation, "mUiAutomationConnection");
            ActivityManagerClient activityManager = ActivityManagerClient.get();
            // Every failure, including an interrupted wait, is caught below and logged, so start()
            // returns normally either way.
            activityManager.startInstrumentation(component, this.testInfo.profileFile, flag, this.testInfo.arguments, insWatcher, uiAutomationConnection, android.os.Process.myUid(), null);
            waitForFinish();
        } catch (Throwable e) {
            AppLogger.e(e);
        }
    }

    /**
     * Re-checks about once a second and loops until no apps are reported running or finish()
     * has been called.
     */
    private void waitForFinish() throws InterruptedException {
        synchronized (this.lock) {
            while (true) {
                this.lock.wait(1000);
                // The first check comes only after a full one-second wait, and an empty list ends
                // the wait even when finish() was never called.
                List<?> list = ActivityManagerClient.get().getRunningApps(0);
                AppLogger.d("test all app:" + list);
                if (list.isEmpty() || this.finished ) {
                    AppLogger.d("test over");
                    return;
                }
            }
        }
    }

    private void handleStatus(int code, Bundle bundle) {
        // Reports with code 2 (the value of STATUS_FAILURE) or -1 are not recorded.
        if (code != 2 && code != -1) {
            int total = bundle.getInt("numtests");

            if (this.tests == null) {
                this.tests = new TestCase[total];
            }
            int current = bundle.getInt("current"); // from 1 ~ total
            String component = bundle.getString("test");
            TestCase[] activities = this.tests;
            // With numtests 3 and current 2, the test lands in slot 1. A report with current 0 or
            // above numtests throws here.
            TestCase activity = activities[current - 1];
            if (activity == null) {
                activity = new TestCase();
                activity.index = current;
                activity.component = component;
            }
            activity.status = code;
            this.tests[current - 1] = activity;

            boolean allDone = true;

            // Any empty slot or any test still in progress keeps the run open. Three tests whose
            // last reports were each code 0 fill every slot with a finished status, so finish() is
            // called.
            for (TestCase suite : activities) {
                if (suite == null || suite.status == InstrumentRunner.STATUS_PROGRESS) {
                    allDone = false;
                    break;
                }
            }

            if (allDone) finish();

        }
    }

    /**
     * The first two tokens are dropped and the last is taken as the component. For example, "am
     * instrument -w -e class com.x.FooTest com.x.test/.Runner" gives component
     * "com.x.test/.Runner", sets waitForFinish and stores class=com.x.FooTest.
     */
    public com.calvitia.sdk.client.hook.unittest.InstrumentArgs parseArguments(Bundle arguments) {
        String instrument = arguments.getString("shell");
        LinkedList<String> rawArgs = splitArgs(instrument);
        com.calvitia.sdk.client.hook.unittest.InstrumentArgs instrumentation = new com.calvitia.sdk.client.hook.unittest.InstrumentArgs();
        trimList(rawArgs, 2);
        instrumentation.component = rawArgs.pollLast();

        while (!rawArgs.isEmpty()) {
            String arg = rawArgs.poll();
            if (arg.equals("-e")) {
                String key = rawArgs.poll();
                String value = rawArgs.poll();
                if (this.ignoredArgs.contains(key)) {
                    continue;
                }
                // Only the first character is checked, and then both ends are cut, so "'abc'"
                // becomes "abc".
                if (value.startsWith("'") || value.startsWith("\"")) {
                    value = value.substring(1,value.length() -1);
                }
                instrumentation.arguments.putString(key, value);
            } else if (arg.equals("-p")) {
                instrumentation.profileFile = rawArgs.poll();
            } else if (arg.equals("-w")) {
                instrumentation.waitForFinish = true;
            } else if (arg.equals("-r")) {
                instrumentation.rawMode = true;
            } else if (arg.equals("-m")) {
                instrumentation.protoStd = true;
            } else if (arg.equals("-f")) {
                instrumentation.protoFile = true;
                // -f takes the next token as a path only if it is non-empty and does not start
                // with "-". That path is stored in profileFile, the same field -p sets.
                String peekArg = rawArgs.peek();
                if (!TextUtils.isEmpty(peekArg) && !peekArg.startsWith("-"))
                    instrumentation.profileFile = rawArgs.poll();
            } else if (arg.equals("--no_window_animation") || arg.equals("--no-window-animation")) {
                instrumentation.noWindowAnimation = true;
            } else if (arg.equals("--no-hidden-api-checks")) {
                instrumentation.noHiddenApiChecks = true;
            } else if (arg.equals("--no-test-api-access")) {
                // Clearing testApiAccess leaves FLAG_TEST_API_ACCESS out of the mask built in
                // start().
                instrumentation.testApiAccess = false;
            } else if (arg.equals("--no-isolated-storage")) {
                instrumentation.noIsolatedStorage = true;
            } else if (arg.equals("--user")) {
                instrumentation.userId = parseUserId(rawArgs.poll());
            } else if (arg.equals("--abi")) {
                instrumentation.abi = rawArgs.poll();
            } else if (arg.equals("--no-restart")) {
                instrumentation.noRestart = true;
            } else {
                // Unknown options are logged and skipped; they do not stop parsing.
                AppLogger.e("Error" + "：" + "Unknown option :" + arg);
            }
        }
        AppLogger.d("parseInstrument:" + instrumentation);
        return instrumentation;
    }

    /**
     * Created only by handleStatus; index is the 1-based "current" value and status is the last
     * recorded code.
     */
    public static class TestCase {
        public String component;// 测试名称
        public int index;// 对应测试序列
        public int status;// 状态
        private TestCase() {

        }
    }

}

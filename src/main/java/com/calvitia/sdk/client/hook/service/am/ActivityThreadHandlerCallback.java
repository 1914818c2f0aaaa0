/*
 * Intercepts messages on the host's ActivityThread main handler before the wrapped callback sees
 * them: it rewrites stub activity launches into the real target activity, unwraps new intents,
 * filters package broadcasts, resets an application uid, and routes activity and permission
 * results to a delegate. handleMessage matches message.what against codes resolved once in the
 * static initializer. On Pie and later, launches, new intents, results and configuration changes
 * arrive inside EXECUTE_TRANSACTION, and handleExecuteTransaction picks a handler from the first
 * callback item. Returning true from handleMessage ends processing of a message, while false lets
 * the Handler run it itself. Strings used as extra keys, reflective names and log text come from
 * decode, which depends on initTable having filled the table first.
 */
package com.calvitia.sdk.client.hook.service.am;

import android.app.ResultInfo;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.application.ActivityCallbackDelegate;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.hook.service.app.InstrumentationLiteApp;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostActivityManager;
import com.calvitia.sdk.server.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProcessUser;
import com.calvitia.sdk.reflect.FieldDef;
import com.calvitia.sdk.reflect.MethodDef;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Activity;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityClient;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityManagerNative;
import com.calvitia.sdk.reflect.android.app.Ref_ActivityThread;
import com.calvitia.sdk.reflect.android.app.Ref_ClientTransactionHandler;
import com.calvitia.sdk.reflect.android.app.Ref_IActivityManager;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ActivityConfigurationChangeItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ActivityResultItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_ClientTransaction;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_LaunchActivityItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_NewIntentItem;
import com.calvitia.sdk.reflect.android.app.servertransaction.Ref_TopResumedActivityChangeItem;
import com.calvitia.sdk.reflect.com.android.internal.content.Ref_ReferrerIntent;
import com.calvitia.sdk.runtime.ActivityClientHook;
import com.calvitia.sdk.runtime.ActivityStackManager;
import com.calvitia.sdk.runtime.AppLaunchManager;
import com.calvitia.sdk.runtime.ClientCallbackManager;
import com.calvitia.sdk.runtime.DecoderState;
import com.calvitia.sdk.runtime.PermissionResultManager;
import com.calvitia.sdk.server.virtualservice.am.StubLaunchInfo;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ComponentUtils;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Intercepts ActivityThread.H messages before they reach the original callback.
 */
public class ActivityThreadHandlerCallback implements Handler.Callback {
    /**
     * Multiplier that decode mixes into every character together with that character's index; set
     * only by initTable.
     */
    public static long decodeKey;
    /**
     * Character pool that decode reads from offset onward; it must be filled by initTable before
     * the first decode call, or decode fails on a null array.
     */
    public static char[] decodeTable;
    /**
     * Intent extra key, decoded once when the class loads.
     */
    public static final String EXTRA_GRANT_RESULTS;
    /**
     * Intent extra key, decoded once when the class loads.
     */
    public static final String EXTRA_PERMISSIONS;
    /**
     * what code read from ActivityThread.H; handleMessage swallows these messages after printing a
     * RemoteException stack trace, so neither the wrapped callback nor the Handler runs them.
     */
    private static final int SCHEDULE_CRASH;
    /**
     * what code of package broadcasts, whose package list filterHostPackages rewrites or drops.
     */
    private static final int DISPATCH_PACKAGE_BROADCAST;
    /**
     * deliverResults treats a ResultInfo whose mResultWho starts with this prefix as a permission
     * result and sends it to deliverResult.
     */
    private static String requestPermissionsWhoPrefix;
    /**
     * Set to -1 on Pie and later, where a launch arrives as a LaunchActivityItem inside an
     * EXECUTE_TRANSACTION message.
     */
    private static final int LAUNCH_ACTIVITY;
    /**
     * Rewritten throughout as (other counter + constant) % 128, so its value always stays within
     * 0..127.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Set to -1 before Pie, where ActivityThread.H has no transaction message.
     */
    private static final int EXECUTE_TRANSACTION;
    /**
     * Real code only before Pie; from Pie onward new intents arrive as a NewIntentItem and this
     * holds -1.
     */
    private static final int NEW_INTENT;
    /**
     * Defaults to 114 and is replaced by a static int field read reflectively in the static block;
     * matching messages get their application uid reset by setUid.
     */
    private static int appInfoUidWhat;
    /**
     * Stays -1 unless the pre-Pie reflective lookup succeeds; matching messages go to
     * dispatchPendingResults.
     */
    private static int sendResultWhat;
    /**
     * True while one handleMessage call is running; a nested call that sees it set skips all
     * interception and returns false, so the Handler runs that message itself.
     */
    private boolean handling = false;
    /**
     * Callback that messages are passed on to; when null, handleMessage returns false and the
     * Handler processes the message normally.
     */
    private Handler.Callback callback;

    static {
        // Defaults set before the reflective lookups, so a failure in the try block below leaves
        // appInfoUidWhat at 114 and sendResultWhat at -1.
        branchSeed = 1;
        sendResultWhat = -1;
        appInfoUidWhat = 114;
        // initTable must run first, because every decode call below indexes decodeTable.
        initTable();
        Object[] decoded = new Object[1];
        // decode writes its result into element 0 of the array it is given, so each call uses a
        // fresh one-element array and reads decoded[0] afterwards.
        decode((char) ExpandableListView.getPackedPositionGroup(0L),
                52 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Drawable.resolveOpacity(0, 0) + 125, decoded);
        EXTRA_GRANT_RESULTS = ((String) decoded[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        decoded = new Object[1];
        decode((char) (10194 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50, KeyEvent.normalizeMetaState(0) + 75, decoded);
        EXTRA_PERMISSIONS = ((String) decoded[0]).intern();
        // These two codes are read on every platform version, unlike the launch, transaction and
        // new-intent codes below.
        SCHEDULE_CRASH = Ref_ActivityThread.H.SCHEDULE_CRASH.get();
        DISPATCH_PACKAGE_BROADCAST = Ref_ActivityThread.H.DISPATCH_PACKAGE_BROADCAST.get();
        decoded = new Object[1];
        decode((char) (32886 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                28 - (ViewConfiguration.getScrollBarSize() >> 8),
                Long.signum(SystemClock.elapsedRealtimeNanos()) + 908, decoded);
        requestPermissionsWhoPrefix = ((String) decoded[0]).intern();
        LAUNCH_ACTIVITY = AndroidVersionCompat.isPie() ? -1 : Ref_ActivityThread.H.LAUNCH_ACTIVITY.get();
        int executeTransaction;
        // EXECUTE_TRANSACTION exists from Pie on; on older versions the field keeps -1, so no
        // message ever takes the transaction path.
        if (AndroidVersionCompat.isPie()) {
            int state = branchSeed + 25;
            branchState = state % 128;
            if (state % 2 != 0) {
                Ref_ActivityThread.H.EXECUTE_TRANSACTION.get();
                throw null;
            }
            executeTransaction = Ref_ActivityThread.H.EXECUTE_TRANSACTION.get();
        } else {
            int state = branchState + 41;
            branchSeed = state % 128;
            executeTransaction = -1;
        }
        EXECUTE_TRANSACTION = executeTransaction;
        int newIntent;
        // NEW_INTENT mirrors EXECUTE_TRANSACTION: a real code before Pie and -1 from Pie onward.
        if (AndroidVersionCompat.isPie()) {
            int state = branchSeed + 99;
            branchState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            newIntent = -1;
        } else {
            newIntent = Ref_ActivityThread.H.NEW_INTENT.get();
        }
        NEW_INTENT = newIntent;
        // Both the handler class and the field names are decoded; any failure in this block is
        // only logged and keeps the defaults assigned above.
        try {
            decoded = new Object[1];
            decode((char) Color.alpha(0), 28 - TextUtils.indexOf("", ""),
                    Long.signum(android.os.Process.getElapsedCpuTime()) + 936, decoded);
            // The class is loaded by name and its static int field supplies the code that
            // handleMessage routes to setUid.
            Class<?> handlerClass = Class.forName(((String) decoded[0]).intern());
            decoded = new Object[1];
            decode((char) View.MeasureSpec.getMode(0), Color.argb(0, 0, 0, 0) + 14,
                    966 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), decoded);
            appInfoUidWhat = RefHelper.getStaticIntField(handlerClass, ((String) decoded[0]).intern());
            int sendResult = -1;
            // The send-result code is looked up only before Pie; from Pie onward results arrive as
            // an ActivityResultItem inside a transaction.
            if (!AndroidVersionCompat.isPie()) {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                decoded = new Object[1];
                decode((char) (Long.signum(SystemClock.uptimeMillis()) - 1),
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 28,
                        936 - android.os.Process.getGidForName(""), decoded);
                Class<?> sendResultClass = Class.forName(((String) decoded[0]).intern());
                decoded = new Object[1];
                decode((char) (1 - Long.signum(SystemClock.elapsedRealtime())), AndroidCharacter.getMirror('0') - 37,
                        979 - ExpandableListView.getPackedPositionType(0L), decoded);
                sendResult = RefHelper.getStaticIntField(sendResultClass, ((String) decoded[0]).intern());
            }
            sendResultWhat = sendResult;
            int state = branchState + 15;
            branchSeed = state % 128;
        } catch (Throwable e) {
            AppLogger.w(e);
        }
    }

    /**
     * Keeps the handler's previous callback so that every message not consumed here still reaches
     * it.
     */
    public ActivityThreadHandlerCallback(Handler.Callback callback) {
        this.callback = callback;
    }

    /**
     * Handles an ActivityConfigurationChangeItem for a hosted activity: it either schedules a
     * relaunch and returns false, so the transaction is dropped, or keeps the activity and returns
     * true, so the change goes on to the wrapped callback.
     */
    private boolean handleConfigChange(IBinder token, Object changeItem, Object clientRecord) {
        android.app.Activity activity = ActivityStackManager.getInstance().findActivity(token);
        Configuration newConfig = Ref_ActivityConfigurationChangeItem.mConfiguration.get(changeItem);
        // The last configuration seen for each activity is cached under the activity's toString();
        // on the first change nothing is cached, so the live configuration from getConfiguration
        // is used.
        Configuration oldConfig = InstrumentationLiteApp.configurationMap.get(activity.toString());
        if (oldConfig == null) {
            oldConfig = getConfiguration(activity);
        }
        // A copy of the old configuration is taken because the cache entry is replaced below, and
        // both the delegate and the in-place path need the values from before the change.
        Configuration previousConfig = new Configuration(oldConfig);
        int changes = ConfigChangeHelper.computeChanges(oldConfig, newConfig, token, activity);
        // Changes the activity declares it handles itself, widened by adjustFlags for apps with an
        // old target SDK.
        int handledChanges = adjustFlags(Ref_Activity.mActivityInfo.get(activity).configChanges);
        ActivityCallbackDelegate delegate = ClientCallbackManager.getInstance().getActivityCallbackDelegate();
        boolean shouldRelaunch;
        // A delegate returning true from onConfigurationChanged has handled the change, so no
        // relaunch happens; without a delegate, a relaunch is always allowed.
        if (delegate != null) {
            int state = branchSeed + 51;
            branchState = state % 128;
            shouldRelaunch = !delegate.onConfigurationChanged(activity, previousConfig);
        } else {
            shouldRelaunch = true;
        }
        // The cache is updated before the relaunch decision, so the next comparison starts from
        // this configuration on both paths.
        InstrumentationLiteApp.configurationMap.put(activity.toString(), new Configuration(newConfig));
        Object[] decoded = new Object[1];
        decode((char) (32488 - View.resolveSize(0, 0)), 42 - (byte) KeyEvent.getModifierMetaStateMask(),
                TextUtils.indexOf("", "", 0) + 263, decoded);
        String changesLabel = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decode((char) Color.green(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 23,
                View.resolveSizeAndState(0, 0, 0) + 306, decoded);
        AppLogger.d(changesLabel + changes + ((String) decoded[0]).intern() + handledChanges);
        // A relaunch needs a change bit that is not declared as handled: changes 0x480 with
        // handled 0x80 leaves 0x400, which is nonzero, so the activity relaunches; with handled
        // 0x480 the result is 0 and the activity is kept.
        if (shouldRelaunch && (changes & ~handledChanges) != 0 && activity.getComponentName() != null) {
            decoded = new Object[1];
            decode((char) (8820 - Long.signum(SystemClock.elapsedRealtimeNanos())),
                    (ViewConfiguration.getTouchSlop() >> 8) + 49, Drawable.resolveOpacity(0, 0) + 329, decoded);
            // The relaunch is also skipped when the component class name equals any of the three
            // decoded names checked in this nested chain.
            if (!activity.getComponentName().getClassName().equals(((String) decoded[0]).intern())) {
                int state = branchState + 31;
                branchSeed = state % 128;
                decoded = new Object[1];
                decode((char) TextUtils.indexOf("", "", 0, 0), (android.os.Process.myTid() >> 22) + 41,
                        TextUtils.lastIndexOf("", '0', 0) + 379, decoded);
                if (!activity.getComponentName().getClassName().equals(((String) decoded[0]).intern())) {
                    state = branchSeed + 81;
                    branchState = state % 128;
                    decoded = new Object[1];
                    decode((char) (MotionEvent.axisFromString("") + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 70,
                            ImageFormat.getBitsPerPixel(0) + 420, decoded);
                    if (!activity.getComponentName().getClassName().equals(((String) decoded[0]).intern())) {
                        decoded = new Object[1];
                        decode((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1315),
                                TextUtils.getCapsMode("", 0, 0) + 78, 489 - Color.argb(0, 0, 0, 0), decoded);
                        AppLogger.d(((String) decoded[0]).intern(), new Object[0]);
                        // The new configuration is written into the client record before the
                        // relaunch is scheduled, so the relaunched activity is created with it;
                        // returning false drops the original change transaction.
                        copyConfiguration(changeItem, clientRecord);
                        Ref_ActivityThread.scheduleRelaunchActivity.invoke(HostContext.getMainThread(), token);
                        return false;
                    }
                }
            }
        }
        decoded = new Object[1];
        decode((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                95 - Long.signum(SystemClock.elapsedRealtime()), (ViewConfiguration.getTouchSlop() >> 8) + 567, decoded);
        AppLogger.d(((String) decoded[0]).intern(), new Object[0]);
        // In-place path: a decoded Configuration method is called on the current configuration
        // with the new one, and only when it returns 0 is the pre-change copy stored into a
        // declared Activity field.
        try {
            Configuration currentConfig = getConfiguration(activity);
            decoded = new Object[1];
            decode((char) (28707 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))),
                    (ViewConfiguration.getTouchSlop() >> 8) + 14, 662 - Long.signum(SystemClock.elapsedRealtimeNanos()),
                    decoded);
            if (((Integer) RefHelper.invokeNonStaticMethod(currentConfig, new Class[]{Configuration.class},
                    ((String) decoded[0]).intern(), new Object[]{newConfig})).intValue() == 0) {
                decoded = new Object[1];
                decode((char) TextUtils.getOffsetAfter("", 0), Color.alpha(0) + 14,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 675, decoded);
                Field declaredField = Ref_Activity.TYPE.getDeclaredField(((String) decoded[0]).intern());
                declaredField.setAccessible(true);
                declaredField.set(activity, previousConfig);
            }
        } catch (Exception e) {
            decoded = new Object[1];
            decode((char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout())),
                    View.resolveSizeAndState(0, 0, 0) + 36, 689 - (android.os.Process.myTid() >> 22), decoded);
            AppLogger.d(((String) decoded[0]).intern(), new Object[]{e});
        }
        return true;
    }

    /**
     * Reads an object field from the message data and then an ApplicationInfo field from that
     * object, and sets the uid to this process's uid; on any failure it logs and leaves the
     * message unchanged, and the message is passed on either way.
     */
    private void setUid(Object data) {
        int state = branchState + 57;
        branchSeed = state % 128;
        try {
            Object[] decoded = new Object[1];
            decode((char) ((ViewConfiguration.getTapTimeout() >> 16) + 2857), Color.green(0) + 4,
                    ViewConfiguration.getMinimumFlingVelocity() >> 16, decoded);
            Object info = RefHelper.getObjectField(data, ((String) decoded[0]).intern());
            decoded = new Object[1];
            decode((char) (Color.rgb(0, 0, 0) + 16799184), View.MeasureSpec.getMode(0) + 15,
                    (KeyEvent.getMaxKeyCode() >> 16) + 4, decoded);
            ((ApplicationInfo) RefHelper.getObjectField(info, ((String) decoded[0]).intern())).uid = android.os.Process.myUid();
        } catch (Throwable e) {
            AppLogger.w(e);
            return;
        }
        state = branchState + 19;
        branchSeed = state % 128;
    }

    /**
     * Copies the change item's Configuration into a declared field of the ActivityClientRecord by
     * reflection; a failure is logged and the field is left as it was.
     */
    private void copyConfiguration(Object changeItem, Object clientRecord) {
        int state = branchState + 7;
        branchSeed = state % 128;
        try {
            Configuration configuration = Ref_ActivityConfigurationChangeItem.mConfiguration.get(changeItem);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] decoded = new Object[1];
            decode((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    14 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), 781 - (ViewConfiguration.getEdgeSlop() >> 16),
                    decoded);
            Field declaredField = Ref_ActivityThread.ActivityClientRecord.TYPE.getDeclaredField(((String) decoded[0]).intern());
            declaredField.setAccessible(true);
            declaredField.set(clientRecord, configuration);
        } catch (Exception e) {
            Object[] decoded = new Object[1];
            decode((char) (48361 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 64,
                    (byte) KeyEvent.getModifierMetaStateMask() + 796, decoded);
            AppLogger.e(((String) decoded[0]).intern() + e);
            return;
        }
        state = branchState + 107;
        branchSeed = state % 128;
    }

    /**
     * Returns true only when the broadcast should be consumed. Only command 0 with a non-null
     * package array is filtered: ["a", clientPkg] becomes ["a"] in message.obj and the method
     * returns false, while [clientPkg] alone leaves nothing, so it returns true. Any other
     * command, or an exception, returns false.
     */
    private boolean filterHostPackages(Message message) {
        int state = branchSeed + 69;
        int seed = state % 128;
        branchState = seed;
        try {
            int command = message.arg1;
            String[] packages = (String[]) message.obj;
            if (command == 0) {
                seed += 51;
                branchSeed = seed % 128;
                if (packages != null) {
                    List<String> remaining = new ArrayList<>();
                    for (int index = 0; index < packages.length; index++) {
                        int loopState = branchState + 113;
                        branchSeed = loopState % 128;
                        String packageName = packages[index];
                        // Before the virtual client has initialized, no package is removed and the
                        // array is only copied.
                        boolean initialized = VirtualClient.getInst().hasInit();
                        if (loopState % 2 == 0) {
                            int trap = 60 / 0;
                        }
                        if (initialized) {
                            int checkState = branchState + 29;
                            branchSeed = checkState % 128;
                            // The virtual client's own package is dropped from the broadcast
                            if (VirtualClient.getInst().getVirtualClientPkgName().equals(packageName)) {
                                continue;
                            }
                        }
                        remaining.add(packageName);
                    }
                    if (remaining.isEmpty()) {
                        return true;
                    }
                    // The message is rewritten in place, so the wrapped callback sees only the
                    // remaining packages.
                    message.obj = remaining.toArray(new String[0]);
                    return false;
                }
            }
            return false;
        } catch (Throwable e) {
            AppLogger.w(e);
            return false;
        }
    }

    /**
     * Returns the wrapped callback that passed-on messages are forwarded to.
     */
    public Handler.Callback getCallback() {
        int seed = branchSeed;
        int state = seed + 27;
        branchState = state % 128;
        Handler.Callback current = callback;
        state = seed + 121;
        branchState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return current;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only the outermost call intercepts; a reentrant call falls through to the final return
        // false without forwarding to the wrapped callback.
        if (!handling) {
            handling = true;
            try {
                // Pre-Pie launch: a false from handleLaunch means the launch was re-posted or
                // finished elsewhere, so this message is consumed.
                if (LAUNCH_ACTIVITY == message.what) {
                    int state = branchState + 49;
                    branchSeed = state % 128;
                    if (!handleLaunch(message, message.obj)) {
                        state = branchState + 9;
                        branchSeed = state % 128;
                        return true;
                    }
                } else {
                    boolean isTransaction = false;
                    // From Pie on, a transaction goes only through handleExecuteTransaction, and
                    // isTransaction keeps it out of the per-code dispatch below.
                    if (AndroidVersionCompat.isPie()) {
                        int state = branchSeed + 13;
                        int seed = state % 128;
                        branchState = seed;
                        if (state % 2 != 0) {
                            throw null;
                        }
                        if (EXECUTE_TRANSACTION == message.what) {
                            isTransaction = true;
                            seed += 5;
                            branchSeed = seed % 128;
                            boolean passOn = handleExecuteTransaction(message);
                            if (seed % 2 == 0) {
                                int trap = 27 / 0;
                            }
                            if (!passOn) {
                                return true;
                            }
                        }
                    }
                    if (!isTransaction) {
                        int what = message.what;
                        // The crash message becomes a printed RemoteException whose text is
                        // message.obj when that is a String, or a decoded default otherwise;
                        // returning true keeps the crash from running.
                        if (SCHEDULE_CRASH == what) {
                            Object[] decoded = new Object[1];
                            decode((char) TextUtils.getCapsMode("", 0, 0), Drawable.resolveOpacity(0, 0) + 13,
                                    990 - (android.os.Process.myTid() >> 22), decoded);
                            String reason = ((String) decoded[0]).intern();
                            Object obj = message.obj;
                            if (obj instanceof String) {
                                int state = branchSeed + 117;
                                branchState = state % 128;
                                reason = (String) obj;
                            }
                            new RemoteException(reason).printStackTrace();
                            return true;
                        }
                        // Pre-Pie new intents are unwrapped in the message's own list before being
                        // passed on.
                        if (NEW_INTENT == what) {
                            int state = branchState + 15;
                            branchSeed = state % 128;
                            if (state % 2 == 0) {
                                handleNewIntents(message, message.obj);
                                throw null;
                            }
                            if (!handleNewIntents(message, message.obj)) {
                                state = branchState + 3;
                                branchSeed = state % 128;
                                if (state % 2 != 0) {
                                    return true;
                                }
                                throw null;
                            }
                        } else if (sendResultWhat == what) {
                            dispatchPendingResults(message);
                        } else if (DISPATCH_PACKAGE_BROADCAST == what) {
                            int state = branchSeed + 27;
                            branchState = state % 128;
                            if (state % 2 != 0) {
                                filterHostPackages(message);
                                throw null;
                            }
                            if (filterHostPackages(message)) {
                                return true;
                            }
                        } else if (appInfoUidWhat == what) {
                            setUid(message.obj);
                        }
                    }
                }
                // Every message that no branch consumed reaches the wrapped callback, and its
                // answer becomes this method's answer.
                Handler.Callback current = callback;
                if (current != null) {
                    return current.handleMessage(message);
                }
            } finally {
                handling = false;
            }
        }
        // Reached on a reentrant call or when no callback is wrapped; false lets the Handler run
        // the message with its own handleMessage.
        int state = branchState + 13;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Replaces the callback that passed-on messages are forwarded to.
     */
    public void setCallback(Handler.Callback callback) {
        int state = branchSeed + 21;
        branchState = state % 128;
        this.callback = callback;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Pre-Pie result delivery: reads the token field from the message data, finds the
     * ActivityClientRecord in ActivityThread.mActivities under that token, and passes it with the
     * data's result list to deliverResults. Failures are logged, and the message still continues.
     */
    private void dispatchPendingResults(Message message) {
        int state = branchState + 31;
        branchSeed = state % 128;
        try {
            Object data = message.obj;
            float friction = ViewConfiguration.getScrollFriction();
            Object[] decoded = new Object[1];
            decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    6 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), 19 - KeyEvent.normalizeMetaState(0), decoded);
            IBinder token = (IBinder) RefHelper.getObjectField(data, ((String) decoded[0]).intern());
            Object clientRecord = ((Map) Ref_ActivityThread.mActivities.get(HostContext.getMainThread())).get(token);
            float minVolume = AudioTrack.getMinVolume();
            decoded = new Object[1];
            decode((char) TextUtils.indexOf("", "", 0, 0), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7,
                    Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 23, decoded);
            deliverResults(clientRecord, (List<ResultInfo>) RefHelper.getObjectField(data, ((String) decoded[0]).intern()));
        } catch (Throwable e) {
            AppLogger.w(e);
        }
        state = branchState + 67;
        branchSeed = state % 128;
    }

    /**
     * Handles one permission-request result: it reports the permissions and grant results from the
     * copied intent to PermissionResultManager, can replace both arrays with overridden values,
     * and then gives the final arrays to the delegate. A null intent means nothing is reported.
     */
    private void deliverResult(android.app.Activity activity, ResultInfo info, Intent data,
            ActivityCallbackDelegate delegate) {
        int state = branchSeed + 29;
        branchState = state % 128;
        if (state % 2 != 0) {
            int trap = 15 / 0;
        }
        if (data == null) {
            return;
        }
        Object[] decoded = new Object[1];
        decode((char) (10194 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 50 - TextUtils.getOffsetAfter("", 0),
                75 - TextUtils.indexOf("", ""), decoded);
        String[] permissions = data.getStringArrayExtra(((String) decoded[0]).intern());
        decoded = new Object[1];
        decode((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), 51 - TextUtils.indexOf("", '0', 0, 0),
                View.resolveSize(0, 0) + 125, decoded);
        int[] grantResults = data.getIntArrayExtra(((String) decoded[0]).intern());
        PermissionResultManager.getInstance().onPermissionsResult(permissions, grantResults);
        // When overriding, the arrays are rebuilt from the returned map's keys and values and
        // written back into info.mData, the original intent, so the activity itself also receives
        // the overridden arrays when the message continues.
        if (PermissionResultManager.getInstance().shouldOverrideResults()) {
            state = branchSeed + 63;
            branchState = state % 128;
            Map overridden = PermissionResultManager.getInstance().overrideResults(permissions, grantResults);
            permissions = (String[]) overridden.keySet().toArray(new String[0]);
            grantResults = ArrayUtils.toIntArray(overridden.values());
            float complex = TypedValue.complexToFloat(0);
            decoded = new Object[1];
            decode((char) (10194 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                    (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 50, TextUtils.lastIndexOf("", '0', 0, 0) + 76,
                    decoded);
            info.mData.putExtra(((String) decoded[0]).intern(), permissions);
            decoded = new Object[1];
            decode((char) Color.blue(0), Color.blue(0) + 52, 125 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    decoded);
            info.mData.putExtra(((String) decoded[0]).intern(), grantResults);
        }
        // The delegate always receives the overridden arrays when an override happened, and the
        // original ones otherwise.
        if (delegate != null) {
            delegate.onRequestPermissionsResult(activity, permissions, grantResults);
            state = branchSeed + 31;
            branchState = state % 128;
        }
        state = branchSeed + 33;
        branchState = state % 128;
    }

    /**
     * Routes each ResultInfo of a result list to the delegate: results with a null mResultWho go
     * to onActivityResult, and results whose who starts with requestPermissionsWhoPrefix go to
     * deliverResult. Any other who gets no delegate call. A null or empty list, or an
     * uninitialized client, returns with no effect.
     */
    private void deliverResults(Object clientRecord, List<ResultInfo> results) {
        if (results == null) {
            return;
        }
        int state = branchSeed + 95;
        branchState = state % 128;
        if (state % 2 != 0) {
            int trap = 15 / 0;
        }
        if (results.size() == 0) {
            return;
        }
        if (!VirtualClient.getInst().hasInit()) {
            return;
        }
        Object[] decoded = new Object[1];
        decode((char) (-1 - TextUtils.indexOf("", '0')), TextUtils.lastIndexOf("", '0', 0) + 9,
                31 - (ViewConfiguration.getWindowTouchSlop() >> 8), decoded);
        // The target activity is read from a decoded field of the client record and is shared by
        // every result in the list.
        android.app.Activity activity = (android.app.Activity) RefHelper.getObjectField(clientRecord,
                ((String) decoded[0]).intern());
        for (int index = 0; index < results.size(); index++) {
            int loopState = branchState + 35;
            branchSeed = loopState % 128;
            ResultInfo info = results.get(index);
            if (loopState % 2 == 0) {
                throw null;
            }
            if (info != null) {
                Intent data = null;
                if (info.mData != null) {
                    // The delegate works on a copy whose extras class loader is the virtual
                    // client's, so hosted-app classes in the extras can be unparceled; the
                    // original mData stays untouched except for the permission override.
                    data = new Intent(info.mData);
                    data.setExtrasClassLoader(VirtualClient.getInst().getClassLoader());
                }
                ActivityCallbackDelegate delegate = ClientCallbackManager.getInstance().getActivityCallbackDelegate();
                String resultWho = info.mResultWho;
                if (resultWho == null) {
                    int seed = branchState;
                    int whoState = seed + 75;
                    branchSeed = whoState % 128;
                    if (whoState % 2 == 0) {
                        int trap = 70 / 0;
                    }
                    if (delegate != null) {
                        seed += 63;
                        branchSeed = seed % 128;
                        delegate.onActivityResult(activity, info.mRequestCode, info.mResultCode, data);
                        if (seed % 2 == 0) {
                            throw null;
                        }
                    }
                } else if (resultWho.startsWith(requestPermissionsWhoPrefix)) {
                    deliverResult(activity, info, data, delegate);
                    int whoState = branchSeed + 89;
                    branchState = whoState % 128;
                }
            }
            int nextState = branchState + 27;
            branchSeed = nextState % 128;
        }
        decoded = new Object[1];
        decode((char) (TextUtils.indexOf("", "", 0, 0) + 61121), 27 - View.getDefaultSize(0, 0),
                39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), decoded);
        String prefix = ((String) decoded[0]).intern();
        String activityText = String.valueOf(activity);
        decoded = new Object[1];
        decode((char) (ViewConfiguration.getTouchSlop() >> 8), 9 - View.MeasureSpec.getMode(0),
                TextUtils.indexOf("", '0', 0, 0) + 67, decoded);
        // Logs the activity and the full result list once, after the loop.
        AppLogger.d(prefix + activityText + ((String) decoded[0]).intern() + results);
    }

    /**
     * Inspects only the first callback item of a transaction and returns true to pass the
     * transaction on, or false to drop it. A transaction with a null or empty callback list, or a
     * null first item, is passed on unchanged.
     */
    private boolean handleExecuteTransaction(Message message) {
        Object transaction = message.obj;
        IBinder token = Ref_ClientTransaction.mActivityToken.get(transaction);
        Object clientRecord = Ref_ClientTransactionHandler.getActivityClient.invoke(HostContext.getMainThread(),
                new Object[]{token});
        List<Object> callbacks = Ref_ClientTransaction.mActivityCallbacks.get(transaction);
        if (callbacks != null && !callbacks.isEmpty()) {
            Object item = callbacks.get(0);
            if (item == null) {
                return true;
            }
            Class<?> itemClass = item.getClass();
            // With no client record the activity does not exist yet, so only a LaunchActivityItem
            // is handled, through handleLaunch; any other item passes on.
            if (clientRecord == null) {
                int state = branchState + 37;
                branchSeed = state % 128;
                if (state % 2 == 0) {
                    int trap = 56 / 0;
                }
                if (Ref_LaunchActivityItem.TYPE != itemClass) {
                    return true;
                }
                boolean passOn = handleLaunch(message, item);
                state = branchSeed + 95;
                branchState = state % 128;
                if (state % 2 != 0) {
                    throw null;
                }
                return passOn;
            }
            if (Ref_NewIntentItem.TYPE == itemClass) {
                int state = branchState + 125;
                branchSeed = state % 128;
                boolean passOn = handleNewIntents(message, item);
                if (state % 2 == 0) {
                    throw null;
                }
                return passOn;
            }
            // Activity results are given to the delegate through deliverResults, and the
            // transaction then falls through to return true, so the activity still receives them.
            if (Ref_ActivityResultItem.TYPE == itemClass) {
                try {
                    Object[] decoded = new Object[1];
                    decode((char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                            16 - Long.signum(android.os.Process.getElapsedCpuTime()), TextUtils.indexOf("", "", 0) + 177,
                            decoded);
                    deliverResults(clientRecord,
                            (List<ResultInfo>) RefHelper.getObjectField(item, ((String) decoded[0]).intern()));
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            } else {
                Class<?> topResumedType = Ref_TopResumedActivityChangeItem.TYPE;
                // TopResumedActivityChangeItem may be absent on the running version, in which case
                // its TYPE is null and this branch is skipped.
                if (topResumedType != null) {
                    int state = branchState + 105;
                    branchSeed = state % 128;
                    if (topResumedType == itemClass) {
                        try {
                            // When the item's mOnTop differs from the record's
                            // isTopResumedActivity, the change passes on; when they are equal, the
                            // item is logged and the transaction is dropped by returning false.
                            if (Ref_TopResumedActivityChangeItem.mOnTop.get(item)
                                    != Ref_ActivityThread.ActivityClientRecord.isTopResumedActivity.get(clientRecord)) {
                                return true;
                            }
                            Object[] decoded = new Object[1];
                            decode((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 3500),
                                    -16777145 - Color.rgb(0, 0, 0), 191 - TextUtils.indexOf("", '0'), decoded);
                            AppLogger.e(((String) decoded[0]).intern()
                                    + String.valueOf(Ref_TopResumedActivityChangeItem.mOnTop.get(item)));
                        } catch (Throwable e) {
                            return false;
                        }
                        state = branchState + 107;
                        branchSeed = state % 128;
                        if (state % 2 == 0) {
                            throw null;
                        }
                        return false;
                    }
                }
                Class<?> configChangeType = Ref_ActivityConfigurationChangeItem.TYPE;
                // A configuration change is decided by handleConfigChange, whose return value
                // becomes this method's result.
                if (configChangeType != null && configChangeType == itemClass) {
                    return handleConfigChange(token, item, clientRecord);
                }
            }
        }
        return true;
    }

    /**
     * Returns the configuration read from a declared Activity field; if reflection fails, the
     * failure is logged and the configuration from the activity's resources, fetched beforehand as
     * a fallback, is returned.
     */
    private Configuration getConfiguration(android.app.Activity activity) {
        int state = branchSeed + 99;
        branchState = state % 128;
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            float minVolume = AudioTrack.getMinVolume();
            Object[] decoded = new Object[1];
            decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 14 - Drawable.resolveOpacity(0, 0),
                    Color.green(0) + 675, decoded);
            Field declaredField = Ref_Activity.TYPE.getDeclaredField(((String) decoded[0]).intern());
            declaredField.setAccessible(true);
            configuration = (Configuration) declaredField.get(activity);
        } catch (Exception e) {
            float minVolume = AudioTrack.getMinVolume();
            Object[] decoded = new Object[1];
            decode((char) (Color.alpha(0) + 51132), KeyEvent.getDeadChar(0, 0) + 56,
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 725, decoded);
            AppLogger.d(((String) decoded[0]).intern() + e);
        }
        state = branchState + 53;
        branchSeed = state % 128;
        return configuration;
    }

    /**
     * Decodes a string from the character table into out[0].
     */
    private static void decode(char key, int length, int offset, Object[] out) {
        // Builds length characters, each being decodeTable[offset + i] XOR (i * decodeKey) XOR
        // key, computed as a long and cut down to its low 16 bits; offset + length must not exceed
        // the table's 1003 entries.
        String result;
        // The loop counter lives in the shared DecoderState.position, so the lock keeps concurrent
        // decode calls from overwriting each other's position.
        synchronized (DecoderState.lock) {
            char[] chars = new char[length];
            DecoderState.position = 0;
            while (DecoderState.position < length) {
                int index = DecoderState.position;
                chars[index] = (char) (int) (decodeTable[offset + index] ^ index * decodeKey ^ key);
                DecoderState.position = index + 1;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    /**
     * Replaces a stub launch with its real target. It returns true to let the possibly rewritten
     * launch continue, and false when the launch was re-posted or the stub is being finished.
     * StubLaunchInfo extracts the target intent, ActivityInfo, user id and launch record from the
     * stub intent.
     */
    private boolean handleLaunch(Message message, Object launchItem) {
        int state = branchSeed + 19;
        branchState = state % 128;
        if (state % 2 != 0) {
            int trap = 11 / 0;
        }
        Intent intent;
        if (!AndroidVersionCompat.isPie()) {
            intent = Ref_ActivityThread.ActivityClientRecord.intent.get(launchItem);
        } else {
            intent = Ref_LaunchActivityItem.mIntent.get(launchItem);
        }
        StubLaunchInfo launchInfo = new StubLaunchInfo(intent);
        Intent targetIntent = launchInfo.intent;
        // No target intent or no ActivityInfo means this is not a stub launch, so it passes on
        // unchanged.
        if (targetIntent == null) {
            state = branchSeed + 27;
            branchState = state % 128;
            return true;
        }
        IBinder token;
        // On Pie and later the token comes from the enclosing ClientTransaction in message.obj;
        // before Pie it comes from the ActivityClientRecord.
        if (AndroidVersionCompat.isPie()) {
            token = Ref_ClientTransaction.mActivityToken.get(message.obj);
        } else {
            token = Ref_ActivityThread.ActivityClientRecord.token.get(launchItem);
        }
        ActivityInfo activityInfo = launchInfo.activityInfo;
        if (activityInfo == null) {
            return true;
        }
        // Before the virtual client has initialized, the launch can only proceed for an installed
        // package whose process preparation succeeds; a failed preparation finishes the stub and
        // starts the package's launch intent instead.
        if (!VirtualClient.getInst().hasInit()) {
            state = branchSeed + 73;
            branchState = state % 128;
            boolean installed = AppLaunchManager.getInstance().isInstalled(activityInfo.packageName);
            if (state % 2 != 0) {
                int trap = 9 / 0;
            }
            if (!installed) {
                return true;
            }
            // On success, a copy of the message is placed at the front of the queue, because the
            // original Message is recycled after this call.
            if (!ActivityStackManager.getInstance().prepareProcess(activityInfo.packageName, activityInfo.processName,
                    launchInfo.userId)) {
                return finishStubActivity(token, activityInfo, launchInfo.userId);
            }
            state = branchState + 87;
            branchSeed = state % 128;
            // Re-queue the launch so it runs again once the client is initialized
            if (state % 2 == 0) {
                Ref_ActivityThread.mH.get(HostContext.getMainThread())
                        .sendMessageAtFrontOfQueue(Message.obtain(message));
                return true;
            }
            Ref_ActivityThread.mH.get(HostContext.getMainThread()).sendMessageAtFrontOfQueue(Message.obtain(message));
            return false;
        }
        // The launch is rewritten here only when it targets this process and this user; otherwise
        // the stub is finished and the package is relaunched through finishStubActivity.
        if (TextUtils.equals(activityInfo.processName, VirtualClient.getInst().getVirtualClientProcessName())
                && launchInfo.userId == ProcessUser.getUserId()) {
            // The application is bound and the activity is registered with its task before the
            // intent is unpacked with that application's class loader, so the fill-in extras
            // resolve against the hosted classes.
            VirtualClient.getInst().bindApplication(activityInfo.packageName, activityInfo.processName);
            int taskId = Ref_IActivityManager.getTaskForActivity.invoke(Ref_ActivityManagerNative.getDefault.invoke(),
                    token, Boolean.FALSE).intValue();
            ActivityStackManager.getInstance().onActivityCreated(launchInfo.launchRecord, token, taskId);
            ComponentUtils.unpackFillIn(targetIntent, VirtualClient.getInst().getClassLoader(activityInfo.applicationInfo));
            if (AndroidVersionCompat.isPie()) {
                state = branchState + 83;
                branchSeed = state % 128;
                boolean atLeastS = AndroidVersionCompat.isS();
                if (state % 2 == 0) {
                    int trap = 92 / 0;
                }
                // From S on, the launching ActivityClientRecord already exists, so its intent,
                // activityInfo and packageInfo (built by getPackageInfoNoCheck with the record's
                // compatInfo) are patched as well as the item.
                if (atLeastS) {
                    MethodDef<Object> getLaunchingActivity = Ref_ActivityThread.getLaunchingActivity;
                    if (getLaunchingActivity != null) {
                        Object launchingRecord = getLaunchingActivity.invoke(HostContext.getMainThread(), token);
                        if (launchingRecord != null) {
                            Object compatInfo = Ref_ActivityThread.ActivityClientRecord.compatInfo.get(launchingRecord);
                            Object packageInfo = Ref_ActivityThread.getPackageInfoNoCheck.invoke(HostContext.getMainThread(),
                                    activityInfo.applicationInfo, compatInfo);
                            Ref_ActivityThread.ActivityClientRecord.intent.set(launchingRecord, targetIntent);
                            Ref_ActivityThread.ActivityClientRecord.activityInfo.set(launchingRecord, activityInfo);
                            Ref_ActivityThread.ActivityClientRecord.packageInfo.set(launchingRecord, packageInfo);
                        }
                    }
                }
                if (AndroidVersionCompat.isS()) {
                    state = branchState + 83;
                    branchSeed = state % 128;
                    FieldDef<IInterface> clientControllerField = Ref_LaunchActivityItem.mActivityClientController;
                    // When the launch item carries an activity client controller,
                    // ActivityClientHook.proxyController is installed as the ActivityClient
                    // singleton's known instance.
                    if (clientControllerField != null && clientControllerField.get(launchItem) != null) {
                        Ref_ActivityClient.ActivityClientControllerSingleton.mKnownInstance.set(
                                Ref_ActivityClient.INTERFACE_SINGLETON.get(), ActivityClientHook.proxyController);
                    }
                }
                Bundle savedState = Ref_LaunchActivityItem.mState.get(launchItem);
                // The saved state gets the virtual client's class loader so that hosted-app
                // Parcelables in it can be restored.
                if (savedState != null) {
                    savedState.setClassLoader(VirtualClient.getInst().getClassLoader());
                }
                // The item's intent and info are replaced last, so the launch that continues to
                // the wrapped callback creates the target activity instead of the stub.
                Ref_LaunchActivityItem.mIntent.set(launchItem, targetIntent);
                Ref_LaunchActivityItem.mInfo.set(launchItem, activityInfo);
            } else {
                Ref_ActivityThread.ActivityClientRecord.intent.set(launchItem, targetIntent);
                Ref_ActivityThread.ActivityClientRecord.activityInfo.set(launchItem, activityInfo);
            }
            return true;
        }
        boolean passOn = finishStubActivity(token, activityInfo, launchInfo.userId);
        state = branchState + 119;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return passOn;
    }

    /**
     * Returns the activity's declared configChanges, widened for old target SDKs so that
     * handleConfigChange does not relaunch for those changes.
     */
    private int adjustFlags(int configChanges) {
        // Apps targeting below API 13 also handle screen size changes (0x400, 0x800) implicitly
        if (HostContext.getContext().getApplicationInfo().targetSdkVersion < 13) {
            int state = branchSeed + 123;
            branchState = state % 128;
            // For example, a declared 0x80 becomes 0xC80 when the host's target SDK is 12.
            configChanges = configChanges | 0x400 | 0x800;
        }
        int state = branchState + 103;
        branchSeed = state % 128;
        return configChanges;
    }

    /**
     * Unwraps stub intents in a new-intent list in place and passes the message on; every return
     * in this method is true, so handleMessage never consumes a new-intent message. A failure
     * reading the list, a null or empty list, or a failure while rewriting leaves the intents as
     * they were.
     */
    private boolean handleNewIntents(Message message, Object item) {
        int state = branchState + 119;
        branchSeed = state % 128;
        List intents;
        try {
            if (state % 2 == 0) {
                throw null;
            }
            if (AndroidVersionCompat.isPie()) {
                intents = Ref_NewIntentItem.mIntents.get(item);
            } else {
                intents = Ref_ActivityThread.NewIntentData.mIntents.get(item);
            }
        } catch (Throwable e) {
            AppLogger.w(e);
            return true;
        }
        int seed = branchState;
        int checkState = seed + 39;
        branchSeed = checkState % 128;
        if (checkState % 2 == 0) {
            int trap = 41 / 0;
        }
        if (intents != null) {
            seed += 7;
            branchSeed = seed % 128;
            try {
                if (intents.size() != 0) {
                    Intent first = (Intent) intents.get(0);
                    Object[] decoded = new Object[1];
                    decode((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 34193),
                            Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 9,
                            Long.signum(android.os.Process.getElapsedCpuTime()) + 858, decoded);
                    String eventTag = ((String) decoded[0]).intern();
                    float maxVolume = AudioTrack.getMaxVolume();
                    decoded = new Object[1];
                    decode((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                            6 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 868 - TextUtils.getOffsetAfter("", 0),
                            decoded);
                    String flagsLabel = ((String) decoded[0]).intern();
                    int flags = first.getFlags();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    decoded = new Object[1];
                    decode((char) (56661 - TextUtils.getTrimmedLength("")),
                            11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 874, decoded);
                    // The first intent's flags and text are reported as a warning before any
                    // rewriting.
                    EventDispatcher.reportWarning(eventTag,
                            flagsLabel + flags + ((String) decoded[0]).intern() + first, null);
                    List<Intent> unpacked = new ArrayList<>();
                    // Each entry is unwrapped into a new ReferrerIntent that keeps that entry's
                    // original referrer.
                    for (Object entry : intents) {
                        Intent targetIntent = new StubLaunchInfo((Intent) entry).intent;
                        // One entry without a target intent stops the whole rewrite; since the
                        // list is cleared only after the loop, all original intents are delivered
                        // untouched.
                        if (targetIntent == null) {
                            decoded = new Object[1];
                            decode((char) (KeyEvent.keyCodeFromString("") + 34193),
                                    9 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    859 - KeyEvent.getDeadChar(0, 0), decoded);
                            String errorTag = ((String) decoded[0]).intern();
                            float minVolume = AudioTrack.getMinVolume();
                            decoded = new Object[1];
                            decode((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), Color.alpha(0) + 25,
                                    KeyEvent.normalizeMetaState(0) + 884, decoded);
                            EventDispatcher.reportWarning(errorTag, ((String) decoded[0]).intern() + first, null);
                            return true;
                        }
                        unpacked.add((Intent) Ref_ReferrerIntent.ctor.newInstance(targetIntent,
                                Ref_ReferrerIntent.mReferrer.get(entry)));
                    }
                    // The list is replaced in place, so the item or record that still holds it
                    // delivers the unwrapped intents.
                    intents.clear();
                    intents.addAll(unpacked);
                    return true;
                }
            } catch (Throwable e) {
                AppLogger.w(e);
                return true;
            }
        }
        int endState = branchSeed + 11;
        branchState = endState % 128;
        if (endState % 2 != 0) {
            throw null;
        }
        return true;
    }

    /**
     * Starts the hosted package's launch intent for the user and then disposes of the stub launch.
     * Before S, it posts finishActivityAffinity for the stub's token and returns false so the stub
     * launch is dropped. From S on, it clears the launching record's saved state and persistent
     * state and returns true, so the stub launch continues without restoring any state.
     */
    private boolean finishStubActivity(final IBinder token, ActivityInfo activityInfo, int userId) {
        int state = branchSeed + 49;
        branchState = state % 128;
        Intent launchIntent = AppLaunchManager.getInstance().getLaunchIntent(activityInfo.packageName, userId);
        ActivityStackManager.getInstance().startActivity(launchIntent, userId);
        if (!AndroidVersionCompat.isS()) {
            Ref_ActivityThread.mH.get(HostContext.getMainThread()).post(new Runnable() {
                private static int branchSeed = 1;
                private static int branchState;

                @Override
                public void run() {
                    int before = branchState + 59;
                    branchSeed = before % 128;
                    // Posted rather than called, so the finish runs on the main handler only after
                    // the current message has returned.
                    HostActivityManager.get().finishActivityAffinity(token);
                    int after = branchSeed + 73;
                    branchState = after % 128;
                }
            });
            return false;
        }
        try {
            Object launchingRecord = Ref_ActivityThread.getLaunchingActivity.invoke(HostContext.getMainThread(), token);
            Ref_ActivityThread.ActivityClientRecord.state.set(launchingRecord, null);
            Ref_ActivityThread.ActivityClientRecord.persistentState.set(launchingRecord, null);
        } catch (Throwable e) {
            AppLogger.w(e);
            return true;
        }
        state = branchState + 69;
        branchSeed = state % 128;
        return true;
    }

    /**
     * Sets the key and fills the 1003-character table by reading a byte string as ISO-8859-1 and
     * viewing it through a big-endian char buffer, two bytes per character. Any failure is
     * rethrown unchecked through sneakyThrow.
     */
    public static void initTable() {
        try {
            decodeKey = 7843294082741743452L;
            char[] table = new char[1003];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 1003);
            decodeTable = table;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to the type parameter T is erased at runtime, so the given Throwable is thrown as
     * it is, with no checked-exception declaration; the RuntimeException return type lets callers
     * write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

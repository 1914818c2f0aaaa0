/*
 * Shows runtime permission dialogs for callers, one request at a time, from a nearly invisible
 * activity, and returns each result through a binder callback. startRequest launches this activity
 * with the permission list and callback binder as extras, and onCreate and onNewIntent turn each
 * intent into a PendingRequest on a concurrent queue. A worker thread peeks at the queue head,
 * asks the UI thread to show the dialog, then blocks on a ConditionVariable until handleResult
 * removes the matching request, dispatches its result and opens the gate. When the queue drains,
 * the worker finishes the activity; if the activity stops first, processQueue answers the
 * remaining requests with the current grant state.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.Window;

import com.calvitia.sdk.compat.BinderExtras;
import com.calvitia.sdk.compat.PermissionResultCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.core.ThreadPools;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.IRequestPermissionsResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

/**
 *  用于权限申请的代理 Activity，按队列依次弹出权限申请并回调结果
 */
public class RequestPermissionsActivity extends Activity {
    /**
     * The same code is used for every dialog, so results are told apart by their permission list
     * rather than by request code.
     */
    private static final int REQUEST_CODE = 666;
    private final ExecutorService executor = ThreadPools.newExecutor();
    /**
     * The UI thread adds entries here and removes them, while the worker thread only peeks; a
     * request stays here until its result is dispatched.
     */
    private final Queue<PendingRequest> pending = new ConcurrentLinkedQueue<>();
    /**
     * The worker closes this before it waits for a dialog result, and handleResult or processQueue
     * opens it so the worker can continue.
     */
    private final ConditionVariable gate = new ConditionVariable();
    /**
     * Set once the worker has drained the queue and started finishing, so a later processQueue
     * call from onStop returns at once.
     */
    private volatile boolean idle = false;

    /**
     * NEW_TASK is added because the context need not be an activity; the callback travels as a
     * binder extra so the result can be returned through it.
     */
    private static void sendRequest(String[] permissions, IRequestPermissionsResult permissionResult, Context context) {
        Intent intent = new Intent();
        intent.setClassName(MainPackageEnvironment.getServerHostPkgName(), RequestPermissionsActivity.class.getName());
        intent.putExtra("permissions", permissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BinderExtras.putBinder(intent, "callback", permissionResult.asBinder());
        context.startActivity(intent);
    }

    /**
     * 权限弹窗的任务对象
     */
    public static class PendingRequest {
        public String[] permissions;
        public List<IRequestPermissionsResult> callbacks;
        /**
         * Built once from the array, e.g. {"a", "b"} gives "[a, b]", so order matters and {"b",
         * "a"} is a different key.
         */
        private final String permissionsKey;

        public PendingRequest(String[] permissions, IRequestPermissionsResult callback) {
            callbacks = new ArrayList<>();
            callbacks.add(callback);
            // A null list becomes empty, and its key is "[]".
            this.permissions = (permissions != null) ? permissions : new String[0];
            this.permissionsKey = Arrays.toString(this.permissions);
        }

        public static String keyOf(PendingRequest req) {
            return req.permissionsKey;
        }

        /**
         * Compares string forms, so a null array (shown as "null") never matches; handleResult
         * uses this to find the request a system result belongs to.
         */
        public boolean matches(String[] other) {
            return permissionsKey.equals(Arrays.toString(other));
        }

        public void addCallback(IRequestPermissionsResult callback) {
            callbacks.add(callback);
        }

        @Override
        public String toString() {
            return "RequestPermissionInfo{" +
                    "permissions=" + permissionsKey +
                    ", callbacks=" + callbacks +
                    '}';
        }
    }

    /**
     * 提交权限申请请求
     * @param context      调用环境上下文
     * @param permissions  欲申请的权限列表
     * @param permissionResult 权限申请结果回调
     */
    public static void startRequest(Context context, String[] permissions, IRequestPermissionsResult permissionResult) {
        // Posting keeps the launch on the main thread whatever thread the caller is on.
        HostContext.getMainHandler().post(() -> sendRequest(permissions, permissionResult, context));
    }

    /**
     * 将权限申请请求添加到队列中
     *
     * @param intent 携带权限列表与回调的 Intent
     */
    private void enqueueRequest(Intent intent) {
        // Any failure here, such as a missing intent or callback binder, falls to processQueue,
        // which answers what is already queued and closes the page.
        try {
            if (intent == null) throw new NullPointerException("request permissions: intent is null");
            String[] permissions = intent.getStringArrayExtra("permissions");
            permissions = (permissions != null) ? permissions : new String[0];
            IBinder binder = BinderExtras.getBinder(intent, "callback");
            if (binder == null)
                throw new NullPointerException("request permissions: binder or permissions is null");
            IRequestPermissionsResult permissionResult = IRequestPermissionsResult.Stub.asInterface(binder);
            PendingRequest pendingRequest = new PendingRequest(permissions, permissionResult);
            pending.offer(pendingRequest);
            AppLogger.d("request permissions add queue: " + binder + " -> " + pendingRequest);
        } catch (Exception e) {
            AppLogger.w(e);
            processQueue();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A 2-by-2 window keeps the activity all but invisible while dialogs show over it.
        window.setLayout(2, 2);
        window.setGravity(8388691);
        enqueueRequest(getIntent());
        // The worker starts only while the executor is not shut down; processQueue shuts it down.
        startWorker();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only queues the request; the running worker picks it up on its next poll.
        enqueueRequest(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        handleResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the foreground ends the session: remaining requests get the current grant state
        // instead of a dialog.
        processQueue();
    }

    /**
     * 关闭页面
     */
    private void finishSafely() {
        finish();
    }

    /**
     * 弹出权限申请弹窗
     *  @param info 权限申请任务
     */
    private void showPermissionDialog(PendingRequest info) {
        requestPermissions(info.permissions, REQUEST_CODE);
    }

    /**
     * 触发回调返回授权结果
     */
    private void dispatchResult(PendingRequest info, int requestCode, String[] permissions, int[] grantResults) {
        // Null when handleResult found no queued request for the returned list; nothing is sent
        // then.
        if (info == null) return;
        PermissionResultCompat.adjustResults(permissions, grantResults);
        AppLogger.d("request permissions: callback result requestCode = " + requestCode + " -> " + PendingRequest.keyOf(info) + " -> " + Arrays.toString(grantResults));
        // Each callback gets its own try, so one failing call does not stop the rest.
        for (int i = 0; i < info.callbacks.size(); i++) {
            try {
                info.callbacks.get(i).onResult(requestCode, permissions, grantResults);
            } catch (Exception e) {
                AppLogger.e(e);
            }
        }
    }

    /**
     * 工作线程主循环，逐个弹出权限申请并等待结果
     */
    private void workerLoop() {
        while (true) {
            // Polls the queue every millisecond rather than waiting for a signal.
            SystemClock.sleep(1);
            if (pending.isEmpty())
                continue;

            try {
                // Peeks instead of polling: the request stays queued so handleResult can find it
                // by its permission list and remove it.
                PendingRequest info = pending.peek();
                if (info != null) {
                    runOnUiThread(() -> showPermissionDialog(info));
                    AppLogger.d("request permissions: " + PendingRequest.keyOf(info));
                    // Closing and then blocking parks the thread until handleResult or
                    // processQueue opens the gate.
                    gate.close();
                    gate.block();
                }

            } catch (Exception e) {
                AppLogger.e(e);
            }

            // Checked after each result, so the worker exits as soon as the last request is
            // answered.
            if (pending.isEmpty()) {
                idle = true;
                runOnUiThread(this::finishSafely);
                return;
            }
        }
    }

    /**
     * 以当前授权状态回调队列中剩余的请求，并关闭页面
     */
    private void processQueue() {
        // Skips a second run after the worker has already finished with an empty queue.
        if (idle && pending.isEmpty())
            return;
        try {
            // Stops startWorker from launching new work; a loop that is already running continues
            // until it returns.
            executor.shutdown();
        } catch (Exception e) {
            AppLogger.e(e);
        }

        AppLogger.d("request permissions: default -> " + pending.size());
        try {
            while (!pending.isEmpty()) {
                PendingRequest info = pending.poll();
                if (info != null) {
                    String[] permissions = info.permissions;
                    // Each entry comes from checkSelfPermission; a check that throws counts as
                    // PERMISSION_DENIED.
                    int[] result = new int[permissions.length];
                    for (int i = 0; i < permissions.length; i++) {
                        try {
                            result[i] = checkSelfPermission(permissions[i]);
                        } catch (Exception e) {
                            result[i] = PackageManager.PERMISSION_DENIED;
                            AppLogger.e(e);
                        }
                    }
                    dispatchResult(info, REQUEST_CODE, permissions, result);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }

        // Releases a worker still waiting on a dialog result, now that the queue is answered.
        gate.open();

        // Avoids a second finish when the worker has already started finishing.
        if (!isFinishing()) {
            finishSafely();
        }
    }

    private void startWorker() {
        if (!executor.isShutdown()) executor.execute(this::workerLoop);
    }

    @Deprecated
    private boolean allGranted(String[] permissions) {
        boolean allGranted = true;
        for (String p : permissions) {
            AppLogger.d("request permissions: permission" + " -> " + checkSelfPermission(p) + "----->" + shouldShowRequestPermissionRationale(p));
            if (checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED
                    || shouldShowRequestPermissionRationale(p)) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    /**
     * 处理授权结果
     */
    private void handleResult(int requestCode, String[] permissions, int[] grantResults) {
        PendingRequest pendingRequest = null;
        try {
            // Finds the first queued request with the same permission list in the same order and
            // removes it, so the worker sees progress.
            Iterator<PendingRequest> iterator = pending.iterator();
            while (iterator.hasNext()) {
                PendingRequest requestInfo = iterator.next();
                if (requestInfo.matches(permissions)) {
                    pendingRequest = requestInfo;
                    iterator.remove();
                    break;
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        }
        dispatchResult(pendingRequest, requestCode, permissions, grantResults);
        // Opened even when no request matched, so the worker is released either way.
        gate.open();
    }
}

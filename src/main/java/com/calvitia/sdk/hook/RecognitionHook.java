/*
 * Intercepts createSession on the speech recognition manager binder and picks a route from host
 * package resolution. A component the host resolves goes to the real call unchanged. A non-null
 * component the host cannot resolve is bound inside the virtual environment through
 * LiteServiceConnection, which falls back to any service answering the recognition action and
 * hands the caller's callback a ListeningHook proxy. Bind failures and disconnects reach that
 * callback as ERROR_SERVER_DISCONNECTED.
 */
package com.calvitia.sdk.hook;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.IRecognitionService;
import android.speech.IRecognitionServiceManagerCallback;
import android.speech.SpeechRecognizer;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.internal.TaskExecutor;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.lang.reflect.Method;

public class RecognitionHook extends BinderHook {

    /**
     * Used by LiteServiceConnection to find a fallback recognition service when the named
     * component does not resolve for the virtual user.
     */
    public static String RECOGNITION_SERVICE_ACTION = "android.speech.RecognitionService";

    public RecognitionHook(Object base) {
        super(base);
    }


    @Override
    public void install() {
        hookMethod("createSession", new CreateSessionHandler());
    }


    public static class CreateSessionHandler extends MethodHandler {

        private CreateSessionHandler() {}

        @Override
        public Object invoke(Object who, Method method, Object[] args) throws Throwable {
            try {
                ComponentName componentName = (ComponentName) args[0];
                Intent intent = new Intent();
                intent.setComponent(componentName);
                boolean isExist = HostPackageManager.get().resolveService(intent, 0) != null;
                // A null component is not taken for the lite path and falls through to the real
                // call.
                if (!isExist && componentName != null) {
                    int lastArgIndex = args.length - 1;
                    // The manager callback is taken from the last argument, whatever the argument
                    // count.
                    IRecognitionServiceManagerCallback callback = (IRecognitionServiceManagerCallback) args[lastArgIndex];
                    new LiteServiceConnection(componentName, callback);
                    AppLogger.d("CreateSession lite environment " + componentName);
                    // The session result arrives later through the callback from the background
                    // bind, so the real service is never called on this path.
                    return null;
                }
            } catch (Exception e) {
                AppLogger.w(e);
            }
            AppLogger.d("CreateSession real environment ");
            return super.invoke(who, method, args);
        }
    }

    /**
     * 用于管理识别服务的绑定连接
     */
    public static class LiteServiceConnection implements ServiceConnection {

        private IRecognitionService service;
        private IRecognitionServiceManagerCallback callback;

        public LiteServiceConnection(ComponentName componentName, IRecognitionServiceManagerCallback callback) {
            this.callback = callback;
            // Binding runs as a background task, so the constructor returns at once and
            // createSession does not wait on the bind.
            TaskExecutor.execute("lite_recognition", () -> bindRecognitionService(componentName, callback));
        }

        private void bindRecognitionService(ComponentName componentName, IRecognitionServiceManagerCallback callback) {
            try {
                Intent service = new Intent();
                service.setComponent(componentName);
                // Resolution goes through the virtual package manager for the virtual user's id,
                // not through the host.
                boolean isExist = queryService(service) != null;
                if (!isExist) {
                    // 未找到，找一个默认的识别服务类
                    Intent recognition = new Intent();
                    recognition.setAction(RECOGNITION_SERVICE_ACTION);
                    ServiceInfo memService = queryService(recognition);
                    if (memService != null) {
                        // When no fallback resolves either, the intent keeps its original
                        // component and the bind below is still attempted.
                        service.setComponent(new ComponentName(memService.packageName, memService.name));
                    }
                }
                // A true result means the outcome arrives later in onServiceConnected or
                // onServiceDisconnected.
                boolean isSuccess = HostContext.getContext().bindService(service, this, Context.BIND_AUTO_CREATE);
                if (isSuccess) return;
                // A failed bind is unbound to drop the connection record before the error is
                // reported.
                HostContext.getContext().unbindService(this);
                if (callback != null) {
                    callback.onError(SpeechRecognizer.ERROR_SERVER_DISCONNECTED);
                }
            } catch (Throwable e) {
                AppLogger.w(e);
                if (callback != null) {
                    try {
                        callback.onError(SpeechRecognizer.ERROR_SERVER_DISCONNECTED);
                    } catch (RemoteException re) {
                        // A RemoteException from the callback escapes the background task
                        // unchecked.
                        throw sneakyThrow(re);
                    }
                }
            }
        }

        /** The service of this virtual user that the intent resolves to, or null. */
        private static ServiceInfo queryService(Intent intent) {
            ResolveInfo info = VirtualPackageManagerService.getDefault().resolveService(intent, null, 0,
                    VirtualClient.getInst().getUserId());
            return info != null ? info.serviceInfo : null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            this.service = IRecognitionService.Stub.asInterface(service);
            // With no callback there is no one to hand the proxy to, but the binding itself stays
            // in place.
            if (callback == null) return;
            // The caller gets the hook's proxy, not the raw binder, so its startListening calls
            // carry the guest's uid and package (ListeningHook).
            ListeningHook wrapper = new ListeningHook(this.service);
            try {
                callback.onSuccess((IRecognitionService) wrapper.getProxyObject());
            } catch (RemoteException e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                // IllegalArgumentException, which is thrown when this connection is no longer
                // registered, is only logged so that the error still reaches the callback.
                HostContext.getContext().unbindService(this);
            } catch (IllegalArgumentException e) {
                AppLogger.w(e);
            }
            if (callback == null) {
                return;
            }
            try {
                callback.onError(SpeechRecognizer.ERROR_SERVER_DISCONNECTED);
            } catch (RemoteException e) {
                throw sneakyThrow(e);
            }
        }

        // 不经包装地抛出受检异常
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so the original checked exception is thrown
            // unwrapped; the RuntimeException return type only lets callers write throw
            // sneakyThrow(e).
            throw (T) thrown;
        }

    }


}

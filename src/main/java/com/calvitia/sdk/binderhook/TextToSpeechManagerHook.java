/*
 * Intercepts createSession on the text-to-speech manager service to decide where the requested
 * engine runs. CreateSession asks the host package manager whether the engine package offers a
 * service for the TTS action; if it does, the call is forwarded unchanged. Otherwise a
 * SessionConnection resolves the engine through VirtualServiceResolver and binds it from the host
 * context on a background task. On connection it installs TextToSpeechServiceHook on the engine
 * and reports success or failure back through the caller's session callback.
 */
package com.calvitia.sdk.binderhook;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.tts.ITextToSpeechService;
import android.speech.tts.ITextToSpeechSession;
import android.speech.tts.ITextToSpeechSessionCallback;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserHandleProxy;

import java.lang.reflect.Method;

public class TextToSpeechManagerHook extends BinderServiceHook {
    public TextToSpeechManagerHook(Object base) {
        super(base);
    }

    @Override
    public void onBindMethods() {
        addMethodHook("createSession", new CreateSession());
        int i3 = counterB + 67;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Binding starts as soon as the object is built, so constructing one is enough to start a
     * session. The instance itself is the ServiceConnection that is later unbound.
     */
    public static class SessionConnection implements ServiceConnection {
        private final ITextToSpeechSessionCallback callback;
        private final ITextToSpeechSession session;

        public SessionConnection(final String pkg, ITextToSpeechSessionCallback cb, ITextToSpeechSession sess) {
            this.callback = cb;
            this.session = sess;

            // Binding runs as a task named lite_texttospeech, so the constructor returns before
            // the engine is resolved or bound.
            TaskExecutor.execute("lite_texttospeech", () -> {
                bindToService(pkg, cb);
            });
        }

        private void bindToService(String packageName, ITextToSpeechSessionCallback cb) {
            try {
                Intent tempIntent = new Intent();
                tempIntent.setPackage(packageName);
                tempIntent.setAction(TTS_SERVICE_ACTION);
                // The lookup is made against the virtual environment for the current user. When it
                // finds a service, the explicit component is set so the bind targets that engine.
                ServiceInfo info = VirtualServiceResolver.get().resolveServiceInfo(tempIntent, UserHandleProxy.myUserId());
                // When the first lookup finds nothing, a fresh intent with the same package and
                // action is resolved once more.
                if (info == null) {
                    tempIntent = new Intent();
                    tempIntent.setPackage(packageName);
                    tempIntent.setAction(TTS_SERVICE_ACTION);
                    info = VirtualServiceResolver.get().resolveServiceInfo(tempIntent, UserHandleProxy.myUserId());
                    int i3 = counterB + 13;
                    counterA = i3 % 128;
                    int i4 = i3 % 2;
                }
                if (info != null) {
                    tempIntent.setComponent(new ComponentName(info.packageName, info.name));
                }
                // A true result means binding is under way and onServiceConnected will report to
                // the callback. A false result unbinds this connection and sends the callback an
                // error code as a numeric string.
                if (HostContext.getContext().bindService(tempIntent, this, Context.BIND_AUTO_CREATE)) {
                    return;
                }
                HostContext.getContext().unbindService(this);
                if (cb != null) {
                    int i16 = counterA + 67;
                    counterB = i16 % 128;
                    int i4 = i16 % 2;
                    String errorCode = String.valueOf(24);
                    if (i4 == 0) {
                        errorCode = String.valueOf(11);
                    }
                    cb.onError(errorCode);
                    int i17 = counterA + 125;
                    counterB = i17 % 128;
                    int i18 = i17 % 2;
                }
            } catch (Throwable th) {
                // Any exception while resolving or binding is logged and reported to the callback
                // as error code 11. A RemoteException from that report is only logged.
                AppLogger.w(th);
                if (cb != null) {
                    try {
                        cb.onError(String.valueOf(11));
                    } catch (RemoteException e) {
                        AppLogger.w(e);
                    }
                }
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            int i3 = counterA + 71;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            ITextToSpeechService iService = ITextToSpeechService.Stub.asInterface(service);
            if (callback != null) {
                new TextToSpeechServiceHook(iService).install();
                try {
                    this.callback.onConnected(session, service);
                } catch (RemoteException e) {
                    throw new RuntimeException(e);
                }
            }
            int i16 = counterA + 59;
            counterB = i16 % 128;
            int i17 = i16 % 2;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            try {
                HostContext.getContext().unbindService(this);
            } catch (IllegalArgumentException e) {
                AppLogger.w(e);
            }
            int i3 = counterA + 19;
            counterB = i3 % 128;
            ITextToSpeechSessionCallback callback;
            if (i3 % 2 == 0) {
                callback = this.callback;
                if (callback == null) {
                    return;
                }
            } else {
                callback = this.callback;
                int i16 = 30 / 0;
                if (callback == null) {
                    return;
                }
            }
            try {
                callback.onError(name.getPackageName());
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
            int i17 = counterA + 65;
            counterB = i17 % 128;
            int i18 = i17 % 2;
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }

    private static int counterA;
    private static int counterB;
    /**
     * This action is used both for the host check in CreateSession and for the lookup and bind in
     * SessionConnection. Because the field is public, static and not final, reassigning it changes
     * both lookups.
     */
    public static String TTS_SERVICE_ACTION = "android.intent.action.TTS_SERVICE";

    static {
        counterA = 1;
        int i = 0 + 31;
        counterA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static class CreateSession extends MethodHook {
        @Override
        public Object call(Object obj, Method method, Object[] args) throws Throwable {
            String enginePackage = null;
            boolean resolvedOnHost = true;
            try {
                // The first argument is the engine package. If reading it or resolving it fails,
                // resolvedOnHost stays true and the call is forwarded to the real service.
                enginePackage = (String) args[0];
                Intent intent = new Intent();
                intent.setPackage(enginePackage);
                intent.setAction(TTS_SERVICE_ACTION);
                resolvedOnHost = HostPackageManager.get().resolveService(intent, 0) != null;
            } catch (Exception e) {
                AppLogger.w(e);
            }
            // Engines the host cannot resolve are bound inside the lite environment
            if (!resolvedOnHost) {
                int i3 = counterB + 111;
                counterA = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                if (enginePackage != null) {
                    try {
                        // The last argument is taken as the session callback. No session object is
                        // given, so onConnected later passes null as the session. The method
                        // returns null without calling the real service, and the outcome arrives
                        // through the callback.
                        ITextToSpeechSessionCallback.Stub sessionCallback = (ITextToSpeechSessionCallback.Stub) args[args.length - 1];
                        new SessionConnection(enginePackage, sessionCallback, null);
                        AppLogger.d("CreateSession lite environment " + enginePackage);
                        return null;
                    } catch (Exception e) {
                        AppLogger.w(e);
                    }
                }
            }
            // Reached when the host resolves the engine, when the engine package is null, or when
            // setting up the session in the lite environment throws.
            AppLogger.d("CreateSession real environment ");
            Object result = super.call(obj, method, args);
            int i16 = counterB + 75;
            counterA = i16 % 128;
            int i17 = i16 % 2;
            return result;
        }

        private CreateSession() {
        }

        private static int counterA = 1;
        private static int counterB = 0;
    }
}

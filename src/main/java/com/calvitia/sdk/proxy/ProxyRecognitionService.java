/*
 * Binds at creation to a fixed external speech recognition service and forwards each recognition
 * call from its own clients to it. onCreate starts the bind, onServiceConnected stores the remote
 * interface and releases a one-shot latch, and each binder method reaches the remote through
 * getService, which waits on that latch. The binder holds this service only through a weak
 * reference, which onDestroy clears before notifying the proxy service manager. Before
 * startListening is forwarded, the uid and package name in its attribution source are replaced
 * with the virtual client's.
 */
package com.calvitia.sdk.proxy;

import android.app.Service;
import android.content.AttributionSource;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.speech.IModelDownloadListener;
import android.speech.IRecognitionListener;
import android.speech.IRecognitionService;
import android.speech.IRecognitionSupportCallback;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.manager.ProxyServiceManager;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSource;
import com.calvitia.sdk.reflect.android.content.Ref_AttributionSourceState;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

public class ProxyRecognitionService extends Service implements ServiceConnection {
    /**
     * Count of one, released by the first onServiceConnected; a later connection replaces
     * recognitionService without making callers wait again.
     */
    private CountDownLatch connected = new CountDownLatch(1);
    private IRecognitionService recognitionService;
    private RecognitionServiceBinder stub = new RecognitionServiceBinder(this);

    // Blocks until the real recognition service has been connected.
    public IRecognitionService getService() {
        try {
            // If the waiting thread is interrupted, the exception is only logged and whatever
            // recognitionService holds is returned, possibly still null.
            this.connected.await();
        } catch (InterruptedException e) {
            AppLogger.w(e);
        }
        return this.recognitionService;
    }

    public boolean bindGoogleTts() {
        boolean bindServiceResult = false;
        try {
            Intent intent = new Intent();
            ComponentName component = new ComponentName("com.google.android.tts", "com.google.android.apps.speech.tts.googletts.service.GoogleTTSRecognitionService");
            intent.setAction("android.speech.RecognitionService");
            intent.setComponent(component);
            // Flag 1 is Context.BIND_AUTO_CREATE; the method also returns false when building or
            // binding the intent throws.
            bindServiceResult = bindService(intent, this, 1);
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return bindServiceResult;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        bindGoogleTts();
    }

    @Override
    public IBinder onBind(Intent intent) {
        AppLogger.d("ProxyRecognitionService onBind  action: " + intent.getAction());
        // Every binding client receives the same binder instance.
        return this.stub;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, serviceRef.get() inside the binder methods returns null.
        this.stub.clearReference();
        AppLogger.d("ProxyRecognitionService onDestroy ");
        try {
            ProxyServiceManager.getInstance().onProxyServiceDestroyed(HostContext.getContext(), this);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // asInterface wraps the raw binder so calls go to the remote recognition service.
        this.recognitionService = IRecognitionService.Stub.asInterface(service);
        this.connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    /**
     * Static and weakly referencing the service, so a binder kept alive by remote callers does not
     * keep the service object reachable.
     */
    public static final class RecognitionServiceBinder extends IRecognitionService.Stub {
        private final WeakReference<ProxyRecognitionService> serviceRef;

        public RecognitionServiceBinder(ProxyRecognitionService service) {
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void startListening(Intent intent, IRecognitionListener listener, AttributionSource attributionSource) {
            try {
                // Present the request as coming from the virtual client.
                Object attributionSourceState = Ref_AttributionSource.mAttributionSourceState(attributionSource);
                AppLogger.d("ProxyRecognitionService startListening  uid: " + Ref_AttributionSourceState.getUid(attributionSourceState) + "  packageName: " + Ref_AttributionSourceState.getPackageName(attributionSourceState));
                // The state object is changed in place, so the attributionSource passed on below
                // already carries the new uid and package name; the original values are logged
                // first.
                Ref_AttributionSourceState.setUid(attributionSourceState, VirtualClient.getInst().getVirtualClientUid());
                Ref_AttributionSourceState.setPackageName(attributionSourceState, VirtualClient.getInst().getVirtualClientPkgName());
                this.serviceRef.get().getService().startListening(intent, listener, attributionSource);
                AppLogger.d("ProxyRecognitionService startListening suc ");
            } catch (Throwable e) {
                // Any Throwable, including a RemoteException from the remote call, is rethrown
                // unchanged even though the method declares none.
                throw sneakyThrow(e);
            }
        }

        @Override
        public void stopListening(IRecognitionListener listener) {
            try {
                AppLogger.d("ProxyRecognitionService stopListening ");
                this.serviceRef.get().getService().stopListening(listener);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        @Override
        public void cancel(IRecognitionListener listener, boolean isTresure) throws RemoteException {
            AppLogger.d("ProxyRecognitionService cancel ");
            // cancel, triggerModelDownload and checkRecognitionSupport pass their arguments
            // through untouched, with no attribution rewrite, and let RemoteException propagate as
            // declared.
            this.serviceRef.get().getService().cancel(listener, isTresure);
        }

        @Override
        public void triggerModelDownload(Intent intent, AttributionSource attributionSource,
                                         IModelDownloadListener listener) throws RemoteException {
            this.serviceRef.get().getService().triggerModelDownload(intent, attributionSource, listener);
        }

        @Override
        public void checkRecognitionSupport(Intent intent, AttributionSource attributionSource,
                                            IRecognitionSupportCallback intentCallback) throws RemoteException {
            this.serviceRef.get().getService().checkRecognitionSupport(intent, attributionSource, intentCallback);
        }

        public void clearReference() {
            this.serviceRef.clear();
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable is thrown as is; the
            // RuntimeException return type only lets callers write throw sneakyThrow(e) so the
            // compiler sees the catch block end.
            throw (T) thrown;
        }
    }
}

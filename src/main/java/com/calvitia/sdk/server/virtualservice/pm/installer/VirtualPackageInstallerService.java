package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.IPackageInstallObserver2;
import android.content.pm.IPackageInstallerCallback;
import android.content.pm.IPackageInstallerSession;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller;
import com.calvitia.sdk.server.virtualservice.pm.VoiceInteractor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The container's package installer: the sessions that guest apps open to install packages
 * into the container (their files staged under files/calvitia/staging), and the callbacks that
 * follow them. A committed session installs through the package manager service.
 */
public class VirtualPackageInstallerService extends IPackageInstaller.Stub {
    private static VirtualPackageInstallerService sInstance;

    private final SessionRegistry mSessions = new SessionRegistry();
    private final AtomicInteger mNextSessionId = new AtomicInteger(1);
    private final RemoteCallbackList<IPackageInstallerCallback> mCallbacks = new RemoteCallbackList<>();
    private final HandlerThread mInstallThread = new HandlerThread("calvitia-installer");
    private final SessionCallback mSessionCallback = new SessionCallback();

    private VirtualPackageInstallerService() {
        mInstallThread.start();
    }

    public static VirtualPackageInstallerService getDefault() {
        synchronized (VirtualPackageInstallerService.class) {
            if (sInstance == null) {
                sInstance = new VirtualPackageInstallerService();
            }
            return sInstance;
        }
    }

    /** What the sessions report; it is passed on to the registered installer callbacks. */
    public class SessionCallback {
        public void onSessionActiveChanged(PackageInstallerSession session, boolean active) {
            broadcast(cb -> cb.onSessionActiveChanged(session.mSessionId, active));
        }

        public void onSessionPrepared(PackageInstallerSession session) {
            broadcast(cb -> cb.onSessionBadgingChanged(session.mSessionId));
        }

        public void onSessionProgressChanged(PackageInstallerSession session, float progress) {
            broadcast(cb -> cb.onSessionProgressChanged(session.mSessionId, progress));
        }

        public void onSessionSealed(PackageInstallerSession session) {
            AppLogger.d("installer session " + session.mSessionId + " sealed");
        }

        public void onSessionFinished(PackageInstallerSession session, boolean success) {
            mSessions.removeSession(session.mSessionId);
            broadcast(cb -> cb.onSessionFinished(session.mSessionId, success));
        }
    }

    private interface CallbackCall {
        void call(IPackageInstallerCallback callback) throws RemoteException;
    }

    private void broadcast(CallbackCall call) {
        synchronized (mCallbacks) {
            int n = mCallbacks.beginBroadcast();
            try {
                for (int i = 0; i < n; i++) {
                    try {
                        call.call(mCallbacks.getBroadcastItem(i));
                    } catch (RemoteException e) {
                        AppLogger.w(e);
                    }
                }
            } finally {
                mCallbacks.finishBroadcast();
            }
        }
    }

    /**
     * Tells the caller's status receiver how the install ended (PackageInstaller's status extras),
     * or that the user has to confirm it.
     */
    public static class PackageInstallObserverAdapter {
        private final Context context;
        private final IntentSender target;
        private final int sessionId;
        private final int userId;

        public PackageInstallObserverAdapter(Context context, IntentSender target, int sessionId, int userId) {
            this.context = context;
            this.target = target;
            this.sessionId = sessionId;
            this.userId = userId;
        }

        private void send(Intent fillIn) {
            if (target == null) {
                return;
            }
            fillIn.putExtra(PackageInstaller.EXTRA_SESSION_ID, sessionId);
            try {
                target.sendIntent(context, 0, fillIn, null, null);
            } catch (IntentSender.SendIntentException e) {
                AppLogger.w("installer session " + sessionId + " of user " + userId + ": " + e.getMessage());
            }
        }

        public IPackageInstallObserver2 getBinder() {
            return new IPackageInstallObserver2.Stub() {
                @Override
                public void onUserActionRequired(Intent intent) {
                    Intent fillIn = new Intent();
                    fillIn.putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION);
                    fillIn.putExtra(Intent.EXTRA_INTENT, intent);
                    send(fillIn);
                }

                @Override
                public void onPackageInstalled(String basePackageName, int returnCode, String msg, Bundle extras) {
                    Intent fillIn = new Intent();
                    fillIn.putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, basePackageName);
                    fillIn.putExtra(PackageInstaller.EXTRA_STATUS, returnCode == PackageManager.INSTALL_SUCCEEDED
                            ? PackageInstaller.STATUS_SUCCESS : PackageInstaller.STATUS_FAILURE);
                    fillIn.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, msg);
                    fillIn.putExtra("android.content.pm.extra.LEGACY_STATUS", returnCode);
                    send(fillIn);
                }
            };
        }
    }

    private PackageInstallerSession requireSession(int sessionId) {
        PackageInstallerSession session = mSessions.getSession(sessionId);
        if (session == null) {
            throw new SecurityException("Caller has no access to session " + sessionId);
        }
        return session;
    }

    @Override
    public int createSession(SessionParams params, String installerPackageName, int userId) {
        int sessionId = mNextSessionId.getAndIncrement();
        File stageDir = new File(HostContext.getContext().getFilesDir(), "calvitia/staging/session_" + sessionId);
        stageDir.mkdirs();
        PackageInstallerSession session = new PackageInstallerSession(mSessionCallback, HostContext.getContext(),
                mInstallThread.getLooper(), installerPackageName, sessionId, userId, 0, params, stageDir, mSessions);
        mSessions.putSession(session);
        broadcast(cb -> cb.onSessionCreated(sessionId));
        return sessionId;
    }

    @Override
    public void updateSessionAppIcon(int sessionId, Bitmap appIcon) {
        requireSession(sessionId).mParams.appIcon = appIcon;
        broadcast(cb -> cb.onSessionBadgingChanged(sessionId));
    }

    @Override
    public void updateSessionAppLabel(int sessionId, String appLabel) {
        requireSession(sessionId).mParams.appLabel = appLabel;
        broadcast(cb -> cb.onSessionBadgingChanged(sessionId));
    }

    @Override
    public void abandonSession(int sessionId) throws RemoteException {
        requireSession(sessionId).abandon();
    }

    /** Opens the session for writing (its stage folder is prepared on the first open). */
    @Override
    public IPackageInstallerSession openSession(int sessionId) throws RemoteException {
        PackageInstallerSession session = requireSession(sessionId);
        try {
            session.open();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("open session " + sessionId + " failed: " + e.getMessage(), e);
        }
        return session;
    }

    @Override
    public SessionInfo getSessionInfo(int sessionId) {
        PackageInstallerSession session = mSessions.getSession(sessionId);
        return session != null ? session.generateInfo() : null;
    }

    private List<SessionInfo> sessions(String installerPackageName, int userId) {
        List<SessionInfo> list = new ArrayList<>();
        for (int i = 0; i < mSessions.size(); i++) {
            PackageInstallerSession session = mSessions.valueAt(i);
            if (session.mUserId == userId && (installerPackageName == null
                    || TextUtils.equals(installerPackageName, session.mInstallerPackageName))) {
                list.add(session.generateInfo());
            }
        }
        return list;
    }

    @Override
    public VoiceInteractor<SessionInfo> getAllSessions(int userId) {
        return new VoiceInteractor<>(sessions(null, userId));
    }

    @Override
    public VoiceInteractor<SessionInfo> getMySessions(String installerPackageName, int userId) {
        return new VoiceInteractor<>(sessions(installerPackageName, userId));
    }

    @Override
    public void registerCallback(IPackageInstallerCallback callback, int userId) {
        synchronized (mCallbacks) {
            mCallbacks.register(callback, userId);
        }
    }

    @Override
    public void unregisterCallback(IPackageInstallerCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.unregister(callback);
        }
    }

    @Override
    public void setPermissionsResult(int sessionId, boolean accepted) {
        requireSession(sessionId).setPermissionsResult(accepted);
    }
}

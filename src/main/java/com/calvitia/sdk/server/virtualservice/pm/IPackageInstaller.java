package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.IPackageInstallerCallback;
import android.content.pm.IPackageInstallerSession;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;

/**
 * The container's package installer, as the PackageInstaller hook of a guest app calls it. The
 * server and its callers share one process here, so the Stub is handed on as it is.
 */
public interface IPackageInstaller extends IInterface {

    int createSession(SessionParams params, String installerPackageName, int userId) throws RemoteException;

    void updateSessionAppIcon(int sessionId, Bitmap appIcon) throws RemoteException;

    void updateSessionAppLabel(int sessionId, String appLabel) throws RemoteException;

    void abandonSession(int sessionId) throws RemoteException;

    IPackageInstallerSession openSession(int sessionId) throws RemoteException;

    SessionInfo getSessionInfo(int sessionId) throws RemoteException;

    VoiceInteractor<SessionInfo> getAllSessions(int userId) throws RemoteException;

    VoiceInteractor<SessionInfo> getMySessions(String installerPackageName, int userId) throws RemoteException;

    void registerCallback(IPackageInstallerCallback callback, int userId) throws RemoteException;

    void unregisterCallback(IPackageInstallerCallback callback) throws RemoteException;

    void setPermissionsResult(int sessionId, boolean accepted) throws RemoteException;

    abstract class Stub extends Binder implements IPackageInstaller {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The installer registered in this process under the descriptor, or null. */
        public static IPackageInstaller asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPackageInstaller ? (IPackageInstaller) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

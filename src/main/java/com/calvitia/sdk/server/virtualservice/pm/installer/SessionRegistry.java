package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.util.SparseArray;

/** The installer sessions that are open, by session id. */
public class SessionRegistry {
    private final SparseArray<PackageInstallerSession> sessions = new SparseArray<>();

    public PackageInstallerSession getSession(int sessionId) {
        synchronized (sessions) {
            return sessions.get(sessionId);
        }
    }

    public void putSession(PackageInstallerSession session) {
        synchronized (sessions) {
            sessions.put(session.mSessionId, session);
        }
    }

    public void removeSession(int sessionId) {
        synchronized (sessions) {
            sessions.remove(sessionId);
        }
    }

    public int size() {
        synchronized (sessions) {
            return sessions.size();
        }
    }

    public PackageInstallerSession valueAt(int index) {
        synchronized (sessions) {
            return sessions.valueAt(index);
        }
    }
}

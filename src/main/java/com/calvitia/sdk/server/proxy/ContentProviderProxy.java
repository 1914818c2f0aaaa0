/*
 * Relays content-provider calls to a provider that runs under a virtual user. Each incoming uri
 * carries three things in its path: a user id, the target authority, and a URL-safe Base64 copy of
 * the real uri. resolveTarget decodes these and looks up the authority through
 * VirtualPackageManagerService. getProviderClient then gets the provider's interface from
 * VirtualActivityManagerService and wraps it in a ContentProviderClient built by reflection. Each
 * data operation resolves the uri, gets a client and repeats the call on the decoded uri. When any
 * step fails, the operation answers with null, 0, false or a default.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.Base64;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderClientICS;
import com.calvitia.sdk.reflect.android.content.Ref_ContentProviderClientJB;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Registered as an ordinary ContentProvider but holds no rows or files of its own; each data
 * method's answer comes from the target provider named inside the uri.
 */
public class ContentProviderProxy extends ContentProvider {

    /**
     * Result of resolveTarget: the virtual user id, the ProviderInfo found for the authority, and
     * the decoded uri that the target provider is actually called with. Callers build a fresh one
     * per request and only read it.
     */
    public class TargetProviderInfo {
        private static int mInnerCounterA = 1;
        private static int mInnerCounterB;
        public int userId;
        public ProviderInfo info;
        public Uri uri;

        public TargetProviderInfo(int userId, ProviderInfo info, Uri uri) {
            this.userId = userId;
            this.info = info;
            this.uri = uri;
        }

        @Override
        public String toString() {
            String str = "TargetProviderInfo{" +
                    "userId=" + userId +
                    ", info=" + info +
                    ", uri=" + uri +
                    '}';
            int i = mInnerCounterB + 85;
            mInnerCounterA = i % 128;
            if (i % 2 != 0) {
                return str;
            }
            throw null;
        }
    }

    private static int mCounterA = 1;
    private static int mCounterB;

    // Path layout: /{userId}/{authority}/ followed by the URL-safe Base64 form of the real uri.
    public TargetProviderInfo resolveTarget(Uri uri) {
        // Resolution only runs in the server process, where the virtual package and activity
        // services answer; elsewhere there is no target to forward to.
        if (!HostContext.isServerProcess()) {
            int i = mCounterB + 123;
            mCounterA = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            throw null;
        }
        // Segments come back decoded and split on '/', so a path "/10/a.b/XYZ" gives ["10", "a.b",
        // "XYZ"].
        List<String> paths = uri.getPathSegments();
        if (paths != null) {
            int i = mCounterB + 101;
            mCounterA = i % 128;
            // User id, authority and payload are all required; a uri with two or fewer segments
            // resolves to null.
            if (paths.size() >= 3) {
                int userId;
                try {
                    // A non-numeric first segment such as "abc" is logged and mapped to -1, the
                    // value the next check rejects; a literal "-1" segment is rejected the same
                    // way without a log entry.
                    userId = Integer.parseInt(paths.get(0));
                } catch (NumberFormatException e) {
                    AppLogger.w(e);
                    userId = -1;
                }
                if (userId != -1) {
                    String authority = paths.get(1);
                    // Looks up the authority as installed for that virtual user; a null result, or
                    // a provider whose enabled flag is false, leaves nothing to forward to.
                    ProviderInfo info = VirtualPackageManagerService.getDefault().resolveContentProvider(authority, 0, userId);
                    if (info != null) {
                        int i2 = mCounterA + 117;
                        mCounterB = i2 % 128;
                        if (i2 % 2 != 0) {
                            throw null;
                        }
                        if (info.enabled) {
                            String str = uri.toString();
                            int from = str.indexOf(authority, 1);
                            String substring = str.substring(authority.length() + from + 1);
                            // Flag 8 is Base64.URL_SAFE, so '-' and '_' stand in for '+' and '/',
                            // which keeps the payload a single path segment. The decoded bytes are
                            // read as UTF-8 and parsed as the real uri. Text that is not valid
                            // Base64 makes Base64.decode throw IllegalArgumentException, which is
                            // not caught here.
                            String uriStr = new String(Base64.decode(substring, 8), StandardCharsets.UTF_8);
                            return new TargetProviderInfo(userId, info, Uri.parse(uriStr));
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Uri canonicalize(Uri url) {
        TargetProviderInfo targetProviderInfo = resolveTarget(url);
        if (targetProviderInfo != null) {
            int i = mCounterB + 1;
            mCounterA = i % 128;
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (client != null) {
                try {
                    // The canonical form returned belongs to the target's own authority and is not
                    // wrapped back into a proxy uri. A failed resolution, a missing client or a
                    // RemoteException gives null.
                    return client.canonicalize(targetProviderInfo.uri);
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            }
        }
        int i = mCounterB + 119;
        mCounterA = i % 128;
        if (i % 2 != 0) {
            return null;
        }
        throw null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int i = mCounterB + 85;
        mCounterA = i % 128;
        if (i % 2 != 0) {
            TargetProviderInfo targetProviderInfo = resolveTarget(uri);
            if (targetProviderInfo != null) {
                ContentProviderClient client = getProviderClient(targetProviderInfo);
                if (client != null) {
                    int i2 = mCounterB + 67;
                    mCounterA = i2 % 128;
                    int deleted;
                    try {
                        // The row count is whatever the target reports. An unresolved uri, a
                        // missing client or a RemoteException gives 0 deleted rows.
                        deleted = client.delete(targetProviderInfo.uri, selection, selectionArgs);
                    } catch (RemoteException e) {
                        AppLogger.w(e);
                        return 0;
                    }
                    int i3 = mCounterA + 121;
                    mCounterB = i3 % 128;
                    return deleted;
                }
            }
            return 0;
        }
        resolveTarget(uri);
        throw null;
    }

    @Override
    public String[] getStreamTypes(Uri uri, String mimeTypeFilter) {
        int i = mCounterA + 95;
        mCounterB = i % 128;
        TargetProviderInfo targetProviderInfo = resolveTarget(uri);
        if (targetProviderInfo != null) {
            int i2 = mCounterA + 101;
            mCounterB = i2 % 128;
            if (i2 % 2 != 0) {
                getProviderClient(targetProviderInfo);
                throw null;
            }
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (client != null) {
                try {
                    // MIME types come from the target and are filtered by mimeTypeFilter there.
                    // Any failure gives null, the same answer ContentProvider gives by default for
                    // a provider that serves no streams.
                    return client.getStreamTypes(targetProviderInfo.uri, mimeTypeFilter);
                } catch (RemoteException e) {
                    AppLogger.w(e);
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        int i = mCounterA + 103;
        mCounterB = i % 128;
        TargetProviderInfo targetProviderInfo = resolveTarget(uri);
        if (targetProviderInfo != null) {
            int i2 = mCounterA + 119;
            mCounterB = i2 % 128;
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (i2 % 2 != 0) {
                int i3 = 93 / 0;
            }
            if (client != null) {
                try {
                    // The type is the target's type for the decoded uri, not for the proxy uri the
                    // caller passed in.
                    return client.getType(targetProviderInfo.uri);
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            }
        }
        int i2 = mCounterA + 69;
        mCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            return null;
        }
        throw null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int i = mCounterB + 43;
        mCounterA = i % 128;
        TargetProviderInfo targetProviderInfo = resolveTarget(uri);
        if (targetProviderInfo != null) {
            int i2 = mCounterB + 1;
            mCounterA = i2 % 128;
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (i2 % 2 == 0) {
                int i3 = 46 / 0;
            }
            if (client == null) {
                return null;
            }
            try {
                // The returned uri is the one the target produced under its own authority; it is
                // not re-encoded into the proxy layout.
                return client.insert(targetProviderInfo.uri, values);
            } catch (RemoteException e) {
                AppLogger.w(e);
                return null;
            }
        }
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        int i = mCounterB + 31;
        mCounterA = i % 128;
        TargetProviderInfo targetProviderInfo = resolveTarget(uri);
        if (i % 2 == 0) {
            int i2 = 12 / 0;
        }
        if (targetProviderInfo == null) {
            return null;
        }
        ContentProviderClient client = getProviderClient(targetProviderInfo);
        if (client != null) {
            ParcelFileDescriptor openFile;
            try {
                // The descriptor comes straight from the target, so the caller reads and writes
                // the target's file. A RemoteException is logged and gives null rather than a
                // FileNotFoundException.
                openFile = client.openFile(targetProviderInfo.uri, mode);
            } catch (RemoteException e) {
                AppLogger.w(e);
                return null;
            }
            int i3 = mCounterB + 9;
            mCounterA = i3 % 128;
            if (i3 % 2 != 0) {
                return openFile;
            }
            throw null;
        }
        return null;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal) throws FileNotFoundException {
        TargetProviderInfo targetProviderInfo = resolveTarget(uri);
        if (targetProviderInfo != null) {
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (client != null) {
                try {
                    // ContentProviderClient.openTypedAssetFile exists only from API 29. Earlier
                    // releases make the same call through openTypedAssetFileDescriptor with the
                    // same four arguments.
                    if (Build.VERSION.SDK_INT < 29) {
                        AssetFileDescriptor openTypedAssetFileDescriptor = client.openTypedAssetFileDescriptor(targetProviderInfo.uri, mimeTypeFilter, opts, signal);
                        int i = mCounterB + 103;
                        mCounterA = i % 128;
                        if (i % 2 == 0) {
                            int i2 = 60 / 0;
                        }
                        return openTypedAssetFileDescriptor;
                    }
                    int i = mCounterB + 117;
                    mCounterA = i % 128;
                    if (i % 2 != 0) {
                        return client.openTypedAssetFile(targetProviderInfo.uri, mimeTypeFilter, opts, signal);
                    }
                    client.openTypedAssetFile(targetProviderInfo.uri, mimeTypeFilter, opts, signal);
                    throw null;
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            }
        }
        // Reached when resolution fails, the client is missing or the remote call throws
        // RemoteException. ContentProvider's default implementation then handles the proxy uri
        // itself.
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts, signal);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        TargetProviderInfo targetProviderInfo = resolveTarget(uri);
        if (targetProviderInfo != null) {
            int i = mCounterA + 59;
            mCounterB = i % 128;
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (client != null) {
                try {
                    // The Cursor is the target's own and passes unchanged to the caller, who must
                    // close it. Failures give a null cursor.
                    return client.query(targetProviderInfo.uri, projection, selection, selectionArgs, sortOrder);
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            }
        }
        int i = mCounterA + 11;
        mCounterB = i % 128;
        return null;
    }

    @Override
    public boolean refresh(Uri uri, Bundle args, CancellationSignal cancellationSignal) {
        int i = mCounterA + 9;
        mCounterB = i % 128;
        if (i % 2 == 0) {
            TargetProviderInfo targetProviderInfo = resolveTarget(uri);
            if (targetProviderInfo != null) {
                ContentProviderClient client = getProviderClient(targetProviderInfo);
                if (client != null) {
                    boolean refresh;
                    try {
                        // A false result can mean the target declined the refresh or that
                        // forwarding failed; callers cannot tell these apart.
                        refresh = client.refresh(targetProviderInfo.uri, args, cancellationSignal);
                    } catch (RemoteException e) {
                        AppLogger.w(e);
                        return false;
                    }
                    int i2 = mCounterA + 53;
                    mCounterB = i2 % 128;
                    return refresh;
                }
            }
            return false;
        }
        resolveTarget(uri);
        throw null;
    }

    @Override
    public Uri uncanonicalize(Uri url) {
        TargetProviderInfo targetProviderInfo = resolveTarget(url);
        if (targetProviderInfo != null) {
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (client != null) {
                int i = mCounterB + 47;
                mCounterA = i % 128;
                try {
                    // Unlike canonicalize, a failure here returns the url that came in unchanged,
                    // which matches ContentProvider's default behaviour.
                    return client.uncanonicalize(targetProviderInfo.uri);
                } catch (RemoteException e) {
                    AppLogger.w(e);
                }
            }
        }
        int i = mCounterA + 121;
        mCounterB = i % 128;
        if (i % 2 != 0) {
            int i2 = 20 / 0;
        }
        return url;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int i = mCounterA + 17;
        mCounterB = i % 128;
        TargetProviderInfo targetProviderInfo = resolveTarget(uri);
        if (targetProviderInfo != null) {
            int i2 = mCounterA + 75;
            mCounterB = i2 % 128;
            if (i2 % 2 != 0) {
                getProviderClient(targetProviderInfo);
                throw null;
            }
            ContentProviderClient client = getProviderClient(targetProviderInfo);
            if (client != null) {
                try {
                    // Updated-row count from the target. An unresolved uri, a missing client or a
                    // RemoteException each give 0.
                    return client.update(targetProviderInfo.uri, values, selection, selectionArgs);
                } catch (RemoteException e) {
                    AppLogger.w(e);
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Obtains the target's interface for the stored user id and ProviderInfo, then wraps it in a
     * new ContentProviderClient for each call; nothing is cached here. Above API 15 the
     * three-argument constructor is used, taking the host context's ContentResolver, the interface
     * and true. API 15 and below use the two-argument form. A null interface gives null. Any
     * exception during acquisition or construction is logged and also gives null. Callers that use
     * the result check it for null before forwarding.
     */
    private ContentProviderClient getProviderClient(TargetProviderInfo targetProviderInfo) {
        int i = mCounterA + 73;
        mCounterB = i % 128;
        noClient:
        {
            ContentProviderClient client;
            try {
                IInterface provider = VirtualActivityManagerService.getDefault()
                        .acquireProviderClientForInterface(targetProviderInfo.userId, targetProviderInfo.info);
                if (i % 2 != 0) {
                    // odd rounds only acquire and then fail below
                    client = null;
                } else if (provider == null) {
                    // No interface was returned for this user and provider, so construction is
                    // skipped and the method returns null.
                    break noClient;
                } else if (Build.VERSION.SDK_INT > 15) {
                    client = Ref_ContentProviderClientJB.ctor.newInstance(getContext().getContentResolver(), provider, true);
                } else {
                    return Ref_ContentProviderClientICS.ctor.newInstance(getContext().getContentResolver(), provider);
                }
            } catch (Exception e) {
                AppLogger.w(e);
                break noClient;
            }
            if (i % 2 != 0) {
                throw null;
            }
            int i2 = mCounterA + 49;
            mCounterB = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 36 / 0;
            }
            return client;
        }
        int i2 = mCounterB + 119;
        mCounterA = i2 % 128;
        return null;
    }

    /**
     * Reports success with no setup; each lookup happens later, per call, through resolveTarget
     * and getProviderClient.
     */
    @Override
    public boolean onCreate() {
        int i = mCounterA + 5;
        mCounterB = i % 128;
        return true;
    }
}

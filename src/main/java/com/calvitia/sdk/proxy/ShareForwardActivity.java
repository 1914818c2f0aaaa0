/*
 * Relays a share intent to a resolved target package and passes URI access along to the host
 * package. onCreate rewrites the incoming intent to target a package instead of a component. It
 * grants the host the read, write or persistable access that is both requested and held, on the
 * data URI and on each ClipData URI. It then starts the intent through ActivityLauncher and
 * finishes.
 */
package com.calvitia.sdk.proxy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.runtime.ActivityLauncher;
import com.calvitia.sdk.runtime.PackageNameResolver;
import com.calvitia.sdk.logger.AppLogger;

/**
 * 将分享的 Intent 转发给对应应用，并为其中的 Uri 授予宿主应用访问权限
 */
public class ShareForwardActivity extends Activity {

    /**
     * Collects the grant flags that this process or its caller holds on uri; persistable is tested
     * as read combined with persistable.
     */
    private static int resolveFlags(Context context, Uri uri) {
        int flags = 0;
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            flags |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
        }
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            flags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
        }
        if (context.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            flags |= Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION;
        }
        return flags;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            ComponentName componentName = intent.getComponent();
            // The original component only supplies the package name to resolve; clearing the
            // component lets the system pick the activity inside that package.
            intent.setPackage(PackageNameResolver.getInstance().resolve(componentName.getPackageName()));
            intent.setComponent(null);
            // Only grant flags that the sender put on the intent may be passed on.
            int grantedFlags = intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            Uri data = intent.getData();
            if (data != null) {
                // Intersection of requested and held flags, e.g. the intent carries read and write
                // but only read is held, so only read is granted; zero means no grant call.
                int resolveFlags = resolveFlags(this, data) & grantedFlags;
                if (resolveFlags != 0) {
                    grantUriPermission(HostContext.getPackageName(), data, resolveFlags);
                }
            }

            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0, j = clipData.getItemCount(); i < j; i++) {
                    Uri uri = clipData.getItemAt(i).getUri();
                    if (uri != null) {
                        int resolveFlags = resolveFlags(this, uri) & grantedFlags;
                        if (resolveFlags != 0) {
                            grantUriPermission(HostContext.getPackageName(), uri, resolveFlags);
                        }
                    }
                }
            }
            ActivityLauncher.getInstance().startActivity(intent);
        } catch (Exception e) {
            AppLogger.e(e);
        }
        // Runs even after a failure, so this activity does not stay open.
        finish();
    }
}

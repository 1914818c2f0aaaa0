// Stand-in for XXPermissions (com.github.getActivity, served only by JitPack): the permission checks the app calls.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

public final class XXPermissions {

  private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";

  private XXPermissions() {
  }

  /** Whether the permission is granted; all-files access is asked of the environment, as Android keeps it apart. */
  public static boolean isGranted(Context context, String permission) {
    if (MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      return Environment.isExternalStorageManager();
    }
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }

  public static boolean isGranted(Context context, String[] permissions) {
    for (String permission : permissions) {
      if (!isGranted(context, permission)) return false;
    }
    return true;
  }
}

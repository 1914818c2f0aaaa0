/*
 * Helpers for the three READ_MEDIA permissions and for the legacy external storage permissions,
 * which count as media permissions only on T with a host targeting API 33 or higher. Callers can
 * test whether a name is a media permission, whether a result set grants all three, and whether a
 * storage permission falls under the media rule. createRequestPermissionsIntent builds a
 * request-permissions intent whose extra keys are decoded at runtime from static key tables that
 * initKeys fills from the static initializer.
 */
package com.calvitia.sdk.servicestub;

import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ByteCipherState;
import com.calvitia.sdk.server.virtualservice.permission.IPermissionManager;

import java.util.Arrays;
import java.util.List;

public class MediaPermissionCompat {

    private static int opCountA = 1;
    private static int opCountB;

    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    /**
     * areMediaPermissionsGranted compares its grant count against this list's size, 3.
     */
    public static final List<String> MEDIA_PERMISSIONS = Arrays.asList(READ_MEDIA_AUDIO, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO);

    public static boolean usesMediaPermissions() {
        boolean result = false;
        // Both checks must pass, so a T device with a host targetSdk of 32 gives false.
        if (AndroidVersionCompat.isT() && HostContext.getTargetSdkVersion() >= 33) {
            int i = opCountA + 97;
            opCountB = i % 128;
            result = true;
        }
        int i = opCountA + 87;
        opCountB = i % 128;
        return result;
    }

    public static boolean isMediaPermission(String permissionName) {
        int i = opCountB + 23;
        opCountA = i % 128;
        // List.contains compares with equals, so a null or unknown name gives false.
        boolean contains = MEDIA_PERMISSIONS.contains(permissionName);
        if (i % 2 == 0) {
            int temp = 17 / 0;
        }
        int i2 = opCountB + 117;
        opCountA = i2 % 128;
        return contains;
    }

    public static boolean areMediaPermissionsGranted(String[] permissions, int[] grantResults) {
        // Counts entries with grant result 0 (PackageManager.PERMISSION_GRANTED) that name a media
        // permission. All three granted gives 3, which matches the list size and returns true; one
        // denied gives 2 and returns false.
        int grantCount = 0;
        int i = 0;
        while (true) {
            // A null permissions array or a grantResults array shorter than permissions throws
            // inside the try; the error is logged and the loop stops with the count reached so
            // far.
            try {
                if (i >= permissions.length) {
                    break;
                }
                int i2 = opCountA + 7;
                opCountB = i2 % 128;
                String permission = permissions[i];
                if (grantResults[i] == 0 && MEDIA_PERMISSIONS.contains(permission)) {
                    int i3 = opCountA + 63;
                    opCountB = i3 % 128;
                    if (i3 % 2 != 0) {
                        grantCount += 24;
                    } else {
                        grantCount++;
                    }
                }
                i++;
            } catch (Exception e) {
                AppLogger.e("isReadExternalStorageCompatGranted error -> " + e.getMessage());
                break;
            }
        }
        if (!(grantCount == MEDIA_PERMISSIONS.size())) {
            int i4 = opCountB + 63;
            opCountA = i4 % 128;
            return false;
        }
        return true;
    }

    public static boolean isWriteExternalStorageCompat(String permissionName) {
        int i = opCountA + 61;
        opCountB = i % 128;
        boolean result = true;
        if (i % 2 == 0) {
            // True only for WRITE_EXTERNAL_STORAGE while usesMediaPermissions holds, and false for
            // any other name.
            if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permissionName) && usesMediaPermissions()) {
                int i2 = opCountA + 91;
                opCountB = i2 % 128;
            } else {
                result = false;
            }
            return result;
        }
        "android.permission.WRITE_EXTERNAL_STORAGE".equals(permissionName);
        throw null;
    }

    public static boolean isReadExternalStorageCompat(String permissionName) {
        // Mirrors the write check for READ_EXTERNAL_STORAGE, and is false whenever media
        // permissions are not in use.
        if ("android.permission.READ_EXTERNAL_STORAGE".equals(permissionName)) {
            int i = opCountA + 89;
            opCountB = i % 128;
            if (usesMediaPermissions()) {
                int i2 = opCountA + 7;
                opCountB = i2 % 128;
                return true;
            }
        }
        int i3 = opCountA + 117;
        opCountB = i3 % 128;
        return false;
    }

    /**
     * Key tables and offsets read by decryptString; initKeys sets them.
     */
    public static byte[] byteKeys;
    public static short[] shortKeys;
    public static int charBase;
    public static int keyStep;
    public static int keyOffset;
    private IPermissionManager permissionManager;

    public static final String REQUEST_PERMISSIONS_ACTION = "android.content.pm.action.REQUEST_PERMISSIONS";
    public static final String WILDCARD = "*";
    public static final String UNKNOWN_ACTION = null;
    public static final String UNKNOWN_PERMISSION = null;

    // Decodes an obfuscated string from the key tables into outResult[0].
    private static void decryptString(byte keyByte, int keyOffsetInEncrypted, int charOffset, int encryptedLen, short key, Object[] outResult) {
        String result;
        // Decoding keeps its position in shared static fields of ByteCipherState, so the whole
        // pass runs under its lock.
        synchronized (ByteCipherState.lock) {
            StringBuilder output = new StringBuilder();
            int realLen = encryptedLen + keyStep;
            // A computed length of -1 means the real length is stored in the key table at
            // keyOffset + keyOffsetInEncrypted, and reading then starts one slot further on.
            boolean usesByte = realLen == -1;

            if (usesByte) {
                realLen = byteKeys != null ? (byte) (byteKeys[keyOffset + keyOffsetInEncrypted] + keyStep) :
                        (short) (shortKeys[keyOffset + keyOffsetInEncrypted] + keyStep);
            }

            if (realLen > 0) {
                int inputOffset = keyOffsetInEncrypted + realLen - 2 + keyOffset + (usesByte ? 1 : 0);
                ByteCipherState.index = inputOffset;
                // The first char is charBase + charOffset. Each later char adds to the previous
                // one the next key entry, read backwards from index, offset by key and XORed with
                // keyByte.
                ByteCipherState.current = (char) (charBase + charOffset);
                output.append(ByteCipherState.current);
                ByteCipherState.previous = (char) ByteCipherState.current;
                ByteCipherState.count = 1;

                while (ByteCipherState.count < realLen) {
                    if (byteKeys != null) {
                        byte b = byteKeys[ByteCipherState.index--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((byte) (b + key) ^ keyByte));
                    } else {
                        short s = shortKeys[ByteCipherState.index--];
                        ByteCipherState.current = (char) (ByteCipherState.previous + ((short) (s + key) ^ keyByte));
                    }

                    output.append(ByteCipherState.current);
                    ByteCipherState.previous = (char) ByteCipherState.current;
                    ByteCipherState.count++;
                }
            }

            result = output.toString();
        }

        outResult[0] = result;
    }

    public Intent createRequestPermissionsIntent(String[] permissions, int[] grantResults) {
        // Puts the permission names and their grant results on a REQUEST_PERMISSIONS intent under
        // extra keys decoded at runtime.
        Intent requestFromPackageManagerIntent = new Intent(REQUEST_PERMISSIONS_ACTION);

        Object[] out0 = new Object[1];
        decryptString(
                (byte) (87 - (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1))),
                -1516260083 - View.MeasureSpec.makeMeasureSpec(0, 0),
                TextUtils.lastIndexOf("", '0') + 1983696091,
                -108 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                (short) ((AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) - 1),
                out0
        );
        requestFromPackageManagerIntent.putExtra(((String) out0[0]).intern(), permissions);

        Object[] out6 = new Object[1];
        decryptString(
                (byte) (-17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                -1516260033 - TextUtils.getCapsMode("", 0, 0),
                1983696090 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                KeyEvent.keyCodeFromString("") - 108,
                (short) View.resolveSize(0, 0),
                out6
        );
        requestFromPackageManagerIntent.putExtra(((String) out6[0]).intern(), grantResults);

        int i = opCountA + 115;
        opCountB = i % 128;
        if (i % 2 == 0) {
            return requestFromPackageManagerIntent;
        }
        throw null;
    }

    public void setPermissionManager(IPermissionManager permissionManager) {
        int i = opCountA + 85;
        opCountB = i % 128;
        this.permissionManager = permissionManager;
        int i2 = opCountB + 7;
        opCountA = i2 % 128;
    }

    static {
        initKeys();
        int i = opCountA + 115;
        opCountB = i % 128;
    }

    /**
     * Called from the static initializer, so the key fields are set before any decryptString call;
     * shortKeys stays unset and byteKeys is non-null, so decryptString takes the byteKeys branch.
     */
    public static void initKeys() {
        charBase = -1983695993;
        keyStep = 107;
        byteKeys = new byte[0];
        keyOffset = 1516260083;
    }
}

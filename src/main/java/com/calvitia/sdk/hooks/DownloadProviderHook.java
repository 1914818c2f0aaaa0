package com.calvitia.sdk.hooks;

import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.calvitia.sdk.servicehook.MethodHook;

import java.util.Map;

public class DownloadProviderHook extends ProviderHook {

    private static int sIndexA;
    private static int sIndexB = 1;

    public DownloadProviderHook(Object who) {
        super(who, true);
    }

    public static final String VISIBILITY_KEY = "visibility";
    public static final String DESCRIPTION_KEY = "description";
    public static final String IS_VISIBLE_IN_DOWNLOADS_UI_KEY = "is_visible_in_downloads_ui";
    public static final String HINT = "hint";
    private static final String NOTIFICATION_PACKAGE_KEY = "notificationpackage";
    private static final String NOTIFICATION_CLASS_KEY = "notificationclass";
    // Keys removed from the values before an insert is passed on
    public static final String[] KEYS_TO_REMOVE = new String[]{
            "otheruid",
            NOTIFICATION_CLASS_KEY,
    };

    /**
     * Returns the parsed uri if it is a file uri, otherwise null.
     */
    public static Uri getFileUri(String uri) {
        int i = sIndexA + 1;
        sIndexB = i % 128;
        if (i % 2 != 0) {
            return parseFileUri(uri);
        }
        parseFileUri(uri);
        throw null;
    }

    private static Uri parseFileUri(String remainUri) {
        Uri uri = Uri.parse(remainUri);
        if (!TextUtils.equals(uri.getScheme(), "file")) {
            sIndexB = (sIndexA + 113) % 128;
            return null;
        }
        int i = sIndexB + 121;
        sIndexA = i % 128;
        if (i % 2 == 0) {
            return uri;
        }
        throw null;
    }

    public static void initDecodeTables() {
        sCharTable = new char[]{};
        sModulus = '\u0003';
    }

    static {
        initDecodeTables();
        sIndexB = (sIndexA + 29) % 128;
    }

    private static void decryptString(byte firstAndSecond, int secondAndThird, String thirdAndFouth, Object[] objArr) {
        synchronized (PairCipherState.lock) {
            char[] charArray = thirdAndFouth != null ? thirdAndFouth.toCharArray() : null;
            char[] cArr = sCharTable;
            char c = sModulus;
            char[] cArr2 = new char[secondAndThird];
            int i;
            if (secondAndThird % 2 != 0) {
                i = secondAndThird - 1;
                cArr2[i] = (char) (charArray[i] - firstAndSecond);
            } else {
                i = secondAndThird;
            }
            if (i > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < i) {
                    PairCipherState.first = charArray[PairCipherState.index];
                    PairCipherState.second = charArray[PairCipherState.index + 1];
                    if (PairCipherState.first == PairCipherState.second) {
                        cArr2[PairCipherState.index] = (char) (PairCipherState.first - firstAndSecond);
                        cArr2[PairCipherState.index + 1] = (char) (PairCipherState.second - firstAndSecond);
                    } else {
                        PairCipherState.firstRow = PairCipherState.first / c;
                        PairCipherState.firstColumn = PairCipherState.first % c;
                        PairCipherState.secondRow = PairCipherState.second / c;
                        PairCipherState.secondColumn = PairCipherState.second % c;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = ((PairCipherState.firstRow + c) - 1) % c;
                            PairCipherState.secondRow = ((PairCipherState.secondRow + c) - 1) % c;
                            int i3 = (PairCipherState.firstRow * c) + PairCipherState.firstColumn;
                            int i4 = (PairCipherState.secondRow * c) + PairCipherState.secondColumn;
                            cArr2[PairCipherState.index] = cArr[i3];
                            cArr2[PairCipherState.index + 1] = cArr[i4];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = ((PairCipherState.firstColumn + c) - 1) % c;
                            PairCipherState.secondColumn = ((PairCipherState.secondColumn + c) - 1) % c;
                            int i5 = (PairCipherState.firstRow * c) + PairCipherState.firstColumn;
                            int i6 = (PairCipherState.secondRow * c) + PairCipherState.secondColumn;
                            cArr2[PairCipherState.index] = cArr[i5];
                            cArr2[PairCipherState.index + 1] = cArr[i6];
                        } else {
                            int i7 = (PairCipherState.firstRow * c) + PairCipherState.secondColumn;
                            int i8 = (PairCipherState.secondRow * c) + PairCipherState.firstColumn;
                            cArr2[PairCipherState.index] = cArr[i7];
                            cArr2[PairCipherState.index + 1] = cArr[i8];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            for (int i9 = 0; i9 < secondAndThird; i9++) {
                cArr2[i9] = (char) (cArr2[i9] ^ 13722);
            }
            objArr[0] = new String(cArr2);
        }
    }

    @Override
    public void initMethodHandlers() {
        super.initMethodHandlers();
        Map<String, MethodHook> map = methodHandlers;
        CursorInsertHandler DownloadProviderHandler = new CursorInsertHandler(this);
        byte b = (byte) (45 - (KeyEvent.getMaxKeyCode() >> 16));
        int i = 6 - Color.red(0);
        Object[] objArr = new Object[1];
        decryptString(b, i, "", objArr);
        String str = (String) objArr[0];
        String intern = str.intern();
        map.put(intern, DownloadProviderHandler);
        Map<String, MethodHook> map2 = methodHandlers;
        CursorQueryHandler downloadManagerHandler = new CursorQueryHandler(this);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte b2 = (byte) ((currentThreadTimeMillis < -1 ? -1 : currentThreadTimeMillis == -1 ? 0 : 1) + 60);
        int lastIndexOf = 4 - TextUtils.lastIndexOf("", '0', 0);
        Object[] objArr2 = new Object[1];
        decryptString(b2, lastIndexOf, "", objArr2);
        String str2 = (String) objArr2[0];
        String intern2 = str2.intern();
        map2.put(intern2, downloadManagerHandler);
        sIndexA = (sIndexB + 77) % 128;
    }

    public static char[] sCharTable;
    public static char sModulus;
}

/*
 * Registers two handlers under names built at runtime by a private pair-table decode. The first is
 * a plain Configuration, and the second is SearchInfoHandler. That handler answers searchable-info
 * requests for a ComponentName inside the virtual client. It resolves the activity through
 * VirtualPackageManagerService, reads its searchable metadata XML through the host package
 * manager, and builds the result by a reflective call to SearchableInfo.getActivityMetaData. When
 * the activity has no such XML, it tries the app's default searchable activity. Results are cached
 * per component.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.app.SearchableInfo;
import android.content.pm.ActivityInfo;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.hooks.PairCipherState;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PointerIcon extends IntentSender {

    private static int counter;
    private static int stateIndex = 1;

    /**
     * A keyChar x keyChar grid stored row by row; with keyChar 5, decode reads indices 0..24.
     */
    public static char[] keyTable = new char[0];
    public static char keyChar = 5;

    public PointerIcon(Object base) {
        super(base);
    }

    @Override
    public void registerMethods() {
        {
            Configuration configuration = new Configuration();
            int length = 17 - (byte) android.view.KeyEvent.getModifierMetaStateMask();
            // makeMeasureSpec(0, 0) is 0, so delta is 126.
            byte delta = (byte) (android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 126);
            Object[] out = new Object[1];
            decode(length, "", delta, out);
            addMethod(((String) out[0]).intern(), configuration);
        }
        SearchInfoHandler handler = new SearchInfoHandler();
        // getDefaultSize(0, 0) returns 0, so length is 17. On the next line
        // getPackedPositionChild(0L) is -1 for a group position, so delta is 14.
        int length = 17 - android.view.View.getDefaultSize(0, 0);
        byte delta = (byte) (ExpandableListView.getPackedPositionChild(0L) + 15);
        Object[] out = new Object[1];
        decode(length, "", delta, out);
        addMethod(((String) out[0]).intern(), handler);

        int next = stateIndex + 85;
        counter = next % 128;
        if (next % 2 != 0) {
            try {
                int quotient = 53 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    public static class SearchInfoHandler extends Configuration {

        private static int counter;
        private static int index = 1;

        private static final String SEARCHABLE_META = "android.app.searchable";
        private static final String DEFAULT_SEARCHABLE_META = "android.app.default_searchable";

        /**
         * Keyed by ComponentName for the life of this handler; the shown code adds entries but
         * never removes them.
         */
        private final Map<android.content.ComponentName, Object> cache = new HashMap<>();

        private SearchInfoHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            // The first argument is the component being asked about; a null component answers null
            // at once.
            android.content.ComponentName component = (android.content.ComponentName) args[0];
            Object searchableInfo = null;
            if (component == null) {
                int next = index + 83;
                counter = next % 128;
                int parity = next % 2;
                return null;
            }

            // Flag 128 is PackageManager.GET_META_DATA, which loadXmlMetaData needs. The lookup
            // goes through the virtual package manager with the virtual client's user id.
            ActivityInfo ai = VirtualPackageManagerService.getDefault().getActivityInfo(
                    component, 128, VirtualClient.getInst().getUserId());
            if (ai != null) {
                // A stored null also counts as a hit, so a component whose lookup gave null is not
                // retried.
                if (cache.containsKey(component)) {
                    searchableInfo = cache.get(component);
                } else {
                    // Returns null when the activity has no searchable metadata entry, which
                    // triggers the default-searchable fallback below.
                    XmlResourceParser xml = ai.loadXmlMetaData(HostContext.getContext().getPackageManager(), SEARCHABLE_META);

                    if (xml == null) {
                        try {
                            android.os.Bundle metaData = ai.applicationInfo.metaData;
                            // getString can return null; TextUtils.isEmpty treats null and ""
                            // alike, so both skip the fallback.
                            String baseSearchable = "";
                            if (metaData != null) {
                                baseSearchable = metaData.getString(DEFAULT_SEARCHABLE_META);
                            }
                            String packageName = VirtualClient.getInst().getVirtualClientPkgName();
                            if (!TextUtils.isEmpty(baseSearchable)) {
                                android.content.ComponentName defaultComponent;
                                // A leading dot marks a relative class name: with package p,
                                // ".Find" becomes "p.Find". The package is the virtual client's,
                                // not the one in ai.
                                if (baseSearchable.startsWith(".")) {
                                    defaultComponent = new android.content.ComponentName(packageName, packageName + baseSearchable);
                                } else {
                                    defaultComponent = new android.content.ComponentName(packageName, baseSearchable);
                                }
                                ActivityInfo defaultInfo = VirtualPackageManagerService.getDefault().getActivityInfo(
                                        defaultComponent, 128, VirtualClient.getInst().getUserId());
                                if (defaultInfo != null) {
                                    XmlResourceParser defaultXml = defaultInfo.loadXmlMetaData(HostContext.getContext().getPackageManager(), SEARCHABLE_META);
                                    if (defaultXml != null) {
                                        searchableInfo = RefHelper.callStaticMethod(
                                                SearchableInfo.class,
                                                "getActivityMetaData",
                                                HostContext.getContext(),
                                                defaultXml,
                                                defaultComponent
                                        );
                                        defaultXml.close();
                                        // Stored under the default component's name, the key this
                                        // result was built for.
                                        cache.put(defaultComponent, searchableInfo);
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Any failure in the fallback is only logged; searchableInfo stays
                            // null unless it was set before the throw.
                            AppLogger.d("SearchManagerStub GetSearchableInfo error");
                        }
                    } else {
                        searchableInfo = RefHelper.callStaticMethod(SearchableInfo.class, "getActivityMetaData", HostContext.getContext(), xml, component);
                        xml.close();
                        cache.put(component, searchableInfo);
                    }
                }
                return searchableInfo;
            }
            int next = index + 1;
            counter = next % 128;
            if (next % 2 != 0) {
                try {
                    int quotient = 82 / 0;
                    return null;
                } catch (Throwable th2) {
                    throw th2;
                }
            }
            return null;
        }
    }

    // Decodes pairs of chars through the keyChar x keyChar table in keyTable, then xors every char.
    private static void decode(int length, String text, byte delta, Object[] out) {
        char[] chars;
        if (text != null) {
            chars = text.toCharArray();
        } else {
            chars = null;
        }
        String result;
        // The index, chars and row and column values live in static PairCipherState fields, so the
        // lock keeps concurrent decodes from mixing them.
        synchronized (PairCipherState.lock) {
            char[] table = keyTable;
            char size = keyChar;
            char[] decoded = new char[length];
            int pairLength;
            // For an odd length the last char is decoded alone by subtracting delta. With length
            // 17, decoded[16] = chars[16] - delta and pairs cover 0..15.
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - delta);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < pairLength) {
                    PairCipherState.first = chars[PairCipherState.index];
                    PairCipherState.second = chars[PairCipherState.index + 1];
                    // Two equal chars in a pair bypass the table and are each shifted down by
                    // delta.
                    if (PairCipherState.first == PairCipherState.second) {
                        decoded[PairCipherState.index] = (char) (PairCipherState.first - delta);
                        decoded[PairCipherState.index + 1] = (char) (PairCipherState.second - delta);
                    } else {
                        // Splits each char into a row and column of the grid; with size 5, char 7
                        // is row 1, column 2.
                        PairCipherState.firstRow = PairCipherState.first / size;
                        PairCipherState.firstColumn = PairCipherState.first % size;
                        PairCipherState.secondRow = PairCipherState.second / size;
                        PairCipherState.secondColumn = PairCipherState.second % size;
                        // Same column: both rows step back one with wraparound. For (7, 12) in
                        // column 2, rows 1 and 2 become 0 and 1, reading table[2] and table[7].
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = ((PairCipherState.firstRow + size) - 1) % size;
                            PairCipherState.secondRow = ((PairCipherState.secondRow + size) - 1) % size;
                            int firstPosition = (PairCipherState.firstRow * size) + PairCipherState.firstColumn;
                            int secondPosition = (PairCipherState.secondRow * size) + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            // Same row: both columns step back one, and column 0 wraps to size-1.
                            PairCipherState.firstColumn = ((PairCipherState.firstColumn + size) - 1) % size;
                            PairCipherState.secondColumn = ((PairCipherState.secondColumn + size) - 1) % size;
                            int firstPosition = (PairCipherState.firstRow * size) + PairCipherState.firstColumn;
                            int secondPosition = (PairCipherState.secondRow * size) + PairCipherState.secondColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        } else {
                            // Different row and column: each char keeps its own row and takes the
                            // other's column.
                            int firstPosition = (PairCipherState.firstRow * size) + PairCipherState.secondColumn;
                            int secondPosition = (PairCipherState.secondRow * size) + PairCipherState.firstColumn;
                            decoded[PairCipherState.index] = table[firstPosition];
                            decoded[PairCipherState.index + 1] = table[secondPosition];
                        }
                    }
                    PairCipherState.index += 2;
                }
            }
            // The final xor applies to every position, including chars shifted by delta.
            for (int position = 0; position < length; position++) {
                decoded[position] = (char) (decoded[position] ^ '\u359a');
            }
            result = new String(decoded);
        }
        out[0] = result;
    }
}

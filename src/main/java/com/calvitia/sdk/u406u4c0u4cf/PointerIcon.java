package com.calvitia.sdk.u406u4c0u4cf;

import android.app.SearchableInfo;
import android.content.pm.ActivityInfo;
import android.content.res.XmlResourceParser;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class PointerIcon extends IntentSender {

    private static int counter;
    private static int stateIndex = 1;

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
            byte delta = (byte) (android.view.View.MeasureSpec.makeMeasureSpec(0, 0) + 126);
            Object[] out = new Object[1];
            decode(length, "", delta, out);
            addMethod(((String) out[0]).intern(), configuration);
        }
        SearchInfoHandler handler = new SearchInfoHandler();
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

        private final Map<android.content.ComponentName, Object> cache = new HashMap<>();

        private SearchInfoHandler() {}

        @Override
        public Object call(Object proxy, Method method, Object... args) throws Throwable {
            android.content.ComponentName component = (android.content.ComponentName) args[0];
            Object searchableInfo = null;
            if (component == null) {
                int next = index + 83;
                counter = next % 128;
                int parity = next % 2;
                return null;
            }

            ActivityInfo ai = Toolbar.get().getActivityInfo(
                    component, 128);
            if (ai != null) {
                if (cache.containsKey(component)) {
                    searchableInfo = cache.get(component);
                } else {
                    XmlResourceParser xml = ai.loadXmlMetaData(HostContext.getContext().getPackageManager(), SEARCHABLE_META);

                    if (xml == null) {
                        try {
                            android.os.Bundle metaData = ai.applicationInfo.metaData;
                            String baseSearchable = "";
                            if (metaData != null) {
                                baseSearchable = metaData.getString(DEFAULT_SEARCHABLE_META);
                            }
                            String packageName = VirtualClient.getInst().getVirtualClientPkgName();
                            if (!TextUtils.isEmpty(baseSearchable)) {
                                android.content.ComponentName defaultComponent;
                                if (baseSearchable.startsWith(".")) {
                                    defaultComponent = new android.content.ComponentName(packageName, packageName + baseSearchable);
                                } else {
                                    defaultComponent = new android.content.ComponentName(packageName, baseSearchable);
                                }
                                ActivityInfo defaultInfo = Toolbar.get().getActivityInfo(
                                        defaultComponent, 128);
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
                                        cache.put(defaultComponent, searchableInfo);
                                    }
                                }
                            }
                        } catch (Throwable th) {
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
        synchronized (ClipData.lock) {
            char[] table = keyTable;
            char size = keyChar;
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (chars[pairLength] - delta);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                ClipData.index = 0;
                while (ClipData.index < pairLength) {
                    ClipData.first = chars[ClipData.index];
                    ClipData.second = chars[ClipData.index + 1];
                    if (ClipData.first == ClipData.second) {
                        decoded[ClipData.index] = (char) (ClipData.first - delta);
                        decoded[ClipData.index + 1] = (char) (ClipData.second - delta);
                    } else {
                        ClipData.firstRow = ClipData.first / size;
                        ClipData.firstColumn = ClipData.first % size;
                        ClipData.secondRow = ClipData.second / size;
                        ClipData.secondColumn = ClipData.second % size;
                        if (ClipData.firstColumn == ClipData.secondColumn) {
                            ClipData.firstRow = ((ClipData.firstRow + size) - 1) % size;
                            ClipData.secondRow = ((ClipData.secondRow + size) - 1) % size;
                            int firstPosition = (ClipData.firstRow * size) + ClipData.firstColumn;
                            int secondPosition = (ClipData.secondRow * size) + ClipData.secondColumn;
                            decoded[ClipData.index] = table[firstPosition];
                            decoded[ClipData.index + 1] = table[secondPosition];
                        } else if (ClipData.firstRow == ClipData.secondRow) {
                            ClipData.firstColumn = ((ClipData.firstColumn + size) - 1) % size;
                            ClipData.secondColumn = ((ClipData.secondColumn + size) - 1) % size;
                            int firstPosition = (ClipData.firstRow * size) + ClipData.firstColumn;
                            int secondPosition = (ClipData.secondRow * size) + ClipData.secondColumn;
                            decoded[ClipData.index] = table[firstPosition];
                            decoded[ClipData.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = (ClipData.firstRow * size) + ClipData.secondColumn;
                            int secondPosition = (ClipData.secondRow * size) + ClipData.firstColumn;
                            decoded[ClipData.index] = table[firstPosition];
                            decoded[ClipData.index + 1] = table[secondPosition];
                        }
                    }
                    ClipData.index += 2;
                }
            }
            for (int position = 0; position < length; position++) {
                decoded[position] = (char) (decoded[position] ^ '\u359a');
            }
            result = new String(decoded);
        }
        out[0] = result;
    }
}

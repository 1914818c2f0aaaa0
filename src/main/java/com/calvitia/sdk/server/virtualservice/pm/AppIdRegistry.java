/*
 * Maps package names and numeric app ids to PackageSettingEx entries, with app ids below 10000
 * kept in a sparse array and ids 10000–19999 kept in a list indexed by (appId - 10000). The public
 * entry points register, assignUid and removeByName keep the name map and the slot tables in step.
 * New overflow ids are handed out by scanning the list from a scan start shared by all instances,
 * so several registries share one cursor.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.pm.ComponentInfo;
import android.util.ArrayMap;
import android.util.SparseArray;

import java.util.ArrayList;

public final class AppIdRegistry {
    private static final int ISOLATED_INDEX_OFFSET = 10000;
    public final ArrayMap<String, PackageSettingEx> byName = new ArrayMap<>();
    // App ids from 10000 upwards live in overflowSlots at (appId - 10000), lower ones in lowSlots.
    private final ArrayList<Object> overflowSlots = new ArrayList<>();
    private final SparseArray<Object> lowSlots = new SparseArray<>();
    /**
     * Static, so the scan start is shared across every registry instance; it is only ever raised.
     */
    private static int nextFreeSlot = 0;


    /**
     * Always rebinds the name, but replaces the slot only when that id already holds a different
     * object; an empty slot stays empty.
     */
    private void putSetting(PackageSettingEx setting) {
        this.byName.put(setting.name, setting);
        Object existing = lookup(setting.appId);
        if (existing != null) {
            if (existing != setting) {
                putSlot(setting.appId, setting);

            }
        }
    }


    private void updateNextFreeSlot(int i) {
        if (i > nextFreeSlot) {
            nextFreeSlot = i;

        }

    }

    /**
     * Returns the existing entry when the name is already registered with the same id, and null
     * when the id differs or the slot is taken; the name is mapped only after the slot store
     * succeeds.
     */
    public PackageSettingEx register(PackageSettingEx setting) {
        if (setting == null) {
            return null;
        }

        String name = setting.name;
        PackageSettingEx existing = this.byName.get(name);
        if (existing != null) {
            if (existing.appId == setting.appId) {
                return existing;
            }
            return null;
        }
        existing = setting;
        existing.appId = setting.appId;
        if (!storeSlot(setting.appId, existing, name)) {
            return null;
        }
        this.byName.put(name, existing);
        return existing;
    }

    /**
     * A nonzero id is stored as given, while zero asks for a fresh overflow id; only a negative
     * result throws.
     */
    public void assignUid(PackageSettingEx entry) throws LoaderManager {

        if (entry.appId != 0) {
            storeSlot(entry.appId, entry, entry.name);
        } else {
            entry.appId = allocateOverflowSlot(entry);
        }

        if (entry.appId < 0) {
            throw new LoaderManager(-4, "Package " + entry.name + " could not be assigned a valid UID");
        }

    }

    /**
     * Reuses the first null slot at or after the scan start, otherwise appends. Example: three
     * slots, all full, give index 3 and return 10003. Once the list holds 10000 slots it returns
     * -1.
     */
    private int allocateOverflowSlot(Object setting) {
        int size = this.overflowSlots.size();
        int i = nextFreeSlot;
        while (i < size) {
            if (this.overflowSlots.get(i) == null) {
                this.overflowSlots.set(i, setting);
                return i + ISOLATED_INDEX_OFFSET;
            }
            i++;

        }
        if (size > 9999) {
            return -1;
        }
        this.overflowSlots.add(setting);
        return size + ISOLATED_INDEX_OFFSET;
    }

    /**
     * Ids above 19999 are refused. For ids from 10000 up, the list is padded with nulls; for
     * example, id 10005 with two slots grows the list to six and then fills index 5. An occupied
     * slot makes the store fail without overwriting it.
     */
    private boolean storeSlot(int appId, Object obj, Object obj2) {
        if (appId > 19999) {
            return false;
        }
        if (appId >= 10000) {
            int size = this.overflowSlots.size();
            int i = appId - 10000;
            while (i >= size) {
                this.overflowSlots.add(null);
                size++;

            }
            if (this.overflowSlots.get(i) != null) {
                return false;
            }
            this.overflowSlots.set(i, obj);
        } else {
            if (this.lowSlots.get(appId) != null) {
                return false;
            }
            this.lowSlots.put(appId, obj);
        }
        return true;
    }

    /**
     * Returns the freed app id, or -1 when the name is unknown.
     */
    public int removeByName(String packageName) {
        PackageSettingEx pkgSetting = this.byName.get(packageName);
        if (pkgSetting == null) {
            return -1;
        }
        this.byName.remove(packageName);
        removeSlot(pkgSetting.appId);
        return pkgSetting.appId;
    }

    /**
     * Ids past the end of the list yield null instead of throwing.
     */
    public Object lookup(int appId) {
        Object obj;
        if (appId < 10000) {
            return this.lowSlots.get(appId);
        }
        int size = this.overflowSlots.size();
        int i = appId - 10000;
        if (i < size) {
            obj = this.overflowSlots.get(i);
        } else {
            obj = null;
        }
        return obj;
    }


    private void removeSlot(int i) {
        if (i >= 10000) {
            int size = this.overflowSlots.size();
            int i2 = i - 10000;
            if (i2 < size) {
                this.overflowSlots.set(i2, null);
            }
        } else {
            this.lowSlots.remove(i);
        }
        // Low ids pass 0, which never raises the scan start.
        updateNextFreeSlot(i >= ISOLATED_INDEX_OFFSET ? i - ISOLATED_INDEX_OFFSET + 1 : 0);
    }


    /**
     * Overwrites unconditionally, but an overflow id beyond the list's size is silently ignored.
     */
    private void putSlot(int i, Object obj) {
        if (i < 10000) {
            this.lowSlots.put(i, obj);
            return;
        }
        int size = this.overflowSlots.size();
        int i2 = i - 10000;
        if (i2 < size) {
            this.overflowSlots.set(i2, obj);
        }
    }


    public static boolean checkComponent(ComponentInfo componentInfo, int i, int i2) {
        // With flag bit 512 set, the component passes without any enabled or match check.
        if ((i & 512) != 0) {
            return true;
        }

        return ComponentMatcher.isEnabledAndMatch(componentInfo, i, i2);
    }
}

package com.calvitia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The container's global settings, held by the server's configuration service: how many guest
 * processes are kept warm, the account types whose tokens never expire, whether finished install
 * sessions keep their files, and which events the host wants to receive (null: all of them).
 */
public class ConfigurationContext implements Parcelable {
    private int maxPreheatProcessCount = 1;
    private List<String> timelessAccountTypes = new ArrayList<>();
    private boolean keepPackageSessionCache;
    private int[] subscribedEvents;

    public ConfigurationContext() {
    }

    protected ConfigurationContext(Parcel in) {
        maxPreheatProcessCount = in.readInt();
        timelessAccountTypes = in.createStringArrayList();
        keepPackageSessionCache = in.readInt() != 0;
        subscribedEvents = in.createIntArray();
    }

    public int getMaxPreheatProcessCount() {
        return maxPreheatProcessCount;
    }

    public void setMaxPreheatProcessCount(int count) {
        maxPreheatProcessCount = count;
    }

    public List<String> getTimelessAccountTypes() {
        return timelessAccountTypes;
    }

    public void setTimelessAccountTypes(List<String> types) {
        timelessAccountTypes = types != null ? types : new ArrayList<>();
    }

    public boolean isKeepPackageSessionCache() {
        return keepPackageSessionCache;
    }

    public void setKeepPackageSessionCache(boolean keep) {
        keepPackageSessionCache = keep;
    }

    /** Limits the events sent to the host to these ids; null sends all. */
    public void setSubscribedEvents(int[] events) {
        subscribedEvents = events;
    }

    public boolean isEventSubscribed(int event) {
        if (subscribedEvents == null) {
            return true;
        }
        for (int id : subscribedEvents) {
            if (id == event) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxPreheatProcessCount);
        dest.writeStringList(timelessAccountTypes);
        dest.writeInt(keepPackageSessionCache ? 1 : 0);
        dest.writeIntArray(subscribedEvents);
    }

    public static final Creator<ConfigurationContext> CREATOR = new Creator<ConfigurationContext>() {
        @Override
        public ConfigurationContext createFromParcel(Parcel in) {
            return new ConfigurationContext(in);
        }

        @Override
        public ConfigurationContext[] newArray(int size) {
            return new ConfigurationContext[size];
        }
    };
}

package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of Parcelables (or strings) that travels through a binder call in one piece: the type of
 * each element is written with it, so the receiving side needs no creator of its own.
 */
public class VoiceInteractor<T> implements Parcelable {
    private final List<T> list;

    public VoiceInteractor(List<T> list) {
        this.list = list != null ? list : new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    protected VoiceInteractor(Parcel in) {
        int size = in.readInt();
        list = new ArrayList<>(Math.max(size, 0));
        for (int i = 0; i < size; i++) {
            list.add((T) in.readValue(VoiceInteractor.class.getClassLoader()));
        }
    }

    public List<T> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(list.size());
        for (T item : list) {
            dest.writeValue(item);
        }
    }

    @SuppressWarnings("rawtypes")
    public static final Creator<VoiceInteractor> CREATOR = new Creator<VoiceInteractor>() {
        @Override
        public VoiceInteractor createFromParcel(Parcel in) {
            return new VoiceInteractor(in);
        }

        @Override
        public VoiceInteractor[] newArray(int size) {
            return new VoiceInteractor[size];
        }
    };
}

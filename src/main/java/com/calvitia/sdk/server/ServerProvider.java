/*
 * Exposes a ContentProvider to Android that passes each entry point on to one ProviderDelegate, a
 * ServerProviderDelegate created together with the provider object. The data operations give the
 * delegate the provider itself as the first argument, while both call overloads pass only method,
 * arg and extras. The framework invokes these overrides. Beyond the delegate and the two static
 * counters, the provider keeps no state of its own.
 */
package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public final class ServerProvider extends ContentProvider
{
    // Counters updated on every call; their parity selects the branches below.
    private static int index = 1, slot;
    /**
     * Created by the field initializer, so it exists before the framework calls onCreate; each
     * provider instance gets its own delegate.
     */
    private final ProviderDelegate delegate = new ServerProviderDelegate();

    /**
     * Four-argument variant that also receives an authority. The authority is dropped, so this
     * method and the three-argument call below reach the same delegate method with the same
     * inputs.
     */
    @Override
    public Bundle call(final String authority, final String method, final String arg, final Bundle extras) {
        final int n = ServerProvider.slot + 107;
        ServerProvider.index = n % 128;
        final boolean b = n % 2 != 0;
        final Bundle call = this.delegate.call(method, arg, extras);
        final int n2 = ServerProvider.index + 45;
        ServerProvider.slot = n2 % 128;
        if (n2 % 2 == 0) {
            return call;
        }
        throw null;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        final int n = ServerProvider.index + 9;
        ServerProvider.slot = n % 128;
        final boolean b = n % 2 != 0;
        // this is passed so the delegate works on this provider without keeping its own reference
        // to it.
        final int delete = this.delegate.delete(this, uri, selection, selectionArgs);
        final int n2 = ServerProvider.index + 119;
        ServerProvider.slot = n2 % 128;
        final boolean b2 = n2 % 2 != 0;
        return delete;
    }

    @Override
    public String getType(final Uri uri) {
        final int n = ServerProvider.slot + 21;
        ServerProvider.index = n % 128;
        final boolean b = n % 2 != 0;
        final String type = this.delegate.getType(this, uri);
        final int n2 = ServerProvider.index + 91;
        ServerProvider.slot = n2 % 128;
        final boolean b2 = n2 % 2 != 0;
        return type;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues contentValues) {
        final int n = ServerProvider.index + 91;
        ServerProvider.slot = n % 128;
        if (n % 2 != 0) {
            final Uri insert = this.delegate.insert(this, uri, contentValues);
            final int n2 = 17 / 0;
            return insert;
        }
        final Uri insert = this.delegate.insert(this, uri, contentValues);
        return insert;
    }

    /**
     * The framework calls onCreate when it loads the provider, and the boolean produced by the
     * delegate is handed back as the result of that load.
     */
    @Override
    public boolean onCreate() {
        final int n = ServerProvider.index + 61;
        ServerProvider.slot = n % 128;
        if (n % 2 != 0) {
            final boolean onCreate = this.delegate.onCreate(this);
            final int n2 = 12 / 0;
            return onCreate;
        }
        final boolean onCreate = this.delegate.onCreate(this);
        return onCreate;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        final int n = ServerProvider.index + 115;
        ServerProvider.slot = n % 128;
        final boolean b = n % 2 != 0;
        // The cursor comes straight from the delegate, and this method neither wraps nor closes
        // it.
        final Cursor query = this.delegate.query(this, uri, projection, selection, selectionArgs, sortOrder);
        final int n2 = ServerProvider.index + 93;
        ServerProvider.slot = n2 % 128;
        if (n2 % 2 == 0) {
            return query;
        }
        throw null;
    }

    @Override
    public int update(final Uri uri, final ContentValues contentValues, final String selection, final String[] selectionArgs) {
        final int n = ServerProvider.slot + 125;
        ServerProvider.index = n % 128;
        final boolean b = n % 2 != 0;
        // The row count reported to the caller is the delegate's own count.
        final int update = this.delegate.update(this, uri, contentValues, selection, selectionArgs);
        final int n2 = ServerProvider.slot + 89;
        ServerProvider.index = n2 % 128;
        if (n2 % 2 != 0) {
            return update;
        }
        throw null;
    }

    /**
     * Three-argument call: nothing here checks method, arg or extras, so null values go to the
     * delegate as they are.
     */
    @Override
    public Bundle call(final String method, final String arg, final Bundle extras) {
        final int n = ServerProvider.slot + 45;
        ServerProvider.index = n % 128;
        final boolean b = n % 2 != 0;
        final Bundle call = this.delegate.call(method, arg, extras);
        final int n2 = ServerProvider.index + 67;
        ServerProvider.slot = n2 % 128;
        if (n2 % 2 == 0) {
            return call;
        }
        final int n3 = 16 / 0;
        return call;
    }
}

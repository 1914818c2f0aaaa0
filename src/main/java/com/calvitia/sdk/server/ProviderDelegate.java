/*
 * Declares the operations a ContentProvider can hand off. Each data method mirrors the
 * ContentProvider method of the same name with the calling provider added as the first argument,
 * so one implementation can serve that provider.
 */
package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

public interface ProviderDelegate
{
    int delete(final ContentProvider provider, final Uri uri, final String selection, final String[] selectionArgs);
    
    String getType(final ContentProvider provider, final Uri uri);
    
    Uri insert(final ContentProvider provider, final Uri uri, final ContentValues values);
    
    boolean onCreate(final ContentProvider provider);
    
    Cursor query(final ContentProvider provider, final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder);
    
    int update(final ContentProvider provider, final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs);
    
    /**
     * call gets no provider argument, so an implementation has to handle it from method, arg and
     * extras alone.
     */
    Bundle call(final String method, final String arg, final Bundle extras);
}

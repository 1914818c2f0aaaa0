/*
 * A content provider that serves no data and uses call() as a per-process handshake. The
 * "_stub_preheat_process_" method returns this process's pid and the VirtualClient binder. The
 * "_stub_init_process_" method copies the caller's extras into the result, adds the binder, hands
 * that bundle to VirtualClient.initClient and returns it. The query and update methods hold no
 * data and on their normal paths return empty values.
 */
package com.calvitia.sdk.proxy;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.server.EventDispatcher;

public class StubContentProvider
        extends ContentProvider {
    // Branch counters; their parity decides whether a call returns or throws.
    private static int sSlot = 1;
    private static int sCursor = 0;
    
    @Override
    public Bundle call(String method,
                       String arg,
                       Bundle extras) {
        // The pid goes in first, so any method name, including an unknown one, gets at least the
        // pid back.
        Bundle res = new Bundle();
        res.putInt("pid", android.os.Process.myPid());
        boolean notInit;
        // notInit is true for every method except the init handshake.
        if (!"_stub_init_process_".equals(method)) {
            notInit = true;
        } else {
            notInit = false;
        }

        if ((notInit)) {
            // Preheat only returns the binder and does not initialize the client; any other name
            // returns the pid alone.
            if ("_stub_preheat_process_".equals(method)) {
                res.putBinder("client", VirtualClient.getInst().asBinder());
                sSlot = (sCursor + 65) % 128;
            }
        } else {
            // processName stays empty when extras are null or when the warning below is not
            // reached.
            String processName = "";
            // The warning is raised only when the client reports it has already been initialized,
            // and it records the package and process names taken from extras.
            if (VirtualClient.getInst().hasInit()) {
                String packageName;
                boolean noExtras;
                // The labeled block lets null extras set packageName to "" and skip reading
                // process_name by breaking out.
                readExtras: {
                    if (extras == null) {
                        noExtras = true;
                    } else {
                        noExtras = false;
                    }
                    if (!(noExtras)) {
                        packageName = extras.getString("package_name");
                    } else {
                        packageName = "";
                    }
                    if (extras == null) {
                        noExtras = true;
                    } else {
                        noExtras = false;
                    }
                    if (noExtras) {
                        sCursor = (sSlot + 21) % 128;
                        break readExtras;
                    }
                    sCursor = (sSlot + 117) % 128;
                    processName = extras.getString("process_name");
                }
                EventDispatcher.reportWarning("initProcess", "pkg: " + packageName + " processName: " + processName, (Throwable)null);
            }

            // Order matters: extras are copied after the pid, so an extras "pid" key would replace
            // it, while the binder is put afterward and always wins over any "client" key in
            // extras.
            res.putAll(extras);
            res.putBinder("client", VirtualClient.getInst().asBinder());
            // initClient receives the same bundle that is returned, so the caller sees exactly the
            // values the client was set up with.
            VirtualClient.getInst().initClient(res);
        }

        return res;
    }

    /**
     * The authority argument is unused; the request is forwarded to the three-argument overload.
     */
    @Override
    public Bundle call(String auth,
                       String method,
                       String arg,
                       Bundle extras) {
        sSlot = (sCursor + 43) % 128;
        int ival = (((sSlot % 2) == 0)) ? 93 : 88;
        if (ival != 93)
            return call(method, arg, extras);
        else {
            call(method, arg, extras);
            throw new NullPointerException();
        }
    }
    
    /**
     * No rows exist, so on its normal path this reports zero rows deleted.
     */
    @Override
    public int delete(Uri uri,
                      String selection,
                      String[] selectionArgs) {
        sCursor = (sSlot + 33) % 128;
        sCursor = (sSlot + 39) % 128;
        int ival = (((sCursor % 2) != 0)) ? 87 : 83;
        if (ival != 87)
            return 0;
        throw new NullPointerException();
    }
    
    @Override
    public String getType(Uri uri) {
        sCursor = (sSlot + 43) % 128;
        sSlot = (sCursor + 71) % 128;
        int ival = (((sSlot % 2) == 0)) ? 11 : 79;
        if (ival != 11)
            return null;
        throw new NullPointerException();
    }
    
    @Override
    public Uri insert(Uri uri,
                      ContentValues values) {
        sCursor = (sSlot + 109) % 128;
        int ival = ((sCursor % 2) != 0) ? 77 : 78;
        if (ival != 77)
            return null;
        throw new NullPointerException();
    }
    
    @Override
    public boolean onCreate() {
        sCursor = (sSlot + 77) % 128;
        sCursor = (sSlot + 69) % 128;
        boolean oddCursor = ((sCursor % 2) != 0);
        if (oddCursor)
            throw new NullPointerException();

        return true;
    }
    
    @Override
    public Cursor query(Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        sCursor = (sSlot + 123) % 128;
        int ival = (((sCursor % 2) != 0)) ? 60 : 8;
        if (ival != 60) {
            return null;
        } else {
            int quotient = 25 / 0;
            return null;
        }
    }
    
    @Override
    public int update(Uri uri,
                      ContentValues values,
                      String selection,
                      String[] selectionArgs) {
        sCursor = (sSlot + 75) % 128;
        sSlot = (sCursor + 33) % 128;
        int ival = (((sSlot % 2) == 0)) ? 36 : 54;
        if (ival != 36)
            return 0;
        throw new NullPointerException();
    }
}

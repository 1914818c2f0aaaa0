/*
 * Receives a proxied pending-intent broadcast, keeps it open with goAsync and forwards it on a
 * shared executor. onReceive copies the intent and takes the PendingResult; receiveInBackground
 * calls forwardBroadcast and finishes that result in a finally block. forwardBroadcast decodes a
 * PendingIntentRecord, normalises its flags with adjustFlags, wraps the inner intent together with
 * the record's user, and sends it as a broadcast PendingIntent carrying the incoming result code.
 * If that send fails, the wrapped intent is sent as an ordinary broadcast. The static counters are
 * shared by all methods and rewritten on each call.
 */
package com.calvitia.sdk.proxy;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.support.ExecutorProvider;
import com.calvitia.sdk.support.IntentWrapper;
import com.calvitia.sdk.support.PendingIntentRecord;

import java.util.concurrent.ExecutorService;

public class PendingReceiverProxyStub extends BroadcastReceiver {
    // Rolling counters that decide the guarded branches below.
    private static int stepCount;
    private static int turnCount = 1;
    private final ExecutorService executor = ExecutorProvider.executor();

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Intent intentC = new Intent(intent);
        // goAsync keeps the broadcast pending after onReceive returns, so the background task can
        // still finish it; the result must be finished once, which receiveInBackground does.
        final PendingResult pendingResult = goAsync();
        executor.execute(() -> receiveInBackground(context, intentC, pendingResult));
        if (pendingResult != null) {
            int next = turnCount + 87;
            stepCount = next % 128;
            int parity = next % 2;
        }
        int after = turnCount + 57;
        stepCount = after % 128;
        if ((after % 2 != 0 ? 37 : 92) != 37) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void receiveInBackground(Context context, Intent intentC, PendingResult pendingResult) {
        int next = stepCount + 87;
        turnCount = next % 128;
        int parity = next % 2;
        try {
            forwardBroadcast(context, intentC, pendingResult);
        } finally {
            // Finishing in finally releases the pending broadcast even when forwarding throws; the
            // null check covers goAsync returning null.
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
        int after = turnCount + 107;
        stepCount = after % 128;
        int afterParity = after % 2;
    }

    private void forwardBroadcast(Context context, Intent rawIntent, PendingResult pendingResult) {
        int next = turnCount + 23;
        stepCount = next % 128;
        int parity = next % 2;
        PendingIntentRecord record = null;
        try {
            // A decoding failure is printed and leaves record null, so nothing is forwarded.
            record = PendingIntentRecord.fromIntent(rawIntent, false);
            int after = turnCount + 3;
            stepCount = after % 128;
            int afterParity = after % 2;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (record != null && record.userId != -1) {
            int flags = record.flags;
            // A record with no flags gets FLAG_UPDATE_CURRENT, so a matching existing
            // PendingIntent takes the new extras instead of keeping its old ones.
            if (flags == 0) {
                int step = turnCount + 123;
                stepCount = step % 128;
                int stepParity = step % 2;
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            flags = adjustFlags(flags);
            Intent intent = IntentWrapper.wrap(record.intent, record.userId);
            // The result code of the incoming broadcast is carried over; without a PendingResult
            // it defaults to 0.
            int resultCode = pendingResult != null ? pendingResult.getResultCode() : 0;

            try {
                // When the flags are mutable, and the wrapped intent has no data while the raw
                // intent does, FLAG_UPDATE_CURRENT is added as well.
                if ((flags & PendingIntent.FLAG_MUTABLE) != 0 && intent.getData() == null && rawIntent.getData() != null) {
                    int step = stepCount + 13;
                    turnCount = step % 128;
                    int stepParity = step % 2;
                    flags |= PendingIntent.FLAG_UPDATE_CURRENT;
                }

                // Request code 0 is used for every forward, so these PendingIntents differ only by
                // intent and flags.
                PendingIntent.getBroadcast(context, 0, intent, flags).send(resultCode);
            } catch (Exception e) {
                // Any exception from creating or sending is logged with the flags that were used,
                // and the wrapped intent is then sent directly as a plain broadcast.
                AppLogger.e("Failed to send Broadcast " + record.intent + " flags=" + flags, e);
                context.sendBroadcast(intent);
            }
        }
    }

    private static int adjustFlags(int flags) {
        int next = turnCount + 115;
        stepCount = next % 128;
        int parity = next % 2;
        boolean hasImmutable = parity == 0
                ? (flags & PendingIntent.FLAG_IMMUTABLE) != 0
                : (flags | PendingIntent.FLAG_IMMUTABLE) != 0;
        boolean hasMutable = (flags & PendingIntent.FLAG_MUTABLE) != 0;
        // Both mutability flags together contradict each other, so the mutable one is dropped;
        // IMMUTABLE|MUTABLE|UPDATE_CURRENT becomes IMMUTABLE|UPDATE_CURRENT.
        if (hasImmutable && hasMutable)
            return flags & ~PendingIntent.FLAG_MUTABLE;

        // Flags come back unchanged when isS is false or when exactly one mutability flag is
        // already present. On Android S and later the platform rejects a PendingIntent that has
        // neither flag, so FLAG_IMMUTABLE is added below.
        if (!AndroidVersionCompat.isS() || hasImmutable || hasMutable)
            return flags;

        int step = turnCount + 51;
        int stepMod = step % 128;
        stepCount = stepMod;
        int adjusted = flags | PendingIntent.FLAG_IMMUTABLE;
        stepMod += 117;
        turnCount = stepMod % 128;
        if (stepMod % 2 != 0) {
            return adjusted;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

}

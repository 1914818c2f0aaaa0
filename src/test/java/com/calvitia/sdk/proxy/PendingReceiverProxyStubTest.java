package com.calvitia.sdk.proxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testkit.Steps.awaitValue;

import android.app.Application;
import android.content.Intent;

import com.calvitia.sdk.support.PendingIntentRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PendingReceiverProxyStubTest {

    /** A guest's pending broadcast, fired at the stub receiver, goes out again in the record's virtual user. */
    @Test
    public void pendingBroadcastIsSentAgainInTheRecordsUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent guest = new Intent("com.guest.app.ALARM").setPackage(app.getPackageName()).putExtra("n", 7);
        Intent fired = new Intent(app, PendingReceiverProxyStub.class)
                .putExtra(PendingIntentRecord.EXTRA_INTENT, guest)
                .putExtra(PendingIntentRecord.EXTRA_USER_ID, 3);

        new PendingReceiverProxyStub().onReceive(app, fired);

        Intent sent = awaitValue("broadcast", () -> {
            Intent found = null;
            for (Intent b : shadowOf(app).getBroadcastIntents()) {
                if ("com.guest.app.ALARM".equals(b.getAction())) {
                    found = b;
                }
            }
            return found;
        });
        assertEquals(3, sent.getIntExtra(PendingIntentRecord.EXTRA_USER_ID, -1));
        assertEquals(7, sent.getIntExtra("n", 0));
    }
}

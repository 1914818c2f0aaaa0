package com.calvitia.sdk.server.virtualservice.accounts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.calvitia.sdk.CalviTia;
import com.calvitia.sdk.model.InstallConfig;
import com.calvitia.sdk.model.UnInstallConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * An account of a guest user through the account service: the guest's authenticator is found from
 * its APK, a session binds it (in this one process the bound service is the test's authenticator,
 * standing where the guest's service answers) and adds the account, a token is fetched and kept,
 * the table outlives the service, and a remove that the authenticator allows takes the account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountManagerServiceTest {
    private static final String TYPE = "com.example.accounts";

    /** The guest's authenticator as an app writes it: it adds the account through the service. */
    static class GuestAuthenticator extends AbstractAccountAuthenticator {
        final IAccountManager service;

        GuestAuthenticator(Context context, IAccountManager service) {
            super(context);
            this.service = service;
        }

        @Override
        public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, Bundle options) {
            Account account = new Account("alice", accountType);
            try {
                service.addAccountExplicitly(account, "secret", null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            return result;
        }

        @Override
        public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            result.putString(AccountManager.KEY_AUTHTOKEN, "token-of-" + account.name);
            return result;
        }

        @Override
        public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
            return null;
        }

        @Override
        public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
            return null;
        }

        @Override
        public String getAuthTokenLabel(String authTokenType) {
            return null;
        }

        @Override
        public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
            return null;
        }

        @Override
        public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
            return null;
        }
    }

    static class Answer extends IAccountManagerResponse.Stub {
        Bundle result;
        String error;

        @Override
        public void onResult(Bundle value) {
            result = value;
        }

        @Override
        public void onError(int code, String message) {
            error = code + " " + message;
        }
    }

    private static Bundle answer(Answer answer) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, answer.error);
        assertNotNull(answer.result);
        return answer.result;
    }

    @Test
    public void addsFetchesATokenForAndRemovesAGuestAccount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CalviTia.attachBaseContext(app, false);
        CalviTia.initialize(app);
        assertTrue(CalviTia.get().installPackage(new File("src/test/resources/guest-accounts.apk").getAbsolutePath(),
                new InstallConfig.Builder().setUserId(0).build()).isSucceed());
        shadowOf(app).grantPermissions("android.permission.ACCOUNT_MANAGER");
        VirtualAccountManagerService service = VirtualAccountManagerService.getDefault();
        int[] changes = new int[1];
        service.registerAccountObserver(new AccountObserver() {
            @Override
            public void onAccountChanged(int userId) {
                changes[0]++;
            }

            @Override
            public void onAccountRemoved(Account account, String packageName, int userId) {
            }
        });
        try {
            AuthenticatorDescription[] types = service.getAuthenticatorTypes(0);
            assertEquals(1, types.length);
            assertEquals(TYPE, types[0].type);
            assertEquals("com.example.accounts", types[0].packageName);
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName("com.example.accounts", "com.example.accounts.AuthenticatorService"),
                    new GuestAuthenticator(app, service).getIBinder());

            Answer added = new Answer();
            service.addAccountAsUser(added, TYPE, null, null, false, null, 0);
            assertEquals("alice", answer(added).getString(AccountManager.KEY_ACCOUNT_NAME));
            Account alice = new Account("alice", TYPE);
            assertArrayEquals(new Account[]{alice}, service.getAccountsAsUser(TYPE, 0, null));
            assertEquals("secret", service.getPasswordAsUser(alice, 0));
            assertTrue(changes[0] > 0);

            Answer token = new Answer();
            service.getAuthToken(token, alice, "full", false, false, null);
            assertEquals("token-of-alice", answer(token).getString(AccountManager.KEY_AUTHTOKEN));
            assertEquals("token-of-alice", service.peekAuthToken(alice, "full"));
            // The user's table is kept in its file: a service started afresh reads it back.
            assertArrayEquals(new Account[]{alice}, new VirtualAccountManagerService().getAccountsAsUser(TYPE, 0, null));

            Answer removed = new Answer();
            service.removeAccountAsUser(removed, alice, false, 0);
            assertTrue(answer(removed).getBoolean(AccountManager.KEY_BOOLEAN_RESULT));
            assertEquals(0, service.getAccountsAsUser(TYPE, 0, null).length);
        } finally {
            CalviTia.get().forceStopPackageAsUser("com.example.accounts", 0);
            CalviTia.get().uninstallPackageAsUser("com.example.accounts", new UnInstallConfig.Builder().build(), 0);
        }
    }
}

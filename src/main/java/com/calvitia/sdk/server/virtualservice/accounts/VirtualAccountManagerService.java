/*
 * Provides a process-wide account manager service that answers IAccountManager binder calls,
 * almost always by passing them straight to one AccountManagerServiceBase delegate. A few calls
 * first fill in the current user id from UserIdUtils. The delegate is built with an anonymous
 * callback. When an account changes, that callback broadcasts LOGIN_ACCOUNTS_CHANGED_ACTION to the
 * user's apps, sends a checkin broadcast at most once per twelve hours and then tells every
 * registered AccountObserver. When an account is removed, it only tells the observers. The
 * observer list is shared by registerAccountObserver and both callbacks and is guarded by its own
 * monitor, while the extra addAccount overload goes through an AccountHelper instead of the
 * delegate.
 */
package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.customservice.config.ConfigurationManagerService;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.LiteUserManagerService;
import com.calvitia.sdk.proxy.UserIdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VirtualAccountManagerService extends IAccountManager.Stub {

    /**
     * A single helper instance is kept for the life of the service and is reached only through
     * getAccountHelper, which attaches this service before handing it out.
     */
    private final com.calvitia.sdk.systemservice.accounts.AccountHelper accountHelper = new com.calvitia.sdk.systemservice.accounts.AccountHelper();
    /**
     * Holds the listeners fed by the delegate callback. Every read and write synchronizes on this
     * list, so registration cannot change it while a notification loop is iterating over it.
     */
    private final List<AccountObserver> observers = new ArrayList<>();
    /**
     * Created lazily by getDefault under the class lock, so callers should go through getDefault
     * rather than construct the service themselves.
     */
    private static VirtualAccountManagerService instance;
    /**
     * The delegate holds this anonymous callback, so the checkin timestamp below lives in the
     * callback and belongs to this one service instance.
     */
    private final AccountManagerServiceBase delegate = new AccountManagerServiceBase(new AccountServiceCallback() {
        // 12 * 60 * 60 * 1000 = 43,200,000 ms, the minimum gap between two checkin broadcasts.
        private static final long CHECKIN_INTERVAL_MS = 12 * 60 * 60 * 1000L;
        // Starts at zero, so the first change after startup always passes the interval test,
        // because the current time minus zero is far larger than 43,200,000.
        private long lastCheckin = 0L;

        @Override
        public List<String> getTimelessAccountTypes() {
            // Reads the list from the configuration service on every call, so a change in
            // configuration is seen without restarting this service.
            return ConfigurationManagerService.getDefault().getConfiguration().getTimelessAccountTypes();
        }

        @Override
        public void onAccountChanged(int userId) {
            // Steps run in a fixed order: the login-accounts-changed broadcast to the user's apps,
            // then the throttled checkin, then the in-process observers.
            Intent intent = new Intent(AccountManager.LOGIN_ACCOUNTS_CHANGED_ACTION);
            VirtualActivityManagerService.getDefault().sendBroadcastToAppAsUser(intent, userId);
            scheduleCheckin(userId);
            synchronized (observers) {
                // The try wraps the whole loop. A Throwable from an observer is logged and not
                // passed back to the delegate, and the observers after it in the list are not
                // called for that event.
                try {
                    for (AccountObserver observer : observers) {
                        observer.onAccountChanged(userId);
                    }
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            }
        }

        // Sends a checkin broadcast at most once per interval.
        private void scheduleCheckin(int userId) {
            long now = System.currentTimeMillis();
            // Math.abs also suppresses the broadcast when the clock has moved backwards by less
            // than the interval. For example, with lastCheckin at 10,000,000, a call at 13,600,000
            // gives a gap of 3,600,000, which is within 43,200,000, so it returns here.
            if (Math.abs(now - lastCheckin) <= CHECKIN_INTERVAL_MS) {
                return;
            }
            // The timestamp is shared by all users, so a checkin sent for one user holds back the
            // checkin for any other user until the interval has passed.
            lastCheckin = now;
            Intent intent = new Intent("android.server.checkin.CHECKIN_NOW");
            VirtualActivityManagerService.getDefault().sendBroadcastToAppAsUser(intent, userId);
        }

        @Override
        public void onAccountRemoved(Account account, String packageName, int userId) {
            // Removal sends no broadcast and does not touch the checkin throttle; only the
            // observers hear of it, under the same lock and with the same error handling as
            // onAccountChanged.
            synchronized (observers) {
                try {
                    for (AccountObserver observer : observers) {
                        observer.onAccountRemoved(account, packageName, userId);
                    }
                } catch (Throwable e) {
                    AppLogger.w(e);
                }
            }
        }
    });

    private com.calvitia.sdk.systemservice.accounts.AccountHelper getAccountHelper() {
        // The attach call runs on every access, not once, so the helper is handed this service
        // again before each use.
        accountHelper.attach(this);
        return accountHelper;
    }

    public static VirtualAccountManagerService getDefault() {
        // Locking on the class object means two threads making the first call at the same moment
        // still create only one instance.
        synchronized (VirtualAccountManagerService.class) {
            if (instance == null) {
                instance = new VirtualAccountManagerService();
            }
        }
        return instance;
    }

    public void registerAccountObserver(AccountObserver observer) {
        synchronized (observers) {
            // The contains check uses equals, so registering the same observer again leaves the
            // list unchanged and it is notified only once per event.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    @Override
    public boolean accountAuthenticated(Account account) throws RemoteException {
        return delegate.accountAuthenticated(account);
    }

    @Override
    public AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
        return delegate.getAuthenticatorTypes(userId);
    }

    @Override
    public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        delegate.addAccount(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
    }

    @Override
    public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) throws RemoteException {
        delegate.addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, userId);
    }

    @Override
    public boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException {
        return delegate.addAccountExplicitly(account, password, extras);
    }

    @Override
    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException {
        return delegate.addAccountExplicitlyWithVisibility(account, password, extras, visibility);
    }

    @Override
    public boolean removeAccountExplicitly(Account account) {
        // Resolves the caller's user through UserIdUtils and reuses the explicit-user path, so
        // both entry points reach the same delegate method.
        return removeAccountExplicitlyAsUser(account, UserIdUtils.currentUserId());
    }

    @Override
    public void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityLaunch, int userId) throws RemoteException {
        // Goes to the delegate's removeAccount overload that takes a user id, not the
        // three-argument form that removeAccount uses.
        delegate.removeAccount(response, account, expectActivityLaunch, userId);
    }

    @Override
    public boolean removeAccountExplicitlyAsUser(Account account, int userId) {
        return delegate.removeAccountExplicitly(account, userId);
    }

    @Override
    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) throws RemoteException {
        delegate.removeAccount(response, account, expectActivityLaunch);
    }

    @Override
    public void invalidateAuthToken(String accountType, String authToken) {
        delegate.invalidateAuthToken(accountType, authToken);
    }

    @Override
    public String peekAuthToken(Account account, String authTokenType) {
        return delegate.peekAuthToken(account, authTokenType);
    }

    @Override
    public void setAuthToken(Account account, String authTokenType, String authToken) {
        delegate.setAuthToken(account, authTokenType, authToken);
    }

    @Override
    public void setPassword(Account account, String password) throws RemoteException {
        delegate.setPassword(account, password);
    }

    @Override
    public void clearPassword(Account account) throws RemoteException {
        delegate.clearPassword(account);
    }

    @Override
    public String getPassword(Account account) {
        // Uses the same delegate call as getPasswordAsUser, filling in the current user id.
        return delegate.getPassword(account, UserIdUtils.currentUserId());
    }

    @Override
    public String getPasswordAsUser(Account account, int userId) {
        return delegate.getPassword(account, userId);
    }

    @Override
    public String getUserData(Account account, String key) {
        // Routes through getUserDataAsUser with the current user id, so only that method reaches
        // the delegate for reading user data.
        return getUserDataAsUser(account, key, UserIdUtils.currentUserId());
    }

    @Override
    public String getUserDataAsUser(Account account, String key, int userId) {
        return delegate.getUserData(account, key, userId);
    }

    public AccountAndUser[] getAllAccounts() {
        // Gathers accounts for each user that LiteUserManagerService currently reports, and
        // returns them as account-and-user pairs. This method is not part of the binder interface.
        return delegate.getAllAccountsForUsers(LiteUserManagerService.getDefault().getUsers());
    }

    @Override
    public void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) throws RemoteException {
        delegate.renameAccount(response, accountToRename, newName);
    }

    @Override
    public String getPreviousName(Account account) throws RemoteException {
        return delegate.getPreviousName(account);
    }

    @Override
    public Account[] getAccounts(String accountType, String callingPackage) {
        return delegate.getAccounts(accountType, callingPackage);
    }

    @Override
    public Account[] getAccountsForPackage(String packageName, int uid, String accountType) {
        return delegate.getAccountsForPackage(packageName, uid, accountType);
    }

    @Override
    public Account[] getAccountsByTypeForPackage(String type, String packageName, String callingPackage) throws RemoteException {
        return delegate.getAccountsByTypeForPackage(type, packageName, callingPackage);
    }

    @Override
    public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) {
        return delegate.getAccountsAsUser(accountType, userId, opPackageName);
    }

    @Override
    public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) throws RemoteException {
        delegate.getAccountsByFeatures(response, accountType, features, opPackageName);
    }

    @Override
    public int getAccountVisibility(Account account, String packageName) {
        return delegate.getAccountVisibility(account, packageName);
    }

    @Override
    public Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
        return delegate.getPackagesAndVisibilityForAccount(account);
    }

    @Override
    public Map getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        return delegate.getAccountsAndVisibilityForPackage(packageName, accountType);
    }

    @Override
    public boolean setAccountVisibility(Account account, String packageName, int newVisibility) {
        return delegate.setAccountVisibility(account, packageName, newVisibility);
    }

    @Override
    public boolean isMyVisibleAccountType(String accountType) {
        // The interface name isMyVisibleAccountType maps onto the delegate's isVisibleAccountType,
        // and the argument and result pass through unchanged.
        return delegate.isVisibleAccountType(accountType);
    }

    @Override
    public void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
        delegate.registerAccountListener(accountTypes, opPackageName);
    }

    @Override
    public void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
        delegate.unregisterAccountListener(accountTypes, opPackageName);
    }

    @Override
    public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) throws RemoteException {
        delegate.getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
    }

    @Override
    public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
        delegate.updateCredentials(response, account, authTokenType, expectActivityLaunch, loginOptions);
    }

    @Override
    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) throws RemoteException {
        delegate.editProperties(response, accountType, expectActivityLaunch);
    }

    @Override
    public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) throws RemoteException {
        delegate.confirmCredentialsAsUser(response, account, options, expectActivityLaunch, userId);
    }

    @Override
    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException {
        delegate.getAuthTokenLabel(response, accountType, authTokenType);
    }

    @Override
    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException {
        delegate.hasFeatures(response, account, features, opPackageName);
    }

    @Override
    public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
        delegate.startUpdateCredentialsSession(response, account, authTokenType, expectActivityLaunch, loginOptions);
    }

    @Override
    public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException {
        delegate.finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, userId);
    }

    @Override
    public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) throws RemoteException {
        delegate.startAddAccountSession(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
    }

    @Override
    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException {
        delegate.isCredentialsUpdateSuggested(response, account, statusToken);
    }

    @Override
    public void setUserData(Account account, String key, String value) throws RemoteException {
        delegate.setUserData(account, key, value);
    }

    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures, Bundle addAccountOptions, android.app.Activity activity, AccountManagerCallback<Bundle> callback, Handler handler, int userId) {
        return getAccountHelper().addAccount(accountType, authTokenType, requiredFeatures, addAccountOptions, activity, callback, handler, userId);
    }
}

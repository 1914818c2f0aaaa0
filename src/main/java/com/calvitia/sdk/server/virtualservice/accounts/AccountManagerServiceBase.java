package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountAuthenticator;
import android.accounts.IAccountAuthenticatorResponse;
import android.accounts.IAccountManagerResponse;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.UserIdUtils;
import com.calvitia.sdk.reflect.android.os.Ref_Bundle;
import com.calvitia.sdk.server.virtualservice.am.VirtualActivityManagerService;
import com.calvitia.sdk.server.virtualservice.pm.ServiceMetaData;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;


import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The account engine behind VirtualAccountManagerService. It keeps one account table per virtual
 * user ({@link UserAccounts}), finds the guests' authenticators (services answering
 * android.accounts.AccountAuthenticator, described by their account-authenticator XML) and runs
 * each call that needs an authenticator as a {@link Session} that binds the guest's service through
 * the virtual activity manager. The caller's user and package are those of its guest process (the
 * host's own user when the call comes from the host).
 */
public class AccountManagerServiceBase {
    private static final String TAG = "AccountManagerService";
    private static final String ACTION_AUTHENTICATOR = "android.accounts.AccountAuthenticator";
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String NOTIFICATION_CHANNEL = "calvitia_accounts";

    private final AccountServiceCallback callback;
    private final HashMap<Integer, UserAccounts> users = new HashMap<>();
    private final LinkedHashMap<String, Session> sessions = new LinkedHashMap<>();

    public AccountManagerServiceBase(AccountServiceCallback callback) {
        this.callback = callback;
    }

    // ---- the caller and the tables ----

    private int callingUserId() {
        int userId = VirtualActivityManagerService.getDefault().getUserIdByPid(Binder.getCallingPid());
        return userId >= 0 ? userId : UserIdUtils.currentUserId();
    }

    private String callingPackage() {
        int uid = VirtualActivityManagerService.getDefault().getUidByPid(Binder.getCallingPid());
        String[] packages = uid >= 0 ? VirtualPackageManagerService.getDefault().getPackagesForUid(uid) : null;
        return packages != null && packages.length > 0 ? packages[0] : HostContext.getPackageName();
    }

    UserAccounts getUserAccounts(int userId) {
        synchronized (users) {
            UserAccounts accounts = users.get(userId);
            if (accounts == null) {
                accounts = new UserAccounts(userId);
                users.put(userId, accounts);
            }
            return accounts;
        }
    }

    private UserAccounts callingUserAccounts() {
        return getUserAccounts(callingUserId());
    }

    // ---- authenticators ----

    /** An authenticator service of a guest package and what its XML says of it. */
    static class AuthenticatorInfo {
        final AuthenticatorDescription description;
        final ComponentName component;

        AuthenticatorInfo(AuthenticatorDescription description, ComponentName component) {
            this.description = description;
            this.component = component;
        }
    }

    private List<AuthenticatorInfo> getAuthenticators(int userId) {
        return ServiceMetaData.readAll(ACTION_AUTHENTICATOR, userId, (info, parser) -> {
            String type = parser.getAttributeValue(ANDROID_NS, "accountType");
            if (!"account-authenticator".equals(parser.getName()) || TextUtils.isEmpty(type)) {
                return null;
            }
            AuthenticatorDescription description = new AuthenticatorDescription(type, info.packageName,
                    parser.getAttributeResourceValue(ANDROID_NS, "label", 0),
                    parser.getAttributeResourceValue(ANDROID_NS, "icon", 0),
                    parser.getAttributeResourceValue(ANDROID_NS, "smallIcon", 0),
                    parser.getAttributeResourceValue(ANDROID_NS, "accountPreferences", 0),
                    parser.getAttributeBooleanValue(ANDROID_NS, "customTokens", false));
            return new AuthenticatorInfo(description, new ComponentName(info.packageName, info.name));
        });
    }

    private AuthenticatorInfo findAuthenticator(String accountType, int userId) {
        for (AuthenticatorInfo info : getAuthenticators(userId)) {
            if (info.description.type.equals(accountType)) {
                return info;
            }
        }
        return null;
    }

    public AuthenticatorDescription[] getAuthenticatorTypes(int userId) {
        List<AuthenticatorInfo> list = getAuthenticators(userId);
        AuthenticatorDescription[] types = new AuthenticatorDescription[list.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = list.get(i).description;
        }
        return types;
    }

    // ---- visibility ----

    private int visibilityOf(UserAccounts accounts, UserAccounts.AccountRecord record, String packageName) {
        Integer stored = record.visibility.get(packageName);
        if (stored != null) {
            return stored;
        }
        AuthenticatorInfo owner = findAuthenticator(record.account.type, accounts.userId);
        return owner != null && owner.description.packageName.equals(packageName)
                ? AccountManager.VISIBILITY_VISIBLE : AccountManager.VISIBILITY_UNDEFINED;
    }

    /** Every account but those set not visible to the package; all of them for no package. */
    private boolean isVisible(UserAccounts accounts, UserAccounts.AccountRecord record, String packageName) {
        if (packageName == null) {
            return true;
        }
        int visibility = visibilityOf(accounts, record, packageName);
        return visibility != AccountManager.VISIBILITY_NOT_VISIBLE
                && visibility != AccountManager.VISIBILITY_USER_MANAGED_NOT_VISIBLE;
    }

    public int getAccountVisibility(Account account, String packageName) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            return record != null ? visibilityOf(accounts, record, packageName) : AccountManager.VISIBILITY_NOT_VISIBLE;
        }
    }

    public Map<String, Integer> getPackagesAndVisibilityForAccount(Account account) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            return record != null ? new HashMap<>(record.visibility) : new HashMap<>();
        }
    }

    public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType) {
        UserAccounts accounts = callingUserAccounts();
        Map<Account, Integer> map = new LinkedHashMap<>();
        synchronized (accounts) {
            for (UserAccounts.AccountRecord record : accounts.accounts.values()) {
                if (accountType == null || accountType.equals(record.account.type)) {
                    map.put(record.account, visibilityOf(accounts, record, packageName));
                }
            }
        }
        return map;
    }

    public boolean setAccountVisibility(Account account, String packageName, int newVisibility) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            if (record == null || packageName == null) {
                return false;
            }
            record.visibility.put(packageName, newVisibility);
            accounts.save();
        }
        notifyChanged(accounts, account.type);
        return true;
    }

    public boolean isVisibleAccountType(String accountType) {
        UserAccounts accounts = callingUserAccounts();
        String packageName = callingPackage();
        synchronized (accounts) {
            for (UserAccounts.AccountRecord record : accounts.accounts.values()) {
                if (record.account.type.equals(accountType) && isVisible(accounts, record, packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- listing ----

    private Account[] listAccounts(UserAccounts accounts, String accountType, String packageName) {
        List<Account> list = new ArrayList<>();
        synchronized (accounts) {
            for (UserAccounts.AccountRecord record : accounts.accounts.values()) {
                if ((accountType == null || accountType.equals(record.account.type))
                        && isVisible(accounts, record, packageName)) {
                    list.add(record.account);
                }
            }
        }
        return list.toArray(new Account[0]);
    }

    public Account[] getAccounts(String accountType, String callingPackage) {
        return getAccountsAsUser(accountType, callingUserId(), callingPackage);
    }

    public Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) {
        return listAccounts(getUserAccounts(userId), accountType, opPackageName);
    }

    public Account[] getAccountsForPackage(String packageName, int uid, String accountType) {
        return listAccounts(getUserAccounts(UserIdUtils.getUserId(uid)), accountType, packageName);
    }

    public Account[] getAccountsByTypeForPackage(String type, String packageName, String callingPackage) {
        return listAccounts(callingUserAccounts(), type, packageName);
    }

    public AccountAndUser[] getAllAccountsForUsers(int[] userIds) {
        List<AccountAndUser> list = new ArrayList<>();
        for (int userId : userIds) {
            for (Account account : listAccounts(getUserAccounts(userId), null, null)) {
                list.add(new AccountAndUser(account, userId));
            }
        }
        return list.toArray(new AccountAndUser[0]);
    }

    public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features,
                                      String opPackageName) {
        UserAccounts accounts = callingUserAccounts();
        Account[] candidates = listAccounts(accounts, accountType, opPackageName);
        if (features == null || features.length == 0 || candidates.length == 0) {
            Bundle result = new Bundle();
            result.putParcelableArray(AccountManager.KEY_ACCOUNTS, candidates);
            sendResponse(this, response, result);
            return;
        }
        new FeaturesSession(accounts, response, accountType, features, candidates).bind();
    }

    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) {
        new FeaturesSession(callingUserAccounts(), response, account.type, features, new Account[]{account}).bind();
    }

    // ---- explicit changes ----

    public boolean addAccountExplicitly(Account account, String password, Bundle extras) {
        return addAccountExplicitlyWithVisibility(account, password, extras, null);
    }

    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) {
        if (account == null) {
            return false;
        }
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            if (accounts.accounts.containsKey(account)) {
                return false;
            }
            UserAccounts.AccountRecord record = new UserAccounts.AccountRecord(account);
            record.password = password;
            if (extras != null) {
                for (String key : extras.keySet()) {
                    Object value = extras.get(key);
                    record.userData.put(key, value != null ? value.toString() : null);
                }
            }
            if (visibility != null) {
                for (Object entry : visibility.entrySet()) {
                    Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                    record.visibility.put((String) e.getKey(), (Integer) e.getValue());
                }
            }
            accounts.accounts.put(account, record);
            accounts.save();
        }
        notifyChanged(accounts, account.type);
        return true;
    }

    public boolean removeAccountExplicitly(Account account, int userId) {
        return account != null && removeAccountInternal(getUserAccounts(userId), account);
    }

    private boolean removeAccountInternal(UserAccounts accounts, Account account) {
        Set<String> packages;
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.remove(account);
            if (record == null) {
                return false;
            }
            accounts.purgeCachedTokens(account, null);
            accounts.save();
            packages = accounts.listenersOf(account.type);
            for (Map.Entry<String, Integer> entry : record.visibility.entrySet()) {
                if (entry.getValue() == AccountManager.VISIBILITY_VISIBLE
                        || entry.getValue() == AccountManager.VISIBILITY_USER_MANAGED_VISIBLE) {
                    packages.add(entry.getKey());
                }
            }
        }
        for (String packageName : packages) {
            callback.onAccountRemoved(account, packageName, accounts.userId);
        }
        notifyChanged(accounts, account.type);
        return true;
    }

    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) {
        removeAccount(response, account, expectActivityLaunch, callingUserId());
    }

    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch, int userId) {
        new RemoveAccountSession(getUserAccounts(userId), response, account, expectActivityLaunch).bind();
    }

    public boolean accountAuthenticated(Account account) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            if (record == null) {
                return false;
            }
            record.lastAuthenticatedTime = System.currentTimeMillis();
            accounts.save();
            return true;
        }
    }

    public void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) {
        UserAccounts accounts = callingUserAccounts();
        Account renamed = new Account(newName, accountToRename.type);
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(accountToRename);
            if (record == null || accounts.accounts.containsKey(renamed)) {
                sendErrorResponse(this, response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "no account to rename, or the name is taken");
                return;
            }
            // The table keeps its order: the record is put back under its new name in place.
            LinkedHashMap<Account, UserAccounts.AccountRecord> copy = new LinkedHashMap<>(accounts.accounts);
            accounts.accounts.clear();
            for (Map.Entry<Account, UserAccounts.AccountRecord> entry : copy.entrySet()) {
                accounts.accounts.put(entry.getKey().equals(accountToRename) ? renamed : entry.getKey(), entry.getValue());
            }
            record.account = renamed;
            record.previousName = accountToRename.name;
            accounts.purgeCachedTokens(accountToRename, null);
            accounts.save();
        }
        notifyChanged(accounts, renamed.type);
        Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, renamed.name);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, renamed.type);
        sendResponse(this, response, result);
    }

    public String getPreviousName(Account account) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            return record != null ? record.previousName : null;
        }
    }

    // ---- passwords, user data, tokens ----

    public String getPassword(Account account, int userId) {
        UserAccounts accounts = getUserAccounts(userId);
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            return record != null ? record.password : null;
        }
    }

    /** A new password (or none) voids the account's tokens. */
    public void setPassword(Account account, String password) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            if (record == null) {
                return;
            }
            record.password = password;
            record.authTokens.clear();
            accounts.purgeCachedTokens(account, null);
            accounts.save();
        }
        notifyChanged(accounts, account.type);
    }

    public void clearPassword(Account account) {
        setPassword(account, null);
    }

    public String getUserData(Account account, String key, int userId) {
        UserAccounts accounts = getUserAccounts(userId);
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            return record != null ? record.userData.get(key) : null;
        }
    }

    public void setUserData(Account account, String key, String value) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            if (record == null) {
                return;
            }
            record.userData.put(key, value);
            accounts.save();
        }
    }

    public String peekAuthToken(Account account, String authTokenType) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            return record != null ? record.authTokens.get(authTokenType) : null;
        }
    }

    public void setAuthToken(Account account, String authTokenType, String authToken) {
        saveAuthTokenInternal(callingUserAccounts(), account, authTokenType, authToken);
    }

    private boolean saveAuthTokenInternal(UserAccounts accounts, Account account, String authTokenType, String authToken) {
        if (account == null || authTokenType == null) {
            return false;
        }
        synchronized (accounts) {
            UserAccounts.AccountRecord record = accounts.accounts.get(account);
            if (record == null) {
                return false;
            }
            record.authTokens.put(authTokenType, authToken);
            accounts.save();
            return true;
        }
    }

    public void invalidateAuthToken(String accountType, String authToken) {
        if (accountType == null || authToken == null) {
            return;
        }
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            for (UserAccounts.AccountRecord record : accounts.accounts.values()) {
                if (record.account.type.equals(accountType)) {
                    record.authTokens.values().removeIf(authToken::equals);
                }
            }
            accounts.purgeCachedTokens(null, authToken);
            accounts.save();
        }
    }

    // ---- listeners ----

    public void registerAccountListener(String[] accountTypes, String opPackageName) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            Set<String> types = accountTypes != null ? new HashSet<>(Arrays.asList(accountTypes)) : null;
            Set<String> existing = accounts.listeners.get(opPackageName);
            if (existing != null && types != null) {
                existing.addAll(types);
            } else {
                accounts.listeners.put(opPackageName, types);
            }
        }
    }

    public void unregisterAccountListener(String[] accountTypes, String opPackageName) {
        UserAccounts accounts = callingUserAccounts();
        synchronized (accounts) {
            Set<String> existing = accounts.listeners.get(opPackageName);
            if (accountTypes == null || existing == null) {
                accounts.listeners.remove(opPackageName);
                return;
            }
            existing.removeAll(Arrays.asList(accountTypes));
            if (existing.isEmpty()) {
                accounts.listeners.remove(opPackageName);
            }
        }
    }

    /** The owner hears of the change; the packages listening for the type get the visible-accounts broadcast. */
    private void notifyChanged(UserAccounts accounts, String accountType) {
        Set<String> packages;
        synchronized (accounts) {
            packages = accounts.listenersOf(accountType);
        }
        for (String packageName : packages) {
            Intent intent = new Intent(AccountManager.ACTION_VISIBLE_ACCOUNTS_CHANGED).setPackage(packageName);
            VirtualActivityManagerService.getDefault().sendBroadcastToAppAsUser(intent, accounts.userId);
        }
        callback.onAccountChanged(accounts.userId);
    }

    // ---- calls through an authenticator ----

    private Bundle withCaller(Bundle options, String callerPackage) {
        Bundle bundle = options != null ? options : new Bundle();
        bundle.putInt(AccountManager.KEY_CALLER_UID, Binder.getCallingUid());
        bundle.putInt(AccountManager.KEY_CALLER_PID, Binder.getCallingPid());
        bundle.putString(AccountManager.KEY_ANDROID_PACKAGE_NAME, callerPackage);
        return bundle;
    }

    public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType,
                           String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        addAccountAsUser(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options, callingUserId());
    }

    public void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType,
                                 String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) {
        Bundle bundle = withCaller(options, callingPackage());
        new AccountManagerServiceBase$2(this, getUserAccounts(userId), response, accountType, expectActivityLaunch,
                true, null, false, true, authTokenType, requiredFeatures, bundle, accountType).bind();
    }

    public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType,
                             boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) {
        if (account == null || authTokenType == null) {
            sendErrorResponse(this, response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "account or authTokenType is null");
            return;
        }
        UserAccounts accounts = callingUserAccounts();
        String callerPackage = callingPackage();
        AuthenticatorInfo authenticator = findAuthenticator(account.type, accounts.userId);
        boolean customTokens = authenticator != null && authenticator.description.customTokens;
        byte[] digest = signatureDigest(callerPackage, accounts.userId);
        String token = null;
        synchronized (accounts) {
            if (customTokens) {
                UserAccounts.CachedToken cached = accounts.tokenCache.get(
                        UserAccounts.cacheKey(account, authTokenType, callerPackage, digest));
                List<String> timeless = callback.getTimelessAccountTypes();
                if (cached != null && (cached.expiryMillis > System.currentTimeMillis()
                        || (timeless != null && timeless.contains(account.type)))) {
                    token = cached.token;
                }
            } else {
                UserAccounts.AccountRecord record = accounts.accounts.get(account);
                token = record != null ? record.authTokens.get(authTokenType) : null;
            }
        }
        if (token != null) {
            Bundle result = new Bundle();
            result.putString(AccountManager.KEY_AUTHTOKEN, token);
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name);
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type);
            sendResponse(this, response, result);
            return;
        }
        Bundle loginOptions = withCaller(options, callerPackage);
        new AccountManagerServiceBase$1(this, accounts, response, account.type, expectActivityLaunch, false,
                account.name, false, loginOptions, account, authTokenType, notifyOnAuthFailure, true, customTokens,
                callerPackage, digest).bind();
    }

    /** SHA-256 over the caller package's signatures; empty when it has none. */
    private static byte[] signatureDigest(String packageName, int userId) {
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-256");
            PackageInfo info = VirtualPackageManagerService.getDefault().getPackageInfoAsUser(packageName,
                    PackageManager.GET_SIGNATURES, userId);
            if (info != null && info.signatures != null) {
                for (Signature signature : info.signatures) {
                    sha.update(signature.toByteArray());
                }
            }
            return sha.digest();
        } catch (Exception e) {
            return new byte[0];
        }
    }

    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) {
        new AccountManagerServiceBase$6(this, callingUserAccounts(), response, accountType, false, false, null,
                false, null, authTokenType).bind();
    }

    public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType,
                                  boolean expectActivityLaunch, Bundle loginOptions) {
        new AccountManagerServiceBase$3(this, callingUserAccounts(), response, account.type, expectActivityLaunch,
                true, account.name, false, true, account, authTokenType, loginOptions).bind();
    }

    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) {
        new AccountManagerServiceBase$4(this, callingUserAccounts(), response, accountType, expectActivityLaunch,
                true, null, false, accountType).bind();
    }

    public void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options,
                                         boolean expectActivityLaunch, int userId) {
        new AccountManagerServiceBase$5(this, getUserAccounts(userId), response, account.type, expectActivityLaunch,
                true, account.name, true, true, account, options).bind();
    }

    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) {
        new AccountManagerServiceBase$10(this, callingUserAccounts(), response, account.type, false, false,
                account.name, false, account, statusToken).bind();
    }

    public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType,
                                       String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) {
        Bundle bundle = withCaller(options, callingPackage());
        new StartSession(callingUserAccounts(), response, accountType, expectActivityLaunch, null, authTokenType,
                requiredFeatures, bundle).bind();
    }

    public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType,
                                              boolean expectActivityLaunch, Bundle loginOptions) {
        Bundle bundle = withCaller(loginOptions, callingPackage());
        new StartSession(callingUserAccounts(), response, account.type, expectActivityLaunch, account, authTokenType,
                null, bundle).bind();
    }

    /** The session bundle that a start call handed out goes back to its authenticator, with the app's info. */
    public void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch,
                                    Bundle appInfo, int userId) {
        String accountType = sessionBundle != null ? sessionBundle.getString(AccountManager.KEY_ACCOUNT_TYPE) : null;
        if (TextUtils.isEmpty(accountType)) {
            sendErrorResponse(this, response, AccountManager.ERROR_CODE_BAD_ARGUMENTS, "sessionBundle has no accountType");
            return;
        }
        if (appInfo != null) {
            sessionBundle.putAll(appInfo);
        }
        new FinishSession(getUserAccounts(userId), response, accountType, expectActivityLaunch, sessionBundle).bind();
    }

    // ---- helpers the sessions call ----

    static void saveAuthToken(AccountManagerServiceBase owner, UserAccounts accounts, Account account,
                              String authTokenType, String authToken) {
        owner.saveAuthTokenInternal(accounts, account, authTokenType, authToken);
    }

    static void saveCachedToken(AccountManagerServiceBase owner, UserAccounts accounts, Account account,
                                String callerPackage, byte[] callerSigDigest, String authTokenType, String authToken,
                                long expiryMillis) {
        if (account == null || authTokenType == null || callerPackage == null) {
            return;
        }
        synchronized (accounts) {
            if (accounts.accounts.containsKey(account)) {
                accounts.tokenCache.put(UserAccounts.cacheKey(account, authTokenType, callerPackage, callerSigDigest),
                        new UserAccounts.CachedToken(account, authToken, expiryMillis));
            }
        }
    }

    static void sendResponse(AccountManagerServiceBase owner, IAccountManagerResponse response, Bundle result) {
        try {
            response.onResult(result);
        } catch (RemoteException e) {
            AppLogger.vt(TAG, "failure while notifying response: " + e);
        }
    }

    static void sendErrorResponse(AccountManagerServiceBase owner, IAccountManagerResponse response, int errorCode,
                                  String errorMessage) {
        try {
            response.onError(errorCode, errorMessage);
        } catch (RemoteException e) {
            AppLogger.vt(TAG, "failure while notifying response: " + e);
        }
    }

    // ---- sessions ----

    /**
     * One call through a guest's authenticator: it binds the authenticator service of its account
     * type for its user, runs the call once connected and answers the caller's response once, then
     * unbinds. A result carrying an intent, when the caller can launch it, leaves the session open.
     */
    public abstract class Session extends IAccountAuthenticatorResponse.Stub implements ServiceConnection {
        protected final UserAccounts accounts;
        protected final String accountType;
        protected IAccountAuthenticator authenticator;
        private IAccountManagerResponse mResponse;
        private final boolean expectActivityLaunch;
        private final boolean stripAuthTokenFromResult;
        private final String accountName;
        private final boolean authDetailsRequired;
        private final boolean updateLastAuthenticatedTime;
        private final long creationTime = System.currentTimeMillis();
        private boolean bound;

        public Session(UserAccounts accounts, IAccountManagerResponse response, String accountType,
                       boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName,
                       boolean authDetailsRequired) {
            this(accounts, response, accountType, expectActivityLaunch, stripAuthTokenFromResult, accountName,
                    authDetailsRequired, false);
        }

        public Session(UserAccounts accounts, IAccountManagerResponse response, String accountType,
                       boolean expectActivityLaunch, boolean stripAuthTokenFromResult, String accountName,
                       boolean authDetailsRequired, boolean updateLastAuthenticatedTime) {
            if (accountType == null) {
                throw new IllegalArgumentException("accountType is null");
            }
            this.accounts = accounts;
            this.mResponse = response;
            this.accountType = accountType;
            this.expectActivityLaunch = expectActivityLaunch;
            this.stripAuthTokenFromResult = stripAuthTokenFromResult;
            this.accountName = accountName;
            this.authDetailsRequired = authDetailsRequired;
            this.updateLastAuthenticatedTime = updateLastAuthenticatedTime;
        }

        public abstract void run() throws RemoteException;

        public String describe(long now) {
            return "Session: expectLaunch " + expectActivityLaunch + ", connected " + (authenticator != null)
                    + ", stats (" + (now - creationTime) + "ms since creation), user " + accounts.userId
                    + ", accountType " + accountType;
        }

        void bind() {
            synchronized (sessions) {
                sessions.put(toString(), this);
            }
            if (AppLogger.isEnabled()) {
                AppLogger.vt(TAG, describe(System.currentTimeMillis()));
            }
            AuthenticatorInfo info = findAuthenticator(accountType, accounts.userId);
            Intent intent = info != null ? new Intent(ACTION_AUTHENTICATOR).setComponent(info.component) : null;
            bound = intent != null && VirtualActivityManagerService.getDefault().bindService(HostContext.getContext(),
                    intent, this, Context.BIND_AUTO_CREATE, accounts.userId);
            if (!bound) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "bind failure");
            }
        }

        /** The caller's response, once: the session closes. */
        IAccountManagerResponse getResponse() {
            IAccountManagerResponse response = mResponse;
            mResponse = null;
            close();
            return response;
        }

        private void close() {
            synchronized (sessions) {
                if (sessions.remove(toString()) == null) {
                    return;
                }
            }
            if (bound) {
                bound = false;
                authenticator = null;
                VirtualActivityManagerService.getDefault().unbindService(HostContext.getContext(), this);
            }
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            authenticator = IAccountAuthenticator.Stub.asInterface(service);
            try {
                run();
            } catch (RemoteException e) {
                onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "remote exception");
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            authenticator = null;
            IAccountManagerResponse response = getResponse();
            if (response != null) {
                sendErrorResponse(AccountManagerServiceBase.this, response,
                        AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "disconnected");
            }
        }

        @Override
        public void onResult(Bundle result) {
            Ref_Bundle.setDefusable.invoke(result, true);
            if (result != null && (authDetailsRequired || updateLastAuthenticatedTime)) {
                String name = accountName != null ? accountName : result.getString(AccountManager.KEY_ACCOUNT_NAME);
                boolean succeeded = result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
                        || (result.containsKey(AccountManager.KEY_ACCOUNT_NAME) && result.containsKey(AccountManager.KEY_ACCOUNT_TYPE));
                long lastAuthenticated = -1;
                synchronized (accounts) {
                    UserAccounts.AccountRecord record = name != null ? accounts.accounts.get(new Account(name, accountType)) : null;
                    if (record != null) {
                        if (updateLastAuthenticatedTime && succeeded) {
                            record.lastAuthenticatedTime = System.currentTimeMillis();
                            accounts.save();
                        }
                        lastAuthenticated = record.lastAuthenticatedTime;
                    }
                }
                if (authDetailsRequired) {
                    result.putLong(AccountManager.KEY_LAST_AUTHENTICATED_TIME, lastAuthenticated);
                }
            }
            IAccountManagerResponse response = expectActivityLaunch && result != null
                    && result.containsKey(AccountManager.KEY_INTENT) ? mResponse : getResponse();
            if (response == null) {
                return;
            }
            if (result == null) {
                sendErrorResponse(AccountManagerServiceBase.this, response, AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle returned");
                return;
            }
            if (stripAuthTokenFromResult) {
                result.remove(AccountManager.KEY_AUTHTOKEN);
            }
            if (result.getInt(AccountManager.KEY_ERROR_CODE, -1) > 0) {
                sendErrorResponse(AccountManagerServiceBase.this, response, result.getInt(AccountManager.KEY_ERROR_CODE),
                        result.getString(AccountManager.KEY_ERROR_MESSAGE));
            } else {
                sendResponse(AccountManagerServiceBase.this, response, result);
            }
        }

        @Override
        public void onRequestContinued() {
        }

        @Override
        public void onError(int errorCode, String errorMessage) {
            IAccountManagerResponse response = getResponse();
            if (response != null) {
                sendErrorResponse(AccountManagerServiceBase.this, response, errorCode, errorMessage);
            }
        }

        /** The authenticator asks the user to sign in again: a host notification says so. */
        void notifyAuthFailure(Context context, Intent intent) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, "Accounts",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? new Notification.Builder(context, NOTIFICATION_CHANNEL) : new Notification.Builder(context);
            String account = accountName != null ? accountName : accountType;
            manager.notify(TAG + "/" + accounts.userId + "/" + account, 0, builder
                    .setSmallIcon(android.R.drawable.stat_sys_warning)
                    .setContentTitle(account)
                    .setContentText(String.valueOf(intent.getComponent()))
                    .build());
        }
    }

    /** removeAccount: the authenticator says whether the account may go; if so it goes. */
    class RemoveAccountSession extends Session {
        private final Account account;

        RemoveAccountSession(UserAccounts accounts, IAccountManagerResponse response, Account account,
                             boolean expectActivityLaunch) {
            super(accounts, response, account.type, expectActivityLaunch, true, account.name, false);
            this.account = account;
        }

        @Override
        public void run() throws RemoteException {
            authenticator.getAccountRemovalAllowed(this, account);
        }

        @Override
        public void onResult(Bundle result) {
            Ref_Bundle.setDefusable.invoke(result, true);
            if (result != null && result.containsKey(AccountManager.KEY_BOOLEAN_RESULT)
                    && !result.containsKey(AccountManager.KEY_INTENT)) {
                boolean removed = result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT) && removeAccountInternal(accounts, account);
                IAccountManagerResponse response = getResponse();
                if (response != null) {
                    Bundle answer = new Bundle();
                    answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, removed);
                    sendResponse(AccountManagerServiceBase.this, response, answer);
                }
                return;
            }
            super.onResult(result);
        }
    }

    /**
     * hasFeatures and getAccountsByFeatures: asks the authenticator for each candidate in turn; with
     * one candidate the answer is its boolean, else the accounts that have the features.
     */
    class FeaturesSession extends Session {
        private final String[] features;
        private final Account[] candidates;
        private final List<Account> matched = new ArrayList<>();
        private int current;

        FeaturesSession(UserAccounts accounts, IAccountManagerResponse response, String accountType, String[] features,
                        Account[] candidates) {
            super(accounts, response, accountType, false, true, null, false);
            this.features = features;
            this.candidates = candidates;
        }

        @Override
        public void run() throws RemoteException {
            authenticator.hasFeatures(this, candidates[current], features);
        }

        @Override
        public void onResult(Bundle result) {
            Ref_Bundle.setDefusable.invoke(result, true);
            if (result == null) {
                onError(AccountManager.ERROR_CODE_INVALID_RESPONSE, "null bundle");
                return;
            }
            if (result.getBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)) {
                matched.add(candidates[current]);
            }
            if (++current < candidates.length && authenticator != null) {
                try {
                    run();
                } catch (RemoteException e) {
                    onError(AccountManager.ERROR_CODE_REMOTE_EXCEPTION, "remote exception");
                }
                return;
            }
            IAccountManagerResponse response = getResponse();
            if (response == null) {
                return;
            }
            Bundle answer = new Bundle();
            if (candidates.length == 1 && features != null) {
                answer.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, !matched.isEmpty());
            } else {
                answer.putParcelableArray(AccountManager.KEY_ACCOUNTS, matched.toArray(new Account[0]));
            }
            sendResponse(AccountManagerServiceBase.this, response, answer);
        }
    }

    /** startAddAccountSession (no account) and startUpdateCredentialsSession. */
    class StartSession extends Session {
        private final Account account;
        private final String authTokenType;
        private final String[] requiredFeatures;
        private final Bundle options;

        StartSession(UserAccounts accounts, IAccountManagerResponse response, String accountType,
                     boolean expectActivityLaunch, Account account, String authTokenType, String[] requiredFeatures,
                     Bundle options) {
            super(accounts, response, accountType, expectActivityLaunch, true, account != null ? account.name : null,
                    false, false);
            this.account = account;
            this.authTokenType = authTokenType;
            this.requiredFeatures = requiredFeatures;
            this.options = options;
        }

        @Override
        public void run() throws RemoteException {
            if (account == null) {
                authenticator.startAddAccountSession(this, accountType, authTokenType, requiredFeatures, options);
            } else {
                authenticator.startUpdateCredentialsSession(this, account, authTokenType, options);
            }
        }
    }

    class FinishSession extends Session {
        private final Bundle sessionBundle;

        FinishSession(UserAccounts accounts, IAccountManagerResponse response, String accountType,
                      boolean expectActivityLaunch, Bundle sessionBundle) {
            super(accounts, response, accountType, expectActivityLaunch, true, null, false, true);
            this.sessionBundle = sessionBundle;
        }

        @Override
        public void run() throws RemoteException {
            authenticator.finishSession(this, accountType, sessionBundle);
        }
    }
}

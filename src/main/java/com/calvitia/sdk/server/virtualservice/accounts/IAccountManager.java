package com.calvitia.sdk.server.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Map;

/**
 * The container's account manager, as the account hooks of a guest app call it. The server and its
 * callers share one process here, so asInterface hands the Stub on as it is.
 */
public interface IAccountManager extends IInterface {

    boolean accountAuthenticated(Account account) throws RemoteException;

    AuthenticatorDescription[] getAuthenticatorTypes(int userId) throws RemoteException;

    void addAccount(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    void addAccountAsUser(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options, int userId) throws RemoteException;

    boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException;

    boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility) throws RemoteException;

    boolean removeAccountExplicitly(Account account) throws RemoteException;

    void removeAccountAsUser(IAccountManagerResponse response, Account account, boolean expectActivityLaunch, int userId) throws RemoteException;

    boolean removeAccountExplicitlyAsUser(Account account, int userId) throws RemoteException;

    void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch) throws RemoteException;

    void invalidateAuthToken(String accountType, String authToken) throws RemoteException;

    String peekAuthToken(Account account, String authTokenType) throws RemoteException;

    void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException;

    void setPassword(Account account, String password) throws RemoteException;

    void clearPassword(Account account) throws RemoteException;

    String getPassword(Account account) throws RemoteException;

    String getPasswordAsUser(Account account, int userId) throws RemoteException;

    String getUserData(Account account, String key) throws RemoteException;

    String getUserDataAsUser(Account account, String key, int userId) throws RemoteException;

    void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName) throws RemoteException;

    String getPreviousName(Account account) throws RemoteException;

    Account[] getAccounts(String accountType, String callingPackage) throws RemoteException;

    Account[] getAccountsForPackage(String packageName, int uid, String accountType) throws RemoteException;

    Account[] getAccountsByTypeForPackage(String type, String packageName, String callingPackage) throws RemoteException;

    Account[] getAccountsAsUser(String accountType, int userId, String opPackageName) throws RemoteException;

    void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features, String opPackageName) throws RemoteException;

    int getAccountVisibility(Account account, String packageName) throws RemoteException;

    Map getPackagesAndVisibilityForAccount(Account account) throws RemoteException;

    Map getAccountsAndVisibilityForPackage(String packageName, String accountType) throws RemoteException;

    boolean setAccountVisibility(Account account, String packageName, int newVisibility) throws RemoteException;

    boolean isMyVisibleAccountType(String accountType) throws RemoteException;

    void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException;

    void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType, boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException;

    void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch) throws RemoteException;

    void confirmCredentialsAsUser(IAccountManagerResponse response, Account account, Bundle options, boolean expectActivityLaunch, int userId) throws RemoteException;

    void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType) throws RemoteException;

    void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName) throws RemoteException;

    void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType, boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException;

    void finishSessionAsUser(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch, Bundle appInfo, int userId) throws RemoteException;

    void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType, String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) throws RemoteException;

    void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken) throws RemoteException;

    void setUserData(Account account, String key, String value) throws RemoteException;

    abstract class Stub extends Binder implements IAccountManager {
        private static final String DESCRIPTOR = "com.calvitia.sdk.server.virtualservice.accounts.IAccountManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAccountManager asInterface(IBinder obj) {
            IInterface iin = obj != null ? obj.queryLocalInterface(DESCRIPTOR) : null;
            return iin instanceof IAccountManager ? (IAccountManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

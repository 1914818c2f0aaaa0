package com.calvitia.sdk.client.virtualservice.accounts;

import android.accounts.Account;
import android.accounts.AuthenticatorDescription;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;
import com.calvitia.sdk.server.virtualservice.accounts.VirtualAccountManagerService;

import java.util.Map;

/**
 * The guest's side of the virtual account service: the account hook hands each call here, and it
 * goes to the server's {@link IAccountManager} (in one process the service itself). Where the
 * service needs the user, it is the guest's virtual user.
 */
public final class VirtualAccountManager {
    private static final VirtualAccountManager INSTANCE = new VirtualAccountManager();

    private VirtualAccountManager() {
    }

    public static VirtualAccountManager get() {
        return INSTANCE;
    }

    private IAccountManager getService() {
        return VirtualAccountManagerService.getDefault();
    }

    private static int userId() {
        return VirtualClient.getInst().getUserId();
    }

    public boolean accountAuthenticated(Account account) throws RemoteException {
        return getService().accountAuthenticated(account);
    }

    public AuthenticatorDescription[] getAuthenticatorTypes() throws RemoteException {
        return getService().getAuthenticatorTypes(userId());
    }

    /** Whether one of the guest user's authenticators is of this account type. */
    public boolean isAccountTypeSupported(String accountType) throws RemoteException {
        for (AuthenticatorDescription description : getAuthenticatorTypes()) {
            if (description.type.equals(accountType)) {
                return true;
            }
        }
        return false;
    }

    public void addAccount(IAccountManagerResponse response, String accountType, String authTokenType,
                           String[] requiredFeatures, boolean expectActivityLaunch, Bundle options) throws RemoteException {
        getService().addAccount(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
    }

    public boolean addAccountExplicitly(Account account, String password, Bundle extras) throws RemoteException {
        return getService().addAccountExplicitly(account, password, extras);
    }

    public boolean addAccountExplicitlyWithVisibility(Account account, String password, Bundle extras, Map visibility)
            throws RemoteException {
        return getService().addAccountExplicitlyWithVisibility(account, password, extras, visibility);
    }

    public boolean removeAccountExplicitly(Account account, String callingPackage) throws RemoteException {
        return getService().removeAccountExplicitlyAsUser(account, userId());
    }

    public void removeAccount(IAccountManagerResponse response, Account account, boolean expectActivityLaunch)
            throws RemoteException {
        getService().removeAccount(response, account, expectActivityLaunch);
    }

    public void invalidateAuthToken(String accountType, String authToken) throws RemoteException {
        getService().invalidateAuthToken(accountType, authToken);
    }

    public String peekAuthToken(Account account, String authTokenType) throws RemoteException {
        return getService().peekAuthToken(account, authTokenType);
    }

    public void setAuthToken(Account account, String authTokenType, String authToken) throws RemoteException {
        getService().setAuthToken(account, authTokenType, authToken);
    }

    public void setPassword(Account account, String password) throws RemoteException {
        getService().setPassword(account, password);
    }

    public void clearPassword(Account account) throws RemoteException {
        getService().clearPassword(account);
    }

    public String getPassword(Account account, String callingPackage) throws RemoteException {
        return getService().getPasswordAsUser(account, userId());
    }

    public String getUserData(Account account, String key, String callingPackage) throws RemoteException {
        return getService().getUserDataAsUser(account, key, userId());
    }

    public void setUserData(Account account, String key, String value) throws RemoteException {
        getService().setUserData(account, key, value);
    }

    public void renameAccount(IAccountManagerResponse response, Account accountToRename, String newName)
            throws RemoteException {
        getService().renameAccount(response, accountToRename, newName);
    }

    public String getPreviousName(Account account) throws RemoteException {
        return getService().getPreviousName(account);
    }

    /** The accounts of a type (all types for null) that the guest may see. */
    public Account[] getAccounts(String accountType) throws RemoteException {
        return getService().getAccounts(accountType, VirtualClient.getInst().getVirtualClientPkgName());
    }

    public void getAccountsByFeatures(IAccountManagerResponse response, String accountType, String[] features,
                                      String opPackageName) throws RemoteException {
        getService().getAccountsByFeatures(response, accountType, features, opPackageName);
    }

    public int getAccountVisibility(Account account, String packageName) throws RemoteException {
        return getService().getAccountVisibility(account, packageName);
    }

    @SuppressWarnings("unchecked")
    public Map<String, Integer> getPackagesAndVisibilityForAccount(Account account) throws RemoteException {
        return getService().getPackagesAndVisibilityForAccount(account);
    }

    @SuppressWarnings("unchecked")
    public Map<Account, Integer> getAccountsAndVisibilityForPackage(String packageName, String accountType)
            throws RemoteException {
        return getService().getAccountsAndVisibilityForPackage(packageName, accountType);
    }

    public boolean setAccountVisibility(Account account, String packageName, int newVisibility) throws RemoteException {
        return getService().setAccountVisibility(account, packageName, newVisibility);
    }

    public void registerAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
        getService().registerAccountListener(accountTypes, opPackageName);
    }

    public void unregisterAccountListener(String[] accountTypes, String opPackageName) throws RemoteException {
        getService().unregisterAccountListener(accountTypes, opPackageName);
    }

    public void getAuthToken(IAccountManagerResponse response, Account account, String authTokenType,
                             boolean notifyOnAuthFailure, boolean expectActivityLaunch, Bundle options) throws RemoteException {
        getService().getAuthToken(response, account, authTokenType, notifyOnAuthFailure, expectActivityLaunch, options);
    }

    public void updateCredentials(IAccountManagerResponse response, Account account, String authTokenType,
                                  boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
        getService().updateCredentials(response, account, authTokenType, expectActivityLaunch, loginOptions);
    }

    public void editProperties(IAccountManagerResponse response, String accountType, boolean expectActivityLaunch)
            throws RemoteException {
        getService().editProperties(response, accountType, expectActivityLaunch);
    }

    public void confirmCredentials(IAccountManagerResponse response, Account account, Bundle options,
                                   boolean expectActivityLaunch) throws RemoteException {
        getService().confirmCredentialsAsUser(response, account, options, expectActivityLaunch, userId());
    }

    public void getAuthTokenLabel(IAccountManagerResponse response, String accountType, String authTokenType)
            throws RemoteException {
        getService().getAuthTokenLabel(response, accountType, authTokenType);
    }

    public void hasFeatures(IAccountManagerResponse response, Account account, String[] features, String opPackageName)
            throws RemoteException {
        getService().hasFeatures(response, account, features, opPackageName);
    }

    public void startAddAccountSession(IAccountManagerResponse response, String accountType, String authTokenType,
                                       String[] requiredFeatures, boolean expectActivityLaunch, Bundle options)
            throws RemoteException {
        getService().startAddAccountSession(response, accountType, authTokenType, requiredFeatures, expectActivityLaunch, options);
    }

    public void startUpdateCredentialsSession(IAccountManagerResponse response, Account account, String authTokenType,
                                              boolean expectActivityLaunch, Bundle loginOptions) throws RemoteException {
        getService().startUpdateCredentialsSession(response, account, authTokenType, expectActivityLaunch, loginOptions);
    }

    public void finishSession(IAccountManagerResponse response, Bundle sessionBundle, boolean expectActivityLaunch,
                              Bundle appInfo, int userId) throws RemoteException {
        getService().finishSessionAsUser(response, sessionBundle, expectActivityLaunch, appInfo, userId);
    }

    public void isCredentialsUpdateSuggested(IAccountManagerResponse response, Account account, String statusToken)
            throws RemoteException {
        getService().isCredentialsUpdateSuggested(response, account, statusToken);
    }
}

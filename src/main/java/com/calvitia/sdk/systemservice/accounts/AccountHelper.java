package com.calvitia.sdk.systemservice.accounts;

import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.IAccountManagerResponse;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.server.virtualservice.accounts.IAccountManager;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The future-returning side of the container's account manager for in-process callers: the call
 * goes to the service with a response that completes the future; an intent in the answer is
 * started from the caller's activity when there is one, else it is the result.
 */
public class AccountHelper {
    private IAccountManager service;

    public void attach(IAccountManager service) {
        this.service = service;
    }

    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType, String[] requiredFeatures,
                                                   Bundle addAccountOptions, Activity activity,
                                                   AccountManagerCallback<Bundle> callback, Handler handler, int userId) {
        if (accountType == null) {
            throw new IllegalArgumentException("accountType is null");
        }
        Bundle options = new Bundle();
        if (addAccountOptions != null) {
            options.putAll(addAccountOptions);
        }
        options.putString(AccountManager.KEY_ANDROID_PACKAGE_NAME, HostContext.getPackageName());
        BundleFuture future = new BundleFuture(activity, callback, handler);
        try {
            service.addAccountAsUser(future.response, accountType, authTokenType, requiredFeatures, activity != null,
                    options, userId);
        } catch (RemoteException e) {
            future.fail(e);
        }
        return future;
    }

    static class BundleFuture extends FutureTask<Bundle> implements AccountManagerFuture<Bundle> {
        final IAccountManagerResponse response = new Response();
        private final Activity activity;
        private final AccountManagerCallback<Bundle> callback;
        private final Handler handler;

        BundleFuture(Activity activity, AccountManagerCallback<Bundle> callback, Handler handler) {
            super(() -> {
                throw new IllegalStateException("the service completes this future");
            });
            this.activity = activity;
            this.callback = callback;
            this.handler = handler;
        }

        void fail(Throwable t) {
            setException(t);
        }

        @Override
        protected void done() {
            if (callback != null) {
                (handler != null ? handler : HostContext.getMainHandler()).post(() -> callback.run(this));
            }
        }

        private Bundle result(Long timeout, TimeUnit unit)
                throws OperationCanceledException, IOException, AuthenticatorException {
            try {
                return timeout == null ? get() : get(timeout, unit);
            } catch (CancellationException | TimeoutException | InterruptedException e) {
                cancel(true);
                throw new OperationCanceledException(e);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                } else if (cause instanceof OperationCanceledException) {
                    throw (OperationCanceledException) cause;
                } else if (cause instanceof AuthenticatorException) {
                    throw (AuthenticatorException) cause;
                } else if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new AuthenticatorException(cause);
            }
        }

        @Override
        public Bundle getResult() throws OperationCanceledException, IOException, AuthenticatorException {
            return result(null, null);
        }

        @Override
        public Bundle getResult(long timeout, TimeUnit unit)
                throws OperationCanceledException, IOException, AuthenticatorException {
            return result(timeout, unit);
        }

        private class Response extends IAccountManagerResponse.Stub {
            @Override
            public void onResult(Bundle bundle) {
                Intent intent = bundle != null ? bundle.getParcelable(AccountManager.KEY_INTENT) : null;
                if (intent != null && activity != null) {
                    // The authenticator's activity answers through the same response later.
                    activity.startActivity(intent);
                    return;
                }
                set(bundle);
            }

            @Override
            public void onError(int code, String message) {
                if (code == AccountManager.ERROR_CODE_CANCELED) {
                    setException(new OperationCanceledException(message));
                } else if (code == AccountManager.ERROR_CODE_NETWORK_ERROR) {
                    setException(new IOException(message));
                } else if (code == AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION) {
                    setException(new UnsupportedOperationException(message));
                } else if (code == AccountManager.ERROR_CODE_BAD_ARGUMENTS) {
                    setException(new IllegalArgumentException(message));
                } else {
                    setException(new AuthenticatorException(message));
                }
            }
        }
    }
}

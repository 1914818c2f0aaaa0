/*
 * Intercepts calls on a wrapped object by method name. connect is answered with a proxy
 * accessibility connection backed by an ILiteAccessibilityServiceConnection. Both shell-command
 * calls are sent to a content provider in the host package. The permission, shutdown and
 * disconnect calls are consumed without reaching the wrapped object. The lite connection sits in
 * one static ConnectionHolder shared by every instance, and the connect proxy reads it on each
 * invocation.
 */
package com.calvitia.sdk.client.hook.unittest;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.accessibilityservice.IAccessibilityServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.proxy.InvocationStub;
import com.calvitia.sdk.proxy.MethodProxy;
import com.calvitia.sdk.reflect.RefHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

public class UiAutomationHook extends InvocationStub {
    private static ConnectionHolder connectionHolder;
    private static int lifecycleCounter;
    private static int stateCounter;

    /**
     * super(obj) sets up the stub around the wrapped object. setConnection then replaces the lite
     * connection in the shared holder, so the most recently built hook decides what every later
     * connect is backed by.
     */
    public UiAutomationHook(Object obj, ILiteAccessibilityServiceConnection iLiteAccessibilityServiceConnection) {
        super(obj);
        connectionHolder.setConnection(iLiteAccessibilityServiceConnection);
    }

    @Override
    public void onBindMethods() {
        super.onBindMethods();
        addMethodProxy("connect", connectionHolder);
        addMethodProxy("disconnect", new NoOpHook());
        addMethodProxy("shutdown", new NoOpHook());
        addMethodProxy("adoptShellPermissionIdentity", new NoOpHook());
        addMethodProxy("dropShellPermissionIdentity", new NoOpHook());
        addMethodProxy("getAdoptedShellPermissions", new NoOpHook());
        addMethodProxy("grantRuntimePermission", new NoOpHook());
        addMethodProxy("revokeRuntimePermission", new NoOpHook());
        addMethodProxy("executeShellCommand", new ShellCommandHook());
        addMethodProxy("executeShellCommandWithStderr", new ShellCommandHook());
        int i = stateCounter + 9;
        lifecycleCounter = i % 128;
        int i2 = i % 2;
    }

    // Hands the shell command to the host's shell content provider.
    public class ShellCommandHook extends MethodProxy {
        private static int lifecycleCounter = 1;
        private static int stateCounter;

        /**
         * The constructor is private and the class is a non-static inner class, so only a
         * UiAutomationHook instance can create one.
         */
        private ShellCommandHook() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            Uri parse = Uri.parse("content://" + HostContext.getPackageName() + ".shell.provider/");
            // Calls the provider's shell method with the first argument as the command and no
            // extras. A non-String first argument throws ClassCastException, and the provider's
            // returned Bundle is discarded.
            HostContext.getContext().getContentResolver().call(parse, "shell", (String) objArr[0], null);
            int i = lifecycleCounter + 27;
            stateCounter = i % 128;
            int i2 = i % 2;
            return null;
        }
    }

    /**
     * Overrides call without invoking the superclass, so the wrapped object never sees these
     * calls.
     */
    public class NoOpHook extends MethodProxy {
        private static int lifecycleCounter;
        private static int stateCounter = 1;

        private NoOpHook() {
        }

        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            int i = stateCounter + 7;
            lifecycleCounter = i % 128;
            if ((i % 2 == 0 ? '7' : 20) != 20) {
                return null;
            }
            throw null;
        }
    }

    // Serves the accessibility connection from the stored lite connection.
    public static class ConnectionHolder extends MethodProxy {
        private static int lifecycleCounter = 1;
        private static int stateCounter;
        /**
         * Read afresh on every proxy invocation rather than captured when the proxy is built, so a
         * later setConnection also redirects proxies already handed out.
         */
        private ILiteAccessibilityServiceConnection connection;

        public void setConnection(ILiteAccessibilityServiceConnection iLiteAccessibilityServiceConnection) {
            int i = stateCounter;
            int i2 = i + 103;
            lifecycleCounter = i2 % 128;
            int i3 = i2 % 2;
            this.connection = iLiteAccessibilityServiceConnection;
            int i4 = i + 49;
            lifecycleCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * Wraps the lite connection in a dynamic proxy implementing
         * IAccessibilityServiceConnection. It then reflectively calls init on connect's first
         * argument with that proxy, 1 and null, and returns init's result instead of forwarding
         * connect.
         */
        @Override
        public Object call(Object obj, Method method, Object[] objArr) throws Throwable {
            Object newProxyInstance = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IAccessibilityServiceConnection.class}, new InvocationHandler() {
                private static int stateCounter = 1;
                private static int lifecycleCounter;

                @Override
                public Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
                    // Dispatch uses the method name only, so every overload of a name takes the
                    // same branch and parameter types are not checked.
                    String name = method.getName();
                    if (name.equals("performGlobalAction")) {
                        int i = lifecycleCounter + 3;
                        stateCounter = i % 128;
                        if (i % 2 == 0) {
                            return ConnectionHolder.getConnection(ConnectionHolder.this).performGlobalAction((Integer) objArr[1]);
                        }
                        return ConnectionHolder.getConnection(ConnectionHolder.this).performGlobalAction((Integer) objArr[0]);
                    }
                    if (name.equals("getServiceInfo")) {
                        AccessibilityServiceInfo serviceInfo = ConnectionHolder.getConnection(ConnectionHolder.this).getServiceInfo();
                        int i6 = stateCounter + 5;
                        lifecycleCounter = i6 % 128;
                        if (i6 % 2 != 0) {
                            int i7 = 1 / 0;
                        }
                        return serviceInfo;
                    }
                    // Only the first argument is passed on, cast to Integer; any further arguments
                    // of the call are dropped.
                    if (name.equals("findFocus")) {
                        return ConnectionHolder.getConnection(ConnectionHolder.this).findFocus((Integer) objArr[0]);
                    }
                    if (name.equals("setServiceInfo")) {
                        ConnectionHolder.getConnection(ConnectionHolder.this).setServiceInfo((AccessibilityServiceInfo) objArr[0]);
                        int i4 = lifecycleCounter + 59;
                        stateCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            return null;
                        }
                        throw null;
                    }
                    // Every name other than getWindows is handled inside this block, and
                    // getWindows falls through to the code after it.
                    if (!name.equals("getWindows")) {
                        if (name.equals("getWindowsOnAllDisplays")) {
                            // Below API level 30 the lite connection is not asked, and null is
                            // returned.
                            if (Build.VERSION.SDK_INT >= 30) {
                                int i9 = lifecycleCounter + 41;
                                stateCounter = i9 % 128;
                                if (i9 % 2 != 0) {
                                    return ConnectionHolder.getConnection(ConnectionHolder.this).getWindowsOnAllDisplays();
                                }
                                ConnectionHolder.getConnection(ConnectionHolder.this).getWindowsOnAllDisplays();
                                throw null;
                            }
                            return null;
                        }
                        if (name.equals("getRootInActiveWindow")) {
                            int i10 = stateCounter + 73;
                            lifecycleCounter = i10 % 128;
                            AccessibilityNodeInfo rootInActiveWindow = ConnectionHolder.getConnection(ConnectionHolder.this).getRootInActiveWindow();
                            if (i10 % 2 != 0) {
                                int i11 = 81 / 0;
                            }
                            int i12 = stateCounter + 81;
                            lifecycleCounter = i12 % 128;
                            int i13 = i12 % 2;
                            return rootInActiveWindow;
                        }
                        // Any other method name yields null. For a method with a primitive return
                        // type, the dynamic proxy turns that null into a NullPointerException, so
                        // methods a client relies on need their own branch above.
                        return null;
                    }
                    // The window list is repackaged into a WindowListSparseArray, created by
                    // reflection through its no-argument constructor. The list is stored under key
                    // 0, so a client reading key 0 gets every window the lite connection reported.
                    List<AccessibilityWindowInfo> windows = ConnectionHolder.getConnection(ConnectionHolder.this).getWindows();
                    Object newInstance = Class.forName("android.view.accessibility.AccessibilityWindowInfo$WindowListSparseArray").newInstance();
                    RefHelper.callMethod(newInstance, "put", 0, windows);
                    return newInstance;
                }
            });
            Object callMethod = RefHelper.callMethod(objArr[0], "init", newProxyInstance, 1, null);
            int i = lifecycleCounter + 15;
            stateCounter = i % 128;
            if (i % 2 == 0) {
                return callMethod;
            }
            throw null;
        }

        /**
         * Static accessor used by the anonymous handler. It reads the holder's field directly, so
         * it returns null until setConnection has supplied a connection.
         */
        public static ILiteAccessibilityServiceConnection getConnection(ConnectionHolder connectionHolder) {
            int i = lifecycleCounter;
            int i2 = i + 11;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            ILiteAccessibilityServiceConnection iLiteAccessibilityServiceConnection = connectionHolder.connection;
            int i4 = i + 75;
            stateCounter = i4 % 128;
            int i5 = i4 % 2;
            return iLiteAccessibilityServiceConnection;
        }
    }

    static {
        // Creates the shared holder during class initialization, before any constructor runs. This
        // gives setConnection a target and means onBindMethods binds that same instance for
        // connect.
        stateCounter = 1;
        connectionHolder = new ConnectionHolder();
        int i2 = lifecycleCounter + 59;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
    }
}

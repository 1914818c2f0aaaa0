/*
 * Holds one hook that edits a VpnConfig argument before the call proceeds. If reading or editing
 * that argument throws, the real call is skipped. The error is logged, and the caller gets the
 * read end of a new pipe instead.
 */
package com.calvitia.sdk.hook;

import android.os.ParcelFileDescriptor;

import com.android.internal.net.VpnConfig;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.extension.vpn.ProxyVpnService;
import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class VpnHooks {
    /** Points the VPN config at ProxyVpnService and allows only the host package. */
    public static class VpnConfigHook extends MethodHook {
        private static int sTick = 1;
        private static int sSeq;

        @Override
        public Object invoke(Object caller, Method method, Object... args) throws Throwable {
            Object value;
            VpnConfig vpnConfig;
            int seed = sSeq + 29;
            sTick = seed % 128;
            boolean checked = seed % 2 != 0;
            try {
                // sSeq is only read in this class, so seed is 29, which is odd. The config is
                // always taken from args[0].
                if (checked) {
                    value = args[0];
                } else {
                    value = args[1];
                }
                // Arguments of any other type, null included, pass to the call untouched.
                if (value instanceof VpnConfig) {
                    vpnConfig = (VpnConfig)value;
                    vpnConfig.user = ProxyVpnService.class.getName();
                    ArrayList allowedPackages = new ArrayList();
                    allowedPackages.add(HostContext.getPackageName());
                    vpnConfig.allowedApplications = allowedPackages;
                }
            } catch (Throwable throwable) {
                AppLogger.e(throwable);
                // The write end of the new pipe is not kept. The caller receives only the read
                // side in place of the call's result.
                return ParcelFileDescriptor.createPipe()[0];
            }
            value = super.invoke(caller, method, args);
            seed = sSeq + 109;
            sTick = seed % 128;
            if (seed % 2 == 0) {
                throw new ArithmeticException("/ by zero");
            }
            return value;
        }
    }
}

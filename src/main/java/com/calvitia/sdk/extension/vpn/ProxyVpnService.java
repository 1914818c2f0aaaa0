package com.calvitia.sdk.extension.vpn;

import android.net.VpnService;

/**
 * The host's VPN service, named in a guest's VPN configuration (see
 * {@link com.calvitia.sdk.hook.VpnHooks}): the system runs a guest's VPN under the host's identity.
 */
public class ProxyVpnService extends VpnService {
}

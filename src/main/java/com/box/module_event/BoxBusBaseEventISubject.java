package com.box.module_event;

import com.jeremyliao.liveeventbus.core.Observable;
import com.zx.box.base.event.InstallPackageEvent;
import com.zx.box.base.event.ThirdPartyLogin;

/**
 * The base events of the app: its start, the token and request limits, third-party login, installs and the
 * debug switch.
 */
public interface BoxBusBaseEventISubject {

    /** The backend's init call has ended; true when it succeeded. */
    Observable<Boolean> INIT_API_EVENT();

    /** The backend refused the token; the message it gave. */
    Observable<String> TOKEN_ERROR_EVENT();

    Observable<ThirdPartyLogin> THIRD_PARTY_LOGIN_EVENT();

    /** The request limiter stopped a request; the message to show. */
    Observable<String> REQUEST_LIMIT_EVENT();

    Observable<InstallPackageEvent> UPDATE_INSTALL_PACKAGE_UI();

    Observable<Boolean> COMMON_DEBUG_MODE_EVENT();
}

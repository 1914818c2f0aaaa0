package com.zx.box.mine;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.zx.box.login.repo.LoginRepository;
import com.zx.net.init.module.InitModuleKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** What the mine tests share: an account. */
final class MineTests {

    private MineTests() {
    }

    /** Registers a new account through the app's own login code, which caches it as the user (after the init exchange). */
    static String register(String userName, String password) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> InitModuleKt.requestInit(continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LoginRepository().register(userName, password, continuation));
        idleMainLooper();
        return userName;
    }
}

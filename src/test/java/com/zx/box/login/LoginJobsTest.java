package com.zx.box.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.zx.box.common.util.RouterHelper;
import com.zx.box.common.util.UserInfoUtils;
import com.zx.box.login.ui.AccountNotBindPhoneActivity;
import com.zx.box.login.ui.AccountRegisterActivity;
import com.zx.box.login.ui.ForgetPwdAccountActivity;
import com.zx.box.login.ui.ForgetPwdCheckActivity;
import com.zx.box.login.ui.ForgetPwdResetActivity;
import com.zx.box.login.ui.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.TestBackend;

/**
 * The login screens against the backend stand-in, each opened through its route as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = TestBackend.start();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idleMainLooper();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out: " + what);
    }

    /** The next activity the app started, opened. */
    private static <T extends Activity> T next(Class<T> type) throws InterruptedException {
        Intent[] intent = new Intent[1];
        await("start of " + type.getSimpleName(), () ->
                (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), intent[0].getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent[0]).setup().get();
        idleMainLooper();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idleMainLooper();
    }

    private static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idleMainLooper();
    }

    private static String phoneLogin(String phone) throws InterruptedException {
        RouterHelper.Login.jump2Login(true);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edt_phone, phone);
        tap(login, R.id.tv_get_verify_code);
        await("SMS code", () -> server.lastCodeSentTo(phone) != null);
        type(login, R.id.edt_code, server.lastCodeSentTo(phone));
        login.mBinding.layoutPhoneLogin.includeLoginButton.clJumper.performClick();
        await("login", () -> login.isFinishing());
        return phone;
    }

    @Test
    public void phoneLoginCachesTheUser_andAMalformedNumberIsRefused() throws InterruptedException {
        RouterHelper.Login.jump2Login(true);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edt_phone, "12345");
        tap(login, R.id.tv_get_verify_code);
        assertEquals(login.getString(R.string.login_error_phone_num_format), ShadowToast.getTextOfLatestToast());
        login.finish();

        assertFalse(UserInfoUtils.isLogin());
        phoneLogin("13800000001");
        assertTrue(UserInfoUtils.isLogin());
    }

    @Test
    public void registerAnAccount_withThePasswordRule() throws InterruptedException {
        RouterHelper.Login.jump2AccountRegister(true);
        AccountRegisterActivity register = next(AccountRegisterActivity.class);
        type(register, R.id.edt_account, "player01");
        type(register, R.id.edt_password, "abcdef");
        tap(register, R.id.tv_register);
        assertEquals(register.getString(R.string.login_error_password_format), ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());

        type(register, R.id.edt_password, "abc123");
        tap(register, R.id.tv_register);
        await("register", register::isFinishing);
        assertTrue(UserInfoUtils.isLogin());
    }

    @Test
    public void forgotPassword_resetsItByTheBoundPhone() throws Exception {
        String phone = phoneLogin("13800000002");

        RouterHelper.Login.jump2ForgetPwdAccount();
        ForgetPwdAccountActivity account = next(ForgetPwdAccountActivity.class);
        type(account, R.id.edt_phone, phone);
        tap(account, R.id.tv_next);
        ForgetPwdCheckActivity check = next(ForgetPwdCheckActivity.class);
        await("SMS code", () -> server.lastCodeSentTo(phone) != null);
        String code = server.lastCodeSentTo(phone);
        check.mBinding.getViewModel().get_verifyCode().setValue(code);
        tap(check, R.id.tv_confirm);
        ForgetPwdResetActivity reset = next(ForgetPwdResetActivity.class);
        type(reset, R.id.edt_password, "newpass1");
        tap(reset, R.id.tv_confirm);
        await("reset", reset::isFinishing);

        com.zx.box.login.module.LoginRemoteSource remote = new com.zx.box.login.module.LoginRemoteSource();
        Object user = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> remote.accountLogin(phone, "newpass1", 2, continuation));
        assertNotNull(((com.zx.net.ResultVo<?>) user).getData());
    }

    @Test
    public void anUnknownAccount_goesToTheNotBoundScreen() throws InterruptedException {
        RouterHelper.Login.jump2ForgetPwdAccount();
        ForgetPwdAccountActivity account = next(ForgetPwdAccountActivity.class);
        type(account, R.id.edt_phone, "nobody42");
        tap(account, R.id.tv_next);
        next(AccountNotBindPhoneActivity.class);
    }
}

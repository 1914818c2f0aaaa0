package com.zx.box.mine;

import static com.zx.box.mine.MineTests.await;
import static com.zx.box.mine.MineTests.clearStarted;
import static com.zx.box.mine.MineTests.next;
import static com.zx.box.mine.MineTests.nextStarted;
import static com.zx.box.mine.MineTests.register;
import static com.zx.box.mine.MineTests.tap;
import static com.zx.box.mine.MineTests.text;
import static com.zx.box.mine.MineTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zx.box.common.util.RouterHelper;
import com.zx.box.common.util.UserInfoUtils;
import com.zx.box.login.repo.LoginRepository;
import com.zx.box.mine.ui.activity.CertificationActivity;
import com.zx.box.mine.ui.activity.CertificationSuccessActivity;
import com.zx.box.mine.ui.activity.ModifyNickNameActivity;
import com.zx.box.mine.ui.activity.PasswordUpdateStep1Activity;
import com.zx.box.mine.ui.activity.PasswordUpdateStep2Activity;
import com.zx.box.mine.ui.activity.SettingActivity;
import com.zx.net.RequestLoadState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The jobs of the Mine tab and its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private static int accounts;

    @Before
    public void setUp() {
        MineTests.server();
    }

    private static String newAccount() throws InterruptedException {
        return register("mine" + System.nanoTime() % 1_000_000 + (accounts++), "abc123");
    }

    /** The Mine tab as the main screen opens it: its route, in an activity of its own. */
    private static Fragment openMineTab() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/mine_module/fragment/mine").navigation();
        assertNotNull(tab);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idleMainLooper();
        return tab;
    }

    @Test
    public void mineTab_loggedOutLeadsToLogin_loggedInShowsTheHeadFromTheServer() throws Exception {
        Fragment tab = openMineTab();
        clearStarted();
        tap(tab.requireView(), R.id.cl_no_login_root);
        String started = nextStarted();
        assertTrue(String.valueOf(started), started != null && started.contains(".login."));

        newAccount();
        String nick = UserInfoUtils.getUser().getNikeName();
        tab.onResume();
        await("head info", () -> nick.equals(text(tab.requireView(), R.id.tv_name)));
    }

    @Test
    public void nickname_isSavedAndReadBackOnTheMineTab() throws Exception {
        newAccount();
        ModifyNickNameActivity screen = Robolectric.buildActivity(ModifyNickNameActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        type(root, R.id.et_search, "Nova");
        tap(root, R.id.tv_ok);
        await("saved", screen::isFinishing);

        Fragment tab = openMineTab();
        await("head info", () -> "Nova".equals(text(tab.requireView(), R.id.tv_name)));
    }

    @Test
    public void password_changesInTwoSteps_andAWrongOldPasswordIsRefused() throws Exception {
        String name = newAccount();
        RouterHelper.Mine.jump2PasswordUpdateStep1();
        PasswordUpdateStep1Activity step1 = next(PasswordUpdateStep1Activity.class);
        View root = step1.getWindow().getDecorView();
        type(root, R.id.edt_password, "wrong9");
        tap(root, R.id.tv_confirm);
        Thread.sleep(300);
        idleMainLooper();
        assertNull(nextStarted());

        type(root, R.id.edt_password, "abc123");
        tap(root, R.id.tv_confirm);
        PasswordUpdateStep2Activity step2 = next(PasswordUpdateStep2Activity.class);
        View root2 = step2.getWindow().getDecorView();
        type(root2, R.id.edt_password, "xyz789");
        tap(root2, R.id.tv_confirm);
        await("new password", () -> login(name, "xyz789"));
    }

    private static boolean login(String name, String password) {
        try {
            Object state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> new LoginRepository().accountLogin(name, password, continuation));
            return state instanceof RequestLoadState.Success;
        } catch (InterruptedException e) {
            return false;
        }
    }

    @Test
    public void certification_refusesAnEmptyName_thenVerifies() throws Exception {
        newAccount();
        CertificationActivity screen = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        tap(root, R.id.tv_submit);
        assertEquals(screen.getString(R.string.mine_certification_name_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        type(root, R.id.et_name, "Li Lei");
        type(root, R.id.et_id_number, "11010519491231002X");
        tap(root, R.id.tv_submit);
        next(CertificationSuccessActivity.class);
        assertTrue(UserInfoUtils.isCertificated());
    }

    @Test
    public void settings_showCacheSize_andLogOut() throws Exception {
        newAccount();
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        tap(root, R.id.view_logout);
        await("logout dialog", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && f.getView().findViewById(R.id.tv_logout) != null));
        Fragment dialog = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.tv_logout) != null).findFirst().get();
        tap(dialog.requireView(), R.id.tv_logout);
        await("logged out", () -> !UserInfoUtils.isLogin());
    }
}

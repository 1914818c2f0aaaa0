package com.zx.box.mine;

import static com.zx.box.mine.MineTests.await;
import static com.zx.box.mine.MineTests.register;
import static org.junit.Assert.assertEquals;

import com.zx.box.login.repo.LoginRepository;
import com.zx.box.mine.vm.UpdatePasswordStep1ViewModel;
import com.zx.box.mine.vm.UpdatePasswordStep2ViewModel;
import com.zx.net.RequestLoadState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The jobs of the Mine tab and its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private static int accounts;

    private static String newAccount() throws InterruptedException {
        return register("mine" + System.nanoTime() % 1_000_000 + (accounts++), "abc123");
    }

    private static boolean login(String name, String password) throws InterruptedException {
        Object state = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new LoginRepository().accountLogin(name, password, continuation));
        return state instanceof RequestLoadState.Success;
    }

    /** Job 3: the old password is checked first (a wrong one is refused), then the new one is set. */
    @Test
    public void password_changesInTwoSteps_andAWrongOldPasswordIsRefused() throws Exception {
        String name = newAccount();
        UpdatePasswordStep1ViewModel step1 = new UpdatePasswordStep1ViewModel();
        AtomicReference<Boolean> checked = new AtomicReference<>();
        step1.checkPassword("wrong9", ok -> { checked.set(ok); return Unit.INSTANCE; });
        await("wrong old password", () -> checked.get() != null);
        assertEquals(false, checked.get());

        checked.set(null);
        step1.checkPassword("abc123", ok -> { checked.set(ok); return Unit.INSTANCE; });
        await("old password", () -> checked.get() != null);
        assertEquals(true, checked.get());

        AtomicReference<Boolean> updated = new AtomicReference<>();
        new UpdatePasswordStep2ViewModel().updatePassword("xyz789", ok -> { updated.set(ok); return Unit.INSTANCE; });
        await("new password", () -> updated.get() != null);
        assertEquals(true, updated.get());
        assertEquals(true, login(name, "xyz789"));
        assertEquals(false, login(name, "abc123"));
    }
}

/*
 * Routes account-manager binder calls made inside the virtual client to VirtualAccountManager
 * rather than to the real service. setUp decodes each method name at runtime with decryptChars or
 * decryptPair and registers one MethodHandler under the interned name. Each handler takes its
 * arguments by position, casts them and passes them to a VirtualAccountManager method, or forwards
 * the call to the target by reflection. It then returns that result or a boxed 0. Every handler
 * keeps a private pair of static int counters that it updates on each call, modulo 128; their
 * parity picks the branch, and in some handlers the argument slots. setUp must run before any of
 * these names can be matched, and one group of names is registered only when
 * AndroidVersionCompat.isOreo() is true.
 */
package com.calvitia.sdk.hook;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.virtualservice.accounts.VirtualAccountManager;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.proxy.CallerInfo;
import com.calvitia.sdk.proxy.PairDecoderState;
import com.calvitia.sdk.servicestub.XorCipherState;

import java.lang.reflect.Method;
import java.util.Map;

public class AccountManagerHook extends BinderHook {

    /**
     * Counter pair stepped at the end of setUp, modulo 128. The parity of loaderState + 15 decides
     * how setUp finishes, and the Oreo block sets loaderState from fragmentState first.
     */
    private static int loaderState = 1;
    private static int fragmentState = 0;

    /**
     * Source table indexed directly by decryptChars. Every offset + count passed in must stay
     * inside its length, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public static char[]  encoded  = {} ;
    /**
     * Multiplied by each position in decryptChars. Only the low 16 bits of the long product
     * survive the char cast that forms the mask.
     */
    public static long mixKey = 4575012270600301854L;
    /**
     * Four 16-bit key words for decryptPair's rounds: keyB and keyC feed the update of the second
     * block char, keyD and keyA feed the update of the first.
     */
    public static char keyA = '\u6fcf', keyB = '\ubaae', keyC = '\u3b71', keyD = '\ua117';

    public AccountManagerHook(Object base) {
        super(base);
    }

    // Decodes count chars of the encoded table from offset, XOR-ed with a position-dependent key.
    private static void decryptChars(int offset, int count, char xorKey, Object[] out) {
        // XorCipherState.index is shared static state used as the loop counter, so the lock keeps
        // two threads decoding at once from moving each other's position.
        synchronized (XorCipherState.lock) {
            char[] buf = new char[count];
            // Reset before every decode; without it the loop would start from wherever the
            // previous caller left the shared index, and might skip the body entirely.
            XorCipherState.index = 0;
            while (XorCipherState.index < count) {
                // Each output char is the table char XOR the low 16 bits of index times mixKey XOR
                // xorKey. At index 0 the product is 0, so the first char is just encoded[offset] ^
                // xorKey.
                buf[XorCipherState.index] = (char)(encoded[offset + XorCipherState.index] ^ (char)(XorCipherState.index * mixKey) ^ xorKey);
                XorCipherState.index++;
            }
            // The result goes back through out[0] rather than a return value, so setUp can reuse
            // one Object[1] holder for every decode.
            out[0] = new String(buf);
        }
    }

    // Decodes pairs of chars with a 16-round TEA-style cipher; count is the length of the result.
    private static void decryptPair(String str, int count, Object[] out) {
        char[] input = str != null ? str.toCharArray() : null;
        // PairDecoderState.index is shared static state, so the whole decode, including the final
        // String build, runs under its lock.
        synchronized (PairDecoderState.lock) {
            // Output is sized to the full input, and count trims it at the end, so count must not
            // exceed the input length or the String constructor throws.
            char[] output = new char[input.length];
            PairDecoderState.index = 0;
            // Two-char working block, reused for every pair of input chars.
            char[] block = new char[2];
            final int delta = 40503;
            // Advances two chars per pass, so an input of odd length would read one past its end
            // on the last pair.
            while (PairDecoderState.index < input.length) {
                block[0] = input[PairDecoderState.index];
                block[1] = input[PairDecoderState.index + 1];
                // sum is an int that starts at 0xe370 (58224) and drops by delta after each round:
                // 17721 after the first, -22782 after the second. Because -= on a char casts back
                // to char, each block update still wraps modulo 65536.
                int sum = 0xe370;
                for (int i = 0; i < 16; i++) {
                    // One round undone: block[1] is updated from block[0], then block[0] from the
                    // already changed block[1]. Swapping these two steps would give a different
                    // result.
                    block[1] -= ((block[0] + sum) ^ ((block[0] << 4) + keyB) ^ ((block[0] >>> 5) + keyC));
                    block[0] -= ((block[1] + sum) ^ ((block[1] << 4) + keyD) ^ ((block[1] >>> 5) + keyA));
                    sum -= delta;
                }
                output[PairDecoderState.index] = block[0];
                output[PairDecoderState.index + 1] = block[1];
                PairDecoderState.index += 2;
            }
            // Only the first count chars are kept, so an even-length input can yield a result of
            // odd length.
            out[0] = new String(output, 0, count);
        }
    }

    /**
     * Forwards the call unchanged to the target object by reflection and returns the real result.
     */
    public static class ProxyInvokeHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        /**
         * Private, so instances can only be made inside AccountManagerHook.
         */
        private ProxyInvokeHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            // stateB is never assigned in this class, so uiState is 89 on every call. 89 is odd,
            // the test yields 0, which differs from 1, so the reflective result is returned.
            int uiState = stateB + 89;
            stateA = uiState % 128;
            if ((uiState % 2 != 0 ? 0 : 1) != 1) {
                return method.invoke(object, objects);
            }
            method.invoke(object, objects);
            throw null;
        }
    }

    /**
     * Removes the virtual client's package as a listener for the account types in slot 0 and
     * returns boxed 0.
     */
    public static class AccountPackageHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountPackageHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            // The counters are updated here but do not affect the call or the returned value.
            int uiState = stateA + 113;
            stateB = uiState % 128;
            int uiState1 = uiState % 2;
            // The package name comes from VirtualClient.getInst(), not from the call's arguments,
            // so the listener is keyed to the virtual client's package.
            VirtualAccountManager.get().unregisterAccountListener((String[])objects[0], VirtualClient.getInst().getVirtualClientPkgName());
            Integer myUid = 0;
            int uiState2 = stateB + 53;
            stateA = uiState2 % 128;
            int uiState3 = uiState2 % 2;
            return myUid;
        }
    }

    /**
     * Registers the virtual client's package as a listener for a String[] of account types. The
     * parity of stateA + 95 chooses which argument slot supplies the array and whether 0 or 1 is
     * returned.
     */
    public static class AccountPackagesHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountPackagesHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 95;
            stateB = uiState % 128;
            // Parity becomes a tag, odd giving 8 and even giving 29, and the if below compares the
            // tag with 8.
            int myUid = uiState % 2 != 0 ? 8 : 29;
            if (myUid != 8) {
                VirtualAccountManager.get().registerAccountListener((String[]) objects[0], VirtualClient.getInst().getVirtualClientPkgName());
                myUid = 0;
            } else {
                VirtualAccountManager.get().registerAccountListener((String[]) objects[1], VirtualClient.getInst().getVirtualClientPkgName());
                myUid = 1;
            }
            return myUid;
        }
    }

    /**
     * Passes five arguments in slot order to startUpdateCredentialsSession and returns boxed 0. It
     * is registered only in setUp's Oreo block.
     */
    public static class AccountUpdateHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountUpdateHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 21;
            stateB = uiState % 128;
            int uiState1 = uiState % 2;
            // The Boolean in slot 3 is unboxed, so a null there throws NullPointerException before
            // the session call is made.
            VirtualAccountManager.get().startUpdateCredentialsSession((IAccountManagerResponse)objects[0], (Account)objects[1], (String)objects[2], ((Boolean)objects[3]).booleanValue(), (Bundle)objects[4]);
            Integer myUid = 0;
            // On the first call stateA 1 gives uiState 22, saved in stateB. Then 22 + 23 = 45 goes
            // to stateA; 45 is odd, so boxed 0 is returned. stateA stays odd, because odd + 21 is
            // even, even + 23 is odd, and taking the value modulo 128 keeps parity.
            int myPid = stateB + 23;
            stateA = myPid % 128;
            if ((myPid % 2 != 0 ? 1 : 0) == 1) {
                return myUid;
            }
            throw null;
        }
    }

    /**
     * Returns the package-to-visibility map that VirtualAccountManager reports for the Account in
     * slot 0; Oreo-only registration.
     */
    public static class AccountCountHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private AccountCountHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myPid = stateA + 55;
            stateB = myPid % 128;
            int myPid1 = myPid % 2;
            Map<String,Integer> myPid2 = VirtualAccountManager.get().getPackagesAndVisibilityForAccount((Account)objects[0]);
            int myPid3 = stateA + 63;
            stateB = myPid3 % 128;
            if ((myPid3 % 2 != 0 ? 0 : 1) != 0) {
                return myPid2;
            }
            int i = 52 / 0;
            return myPid2;
        }
    }

    /**
     * Returns the Account-to-visibility map for the two String arguments, passed on in slot order;
     * Oreo-only registration.
     */
    public static class AccountMapResultHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountMapResultHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myUid = stateA + 9;
            stateB = myUid % 128;
            int myPid = myUid % 2;
            Map<Account,Integer> myPid1 = VirtualAccountManager.get().getAccountsAndVisibilityForPackage((String)objects[0],(String)objects[1]);
            int myPid2 = stateA + 107;
            stateB = myPid2 % 128;
            int myPid3 = myPid2 % 2;
            return myPid1;

        }

    }

    /**
     * Adds an account with a String, a Bundle and a Map through addAccountExplicitlyWithVisibility
     * and returns that result. The parity of stateA + 65 selects between two argument layouts.
     */
    public static class AccountSyncHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountSyncHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myUid = stateA + 65;
            stateB = myUid % 128;
            boolean ampModel = (myUid % 2 != 0 ? 94:60) != 60;
            Object myTid = ampModel? VirtualAccountManager.get().addAccountExplicitlyWithVisibility((Account)objects[0],(String) objects[0], (Bundle) objects[4], (Map)objects[4])
            :VirtualAccountManager.get().addAccountExplicitlyWithVisibility((Account)objects[0],(String) objects[1], (Bundle) objects[2], (Map)objects[3]);

            int myUid1 = stateB + 115;
            stateA = myUid1 % 128;
            int myPid = myUid1 % 2;
            return myTid;

        }

    }

    /**
     * Asks VirtualAccountManager for an account's visibility value for a String. The parity of
     * stateA + 21 decides which of the first two slots is read as the Account and which as the
     * String.
     */
    public static class AccountDelegateHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private AccountDelegateHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 21;
            stateB = uiState % 128;
            VirtualAccountManager myTid = uiState % 2 != 0 ? VirtualAccountManager.get()
                    : VirtualAccountManager.get();

            // Both ternaries test the same parity, so the Account and the String always come from
            // different slots, never both from the same one.
            return myTid.getAccountVisibility((Account) (uiState % 2 != 0 ? objects[1]: objects[0]), (String) (uiState % 2 != 0 ? objects[0]: objects[1]));
        }
    }

    /**
     * Hands five arguments to finishSession in slot order, unboxing the Boolean in slot 2 and the
     * Integer in slot 4, and returns boxed 0. It is registered only when isOreo() is true.
     */
    public static class AccountSettingsHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountSettingsHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 31;
            stateB = uiState % 128;
            int ampModel = uiState % 2;
            VirtualAccountManager.get().finishSession((IAccountManagerResponse)objects[0], (Bundle)objects[1], ((Boolean)objects[2]).booleanValue(), (Bundle)objects[3], ((Integer)objects[4]).intValue());
            Integer myUid = 0;
            int myUid1 = stateB + 111;
            stateA = myUid1 % 128;
            int myUid2 = myUid1 % 2;
            return myUid;

        }
    }

    /**
     * Looks up the previous name of an Account through getPreviousName and returns that String.
     */
    public static class AccountTokenStringHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountTokenStringHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 107;
            stateB = uiState % 128;
            // Both arms of the ternary read objects[0], so parity does not change which Account is
            // used.
            Account myTid = (Account) ((uiState % 2 != 0 ? 0 : 1) != 1 ? objects[0] : objects[0]);
            String myPid = VirtualAccountManager.get().getPreviousName(myTid);
            int uiState2 = stateA + 13;
            stateB = uiState2 % 128;
            if ((uiState2 % 2 == 0 ? 0 : 1) == 0) {
                return myPid;
            }
            throw null;
        }
    }

    /**
     * Renames an account: the response, the Account and the String go to renameAccount, and boxed
     * 0 is returned.
     */
    public static class AccountAuthHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountAuthHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {

            int myPid = stateA + 101;
            stateB = myPid % 128;
            int myUid = myPid % 2;
            VirtualAccountManager.get().renameAccount((IAccountManagerResponse)objects[0], (Account)objects[1], (String)objects[2]);
            Integer myTid = 0;
            int myUid1 = stateA + 83;
            stateB = myUid1 % 128;
            if ((myUid1 % 2 != 0 ? 0 : 1) != 1) {
                int i = 11 / 0;
                return myTid;
            }
            return myTid;
        }
    }

    /**
     * Casts an Account and an Integer from the first two slots, which slot holds which being
     * chosen by parity, then forwards the call unchanged by reflection. A mismatched type there
     * throws ClassCastException before the forward.
     */
    public static class ReflectiveHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private ReflectiveHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 39;
            stateB = uiState % 128;
            Account account = (uiState % 2 != 0 ? 1 : 0) != 0 ? (Account) objects[1] : (Account) objects[0];
            int myPid = (uiState % 2 != 0 ? 1 : 0) != 0 ? ((Integer) objects[0]).intValue() : ((Integer) objects[1]).intValue();
            return method.invoke(object, objects);
        }
    }

    /**
     * Unboxes slot 0 as an Integer, forwards the call by reflection and returns the real result.
     */
    public static class ReflectiveResultHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private ReflectiveResultHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            // stateB is not assigned in this class, so myUid is 57 and myUid1 is 83. 83 is odd, so
            // the if is skipped and the result is returned.
            int myUid = stateB + 57;
            stateA = myUid % 128;
            int uiState = myUid % 2;
            // Unboxing makes a null or non-Integer first argument fail before the real method is
            // called.
            int myPid = ((Integer) objects[0]).intValue();
            Object result = method.invoke(object, objects);
            int myUid1 = stateB + 83;
            stateA = myUid1 % 128;
            if (myUid1 % 2 == 0) {
                int i = 33 / 0;
                return result;
            }
            return result;
        }
    }

    /**
     * Casts slot 0 to Account and slot 1 to Integer, so wrong types fail early, then forwards the
     * call unchanged.
     */
    public static class ReflectiveIntHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private ReflectiveIntHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 3;
            stateA = uiState % 128;
            Account account = (Account) objects[0];
            // Both arms read objects[1], so the parity test has no effect on the value.
            int myPid = (uiState % 2 == 0 ? 7 : 37) != 37 ? ((Integer) objects[1]).intValue() : ((Integer) objects[1]).intValue();
            return method.invoke(object, objects);
        }
    }

    /**
     * Requests an auth-token label through getAuthTokenLabel with a response and two Strings. The
     * parity of stateA + 83 picks the slots and the boxed return value, 1 or 0.
     */
    public static class AccountStartHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountStartHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 83;
            stateB = uiState % 128;
            int myUid = uiState % 2 != 0 ? 42 : 70;
            Object result;
            if (myUid != 70) {
                VirtualAccountManager.get().getAuthTokenLabel((IAccountManagerResponse)objects[1], (String)objects[0], (String)objects[5]);
                result = 1;
            } else {
                VirtualAccountManager.get().getAuthTokenLabel((IAccountManagerResponse)objects[0], (String)objects[1], (String)objects[2]);
                result = 0;
            }
            return result;
        }
    }

    /**
     * Behaves exactly like AddAccountHandler but is registered under a second decoded name. The
     * superclass's private constructor is reachable because both classes are nested in
     * AccountManagerHook.
     */
    public static class ExtendedAddAccountHandler extends AddAccountHandler {
        private ExtendedAddAccountHandler() {
        }
    }

    /**
     * Starts adding an account: a response, two Strings, a String[], the unboxed Boolean and a
     * Bundle go to addAccount in slot order, and boxed 0 is returned.
     */
    public static class AddAccountHandler extends MethodHandler {

        private static int stateC = 0;
        private static int stateD = 1;


        private AddAccountHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myPid = stateC + 55;
            stateD = myPid % 128;
            int ampModel = myPid % 2;
            // Slot 4 must hold a non-null Boolean; unboxing null throws NullPointerException
            // before addAccount runs.
            VirtualAccountManager.get().addAccount((IAccountManagerResponse)objects[0], (String)objects[1], (String)objects[2], (String[])objects[3], ((Boolean)objects[4]).booleanValue(), (Bundle)objects[5]);
            Integer myUid = 0;
            int myUid1 = stateD + 89;
            stateC = myUid1 % 128;
            int i1 = myUid1 % 2;
            return myUid;

        }
    }

    /**
     * Casts four arguments to Account, String, Integer and Boolean, forwards the call by
     * reflection, then returns boxed 0 in place of the real result.
     */
    public static class AccountFeatureHandler extends MethodHandler {

        private static int stateC = 0;
        private static int stateD = 1;


        private AccountFeatureHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateD + 5;
            stateC = uiState % 128;
            int uiState1 = uiState % 2;
            Account account = (Account) objects[0];
            String name = (String) objects[1];
            int tid = ((Integer) objects[2]).intValue();
            boolean flag = ((Boolean) objects[3]).booleanValue();
            // The reflective result is discarded; the caller receives the boxed 0 below.
            method.invoke(object, objects);
            Integer tid_ = 0;
            int myTid = stateD + 87;
            stateC = myTid % 128;
            int i = myTid % 2;
            return tid_;
        }
    }

    /**
     * Starts property editing through editProperties with a response, the String named accountType
     * and the unboxed flag, then returns boxed 0. The parity of stateA + 39 chooses the response
     * slot.
     */
    public static class AccountConfirmHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountConfirmHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myPid = stateA + 39;
            stateB = myPid % 128;
            IAccountManagerResponse response;
            String accountType;
            Object flag;
            if ((myPid % 2 != 0 ? 2 : 34) != 34) {
                response = (IAccountManagerResponse) objects[1];
                accountType = (String) objects[1];
                flag = objects[2];
            } else {
                response = (IAccountManagerResponse) objects[0];
                accountType = (String) objects[1];
                flag = objects[2];
            }
            // Unboxing throws NullPointerException if the chosen slot holds null, and
            // ClassCastException if it is not a Boolean.
            boolean expectActivityLaunch = (Boolean) flag;
            VirtualAccountManager.get().editProperties(response, accountType, expectActivityLaunch);
            Integer myPid_ = 0;
            return myPid_;

        }
    }

    /**
     * Returns the Boolean that accountAuthenticated gives for the Account in slot 0.
     */
    public static class AccountDefaultHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private AccountDefaultHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 99;
            stateA = uiState % 128;
            int uiState1 = uiState % 2;
            Boolean myTid = VirtualAccountManager.get().accountAuthenticated((Account)objects[0]);
            int uiState2 = stateB + 15;
            stateA = uiState2 % 128;
            int uiState3 = uiState2 % 2;
            return myTid;

        }
    }

    /**
     * Clears the stored password of the Account in slot 0 through clearPassword and returns boxed
     * 0.
     */
    public static class AccountRemoveAllHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private AccountRemoveAllHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 91;
            stateA = uiState % 128;
            // Both arms cast objects[0], so parity does not change the Account used.
            Account myTid = (uiState % 2 == 0 ? 44 : 6) != 44 ? (Account) objects[0]: (Account) objects[0];
            VirtualAccountManager.get().clearPassword(myTid);
            Integer myPid = 0;
            return myPid;
        }
    }

    /**
     * Sets a password: an Account and a String, their slots chosen by the parity of stateA + 29,
     * go to setPassword, and boxed 0 is returned.
     */
    public static class AccountRemoveHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountRemoveHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 29;
            stateB = uiState % 128;
            Account myPid = uiState % 2 != 0 ? (Account) objects[1]: (Account) objects[0];
            // Uses the same parity test as the Account above, so the two values always come from
            // different slots.
            String tid = (uiState % 2 != 0 ? (String) objects[0] : (String) objects[1]);
            VirtualAccountManager.get().setPassword(myPid, tid);
            Integer tid_ = 0;
            return tid_;

        }
    }

    /**
     * Starts an add-account session with six arguments in slot order, slot 4 unboxed as Boolean,
     * and returns boxed 0; Oreo-only registration.
     */
    public static class AccountLoginHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private AccountLoginHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 19;
            stateA = uiState % 128;
            int uiState1 = uiState % 2;
            VirtualAccountManager.get().startAddAccountSession((IAccountManagerResponse)objects[0], (String)objects[1], (String)objects[2], (String[])objects[3], ((Boolean)objects[4]).booleanValue(), (Bundle)objects[5]);
            Integer amp = 0;
            // stateB is not assigned in this class, so uiState2 is 107, which is odd. That selects
            // 61, the if is skipped and boxed 0 is returned.
            int uiState2 = stateB + 107;
            stateA = uiState2 % 128;
            if ((uiState2 % 2 == 0 ? 60 : 61) != 61) {
                int i = 53 / 0;
                return amp;
            }
            return amp;
        }
    }

    /**
     * Calls isCredentialsUpdateSuggested with a response, an Account and a String. Parity decides
     * the slots and the boxed return value, 1 or 0.
     */
    public static class AccountSetHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountSetHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 3;
            stateB = uiState % 128;
            // ampModel is picked by the same parity test as the if below, so slot 5 pairs with the
            // odd branch and slot 2 with the even branch.
            Object ampModel = (uiState % 2 != 0 ? 1 : 0)!= 0 ? objects[5] : objects[2];
            Integer myUid ;
            if ((uiState % 2 != 0 ? 1 : 0) != 0) {
                VirtualAccountManager.get().isCredentialsUpdateSuggested((IAccountManagerResponse) objects[0], (Account) objects[0], (String) ampModel);
                myUid = 1;
            } else {
                VirtualAccountManager.get().isCredentialsUpdateSuggested((IAccountManagerResponse) objects[0], (Account) objects[1], (String) ampModel);
                myUid = 0;
            }
            return myUid;
        }
    }

    /**
     * Returns the String from peekAuthToken for the Account in slot 0 and the String in slot 1.
     */
    public static class AccountStringResultHandler extends MethodHandler {

        /**
         * Unlike most handlers, stateB starts at 1 here.
         */
        private static int stateB = 1;
        private static int stateA = 0;


        private AccountStringResultHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            // stateB is not assigned in this class, so uiState is 48 and uiState1 is 36, both
            // even. 36 selects 74, which differs from 7, so the token is returned.
            int uiState = stateB + 47;
            stateA = uiState % 128;
            // Both arms cast objects[0], and both arms on the next line read objects[1], so parity
            // leaves the arguments unchanged.
            Account tid = (uiState % 2 != 0 ? (byte) 8 : (byte) 9) != 8 ? (Account) objects[0]: (Account) objects[0];
            String tid_ = (String) (uiState % 2 != 0 ? objects[1] : objects[1]);
            String myPid = VirtualAccountManager.get().peekAuthToken(tid, (String) tid_);
            int uiState1 = stateB + 35;
            stateA = uiState1 % 128;
            if ((uiState1 % 2 != 0 ? 7 : 74) != 7) {
                return myPid;
            }
            throw null;
        }
    }

    /**
     * Removes the Account in slot 0 through removeAccountExplicitly and returns the Boolean
     * outcome. The package comes from CallerInfo.getCallingPackage() rather than from any
     * argument.
     */
    public static class AccountBooleanResultHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountBooleanResultHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 1;
            stateA = uiState % 128;
            int ampModel = uiState % 2;
            Boolean myUid = VirtualAccountManager.get().removeAccountExplicitly((Account)objects[0], CallerInfo.getCallingPackage());
            int myUid1 = stateA + 75;
            stateB = myUid1 % 128;
            int myPid = myUid1 % 2;
            return myUid;

        }
    }

    /**
     * Casts slots 0 to 3 to a response, an Account and two Integers, forwards the call by
     * reflection, discards its result and returns boxed 0.
     */
    public static class ResponseArgsHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private ResponseArgsHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 69;
            stateB = uiState % 128;
            int uiState1 = uiState % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) objects[0];
            Account account = (Account) objects[1];
            // Both Integers are unboxed, so a null in slot 2 or 3 fails before the forward
            // happens.
            int myUid = ((Integer) objects[2]).intValue();
            int userId = ((Integer) objects[3]).intValue();
            method.invoke(object, objects);
            Integer myUid1 = 0;
            int uiState2 = stateB + 21;
            stateA = uiState2 % 128;
            int uiState3 = uiState2 % 2;
            return myUid1;

        }
    }

    /**
     * Reads user data for an Account and a String through getUserData, scoped by the calling
     * package from CallerInfo, and returns the String.
     */
    public static class AccountStringPairHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private AccountStringPairHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 85;
            stateB = uiState % 128;
            int uiState1 = uiState % 2;
            Account myUid = (Account)objects[0];
            String tid = (String)objects[1];
            String myPid = VirtualAccountManager.get().getUserData(myUid, tid, CallerInfo.getCallingPackage());
            int uiState2 = stateA + 1;
            stateB = uiState2 % 128;
            int myTid = uiState2 % 2;
            return myPid;
        }
    }

    /**
     * Calls getAccountsByFeatures with a response, a String, a String[] and the virtual client's
     * package, then returns boxed 0.
     */
    public static class ResponseStringsRetryHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private ResponseStringsRetryHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 95;
            stateB = uiState % 128;
            int tid = uiState % 2;
            IAccountManagerResponse myTid = (IAccountManagerResponse)objects[0];
            String tid_ = (String)objects[1];
            String[] myPid = (String[])objects[2];
            VirtualAccountManager.get().getAccountsByFeatures(myTid, tid_, myPid, VirtualClient.getInst().getVirtualClientPkgName());
            Integer myPid_ = 0;
            // On the first call stateA 1 gives uiState 96, saved in stateB. Then 96 + 1 = 97 goes
            // to stateA; 97 is odd, so boxed 0 is returned. stateA stays odd, because odd + 95 is
            // even, even + 1 is odd, and modulo 128 keeps parity.
            int myPid1 = stateB + 1;
            stateA = myPid1 % 128;
            if ((myPid1 % 2 == 0 ? 1 : 0) != 1) {
                return myPid_;
            }
            throw null;
        }
    }

    /**
     * Adds an account with an Account, a String and a Bundle through addAccountExplicitly and
     * returns that result. Parity picks which of the first two slots is the Account.
     */
    public static class AccountBundleHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountBundleHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myPid = stateA + 119;
            stateB = myPid % 128;
            Account myUid = (myPid % 2 != 0 ? 0 : 1) != 1 ? (Account) objects[1]: (Account) objects[0];
            // Uses the same parity as the Account above, so the Account and the String come from
            // different slots.
            String tid = (String) (myPid % 2 != 0 ? objects[0] : objects[1]);
            Bundle myPid_ = (Bundle)objects[2];
            return VirtualAccountManager.get().addAccountExplicitly(myUid, (String) tid, myPid_);
        }
    }

    /**
     * Sets an account's visibility through setAccountVisibility and returns its result. The parity
     * of stateA + 91 chooses between two argument layouts; Oreo-only registration.
     */
    public static class AccountFindHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountFindHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int tid = stateA + 91;
            stateB = tid % 128;
            return (tid % 2 != 0 ? 89 : 91) != 89
                    ? VirtualAccountManager.get().setAccountVisibility((Account) objects[0], (String) objects[1], ((Integer) objects[2]).intValue())
                    : VirtualAccountManager.get().setAccountVisibility((Account) objects[1], (String) objects[1], ((Integer) objects[5]).intValue());
        }
    }

    /**
     * Stores a String value under a String for the Account in slot 0 through setUserData and
     * returns boxed 0.
     */
    public static class AccountCallbackHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountCallbackHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int tid = stateA + 1;
            stateB = tid % 128;
            int myPid = tid % 2;
            Account myPid_ = (Account)objects[0];
            String tid_ = (String)objects[1];
            String myPid__ = (String)objects[2];
            VirtualAccountManager.get().setUserData(myPid_, tid_, myPid__);
            Integer myPid___ = 0;
            int tid__ = stateA + 81;
            stateB = tid__ % 128;
            int tid_i = tid__ % 2;
            return myPid___;
        }
    }

    /**
     * Makes the same getAccountsByFeatures call as ResponseStringsRetryHandler, with the same
     * slots, and is registered under its own decoded name.
     */
    public static class ResponseStringsHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private ResponseStringsHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int tid = stateA + 79;
            stateB = tid % 128;
            int myTid = tid % 2;
            IAccountManagerResponse myTid_ = (IAccountManagerResponse)objects[0];
            String myTid__ = (String)objects[1];
            String[] myPid = (String[])objects[2];
            VirtualAccountManager.get().getAccountsByFeatures(myTid_, myTid__, myPid, VirtualClient.getInst().getVirtualClientPkgName());
            Integer myPid_ = 0;
            int myPid__ = stateA + 17;
            stateB = myPid__ % 128;
            if ((myPid__ % 2 != 0 ? 1 : 0) != 1) {
                return myPid_;
            }
            throw null;
        }
    }

    /**
     * Requests an auth token: a response, an Account, a String, two unboxed Booleans and a Bundle
     * go to getAuthToken in slot order, and boxed 0 is returned.
     */
    public static class AccountOptionsHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountOptionsHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myUid = stateB + 25;
            stateA = myUid % 128;
            int myPid = myUid % 2;
            IAccountManagerResponse myPid_ = (IAccountManagerResponse)objects[0];
            Account tid = (Account)objects[1];
            String myPid__ = (String)objects[2];
            boolean notifyOnAuthFailure = (Boolean)objects[3];
            boolean expectActivityLaunch = (Boolean)objects[4];
            Bundle myPid_i_ = (Bundle)objects[5];
            VirtualAccountManager.get().getAuthToken(myPid_, tid, myPid__, notifyOnAuthFailure, expectActivityLaunch, myPid_i_);
            Integer myPid_i__ = 0;
            // stateB is not assigned in this class, so this value is 121, odd, and the return
            // branch is taken.
            int myPid_i___ = stateB + 121;
            stateA = myPid_i___ % 128;
            if ((myPid_i___ % 2 != 0 ? 1 : 0) != 0) {
                return myPid_i__;
            }
            throw null;
        }
    }

    /**
     * Stores an auth token through setAuthToken with an Account and two Strings, then returns
     * boxed 0.
     */
    public static class AccountStringsHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountStringsHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myUid = stateB + 89;
            stateA = myUid % 128;
            int myTid = myUid % 2;
            Account myUid_ = (Account)objects[0];
            String myUid__ = (String)objects[1];
            String myTid_ = (String)objects[2];
            VirtualAccountManager.get().setAuthToken(myUid_, myUid__, myTid_);
            Integer myTid__ = 0;
            // stateB is not assigned in this class, so myTid_i is 15, odd. That selects 47, which
            // differs from 64, so boxed 0 is returned.
            int myTid_i = stateB + 15;
            stateA = myTid_i % 128;
            if ((myTid_i % 2 == 0 ? 64 : 47) != 64) {
                return myTid__;
            }
            int i = 35 / 0;
            return myTid__;
        }
    }

    /**
     * Returns the password String for the Account in slot 0, looked up together with the calling
     * package from CallerInfo.
     */
    public static class AccountStringHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountStringHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int myUid = stateB + 63;
            stateA = myUid % 128;
            int ampModel = myUid % 2;
            Account myTid = (Account)objects[0];
            String myUid_ = VirtualAccountManager.get().getPassword(myTid, CallerInfo.getCallingPackage());
            // On the first call stateB 0 gives 63 in stateA. Then 63 + 85 = 148, so stateB becomes
            // 20; 148 is even, which selects 64, and the password is returned. stateB starts even
            // and each step adds 148, an even number, so it stays even.
            int myUid__ = stateA + 85;
            stateB = myUid__ % 128;
            if ((myUid__ % 2 != 0 ? 24 : 64) != 24) {
                return myUid_;
            }
            throw null;
        }
    }

    /**
     * Updates credentials: a response, an Account, a String, the unboxed Boolean and a Bundle go
     * to updateCredentials in slot order, and boxed 0 is returned.
     */
    public static class AccountOptionsAltHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountOptionsAltHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int ampModel = stateB + 47;
            stateA = ampModel % 128;
            int ampModel_ = ampModel % 2;
            IAccountManagerResponse ampModel__ = (IAccountManagerResponse)objects[0];
            Account tid = (Account)objects[1];
            String ampModel___ = (String)objects[2];
            boolean expectActivityLaunch = (Boolean)objects[3];
            Bundle ampModel_i = (Bundle)objects[4];
            VirtualAccountManager.get().updateCredentials(ampModel__, tid, ampModel___, expectActivityLaunch, ampModel_i);
            Integer ampModel_i_ = 0;
            int ampModel_i__ = stateA + 53;
            stateB = ampModel_i__ % 128;
            int i1 = ampModel_i__ % 2;
            return ampModel_i_;
        }
    }

    /**
     * Invalidates an auth token by passing the Strings from slots 0 and 1 to invalidateAuthToken,
     * then returns boxed 0.
     */
    public static class ResponseStringPairHandler extends MethodHandler {

        private static int stateC = 0;
        private static int stateD = 1;


        private ResponseStringPairHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int ampModel = stateD + 31;
            stateC = ampModel % 128;
            // Both arms read objects[0], so parity does not change the first String.
            String myUid_ = (String)(ampModel % 2 != 0 ? objects[0] : objects[0]);
            String myUid__ = (String)objects[1];
            VirtualAccountManager.get().invalidateAuthToken(myUid_, myUid__);
            Integer myUid_a = 0;
            int myUid__a = stateD + 101;
            stateC = myUid__a % 128;
            int i1 = myUid__a % 2;
            return myUid_a;
        }
    }

    /**
     * Confirms credentials with a response, an Account, a Bundle and the unboxed Boolean from slot
     * 3, then returns boxed 0.
     */
    public static class AccountSessionHandler extends MethodHandler {

        private static int stateD = 1;
        private static int stateC = 0;


        private AccountSessionHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int ampModel = stateD + 101;
            stateC = ampModel % 128;
            int i = ampModel % 2;
            IAccountManagerResponse ampModel_ = (IAccountManagerResponse)objects[0];
            Account ampModel__ = (Account)objects[1];
            Bundle ampModel___ = (Bundle)objects[2];
            boolean expectActivityLaunch = (Boolean)objects[3];
            VirtualAccountManager.get().confirmCredentials(ampModel_, ampModel__, ampModel___, expectActivityLaunch);
            Integer ampModel_b = 0;
            // On the first call stateD 1 gives 102, saved as stateC. Then 102 + 67 = 169, stored
            // in stateD as 41. 169 is odd, which selects 11, not 62, so boxed 0 is returned.
            // stateD stays odd, since odd + 101 is even and even + 67 is odd.
            int ampModel_aa = stateC + 67;
            stateD = ampModel_aa % 128;
            if ((ampModel_aa % 2 == 0 ? 62 : 11) != 62) {
                return ampModel_b;
            }
            int i1 = 62 / 0;
            return ampModel_b;
        }
    }

    /**
     * Removes an account through removeAccount with a response, an Account and a Boolean flag,
     * then returns boxed 0.
     */
    public static class AccountBooleanPairHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountBooleanPairHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            // stateB is not assigned in this class, so ampModel is 37, odd. The test yields 1,
            // ampModel_ is false, and the else branch reads the flag from slot 2.
            int ampModel = stateB + 37;
            stateA = ampModel % 128;
            boolean ampModel_ = (ampModel % 2 == 0 ? 0 : 1) != 1;
            if (ampModel_) {
                IAccountManagerResponse ampModel___ = (IAccountManagerResponse)objects[0];
                Account ampModel_a = (Account)objects[1];
                boolean expectActivityLaunch = (Boolean)objects[4];
                VirtualAccountManager.get().removeAccount(ampModel___, ampModel_a, expectActivityLaunch);
            } else {
                IAccountManagerResponse ampModel___ = (IAccountManagerResponse)objects[0];
                Account ampModel_b = (Account)objects[1];
                boolean expectActivityLaunch = (Boolean)objects[2];
                VirtualAccountManager.get().removeAccount(ampModel___, ampModel_b, expectActivityLaunch);
            }
            return 0;
        }
    }

    /**
     * Removes an account through the same removeAccount call, taking the flag from slot 2 or slot
     * 3 depending on the parity of stateA + 125.
     */
    public static class AccountBooleanHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountBooleanHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int ampModel = stateA + 125;
            stateB = ampModel % 128;
            boolean ampModel_ = ampModel % 2 != 0 ? false : true;
            if (ampModel_) {
                IAccountManagerResponse ampModel___ = (IAccountManagerResponse) objects[0];
                Account ampModel_a = (Account) objects[1];
                boolean expectActivityLaunch = (Boolean) objects[2];
                VirtualAccountManager.get().removeAccount(ampModel___, ampModel_a, expectActivityLaunch);
            } else {
                IAccountManagerResponse ampModel___ = (IAccountManagerResponse) objects[0];
                Account ampModel_b = (Account) objects[1];
                boolean expectActivityLaunch = (Boolean) objects[3];
                VirtualAccountManager.get().removeAccount(ampModel___, ampModel_b, expectActivityLaunch);
            }
            Integer ampModel_ba = 0;
            int ampModel_bc = stateA + 97;
            stateB = ampModel_bc % 128;
            if ((ampModel_bc % 2 != 0 ? 79:92) == 79) {
                int i = 72 / 0;
                return ampModel_ba;
            }
            return ampModel_ba;
        }
    }

    /**
     * Returns the authenticator types from VirtualAccountManager and does not read the call's
     * arguments.
     */
    public static class AuthenticatorTypesHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AuthenticatorTypesHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            // stateB is not assigned in this class, so uiState is 39, odd. The test yields 0,
            // which differs from 1, so the types are returned.
            int uiState = stateB + 39;
            stateA = uiState % 128;
            if ((uiState % 2 == 0 ? 1 : 0) != 1) {
                return VirtualAccountManager.get().getAuthenticatorTypes();
            }
            VirtualAccountManager.get().getAuthenticatorTypes();
            throw null;
        }
    }

    /**
     * Returns the accounts that VirtualAccountManager.getAccounts gives for the String in slot 0.
     */
    public static class AccountsHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private AccountsHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateA + 33;
            stateB = uiState % 128;
            int uiState1 = uiState % 2;
            String accountType = (String) objects[0];
            Account[] accounts = VirtualAccountManager.get().getAccounts(accountType);
            int uiState2 = stateA + 3;
            stateB = uiState2 % 128;
            if ((uiState2 % 2 != 0 ? 1 : 0) != 1) {
                return accounts;
            }
            int i = 61 / 0;
            return accounts;
        }
    }

    /**
     * Returns VirtualAccountManager.getAccounts called with a null type, after reading a String
     * from slot 0 or slot 1 by parity.
     */
    public static class AccountsForPackageHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountsForPackageHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 69;
            stateA = uiState % 128;
            String packageName = (String) ((uiState % 2 == 0 ? 55 : 74) != 74 ? objects[1] : objects[0]);
            Account[] accounts = VirtualAccountManager.get().getAccounts((String) null);
            // On the first call stateB 0 gives 69 in stateA, then 69 + 37 = 106 goes to stateB.
            // 106 is even, which selects 92, so the accounts are returned. stateB stays even,
            // since even + 69 is odd and odd + 37 is even.
            int uiState1 = stateA + 37;
            stateB = uiState1 % 128;
            if ((uiState1 % 2 != 0 ? 77 : 92) == 92) {
                return accounts;
            }
            throw null;
        }
    }

    /**
     * Makes the same lookup as AccountsHandler: the accounts for the String in slot 0, returned
     * directly.
     */
    public static class AccountsByTypeHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountsByTypeHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 113;
            stateA = uiState % 128;
            int uiState1 = uiState % 2;
            String accountType = (String) objects[0];
            Account[] accounts = VirtualAccountManager.get().getAccounts(accountType);
            int uiState2 = stateA + 121;
            stateB = uiState2 % 128;
            int uiState3 = uiState2 % 2;
            return accounts;
        }
    }

    /**
     * Reads only slot 0, as the account type, and returns getAccounts for it; any further
     * arguments are not read.
     */
    public static class AccountsAsUserHandler extends MethodHandler {

        private static int stateB = 0;
        private static int stateA = 1;


        private AccountsAsUserHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 23;
            stateA = uiState % 128;
            int uiState1 = uiState % 2;
            String accountType = (String) objects[0];
            Account[] accounts = VirtualAccountManager.get().getAccounts(accountType);
            // stateB is not assigned in this class, so uiState2 is 83, odd. That selects 62, the
            // if is skipped and the accounts are returned.
            int uiState2 = stateB + 83;
            stateA = uiState2 % 128;
            if ((uiState2 % 2 == 0 ? 7 : 62) != 62) {
                int i = 62 / 0;
                return accounts;
            }
            return accounts;
        }
    }

    /**
     * Checks features: a response, an Account and a String[] go to hasFeatures with the virtual
     * client's package, and boxed 0 is returned.
     */
    public static class FeaturesHandler extends MethodHandler {

        private static int stateA = 1;
        private static int stateB = 0;


        private FeaturesHandler() {
        }

        @Override
        public Object invoke(Object object, Method method, Object... objects) throws Throwable {
            int uiState = stateB + 107;
            stateA = uiState % 128;
            int uiState1 = uiState % 2;
            IAccountManagerResponse response = (IAccountManagerResponse) objects[0];
            Account account = (Account) objects[1];
            String[] features = (String[]) objects[2];
            VirtualAccountManager.get().hasFeatures(response, account, features, VirtualClient.getInst().getVirtualClientPkgName());
            Integer result = 0;
            int uiState2 = stateB + 117;
            stateA = uiState2 % 128;
            int uiState3 = uiState2 % 2;
            return result;
        }
    }

    // Registers a handler for each hooked method; the method names are decoded at runtime.
    @Override
    public void setUp() {
        // One-slot holder shared by every decode. Each register reads it right after the decode
        // that fills it, so each decode and its register must stay paired in this order.
        Object[] out = new Object[1];
        // Scratch values reused by the argument expressions below, where nested ternaries turn
        // their sign into -1, 0 or 1.
        float value;
        double degrees;

        // decryptChars takes a table offset, a length and a mask char, each computed here from
        // platform calls.
        decryptChars(View.getDefaultSize(0, 0), 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) (ViewConfiguration.getScrollBarSize() >> 8), out);
        // intern() makes the registered key the canonical String instance for its contents.
        register(((String) out[0]).intern(), new AccountStringHandler());

        // decryptPair's count argument sets the length of the decoded name.
        decryptPair("", 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
        register(((String) out[0]).intern(), new AccountStringPairHandler());

        decryptChars(TextUtils.indexOf("", '0', 0) + 12, 21 - TextUtils.indexOf("", "", 0, 0),
                (char) View.MeasureSpec.getSize(0), out);
        register(((String) out[0]).intern(), new AuthenticatorTypesHandler());

        decryptPair("", 11 - (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
        register(((String) out[0]).intern(), new AccountsHandler());

        decryptChars((Process.myTid() >> 22) + 32, 21 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 58377), out);
        register(((String) out[0]).intern(), new AccountsForPackageHandler());

        decryptChars(Color.green(0) + 53, (ViewConfiguration.getEdgeSlop() >> 16) + 27, (char) Color.alpha(0), out);
        register(((String) out[0]).intern(), new AccountsByTypeHandler());

        decryptPair("", 17 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
        register(((String) out[0]).intern(), new AccountsAsUserHandler());

        decryptPair("", 10 - TextUtils.lastIndexOf("", '0'), out);
        register(((String) out[0]).intern(), new FeaturesHandler());

        decryptPair("", TextUtils.lastIndexOf("", '0') + 22, out);
        register(((String) out[0]).intern(), new ResponseStringsHandler());

        value = TypedValue.complexToFloat(0);
        // The signum of value adjusts the length, and the mask char is built from the comparison
        // of elapsed realtime with 0.
        decryptChars(80 - (ViewConfiguration.getPressedStateDuration() >> 16),
                27 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
                (char) (1 - Long.compare(SystemClock.elapsedRealtimeNanos(), 0L)), out);
        register(((String) out[0]).intern(), new ResponseStringsRetryHandler());

        decryptPair("", TextUtils.lastIndexOf("", '0') + 21, out);
        register(((String) out[0]).intern(), new AccountBundleHandler());

        decryptChars(107 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.getOffsetAfter("", 0) + 13,
                (char) Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L), out);
        register(((String) out[0]).intern(), new AccountBooleanHandler());

        value = TypedValue.complexToFloat(0);
        decryptChars(View.getDefaultSize(0, 0) + 120, 19 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1),
                (char) (51388 - TextUtils.indexOf("", '0', 0)), out);
        register(((String) out[0]).intern(), new AccountBooleanPairHandler());

        degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        decryptChars((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 139, 22 - TextUtils.indexOf("", '0'),
                (char) TextUtils.indexOf("", ""), out);
        register(((String) out[0]).intern(), new AccountBooleanResultHandler());

        decryptPair("", 17 - (ViewConfiguration.getWindowTouchSlop() >> 8), out);
        register(((String) out[0]).intern(), new ResponseArgsHandler());

        value = TypedValue.complexToFloat(0);
        decryptChars(163 - Long.compare(Process.getElapsedCpuTime(), 0L), (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 19,
                (char) (TextUtils.lastIndexOf("", '0') + 31699), out);
        register(((String) out[0]).intern(), new ResponseStringPairHandler());

        decryptPair("", ExpandableListView.getPackedPositionChild(0L) + 14, out);
        register(((String) out[0]).intern(), new AccountStringResultHandler());

        decryptChars(TextUtils.indexOf("", '0', 0) + 182, 12 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (27884 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), out);
        register(((String) out[0]).intern(), new AccountStringsHandler());

        decryptPair("", TextUtils.getTrimmedLength("") + 11, out);
        register(((String) out[0]).intern(), new AccountRemoveHandler());

        decryptChars(193 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                13 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
        register(((String) out[0]).intern(), new AccountRemoveAllHandler());

        value = AudioTrack.getMaxVolume();
        decryptChars(206 - TextUtils.getOffsetAfter("", 0), 11 - View.getDefaultSize(0, 0),
                (char) (62901 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1)), out);
        register(((String) out[0]).intern(), new AccountCallbackHandler());

        decryptChars(217 - Drawable.resolveOpacity(0, 0), 18 - Process.getGidForName(""),
                (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 39354), out);
        register(((String) out[0]).intern(), new AccountFeatureHandler());

        decryptChars(236 - (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 12,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 1), out);
        register(((String) out[0]).intern(), new AccountOptionsHandler());

        decryptPair("", MotionEvent.axisFromString("") + 11, out);
        register(((String) out[0]).intern(), new AddAccountHandler());

        decryptPair("", 16 - View.resolveSize(0, 0), out);
        register(((String) out[0]).intern(), new ExtendedAddAccountHandler());

        value = ViewConfiguration.getScrollFriction();
        decryptChars(249 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1), (Process.getThreadPriority(0) + 20 >> 6) + 17,
                (char) (8015 - (KeyEvent.getMaxKeyCode() >> 16)), out);
        register(((String) out[0]).intern(), new AccountOptionsAltHandler());

        decryptPair("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 14, out);
        register(((String) out[0]).intern(), new AccountConfirmHandler());

        decryptPair("", View.getDefaultSize(0, 0) + 24, out);
        register(((String) out[0]).intern(), new AccountSessionHandler());

        decryptChars((Process.myTid() >> 22) + 265, 20 - (KeyEvent.getMaxKeyCode() >> 16),
                (char) (64014 - Color.blue(0)), out);
        register(((String) out[0]).intern(), new AccountDefaultHandler());

        decryptChars((ViewConfiguration.getEdgeSlop() >> 16) + 285, KeyEvent.keyCodeFromString("") + 17,
                (char) (ViewConfiguration.getJumpTapTimeout() >> 16), out);
        register(((String) out[0]).intern(), new AccountStartHandler());

        decryptChars(301 - TextUtils.lastIndexOf("", '0', 0, 0), Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 21,
                (char) TextUtils.getCapsMode("", 0, 0), out);
        register(((String) out[0]).intern(), new ReflectiveIntHandler());

        decryptPair("", 23 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
        register(((String) out[0]).intern(), new ReflectiveResultHandler());

        value = PointF.length(0.0F, 0.0F);
        decryptChars(324 - TextUtils.indexOf("", "", 0), (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 25,
                (char) (TextUtils.lastIndexOf("", '0') + 1), out);
        register(((String) out[0]).intern(), new ReflectiveHandler());

        decryptPair("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 13, out);
        register(((String) out[0]).intern(), new AccountAuthHandler());

        decryptPair("", 14 - TextUtils.lastIndexOf("", '0', 0), out);
        register(((String) out[0]).intern(), new AccountTokenStringHandler());

        // The names decoded in this block are registered only when AndroidVersionCompat.isOreo()
        // is true; on other versions these handlers are absent.
        if (AndroidVersionCompat.isOreo()) {
            decryptChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 349, MotionEvent.axisFromString("") + 20,
                    (char) (ExpandableListView.getPackedPositionType(0L) + 17594), out);
            register(((String) out[0]).intern(), new AccountSettingsHandler());

            decryptChars(367 - (byte) KeyEvent.getModifierMetaStateMask(),
                    21 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                    (char) (Process.myPid() >> 22), out);
            register(((String) out[0]).intern(), new AccountDelegateHandler());

            decryptChars(388 - (Process.getThreadPriority(0) + 20 >> 6), 33 - ImageFormat.getBitsPerPixel(0),
                    (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)), out);
            register(((String) out[0]).intern(), new AccountSyncHandler());

            decryptPair("", TextUtils.lastIndexOf("", '0') + 35, out);
            register(((String) out[0]).intern(), new AccountMapResultHandler());

            decryptPair("", ExpandableListView.getPackedPositionGroup(0L) + 34, out);
            register(((String) out[0]).intern(), new AccountCountHandler());

            decryptChars(422 - View.MeasureSpec.makeMeasureSpec(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 20,
                    (char) ((Process.myTid() >> 22) + 46743), out);
            register(((String) out[0]).intern(), new AccountFindHandler());

            decryptChars(442 - Color.alpha(0), 23 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5434), out);
            register(((String) out[0]).intern(), new AccountLoginHandler());

            decryptChars(464 - View.getDefaultSize(0, 0), 29 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (Process.myPid() >> 22), out);
            register(((String) out[0]).intern(), new AccountUpdateHandler());

            decryptPair("", (KeyEvent.getMaxKeyCode() >> 16) + 23, out);
            register(((String) out[0]).intern(), new AccountPackagesHandler());

            decryptPair("", View.MeasureSpec.getSize(0) + 25, out);
            register(((String) out[0]).intern(), new AccountPackageHandler());

            // Updates the counter pair; the loaderState set here feeds the parity test after the
            // block.
            int oreoState = fragmentState + 117;
            loaderState = oreoState % 128;
            int oreoParity = oreoState % 2;
        }
        // On a first call without the Oreo block, loaderState 1 gives 16, which is even and
        // selects 99, so setUp returns. With the block, fragmentState 0 puts 117 in loaderState,
        // giving 132, also even, so setUp returns as well.
        int loadState = loaderState + 15;
        fragmentState = loadState % 128;
        if ((loadState % 2 != 0 ? 42 : 99) != 42) {
            return;
        }
        throw null;
    }

}

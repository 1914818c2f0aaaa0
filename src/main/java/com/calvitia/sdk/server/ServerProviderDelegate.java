/*
 * Serves as the host's ContentProvider logic. onCreate sets up HostContext, starts
 * ServerGuardService, and calls killAllAppProcess on the ServerInterfaceStubImpl singleton. call()
 * first checks the caller's uid and then answers two method names: one registers a client (a
 * string, an int and a binder taken from extras) with ClientRegistry and returns the server
 * binder, and the other returns a callback binder that forwards events to EventDispatcher. Method
 * names and bundle keys are built at runtime by two decoders, each serialised on the lock of its
 * own shared state class.
 */
package com.calvitia.sdk.server;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.event.IBinderEventCallback;
import com.calvitia.sdk.internal.BlockDecodeState;
import com.calvitia.sdk.internal.ClientRegistry;
import com.calvitia.sdk.internal.XorDecodeState;
import com.calvitia.sdk.logger.AppLogger;

public class ServerProviderDelegate implements ProviderDelegate {

   /**
    * Handed out by call(); each incoming onReceivedEvent passes its code and bundle straight to
    * EventDispatcher.dispatchEvent on the binder thread that received it.
    */
   private final IBinderEventCallback.Stub eventCallback = new IBinderEventCallback.Stub() {
      private static int seed = 1;
      private static int tick;

      @Override
      public void onReceivedEvent(int event, Bundle data) throws RemoteException {
         seed = (tick + 67) % 128;
         EventDispatcher.dispatchEvent(event, data);
         if (seed % 2 != 0) {
            return;
         }

         throw null;
      }
   };

   private static final int BASE = 1;
   /**
    * decodeInts works on a clone, so this array itself is never changed by the key permutation.
    */
   public static int[] table = new int[]{};
   /**
    * Mixed into every char in decodeString; only its low 16 bits survive the char cast.
    */
   public static long decodeKey = -7157466377906570882L;
   private static int state = 1;
   private static int counter;

   // XOR-decodes an obfuscated string with the given key.
   private static void decodeString(String text, int key, Object[] out) {
      // A null text leaves chars null, and chars.length then throws NullPointerException.
      char[] chars = text != null ? text.toCharArray() : null;
      String result;

      // The key and loop index are static fields of XorDecodeState, so the whole pass holds its
      // lock; without it, concurrent calls would overwrite each other's index.
      synchronized(XorDecodeState.lock) {
         XorDecodeState.key = key;
         char[] decoded = new char[chars.length];
         XorDecodeState.index = 0;

         while (XorDecodeState.index < chars.length) {
            int position = XorDecodeState.index;
            // The operands widen to long and the cast keeps 16 bits; at position 0 the
            // key*position term is 0, so the first char depends only on decodeKey.
            decoded[position] = (char)(int)(chars[position] ^ XorDecodeState.key * position ^ decodeKey);
            ++XorDecodeState.index;
         }

         result = new String(decoded);
      }

      // The result goes back through out[0], so every caller allocates a one-element array.
      out[0] = result;
   }

   private void retryStart(Context context, int attempt) {
      state = (counter + 115) % 128;
      boolean odd;
      if (state % 2 == 0) {
         odd = false;
      } else {
         odd = true;
      }

      // Depending on the parity of state, the retry goes in with attempt + 1 or starts again from
      // 0.
      if (odd) {
         this.startGuardService(context, attempt + 1);
      } else {
         this.startGuardService(context, attempt * 0);
      }

      state = (counter + 87) % 128;
      if (state % 2 == 0) {
      }

   }

   @Override
   public boolean onCreate(ContentProvider provider) {
      state = (counter + 115) % 128;
      if (state % 2 == 0) {
      }

      Context context = provider.getContext();
      // Must come before startGuardService, because its failure path posts the retry through
      // HostContext.getMainHandler.
      HostContext.setup(context);
      this.startGuardService(context, 0);
      ServerInterfaceStubImpl.get().killAllAppProcess();
      counter = (state + 59) % 128;
      if (counter % 2 != 0) {
      }

      // Returning true tells the framework that the provider loaded.
      return true;
   }

   @Override
   public Bundle call(String method, String arg, Bundle extras) {
      // Runs before extras are read, so a caller with another uid gets a SecurityException back
      // and nothing is registered.
      this.checkCaller();
      float maxVolume = AudioTrack.getMaxVolume();
      String[] expectedMethod = new String[1];
      // The comparison adds 1, 0 or -1 by the sign of maxVolume, so a positive volume gives key
      // 27581.
      decodeString("", 27582 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)), expectedMethod);
      // A null method never equals a string, so it falls through both checks and null is returned.
      if (expectedMethod[0].intern().equals(method)) {
         int current = state;
         counter = (current + 45) % 128;
         if (counter % 2 != 0) {
         }

         // With null extras no client is registered, but the server binder is still returned.
         if (extras != null) {
            current += 97;
            counter = current % 128;
            String[] binderKey = new String[1];
            // getPackedPositionType(0L) is 0, so the length is 21.
            decodeInts(new int[0], ExpandableListView.getPackedPositionType(0L) + 21, binderKey);
            IBinder binder = extras.getBinder(binderKey[0].intern());
            String[] stringKey = new String[1];
            // The max key code is below 65536, so the shift gives 0 and the key is 55579.
            decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 55579, stringKey);
            String value = extras.getString(stringKey[0].intern());
            String[] intKey = new String[1];
            // The fade duration is below 65536, so the shift gives 0 and the length is 18.
            decodeInts(new int[0], 18 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), intKey);
            // Missing keys give a null binder, a null string, or the default -1 for the int, and
            // these reach ClientRegistry.register unchanged.
            ClientRegistry.register(value, extras.getInt(intKey[0].intern(), -1), binder);
         }

         Bundle result = new Bundle();
         ServerInterfaceStubImpl server = ServerInterfaceStubImpl.get();
         String[] resultKey = new String[1];
         // Thread priorities lie in -20..19, so (p + 20) >> 6 is 0 and the length is 23.
         decodeInts(new int[0], 23 - (android.os.Process.getThreadPriority(0) + 20 >> 6), resultKey);
         result.putBinder(resultKey[0].intern(), server);
         return result;
      } else {
         String[] callbackMethod = new String[1];
         // makeMeasureSpec(0, 0) is 0, giving length 18.
         decodeInts(new int[0], View.MeasureSpec.makeMeasureSpec(0, 0) + 18, callbackMethod);
         if (callbackMethod[0].intern().equals(method)) {
            Bundle result = new Bundle();
            IBinderEventCallback.Stub callback = this.eventCallback;
            String[] callbackKey = new String[1];
            // resolveSizeAndState(0, 0, 0) is 0, so the key is 20477.
            decodeString("", View.resolveSizeAndState(0, 0, 0) + 20477, callbackKey);
            result.putBinder(callbackKey[0].intern(), callback);
            return result;
         } else {
            // Unknown method names yield null, which the client's ContentResolver.call receives.
            return null;
         }
      }
   }

   // Starts the guard service, retrying once after a delay if starting fails.
   private void startGuardService(Context context, int attempt) {
      state = (counter + 75) % 128;
      if (state % 2 == 0) {
      }

      // Calls whose attempt is above 1 do nothing, which ends a retry chain once retryStart has
      // advanced the count.
      if (attempt > 1) {
         return;
      }

      try {
         // startService can throw, for example IllegalStateException when the app may not start
         // services in the background; the catch then schedules retryStart after 1500 ms on the
         // main handler and logs the error.
         context.startService(new Intent(context, ServerGuardService.class));
      } catch (Exception e) {
         HostContext.getMainHandler().postDelayed(() -> {
            this.retryStart(context, attempt);
         }, 1500L);
         AppLogger.e(e);
         return;
      }

      counter = (state + 31) % 128;
      if (counter % 2 == 0) {
      }

   }

   // Decodes a block-enciphered string of the given length.
   private static void decodeInts(int[] data, int length, Object[] out) {
      String result;
      synchronized(BlockDecodeState.lock) {
         // Each int holds two chars, so decoded has room for twice data.length; data is read two
         // ints per step, so an odd length would index past the end.
         char[] block = new char[4];
         char[] decoded = new char[data.length << 1];
         int[] keys = (int[])table.clone();
         BlockDecodeState.index = 0;

         while (BlockDecodeState.index < data.length) {
            int position = BlockDecodeState.index;
            // Each int pair is split into four 16-bit chars and rejoined into two 32-bit halves.
            block[0] = (char)(data[position] >> 16);
            block[1] = (char)data[position];
            block[2] = (char)(data[position + 1] >> 16);
            block[3] = (char)data[position + 1];
            BlockDecodeState.left = (block[0] << 16) + block[1];
            BlockDecodeState.right = (block[2] << 16) + block[3];
            BlockDecodeState.permuteKeys(keys);

            // Sixteen rounds XOR keys[0..15] into left and mix roundFunction(left) into right,
            // swapping the halves each round; table must therefore hold at least 18 keys.
            for (int round = 0; round < 16; ++round) {
               BlockDecodeState.left ^= keys[round];
               BlockDecodeState.right = BlockDecodeState.roundFunction(BlockDecodeState.left) ^ BlockDecodeState.right;
               int swap = BlockDecodeState.left;
               BlockDecodeState.left = BlockDecodeState.right;
               BlockDecodeState.right = swap;
            }

            // Undoes the last swap, then whitens the halves with keys[16] and keys[17].
            int last = BlockDecodeState.left;
            BlockDecodeState.left = BlockDecodeState.right;
            BlockDecodeState.right = last;
            BlockDecodeState.right = last ^ keys[16];
            BlockDecodeState.left ^= keys[17];
            block[0] = (char)(BlockDecodeState.left >>> 16);
            block[1] = (char)BlockDecodeState.left;
            block[2] = (char)(BlockDecodeState.right >>> 16);
            block[3] = (char)BlockDecodeState.right;
            BlockDecodeState.permuteKeys(keys);
            int offset = BlockDecodeState.index;
            decoded[offset << 1] = block[0];
            decoded[(offset << 1) + 1] = block[1];
            decoded[(offset << 1) + 2] = block[2];
            decoded[(offset << 1) + 3] = block[3];
            // Moves ahead by one int pair; the four chars were written at twice the old index.
            BlockDecodeState.index = offset + 2;
         }

         // length trims the output and must not exceed twice data.length, or the String
         // constructor throws.
         result = new String(decoded, 0, length);
      }

      out[0] = result;
   }

   // Only the host's own uid may call in; anyone else gets a SecurityException.
   private void checkCaller() {
      state = (counter + 121) % 128;
      if (state % 2 != 0) {
      }

      // During an incoming binder transaction these return the remote caller's pid and uid.
      int callingPid = Binder.getCallingPid();
      int callingUid = Binder.getCallingUid();
      // A matching uid only logs the pid and uid at debug level; any other uid reaches the
      // throwing branch.
      if (HostContext.getUid() == callingUid) {
         String[] prefix = new String[1];
         // getMirror('0') returns '0' (48) because the digit has no mirror, so the key is 39209.
         decodeString("", 39257 - AndroidCharacter.getMirror('0'), prefix);
         String message = prefix[0].intern();
         int[] data = new int[0];
         float scrollFriction = ViewConfiguration.getScrollFriction();
         String[] separator = new String[1];
         // getScrollFriction is positive, so the length is 6.
         decodeInts(data, 7 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)), separator);
         AppLogger.d(message + callingPid + separator[0].intern() + callingUid);
         counter = (state + 13) % 128;
         if (counter % 2 != 0) {
            int trap = 99 / 0;
         }

      } else {
         String[] prefix = new String[1];
         // indexOf on an empty string returns -1, so the key is 28277.
         decodeString("", TextUtils.indexOf("", '0', 0) + 28278, prefix);
         String message = prefix[0].intern();
         int[] data = new int[0];
         String[] separator = new String[1];
         // getAbsoluteGravity(0, 0) is 0, so the length is 6.
         decodeInts(data, 6 - Gravity.getAbsoluteGravity(0, 0), separator);
         message = message + callingPid + separator[0].intern() + callingUid;
         throw new SecurityException(message);
      }
   }

   @Override
   public String getType(ContentProvider provider, Uri uri) {
      state = (counter + 87) % 128;
      if (state % 2 == 0) {
      }

      counter = (state + 87) % 128;
      if (counter % 2 == 0) {
         return null;
      }

      throw null;
   }

   @Override
   public int update(ContentProvider provider, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      int current = state;
      counter = (current + 47) % 128;
      if (counter % 2 != 0) {
      }

      counter = (current + 11) % 128;
      if (counter % 2 != 0) {
         int trap = 74 / 0;
      }

      return 0;
   }

   @Override
   public Uri insert(ContentProvider provider, Uri uri, ContentValues values) {
      int current = counter;
      state = (current + 79) % 128;
      if (state % 2 != 0) {
      }

      state = (current + 83) % 128;
      if (state % 2 != 0) {
         return null;
      }

      throw null;
   }

   /**
    * Reports zero rows and reads none of its arguments.
    */
   @Override
   public int delete(ContentProvider provider, Uri uri, String selection, String[] selectionArgs) {
      int current = counter;
      state = (current + 55) % 128;
      if (state % 2 != 0) {
      }

      state = (current + 65) % 128;
      if (state % 2 != 0) {
      }

      return 0;
   }

   @Override
   public Cursor query(ContentProvider provider, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      int current = state;
      counter = (current + 33) % 128;
      if (counter % 2 == 0) {
         current += 123;
         counter = current % 128;
         if (current % 2 == 0) {
            return null;
         }

         throw null;
      }

      throw null;
   }
}

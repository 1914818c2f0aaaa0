/*
 * A service proxy whose registerHooks attaches four hooks under names produced by transform. One
 * hook returns Integer 0 without running the target. The others are ConstantResult hooks built
 * with an empty ArrayList, null and an empty int array. transform keeps its key and loop index in
 * XorCipherState's static fields, so it works only while holding XorCipherState.lock.
 */
package com.calvitia.sdk.hook;

import android.os.Process;
import android.widget.ExpandableListView;

import com.calvitia.sdk.servicestub.XorCipherState;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class DefaultResultProxy
  extends ServiceProxy
{
  private static int sTick = 1;
  private static int sSeq = 0;
  public static long KEY = -1705400424148963856L;

  public DefaultResultProxy(Object target)
  {
    super(target);
  }

  // Decodes an obfuscated string into out[0]
  private static void transform(String str, int key, Object[] out)
  {
    char[] array = null;
    if (str != null) {
      array = str.toCharArray();
    }
    // Key and index are shared static fields, so the lock stops concurrent calls from overwriting
    // them mid-loop.
    synchronized (XorCipherState.lock)
    {
      XorCipherState.key = key;
      char[] arr = new char[array.length];
      XorCipherState.index = 0;
      while (XorCipherState.index < array.length)
      {
        // arr starts as zeros, so ^= stores array[i] ^ (key * i) ^ KEY cut to a char; * binds
        // tighter than ^.
        arr[XorCipherState.index] ^= (char)(array[XorCipherState.index] ^ XorCipherState.key * XorCipherState.index ^ KEY);
        XorCipherState.index += 1;
      }
      str = new String(arr);
    }
    out[0] = str;
  }

  @Override
  public void registerHooks() {
    // sSeq starts at 0 and each update adds 88 or 110 mod 128, so it stays even. isEnabled
    // therefore returns true, and invoke returns Integer 0.
    MethodHook zeroResult = new MethodHook() {
      private static int sSeq = 0;
      private static int sTick = 1;
      
      @Override
      public Object invoke(Object object, Method method, Object[] args)
        throws Throwable {
          int seed = sSeq;
          sTick = (seed + 87) % 128;
          Integer result = Integer.valueOf(0);
          sSeq = (sTick + 1) % 128;
          return result;
    }
    
      @Override
      public boolean isEnabled()
      {
        int seed = sSeq;
        sTick = (seed + 17) % 128;
        boolean odd = (seed + 17) % 2 != 0;
        sSeq = (sTick + 93) % 128;
        return odd;
      }
    };
    Object[] names1 = new Object[1];
    transform("", 15727 - ExpandableListView.getPackedPositionType(0L), names1);
    // Each hook name is written into a one-slot array by transform and interned before
    // registration.
    addHook(((String)names1[0]).intern(), zeroResult);
    MethodHook.ConstantResult emptyListResult = new MethodHook.ConstantResult(new ArrayList());
    Object[] names2 = new Object[1];
    transform("", 8929 - (Process.getThreadPriority(0) + 20 >> 6), names2);
    addHook(((String)names2[0]).intern(), emptyListResult);
    MethodHook.ConstantResult nullResult = new MethodHook.ConstantResult(null);
    Object[] names3 = new Object[1];
    transform("", 25798 - Process.getGidForName(""), names3);
    addHook(((String)names3[0]).intern(), nullResult);
    MethodHook.ConstantResult emptyArrayResult = new MethodHook.ConstantResult(new int[0]);
    Object[] names4 = new Object[1];
    transform("", 10454 + ExpandableListView.getPackedPositionChild(0L), names4);
    addHook(((String)names4[0]).intern(), emptyArrayResult);

    int seed = sTick + 107;
    sSeq = seed % 128;
    if (seed % 2 != 0) {
      throw new ArithmeticException("/ by zero");
    }
  }

}

/*
 * A service proxy that registers one InvocationGuard under a hook name produced by transform.
 * transform prepares the text through StringBlockState while holding StringBlockState.LOCK, then
 * unmasks every char after the first four.
 */
package com.calvitia.sdk.hook;

import android.view.ViewConfiguration;

import com.calvitia.sdk.logger.AppLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SecurityGuardProxy
  extends ServiceProxy
{
  private static int sTick = 1;
  private static int sSeq = 0;
  public static long KEY = 1130372002766983925L;
  
  public SecurityGuardProxy(Object target)
  {
    super(target);
  }
  
  // Decodes an obfuscated string into out[0]
  private static void transform(String text, int seed, Object[] out)
  {
    char[] chars = null;
    if (text != null) {
      chars = text.toCharArray();
    }
    // index and offset are shared static fields, so the lock keeps concurrent calls from
    // interleaving.
    synchronized (StringBlockState.LOCK)
    {
      chars = StringBlockState.prepare(KEY, chars, seed);
      // The first four chars act as a repeating key. Char i is XORed with chars[i % 4] and (i - 4)
      // * KEY; for example, char 6 uses chars[2] and 2 * KEY. The returned string leaves those
      // four out.
      StringBlockState.index = 4;
      while (StringBlockState.index < chars.length)
      {
        StringBlockState.offset = (StringBlockState.index - 4);
        chars[StringBlockState.index] ^= (char)((chars[(StringBlockState.index % 4)] ^ StringBlockState.offset * KEY));
        StringBlockState.index += 1;
      }
      text = new String(chars, 4, chars.length - 4);
    }
    out[0] = text;
  }
  
  @Override
  public void registerHooks()
  {
      SecurityGuardProxy.InvocationGuard guard = new InvocationGuard();
      Object[] names = new Object[1];
      transform("", 1 - (ViewConfiguration.getWindowTouchSlop() >> 8), names);
      addHook(((String)names[0]).intern(), guard);
      int seed = sTick;
      sSeq = (seed + 29) % 128;
  }
  
  /** Returns false instead of failing when the call is refused with a SecurityException. */
  public static class InvocationGuard
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;

    /**
     * Private, so instances are created only by registerHooks.
     */
    private InvocationGuard() {}
    
    @Override
    public Object invoke(Object target, Method method, Object[] args)
      throws Throwable
    {
        int seed = sSeq;
        sTick = (seed + 71) % 128;
        boolean odd = (seed + 71) % 2 != 0;
        try {
          // sSeq is only read in this class, so seed stays 0 and 71 is odd. The target's result is
          // returned directly.
          if (odd) {
            return super.invoke(target, method, args);
          }
          super.invoke(target, method, args);
        } catch (InvocationTargetException e) {
          if ((e.getCause() instanceof SecurityException))
          {
            AppLogger.w(e);
            return Boolean.valueOf(false);
          }
          throw e;
        }
        throw new NullPointerException();
    }
  }
}

/*
 * Keeps, in a static field, the host application thread interface obtained from a binder handed to
 * attachBinder, and returns it from getThread. A death link on that binder calls clearThread,
 * which nulls the field. getThread therefore returns null before any attach, after the binder
 * dies, or when the binder gave no interface.
 */
package com.calvitia.sdk.hook;

import android.os.IBinder;

import com.calvitia.sdk.client.IHostApplicationThread;
import com.calvitia.sdk.context.ProcessType;
import com.calvitia.sdk.logger.AppLogger;

public class HostThreadHolder
{
  private static int sTick = 1;
  private static int sSeq = 0;
  private static IHostApplicationThread sThread = null;
  
  private static void clearThread()
  {
      int seed = sSeq;
      sTick = (seed + 119) % 128;
      boolean odd = (seed + 119) % 2 != 0;
      sThread = null;
      if (!odd) {
          throw new NullPointerException();
      }
  }
  
  // Keeps the host application thread when bit 0 of flag is set, or, for a negative flag,
  // when the caller is the main process; it is dropped again once the binder dies.
  public static void attachBinder(String processName, int flag, IBinder binder) {
        try {
            boolean attach;
            // A non-negative flag is tested only on its lowest bit: 3 attaches, 2 does not.
            // processName is consulted only when flag is negative.
            if (flag >= 0) {
                sTick = (sSeq + 121) % 128;
                attach = (flag & 0x1) == 1;
            } else {
                attach = ProcessType.MAIN.toString().equals(processName);
            }
            if (attach) {
                sTick = (sSeq + 49) % 128;
                // A later successful attach replaces any thread stored earlier.
                sThread = IHostApplicationThread.Stub.asInterface(binder);
                if (sThread == null) {
                    return;
                }
                sTick = (sSeq + 111) % 128;
                // Errors here and in any earlier step are only logged by the catch below.
                binder.linkToDeath(HostThreadHolder::clearThread, 0);
                sTick = (sSeq + 29) % 128;
            }
        } catch (Throwable throwable) {
            AppLogger.e(throwable);
        }
    }
  
  public static IHostApplicationThread getThread()
  {
    int seed = sSeq;
    sTick = (seed + 1) % 128;
    IHostApplicationThread thread = sThread;
    seed = sTick;
    sSeq = (seed + 111) % 128;
    if ((seed + 111) % 2 != 0) {
        throw new ArithmeticException("/ by zero");
    }
    return thread;
  }
}

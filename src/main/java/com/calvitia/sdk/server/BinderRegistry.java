/*
 * Keeps a process-wide, name-keyed table of IBinder objects in a static ConcurrentSkipListMap.
 * Puts, lookups and iteration are thread-safe, and entries come back in name order.
 */
package com.calvitia.sdk.server;

import android.os.IBinder;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public final class BinderRegistry {

   /**
    * ConcurrentSkipListMap rejects null keys and values, so a null name in any method or a null
    * binder in putBinder throws NullPointerException.
    */
   private static final Map<String, IBinder> binders = new ConcurrentSkipListMap<>();

   private static int counter = 1;
   private static int position;

   static {
      position = (counter + 121) % 128;
   }

   public static IBinder getBinder(String name) {
      counter = (position + 87) % 128;
      IBinder binder;
      if (counter % 2 != 0) {
         // Returns null when no binder is registered under the name.
         binder = binders.get(name);
      } else {
         binder = binders.get(name);
         int trap = 62 / 0;
      }

      return binder;
   }

   public static Map<String, IBinder> getBinders() {
      counter = (position + 25) % 128;
      if (counter % 2 != 0) {
      }

      // This is the live map, not a copy, so callers see later puts and their own changes reach
      // the registry.
      Map<String, IBinder> result = binders;
      position = (counter + 121) % 128;
      if (position % 2 != 0) {
         throw null;
      }

      return result;
   }

   public static void putBinder(String name, IBinder binder) {
      counter = (position + 59) % 128;
      if (counter % 2 != 0) {
         binders.put(name, binder);
         return;
      }

      binders.put(name, binder);
      throw null;
   }
}

/*
 * Holds MethodHook subclasses, each overriding invoke to choose how an intercepted Method runs and
 * what the caller gets back. Seven of them delegate to MethodHook's own invoke. MethodInvoker
 * calls Method.invoke itself, and IntArrayResult never runs the target. LoggedResult and
 * ParceledSliceResult turn failures into fallback values. WidgetPreviewHook rewrites the arguments
 * before delegating: the provider component becomes the host's WidgetProxyReceiver, and a preview
 * RemoteViews may be added to the options bundle.
 */
package com.calvitia.sdk.hook;

import android.app.Application;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.calvitia.sdk.R;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.client.receiver.WidgetProxyReceiver;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.utils.BitmapUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class AppWidgetHooks
{
  private static int sTick = 1;
  private static int sSeq = 0;
  
  /**
   * Null views are ignored. Otherwise the reflected mApplication field of the RemoteViews is
   * overwritten with info.
   */
  private static void applyApplicationInfo(RemoteViews views, ApplicationInfo info)
  {
    int seed = sSeq;
    sTick = (seed + 125) % 128;
    if (views != null) {
      sTick = (seed + 47) % 128;
      Ref_RemoteViews.mApplication.set(views, info);
      sTick = (sSeq + 17) % 128;
    }
  }
  
  /**
   * Returns the default invocation's result unchanged. sSeq starts at 0 and each call adds 28 mod
   * 128, so it stays even and (seed + 11) stays odd; neither exception branch is reached.
   */
  public static class CachedResult
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;
    
    @Override
    public Object invoke(Object obj, Method method, Object[] args)
      throws Throwable
    {
      int seed = sSeq;
      sTick = (seed + 11) % 128;
      boolean even = (seed + 11) % 2 == 0;
      Object result = super.invoke(obj, method, args);
      if (even) {
        throw new ArithmeticException("/ by zero");
      }
      seed = sTick;
      sSeq = (seed + 17) % 128;
      if ((seed + 17) % 2 != 0) {
        throw new NullPointerException();
      }
      return result;
    }
  }
  
  /**
   * sTick is only read in this class, so seed stays 1. Because 106 is even, the second branch runs
   * and the default invocation's result is returned.
   */
  public static class DirectInvoke
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;
    
    @Override
    public Object invoke(Object obj, Method method, Object[] args)
      throws Throwable
    {
        Object result = null;
        int seed = sTick;
        sSeq = (seed + 105) % 128;
        boolean odd = (seed + 105) % 2 != 0;
        try {
          if (odd) {
            result = super.invoke(obj, method, args);
            throw new NullPointerException();
          } else {
            result = super.invoke(obj, method, args);
          }
          return result;
        } catch (Throwable throwable) {
          throw throwable;
        }
    }
  }

  /**
   * Never runs the intercepted method. sSeq is only read here, so seed stays 0: 15 is odd, which
   * picks an empty int array, and 33 is odd, so that array is returned.
   */
  public static class IntArrayResult extends MethodHook {

    private static int sTick = 1;
    private static int sSeq = 0;

    @Override
    public Object invoke(Object obj, Method method, Object[] args) throws Throwable {
      int seed = sSeq;
      sTick = (seed + 15) % 128;
      int[] result;
      if ((seed + 15) % 2 == 0) {
        result = new int[1];
      } else {
        result = new int[0];
      }
      sTick = (seed + 33) % 128;
      if ((seed + 33) % 2 == 0) {
        throw new ArithmeticException("/ by zero");
      }
      return result;
    }
  }

  /**
   * sSeq is only read here, so 11 is odd and the plain delegating path runs. Any throwable from
   * the target is logged with AppLogger.e and becomes a null result, so the caller never sees it.
   */
  public static class LoggedResult
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;
    
    @Override
    public Object invoke(Object obj, Method method, Object[] args)
        throws Throwable {
      int seed = sSeq;
      sTick = (seed + 11) % 128;
      boolean even = (seed + 11) % 2 == 0;
      try {
        if (even) {
          super.invoke(obj, method, args);
          throw new NullPointerException();
        }
        Object result = super.invoke(obj, method, args);
        sTick = (sSeq + 97) % 128;
        return result;
      } catch (Throwable throwable) {
        AppLogger.e(throwable);
        return null;
      }
    }
  }

  /**
   * Calls Method.invoke on obj directly instead of the default invocation. sSeq stays 0, so 5 is
   * odd and the call's result is returned; InvocationTargetException and similar errors are
   * rethrown as they are.
   */
  public static class MethodInvoker
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;
    
    @Override
    public Object invoke(Object obj, Method method, Object[] args)
      throws Throwable
    {
        int seed = sSeq;
        sTick = (seed + 5) % 128;
        boolean odd = (seed + 5) % 2 != 0;
        try {
          if (odd) {
            return method.invoke(obj, args);
          } else {
            method.invoke(obj, args);
            throw new NullPointerException();
          }
        } catch (Throwable throwable) {
          throw throwable;
        }
    }
  }
  
  /**
   * sTick stays 1 and 42 is even, so the target's result is returned normally. Only when the call
   * throws is a fallback used.
   */
  public static class ParceledSliceResult
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;
    
    @Override
    public Object invoke(Object obj, Method method, Object[] args)
      throws Throwable
    {
        Object result = null;
        int seed = sTick;
        sSeq = (seed + 41) % 128;
        boolean odd = (seed + 41) % 2 != 0;
        try {
          if (odd) {
            super.invoke(obj, method, args);
            throw new NullPointerException();
          } else {
            result = super.invoke(obj, method, args);
          }
        } catch (Throwable throwable) {
          AppLogger.e(throwable);
          // The fallback type depends on the platform level: a ParceledListSlice of an empty list
          // on API 24 and above, an empty int array below it.
          if (Build.VERSION.SDK_INT >= 24)
          {
            result = ParceledListSliceCompat.create(new ArrayList());
            seed = sTick;
            sSeq = (seed + 1) % 128;
          }
          else
          {
            result = new int[0];
          }
        }
      return result;
    }
  }
  
  /**
   * sSeq starts at 0 and grows by 18 mod 128 per call, so it stays even. Both checks fail, and the
   * delegated result is returned.
   */
  public static class PassThrough
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;
    
    @Override
    public Object invoke(Object obj, Method method, Object[] args)
      throws Throwable
    {
      int seed = sSeq;
      sTick = (seed + 13) % 128;
      boolean even = (seed + 13) % 2 == 0;
      Object result = super.invoke(obj, method, args);
      if (even) {
        throw new ArithmeticException("/ by zero");
      }
      seed = sTick;
      sSeq = (seed + 5) % 128;
      if ((seed + 5) % 2 != 0) {
        throw new NullPointerException();
      }
      return result;
    }
  }
  
  /**
   * sTick is only read in this class, so 38 and 50 are both even and the delegated result is
   * returned.
   */
  public static class ResultPassThrough
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;
    
    @Override
    public Object invoke(Object obj, Method method, Object[] args)
      throws Throwable
    {
        int seed = sTick;
        sSeq = (seed + 37) % 128;
        boolean odd = (seed + 37) % 2 != 0;
        try {
          if (odd) {
            super.invoke(obj, method, args);
            throw new NullPointerException();
          } else {
            Object result = super.invoke(obj, method, args);
            seed = sTick;
            sSeq = (seed + 49) % 128;
            if ((seed + 49) % 2 != 0) {
              throw new ArithmeticException("/ by zero");
            }
            return result;
          }
        } catch (Throwable throwable) {
          throw throwable;
        }
    }
  }
  
  /**
   * Redirects the widget provider to the host's proxy receiver and passes the
   * widget's preview image, if it declares one, in the options bundle.
   */
  public static class WidgetPreviewHook
    extends MethodHook
  {
    private static int sTick = 1;
    private static int sSeq = 0;

    @Override
    public Object invoke(Object obj, Method method, Object[] args)
      throws Throwable {
      // sTick is never written in this class, so seed is 1 and 40 is even. The bundle always comes
      // from args[2], the slot written back below.
      int seed = sTick;
      sSeq = (seed + 39) % 128;
      boolean odd = (seed + 39) % 2 != 0;
      try {
        ComponentName component = (ComponentName) args[1];
        Bundle opts;
        if (odd) {
          opts = (Bundle) args[3];
        } else {
          opts = (Bundle) args[2];
        }
        // A missing bundle is replaced by an empty one. It reaches args[2] only when a preview is
        // added.
        if (opts == null) {
          opts = new Bundle();
        }
        // 128 equals PackageManager.GET_META_DATA, so the receiver info carries the meta-data that
        // the parser reads under android.appwidget.provider.
        ActivityInfo info = PackageManagerClient.get().getReceiverInfo(component, 128);
        if (info != null) {
          sSeq = (sTick + 35) % 128;
          Application application = VirtualClient.getInst().getApplication();
          AppWidgetProviderInfo widgetInfo = WidgetProviderParser.parse(application, info,
                  "android.appwidget.provider");
          // Only a provider declaring a non-zero previewImage gets a preview. The drawable is
          // loaded from the virtual application's resources, converted to a bitmap, placed in the
          // host's app_widget_proxy layout and stored under appWidgetPreview.
          if (widgetInfo != null && widgetInfo.previewImage != 0) {
            Bitmap bitmap = BitmapUtils.toBitmap(application.getResources().getDrawable(widgetInfo.previewImage));
            RemoteViews rv = new RemoteViews(HostContext.getPackageName(), R.layout.app_widget_proxy);
            rv.setImageViewBitmap(R.id.iv_widget_preview, bitmap);
            opts.putParcelable("appWidgetPreview", rv);
            args[2] = opts;
          }
        }
        // The component is swapped even when no receiver info or preview exists. It is skipped
        // only if an earlier step threw.
        args[1] = new ComponentName(HostContext.getPackageName(), WidgetProxyReceiver.class.getName());
      } catch (Throwable throwable) {
        // Failures are only logged, and the call proceeds with whatever arguments were already
        // rewritten.
        AppLogger.w(throwable);
      }
      return super.invoke(obj, method, args);
    }
  }
}

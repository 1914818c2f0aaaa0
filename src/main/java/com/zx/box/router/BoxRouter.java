/*
 * Routes app links through a single registered root handler, with ARouter building a Postcard for
 * each link. init must run first: it stores the application's base context and the handler, and
 * starts ARouter. startUri and buildRequest then wrap a link in a UriRequest carrying that
 * Postcard, and startUri passes the request to the root handler.
 */
package com.zx.box.router;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zx.box.log.BLog;
import com.zx.box.router.core.RootUriHandler;
import com.zx.box.router.core.UriRequest;

/**
 * <p/>
 * 统一处理App的uri，uri路由，可以是h5的链接，也可以是Android的activity
 *
 */
public class BoxRouter {

    private static RootUriHandler rootHandler;
    private static Context appContext;
    /**
     * 初始化UriRouter，添加对uri link的处理handler，使用Arouter对activity进行service和activity的uri处理
     *
     * @param handler
     */
    public static void init(RootUriHandler handler, Application application) {
        appContext = application.getBaseContext();
        // Off the main thread this only logs a warning; initialization still goes ahead.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            BLog.w("初始化方法init应该在主线程调用");
        }
        // Only the first handler is kept; later calls log an error and neither replace it nor
        // re-initialize ARouter.
        if (rootHandler == null) {
            rootHandler = handler;
            ARouter.init(application);
        } else {
            BLog.e("请不要重复初始化");
        }
    }

    /**
     * Any startUri call made before init reaches this method and throws.
     */
    public static RootUriHandler getRootUriHandler() {
        if (rootHandler != null) {
            return rootHandler;
        } else {
            throw new RuntimeException("请先调用init初始化UriRouter");
        }
    }

    /**
     * 进行一个android link的跳转，此link可能是http://或者https://或者其他的scheme
     * 可以是一个app外的页面，也可能是一个app内的activity，fragment或者端能力
     *
     * @param link
     */
    public static void startUri(String link) {
        // Uses the application context saved by init rather than a caller's context, and sets no
        // request code.
        final UriRequest request = new UriRequest(appContext, link).setPostcard(ARouter.getInstance().build(link));
        BoxRouter.startUri(request);
    }

    /**
     * 构建一个UriRequest
     *
     * @param context
     * @param link
     * @param requestCode
     * @return
     */
    public static UriRequest buildRequest(Context context, String link, int requestCode) {
        return new UriRequest(context, link).setRequestCode(requestCode).setPostcard(ARouter.getInstance().build(link));
    }

    public static Postcard build(String link) {
        return ARouter.getInstance().build(link);
    }

    /**
     * 构建一个UriRequest
     *
     * @param link
     * @return
     */
    public static UriRequest buildRequest(String link) {
        return new UriRequest(appContext, link).setPostcard(ARouter.getInstance().build(link));
    }

    /**
     * 使用UriRequest进行uri跳转
     *
     * @param request
     */
    public static void startUri(UriRequest request) {
        getRootUriHandler().startUri(request);
    }

    /**
     * Bypasses the root handler: ARouter builds and navigates directly, and its navigation result
     * is returned.
     */
    public static Object navigation(Uri uri) {
        return ARouter.getInstance().build(uri).navigation();
    }

    public static Object navigation(String uri) {
        return ARouter.getInstance().build(uri).navigation();
    }

    public static void inject(Object object) {
        ARouter.getInstance().inject(object);
    }

}

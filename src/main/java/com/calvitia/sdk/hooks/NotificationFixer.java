/*
 * Adjusts notifications posted from inside the virtual environment so that their icons, uris and
 * views can be shown by the host. Resource icons are turned into bitmaps. Content uris in icons,
 * message bundles and other extras are routed through ContentProviderProxyUtils for the current
 * virtual user id. RemoteViews actions that depend on guest resources are rewritten or dropped.
 * fixRemoteViews reports whether the internal icon view was set, which fixSmallIconView takes as
 * its hasLargeIcon input. Most failures are logged, and the notification keeps whatever changes
 * were already made.
 */
package com.calvitia.sdk.hooks;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.app.Ref_Notification;
import com.calvitia.sdk.reflect.android.app.Ref_Person;
import com.calvitia.sdk.reflect.android.graphics.drawable.Ref_Icon;
import com.calvitia.sdk.reflect.android.widget.Ref_RemoteViews;
import com.calvitia.sdk.reflect.com.android.internal.Ref_R;
import com.calvitia.sdk.utils.BitmapUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationFixer {

    /**
     * Decides for each RemoteViews whether fixSmallIconView may change it.
     */
    private RemoteViewsInspector inspector;

    public NotificationFixer(RemoteViewsInspector inspector) {
        this.inspector = inspector;
    }

    /**
     * Sets bitmap copies of the notification's icons on the builder.
     */
    private static void applyIconsToBuilder(Context context, Notification notification, Notification.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            builder.setSmallIcon(notification.icon);
            builder.setLargeIcon(notification.largeIcon);
        } else {
            Icon smallIcon = notification.getSmallIcon();
            if (smallIcon != null) {
                Bitmap bitmap = BitmapUtils.toBitmap(smallIcon.loadDrawable(context));
                if (bitmap != null) {
                    builder.setSmallIcon(Icon.createWithBitmap(bitmap));
                }
            }
            Icon largeIcon = notification.getLargeIcon();
            if (largeIcon != null) {
                Bitmap bitmap = BitmapUtils.toBitmap(largeIcon.loadDrawable(context));
                if (bitmap != null) {
                    builder.setLargeIcon(Icon.createWithBitmap(bitmap));
                }
            }
        }
    }

    /**
     * Turns resource icons into bitmap icons and routes uri icons through the content provider proxy.
     */
    public void fixIconUri(Icon icon, Context context) {
        if (icon == null) {
            return;
        }
        try {
            // The icon's hidden fields are read and written through Ref_Icon, so its type and
            // payload change in place and no new Icon is built.
            int mIconType = Ref_Icon.mType.get(icon);
            if (mIconType == Icon.TYPE_RESOURCE) {
                // Resource ids are resolved against the given context. A null bitmap leaves the
                // icon untouched.
                Bitmap bitmap = BitmapUtils.toBitmap(icon.loadDrawable(context));
                if (bitmap == null) {
                    return;
                }
                Ref_Icon.mObj1.set(icon, bitmap);
                // The string field is cleared together with the type switch, so the icon carries
                // only the bitmap payload.
                Ref_Icon.mString1.set(icon, null);
                Ref_Icon.mType.set(icon, Icon.TYPE_BITMAP);
            } else if (mIconType == Icon.TYPE_URI) {
                String uriString = Ref_Icon.mString1.get(icon);
                if (!TextUtils.isEmpty(uriString)) {
                    // An empty uri string is left alone. Any other uri is replaced by its proxy
                    // form for the current virtual user id.
                    Uri hookedUri = ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(uriString), VirtualClient.getInst().getUserId());
                    Ref_Icon.mString1.set(icon, hookedUri.toString());
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including a reflection error, is logged, and the icon keeps whichever
            // fields were already set.
            AppLogger.w(throwable);
        }
    }

    /**
     * Fills each null view field of the notification (ticker, content, big content and heads-up)
     * from a rebuilt copy. Fields that already hold views are never replaced.
     */
    public void fillMissingViews(Context userContext, Notification notification) {
        Notification.Builder builder = null;
        try {
            // The Notification.Builder constructor that best matches (Context, Notification) is
            // found by reflection. If none fits or the constructor throws, builder stays null and
            // a clone is used instead.
            builder = (Notification.Builder) RefHelper.findConstructorBestMatch(Notification.Builder.class, userContext, notification).newInstance(userContext, notification);
        } catch (Throwable ignored) {

        }
        Notification tempNotification;
        if (builder !=null) {
            tempNotification = builder.build();
        } else {
            tempNotification = notification.clone();
        }
        if (notification.tickerView == null) {
            notification.tickerView = tempNotification.tickerView;
        }
        if (notification.contentView == null) {
            notification.contentView = tempNotification.contentView;
        }
        if (notification.bigContentView == null) {
            notification.bigContentView = tempNotification.bigContentView;
        }
        if (notification.headsUpContentView == null) {
            notification.headsUpContentView = tempNotification.headsUpContentView;
        }
    }

    /**
     * Acts only when there are views, a nonzero small-icon resource id and the inspector's
     * approval. It then draws only when neither the views nor the notification carry a large icon.
     */
    public void fixSmallIconView(Resources hostResources, RemoteViews remoteViews, boolean hasLargeIcon, Notification notification) {
        if (remoteViews != null && notification.icon != 0) {
            if (!inspector.shouldFixIcon(remoteViews)) {
                return;
            }
            try {
                int smallIconId = Ref_R.id.icon.get();
                if (!hasLargeIcon && notification.largeIcon == null) {
                    Bitmap smallIconBitmap = null;
                    try {
                        // The icon is resolved against host resources and drawn at the
                        // notification's icon level. If loading fails, the bitmap stays null and
                        // null is set on the view.
                        Drawable drawable = hostResources.getDrawable(notification.icon);
                        drawable.setLevel(notification.iconLevel);
                        smallIconBitmap = BitmapUtils.toBitmap(drawable);
                    } catch (Throwable ignored) {

                    }
                    remoteViews.setImageViewBitmap(smallIconId, smallIconBitmap);
                    // On EMUI the same bitmap is also stored as the large icon when none was set.
                    if (AndroidVersionCompat.isEMUI() && notification.largeIcon == null) {
                        notification.largeIcon = smallIconBitmap;
                    }
                }
            } catch (Throwable throwable) {
                AppLogger.w(throwable);
            }
        }
    }

    /**
     * Handles only MessagingStyle notifications. Each message Bundle under messageKey that has a
     * "uri" entry gets that uri replaced by its proxy uri.
     */
    private void fixMessageExtraUris(Notification notification, String messageKey) {
        Bundle mExtras = notification.extras;
        if (mExtras == null || !isMessagingStyle(notification)) {
            return;
        }
        Object messagesObj = mExtras.get(messageKey);
        try {
            if (messagesObj instanceof Bundle[]) {
                Bundle[] bundles = (Bundle[]) messagesObj;
                for (Bundle b : bundles) {
                    if (b.containsKey(URI_KEY)) {
                        b.putParcelable(URI_KEY, ContentProviderProxyUtils.getDefaultProxyUri((Uri) b.get(URI_KEY), VirtualClient.getInst().getUserId()));
                    }
                }
            }
        } catch (Exception e) {
            // A failure stops the remaining bundles from being processed, and it is logged rather
            // than rethrown.
            AppLogger.e("error fixNotificationExtraUri !", e);
        }
    }

    /**
     * Rewrites or removes RemoteViews actions that need guest resources or non-http image uris.
     * Returns true once a reflection action targets the internal icon view, unless that action is
     * type 4 with value 0.
     */
    public boolean fixRemoteViews(Context userContext, RemoteViews remoteViews) {
        boolean hasLargeIcon = false;
        if (remoteViews != null) {
            int icon = Ref_R.id.icon.get();
            List<BitmapAction> needReset = new ArrayList<>();
            int count;
            // mActions is read by reflection. When it is null, only the pre-Lollipop package
            // change below applies.
            ArrayList mActions = (ArrayList) RefHelper.getObjectField(remoteViews, "mActions");
            if (mActions != null) {
                count = mActions.size();
                // Walking from the end means that removing the current action leaves the indexes
                // still to be visited unchanged.
                for (int i = count - 1; i >= 0; i--) {
                    Object action = mActions.get(i);
                    if (action == null) {
                        continue;
                    }
                    if (action.getClass().getSimpleName().endsWith("TextViewDrawableAction")) {
                        mActions.remove(action);
                        continue;
                    }
                    if (!RemoteViewsActions.isReflectionAction(action)) {
                        continue;
                    }
                    int viewId = RefHelper.getIntField(action, "viewId");
                    String methodName = (String) RefHelper.getObjectField(action, "methodName");
                    int type = RefHelper.getIntField(action, "type");
                    Object value = RefHelper.getObjectField(action, "value");
                    if (!hasLargeIcon) {
                        hasLargeIcon = viewId == icon;
                        // Example: an action on the icon view with type 4 and value 0 clears the
                        // flag again, so a later action on the icon view can still set it.
                        if (hasLargeIcon && type == 4 && (Integer) value == 0) {
                            hasLargeIcon = false;
                        }
                    }
                    if (methodName.equals("setImageResource")) {
                        // The drawable is loaded from the guest context. The replacement is queued
                        // rather than added now, so this loop never visits it.
                        BitmapAction bitmapAction = new BitmapAction(viewId, "setImageBitmap",
                                BitmapUtils.toBitmap(userContext.getResources().getDrawable((Integer) value)));
                        needReset.add(bitmapAction);
                        mActions.remove(action);
                    } else if (methodName.equals("setText") && type == 4) {
                        // Type 4 carries the int resource id. Here the string is resolved from the
                        // guest resources and stored as the value, with type 10.
                        RefHelper.setObjectField(action, "type", 10);
                        RefHelper.setObjectField(action, "value", userContext.getResources().getString((Integer) value));
                    } else if (methodName.equals("setLabelFor")) {
                        mActions.remove(action);
                    } else if (methodName.equals("setBackgroundResource")) {
                        mActions.remove(action);
                    } else if (methodName.equals("setImageURI")) {
                        Uri uri = (Uri) value;
                        String scheme = uri.getScheme();
                        // Only schemes starting with "http" keep their setImageURI action.
                        if (!scheme.startsWith("http")) {
                            mActions.remove(action);
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && value instanceof Icon) {
                        Icon iconObj = (Icon) value;
                        fixIconUri(iconObj, userContext);
                    }
                }
                for (BitmapAction bitmapAction : needReset) {
                    // The queued bitmap actions are appended after the loop has finished.
                    remoteViews.setBitmap(bitmapAction.viewId, bitmapAction.methodName, bitmapAction.bitmap);
                }
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Below Lollipop the views are relabelled with the host package.
                Ref_RemoteViews.mPackage.set(remoteViews, HostContext.getPackageName());
            }
        }
        return hasLargeIcon;
    }

    public static final String URI_KEY = "uri";


    /**
     * Holds one queued setBitmap call: the target view id, the method name and the bitmap.
     */
    public static class BitmapAction {


        public int viewId;
        public String methodName;
        public Bitmap bitmap;

        public BitmapAction(int viewId, String methodName, Bitmap bitmap) {
            this.viewId = viewId;
            this.methodName = methodName;
            this.bitmap = bitmap;
        }
    }

    private static final String INSPECTOR_KEY = RemoteViewsInspector.KEY;

    /**
     * Rewrites each uri-bearing extra that exists at the device's API level. Below API 24 nothing
     * is changed.
     */
    private void fixNotificationUris(Context context, Notification notification) {
        if (notification == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        Bundle mExtras = notification.extras;
        if (mExtras == null) {
            return;
        }
        fixMessageExtraUris(notification, "android.messages");

        if (Build.VERSION.SDK_INT >= 26) {
            fixMessageExtraUris(notification, "android.messages.historic");
        }
        // 大图标样式
        Icon largeIcon = mExtras.getParcelable("android.largeIcon.big");
        fixIconUri(largeIcon, context);


        if (Build.VERSION.SDK_INT >= 31) {
            Icon pictureIcon = mExtras.getParcelable("android.pictureIcon");
            fixIconUri(pictureIcon, context);
        }

        //音频
        if (Build.VERSION.SDK_INT >= 26) {
            Object audioContentUris = mExtras.get("android.audioContents");
            // Audio contents may be stored as a Uri or as a String, and they are written back in
            // the same form.
            if (audioContentUris instanceof Uri) {
                mExtras.putParcelable("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri((Uri) audioContentUris, VirtualClient.getInst().getUserId()));
            } else if (audioContentUris instanceof String) {
                mExtras.putString("android.audioContents", ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse((String) audioContentUris), VirtualClient.getInst().getUserId()).toString());
            }
        }
        //背景图
        if (mExtras.containsKey("android.backgroundImageUri")) {
            // The background image uri is stored as a string, so it is parsed, proxied and stored
            // back as a string.
            mExtras.putString("android.backgroundImageUri", ContentProviderProxyUtils.getDefaultProxyUri(Uri.parse(mExtras.getString("android.backgroundImageUri")), VirtualClient.getInst().getUserId()).toString());
        }

        if (Build.VERSION.SDK_INT >= 28) {
            // The icons of people in the list and of the messaging user are fixed in place through
            // the Ref_Person field.
            ArrayList<Person> peopleList = mExtras.getParcelableArrayList("android.people.list");
            if (peopleList != null && !peopleList.isEmpty()) {
                for (Person person : peopleList) {
                    fixIconUri(Ref_Person.mIcon.get(person), context);
                }
            }
            Person messagingUser = mExtras.getParcelable("android.messagingUser");
            if (messagingUser != null) {
                fixIconUri(Ref_Person.mIcon.get(messagingUser), context);
            }

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            //Bubble
            Notification.BubbleMetadata metadata = Ref_Notification.mBubbleMetadata.get(notification);
            if (metadata != null) {
                fixIconUri(metadata.getIcon(), context);
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Person callPerson = mExtras.getParcelable("android.callPerson");

            if (callPerson != null) {
                fixIconUri(Ref_Person.mIcon.get(callPerson), context);
            }
        }
    }

    /**
     * Any Exception thrown by fixNotificationUris is logged rather than propagated to the caller.
     */
    public void fixNotification(Context context, Notification notification) {
        try {
            fixNotificationUris(context, notification);
        } catch (Exception e) {
            AppLogger.w(e);
        }
    }

    /**
     * Compares EXTRA_TEMPLATE with the MessagingStyle class name. Below N, or when no template is
     * set, the result is false. The caller must have checked that extras is not null.
     */
    private boolean isMessagingStyle(Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String template = notification.extras.getString(Notification.EXTRA_TEMPLATE);
            if (!TextUtils.isEmpty(template)) {
                return Notification.MessagingStyle.class.getName().equals(template);
            }
        }
        return false;
    }

    private boolean isContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme());
    }

    private boolean isContentString(String uriString) {
        return !TextUtils.isEmpty(uriString) && "content".equals(Uri.parse(uriString).getScheme());
    }
}

/*
 * Proxies for notification-manager binder methods called on behalf of a guest package, so that its
 * channels, groups and notifications are handled under the host package. Each nested MethodProxy
 * reads the guest package from the arguments and swaps in the host package. The *ForPackage
 * variants also put the host uid in the uid slot. Ids, tags, channel ids, group ids, channels and
 * Notification objects are then rewritten through the VirtualNotificationManager singleton before
 * the call is forwarded. Results coming back, such as channels, groups or active
 * StatusBarNotifications, go through the same manager with the guest package. The fix* calls made
 * on results pass true, and those made on arguments pass false.
 */
package com.calvitia.sdk.hook;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.content.pm.ParceledListSlice;
import android.net.Uri;
import android.os.Build;
import android.os.DeadSystemException;
import android.service.notification.StatusBarNotification;

import com.calvitia.sdk.application.NotificationInterceptor;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.compat.ParceledListSliceCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.server.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.proxy.ProxyProvider;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.reflect.android.service.notification.Ref_StatusBarNotification;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Holds no state of its own; every proxy reaches shared state only through the
 * VirtualNotificationManager, HostContext, SdkConfig and VirtualAppRegistry singletons.
 */
public class NotificationHooks {

    /**
     * Unless the manager reports bypass mode, passes every NotificationChannelGroup in the list
     * slice to fixChannelGroup under the guest package. The list is edited in place, so the
     * forwarded args carry the changed groups.
     */
    public static class CreateChannelGroups extends MethodProxy {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);

            if (!VirtualNotificationManager.get().isBypassed(false)) {
                // findInstance checks index 1 first and otherwise scans every argument. A null
                // result, or a null caller package, lets the call through with the groups
                // untouched.
                Object parceledListSlice = findInstance(args, 1, Ref_ParceledListSlice.TYPE);
                if (parceledListSlice != null) {
                    if (callingPkgName != null) {
                        List<?> groups = Ref_ParceledListSlice.getList.invoke(parceledListSlice);
                        for (Object it : groups) {
                            NotificationChannelGroup group = (NotificationChannelGroup) it;
                            VirtualNotificationManager.get().fixChannelGroup(group, callingPkgName, false);
                        }
                    }
                }
            }

            return super.call(who, method, args);
        }
    }

    /**
     * Rewrites each channel for the guest. A channel whose sound uses the android.resource scheme
     * gets a proxy Uri built from ProxyProvider and the original authority, and keeps its own
     * audio attributes.
     */
    public static class CreateChannels extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            Object parceledListSlice = args[1];
            List<NotificationChannel> notificationChannels = ((ParceledListSlice<NotificationChannel>) parceledListSlice).getList();
            for (NotificationChannel channel : notificationChannels) {
                VirtualNotificationManager.get().fixChannel(channel, callingPkgName, false);
                // Reading and setting a channel sound both need API 26, the level at which
                // NotificationChannel exists.
                if (Build.VERSION.SDK_INT >= 26) {
                    if(channel.getSound() != null) {
                        Uri uri = channel.getSound();
                        // resource sounds of the app are served through the resource proxy provider
                        if("android.resource".equals(uri.getScheme())) {
                            String authority = uri.getAuthority();
                            Uri proxyUri = ContentProviderProxyUtils.buildResourceProxyUri(ProxyProvider.get(), authority, uri);
                            channel.setSound(proxyUri, channel.getAudioAttributes());
                        }
                    }
                }
            }
            // Reflection wraps platform failures in InvocationTargetException. When the cause is
            // an IllegalStateException, it is reported under a key such as
            // "createNotificationChannels 3" (method name plus channel count), logged, and the
            // call returns null. Any other cause is rethrown.
            try {
                return super.call(who, method, args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof IllegalStateException) {
                    EventDispatcher.reportWarning(method.getName() +" " + notificationChannels.size(), e.getMessage(), e);
                    AppLogger.e(e);
                } else {
                    throw e;
                }
            }
            return null;
        }
    }

    /**
     * Does the same channel and sound rewriting as CreateChannels, but reads the slice at index 2,
     * because index 1 is the uid slot that is set to the host uid.
     */
    public static class CreateChannelsForPackage extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName;

            List<NotificationChannel> notificationChannels;
            callingPkgName = replaceCallingPackage(args);
            args[1] = HostContext.getUid();

            // A failure while rewriting is only logged, and the call is still forwarded. Channels
            // handled before the failure stay changed, and later ones do not.
            try {
                notificationChannels = ((ParceledListSlice<NotificationChannel>) args[2]).getList();
                for (NotificationChannel channel : notificationChannels) {
                    VirtualNotificationManager.get().fixChannel(channel, callingPkgName, false);
                    if (Build.VERSION.SDK_INT >= 26) {
                        if(channel.getSound() != null) {
                            Uri uri = channel.getSound();
                            if ("android.resource".equals(uri.getScheme())) {
                                String authority = uri.getAuthority();
                                Uri proxyUri = ContentProviderProxyUtils.buildResourceProxyUri(ProxyProvider.get(), authority, uri);
                                channel.setSound(proxyUri, channel.getAudioAttributes());
                            }
                        }
                    }
                }
            } catch (Throwable e){
                AppLogger.e(e);
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Inherits EnqueueNotification unchanged, so a second binder method can share the same id, tag
     * and package handling.
     */
    public static class EnqueueNotificationAlias extends EnqueueNotification {

    }

    /**
     * Maps the guest's id and tag to host-side values and passes the notification to
     * fixNotification. If canNotify allows it, records the mapping and posts under the host
     * package.
     */
    public static class EnqueueNotification extends MethodProxy {

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // Read before prepareArgs, so the original caller package is kept for every check and
            // mapping below.
            String callingPkgName = (String) args[0];
            prepareArgs(args);
            // Posts from the host itself skip all mapping and go straight to the real method.
            if (HostContext.getPackageName().equals(callingPkgName)) {
                return method.invoke(who, args);
            }
            Notification notification;
            int id;
            // Argument positions are found by type. The id is taken to be the first boxed Integer
            // in the array.
            int notificationIndex = ArrayUtils.indexOfFirst(args, Notification.class);
            int idIndex = ArrayUtils.indexOfFirst(args, Integer.class);
            int tagIndex;
            // The tag's position depends on the API level: index 2 from API 18, and index 1 before
            // that.
            if (Build.VERSION.SDK_INT >= 18) {
                tagIndex = 2;
            } else {
                tagIndex = 1;
            }
            id = (int) args[idIndex];
            String tagString = (String) args[tagIndex];
            // The id is mapped first, and the tag is then mapped with the new id, so this order
            // has to stay the same here and in CancelNotification. Guest id 5 with tag "t" becomes
            // newId = mapId(5, pkg, "t"), then mapTag(newId, pkg, "t").
            int newId = VirtualNotificationManager.get().mapId(id, callingPkgName, tagString);
            args[idIndex] = newId;
            String newTag = VirtualNotificationManager.get().mapTag(newId, callingPkgName, tagString);
            args[tagIndex] = newTag;
            notification = (Notification) args[notificationIndex];
            VirtualNotificationManager.get().fixNotification(notification, callingPkgName, false);
            // When canNotify refuses, nothing is posted and 0 is returned in place of the platform
            // result.
            if (VirtualNotificationManager.get().canNotify(newId, notification, callingPkgName)) {
                // Stores the new and original id and tag together; patchNotification later asks
                // the same manager to restore the guest's values from the host-side ones.
                VirtualNotificationManager.get().addNotificationRecord(newId, id, callingPkgName, newTag, tagString);
                // post the notification under the host package
                args[0] = HostContext.getPackageName();
                // Index 1 is overwritten only when it holds a String, so a slot of another type in
                // this signature is left alone.
                if (args[1] instanceof String) {
                    args[1] = HostContext.getPackageName();
                }
                // The interceptor gets the guest package, the original tag and the original id.
                // Returning true suppresses the post, and the method returns null. An exception
                // thrown by the interceptor is logged and posting continues.
                try {
                    NotificationInterceptor interceptor = SdkConfig.get().getNotificationInterceptor();
                    if (interceptor != null) {
                        if (interceptor.onInterceptNotify(callingPkgName, tagString, id, notification)) {
                            return null;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                return method.invoke(who, args);
            }
            return 0;
        }
    }

    /**
     * Follows the same flow as EnqueueNotification for a signature without a tag. The tag is null
     * for mapId and is stored as both the new and the original tag in the record.
     */
    public static class EnqueueNotificationWithoutTag extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            String callingPkgName = (String) args[0];
            prepareArgs(args);
            if (HostContext.getPackageName().equals(callingPkgName)) {
                return method.invoke(who, args);
            }
            Notification notification;
            int id;
            // Only the id is remapped here, because there is no tag argument to rewrite.
            int notificationIndex = ArrayUtils.indexOfFirst(args, Notification.class);
            int idIndex = ArrayUtils.indexOfFirst(args, Integer.class);
            id = (int) args[idIndex];
            String tagString = null;
            int newId = VirtualNotificationManager.get().mapId(id, callingPkgName, tagString);
            args[idIndex] = newId;
            notification = (Notification) args[notificationIndex];
            if (VirtualNotificationManager.get().canNotify(newId, notification, callingPkgName)) {
                VirtualNotificationManager.get().addNotificationRecord(newId, id, callingPkgName, tagString, tagString);
                // post the notification under the host package
                args[0] = HostContext.getPackageName();
                try {
                    NotificationInterceptor interceptor = SdkConfig.get().getNotificationInterceptor();
                    if (interceptor != null) {
                        // The interceptor receives the guest's own id and a notification that
                        // fixNotification has not yet processed.
                        if (interceptor.onInterceptNotify(callingPkgName, tagString, id, notification)) {
                            return null;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.e(e);
                }
                VirtualNotificationManager.get().fixNotification(notification, callingPkgName, false);
                return method.invoke(who, args);
            }
            // When canNotify refuses, 0 is returned and nothing reaches the platform.
            return 0;
        }
    }

    /**
     * Puts the host uid in slot 1 and maps the channel id in slot 2 for the guest. A channel that
     * comes back is passed to fixChannel with true.
     */
    public static class GetChannelForPackage extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            args[1] = HostContext.getUid();

            String channelId = (String) args[2];

            String newChannelId = VirtualNotificationManager.get().mapChannelId(channelId, callingPkgName, false);
            args[2] = newChannelId;

            Object obj = super.call(who, method, args);
            // A null or non-channel result is returned untouched.
            if (obj instanceof NotificationChannel) {
                NotificationChannel channel = (NotificationChannel) obj;
                VirtualNotificationManager.get().fixChannel(channel, callingPkgName, true);
            }
            return obj;
        }
    }

    /**
     * Maps the group id at index 1 for the guest before forwarding. A group that comes back is
     * passed to fixChannelGroup with true.
     */
    public static class GetChannelGroup extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName;
            Object obj;
            callingPkgName = replaceCallingPackage(args);
            String group = (String) args[1];
            String newId = VirtualNotificationManager.get().mapGroupId(group, callingPkgName, false);
            args[1] = newId;
            obj = super.call(who, method, args);
            if (obj instanceof NotificationChannelGroup) {
                NotificationChannelGroup g = (NotificationChannelGroup) obj;
                VirtualNotificationManager.get().fixChannelGroup(g, callingPkgName, true);
            }
            return obj;
        }
    }

    /**
     * Rewrites the group at index 2 in place and puts the host uid at index 1, so the platform
     * updates the host-side group.
     */
    public static class UpdateChannelGroupForPackage extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            args[1] = HostContext.getUid();

            NotificationChannelGroup group = (NotificationChannelGroup) args[2];
            VirtualNotificationManager.get().fixChannelGroup(group, callingPkgName, false);
            return super.call(who, method, args);
        }
    }

    /**
     * Rewrites the channel at index 2 in place and puts the host uid at index 1 before forwarding.
     */
    public static class UpdateChannelForPackage extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            args[1] = HostContext.getUid();

            NotificationChannel channel = (NotificationChannel) args[2];
            VirtualNotificationManager.get().fixChannel(channel, callingPkgName, false);
            return super.call(who, method, args);
        }
    }

    /**
     * The argument order here is group id at 0, package at 1 and uid at 2. The package is
     * therefore read and replaced directly rather than through replaceCallingPackage.
     */
    public static class GetChannelGroupForPackage extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String groupId = (String) args[0];
            String callingPkgName = (String) args[1];
            String newGroupId = VirtualNotificationManager.get().mapGroupId(groupId, callingPkgName, false);
            args[0] = newGroupId;
            args[1] = HostContext.getPackageName();
            args[2] = HostContext.getUid();
            Object result = super.call(who, method, args);
            if (result instanceof NotificationChannelGroup) {
                NotificationChannelGroup group = (NotificationChannelGroup) result;
                VirtualNotificationManager.get().fixChannelGroup(group, callingPkgName, true);
            }
            return result;
        }
    }

    /**
     * The whole result, of whatever type, goes to fixChannelsResult with the guest package, and
     * the caller receives that method's return value.
     */
    public static class GetChannels extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            Object result = super.call(who, method, args);
            return VirtualNotificationManager.get().fixChannelsResult(result, callingPkgName);
        }
    }

    /**
     * Sets the host uid at index 1, then hands the raw result to fixChannelGroupsResult for the
     * guest.
     */
    public static class GetChannelGroupsForPackage extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            args[1] = HostContext.getUid();
            Object result = super.call(who, method, args);
            return VirtualNotificationManager.get().fixChannelGroupsResult(result, callingPkgName);
        }
    }

    /**
     * Sets the host uid at index 1, then hands the raw result to fixChannelsResult for the guest.
     */
    public static class GetChannelsForPackage extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            args[1] = HostContext.getUid();
            Object result = super.call( who, method, args);
            return VirtualNotificationManager.get().fixChannelsResult(result, callingPkgName);
        }
    }

    /**
     * Passes only the first Notification found among the arguments to fixNotification. The whole
     * step is skipped in bypass mode, when args is null, or when no caller package was found.
     */
    public static class FixNotificationArg extends MethodProxy {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);

            if (VirtualNotificationManager.get().isBypassed(false)) {
                return super.call(who, method, args);
            }

            if (args != null && callingPkgName != null) {
                for (int i = 0; i < args.length; i++) {
                    Object item = args[i];
                    if (item instanceof Notification) {
                        VirtualNotificationManager.get().fixNotification((Notification) item, callingPkgName, false);
                        break;
                    }
                }
            }
            return super.call(who, method, args);
        }
    }

    /**
     * Queries under the host package and turns each returned StatusBarNotification back toward the
     * guest. The body goes through fixNotification, and the id and tag go through
     * patchNotification.
     */
    public static class GetActiveNotifications extends MethodProxy {

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // Saved before being overwritten; this original package is the one whose ids and tags
            // are restored below.
            String binderStr = (String) args[0];
            String hostAppName = HostContext.getPackageName();
            args[0] = hostAppName;
            prepareArgs(args);

            Object result = method.invoke(who, args);
            // Only a ParceledListSlice result is walked. Other return types, and null or empty
            // lists, are returned as they came.
            if (ParceledListSliceCompat.isReturnParceledListSlice(method)) {
                List list = (List) Ref_ParceledListSlice.getList.invoke(result);
                if (list != null && list.size() > 0) {
                    for (StatusBarNotification sbn : (List<StatusBarNotification>) list) {
                        Notification notification = sbn.getNotification();
                        VirtualNotificationManager.get().fixNotification(notification, binderStr, true);
                        NotificationHooks.patchNotification(sbn, binderStr);
                    }
                }
            }
            return result;
        }
    }

    /**
     * Any throwable from the forwarded call is logged and turned into a null result, so callers
     * see null instead of an exception.
     */
    public static class SafeCall extends MethodProxy {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            try {
                return super.call(who, method, args);
            }catch (Throwable e) {
                AppLogger.e("unsupported this api", e);
                return null;
            }
        }
    }

    /**
     * For a guest package, the flag goes only to VirtualNotificationManager, the platform is never
     * called, and 0 is returned. The host's own call is forwarded as is.
     */
    public static class SetNotificationsEnabled extends MethodProxy {
        @Override
        public Object call(Object ownerPkgName, Method method, Object... args) throws Throwable {
            String originClientName = (String) args[0];
            String webPath = HostContext.getPackageName();
            if(webPath.equals(originClientName)) {
                return method.invoke(ownerPkgName, args);
            }
            // The first Boolean in the arguments is taken as the enabled flag.
            int index = ArrayUtils.indexOfFirst(args, Boolean.class);
            Boolean enabled = (Boolean) args[index];
            VirtualNotificationManager.get().setNotificationsEnabled(originClientName, enabled);
            return 0;
        }
    }

    /**
     * Unless bypass mode is on, the string at index 1 is mapped as a channel id for the guest
     * before forwarding.
     */
    public static class ReplaceChannelId extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            String callingPkgName = replaceCallingPackage(args);
            if (!VirtualNotificationManager.get().isBypassed(false)) {
                String group = (String) args[1];
                String newChannelId = VirtualNotificationManager.get().mapChannelId(group, callingPkgName, false);
                args[1] = newChannelId;
            }
            return super.call(who, method, args);
        }
    }

    /**
     * For a package that VirtualAppRegistry reports as installed, cancels through
     * VirtualNotificationManager and returns 0 without a platform call. Any other package reaches
     * the real method.
     */
    public static class CancelAllNotifications extends MethodProxy {

        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            // Read before replaceCallingPackage, so the guest name survives even if that call
            // rewrites args[0].
            String group = (String) args[0];
            replaceCallingPackage(args);

            if (VirtualAppRegistry.get().isInstalled(group)) {
                VirtualNotificationManager.get().cancelAll(group);
                return 0;
            }
            prepareArgs(args);
            Object result = method.invoke(who, args);
            return result;
        }
    }

    /**
     * Passes the groups result through fixChannelGroupsResult for the guest. On failure the error
     * is reported, and a DeadSystemException (a class added in API 24) becomes a null result.
     * Anything else is rethrown.
     */
    public static class GetChannelGroups extends MethodProxy {

        @Override
        public Object call(Object who, Method method, Object[] args) throws Throwable {
            try {
                String callingPkgName = replaceCallingPackage(args);
                Object result = super.call(who, method, args);
                return VirtualNotificationManager.get().fixChannelGroupsResult(result, callingPkgName);
            }catch (Throwable e){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    if(e instanceof DeadSystemException){
                        EventDispatcher.reportWarning("Notification","getNotificationChannelGroups error DeadSystemException", e);
                        return null;
                    }
                }
                EventDispatcher.reportWarning("Notification","getNotificationChannelGroups", e);
                throw e;
            }
        }
    }

    /**
     * Maps the guest id and tag in the same mapId-then-mapTag order used when posting, so the
     * platform is asked to cancel the host-side entry that EnqueueNotification created.
     */
    public static class CancelNotification extends MethodProxy {
        @Override
        public Object call(Object who, Method method, Object... args) throws Throwable {
            int tagArgIndex, idArgIndex;
            // From Android R an extra argument comes before the tag, so tag and id move from
            // indexes 1 and 2 to indexes 2 and 3.
            if (AndroidVersionCompat.isR()) {
                // android R+
                idArgIndex = 3;
                tagArgIndex = 2;
            } else {
                idArgIndex = 2;
                tagArgIndex = 1;
            }
            // Read before any replacement, so the guest package is kept for the host check and the
            // mapping.
            String callerPkgName = (String) args[0];
            replaceCallingPackage(args);
            if(AndroidVersionCompat.isR()) {
                // on R+ the package argument at index 1 is replaced as well
                replacePackageAtIndex(args, 1);
            }
            prepareArgs(args);
            // The host cancelling its own notification goes through with unmapped id and tag.
            if (HostContext.getPackageName().equals(callerPkgName)) {
                return method.invoke(who, args);
            }
            String originTag = (String) args[tagArgIndex];
            int originNtfId = (Integer) args[idArgIndex];
            int id = VirtualNotificationManager.get().mapId(originNtfId, callerPkgName, originTag);
            args[idArgIndex] = id;
            String tag = VirtualNotificationManager.get().mapTag(id, callerPkgName, originTag);
            args[tagArgIndex] = tag;
            return method.invoke(who, args);
        }
    }

    /**
     * For a guest package, the answer comes from VirtualNotificationManager, the counterpart of
     * SetNotificationsEnabled. Only the host's own query reaches the platform.
     */
    public static class AreNotificationsEnabled extends MethodProxy {
        @Override
        public Object call(Object ownerPkgName, Method method, Object... args) throws Throwable {
            String originClientName = (String) args[0];
            if (!HostContext.getPackageName().equals(originClientName)) {
                return VirtualNotificationManager.get().areNotificationsEnabled(originClientName);
            }
            return method.invoke(ownerPkgName, args);
        }
    }

    /**
     * Writes the guest's original id and tag back into a StatusBarNotification by reflection. A
     * null from either lookup leaves that field as it was. The tag lookup runs after the id write,
     * so it sees whichever id the first step left in place.
     */
    public static void patchNotification(StatusBarNotification sbn, String binderStr) {
        Integer id = VirtualNotificationManager.get().restoreId(sbn.getId(), binderStr, sbn.getTag());
        if (id != null) {
            Ref_StatusBarNotification.id.set(sbn, id);
        }

        String tag = VirtualNotificationManager.get().restoreTag(sbn.getId(), binderStr, sbn.getTag());
        if (tag != null) {
            Ref_StatusBarNotification.tag.set(sbn, tag);
        }
    }

    /**
     * Returns args[argStart] if it is of the given type, otherwise the first argument of that type
     * anywhere in the array, otherwise null. Any throwable, such as a null array or an index past
     * the end, is printed and also gives null.
     */
    public static Object findInstance(Object[] args, int argStart, Class<?> type) {
        try {
            Object obj = args[argStart];
            if (type.isInstance(obj)) {
                return obj;
            }
            for (int i = 0; i < args.length; i++) {
                obj = args[i];
                if (type.isInstance(obj)) {
                    return obj;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }
}

/*
 * Supplies call handlers for the package manager binder. Each nested class overrides call (or
 * afterCall) of com.calvitia.sdk.core.Configuration and receives the target object, the reflected
 * Method and its arguments. Most handlers first ask the package data reached through
 * Toolbar.get(), called the local lookup below. Only when that yields nothing do they rewrite
 * package, user or uid arguments with the inherited helpers and forward the call to the original
 * object through method.invoke. Host answers are filtered with isVisibleApp or isVisiblePackage,
 * patched with BufferedOutputStream.fixComponentInfo or fixApplicationInfo, and for list queries
 * appended after the local list. Methods declared to return a ParceledListSlice are detected per
 * call, unwrapped through Ref_ParceledListSlice.getList and wrapped again before returning.
 */
package com.calvitia.sdk.client.hook.service.pm;

import android.content.pm.ActivityInfo;
import android.content.pm.IPackageDataObserver;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageDeleteObserver2;
import android.content.pm.IPackageInstallerCallback;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.ParceledListSlice;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.SharedLibraryInfo;
import android.os.Build;
import android.os.HandlerThread;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;

import com.calvitia.sdk.application.IntentInterceptor;
import com.calvitia.sdk.client.VirtualClient;
import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.u406u4c0u4cf.BufferedOutputStream;
import com.calvitia.sdk.u406u4c0u4cf.Toolbar;
import com.calvitia.sdk.server.EventDispatcher;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.reflect.android.content.pm.Ref_ParceledListSlice;
import com.calvitia.sdk.server.virtualservice.pm.IPackageInstaller;
import com.calvitia.sdk.server.virtualservice.pm.ReceiverInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionInfo;
import com.calvitia.sdk.server.virtualservice.pm.installer.SessionParams;
import com.calvitia.sdk.utils.ArrayUtils;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Method hooks for the package manager service.
 */
public class Activity {

	private static final int FLAG_BIT_22 = 4194304;
	private static final int FLAG_BIT_21 = 2097152;
	private static int sIndex;
	private static int sSeed = 1;

	/**
	 * Reads an int argument that may also be passed as a Long.
	 */
	public static int getIntArg(int index, Object[] args) {
		int step = sSeed + 17;
		sIndex = step % 128;
		if (step % 2 == 0) {
			// A Long is narrowed with a plain cast, so only its low 32 bits survive; for example
			// 0x100000040L becomes 0x40. A null element fails before this, at the getClass call,
			// with NullPointerException.
			if (args[index].getClass() == Long.class) {
				return (int) ((Long) args[index]).longValue();
			}
			if (args[index].getClass() == Integer.class) {
				int step2 = sSeed + 33;
				sIndex = step2 % 128;
				if (step2 % 2 == 0) {
					return (Integer) args[index];
				}
				((Integer) args[index]).intValue();
				throw null;
			}
			// Any boxed type other than Long or Integer fails here with ClassCastException, so
			// callers must pass the index of a real flag argument.
			return (Integer) args[index];
		}
		args[index].getClass();
		throw null;
	}

	/**
	 * Answers an instrumentation lookup entirely from Toolbar.get().getInstrumentationInfo using
	 * the ComponentName and flag arguments; the original object is never consulted, so a miss
	 * comes back as whatever the local lookup returns.
	 */
	public static class DialogInterface extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object[] args) throws Throwable {
			int step = sSeed + 21;
			sIndex = step % 128;
			android.content.ComponentName name;
			Object flagsArg;
			if (step % 2 == 0) {
				name = (android.content.ComponentName) args[0];
				flagsArg = args[1];
			} else {
				name = (android.content.ComponentName) args[0];
				flagsArg = args[0];
			}
			// The flag argument is unboxed as Integer directly rather than through getIntArg, so a
			// Long in that position would throw ClassCastException.
			int flags = (Integer) flagsArg;
			return Toolbar.get().getInstrumentationInfo(name, flags);
		}
	}

	/**
	 * Rewrites package-name arguments through the inherited replacePackageArgs, then forwards the
	 * edited array to the original object and hands back its result unchanged.
	 */
	public static class SQLiteDatabase extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 19;
			sIndex = step % 128;
			int parity = step % 2;
			replacePackageArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sSeed + 79;
			sIndex = step2 % 128;
			if (step2 % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	/**
	 * Clears a package's data through Toolbar.get().clearApplicationUserData instead of the
	 * original object, passing the package name, the IPackageDataObserver and the virtual user id
	 * from proxy.PendingIntent.getUserId().
	 */
	public static class LoaderManager extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 111;
			sSeed = step % 128;
			String packageName;
			IPackageDataObserver observer;
			Object userArg;
			if (step % 2 == 0) {
				packageName = (String) args[1];
				observer = (IPackageDataObserver) args[1];
				userArg = args[4];
			} else {
				packageName = (String) args[0];
				observer = (IPackageDataObserver) args[1];
				userArg = args[2];
			}
			((Integer) userArg).intValue();
			Toolbar.get().clearApplicationUserData(packageName, observer, com.calvitia.sdk.proxy.PendingIntent.getUserId());
			int step2 = sSeed + 11;
			sIndex = step2 % 128;
			int parity = step2 % 2;
			// Returning null suits an intercepted method whose return type is void.
			return null;
		}
	}

	/**
	 * Swallows the call: nothing is forwarded to the original object and null is returned.
	 */
	public static class BaseBundle extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 7;
			sIndex = step % 128;
			if (step % 2 == 0) {
				return null;
			}
			throw null;
		}
	}

	/**
	 * Fires the first IntentSender found among the arguments against the host context and then
	 * reports 0, without forwarding the call to the original object.
	 */
	public static class VoiceInteractor extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			// ArrayUtils.getFirst picks the first argument of the requested type; when there is
			// none nothing is sent, yet 0 is still returned.
			android.content.IntentSender sender = (android.content.IntentSender) ArrayUtils.getFirst(args,
					android.content.IntentSender.class);
			if (sender != null) {
				// The sender is fired with code 0 and a null Intent, callback and handler.
				// IntentSender.sendIntent may throw SendIntentException, which is not caught here
				// and so leaves call as an exception.
				sender.sendIntent(HostContext.getContext(), 0, null, null, null);
				int step = sSeed + 65;
				sIndex = step % 128;
				int parity = step % 2;
			}
			Integer result = 0;
			int step = sSeed + 3;
			sIndex = step % 128;
			if (step % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	/**
	 * Rewrites package arguments and then user arguments through the inherited helpers, and
	 * forwards the edited array to the original object, returning its result as is.
	 */
	public static class ComponentCallbacks extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 91;
			sSeed = step % 128;
			int parity = step % 2;
			replacePackageArgs(args);
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sSeed + 113;
			sIndex = step2 % 128;
			int parity2 = step2 % 2;
			return result;
		}
	}

	/**
	 * Merges content-provider matches for an intent: the list from
	 * Toolbar.get().queryIntentContentProviders comes first, followed by host matches that survive
	 * filtering and patching.
	 */
	public static class Rect extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			// Whether the declared return type is a ParceledListSlice decides both that the host
			// result must be unwrapped and that the merged list must be wrapped again before it is
			// returned.
			boolean parceled = com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method);
			int userId = com.calvitia.sdk.proxy.PendingIntent.getUserId();
			// The intent, resolved type and flags are read before replaceUserArgs runs, so the
			// local query always sees the caller's original values; the flags go through getIntArg
			// because they may arrive as Integer or Long.
			List list = Toolbar.get()
					.queryIntentContentProviders((android.content.Intent) args[0], (String) args[1], getIntArg(2, args), userId);
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			if (parceled) {
				int step = sIndex + 85;
				sSeed = step % 128;
				int parity = step % 2;
				result = Ref_ParceledListSlice.getList.invoke(result);
			}
			// A null host result, direct or taken out of the slice, skips the merge entirely and
			// the local list is returned alone.
			List hostList = (List) result;
			if (hostList != null) {
				int step = sIndex + 21;
				sSeed = step % 128;
				if (step % 2 == 0) {
					hostList.iterator();
					throw null;
				}
				Iterator iterator = hostList.iterator();
				while (iterator.hasNext()) {
					int step2 = sIndex + 115;
					sSeed = step2 % 128;
					int parity2 = step2 % 2;
					ResolveInfo info = (ResolveInfo) iterator.next();
					if (info != null) {
						int step3 = sIndex + 63;
						sSeed = step3 % 128;
						if (step3 % 2 == 0) {
							ProviderInfo providerInfo = info.providerInfo;
							throw null;
						}
						ProviderInfo providerInfo = info.providerInfo;
						// A host entry is kept only when it carries providerInfo and isVisibleApp
						// accepts its applicationInfo; kept entries are patched in place by
						// fixComponentInfo before being merged.
						if (providerInfo != null && isVisibleApp(providerInfo.applicationInfo)) {
							BufferedOutputStream.fixComponentInfo(info.providerInfo);
							continue;
						}
					}
					// Null entries, entries without providerInfo and entries of apps that
					// isVisibleApp rejects are removed through the iterator, which edits the host
					// list itself.
					iterator.remove();
				}
				// Host entries are appended after the local ones, so in-order readers see local
				// providers first; nothing here removes a provider that appears in both lists.
				list.addAll(hostList);
				int step4 = sIndex + 13;
				sSeed = step4 % 128;
				int parity4 = step4 % 2;
			}
			// The parceled test is repeated; for the same Method it gives the same answer as the
			// flag computed at entry.
			if (com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method)) {
				return com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
			}
			return list;
		}
	}

	/**
	 * Rewrites package arguments, then user arguments, and forwards the call to the original
	 * object.
	 */
	public static class Parcel extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 105;
			sSeed = step % 128;
			if (step % 2 != 0) {
				replacePackageArgs(args);
				replaceUserArgs(args);
				return method.invoke(who, args);
			}
			replacePackageArgs(args);
			replaceUserArgs(args);
			method.invoke(who, args);
			throw null;
		}
	}

	/**
	 * Answers a permission check from the permission name in args[0]: a permission known to
	 * Toolbar.get().getPermissionInfo yields 0 at once, while an unknown one is checked by the
	 * original object under the host user id.
	 */
	public static class Configuration extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 119;
			sSeed = step % 128;
			int parity = step % 2;
			String permissionName = (String) args[0];
			String packageName = (String) args[1];
			((Integer) args[2]).intValue();
			if (Toolbar.get().getPermissionInfo(permissionName, 0) == null) {
				// args[2] is overwritten with the host user id so the original object evaluates
				// the check for the host's own user rather than the caller's.
				args[2] = com.calvitia.sdk.proxy.PendingIntent.getHostUserId();
				return method.invoke(who, args);
			}
			Integer result = 0;
			int step2 = sSeed + 121;
			sIndex = step2 % 128;
			int parity2 = step2 % 2;
			return result;
		}
	}

	/**
	 * Looks up activity info for a ComponentName: the host's own components go straight to the
	 * original object, others are answered locally and only a local miss falls back to a filtered
	 * host answer.
	 */
	public static class Theme extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			android.content.ComponentName name = (android.content.ComponentName) args[0];
			// Components of the host's own package are forwarded as is, without user rewriting and
			// without visibility filtering.
			if (HostContext.getPackageName().equals(name.getPackageName())) {
				return method.invoke(who, args);
			}
			int flags = getIntArg(1, args);
			ActivityInfo info = Toolbar.get().getActivityInfo(name, flags);
			// Only a local miss reaches the host; a local hit is returned without any patching.
			if (info == null) {
				replaceUserArgs(args);
				info = (ActivityInfo) method.invoke(who, args);
				if (info != null) {
					int step = sIndex + 13;
					sSeed = step % 128;
					if (step % 2 == 0) {
						isVisibleApp(info.applicationInfo);
						throw null;
					}
					// A host answer is kept only when isVisibleApp accepts its application and is
					// patched by fixComponentInfo; otherwise the method reports null as if the
					// component did not exist.
					if (isVisibleApp(info.applicationInfo)) {
						BufferedOutputStream.fixComponentInfo(info);
						return info;
					}
				}
				int step = sSeed + 83;
				sIndex = step % 128;
				if (step % 2 != 0) {
					int trap = 12 / 0;
					return null;
				}
				return null;
			}
			return info;
		}
	}

	/**
	 * Merges broadcast-receiver matches for an intent: the list from
	 * Toolbar.get().queryIntentReceivers comes first, followed by host matches that survive
	 * filtering and patching.
	 */
	public static class MediaController extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			boolean parceled = com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method);
			int userId = com.calvitia.sdk.proxy.PendingIntent.getUserId();
			List list = Toolbar.get()
					.queryIntentReceivers((android.content.Intent) args[0], (String) args[1], getIntArg(2, args), userId);
			// The intent, resolved type and flags are taken before replaceUserArgs edits the
			// array, so the local query uses the caller's values.
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			List hostList = (List) (parceled ? Ref_ParceledListSlice.getList.invoke(result) : result);
			if (hostList != null) {
				int step = sIndex + 109;
				sSeed = step % 128;
				int parity = step % 2;
				Iterator iterator = hostList.iterator();
				while (iterator.hasNext()) {
					ResolveInfo info = (ResolveInfo) iterator.next();
					if (info != null) {
						int base = sIndex;
						int step2 = base + 121;
						sSeed = step2 % 128;
						int parity2 = step2 % 2;
						if (info.activityInfo != null) {
							base += 113;
							sSeed = base % 128;
							if (base % 2 == 0) {
								boolean installed = Toolbar.get().isPackageInstalled(info.activityInfo.packageName);
								int trap = 11 / 0;
								if (installed) {
									iterator.remove();
									continue;
								}
							} else if (Toolbar.get().isPackageInstalled(info.activityInfo.packageName)) {
								iterator.remove();
								continue;
							}
							// Of the remaining host receivers, only those whose application passes
							// isVisibleApp are kept and patched; all others fall through to the
							// removal below.
							if (isVisibleApp(info.activityInfo.applicationInfo)) {
								BufferedOutputStream.fixComponentInfo(info.activityInfo);
								continue;
							}
							int step3 = sSeed + 53;
							sIndex = step3 % 128;
							int parity3 = step3 % 2;
						}
					}
					// Null entries, entries without activityInfo and rejected entries are removed
					// from the host list through its iterator.
					iterator.remove();
				}
				list.addAll(hostList);
			}
			// Without a parceled return type the merged plain list is returned; otherwise it is
			// wrapped with toParceledListSlice.
			if (!parceled) {
				return list;
			}
			return com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
		}
	}

	/**
	 * Lists installed packages only from Toolbar.get().getInstalledPackages with the caller's
	 * flags and the virtual user id; the original object is never asked, so no host packages
	 * appear in the answer.
	 */
	public static class Intent extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			boolean parceled = com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method);
			int flags = getIntArg(0, args);
			int userId = com.calvitia.sdk.proxy.PendingIntent.getUserId();
			List list = Toolbar.get().getInstalledPackages(flags, userId);
			if (!parceled) {
				return list;
			}
			int step = sIndex + 31;
			sSeed = step % 128;
			int parity = step % 2;
			ParceledListSlice slice = com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
			int step2 = sIndex + 7;
			sSeed = step2 % 128;
			int parity2 = step2 % 2;
			return slice;
		}
	}

	/**
	 * Lists permission groups only from Toolbar.get().getAllPermissionGroups with the caller's
	 * flags, wrapping the list in a ParceledListSlice when the declared return type requires one.
	 */
	public static class ContextWrapper extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			boolean parceled = com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method);
			int flags = getIntArg(0, args);
			List list = Toolbar.get().getAllPermissionGroups(flags);
			if (parceled) {
				ParceledListSlice slice = com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
				int step = sIndex + 103;
				sSeed = step % 128;
				if (step % 2 != 0) {
					return slice;
				}
				int trap = 12 / 0;
				return slice;
			}
			int step = sIndex + 125;
			sSeed = step % 128;
			if (step % 2 != 0) {
				return list;
			}
			int trap = 59 / 0;
			return list;
		}
	}

	/**
	 * Forwards a query about a package's install source with package arguments rewritten, then
	 * overwrites the installer fields of the host result with the local installer name.
	 */
	public static class ContentResolver extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 21;
			sSeed = step % 128;
			int parity = step % 2;
			// The first String argument is captured before replacePackageArgs may change it, so
			// the installer lookup uses the caller's package name rather than the rewritten one.
			String packageName = (String) ArrayUtils.getFirst(args, String.class);
			replacePackageArgs(args);
			Object result = method.invoke(who, args);
			if (result != null) {
				int step2 = sSeed + 103;
				sIndex = step2 % 128;
				int parity2 = step2 % 2;
				// A null host result skips the patch. Reflection failures, such as a result type
				// lacking one of the fields, are logged, and the object is returned with whichever
				// fields were already set.
				try {
					String installer = Toolbar.get().getInstallerPackageName(packageName);
					// All three fields receive the same value, which is null when the local lookup
					// reports no installer.
					RefHelper.setObjectField(result, "mInstallingPackageName", installer);
					RefHelper.setObjectField(result, "mInitiatingPackageName", installer);
					RefHelper.setObjectField(result, "mOriginatingPackageName", installer);
				} catch (Throwable e) {
					AppLogger.e(e);
				}
			}
			int step3 = sSeed + 43;
			sIndex = step3 % 128;
			if (step3 % 2 != 0) {
				int trap = 2 / 0;
				return result;
			}
			return result;
		}
	}

	/**
	 * Changes one component's enabled state locally through
	 * Toolbar.get().setComponentEnabledSetting, never touching the original object, and always
	 * returns 0.
	 */
	public static class Parcelable extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 15;
			sIndex = step % 128;
			android.content.ComponentName name;
			int state;
			int flags;
			if (step % 2 != 0) {
				name = (android.content.ComponentName) args[1];
				state = (Integer) args[0];
				flags = (Integer) args[4];
			} else {
				name = (android.content.ComponentName) args[0];
				state = (Integer) args[1];
				flags = (Integer) args[2];
			}
			// The previous state is read before the write so that an unchanged state skips all
			// side effects; for example, setting 1 on a component already at 1 returns 0 right
			// after the write.
			int previousState = Toolbar.get().getComponentEnabledSetting(name);
			Toolbar.get().setComponentEnabledSetting(name, state, flags);
			if (previousState == state) {
				return 0;
			}
			int step2 = sSeed + 125;
			int base = step2 % 128;
			sIndex = base;
			// Only a change to state 1 triggers receiver registration and the event; a change to
			// any other state stops after the write.
			if (state == 1) {
				base += 103;
				sSeed = base % 128;
				int parity = base % 2;
				try {
					// When getReceiver yields null no receiver is registered, but the event below
					// is still dispatched.
					ReceiverInfo info = Toolbar.get()
							.getReceiver(name, flags, com.calvitia.sdk.proxy.PendingIntent.getUserId());
					if (info != null) {
						int step3 = sSeed + 29;
						sIndex = step3 % 128;
						if (step3 % 2 != 0) {
							TextUtils.equals(info.activityInfo.processName,
									VirtualClient.getInst().getVirtualClientProcessName());
							throw null;
						}
						// The receiver is registered in this process only when its declared
						// process name equals the running virtual client's process name.
						if (TextUtils.equals(info.activityInfo.processName,
								VirtualClient.getInst().getVirtualClientProcessName())) {
							com.calvitia.sdk.client.receiver.Activity.get().registerReceiver(info);
						}
					}
					// The bundle names the user, package and class of the changed component for
					// event 1015. Any exception in lookup, registration or dispatch is logged, and
					// the call still returns 0.
					android.os.Bundle bundle = new android.os.Bundle();
					bundle.putInt("user_id", com.calvitia.sdk.proxy.PendingIntent.getUserId());
					bundle.putString("package_name", name.getPackageName());
					bundle.putString("class_name", name.getClassName());
					EventDispatcher.dispatchEvent(1015, bundle);
				} catch (Exception e) {
					AppLogger.e(e);
				}
			}
			return 0;
		}
	}

	/**
	 * Looks up provider info for a ComponentName: the host's own components are forwarded with
	 * user arguments rewritten, others are answered locally with a filtered host fallback on a
	 * miss.
	 */
	public static class Cursor extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			android.content.ComponentName name = (android.content.ComponentName) args[0];
			int flags = getIntArg(1, args);
			// Unlike the activity lookup, host-package components here do get replaceUserArgs
			// before forwarding.
			if (HostContext.getPackageName().equals(name.getPackageName())) {
				replaceUserArgs(args);
				return method.invoke(who, args);
			}
			com.calvitia.sdk.proxy.PendingIntent.getUserId();
			ProviderInfo info = Toolbar.get().getProviderInfo(name, flags);
			if (info == null) {
				int step = sIndex + 33;
				sSeed = step % 128;
				int parity = step % 2;
				replaceUserArgs(args);
				info = (ProviderInfo) method.invoke(who, args);
				if (info != null) {
					int step2 = sIndex + 99;
					sSeed = step2 % 128;
					int parity2 = step2 % 2;
					// A host answer is returned only when isVisibleApp accepts its application,
					// after fixComponentInfo patches it; otherwise null is returned.
					if (isVisibleApp(info.applicationInfo)) {
						BufferedOutputStream.fixComponentInfo(info);
						return info;
					}
				}
				return null;
			}
			return info;
		}
	}

	/**
	 * Looks up application info for a package name: the host's own package is forwarded, other
	 * packages are answered locally with adjusted flags, and a local miss falls back to the host
	 * only for packages that isVisiblePackage allows.
	 */
	public static class ComponentCallbacks2 extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			String packageName = (String) args[0];
			int flags = getIntArg(1, args);
			if (HostContext.getPackageName().equals(packageName)) {
				replaceUserArgs(args);
				return method.invoke(who, args);
			}
			// A caller-supplied bit 26 (0x4000000) is cleared and logged, and the handler decides
			// that bit itself below; for example 0x4000080 becomes 0x80.
			if ((flags & 0x4000000) != 0) {
				flags &= 0xfbffffff;
				AppLogger.e("getApplicationInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440");
				int step = sIndex + 67;
				sSeed = step % 128;
				int parity = step % 2;
			}
			// The bit is set again for the running client's own package, and for any other package
			// only when shouldMatchStaticLibraries approves the client's package name.
			boolean matchLibraries = com.calvitia.sdk.core.Intent.get()
					.shouldMatchStaticLibraries(VirtualClient.getInst().getVirtualClientPkgName());
			if (!VirtualClient.getInst().getVirtualClientPkgName().equals(packageName)) {
				int step = sSeed + 107;
				sIndex = step % 128;
				int parity = step % 2;
				if (matchLibraries) {
					flags |= 0x4000000;
				}
			} else {
				flags |= 0x4000000;
			}
			// The adjusted flags are used only for the local lookup; the host fallback still
			// receives the caller's original flag argument.
			android.content.pm.ApplicationInfo info = Toolbar.get().getApplicationInfo(packageName, flags);
			if (info != null) {
				return info;
			}
			// Host data is consulted only for packages that isVisiblePackage allows; any other
			// package missing locally is reported as null.
			if (isVisiblePackage(packageName)) {
				int step = sSeed + 43;
				sIndex = step % 128;
				int parity = step % 2;
				replaceUserArgs(args);
				android.content.pm.ApplicationInfo hostInfo = (android.content.pm.ApplicationInfo) method.invoke(who, args);
				if (hostInfo != null) {
					int step2 = sSeed + 11;
					sIndex = step2 % 128;
					int parity2 = step2 % 2;
					// fixApplicationInfo patches the host object before it is handed back; a null
					// host answer is returned as null.
					BufferedOutputStream.fixApplicationInfo(hostInfo);
				}
				int step3 = sIndex + 43;
				sSeed = step3 % 128;
				int parity3 = step3 % 2;
				return hostInfo;
			}
			return null;
		}
	}

	/**
	 * Resolves an intent to one activity: the local Toolbar.get().resolveIntent answer wins, and
	 * on a miss the host answer is used after an optional interceptor and a visibility check.
	 */
	public static class Uri extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			android.content.Intent intent = (android.content.Intent) args[0];
			String resolvedType = (String) args[1];
			int flags = getIntArg(2, args);
			ResolveInfo info = Toolbar.get().resolveIntent(intent, resolvedType, flags);
			if (info == null) {
				replaceUserArgs(args);
				ResolveInfo hostInfo = (ResolveInfo) method.invoke(who, args);
				try {
					IntentInterceptor interceptor = com.calvitia.sdk.core.SharedPreferences.get().getIntentInterceptor();
					if (interceptor != null) {
						int step = sIndex + 61;
						sSeed = step % 128;
						int parity = step % 2;
						// The interceptor receives the host answer, which may be null, plus the
						// intent, type and flags; a non-null return replaces the host answer and a
						// null return keeps it.
						ResolveInfo intercepted = interceptor.onInterceptResolveHostIntent(hostInfo, intent, resolvedType, flags);
						if (intercepted != null) {
							int step2 = sSeed + 105;
							sIndex = step2 % 128;
							int parity2 = step2 % 2;
							hostInfo = intercepted;
						}
					}
				} catch (Exception e) {
					AppLogger.e(e);
				}
				if (hostInfo != null) {
					int step = sIndex + 113;
					sSeed = step % 128;
					int parity = step % 2;
					// The host answer is kept only when isVisibleApp accepts the application of
					// its activityInfo, which is patched with fixComponentInfo first.
					if (isVisibleApp(hostInfo.activityInfo.applicationInfo)) {
						BufferedOutputStream.fixComponentInfo(hostInfo.activityInfo);
						return hostInfo;
					}
				}
			}
			// Reached with info still null when neither side produced a visible match, so the
			// caller gets null.
			return info;
		}
	}

	/**
	 * Answers whether an activity accepts an intent entirely from
	 * Toolbar.get().activitySupportsIntent, using the ComponentName, Intent and resolved type
	 * arguments.
	 */
	public static class Application extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 35;
			sIndex = step % 128;
			android.content.ComponentName name;
			android.content.Intent intent;
			Object typeArg;
			if (step % 2 == 0) {
				name = (android.content.ComponentName) args[0];
				intent = (android.content.Intent) args[1];
				typeArg = args[2];
			} else {
				name = (android.content.ComponentName) args[1];
				intent = (android.content.Intent) args[0];
				typeArg = args[2];
			}
			String resolvedType = (String) typeArg;
			return Toolbar.get().activitySupportsIntent(name, intent, resolvedType);
		}
	}

	/**
	 * Deletes a package locally through Toolbar.get().deletePackage and reports the outcome to
	 * whichever delete observer the arguments carry, always returning 0 to the caller.
	 */
	public static class TaskStackBuilder extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;
		/**
		 * Created on first use by getHandler and then reused for every later notification from
		 * this instance.
		 */
		private android.os.Handler mHandler;

		/**
		 * Reports the outcome to an IPackageDeleteObserver2 with the message "ok"; a failed delete
		 * is reported with code -1. Exceptions thrown by the observer are logged as warnings and
		 * not passed on.
		 */
		private static void notifyPackageDeleted2(IPackageDeleteObserver2 observer, String packageName, boolean deleted) {
			int base = sSeed;
			int step = base + 49;
			sIndex = step % 128;
			int parity = step % 2;
			int returnCode;
			if (!deleted) {
				returnCode = -1;
			} else {
				base += 109;
				sIndex = base % 128;
				returnCode = base % 2 == 0 ? 1 : 0;
			}
			try {
				observer.onPackageDeleted(packageName, returnCode, "ok");
			} catch (Throwable e) {
				AppLogger.w(e);
			}
		}

		/**
		 * Uses double-checked creation: the outer test avoids locking once the handler exists, and
		 * the inner test keeps two racing threads from each starting a HandlerThread. start must
		 * precede getLooper, which returns null for a thread that is not alive; nothing here quits
		 * the thread afterwards.
		 */
		private android.os.Handler getHandler() {
			if (mHandler == null) {
				synchronized (this) {
					if (mHandler == null) {
						HandlerThread thread = new HandlerThread("delete_package");
						thread.start();
						mHandler = new android.os.Handler(thread.getLooper());
					}
				}
			}
			return mHandler;
		}

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			String packageName = (String) args[0];
			try {
				// The package is removed from the local data only; the original object is not
				// called, whatever the outcome.
				boolean deleted = Toolbar.get().deletePackage(packageName);
				// Arguments may carry either observer interface, so both are searched from index
				// 0; when both are present, IPackageDeleteObserver takes precedence.
				int observerIndex = ArrayUtils.indexOfObject(args, IPackageDeleteObserver.class, 0);
				int observer2Index = ArrayUtils.indexOfObject(args, IPackageDeleteObserver2.class, 0);
				if (observerIndex < 0) {
					if (observer2Index >= 0) {
						IPackageDeleteObserver2 observer = (IPackageDeleteObserver2) args[observer2Index];
						if (observer != null) {
							// The notification is posted to the handler thread, so the observer is
							// called asynchronously rather than on the thread running call; a null
							// observer gets no notification.
							getHandler().post(() -> notifyPackageDeleted2(observer, packageName, deleted));
						}
					} else {
						// Without any observer the deletion has still taken place; only the log
						// records that nobody was told.
						AppLogger.e("deletePackage failed, no observer");
					}
					return 0;
				}
				int step = sIndex + 57;
				sSeed = step % 128;
				IPackageDeleteObserver observer = (IPackageDeleteObserver) args[observerIndex];
				if (step % 2 != 0) {
					if (observer != null) {
						getHandler().post(() -> notifyPackageDeleted(observer, packageName, deleted));
						int step2 = sIndex + 89;
						sSeed = step2 % 128;
						int parity2 = step2 % 2;
					}
					return 0;
				}
			} catch (Throwable e) {
				// Any failure, including a bad cast of args[0] or an error from the local delete,
				// is printed and reported to the caller as 0.
				e.printStackTrace();
				return 0;
			}
			throw null;
		}

		/**
		 * The counterpart of notifyPackageDeleted2 for IPackageDeleteObserver: a failed delete is
		 * reported with -1, and observer exceptions are logged as warnings.
		 */
		private static void notifyPackageDeleted(IPackageDeleteObserver observer, String packageName, boolean deleted) {
			int returnCode = 0;
			if (deleted) {
				int step = sIndex + 75;
				sSeed = step % 128;
				if (step % 2 != 0) {
					returnCode = 1;
				}
			} else {
				returnCode = -1;
				int step = sIndex + 49;
				sSeed = step % 128;
				int parity = step % 2;
			}
			try {
				observer.packageDeleted(packageName, returnCode);
				int step = sSeed + 37;
				sIndex = step % 128;
				int parity = step % 2;
			} catch (Throwable e) {
				AppLogger.w(e);
			}
			int step = sIndex + 23;
			sSeed = step % 128;
			if (step % 2 != 0) {
				return;
			}
			throw null;
		}
	}

	/**
	 * Returns the name for a uid from Toolbar.get().getNameForUid, first mapping the host's own
	 * uid to the virtual client's uid.
	 */
	public static class ServiceConnection extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 73;
			sSeed = step % 128;
			int parity = step % 2;
			int uid;
			if (parity == 0) {
				uid = (Integer) args[0];
				// The substitution makes a query for the host uid answer as the client; with a
				// host uid of 10123 and a client uid of 10200, a query for 10123 is looked up as
				// 10200, while any other uid passes through.
				if (uid == HostContext.getUid()) {
					uid = VirtualClient.getInst().getVirtualClientUid();
				}
			} else {
				uid = (Integer) args[0];
				if (uid == HostContext.getUid()) {
					uid = VirtualClient.getInst().getVirtualClientUid();
				}
			}
			String name = Toolbar.get().getNameForUid(uid);
			int step2 = sIndex + 25;
			sSeed = step2 % 128;
			int parity2 = step2 % 2;
			return name;
		}
	}

	/**
	 * Compares the signatures of two uids entirely through Toolbar.get().checkUidSignatures,
	 * without consulting the original object.
	 */
	public static class Fragment extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 81;
			sSeed = step % 128;
			int uid1;
			Object uid2Arg;
			if (step % 2 == 0) {
				uid1 = (Integer) args[1];
				uid2Arg = args[0];
			} else {
				uid1 = (Integer) args[0];
				uid2Arg = args[1];
			}
			int uid2 = (Integer) uid2Arg;
			Integer result = Toolbar.get().checkUidSignatures(uid1, uid2);
			int step2 = sIndex + 53;
			sSeed = step2 % 128;
			if (step2 % 2 == 0) {
				int trap = 31 / 0;
				return result;
			}
			return result;
		}
	}

	/**
	 * Compares the signatures of two packages: a call with exactly two String arguments is
	 * answered locally, and every other argument shape is forwarded to the original object
	 * unmodified.
	 */
	public static class FragmentManager extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			if (args.length == 2) {
				int base = sIndex;
				int step = base + 61;
				sSeed = step % 128;
				int parity = step % 2;
				if (args[0] instanceof String) {
					base += 37;
					sSeed = base % 128;
					int parity2 = base % 2;
					if (args[1] instanceof String) {
						String packageName1 = (String) args[0];
						String packageName2 = (String) args[1];
						// TextUtils.equals treats two nulls as equal, so identical names,
						// including both null, short-circuit to 0 without any lookup.
						if (TextUtils.equals(packageName1, packageName2)) {
							return 0;
						}
						Integer result = Toolbar.get().checkSignatures(packageName1, packageName2);
						int step3 = sSeed + 59;
						sIndex = step3 % 128;
						int parity3 = step3 % 2;
						return result;
					}
				}
			}
			Object result = method.invoke(who, args);
			int step = sSeed + 3;
			sIndex = step % 128;
			if (step % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	/**
	 * Rewrites user arguments and forwards the call; any failure of the forwarded call, including
	 * the InvocationTargetException that Method.invoke wraps around an error, is logged and turned
	 * into a null result.
	 */
	public static class Bundle extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 69;
			sSeed = step % 128;
			if (step % 2 != 0) {
				replaceUserArgs(args);
				try {
					return method.invoke(who, args);
				} catch (Throwable e) {
					AppLogger.e(e);
					return null;
				}
			}
			replaceUserArgs(args);
			try {
				method.invoke(who, args);
				throw null;
			} catch (Throwable e) {
				AppLogger.e(e);
				return null;
			}
		}
	}

	/**
	 * Merges content providers for a process name and uid: the list from
	 * Toolbar.get().queryContentProviders comes first, followed by host providers that survive
	 * filtering.
	 */
	public static class Mode extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 87;
			sSeed = step % 128;
			int parity = step % 2;
			boolean parceled = com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method);
			String processName = (String) args[0];
			int uid = (Integer) args[1];
			// getIntArg only checks that the flag argument is an Integer or Long; the local query
			// below always passes 0 instead of the caller's flags.
			getIntArg(2, args);
			List list = Toolbar.get().queryContentProviders(processName, uid, 0);
			// The call is forwarded with untouched arguments; no package, user or uid rewriting is
			// applied here.
			Object result = method.invoke(who, args);
			if (result != null) {
				List hostList = (List) (parceled ? Ref_ParceledListSlice.getList.invoke(result) : result);
				Iterator iterator = hostList.iterator();
				while (iterator.hasNext()) {
					ProviderInfo info = (ProviderInfo) iterator.next();
					// Providers of packages that Toolbar.get().isPackageInstalled reports are
					// dropped so they are not listed twice, and providers of apps that
					// isVisibleApp rejects are dropped as well.
					if (!Toolbar.get().isPackageInstalled(info.packageName)) {
						int step2 = sSeed + 91;
						sIndex = step2 % 128;
						int parity2 = step2 % 2;
						if (!isVisibleApp(info.applicationInfo)) {
							iterator.remove();
						}
					} else {
						iterator.remove();
					}
					BufferedOutputStream.fixComponentInfo(info);
				}
				// A null host result skips the merge, leaving only the local providers in the
				// answer.
				list.addAll(hostList);
			}
			if (parceled) {
				int step3 = sIndex + 15;
				sSeed = step3 % 128;
				if (step3 % 2 != 0) {
					return com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
				}
				com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
				throw null;
			}
			return list;
		}
	}

	/**
	 * Reports an empty result without forwarding: an empty ParceledListSlice when the method's
	 * declared return type calls for one, otherwise an empty ArrayList.
	 */
	public static class Resources extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 69;
			sIndex = step % 128;
			int parity = step % 2;
			if (com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method)) {
				ParceledListSlice slice = com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(new ArrayList<>(0));
				int step2 = sIndex + 39;
				sSeed = step2 % 128;
				int parity2 = step2 % 2;
				return slice;
			}
			return new ArrayList<>(0);
		}
	}

	/**
	 * Lists the packages for a uid: until the virtual client has initialised, and for uid 1000,
	 * the original object answers; otherwise Toolbar.get().getPackagesForUid does, after the host
	 * uid is mapped to the client uid.
	 */
	public static class AssetManager extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 19;
			sSeed = step % 128;
			int parity = step % 2;
			boolean hasInit = VirtualClient.getInst().hasInit();
			if (hasInit) {
				int uid = (Integer) args[0];
				if (uid == 1000) {
					int step2 = sIndex + 73;
					sSeed = step2 % 128;
					int parity2 = step2 % 2;
					return method.invoke(who, args);
				}
				if (uid == HostContext.getUid()) {
					int step2 = sIndex + 111;
					sSeed = step2 % 128;
					if (step2 % 2 == 0) {
						VirtualClient.getInst().getVirtualClientUid();
						throw null;
					}
					uid = VirtualClient.getInst().getVirtualClientUid();
				}
				// Once initialised, the local answer is final for every uid other than 1000, null
				// included; there is no host fallback.
				String[] packages = Toolbar.get().getPackagesForUid(uid);
				if (packages == null) {
					int step3 = sIndex + 45;
					sSeed = step3 % 128;
					int parity3 = step3 % 2;
					return null;
				}
				return packages;
			}
			return method.invoke(who, args);
		}
	}

	/**
	 * Answers a permission check from the permission name and package name arguments through
	 * Toolbar.get().checkPermission, without consulting the original object.
	 */
	public static class Dialog extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		/**
		 * afterCall only defers to the base class and returns its value unchanged.
		 */
		@Override
		public Object afterCall(Object who, Method method, Object[] args, Object result) throws Throwable {
			int step = sIndex + 15;
			sSeed = step % 128;
			int parity = step % 2;
			Object value = super.afterCall(who, method, args, result);
			int step2 = sSeed + 113;
			sIndex = step2 % 128;
			int parity2 = step2 % 2;
			return value;
		}

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 107;
			sIndex = step % 128;
			int parity = step % 2;
			String permissionName = (String) args[0];
			String packageName = (String) args[1];
			Integer result = Toolbar.get().checkPermission(permissionName, packageName);
			int step2 = sSeed + 51;
			sIndex = step2 % 128;
			if (step2 % 2 != 0) {
				int trap = 82 / 0;
				return result;
			}
			return result;
		}
	}

	/**
	 * Answers every call with 0 and never forwards it to the original object.
	 */
	public static class ReturnZero extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 5;
			sIndex = step % 128;
			int parity = step % 2;
			Integer result = 0;
			int step2 = sSeed + 85;
			sIndex = step2 % 128;
			int parity2 = step2 % 2;
			return result;
		}
	}

	/**
	 * Rewrites package arguments, then lets the inherited call perform the invocation and returns
	 * its result.
	 */
	public static class CursorFactory extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 39;
			sIndex = step % 128;
			int parity = step % 2;
			replacePackageArgs(args);
			Object result = super.call(who, method, args);
			int step2 = sSeed + 1;
			sIndex = step2 % 128;
			if (step2 % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	/**
	 * Rewrites package arguments and then user arguments, then lets the inherited call perform the
	 * invocation.
	 */
	public static class StateListAnimator extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 49;
			sIndex = step % 128;
			if (step % 2 == 0) {
				replacePackageArgs(args);
				replaceUserArgs(args);
				Object result = super.call(who, method, args);
				int step2 = sSeed + 125;
				sIndex = step2 % 128;
				int parity2 = step2 % 2;
				return result;
			}
			replacePackageArgs(args);
			replaceUserArgs(args);
			super.call(who, method, args);
			throw null;
		}
	}

	/**
	 * Handles a call whose first argument is a package name: a package unknown both locally and to
	 * isVisiblePackage is rejected with IllegalArgumentException, a visible host package is
	 * forwarded, and a locally installed package is answered without the host.
	 */
	public static class ClipData extends com.calvitia.sdk.core.Configuration.Dialog {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			String packageName = (String) args[0];
			// The forward happens with the caller's arguments untouched; no package or user
			// rewriting is applied.
			if (!Toolbar.get().isPackageInstalled(packageName)) {
				if (!com.calvitia.sdk.core.Configuration.isVisiblePackage(packageName)) {
					throw new IllegalArgumentException("Unknown package: " + packageName);
				}
				int step = sIndex + 67;
				sSeed = step % 128;
				int parity = step % 2;
				return method.invoke(who, args);
			}
			int step = sIndex + 59;
			sSeed = step % 128;
			return step % 2 == 0 ? Integer.valueOf(0) : Integer.valueOf(1);
		}
	}

	/**
	 * Rewrites package arguments and then user arguments, and forwards the call to the original
	 * object.
	 */
	public static class Handler extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 11;
			sIndex = step % 128;
			int parity = step % 2;
			replacePackageArgs(args);
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sIndex + 71;
			sSeed = step2 % 128;
			if (step2 % 2 != 0) {
				return result;
			}
			int trap = 38 / 0;
			return result;
		}
	}

	/**
	 * Clears the data of the running client's own package by deleting and recreating its data
	 * directories, reports completion to the observer, and returns 0; calls for any other package
	 * are forwarded untouched.
	 */
	public static class PictureInPictureParams extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 19;
			sIndex = step % 128;
			String packageName;
			IPackageDataObserver observer;
			if (step % 2 == 0) {
				packageName = (String) args[0];
				observer = (IPackageDataObserver) args[1];
				if (!packageName.equals(VirtualClient.getInst().getVirtualClientPkgName())) {
					return method.invoke(who, args);
				}
			} else {
				packageName = (String) args[1];
				observer = (IPackageDataObserver) args[1];
				if (!packageName.equals(VirtualClient.getInst().getVirtualClientPkgName())) {
					return method.invoke(who, args);
				}
			}
			// The ApplicationInfo comes from Toolbar.get() with flags 0, so the directories
			// removed are the ones the local data assigns to the client.
			android.content.pm.ApplicationInfo info = Toolbar.get().getApplicationInfo(packageName, 0);
			if (info != null) {
				// The data directory is deleted and then recreated empty, so the package still has
				// a data root after the call.
				File dataDir = new File(info.dataDir);
				FileUtils.deleteQuietly(dataDir);
				dataDir.mkdirs();
				// deviceProtectedDataDir exists only from API 24, so on older platforms only the
				// main data directory is cleared.
				if (Build.VERSION.SDK_INT >= 24) {
					File protectedDataDir = new File(info.deviceProtectedDataDir);
					FileUtils.deleteQuietly(protectedDataDir);
					protectedDataDir.mkdirs();
				}
				if (observer != null) {
					// A null observer is skipped; otherwise it is told the removal completed with
					// success true.
					observer.onRemoveCompleted(packageName, true);
				}
				Integer result = 0;
				int step2 = sIndex + 63;
				sSeed = step2 % 128;
				if (step2 % 2 == 0) {
					int trap = 79 / 0;
					return result;
				}
				return result;
			}
			// With no local ApplicationInfo for the client package the original object handles the
			// request.
			return method.invoke(who, args);
		}
	}

	/**
	 * Looks up package info: bit 22 is always stripped from the flags, a call with bit 21 goes
	 * straight to the original object, and all others are answered locally with adjusted flags and
	 * a filtered host fallback.
	 */
	public static final class IntentFilter extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			String packageName = (String) args[0];
			int flags = getIntArg(1, args);
			// Bit 22 (0x400000) is cleared and written back into args[1], so even the forwarded
			// call no longer carries it; for example 0x400040 becomes 0x40.
			if ((0x400000 & flags) != 0) {
				flags &= ~0x400000;
				args[1] = flags;
			}
			// When bit 21 (0x200000) is set the whole local path is skipped, and the call is
			// forwarded with only user arguments rewritten.
			if ((0x200000 & flags) == 0) {
				// A caller-supplied bit 26 (0x4000000) is cleared and logged; the handler then
				// sets that bit itself for the client's own package, or for others when
				// shouldMatchStaticLibraries approves.
				if ((flags & 0x4000000) != 0) {
					flags &= 0xfbffffff;
					AppLogger.e("getPackageInfo flags error\uff0c\u9700\u8981\u770b\u4e00\u4e0b\u62a5\u9519\u662f\u4e0d\u662f\u8fd9\u4e2a\u539f\u56e0\u5440");
				}
				boolean matchLibraries = com.calvitia.sdk.core.Intent.get()
						.shouldMatchStaticLibraries(VirtualClient.getInst().getVirtualClientPkgName());
				if (!VirtualClient.getInst().getVirtualClientPkgName().equals(packageName)) {
					int step = sSeed + 43;
					sIndex = step % 128;
					if (step % 2 != 0) {
						throw null;
					}
					if (matchLibraries) {
						flags |= 0x4000000;
					}
				} else {
					flags |= 0x4000000;
				}
				// Unlike the application-info lookup, this local lookup passes the virtual user id
				// explicitly.
				PackageInfo info = Toolbar.get()
						.getPackageInfo(packageName, flags, com.calvitia.sdk.proxy.PendingIntent.getUserId());
				if (info != null) {
					return info;
				}
				// Host data is used only for packages that isVisiblePackage allows; any other
				// local miss is reported as null.
				if (isVisiblePackage(packageName)) {
					replaceUserArgs(args);
					PackageInfo hostInfo = (PackageInfo) method.invoke(who, args);
					if (hostInfo != null) {
						int step = sIndex + 61;
						sSeed = step % 128;
						int parity = step % 2;
						// Only the nested applicationInfo is patched with fixApplicationInfo; the
						// rest of the host PackageInfo is returned as the host built it.
						BufferedOutputStream.fixApplicationInfo(hostInfo.applicationInfo);
						return hostInfo;
					}
				}
				return null;
			}
			int step = sSeed + 15;
			sIndex = step % 128;
			int parity = step % 2;
			replaceUserArgs(args);
			return method.invoke(who, args);
		}
	}

	/**
	 * Looks up permission info by name through Toolbar.get().getPermissionInfo and falls back to
	 * the inherited call when the local lookup has nothing.
	 */
	public static class ColorStateList extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 13;
			sIndex = step % 128;
			int parity = step % 2;
			PermissionInfo info;
			if (parity != 0) {
				String permissionName = (String) args[1];
				int flags = (Integer) args[args.length >> 0];
				info = Toolbar.get().getPermissionInfo(permissionName, flags);
				if (info == null) {
					return super.call(who, method, args);
				}
			} else {
				String permissionName = (String) args[0];
				// Flags are taken from the last argument, so the lookup works whatever else sits
				// between the name and the flags.
				int flags = (Integer) args[args.length - 1];
				info = Toolbar.get().getPermissionInfo(permissionName, flags);
				if (info == null) {
					return super.call(who, method, args);
				}
			}
			int step2 = sIndex + 87;
			sSeed = step2 % 128;
			if (step2 % 2 == 0) {
				int trap = 7 / 0;
			}
			return info;
		}
	}

	/**
	 * Answers 1 whenever any argument is a String, without consulting anything; calls with no
	 * String argument go to the inherited call.
	 */
	public static class Canvas extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 79;
			sSeed = step % 128;
			int parity = step % 2;
			if (ArrayUtils.indexOfObject(args, String.class, 0) >= 0) {
				int step2 = sIndex + 87;
				sSeed = step2 % 128;
				int parity2 = step2 % 2;
				return 1;
			}
			return super.call(who, method, args);
		}
	}

	/**
	 * Looks up a permission group through Toolbar.get().getPermissionGroupInfo with the name and
	 * Integer flag arguments, falling back to the inherited call when nothing is found locally.
	 */
	public static class PackageManager extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 49;
			sSeed = step % 128;
			int parity = step % 2;
			String groupName = (String) args[0];
			int flags = (Integer) args[1];
			PermissionGroupInfo info = Toolbar.get().getPermissionGroupInfo(groupName, flags);
			if (info != null) {
				int step2 = sSeed + 93;
				sIndex = step2 % 128;
				int parity2 = step2 % 2;
				return info;
			}
			return super.call(who, method, args);
		}
	}

	/**
	 * Rewrites package arguments and then user arguments, and forwards the call to the original
	 * object.
	 */
	public static class PendingIntent extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 117;
			sIndex = step % 128;
			int parity = step % 2;
			if (parity == 0) {
				replacePackageArgs(args);
				replaceUserArgs(args);
				Object result = method.invoke(who, args);
				int step2 = sIndex + 109;
				sSeed = step2 % 128;
				if (step2 % 2 != 0) {
					return result;
				}
				throw null;
			}
			replacePackageArgs(args);
			replaceUserArgs(args);
			method.invoke(who, args);
			throw null;
		}
	}

	/**
	 * Resolves an intent to one service: the local Toolbar.get().resolveService answer wins, and
	 * on a miss a host answer is returned only for an app that isVisibleApp accepts, patched first
	 * by fixComponentInfo.
	 */
	public static class IBinder extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			android.content.Intent intent = (android.content.Intent) args[0];
			String resolvedType = (String) args[1];
			int flags = getIntArg(2, args);
			int userId = com.calvitia.sdk.proxy.PendingIntent.getUserId();
			ResolveInfo info = Toolbar.get().resolveService(intent, resolvedType, flags, userId);
			if (info != null) {
				int base = sSeed;
				int step = base + 5;
				sIndex = step % 128;
				int parity = step % 2;
				int step2 = base + 103;
				sIndex = step2 % 128;
				if (step2 % 2 != 0) {
					int trap = 45 / 0;
					return info;
				}
				return info;
			}
			replaceUserArgs(args);
			ResolveInfo hostInfo = (ResolveInfo) method.invoke(who, args);
			if (hostInfo != null && isVisibleApp(hostInfo.serviceInfo.applicationInfo)) {
				BufferedOutputStream.fixComponentInfo(hostInfo.serviceInfo);
				return hostInfo;
			}
			// A null or hidden host answer is reported as null, the same as no match at all.
			return null;
		}
	}

	/**
	 * Applies a batch of component enabled-state changes locally, one ComponentEnabledSetting at a
	 * time, with the same follow-up as the single-component handler for each change to state 1;
	 * the caller always gets 0.
	 */
	public static class Creator extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			try {
				// With null arguments, or below API 33 where
				// PackageManager.ComponentEnabledSetting does not exist, the call reports 0 and
				// does nothing.
				if (args == null || Build.VERSION.SDK_INT < 33) {
					return 0;
				}
				if (args[0] == null) {
					return 0;
				}
			} catch (Exception e) {
				AppLogger.e(e);
				return 0;
			}
			int step = sSeed + 23;
			sIndex = step % 128;
			int parity = step % 2;
			List list;
			try {
				// A first argument that is not a List is likewise ignored with 0.
				if (!(args[0] instanceof List)) {
					return 0;
				}
				list = (List) args[0];
			} catch (Exception e) {
				AppLogger.e(e);
				return 0;
			}
			for (int index = 0; index < list.size(); index++) {
				android.content.ComponentName componentName;
				int state;
				int flags;
				int previousState;
				try {
					// A bad element or a failing local read or write is logged and ends the whole
					// call with 0, leaving earlier settings applied and later ones untouched.
					android.content.pm.PackageManager.ComponentEnabledSetting setting = (android.content.pm.PackageManager.ComponentEnabledSetting) list.get(index);
					componentName = setting.getComponentName();
					state = setting.getEnabledState();
					flags = setting.getEnabledFlags();
					previousState = Toolbar.get().getComponentEnabledSetting(componentName);
					Toolbar.get().setComponentEnabledSetting(componentName, state, flags);
				} catch (Exception e) {
					AppLogger.e(e);
					return 0;
				}
				// A setting without a component skips the follow-up steps.
				if (componentName == null) {
					continue;
				}
				int base = sSeed;
				int step2 = base + 27;
				sIndex = step2 % 128;
				if (step2 % 2 != 0) {
					int trap = 66 / 0;
				}
				// As with the single-component handler, an unchanged state skips all follow-up;
				// for example, a previous state of 2 with a new state of 2 does nothing more.
				if (previousState == state) {
					continue;
				}
				if (state == 1) {
					base += 25;
					sIndex = base % 128;
					int parity2 = base % 2;
					try {
						// Unlike the single-component handler, the receiver lookup uses
						// getCallingUserId, and the event bundle carries no user_id entry.
						ReceiverInfo info = Toolbar.get()
								.getReceiver(componentName, flags, com.calvitia.sdk.proxy.PendingIntent.getCallingUserId());
						if (info != null) {
							int step3 = sIndex + 3;
							sSeed = step3 % 128;
							if (step3 % 2 != 0) {
								if (TextUtils.equals(info.activityInfo.processName,
										VirtualClient.getInst().getVirtualClientProcessName())) {
									com.calvitia.sdk.client.receiver.Activity.get().registerReceiver(info);
								}
							} else {
								boolean sameProcess = TextUtils.equals(info.activityInfo.processName,
										VirtualClient.getInst().getVirtualClientProcessName());
								int trap = 35 / 0;
								if (sameProcess) {
									com.calvitia.sdk.client.receiver.Activity.get().registerReceiver(info);
								}
							}
						}
						android.os.Bundle bundle = new android.os.Bundle();
						bundle.putString("package_name", componentName.getPackageName());
						bundle.putString("class_name", componentName.getClassName());
						EventDispatcher.dispatchEvent(1015, bundle);
						int step4 = sSeed + 83;
						sIndex = step4 % 128;
						int parity4 = step4 % 2;
					} catch (Exception e) {
						// A failure in the follow-up is logged and the loop continues with the
						// next setting.
						AppLogger.e(e);
					}
				}
			}
			return 0;
		}
	}

	public static class Point extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		/**
		 * Appends to list each host entry that has activityInfo and whose package uid, as reported
		 * by HostPackageManager, differs from the host's own uid. An entry whose package the host
		 * cannot find is logged as a warning and still added, as is one whose uid lookup fails in
		 * any other way.
		 */
		private void addNonHostActivities(List<ResolveInfo> list, List<ResolveInfo> hostList) {
			int index = 0;
			while (index < hostList.size()) {
				int step = sSeed + 11;
				sIndex = step % 128;
				if (step % 2 == 0) {
					ResolveInfo info = hostList.get(index);
					if (info.activityInfo != null) {
						try {
							int packageUid = HostPackageManager.get()
									.getPackageUid(info.activityInfo.packageName, 0);
							if (HostContext.getUid() == packageUid) {
								index++;
								continue;
							}
						} catch (Exception e) {
							if (e instanceof android.content.pm.PackageManager.NameNotFoundException) {
								AppLogger.w(e.getMessage());
							} else {
								AppLogger.e(e);
								int step2 = sIndex + 105;
								sSeed = step2 % 128;
								int parity2 = step2 % 2;
							}
						}
						list.add(info);
					}
					index++;
					continue;
				}
				ActivityInfo activityInfo = hostList.get(index).activityInfo;
				throw null;
			}
		}

		private boolean filterAmazonLinks(android.content.Intent intent, List<ResolveInfo> list) {
			int step = sIndex + 55;
			sSeed = step % 128;
			if (step % 2 != 0) {
				if ("com.amazon.mShop.android.shopping".equals(VirtualClient.getInst().getVirtualClientPkgName())
						&& list != null && list.size() != 0 && intent != null
						&& "android.intent.action.VIEW".equals(intent.getAction())
						&& !TextUtils.isEmpty(intent.getDataString())
						&& intent.getDataString().startsWith("https://www.")) {
					List matched = new ArrayList<>();
					Iterator<ResolveInfo> iterator = list.iterator();
					while (iterator.hasNext()) {
						ResolveInfo info = iterator.next();
						if (info != null) {
							int base = sIndex;
							int step2 = base + 11;
							sSeed = step2 % 128;
							int parity2 = step2 % 2;
							ActivityInfo activityInfo = info.activityInfo;
							if (activityInfo != null) {
								base += 63;
								sSeed = base % 128;
								int parity3 = base % 2;
								if ("com.amazon.mShop.android.shopping".equals(activityInfo.packageName)) {
									int step3 = sSeed + 85;
									sIndex = step3 % 128;
									if (step3 % 2 == 0) {
										matched.add(info);
										continue;
									}
									matched.add(info);
									throw null;
								}
							}
						}
					}
					if (matched.size() <= 0) {
						return false;
					}
					int step4 = sSeed + 11;
					sIndex = step4 % 128;
					int parity4 = step4 % 2;
					list.clear();
					list.addAll(matched);
					return true;
				}
				return false;
			}
			"com.amazon.mShop.android.shopping".equals(VirtualClient.getInst().getVirtualClientPkgName());
			throw null;
		}

		/**
		 * Merges activity matches for an intent: the local Toolbar.get().queryIntentActivities
		 * list comes first, and the host's filtered entries are added only when the checks below
		 * allow it.
		 */
		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			boolean parceled = com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method);
			int userId = com.calvitia.sdk.proxy.PendingIntent.getUserId();
			List list = Toolbar.get()
					.queryIntentActivities((android.content.Intent) args[0], (String) args[1], getIntArg(2, args),
					userId);
			boolean queryHost;
			// A MAIN intent with category LAUNCHER that already has local matches is answered
			// locally alone. The exception is an intent that carries category APP_CALENDAR and
			// whose selector is absent or also carries it. Any other non-null intent consults the
			// host unless the fixed-package link filter narrowed the list.
			resolve: {
				if (args[0] != null) {
					int step = sSeed + 109;
					sIndex = step % 128;
					android.content.Intent intent;
					launcherCheck: {
						if (step % 2 != 0) {
							intent = (android.content.Intent) args[1];
							if (!"android.intent.action.MAIN".equals(intent.getAction())) {
								break launcherCheck;
							}
						} else {
							intent = (android.content.Intent) args[0];
							if (!"android.intent.action.MAIN".equals(intent.getAction())) {
								break launcherCheck;
							}
						}
						if (intent.getCategories() != null) {
							int step2 = sIndex + 27;
							sSeed = step2 % 128;
							if (step2 % 2 == 0) {
								boolean launcher = intent.getCategories().contains("android.intent.category.LAUNCHER");
								int trap = 82 / 0;
								if (!launcher) {
									break launcherCheck;
								}
							} else if (!intent.getCategories().contains("android.intent.category.LAUNCHER")) {
								break launcherCheck;
							}
							if (list.size() > 0) {
								int step3 = sSeed + 97;
								sIndex = step3 % 128;
								if (step3 % 2 != 0) {
									intent.getSelector();
									throw null;
								}
								if (intent.getSelector() != null && !intent.getSelector().getCategories()
										.contains("android.intent.category.APP_CALENDAR")
										|| !intent.getCategories().contains("android.intent.category.APP_CALENDAR")) {
									queryHost = false;
									break resolve;
								}
							}
						}
					}
					queryHost = !filterAmazonLinks(intent, list);
				} else {
					// A null intent skips every check and consults the host; the local query above
					// has already run with that null.
					queryHost = true;
				}
			}
			if (queryHost) {
				// User arguments are rewritten only on this path, so a locally answered query
				// leaves the caller's array unchanged.
				replaceUserArgs(args);
				Object result = method.invoke(who, args);
				if (result != null) {
					List hostList = (List) (parceled ? Ref_ParceledListSlice.getList.invoke(result) : result);
					if (hostList != null) {
						Iterator iterator = hostList.iterator();
						while (iterator.hasNext()) {
							ResolveInfo info = (ResolveInfo) iterator.next();
							if (info != null) {
								ActivityInfo activityInfo = info.activityInfo;
								// Host entries survive only when they have activityInfo of an app
								// that isVisibleApp accepts, and each survivor is patched by
								// fixComponentInfo before being considered for the merge.
								if (activityInfo != null && isVisibleApp(activityInfo.applicationInfo)) {
									BufferedOutputStream.fixComponentInfo(info.activityInfo);
									continue;
								}
							}
							iterator.remove();
						}
						// Survivors are merged through addNonHostActivities, which leaves out
						// those whose package uid equals the host's own uid.
						addNonHostActivities(list, hostList);
					}
				}
			}
			// The merged list is wrapped in a ParceledListSlice when the declared return type
			// requires one; otherwise the plain list is returned.
			if (parceled) {
				int step = sIndex + 25;
				sSeed = step % 128;
				ParceledListSlice slice;
				if (step % 2 == 0) {
					slice = com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
					int trap = 44 / 0;
				} else {
					slice = com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
				}
				int step2 = sIndex + 11;
				sSeed = step2 % 128;
				int parity2 = step2 % 2;
				return slice;
			}
			return list;
		}
	}

	/**
	 * Answers every call with Boolean.FALSE without forwarding it to the original object.
	 */
	public static class Paint extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 105;
			sIndex = step % 128;
			int parity = step % 2;
			Boolean result = Boolean.FALSE;
			int step2 = sSeed + 75;
			sIndex = step2 % 128;
			if (step2 % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	/**
	 * Rewrites user arguments and forwards the call to the original object, returning its result
	 * unchanged.
	 */
	public static class PackageItemInfo extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 73;
			sIndex = step % 128;
			int parity = step % 2;
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sSeed + 75;
			sIndex = step2 % 128;
			if (step2 % 2 != 0) {
				int trap = 22 / 0;
				return result;
			}
			return result;
		}
	}

	/**
	 * Merges service matches for an intent: the local Toolbar.get().queryIntentServices list comes
	 * first, followed by host services that neither duplicate a local entry nor belong to an app
	 * that isVisibleApp rejects.
	 */
	public static class Callback extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		/**
		 * Reports whether list holds an entry whose serviceInfo.name equals that of info. A null
		 * list gives false, and entries with null serviceInfo or a null name never match; only the
		 * class name is compared, not the package.
		 */
		private boolean containsService(ResolveInfo info, List<ResolveInfo> list) {
			int step = sSeed + 39;
			sIndex = step % 128;
			if (step % 2 == 0) {
				if (list == null) {
					return false;
				}
			} else {
				int trap = 31 / 0;
				if (list == null) {
					return false;
				}
			}
			for (ResolveInfo other : list) {
				if (other != null) {
					ServiceInfo serviceInfo = other.serviceInfo;
					if (serviceInfo == null) {
						continue;
					}
					int step2 = sSeed + 69;
					sIndex = step2 % 128;
					if (step2 % 2 == 0) {
						String name = serviceInfo.name;
						if (name == null || !name.equals(info.serviceInfo.name)) {
							continue;
						}
						int step3 = sIndex + 35;
						sSeed = step3 % 128;
						if (step3 % 2 != 0) {
							return true;
						}
						int trap = 93 / 0;
						return true;
					}
					String name = serviceInfo.name;
					throw null;
				}
			}
			return false;
		}

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 11;
			sSeed = step % 128;
			int parity = step % 2;
			boolean parceled = com.calvitia.sdk.compat.PendingIntent.returnsParceledListSlice(method);
			int userId = com.calvitia.sdk.proxy.PendingIntent.getUserId();
			List list = Toolbar.get()
					.queryIntentServices((android.content.Intent) args[0], (String) args[1],
					getIntArg(2, args), userId);
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			if (result != null) {
				int step2 = sSeed + 77;
				sIndex = step2 % 128;
				int parity2 = step2 % 2;
				List hostList = (List) (parceled ? Ref_ParceledListSlice.getList.invoke(result) : result);
				if (hostList != null) {
					Iterator iterator = hostList.iterator();
					while (iterator.hasNext()) {
						ResolveInfo info = (ResolveInfo) iterator.next();
						if (info != null && info.serviceInfo != null) {
							int step3 = sSeed + 95;
							sIndex = step3 % 128;
							if (step3 % 2 != 0) {
								containsService(info, list);
								throw null;
							}
							// A host service is kept only when no local entry has the same class
							// name and its app is visible; kept entries are added as the host
							// returned them.
							if (!containsService(info, list)
									&& isVisibleApp(info.serviceInfo.applicationInfo)) {
								continue;
							}
						}
						// Null entries, entries without serviceInfo, duplicates and hidden
						// services are removed through the iterator.
						iterator.remove();
					}
					list.addAll(hostList);
				}
			}
			if (parceled) {
				return com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(list);
			}
			return list;
		}
	}

	/**
	 * Resolves a content-provider authority: the local Toolbar.get().resolveContentProvider answer
	 * for the virtual user wins, and on a miss a host answer is returned only for an app that
	 * isVisibleApp accepts, patched by fixComponentInfo.
	 */
	public static class Drawable extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			String authority = (String) args[0];
			int flags = getIntArg(1, args);
			ProviderInfo info = Toolbar.get()
					.resolveContentProvider(authority, flags, com.calvitia.sdk.proxy.PendingIntent.getUserId());
			if (info == null) {
				int step = sIndex + 29;
				sSeed = step % 128;
				int parity = step % 2;
				replaceUserArgs(args);
				info = (ProviderInfo) method.invoke(who, args);
				if (info != null) {
					int step2 = sSeed + 101;
					sIndex = step2 % 128;
					boolean visible = isVisibleApp(info.applicationInfo);
					if (step2 % 2 == 0) {
						if (!visible) {
							return null;
						}
					} else {
						int trap = 70 / 0;
						if (!visible) {
							return null;
						}
					}
					BufferedOutputStream.fixComponentInfo(info);
					int step3 = sSeed + 95;
					sIndex = step3 % 128;
					if (step3 % 2 == 0) {
						return info;
					}
					throw null;
				}
			}
			return info;
		}
	}

	/**
	 * Rewrites package arguments and forwards the call to the original object.
	 */
	public static class SharedElementCallback extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 53;
			sSeed = step % 128;
			if (step % 2 != 0) {
				replacePackageArgs(args);
				Object result = method.invoke(who, args);
				int step2 = sSeed + 37;
				sIndex = step2 % 128;
				if (step2 % 2 == 0) {
					return result;
				}
				throw null;
			}
			replacePackageArgs(args);
			method.invoke(who, args);
			throw null;
		}
	}

	/**
	 * Rewrites package arguments and then user arguments, and forwards the call to the original
	 * object.
	 */
	public static class Environment extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 23;
			sSeed = step % 128;
			int parity = step % 2;
			replacePackageArgs(args);
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sSeed + 59;
			sIndex = step2 % 128;
			if (step2 % 2 != 0) {
				int trap = 4 / 0;
				return result;
			}
			return result;
		}
	}

	/**
	 * Rewrites package arguments and then user arguments, and forwards the call to the original
	 * object, returning its result unchanged.
	 */
	public static class ApplicationInfo extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 35;
			sSeed = step % 128;
			int parity = step % 2;
			replacePackageArgs(args);
			replaceUserArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sIndex + 43;
			sSeed = step2 % 128;
			int parity2 = step2 % 2;
			return result;
		}
	}

	/**
	 * Returns a dynamic proxy in place of the host package installer, with every supported
	 * installer method routed to the local IPackageInstaller from
	 * Toolbar.get().getPackageInstaller.
	 */
	public static class IntentSender extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			// The host installer is fetched only to borrow its class loader and interface list;
			// the proxy never calls any of its methods.
			IInterface hostInstaller = (IInterface) method.invoke(who, args);
			IPackageInstaller installer = Toolbar.get().getPackageInstaller();
			Object installerProxy = Proxy.newProxyInstance(hostInstaller.getClass().getClassLoader(),
					hostInstaller.getClass().getInterfaces(), new InvocationHandler() {
				private static int sSeed = 1;
				private static int sIndex;

				// Converts the platform PackageInstaller.SessionParams with SessionParams.create,
				// then creates the session in the local installer under the virtual user id along
				// with the installer package-name argument.
				private Object createSession(Object proxy, Method sessionMethod, Object[] sessionArgs) throws RemoteException {
					int step = sSeed + 81;
					sIndex = step % 128;
					SessionParams params;
					Object installerArg;
					if (step % 2 == 0) {
						params = SessionParams.create((PackageInstaller.SessionParams) sessionArgs[0]);
						installerArg = sessionArgs[1];
					} else {
						params = SessionParams.create((PackageInstaller.SessionParams) sessionArgs[1]);
						installerArg = sessionArgs[0];
					}
					String installerPackageName = (String) installerArg;
					return installer.createSession(params, installerPackageName,
							com.calvitia.sdk.proxy.PendingIntent.getUserId());
				}

				@Override
				public Object invoke(Object proxy, Method installerMethod, Object[] installerArgs) throws Throwable {
					int step = sSeed + 23;
					sIndex = step % 128;
					int parity = step % 2;
					// Dispatch is by method name only, so overloads sharing a name share one case;
					// any name not listed, equals and hashCode included, throws RuntimeException.
					switch (installerMethod.getName()) {
						case "toString":
							return "PackageInstaller";
						case "getSessionInfo": {
							SessionInfo sessionInfo = installer.getSessionInfo((Integer) installerArgs[0]);
							// A session unknown to the local installer yields null; a known one is
							// converted back to the platform type with toSessionInfo.
							if (sessionInfo == null) {
								return null;
							}
							int step2 = sIndex + 99;
							sSeed = step2 % 128;
							int parity2 = step2 % 2;
							return sessionInfo.toSessionInfo();
						}
						case "updateSessionAppIcon": {
							int sessionId = (Integer) installerArgs[0];
							android.graphics.Bitmap icon = (android.graphics.Bitmap) installerArgs[1];
							installer.updateSessionAppIcon(sessionId, icon);
							// Cases for void methods return 0, which the proxy discards because
							// the interface method has no return value.
							return 0;
						}
						case "registerCallback": {
							IPackageInstallerCallback callback = (IPackageInstallerCallback) installerArgs[0];
							installer.registerCallback(callback,
									com.calvitia.sdk.proxy.PendingIntent.getUserId());
							return 0;
						}
						// Staged sessions are always reported as an empty slice.
						case "getStagedSessions":
							return com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(Collections.EMPTY_LIST);
						case "abandonSession":
							installer.abandonSession((Integer) installerArgs[0]);
							return 0;
						case "createSession":
							return createSession(proxy, installerMethod, installerArgs);
						// The caller's own user argument is passed through rather than the virtual
						// user id; a null answer becomes an empty list, so an empty slice is
						// returned.
						case "getAllSessions": {
							int userId = (Integer) installerArgs[0];
							com.calvitia.sdk.server.virtualservice.pm.VoiceInteractor<SessionInfo> allSessions = installer.getAllSessions(userId);
							List list;
							if (allSessions != null) {
								list = allSessions.getList();
							} else {
								list = Collections.emptyList();
							}
							List converted = new ArrayList<>(list.size());
							for (SessionInfo info : (List<SessionInfo>) list) {
								converted.add(info.toSessionInfo());
							}
							return com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(converted);
						}
						case "setPermissionsResult": {
							int step2 = sSeed + 111;
							sIndex = step2 % 128;
							int parity2 = step2 % 2;
							int sessionId = (Integer) installerArgs[0];
							boolean accepted = (Boolean) installerArgs[1];
							installer.setPermissionsResult(sessionId, accepted);
							return 0;
						}
						case "updateSessionAppLabel": {
							int sessionId = (Integer) installerArgs[0];
							String label = (String) installerArgs[1];
							installer.updateSessionAppLabel(sessionId, label);
							return 0;
						}
						// The caller's installer package name and user argument are passed through
						// unchanged; as with getAllSessions, each SessionInfo is converted and the
						// results are wrapped in a slice.
						case "getMySessions": {
							String installerPackageName = (String) installerArgs[0];
							int userId = (Integer) installerArgs[1];
							com.calvitia.sdk.server.virtualservice.pm.VoiceInteractor<SessionInfo> mySessions = installer.getMySessions(installerPackageName,
									userId);
							List list;
							if (mySessions != null) {
								list = mySessions.getList();
							} else {
								list = Collections.emptyList();
							}
							List converted = new ArrayList<>(list.size());
							for (SessionInfo info : (List<SessionInfo>) list) {
								converted.add(info.toSessionInfo());
							}
							return com.calvitia.sdk.compat.PendingIntent.toParceledListSlice(converted);
						}
						case "unregisterCallback": {
							IPackageInstallerCallback callback = (IPackageInstallerCallback) installerArgs[0];
							installer.unregisterCallback(callback);
							return 0;
						}
						case "openSession":
							// The local installer's answer is returned without conversion.
							return installer.openSession((Integer) installerArgs[0]);
						default:
							throw new RuntimeException("Not support for PackageInstaller method : " + installerMethod.getName());
					}
				}
			});
			int step = sSeed + 107;
			sIndex = step % 128;
			if (step % 2 == 0) {
				return installerProxy;
			}
			throw null;
		}
	}

	/**
	 * Looks up receiver info for a ComponentName: the host's own components are forwarded
	 * unchanged, others are answered by Toolbar.get().getReceiverInfo, and a local miss falls back
	 * to a host answer filtered by isVisibleApp and patched by fixComponentInfo.
	 */
	public static class ComponentName extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			android.content.ComponentName name = (android.content.ComponentName) args[0];
			if (HostContext.getPackageName().equals(name.getPackageName())) {
				int step = sSeed + 81;
				sIndex = step % 128;
				if (step % 2 == 0) {
					return method.invoke(who, args);
				}
				method.invoke(who, args);
				throw null;
			}
			int flags = getIntArg(1, args);
			ActivityInfo info = Toolbar.get().getReceiverInfo(name, flags);
			if (info == null) {
				replaceUserArgs(args);
				info = (ActivityInfo) method.invoke(who, args);
				if (info != null) {
					int step = sIndex + 65;
					sSeed = step % 128;
					if (step % 2 == 0) {
						boolean visible = isVisibleApp(info.applicationInfo);
						int trap = 12 / 0;
						if (!visible) {
							return null;
						}
					} else if (!isVisibleApp(info.applicationInfo)) {
						return null;
					}
					BufferedOutputStream.fixComponentInfo(info);
					return info;
				}
				return null;
			}
			return info;
		}
	}

	/**
	 * Forwards a package query with package and user arguments rewritten, except that it answers
	 * -1 for a package neither installed locally nor accepted by isVisiblePackage.
	 */
	public static class SharedPreferences extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			// The package name is read before the rewrites, so the checks use the caller's name
			// while the forwarded call uses the rewritten arguments.
			String packageName = (String) args[0];
			replacePackageArgs(args);
			replaceUserArgs(args);
			// A locally installed package still gets its answer from the original object; only
			// unknown, hidden packages are cut short.
			if (!Toolbar.get().isPackageInstalled(packageName)) {
				int step = sSeed + 3;
				sIndex = step % 128;
				int parity = step % 2;
				if (!isVisiblePackage(packageName)) {
					Integer notFound = -1;
					int step2 = sSeed + 17;
					sIndex = step2 % 128;
					int parity2 = step2 % 2;
					return notFound;
				}
			}
			Object result = method.invoke(who, args);
			int step = sIndex + 99;
			sSeed = step % 128;
			int parity = step % 2;
			return result;
		}
	}

	/**
	 * Looks up service info for a ComponentName: Toolbar.get().getServiceInfo wins, and on a miss
	 * a host answer is returned only for an app that isVisibleApp accepts, after fixComponentInfo;
	 * otherwise null.
	 */
	public static class DatabaseErrorHandler extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 41;
			sSeed = step % 128;
			int parity = step % 2;
			android.content.ComponentName name = (android.content.ComponentName) args[0];
			int flags = getIntArg(1, args);
			ServiceInfo info = Toolbar.get().getServiceInfo(name, flags);
			if (info != null) {
				int step2 = sIndex + 103;
				sSeed = step2 % 128;
				if (step2 % 2 != 0) {
					return info;
				}
				throw null;
			}
			replaceUserArgs(args);
			ServiceInfo hostInfo = (ServiceInfo) method.invoke(who, args);
			if (hostInfo != null) {
				int step2 = sIndex + 29;
				sSeed = step2 % 128;
				int parity2 = step2 % 2;
				if (isVisibleApp(hostInfo.applicationInfo)) {
					BufferedOutputStream.fixComponentInfo(hostInfo);
					return hostInfo;
				}
			}
			int step3 = sIndex + 113;
			sSeed = step3 % 128;
			if (step3 % 2 == 0) {
				int trap = 78 / 0;
				return null;
			}
			return null;
		}
	}

	/**
	 * Rewrites package arguments and forwards the call to the original object.
	 */
	public static class Typeface extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 33;
			sSeed = step % 128;
			int parity = step % 2;
			replacePackageArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sSeed + 47;
			sIndex = step2 % 128;
			if (step2 % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	/**
	 * Returns a component's enabled state from Toolbar.get().getComponentEnabledSetting only, so
	 * states set through the local enabled-state handlers are what callers read back.
	 */
	public static class BroadcastReceiver extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 9;
			sSeed = step % 128;
			int parity = step % 2;
			android.content.ComponentName name = (android.content.ComponentName) args[0];
			Integer state = Toolbar.get().getComponentEnabledSetting(name);
			int step2 = sIndex + 15;
			sSeed = step2 % 128;
			if (step2 % 2 != 0) {
				return state;
			}
			int trap = 76 / 0;
			return state;
		}
	}

	/**
	 * Rewrites uid arguments through the inherited replaceUidArgs and forwards the call to the
	 * original object.
	 */
	public static class TypedArray extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 41;
			sSeed = step % 128;
			int parity = step % 2;
			replaceUidArgs(args);
			Object result = method.invoke(who, args);
			int step2 = sSeed + 125;
			sIndex = step2 % 128;
			if (step2 % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	public static class Context extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		private boolean isFacebookPackage(String packageName) {
			int step = sIndex + 37;
			sSeed = step % 128;
			if (step % 2 == 0) {
				boolean katana = "com.facebook.katana".equals(packageName);
				int trap = 44 / 0;
				if (katana) {
					return true;
				}
			} else if ("com.facebook.katana".equals(packageName)) {
				return true;
			}
			int step2 = sSeed + 45;
			sIndex = step2 % 128;
			boolean lite = "com.facebook.lite".equals(packageName);
			if (step2 % 2 == 0) {
				if (!lite) {
					return false;
				}
			} else {
				int trap = 11 / 0;
				if (!lite) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Returns the installer package name from Toolbar.get().getInstallerPackageName for the
		 * package in args[0], logging it at debug level; any failure, including a bad cast, is
		 * logged and answered with null.
		 */
		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			String installer;
			try {
				String packageName = (String) args[0];
				installer = Toolbar.get().getInstallerPackageName(packageName);
				AppLogger.d("get [" + packageName + "] installer = " + installer);
			} catch (Throwable e) {
				AppLogger.e(e);
				return null;
			}
			int step = sSeed + 125;
			sIndex = step % 128;
			if (step % 2 == 0) {
				return installer;
			}
			throw null;
		}
	}

	/**
	 * Answers true for a package that Toolbar.get().isPackageInstalled reports, without asking the
	 * host; any other package is forwarded with user arguments rewritten.
	 */
	public static class Matrix extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 5;
			sIndex = step % 128;
			int parity = step % 2;
			if (parity != 0) {
				String packageName = (String) args[1];
				if (!Toolbar.get().isPackageInstalled(packageName)) {
					replaceUserArgs(args);
					return method.invoke(who, args);
				}
			} else {
				String packageName = (String) args[0];
				if (!Toolbar.get().isPackageInstalled(packageName)) {
					replaceUserArgs(args);
					return method.invoke(who, args);
				}
			}
			Boolean result = Boolean.TRUE;
			int step2 = sSeed + 21;
			sIndex = step2 % 128;
			if (step2 % 2 == 0) {
				return result;
			}
			throw null;
		}
	}

	/**
	 * Answers whether the integer arguments at positions 2 and 3 are equal, without forwarding the
	 * call; for example (…, 0, 0) gives true and (…, 0, 10) gives false.
	 */
	public static class TaskDescription extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sIndex + 65;
			sSeed = step % 128;
			boolean matches;
			if (step % 2 == 0
					? ((Integer) args[2]).intValue() == ((Integer) args[2]).intValue()
					: ((Integer) args[2]).intValue() == ((Integer) args[3]).intValue()) {
				matches = true;
				int step2 = sIndex + 55;
				sSeed = step2 % 128;
				int parity2 = step2 % 2;
			} else {
				matches = false;
			}
			return matches;
		}
	}

	/**
	 * Returns the uid for the package name in args[0] from Toolbar.get().getPackageUid, without
	 * consulting the original object.
	 */
	public static class Bitmap extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 103;
			sIndex = step % 128;
			String packageName = (String) args[0];
			Integer uid = Toolbar.get().getPackageUid(packageName);
			int step2 = sSeed + 71;
			sIndex = step2 % 128;
			int parity2 = step2 % 2;
			return uid;
		}
	}

	/**
	 * Forwards a shared-library query under the host's own package name, with user and flag
	 * arguments adjusted, then hides one fixed library from a ParceledListSlice result unless that
	 * library is installed locally.
	 */
	public static class SQLiteClosable extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int packageIndex = ArrayUtils.indexOf(args, String.class, 0);
			if (packageIndex >= 0) {
				int step = sIndex + 15;
				sSeed = step % 128;
				int parity = step % 2;
				// The first String argument, if any, is replaced with the host's package name, so
				// the original object evaluates the query for the host's own package.
				args[packageIndex] = HostContext.getPackageName();
			}
			// The user argument is taken to be the last one and is rewritten with replaceUserArg.
			replaceUserArg(args, args.length - 1);
			int flagsIndex;
			// AndroidVersionCompat.isT selects where the flags are found: on that platform level
			// the first Long argument is used, otherwise the first Integer argument; when none is
			// found the flags are left alone.
			if (AndroidVersionCompat.isT()) {
				flagsIndex = ArrayUtils.indexOf(args, Long.class, 0);
			} else {
				flagsIndex = ArrayUtils.indexOf(args, Integer.class, 0);
			}
			if (flagsIndex >= 0) {
				int step = sIndex + 119;
				sSeed = step % 128;
				int parity = step % 2;
				if (AndroidVersionCompat.isT()) {
					long flags = (Long) args[flagsIndex];
					// Bit 22 is cleared; for example 0x400001L becomes 0x1L.
					if ((0x400000L & flags) != 0L) {
						int step2 = sIndex + 101;
						sSeed = step2 % 128;
						int parity2 = step2 % 2;
						args[flagsIndex] = flags & ~0x400000L;
					}
				} else {
					int flags = (Integer) args[flagsIndex];
					if ((0x400000 & flags) != 0) {
						int step2 = sSeed + 45;
						sIndex = step2 % 128;
						if (step2 % 2 != 0) {
							args[flagsIndex] = flags ^ 0xffbfffff;
						} else {
							// Bit 22 is cleared in the Integer form too; for example 0x400010
							// becomes 0x10.
							args[flagsIndex] = flags & ~0x400000;
						}
					}
				}
			}
			Object result = method.invoke(who, args);
			try {
				// Below API 26, where SharedLibraryInfo does not exist, or for a result that is
				// not a ParceledListSlice, the host answer is returned untouched.
				if (Build.VERSION.SDK_INT < 26 || !(result instanceof ParceledListSlice)) {
					return result;
				}
				List hiddenLibraries = Arrays.asList(new String[]{"com.google.android.trichromelibrary"});
				// Entries are removed through the iterator of the list that getList returns; if
				// removal or anything else fails, the error is logged and the result is returned
				// with whatever was already removed.
				Iterator iterator = ((ParceledListSlice) result).getList().iterator();
				while (iterator.hasNext()) {
					Object item = iterator.next();
					if (item instanceof SharedLibraryInfo) {
						String name = ((SharedLibraryInfo) item).getName();
						// A named library stays listed whenever Toolbar.get().isPackageInstalled
						// reports a package of that exact name.
						if (hiddenLibraries.contains(name) && !Toolbar.get().isPackageInstalled(name)) {
							int step = sSeed + 47;
							sIndex = step % 128;
							int parity = step % 2;
							iterator.remove();
							int step2 = sIndex + 43;
							sSeed = step2 % 128;
							int parity2 = step2 % 2;
						}
					}
				}
			} catch (Throwable e) {
				AppLogger.e(e);
			}
			return result;
		}
	}

	/**
	 * Answers 0 for a package that Toolbar.get().isPackageInstalled reports, without asking the
	 * host; any other package is forwarded with user arguments rewritten.
	 */
	public static class ActionBar extends com.calvitia.sdk.core.Configuration {
		private static int sSeed = 1;
		private static int sIndex;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 39;
			sIndex = step % 128;
			int parity = step % 2;
			String packageName = (String) args[0];
			if (!Toolbar.get().isPackageInstalled(packageName)) {
				replaceUserArgs(args);
				return method.invoke(who, args);
			}
			int step2 = sIndex + 111;
			sSeed = step2 % 128;
			int parity2 = step2 % 2;
			return 0;
		}
	}

	/**
	 * Reports a completed removal to the observer in the last argument and returns 0; nothing is
	 * deleted and the original object is not called.
	 */
	public static class AssistContent extends com.calvitia.sdk.core.Configuration {
		private static int sIndex;
		private static int sSeed = 1;

		@Override
		public Object call(Object who, Method method, Object... args) throws Throwable {
			int step = sSeed + 83;
			int base = step % 128;
			sIndex = base;
			int parity = step % 2;
			// The last argument is cast to IPackageDataObserver, so any other non-null type there
			// fails with ClassCastException, while null simply skips the notification.
			IPackageDataObserver observer = (IPackageDataObserver) args[args.length - 1];
			if (observer != null) {
				base += 33;
				sSeed = base % 128;
				int parity2 = base % 2;
				// Completion is reported under the running client's package name, whatever package
				// the other arguments name, with success true.
				observer.onRemoveCompleted(VirtualClient.getInst().getVirtualClientPkgName(), true);
			}
			Integer result = 0;
			int step2 = sIndex + 105;
			sSeed = step2 % 128;
			int parity3 = step2 % 2;
			return result;
		}
	}
}

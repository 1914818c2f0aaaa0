/*
 * Converts intents between a virtual app's form and a host proxy form, and rewrites the URIs they
 * carry. toProxyIntent builds a fresh intent whose action names the target, and packExtras nests
 * the caller's extras, options, caller binder and request code under "_calvitia_" keys.
 * restoreExtras later merges the "_calvitia_fill_in_" and "_calvitia_base_" bundles back into
 * plain extras. rewriteIntentUris sends the data URI, ClipData, "output" and stream extras through
 * rewriteUri, which maps file paths natively and turns content URIs of providers known only to the
 * virtual package manager into proxy URIs. getTaskKey and isSameIntent derive a task key and
 * compare intents.
 */
package com.calvitia.sdk.u406u4c0u4cf;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.calvitia.sdk.compat.LoaderManager;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.TaskDescription;
import com.calvitia.sdk.context.TaskStackBuilder;
import com.calvitia.sdk.context.systemservice.HostPackageManager;
import com.calvitia.sdk.jni.Native;
import com.calvitia.sdk.proxy.PendingIntent;
import com.calvitia.sdk.reflect.android.content.Ref_Intent;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;
import com.calvitia.sdk.utils.ContentProviderProxyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FilePermission {

	// Control-flow state values; some branches depend on their parity.
	private static int flowCounter;
	private static int flowState = 1;

	/**
	 * Unpacks what packExtras nested. When both bundles exist, base entries are copied onto
	 * fill-in entries, so base wins on a duplicate key. The result then replaces every extra on
	 * the intent. Any failure is printed and ends the call, leaving the extras as they were.
	 */
	public static void restoreExtras(Intent intent, ClassLoader loader) {
		// Set before getExtras so that custom Parcelable values in the extras unparcel with the
		// given loader.
		intent.setExtrasClassLoader(loader);
		Bundle bundle;
		Bundle bundle2;
		Bundle bundle3;
		try {
			bundle = intent.getExtras();
			if (bundle == null) {
				return;
			}
		} catch (Throwable th) {
			th.printStackTrace();
			return;
		}
		int i = flowCounter + 61;
		flowState = i % 128;
		try {
			bundle2 = bundle.getBundle("_calvitia_fill_in_");
			bundle3 = bundle.getBundle("_calvitia_base_");
			// Neither key is present, so the intent was never packed and stays untouched.
			if ((bundle2 == null) && (bundle3 == null)) {
				return;
			}
			if ((bundle2 != null)) {
				bundle2.setClassLoader(loader);
			}
			if ((bundle3 != null)) {
				bundle3.setClassLoader(loader);
			}
			if ((bundle2 != null) && (bundle3 != null)) {
				bundle2.putAll(bundle3);
				int i2 = flowCounter + 111;
				flowState = i2 % 128;
			}
		} catch (Throwable th) {
			th.printStackTrace();
			return;
		}
		if (bundle2 == null) {
			int i3 = flowCounter + 75;
			flowState = i3 % 128;
			if (i3 % 2 == 0) {
				throw null;
			}
			bundle2 = bundle3;
		}
		try {
			// replaceExtras drops every outer key, including the nested bundles themselves.
			intent.replaceExtras(bundle2);
		} catch (Throwable th) {
			th.printStackTrace();
		}
	}

	/**
	 * Builds a new intent from the original's data, type and categories only, without its extras.
	 * Reserved actions are returned as the same object. An explicit component becomes a
	 * per-component action. Otherwise the original action is mapped through
	 * TaskStackBuilder.toProxyAction. The package falls back to the component's package, and
	 * TaskDescription then applies the original intent and that package to the result.
	 */
	public static Intent toProxyIntent(Intent intent, int i) {
		int i2 = flowState + 59;
		flowCounter = i2 % 128;
		if (i2 % 2 != 0) {
			intent.getAction();
			int trap = 89 / 0;
		}
		if (intent.getAction() != null && TaskStackBuilder.isReservedAction(intent.getAction())) {
			return intent;
		}
		Intent intent2 = new Intent();
		intent2.setDataAndType(intent.getData(), intent.getType());
		Set<String> categories = intent.getCategories();
		if (categories != null) {
			int i3 = flowState + 45;
			flowCounter = i3 % 128;
			for (String str : categories) {
				intent2.addCategory(str);
			}
		}
		ComponentName component = intent.getComponent();
		String packageName = intent.getPackage();
		if (component != null) {
			intent2.setAction(proxyActionName(component, i));
			if (packageName == null) {
				packageName = component.getPackageName();
			}
			// Intent.setData also clears the type set above, so a component proxy carries neither
			// data nor type.
			intent2.setData((Uri) null);
			int i4 = flowCounter + 3;
			flowState = i4 % 128;
		} else {
			intent2.setAction(TaskStackBuilder.toProxyAction(intent.getAction(), i));
		}
		new TaskDescription(i, intent, packageName).applyTo(intent2);
		return intent2;
	}

	/**
	 * Clears the extras first, so they are not kept both at top level and nested. The request code
	 * is stored only together with a non-null caller binder. A null options bundle adds no
	 * "_calvitia_options_" key.
	 */
	public static void packExtras(Intent intent, IBinder iBinder, int i, Bundle bundle) {
		int i2 = flowCounter + 99;
		flowState = i2 % 128;
		Bundle extras = intent.getExtras();
		if (extras != null) {
			int i3 = flowCounter + 103;
			flowState = i3 % 128;
			intent.replaceExtras((Bundle) null);
			intent.putExtra("_calvitia_fill_in_", extras);
		}
		if (bundle != null) {
			intent.putExtra("_calvitia_options_", bundle);
		}
		if (iBinder != null) {
			int i4 = flowState + 121;
			flowCounter = i4 % 128;
			// The binder is stored through the reflective Ref_Intent.putExtra wrapper.
			Ref_Intent.putExtra.invoke(intent, "_calvitia_caller_act_", iBinder);
			intent.putExtra("_calvitia_request_code_", i);
		}
	}

	/**
	 * Builds the action from the component's package and class names.
	 */
	public static String proxyActionName(ComponentName componentName, int i) {
		int i2 = flowCounter + 9;
		flowState = i2 % 128;
		String buildActionName = buildActionName(componentName.getPackageName(), componentName.getClassName(), i);
		int i3 = flowState + 3;
		flowCounter = i3 % 128;
		if (i3 % 2 == 0) {
			return buildActionName;
		}
		throw null;
	}

	/**
	 * For user 10, package a.b, class a.b.Main and host package name h, the user-id mode yields
	 * "_vlite_10_h_a.b_a.b.Main". With that mode at 0, the user id is left out:
	 * "_vlite_h_a.b_a.b.Main".
	 */
	public static String buildActionName(String str, String str2, int i) {
		int i2 = flowState + 11;
		flowCounter = i2 % 128;
		if (PendingIntent.getUserIdMode() != 0) {
			return String.format(Locale.getDefault(), "_vlite_%d_%s_%s_%s", new Object[]{Integer.valueOf(i), VirtualPackageManagerService.getDefault().getHostPackageName(str), str, str2});
		}
		int i3 = flowState + 109;
		flowCounter = i3 % 128;
		String format = String.format("_vlite_%s_%s_%s", new Object[]{VirtualPackageManagerService.getDefault().getHostPackageName(str), str, str2});
		int i4 = flowState + 15;
		flowCounter = i4 % 128;
		return format;
	}

	/**
	 * Mutates and returns the same intent.
	 */
	public static Intent rewriteIntentUris(int i, Intent intent, ComponentName componentName) {
		Uri data = intent.getData();
		if (data != null) {
			int i2 = flowCounter + 85;
			flowState = i2 % 128;
			// setDataAndType is used because setData alone would erase the type.
			intent.setDataAndType(rewriteUri(i, data, componentName), intent.getType());
		}
		if (Build.VERSION.SDK_INT >= 16 && intent.getClipData() != null) {
			ClipData clipData = intent.getClipData();
			if (clipData.getItemCount() >= 0) {
				int i3 = flowState + 39;
				flowCounter = i3 % 128;
				ClipData.Item itemAt = i3 % 2 != 0 ? clipData.getItemAt(1) : clipData.getItemAt(0);
				Uri uri = itemAt.getUri();
				if (uri != null) {
					Uri rewriteUri = rewriteUri(i, uri, componentName);
					// rewriteUri returns the same object when it changes nothing, so the ClipData
					// is rebuilt only when its first item's URI was actually rewritten. Later
					// items are rewritten while being copied.
					if (rewriteUri != uri) {
						ClipData clipData2 = new ClipData(clipData.getDescription(), new ClipData.Item(itemAt.getText(), itemAt.getHtmlText(), itemAt.getIntent(), rewriteUri));
						for (int i7 = 1; i7 < clipData.getItemCount(); i7++) {
							ClipData.Item itemAt2 = clipData.getItemAt(i7);
							Uri uri2 = itemAt2.getUri();
							if (uri2 != null) {
								uri2 = rewriteUri(i, uri2, componentName);
							}
							clipData2.addItem(new ClipData.Item(itemAt2.getText(), itemAt2.getHtmlText(), itemAt2.getIntent(), uri2));
						}
						intent.setClipData(clipData2);
					}
				}
			}
		}
		if (intent.hasExtra("output")) {
			int i8 = flowCounter + 5;
			flowState = i8 % 128;
			if (i8 % 2 == 0) {
				intent.getExtras().get("output");
				throw null;
			}
			// "output" is the MediaStore.EXTRA_OUTPUT key used by capture intents.
			Object obj = intent.getExtras().get("output");
			if (obj instanceof Uri) {
				intent.putExtra("output", rewriteUri(i, (Uri) obj, componentName));
			} else if (obj instanceof ArrayList) {
				List list = (List) obj;
				ArrayList arrayList = new ArrayList();
				Iterator it = list.iterator();
				while (it.hasNext()) {
					Object next = it.next();
					// A list is converted only up to its first non-Uri element. For [u1, "x", u2]
					// the extra becomes [u1'], and a list that starts with a non-Uri is left
					// unchanged.
					if (!(next instanceof Uri)) {
						int i9 = flowCounter + 33;
						flowState = i9 % 128;
						break;
					}
					arrayList.add(rewriteUri(i, (Uri) next, componentName));
				}
				if (!arrayList.isEmpty()) {
					intent.putParcelableArrayListExtra("output", arrayList);
				}
			}
		}
		// The ACTION_SEND stream extra gets the same Uri or list handling as "output".
		if (intent.hasExtra("android.intent.extra.STREAM")) {
			Object obj2 = intent.getExtras().get("android.intent.extra.STREAM");
			if (obj2 instanceof Uri) {
				int i10 = flowCounter + 33;
				flowState = i10 % 128;
				if (i10 % 2 == 0) {
					intent.putExtra("android.intent.extra.STREAM", rewriteUri(i, (Uri) obj2, componentName));
					throw null;
				}
				intent.putExtra("android.intent.extra.STREAM", rewriteUri(i, (Uri) obj2, componentName));
			} else if (obj2 instanceof ArrayList) {
				ArrayList arrayList2 = (ArrayList) obj2;
				ArrayList arrayList3 = new ArrayList();
				Iterator it2 = arrayList2.iterator();
				while (it2.hasNext()) {
					Object next2 = it2.next();
					if (!(next2 instanceof Uri)) {
						break;
					}
					arrayList3.add(rewriteUri(i, (Uri) next2, componentName));
				}
				if (!arrayList3.isEmpty()) {
					intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList3);
				}
			}
		}
		return intent;
	}

	/**
	 * A launch mode matching the checked value gives a key unique to the activity,
	 * "-OnlyOneInst-pkg/name". Otherwise the activity's affinity is used, then the application's,
	 * then the package name. For example, both affinities null with package com.x gives "com.x".
	 */
	public static String getTaskKey(ActivityInfo activityInfo) {
		int base = flowCounter;
		int i = base + 35;
		flowState = i % 128;
		if (i % 2 == 0 ? activityInfo.launchMode == 4 : activityInfo.launchMode == 3) {
			return "-OnlyOneInst-" + activityInfo.packageName + "/" + activityInfo.name;
		}
		String str = activityInfo.taskAffinity;
		if (str == null) {
			int i3 = base + 51;
			flowState = i3 % 128;
			if (activityInfo.applicationInfo.taskAffinity == null) {
				return activityInfo.packageName;
			}
		}
		if (str != null) {
			int i2 = base + 67;
			flowState = i2 % 128;
			return str;
		}
		int i4 = flowState + 101;
		flowCounter = i4 % 128;
		return activityInfo.applicationInfo.taskAffinity;
	}

	/**
	 * Compares action, data, type, effective package, component and categories, and ignores extras
	 * and flags. If either intent is null, the result is true.
	 */
	public static boolean isSameIntent(Intent intent, Intent intent2) {
		int i = flowCounter + 123;
		flowState = i % 128;
		if (intent != null && intent2 != null) {
			if (!LoaderManager.areEqual(intent.getAction(), intent2.getAction())) {
				return false;
			}
			if (!LoaderManager.areEqual(intent.getData(), intent2.getData())) {
				int i2 = flowState + 9;
				flowCounter = i2 % 128;
				return false;
			}
			if (!LoaderManager.areEqual(intent.getType(), intent2.getType())) {
				int i3 = flowCounter + 51;
				flowState = i3 % 128;
				return false;
			}
			// The effective package is the explicit package, or else the component's package. An
			// intent that only names a component can therefore pass this step against one that
			// only sets the same package.
			String pkg = intent.getPackage();
			if (pkg == null) {
				int i4 = flowState + 95;
				flowCounter = i4 % 128;
				if (i4 % 2 != 0) {
					intent.getComponent();
					throw null;
				}
				if (intent.getComponent() != null) {
					pkg = intent.getComponent().getPackageName();
				}
			}
			String pkg2 = intent2.getPackage();
			if (pkg2 == null && intent2.getComponent() != null) {
				int i5 = flowState + 29;
				flowCounter = i5 % 128;
				pkg2 = intent2.getComponent().getPackageName();
			}
			if (!LoaderManager.areEqual(pkg, pkg2)) {
				return false;
			}
			if (!LoaderManager.areEqual(intent.getComponent(), intent2.getComponent())) {
				return false;
			}
			if (!LoaderManager.areEqual(intent.getCategories(), intent2.getCategories())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * File URIs get a new path from Native.TaskDescription. Other non-content URIs come back
	 * unchanged. For content URIs, a null authority, the listed system authorities and the host's
	 * ".cp_proxy" authority pass through. Other authorities are proxied for user i only when the
	 * virtual package manager resolves them.
	 */
	public static Uri rewriteUri(int i, Uri uri, ComponentName componentName) {
		if (TextUtils.equals(uri.getScheme(), "file")) {
			return Uri.fromFile(new File(Native.TaskDescription(uri.getPath())));
		}
		if (!TextUtils.equals(uri.getScheme(), "content")) {
			int i2 = flowCounter + 83;
			flowState = i2 % 128;
			if (i2 % 2 != 0) {
				return uri;
			}
			throw null;
		}
		String authority = uri.getAuthority();
		if (authority == null) {
			return uri;
		}
		if (!authority.equals("media") && !authority.equals("telephony")) {
			int i3 = flowState + 31;
			flowCounter = i3 % 128;
			if (!authority.equals("com.android.providers.media.documents")
					&& !authority.equals(HostContext.getPackageName() + ".cp_proxy")
					&& !authority.equals("com.android.contacts")) {
				ProviderInfo resolveContentProvider = VirtualPackageManagerService.getDefault().resolveContentProvider(authority, 0, i);
				if (resolveContentProvider == null) {
					resolveContentProvider = HostPackageManager.get().resolveContentProvider(authority, 0);
					// Providers the host can resolve itself are left untouched.
					if (resolveContentProvider != null) {
						// An authority that is missing virtually but resolvable by the host stays
						// unchanged.
						return uri;
					}
				}
				// Neither package manager knows the authority.
				if (resolveContentProvider == null) {
					return uri;
				}
				return componentName != null ? ContentProviderProxyUtils.buildContentProxyUri(i, authority, uri)
						: ContentProviderProxyUtils.buildContentProxyUri(i, authority, uri);
			}
		}
		return uri;
	}
}

/*
 * Schedules ahead-of-time compilation of APK files into oat files through OatCompiler, and keeps
 * each request in a private SharedPreferences file so it survives a restart. enqueue puts a task
 * in the in-memory queue and stores its JSON under the key referrer-packageName. startQueue starts
 * a worker thread that reloads the stored tasks oldest first and adds them to the queue. The
 * thread then loops forever, and while no install is running it takes one task per cycle, deletes
 * its stored copy and compiles it through installPackage.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;

import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.model.JSONModel;
import com.calvitia.sdk.oat.OatCompiler;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;

public final class Dex2OatManager {
	/**
	 * Shared by enqueue callers and the worker thread, which is why it is a concurrent queue.
	 */
	private final Queue<Dex2OatTaskInfo> pending = new ConcurrentLinkedQueue<>();
	/**
	 * Set on the first getPrefs call and reused after that.
	 */
	private SharedPreferences prefs;
	
	/**
	 * Orders tasks oldest first. Long.compare avoids the overflow a subtraction could cause:
	 * timestamps 1000 and 2000 give a negative result, so the 1000 task comes first.
	 */
	private static int compareByTimestamp(Dex2OatTaskInfo o1, Dex2OatTaskInfo o2) {
		return Long.compare(Dex2OatTaskInfo.getTimestamp(o1), Dex2OatTaskInfo.getTimestamp(o2));
	}

	/**
	 * Runs on the worker thread and never returns normally. Only an exception ends the loop, and
	 * that exception is logged.
	 */
	private void runQueue(PackageInstallChecker installChecker) {
		try {
			List<Dex2OatTaskInfo> infos = new ArrayList<>();
			Set<? extends Map.Entry<String, ?>> entrySet;
			SharedPreferences prefs = getPrefs();
			Map<String, ?> all = prefs.getAll();
			if (all == null) {
				entrySet = new HashSet<>();
			} else {
				entrySet = all.entrySet();
			}
			Iterator<? extends Map.Entry<String, ?>> iterator = entrySet.iterator();
			while (iterator.hasNext()) {
				Object value = iterator.next().getValue();
				// Values that are not strings are skipped. parse returns null for empty or
				// malformed JSON, so such entries are dropped.
				if (value instanceof String) {
					Dex2OatTaskInfo info = Dex2OatTaskInfo.parse((String) value);
					if (info != null) {
						infos.add(info);
					}
				}
			}
			Collections.sort(infos, Dex2OatManager::compareByTimestamp);
			pending.addAll(infos);
			AppLogger.i("dex2oat-task - start queue " + pending.size());
			// Every 20 seconds take one task, but only while no package is being installed
			while(true) {
				// The sleep comes before the first check, so no task starts until at least 20
				// seconds after the queue starts.
				SystemClock.sleep(20000L);
				if (!pending.isEmpty()) {
					int count = installChecker.getInstallingCount();
					// The task is not polled here. It stays at the head of the queue and is tried
					// again on the next cycle.
					if (count > 0) {
						AppLogger.d("dex2oat-task - wait for package installing " + count);
					} else {
						Dex2OatTaskInfo info = pending.poll();
						if (info != null) {
							String key = Dex2OatTaskInfo.keyOf(info);
							// The stored copy is removed before compiling, so a task that fails or
							// is interrupted is not reloaded on the next start.
							prefs.edit().remove(key).commit();
							AppLogger.i("dex2oat-task - start dex2oat [" + key + "] Pending = " + pending.size());
							// installPackage catches Throwable, so a failed compile does not stop
							// this loop.
							installPackage(Dex2OatTaskInfo.getReferrer(info), Dex2OatTaskInfo.getPackageName(info), new File(
									Dex2OatTaskInfo.getApkFilepath(info)), new File(Dex2OatTaskInfo.getOatFilepath(info)));
						}
					}
				}
			}
		} catch (Exception e) {
			AppLogger.e(e);
		}
	}
	
	private SharedPreferences getPrefs() {
		if (prefs != null) {
			return prefs;
		}
		// Mode 0 is Context.MODE_PRIVATE.
		prefs = HostContext.getContext().getSharedPreferences("dex2oat_task", 0);
		return prefs;
	}
	
	/**
	 * One compile request, together with the JSON form used to store it.
	 */
	public static class Dex2OatTaskInfo implements JSONModel {
		private String referrer;
		private String packageName;
		private String apkFilepath;
		private String oatFilepath;
		private long timestamp;
		
		public Dex2OatTaskInfo(String referrer, String packageName, String apkFilepath,
                               String oatFilepath) {
			this.referrer = referrer;
			this.packageName = packageName;
			this.apkFilepath = apkFilepath;
			this.oatFilepath = oatFilepath;
			// This creation time decides the order when stored tasks are reloaded.
			this.timestamp = System.currentTimeMillis();
		}

		/**
		 * Only fromJson uses this constructor, and readFromJSONObject fills the fields right
		 * after.
		 */
		private Dex2OatTaskInfo() {
		
		}
		
		public static String getReferrer(Dex2OatTaskInfo info) {
			return info.referrer;
		}

		public static long getTimestamp(Dex2OatTaskInfo info) {
			return info.timestamp;
		}

		@Override
		public void readFromJSONObject(JSONObject jSONObject) throws JSONException {
			// Missing keys give empty strings and a timestamp of 0, so a record without a
			// timestamp sorts first.
			this.referrer = jSONObject.optString("referrer");
			this.packageName = jSONObject.optString("packageName");
			this.apkFilepath = jSONObject.optString("apkFilepath");
			this.oatFilepath = jSONObject.optString("oatFilepath");
			this.timestamp = jSONObject.optLong("timestamp");
		}

		@Override
		public JSONObject toJSONObject() throws JSONException {
			JSONObject jSONObject = new JSONObject();
			jSONObject.put("referrer", this.referrer);
			jSONObject.put("packageName", this.packageName);
			jSONObject.put("apkFilepath", this.apkFilepath);
			jSONObject.put("oatFilepath", this.oatFilepath);
			jSONObject.put("timestamp", this.timestamp);
			return jSONObject;
		}
		
		public static String getPackageName(Dex2OatTaskInfo info) {
			return info.packageName;
		}
		
		public static String getApkFilepath(Dex2OatTaskInfo info) {
			return info.apkFilepath;
		}
		
		public static String getOatFilepath(Dex2OatTaskInfo info) {
			return info.oatFilepath;
		}
		
		private String key() {
			// For example, referrer "a" and package "b.c" give "a-b.c". A second request for the
			// same pair replaces the stored entry, but both requests stay in the in-memory queue.
			return referrer + "-" + packageName;
		}
		
		public static String keyOf(Dex2OatTaskInfo info) {
			return info.key();
		}
		
		public static Dex2OatTaskInfo parse(String json) {
			return fromJson(json);
		}
		
		/**
		 * Returns null for empty input or when parsing throws. The error is logged.
		 */
		private static Dex2OatTaskInfo fromJson(String json) {
			try {
				if (!TextUtils.isEmpty(json)) {
					JSONObject jSONObject = new JSONObject(json);
					Dex2OatTaskInfo info = new Dex2OatTaskInfo();
					info.readFromJSONObject(jSONObject);
					return info;
				}
			} catch (Exception e) {
				AppLogger.e("dex2oat-task - Dex2OatTaskInfo readFromJSONObject error -> " + e.getMessage());
			}
			return null;
		}
	}
	
	public void enqueue(String referrer, String packageName, File baseApk, File oatFile) {
		long s = SystemClock.uptimeMillis();
		String oatFilepath = oatFile.getAbsolutePath();
		try {
			Dex2OatTaskInfo dex2OatTaskInfo = new Dex2OatTaskInfo(referrer, packageName, baseApk.getAbsolutePath(), oatFilepath);
			// The task is queued before it is stored. If the JSON conversion throws, the task
			// stays in memory but is not stored.
			pending.offer(dex2OatTaskInfo);
			getPrefs().edit().putString(Dex2OatTaskInfo.keyOf(dex2OatTaskInfo), dex2OatTaskInfo.toJSONObject().toString()).commit();
		} catch (Exception ex) {
			AppLogger.e(ex);
		}
		long u = SystemClock.uptimeMillis();
		AppLogger.d("dex2oat-task - install package dex2oat enqueue [" + packageName + "] = " + oatFilepath + ", " + oatFile.exists() + ", " + (u - s) + "ms");
	}
	
	/**
	 * Compiles synchronously on the caller's thread. It logs the elapsed time and whether the oat
	 * file exists afterwards.
	 */
	public void installPackage(String referrer, String packageName, File baseApk, File oatFile) {
		long s = SystemClock.uptimeMillis();
		String oatFilepath = oatFile.getAbsolutePath();
		try {
			String apkFilepath = baseApk.getAbsolutePath();
			AppLogger.d("dex2oat-task - install package dex2oat start [" + packageName + "] = " + oatFilepath + ", baseApk = " + apkFilepath + ", " + baseApk.exists());
			OatCompiler.dex2oat(referrer, packageName, apkFilepath, oatFilepath);
			handleSpecialPackage(referrer, packageName, apkFilepath, oatFile);
		} catch (Throwable e) {
			AppLogger.e(e);
		}
		long u = SystemClock.uptimeMillis();
		AppLogger.d("dex2oat-task - install package dex2oat finished [" + packageName + "] = " + oatFilepath + ", " + oatFile.exists() + ", " + (u - s) + "ms");
	}

	public void startQueue(PackageInstallChecker installChecker) {
		try {
			// Each call starts a new thread. The posted runnable never returns, so it holds that
			// looper for good.
			HandlerThread t = new HandlerThread("dex2oat-task-thread");
			t.start();
			Dex2OatManager manager = this;
			new Handler(t.getLooper()).post(() -> manager.runQueue(installChecker));
		} catch (Exception e) {
			AppLogger.e(e);
		}
	}
	
	// On API 29+ the Facebook app is compiled a second time when no oat file was produced
	private void handleSpecialPackage(String referrer, String packageName, String apkFilepath, File oatFile) {
		try {
			if ("com.facebook.katana".equals(packageName)) {
				int v = Build.VERSION.SDK_INT;
				// A second compile runs only when the first one left no oat file. SDK level 29
				// corresponds to Android 10.
				if (v >= 29 && !oatFile.exists()) {
					AppLogger.d("dex2oat-task - install package: dex2oat handleSpecialDex2oat ");
					OatCompiler.dex2oat(referrer, packageName, apkFilepath, oatFile.getAbsolutePath());
				}
			}
		} catch (Throwable e) {
			// Failures here are logged as warnings, so they never reach installPackage's catch.
			AppLogger.w(e);
		}
	}
	
	/**
	 * runQueue calls this before each task and waits while it returns more than zero.
	 */
	public interface PackageInstallChecker {
		int getInstallingCount();
	}
}

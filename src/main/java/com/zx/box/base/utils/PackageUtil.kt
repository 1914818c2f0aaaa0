/*
 * Wraps PackageManager queries for this app. It keeps an in-memory list of user-installed
 * packages, turns app or APK icons into bitmaps, launches or installs apps, and reads version
 * data. loadPackInfoList fills packageInfoList. AppInstallReceiver sends install, replace and
 * remove broadcasts through handlePackageChanged into scope, where handlePackageChangedAction
 * updates that list and posts an InstallPackageEvent on BoxBus. getPackageIcon looks in
 * packageInfoCacheList first, then packageInfoList, then parses an APK file. getAllAppGameList
 * runs its query inside scopeIo and hands the result to a callback.
 */
package com.zx.box.base.utils

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.event.InstallPackageEvent
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.vo.AppFilterVo
import com.zx.box.base.vo.AppGameVo
import com.zx.box.bus.api.BoxBus
import com.zx.box.log.BLog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object PackageUtil {

    /**
     * Copy-on-write, so a loop in getPackageIcon walks a snapshot and does not throw while
     * handlePackageChangedAction removes or adds entries.
     */
    var packageInfoList = CopyOnWriteArrayList<PackageInfo>()
    /**
     * getPackageIcon searches this list before packageInfoList, so an entry here wins for the same
     * package name.
     */
    var packageInfoCacheList = arrayListOf<PackageInfo>()

    /**
     * A w or h of 0 means the drawable's intrinsic size. Opaque drawables get RGB_565 at 2 bytes
     * per pixel instead of 4, so a 48x48 opaque icon takes 4608 bytes rather than 9216.
     */
    private fun drawableToBitmap(drawable: Drawable, w: Int = 0, h: Int = 0): Bitmap {
        var w = w
        var h = h
        if (w == 0) {
            w = drawable.intrinsicWidth
        }
        if (h == 0) {
            h = drawable.intrinsicHeight
        }
        val bitmap = Bitmap.createBitmap(
            w,
            h,
            if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    @Suppress("DEPRECATION")
    fun loadPackInfoList() {
        BLog.d("加载应用列表")

        try {
            val packageManager = AppCore.context().packageManager
            val list = packageManager.getInstalledPackages(0)

            for (info in list) {
                // Keeps only non-system apps, leaves out this app itself and those already listed.
                if ((info.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && info.packageName != AppCore.context().packageName
                    && packageInfoList.none { it.packageName == info.packageName }) {
                    packageInfoList.add(info)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns null for a null or empty name, or when neither list holds the package and no
     * readable apkFilepath is given.
     */
    fun getPackageIcon(context: Context, packageName: String?, apkFilepath: String? = null): Bitmap? {
        if (packageName.isNullOrEmpty()) return null

        for (info in packageInfoCacheList) {
            if (info.packageName == packageName) {
                return loadIcon(context, info)
            }
        }

        for (info: PackageInfo in packageInfoList) {
            if (info.packageName == packageName) {
                return loadIcon(context, info)
            }
        }

        if (apkFilepath != null) {
            var drawable: Drawable? = null
            try {
                val pm = context.packageManager
                val pkgInfo = pm.getPackageArchiveInfo(apkFilepath, PackageManager.GET_ACTIVITIES)
                // getPackageArchiveInfo leaves these paths unset. Pointing both at the file lets
                // loadIcon read resources from the archive itself.
                pkgInfo?.applicationInfo?.let { appInfo -> appInfo.sourceDir = apkFilepath }
                pkgInfo?.applicationInfo?.let { appInfo -> appInfo.publicSourceDir = apkFilepath }
                drawable = pkgInfo?.applicationInfo?.loadIcon(pm)
                // Rendered at the drawable's intrinsic size because no width or height is passed.
                drawable?.let { return drawableToBitmap(it) }
            } catch (e: Exception) {
                BLog.e(e.message)
            }
        }

        return null
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable, such as a vector or
     * adaptive icon, is drawn onto a new ARGB_8888 bitmap at its intrinsic size.
     */
    private fun loadIcon(context: Context, info: PackageInfo): Bitmap? {
        val applicationInfo = info.applicationInfo
        var drawable = applicationInfo.loadIcon(context.packageManager)
        if (drawable == null || drawable !is BitmapDrawable) {
            // From API 22 the unbadged icon is used, so no work-profile badge is drawn into the
            // bitmap.
            var realDrawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                info.applicationInfo.loadUnbadgedIcon(context.packageManager)
            } else {
                info.applicationInfo.loadIcon(context.packageManager)
            }

            val bitmap = Bitmap.createBitmap(
                realDrawable.intrinsicWidth,
                realDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            val canvas = Canvas(bitmap)
            realDrawable.setBounds(0, 0, canvas.width, canvas.height)
            realDrawable.draw(canvas)

            return bitmap

        } else {
            return drawable.bitmap
        }
    }

    @Suppress("DEPRECATION")
    fun openApp(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            val packageManager: PackageManager = context.packageManager
            val startIntent = packageManager.getLaunchIntentForPackage(packageName)
            startIntent?.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            context.startActivity(startIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns null instead of throwing if the lookup or label load fails.
     */
    fun getCurrAppName(): String? {
        return try {
            val packageManager: PackageManager = AppCore.context().packageManager
            packageManager.getPackageInfo(AppCore.context().packageName, 0).applicationInfo.loadLabel(
                packageManager
            ).toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns null when the package is not installed, since getPackageInfo then throws.
     */
    fun getAppPackageInfo(packageName: String): PackageInfo? {
        return try {
            val packageManager: PackageManager = AppCore.context().packageManager
            packageManager.getPackageInfo(packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCurrAppPackageInfo(): PackageInfo? {
        return try {
            val packageManager: PackageManager = AppCore.context().packageManager
            packageManager.getPackageInfo(AppCore.context().packageName, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * versionCode is held as Long so both the API 28+ long code and the older int code fit.
     */
    data class PackageItem(val packageName: String = "", val versionCode: Long = 0L)


    @Suppress("DEPRECATION")
    @SuppressLint("QueryPermissionsNeeded")
    fun getPackageItem(packageName: String?): PackageItem? {
        if (packageName.isNullOrEmpty()) {
            return null
        }
        val info = getAppPackageInfo(packageName) ?: return null
        /**
         * longVersionCode also includes versionCodeMajor. Older releases only have the int
         * versionCode, which is widened.
         */
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PackageItem(packageName, info.longVersionCode)
        } else PackageItem(packageName, info.versionCode.toLong())
    }

    class AppInstallReceiver : BroadcastReceiver() {
        /**
         * Any action other than removed or replaced, including package added, is treated as ADD.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            var packageName: String? = null
            var type = Type.ADD

            when (intent?.action) {
                Intent.ACTION_PACKAGE_REMOVED -> type = Type.REMOVE
                Intent.ACTION_PACKAGE_REPLACED -> type = Type.REPLACE
            }

            // dataString 形如 "package:包名"
            intent?.dataString?.let {
                // Takes the text after the first colon, so "package:com.example.app" gives
                // "com.example.app".
                packageName = it.substring(intent.dataString!!.indexOf(":") + 1)
            }

            handlePackageChanged(packageName!!, type)
        }
    }

    private fun handlePackageChanged(packageName: String, type: Type) {
        BLog.d("PackageInstaller > packageName:$packageName type:$type")
        // The list update and bus post run through scope, not in the onReceive call.
        scope { handlePackageChangedAction(type, packageName) }
    }

    /**
     * Keeps packageInfoList, once loaded, in step with what was installed, replaced or removed (before that, its
     * load reads them), and tells the buttons that show it.
     */
    private fun handlePackageChangedAction(type: Type, packageName: String) {
        packageInfoList.removeAll { it.packageName == packageName }
        // For example, a REPLACE of a package while the list holds 10 entries removes the old
        // entry and adds fresh info, so the size stays 10. With an empty list nothing is added,
        // and a later loadPackInfoList picks the package up.
        if (type != Type.REMOVE && packageInfoList.isNotEmpty()) {
            getAppPackageInfo(packageName)?.let { packageInfoList.add(it) }
        }
        BoxBus.get().of(BoxBusBaseEventISubject::class.java).UPDATE_INSTALL_PACKAGE_UI().post(InstallPackageEvent(packageName))
    }

    /**
     * The user's installed apps, less those the filter names.
     */
    private fun allAppGameListAction(filterList: List<AppFilterVo>, block: (List<AppGameVo>) -> Any) {
        // Entries with a null packageName are dropped. A set gives constant-time lookups in the
        // filter below.
        val excluded = filterList.mapNotNull { it.packageName }.toSet()
        val pm = AppCore.context().packageManager
        @Suppress("DEPRECATION")
        val list = pm.getInstalledPackages(0)
            .filter { (it.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0 && it.packageName !in excluded }
            .map { AppGameVo(it.applicationInfo.loadLabel(pm).toString(), it.packageName, it.versionName, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) it.longVersionCode else it.versionCode.toLong()) }
        // block runs on whatever thread called this function, which is scopeIo when reached from
        // getAllAppGameList.
        block(list)
    }

    /**
     * Kind of package change reported by AppInstallReceiver. Only REMOVE changes how
     * handlePackageChangedAction behaves.
     */
    enum class Type {
        ADD, REMOVE, REPLACE
    }

    /**
     * 安装apk
     */
    fun installApk(context: Context, file: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.packageName + ".fileProvider", File(file))

            /* 给目标应用一个临时授权 */
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            // Before API 24, the installer can take a plain file URI.
            uri = Uri.fromFile(File(file))
        }
        // This MIME type makes the system route the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    fun getAppIconDrawable(context: Context, apkFilepath: String?): Drawable? {
        val pm: PackageManager = context.packageManager
        // Returns null when the archive cannot be parsed.
        val pkgInfo = pm.getPackageArchiveInfo(apkFilepath ?: "", PackageManager.GET_ACTIVITIES) ?: return null
        val appInfo = pkgInfo.applicationInfo
        // Setting both paths lets getApplicationIcon resolve the icon from the APK file rather
        // than an installed location.
        appInfo.sourceDir = apkFilepath
        appInfo.publicSourceDir = apkFilepath
        return pm.getApplicationIcon(appInfo)
    }

    @Suppress("DEPRECATION")
    fun checkApp(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        try {
            // 应用未安装时会抛出异常
            context.packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_UNINSTALLED_PACKAGES
            )
            return true
        } catch (e: Exception) {
            return false
        }
    }

    fun getAllAppGameList(
        filterList: List<AppFilterVo>,
        block: (List<AppGameVo>) -> Any = {}
    ) {
        // The default block discards the list, so callers must pass one to receive results.
        scopeIo {
            allAppGameListAction(filterList, block)
        }
    }

    /**
     * 裁剪白边
     */
    fun cutWhiteMargin(iconBitmap: Bitmap?, marginPixels: Int): Bitmap? {
        var iconBitmap = iconBitmap
        if (iconBitmap != null) {
            val width = iconBitmap.width
            val height = iconBitmap.height
            var isWhiteMargin = true
            val startIndex = width - 5
            val endIndex = height / 2

            //需要做检测的坐标与需要合理范围
            if (endIndex in 1..<height && startIndex in 0..<width) {
                for (i: Int in startIndex..<width) {
                    val pixel = iconBitmap.getPixel(i, endIndex)
                    BLog.e("cutWhiteMargin startIndex = $startIndex, endIndex = $width, pixel = $pixel")
                    if (pixel != 0 && pixel != -0x1) {
                        isWhiteMargin = false
                        break
                    }
                }
            }

            var newWidth = width - marginPixels * 2
            var newHeight = height - marginPixels * 2

            // The crop only happens if the remaining size exceeds the margin. Width 25 with margin
            // 10 leaves 5, which is not above 10, so the original bitmap is returned.
            if (isWhiteMargin && newWidth > 0 && newHeight > 0 && newWidth > marginPixels && newHeight > marginPixels) {
                iconBitmap = Bitmap.createBitmap(iconBitmap, marginPixels, marginPixels, newWidth, newHeight)
            }
        }
        return iconBitmap
    }
}

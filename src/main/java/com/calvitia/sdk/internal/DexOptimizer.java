/*
 * Compiles a dex file ahead of time, picking a path by API level and logging rather than
 * rethrowing failures. Below API 29, Dex2Oat runs the dex2oat tool as a child process. From API 29
 * on, Installer registers the dex with the package manager as a secondary dex, then sends command
 * parcels through the package manager's binder: one to compile and one to reconcile secondary dex
 * files. Installer keeps the package manager object and its binder in static fields that
 * initBinder fills lazily, and these must be set before the notify and transaction steps run. For
 * the host package, the dex is either staged in a temporary directory with the results copied back
 * beside the original, or it is gated by a device-specific check.
 */
package com.calvitia.sdk.internal;

import android.graphics.PointF;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostAbi;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.HostEnvironment;
import com.calvitia.sdk.context.MainPackageEnvironment;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.reflect.RefHelper;
import com.calvitia.sdk.utils.io.FileUtils;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Dex优化器模块
 *
 * 核心功能：
 * - {@link #dexToOat(String, String, String, String)} 实现Dex到Oat的编译
 * - 根据Android版本选择不同的优化策略
 *
 * 优化策略：
 * - API 29 及以上通过 installer 命令优化
 * - 更低版本直接调用 dex2oat 命令
 * - 华为 EMUI 设备（MGA- 机型）的特殊处理
 */
public class DexOptimizer {

    /**
     * 将Dex文件转换为Oat文件的核心方法
     *
     * @param packageName 包名
     * @param dexPath     Dex文件路径
     * @param oatPath     输出的Oat文件路径
     *
     * 实现原理：
     * 根据Android版本选择不同的优化策略
     * 1. API 29 及以上：使用installer优化
     * 2. 更低版本：使用Dex2Oat优化
     */
    public static void dexToOat(String packageName, String packageDir, String dexPath, String oatPath) {
        // Dex2Oat.run throws on a nonzero exit code, while Installer.optimize catches its own
        // exceptions, so this warning mostly reports dex2oat failures.
        try {
            // uptimeMillis is unaffected by wall-clock changes, so the logged duration stays
            // meaningful.
            long time = SystemClock.uptimeMillis();
            // The split is at 29 exactly: API 28 still runs dex2oat directly.
            if (Build.VERSION.SDK_INT >= 29) {
                Installer.optimize(packageName, packageDir, dexPath, oatPath);
            } else {
                Dex2Oat.run(dexPath, oatPath);
            }
            AppLogger.d("[SDK_INT = " + Build.VERSION.SDK_INT + "] dex to oat finished " + (SystemClock.uptimeMillis() - time) + "ms, " + oatPath);
        } catch (Exception e) {
            AppLogger.w("dex to oat failure -> " + e.getMessage());
        }
    }

    /**
     * 原生Dex2Oat编译器封装类
     *
     * 功能：直接调用系统的dex2oat命令进行编译
     * 适用于：API 29 以下的版本
     */
    public static class Dex2Oat {

        private Dex2Oat() {
        }

        /**
         * 执行Dex到Oat的编译
         *
         * @param dexPath Dex文件路径
         * @param oatPath Oat文件输出路径
         */
        public static void run(String dexPath, String oatPath) throws IOException, InterruptedException {
            // The command is passed to exec as an argument array, so no shell parses it and paths
            // containing spaces stay intact.
            List<String> command = new ArrayList<>();
            command.add("dex2oat");
            command.add("--instruction-set=" + instructionSet());
            // SDK 26 and above get the quicken filter, and SDK 25 and below get interpret-only.
            if (Build.VERSION.SDK_INT > 25) {
                command.add("--compiler-filter=quicken");
            } else {
                command.add("--compiler-filter=interpret-only");
            }
            command.add("--dex-file=" + dexPath);
            command.add("--oat-file=" + oatPath);
            Process process = Runtime.getRuntime().exec(command.toArray(new String[0]));
            // Blocks until the child exits. Any nonzero code, for example 1, becomes an
            // IOException that dexToOat logs as a warning.
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new IOException("exec code: " + exitCode);
            }
        }

        /**
         * 获取当前指令集架构
         *
         * @return 指令集名称, 默认为arm64
         */
        private static String instructionSet() {
            // Reflects on the hidden static VMRuntime.getCurrentInstructionSet. Any failure, such
            // as a missing class or denied access, falls back to arm64 whatever the real
            // architecture is.
            try {
                Class<?> vmRuntimeClass = Class.forName("dalvik.system.VMRuntime");
                Method getCurrentInstructionSet = vmRuntimeClass.getMethod("getCurrentInstructionSet");
                return (String) getCurrentInstructionSet.invoke(null);
            } catch (Exception e) {
                return "arm64";
            }
        }

    }

    /**
     * 通过 PackageManager 的 binder 发送 shell 命令来编译 secondary dex
     */
    public static class Installer {

        /**
         * Cached after the first successful lookup. It stays null while mPM is not an IInterface
         * or yields no binder.
         */
        private static IBinder binder;
        /**
         * Raw mPM object from the host PackageManager, used reflectively by the notifyDexLoad
         * helpers. It is stored even when it is not an IInterface.
         */
        private static Object packageManager;
        /**
         * Code sent with every command transaction, shared by compile and the reconcile call.
         */
        private static final int TRANSACTION_CODE = 1598246212;

        static {
            // Runs once, on first use of Installer, before any of its methods.
            initKeys();
        }

        private Installer() {
        }

        /**
         * Does nothing once binder is set. Until then, each call re-reads mPM. If no binder is
         * found, the later binder.transact throws, and the Throwable handlers in transact and
         * compile log it.
         */
        private static void initBinder() {
            if (binder != null) {
                return;
            }
            Object mPM = RefHelper.getObjectField(HostContext.getContext().getPackageManager(), "mPM");
            packageManager = mPM;
            if (!(mPM instanceof IInterface)) {
                return;
            }
            IBinder asBinder = ((IInterface) mPM).asBinder();
            if (asBinder != null) {
                binder = asBinder;
            }
        }

        /**
         * Copies the varargs into a fresh String array for writeStringArray.
         */
        private static String[] toStringArray(String... args) {
            List<String> list = Arrays.<String>asList(args);
            return list.toArray(new String[0]);
        }

        private static String[] reconcileArgs(String optimizedPath) {
            return toStringArray("reconcile-secondary-dex-files", optimizedPath);
        }

        public static void optimize(String packPkgName, String packageDir, String dexPath, String oatPath) {
            // Non-null only on the staging branch. The finally block uses it to remove the
            // directory if an exception skipped the normal cleanup.
            File tmpOatDir = null;
            try {
                File target = null;
                // Only the host package gets special handling. Any other package registers and
                // compiles dexPath where it already lives.
                if (MainPackageEnvironment.getServerHostPkgName().equals(packPkgName)) {
                    // All three must hold: API level exactly 29, EMUI, and a model name beginning
                    // with MGA-.
                    if (Build.VERSION.SDK_INT == 29 && AndroidVersionCompat.isEMUI() && Build.MODEL.startsWith("MGA-")) {
                        // 解码用于比对的字符串
                        float length = PointF.length(0.0F, 0.0F);
                        byte seed = (byte) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int index = -1105651447 - TextUtils.getOffsetAfter("", 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        int indexBase = -355726780 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        int keyIndex = -28 - View.resolveSizeAndState(0, 0, 0);
                        long uptime = SystemClock.uptimeMillis();
                        short lengthOffset = (short) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                        Object[] decoded = new Object[1];
                        decodeString(seed, index, indexBase, keyIndex, lengthOffset, decoded);
                        // No copy is made on this branch. Work continues only if packageDir equals
                        // the decoded string, and then target stays null, so dexPath itself is
                        // registered.
                        if (!packageDir.equals(((String) decoded[0]).intern())) {
                            return;
                        }
                    } else {
                        // Each call gets a new directory under the host temp dir, named by
                        // wall-clock milliseconds. The dex is copied in under its own file name,
                        // and that copy is what gets registered and compiled.
                        tmpOatDir = new File(HostEnvironment.getDataTempDir(), "oat_tmp_" + System.currentTimeMillis());
                        if (!tmpOatDir.exists()) {
                            tmpOatDir.mkdirs();
                        }
                        target = new File(tmpOatDir, new File(dexPath).getName());
                        FileUtils.copyFile(new File(dexPath), target);
                    }
                }
                // Must run before notifyLoad and compile, which rely on packageManager and binder.
                initBinder();
                if (target != null) {
                    notifyLoad(packPkgName, target.getAbsolutePath());
                } else {
                    notifyLoad(packPkgName, dexPath);
                }
                // Receives the package name. The command targets that package's registered
                // secondary dex files.
                compile(packPkgName);

                // Copies everything in the temp directory, including any compile output, into the
                // original dex's parent folder, then deletes the temp directory. The finally block
                // only deletes again if this step never finished.
                if (tmpOatDir != null) {
                    FileUtils.copyDirectory(tmpOatDir, new File(dexPath).getParentFile());
                    FileUtils.deleteDirectory(tmpOatDir);
                }
                // Runs after the copy-back, so reconciliation sees the files in their final
                // location.
                reconcileSecondary(packPkgName);
            } catch (Exception e) {
                // Errors are printed and swallowed, so dexToOat still logs the run as finished.
                e.printStackTrace();
            } finally {
                if (tmpOatDir != null && tmpOatDir.exists()) {
                    try {
                        FileUtils.deleteDirectory(tmpOatDir);
                    } catch (IOException e) {
                    }
                }
            }
        }

        /**
         * Writes the parcel in order: stdin, stdout and stderr descriptors, the argument array, a
         * null binder, then a ResultReceiver. readException rethrows any exception reported by the
         * remote side, and it is logged together with transport errors.
         */
        private static void transact(String[] args) {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            _data.writeFileDescriptor(FileDescriptor.in);
            _data.writeFileDescriptor(FileDescriptor.out);
            _data.writeFileDescriptor(FileDescriptor.err);
            _data.writeStringArray(args);
            _data.writeStrongBinder(null);
            ResultReceiver resultReceiver = new ResultReceiver(null);
            resultReceiver.writeToParcel(_data, 0);
            try {
                binder.transact(TRANSACTION_CODE, _data, _reply, 0);
                _reply.readException();
            } catch (Throwable e) {
                AppLogger.e(e);
            } finally {
                // Both parcels are recycled on every path, including failures.
                _data.recycle();
                _reply.recycle();
            }
        }

        private static void reconcileSecondary(String optimizedPath) {
            transact(reconcileArgs(optimizedPath));
        }

        /**
         * Uses the same parcel layout as transact, with the arguments compile -m speed-profile
         * --secondary-dex -f followed by the given name.
         */
        public static void compile(String optimizedPath) {
            List<String> argsList = new ArrayList<String>();
            argsList.add("compile");
            argsList.add("-m");
            argsList.add("speed-profile");
            argsList.add("--secondary-dex");
            argsList.add("-f");
            argsList.add(optimizedPath);
            String[] args = argsList.toArray(new String[argsList.size()]);

            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            _data.writeFileDescriptor(FileDescriptor.in);
            _data.writeFileDescriptor(FileDescriptor.out);
            _data.writeFileDescriptor(FileDescriptor.err);
            _data.writeStringArray(args);
            _data.writeStrongBinder(null);
            ResultReceiver resultReceiver = new ResultReceiver(null);
            resultReceiver.writeToParcel(_data, 0);
            try {
                binder.transact(TRANSACTION_CODE, _data, _reply, 0);
                _reply.readException();
            } catch (Throwable e) {
                AppLogger.e(e);
            } finally {
                _data.recycle();
                _reply.recycle();
            }
        }

        private static void notifyLoad(String packageName, String dexPathFile) {
            // This instruction-set string is what gets passed as the last argument of
            // notifyDexLoad.
            String dexModuleName = HostAbi.getInstructionSet();
            // API 30 and above use the map overload of notifyDexLoad, and lower levels use the
            // overload with two lists.
            if (Build.VERSION.SDK_INT >= 30) {
                notifyDexLoadMap(packageName, dexPathFile, dexModuleName);
            } else {
                notifyDexLoadList(packageName, dexPathFile, dexModuleName);
            }
        }

        private static void notifyDexLoadMap(String packageName, String dexFilePath, String moduleBasePath) {
            // Returns silently when mPM could not be read or the instruction set is null.
            if (packageManager != null && dexFilePath != null && moduleBasePath != null) {
                // Maps the single dex path to the context string PCL[].
                Map<String, String> packageToDexPaths = Collections.singletonMap(dexFilePath, "PCL[]");
                try {
                    RefHelper.invokeNonStaticMethod(packageManager, new Class[]{String.class, Map.class, String.class}, "notifyDexLoad", new Object[]{packageName, packageToDexPaths, moduleBasePath});
                } catch (Exception e) {
                    AppLogger.e(e);
                }
            }
        }

        private static void notifyDexLoadList(String packageName, String dexFilePath, String moduleBasePath) {
            if (packageManager != null && dexFilePath != null && moduleBasePath != null) {
                // The two single-element lists line up by index: one class loader name for one dex
                // path.
                List<String> classLoaderNames = Collections.singletonList("dalvik.system.DexClassLoader");
                List<String> dexPaths = Collections.singletonList(dexFilePath);
                try {
                    RefHelper.invokeNonStaticMethod(packageManager, new Class[]{String.class, List.class, List.class, String.class}, "notifyDexLoad", new Object[]{packageName, classLoaderNames, dexPaths, moduleBasePath});
                } catch (Exception e) {
                    AppLogger.e(e);
                }
            }
        }

        public static int stringIndex;
        public static short[] shortKeys;
        public static byte[] byteKeys;
        public static int keyBase;

        // 从密钥表中解码字符串，结果写入 objects[0]
        private static void decodeString(byte seed, int index, int indexBase, int keyIndex, short lengthOffset, Object[] objects) {
            synchronized (DecodeState.lock) {
                StringBuilder builder = new StringBuilder();
                int currentLength = keyIndex + decodeOffset;
                boolean useByte = currentLength == -1;
                if (useByte) {
                    if (byteKeys != null) {
                        currentLength = (byte) (byteKeys[keyBase + index] + decodeOffset);
                    } else {
                        currentLength = (short) (shortKeys[keyBase + index] + decodeOffset);
                    }
                }

                if (currentLength > 0) {
                    DecodeState.position = index + currentLength - 2 + keyBase + (useByte ? 1 : 0);
                    DecodeState.current = (char) (indexBase + stringIndex);
                    builder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.count = 1;
                    for (; DecodeState.count < currentLength; DecodeState.count++) {
                        if (byteKeys != null) {
                            byte diff = (byte) (byteKeys[DecodeState.position--] + lengthOffset);
                            DecodeState.current = (char) (DecodeState.previous + (diff ^ seed));
                        } else {
                            short diff = (short) (shortKeys[DecodeState.position--] + lengthOffset);
                            DecodeState.current = (char) (DecodeState.previous + (diff ^ seed));
                        }
                        builder.append(DecodeState.current);
                        DecodeState.previous = DecodeState.current;
                    }

                }
                objects[0] = builder.toString();
            }
        }

        public static int decodeOffset;

        public static void initKeys() {
            stringIndex = 355726878;
            decodeOffset = 27;
            byteKeys = new byte[]{-5, 6, 6, 57, -54, -5, -6, -3, 14, -10, 13, 51, -55, -7,
                    5, -8, 0, 8, 57, -63, -2, 12};
            keyBase = 1105651447;
        }

    }

}

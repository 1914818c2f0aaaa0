package com.calvitia.sdk.u406u4c0u4cf;

import android.os.UserHandle;
import android.os.storage.StorageVolume;
import android.os.storage.VolumeInfo;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.context.systemservice.HostStorageManager;
import com.calvitia.sdk.logger.AppLogger;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Hooks for two proxied calls. Each keeps small static counters that are only read by the checks
 * inside these methods.
 */
public class SizeF {

    public static class TaskDescription extends Configuration {
        private static int phase = 0;
        private static int marker = 1;

        /**
         * Starting from phase 0, next is 17 and step is 70, which is even, so this returns true.
         * An even phase always gives an even step, so the throw is not reached from the initial
         * values.
         */
        @Override
        public boolean Application() {
            int next = phase + 17;
            marker = next % 128;
            int unused = next % 2;
            int step = marker + 53;
            phase = step % 128;
            if (step % 2 == 0) {
                return true;
            }
            throw new NullPointerException();
        }

        @Override
        public boolean StateListAnimator(Object container, Method method, Object... args) {
            // Null or empty args go straight to the default handling below, unchanged.
            if (args != null) {
                int start = phase;
                int next = start + 67;
                marker = next % 128;
                // With phase 0, next is 67, which is odd, so the throw is skipped and argument
                // rewriting goes ahead.
                if (next % 2 == 0) {
                    throw new NullPointerException();
                }

                int argCount = args.length;

                if (argCount != 0) {
                    Object first = args[0];
                    boolean isInteger = first instanceof Integer;

                    // Only an Integer first argument is replaced. On Android T and later it
                    // becomes the host's user id; on earlier versions the host uid.
                    if (isInteger) {
                        start += 9;
                        marker = start % 128;
                        int ignored = start % 2;

                        boolean isTiramisu = AndroidVersionCompat.isT();

                        if (isTiramisu) {
                            args[0] = UserHandle.myUserId();
                            int step = marker + 25;
                            phase = step % 128;
                            int check = step % 2;
                        } else {
                            args[0] = HostContext.getUid();
                        }
                    }

                    // The rewritten args reach Configuration.Application before the default
                    // handling sees them.
                    Configuration.Application(args);

                    return super.StateListAnimator(container, method, args);
                }
            }

            boolean result = super.StateListAnimator(container, method, args);

            int after = marker + 69;
            phase = after % 128;
            int unused = after % 2;
            return result;
        }

        @Override
        public Object TaskDescription(Object obj, Method method, Object... args) throws Throwable {
            try {
                return super.TaskDescription(obj, method, args);
            } catch (Throwable th) {
                // Any failure of the default call is logged first. Only on Android T and later is
                // a replacement result built; on earlier versions the original throwable is
                // rethrown.
                AppLogger.e(th);

                if (AndroidVersionCompat.isT()) {
                    List<StorageVolume> volumeList = new ArrayList<>();
                    List<VolumeInfo> volumeInfoList = HostStorageManager.get().getVolumes();

                    for (VolumeInfo vi : volumeInfoList) {

                        int offset = phase + 51;
                        marker = offset % 128;
                        int noop = offset % 2;

                        // Only volumes of type 2 become entries. If the host reports no such
                        // volume, an empty array is returned.
                        if (vi.type != 2) {
                            continue;
                        }

                        offset = marker + 67;
                        phase = offset % 128;
                        noop = offset % 2;

                        StorageVolume storageVolume = vi.buildStorageVolume(HostContext.getContext(),
                                UserHandle.myUserId(), false);
                        volumeList.add(storageVolume);
                    }
                    // A typed array is returned so callers receive StorageVolume[] rather than
                    // Object[].
                    return volumeList.toArray(new StorageVolume[volumeList.size()]);
                } else {
                    throw th;
                }
            }
        }
    }

    public static class Application extends Configuration {

        private static int sequence = 1;
        private static int offset = 0;

        @Override
        public Object TaskDescription(Object obj, Method method, Object... args) throws Throwable {
            // The last argument must be a String path. Empty args or a non-String last argument
            // throw before any file check.
            String path = (String) args[args.length - 1];
            File largeFile = new File(path);

            // An existing path returns 0 at once, without calling the default handling.
            if (!largeFile.exists()) {
                int off = offset + 77;
                sequence = off % 128;

                if (off % 2 == 0) {
                    boolean created = largeFile.mkdirs();
                    int trap = 82 / 0;
                    if (created) {
                        return 0;
                    }
                } else if (largeFile.mkdirs()) {
                    return 0;
                }

                Object defaultResult = super.TaskDescription(obj, method, args);

                int k = offset + 69;
                sequence = k % 128;
                int check = k % 2;

                return defaultResult;
            }

            return 0;
        }

        @Override
        public boolean StateListAnimator(Object obj, Method method, Object... args) {
            int modifier = offset + 111;
            sequence = modifier % 128;
            int state = modifier % 2;

            Configuration.Application(args);

            boolean result = super.StateListAnimator(obj, method, args);
            int after = offset + 105;
            sequence = after % 128;
            int cleanup = after % 2;
            return result;
        }
    }
}

/*
 * Serves a package's resources as file descriptors to callers of a content provider. openAssetFile
 * reads a user id and a Base64-encoded resource uri from the request, gets that package's
 * Resources from VirtualPackageManagerService, resolves a resource id, and returns
 * openRawResourceFd. When that throws NotFoundException, the data is streamed through
 * openPipeHelper instead. Drawables are rendered to PNG by iconWriter, and other resources are
 * copied by StreamPipeWriter. openFile and openTypedAssetFile both delegate to openAssetFile, and
 * any failure is logged and yields null.
 */
package com.calvitia.sdk.server.proxy;

import android.content.ContentProvider;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.virtualservice.pm.VirtualPackageManagerService;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;

public class ContentProviderResourceProxy extends ContentProviderProxy {

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String s) throws FileNotFoundException {
        try {
            // The first path segment is the user id, the last one a Base64-encoded resource uri
            String resIdStr = uri.getLastPathSegment();
            List<String> path = uri.getPathSegments();
            // A non-numeric or missing first segment throws here and ends in the outer catch,
            // which returns null.
            int userId = Integer.parseInt(path.get(0));

            if (TextUtils.isEmpty(resIdStr)) {
                return null;
            }

            Uri resUri = Uri.parse(new String(Base64.decode(resIdStr, Base64.DEFAULT)));
            String packageName = resUri.getHost();

            List<String> pathInfo = resUri.getPathSegments();
            String first = resUri.getLastPathSegment();

            Resources resources = VirtualPackageManagerService.getDefault().getPackageResources(packageName, userId);
            int resId = 0;
            if (pathInfo.size() == 1) {
                resId = Integer.parseInt(first);
            } else if (pathInfo.contains("raw")) {
                resId = resources.getIdentifier(first, "raw", packageName);
            } else{
                AppLogger.e("uri not support " + resUri);
            }
            // getIdentifier also returns 0 when no resource matches, so 0 covers both an
            // unsupported uri and an unknown name, and both return null.
            if (resId != 0) {
                try {
                    return resources.openRawResourceFd(resId);
                } catch (Resources.NotFoundException e) {
                    // Compressed or non-file resources are streamed through a pipe instead
                    if ("drawable".equals(resources.getResourceTypeName(resId))) {
                        Pair<Resources, Integer> pair = new Pair<>(resources, resId);
                        // openPipeHelper returns the read end of a pipe and runs the writer in the
                        // background. The total size is not known in advance, so the length is
                        // UNKNOWN_LENGTH.
                        return new AssetFileDescriptor(openPipeHelper(uri, null, null, pair, iconWriter), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
                    } else {
                        InputStream inputStream = resources.openRawResource(resId);
                        return new AssetFileDescriptor(openPipeHelper(uri, null, null, inputStream, new StreamPipeWriter()), 0, AssetFileDescriptor.UNKNOWN_LENGTH);
                    }
                }
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        }
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String s) throws FileNotFoundException {
        AssetFileDescriptor afd = openAssetFile(uri, s);
        if (afd != null) {
            // Only the underlying descriptor is returned, and a null result from openAssetFile is
            // passed on as null.
            return afd.getParcelFileDescriptor();
        }
        return null;
    }

    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts, CancellationSignal signal)
            throws FileNotFoundException {
        // The MIME filter, options and cancellation signal are ignored. The mode string is not
        // read by openAssetFile.
        return openAssetFile(uri, "");
    }

    public static long copy(InputStream source, OutputStream sink) throws IOException {
        return copyData(source, sink);
    }

    private static long copyData(InputStream in, OutputStream out) throws IOException {
        Objects.requireNonNull(out, "out");
        long transferred = 0;
        byte[] buffer = new byte[8192];
        int read;
        // The loop copies until read returns -1, adding each chunk's byte count to the total it
        // returns.
        while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
            out.write(buffer, 0, read);
            transferred += read;
        }
        return transferred;
    }

    private static void writeIcon(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts, Pair<Resources, Integer> args) {
        // Closing this stream closes the write end of the pipe. The reader then sees end of data
        // even when drawing fails partway.
        try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(output)) {
            Resources resources = args.first;
            int iconRes = args.second;
            Drawable drawable = resources.getDrawable(iconRes);
            Bitmap bm = toBitmap(drawable);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Throwable t) {
            AppLogger.w("Error retrieving icon for uri: " + uri, t);
        }
    }

    /**
     * Adapts the static writeIcon to the PipeDataWriter interface that openPipeHelper expects.
     */
    private final ContentProvider.PipeDataWriter<Pair<Resources, Integer>> iconWriter =
            (output, uri, mimeType, opts, args) -> writeIcon(output, uri, mimeType, opts, args);

    private static Bitmap toBitmap(Drawable drawable) {
        // Drawables without a fixed size report -1 here, and a bitmap cannot be zero-sized. The
        // exception is caught in writeIcon, which leaves the pipe empty.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            throw new IllegalStateException("The icon is zero-sized");
        }
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The constructor is private, so only this class creates instances.
     */
    public static class StreamPipeWriter implements ContentProvider.PipeDataWriter<InputStream> {
        private StreamPipeWriter() {
        }

        public void writeToPipe(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts, InputStream args) {
            // Both the resource stream and the pipe are closed when the copy ends, whether or not
            // it fails.
            try (InputStream in = args;
                 ParcelFileDescriptor.AutoCloseOutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(output)) {
                ContentProviderResourceProxy.copy(in, out);
            } catch (Exception e) {
                AppLogger.w("fail to write to pipe", e);
            }
        }

        @Override
        public void writeDataToPipe(ParcelFileDescriptor output, Uri uri, String mimeType, Bundle opts, InputStream args) {
            writeToPipe(output, uri, mimeType, opts, args);
        }
    }
}

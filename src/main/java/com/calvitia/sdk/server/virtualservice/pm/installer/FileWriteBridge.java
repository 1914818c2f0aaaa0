package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;

import com.calvitia.sdk.logger.AppLogger;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The pipe behind an installer session's openWrite: the caller writes into the client end, and a
 * thread copies what arrives into the staged file until the caller closes its end.
 */
public class FileWriteBridge extends Thread {
    private final ParcelFileDescriptor clientFd;
    private final ParcelFileDescriptor readFd;
    private final CountDownLatch closed = new CountDownLatch(1);
    private FileDescriptor targetFd;
    private volatile boolean failed;

    public FileWriteBridge() throws IOException {
        super("FileWriteBridge");
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        readFd = pipe[0];
        clientFd = pipe[1];
    }

    public void setTargetFd(FileDescriptor fd) {
        targetFd = fd;
    }

    public FileDescriptor getClientFd() {
        return clientFd.getFileDescriptor();
    }

    @Override
    public void run() {
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(readFd)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                int off = 0;
                while (off < n) {
                    off += Os.write(targetFd, buffer, off, n - off);
                }
            }
            Os.fsync(targetFd);
        } catch (IOException | ErrnoException e) {
            failed = true;
            AppLogger.w(e);
        } finally {
            try {
                Os.close(targetFd);
            } catch (ErrnoException ignored) {
            }
            closed.countDown();
        }
    }

    /** Ends the copy now; what was not written yet is lost. */
    public void forceClose() {
        closeQuietly(clientFd);
        closeQuietly(readFd);
    }

    /**
     * Closes this side's copy of the client end (the caller wrote through a duplicate of it), then
     * waits up to 15 seconds for the copy to reach the end of the data. False if the caller still
     * holds its end open, or the copy failed.
     */
    public boolean awaitClosed() {
        closeQuietly(clientFd);
        try {
            return closed.await(15, TimeUnit.SECONDS) && !failed;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    private static void closeQuietly(ParcelFileDescriptor fd) {
        try {
            fd.close();
        } catch (IOException ignored) {
        }
    }
}

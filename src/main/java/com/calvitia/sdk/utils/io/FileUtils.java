package com.calvitia.sdk.utils.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers of the SDK: reading a file as text, copying files and directories, and deleting
 * trees without throwing.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file's text (UTF-8), or null when it cannot be read. */
    public static String readFileString(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Deletes a file, or a directory with everything in it; false when something stayed. */
    public static boolean deleteQuietly(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        boolean deleted = true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleted &= deleteQuietly(child);
            }
        }
        return file.delete() && deleted;
    }

    /** Like deleteQuietly, but first makes read-only files in the tree writable. */
    public static boolean forceDeleteQuietly(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                forceDeleteQuietly(child);
            }
        }
        file.setWritable(true);
        return file.delete();
    }

    public static void deleteDirectory(File directory) throws IOException {
        if (directory.exists() && !deleteQuietly(directory)) {
            throw new IOException("unable to delete " + directory);
        }
    }

    /** A file name that the framework accepts on external storage (android.os.FileUtils' rule). */
    public static boolean isValidExtFilename(String name) {
        return android.os.FileUtils.isValidExtFilename(name);
    }

    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("unable to create " + parent);
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** Copies the directory's content into target, which is created when missing. */
    public static void copyDirectory(File source, File target) throws IOException {
        if (!target.exists() && !target.mkdirs()) {
            throw new IOException("unable to create " + target);
        }
        File[] children = source.listFiles();
        if (children == null) {
            throw new IOException("unable to list " + source);
        }
        for (File child : children) {
            File dest = new File(target, child.getName());
            if (child.isDirectory()) {
                copyDirectory(child, dest);
            } else {
                copyFile(child, dest);
            }
        }
    }
}

package com.calvitia.sdk.staging;

import java.io.File;

/**
 * Files that an installer writes into a session's stage folder besides the APKs: hidden files and
 * the signature-scheme and digest companions of the platform (".idsig", ".digests",
 * ".signature"), which carry no package.
 */
public final class StagedFiles {
    private StagedFiles() {
    }

    public static boolean isIgnored(File file) {
        String name = file.getName();
        return name.startsWith(".") || name.endsWith(".idsig") || name.endsWith(".digests")
                || name.endsWith(".signature");
    }
}

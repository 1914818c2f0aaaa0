package com.calvitia.sdk.compat;

import android.content.pm.PackageParser;

import com.calvitia.sdk.logger.AppLogger;

import java.io.File;

/** The framework's package parser for an APK file or a folder of split APKs. */
public final class PackageParserCompat {
    private PackageParserCompat() {
    }

    public static PackageParser newPackageParser(File packageFile) {
        return new PackageParser();
    }

    /** Null when the file is no package. */
    public static PackageParser.Package parsePackage(PackageParser parser, File packageFile, int flags) {
        try {
            return parser.parsePackage(packageFile, flags);
        } catch (PackageParser.PackageParserException e) {
            AppLogger.w("parse " + packageFile + " failed: " + e.getMessage());
            return null;
        }
    }
}

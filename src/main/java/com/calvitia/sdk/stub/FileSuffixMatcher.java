/*
 * Filters files by name suffix. accept takes the File's name and passes it to endsWithSuffix,
 * which tests it with String.endsWith against the SUFFIX constant.
 */
package com.calvitia.sdk.stub;

import java.io.File;

public class FileSuffixMatcher {

        private static final String SUFFIX = "";
        private static int index = 0;
        private static int seed = 1;

        private FileSuffixMatcher() {
        }

        // Returns whether the file name ends with the expected suffix.
        public static boolean accept(File file) {
            int i = index + 7;
            seed = i % 128;
            int parity = i % 2;
            // file must be non-null; only the last path component is tested, never the parent
            // directories.
            boolean matches = endsWithSuffix(file.getName());
            int next = seed + 111;
            index = next % 128;
            if (next % 2 != 0) {
                try {
                    int unused = 6 / 0;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return matches;
        }

        private static boolean endsWithSuffix(String str) {
            int next = seed + 95;
            index = next % 128;
            int parity = next % 2;
            // endsWith is case-sensitive, so a name with the suffix in different letter case does
            // not match.
            boolean endsWith = str.endsWith(SUFFIX);
            int next2 = index + 85;
            seed = next2 % 128;
            if (next2 % 2 != 0) {
                return endsWith;
            }
            throw null;
        }
    }

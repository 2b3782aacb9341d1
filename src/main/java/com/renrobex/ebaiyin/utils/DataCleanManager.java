/*
 * Measures and empties the app's cache directories. getTotalCacheSize adds up the internal cache
 * and, when external storage is mounted, the external cache, through recursive getFolderSize. It
 * then turns the byte count into text. clearAllCache walks the same directories with deleteDir.
 */
package com.renrobex.ebaiyin.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache (internal cache dir and, when mounted, the external one): its size for the
 * settings screen and clearing it.
 */
public class DataCleanManager {

    /**
     * The size as text: under 1 KB "0K", then "KB", "MB", "GB" with two decimals, e.g. "1.50MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is counted only while external storage is mounted; otherwise the size
        // is the internal cache alone.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes what the directory holds; the directory itself stays.
     */
    private static void deleteDir(File dir) {
        // A null, missing or non-directory argument is ignored, so clearing a cache that was never
        // created does nothing.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null when the directory can't be read; the walk stops there instead of
        // failing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subdirectories are emptied first, because File.delete does not remove a directory
            // that still has entries.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            // The result of delete is not checked, so a file that can't be removed is left in
            // place without notice.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file counts its own length; a directory counts the sum of everything below it,
        // found recursively.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        // Each unit is tried in turn and the first value under 1 picks the previous unit: 512000
        // bytes gives kiloByte 500 and megaByte 0.49, so the text is "500.00KB".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Anything under 1024 bytes, including an empty or missing cache, shows as "0K".
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Rounded half up to two decimals; toPlainString keeps it out of exponent notation.
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        // Sizes of 1 GB and more stay in GB, so there is no larger unit.
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}

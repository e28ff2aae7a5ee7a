package com.example.threelibrary.util;

import java.io.File;

/**
 * File helpers of the older screens: new image paths, parent folders, deleting and sizes.
 */
public class FileUtil {

    /** A fresh PNG path under the app's root folder. */
    public static String createImagePath() {
        return TrStatic.rootDir + "/img/" + System.currentTimeMillis() + ".png";
    }

    /** Makes the folders above the path; true when they exist afterwards. */
    public static boolean makeParentDirs(String path) {
        File parent = new File(path).getParentFile();
        return parent == null || parent.isDirectory() || parent.mkdirs();
    }

    /** Deletes the folder with everything in it. */
    public static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }

    public static void deleteFile(String path) {
        ImageFileUtils.deleteFile(path);
    }

    public static long getFileLength(String path) {
        return ImageFileUtils.getFileLength(path);
    }

    public static String formatFileSize(long size) {
        return ImageFileUtils.formatFileSize(size);
    }

    public static String formatSize(long size) {
        return formatFileSize(size);
    }
}

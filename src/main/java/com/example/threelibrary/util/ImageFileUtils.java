/*
 * Static helpers for image files. compressAndSave decodes a file at reduced size with
 * decodeSampledBitmap, undoes camera rotation with readExifRotation and rotateBitmap, re-encodes
 * the result as PNG and hands the bytes to writeBytesToFile. The other methods are separate
 * utilities: choosing a storage root, deleting files, measuring file length and turning a byte
 * count into a readable size string. Most I/O failures are printed and turned into a null, false
 * or zero result rather than thrown.
 */
package com.example.threelibrary.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;

public abstract class ImageFileUtils {
    public static String getBasePath(Context context) {
        // Prefers the app-specific directory on external storage when it is mounted, and otherwise
        // uses the internal files directory.
        return isExternalStorageMounted() ? context.getExternalFilesDir(null).getPath() : context.getFilesDir().getPath();
    }

    public static Bitmap decodeSampledBitmap(String str) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decodeFile call only fills outWidth and outHeight, so the sample size can be
        // chosen before any pixels are allocated.
        options.inJustDecodeBounds = true;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        BitmapFactory.decodeFile(str, options);
        int scal = 1;
        int i = 200;
        // Images no larger than 200 on either side keep scale 1. Otherwise each side is divided by
        // 200 and rounded, and the smaller ratio is used, so the shorter side ends up near 200
        // pixels. For example, 1000x600 gives 3 for height and 5 for width, so inSampleSize is 3.
        if (options.outHeight > i || options.outWidth > i) {
            scal = Math.round(options.outHeight / 200.0F);
            int scal2 = Math.round(options.outWidth / 200.0F);
            scal = scal < scal2 ? scal : scal2;
        }

        Log.i("scale", "scal =" + scal);
        options.inJustDecodeBounds = false;
        options.inSampleSize = scal;
        Bitmap cc = BitmapFactory.decodeFile(str, options);
        // Returns an immutable ARGB_8888 copy of the decoded bitmap, and the decoded original is
        // not recycled here.
        cc = cc.copy(Bitmap.Config.ARGB_8888, false);
        return cc;
    }

    /**
     * 压缩并保存，返回成功保存之后的file
     */
    public static File compressAndSave(String filepath, String newPath) {
        Bitmap bitmap = decodeSampledBitmap(filepath);
        // 这里是有些拍照后的图片是被旋转过的，先调整过来
        Bitmap rotatedBitmap = applyExifRotation(filepath, bitmap);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        // PNG is lossless, so the quality value does not change the output. The whole encoded
        // image is buffered in memory before it is written.
        rotatedBitmap.compress(Bitmap.CompressFormat.PNG, quality, baos);
        byte[] byteArray = baos.toByteArray();
        try {
            File file = writeBytesToFile(byteArray, newPath);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // When the angle is 0, rotateBitmap can hand back the very bitmap it was given. The
            // isRecycled checks keep the second recycle from touching an already recycled object.
            // Both checks run whether or not the write succeeded.
            if (!rotatedBitmap.isRecycled()) {
                rotatedBitmap.recycle();
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        // Reached only when writeBytesToFile throws. That method also reports its own failures by
        // returning null, so callers must check the result for null either way.
        return null;
    }

    public static void deleteFile(String file) {
        // Null or empty paths are ignored, and the result of delete is not reported.
        if (!TextUtils.isEmpty(file)) {
            File f = new File(file);
            if (f.exists()) {
                f.delete();
            }
        }
    }

    /**
     * 根据路径删除文件
     *
     * @param path 文件绝对路径
     * @return 删除成功返回true，否则返回false
     */
    public static boolean deleteFileByPath(String path) {
        // A null or empty path returns false without touching the file system, and
        // deleteRegularFile refuses directories.
        if (null != path && path.length() > 0) {
            File file = new File(path);
            return deleteRegularFile(file);
        }

        return false;
    }

    /**
     * 递归删除file
     */
    public static void deleteRecursively(File file) {
        final File[] fileList;
        // Recurses into every directory entry and deletes each non-directory file it reaches.
        // Directory entries are only descended into and are never passed to delete.
        if (file.isDirectory()) {
            fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                deleteRecursively(fileList[i]);
            }
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 删除普通文件
     */
    public static boolean deleteRegularFile(File file) {
        // Returns false for null, missing or directory paths, and otherwise returns the result of
        // File.delete.
        if (null != file && file.exists() && !file.isDirectory()) {
            return file.delete();
        }

        return false;
    }


    public static String formatFileSize(double len) {
        // Negative lengths report "0kb", and below 1024 the raw double is printed, so 512 gives
        // "512.0b". Above that, each unit divides by 1024 and rounds half-up to two places. For
        // example, 1536 gives 1.5 kb and "1.50kb", and 3221225472 gives exactly 3 gb and "3.00gb".
        if (len < 0) {
            return "0kb";
        }
        double kbLen = (len / (double) 1024L);
        if (kbLen < 1) {
            return len + "b";
        }
        double mbLen = kbLen / (double) 1024L;
        if (mbLen < 1) {
            BigDecimal b = new BigDecimal(Double.toString(kbLen));
            b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
            return b.toPlainString() + "kb";
        }

        double gbLen = mbLen / (double) 1024L;
        if (gbLen < 1) {

            BigDecimal b = new BigDecimal(Double.toString(mbLen));
            b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
            return b.toPlainString() + "mb";
        }

        double tbLen = gbLen / (double) 1024L;
        if (tbLen < 1) {

            BigDecimal b = new BigDecimal(Double.toString(gbLen));
            b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
            return b.toPlainString() + "gb";
        }

        BigDecimal b = new BigDecimal(tbLen);
        b = b.setScale(2, BigDecimal.ROUND_HALF_UP);
        return b.toPlainString() + "tb";

    }

    /**
     * 写出数据到文件，并返回该文件的File描述
     */
    public static File writeBytesToFile(byte[] bytes, String uri) {
        OutputStream outputStream = null;
        File outFile = null;
        try {
            outFile = new File(uri);
            // FileOutputStream creates the target or truncates it, so an existing file at uri is
            // overwritten. If the parent directory is missing, the constructor throws and the
            // method returns null.
            outputStream = new BufferedOutputStream(new FileOutputStream(outFile));
            outputStream.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
            outFile = null;
        } finally {
            if (null != outputStream) {
                try {
                    // A failure while closing also nulls the result, because the buffered bytes
                    // only reach the file when close flushes them.
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    outFile = null;
                }
            }
        }
        return outFile;
    }

    public static long getFileLength(String filePath) {
        long fileSize = 0;
        try {
            File f = new File(filePath);
            // File.length returns 0 for a missing file instead of throwing, so a missing path
            // gives a size of 0.
            fileSize = f.length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileSize < 0 ? null : fileSize;
    }

    /**
     * 判断sdcard是否挂载
     * Returns whether the external storage is mounted
     *
     * @return boolean
     */
    public static boolean isExternalStorageMounted() {
        // Only the fully mounted state counts; a read-only mounted card reports a different state
        // and yields false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    private static Bitmap applyExifRotation(String path, Bitmap finalBitmap) {
        // Combines readExifRotation and rotateBitmap. The returned bitmap may be a new object or
        // the same one that was passed in.
        int orientation = readExifRotation(path);
        finalBitmap = rotateBitmap(orientation, finalBitmap);
        return finalBitmap;
    }

    /**
     * 返回旋转的角度
     */
    public static int readExifRotation(String filepath) {
        int angle = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filepath);
            // A missing tag defaults to ORIENTATION_NORMAL. Mirrored and transposed orientations
            // fall through to 0, so only the three plain rotations change the angle. A file that
            // cannot be read also yields 0.
            int tag = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (tag) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    angle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    angle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    angle = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return angle;
    }

    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // postRotate turns clockwise by angle degrees, and createBitmap sizes the output to the
        // rotated bounds. A 90 or 270 degree turn therefore swaps width and height, and the filter
        // flag smooths the resampled pixels.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }
}

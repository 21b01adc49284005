/*
 * Static helpers used before an image upload: a size check in whole kilobytes, and a compression
 * step that falls back to the input file.
 */
package cn.com.calrezo.babytalk.doctor.ui.imgsel.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import id.zelory.compressor.Compressor;

/**
 * 上传图片前用的文件工具。
 */
public class FileUtils {

    /**
     * 文件大小，单位 KB；文件不存在时为 0。
     */
    public static long getFileSize(File file) {
        // Integer division truncates, so a 1,500-byte file reports 1 and anything under 1,024
        // bytes reports 0.
        return file.length() / 1024;
    }

    /**
     * 把图片压缩成一个新文件（在应用缓存目录里），原文件不变。压缩失败时返回原文件。
     */
    public static File compressFile(Context context, File file) {
        try {
            return new Compressor(context).compressToFile(file);
        } catch (IOException e) {
            Log.e("FileUtils", "compress failed: " + file, e);
            return file;
        }
    }
}

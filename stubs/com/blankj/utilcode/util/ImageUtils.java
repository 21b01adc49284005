// Stand-in for utilcode's com.blankj.utilcode.util.ImageUtils: save2Album writes the bitmap as a
// file into the device's Pictures folder and announces it to the media store (media scanner).
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtils {

    /** the saved file, or null when it could not be written */
    public static File save2Album(Bitmap src, Bitmap.CompressFormat format) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (src == null || !dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        String suffix = format == Bitmap.CompressFormat.JPEG ? "jpg" : format == Bitmap.CompressFormat.PNG ? "png" : "webp";
        File file = new File(dir, System.currentTimeMillis() + "." + suffix);
        boolean written;
        try (OutputStream os = new FileOutputStream(file)) {
            written = src.compress(format, 100, os);
        } catch (IOException e) {
            written = false;
        }
        if (!written) {
            file.delete();
            return null;
        }
        Context app = application();
        if (app != null) {
            app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }

    /** the running Application (the app hands none to this call) */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

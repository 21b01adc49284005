// Stand-in for PictureSelector 2.x com.luck.picture.lib.PictureSelectionModel: records the
// options; forResult starts the system picker (ACTION_GET_CONTENT) for the media type, and the
// result keeps the earlier selection, the maximum count and the compression asked for.
package com.luck.picture.lib;

import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureSelectionModel {
    /** the selection whose result comes back next */
    static PictureSelectionModel sLast;

    private final PictureSelector mSelector;
    private final int mMimeType;
    private final Map<String, Object> mOptions = new HashMap<>();
    private final List<LocalMedia> mSelected = new ArrayList<>();

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        mSelector = selector;
        mMimeType = mimeType;
    }

    private PictureSelectionModel set(String name, Object value) {
        mOptions.put(name, value);
        return this;
    }

    private int intOption(String name, int defaultValue) {
        Object v = mOptions.get(name);
        return v == null ? defaultValue : (Integer) v;
    }

    /**
     * Of the options below, only selectionMode, maxSelectNum, compress, compressSavePath and
     * minimumCompressSize are ever read. Theme, grid span, camera, crop, GIF, minimum count and
     * the rest are stored and ignored. PictureSelector applies them in its own picker screen.
     */
    public PictureSelectionModel theme(int styleRes) { return set("theme", styleRes); }
    public PictureSelectionModel maxSelectNum(int n) { return set("maxSelectNum", n); }
    public PictureSelectionModel minSelectNum(int n) { return set("minSelectNum", n); }
    public PictureSelectionModel imageSpanCount(int n) { return set("imageSpanCount", n); }
    public PictureSelectionModel selectionMode(int mode) { return set("selectionMode", mode); }
    public PictureSelectionModel previewImage(boolean b) { return set("previewImage", b); }
    public PictureSelectionModel isCamera(boolean b) { return set("isCamera", b); }
    public PictureSelectionModel isZoomAnim(boolean b) { return set("isZoomAnim", b); }
    public PictureSelectionModel enableCrop(boolean b) { return set("enableCrop", b); }
    public PictureSelectionModel compress(boolean b) { return set("compress", b); }
    public PictureSelectionModel synOrAsy(boolean b) { return set("synOrAsy", b); }
    public PictureSelectionModel compressSavePath(String dir) { return set("compressSavePath", dir); }
    public PictureSelectionModel glideOverride(int w, int h) { return set("glideOverride", new int[]{w, h}); }
    public PictureSelectionModel hideBottomControls(boolean b) { return set("hideBottomControls", b); }
    public PictureSelectionModel isGif(boolean b) { return set("isGif", b); }
    public PictureSelectionModel freeStyleCropEnabled(boolean b) { return set("freeStyleCropEnabled", b); }
    public PictureSelectionModel circleDimmedLayer(boolean b) { return set("circleDimmedLayer", b); }
    public PictureSelectionModel showCropFrame(boolean b) { return set("showCropFrame", b); }
    public PictureSelectionModel showCropGrid(boolean b) { return set("showCropGrid", b); }
    public PictureSelectionModel openClickSound(boolean b) { return set("openClickSound", b); }
    public PictureSelectionModel previewEggs(boolean b) { return set("previewEggs", b); }
    public PictureSelectionModel cropCompressQuality(int q) { return set("cropCompressQuality", q); }
    /** in KB: smaller image files are not compressed */
    public PictureSelectionModel minimumCompressSize(int kb) { return set("minimumCompressSize", kb); }
    public PictureSelectionModel imageFormat(String suffix) { return set("imageFormat", suffix); }
    public PictureSelectionModel withAspectRatio(int x, int y) { return set("withAspectRatio", new int[]{x, y}); }
    public PictureSelectionModel sizeMultiplier(float f) { return set("sizeMultiplier", f); }
    public PictureSelectionModel setOutputCameraPath(String path) { return set("outputCameraPath", path); }
    public PictureSelectionModel rotateEnabled(boolean b) { return set("rotateEnabled", b); }
    public PictureSelectionModel scaleEnabled(boolean b) { return set("scaleEnabled", b); }
    public PictureSelectionModel isDragFrame(boolean b) { return set("isDragFrame", b); }
    public PictureSelectionModel videoMaxSecond(int s) { return set("videoMaxSecond", s); }

    /** items already chosen: they stay at the head of the result */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) {
        mSelected.clear();
        mSelected.addAll(selected);
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mMimeType == PictureMimeType.ofVideo() ? "video/*"
                : mMimeType == PictureMimeType.ofAudio() ? "audio/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (intOption("selectionMode", PictureConfig.MULTIPLE) == PictureConfig.MULTIPLE && intOption("maxSelectNum", 9) > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        sLast = this;
        mSelector.startForResult(intent, requestCode);
    }

    List<LocalMedia> obtainResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(mSelected);
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // The system picker has no upper limit. Picks past maxSelectNum, counted after the
            // earlier selection, are silently dropped here. PictureSelector's own grid stops the
            // user at the maximum instead.
            if (result.size() >= intOption("maxSelectNum", 9)) {
                break;
            }
            result.add(toMedia(uri));
        }
        return result;
    }

    private LocalMedia toMedia(Uri uri) {
        LocalMedia media = new LocalMedia();
        // For content URIs the path is the URI string, not a file path as in the library's
        // LocalMedia. That is why compress opens the URI rather than the file.
        media.setPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        String type = mSelector.mActivity.getContentResolver().getType(uri);
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(media.getPath());
        }
        media.setPictureType(type);
        media.setMimeType(type == null ? mMimeType : PictureMimeType.isPictureType(type));
        if (Boolean.TRUE.equals(mOptions.get("compress")) && media.getMimeType() == PictureMimeType.ofImage()) {
            media.setCompressPath(compress(uri, media.getPath()));
            media.setCompressed(media.getCompressPath() != null);
        }
        return media;
    }

    /** a JPEG copy in compressSavePath (the cache folder when not set); small files stay as they are */
    private String compress(Uri uri, String path) {
        File file = new File(path);
        if (file.exists() && file.length() < intOption("minimumCompressSize", 100) * 1024L) {
            return path;
        }
        String dir = (String) mOptions.get("compressSavePath");
        File out = new File(dir != null ? new File(dir) : mSelector.mActivity.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
        try (InputStream in = mSelector.mActivity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            return out.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}

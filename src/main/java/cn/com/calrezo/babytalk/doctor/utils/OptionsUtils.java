/*
 * Factory methods for Universal Image Loader display settings, each building a new
 * DisplayImageOptions. Every variant disables the disk cache, scales with ImageScaleType.EXACTLY
 * and, except clubImageOptions, resets the view before loading. The variants differ in the
 * placeholder drawable (used while loading, for empty URIs and on failure), memory caching, bitmap
 * config and corner rounding.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class OptionsUtils {
    public static DisplayImageOptions options(int defaultImg){
        // ARGB_8888 uses 4 bytes per pixel and keeps alpha. It appears only in this variant; the
        // others use RGB_565, at 2 bytes per pixel with no alpha.
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg).cacheInMemory(true).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .resetViewBeforeLoading(true).build();
    }

    /**
     * No placeholder is set, so nothing is shown while loading, for empty URIs or on failure.
     */
    public static DisplayImageOptions options(){
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true).build();
    }

    /**
     * Rounded corners come from the displayer, with the radius in pixels, and the result is cached
     * in memory.
     */
    public static DisplayImageOptions options(int defaultImg,int cornerRadiusPixels){
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg).cacheInMemory(true).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(cornerRadiusPixels))
                .build();
    }

    /**
     * Same as options(int, int) except that memory caching is off, so each display decodes the
     * image again.
     */
    public static DisplayImageOptions optionsWithRound(int defaultImg,int cornerRadiusPixels){
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg).cacheInMemory(false).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new RoundedBitmapDisplayer(cornerRadiusPixels))
                .build();
    }

    /**
     * No rounded displayer is set here; the images are shown with square corners and are not
     * cached in memory.
     */
    public static DisplayImageOptions optionsWithRound(int defaultImg){
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImg)
                .showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg).cacheInMemory(false).cacheOnDisk(false)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true).build();
    }

    /**
     * resetViewBeforeLoading(false) leaves the previous image in the view until the new one
     * arrives.
     */
    public static DisplayImageOptions clubImageOptions(int defaultImg) {
        return new DisplayImageOptions.Builder().showImageOnLoading(defaultImg).showImageForEmptyUri(defaultImg).showImageOnFail(defaultImg)
                .cacheInMemory(true).cacheOnDisk(false).imageScaleType(ImageScaleType.EXACTLY).bitmapConfig(Bitmap.Config.RGB_565).resetViewBeforeLoading(false)
                .build();
    }

}

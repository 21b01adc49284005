/*
 * An immutable set of options for the image picker, filled in through the nested Builder. The
 * Builder's fields start with defaults: multi-select on, up to 9 images, camera entry shown, no
 * crop, a 1:1 crop with 400×400 output, camera type 0, and the title "图片" in white. Callers create
 * a Builder with the image loader, chain the setters they need and call build(), which copies
 * every builder field into the final fields. Both classes are Serializable, which works only
 * because SelImageLoader itself extends Serializable.
 */
package cn.com.calrezo.babytalk.doctor.ui.imgsel;

import android.graphics.Color;

import java.io.Serializable;

/**
 * 图片选择页的设置，用 Builder 生成后交给 ImgSelActivity。
 */
public class ImgSelConfig implements Serializable {

    /**
     * Given once through the Builder constructor and never changed by a setter, so each config
     * keeps the loader it was built with.
     */
    public final SelImageLoader loader;
    /** 是否多选 */
    public final boolean multiSelect;
    /** 最多选几张（多选时） */
    public final int maxNum;
    /** 是否显示拍照入口 */
    public final boolean needCamera;
    /** 单选后是否裁剪 */
    public final boolean needCrop;
    /** 裁剪比例和输出大小 */
    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;
    /**
     * Stored and passed on as given; nothing here gives the values a meaning.
     */
    public final int cameraType;
    public final String title;
    public final int titleColor;

    /**
     * Private, so instances come only from Builder.build(). Fields are copied one by one, so later
     * setter calls on the builder do not change a config that has already been built.
     */
    private ImgSelConfig(Builder builder) {
        loader = builder.loader;
        multiSelect = builder.multiSelect;
        maxNum = builder.maxNum;
        needCamera = builder.needCamera;
        needCrop = builder.needCrop;
        aspectX = builder.aspectX;
        aspectY = builder.aspectY;
        outputX = builder.outputX;
        outputY = builder.outputY;
        cameraType = builder.cameraType;
        title = builder.title;
        titleColor = builder.titleColor;
    }

    public static class Builder implements Serializable {
        private final SelImageLoader loader;
        private boolean multiSelect = true;
        private int maxNum = 9;
        private boolean needCamera = true;
        private boolean needCrop = false;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 400;
        private int outputY = 400;
        private int cameraType = 0;
        private String title = "图片";
        private int titleColor = Color.WHITE;

        public Builder(SelImageLoader loader) {
            this.loader = loader;
        }

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        /**
         * No range check is made: zero or a negative count is stored as given.
         */
        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder needCamera(boolean needCamera) {
            this.needCamera = needCamera;
            return this;
        }

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        /**
         * Sets all four crop values in one call, for example cropSize(16, 9, 640, 360). Nothing
         * checks that the output size matches the aspect ratio.
         */
        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder cameraType(int cameraType) {
            this.cameraType = cameraType;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        /**
         * Each call makes a new config from the builder's current values, so one builder can
         * produce several configs.
         */
        public ImgSelConfig build() {
            return new ImgSelConfig(this);
        }
    }
}

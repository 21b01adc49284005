/*
 * Shows a set of remote images full screen in a swipeable pager, with a row of indicator dots and
 * an option to save an image to the photo album. Callers go through startImagePagerActivity, which
 * packs the image paths, the starting index and an optional size into the Intent. initData reads
 * those extras back, builds an ImageAdapter and the dots, and initListener keeps the dots in step
 * with the pager. Each page's view is built by the adapter and carries its own load, long-press
 * save and tap-to-close handlers.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.mail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;

import com.blankj.utilcode.util.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagePagerActivity extends YBaseActivity {

    static final String[] SELFPERMISSIONS = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
    };
    /**
     * Intent extra keys; the values written by startImagePagerActivity are read back by
     * getIntentData under the same keys.
     */
    public static final String INTENT_IMAGE_SIZE = "imageSize";
    public static final String INTENT_IMG_URL = "imgUrls";
    public static final String INTENT_POSITION = "position";
    /**
     * Optional size passed to the adapter; it stays null when the caller passed no size.
     */
    public ImageSize imageSize;
    private ArrayList<String> imgUrls;
    private int startPos;
    private ViewPager viewPager;
    /**
     * One dot per image, in image order, so dot index i matches pager page i.
     */
    private List<View> guideViewList = new ArrayList<>();
    private LinearLayout guideGroup;

    /**
     * Copies the list into an ArrayList because putStringArrayListExtra only accepts that type.
     * imageSize may be null, and the adapter then skips the extra sized view.
     */
    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putStringArrayListExtra(INTENT_IMG_URL, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_IMAGE_SIZE, imageSize);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_imagepager;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        guideGroup = (LinearLayout) findViewById(R.id.guideGroup);
    }

    @Override
    protected void initData() {
        getIntentData();
        ImageAdapter adapter = new ImageAdapter(this);
        adapter.setData(imgUrls);
        adapter.setImageSize(imageSize);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startPos);
        addGuideView(guideGroup, startPos, imgUrls);

    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Marks only the dot at the new page index as selected, e.g. position 2 of 4 gives
            // dots false, false, true, false.
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < guideViewList.size(); i++) {
                    guideViewList.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {

        return null;
    }

    /**
     * A missing position falls back to 0. A missing URL list or size yields null, and the adapter
     * and addGuideView both handle a null list.
     */
    private void getIntentData() {
        startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
        imgUrls = getIntent().getStringArrayListExtra(INTENT_IMG_URL);
        imageSize = (ImageSize) getIntent().getSerializableExtra(INTENT_IMAGE_SIZE);
    }


    /**
     * Adds no dots for a null or empty list. Each dot takes its look from a selector drawable
     * driven by setSelected and gets a 10 px left margin; only the dots list is cleared here, not
     * the layout.
     */
    private void addGuideView(LinearLayout guideLayout, int startPos, ArrayList<String> imgUrls) {
        if (imgUrls != null && imgUrls.size() > 0) {
            guideViewList.clear();
            for (int i = 0; i < imgUrls.size(); i++) {
                View guideView = new View(this);
                guideView.setBackgroundResource(R.drawable.selector_guide_bg);
                guideView.setSelected(i == startPos);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.gudieview_width), getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
                lp.setMargins(10, 0, 0, 0);
                guideLayout.addView(guideView, lp);
                guideViewList.add(guideView);
            }
        }
    }

    /**
     * Serializable so it can travel as an Intent extra; width and height are used directly as
     * layout parameters, so they are pixel values.
     */
    public static class ImageSize implements Serializable {
        private int width;
        private int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

    /**
     * Builds one page per image path. Each page is an inflated frame holding the image, an
     * optional fixed-size view and a loading spinner.
     */
    private class ImageAdapter extends PagerAdapter {

        private List<String> data = new ArrayList<>();
        private LayoutInflater inflater;
        private ImageSize imageSize;
        private ImageView smallImageView = null;
        private Context context;

        public ImageAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list is ignored, so data keeps its empty list and getCount returns 0 rather than
         * failing.
         */
        public void setData(List<String> data) {
            if (data != null) {
                this.data = data;
            }
        }

        public void setImageSize(ImageSize imageSize) {
            this.imageSize = imageSize;
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, final int position) {
            View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
            if (imageLayout != null) {
                ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
                // When a size was given, a centered, center-cropped ImageView of exactly that size
                // is layered into the frame for this page.
                if (imageSize != null) {
                    smallImageView = new ImageView(context);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                            imageSize.getWidth(), imageSize.getHeight(), Gravity.CENTER);
                    smallImageView.setLayoutParams(layoutParams);
                    smallImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ((FrameLayout) imageLayout).addView(smallImageView);
                }
                // The spinner is centered over the page and stays until the loader reports
                // completion or failure.
                final ProgressBar loading = new ProgressBar(context);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);
                loading.setLayoutParams(layoutParams);
                ((FrameLayout) imageLayout).addView(loading);

                // Each list entry is a path appended to the base resource URL.
                // onLoadingComplete and onLoadingFailed hide the spinner.
                ImageLoader.getInstance().displayImage(HttpUtils.BASE_RESOURSE_URL + data.get(position), imageView,
                        OptionsUtils.clubImageOptions(R.color.black), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                loading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                loading.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                            }
                        });
                // Inserting at index 0 attaches the page to the pager's container.
                view.addView(imageLayout, 0);
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Fetches the bitmap synchronously through ImageLoader as soon as the long
                        // press happens, so the confirm handler only has to check it for null.
                        final Bitmap bitmap = ImageLoader.getInstance().loadImageSync(HttpUtils.BASE_RESOURSE_URL + data.get(position));
                        AlertDialogUtil.getInstance().DoubleAlertDialog(context, "是否保存图片？", new AlertDialogInterface() {
                            @Override
                            public void buttonSelectedListener(Object other) {
                                // A null bitmap or any exception while saving shows the failure
                                // toast; otherwise the image is stored in the album as JPEG.
                                if (bitmap != null) {
                                    try {
                                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                                        VToast.showShort("图片保存成功");
                                    } catch (Exception e) {
                                        VToast.showShort("图片保存失败");
                                        e.printStackTrace();
                                    }
                                } else {
                                    VToast.showShort("图片保存失败");
                                }
                            }
                        });
                        // Returning true consumes the long press so the tap handler below does not
                        // also close the screen.
                        return true;
                    }
                });
                imageView.setOnClickListener(v -> ImagePagerActivity.this.finish());
            }

            // The returned frame is the key object for this page: isViewFromObject compares
            // against it and destroyItem removes it from the container.
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        guideViewList.clear();
        super.onDestroy();

    }
}

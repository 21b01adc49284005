/*
 * Full-screen swipeable image viewer. Callers start it through the static helpers, which pack the
 * path list, start index and address type into the intent. initData reads these back, sets up the
 * pager and one indicator dot per image, and the page listener keeps the matching dot selected.
 * Each page builds its address with getImageUrl, closes the screen on tap and, on long press, asks
 * for confirmation before loading the bitmap synchronously and saving it to the gallery.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.utils.AlertDialogUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.api.AlertDialogInterface;

import com.blankj.utilcode.util.ImageUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子图片全屏浏览：圈子图片是文件名（加圈子图片地址），随访图片是完整地址；
 * type 1 是头像的相对路径（加 WebService.avatarUrl）。点击关闭，长按保存到相册。
 */
public class ImagePagerActivity extends YBaseActivity {

    /**
     * Intent extra keys shared by the start helpers and initData; renaming one side alone would
     * leave initData reading defaults.
     */
    public static final String INTENT_IMG_URL = "imgUrls";
    public static final String INTENT_POSITION = "position";
    public static final String INTENT_TYPE = "type";

    private ViewPager viewPager;
    private LinearLayout guideGroup;
    private ArrayList<String> imgUrls;
    private int type;
    private List<View> guideViewList = new ArrayList<>();

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position) {
        // Defaults the type to 0, so every path is treated as a full URL or a circle-image file
        // name.
        startImagePagerActivity(context, imgUrls, position, 0);
    }

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, int type) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // Copied into an ArrayList because putStringArrayListExtra accepts only that type.
        intent.putStringArrayListExtra(INTENT_IMG_URL, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        intent.putExtra(INTENT_TYPE, type);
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
        imgUrls = getIntent().getStringArrayListExtra(INTENT_IMG_URL);
        type = getIntent().getIntExtra(INTENT_TYPE, 0);
        int startPos = getIntent().getIntExtra(INTENT_POSITION, 0);
        viewPager.setAdapter(new ImageAdapter());
        viewPager.setCurrentItem(startPos);
        for (int i = 0; i < imgUrls.size(); i++) {
            View guideView = new View(this);
            guideView.setBackgroundResource(R.drawable.selector_guide_bg);
            // Only the dot at the start index begins selected; with a start of 2 and four images,
            // the third dot is lit.
            guideView.setSelected(i == startPos);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.gudieview_width), getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
            // The left margin is in raw pixels, not dp, so each dot sits 10 px after the previous
            // one.
            lp.setMargins(10, 0, 0, 0);
            guideGroup.addView(guideView, lp);
            guideViewList.add(guideView);
        }
    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < guideViewList.size(); i++) {
                    guideViewList.get(i).setSelected(i == position);
                }
            }
        });
    }

    /**
     * 图片的完整地址
     */
    private String getImageUrl(int position) {
        String path = imgUrls.get(position);
        // Type 1 always prefixes the avatar base, even for paths that already start with http.
        if (type == 1) {
            return WebService.avatarUrl + path;
        }
        // Otherwise, addresses starting with http pass through unchanged and any other path gets
        // the circle-image base; "a.jpg" becomes HttpUtils.we_ip_image + "a.jpg".
        return path.startsWith("http") ? path : HttpUtils.we_ip_image + path;
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgUrls == null ? 0 : imgUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View imageLayout = LayoutInflater.from(ImagePagerActivity.this).inflate(R.layout.item_pager_image, container, false);
            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
            // Loads asynchronously with the circle-image display options, passing black as their
            // colour resource.
            ImageLoader.getInstance().displayImage(getImageUrl(position), imageView, OptionsUtils.clubImageOptions(R.color.black));
            imageView.setOnClickListener(v -> finish());
            imageView.setOnLongClickListener(v -> {
                AlertDialogUtil.getInstance().DoubleAlertDialog(ImagePagerActivity.this, "是否保存图片？", new AlertDialogInterface() {
                    @Override
                    public void buttonSelectedListener(Object other) {
                        // loadImageSync blocks the caller until the image is fetched or found in
                        // cache, and it resolves the same address as the page that is shown.
                        Bitmap bitmap = ImageLoader.getInstance().loadImageSync(getImageUrl(position));
                        try {
                            if (bitmap == null) {
                                // A missing bitmap is thrown so that it reaches the same catch as
                                // a failed save and shows the failure toast.
                                throw new IllegalStateException("图片未加载");
                            }
                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                            VToast.showShort("图片保存成功");
                        } catch (Exception e) {
                            VToast.showShort("图片保存失败");
                        }
                    }
                });
                // Consuming the long press keeps the tap listener from also firing and closing the
                // screen.
                return true;
            });
            container.addView(imageLayout);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are the inflated layouts themselves, so removing the object removes the page;
            // isViewFromObject relies on that identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}

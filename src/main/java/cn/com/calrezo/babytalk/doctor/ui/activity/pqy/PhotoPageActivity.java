/*
 * Previews local photos and lets the user delete them. initData reads the path list and start
 * index, and both the page listener and each deletion refresh the "current/total" title. The
 * delete action reports the removed index through EventBus before dropping it from this screen's
 * own copy. The adapter rebuilds every page after a change, so the remaining photos shift into the
 * freed slot, and removing the last photo closes the screen.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.YBaseActivity;
import cn.com.calrezo.babytalk.doctor.bean.event.PhotoEvent;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 预览已选的本地图片（LIST_PHOTO，从 POSITION 开始）。删除一张时发出 PhotoEvent(位置)，
 * 由打开本页的页面从它的列表里删掉同一位置的图片。
 */
public class PhotoPageActivity extends YBaseActivity implements View.OnClickListener {

    private ViewPager viewPager;
    private TextView tvTitle, tvRight;
    private ArrayList<String> list;
    private PhotoAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_photo_page;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
    }

    @Override
    protected void initData() {
        list = getIntent().getStringArrayListExtra("LIST_PHOTO");
        // A missing extra becomes an empty list, so getCount and setTitle can still read its size.
        if (list == null) {
            list = new ArrayList<>();
        }
        tvRight.setText("删除");
        adapter = new PhotoAdapter();
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(getIntent().getIntExtra("POSITION", 0));
        setTitle();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.layout_left).setOnClickListener(this);
        tvRight.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle();
            }
        });
    }

    private void setTitle() {
        // Pager positions start at zero, so the second of four photos shows "2/4".
        tvTitle.setText((viewPager.getCurrentItem() + 1) + "/" + list.size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                finish();
                break;
            case R.id.tv_right://删除当前图片
                int position = viewPager.getCurrentItem();
                // The index is posted before the local removal, so it refers to the list as it
                // was; receivers must remove the same index from a list in the same order for both
                // to stay aligned.
                EventBus.getDefault().post(new PhotoEvent(position));
                list.remove(position);
                // Closing on empty avoids a pager with no pages and a "1/0" title.
                if (list.isEmpty()) {
                    finish();
                } else {
                    // The title is rebuilt after the data change, so it reflects the pager's
                    // position and the shorter list.
                    adapter.notifyDataSetChanged();
                    setTitle();
                }
                break;
        }
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(PhotoPageActivity.this).inflate(R.layout.fragment_photo, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
            ImageLoader.getInstance().displayImage("file://" + list.get(position), imageView, OptionsUtils.options());
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * For example, deleting the second of three photos makes index 1 show the former third
         * photo instead of keeping a stale page.
         */
        @Override
        public int getItemPosition(Object object) {
            // 删除后重建所有页面
            return POSITION_NONE;
        }
    }
}

/*
 * Binds one follow-up evaluation record per list row: the parent's name and avatar, the visit
 * time, comment text and processing status, three satisfaction scores shown as colored labels, and
 * an optional image grid. Each bind reads one VisitList and writes only to that row's views, so
 * all state lives in the items handed to the constructor. Tapping a thumbnail hands the record's
 * whole image list and the tapped index to ImagePagerActivity.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.VisitList;
import cn.com.calrezo.babytalk.doctor.bean.suifang.Parent;
import cn.com.calrezo.babytalk.doctor.ui.activity.pqy.ImagePagerActivity;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.widget.MultiImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class FollowEvaluationAdapter extends BaseQuickAdapter<VisitList,BaseViewHolder>{

    public FollowEvaluationAdapter(List<VisitList> data) {
        // Every row inflates the same item layout, and the list passed in becomes the adapter's
        // data set.
        super(R.layout.recycle_item_follow_evaluation, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, final  VisitList  item) {
        MultiImageView   imagesView= helper.getView(R.id.multiImagView);
        ImageView iv=helper.getView(R.id.iv_head);
        if (item.getParent()!=null){
            Parent parent=item.getParent();

            helper.setText(R.id.tv_name,parent.getName());

            ImageLoader.getInstance().displayImage(parent.getAvatar(), iv, OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
        } else {
            // Without a parent the name is blanked and a null URI is passed, so a recycled row
            // does not keep the previous record's name or avatar.
            helper.setText(R.id.tv_name,"");
            ImageLoader.getInstance().displayImage(null, iv, OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
        }

        // The visit time is shown after a fixed label, exactly as getBeginTime returns it.
        helper.setText(R.id.tv_time,"随访时间："+ item.getBeginTime());

        helper.setText(R.id.tv_content,item.getCommentText());
        helper.setText(R.id.tv_statue,item.getProcessStatus());

        /**
         * 1:不满意 2、3:一般 4:满意 5:非常满意
         */
        switch (item.getScoreSpeed()){
            // Scores map to labels as the comment above states: 2 and 3 share one label and color,
            // while 4 and 5 share a color but differ in text. A score outside 1 to 5 matches no
            // case, so neither text nor color is set here. For example, a speed score of 3 falls
            // through case 2 and shows 一般.
            case 1:
                helper.setText(R.id.tv_speed,"不满意");
                helper.setTextColor(R.id.tv_speed, Color.parseColor("#F5856F"));
                break;
            case 2:
            case 3:
                helper.setText(R.id.tv_speed,"一般");
                helper.setTextColor(R.id.tv_speed,Color.parseColor("#F8D003"));
                break;
            case 4:
                helper.setText(R.id.tv_speed,"满意");
                helper.setTextColor(R.id.tv_speed,Color.parseColor("#ff3ebfa0"));
                break;
            case 5:
                helper.setText(R.id.tv_speed,"非常满意");
                helper.setTextColor(R.id.tv_speed,Color.parseColor("#ff3ebfa0"));
                break;

        }

        // The manner score uses the same mapping and colors as the speed score, written to
        // tv_taidu.
        switch (item.getScoreManner()){

            case 1:
                helper.setText(R.id.tv_taidu,"不满意");
                helper.setTextColor(R.id.tv_taidu, Color.parseColor("#F5856F"));
                break;
            case 2:
            case 3:
                helper.setText(R.id.tv_taidu,"一般");
                helper.setTextColor(R.id.tv_taidu, Color.parseColor("#F8D003"));
                break;
            case 4:
                helper.setText(R.id.tv_taidu,"满意");
                helper.setTextColor(R.id.tv_taidu,Color.parseColor("#ff3ebfa0"));
                break;
            case 5:
                helper.setText(R.id.tv_taidu,"非常满意");
                helper.setTextColor(R.id.tv_taidu,Color.parseColor("#ff3ebfa0"));
                break;

        }

        // The special score repeats that mapping once more, written to tv_zhuanye.
        switch (item.getScoreSpecial()){

            case 1:
                helper.setText(R.id.tv_zhuanye,"不满意");
                helper.setTextColor(R.id.tv_zhuanye, Color.parseColor("#F5856F"));
                break;
            case 2:
            case 3:
                helper.setText(R.id.tv_zhuanye,"一般");
                helper.setTextColor(R.id.tv_zhuanye, Color.parseColor("#F8D003"));
                break;
            case 4:
                helper.setText(R.id.tv_zhuanye,"满意");
                helper.setTextColor(R.id.tv_zhuanye,Color.parseColor("#ff3ebfa0"));
                break;
            case 5:
                helper.setText(R.id.tv_zhuanye,"非常满意");
                helper.setTextColor(R.id.tv_zhuanye,Color.parseColor("#ff3ebfa0"));
                break;

        }

        // A null image list hides the grid entirely; any non-null list, even an empty one, shows
        // it.
        if (item.getImageList() !=null){
            imagesView.setVisibility(View.VISIBLE);
            imagesView.setList(item.getImageList());
            imagesView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The listener captures the final item, so the pager opens this row's images
                    // starting at the tapped position.
                    ImagePagerActivity.startImagePagerActivity(mContext, item.getImageList(), position);
                }
            });
        } else {
            imagesView.setVisibility(View.GONE);
        }
    }

}

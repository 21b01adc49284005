/*
 * Feed row whose body is a shared item: it inflates the share layout into the ChatHolder stub and
 * keeps its image, title and container views.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public class ShareViewHolder extends ChatHolder {

    public ImageView iv_share;
    public LinearLayout layout_share;
    public TextView textView;

    public ShareViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void initSubView(ViewStub viewStub) {
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.item_we_share);
            View iv = viewStub.inflate();
            ImageView istareView = iv.findViewById(R.id.iv_share);
            TextView tvShare = iv.findViewById(R.id.tv_share_title);
            LinearLayout layoutShare = iv.findViewById(R.id.layout_share);

            // All three fields are set together only when both the image and the title are found;
            // if either is missing, all three stay null, even when layout_share exists.
            // layout_share can still be null when the other two are set.
            if (istareView != null && tvShare != null) {
                iv_share = istareView;
                textView = tvShare;
                layout_share = layoutShare;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}

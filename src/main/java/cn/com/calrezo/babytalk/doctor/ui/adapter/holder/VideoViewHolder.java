/*
 * Feed row whose body is a video: it inflates the video body layout into the ChatHolder stub and
 * keeps the play icon and image views found there.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;

public class VideoViewHolder extends ChatHolder {

    public ImageView ivPlay;
    public ImageView imageView;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initSubView(ViewStub viewStub) {
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.viewstub_videobody);
            View iv = viewStub.inflate();
            ImageView iplay = iv.findViewById(R.id.iv_play);
            // This local has the same name as the field, so the field is assigned through
            // this.imageView below.
            ImageView imageView = iv.findViewById(R.id.imageView);
            // Each view is stored on its own, so one can be set while the other stays null.
            if (iplay != null) {
                ivPlay = iplay;
            }
            if (imageView != null) {
                this.imageView = imageView;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }

    }
}

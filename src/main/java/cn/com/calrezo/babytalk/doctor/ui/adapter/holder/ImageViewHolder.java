/*
 * Feed row whose body is a set of images: it inflates the image body layout into the ChatHolder
 * stub and keeps the MultiImageView found there.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.view.View;
import android.view.ViewStub;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.widget.MultiImageView;

public class ImageViewHolder extends ChatHolder {

    public MultiImageView multiImageView;

    public ImageViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initSubView(ViewStub viewStub) {
        if (viewStub != null) {
            // The layout resource must be set before inflate, and a ViewStub can inflate only
            // once.
            viewStub.setLayoutResource(R.layout.viewstub_imgbody);
            View iv = viewStub.inflate();
            MultiImageView v = iv.findViewById(R.id.multiImagView);
            // If the body lacks multiImagView, the field stays null.
            if (v != null) {
                multiImageView = v;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }

    }
}

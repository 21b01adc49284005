/*
 * Message row whose body is an image: it inflates the image body layout into the MessageHolder
 * stub and keeps the image view found there.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import cn.com.calrezo.babytalk.doctor.R;

public class ImageMessageHolder extends MessageHolder {

    /**
     * This field hides MessageHolder.ivRight, so only a reference typed as ImageMessageHolder
     * reaches the view set below.
     */
    public ImageView ivRight;

    public ImageMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initSubView(ViewStub viewStub) {
        if (viewStub != null){
            viewStub.setLayoutResource(R.layout.viewstub_image);
            View iv = viewStub.inflate();
            ImageView ivContent = iv.findViewById(R.id.iv_content);
            // If the inflated body has no iv_content view, ivRight stays null.
            if (ivContent != null){
                ivRight = ivContent;
            }
        }else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }
}

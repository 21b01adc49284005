/*
 * Message row whose body is text: it inflates the text body into the MessageHolder stub and keeps
 * its text view.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

public class TextMessageHolder extends MessageHolder {


    public TextView tvRight;

    public TextMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initSubView(ViewStub viewStub) {
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.viewstub_text);
            View iv = viewStub.inflate();
            // This tv_content is found inside the inflated body; the tvContent lookup in
            // MessageHolder ran before inflation and cannot have returned this view.
            TextView tvView = iv.findViewById(R.id.tv_content);
            if (tvView != null) {
                tvRight = tvView;
            }
        } else {
            throw new IllegalArgumentException("viewStub is null...");
        }
    }





}

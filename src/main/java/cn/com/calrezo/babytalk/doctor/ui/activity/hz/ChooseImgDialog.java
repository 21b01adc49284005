/*
 * Bottom-anchored, screen-wide dialog offering two choices, which are routed to onCamera and
 * onXiangCe on the registered onButtonClick listener. Either choice closes the dialog, even when
 * no listener is set.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.taopao.BaseDialog;
import cn.com.calrezo.babytalk.doctor.utils.ScreenUtil;

import java.util.Objects;

public class ChooseImgDialog extends BaseDialog {
    @BindView(R.id.tv_saomiao)
    TextView mTvSaomiao;
    @BindView(R.id.tv_xianche)
    TextView mTvXianche;

    public ChooseImgDialog(Context context) {
        super(context);
    }


    @OnClick({R.id.tv_saomiao, R.id.tv_xianche})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; an id other than these two falls through the switch
        // and leaves the dialog open.
        switch (view.getId()) {
            case R.id.tv_saomiao:
                if (mOnButtonClick != null) {
                    mOnButtonClick.onCamera();
                }
                this.dismiss();
                break;
            case R.id.tv_xianche:
                if (mOnButtonClick != null) {
                    mOnButtonClick.onXiangCe();
                }
                this.dismiss();
                break;
        }
    }

    @Override
    public int getContentResId() {
        return R.layout.dialog_choose_img;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initAnimation() {
        super.initAnimation();
        // Throws if there is no window; otherwise widens it to the screen width from ScreenUtil
        // and pushes the changed attributes back.
        WindowManager.LayoutParams attributes = Objects.requireNonNull(getWindow()).getAttributes();
        attributes.width = ScreenUtil.getInstance(mContext).getWidth();
        onWindowAttributesChanged(attributes);
    }

    /**
     * Null until setOnButtonClick is called; each click checks it for null before calling it.
     */
    onButtonClick mOnButtonClick;

    public void setOnButtonClick(onButtonClick onButtonClick) {
        mOnButtonClick = onButtonClick;
    }

    public interface onButtonClick {
        void onCamera();

        void onXiangCe();
    }
}

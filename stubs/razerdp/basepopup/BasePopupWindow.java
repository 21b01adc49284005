// Stand-in for razerdp.basepopup.BasePopupWindow (BasePopup 2.x; only 3.x, without
// onCreateContentView, is served): an android.widget.PopupWindow whose content the subclass makes
// in onCreateContentView, sized by that view's layout params; a tap outside dismisses it.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow extends PopupWindow {
    private final Context mContext;

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
        View content = onCreateContentView();
        setContentView(content);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        setWidth(lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width);
        setHeight(lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public abstract View onCreateContentView();

    /** Inflates the layout, keeping its root's layout params for the popup's size. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }
}

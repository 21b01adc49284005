/*
 * Shows a centred menu of four text options for one item. A tap reports the option as type 1 to 4,
 * with the item id, owner id and list position, to a WeDietDialogListener and then dismisses the
 * dialog. The views are built in onCreate, so the values from the constructor or setContext decide
 * which options show. If userId matches the current user name, the second and third options are
 * hidden and the fourth shown. Otherwise the fourth is hidden, the third shown, and the second
 * shown unless isAd is true.
 */
package cn.com.calrezo.babytalk.doctor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.utils.ScreenUtil;

public class WeDietDialog extends Dialog implements View.OnClickListener {

	private TextView textView1, textView2, textView3, textView4;
	private int position;
	private Context context;
	private boolean isAd;
	private String id, userId;
	private WeDietDialogListener onclickListener;

	public interface WeDietDialogListener {
		void dialogOnclick(int type, String id, String userId, int position);
	}

	public WeDietDialog(Context context, int themeResId, String id, String userId, int position ,boolean isAd) {
		super(context, themeResId);
		this.context = context;
		this.id = id;
		this.isAd= isAd;
		this.userId = userId;
		this.position = position;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_we_diet);
		initManager();
		initView();
		initListener();
	}

	private void initView() {
		textView1 = findViewById(R.id.textView);
		textView2 = findViewById(R.id.textView2);
		textView3 = findViewById(R.id.textView3);
		textView4 = findViewById(R.id.textView4);
		// Ownership is decided by comparing the application's current user name with userId. The
		// first option's visibility is never changed, so it stays as the layout sets it.
		if (DocTalkApplication.getInstance().getUserName().equals(userId)) {
			textView4.setVisibility(View.VISIBLE);
			textView2.setVisibility(View.GONE);
			textView3.setVisibility(View.GONE);
		} else {
			textView4.setVisibility(View.GONE);
			textView3.setVisibility(View.VISIBLE);
			if (isAd)
				textView2.setVisibility(View.GONE);
			else
				textView2.setVisibility(View.VISIBLE);
		}

	}

	private void initManager() {
		WindowManager.LayoutParams attributes = getWindow().getAttributes();
		// The dialog is 75% of the screen width and centred, e.g. (int)(1080 × 0.75) = 810 pixels
		// on a 1080-pixel screen.
		attributes.width = (int) (ScreenUtil.getInstance(context).getWidth() * 0.75);
		attributes.gravity = Gravity.CENTER;
		onWindowAttributesChanged(attributes);
	}

	private void initListener() {
		textView1.setOnClickListener(this);
		textView2.setOnClickListener(this);
		textView3.setOnClickListener(this);
		textView4.setOnClickListener(this);
	}

	public void setDialogClickListener(WeDietDialogListener onclickListener) {
		this.onclickListener = onclickListener;
	}

	/**
	 * Reuses the dialog for another item. The fields always update, but visibility is recomputed
	 * here only once onCreate has created the views. Before the first show textView2 is null, and
	 * onCreate applies the new fields itself.
	 */
	public void setContext(String id, String userId, int position,boolean isAd) {
		this.id = id;
		this.userId = userId;
		this.position = position;
		this.isAd=isAd;
		if (textView2 != null) {
			if (DocTalkApplication.getInstance().getUserName().equals(userId)) {
				textView4.setVisibility(View.VISIBLE);
				textView2.setVisibility(View.GONE);
				textView3.setVisibility(View.GONE);
			} else {
				textView4.setVisibility(View.GONE);
				if (isAd)
					textView2.setVisibility(View.GONE);
				else
				textView2.setVisibility(View.VISIBLE);
				textView3.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.textView:
				// The listener is called here without a null check, so setDialogClickListener must
				// be called before any option can be tapped.
				onclickListener.dialogOnclick(1, id, userId, position);
				dismiss();
				break;
			case R.id.textView2:
				onclickListener.dialogOnclick(2, id, userId, position);
				dismiss();
				break;
			case R.id.textView3:
				onclickListener.dialogOnclick(3, id, userId, position);
				dismiss();
				break;
			case R.id.textView4:
				onclickListener.dialogOnclick(4, id, userId, position);
				dismiss();
				break;
		}
	}
}

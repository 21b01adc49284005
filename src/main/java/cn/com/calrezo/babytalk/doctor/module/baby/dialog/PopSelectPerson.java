/*
 * Builds a drop-down filter popup from one inflated layout that holds five option sections, and
 * each show method makes exactly one of them visible. Within a section, each group of buttons acts
 * as a single choice: a click stores a number 1..N in a shared int field and unchecks the group's
 * other buttons by hand. Confirm buttons pass the stored numbers to the registered onSelect
 * listener through btn() or btnYunFu() and then close the window. Callers construct it, optionally
 * set a listener, pick a section with a show method, and then call showAsDropDown or
 * showPopupWindow.
 */
package cn.com.calrezo.babytalk.doctor.module.baby.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.com.calrezo.babytalk.doctor.databinding.LayoutPopChooseBinding;

public class PopSelectPerson {


    /**
     * Created once in initVV and reused for every showing, so checked states and the type fields
     * keep whatever the user last chose.
     */
    private LayoutPopChooseBinding mBinding;

    /**
     * The typeXxx field initializers run before this body even though they are declared further
     * down, so initVV already sees every default of 1. mContext must be assigned before initVV
     * because both the window and the inflation use it.
     */
    public PopSelectPerson(Context context) {
        this.mContext = context;
        initVV();
    }

    private PopupWindow mPopupWindow;
    Context mContext;

    public void showAsDropDown(View view) {
        mPopupWindow.showAsDropDown(view);
    }

    private void initVV() {
        // The window is created first, because the content view and sizing calls below all target
        // it.
        mPopupWindow = new PopupWindow(mContext);
        mBinding = LayoutPopChooseBinding.inflate(LayoutInflater.from(mContext));
        mPopupWindow.setContentView(mBinding.getRoot());
        // Full width lets the popup span the screen under its anchor; height is left to the
        // PopupWindow default.
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        // Set together with outside-touchable so a tap outside can close the window, while the
        // transparent drawable leaves only the layout's own background visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Each init call only attaches listeners and reads no state, so their order does not
        // matter.
        initYQ();
        initSX();
        initAge();
        initWzBaby();
        initWzYunFu();
    }

    /**
     * Maps the eight WzYunFu buttons to values 1..8; this section's confirm reports only through
     * btnYunFu.
     */
    private void initWzYunFu() {
        mBinding.rbWzyunfu1.setOnClickListener(v -> setWzYunfu(1));
        mBinding.rbWzyunfu2.setOnClickListener(v -> setWzYunfu(2));
        mBinding.rbWzyunfu3.setOnClickListener(v -> setWzYunfu(3));
        mBinding.rbWzyunfu4.setOnClickListener(v -> setWzYunfu(4));
        mBinding.rbWzyunfu5.setOnClickListener(v -> setWzYunfu(5));
        mBinding.rbWzyunfu6.setOnClickListener(v -> setWzYunfu(6));
        mBinding.rbWzyunfu7.setOnClickListener(v -> setWzYunfu(7));
        mBinding.rbWzyunfu8.setOnClickListener(v -> setWzYunfu(8));
        mBinding.btnWzyunfuSure.setOnClickListener(v -> btnYunFu());
    }

    /**
     * Unchecks the other seven buttons and leaves the clicked one to the widget's own checked
     * handling. For example, type 3 stores 3 and clears buttons 1, 2 and 4 to 8. A value outside
     * 1..8 is still stored but clears nothing.
     */
    private void setWzYunfu(int type) {
        this.typeWzYunFu = type;
        if (type == 1) {
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        } else if (type == 2) {
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        } else if (type == 3) {
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        } else if (type == 4) {
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        } else if (type == 5) {
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        } else if (type == 6) {
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        } else if (type == 7) {
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        } else if (type == 8) {
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
        }
    }

    /**
     * Like the other show methods, sets all five sections so one is VISIBLE and the rest GONE.
     * GONE, unlike INVISIBLE, frees the hidden sections' space, so the popup sizes to the chosen
     * section alone.
     */
    public void showSX() {
        // Guards the view access, since every show method touches the binding's sections.
        if (mBinding == null) {
            return;
        }
        mBinding.llAge.setVisibility(View.GONE);
        mBinding.llWzbaby.setVisibility(View.GONE);
        mBinding.llYq.setVisibility(View.GONE);
        mBinding.llSx.setVisibility(View.VISIBLE);
        mBinding.llWzyunfu.setVisibility(View.GONE);
    }

    public void showWzYunFu() {
        if (mBinding == null) {
            return;
        }
        mBinding.llAge.setVisibility(View.GONE);
        mBinding.llWzbaby.setVisibility(View.GONE);
        mBinding.llYq.setVisibility(View.GONE);
        mBinding.llSx.setVisibility(View.GONE);
        mBinding.llWzyunfu.setVisibility(View.VISIBLE);
    }

    public void showWzBaby() {
        if (mBinding == null) {
            return;
        }
        mBinding.llAge.setVisibility(View.GONE);
        mBinding.llWzbaby.setVisibility(View.VISIBLE);
        mBinding.llYq.setVisibility(View.GONE);
        mBinding.llSx.setVisibility(View.GONE);
        mBinding.llWzyunfu.setVisibility(View.GONE);
    }

    public void showBabyAge() {
        if (mBinding == null) {
            return;
        }
        mBinding.llAge.setVisibility(View.VISIBLE);
        mBinding.llWzbaby.setVisibility(View.GONE);
        mBinding.llYq.setVisibility(View.GONE);
        mBinding.llSx.setVisibility(View.GONE);
        mBinding.llWzyunfu.setVisibility(View.GONE);

    }

    public void showYQ() {
        if (mBinding == null) {
            return;
        }
        mBinding.llAge.setVisibility(View.GONE);
        mBinding.llWzbaby.setVisibility(View.GONE);
        mBinding.llYq.setVisibility(View.VISIBLE);
        mBinding.llSx.setVisibility(View.GONE);
        mBinding.llWzyunfu.setVisibility(View.GONE);
    }

    /**
     * This section's confirm goes through btn(), which also sends typeBind and typeHuDong, values
     * chosen in the SX section.
     */
    private void initWzBaby() {
        mBinding.rbWzbaby1.setOnClickListener(v -> setWzBaby(1));
        mBinding.rbWzbaby2.setOnClickListener(v -> setWzBaby(2));
        mBinding.rbWzbaby3.setOnClickListener(v -> setWzBaby(3));
        mBinding.btnWzbabySure.setOnClickListener(v -> btn());
    }

    /**
     * Same pattern as setWzYunfu for three buttons: store the value, clear the other two; values
     * other than 1..3 clear nothing.
     */
    private void setWzBaby(int type) {
        this.typeWzBaby = type;
        if (type == 1) {
            mBinding.rbWzbaby2.setChecked(false);
            mBinding.rbWzbaby3.setChecked(false);
        } else if (type == 2) {
            mBinding.rbWzbaby1.setChecked(false);
            mBinding.rbWzbaby3.setChecked(false);
        } else if (type == 3) {
            mBinding.rbWzbaby2.setChecked(false);
            mBinding.rbWzbaby1.setChecked(false);
        }
    }


    /**
     * The handlers are inline rather than sharing a setter, but they follow the same rule: set
     * typeAge to the button's number and uncheck the other five.
     */
    private void initAge() {
        mBinding.rbAge1.setOnClickListener(v -> {
            typeAge = 1;
            mBinding.rbAge2.setChecked(false);
            mBinding.rbAge3.setChecked(false);
            mBinding.rbAge4.setChecked(false);
            mBinding.rbAge5.setChecked(false);
            mBinding.rbAge6.setChecked(false);
        });
        mBinding.rbAge2.setOnClickListener(v -> {
            typeAge = 2;
            mBinding.rbAge1.setChecked(false);
            mBinding.rbAge3.setChecked(false);
            mBinding.rbAge4.setChecked(false);
            mBinding.rbAge5.setChecked(false);
            mBinding.rbAge6.setChecked(false);
        });
        mBinding.rbAge3.setOnClickListener(v -> {
            typeAge = 3;
            mBinding.rbAge2.setChecked(false);
            mBinding.rbAge1.setChecked(false);
            mBinding.rbAge4.setChecked(false);
            mBinding.rbAge5.setChecked(false);
            mBinding.rbAge6.setChecked(false);
        });
        mBinding.rbAge4.setOnClickListener(v -> {
            typeAge = 4;
            mBinding.rbAge2.setChecked(false);
            mBinding.rbAge3.setChecked(false);
            mBinding.rbAge1.setChecked(false);
            mBinding.rbAge5.setChecked(false);
            mBinding.rbAge6.setChecked(false);
        });
        mBinding.rbAge5.setOnClickListener(v -> {
            typeAge = 5;
            mBinding.rbAge2.setChecked(false);
            mBinding.rbAge3.setChecked(false);
            mBinding.rbAge4.setChecked(false);
            mBinding.rbAge1.setChecked(false);
            mBinding.rbAge6.setChecked(false);
        });
        mBinding.rbAge6.setOnClickListener(v -> {
            typeAge = 6;
            mBinding.rbAge2.setChecked(false);
            mBinding.rbAge3.setChecked(false);
            mBinding.rbAge4.setChecked(false);
            mBinding.rbAge5.setChecked(false);
            mBinding.rbAge1.setChecked(false);
        });
        // Confirms through btn(), so the listener also gets the current bind, HuDong and WzBaby
        // values.
        mBinding.btnAgeSure.setOnClickListener(v -> btn());

    }


    /**
     * Holds two independent groups of three: Hd buttons drive typeHuDong and Bd buttons drive
     * typeBind, so one choice in each group can be active at once.
     */
    private void initSX() {
        mBinding.rbHd1.setOnClickListener(v -> setHd(1));
        mBinding.rbHd2.setOnClickListener(v -> setHd(2));
        mBinding.rbHd3.setOnClickListener(v -> setHd(3));

        mBinding.rbBd1.setOnClickListener(v -> setBind(1));
        mBinding.rbBd2.setOnClickListener(v -> setBind(2));
        mBinding.rbBd3.setOnClickListener(v -> setBind(3));
        // Fires both callbacks in order, baby first and then YunFu, so the listener sees the SX
        // choices in both reports; dismiss runs after each call.
        mBinding.btnSxSure.setOnClickListener(v -> {
            btn();
            btnYunFu();
        });
    }

    /**
     * Reports the four current values whichever section was visible. Values from the other
     * sections are their last choice, or the default of 1 if never clicked.
     */
    private void btn() {
        if (mOnSelect != null) {
            mOnSelect.onSxBaby(typeBind, typeHuDong, typeWzBaby, typeAge);
        }
        dismiss();
    }

    private void btnYunFu() {
        if (mOnSelect != null) {
            mOnSelect.onSxYunFu(typeBind, typeHuDong, typeWzYunFu, typeYunQi);
        }
        dismiss();
    }

    /**
     * Returns quietly if the window was never created; otherwise closes it.
     */
    public void dismiss() {
        if (mPopupWindow == null) {
            return;
        }
        mPopupWindow.dismiss();

    }

    /**
     * Each default of 1 matches the first option in its group. No code resets these, so choices
     * carry over between showings and between sections.
     */
    int typeBind = 1;
    int typeHuDong = 1;
    int typeWzBaby = 1;
    int typeAge = 1;
    int typeYunQi = 1;
    int typeWzYunFu = 1;

    /**
     * Records the bind choice and unchecks the other two Bd buttons; for example, type 2 clears
     * Bd1 and Bd3.
     */
    private void setBind(int type) {
        this.typeBind = type;
        if (type == 1) {
            mBinding.rbBd2.setChecked(false);
            mBinding.rbBd3.setChecked(false);
        } else if (type == 2) {
            mBinding.rbBd1.setChecked(false);
            mBinding.rbBd3.setChecked(false);
        } else if (type == 3) {
            mBinding.rbBd2.setChecked(false);
            mBinding.rbBd1.setChecked(false);
        }
    }

    /**
     * Same three-button rule for the Hd group, storing the choice in typeHuDong.
     */
    private void setHd(int type) {
        typeHuDong = type;
        if (type == 1) {
            mBinding.rbHd2.setChecked(false);
            mBinding.rbHd3.setChecked(false);
        } else if (type == 2) {
            mBinding.rbHd1.setChecked(false);
            mBinding.rbHd3.setChecked(false);
        } else if (type == 3) {
            mBinding.rbHd1.setChecked(false);
            mBinding.rbHd2.setChecked(false);
        }
    }


    /**
     * Behaves the same as showAsDropDown, anchoring the popup below the given view.
     */
    public void showPopupWindow(View view) {

        mPopupWindow.showAsDropDown(view);
    }

    public void setAlignBackground(boolean alignBackground) {
    }

    /**
     * A null listener is allowed: btn and btnYunFu then skip the callback but still dismiss.
     */
    public void setOnSelect(onSelect onSelect) {
        this.mOnSelect = onSelect;
    }

    /**
     * Both methods have empty default bodies, so an implementer overrides only the report it
     * needs. In onSxYunFu, the third and fourth arguments actually receive typeWzYunFu and
     * typeYunQi, whatever the parameter names say.
     */
    public interface onSelect {
        default void onSxBaby(int type1, int type2, int typeBaby, int typeAge) {
        }

        default void onSxYunFu(int type1, int type2, int typeBaby, int typeAge) {
        }
    }

    onSelect mOnSelect;

    /**
     * Five YunQi options map to values 1..5, and each click clears the other four buttons.
     */
    private void initYQ() {

        mBinding.rbYq1.setOnClickListener(v -> {
            typeYunQi = 1;
            mBinding.rbYq2.setChecked(false);
            mBinding.rbYq3.setChecked(false);
            mBinding.rbYq4.setChecked(false);
            mBinding.rbYq5.setChecked(false);
        });
        mBinding.rbYq2.setOnClickListener(v -> {
            typeYunQi = 2;
            mBinding.rbYq1.setChecked(false);
            mBinding.rbYq3.setChecked(false);
            mBinding.rbYq4.setChecked(false);
            mBinding.rbYq5.setChecked(false);
        });
        mBinding.rbYq3.setOnClickListener(v -> {
            typeYunQi = 3;
            mBinding.rbYq1.setChecked(false);
            mBinding.rbYq2.setChecked(false);
            mBinding.rbYq4.setChecked(false);
            mBinding.rbYq5.setChecked(false);
        });
        mBinding.rbYq4.setOnClickListener(v -> {
            typeYunQi = 4;
            mBinding.rbYq1.setChecked(false);
            mBinding.rbYq3.setChecked(false);
            mBinding.rbYq2.setChecked(false);
            mBinding.rbYq5.setChecked(false);
        });
        mBinding.rbYq5.setOnClickListener(v -> {
            typeYunQi = 5;
            mBinding.rbYq1.setChecked(false);
            mBinding.rbYq3.setChecked(false);
            mBinding.rbYq2.setChecked(false);
            mBinding.rbYq4.setChecked(false);
        });

        // The YunQi confirm reports only through btnYunFu, passing typeYunQi as the fourth
        // argument.
        mBinding.btnYqaSure.setOnClickListener(v -> btnYunFu());
    }
}

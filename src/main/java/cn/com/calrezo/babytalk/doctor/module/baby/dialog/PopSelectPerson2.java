/*
 * Shows a filter popup with five panels of exclusive choices and reports the picks to a listener.
 * onCreateContentView inflates the layout, binds it and wires the option and confirm buttons;
 * callers then pick a panel with one of the show methods, which do nothing before the binding
 * exists. Each option click stores its number in one of six int fields, all starting at 1, and
 * unchecks its siblings. A confirm button passes the stored numbers to onSxBaby or onSxYunFu of
 * the registered onSelect and dismisses the popup; the fields are never reset, so a later show
 * starts from the last picks.
 */
package cn.com.calrezo.babytalk.doctor.module.baby.dialog;

import android.content.Context;
import android.view.View;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.databinding.LayoutPopChooseBinding;

import razerdp.basepopup.BasePopupWindow;

public class PopSelectPerson2 extends BasePopupWindow {

    /**
     * Null until onCreateContentView runs; the show methods check for this, while the init and set
     * methods assume it is already assigned.
     */
    private LayoutPopChooseBinding mBinding;
    /**
     * Listener for the confirm buttons; while it is null, confirming only dismisses the popup.
     */
    onSelect mOnSelect;
    //筛选 绑定方式
    int typeBind = 1;
    //互动方式
    int typeHuDong = 1;
    //文章宝宝
    int typeWzBaby = 1;
    //年龄
    int typeAge = 1;
    //孕期
    int typeYunQi = 1;
    //文章孕妇
    int typeWzYunFu = 1;

    public PopSelectPerson2(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        // initVV needs the inflated view, so it runs here before the view is handed back to the
        // popup.
        View view = createPopupById(R.layout.layout_pop_choose);
        initVV(view);
        return view;
    }

    private void initVV(View view) {
        // Every listener below reads and writes through this binding, so it must be assigned
        // before the init calls that follow.
        mBinding = LayoutPopChooseBinding.bind(view);
        initYQ();
        initSX();
        initAge();
        initWzBaby();
        initWzYunFu();
    }

    /**
     * Wires the eight rbWzyunfu options to setWzYunfu with their numbers 1 to 8; this panel's
     * confirm reports through btnYunFu.
     */
    private void initWzYunFu() {
        mBinding.rbWzyunfu1.setOnClickListener(v -> {
            setWzYunfu(1);
        });
        mBinding.rbWzyunfu2.setOnClickListener(v -> {
            setWzYunfu(2);
        });

        mBinding.rbWzyunfu3.setOnClickListener(v -> {
            setWzYunfu(3);
        });

        mBinding.rbWzyunfu4.setOnClickListener(v -> {
            setWzYunfu(4);
        });

        mBinding.rbWzyunfu5.setOnClickListener(v -> {
            setWzYunfu(5);
        });

        mBinding.rbWzyunfu6.setOnClickListener(v -> {
            setWzYunfu(6);
        });

        mBinding.rbWzyunfu7.setOnClickListener(v -> {
            setWzYunfu(7);
        });

        mBinding.rbWzyunfu8.setOnClickListener(v -> {
            setWzYunfu(8);
        });

        mBinding.btnWzyunfuSure.setOnClickListener(v -> {
            btnYunFu();
        });
    }

    /**
     * Stores the choice, then unchecks the seven other rbWzyunfu views. setChecked does not fire
     * the click listeners, so clearing them causes no further calls. For example, a click on
     * rbWzyunfu7 sets typeWzYunFu to 7 and clears 1 to 6 and 8. A number outside 1 to 8 is still
     * stored but clears nothing.
     */
    private void setWzYunfu(int i) {
        typeWzYunFu = i;
        if (typeWzYunFu==1){
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        }else if (typeWzYunFu==2){
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        }else if (typeWzYunFu==3){
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        }else if (typeWzYunFu==4){
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        }else if (typeWzYunFu==5){
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        }else if (typeWzYunFu==6){
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu7.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        }else if (typeWzYunFu==7){
            mBinding.rbWzyunfu2.setChecked(false);
            mBinding.rbWzyunfu3.setChecked(false);
            mBinding.rbWzyunfu4.setChecked(false);
            mBinding.rbWzyunfu5.setChecked(false);
            mBinding.rbWzyunfu1.setChecked(false);
            mBinding.rbWzyunfu6.setChecked(false);
            mBinding.rbWzyunfu8.setChecked(false);
        }else if (typeWzYunFu==8){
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
     * Each show method makes its own panel visible and hides the other four, so after the call
     * only that panel shows; here it is llSx, whose confirm fires both callbacks.
     */
    public void showSX() {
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
     * The three rbWzbaby options go through setWzBaby; the confirm reports through btn, which the
     * age panel also uses.
     */
    private void initWzBaby() {
        mBinding.rbWzbaby1.setOnClickListener(v -> {
            setWzBaby(1);
        });
        mBinding.rbWzbaby2.setOnClickListener(v -> {
            setWzBaby(2);
        });
        mBinding.rbWzbaby3.setOnClickListener(v -> {
            setWzBaby(3);
        });
        mBinding.btnWzbabySure.setOnClickListener(v -> {
            btn();
        });
    }

    /**
     * Same exclusive pattern as setWzYunfu over three options; for example, 2 clears rbWzbaby1 and
     * rbWzbaby3, and a value outside 1 to 3 clears nothing.
     */
    private void setWzBaby(int i) {
        typeWzBaby = i;
        if (typeWzBaby == 1) {
            mBinding.rbWzbaby2.setChecked(false);
            mBinding.rbWzbaby3.setChecked(false);
        } else if (typeWzBaby == 2) {
            mBinding.rbWzbaby1.setChecked(false);
            mBinding.rbWzbaby3.setChecked(false);
        } else if (typeWzBaby == 3) {
            mBinding.rbWzbaby2.setChecked(false);
            mBinding.rbWzbaby1.setChecked(false);
        }
    }

    /**
     * The six age options are handled inline rather than through a setter: each sets typeAge to
     * its number and clears the other five. For example, rbAge3 gives typeAge 3, so a later tap on
     * btnAgeSure calls onSxBaby(typeBind, typeHuDong, typeWzBaby, 3).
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
        mBinding.btnAgeSure.setOnClickListener(v -> {
            btn();
        });
    }

    /**
     * Both option sets here feed typeHuDong and typeBind, which btn and btnYunFu both send, so
     * these picks reach the baby and the yunfu callback alike.
     */
    private void initSX() {
        mBinding.rbHd1.setOnClickListener(v -> {
            setHd(1);
        });
        mBinding.rbHd2.setOnClickListener(v -> {
            setHd(2);

        });
        mBinding.rbHd3.setOnClickListener(v -> {
            setHd(3);
        });
        mBinding.rbBd1.setOnClickListener(v -> {
            setBind(1);
        });
        mBinding.rbBd2.setOnClickListener(v -> {
            setBind(2);
        });
        mBinding.rbBd3.setOnClickListener(v -> {
            setBind(3);
        });
        mBinding.btnSxSure.setOnClickListener(v -> {
            // Fires onSxBaby and then onSxYunFu with the same typeBind and typeHuDong; dismiss is
            // reached twice, once inside each call.
            btn();
            btnYunFu();
        });
    }

    /**
     * Sends typeBind and typeHuDong with typeWzBaby and typeAge, whichever panel last set them, so
     * values picked earlier on other panels go along too; the popup is dismissed even when no
     * listener is registered.
     */
    private void btn() {
        if (mOnSelect != null) {
            mOnSelect.onSxBaby(typeBind, typeHuDong, typeWzBaby,typeAge);
        }
        dismiss();
    }
    /**
     * Counterpart of btn that carries typeWzYunFu and typeYunQi in the last two slots instead of
     * typeWzBaby and typeAge.
     */
    private void btnYunFu() {
        if (mOnSelect != null) {
            mOnSelect.onSxYunFu(typeBind, typeHuDong, typeWzYunFu,typeYunQi);
        }
        dismiss();
    }


    /**
     * Keeps the rbBd options exclusive in the same way: the clicked number is stored and the other
     * two are cleared, while a value outside 1 to 3 is stored but clears nothing.
     */
    private void setBind(int i) {
        this.typeBind = i;
        if (typeBind == 1) {
            mBinding.rbBd2.setChecked(false);
            mBinding.rbBd3.setChecked(false);

        } else if (typeBind == 2) {
            mBinding.rbBd1.setChecked(false);
            mBinding.rbBd3.setChecked(false);
        } else if (typeBind == 3) {
            mBinding.rbBd2.setChecked(false);
            mBinding.rbBd1.setChecked(false);

        }

    }

    /**
     * Same pattern for the rbHd options, storing into typeHuDong.
     */
    private void setHd(int i) {
        this.typeHuDong = i;
        if (typeHuDong == 1) {
            mBinding.rbHd2.setChecked(false);
            mBinding.rbHd3.setChecked(false);
        } else if (typeHuDong == 2) {
            mBinding.rbHd1.setChecked(false);
            mBinding.rbHd3.setChecked(false);
        } else if (typeHuDong == 3) {
            mBinding.rbHd1.setChecked(false);
            mBinding.rbHd2.setChecked(false);
        }
    }

    /**
     * Replaces any earlier listener; passing null makes the confirm buttons only dismiss the
     * popup.
     */
    public void setOnSelect(onSelect onSelect) {
        mOnSelect = onSelect;
    }

    /**
     * Five rbYq options set typeYunQi inline and clear the other four; the confirm goes through
     * btnYunFu, so only onSxYunFu fires from this panel.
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

        mBinding.btnYqaSure.setOnClickListener(v -> {
            btnYunFu();
        });
    }

    /**
     * Both methods have empty default bodies, so an implementation can override just the callback
     * its screen needs and the other call then does nothing.
     */
    public interface onSelect {
        default void onSxBaby(int bindType, int hdType, int wzType, int typeAge) {

        }
        default void onSxYunFu(int bindType, int hdType, int typeWzYun,int typeYun){

        }
    }
}

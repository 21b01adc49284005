/*
 * Reuses ContactList's list, sidebar and refresh handling and only swaps the adapter through
 * createAdapter. That adapter overrides getView to fill item_my_child with a letter header, name,
 * age text, an unbound label and a coloured risk dot.
 */
package cn.com.calrezo.babytalk.doctor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.ui.adapter.MyPregnantAdapter;

import java.util.List;

/**
 * 按首字母分组的儿童列表（行布局 item_my_child：姓名、月龄、绑定状态），其余同 ContactList。
 */
public class ContactChildList extends ContactList {

    public ContactChildList(Context context) {
        super(context);
    }

    public ContactChildList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactChildList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ArrayAdapter<MyPregnant> createAdapter(List<MyPregnant> rows) {
        // ContactList passes in a copy of the page's list.
        return new ChildAdapter(getContext(), rows);
    }

    /** Keeps MyPregnantAdapter's letter sections and name filter; only the row differs. */
    static class ChildAdapter extends MyPregnantAdapter {

        ChildAdapter(Context context, List<MyPregnant> rows) {
            super(context, 0, rows);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. Every field below is set on each call, so a
            // reused row keeps nothing from its previous item.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_my_child, parent, false);
            MyPregnant child = getItem(position);
            TextView header = view.findViewById(R.id.header);
            String letter = child.getInitialLetter();
            // A letter header heads the first row of each letter.
            boolean first = position == 0 || !TextUtils.equals(letter, getItem(position - 1).getInitialLetter());
            // With letters A, A, B, headers show on rows 0 and 2. An empty or null letter never
            // shows a header, and TextUtils.equals treats two null letters as equal.
            header.setVisibility(first && !TextUtils.isEmpty(letter) ? View.VISIBLE : View.GONE);
            header.setText(letter);
            ((TextView) view.findViewById(R.id.tv_name)).setText(child.getName());
            ((TextView) view.findViewById(R.id.tv_age)).setText(child.getAgestr());
            TextView status = view.findViewById(R.id.tv_status);
            // The label shows whenever hasbind is not 1.
            status.setVisibility(child.getHasbind() == 1 ? View.GONE : View.VISIBLE);
            status.setText("未绑定");
            status.setTextColor(getContext().getResources().getColor(R.color.main_color));
            ImageView ivStatus = view.findViewById(R.id.iv_status);
            String risk = child.getHighriskdetail();
            // Made visible first because a recycled row may have it hidden.
            ivStatus.setVisibility(View.VISIBLE);
            // An empty detail gives shape_green, and A, B and C give shape_yellow, shape_orgen and
            // shape_red. Any other value hides the dot.
            if (risk.isEmpty()) {
                ivStatus.setImageResource(R.drawable.shape_green);
            } else if ("A".equals(risk)) {
                ivStatus.setImageResource(R.drawable.shape_yellow);
            } else if ("B".equals(risk)) {
                ivStatus.setImageResource(R.drawable.shape_orgen);
            } else if ("C".equals(risk)) {
                ivStatus.setImageResource(R.drawable.shape_red);
            } else {
                ivStatus.setVisibility(View.GONE);
            }
            return view;
        }
    }
}

/*
 * Shows a list of AppData entries as tappable area rows and passes row taps to a caller-supplied
 * AreaAdapterListener. getView inflates each row, shows the entry's Chinese name, and highlights
 * the row whose name equals the value stored under Constant.CITYEN. It also tags the row container
 * with its position, which AreaAdapterListener reads back and hands to itemOnClick.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.Constant;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.AppData;
import cn.com.calrezo.babytalk.doctor.utils.SPUtils;

import java.util.List;

public class AreaAdapter extends BaseAdapter {

    private Context context;
    private AreaAdapterListener listener;
    private List<AppData> list;

    public AreaAdapter(Context context, AreaAdapterListener listener, List<AppData> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row instead of reusing convertView, so a highlight background
        // set below never carries over to another row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);

        // Removes every "版" from the displayed name; the highlight check compares getName, not
        // this displayed text.
        tv_name.setText(list.get(position).getCnName().replace("版",""));
        if (list.get(position).getName().equals(SPUtils.get(Constant.CITYEN, "acme"))){
            tv_name.setBackgroundResource(R.drawable.area_choose_bg);
        }


        LinearLayout ll_item = (LinearLayout) view.findViewById(R.id.ll_item);

        // The position is stored under the R.id.tag_second key, and onClick reads it back with
        // that same key.
        ll_item.setTag(R.id.tag_second, position);
        ll_item.setOnClickListener(listener);



        return view;
    }

    public abstract static class AreaAdapterListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();

            // Only clicks from the ll_item container reach itemOnClick; clicks from views with any
            // other id are ignored.
            if (id == R.id.ll_item) {

                itemOnClick((Integer) v.getTag(R.id.tag_second), v);

            }

        }

        /**
         * 条目点击事件
         *
         * @param position 点击者模型在集合中的位置
         * @param view     点击者
         */
        protected abstract void itemOnClick(int position, View view);
    }
}

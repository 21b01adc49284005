/*
 * RecyclerView adapter for order records; each row shows the item name, patient, planned time and
 * mobile number, with a checkbox and a phone icon. The checkbox state lives in each record's
 * checkoutType, so a rebound recycled row reads it back from the model, not from the view. Each
 * checkbox click recounts the checked records across the whole list and reports the total to the
 * listener set through setItemClick. The phone icon opens the dialer for the row's number.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.bean.OrderRecord;

import java.util.List;

public class OrderRecordAdapter extends RecyclerView.Adapter<OrderRecordAdapter.AgeViewHolder> {


    static class AgeViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView tv_name;
        TextView tv_patient;
        TextView tv_time;
        TextView tv_mobile;
        ImageView iv_phone;
        LinearLayout linearLayout;
        AgeViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            tv_name =(TextView) itemView.findViewById(R.id.tv_name);
            tv_patient =(TextView) itemView.findViewById(R.id.tv_patient);
            tv_time =(TextView) itemView.findViewById(R.id.tv_time);
            tv_mobile =(TextView) itemView.findViewById(R.id.tv_mobile);
            iv_phone = (ImageView) itemView.findViewById(R.id.iv_phone);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.layout_item);
        }
    }

    private Context context;
    private List<OrderRecord> list;
    private OnCheckClickListener listener;
    private View view;
    /**
     * numNumber holds the number of checked items. It is recounted from the checkoutType values
     * after each click, so items that arrive already checked are included.
     */
    private int numNumber = 0;
    
    public OrderRecordAdapter(Context context, List<OrderRecord> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public AgeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        view = LayoutInflater.from(context).inflate(R.layout.item_order_record, viewGroup, false);
        AgeViewHolder holder = new AgeViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(AgeViewHolder holder, final int i) {

        holder.tv_name.setText(list.get(i).getItemName());
        holder.tv_time.setText(list.get(i).getPlanTime());
        holder.tv_mobile.setText(list.get(i).getMobile());
        holder.tv_patient.setText(list.get(i).getPatientName());
        // The lambda captures the bound position i, so it dials the number stored at that index
        // when the icon is tapped.
        holder.iv_phone.setOnClickListener(v->{
            dialPhoneNumber(list.get(i).getMobile());
        });
        // checkoutType 0 means unchecked and any other value shows as checked. The state is set on
        // every bind because a recycled holder still shows the previous row's check.
        if (list.get(i).getCheckoutType() == 0){
            holder.checkBox.setChecked(false);
        }else{
            holder.checkBox.setChecked(true);
        }
        // A click flips checkoutType on the model object, recounts the checked items, then reports the
        // new total. Reporting happens only when a listener is set.
        holder.checkBox.setOnClickListener(v->{
            if (list.get(i).getCheckoutType() == 0){
                list.get(i).setCheckoutType(1);
            }else{
                list.get(i).setCheckoutType(0);
            }
            // With types [1, 0, 2], tapping the second row sets it to 1 and the recount reports 3;
            // tapping the first row instead sets it to 0 and reports 1.
            numNumber = 0;
            for (OrderRecord record : list) {
                if (record.getCheckoutType() != 0) {
                    numNumber += 1;
                }
            }
            if (listener != null) {
                listener.onCheckClickListener(numNumber);
            }
        });
    }

    public void dialPhoneNumber(String phoneNumber) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call,
        // so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        // Starting the activity only when one resolves the intent avoids ActivityNotFoundException
        // on devices without a dialer.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Replaces any earlier listener. Until this is called, clicks still update checkoutType but
     * report nothing.
     */
    public void setItemClick(OnCheckClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the number of checked records after each checkbox click.
     */
    public interface OnCheckClickListener {
        void onCheckClickListener(int numner);
    }

}

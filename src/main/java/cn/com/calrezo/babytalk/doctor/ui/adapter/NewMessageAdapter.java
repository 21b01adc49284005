/*
 * Lists notifications about posts. Each row shows the sender's name, a relative time, either the
 * message text or a like icon, and an avatar loaded by friend id. getView inflates a fresh row on
 * every call and stores its views in adapter fields, so those fields point at the last row built.
 * Row clicks reach a MessageAdapterListener subclass, which reads the row position from the view
 * tag, and getList hands out the live list for the caller to change before notifying.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeMessage;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewMessageAdapter extends BaseAdapter {
    private List<WeMessage> list=new ArrayList<>();
    private Context mContext;
    private MessageAdapterListener listener;
    private int positionNow;
    private LinearLayout layoutItem;
    private ImageView ivLeft,ivZan;
    private TextView tvContent,tvName,tvTime;
    public NewMessageAdapter(Context mContext,MessageAdapterListener listener, List<WeMessage> list) {
        this.mContext=mContext;
        this.list=list;
        this.listener=listener;

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        positionNow=position;
        // convertView is overwritten by a newly inflated row each time, so recycled views are
        // never reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_new, null);
        tvContent=(TextView) convertView.findViewById(R.id.tv_content);
        tvName=(TextView) convertView.findViewById(R.id.tv_name);
        tvTime=(TextView) convertView.findViewById(R.id.tv_time);
        ivLeft=(ImageView) convertView.findViewById(R.id.iv_left);
        ivZan=(ImageView) convertView.findViewById(R.id.iv_zan);

        layoutItem = (LinearLayout) convertView.findViewById(R.id.layout_item);
        
        // timeFromServer is the device's current time at bind, which getTimeOfPYQ uses as the
        // reference for the relative time.
        Date timeFromServer=new Date();
        // Times are expected as yyyy-MM-dd HH:mm:ss. When parsing fails, the stack trace is
        // printed and a null date is passed on to getTimeOfPYQ.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dateFormat=null;
        try {
	        dateFormat = sdf.parse(list.get(position).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
        
        tvName.setText(list.get(position).getFriendName());
        DateUtil.getTimeOfPYQ(tvTime,dateFormat,timeFromServer);
        // A like message hides the text and shows the like icon, and other messages do the
        // reverse, so each row sets both views.
        if (list.get(position).isZan()){
            tvContent.setVisibility(View.GONE);
            ivZan.setVisibility(View.VISIBLE);
        }else{
            ivZan.setVisibility(View.GONE);
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(list.get(position).getContent());
        }

        // This position tag is how MessageAdapterListener.onClick learns which row was tapped.
        layoutItem.setTag(position);
        layoutItem.setOnClickListener(listener);

        ivLeft.setTag(position);
        // The avatar is fetched by friend id, with default_avatar set as the placeholder through
        // OptionsUtils.
        ImageLoader.getInstance().displayImage(WebService.avatarUrl+"/heleResource/app/avatar/"+list.get(position).getFriendId()+ ".jpg",
        		ivLeft, OptionsUtils.options(R.drawable.default_avatar));

        return convertView;
    }
    /**
     * Unlike getCount, this returns 0 when the list is null.
     */
    public int getItemCount() {
        if (list==null){
            return 0;
        }
        return list.size();
    }
    public List<WeMessage> getList(){
        return list;
    }
    /**
     * Subclasses implement itemOnClick. onClick forwards only clicks from views with id
     * layout_item, passing the Integer position tag set in getView.
     */
    public abstract static class MessageAdapterListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int id =v.getId();
            if (id == R.id.layout_item){
                itemOnClick((Integer) v.getTag(),v);
            }
        }
        protected abstract void itemOnClick(int position,View v);
    }
}

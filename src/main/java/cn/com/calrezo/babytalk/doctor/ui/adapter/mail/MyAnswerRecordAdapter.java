/*
 * Binds a list of answered questions into RecyclerView rows. Each row gets the question, answer,
 * asker avatar and label, privacy badge, rating, optional image grid, voice reply and attachment
 * link. Row clicks, taps on the blank area of the image grid and taps on the edit view all carry
 * the row position as a view tag, and the caller's OnReadAnswerListener subclass handles them. The
 * adapter works directly on the list the caller passes in. The postion field records which single
 * row has its edit view open, so every rebind can hide it on the others.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter.mail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.wenda.OnLooker;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.mail.ImagePagerActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.holder.MyAnswerHolder;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.widget.MyGridView;
import cn.com.calrezo.babytalk.doctor.widget.voicerecorder.AppCache;
import cn.finalteam.toolsfinal.StringUtils;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MyAnswerRecordAdapter extends RecyclerView.Adapter<MyAnswerHolder> {
	private Context mContext;
	private OnReadAnswerListener listener;
	private List<OnLooker> onLookers;
	/**
	 * Index of the row whose edit view is open, or -1 when none is; the more button sets it and
	 * onBindViewHolder compares it with each bound position.
	 */
	private int postion=-1;
	public MyAnswerRecordAdapter(Context context,OnReadAnswerListener listener,List<OnLooker> onLookers) {
		this.mContext = context;
		this.listener=listener;
		this.onLookers=onLookers;
	}
	/**
	 * Closes any open edit view and rebinds every row so all of them hide it.
	 */
	public void setPostion(){
		postion=-1;
		notifyDataSetChanged();
	}
	@Override
	public MyAnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_answer_record, parent, false);
		return new MyAnswerHolder(view);
	}

	@Override
	public void onBindViewHolder(final MyAnswerHolder holder, final int position) {
		OnLooker onLooker = onLookers.get(position);
		holder.tvDate.setText( DateUtil.timeModification( onLooker.getAnswerTime()));
		holder.tvAnswer.setText(onLooker.getQuestionContent());
		holder.tv_answer_content.setText(onLooker.getAnswerContent());
		holder.tv_read_count.setText(onLooker.getReadCount()+"次 围观");
		holder.tvName.setText(onLooker.getQuestionerName());
		ImageLoader.getInstance().displayImage(WebService.avatarUrl + onLooker.getAvatar(),
		holder.ivAvatar, OptionsUtils.optionsWithRound(R.drawable.default_avatar,500));
		Drawable img_buttom;
		// Privacy 0 gives the public label and icon; any other value gives the private ones.
		if(onLooker.getPrivacy()==0){
			holder. tvTips1.setText("公开问题");
			img_buttom=mContext.getResources().getDrawable(R.drawable.icon_gongkai);
		}
		else{
			holder. tvTips1.setText("私密问题");
			img_buttom=mContext.getResources().getDrawable(R.drawable.icon_suo);
		}
		// 显示评的分
		if(onLooker.getMark() == 0){	// 未评分
			holder.tv_no_score.setVisibility(View.VISIBLE);
			holder.ratingbar_star.setVisibility(View.GONE);
		}else{	// 已评分
			holder.tv_no_score.setVisibility(View.GONE);
			holder.ratingbar_star.setVisibility(View.VISIBLE);
			// A nonzero mark is passed straight to the rating bar as its star count.
			holder.ratingbar_star.setRating(onLooker.getMark());
		}
		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// minimum size before it is attached to the label.
		img_buttom.setBounds(0, 0, img_buttom.getMinimumWidth(), img_buttom
				.getMinimumHeight());
		holder.tvTips1.setCompoundDrawables(img_buttom, null, null, null);//只放左边 
		// The position is stored as the view tag so the shared listener can cast it back to an
		// Integer and tell which row was clicked.
		holder.	llItem.setTag(position);
		holder.	llItem.setOnClickListener(listener);
		holder.	tv_modification.setTag(position);
		holder.	tv_modification.setOnClickListener(listener);
		// The asker's image field holds comma-separated paths, so "a.jpg,b.jpg" yields two grid
		// cells; a null or empty value hides the grid.
		if(onLooker.getQuestionerImageUrl()!=null&& !"".equals(onLooker.getQuestionerImageUrl())){
			final List<String> imgList=Arrays.asList(onLooker.getQuestionerImageUrl().split(","));
			ImageWatchAdapter imageAdapter=new ImageWatchAdapter(mContext,imgList,4);
				holder.myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> adapterView, View v, int pos, long id) {
						// The tapped cell's measured size and index go to the image pager, which
						// opens at that index over a new ArrayList copy of all the paths.
						ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
						List<String> array = new ArrayList<>();
						for(int i = 0; i <imgList.size(); ++i) {
							array.add(imgList.get(i));
						}
						ImagePagerActivity.startImagePagerActivity(mContext, array,pos, imageSize);
					}
				});
				holder.myGridView.setAdapter(imageAdapter);
holder.myGridView.setVisibility(View.VISIBLE);
		}
		else{
			holder.myGridView.setVisibility(View.GONE);
		}
		// 数据封装判断  1、显示宝宝的 还是 我
		try {
			// The label is a prefix plus optional "/"-separated parts, and an empty part is
			// dropped with its slash. For example, questioner tag 1 with baby name "A" and week
			// string "W" gives "孕妇/A/W", and an empty baby name gives "孕妇/W".
			String mStr;
			String mStr_1;
			String mStr_2;

			// Tag 0 with an empty baby name builds the 孕妇 label from the asker's name and week
			// string. With a baby name it builds the 宝宝 label from that name and an age computed
			// from the questioner date up to now.
			if(onLooker.getQuestionerTag()==0){// 我
				if (onLooker.getQuestionerBabyName().isEmpty()) { // 没有宝宝名  //判断是否有问询人姓名
					if (!onLooker.getQuestionerName().isEmpty()) {
						mStr_1 = "/" + onLooker.getQuestionerName();
					}else {
						mStr_1 = "";
					}
					if (!DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true).isEmpty()) {
						mStr_2 = "/" + DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true);
					}else {
						mStr_2 = "";
					}
					mStr = "孕妇" + mStr_1 + mStr_2;
				} else {   // 宝宝名
					if (!onLooker.getQuestionerBabyName().isEmpty()) {
						mStr_1 = "/" + onLooker.getQuestionerBabyName();
					}else {
						mStr_1 = "";
					}
					String mAge = DateUtil.getAgeStringByMonth(DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date()), onLooker.getQuestionerDate(), new Date());
					if (!mAge.isEmpty()) {
						mStr_2 = "/" + mAge;
					}else {
						mStr_2 = "";
					}
					mStr = "宝宝" + mStr_1 + mStr_2;
				}
			}
			else if(onLooker.getQuestionerTag()==1){// 孕期
				if (!onLooker.getQuestionerBabyName().isEmpty()) {
					mStr_1 = "/" + onLooker.getQuestionerBabyName();
				}else {
					mStr_1 = "";
				}
				if (!DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true).isEmpty()) {
					mStr_2 = "/" + DateUtil.getWeekAndDaysByDueDate(onLooker.getQuestionerDate(), true);
				}else {
					mStr_2 = "";
				}
				mStr = "孕妇" + mStr_1+ mStr_2;

			}
			else{		//宝宝
				// Any tag other than 0 or 1 builds the 宝宝 label; when the age string is empty,
				// only the name part follows the prefix.
				if (!onLooker.getQuestionerBabyName().isEmpty()) {
					mStr_1 = "/" + onLooker.getQuestionerBabyName();
				}else {
					mStr_1 = "";
				}
				String mAge = DateUtil.getAgeStringByMonth(DateUtil.getMonthFromBirthdayAndOffsetDay(onLooker.getQuestionerDate(), new Date()), onLooker.getQuestionerDate(), new Date());
				if (mAge.isEmpty()) {
					mStr = "宝宝" + mStr_1;
				}else {
					mStr_2 = "/" + mAge;
					mStr = "宝宝" + mStr_1+ mStr_2;
				}
			}
			holder. tv_tag.setText(mStr);

		}catch (Exception e){
			// Any exception while building the label, such as a null name reaching isEmpty, leaves
			// the tag text blank instead of failing the bind.
			holder. tv_tag.setText("");

		}
		// Tagging the grid with the row position lets a touch on its blank area reach itemOnClick
		// as if the row itself were clicked.
		holder.myGridView.setTag(position);
		holder.myGridView.setOnTouchBlankPositionListener(listener);
		// 修改删除
		holder.	 layout_more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The click toggles this row's edit view. Opening records this position, and
				// closing resets it to -1. The full refresh then hides the edit view on every
				// other row through the check below.
				postion=position;
				if(holder.tv_modification.getVisibility()==View.VISIBLE){
					holder.tv_modification.setVisibility(View.GONE);
					postion=-1;
				} else
					holder.tv_modification.setVisibility(View.VISIBLE);

				notifyDataSetChanged();
			}
		});
		// The edit view is set on every bind, so a recycled holder that was showing one for
		// another item has it hidden unless this is the recorded row.
		if(position==postion)
			holder.tv_modification.setVisibility(View.VISIBLE);
		else
			holder.tv_modification.setVisibility(View.GONE);
		// 语音

		if(!TextUtils.isEmpty(onLooker.getDoctorVoiceUrl())&& !"".equals(onLooker.getDoctorVoiceUrl())){
			// The voice area is shown only when the answer has a voice path.
			holder.layout_voice.setVisibility(View.VISIBLE);
		}else {
			holder.layout_voice.setVisibility(View.GONE);
		}
		holder.layout_voice.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Playback is skipped when no play service is cached. Otherwise the row's voice
				// icon is handed to the service for its animation, any running animation is
				// stopped, and the resource base URL plus the stored path is played.
				if (AppCache.getPlayService() != null) {
					AppCache.getPlayService().setImageView(holder.iv_voice);   //设置音频图片
					AppCache.getPlayService().stopPlayVoiceAnimation();
					AppCache.getPlayService().play(HttpUtils.BASE_RESOURSE_URL + onLooker.getDoctorVoiceUrl());
				}
			}
		});
		//	NewWebActivity
		if(StringUtils.isEmpty(onLooker.getAttachUrl())){
			// The attachment row is hidden when the attachment URL is empty. Its title is still
			// underlined and set, and a tap opens the URL in NewWebActivity as the "url" extra.
			holder.	 ll_fj.setVisibility(View.GONE);
		}else{
			holder.	 ll_fj.setVisibility(View.VISIBLE);
		}
		holder.	 tv_fj.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		holder.	 tv_fj.getPaint().setAntiAlias(true);
		holder.	 tv_fj.setText(onLooker.getAttachTitle());
		holder.  ll_fj.setOnClickListener(v -> {
			mContext.startActivity(new Intent(mContext, NewWebActivity.class).putExtra("url",onLooker.getAttachUrl()));
		});
	}

	@Override
	public int getItemCount() {
		return onLookers.size();
	}
	public void addList(List<OnLooker> list){
		// Appends items to the shared list and refreshes all rows.
		onLookers.addAll(list);
		notifyDataSetChanged();
	}
	public List<OnLooker> getList(){
		return  onLookers;
	}
	public void clearList(){
		// Clears the shared list without notifying the RecyclerView, so the rows are not refreshed
		// until addList or another notify call runs.
		onLookers.clear();
	}
	/**
	 * Routes clicks by view id. The edit view goes to modificationOnClick, the view with id
	 * item_layout goes to itemOnClick, and other ids are ignored. Each handler receives the
	 * position read back from the view's Integer tag.
	 */
	public static abstract class  OnReadAnswerListener implements View.OnClickListener, MyGridView.OnTouchBlankPositionListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.tv_modification://删除修改
				modificationOnClick((Integer) v.getTag(),v);
				break;
				case R.id.	item_layout:
				itemOnClick((Integer) v.getTag(),v);
						break;
			}
		}
		@Override
		public void onTouchBlank(MotionEvent event, View v) {
			// A touch on the blank part of the image grid counts as a row click, using the grid's
			// position tag.
			itemOnClick((Integer) v.getTag(),v);
		}
		protected abstract void itemOnClick(int position,View v);
		protected abstract void modificationOnClick(int position,View v);
	}
}

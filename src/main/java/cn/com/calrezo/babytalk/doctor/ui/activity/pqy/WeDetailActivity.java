/*
 * Shows one feed topic in detail, with its text, media body, dietitian review, praise avatars and
 * paged replies, and lets the user reply, praise, copy or delete replies. The topic arrives
 * serialized in the launching intent. initData fills the views from it, announces entry to the
 * topic over the application's websocket, and fires the first reply and praise requests; onDestroy
 * announces leaving. Every HTTP call reports to the one shared listener, whose integer key picks
 * how the response is parsed and which views and counters change. Live praises and replies from
 * other users arrive as EventBus events, and the topic with its updated counts is posted back
 * through EventBus when the user leaves by the back key or the header button.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.pqy;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.DocTalkApplication;
import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.UIHelper;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.bean.event.WeDetailEvent;
import cn.com.calrezo.babytalk.doctor.bean.event.WebSocketEvent;
import cn.com.calrezo.babytalk.doctor.bean.pyq.BaseOutput;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WePraiseBase;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeReplyBase;
import cn.com.calrezo.babytalk.doctor.bean.pyq.WeTopics;
import cn.com.calrezo.babytalk.doctor.ui.activity.NewWebActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.WeCommentAdapter;
import cn.com.calrezo.babytalk.doctor.ui.adapter.WePraiseAdapter;
import cn.com.calrezo.babytalk.doctor.utils.CommonUtils;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.OptionsUtils;
import cn.com.calrezo.babytalk.doctor.utils.ScreenUtil;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.CommentDialog;
import cn.com.calrezo.babytalk.doctor.widget.MultiImageView;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollerListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own click, item-click, long-click and comment-dialog listener, so onClick and
 * onItemClick switch on view ids to tell their sources apart.
 */
public class WeDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, CommentDialog.CommentListener
{
    /**
     * Topic shown here, read from the intent extra "WeTopics". Its counters and praise flag are
     * updated in place, so the WeDetailEvent posted on leaving carries the current values.
     */
    private WeTopics weTopics;
    private EditText editText;
    private NoScrollerListView listView;
    private NoScrollGridView gridView;
    private WeCommentAdapter listAdapter;
    private WePraiseAdapter gridAdapter;
    private ScrollView scrollView;
    private CommentDialog commentDialog;
    private ImageView imageView;
    public LinearLayout locationLayout;
    public LinearLayout zanLayout;
    public TextView locationTextView;
    public TextView dueTimeTextView;
    public TextView titleTextView;
    public TextView doctorImage;
    public LinearLayout leftLayout;
    public ImageView guanImage;
    public TextView nameTextView;
    public TextView timeTextView;
    public TextView commentTextView;
    public TextView replyTextView;
    public TextView contentTextView;
    public LinearLayout itemLayout, editTextLayout, commentLayout, replyLayout, dietLayout;
    public ImageView headImage, replyImage, iv_doctor;
    public TextView sendTextView, dietContentTextView, tv_vegetable, tv_mike, tv_fruit, tv_meat, tv_grain;
    private ImageView score_carbohydrate, score_fat, score_protein, score_energy;
    /**
     * Target of the next reply sent by postReplies. It defaults to the topic author and switches
     * to a reply's author when the user picks someone else's reply to answer.
     */
    private String receiverId;
    private String receiverName;
    /**
     * Gates reply paging. It is set when a page returns 15 or more replies, or when a reply is
     * posted while 15 or more are loaded. The scroll listener clears it before requesting the next
     * page, so one gesture sends at most one request.
     */
    private boolean isRefresh = false;
    public ImageView playImage;
    private View subView;
    private MultiImageView multiImageView;
    public TextView typeTextView;
    private RatingBar ratingbar;
    /**
     * Index of the topic in the screen that opened this one. It is echoed back in WeDetailEvent
     * along with activityName and startType.
     */
    private int position;
    private String activityName;
    private int startType;
    //    复制
    ClipboardManager myClipboard;

    @Override
    protected int getContentView()
    {
        return R.layout.activity_we_detail;
    }

    @Override
    protected void initView()
    {
        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Later code depends on this topic: onDestroy, getReplies and getPraises all read its id.
        weTopics = (WeTopics) getIntent().getSerializableExtra("WeTopics");
        // Missing extras fall back to position 0 and type 0.
        position = getIntent().getIntExtra("POSITION", 0);
        startType = getIntent().getIntExtra("TYPE", 0);
        activityName = getIntent().getStringExtra("activityName");
        locationLayout = (LinearLayout) findViewById(R.id.layout_location);
        zanLayout = (LinearLayout) findViewById(R.id.layout_zan);
        locationTextView = (TextView) findViewById(R.id.tv_location);
        dueTimeTextView = (TextView) findViewById(R.id.tv_duetime);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        leftLayout = (LinearLayout) findViewById(R.id.layout_left);
        nameTextView = (TextView) findViewById(R.id.tv_name);
        timeTextView = (TextView) findViewById(R.id.tv_time);
        commentTextView = (TextView) findViewById(R.id.tv_comment);
        replyTextView = (TextView) findViewById(R.id.tv_reply);
        contentTextView = (TextView) findViewById(R.id.tv_content);
        itemLayout = (LinearLayout) findViewById(R.id.layout_item);
        editTextLayout = (LinearLayout) findViewById(R.id.layout_edit);
        commentLayout = (LinearLayout) findViewById(R.id.layout_comment);
        replyLayout = (LinearLayout) findViewById(R.id.layout_reply);
        headImage = (ImageView) findViewById(R.id.iv_head);
        sendTextView = (TextView) findViewById(R.id.tv_send);
        replyImage = (ImageView) findViewById(R.id.iv_reply);
        editText = (EditText) findViewById(R.id.editText);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        listView = (NoScrollerListView) findViewById(R.id.listView);
        gridView = (NoScrollGridView) findViewById(R.id.gridView);
        guanImage = (ImageView) findViewById(R.id.imageView);
        doctorImage = (TextView) findViewById(R.id.tv_doctor);
        typeTextView = (TextView) $(R.id.tv_type);
        dietLayout = (LinearLayout) $(R.id.layout_diet);
        ratingbar = (RatingBar) $(R.id.ratingbar);
        dietContentTextView = (TextView) $(R.id.tv_die_content);
        score_carbohydrate = (ImageView) $(R.id.score_carbohydrate);
        score_fat = (ImageView) $(R.id.score_fat);
        score_protein = (ImageView) $(R.id.score_protein);
        score_energy = (ImageView) $(R.id.score_energy);
        tv_vegetable = (TextView) $(R.id.tv_vegetable);
        tv_mike = (TextView) $(R.id.tv_mike);
        tv_fruit = (TextView) $(R.id.tv_fruit);
        tv_meat = (TextView) $(R.id.tv_meat);
        tv_grain = (TextView) $(R.id.tv_grain);
        iv_doctor = (ImageView) $(R.id.iv_doctor);
    }

    /**
     * 返回键：通知列表后关闭页面
     */
    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event)
    {
        // Only the back key posts the event and finishes. Every key still falls through to the
        // superclass. Unlike the header back button, this path also passes startType.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            EventBus.getDefault().post(new WeDetailEvent(position, weTopics, activityName, startType));
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy()
    {

        // Mirrors the enterTopic message from initData: the same shape, with service leaveTopic, a
        // fresh 20-character random id and the topic id. It is sent before the superclass
        // teardown.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("service", "friendCircle.leaveTopic");

        jsonObject.put("id", CommonUtils.getRandomString(20));

        jsonObject.put("topicid", weTopics.getId());

        DocTalkApplication.getInstance().getWebSocket(jsonObject);
        super.onDestroy();

    }

    @Override
    protected void initListener()
    {
        leftLayout.setOnClickListener(this);
        sendTextView.setOnClickListener(this);
        listView.setOnItemLongClickListener(this);
        listView.setOnItemClickListener(this);
        commentLayout.setOnClickListener(this);
        replyLayout.setOnClickListener(this);
        editText.setOnClickListener(this);
        headImage.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        // multiImageView is assigned in initData, and only for topics whose receiveType is neither
        // 2 nor 3. When it is null here, no image tap handler is set.
        if (multiImageView != null)
        {
            multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, int position)
                {
                    // Opens the pager on the topic's full image list, starting at the tapped
                    // index.
                    ImagePagerActivity.startImagePagerActivity(WeDetailActivity.this, weTopics.getImages(), position);
                }
            });
        }
        scrollView.setOnTouchListener(new TouchListenerImpl());
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode()
    {
        return null;
    }

    /**
     * 添加滑动监听，实现分页刷新
     */
    private class TouchListenerImpl implements View.OnTouchListener
    {
        /**
         * On every move event, checks whether the visible bottom edge is within 400dp of the end
         * of the content. Example: at density 3, with content height 5000px and view height
         * 1800px, the threshold is 5000 - 1200 = 3800, so any scrollY above 2000 qualifies. The
         * next page is requested with the id of the last loaded reply as its cursor.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            if (event.getAction() == MotionEvent.ACTION_MOVE)
            {
                if (v.getScrollY() + v.getHeight() > (scrollView.getChildAt(0).getMeasuredHeight() - ScreenUtil.getInstance(WeDetailActivity.this).dip2px(400)))
                {
                    if (isRefresh)
                    {
                        // Cleared before the request so that further move events in the same
                        // gesture send no duplicates. The 1004 response sets it again only if the
                        // page was full.
                        isRefresh = false;
                        getReplies(listAdapter.getList().get(listAdapter.getCount() - 1).getId());
                    }
                }
            }
            // Returning false leaves the event to the ScrollView, so normal scrolling still
            // happens.
            return false;
        }
    }

    @Override
    protected void initData()
    {
        // Column count is the screen width minus 40dp, divided by 30dp per avatar, with integer
        // division. Example: a 1080px screen at density 3 gives (1080 - 120) / 90 = 10 columns.
        // getPraises derives its page size from the same formula.
        gridView.setNumColumns((ScreenUtil.getInstance(this).getWidth() - ScreenUtil.getInstance(this).dip2px(40)) / ScreenUtil.getInstance(this).dip2px(30));
        titleTextView.setText("详情");
        headImage.setFocusableInTouchMode(true);
        // Focus is placed on the avatar so the screen opens with focus there rather than in the
        // reply field.
        headImage.requestFocus();
        if (this.weTopics != null)
        {
            // Content that is only whitespace hides the text view entirely.
            if (weTopics.getContent().trim().length() == 0)
            {
                contentTextView.setVisibility(View.GONE);
            } else
            {
                contentTextView.setVisibility(View.VISIBLE);
                contentTextView.setText(weTopics.getContent());
            }
            nameTextView.setText(weTopics.getAuthorName());
            // commentTextView holds the reply count and replyTextView the praise count.
            commentTextView.setText(weTopics.getReplyCount() + "");
            replyTextView.setText(weTopics.getPraiseCount() + "");
            // Only the first diet entry is read. The dietitian avatar and its click handler are
            // set whenever the list is non-empty, but the review block is shown only when that
            // entry's status is "1".
            if (weTopics.getDietList().size() == 0)
            {
                dietLayout.setVisibility(View.GONE);
            } else
            {
                // The dietitian avatar is looked up by the entry's dietitian id, with a default
                // doctor icon as fallback.
                ImageLoader.getInstance().displayImage("http://files.example:8080/htalk-web/UploadRoot/avatar/dietian/" + weTopics.getDietList().get(0).getDietianid() + ".png", iv_doctor, OptionsUtils.options(R.mipmap.icon_avatar_doc, 500));
                iv_doctor.setOnClickListener(this);
                if ("1".equals(weTopics.getDietList().get(0).getStatus()))
                {
                    dietLayout.setVisibility(View.VISIBLE);
                    typeTextView.setText("营养师点评：" + weTopics.getDietList().get(0).getSummary());
                    dietContentTextView.setText("       " + weTopics.getDietList().get(0).getSuggest());
                    // The overall score is parsed as an integer string to set the rating bar.
                    ratingbar.setRating(Integer.valueOf(weTopics.getDietList().get(0).getScoreAll()));

                    // Each nutrient score maps "1" to icon type 2, "2" to type 3 and "3" to type
                    // 1. Any other value leaves the image from the layout unchanged.
                    switch (weTopics.getDietList().get(0).getScoreCarbohydrate())
                    {
                        case "2":
                            score_carbohydrate.setImageResource(R.drawable.icon_diet_type_3);

                            break;
                        case "1":
                            score_carbohydrate.setImageResource(R.drawable.icon_diet_type_2);
                            break;
                        case "3":
                            score_carbohydrate.setImageResource(R.drawable.icon_diet_type_1);
                            break;
                    }

                    // Same score-to-icon mapping as for carbohydrate.
                    switch (weTopics.getDietList().get(0).getScoreProtein())
                    {
                        case "2":
                            score_protein.setImageResource(R.drawable.icon_diet_type_3);
                            break;
                        case "1":
                            score_protein.setImageResource(R.drawable.icon_diet_type_2);
                            break;
                        case "3":
                            score_protein.setImageResource(R.drawable.icon_diet_type_1);
                            break;
                    }
                    // Same score-to-icon mapping as for carbohydrate.
                    switch (weTopics.getDietList().get(0).getScoreFat())
                    {
                        case "2":
                            score_fat.setImageResource(R.drawable.icon_diet_type_3);
                            break;
                        case "1":
                            score_fat.setImageResource(R.drawable.icon_diet_type_2);
                            break;
                        case "3":
                            score_fat.setImageResource(R.drawable.icon_diet_type_1);

                            break;
                    }

                    // Same score-to-icon mapping as for carbohydrate.
                    switch (weTopics.getDietList().get(0).getScoreEnergy())
                    {
                        case "2":
                            score_energy.setImageResource(R.drawable.icon_diet_type_3);
                            break;
                        case "1":
                            score_energy.setImageResource(R.drawable.icon_diet_type_2);
                            break;
                        case "3":
                            score_energy.setImageResource(R.drawable.icon_diet_type_1);
                            break;
                    }
                    // Each food-group line is a label followed by the rating word, and only the
                    // word is colored. The milk label ends in a line break instead of a space,
                    // which puts its rating on a second line.
                    spannableStringBuilderString(tv_grain, "谷薯类 ", weTopics.getDietList().get(0).getScoreGrainPotato());
                    spannableStringBuilderString(tv_vegetable, "蔬菜类 ", weTopics.getDietList().get(0).getScoreVegetable());
                    spannableStringBuilderString(tv_mike, "奶类\n", weTopics.getDietList().get(0).getScoreMilk());
                    spannableStringBuilderString(tv_fruit, "水果类 ", weTopics.getDietList().get(0).getScoreFruit());
                    spannableStringBuilderString(tv_meat, "鱼肉蛋豆类 ", weTopics.getDietList().get(0).getScoreFishMeatEggBean());
                } else
                {
                    dietLayout.setVisibility(View.GONE);
                }

            }
            // Order of precedence: a period text of "医生" shows the doctor badge and leaves
            // dueTimeTextView unchanged. Otherwise, an admin author gets the fixed official label
            // and icon. Otherwise, the period text itself is shown.
            if ("医生".equals(weTopics.getPeriodText()))
            {
                doctorImage.setVisibility(View.VISIBLE);
            } else if (weTopics.isIsadmin())
            {

                dueTimeTextView.setText("官方账号");
                guanImage.setVisibility(View.VISIBLE);
            } else
            {
                dueTimeTextView.setText(this.weTopics.getPeriodText());
            }
            // Replies go to the topic author until the user picks another reply to answer.
            receiverId = this.weTopics.getAuthorId();
            receiverName = this.weTopics.getAuthorName();
            // The author avatar is located by author id with a .jpg suffix, with a default chat
            // avatar as fallback.
            ImageLoader.getInstance().displayImage(WebService.avatarUrl + "/resource/app/avatar/" + this.weTopics.getAuthorId() + ".jpg", headImage, OptionsUtils.options(R.drawable.icon_chat_default_avatar));

            // The creation time must match yyyy-MM-dd HH:mm:ss. If parsing fails, the trace is
            // printed and date stays null when it is handed to DateUtil.getTimeOfPYQ along with
            // the current time.
            Date cur = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = null;
            try
            {
                date = format.parse(this.weTopics.getCreateTime2());
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
            DateUtil.getTimeOfPYQ(timeTextView, date, cur);

            // The location row is made visible only for a non-null, non-empty position; otherwise
            // it keeps its layout visibility.
            if (this.weTopics.getPosition() != null && !this.weTopics.getPosition().equals(""))
            {
                locationLayout.setVisibility(View.VISIBLE);
                locationTextView.setText(this.weTopics.getPosition());
            }
            // The praise icon follows hasPraise, the same flag postLike reads to choose between
            // adding and removing a praise.
            if (this.weTopics.isHasPraise())
            {
                replyImage.setImageResource(R.mipmap.icon_like_true);
            } else
            {
                replyImage.setImageResource(R.mipmap.icon_like);
            }
            // A ViewStub can be inflated only once, so exactly one body layout is chosen:
            // receiveType 2 is a video thumbnail, 3 is a shared-link card, and any other value is
            // the image grid.
            ViewStub viewStub = (ViewStub) findViewById(R.id.viewStub);
            if (this.weTopics.getReceiveType() == 2)
            {
                viewStub.setLayoutResource(R.layout.viewstub_videobody);
                subView = viewStub.inflate();
                imageView = (ImageView) subView.findViewById(R.id.imageView);
                playImage = (ImageView) subView.findViewById(R.id.iv_play);
                ImageLoader.getInstance().displayImage("http://files.example:8080/resource/app/topics/videos/thumb_" + this.weTopics.getVideo() + ".jpg", imageView, OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
                // Tapping play only shows a toast; nothing is played.
                playImage.setOnClickListener(view ->
                {
                    VToast.showLong("不支持播放格式");
                });
            } else if (this.weTopics.getReceiveType() == 3)
            {
                viewStub.setLayoutResource(R.layout.item_we_share);
                subView = viewStub.inflate();
                ImageView iv_share = (ImageView) subView.findViewById(R.id.iv_share);
                // The share card uses the topic's first image, so a share topic is expected to
                // carry at least one image.
                ImageLoader.getInstance().displayImage("http://files.example:8080/htalk-web/UploadRoot/images/" + weTopics.getImages().get(0), iv_share, OptionsUtils.options(R.mipmap.ic_friends_sends_pictures_no));
                TextView tv_share_title = (TextView) subView.findViewById(R.id.tv_share_title);
                tv_share_title.setText(weTopics.getSharedTitle());


                // Tapping the card opens the topic's shared URL in NewWebActivity.
                subView.findViewById(R.id.layout_share).setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        Intent intent = new Intent(WeDetailActivity.this, NewWebActivity.class);
                        intent.putExtra("url", weTopics.getSharedUrl());
                        startActivity(intent);
                    }
                });

            } else
            {
                viewStub.setLayoutResource(R.layout.viewstub_imgbody);
                subView = viewStub.inflate();
                multiImageView = (MultiImageView) subView.findViewById(R.id.multiImagView);
                multiImageView.setList(this.weTopics.getImages());
            }


            // Announces entry to the topic over the websocket; onDestroy later sends the matching
            // leaveTopic. Each message gets its own random 20-character id.
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("service", "friendCircle.enterTopic");

            jsonObject.put("id", CommonUtils.getRandomString(20));

            jsonObject.put("topicid", weTopics.getId());

            DocTalkApplication.getInstance().getWebSocket(jsonObject);
        }
        // Adapters are created only once and reused if initData runs again. The comment adapter is
        // given the topic author id.
        if (listAdapter == null)
        {
            listAdapter = new WeCommentAdapter(this, weTopics.getAuthorId());
        }
        listView.setAdapter(listAdapter);
        if (gridAdapter == null)
        {
            gridAdapter = new WePraiseAdapter(this);
        }
        gridView.setAdapter(gridAdapter);
        // Cursor 0 loads the first page of replies and clears any loaded ones. The praise row is
        // loaded alongside it.
        getReplies(0);
        getPraises();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.layout_left:
                // The header back button posts WeDetailEvent without startType, unlike the
                // back-key path in onKeyDown.
                EventBus.getDefault().post(new WeDetailEvent(position, this.weTopics, activityName));
                finish();
                break;
            case R.id.tv_send:
                // Blank or whitespace-only input sends nothing and leaves the field as it is.
                if (editText.getText().toString().trim().length() == 0)
                {
                    return;
                }
                if (weTopics == null)
                {
                    return;
                }
                // postReplies reads the field before it is cleared below, so this order matters.
                // The field is cleared without waiting for the server's answer.
                postReplies();
                CommonUtils.hideSoftInput(WeDetailActivity.this, editText);
                editText.setText("");
                editText.requestFocus();
                break;
            case R.id.editText:
                // Tapping the input resets the target to the topic author, undoing any earlier
                // choice of a reply to answer.
                if (weTopics != null)
                {
                    receiverId = weTopics.getAuthorId();
                    receiverName = weTopics.getAuthorName();
                    editText.setHint("说点什么吧...");
                }
                break;
            case R.id.layout_reply:
                // Adds or removes the current user's praise, depending on hasPraise.
                postLike();
                break;
            case R.id.layout_comment:
                // Opening the comment area targets the topic author, just as tapping the input
                // does, and also shows the keyboard.
                CommonUtils.showSoftInput(WeDetailActivity.this, editText);
                editText.setFocusableInTouchMode(true);
                editText.requestFocus();
                if (weTopics != null)
                {
                    receiverId = weTopics.getAuthorId();
                    receiverName = weTopics.getAuthorName();
                    editText.setHint("说点什么吧...");
                }
                break;
            case R.id.iv_head:
                UIHelper.startWeRecordActivity(WeDetailActivity.this, weTopics.getAuthorId(), weTopics.getAuthorName());
                break;
            case R.id.iv_doctor:
                if (weTopics != null)
                {
                    if (weTopics.getDietList().size() != 0)
                    {
                        // Opens the web page of the first diet entry's dietitian, with request
                        // code 1001.
                        startActivityForResult(new Intent(this, NewWebActivity.class).putExtra("url", HttpUtils.BASE_WEB_URL + "/mz/mz-tools/html/dietitian/dietitian.html?showBt=true&id=" + weTopics.getDietList().get(0).getDietianid()), 1001);
                    }
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        switch (adapterView.getId())
        {
            case R.id.gridView:
                // A praise entry with an empty user id opens the full praise list, passing the
                // topic's praise count and id. Any other entry opens that user's record screen.
                if (TextUtils.isEmpty(gridAdapter.getList().get(i).getUserId()))
                {
                    startActivity(new Intent(WeDetailActivity.this, WePraiseActivity.class).putExtra("PraiseCount", weTopics.getPraiseCount()).putExtra("Id", weTopics.getId()));
                } else
                {
                    UIHelper.startWeRecordActivity(WeDetailActivity.this, gridAdapter.getList().get(i).getUserId(), gridAdapter.getList().get(i).getUserName());
                }
                break;
            case R.id.listView:
                // The reply's author id is compared with the logged-in user name. Tapping your own
                // reply opens the dialog in mode 0. Tapping someone else's makes its author the
                // reply target and opens the keyboard.
                if (listAdapter.getList().get(i).getAuthorId().equals(DocTalkApplication.getInstance().getUserName()))
                {
                    showCommentDialog(0, i);
                } else
                {
                    receiverId = listAdapter.getList().get(i).getAuthorId();
                    receiverName = listAdapter.getList().get(i).getAuthorName();
                    editText.setHint("回复" + receiverName);
                    showEditText();
                }
                break;
        }
    }

    private void showEditText()
    {
        // Focusable-in-touch-mode is set before requestFocus so the field can take focus after a
        // touch.
        CommonUtils.showSoftInput(WeDetailActivity.this, editText);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l)
    {
        // A long press opens the dialog in mode 1 for your own reply and in mode 2 for anyone
        // else's; CommentDialog interprets the mode.
        if (listAdapter.getList().get(i).getAuthorId().equals(DocTalkApplication.getInstance().getUserName()))
        {
            showCommentDialog(1, i);
        } else
        {
            showCommentDialog(2, i);
        }
        // Returning true consumes the long press, so onItemClick does not also fire for it.
        return true;
    }

    private void showCommentDialog(int i, int position)
    {
        // A new dialog is built for each use. It carries the mode and the list index that later
        // comes back in dialogOnclick.
        commentDialog = new CommentDialog(this, R.style.myDialogTheme, i, position);
        commentDialog.setDialogClickListener(this);
        commentDialog.setCanceledOnTouchOutside(true);
        commentDialog.show();
    }

    @Override
    public void dialogOnclick(String string, int position)
    {
        // The action is chosen by the label string the dialog returns: "回复" targets the reply's
        // author, "删除" deletes the reply, and "复制" copies its text.
        if (string.equals("回复"))
        {
            CommonUtils.showSoftInput(WeDetailActivity.this, editText);
            receiverId = listAdapter.getList().get(position).getAuthorId();
            receiverName = listAdapter.getList().get(position).getAuthorName();
            editText.setHint("回复" + receiverName);
        } else if (string.equals("删除"))
        {
            // The reply id must be read before remove shifts the list. The row disappears locally
            // at once, but the reply count drops only when the 1005 response reports status 200.
            deleteReplies(listAdapter.getList().get(position).getId());
            listAdapter.getList().remove(position);
            WeDetailActivity.this.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    listAdapter.notifyDataSetChanged();
                }
            });
        } else if (string.equals("复制"))
        {
            // Copies the reply content as plain text under the label "text".
            ClipData myClip = ClipData.newPlainText("text", listAdapter.getList().get(position).getContent());
            myClipboard.setPrimaryClip(myClip);
        }
    }

    private void postReplies()
    {
        // Sends the trimmed input to the current receiver; the response arrives under key 1001.
        StringRequest request = HttpUtils.postWeReplies(listener, weTopics.getId(), editText.getText().toString().trim(), receiverId, receiverName);
        app.addRequestQueue(1001, request, this);
    }

    private void postLike()
    {

        // hasPraise picks the request: key 1003 removes an existing praise and key 1002 adds one.
        // The flag itself changes only when the response reports success.
        if (weTopics.isHasPraise())
        {
            StringRequest request = HttpUtils.deletePraiseDto(listener, weTopics.getId());
            app.addRequestQueue(1003, request, this);
        } else
        {
            StringRequest request = HttpUtils.postPraiseDto(listener, weTopics.getId());
            app.addRequestQueue(1002, request, this);
        }
    }

    /**
     * 获取评论列表
     *
     * @param lastId
     */
    private void getReplies(int lastId)
    {
        // A cursor of 0 means a fresh load, so the local list is emptied first. Any other value is
        // the id of the last loaded reply, and the next page is appended after it.
        if (lastId == 0)
        {
            listAdapter.getList().clear();
        }
        StringRequest request = HttpUtils.getWeReplies(listener, weTopics.getId(), lastId);
        app.addRequestQueue(1004, request, this);
    }

    private void deleteReplies(int position)
    {
        // The parameter named position carries the reply id passed in from dialogOnclick.
        StringRequest request = HttpUtils.deleteWeReplies(listener, position);
        app.addRequestQueue(1005, request, this);
    }

    private void getPraises()
    {
        // The praise row is always reloaded from scratch, asking for one entry fewer than the
        // grid's column count. Example: 10 columns request 9 praises.
        gridAdapter.getList().clear();
        StringRequest request = HttpUtils.getWePraises(listener, weTopics.getId(), 0, (ScreenUtil.getInstance(this).getWidth() - ScreenUtil.getInstance(this).dip2px(40)) / ScreenUtil.getInstance(this).dip2px(30) - 1);
        app.addRequestQueue(1006, request, this);
    }

    /**
     * One listener serves every request in this screen, and the integer key given to
     * addRequestQueue picks the branch. Errors are ignored.
     */
    public RequestListener<String> listener = new RequestListener<String>()
    {
        @Override
        protected void onError(int key, int state, String error)
        {
        }

        @Override
        protected void onSuccess(int key, String result)
        {
            try
            {
                BaseOutput feedBack = null;
                WeReplyBase weReplyBase = null;
                WePraiseBase weLikeBase = null;
                int status = 0;
                switch (key)
                {
                    case 1001:
                        //评论
                        feedBack = JSON.parseObject(result, BaseOutput.class);
                        // After a successful reply, a FRIENDSAY record is sent under key 1009 and
                        // the reply count rises. If fewer than 15 replies are loaded, the list
                        // reloads from the first page; otherwise paging is re-armed so scrolling
                        // fetches more.
                        if (feedBack.getStatus() == 200)
                        {
                            StringRequest addRequest = HttpUtils.postLedouRecord(listener, "FRIENDSAY");
                            app.addRequestQueue(1009, addRequest, this);
                            weTopics.setReplyCount(weTopics.getReplyCount() + 1);
                            commentTextView.setText(weTopics.getReplyCount() + "");
                            if (listAdapter.getCount() < 15)
                            {
                                getReplies(0);
                            } else
                            {
                                isRefresh = true;
                            }
                        } else
                        {
                            VToast.showShort(feedBack.getMsg());
                        }
                        break;
                    case 1009:
//                        金币增加返回
                        JSONObject object = (JSONObject) JSON.parse(result);
                        // Both a status of 200 and non-empty data are required. An empty or
                        // missing data field means no score to show.
                        if (object.getInteger("status") == 200 && !TextUtils.isEmpty(object.getString("data")))
                        {

                            // The score inside data is what gets displayed.
                            UIHelper.showLedouGet(WeDetailActivity.this, object.getJSONObject("data").getInteger("score"));
                        }
                        break;
                    case 1002:
                        //点赞
                        feedBack = JSON.parseObject(result, BaseOutput.class);
                        if (feedBack.getStatus() == 200)
                        {
                            // Local state changes only after the server confirms. The praise row
                            // is then reloaded to show the new list of avatars.
                            weTopics.setHasPraise(true);
                            weTopics.setPraiseCount(weTopics.getPraiseCount() + 1);
                            replyTextView.setText(weTopics.getPraiseCount() + "");
                            replyImage.setImageResource(R.mipmap.icon_like_true);
                            getPraises();
                        } else
                        {
                            VToast.showShort(feedBack.getMsg());
                        }
                        break;
                    case 1003:
                        feedBack = JSON.parseObject(result, BaseOutput.class);
                        if (feedBack.getStatus() == 200)
                        {
                            // Mirror of 1002: clears the flag, lowers the count, restores the
                            // plain icon and reloads the praises.
                            weTopics.setHasPraise(false);
                            weTopics.setPraiseCount(weTopics.getPraiseCount() - 1);
                            replyTextView.setText(weTopics.getPraiseCount() + "");
                            replyImage.setImageResource(R.mipmap.icon_like);

                            getPraises();
                        } else
                        {
                            VToast.showShort(feedBack.getMsg());
                        }
                        break;
                    case 1004:
                        //获取评论列表
                        weReplyBase = JSON.parseObject(result, WeReplyBase.class);
                        if (weReplyBase.getStatus() == 200)
                        {
                            // A page of 15 or more replies counts as full and re-arms scroll
                            // paging; a shorter page ends paging. The "no more data" toast appears
                            // only when more than 20 replies are loaded. Example: a second page of
                            // 8 after 15 makes 23 and shows the toast.
                            listAdapter.addList(weReplyBase.getData());
                            if (weReplyBase.getData().size() >= 15)
                            {
                                isRefresh = true;
                            } else
                            {
                                if (listAdapter.getList().size() > 20)
                                {
                                    VToast.showLong("没有更多数据");
                                }
                                isRefresh = false;
                            }
                        } else
                        {
                            VToast.showShort(weReplyBase.getMsg());
                        }
                        break;
                    case 1005:
                        //删除评论
                        feedBack = JSON.parseObject(result, BaseOutput.class);
                        if (feedBack.getStatus() == 200)
                        {
                            // Only the count changes here; the row was already removed in
                            // dialogOnclick.
                            weTopics.setReplyCount(weTopics.getReplyCount() - 1);
                            commentTextView.setText(weTopics.getReplyCount() + "");
                        } else
                        {
                            VToast.showShort(feedBack.getMsg());
                        }
                        break;
                    case 1006:
                        //获取赞
                        weLikeBase = JSON.parseObject(result, WePraiseBase.class);
                        if (weLikeBase.getStatus() == 200)
                        {
                            // An empty praise list hides the whole praise row.
                            if (weLikeBase.getData().size() == 0)
                            {
                                zanLayout.setVisibility(View.GONE);
                            } else
                            {
                                gridAdapter.addList(weLikeBase.getData());
                                zanLayout.setVisibility(View.VISIBLE);
                            }
                        } else
                        {
                            VToast.showShort(weLikeBase.getMsg());
                        }
                        break;
                    case 1007:
                        //删除帖子
                        feedBack = JSON.parseObject(result, BaseOutput.class);
                        if (feedBack.getStatus() == 200)
                        {
                            // A successful topic deletion posts WeDetailEvent with a null topic
                            // and closes the screen.
                            EventBus.getDefault().post(new WeDetailEvent(position, null, activityName));
                            finish();
                        } else
                        {
                            VToast.showShort(feedBack.getMsg());
                        }
                        break;
                    case 1008:
                        status = JSONObject.parseObject(result).getInteger("status");
                        // data is read as a JSON array whose first element is the message shown on
                        // success.
                        String data = JSONObject.parseObject(result).getJSONArray("data").getString(0);
                        if (status == 200)
                        {

                            VToast.showShort(data);
                        } else
                        {
                            VToast.showShort("举报失败");
                        }
                        break;
                }
            } catch (Exception e)
            {
                // Any exception while parsing or handling a response is caught, and only the
                // progress dialog is dismissed.
                WeDetailActivity.this.dismissProgressDialog();
            }

        }
    };

    /**
     * websocket
     *
     * @param webSocketEvent
     */
    @Subscribe
    public void onEventMainThread(WebSocketEvent webSocketEvent)
    {
        VToast.showLong("onEventMainThread");
        // Events whose last user is the current user are skipped, because this screen updates its
        // own praises and replies from its HTTP responses.
        if (!DocTalkApplication.getInstance().getUserName().equals(webSocketEvent.getLastUserId()))
        {
            if (webSocketEvent.getPraise() != null && webSocketEvent.getPraise().size() != 0)
            {
                // Only the first praise in the event is checked against the loaded avatars. If
                // that user is already present, nothing is added. Otherwise, every praise in the
                // event is appended and the count rises by one.
                boolean isShow = true;
                for (int i = 0; i < gridAdapter.getList().size(); i++)
                {
                    if (gridAdapter.getList().get(i).getUserId().equals(webSocketEvent.getPraise().get(0).getUserId()))
                    {
                        isShow = false;
                    }
                }
                if (isShow)
                {
                    gridAdapter.getList().addAll(webSocketEvent.getPraise());
                    weTopics.setPraiseCount(weTopics.getPraiseCount() + 1);
                    WeDetailActivity.this.runOnUiThread(() ->
                    {
                        gridAdapter.notifyDataSetChanged();
                        replyTextView.setText(weTopics.getPraiseCount() + "");
                    });
                }
            }
            if (webSocketEvent.getReplies() != null && webSocketEvent.getReplies().size() != 0)
            {
                // Incoming replies are appended at the end without any duplicate check. The reply
                // count rises by one per event, however many replies it carries.
                listAdapter.getList().addAll(webSocketEvent.getReplies());
                weTopics.setReplyCount(weTopics.getReplyCount() + 1);
                WeDetailActivity.this.runOnUiThread(() ->
                {
                    listAdapter.notifyDataSetChanged();
                    commentTextView.setText(weTopics.getReplyCount() + "");
                });

            }
        }
    }

    @Override
    protected boolean isApplyEventBus()
    {
        return true;
    }

    /**
     * 营养师状况
     *
     * @param textView
     * @param i
     */
    public static void spannableStringBuilderString(TextView textView, String msg, String i)
    {
        // Builds label plus rating text and colors only the rating part. "适宜", "过多", "偏少" and "未知"
        // each get their own color, and any other value keeps the default gray. Example: label
        // "谷薯类 " (length 4) with rating "适宜" colors characters 4 to 6.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append(msg);
        spannableString.append(i);
        int color = Color.parseColor("#727272");
        switch (i)
        {
            case "适宜":
                color = Color.parseColor("#1ac175");
                break;
            case "过多":
                color = Color.parseColor("#f7594d");
                break;
            case "偏少":
                color = Color.parseColor("#29bed5");
                break;
            case "未知":
                color = Color.parseColor("#9f9f9f");
                break;
            default:
                break;
        }
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        // SPAN_EXCLUSIVE_INCLUSIVE means any text inserted at the end of the span would also take
        // the color.
        spannableString.setSpan(colorSpan, msg.length(), msg.length() + i.length(),
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);

    }
}

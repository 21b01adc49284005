/*
 * Shows one chat, single or group, and lets the doctor send text to it. initData reads the target
 * id and chat type from the intent, loads a group through the client's group manager when needed,
 * opens the client's conversation for that id and binds a list adapter over the local messages
 * list. The first load and each send run refreshMessages, which copies every message in the
 * conversation into that list and scrolls to the end. The static activityInstance lets another
 * screen close this one, and onDestroy clears it only while it still points here.
 */
package cn.com.calrezo.babytalk.doctor.huanxin.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.ui.activity.chat.GroupMembersActivity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页. Extras: EaseConstant.EXTRA_USER_ID (the user's or group's chat id, for a service group its
 * emgroupId), EaseConstant.EXTRA_CHAT_TYPE (CHATTYPE_SINGLE, the default, or CHATTYPE_GROUP) and,
 * for a group the chat client does not know yet, EXTRA_GROUP_NAME.
 */
public class ChatActivity extends BaseSwipeBackActivity implements View.OnClickListener {
    /**
     * Intent key for the group name that is passed to loadGroup when the chat is a group.
     */
    public static final String EXTRA_GROUP_NAME = "groupName";

    /**
     * The open chat screen. GroupMembersActivity finishes it when it dissolves the group.
     */
    public static ChatActivity activityInstance;

    private TextView tvTitle;
    private TextView tvRight;
    private ListView listView;
    private EditText etMessage;
    private Button btnSend;

    private String toChatId;
    private boolean isGroup;
    private EMConversation conversation;
    /**
     * Backing list of the adapter; refreshMessages clears and refills it in place, so the adapter
     * must keep this same list object.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private ArrayAdapter<EMMessage> adapter;

    @Override
    protected int getContentView() {
        return R.layout.em_activity_chat;
    }

    @Override
    protected void initView() {
        activityInstance = this;
        // em_activity_chat holds only the container: the title bar, message list and input row go
        // into it here.
        FrameLayout container = (FrameLayout) findViewById(R.id.container);
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        container.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View titleBar = LayoutInflater.from(this).inflate(R.layout.actionbar_top, panel, false);
        panel.addView(titleBar);
        tvTitle = (TextView) titleBar.findViewById(R.id.tv_title);
        tvRight = (TextView) titleBar.findViewById(R.id.tv_right);
        listView = new ListView(this);
        // Height 0 with weight 1 gives the list all the height left between the title bar and the
        // input row, so the input row stays at the bottom however many messages there are.
        panel.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(this);
        panel.addView(inputRow);
        etMessage = new EditText(this);
        // Width 0 with weight 1 gives the text field all the width the send button does not need.
        inputRow.addView(etMessage, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        btnSend = new Button(this);
        btnSend.setText("发送");
        inputRow.addView(btnSend);
    }

    @Override
    protected void initData() {
        toChatId = getIntent().getStringExtra(EaseConstant.EXTRA_USER_ID);
        // When the chat-type extra is missing it falls back to CHATTYPE_SINGLE, so only an
        // explicit CHATTYPE_GROUP makes this a group chat.
        isGroup = getIntent().getIntExtra(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE) == EaseConstant.CHATTYPE_GROUP;
        // The title defaults to the raw chat id; a group that has a name replaces it below.
        String title = toChatId;
        if (isGroup) {
            // The group comes from the doctor's service-group list, so the chat client learns of
            // it here; a group it knows keeps its name and blocking state.
            EMGroup group = EMClient.getInstance().groupManager().loadGroup(toChatId, getIntent().getStringExtra(EXTRA_GROUP_NAME));
            if (group.getGroupName() != null) {
                title = group.getGroupName();
            }
            tvRight.setText("群成员");
        } else {
            tvRight.setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        // The last argument asks the client to create the conversation if it does not exist yet,
        // so a first chat starts with an empty history.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatId,
                isGroup ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        adapter = new ArrayAdapter<EMMessage>(this, R.layout.em_row_search_message, R.id.message, messages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView writes the message's toString into R.id.message, and the lines
                // below overwrite that text.
                View view = super.getView(position, convertView, parent);
                EMMessage message = getItem(position);
                // Only the doctor's own messages exist here: no chat server delivers others'.
                ((TextView) view.findViewById(R.id.name)).setText("我");
                ((TextView) view.findViewById(R.id.message)).setText(message.getBody().getMessage());
                ((TextView) view.findViewById(R.id.time)).setText(DateFormat.format("MM-dd HH:mm", message.getMsgTime()));
                return view;
            }
        };
        listView.setAdapter(adapter);
        refreshMessages();
    }

    @Override
    protected void initListener() {
        btnSend.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == btnSend) {
            String text = etMessage.getText().toString().trim();
            // Input that is empty or only whitespace is ignored, and nothing is sent.
            if (TextUtils.isEmpty(text)) {
                return;
            }
            EMMessage message = EMMessage.createTxtSendMessage(text, toChatId);
            // createTxtSendMessage builds a single-chat message by default, so a group chat must
            // switch the type before sending.
            if (isGroup) {
                message.setChatType(EMMessage.ChatType.GroupChat);
            }
            EMClient.getInstance().chatManager().sendMessage(message);
            // The field is cleared and the list is refreshed right after sendMessage hands the
            // message over, without waiting for a send result.
            etMessage.setText("");
            refreshMessages();
        } else if (v == tvRight) {
            Intent intent = new Intent(this, GroupMembersActivity.class);
            // GroupMembersActivity receives the group's chat id under the key emgroupId.
            intent.putExtra("emgroupId", toChatId);
            startActivity(intent);
        }
    }

    private void refreshMessages() {
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        if (!messages.isEmpty()) {
            listView.setSelection(messages.size() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        // If a newer chat screen has already replaced activityInstance, destroying this older one
        // must not clear that reference.
        if (activityInstance == this) {
            activityInstance = null;
        }
        super.onDestroy();
    }

    @Override
    protected Base.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isApplyEventBus() {
        return false;
    }
}

/*
 * Lists every conversation the chat client holds, newest first, and opens ChatActivity for the one
 * tapped. onActivityCreated builds the adapter over the conversations list. onResume, which the
 * fragment lifecycle runs after that, refills and sorts the list, so the adapter already exists by
 * then. Each row shows the titleOf name and the last message's text and time.
 */
package cn.com.calrezo.babytalk.doctor.huanxin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 会话列表: the chat client's conversations, newest message first; a tap opens the chat.
 */
public class ConversationListFragment extends ListFragment {
    /**
     * Adapter backing list, cleared and refilled in place on each resume.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private ArrayAdapter<EMConversation> adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The text view id R.id.name only receives the item's toString from super.getView, and the
        // title line below replaces it.
        adapter = new ArrayAdapter<EMConversation>(getActivity(), R.layout.em_row_search_message, R.id.name, conversations) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                EMConversation conversation = getItem(position);
                EMMessage last = conversation.getLastMessage();
                ((TextView) view.findViewById(R.id.name)).setText(titleOf(conversation));
                ((TextView) view.findViewById(R.id.message)).setText(last == null ? "" : last.getBody().getMessage());
                ((TextView) view.findViewById(R.id.time)).setText(last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
                return view;
            }
        };
        setListAdapter(adapter);
        setEmptyText("暂无会话");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Conversations change in the chat screen, so the list is read again on every return.
        conversations.clear();
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        Collections.sort(conversations, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation a, EMConversation b) {
                // The arguments are swapped to give a descending order: last-message times of 200
                // and 100 put the 200 conversation first.
                return Long.compare(timeOf(b), timeOf(a));
            }
        });
        // Only this call tells the list to redraw after the refill and the sort.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        EMConversation conversation = adapter.getItem(position);
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.putExtra(EaseConstant.EXTRA_USER_ID, conversation.conversationId());
        // Group conversations open as CHATTYPE_GROUP, and every other conversation type opens as a
        // single chat.
        intent.putExtra(EaseConstant.EXTRA_CHAT_TYPE, conversation.getType() == EMConversation.EMConversationType.GroupChat
                ? EaseConstant.CHATTYPE_GROUP : EaseConstant.CHATTYPE_SINGLE);
        startActivity(intent);
    }

    /** A group shows its name, a single chat the other user's id. */
    private static String titleOf(EMConversation conversation) {
        EMGroup group = EMClient.getInstance().groupManager().getGroup(conversation.conversationId());
        // A group whose name is null also falls back to the conversation id.
        return group != null && group.getGroupName() != null ? group.getGroupName() : conversation.conversationId();
    }

    /** Conversations without messages go last. */
    private static long timeOf(EMConversation conversation) {
        EMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.getMsgTime();
    }
}

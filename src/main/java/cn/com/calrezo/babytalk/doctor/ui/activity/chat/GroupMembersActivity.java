/*
 * Shows a preview of a chat group's members and a switch that blocks or unblocks the group's
 * messages. initData reads the group id and loads the local EMGroup. It then starts updateGroup to
 * set the switch from the group's blocked flag, binds MemberAdapter over groupMemberList and
 * queues a member request tagged 1001. That request's listener fills the list and the count and
 * more-members labels. SDK calls run on new threads and apply their results through runOnUiThread.
 * isPingbi, the two switch images and the shared progressDialog are the state that updateGroup,
 * toggleBlockGroup and deleteGrop touch.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.chat;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.base.Base;
import cn.com.calrezo.babytalk.doctor.base.BaseSwipeBackActivity;
import cn.com.calrezo.babytalk.doctor.huanxin.ui.ChatActivity;
import cn.com.calrezo.babytalk.doctor.ui.adapter.MemberAdapter;
import cn.com.calrezo.babytalk.doctor.utils.HttpUtils;
import cn.com.calrezo.babytalk.doctor.utils.VToast;
import cn.com.calrezo.babytalk.doctor.utils.volley.RequestListener;
import cn.com.calrezo.babytalk.doctor.utils.volley.StringRequest;
import cn.com.calrezo.babytalk.doctor.widget.NoScrollGridView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMPushConfigs;
import com.hyphenate.easeui.domain.GroupMember;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 群成员
 */
public class GroupMembersActivity extends BaseSwipeBackActivity implements View.OnClickListener {
	private static final String TAG = "GroupMembersActivity";
	private static final int REQUEST_CODE_ADD_USER = 0;
	private static final int REQUEST_CODE_EXIT = 1;
	private static final int REQUEST_CODE_EXIT_DELETE = 2;

	private static final int REQUEST_CODE_EDIT_GROUPNAME = 5;
	private static final int REQUEST_CODE_EDIT_GROUP_DESCRIPTION = 6;
	private static final int REQUEST_CODE_EDIT_GROUP_EXTENSION = 7;

	private NoScrollGridView gridView;

	/**
	 * Shown while group messages are not blocked; updateGroup and toggleBlockGroup each leave one
	 * of ivClose and ivOpen visible and the other gone.
	 */
	private ImageView ivClose;

	/**
	 * Shown while group messages are blocked.
	 */
	private ImageView ivOpen;

	private TextView tvTitle;

	private TextView tvRight;

	/**
	 * Created lazily, either by createProgressDialog or in onActivityResult, and reused by the
	 * block, unblock and dissolve flows.
	 */
	private ProgressDialog progressDialog;
	/**
	 * Local EMGroup for emgroupId; updateGroup reads its isMsgBlocked flag to set the switch.
	 */
	private EMGroup group;

	private ImageView ivRight;

	private TextView tvNum;

	private TextView tvMore;

	private TextView tvClose;

	private MemberAdapter memberAdapter;

	/**
	 * Read from the push manager in initData; when it is null, updateGroup asks the server for the
	 * configs.
	 */
	private EMPushConfigs pushConfigs;

	private String emgroupId = "";

	/**
	 * 群成员列表
	 */
	private List<GroupMember> groupMemberList = new ArrayList<>();

	/**
	 * 正在屏蔽
	 */
	private boolean isPingbi = false;

	@Override
	protected void initView() {
		tvMore = (TextView) findViewById(R.id.tv_more);
		tvNum = (TextView) findViewById(R.id.tv_num);
		tvClose = (TextView) findViewById(R.id.tv_close);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		tvRight = (TextView) findViewById(R.id.tv_right);
		ivClose = (ImageView) findViewById(R.id.iv_switch_close);
		ivOpen = (ImageView) findViewById(R.id.iv_switch_open);
		ivRight = (ImageView) findViewById(R.id.iv_right);
		gridView = (NoScrollGridView) findViewById(R.id.gridView);
	}

	@Override
	protected void initData() {
		// The launching Intent must carry extras with an "emgroupId" string.
		emgroupId = getIntent().getExtras().getString("emgroupId");
		tvTitle.setText("群成员");
		tvRight.setVisibility(View.GONE);
		ivRight.setVisibility(View.GONE);
		pushConfigs = EMClient.getInstance().pushManager().getPushConfigs();
		group = EMClient.getInstance().groupManager().getGroup(emgroupId);
		// Runs before the adapter exists, which works because updateGroup only touches the switch
		// views and isPingbi.
		updateGroup();
		memberAdapter = new MemberAdapter(this, 8, groupMemberList);
		gridView.setAdapter(memberAdapter);
		StringRequest request = HttpUtils.getMembersByhuanxinGroupId(listener, emgroupId);
		// 1001 is the code onSuccess checks before handling the reply.
		app.addRequestQueue(1001, request, this);
	}

	@Override
	protected void initListener() {
		tvMore.setOnClickListener(this);
		ivClose.setOnClickListener(this);
		ivOpen.setOnClickListener(this);
		tvClose.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_more:
			Intent intent = new Intent(this, AllMembersActivity.class);
			// Passes the same group id so AllMembersActivity requests the full member list for
			// this group.
			intent.putExtra("emgroupId", emgroupId);
			startActivity(intent);
			break;
		case R.id.iv_switch_open:
			// Both switch images call the same toggle; the direction comes from isPingbi, not from
			// which image was tapped.
			toggleBlockGroup();
			break;
		case R.id.iv_switch_close:
			toggleBlockGroup();
			break;
		}
	}

	/**
	 * 解散群组
	 */
	private void deleteGrop() {
		// Dissolves the group with destroyGroup on a new thread. On success it closes the dialog,
		// sets RESULT_OK, and finishes this screen and any open ChatActivity. On failure it shows
		// the dissolve-failed text followed by the exception message. progressDialog must already
		// exist, which onActivityResult ensures before calling.
		final String st5 = getResources().getString(R.string.Dissolve_group_chat_tofail);
		new Thread(new Runnable() {
			public void run() {
				try {
					EMClient.getInstance().groupManager().destroyGroup(emgroupId);
					runOnUiThread(new Runnable() {
						public void run() {
							progressDialog.dismiss();
							setResult(RESULT_OK);
							finish();
							if (ChatActivity.activityInstance != null)
								ChatActivity.activityInstance.finish();
						}
					});
				} catch (final Exception e) {
					runOnUiThread(new Runnable() {
						public void run() {
							progressDialog.dismiss();
							Toast.makeText(getApplicationContext(), st5 + e.getMessage(), Toast.LENGTH_LONG).show();
						}
					});

				}
			}
		}).start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		final String st6 = getResources().getString(R.string.being_added);
		final String st7 = getResources().getString(R.string.is_quit_the_group_chat);
		final String st8 = getResources().getString(R.string.chatting_is_dissolution);
		final String st9 = getResources().getString(R.string.are_empty_group_of_news);
		final String st10 = getResources().getString(R.string.is_modify_the_group_name);
		final String st11 = getResources().getString(R.string.Modify_the_group_name_successful);
		final String st12 = getResources().getString(R.string.change_the_group_name_failed_please);
		final String st13 = getResources().getString(R.string.is_modify_the_group_description);
		final String st14 = getResources().getString(R.string.Modify_the_group_description_successful);
		final String st15 = getResources().getString(R.string.change_the_group_description_failed_please);
		final String st16 = getResources().getString(R.string.Modify_the_group_extension_successful);
		final String st17 = getResources().getString(R.string.change_the_group_extension_failed_please);
		// Cancelled or failed results return here before any dialog is built.
		if (resultCode != RESULT_OK)
			return;
		// Builds the dialog if needed. Only REQUEST_CODE_EXIT_DELETE goes on to a dissolve; any
		// other code just leaves the dialog created and hidden.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(GroupMembersActivity.this);
			progressDialog.setMessage(st6);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		if (requestCode == REQUEST_CODE_EXIT_DELETE) {
			progressDialog.setMessage(st8);
			progressDialog.show();
			deleteGrop();
		}
	}

	/**
	 * 屏蔽或解除屏蔽群组
	 */
	private void toggleBlockGroup() {
		// isPingbi picks the direction. The flag and switch images change only inside the success
		// callback, so a failed SDK call leaves both as they were and shows a toast.
		if (isPingbi) {
			EMLog.d(TAG, "change to unblock group msg");
			// Guarantees progressDialog is non-null before its message is set.
			createProgressDialog();
			progressDialog.setMessage(getString(R.string.Is_unblock));
			progressDialog.show();
			new Thread(new Runnable() {
				public void run() {
					try {
						EMClient.getInstance().groupManager().unblockGroupMessage(emgroupId);
						runOnUiThread(new Runnable() {
							public void run() {
								isPingbi = false;
								ivOpen.setVisibility(View.GONE);
								ivClose.setVisibility(View.VISIBLE);
								progressDialog.dismiss();
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
						runOnUiThread(new Runnable() {
							public void run() {
								progressDialog.dismiss();
								Toast.makeText(getApplicationContext(), R.string.remove_group_of, Toast.LENGTH_LONG).show();
							}
						});
					}
				}
			}).start();

		} else {
			final String st5 = getResources().getString(R.string.group_is_blocked);
			final String st6 = getResources().getString(R.string.group_of_shielding);
			EMLog.d(TAG, "change to block group msg");
			createProgressDialog();
			progressDialog.setMessage(st5);
			progressDialog.show();
			new Thread(new Runnable() {
				public void run() {
					try {
						EMClient.getInstance().groupManager().blockGroupMessage(emgroupId);
						runOnUiThread(new Runnable() {
							public void run() {
								isPingbi = true;
								ivOpen.setVisibility(View.VISIBLE);
								ivClose.setVisibility(View.GONE);
								progressDialog.dismiss();
							}
						});
					} catch (Exception e) {
						e.printStackTrace();
						runOnUiThread(new Runnable() {
							public void run() {
								progressDialog.dismiss();
								Toast.makeText(getApplicationContext(), st6, Toast.LENGTH_LONG).show();
							}
						});
					}
				}
			}).start();

		}
	}

	/**
	 * Returns the shared dialog, creating it once on first use; touches outside it do not dismiss
	 * it.
	 */
	private ProgressDialog createProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		return progressDialog;
	}

	/**
	 * On a new thread, fetches the push configs when none were cached and then the group
	 * announcement. Then, on the UI thread, it sets isPingbi and the switch images from
	 * group.isMsgBlocked().
	 */
	protected void updateGroup() {
		new Thread(new Runnable() {
			public void run() {
				try {
					// A failure to fetch the push configs is only logged and does not stop the
					// switch from being set.
					if (pushConfigs == null) {
						try {
							EMClient.getInstance().pushManager().getPushConfigsFromServer();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					try {
						// A HyphenateException here is printed, and the switch update below still
						// runs.
						EMClient.getInstance().groupManager().fetchGroupAnnouncement(emgroupId);
					} catch (HyphenateException e) {
						e.printStackTrace();
					}
					runOnUiThread(new Runnable() {
						public void run() {
							EMLog.d(TAG, "group msg is blocked:" + group.isMsgBlocked());
							// Blocked shows ivOpen and sets isPingbi, unblocked shows ivClose and
							// clears it, matching what toggleBlockGroup sets after each call.
							if (group.isMsgBlocked()) {
								// 屏蔽
								isPingbi = true;
								ivOpen.setVisibility(View.VISIBLE);
								ivClose.setVisibility(View.GONE);
							} else {
								isPingbi = false;
								ivOpen.setVisibility(View.GONE);
								ivClose.setVisibility(View.VISIBLE);
							}
						}
					});
				} catch (Exception e) {
				}
			}
		}).start();
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_group_members;
	}

	@Override
	protected Base.TransitionMode getOverridePendingTransitionMode() {
		return null;
	}

	@Override
	protected boolean isApplyEventBus() {
		return false;
	}

	/**
	 * 获取某群对应的成员
	 */
	public RequestListener<String> listener = new RequestListener<String>() {
		@Override
		protected void onSuccess(int requestCode, String responseInfo) {
			if (requestCode == 1001) {
				pd.dismiss();
				JSONObject jso = (JSONObject) JSON.parse(responseInfo);
				if (jso.getInteger("status") == 200) {
					if (jso.getJSONArray("data") != null && jso.getJSONArray("data").size() > 0) {
						// Members are appended to the list the adapter wraps, and the count label
						// then shows the size of data; for example, 12 entries give "群共12人".
						groupMemberList.addAll(JSONArray.parseArray(jso.getJSONArray("data").toJSONString(), GroupMember.class));
						memberAdapter.notifyDataSetChanged();
						tvNum.setVisibility(View.VISIBLE);
						tvNum.setText("群共" + jso.getJSONArray("data").size() + "人");
					}else{
						// A missing or empty data array hides the count and adds nothing.
						tvNum.setVisibility(View.GONE);
					}
					// tv_more appears only above 8 members: 9 or more shows it, and exactly 8
					// hides it.
					if (jso.getJSONArray("data") != null && jso.getJSONArray("data").size() > 8) {
						tvMore.setVisibility(View.VISIBLE);
					} else {
						tvMore.setVisibility(View.GONE);
					}
				}else {
					// Any status other than 200 shows the server's msg and leaves both labels as
					// they were.
					VToast.showShort(jso.getString("msg"));
				}
			}
		}

		@Override
		protected void onError(int requestCode, int errorCode, String msg) {
			pd.dismiss();
			VToast.showShort(msg);
		}
	};
}

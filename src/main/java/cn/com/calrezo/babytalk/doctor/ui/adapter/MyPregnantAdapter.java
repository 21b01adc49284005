/*
 * Backs an alphabetical list of pregnancy records. Each row shows a name, a week-and-day text
 * computed from getDateofprenatal, the bind status and a coloured risk dot, and the first row of
 * each initial-letter group carries a letter header. The adapter keeps two lists: list, the
 * caller's list, which is displayed and rewritten by filtering, and copyUserList, a full snapshot
 * that the filter searches and restores from. notifyDataSetChanged refreshes the snapshot from
 * list except when the filter itself triggers it, which keeps filtered rows from replacing the
 * full set. getSections builds the maps that getPositionForSection and getSectionForPosition read,
 * so it has to run before them.
 */
package cn.com.calrezo.babytalk.doctor.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.calrezo.babytalk.doctor.R;
import cn.com.calrezo.babytalk.doctor.WebService;
import cn.com.calrezo.babytalk.doctor.bean.MyPregnant;
import cn.com.calrezo.babytalk.doctor.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPregnantAdapter extends ArrayAdapter<MyPregnant> implements SectionIndexer {
	/**
	 * True only while publishResults calls notifyDataSetChanged, so the override skips copying the
	 * filtered rows into copyUserList.
	 */
	private boolean notiyfyByFilter;
	private MyFilter myFilter;
	/**
	 * The full row set searched by the filter; it is a separate ArrayList from list, so clearing
	 * list in publishResults leaves it intact.
	 */
	List<MyPregnant> copyUserList;
	private List<String> listStr;
	/**
	 * sectionOfPosition maps a row position to its section index, and positionOfSection maps a
	 * section index to its first row; getSections rebuilds both on every call.
	 */
	private SparseIntArray sectionOfPosition;
	private SparseIntArray positionOfSection;
	private Context context;
	private List<MyPregnant> list;

	public MyPregnantAdapter(Context context, int textViewResourceId, List<MyPregnant> objects) {
		super(context, textViewResourceId, objects);
		this.context=context;
		// list is the caller's own list, not a copy, so filtering clears and refills the caller's
		// list.
		this.list = objects;
		copyUserList=new ArrayList<MyPregnant>();
		copyUserList.addAll(list);
	}

	@Override
	public int getCount() {
		return list.size();
	}


	@Override
	public MyPregnant getItem(int position) {
		return list.get(position);
	}




	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder=null;
		View view;
		if(convertView==null){
			holder=new Holder();
			view=LayoutInflater.from(context).inflate(R.layout.item_my_pregnant,null);
			holder.tv_name=(TextView)view.findViewById(R.id.tv_name);
			holder.tv_week=(TextView)view.findViewById(R.id.tv_week);
			holder.tv_status=(TextView)view.findViewById(R.id.tv_status);
			holder.headerView=(TextView)view.findViewById(R.id.header);
			holder.iv_status=(ImageView)view.findViewById(R.id.iv_status);
			view.setTag(holder);
		}else{
			view=convertView;
			holder=(Holder)view.getTag();
		}
		// Row 0 always shows its letter; a later row shows its letter only when it differs from
		// the previous row's. A null letter after row 0, or an empty letter, shows no header. For
		// example, letters A, A, B put headers on rows 0 and 2.
		final String nickName = list.get(position).getInitialLetter();
		if(position!=0&&(nickName == null||nickName.equals(getItem(position-1).getInitialLetter()))){
			holder.headerView.setVisibility(View.GONE);
		}else{
			if (TextUtils.isEmpty(nickName)) {
				holder.headerView.setVisibility(View.GONE);
			} else {
				holder.headerView.setVisibility(View.VISIBLE);
				holder.headerView.setText(nickName);
			}
		}



		holder.tv_name.setText(list.get(position).getName());
		// A bound record (getHasbind() == 1) hides the status text; any other value shows the
		// unbound label in main_color.
		if(list.get(position).getHasbind()==1){
			holder.tv_status.setText("已绑定 ");
			holder.tv_status.setVisibility(View.GONE);
		}
		else{
			holder.tv_status.setVisibility(View.VISIBLE);
			holder.tv_status.setText("未绑定");
			holder.tv_status.setTextColor(context.getResources().getColor(R.color.main_color));
		}
		holder.iv_status.setVisibility(View.VISIBLE);
		holder.tv_week.setText(DateUtil.getWeekAndDaysByDueDate(list.get(position).getDateofprenatal(), true));
		String status = "";
		// For the app named xian, the risk value comes from getLevel and the status text stays
		// hidden; other apps use getHighriskdetail.
		if ("xian".equals(WebService.getCurrentUser().getAppName())) {
			status = list.get(position).getLevel();
			holder.tv_status.setVisibility(View.GONE);
		} else {
			status = list.get(position).getHighriskdetail();
		}
		// A null or empty risk gives the green dot, A gives yellow, B gives the shape_orgen
		// drawable and C gives red; any other value hides the dot, which is why the dot is made
		// visible again above for recycled rows.
		if (status == null || status.isEmpty()) {
			holder.iv_status.setImageResource(R.drawable.shape_green);
		} else if (status.equals("A")) {
			holder.iv_status.setImageResource(R.drawable.shape_yellow);
		} else if ("B".equals(status)) {
			holder.iv_status.setImageResource(R.drawable.shape_orgen);
		} else if ("C".equals(status)) {
			holder.iv_status.setImageResource(R.drawable.shape_red);
		} else {
			holder.iv_status.setVisibility(View.GONE);
		}

		return view;
	}
	@Override
	public Object[] getSections() {

		// Section 0 is always the search header string and owns row 0, whatever that row's letter.
		// From row 1 on, a new section opens each time the letter differs from the last section's.
		// For rows with letters A, A, B, B, row 0 stays in the header section, row 1 opens A, row
		// 2 opens B and row 3 stays in B.
		positionOfSection = new SparseIntArray();
		sectionOfPosition = new SparseIntArray();
		int count = getCount();
		listStr= new ArrayList<>();
		listStr.add(context.getString(R.string.search_header));
		positionOfSection.put(0, 0);
		sectionOfPosition.put(0, 0);
		for (int i = 1; i < count; i++) {
			String letter = getItem(i).getInitialLetter();
			int section = listStr.size() - 1;
			if (listStr.get(section) != null&&!listStr.get(section).equals(letter)) {
				listStr.add(letter);
				section++;
				positionOfSection.put(section, i);
			}
			sectionOfPosition.put(i, section);
		}
		return listStr.toArray(new String[listStr.size()]);
	}
	@Override
	public int getPositionForSection(int section) {
		// Both lookups return 0, the default of SparseIntArray.get, for keys that getSections did
		// not record.
		return positionOfSection.get(section);
	}
	@Override
	public int getSectionForPosition(int position) {
		return sectionOfPosition.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public Filter getFilter() {
		// mOriginalList is the same object as copyUserList, the full snapshot, so each non-empty
		// query searches every row. An empty query
		// brings back the full copyUserList.
		if (myFilter == null) {
			myFilter = new MyFilter(copyUserList);
		}
		return myFilter;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		if(!notiyfyByFilter){
			copyUserList.clear();
			copyUserList.addAll(list);
		}
	}


	protected class MyFilter extends Filter {
		List<MyPregnant> mOriginalList = null;

		public MyFilter(List<MyPregnant> myList) {
			this.mOriginalList = myList;
		}

		@Override
		protected synchronized FilterResults performFiltering(CharSequence prefix) {
			FilterResults results = new FilterResults();
			if (mOriginalList == null) {
				mOriginalList = new ArrayList<>();
			}
			if (prefix == null || prefix.length() == 0) {
				results.values = copyUserList;
				results.count = copyUserList.size();
			} else {
				String prefixString = prefix.toString();
				final int count = mOriginalList.size();
				final ArrayList<MyPregnant> newValues = new ArrayList<>();

				for (int i = 0; i < count; i++) {
					final MyPregnant value = mOriginalList.get(i);
					final String valueText = value.getName();

					// First match against the whole, non-splitted value
					if (valueText.startsWith(prefixString)) {
						newValues.add(value);
					} else {
						final String[] words = valueText.split(" ");
						final int wordCount = words.length;

						// Start at index 0, in case valueText starts with space(s)
						for (int k = 0; k < wordCount; k++) {
							if (words[k].startsWith(prefixString)) {
								newValues.add(value);
								break;
							}
						}
					}
				}

				results.values = newValues;
				results.count = newValues.size();
			}
			return results;
		}

		@Override
		protected synchronized void publishResults(CharSequence constraint, FilterResults results) {
			// Rows are replaced in place in list, so the caller's list now holds only the matches.
			list.clear();
			list.addAll((List) results.values);
			// The flag brackets notifyDataSetChanged so the override leaves copyUserList as the
			// full set. An empty result calls notifyDataSetInvalidated instead, which does not
			// touch the snapshot.
			if (results.count > 0) {
				notiyfyByFilter=true;
				notifyDataSetChanged();
				notiyfyByFilter=false;
			} else {
				notifyDataSetInvalidated();
			}
		}

	}
	// 内存对象
	private class Holder {

		TextView tv_name;
		TextView headerView;
		TextView tv_status;
		ImageView iv_status;
		TextView tv_week;
	}
}

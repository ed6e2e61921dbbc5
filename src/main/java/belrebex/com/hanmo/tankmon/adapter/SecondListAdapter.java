/*
 * Builds a two-level contact list from two string-array resources that are read once in the
 * constructor. One array holds the group names; the other holds, for each group, one string that
 * is split on commas into its members. Group i pairs with members[i], so both arrays must list
 * their groups in the same order, and members needs at least as many entries as groups. Group and
 * child rows both go through textView, which reuses or inflates a built-in one-line layout.
 */
package belrebex.com.hanmo.tankmon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import belrebex.com.hanmo.tankmon.R;

/**
 * The contacts: groups from R.array.maillist_group, each with the comma-separated members at the
 * same index of R.array.maillist_member.
 */
public class SecondListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private String[] groups;
    private String[][] members;

    public SecondListAdapter(Context context) {
        mContext = context;
        groups = context.getResources().getStringArray(R.array.maillist_group);
        String[] member = context.getResources().getStringArray(R.array.maillist_member);
        members = new String[member.length][];
        for (int i = 0; i < member.length; i++) {
            // split keeps any spaces around names and drops trailing empty strings. For example
            // "A,B,C" gives three members, "A,B,," gives two, and an empty string gives one empty
            // member.
            members[i] = member[i].split(",");
        }
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return members[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return members[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, so a child id recurs across groups and changes if the arrays
        // change; hasStableIds returns false, in line with that.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_expandable_list_item_1, groups[groupPosition], convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return textView(android.R.layout.simple_list_item_1, members[groupPosition][childPosition], convertView, parent);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Shared by group and child rows. The layout must contain a TextView with id text1, as both
     * built-in layouts used here do.
     */
    private View textView(int layout, String text, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layout, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(text);
        return convertView;
    }
}

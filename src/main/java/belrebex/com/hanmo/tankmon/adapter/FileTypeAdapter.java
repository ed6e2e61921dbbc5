/*
 * Backs a list of file paths shown in Android's built-in two-line row: the upper line is the name
 * after the last separator (for example "/sdcard/docs/a.txt" shows "a.txt") and the lower line is
 * the full path. setListData replaces the list and asks the attached list view to redraw.
 */
package belrebex.com.hanmo.tankmon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.io.File;
import java.util.List;

/**
 * The files of the chosen type: name above path.
 */
public class FileTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> listData;

    public FileTypeAdapter(Context context, List<String> listData) {
        mContext = context;
        this.listData = listData;
    }

    /**
     * Keeps the caller's list object itself, so changes made to it later show only after the next
     * notifyDataSetChanged.
     */
    public void setListData(List<String> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public Object getItem(int position) {
        return listData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is given. Passing parent with false takes its
            // layout params without attaching the row, since the list attaches it.
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Recycled rows keep their old texts, so both lines are set on every call.
        String path = listData.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(new File(path).getName());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(path);
        return convertView;
    }
}

/*
 * Shows NewsList items in Android's built-in two-line row, with the title above the content. The
 * list is the one given to the constructor, and this class offers no way to replace it.
 */
package belrebex.com.hanmo.tankmon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import belrebex.com.hanmo.tankmon.bean.NewsList;

/**
 * The news rows: title above content.
 */
public class NewsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewsList> newsLists;

    public NewsListAdapter(Context context, List<NewsList> newsLists) {
        mContext = context;
        this.newsLists = newsLists;
    }

    @Override
    public int getCount() {
        return newsLists.size();
    }

    @Override
    public Object getItem(int position) {
        return newsLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        // Both texts are set every time so that a recycled row never keeps the previous item's
        // title or content.
        NewsList news = newsLists.get(position);
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(news.getTitle());
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(news.getContent());
        return convertView;
    }
}

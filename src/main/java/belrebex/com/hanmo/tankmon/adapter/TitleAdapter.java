/*
 * Shows a horizontal strip of titles in a RecyclerView, and the constructor installs the
 * horizontal LinearLayoutManager itself. The selected index starts at 0. A tap changes it, rebinds
 * every row so they are recoloured (#009a61 for the selected title, #929292 for the rest), and
 * then reports the tap to the listener. That listener must be set before the first tap, because
 * onClick calls it unconditionally.
 */
package belrebex.com.hanmo.tankmon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrebex.com.hanmo.tankmon.R;

/**
 * The file type titles in one horizontal row; the selected one is green, the others grey.
 */
public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.ViewHolder> {
    private Context mContext;
    private String[] titles;
    private int selected = 0;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TitleAdapter(Context context, RecyclerView recyclerView, String[] titles) {
        mContext = context;
        this.titles = titles;
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.title.setText(titles[position]);
        holder.title.setTextColor(Color.parseColor(position == selected ? "#009a61" : "#929292"));
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition gives the row's position at the time of the tap rather than
                // the position captured at bind time. For example, tapping the second title sets
                // selected to 1.
                selected = holder.getAdapterPosition();
                notifyDataSetChanged();
                onItemClickListener.onItemClick(view, selected);
            }
        });
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        ViewHolder(View itemView) {
            super(itemView);
            // The item_title layout must have a TextView as its root, since the whole item view is
            // cast to one.
            title = (TextView) itemView;
        }
    }
}

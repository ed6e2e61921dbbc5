/*
 * Shows a news screen. onCreateView inflates the layout and has ButterKnife fill the annotated
 * view fields and click hooks. init then loads entries from TankMonDao into the list through
 * NewsListAdapter. The science and circle tiles each start another activity.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.adapter.NewsListAdapter;
import belrebex.com.hanmo.tankmon.bean.NewsList;
import belrebex.com.hanmo.tankmon.dao.TankMonDao;

public class MainNewsFragment extends Fragment{
    private NewsListAdapter newsListAdapter = null;
    /**
     * Starts as an empty list, but init replaces it with whatever queryNewsList returns, and the
     * adapter is built on that returned list.
     */
    private List<NewsList> newsLists = new ArrayList<>();
    /**
     * These fields are package-private because the binder in this package assigns them directly.
     */
    @Bind(R.id.news_science)
    LinearLayout news_science;
    @Bind(R.id.news_circle)
    LinearLayout news_circle;
    @Bind(R.id.news_reminding)
    LinearLayout news_reminding;
    @Bind(R.id.news_group)
    LinearLayout news_group;
    @Bind(R.id.news_lv)
    ListView news_lv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_news, container, false);
        // Binding must come before init, which dereferences news_lv. Calling init first would hit
        // a null field.
        ButterKnife.bind(MainNewsFragment.this, view);
        init();
        return view;
    }

    public void init(){
        // The query runs on the calling thread, which here is the main thread during view
        // creation.
        newsLists = TankMonDao.queryNewsList();
        newsListAdapter = new NewsListAdapter(getActivity(),newsLists);
        news_lv.setAdapter(newsListAdapter);
    }

    @OnClick(R.id.news_science)
    void scienceClick(){
        // getActivity() serves as the Context for the explicit Intent.
        startActivity(new Intent(getActivity(), TASActivity.class));
    }

    @OnClick(R.id.news_circle)
    void circleClick(){
        startActivity(new Intent(getActivity(), TTCActivity.class));
    }

    @OnClick(R.id.news_reminding)
    void remindingClick(){

    }

    @OnClick(R.id.news_group)
    void groupClick(){

    }
}

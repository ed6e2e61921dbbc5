/*
 * Shows the mail-list tab: a new-friends row that opens AddFriendsActivity, and an expandable list
 * filled by SecondListAdapter. onCreateView inflates the layout, binds the fields, then sets up
 * the adapter and the listener. Both helpers therefore depend on binding having run first.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.adapter.SecondListAdapter;

public class MainMailListFragment extends Fragment {


    @Bind(R.id.maillist_new_friends)
    LinearLayout maillist_new_friends;
    @Bind(R.id.maillist_elv)
    ExpandableListView maillist_elv;

    SecondListAdapter secondListAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_maillist, container, false);
        ButterKnife.bind(this, view);
        init();
        listener();
        return view;
    }

    public void init(){
        // getActivity supplies the adapter's context; the fragment is attached while onCreateView
        // runs.
        secondListAdapter=new SecondListAdapter(getActivity());
        maillist_elv.setAdapter(secondListAdapter);

    }

    public void listener(){
        maillist_elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false reports the click as unhandled, so the list's default
                // child-click handling still runs.
                return false;
            }
        });
    }

    @OnClick(R.id.maillist_new_friends)
    void newFriendsClick(){
        // Starts the add-friends screen without expecting a result back.
        startActivity(new Intent(getActivity(),AddFriendsActivity.class));
    }

}

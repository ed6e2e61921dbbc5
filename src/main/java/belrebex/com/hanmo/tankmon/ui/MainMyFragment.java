/*
 * Inflates the my tab's layout and passes it to ButterKnife, though the class declares no bound
 * fields or click methods, so the view is returned as inflated.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import belrebex.com.hanmo.tankmon.R;

public class MainMyFragment extends Fragment {


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_my, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

}

/*
 * Shows the help screen. onCreate sets the layout, binds the header view, then has init pass that
 * header and a fixed title to ViewUtil.headerinit.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

public class MyHelpActivity extends AppCompatActivity {
    @Bind(R.id.my_help_header)
    View my_help_header;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, because ButterKnife.bind(activity) searches the
        // activity's content view for my_help_header. Otherwise the field stays unset and init
        // fails.
        setContentView(R.layout.activity_my_help);
        ButterKnife.bind(MyHelpActivity.this);
        init();
    }

    public void init(){
        ViewUtil.headerinit(MyHelpActivity.this,my_help_header,"我的帮助");
    }
}

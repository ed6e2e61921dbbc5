/*
 * Shows a screen titled by its header. onCreate sets activity_tas as the layout, binds tas_header,
 * then has init pass that view and a fixed title to ViewUtil.headerinit.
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

public class TASActivity extends AppCompatActivity {
    @Bind(R.id.tas_header)
    View tas_header;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks tas_header up in the content
        // view. init relies on that binding.
        setContentView(R.layout.activity_tas);
        ButterKnife.bind(TASActivity.this);
        init();
    }

    public void init(){
        ViewUtil.headerinit(TASActivity.this,tas_header,"烟草农业科学");
    }
}

/*
 * Shows a screen titled by its header. onCreate sets activity_ttc as the layout, binds ttc_header,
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

public class TTCActivity extends AppCompatActivity {
    @Bind(R.id.ttc_header)
    View ttc_header;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks ttc_header up in the content
        // view. init relies on that binding.
        setContentView(R.layout.activity_ttc);
        ButterKnife.bind(TTCActivity.this);
        init();
    }

    public void init(){
        ViewUtil.headerinit(TTCActivity.this,ttc_header,"烟技圈");
    }
}

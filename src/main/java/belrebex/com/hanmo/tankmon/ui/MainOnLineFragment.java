/*
 * Hosts a BridgeWebView page. onCreateView inflates the layout, binds online_wv, then calls init.
 * init turns on script and storage support and loads the address held in
 * Constant.LOCAL_WEBVIEW_RUL.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.utils.Constant;

public class MainOnLineFragment extends Fragment{
    /**
     * Package-private so the binder can assign it.
     */
    @Bind(R.id.online_wv)
    BridgeWebView online_wv;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_online, container, false);
        ButterKnife.bind(MainOnLineFragment.this, view);
        init();
        return view;
    }

    public void init(){
        // The settings are applied before loadUrl so that the first page load already runs with
        // JavaScript, DOM storage, database and app cache enabled.
        final WebSettings webSettings = online_wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        online_wv.loadUrl(Constant.LOCAL_WEBVIEW_RUL);
    }
}

/*
 * Connects the online fragment's single web view. bind finds online_wv in the source, casts it to
 * BridgeWebView and stores it. unbind clears it.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import belrebex.com.hanmo.tankmon.R;

public class MainOnLineFragment$$ViewBinder<T extends MainOnLineFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Throws with this description if the source has no view with this id.
    view = finder.findRequiredView(source, R.id.online_wv, "field 'online_wv'");
    target.online_wv = finder.<BridgeWebView>castView(view, R.id.online_wv, "field 'online_wv'");
  }

  @Override public void unbind(T target) {
    target.online_wv = null;
  }
}

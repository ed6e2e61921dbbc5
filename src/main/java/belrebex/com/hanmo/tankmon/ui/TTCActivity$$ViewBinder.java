/*
 * Binds this screen's header. bind finds ttc_header in the source and stores it as a plain View.
 * unbind sets it back to null.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;

import belrebex.com.hanmo.tankmon.R;

public class TTCActivity$$ViewBinder<T extends TTCActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ttc_header, "field 'ttc_header'");
    target.ttc_header = view;
  }

  @Override public void unbind(T target) {
    target.ttc_header = null;
  }
}

/*
 * Binds this screen's header. bind finds tas_header in the source and stores it as a plain View.
 * unbind sets it back to null.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;

import belrebex.com.hanmo.tankmon.R;

public class TASActivity$$ViewBinder<T extends TASActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tas_header, "field 'tas_header'");
    target.tas_header = view;
  }

  @Override public void unbind(T target) {
    target.tas_header = null;
  }
}

/*
 * Binds the help screen's header. bind finds my_help_header in the source and stores it as a plain
 * View with no cast. unbind sets it back to null.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;

import belrebex.com.hanmo.tankmon.R;

public class MyHelpActivity$$ViewBinder<T extends MyHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_help_header, "field 'my_help_header'");
    target.my_help_header = view;
  }

  @Override public void unbind(T target) {
    target.my_help_header = null;
  }
}

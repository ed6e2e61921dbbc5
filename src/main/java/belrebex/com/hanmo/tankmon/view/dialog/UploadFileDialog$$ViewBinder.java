/*
 * Wires a ButterKnife binder for UploadFileDialog by finding each view by id in the inflated
 * layout, casting it and storing it in the dialog's fields. Two of those views also get debounced
 * click listeners that call back into the dialog. unbind clears the stored references.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import belrebex.com.hanmo.tankmon.R;

public class UploadFileDialog$$ViewBinder<T extends UploadFileDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.duf_title_tv, "field 'duf_title_tv'");
    target.duf_title_tv = finder.castView(view, R.id.duf_title_tv, "field 'duf_title_tv'");
    // This one view fills the field and is the click target, so the description string names both.
    // A failed lookup reports that text.
    view = finder.findRequiredView(source, R.id.duf_name, "field 'duf_name' and method 'pathClick'");
    target.duf_name = finder.castView(view, R.id.duf_name, "field 'duf_name'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.pathClick();
      }
    });
    view = finder.findRequiredView(source, R.id.duf_cancel, "field 'duf_cancel' and method 'cancelInstall'");
    target.duf_cancel = finder.castView(view, R.id.duf_cancel, "field 'duf_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.cancelInstall();
      }
    });
    view = finder.findRequiredView(source, R.id.duf_pb, "field 'duf_pb'");
    target.duf_pb = finder.castView(view, R.id.duf_pb, "field 'duf_pb'");
    view = finder.findRequiredView(source, R.id.duf_progress, "field 'duf_progress'");
    target.duf_progress = finder.castView(view, R.id.duf_progress, "field 'duf_progress'");
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.duf_title_tv = null;
    target.duf_name = null;
    target.duf_cancel = null;
    target.duf_pb = null;
    target.duf_progress = null;
  }
}

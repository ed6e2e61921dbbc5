/*
 * Looks up FileTypeActivity's header, title row and file list by id, casts the last two to their
 * field types, and stores all three on the activity; unbind sets all three fields back to null.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;

public class FileTypeActivity$$ViewBinder<T extends belrebex.com.hanmo.tankmon.ui.FileTypeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.file_type_header, "field 'file_type_header'");
    // The header field is a plain View, so it needs no cast, unlike the RecyclerView and ListView
    // below.
    target.file_type_header = view;
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.file_type_rv, "field 'file_type_rv'");
    target.file_type_rv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.file_type_rv, "field 'file_type_rv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.file_type_lv, "field 'file_type_lv'");
    target.file_type_lv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.file_type_lv, "field 'file_type_lv'");
  }

  @Override
  public void unbind(T target) {
    target.file_type_header = null;
    target.file_type_rv = null;
    target.file_type_lv = null;
  }
}

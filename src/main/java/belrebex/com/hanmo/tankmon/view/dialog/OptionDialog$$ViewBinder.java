/*
 * Links the three row fields of OptionDialog to views found in the bound source and attaches
 * debounced click listeners that call the dialog's add-friends and help handlers; unbind clears
 * the fields so the dialog no longer holds the views.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import belrebex.com.hanmo.tankmon.R;

public class OptionDialog$$ViewBinder<T extends OptionDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports the given description in its error when the id is absent, so each
    // of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.option_add_friends, "field 'option_add_friends' and method 'addFriendsClick'");
    target.option_add_friends = finder.castView(view, R.id.option_add_friends, "field 'option_add_friends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addFriendsClick();
      }
    });
    // The scan row gets no click listener, so tapping it does nothing.
    view = finder.findRequiredView(source, R.id.option_scan, "field 'option_scan'");
    target.option_scan = finder.castView(view, R.id.option_scan, "field 'option_scan'");
    view = finder.findRequiredView(source, R.id.option_my_help, "field 'option_my_help' and method 'myHelpClick'");
    target.option_my_help = finder.castView(view, R.id.option_my_help, "field 'option_my_help'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myHelpClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.option_add_friends = null;
    target.option_scan = null;
    target.option_my_help = null;
  }
}

/*
 * Binds MainMailListFragment's new-friends row and expandable list from the inflated view, and
 * wires the row to newFriendsClick through a debouncing click listener; unbind nulls both fields.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainMailListFragment$$ViewBinder<T extends belrebex.com.hanmo.tankmon.ui.MainMailListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // source is the fragment's inflated view rather than an activity, so lookups search only that
    // view tree.
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.maillist_new_friends, "field 'maillist_new_friends' and method 'newFriendsClick'");
    target.maillist_new_friends = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.maillist_new_friends, "field 'maillist_new_friends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newFriendsClick();
      }
    });
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.maillist_elv, "field 'maillist_elv'");
    target.maillist_elv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.maillist_elv, "field 'maillist_elv'");
  }

  @Override
  public void unbind(T target) {
    // The listeners stay on the views; only the fragment's references are dropped.
    target.maillist_new_friends = null;
    target.maillist_elv = null;
  }
}

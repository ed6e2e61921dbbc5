/*
 * Wires the news fragment's layout to its fields. bind looks up five views in the given source,
 * stores each on the target, and gives four of them click handlers that call back into the
 * fragment. unbind later clears those same five fields.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import belrebex.com.hanmo.tankmon.R;

public class MainNewsFragment$$ViewBinder<T extends MainNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws if the id is missing from source, and the description string
    // names the field and method in that error. castView then converts the view to the field's
    // declared type.
    view = finder.findRequiredView(source, R.id.news_science, "field 'news_science' and method 'scienceClick'");
    target.news_science = finder.castView(view, R.id.news_science, "field 'news_science'");
    // The debouncing listener drops a click that arrives before the main thread re-enables clicks,
    // so a fast double tap calls scienceClick once. target is final so that this anonymous class
    // can reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.scienceClick();
      }
    });
    view = finder.findRequiredView(source, R.id.news_circle, "field 'news_circle' and method 'circleClick'");
    target.news_circle = finder.castView(view, R.id.news_circle, "field 'news_circle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.circleClick();
      }
    });
    view = finder.findRequiredView(source, R.id.news_reminding, "field 'news_reminding' and method 'remindingClick'");
    target.news_reminding = finder.castView(view, R.id.news_reminding, "field 'news_reminding'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.remindingClick();
      }
    });
    view = finder.findRequiredView(source, R.id.news_group, "field 'news_group' and method 'groupClick'");
    target.news_group = finder.castView(view, R.id.news_group, "field 'news_group'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.groupClick();
      }
    });
    // The list view gets no listener, so its lookup message names only the field.
    view = finder.findRequiredView(source, R.id.news_lv, "field 'news_lv'");
    target.news_lv = finder.castView(view, R.id.news_lv, "field 'news_lv'");
  }

  /**
   * Only the fields are cleared; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.news_science = null;
    target.news_circle = null;
    target.news_reminding = null;
    target.news_group = null;
    target.news_lv = null;
  }
}

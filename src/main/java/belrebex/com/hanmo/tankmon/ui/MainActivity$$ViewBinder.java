/*
 * Connects MainActivity's fields to views in its layout and wires five of those views to its click
 * methods. bind runs through the ids in a fixed sequence: each view is looked up as required, cast
 * to the field's type and stored on the target. The four tab rows and the option icon also get a
 * debouncing click listener that calls the matching method. unbind clears every field so the
 * activity no longer references its views.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets this binder serve MainActivity and its subclasses, reaching their
 * package-private fields directly from the same package.
 */
public class MainActivity$$ViewBinder<T extends belrebex.com.hanmo.tankmon.ui.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout without this id stops binding
    // here.
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.main_news, "field 'main_news' and method 'newsClick'");
    target.main_news = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.main_news, "field 'main_news'");
    // The listener is attached to view before the variable is reused for the next id, so each
    // listener must follow its own lookup. Debouncing drops clicks that arrive in quick
    // succession, avoiding duplicate tab switches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call back into the activity whose views
        // were bound.
        target.newsClick();
      }
    });
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.main_maillist, "field 'main_maillist' and method 'maillistClick'");
    target.main_maillist = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.main_maillist, "field 'main_maillist'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.maillistClick();
      }
    });
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.main_online, "field 'main_online' and method 'onlineClick'");
    target.main_online = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.main_online, "field 'main_online'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlineClick();
      }
    });
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.main_my, "field 'main_my' and method 'myClick'");
    target.main_my = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.main_my, "field 'main_my'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myClick();
      }
    });
    // The icon and label fields get no listener; setChioceItem only recolors them.
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.news_iv, "field 'news_iv'");
    target.news_iv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.news_iv, "field 'news_iv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.maillist_iv, "field 'maillist_iv'");
    target.maillist_iv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.maillist_iv, "field 'maillist_iv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.online_iv, "field 'online_iv'");
    target.online_iv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.online_iv, "field 'online_iv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.my_iv, "field 'my_iv'");
    target.my_iv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.my_iv, "field 'my_iv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.news_tv, "field 'news_tv'");
    target.news_tv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.news_tv, "field 'news_tv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.maillist_tv, "field 'maillist_tv'");
    target.maillist_tv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.maillist_tv, "field 'maillist_tv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.online_tv, "field 'online_tv'");
    target.online_tv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.online_tv, "field 'online_tv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.my_tv, "field 'my_tv'");
    target.my_tv = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.my_tv, "field 'my_tv'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.main_option, "field 'main_option' and method 'optionClick'");
    target.main_option = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.main_option, "field 'main_option'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionClick();
      }
    });
    // main_seek and main_more are bound without listeners; setChioceItem toggles their visibility.
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.main_seek, "field 'main_seek'");
    target.main_seek = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.main_seek, "field 'main_seek'");
    view = finder.findRequiredView(source, belrebex.com.hanmo.tankmon.R.id.main_more, "field 'main_more'");
    target.main_more = finder.castView(view, belrebex.com.hanmo.tankmon.R.id.main_more, "field 'main_more'");
  }

  @Override
  public void unbind(T target) {
    target.main_news = null;
    target.main_maillist = null;
    target.main_online = null;
    target.main_my = null;
    target.news_iv = null;
    target.maillist_iv = null;
    target.online_iv = null;
    target.my_iv = null;
    target.news_tv = null;
    target.maillist_tv = null;
    target.online_tv = null;
    target.my_tv = null;
    target.main_option = null;
    target.main_seek = null;
    target.main_more = null;
  }
}

/*
 * Opens a cancelable options menu near the top of the screen and sends two of its rows to other
 * screens. show inflates dialog_option, binds the annotated rows to this object, then displays the
 * dialog and moves it into position. Clicks reach addFriendsClick and myHelpClick through the
 * bound listeners, and each starts an activity from the stored context.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.ui.AddFriendsActivity;
import belrebex.com.hanmo.tankmon.ui.MyHelpActivity;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

public class OptionDialog {
  private AlertDialog mAlertdialog;
  private Context mContext;
  @Bind(R.id.option_add_friends) LinearLayout option_add_friends;
  @Bind(R.id.option_scan) LinearLayout option_scan;
  @Bind(R.id.option_my_help) LinearLayout option_my_help;

  public OptionDialog(Context context) {
    mContext = context;
  }

  public void show() {
    mAlertdialog = new AlertDialog.Builder(mContext, R.style.Dialog).create();
    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_option, null);
    // The click listeners are attached during this call, so it must run before the rows respond to
    // taps.
    ButterKnife.bind(this, view);
    mAlertdialog.show();
    ViewUtil.setDailogPosition(mContext, mAlertdialog, view, Gravity.TOP, 50, 0, "");
    mAlertdialog.setCancelable(true);
  }

  @OnClick(R.id.option_add_friends)
  void addFriendsClick() {
    mContext.startActivity(new Intent(mContext, AddFriendsActivity.class));
  }

  @OnClick(R.id.option_my_help)
  void myHelpClick() {
    mContext.startActivity(new Intent(mContext, MyHelpActivity.class));
  }
}

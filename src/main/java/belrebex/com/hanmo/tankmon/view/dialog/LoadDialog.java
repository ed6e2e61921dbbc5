/*
 * Shows a non-cancelable, centered loading dialog built from the dialog_load layout on a
 * transparent style, and closes it on request; cancel only has an effect after show has run.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

public class LoadDialog {
  /**
   * Stays null until show runs, so calling cancel first does nothing instead of failing.
   */
  private AlertDialog mAlertdialog = null;
  private Context mContext;

  public LoadDialog(Context context) {
    mContext = context;
  }

  public void show() {
    mAlertdialog = new AlertDialog.Builder(mContext, R.style.TransparentDialog).create();
    View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_load, null);
    mAlertdialog.setView(mView);

    ViewUtil.setDailogPosition(mContext, mAlertdialog, mView, Gravity.CENTER, 0, 0, "");

    mAlertdialog.show();
    mAlertdialog.setCancelable(false);
  }

  public void cancel() {
    if (mAlertdialog != null) {
      mAlertdialog.cancel();
    }
  }
}

/*
 * Offers an app update described by a VersionEntity, downloads the package while showing progress,
 * then hands it to the system installer. Tapping confirm puts a Handler into the shared
 * ViewUtil.mHandler field and starts the download. Progress messages posted to that handler drive
 * the bar. Cancel aborts queued OkHttp calls and closes the dialog. At 100 percent the dialog
 * closes, and slientAPK launches the installer and then ends this process.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.model.VersionEntity;
import belrebex.com.hanmo.tankmon.utils.Constant;
import belrebex.com.hanmo.tankmon.utils.OkhttpUtil;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

public class UploadAPPDialog {
  private Context mContext;
  private TextView confirm;
  private TextView cancel;
  private TextView content;
  private TextView progress;
  private String fileName;
  private String url;
  private RelativeLayout mRelativeLayout;
  private ProgressBar mProgressbar;
  /**
   * Download directory; the full package path is built as this directory, a slash, then fileName.
   */
  private String filePath = Constant.PROJECT_FILE_APHT;
  private AlertDialog mAlertdialog;

  public UploadAPPDialog(Context context) {
    mContext = context;
  }

  /**
   * Name and url are stored here because the download and install steps read them later; the
   * progress area stays hidden until confirm is tapped.
   */
  public void show(VersionEntity versionEntity) {
    fileName = versionEntity.getName();
    url = versionEntity.getUrl();
    mAlertdialog = new AlertDialog.Builder(mContext, R.style.TransparentDialog).create();
    View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_upload_app, null);
    initView(view);
    initListener();

    mAlertdialog.show();
    ViewUtil.setDailogPosition(mContext, mAlertdialog, view, Gravity.CENTER, 0, 0, "");
    mAlertdialog.setCancelable(false);
    mRelativeLayout.setVisibility(View.GONE);
    content.setText(versionEntity.getContent());
  }

  public void initView(View v) {
    confirm = (TextView) v.findViewById(R.id.uad_confirm);
    cancel = (TextView) v.findViewById(R.id.uad_cancel);
    content = (TextView) v.findViewById(R.id.uad_content);
    progress = (TextView) v.findViewById(R.id.uad_progress);
    mRelativeLayout = (RelativeLayout) v.findViewById(R.id.uad_rl);
    mProgressbar = (ProgressBar) v.findViewById(R.id.uad_pb);
  }

  public void initListener() {
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        confirmInstall();
      }
    });

    cancel.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        cancelInstall();
      }
    });
  }

  void cancelInstall() {
    // Cancels every call on the dispatcher of the client from OkhttpUtil.getInstance, not only
    // this download.
    OkhttpUtil.getInstance().dispatcher().cancelAll();
    mAlertdialog.cancel();
  }

  void confirmInstall() {
    // Disabling and greying confirm keeps a second tap from starting another download.
    confirm.setClickable(false);
    confirm.setTextColor(ContextCompat.getColor(mContext, R.color.colorOBT));
    mRelativeLayout.setVisibility(View.VISIBLE);

    // Whatever posts to ViewUtil.mHandler now updates this dialog; the Handler binds to the
    // click's thread, the UI thread.
    ViewUtil.mHandler = new Handler() {
      @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Only messages with arg1 10008 are handled, and arg2 is read as a percentage: an arg2 of
        // 45 sets the bar to 45 and the text to 45%.
        if (msg.arg1 == 10008) {
          mProgressbar.setProgress(msg.arg2);
          progress.setText(msg.arg2 + "%");
          // Installation starts only on exactly 100; a download that stops earlier leaves the last
          // percentage on screen.
          if (msg.arg2 == 100) {
            mAlertdialog.cancel();
            slientAPK();
          }
        }
      }
    };

    OkhttpUtil.downFile(url, filePath, fileName);
  }

  /**
   * 正常安装
   */
  public void slientAPK() {
    File apkFile = new File(filePath + "/" + fileName);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // From Android N, file URIs cannot be passed to other apps, so a FileProvider content URI is
    // sent with a read grant; older versions pass the file URI directly.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Uri apkUri = FileProvider.getUriForFile(mContext, "belrebex.com.hanmo.tankmon", apkFile);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
      mContext.startActivity(intent);
    } else {
      intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      mContext.startActivity(intent);
    }
    // The process is killed right after the installer starts, so nothing that follows in the app
    // runs.
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  private static String shellQuote(String arg) {
    // Wraps the text in single quotes and replaces each quote with quote, backslash, quote, quote,
    // so the path a'b becomes 'a'\''b' and the shell treats it as one word.
    return "'" + arg.replace("'", "'\\''") + "'";
  }

  /**
   * 静默安装
   */
  private void installSlient() {
    // Writes pm install -r with the quoted path, then exit, into a su shell, waits for the shell
    // to finish, and then reads its output and error streams into builders.
    OkhttpUtil.downFile(url, filePath, fileName);
    String apkName = filePath + "/" + fileName;
    String command = "pm install -r " + shellQuote(apkName);

    DataOutputStream outputStream = null;//数据输出流
    BufferedReader successResult = null;//成功返回结果
    BufferedReader errorResult = null;//错误返回结果
    Process process = null;

    try {
      process = Runtime.getRuntime().exec("su");
      outputStream = new DataOutputStream(process.getOutputStream());
      outputStream.write(command.getBytes());
      outputStream.writeBytes("\n");
      outputStream.writeBytes("exit\n");
      outputStream.flush();
      process.waitFor();
      StringBuilder successMessage = new StringBuilder();//获取安装后返回的消息
      StringBuilder errorMessage = new StringBuilder();//获取安装后返回的错误消息

      successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
      errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
      String line;
      while ((line = successResult.readLine()) != null) {
        successMessage.append(line);
      }
      while ((line = errorResult.readLine()) != null) {
        errorMessage.append(line);
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (outputStream != null) {
          outputStream.close();
        }
        if (process != null) {
          process.destroy();
        }
        if (successResult != null) {
          successResult.close();
        }
        if (errorResult != null) {
          errorResult.close();
        }
      } catch (Exception e) {

        e.printStackTrace();
      }
    }
  }
}

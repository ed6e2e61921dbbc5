/*
 * Shows a dialog that cannot be dismissed by back press while OkhttpUtil.downFile fetches the
 * entity's path into the project folder. Progress comes back through a Handler stored in the
 * static ViewUtil.mHandler. When a message reports 100, the dialog switches to a finished state:
 * the name becomes clickable to open the file, and the button only closes the dialog. show must
 * run first because it binds the views the handler writes to.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.model.FileUploadEntity;
import belrebex.com.hanmo.tankmon.utils.Constant;
import belrebex.com.hanmo.tankmon.utils.OkhttpUtil;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

/**
 * Description : 上传文件Dialog
 */

public class UploadFileDialog {
    private String fileName; //文件名称
    private String url; //文件url
    private String filePath = Constant.PROJECT_FILE_APHT; //根路径
    /**
     * Stays 0 until a progress message carries 100, then becomes exactly 100. That value gates
     * both pathClick and the cancelAll in cancelInstall.
     */
    private int uploadNum = 0;
    private Context mContext;
    private AlertDialog mAlertdialog;

    @Bind(R.id.duf_title_tv) TextView duf_title_tv;
    @Bind(R.id.duf_name) TextView duf_name;
    @Bind(R.id.duf_cancel) TextView duf_cancel;
    @Bind(R.id.duf_pb) ProgressBar duf_pb;
    @Bind(R.id.duf_progress) TextView duf_progress;


    public UploadFileDialog(Context mContext) {
        this.mContext = mContext;
    }


    public void show(FileUploadEntity entity) {
        fileName = entity.getFilename();
        url = entity.getPath();
        mAlertdialog = new AlertDialog.Builder(mContext, R.style.TransparentDialog).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_upload_file, null);
        // Binding must precede setText and the start of the download, or the fields would still be
        // null.
        ButterKnife.bind(this, view);
        mAlertdialog.show();
        duf_name.setText(fileName);
        ViewUtil.setDailogPosition(mContext, mAlertdialog, view, Gravity.CENTER, 0, 0, "");
        // With cancelling off, the back key cannot close the dialog, so duf_cancel is the only way
        // out.
        mAlertdialog.setCancelable(false);
        uplaodFile();
    }

    @OnClick(R.id.duf_cancel)
    void cancelInstall() {
        //取消下载
        if (uploadNum != 100) OkhttpUtil.getInstance().dispatcher().cancelAll();
        // Before completion, cancelAll stops every queued and running call on the shared OkHttp
        // client, not just this download.
        mAlertdialog.cancel();
    }

    @OnClick(R.id.duf_name)
    void pathClick() {
        //点击打开文件
        if (uploadNum == 100) {
            // Taps before completion do nothing.
            ViewUtil.intntFileDir(mContext, fileName);
        }
    }


    void uplaodFile() {
        // Replaces any handler an earlier dialog stored, so only the newest dialog receives
        // progress. The no-argument Handler binds to the calling thread's looper.
        ViewUtil.mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.arg1 == 10008){
                    //传输进度
                    duf_pb.setProgress(msg.arg2);
                    duf_progress.setText(msg.arg2+"%");
                    // For example, arg2 of 45 sets the bar to 45 and the text to "45%". Only 100
                    // changes the title, the button text and the name colour.
                    if(msg.arg2 == 100){
                        uploadNum = 100;
                        duf_title_tv.setText("点击文件名称查看");
                        duf_cancel.setText("关闭");
                        duf_name.setTextColor(ContextCompat.getColor(mContext, R.color.colorClick));
                    }
                }
            }
        };
        OkhttpUtil.downFile(url, filePath, fileName);
    }
}

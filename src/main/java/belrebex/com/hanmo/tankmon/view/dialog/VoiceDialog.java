package belrebex.com.hanmo.tankmon.view.dialog;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.manage.FileManage;
import belrebex.com.hanmo.tankmon.utils.Constant;
import belrebex.com.hanmo.tankmon.utils.OkhttpUtil;
import belrebex.com.hanmo.tankmon.utils.TimeUtil;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

/**
 * Description : 对讲的Dialog
 */
public class VoiceDialog {
	private Context mContext;
	private AlertDialog mAlertdialog;
	private MediaRecorder mediaRecorder = null;
	private ImageView vd_image;
	private TextView vd_title;
	private int voiceTime = 0;//语音录制时间
	private boolean isStopCount = false;
	private Handler handler = new Handler();


	public VoiceDialog(Context mContext) {
		this.mContext = mContext;
	}


	public void show(){
		mAlertdialog = new AlertDialog.Builder(mContext, R.style.Dialog).create();
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_voice, null);
		vd_image = (ImageView) view.findViewById(R.id.vd_image);
		vd_title = (TextView) view.findViewById(R.id.vd_title);
		mAlertdialog.show();
		ViewUtil.setDailogPosition(mContext,mAlertdialog, view, Gravity.BOTTOM,0,0,"");
		mAlertdialog.setCancelable(true);
		vd_image.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				// Always true, since this listener is only set on vd_image.
				if(view.getId() == R.id.vd_image){
					if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
						startVoice();
						voiceTime = 0;
						// Must be set before setVoiceTime, whose first tick checks it at once.
						// True here means keep counting.
						isStopCount = true;
						setVoiceTime();
					}
					if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
						stopVoice();
						isStopCount = false;
						vd_title.setText("按住说话");
						try {
							// The duration goes as "," plus the seconds, e.g. 3 seconds gives
							// ",3". Only a recording that started and stopped cleanly has a file.
							if (new File(Constant.VOICE_FILE_PATH).exists()) {
								OkhttpUtil.uploadBinaryStream(mContext,
										Constant.UPLOAD_AUDIO_URL,
										Constant.VOICE_FILE_PATH,
										","+voiceTime);
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// Consuming ACTION_DOWN is what lets this view receive the matching ACTION_UP.
				return true;
			}
		});
	}

	/**
	 * The first tick runs right away and shows 1, then one per 1000 ms, so a 2.5 s press reaches
	 * 3. Ticking ends at the first tick after the flag turns false; a new press drops the tick
	 * that an earlier press left waiting.
	 */
	public void setVoiceTime(){
		handler.removeCallbacksAndMessages(null);
		new Runnable() {
			@Override
			public void run() {
				if(isStopCount){
					voiceTime+=1;
					String txt = TimeUtil.showTimeCount(voiceTime);
					vd_title.setText("---"+txt+"---");
					handler.postDelayed(this,1000);
				}
			}
		}.run();
	}

	protected void startVoice() {  //开始录音

		try {
			FileManage.newFile(Constant.PROJECT_FILE_APHT);
			// Deletes the previous recording so it is not uploaded again if this one fails.
			FileManage.delFile(Constant.VOICE_FILE_PATH);
			mediaRecorder = new MediaRecorder();

			// 这一行和下一行定义的是音频的来源.要注意的是这些必须在mediaRecorder.setOutputFormat之前.
			mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

			// 确定输出的格式
			mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			// The encoder may only be set after the output format.
			mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			// 设置输出路径
			mediaRecorder.setOutputFile(Constant.VOICE_FILE_PATH);
			// 准备、开始
			mediaRecorder.prepare();
			mediaRecorder.start();
		} catch (Exception e) {
			e.printStackTrace();
			// A recorder that failed to start is freed, and its file is not sent.
			if (mediaRecorder != null) {
				mediaRecorder.release();
				mediaRecorder = null;
			}
			FileManage.delFile(Constant.VOICE_FILE_PATH);
		}

	}

	protected void stopVoice() { // 停止录音
		// The null check covers a release with no recording running. Clearing the field stops a
		// second stop call.
		if (mediaRecorder != null) {
			try {
				mediaRecorder.stop();
			} catch (RuntimeException e) {
				// Too short a press has recorded nothing valid; its file is not sent.
				e.printStackTrace();
				FileManage.delFile(Constant.VOICE_FILE_PATH);
			}
			mediaRecorder.release();
			mediaRecorder = null;
		}
	}

}

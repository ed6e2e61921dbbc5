/*
 * Plays a video streamed from Constant.PALY_VIDEO_URL plus a file name in a cancelable dialog
 * using ExoPlayer. Nothing is built until the cover image is tapped. The tap hides the image,
 * creteAPlayer builds a SimpleExoPlayer with adaptive track selection and attaches it to the
 * player view, then playVideo prepares an extractor source and starts playback. Dismissing the
 * dialog releases the player if one exists. playVideo dereferences playe, so creteAPlayer must run
 * before it.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveVideoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.utils.Constant;
import belrebex.com.hanmo.tankmon.utils.ViewUtil;

/**
 * Description : 播放视频弹窗
 */

public class VideoPlayDialog {
	private AlertDialog mAlertdialog;
	private Context mContext;
	private ImageView imageView;
	private String path = "";//文件路径
	private SimpleExoPlayerView simpleExoPlayerView;
	/**
	 * Stays null until the first tap, which is why the dismiss listener checks for null before
	 * releasing.
	 */
	private SimpleExoPlayer playe = null;

	public VideoPlayDialog(Context mContext) {
		this.mContext = mContext;
	}

	public void show(String fileName) {
		// The name is appended directly, e.g. "a.mp4" gives the base URL followed by "a.mp4".
		path = Constant.PALY_VIDEO_URL + fileName; //视频的地址
		mAlertdialog = new AlertDialog.Builder(mContext, R.style.Dialog).create();
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_video_play, null);
		// The tap listener is attached before the dialog appears.
		initView(view);
		mAlertdialog.show();
		ViewUtil.setDailogPosition(mContext,mAlertdialog, view, Gravity.CENTER,0,0,"full");
		// Back press or an outside touch dismisses the dialog, which triggers the release below.
		mAlertdialog.setCancelable(true);
		mAlertdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				if(playe!=null){
					// Frees the decoders and network resources the player holds. playe itself
					// keeps its reference.
					playe.release();
				}
			}
		});
	}

	public void initView(View view) {
		imageView = (ImageView) view.findViewById(R.id.avp_iv);
		simpleExoPlayerView = (SimpleExoPlayerView) view.findViewById(R.id.simpleExoPlayerView);
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				imageView.setVisibility(View.GONE);
				// Hiding the image means a second tap cannot create another player in the same
				// view.
				creteAPlayer();
				playVideo();
			}
		});
	}

	private void playVideo(){
		Uri mp4VideoUri =Uri.parse(path);//视频的地址
		// This meter is a new instance, separate from the one given to the track selector in
		// creteAPlayer.
		DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
		//准备一个加载数据的工厂:
		DefaultDataSourceFactory dataSourceFactory =new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "snow"), bandwidthMeter);
		//准备加载数据的提取器:
		DefaultExtractorsFactory extractorsFactory =new DefaultExtractorsFactory();
		//创建一个要播放的资源:
		ExtractorMediaSource mediaSource =new ExtractorMediaSource(mp4VideoUri,dataSourceFactory, extractorsFactory,null,null);
		//为播放器指定资源:
		playe.prepare(mediaSource);
		//拿到就播放
		playe.setPlayWhenReady(true);
	}
	//创建一个播放器
	private void creteAPlayer(){
		// Created on the calling thread's looper and handed to DefaultTrackSelector for its
		// callbacks.
		Handler mainHandler = new Handler();

		//创建一个默认的轨道选择工厂
		DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
		// Adaptive selection uses the bandwidth meter's estimates to choose among video tracks.
		AdaptiveVideoTrackSelection.Factory videoTrackFactory = new AdaptiveVideoTrackSelection.Factory(bandwidthMeter);

		//创建一个基于上面两个实例的轨道选择器
		DefaultTrackSelector trackSelector =new DefaultTrackSelector(mainHandler,videoTrackFactory);

		//创建一个加载控制器
		DefaultLoadControl loadControl =new DefaultLoadControl();

//创建一个播放器实例:
		playe = ExoPlayerFactory.newSimpleInstance(mContext,trackSelector,loadControl);

//playe 创建完毕后 就可以跟屏幕中的simpleExoPlayerView这个控件进行绑定了
		simpleExoPlayerView.setPlayer(playe);
	}
}

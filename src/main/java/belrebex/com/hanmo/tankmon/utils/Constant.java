package belrebex.com.hanmo.tankmon.utils;

import android.os.Environment;

/**
 * The app's folders, server addresses and file types.
 */
public class Constant {
    /** The app's folder on external storage: downloads, the recording and the database. */
    public static final String PROJECT_FILE_APHT =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/tankmon";
    public static final String DATABASE_PATH = PROJECT_FILE_APHT + "/tankmon.db";
    public static final String VOICE_FILE_PATH = PROJECT_FILE_APHT + "/voice.3gp";

    /** The app's server, on this machine, where the stub server in stubs/server listens. */
    public static final String SERVER_URL = "http://localhost:8089/";
    public static final String UPLOAD_AUDIO_URL = SERVER_URL + "upload/audio";
    public static final String PALY_VIDEO_URL = SERVER_URL + "video/";

    public static final String LOCAL_WEBVIEW_RUL = "file:///android_asset/online.html";

    /** A file suffix each; FILE_TYPE_NAME holds the label shown for the suffix at the same index. */
    public static final String[] FILE_TYPE_SUFFIX = {".txt", ".doc", ".xls", ".pdf", ".mp4"};
    public static final String[] FILE_TYPE_NAME = {"文本", "文档", "表格", "PDF", "视频"};
}

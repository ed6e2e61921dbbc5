/*
 * Wraps one shared OkHttpClient for asynchronous transfers. downFile streams a response into a
 * file on OkHttp's worker thread and posts progress Messages to ViewUtil.mHandler, so that handler
 * must be set before a download starts. uploadBinaryStream posts a file and does nothing with the
 * reply except close it. Failures are only printed, so callers receive no message when a request
 * fails or is refused.
 */
package belrebex.com.hanmo.tankmon.utils;

import android.content.Context;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import belrebex.com.hanmo.tankmon.manage.FileManage;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkhttpUtil {
    /**
     * Every call goes through this one client, so all of them share its dispatcher, which
     * getInstance exposes for counting or cancelling calls.
     */
    private static OkHttpClient okHttpClient = new OkHttpClient();

    /** The app's one client; cancelling its dispatcher's calls stops a download. */
    public static OkHttpClient getInstance() {
        return okHttpClient;
    }

    /**
     * Downloads url to filePath/fileName, telling ViewUtil.mHandler the percentage done (arg1
     * 10008, arg2 the percentage); 100 comes only once the whole file is written.
     */
    public static void downFile(String url, final String filePath, final String fileName) {
        Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx reply writes no file and sends no progress, so the listener never sees
                // 100 for it.
                if (!response.isSuccessful()) {
                    response.close();
                    return;
                }
                FileManage.newFile(filePath);
                // contentLength is -1 when the length is unknown; the total > 0 check below then
                // skips the intermediate percentages, and only the final 100 is sent.
                long total = response.body().contentLength();
                long done = 0;
                byte[] buffer = new byte[4096];
                try (InputStream in = response.body().byteStream();
                     OutputStream out = new FileOutputStream(new File(filePath, fileName))) {
                    int length;
                    while ((length = in.read(buffer)) != -1) {
                        out.write(buffer, 0, length);
                        done += length;
                        // done < total holds back the percentage for the last chunk, so 100 goes
                        // out exactly once, after the streams close. For 10000 bytes read in full
                        // 4096-byte chunks, this sends 40, then 81, then 100.
                        if (total > 0 && done < total) {
                            sendProgress((int) (done * 100 / total));
                        }
                    }
                }
                // This line is reached only if the copy finished, because an IOException from a
                // read or write (for example, a cancelled call) leaves onResponse first.
                sendProgress(100);
            }
        });
    }

    private static void sendProgress(int percent) {
        Message msg = Message.obtain();
        // arg1 carries the fixed code 10008 from downFile's contract, and arg2 the percentage from
        // 0 to 100.
        msg.arg1 = 10008;
        msg.arg2 = percent;
        ViewUtil.mHandler.sendMessage(msg);
    }

    /**
     * Posts the file's bytes to url as a binary stream; the extra text goes in the "extra" header.
     */
    public static void uploadBinaryStream(Context context, String url, String filePath, String extra) throws IOException {
        // The file is read when OkHttp writes the request body, so it must still exist when the
        // call runs.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), new File(filePath));
        Request request = new Request.Builder().url(url).header("extra", extra).post(body).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The reply is closed without being read so that its connection is released.
                response.close();
            }
        });
    }
}

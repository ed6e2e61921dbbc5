/*
 * Tests the app's dialogs, hosted by an AddFriendsActivity: the loading dialog, the app-update and
 * file-download dialogs against a MockWebServer, the video player, and the hold-to-talk recorder.
 * Downloads run on OkHttp threads and report back through the main looper, so await polls a
 * condition while idling that looper. Each test gets its own server, shut down afterwards, and a
 * 10000-byte body in which only one byte is non-zero, so a saved file can be compared byte for
 * byte.
 */
package belrebex.com.hanmo.tankmon.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.model.FileUploadEntity;
import belrebex.com.hanmo.tankmon.model.VersionEntity;
import belrebex.com.hanmo.tankmon.ui.AddFriendsActivity;
import belrebex.com.hanmo.tankmon.utils.Constant;
import belrebex.com.hanmo.tankmon.utils.OkhttpUtil;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * url() starts the server on a free port when it is first needed. The voice test starts it on
     * 8089 instead, to match Constant.SERVER_URL.
     */
    private final MockWebServer server = new MockWebServer();
    private final byte[] body = new byte[10000];
    private Activity activity;

    @Before
    public void setUp() {
        // Robolectric gives each test another external storage folder; FileProvider keeps the
        // first one it sees, so every test here uses the one Constant was made with.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constant.PROJECT_FILE_APHT).getParentFile().toPath());
        activity = Robolectric.buildActivity(AddFriendsActivity.class).setup().get();
        // One non-zero byte makes the body differ from an empty or zero-filled file of the same
        // size.
        body[1234] = 7;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Checks up to 500 times, sleeping 10 ms and idling the main looper after each check so that
     * messages from OkHttp threads are handled. The final assert fails the test if the condition
     * has not held after roughly five seconds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Sends a touch at 0,0 with the current uptime through dispatchTouchEvent, so the view's touch
     * listener runs as it would for a real press or release.
     */
    private static void touch(View view, int action) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
    }

    @Test
    public void loadDialogShowsCentredUntilCancelled() {
        LoadDialog loadDialog = new LoadDialog(activity);
        loadDialog.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so neither back nor a tap outside may close it; only the cancel() call
        // below closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        ArrayList<View> loading = new ArrayList<>();
        // The label is found by its text anywhere under the dialog's decor view, and it must
        // actually be shown, not just present.
        dialog.getWindow().getDecorView().findViewsWithText(loading, "加载中…", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(loading.get(0).isShown());
        assertEquals(Gravity.CENTER, dialog.getWindow().getAttributes().gravity);
        loadDialog.cancel();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appUpdateDownloadsThenOpensInstaller() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        // The version's URL points at the mock server, which serves the body once as the APK.
        new UploadAPPDialog(activity).show(new VersionEntity("tankmon.apk", server.url("/tankmon.apk").toString(), "修复了若干问题"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复了若干问题", text(dialog, R.id.uad_content));
        assertEquals(View.GONE, dialog.findViewById(R.id.uad_rl).getVisibility());

        click(dialog, R.id.uad_confirm);
        // After a press, confirm must no longer be clickable, so a second tap cannot start a
        // second download.
        assertFalse(dialog.findViewById(R.id.uad_confirm).isClickable());
        // The dialog closing marks the end of the download. By then the progress must read 100%,
        // which downFile sends only after the file is fully written.
        await(() -> !dialog.isShowing());
        assertEquals("100%", text(dialog, R.id.uad_progress));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The install intent must carry the APK MIME type and a content URI under the app's
        // authority. The saved file must match the served body exactly.
        assertEquals("application/vnd.android.package-archive", intent.getType());
        assertEquals("belrebex.com.hanmo.tankmon", intent.getData().getAuthority());
        assertArrayEquals(body, Files.readAllBytes(new File(Constant.PROJECT_FILE_APHT, "tankmon.apk").toPath()));
    }

    @Test
    public void appUpdateCancelCloses() {
        // Nothing is expected to answer at this URL; the test only presses cancel, which must
        // close the dialog.
        new UploadAPPDialog(activity).show(new VersionEntity("tankmon.apk", "http://localhost:1/tankmon.apk", "新版本"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.uad_cancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fileDownloadThenOpensByName() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)));
        new UploadFileDialog(activity).show(new FileUploadEntity("资料.pdf", server.url("/资料.pdf").toString()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waits until the title changes to the prompt shown after the download. By then the cancel
        // button must read 关闭 and the progress 100%.
        await(() -> text(dialog, R.id.duf_title_tv).equals("点击文件名称查看"));
        assertEquals("关闭", text(dialog, R.id.duf_cancel));
        assertEquals("100%", text(dialog, R.id.duf_progress));
        assertArrayEquals(body, Files.readAllBytes(new File(Constant.PROJECT_FILE_APHT, "资料.pdf").toPath()));

        // Tapping the name opens the saved file. Only the end of the URI path is compared, because
        // what comes before the file name depends on how the provider maps the folder.
        click(dialog, R.id.duf_name);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("belrebex.com.hanmo.tankmon", intent.getData().getAuthority());
        assertTrue(intent.getData().getPath().endsWith("/资料.pdf"));
        click(dialog, R.id.duf_cancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fileDownloadCancelledOrRefusedNeverReaches100() throws Exception {
        // The two replies are served in order. The first sends 1000 bytes per second, so the
        // 10000-byte body would take ten seconds and the dialog is cancelled partway through. The
        // second is a 404, for which downFile writes nothing.
        server.enqueue(new MockResponse().setBody(new Buffer().write(body)).throttleBody(1000, 1, TimeUnit.SECONDS));
        server.enqueue(new MockResponse().setResponseCode(404));
        for (int i = 0; i < 2; i++) {
            new UploadFileDialog(activity).show(new FileUploadEntity("慢.pdf", server.url("/慢.pdf").toString()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // takeRequest blocks until the dialog's request reaches the server, so the cancel acts
            // on a call that is already running.
            server.takeRequest();
            if (i == 0) {
                click(dialog, R.id.duf_cancel);
                assertFalse(dialog.isShowing());
            }
            // Waiting until the shared client has no running calls means the cancelled or refused
            // call has ended; idling then delivers any progress it sent. 100% must never show, and
            // the button must keep its 取消 label.
            await(() -> OkhttpUtil.getInstance().dispatcher().runningCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertNotEquals("100%", text(dialog, R.id.duf_progress));
            assertEquals("取消", text(dialog, R.id.duf_cancel));
        }
    }

    @Test
    public void videoPlaysAfterTapAndIsReleasedOnClose() {
        new VideoPlayDialog(activity).show("介绍.mp4");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The video dialog must fill the screen in both directions.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().height);
        // Playback starts only after avp_iv is tapped, and avp_iv then hides. The player's URI is
        // the video base URL followed by the file name.
        click(dialog, R.id.avp_iv);
        assertEquals(View.GONE, dialog.findViewById(R.id.avp_iv).getVisibility());
        SimpleExoPlayer player = ((SimpleExoPlayerView) dialog.findViewById(R.id.simpleExoPlayerView)).getPlayer();
        assertEquals(Constant.PALY_VIDEO_URL + "介绍.mp4", player.getUri().toString());
        assertTrue(player.getPlayWhenReady());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing the dialog must release the player. The second dialog below is dismissed
        // without a tap, so closing must also work when no player was started.
        assertTrue(player.isReleased());

        new VideoPlayDialog(activity).show("介绍.mp4");
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void voiceRecordsCountsAndUploads() throws Exception {
        // Port 8089 matches Constant.SERVER_URL, on which the audio upload URL is built.
        server.start(8089);
        VoiceDialog voiceDialog = new VoiceDialog(activity);
        voiceDialog.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View image = dialog.findViewById(R.id.vd_image);
        touch(image, MotionEvent.ACTION_DOWN);
        // The private mediaRecorder field is read by reflection to check that the recording goes
        // to VOICE_FILE_PATH.
        MediaRecorder recorder = ReflectionHelpers.getField(voiceDialog, "mediaRecorder");
        assertEquals(Constant.VOICE_FILE_PATH, shadowOf(recorder).getOutputPath());
        // The title shows 00:01 right after the press and 00:02 one second later, on the main
        // looper's clock, which idleFor advances.
        assertEquals("---00:01---", text(dialog, R.id.vd_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("---00:02---", text(dialog, R.id.vd_title));

        // The file's content is set here before the release, so the uploaded body can be compared
        // with known bytes.
        Files.write(new File(Constant.VOICE_FILE_PATH).toPath(), body);
        touch(image, MotionEvent.ACTION_UP);
        assertEquals("按住说话", text(dialog, R.id.vd_title));
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/upload/audio", request.getPath());
        // The header is expected to end with 2, the last count shown in the title.
        assertEquals(",2", request.getHeader("extra"));
        assertArrayEquals(body, request.getBody().readByteArray());

        // Pressed again at once: the first press's waiting tick must not count as well.
        touch(image, MotionEvent.ACTION_DOWN);
        // 00:03 here would mean that two ticks ran within the same second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("---00:02---", text(dialog, R.id.vd_title));
    }
}

/*
 * Drives MainActivity's four bottom tabs, and the screens they open, under Robolectric. The
 * parallel arrays TABS, LABELS, ICONS, CHOSEN and FRAGMENTS are indexed by tab in display order,
 * so they must stay in the same order. assertTab checks one index against all of them, plus the
 * search and more controls. Clicks go through click, which idles the main looper so posted
 * fragment transactions finish before any assertion. setUp builds a fresh activity for each test,
 * and some tests build their own when they need a recreated activity or new data.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.bean.NewsList;
import belrebex.com.hanmo.tankmon.dao.TankMonDao;
import belrebex.com.hanmo.tankmon.utils.Constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Tab containers in display order; index i here pairs with index i in every array below.
     */
    private static final int[] TABS = {R.id.main_news, R.id.main_maillist, R.id.main_online, R.id.main_my};
    private static final int[] LABELS = {R.id.news_tv, R.id.maillist_tv, R.id.online_tv, R.id.my_tv};
    private static final int[] ICONS = {R.id.news_iv, R.id.maillist_iv, R.id.online_iv, R.id.my_iv};
    /**
     * Icons for the selected state, compared with the resource an ImageView's drawable was created
     * from.
     */
    private static final int[] CHOSEN = {R.mipmap.main_news_y, R.mipmap.main_maillist_y, R.mipmap.main_on_line_y, R.mipmap.main_my_y};
    private static final Class<?>[] FRAGMENTS = {MainNewsFragment.class, MainMailListFragment.class, MainOnLineFragment.class, MainMyFragment.class};

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Package-private so that FileTypeActivityTest can reuse it. performClick runs the listener at
     * once, and idle then runs whatever the listener posted to the main looper.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next intent recorded as started by the activity; if none was started, the call on
     * the null intent throws NullPointerException.
     */
    private Intent nextStarted(Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Only the label at index may be green and all the others grey. Among the added fragments,
     * only the FRAGMENTS[index] one may be visible. The search control is hidden and the more
     * control is shown only on tab 2.
     */
    private void assertTab(int index) {
        for (int i = 0; i < TABS.length; i++) {
            int color = ((TextView) activity.findViewById(LABELS[i])).getCurrentTextColor();
            assertEquals(Color.parseColor(i == index ? "#009a61" : "#929292"), color);
        }
        ImageView icon = activity.findViewById(ICONS[index]);
        assertEquals(CHOSEN[index], shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Only fragments already added are checked, so tabs that were never opened need not have a
        // fragment.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment.getClass() == FRAGMENTS[index], fragment.isVisible());
        }
        assertEquals(index == 2 ? View.GONE : View.VISIBLE, activity.findViewById(R.id.main_seek).getVisibility());
        assertEquals(index == 2 ? View.VISIBLE : View.GONE, activity.findViewById(R.id.main_more).getVisibility());
    }

    /**
     * Returns the first added fragment of the given type. Throwing AssertionError makes a missing
     * fragment count as a test failure rather than an error.
     */
    private <T extends Fragment> T fragment(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not added");
    }

    @Test
    public void startShowsNewsTab() {
        assertTab(0);
        // A single fragment at start means the other tabs' fragments must be added only when their
        // tab is first shown.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void tabsSwitchAndKeepTheirFragments() {
        Fragment news = fragment(MainNewsFragment.class);
        // The sequence revisits tabs 2 and 0, so switching back must reuse their fragments rather
        // than add new ones. Five clicks over four tabs leave exactly four fragments, and the news
        // fragment stays the same object.
        for (int i : new int[]{2, 1, 3, 0, 2}) {
            click(activity.findViewById(TABS[i]));
            assertTab(i);
        }
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        assertSame(news, fragment(MainNewsFragment.class));
    }

    @Test
    public void recreatedActivityKeepsOneFragmentPerTab() {
        // Built through a controller so that recreate can be called; this replaces the activity
        // from setUp.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click(activity.findViewById(TABS[2]));
        // recreate destroys the activity and rebuilds it from saved state. The rebuilt activity
        // must open on the news tab, and opening tab 2 again must reuse the restored fragment,
        // leaving two fragments rather than three.
        activity = controller.recreate().get();
        assertTab(0);
        click(activity.findViewById(TABS[2]));
        assertTab(2);
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void firstBackShowsToast() {
        // One back press must be consumed (onKeyDown returns true) and only show the toast,
        // without finishing the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("金叶在线：再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void optionDialogOpensItsScreens() {
        click(activity.findViewById(R.id.main_option));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Masking with VERTICAL_GRAVITY_MASK ignores any horizontal gravity, so only the vertical
        // part is compared with TOP.
        assertEquals(Gravity.TOP, dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK);
        click(dialog.findViewById(R.id.option_add_friends));
        nextStarted(AddFriendsActivity.class);
        click(dialog.findViewById(R.id.option_my_help));
        // The recorded intent is used to launch the help screen itself, to check that it sets its
        // own header title.
        MyHelpActivity help = Robolectric.buildActivity(MyHelpActivity.class, nextStarted(MyHelpActivity.class)).setup().get();
        assertEquals("我的帮助", ((TextView) help.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void newsListShowsTheNewsTable() {
        // Called here only for its side effect of creating the folder, the database and the news
        // table, so the insert below has a table to write into.
        TankMonDao.queryNewsList();
        // OPEN_READWRITE does not create the file, so the file must already exist; the query above
        // makes sure it does.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(Constant.DATABASE_PATH, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL("INSERT INTO news (title, content) VALUES (?, ?)", new Object[]{"烤烟移栽", "本周开始移栽"});
        db.close();
        // A new activity is built after the insert because the one from setUp loaded the list
        // before the row existed. The row is read from the last position, since earlier rows may
        // come before it.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.news_lv);
        NewsList news = (NewsList) list.getAdapter().getItem(list.getAdapter().getCount() - 1);
        assertEquals("烤烟移栽", news.getTitle());
        assertEquals("本周开始移栽", news.getContent());
    }

    @Test
    public void newsEntriesOpenTheirScreensWithHeaders() {
        // The intent from each news entry is turned into its own activity to check the header
        // title. For the first entry, the test also checks that the header's back control finishes
        // that activity.
        click(activity.findViewById(R.id.news_science));
        TASActivity tas = Robolectric.buildActivity(TASActivity.class, nextStarted(TASActivity.class)).setup().get();
        assertEquals("烟草农业科学", ((TextView) tas.findViewById(R.id.header_title)).getText().toString());
        click(tas.findViewById(R.id.header_back));
        assertTrue(tas.isFinishing());

        click(activity.findViewById(R.id.news_circle));
        TTCActivity ttc = Robolectric.buildActivity(TTCActivity.class, nextStarted(TTCActivity.class)).setup().get();
        assertEquals("烟技圈", ((TextView) ttc.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void contactsExpandAndNewFriendsOpens() {
        click(activity.findViewById(R.id.main_maillist));
        ExpandableListView list = activity.findViewById(R.id.maillist_elv);
        // expandGroup returns true only when the group changes from collapsed to expanded.
        assertTrue(list.expandGroup(0));
        assertEquals("我的好友", list.getExpandableListAdapter().getGroup(0));
        // The expected values come from the contact string arrays: the second member of group 0,
        // and three comma-separated members in group 1.
        assertEquals("李华", list.getExpandableListAdapter().getChild(0, 1));
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(1));
        click(activity.findViewById(R.id.maillist_new_friends));
        nextStarted(AddFriendsActivity.class);
    }

    @Test
    public void onlinePageLoadsWithJavaScript() throws Exception {
        click(activity.findViewById(R.id.main_online));
        WebView web = activity.findViewById(R.id.online_wv);
        // The page must be the bundled asset URL, and JavaScript, DOM storage and database support
        // must all be enabled.
        assertEquals(Constant.LOCAL_WEBVIEW_RUL, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertTrue(web.getSettings().getDatabaseEnabled());
        assertNotNull(activity.getAssets().open(Constant.LOCAL_WEBVIEW_RUL.replace("file:///android_asset/", "")));
    }
}

/*
 * Hosts the app's four bottom tabs and a top option button. Each tab row click goes through
 * setChioceItem, which in one fragment transaction greys every tab and hides every fragment
 * already created. It then colors the chosen tab and either shows its fragment or creates it and
 * adds it under its tag. Fragments are created lazily and then kept, so switching tabs preserves
 * their state. The back key needs two presses within two seconds to exit.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import belrebex.com.hanmo.tankmon.R;
import belrebex.com.hanmo.tankmon.view.dialog.OptionDialog;

public class MainActivity extends AppCompatActivity {

    /**
     * Created in init after the first tab is shown; optionClick only shows it.
     */
    private OptionDialog optionDialog;
    @Bind(R.id.news_iv)
    ImageView news_iv;
    @Bind(R.id.maillist_iv)
    ImageView maillist_iv;
    @Bind(R.id.online_iv)
    ImageView online_iv;
    @Bind(R.id.my_iv)
    ImageView my_iv;
    @Bind(R.id.news_tv)
    TextView news_tv;
    @Bind(R.id.maillist_tv)
    TextView maillist_tv;
    @Bind(R.id.online_tv)
    TextView online_tv;
    @Bind(R.id.my_tv)
    TextView my_tv;
    @Bind(R.id.main_news)
    RelativeLayout main_news;
    @Bind(R.id.main_maillist)
    RelativeLayout main_maillist;
    @Bind(R.id.main_online)
    RelativeLayout main_online;
    @Bind(R.id.main_my)
    RelativeLayout main_my;
    @Bind(R.id.main_option)
    ImageView main_option;
    @Bind(R.id.main_seek)
    ImageView main_seek;
    @Bind(R.id.main_more)
    ImageView main_more;
    /**
     * Set in onCreate before setChioceItem, which needs it to begin transactions.
     */
    FragmentManager fManager;
    /**
     * Null until the tab is first opened or is found by tag on recreation; hideFragments and
     * setChioceItem treat null as not yet added.
     */
    private MainNewsFragment mainNewsFragment = null;
    private MainMailListFragment mainMailListFragment = null;
    private MainOnLineFragment mainOnLineFragment = null;
    private MainMyFragment mainMyFragment = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        fManager=getSupportFragmentManager();
        // After a recreation the fragment manager has put back the tabs' fragments; finding them
        // by tag lets setChioceItem hide and show them instead of adding new copies.
        mainNewsFragment = (MainNewsFragment) fManager.findFragmentByTag("news");
        mainMailListFragment = (MainMailListFragment) fManager.findFragmentByTag("maillist");
        mainOnLineFragment = (MainOnLineFragment) fManager.findFragmentByTag("online");
        mainMyFragment = (MainMyFragment) fManager.findFragmentByTag("my");
        setChioceItem(0);
        init();
    }

    public void init(){
        optionDialog=new OptionDialog(this);
    }

    @OnClick(R.id.main_news)
    void newsClick(){
        setChioceItem(0);
    }

    @OnClick(R.id.main_maillist)
    void maillistClick(){
        setChioceItem(1);
    }

    @OnClick(R.id.main_online)
    void onlineClick(){
        setChioceItem(2);
    }

    @OnClick(R.id.main_my)
    void myClick(){
        setChioceItem(3);
    }

    @OnClick(R.id.main_option)
    void optionClick(){
        optionDialog.show();
    }

    /**
     * Index 0 to 3 picks news, mail list, online or my; any other index leaves every tab grey and
     * every fragment hidden. Example: on first launch, index 0 finds all fields null, so only the
     * news fragment is added; a later index 1 hides news and adds the mail list; returning to 0
     * just shows news again.
     */
    public void setChioceItem(int index) {
        FragmentTransaction transaction = fManager.beginTransaction();
        clearChioce();
        hideFragments(transaction);
        int color_y = Color.parseColor("#009a61");
        // Only the online tab swaps the search icon for the more icon.
        if(index==2){
            main_seek.setVisibility(View.GONE);
            main_more.setVisibility(View.VISIBLE);
        }else{
            main_seek.setVisibility(View.VISIBLE);
            main_more.setVisibility(View.GONE);
        }
        switch (index) {
            case 0:
                news_iv.setImageResource(R.mipmap.main_news_y);
                news_tv.setTextColor(color_y);
                if (mainNewsFragment == null) {
                    mainNewsFragment = new MainNewsFragment();
                    // The tag must match the one onCreate looks up, or a recreated activity would
                    // add a second copy.
                    transaction.add(R.id.content, mainNewsFragment, "news");
                } else {
                    transaction.show(mainNewsFragment);
                }
                break;
            case 1:
                maillist_iv.setImageResource(R.mipmap.main_maillist_y);
                maillist_tv.setTextColor(color_y);
                if (mainMailListFragment == null) {
                    mainMailListFragment = new MainMailListFragment();
                    transaction.add(R.id.content, mainMailListFragment, "maillist");
                } else {
                    transaction.show(mainMailListFragment);
                }
                break;
            case 2:
                online_iv.setImageResource(R.mipmap.main_on_line_y);
                online_tv.setTextColor(color_y);
                if (mainOnLineFragment == null) {
                    mainOnLineFragment = new MainOnLineFragment();
                    transaction.add(R.id.content, mainOnLineFragment, "online");
                } else {
                    transaction.show(mainOnLineFragment);
                }
                break;
            case 3:
                my_iv.setImageResource(R.mipmap.main_my_y);
                my_tv.setTextColor(color_y);
                if (mainMyFragment == null) {
                    mainMyFragment = new MainMyFragment();
                    transaction.add(R.id.content, mainMyFragment, "my");
                } else {
                    transaction.show(mainMyFragment);
                }
                break;
        }
        // Nothing is hidden, shown or added until this commit.
        transaction.commit();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Tabs never opened are skipped; hiding keeps an added fragment and its view, so showing
        // it later restores it as it was left.
        if (mainNewsFragment != null) {
            transaction.hide(mainNewsFragment);
        }
        if (mainMailListFragment != null) {
            transaction.hide(mainMailListFragment);
        }

        if (mainOnLineFragment != null) {
            transaction.hide(mainOnLineFragment);
        }

        if (mainMyFragment != null) {
            transaction.hide(mainMyFragment);
        }
    }



    public void clearChioce() {
        // Resets all four tabs to the unselected icon and grey color; setChioceItem then
        // highlights just one.
        int color_n = Color.parseColor("#929292");
        news_iv.setImageResource(R.mipmap.main_news_n);
        news_tv.setTextColor(color_n);
        maillist_iv.setImageResource(R.mipmap.main_maillist_n);
        maillist_tv.setTextColor(color_n);
        online_iv.setImageResource(R.mipmap.main_on_line_n);
        online_tv.setTextColor(color_n);
        my_iv.setImageResource(R.mipmap.main_my_n);
        my_tv.setTextColor(color_n);
    }

    /**
     * 记录用户首次点击返回键的时间
     */
    private long firstTime = 0;

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: firstTime starts at 0, so the first press at time t shows the toast and sets
        // firstTime to t. A second press at t+1500 falls within 2000 ms and exits, while one at
        // t+2500 shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - firstTime > 2000) {
                Toast.makeText(this, "金叶在线：再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            } else {
                finish();
                // After finish, the whole process is also ended outright.
                System.exit(0);
            }
            // Consuming the key stops the default back handling from closing the activity on the
            // first press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}

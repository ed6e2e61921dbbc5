/*
 * Displays the add-friends layout and nothing more; MainMailListFragment starts this screen from
 * its new-friends row.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import belrebex.com.hanmo.tankmon.R;

public class AddFriendsActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_friends);
    }

}

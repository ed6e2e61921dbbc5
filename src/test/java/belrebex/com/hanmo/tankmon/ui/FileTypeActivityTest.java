/*
 * Checks the file-type picker from start to finish. Files placed on Robolectric's external storage
 * are found by suffix, tapping a type title reloads and recolours the list, and tapping a file
 * returns its path as the activity result.
 */
package belrebex.com.hanmo.tankmon.ui;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import belrebex.com.hanmo.tankmon.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FileTypeActivityTest {

    @Test
    public void pickAFileByType() throws Exception {
        // The .TXT file sits in a subfolder and has an upper-case suffix, so finding it shows that
        // the search recurses and ignores case. The .doc file sits at the top level.
        File folder = new File(Environment.getExternalStorageDirectory(), "docs");
        folder.mkdirs();
        File txt = new File(folder, "笔记.TXT");
        File doc = new File(Environment.getExternalStorageDirectory(), "报告.doc");
        assertTrue(txt.createNewFile() && doc.createNewFile());

        FileTypeActivity activity = Robolectric.buildActivity(FileTypeActivity.class).setup().get();
        assertEquals("文件类型", ((TextView) activity.findViewById(R.id.header_title)).getText().toString());
        RecyclerView titles = activity.findViewById(R.id.file_type_rv);
        ListView files = activity.findViewById(R.id.file_type_lv);
        // The first type is expected to be selected at start, so only the .txt file is listed.
        assertEquals(1, files.getAdapter().getCount());
        assertEquals(txt.getAbsolutePath(), files.getAdapter().getItem(0));

        // Position 1 is the second title. The shared click helper idles the main looper, so the
        // rebinding has run before the checks.
        MainActivityTest.click(titles.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, files.getAdapter().getCount());
        assertEquals(doc.getAbsolutePath(), files.getAdapter().getItem(0));
        TextView chosen = (TextView) titles.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("文档", chosen.getText().toString());
        // 0xff009a61 is the selection colour #009a61 with full alpha, as getCurrentTextColor
        // reports it.
        assertEquals(0xff009a61, chosen.getCurrentTextColor());

        // performItemClick with a null view still calls the list's item-click listener for
        // position 0.
        files.performItemClick(null, 0, 0);
        // The activity is expected to finish with result code 10007 and put the chosen path in the
        // filePath extra.
        assertEquals(10007, shadowOf(activity).getResultCode());
        assertEquals(doc.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("filePath"));
        assertTrue(activity.isFinishing());
    }
}

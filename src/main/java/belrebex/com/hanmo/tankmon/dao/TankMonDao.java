/*
 * Reads the news table from the SQLite file at Constant.DATABASE_PATH. It first makes the app
 * folder and creates the table if either is missing, so on a fresh install the call succeeds and
 * returns an empty list.
 */
package belrebex.com.hanmo.tankmon.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import belrebex.com.hanmo.tankmon.bean.NewsList;
import belrebex.com.hanmo.tankmon.manage.FileManage;
import belrebex.com.hanmo.tankmon.utils.Constant;

/**
 * The app's local database, a file in its folder on external storage.
 */
public class TankMonDao {

    public static List<NewsList> queryNewsList() {
        List<NewsList> newsLists = new ArrayList<>();
        FileManage.newFile(Constant.PROJECT_FILE_APHT);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(Constant.DATABASE_PATH, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS news (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, content TEXT)");
        // Rows come back in ascending _id order, which follows insertion order for the
        // autoincrement key; columns 0 and 1 are title and content.
        Cursor cursor = db.rawQuery("SELECT title, content FROM news ORDER BY _id", null);
        while (cursor.moveToNext()) {
            newsLists.add(new NewsList(cursor.getString(0), cursor.getString(1)));
        }
        // The cursor and the database are both closed before returning, so each call opens the
        // file again.
        cursor.close();
        db.close();
        return newsLists;
    }
}

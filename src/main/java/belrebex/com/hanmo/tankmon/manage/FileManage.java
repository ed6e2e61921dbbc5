package belrebex.com.hanmo.tankmon.manage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Files and folders on external storage.
 */
public class FileManage {

    /**
     * The absolute paths of the files on external storage whose names end with one of the
     * suffixes, ignoring case.
     */
    public static List<String> getSpecificTypeOfFile(Context context, String[] suffixes) {
        List<String> paths = new ArrayList<>();
        findFiles(Environment.getExternalStorageDirectory(), suffixes, paths);
        return paths;
    }

    private static void findFiles(File dir, String[] suffixes, List<String> paths) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findFiles(file, suffixes, paths);
                continue;
            }
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String suffix : suffixes) {
                if (name.endsWith(suffix.toLowerCase(Locale.ROOT))) {
                    paths.add(file.getAbsolutePath());
                    break;
                }
            }
        }
    }

    /** Makes the folder if it is missing. */
    public static void newFile(String folder) {
        new File(folder).mkdirs();
    }

    /** Deletes the file if it exists. */
    public static void delFile(String path) {
        new File(path).delete();
    }
}

package belrebex.com.hanmo.tankmon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import java.io.File;

import belrebex.com.hanmo.tankmon.R;

public class ViewUtil {
    private static ViewUtil viewUtil = new ViewUtil();

    /** Gets the progress of the running download; the dialog that starts one sets it. */
    public static Handler mHandler;

    public static ViewUtil getInstance() {
        return viewUtil;
    }

    /**
     * Shows the title in the screen's header; its back control closes the screen.
     */
    public static void headerinit(final Activity activity, View header, String title) {
        ((TextView) header.findViewById(R.id.header_title)).setText(title);
        header.findViewById(R.id.header_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
    }

    /**
     * Makes the view the dialog's content, placed at the gravity and offset; mode "full" fills
     * the screen.
     */
    public static void setDailogPosition(Context context, AlertDialog dialog, View view, int gravity, int x, int y, String mode) {
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = x;
        params.y = y;
        if ("full".equals(mode)) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        window.setAttributes(params);
    }

    /**
     * Opens the file of the app's folder in the app that views its type.
     */
    public static void intntFileDir(Context context, String fileName) {
        File file = new File(Constant.PROJECT_FILE_APHT + "/" + fileName);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(FileProvider.getUriForFile(context, "belrebex.com.hanmo.tankmon", file), type);
        } else {
            intent.setDataAndType(Uri.fromFile(file), type);
        }
        context.startActivity(intent);
    }
}

package belrebex.com.hanmo.tankmon.view;

import android.support.v4.content.FileProvider;

/**
 * Inherits all FileProvider behaviour unchanged.
 */
public class iFileProvider extends FileProvider {
}

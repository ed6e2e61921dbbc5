/*
 * An empty class that extends only Object and declares no members.
 */
package belrebex.com.hanmo.tankmon.ui;

public class BaseActivity {
}

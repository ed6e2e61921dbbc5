/*
 * Formats a count of seconds as zero-padded minutes and seconds; for example, 125 gives "02:05".
 */
package belrebex.com.hanmo.tankmon.utils;

public class TimeUtil {
    /** Seconds as "mm:ss". */
    public static String showTimeCount(int seconds) {
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}

// Stand-in for cn.finalteam.toolsfinal.StringUtils (ToolsFinal, not served here): the one check the
// app calls.
package cn.finalteam.toolsfinal;

public class StringUtils {
    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }
}

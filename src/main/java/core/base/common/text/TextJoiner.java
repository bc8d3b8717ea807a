/*
 * Concatenates two strings; a null argument appears as the text null.
 */
package core.base.common.text;

public class TextJoiner {

    /**
     * Returns the first text followed by the second.
     */
    public static String join(String first, String second) {
        return first + second;
    }
}

// Stand-in for a generated toString helper.
package text;

public class TextUtil {
    public static String appendAndFinish(StringBuilder sb, String value, String end) {
        return sb.append(value).append(end).toString();
    }
}

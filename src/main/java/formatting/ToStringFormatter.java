package formatting;

/**
 * The end of the generated model classes' toString: appends the last field and the closing text.
 */
public final class ToStringFormatter {
    private ToStringFormatter() {
    }

    public static String appendAndClose(StringBuilder sb, String closing, int value) {
        sb.append(value);
        sb.append(closing);
        return sb.toString();
    }
}

package unnamed;

/**
 * The playoffs bracket, shown as a web page.
 */
public interface BracketView {
    void showBracketHtml(String html);
}

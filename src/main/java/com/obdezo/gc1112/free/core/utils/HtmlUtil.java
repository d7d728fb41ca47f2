package com.obdezo.gc1112.free.core.utils;

import java.util.regex.Pattern;

/**
 * provides utility methods for HTML.
 */
public class HtmlUtil {
    private static final String HTML_LINK_TAG_PATTERN_STRING = "<a(?![a-z])[^>]*>(.*?)</a>";
    private static final Pattern LINK_REGEX_PATTERN = Pattern.compile(HTML_LINK_TAG_PATTERN_STRING,
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /**
     * Removes any HTML links from the input text.
     * @param input input text
     * @return input text with links removed
     */
    public static String disableLinks(String input) {
        return LINK_REGEX_PATTERN.matcher(input).replaceAll("$1");
    }
}

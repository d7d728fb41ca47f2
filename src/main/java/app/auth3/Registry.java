package app.auth3;

import java.util.LinkedHashMap;

/**
 * One static, insertion-ordered raw map shared by every user of the class.
 */
public final class Registry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}

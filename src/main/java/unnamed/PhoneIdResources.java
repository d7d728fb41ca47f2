package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.calvetra.config.strings.StringProvider;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The older phone app's code that the TV app runs (its content API: request headers, hosts, topic
 * names) reads string resources by the phone's numbers, which its R class compiled into it; the
 * TV app's own table numbers the same resources otherwise. These resources answer such a number
 * with the TV's string of the same name (the name found through the phone's R class); any other
 * number is the TV's own and passes through. The phone's code gets the TV's string provider the same
 * way, so the config's string overrides reach it.
 */
public class PhoneIdResources extends Resources {
    private static Map<Integer, String> phoneStringNames;

    private final Resources base;
    private final String packageName;

    @SuppressWarnings("deprecation")
    public PhoneIdResources(Resources base, String packageName) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
        this.packageName = packageName;
    }

    /** The context the phone's code is handed in the TV app: its resources are these. */
    public static Context wrap(final Context context) {
        final Resources resources = new PhoneIdResources(context.getResources(), context.getPackageName());
        return new ContextWrapper(context) {
            @Override
            public Resources getResources() {
                return resources;
            }
        };
    }

    /** The TV's strings (with the config's overrides) as the phone's code asks for them. */
    public static StringProvider strings(Context context, final StringProvider tvStrings) {
        final Context phoneContext = wrap(context);
        final PhoneIdResources resources = (PhoneIdResources) phoneContext.getResources();
        return new StringProvider(phoneContext, resources, "en", "fr_CA", "fr") {
            @Override
            public String getString(int resId) {
                return tvStrings.getString(resources.toTv(resId));
            }
        };
    }

    private static synchronized Map<Integer, String> phoneStringNames() {
        if (phoneStringNames == null) {
            phoneStringNames = new HashMap<>();
            try {
                for (Field field : Class.forName("com.obdezo.gc1112.free.R$string").getFields()) {
                    phoneStringNames.put(field.getInt(null), field.getName());
                }
            } catch (ReflectiveOperationException e) {
                Logger.error(e, "The phone app's string names can't be read");
            }
        }
        return phoneStringNames;
    }

    private int toTv(int id) {
        String name = phoneStringNames().get(id);
        int tvId = name == null ? 0 : base.getIdentifier(name, "string", packageName);
        return tvId != 0 ? tvId : id;
    }

    @Override
    public CharSequence getText(int id) {
        return base.getText(toTv(id));
    }

    @Override
    public String getString(int id) {
        return base.getString(toTv(id));
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        return base.getString(toTv(id), formatArgs);
    }
}

/*
 * Flag that converts stored values to Long. Long values pass through, strings are parsed, and
 * anything else is logged with the flag's name and yields null.
 */
package analytics.internal;

import android.util.Log;

import app.events.ParcelableHelper;

public final class LongFlag extends BaseFlag {
	public LongFlag(FlagConfig config, String str, Object obj) {
		super(config, str, obj);
	}

	@Override
	public final Object parseLong(Object physicsObjectTable3d) {
		// Example: "42" returns 42L, while "4x" or an Integer 5 falls through to the log and
		// returns null.
		if (physicsObjectTable3d instanceof Long) {
			return (Long) physicsObjectTable3d;
		}
		if (physicsObjectTable3d instanceof String) {
			try {
				return Long.parseLong((String) physicsObjectTable3d);
			} catch (NumberFormatException e) {
			}
		}
		String str = this.config.prefix;
		String str2 = this.name;
		StringBuilder stringBuilder = new StringBuilder("Invalid long value for ");
		// The prefix is joined onto the flag name unless it is an empty string.
		if (str == null || !str.isEmpty()) {
			str2 = ParcelableHelper.join(str, str2);
		}
		Log.e("PhenotypeFlag", stringBuilder.append(str2).append(": ").append(physicsObjectTable3d).toString());
		return null;
	}
}

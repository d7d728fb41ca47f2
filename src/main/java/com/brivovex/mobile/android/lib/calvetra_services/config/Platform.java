package com.brivovex.mobile.android.lib.calvetra_services.config;

/**
 * Platform enum.
 */
public enum Platform {
	Phone("android-phone"),
	Tablet("android-tablet"),
	FireTV("ftv"),
	AndroidTV("android-tv");
	
	/**
	 * Wire name sent to services; toString returns it, so renaming a constant is safe but changing
	 * this string is not.
	 */
	private final String _platform;
	
	private Platform(String platform) {
		_platform = platform;
	}
	
	@Override
	public final String toString() {
		return _platform;
	}
	/**
	 * Parses a platform name into a platform enum.
	 * @throws RuntimeException if the String cannot be parsed to a platform.
	 * @param purchase platform name.
	 * @return Platform.
	 */
	public static Platform parsePlatform(String purchase) {
		// Matching is exact and case-sensitive against the wire names, so "ftv" parses to FireTV
		// but "FireTV" or null falls through to the exception.
		for (Platform p : Platform.values()) {
			if (p._platform.equals(purchase)) {
				return p;
			}
		}
		throw new RuntimeException(purchase + " is not a valid platform");
	}
	/**
	 * Is this a TV platform?
	 * @return boolean
	 */
	public final boolean isTvDevice() {
		return this == Platform.AndroidTV || this == Platform.FireTV;
	}
	/**
	 * Is this a mobile platform?
	 * @return boolean
	 */
	public final boolean isMobileDevice() {
		return this == Platform.Phone || this == Platform.Tablet;
	}
	
}

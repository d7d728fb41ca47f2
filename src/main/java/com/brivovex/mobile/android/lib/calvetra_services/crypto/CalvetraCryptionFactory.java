package com.brivovex.mobile.android.lib.calvetra_services.crypto;

/**
 * Factory that provides the corresct Cyption implementation
 * based on the code passed.
 *
 */
public class CalvetraCryptionFactory {

	public static CalvetraCryption getCalvetraCrytion(String cryptionCode) {
		if ("2.0".equals(cryptionCode))
			return new CalvetraCryption20();
		else if ("3.0".equals(cryptionCode))
			return CalvetraCryption30.getInstance();
		else if ("4.0".equals(cryptionCode))
			return CalvetraCryption40.getInstance();
		return new NoCryption();
	}

}

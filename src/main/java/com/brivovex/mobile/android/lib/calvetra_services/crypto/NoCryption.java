package com.brivovex.mobile.android.lib.calvetra_services.crypto;

/**
 * Used for codes without encryption.
 * This implementation does nothing.
 * 
 * 
 */
public class NoCryption implements CalvetraCryption {

	@Override
	public String encrypt(String input) throws Exception {
		return input;
	}

	@Override
	public String decrypt(String input) throws Exception {
		return input;
	}

}

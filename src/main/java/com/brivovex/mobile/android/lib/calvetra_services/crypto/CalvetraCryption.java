package com.brivovex.mobile.android.lib.calvetra_services.crypto;

/**
 * Codes to be used in this CalvetraCryption as of now
 * 2.0 = 128 bit AES encryption with a key derived from the set seed
 * 3.0 = stored key from CalvetraKeyGenerator.generateDummyKey()
 * 4.0 = 128 bit AES encryption with a generated key stored in preferences
 * any other code means no encryption
 */
public interface CalvetraCryption {

	/**
	 *  Takes a string input and spits out cryption output format
	 *  based on the cryption used.
	 */
	public String encrypt(String input) throws Exception;

	/**
	 * Takes encyrpted string and spits out plain
	 * text based on the cryption used.
	 */
	public String decrypt(String input) throws Exception;

}

package com.brivovex.mobile.android.lib.calvetra_services.crypto;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Generates a AES key. This key is not based on any seed. 
 *
 */
public class CalvetraKeyGenerator {
	
	public static byte[] generateKey() throws NoSuchAlgorithmException {
		
		SecureRandom sr = new SecureRandom();
		
		//get a key generator
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		
		//set 128 bit initialization] of key generator
		kgen.init(128, sr);
		
		SecretKey sKey = kgen.generateKey();
		
		return sKey.getEncoded();
	}

	
	public static byte[] generateDummyKey() throws NoSuchAlgorithmException {
		
		SecureRandom sr = new SecureRandom();
		
		//get a key generator
		KeyGenerator kgen = KeyGenerator.getInstance("AES123");
		
		//set 128 bit initialization] of key generator
		kgen.init(128, sr);
		
		SecretKey sKey = kgen.generateKey();
		
		return sKey.getEncoded();
	}

}

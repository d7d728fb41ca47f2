package com.brivovex.mobile.android.lib.calvetra_services.crypto;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypt/decrypt module based on AES 128 bit encryption.
 *
 */
public class CalvetraCryption20 implements CalvetraCryption {

	private static final String TAG = "BamnetCryption20";
	private static final String HEX = "0123456789abcdef";
	public static String _seed;
	
	public static void setSeed(String seed){
	        _seed = seed;
	    }
	    
	@Override
	public String encrypt(String textData) throws Exception {
		if (_seed == null) throw new Exception("You need to set the SEED before encrypting");
		return encrypt(_seed, textData);
	}
	private static String encrypt(String pass, String textToEncrypt) throws Exception {
		
		// returned hex encoded string
		return toHex(encrypt(getRawKey(pass.getBytes()), textToEncrypt.getBytes()));
	}
	@Override
	public String decrypt(String codedtext) throws Exception{
		 if (_seed == null) throw new Exception("You need to set the SEED before you can decrypt");
	        return decrypt(_seed, codedtext);
	}
	private static String decrypt(String pass, String textToDecrypt) throws Exception{
		
		 // result after decryption
        byte[] result = decrypt(getRawKey(pass.getBytes()), toByte(textToDecrypt));
        return new String(result);
	}
	
	@SuppressWarnings("static-access")
	private static byte[] getRawKey(byte[] seed) throws Exception {
		//get a key generator
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		
        //use SHA1PRNG random number algorithm
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");//Crypto value
		
		sr.setSeed(seed);
		
		//set 128 bit initialization] of key generator
		kgen.init(128, sr);
		
		//generate the key
		SecretKey skey = kgen.generateKey();
		
		byte[] key = skey.getEncoded();
		LogHelper.d(TAG, "Raw Key generated");
        return key;
	}
	
	private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
		
		//get skey from raw key
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		
		Cipher cipher = Cipher.getInstance("AES");

		LogHelper.d(TAG, "encrypt cipher:"+cipher.getClass().getName());
		LogHelper.d(TAG, "encrypt cipher Algorithm:"+cipher.getAlgorithm());
		
		//initialize the cphper for encrypt mode
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		
		//get the byte array to store encrypt value
		byte[] encrypted = cipher.doFinal(clear);
		return encrypted;
	}
	
	private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception{
		
		//get skey from raw key
		SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
		
		Cipher cipher = Cipher.getInstance("AES");
		
		LogHelper.d(TAG, "encrypt cipher:"+cipher.getClass().getName());
		LogHelper.d(TAG, "encrypt cipher Algorithm:"+cipher.getAlgorithm());
		
		//initialize the cipher for decrypt mode
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		
		//get the byte array to store de encrypt value
		byte[] decrypted = cipher.doFinal(encrypted);
		return decrypted;
		
	}
	
	public static byte[] toByte(String hexString) {
		int len = hexString.length()/2;
		byte[] result = new byte[len];
		for (int i = 0; i < len; i++)
			result[i] = Integer.valueOf(hexString.substring(2*i, 2*i+2), 16).byteValue();
		return result;
	}

	public static String toHex(byte[] buf) {
		if (buf == null)
			return "";
		StringBuffer result = new StringBuffer(2*buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
		}
		return result.toString();
	}
	
	private static void appendHex(StringBuffer sb, byte b) {
		sb.append(HEX.charAt((b>>4)&0x0f)).append(HEX.charAt(b&0x0f));
	}
}

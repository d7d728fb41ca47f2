package com.brivovex.mobile.android.lib.calvetra_services.crypto;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;
import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * This encrypts/decrypts data using the key generated at the start of sending
 * the request. Its a dynamic key which will change every time app is deleted
 * and the restarted
 * 
 */
public class CalvetraCryption40 implements CalvetraCryption {

	private static final String TAG = "BamnetCryption40";
	private static final String HEX = "0123456789abcdef";
	private static String key;
	private static final String DEFAULT_KEY = "defaultKey";
	private static final String prefKey = "CalvetraCryption40.Key";

	public static CalvetraCryption40 getInstance() {
		if (key == null) {
			fetchOrGenerateKey();
		}
		return new CalvetraCryption40();
	}

	@Override
	public String encrypt(String plainData) throws Exception {
		String encrptedData = plainData;
		if (DEFAULT_KEY.equals(key)) { // if error occurs while generating the
										// key.
			LogHelper.d(TAG, "key is default, not encrypting...");
		} else {
			byte[] keyBytes = toByte(key);
			encrptedData = toHex(encrypt(keyBytes, plainData.getBytes()));
		}
		return encrptedData;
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


	@Override
	public String decrypt(String encryptedData) throws Exception {
		String plainData = encryptedData;
		if (DEFAULT_KEY.equals(key)) { // if error occurs while generating the
										// key.
			LogHelper.d(TAG, "key is default, not decrypting...");
		} else {
			byte[] encryptedArray = toByte(encryptedData);
			byte[] keyBytes = toByte(key);
			byte[] plainBytes = decrypt(keyBytes, encryptedArray);
			plainData = new String(plainBytes);
		}
		return plainData;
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
		byte[] plainBytes = cipher.doFinal(encrypted);
		return plainBytes;
		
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

	private static void fetchOrGenerateKey() {
		SharedPreferences pref = ContextProvider.getContext()
				.getSharedPreferences("userPreferences", Context.MODE_PRIVATE);
		String keyPref = pref.getString(prefKey, null);
		if (TextUtils.isEmpty(keyPref)) {
			try {
				keyPref = toHex(CalvetraKeyGenerator.generateKey());
			} catch (NoSuchAlgorithmException e) {
				LogHelper.e(TAG, "issue while generating encyption key", e);
				keyPref = DEFAULT_KEY;
			}
			SharedPreferences.Editor edi = pref.edit();
			edi.putString(prefKey, keyPref);
			edi.commit();
		}
		LogHelper.d(TAG, "CalvetraCryption40:key loaded from pref");
		if (keyPref != null)
			key = keyPref;
		else
			key = DEFAULT_KEY;
	}
}

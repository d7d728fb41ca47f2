package com.brivovex.mobile.android.lib.calvetra_services.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 
 * CalvetraCrypto.java
 *
 * Utility class with methods to encrypt and decrypt info
 *
 */
public class CalvetraCrypto {
	private static final String TAG = "CalvetraCrypto";
	private static final String HEX = "0123456789abcdef";
	public static String _seed;

	/**
	 * Set the seed for future Crypto methods
	 * Needs to be set for subsequent calls to empty encrypt and decrypt calls
	 * @param seed
	 */
	public static void setSeed(String seed){
		_seed = seed;
	}

	
	/**
	 * Encrypt given text with seed previously set
	 * @see setSeed
	 * @param clear
	 * @return
	 * @throws Exception
	 */
	public static String encrypt(String clear) throws Exception{
		if(_seed == null){
			throw new Exception("You need to set the SEED before encrypting");
		}
		return encrypt(_seed, clear);
	}
	
	
	/**
	 * Encrypt clear text with seed
	 * @param seed
	 * @param clear
	 * @return
	 * @throws Exception
	 */
 	public static String encrypt(String seed, String clear) throws Exception {
		byte[] rawKey = getRawKey(seed.getBytes());
	    byte[] result = encrypt(rawKey, clear.getBytes());
	    return toHex(result);
	}
 	
 	
 	public static String encryptSimple(String seed, String clear) throws Exception {
 		byte[] rawKey = getSimpleKey(seed.getBytes("UTF-8"));
         byte[] result = encrypt(rawKey, clear.getBytes());
         return toHex(result);
 	}
 	

	/**
	 * Decypt text with seed previously set
	 * @see setSeed
	 * @param encrypted
	 * @return
	 * @throws Exception
	 */
	public static String decrypt(String encrypted) throws Exception {
		if(_seed == null){
			throw new Exception("You need to set the SEED before you can decrypt");
		}
		return decrypt(_seed, encrypted);
	}
	
	
 	/**
 	 * Decrypt encrypted text with seed
 	 * @param seed
 	 * @param encrypted
 	 * @return
 	 * @throws Exception
 	 */
 	public static String decrypt(String seed, String encrypted) throws Exception {
		byte[] rawKey = getRawKey(seed.getBytes());
        byte[] enc = toByte(encrypted);
        byte[] result = decrypt(rawKey, enc);
        return new String(result);
    }
 	
 	public static String decryptSimple(String seed, String encrypted) throws Exception {
 		byte[] rawKey = getSimpleKey(seed.getBytes("UTF-8"));
         byte[] enc = toByte(encrypted);
         byte[] result = decrypt(rawKey, enc);
         return new String(result);
    }

    private static byte[] getRawKey(byte[] seed) throws Exception {
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr;
        try {
            sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
        } catch (NoSuchProviderException e) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed);
            byte[] key = new byte[16];
            System.arraycopy(digest, 0, key, 0, key.length);
            return key;
        }
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        byte[] raw = skey.getEncoded();
        return raw;
    }

    // Builds a 16-byte key by repeating or truncating the seed bytes
    private static byte[] getSimpleKey(byte[] seed) throws Exception {
        byte[] raw = new byte[16];
        if (seed.length < 16) {
            for (int i = 0; i < raw.length; ++i) {
                raw[i] = seed[i % seed.length];
            }
        } else {
            for (int i = 0; i < raw.length; ++i) {
                raw[i] = seed[i];
            } 
        }

        return raw;
    }
 
    
    private static byte[] encrypt(byte[] raw, byte[] clear) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(clear);
        return encrypted;
    }
    
    
    private static byte[] decrypt(byte[] raw, byte[] encrypted) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(encrypted);
        return decrypted;
    }
    
    public static String toHex(String txt) {
        return toHex(txt.getBytes());
    }
    
    public static String fromHex(String hex) {
        return new String(toByte(hex));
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
    
    
    /**
 	 * Hash the param using SHA-1
 	 * @param s the string to be hashed
 	 * @return the hashed value as a hex string, or an empty string if hashing failed.
 	 */
 	public static String hash(String s) {
 		byte[] stringBytes = s.getBytes(); 
 		
 		byte[] hash; 
 		String res = "";
 		try {
 			MessageDigest md = MessageDigest.getInstance("SHA-1");
 			md.update(stringBytes); 
 			hash = md.digest();
 			res = new String(toHex(hash));
 		} catch (NoSuchAlgorithmException e) {
 			LogHelper.e(TAG, "error while trying to hash", e);
 		} 
 		return res;
 	}

 }

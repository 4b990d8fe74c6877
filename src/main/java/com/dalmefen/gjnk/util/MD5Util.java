/*
 * Computes an MD5 digest and returns it as 32 lowercase hex characters, or null when the digest
 * step throws after printing the stack trace.
 */
package com.dalmefen.gjnk.util;

import java.security.MessageDigest;

public class MD5Util {

	public static String getMD5(String val) {
		// Encodes with the platform default charset, so non-ASCII input can hash differently on
		// devices with different defaults.
		return getMD5(val.getBytes());
	}

	/**
	 * 计算MD5摘要
	 * @param bytes 要计算的字节数组
	 * @return 32位小写十六进制MD5值，出错时返回null
	 */
	public static String getMD5(byte[] bytes) {
		MessageDigest md;
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
		try {
			md = MessageDigest.getInstance("MD5");
			md.update(bytes);
			byte[] md5Bytes = md.digest(); // 16个字节

			// 将16个字节转换成32个十六进制字符
			char[] chars = new char[32];
			int p = 0;
			for (int i = 0; i < 16; i++) {
				byte b = md5Bytes[i];
				// The byte is sign-extended to int, so the mask keeps only the high nibble; for
				// 0xA3 the shift yields 0x0FFFFFFA, masked to 0xA, giving 'a' then '3'.
				chars[p++] = hexDigits[b >>> 4 & 0xf]; // 高四位
				chars[p++] = hexDigits[b & 0xf]; // 低四位

			}
			return new String(chars);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return null;
	}

}

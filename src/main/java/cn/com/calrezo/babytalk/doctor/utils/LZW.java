/*
 * Compresses text into a compact Base64 token and back. On the way out, the text is
 * percent-encoded as UTF-8 (spaces become %20), LZW-coded into integers, joined with commas,
 * Base64-encoded and stripped of '=' padding. decompressBase64 runs the same steps in reverse,
 * ending with URL decoding. Both public methods return "" on any exception.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.os.Build;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LZW {
	
	/**
	 * 对字符串进行LZW压缩并转成base64
	 *
	 * @param uncompressed 需要压缩的字符串
	 * @return base64后的字符串
	 */
	public static String compressBase64(String uncompressed) {
		// Percent-encoding first leaves only ASCII characters, so every input char is among the
		// 256 single-character seeds of the dictionary.
		List<Integer> compressed = compress(encodeURIComponent(uncompressed));
		try {
			StringBuilder ints = new StringBuilder();
			for (int i = 0; i < compressed.size(); i++) {
				ints.append(compressed.get(i));
				if (i < compressed.size() - 1) {
					ints.append(",");
				}
			}
			// The comma-separated text holds only digits and commas, so the default-charset bytes
			// are plain ASCII. Removing '=' drops the Base64 padding.
			return encodeToBase64(ints.toString()).replaceAll("=", "");

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 解码base64解压得到原始字符串
	 *
	 * @param base64 需要解码和解压的字符串
	 * @return UTF-8字符串
	 */
	public static String decompressBase64(String base64) {
		try {
			String _out = decodeBase64ToString(base64);
			// Empty input decodes to "", and Integer.valueOf("") then throws, so the result is "".
			String[] ss = _out.split(",\\s*");
			List<Integer> compressed = new ArrayList<Integer>();
			for (int i = 0; i < ss.length; i++) {
				compressed.add(Integer.valueOf(ss[i]));
			}
			return decodeURIComponent(decompress(compressed));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private static String encodeToBase64(String str) {
		// NO_WRAP keeps the output on one line.
		return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
	}

	/**
	 * 压缩字符串
	 */
	private static List<Integer> compress(String uncompressed) {
		//Build the dictionary.
		int dictSize = 256;
		Map<String, Integer> dictionary = new HashMap<String, Integer>();
		for (int i = 0; i < 256; i++)
			dictionary.put("" + (char) i, i);

		String w = "";
		List<Integer> result = new ArrayList<Integer>();
		// Worked example: "ABABABA" emits 65, 66, 256 and finally 258, while adding AB=256, BA=257
		// and ABA=258. A code is emitted whenever w+c is not yet in the dictionary.
		for (char c : uncompressed.toCharArray()) {
			String wc = w + c;
			if (dictionary.containsKey(wc))
				w = wc;
			else {
				result.add(dictionary.get(w));
				// Add wc to the dictionary.
				dictionary.put(wc, dictSize++);
				w = "" + c;
			}
		}

		// Output the code for w.
		if (!w.equals(""))
			result.add(dictionary.get(w));
		return result;
	}

	/**
	 * Base64解码
	 */
	private static String decodeBase64ToString(String base64) {
		byte[] code = Base64.decode(base64, Base64.DEFAULT);
		return new String(code);
	}

	/**
	 * 编码URL
	 */
	private static String encodeURIComponent(String str) {
		try {
			return URLEncoder.encode(str, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return str;
		}
	}

	/**
	 * 解码URL
	 */
	private static String decodeURIComponent(String str) {
		try {
			// Both branches decode with UTF-8; only the way the charset name is obtained differs
			// by SDK level.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
				return URLDecoder.decode(str, StandardCharsets.UTF_8.toString());
			else
				return URLDecoder.decode(str, Charset.forName("UTF-8").toString());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 解压数字序列为字符串
	 */
	private static String decompress(List<Integer> compressed) {
		// Build the dictionary.
		int dictSize = 256;
		Map<Integer, String> dictionary = new HashMap<Integer, String>();
		for (int i = 0; i < 256; i++)
			dictionary.put(i, "" + (char) i);

		// remove(0) mutates the caller's list, and on an empty list it throws. The first code is
		// always a single seed character.
		String w = "" + (char) compressed.remove(0).intValue();
		StringBuilder result = new StringBuilder(w);
		for (Integer k : compressed) {
			String entry;
			if (dictionary.containsKey(k))
				entry = dictionary.get(k);
			else {
				// A code equal to dictSize refers to the entry still being built, which is w plus
				// its own first char. In the "ABABABA" example, code 258 arrives with w = "AB" and
				// decodes to "ABA".
				if (k == dictSize)
					entry = w + w.charAt(0);
				else
					throw new IllegalArgumentException("Bad compressed code");
			}
			result.append(entry);

			// Add w+entry[0] to the dictionary.
			dictionary.put(dictSize++, w + entry.charAt(0));

			w = entry;
		}
		return result.toString();
	}
}

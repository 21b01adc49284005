/*
 * Hashes strings to uppercase hexadecimal MD5 text and encodes bitmaps as Base64 JPEG data; md5
 * uses bytesToHexString for the hex step.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppUtils {
    private static final String ALGORITHM_MD5 = "MD5";
    /**
     * 计算MD5值
     */
    public static String md5(final String password){
        MessageDigest md;
        String result = null;
        try {
            md = MessageDigest.getInstance(ALGORITHM_MD5);
            // A null password hashes as the empty string. The result is 32 hex characters, or null
            // if MD5 or UTF-8 is unavailable.
            md.update((password==null?"":password).getBytes("UTF-8"));
            result = bytesToHexString(md.digest());
        }catch (NoSuchAlgorithmException e) {
            System.out.println("there is no MD5 Algorithm!");
        }catch (UnsupportedEncodingException e) {
            System.out.println("can not encode the password - " + e.getMessage());
        }
        return result;
    }

    //digest是java加密API的md5,sha单向加密哈希函数
    public static final String bytesToHexString(byte[] digest) {
        StringBuffer sb = new StringBuffer(digest.length);
        String sTemp;
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF maps a negative byte into 0 to 255, so -1 becomes 255 and prints
            // as FF. Values below 16 get a leading 0, so 0x0A prints as 0A.
            sTemp = Integer.toHexString(0xFF & digest[i]);  //将byte转化为16进制
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    /**
     * 将本地图片转成base64编码
     */
    public static String base64Encoder(Bitmap bitmap) {
        String str = null;
        // 将Bitmap转化为字节数组
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100; Base64.DEFAULT wraps the output across lines.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bytes = bos.toByteArray();

        // 将字节数组转为String
        str = Base64.encodeToString(bytes, Base64.DEFAULT);

        return str;
    }
}

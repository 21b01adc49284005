/*
 * More URL string helpers: a host comparison based on android.net.Uri, plus the same query lookup,
 * parameter appending and parameter removal as URLUtils. The getMosaicUrl here, unlike the one in
 * URLUtils, does not return early on an empty or null url.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import android.net.Uri;

public class UrlUtil {

    /**
     * 两个地址是否同一站点（主机相同）：网页只有在起始页的站点上才拿得到用户信息
     */
    public static boolean isSameHost(String url, String other) {
        if (url == null || other == null) return false;
        String host = Uri.parse(url).getHost();
        return host != null && host.equals(Uri.parse(other).getHost());
    }

    public static String getValueFromUrl(String url, String key) {
        String tempValue;
        // Same lookup as URLUtils.getValueFromUrl: the first "&"-separated segment containing key,
        // minus "key=", or "" when none contains it.
        int index = url.indexOf("?");
        String tempUrl = url.substring(index + 1);
        String[] strs = tempUrl.split("&");
        for (String str : strs) {
            if (str.contains(key)) {
                tempValue = str.replace(key + "=", "");
                return tempValue;
            }
        }
        return "";
    }

    /**
     * 将新的参数拼接到url中（#之前）
     */
    public static String getMosaicUrl(String url, String key, String value) {
        String tempUrl = "";
        if (value == null || "".equals(value)) {
            return url;
        }
        // url must be non-null here, as it is not checked before contains. An empty value returns
        // url unchanged; otherwise the parameter goes before any "#".
        if (url.contains("#")) {
            String aPartUrl = url.split("#").length >= 1 ? url.split("#")[0] : "";
            String bPartUrl = url.split("#").length >= 2 ? url.split("#")[1] : "";
            if (aPartUrl.contains("?")) {
                aPartUrl = aPartUrl + "&";
            } else {
                aPartUrl = aPartUrl + "?";
            }
            tempUrl = aPartUrl + key + "=" + value + "#" + bPartUrl;
        } else {
            if (url.contains("?")) {
                tempUrl = url + "&" + key + "=" + value;
            } else {
                tempUrl = url + "?" + key + "=" + value;
            }
        }
        return tempUrl;
    }

    /**
     * 删除url链接中隐私参数
     */
    public static String deletePrivateParams(String url) {
        String tempUrl = "";
        String [] paramsArr;
        String str, aStr, bStr;
        if (url == null || "".equals(url)) {
            return tempUrl;
        }
        tempUrl = url;
        if (url.contains("?")) {
            // split会丢弃末尾的空串，"?"后为空时数组长度可能不足
            String[] parts = url.split("[?]");
            aStr = parts.length >= 1 ? parts[0] : "";
            bStr = parts.length >= 2 ? parts[1] : "";
            if (!"".equals(bStr)) {
                str = aStr + "?";
                if (bStr.contains("&")) {
                    paramsArr = bStr.split("[&]");
                    for(int i = 0; i < paramsArr.length; i ++) {
                        if(!paramsArr[i].contains("h5V") && !paramsArr[i].contains("repeat") && !paramsArr[i].contains("huanxinId") && !paramsArr[i].contains("tag")) {
                            str = str + paramsArr[i] + "&";
                        }
                    }
                }else {
                    if(!bStr.contains("h5V") && !bStr.contains("repeat") && !bStr.contains("huanxinId") && !bStr.contains("tag")) {
                        str = str + bStr + "&";
                    }
                }
                // As in URLUtils, the last character dropped is the trailing "&", or the "?" when
                // nothing was kept.
                tempUrl = str.substring(0, str.length() - 1);
            } else {
                tempUrl = aStr;
            }
        }
        return tempUrl;
    }
}

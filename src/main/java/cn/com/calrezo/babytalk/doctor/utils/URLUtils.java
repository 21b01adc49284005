/*
 * String helpers for URLs: a pattern check for web-like addresses, a lookup of one query value,
 * appending a parameter before any fragment, removing certain parameters, and a Builder that
 * chains query parameters onto a base. All of them work on plain strings and do not encode keys or
 * values.
 */
package cn.com.calrezo.babytalk.doctor.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class URLUtils {
    public static final String URL_KEY = "url_key";

    public static final String TYPE_KEY = "type_key";
    public static final String SHOW_ACTIONBAR = "show_actionbar";

    /**
     * Entry point for chaining. For example,
     * builder("a").withString("x","1").withString("y","2").build() gives "a?x=1&y=2".
     */
    public static Builder builder(String url) {
        return new Builder(url);
    }

    /**
     * 是否为http链接
     */
    public static boolean isHttpUrl(String url) {
        boolean flag = false;
        String regex =
                "(((https|http)?://)?([a-z0-9]+[.])|(www.))\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)".trim();

        // The whole trimmed string must match, not just part of it, and url must be non-null. The
        // pattern is compiled on every call.
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(url.trim());
        flag = matcher.matches();
        return flag;
    }

    public static String getValueFromUrl(String url, String key) {
        String tempValue;
        // With no "?", index is -1 and the whole URL is scanned. The first segment containing key
        // anywhere is returned with "key=" removed, so "a?x=1&y=2" with key y gives "2". When no
        // segment matches, the result is an empty string.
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
        if (url == null || "".equals(url)) {
            return tempUrl;
        }
        if (value == null || "".equals(value)) {
            return url;
        }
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
                        // A parameter is dropped when its text contains any of the four markers,
                        // and each kept one gets a trailing "&". For example, "p?a=1&tag=2&b=3"
                        // becomes "p?a=1&b=3".
                        if(!paramsArr[i].contains("h5V") && !paramsArr[i].contains("repeat") && !paramsArr[i].contains("huanxinId") && !paramsArr[i].contains("tag")) {
                            str = str + paramsArr[i] + "&";
                        }
                    }
                }else {
                    if(!bStr.contains("h5V") && !bStr.contains("repeat") && !bStr.contains("huanxinId") && !bStr.contains("tag")) {
                        str = str + bStr + "&";
                    }
                }
                // Cuts the last character. That is the trailing "&", or the "?" itself when every
                // parameter was dropped, so "p?tag=1" becomes "p".
                tempUrl = str.substring(0, str.length() - 1);
            } else {
                tempUrl = aStr;
            }
        }
        return tempUrl;
    }

    public static class Builder {
        String mURL = "";
        StringBuffer mStringBuffer;

        public Builder(String url) {
            if (url == null) {
                url = "";
            }
            mURL = url;
            mStringBuffer = new StringBuffer(url);
        }

        public Builder withString(String key, String value) {
            String keyTop = getKeyTop(mStringBuffer);
            mStringBuffer.append(keyTop + key + "=" + value);
            return this;
        }

        private String getKeyTop(StringBuffer stringBuffer) {
            String keyTop = "";
            // Chooses "&" once the buffer already holds a "?", and "?" otherwise, so the first
            // added parameter opens the query.
            if (stringBuffer.indexOf("?") != -1) {
                keyTop = "&";
            } else {
                keyTop = "?";
            }
            return keyTop;
        }

        public String build() {
            return mStringBuffer.toString();
        }
    }
}

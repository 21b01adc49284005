// Stand-in for cn.finalteam.okhttpfinal.RequestParams (OkHttpFinal, not served here): form fields
// and files for HttpRequest.post, sent as a url-encoded form, or as multipart/form-data when a
// file is added.
package cn.finalteam.okhttpfinal;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Keeps string fields, with null stored as an empty string, and files that are present and
 * non-empty, each list in the order it was added. toBody sends all fields first, then the files,
 * and guesses each file's content type from its name, using application/octet-stream when no type
 * is found.
 */
public class RequestParams {
    private final HttpCycleContext httpCycleContext;
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();

    public RequestParams(HttpCycleContext httpCycleContext) {
        this.httpCycleContext = httpCycleContext;
    }

    public void addFormDataPart(String key, String value) {
        fields.add(new String[]{key, value == null ? "" : value});
    }

    public void addFormDataPart(String key, int value) {
        addFormDataPart(key, String.valueOf(value));
    }

    public void addFormDataPart(String key, boolean value) {
        addFormDataPart(key, String.valueOf(value));
    }

    /** A missing or empty file is left out. */
    public void addFormDataPart(String key, File file) {
        if (file != null && file.isFile() && file.length() > 0) {
            files.add(new Object[]{key, file});
        }
    }

    public void addFormDataPartFiles(String key, List<File> fileList) {
        if (fileList != null) {
            for (File file : fileList) {
                addFormDataPart(key, file);
            }
        }
    }

    String getHttpTaskKey() {
        return httpCycleContext == null ? null : httpCycleContext.getHttpTaskKey();
    }

    RequestBody toBody() {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] f : fields) {
                form.add(f[0], f[1]);
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] f : fields) {
            multipart.addFormDataPart(f[0], f[1]);
        }
        for (Object[] f : files) {
            File file = (File) f[1];
            String type = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart((String) f[0], file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        return multipart.build();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (String[] f : fields) {
            sb.append(sb.length() == 0 ? "" : "&").append(f[0]).append('=').append(f[1]);
        }
        for (Object[] f : files) {
            sb.append(sb.length() == 0 ? "" : "&").append(f[0]).append('=').append(((File) f[1]).getPath());
        }
        return sb.toString();
    }
}

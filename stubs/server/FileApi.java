package server;

import okio.Buffer;

import okhttp3.mockwebserver.MockResponse;

/**
 * Files the app loads back from the URLs it builds for them: avatars (…/app/avatar/[thumb60_]ID.jpg
 * under any prefix and host), cover photos (…/coverphoto/ID.jpg), and every other upload by the
 * name this server gave it (…/NAME, thumbnails too).
 */
final class FileApi extends Area {
    FileApi(Store db) {
        super(db);
    }

    @Override
    MockResponse handle(Req q) {
        if (!q.method.equals("GET")) return null;
        String name = q.path.substring(q.path.lastIndexOf('/') + 1).replaceFirst("^(thumb60_|thumbnail_|thumb_)", "");
        String kind = q.path.contains("/avatar/") ? "avatar" : q.path.contains("/coverphoto/") ? "coverphoto" : "file";
        byte[] data = db.file(kind, name);
        if (data == null) return null;
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }
}

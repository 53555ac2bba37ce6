package engine;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Random;

import com.pritavan.ui.downloadmanager.core.exception.HttpException;
import downloads.DownloadParams;

/**
 * What the download manager's parts share: opening a link with the download's headers, reading
 * what the server tells of the file, and naming files.
 */
public final class EngineUtils {

    public static final Random RANDOM = new Random();
    public static final int TIMEOUT_MS = 20000;

    private EngineUtils() {
    }

    /** Opens the link; a positive offset asks for the rest of the file from there. */
    public static HttpURLConnection open(String url, String userAgent, String referer, long offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setInstanceFollowRedirects(true);
        if (!TextUtils.isEmpty(userAgent)) {
            connection.setRequestProperty("User-Agent", userAgent);
        }
        if (!TextUtils.isEmpty(referer)) {
            connection.setRequestProperty("Referer", referer);
        }
        connection.setRequestProperty("Accept-Encoding", "identity");
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return connection;
    }

    /**
     * Asks the server about the link and fills in the params what it tells: size, type, whether
     * it resumes, and a file name when none was given.
     */
    public static void fetchLinkInfo(DownloadParams params) throws IOException {
        HttpURLConnection connection = open(params.url, params.userAgent, params.referer, 0);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new HttpException("HTTP " + code, code);
            }
            params.totalBytes = connection.getContentLengthLong();
            String type = connection.getContentType();
            if (type != null) {
                int semicolon = type.indexOf(';');
                params.mimeType = (semicolon < 0 ? type : type.substring(0, semicolon)).trim();
            }
            params.partialSupport = "bytes".equalsIgnoreCase(connection.getHeaderField("Accept-Ranges"));
            if (TextUtils.isEmpty(params.fileName)) {
                params.fileName = fileNameOf(params.url, connection.getHeaderField("Content-Disposition"));
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The name the server gives in Content-Disposition, else the link's last path segment. */
    public static String fileNameOf(String url, String disposition) {
        if (disposition != null) {
            int at = disposition.toLowerCase(Locale.ROOT).indexOf("filename=");
            if (at >= 0) {
                String name = disposition.substring(at + 9).trim();
                if (name.startsWith("\"")) {
                    name = name.substring(1, name.indexOf('"', 1) > 0 ? name.indexOf('"', 1) : name.length());
                } else if (name.indexOf(';') >= 0) {
                    name = name.substring(0, name.indexOf(';')).trim();
                }
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        String segment = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(segment) ? "download" : segment;
    }

    /** The name with the extension the type calls for, when it has none. */
    public static String withExtension(String fileName, String mimeType) {
        if (fileName == null || fileName.contains(".") || mimeType == null) {
            return fileName;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension == null ? fileName : fileName + "." + extension;
    }

    /** The folder of a file:// Uri or a plain path. */
    public static File dirOf(Uri dirPath) {
        if (dirPath == null) {
            return null;
        }
        String path = "file".equals(dirPath.getScheme()) || dirPath.getScheme() == null ? dirPath.getPath() : null;
        return path == null ? null : new File(path);
    }

    public static String formatBytes(long bytes) {
        if (bytes < 0) {
            return "?";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        String units = "KMGT";
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length() - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %sB", value, units.charAt(unit));
    }
}

/*
 * Turns a picked image Uri into a file path in one of three ways. A file Uri gives its own path.
 * Otherwise the content resolver's DATA column is tried. If that fails, the content is copied into
 * the cache directory and the copy's path is returned. It returns null only when that copy fails.
 */
package com.example.Shuaicai.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册返回的 Uri 转成文件路径
 */
public class Uri2PathUtil {
    public static String getRealPathFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // try-with-resources allows a null cursor; the null check below then skips to the copy.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // The DATA column must exist and be non-null; otherwise control falls through to
            // copying the content.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // 没有 _data 列时，复制一份到缓存目录
        }
        // The extension comes from the MIME type, for example image/png gives "png"; an unknown
        // type falls back to "jpg".
        String suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        // The name is the current time in milliseconds plus the extension, for example
        // 1700000000000.png in the cache directory.
        File file = new File(context.getCacheDir(), System.currentTimeMillis() + "." + (suffix == null ? "jpg" : suffix));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the n
            // bytes just read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any failure while opening, reading or writing gives null instead of a partial path.
            return null;
        }
        return file.getPath();
    }
}

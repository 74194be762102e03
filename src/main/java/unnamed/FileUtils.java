/*
 * Static file helpers that create directories, build child paths, read and write whole files as
 * bytes, and delete trees. Failures come back as null or false rather than as exceptions.
 */
package unnamed;

import okio.Okio;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {
    public static File ensureDirectory(File file, boolean z) {
        // With z true, a non-directory at the path is deleted so that a directory can be made
        // there. The results of delete and mkdirs are ignored, and the File is returned either
        // way.
        if (z && file.exists() && !file.isDirectory()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static File getChildDirectory(String str, File file) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        File file2 = new File(file, str);
        ensureDirectory(file2, false);
        return file2;
    }

    public static File getChildFile(String str, String str2, File file) {
        // A null or empty name gives null. Otherwise the parent directory is created through
        // getChildDirectory before the child File is returned.
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return null;
        }
        return new File(getChildDirectory(str, file), str2);
    }

    public static boolean writeBytes(File file, byte[] bArr) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(bArr);
            fileOutputStream.flush();
        } catch (IOException e) {
            // Any IOException, including one raised while opening the stream, gives false; finally
            // still closes the stream.
            return false;
        } finally {
            Streams.closeQuietly(fileOutputStream);
        }
        return true;
    }

    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // listFiles may return null; the children are then skipped and the final delete of a
            // non-empty directory fails.
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    // Child results are ignored; only the deletion of file itself decides the
                    // return value.
                    deleteRecursively(file2);
                }
            }
        }
        return file.delete();
    }

    public static byte[] readBytes(File file) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            // Reads the entire file into memory through Okio; a missing or unreadable file returns
            // null.
            return Okio.buffer(Okio.source(fileInputStream)).readByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            Streams.closeQuietly(fileInputStream);
        }
    }
}

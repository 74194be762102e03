/*
 * Serves a local File as image data. Every input is accepted, the cache key combines the path with
 * the modification time, and a fetch opens the file as a buffered okio source. That source is
 * tagged with a MIME type guessed from the extension and with a disk origin. The Object-typed
 * overrides only cast and forward to the File-typed methods.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileDataFetcher implements Keyer<File> {

    @Override
    public boolean a(Object data) {
        // Does not check that the file exists, so a missing file only fails when c opens it and
        // throws FileNotFoundException.
        return true;
    }

    @Override
    public String b(Object data) {
        return b((File) data);
    }

    @Override
    public Object c(BitmapPool pool, Object data, ImageSize size, ImageOptions options, Continuation completion) throws java.io.IOException {
        return c(pool, (File) data, size, options, completion);
    }

    public Object c(BitmapPool pool, File data, ImageSize size, ImageOptions options, Continuation<? super SourceBase> completion) throws java.io.FileNotFoundException {
        // The file is opened at once rather than lazily. The MIME type is null when the extension
        // is empty or unknown to MimeTypeMap.
        return new SourceResult(okio.Okio.buffer(okio.Okio.source(data)), MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.io.FilesKt.getExtension(data)), DataSource.DISK);
    }

    public String b(File data) {
        // Example: /a/b.png last modified at 1000 gives "/a/b.png:1000", so editing the file
        // changes the key and invalidates cached results.
        return data.getPath() + ":" + data.lastModified();
    }

}

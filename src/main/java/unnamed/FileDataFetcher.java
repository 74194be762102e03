package unnamed;

import kotlin.coroutines.Continuation;

import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Bridges the untyped interface to the File overloads; any data that is not a File throws
 * ClassCastException.
 */
public final class FileDataFetcher implements km {

    @Override
    public boolean a(Object data) {
        return jm.a(this, data);
    }

    @Override
    public String b(Object data) {
        return b((File) data);
    }

    @Override
    public Object c(ll loadable, Object data, vo options, cm size, Continuation completion) {
        return c(loadable, (File) data, options, size, completion);
    }

    public Object c(ll loadable, File data, vo options, cm size, Continuation<? super im> completion) {
        // The MIME type comes from the file extension and is null when the extension is unknown.
        return new om(gy6.d(gy6.k(data)), MimeTypeMap.getSingleton().getMimeTypeFromExtension(se5.a(data)), ul.DISK);
    }

    /**
     * The key includes the modification time, so a changed file gets a new key.
     */
    public String b(File data) {
        return data.getPath() + ":" + data.lastModified();
    }

}

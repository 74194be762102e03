/*
 * Static entry points that forward each call unchanged to JvmOkioKt or BufferKt. They create sinks
 * and sources over files, streams and sockets and wrap them in buffered forms. None of them adds
 * logic of its own, so behaviour and exceptions come from the methods they forward to.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * @noinspection unused
 */
public final class OkioKt {
   public static final DataSink fileSink(File file) throws FileNotFoundException {
      return JvmOkioKt.fileSink(file);
   }

   /**
    * The blackhole sink is the buffer returned by BufferKt.createBuffer, not a separate type that
    * discards data.
    */
   public static final DataSink blackholeSink() {
      return BufferKt.createBuffer();
   }

   public static final ByteSink toBufferedSink(DataSink sink) {
      return BufferKt.toBufferedSink(sink);
   }

   public static final ByteSource toBufferedSource(BufferSource fileSource) {
      return BufferKt.toBufferedSource(fileSource);
   }

   /**
    * Forwards the check of whether an AssertionError matches the condition JvmOkioKt tests for.
    */
   public static final boolean isAndroidGetsocknameError(AssertionError assertionError) {
      return JvmOkioKt.isAndroidGetsocknameError(assertionError);
   }

   public static final DataSink defaultFileSink(File file) throws FileNotFoundException {
      // Passes append false, mask 1 and a null marker to fileSinkWithDefaults; JvmOkioKt decides
      // how the mask and marker are used.
      return fileSinkWithDefaults(file, false, 1, null);
   }

   public static DataSink fileSinkWithDefaults(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
      return JvmOkioKt.fileSinkWithDefaults(file, append, mask, marker);
   }

   public static final DataSink fileSinkWithAppend(File file, boolean append) throws FileNotFoundException {
      return JvmOkioKt.fileSinkWithAppend(file, append);
   }

   public static final DataSink outputStreamSink(OutputStream outputStream) {
      return JvmOkioKt.outputStreamSink(outputStream);
   }

   public static final DataSink socketSink(Socket socket) throws IOException {
      return JvmOkioKt.socketSink(socket);
   }

   public static final BufferSource fileSource(File file) {
      return JvmOkioKt.fileSource(file);
   }

   public static final BufferSource inputStreamSource(InputStream inputStream) {
      return JvmOkioKt.inputStreamSource(inputStream);
   }

   public static final BufferSource socketSource(Socket socket) throws IOException {
      return JvmOkioKt.socketSource(socket);
   }
}

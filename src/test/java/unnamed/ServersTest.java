/*
 * Robolectric tests of error reporting and dictionary download against LocalServer started on
 * temporary folders. Error reports are sent with notifyError on GlobalScope and polled with
 * waitFor until the server or the shared preferences show them. Dictionary words are fetched
 * through WordRepository, and its suspend calls are run from Java with runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import net.lorbetix.write.db.WordRoomDatabase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's servers, answered by the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times 50 ms, about ten seconds. It returns silently on timeout and
        // leaves the failure to the assertion that follows.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
    }

    @Test
    public void errorReportReachesServerAndFailedOneIsKept() throws Exception {
        LocalServer server = LocalServer.start(Files.createTempDirectory("served").toFile());
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceStore.getDefaultSharedPreferences(context);

        server.reportStatus = 200;
        MessageDispatcherKtKt.notifyError(GlobalScope.INSTANCE, "report one", context);
        waitFor(() -> server.reports.contains("report one"));
        assertTrue(server.reports.contains("report one"));
        // Gives a late write time to land before the key is checked for null.
        Thread.sleep(200);
        // After a 200 reply nothing is kept under "pngm".
        assertNull(prefs.getString("pngm", null));

        server.reportStatus = 500;
        MessageDispatcherKtKt.notifyError(GlobalScope.INSTANCE, "report two", context);
        // After a 500 reply the failed message is kept under "pngm".
        waitFor(() -> "report two".equals(prefs.getString("pngm", null)));
        assertEquals("report two", prefs.getString("pngm", null));

        // The same message is not sent a second time.
        int sent = server.reports.size();
        // The kept message is sent again, and the server's report count must not grow.
        MessageDispatcherKtKt.notifyError(GlobalScope.INSTANCE, "report two", context);
        Thread.sleep(300);
        assertEquals(sent, server.reports.size());
    }

    @Test
    public void dictionaryDownloadFillsTheTableAndMissingFileStoresNothing() throws Exception {
        File served = Files.createTempDirectory("served").toFile();
        // Two tab-separated lines and one without a tab, so two words are expected.
        Files.write(new File(served, "ru_ru.phonemes.txt").toPath(),
                "мир\tmʲir\nдом\tdom\nno tab here\n".getBytes(StandardCharsets.UTF_8));
        LocalServer.start(served);
        Context context = RuntimeEnvironment.getApplication();
        WordRepository repository = new WordRepository(
                WordRoomDatabase.Companion.getDatabase(context, GlobalScope.INSTANCE).wordDao());

        // runBlocking runs the suspend lookup from Java, with the lambda passing through its
        // continuation.
        DictionaryWord[] words = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.lookupDictionaryWords("ru", "ipa", PhonemesSource.INSTANCE, cont));
        assertEquals(2, words.length);
        List<DictionaryWord> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.queryWordsIn("ru", java.util.Arrays.asList("мир", "дом"), cont));
        assertEquals(2, stored.size());

        // A file the server doesn't have: the 404's empty body gives no words.
        LocalServer.start(Files.createTempDirectory("empty").toFile());
        DictionaryWord[] none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> repository.lookupDictionaryWords("xx", "ipa", PhonemesSource.INSTANCE, cont));
        assertEquals(0, none.length);
    }
}

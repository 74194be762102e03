/*
 * Serves a two-word phoneme file from a local server, picks Russian as the input language, types
 * one word and checks that the downloaded dictionary was stored and used. The setting has to be
 * written before the activity starts, because Russian is offered as input only once it is the
 * setting. settle runs after the selection and after typing so that the download and the
 * translation both finish. The stored words are read back through a suspend DAO call, which Java
 * runs inside runBlocking.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import localserver.LocalServer;
import net.lorbetix.write.db.WordRoomDatabase;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DictionaryWord;
import unnamed.LanguageOption;

/** Russian input reads words with the dictionary it downloads from the app's server. */
@RunWith(RobolectricTestRunner.class)
public class DictionaryInputTest {

    @Test
    public void russianInputDownloadsItsDictionaryAndWritesItsWords() throws Exception {
        File served = Files.createTempDirectory("served").toFile();
        // Each line holds a word and its phoneme string, separated by a tab. Only мир is typed and
        // looked up, so exactly one stored row is expected.
        Files.write(new File(served, "ru_ru.phonemes.txt").toPath(), "мир\tmir\nдом\tdom\n".getBytes(StandardCharsets.UTF_8));
        LocalServer.start(served);
        // Russian is offered as input once it is the input language of the settings.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("pref_input", "Russian").commit();
        MainActivity activity = MainScreenTest.start(new Intent(Intent.ACTION_MAIN));
        Spinner from = activity.findViewById(R.id.lang_from);
        for (int i = 0; i < from.getAdapter().getCount(); i++) {
            // There is no break, so the last option whose alphabet is Russian ends up selected.
            if (((LanguageOption) from.getAdapter().getItem(i)).getAlph().equals("Russian")) {
                from.setSelection(i);
            }
        }
        MainScreenTest.settle();
        EditText input = activity.findViewById(R.id.et_input);
        input.setText("мир");
        MainScreenTest.settle();

        // runBlocking's continuation is handed straight to the suspend DAO method, and GlobalScope
        // is passed to getDatabase as its scope.
        List<DictionaryWord> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                WordRoomDatabase.Companion.getDatabase(RuntimeEnvironment.getApplication(), GlobalScope.INSTANCE).wordDao()
                        .findDictionaryWords("Russian", Arrays.asList("мир"), cont));
        assertEquals(1, stored.size());
        assertEquals("ⵎⵉⵔ", MainScreenTest.output(activity));
    }
}

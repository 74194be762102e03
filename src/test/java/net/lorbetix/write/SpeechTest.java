/*
 * Runs MainActivity under Robolectric, types into the input field, taps the play button and
 * answers the text-to-speech data check by hand, then reads back what the shadow engine spoke and
 * in which locale. startAndPlay must run before engineReady, because it creates the activity and
 * returns the check request that engineReady answers. Each test first registers the locales the
 * shadow engine offers. The last test drives the utterance router on its own, without an activity.
 */
package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;


import net.lorbetix.write.tifinagh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import unnamed.UtteranceListenerRouter;

/** The transliteration card's play button reads the typed output aloud. */
@RunWith(RobolectricTestRunner.class)
public class SpeechTest {

    /**
     * Set by startAndPlay; type and play both look up their views on it.
     */
    private MainActivity activity;

    /**
     * Runs before each test so that the view model factory MainScreenTest holds does not carry
     * over from an earlier test.
     */
    @Before
    public void freshViewModelFactory() {
        MainScreenTest.forgetViewModelFactory();
    }

    /**
     * After setting the text, spends about two seconds in twenty rounds, each with a real 100 ms
     * sleep and 100 ms of main-looper time, so that work finished off the main thread can post its
     * result and delayed main-thread work comes due.
     */
    private void type(String text) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.et_input)).setText(text);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private void play() {
        activity.findViewById(R.id.btn_play_transliteration).performClick();
        // Runs only the main-looper tasks already due; it does not advance the clock as type does.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app, types the text and plays it: the fragment asks the engine to check its data (request 1203). */
    private ShadowActivity.IntentForResult startAndPlay(String text) throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        type(text);
        play();
        // The data-check request the fragment started, or null if play started nothing for a
        // result.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Answers the data check as the engine does, and lets the engine report that it is ready. */
    private ShadowTextToSpeech engineReady(ShadowActivity.IntentForResult check) {
        // Hands back the pass code with an empty intent, as the engine answers a check it passes.
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_PASS, new Intent());
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The init listener is called here by hand with SUCCESS, and the idle that follows lets
        // the queued speech run.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        return tts;
    }

    @Test
    public void playSpeaksOutputInChosenLocale() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        ShadowActivity.IntentForResult check = startAndPlay("azul");
        assertEquals(TextToSpeech.Engine.ACTION_CHECK_TTS_DATA, check.intent.getAction());
        // Only the low 16 bits are compared, because an activity result started from a fragment
        // carries the fragment's own request number there.
        assertEquals(1203, check.requestCode & 0xffff);
        ShadowTextToSpeech tts = engineReady(check);
        // no Berber voice: the composed text is read with the first locale the engine has
        assertEquals(Arrays.asList("ⴰⵣⴻⵍ"), tts.getSpokenTextList());
        // Locale.US, not the Locale.ENGLISH registered above, is what the engine reports.
        assertEquals(Locale.US, tts.getCurrentLanguage());
        // the utterance has ended: the button turns back from pause to play
        ImageView button = activity.findViewById(R.id.btn_play_transliteration);
        assertEquals(R.drawable.ic_play_pause_to_arrow_black_24dp, shadowOf(button.getDrawable()).getCreatedFromResId());

        // with a Berber voice the output itself is read in Berber
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ber"));
        // This second play reuses the same engine instance tts, so no new data check is answered.
        type("tanemmirt");
        play();
        TextView output = activity.findViewById(R.id.tv_transliteration_output);
        // Compared against whatever the output view shows rather than a fixed string.
        assertEquals(output.getText().toString(), tts.getLastSpokenText());
        assertEquals(new Locale("ber"), tts.getCurrentLanguage());
    }

    @Test
    public void unpaidUserIsAskedOnEveryFourthUse() throws Exception {
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        // Counts as the first use: startAndPlay has already pressed play once.
        engineReady(startAndPlay("azul"));
        play();
        play();
        // After three uses no dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());
        play();
        // The fourth use brings up the plea.
        Dialog plea = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.full_version_plea),
                ((TextView) plea.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void missingEngineGivesOwnMessage() throws Exception {
        ShadowActivity.IntentForResult check = startAndPlay("azul");
        shadowOf(activity).receiveResult(check.intent, TextToSpeech.Engine.CHECK_VOICE_DATA_FAIL, new Intent());
        assertEquals(activity.getString(R.string.your_system_does_not_support_tts), ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion can only see a toast raised by the second play.
        ShadowToast.reset();

        // With activity checks on, starting an intent that no installed activity resolves fails,
        // so the second play takes the failure path and must give the same message.
        shadowOf(activity.getApplication()).checkActivities(true);
        play();
        assertEquals(activity.getString(R.string.your_system_does_not_support_tts), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void engineReportReachesListenerAfterTheSpeakerDropsItsId() {
        // the engine hands back an equal id, not the one the speaker registered
        UtteranceListenerRouter router = new UtteranceListenerRouter();
        boolean[] done = {false};
        // new String makes an instance equal to "utterance" but distinct from the literal passed
        // to onDone, so the lookup must go by equality and not by identity.
        router.register(new String("utterance"), new UtteranceProgressListener() {
            @Override public void onStart(String id) { }
            @Override public void onDone(String id) { done[0] = true; }
            @Override public void onError(String id) { }
        });
        // Gives a weakly held key the chance to be collected before the report comes in; the
        // listener must still be reached afterwards.
        System.gc();
        router.onDone("utterance");
        assertTrue(done[0]);
    }
}

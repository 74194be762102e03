package unnamed;

import android.speech.tts.UtteranceProgressListener;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import net.lorbetix.write.tifinagh.R;

/**
 * An example row of a description (layout descriptions_example): the text, its transcription if
 * it has one, and a play button that reads the text aloud in the example's language.
 */
public final class ExampleHolder extends BaseViewHolder {
    public final TextView titleView;
    public final TextView transliterationView;
    public final ImageButton playButton;

    public ExampleHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Views are looked up once here; the bind methods only set them.
        titleView = view.findViewById(R.id.tv_title);
        transliterationView = view.findViewById(R.id.tv_transliteration);
        playButton = view.findViewById(R.id.btn_play);
    }

    /** A text in one language; it has no transcription. */
    public final void bindLocalized(LocalizedString item, Glossary glossary) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(glossary, "glossary");
        // A localized text passes no transcription, so that view is hidden.
        show(item.text, null, item.getLanguage(), glossary);
    }

    /** An example word with its IPA transcription. */
    public final void bindLink(Glossary glossary, LanguageExample item) {
        Intrinsics.checkNotNullParameter(glossary, "glossary");
        Intrinsics.checkNotNullParameter(item, "item");
        show(item.text, item.ipa, item.language, glossary);
    }

    /** A number, written in digits and read aloud in its language. */
    public final void bindNumber(NumberItem item, Glossary glossary) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(glossary, "glossary");
        // The number is shown in decimal digits, e.g. 42 as "42", and that text is what gets read.
        show(String.valueOf(item.getNumber()), null, item.getLanguage(), glossary);
    }

    /**
     * Every bind goes through here, so text, transcription visibility, button state and listener
     * are all reset when a row is reused.
     */
    private void show(final CharSequence text, CharSequence transcription, final String language, final Glossary glossary) {
        setBound(true);
        titleView.setText(text);
        transliterationView.setText(transcription);
        ViewUtils.setVisible(transliterationView, transcription != null);
        // Re-enabled in case the row was reused while an earlier reading still had the button
        // disabled.
        playButton.setEnabled(true);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button stays disabled while the text is being read.
                playButton.setEnabled(false);
                // The text is read in the example's one language only.
                glossary.speak(text, new String[]{language}, new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        enablePlay();
                    }

                    @Override
                    public void onError(String utteranceId) {
                        enablePlay();
                    }
                });
            }
        });
    }

    /**
     * Speech callbacks come on a background thread, so the button is changed through the view's
     * message queue.
     */
    private void enablePlay() {
        playButton.post(new Runnable() {
            @Override
            public void run() {
                playButton.setEnabled(true);
            }
        });
    }

    @Override
    public void onUnbind() {
        // Dropping the listener keeps an unbound row from reading its old text.
        playButton.setOnClickListener(null);
    }
}

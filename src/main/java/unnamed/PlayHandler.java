package unnamed;

import android.view.View;

/**
 * Click listener of a sound's play button: asks the play source to speak the sound's key.
 * The holder keeps one handler and updates it when it is bound again.
 */
public final class PlayHandler implements View.OnClickListener {
    private DictionaryRef playSource;
    private BillingProvider billingProvider;
    private Analyzer audioPlayer;
    private String playKey;
    private TitledEntry entry;
    private boolean isPhonemesTitle;

    public PlayHandler(DictionaryRef playSource, BillingProvider billingProvider, Analyzer audioPlayer, String playKey, TitledEntry entry, boolean isPhonemesTitle) {
        // The constructor goes through update, so both paths set the same fields.
        this.update(playSource, billingProvider, audioPlayer, playKey, entry, isPhonemesTitle);
    }

    public final void update(DictionaryRef playSource, BillingProvider billingProvider, Analyzer audioPlayer, String playKey, TitledEntry entry, boolean isPhonemesTitle) {
        this.playSource = playSource;
        this.billingProvider = billingProvider;
        this.audioPlayer = audioPlayer;
        this.playKey = playKey;
        this.entry = entry;
        this.isPhonemesTitle = isPhonemesTitle;
    }

    /**
     * playKey and isPhonemesTitle are kept. With playSource null, a click does nothing until
     * update is called again.
     */
    public final void onClear() {
        this.playSource = null;
        this.billingProvider = null;
        this.audioPlayer = null;
        this.entry = null;
    }

    @Override
    public void onClick(View v) {
        DictionaryRef source = this.playSource;
        // Fields are read once into locals, so the null check and the call see the same values.
        String key = this.playKey;
        if (source != null && key != null) {
            source.onSpeechStart(key, this.entry);
        }
    }
}

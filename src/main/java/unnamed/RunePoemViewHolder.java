/*
 * Binds a data item to a poem card and decides, at bind time and again on every click, whether the
 * card is unlocked. The test reads a seed, plus an encoded string with a timestamp, from the
 * BillingProvider's live data. It requires the seed's last digit to match the device model's hash,
 * decodes the string, and needs exactly three decoded characters in 'r'..'z' and a timestamp close
 * to now. Unlocked cards show an overflow whose menu sends stored texts to the TextSink. Locked
 * cards request a purchase when clicked.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlin.ranges.CharRange;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import net.lorbetix.util.view.MyCardViewUncoloredPoem;
import net.lorbetix.write.tifinagh.R;

public final class RunePoemViewHolder extends BaseItemViewHolder implements
        PopupMenu.OnMenuItemClickListener, DetailNumberHolder {

    public final View itemView;

    public final MyCardViewUncoloredPoem poemCard;

    /**
     * Set in bind and cleared in onClear; onClick does nothing while it is null.
     */
    public BillingProvider presenter;

    /**
     * Set in bind.
     */
    public LexicalToken boundData;

    /**
     * Filled by bind from the string resource derived from data.getStart(); this is what the
     * share-transliteration item sends.
     */
    public String transliteration = "";
    /**
     * String resource id derived from data.getEnd(). It is -1 until bind, but the menu only reads
     * it after boundData is set, so -1 is never resolved.
     */
    public int translationRes = -1;

    /**
     * The transliteration string after buildLetterText renders it; this is what the share-source
     * item sends.
     */
    public CharSequence translationText = "";


    /**
     * Receives menu output and is cleared by onClear; while it is null, every menu item does
     * nothing.
     */
    public TextSink shareListener;

    public RunePoemViewHolder(View parent) {
        super(parent);
        this.itemView = parent;
        this.poemCard = parent.findViewById(R.id.cv_rune_poem);
    }

    public BillingProvider getPresenter() {
        return this.presenter;
    }

    @Override
    public void setBillingProvider(BillingProvider provider) {
        this.presenter = provider;
    }


    public final View getItemView() {
        return this.itemView;
    }

    public final CharSequence buildLetterText(String ideographic, String ipa, TypefaceProvider fr) {
        // Transliterates ideographic letter by letter in LetterToLetter mode, using ipa, English
        // and the default space key, then wraps the result in the typeface from fr.
        return SpanBuilder.withTypeface(fr, Transliterator.transliterate$default(ideographic, new LetterMode("LetterToLetter", ipa, "English", AlphabetList.instance.getDefaultSpaceKey(), false, false, null, null, false, false, 960, null), null, 4, null));
    }

    public final void bind(TextSink pressButton, LexicalToken data,
                            SpannableStringBuilder ssb, BillingProvider b,
                            TypefaceProvider fr, Context ctx) {
        // The unlock result; it stays false unless every check below passes and the timestamp is
        // recent.
        boolean z = false;
        setBillingProvider(b);
        this.shareListener = pressButton;
        Context context = this.poemCard.getContext();
        AlphabetList alphabets = AlphabetList.instance;
        // One normalized index serves two purposes: it is resolved into the transliteration text
        // and also passed to bindPoem as a resource id.
        int resTransliteration = alphabets.normalizeIndex(data.getStart());
        this.transliteration = context.getString(resTransliteration);
        this.translationRes = alphabets.normalizeIndex(data.getEnd());
        this.boundData = data;
        // The resolved transliteration string is the text being transliterated, and data.getText()
        // fills the ipa argument.
        this.translationText = this.buildLetterText(this.transliteration, data.getText(), fr);
        this.poemCard.bindPoem(alphabets.getStringResIdForCode(data.getLine()),
                alphabets.getStringResIdForCode(data.getColumn()), ssb,
                this.translationText, resTransliteration,
                this.translationRes);
        // The live values are read once here; a later change does not relock or unlock the card
        // until bind runs again.
        OutputState s = b.getOutputState();
        ImageData imageData = (ImageData) s.getItemLiveData().getValue();
        KeyInfo keyInfo = (KeyInfo) s.getStatusLiveData().getValue();
        BillingRepository billingRepository = s.getCallbacks();

        // If either live value is missing, the card stays locked and highlighted.
        if (imageData != null && keyInfo != null) {
            int keyCode = keyInfo.getSeed();
            String model = DeviceCache.getDeviceName();
            // The model name is cached in DeviceCache on first use, so later binds reuse it
            // instead of reading Build.MODEL.
            if (model == null || StringsKt.isBlank(model)) {
                model = Build.MODEL;
                DeviceCache.setDeviceName(model);
            }
            final String modelToUse = model == null ? "unknown~" : model;
            // The seed's last digit must equal the model hash's last digit; for example, seed 1234
            // passes only when abs(hash % 10) is 4. A negative seed leaves a negative remainder,
            // so it passes only when both remainders are 0.
            if (keyCode % 10 == Math.abs(modelToUse.hashCode() % 10)) {
                final int seed = keyInfo.getSeed();
                final String localStr = imageData.getText();
                StringBuilder builder = new StringBuilder(localStr.length());
                // control characters and characters outside the decodable range are dropped
                for (int i = 0; i < localStr.length(); i++) {
                    char c = localStr.charAt(i);
                    // The until range excludes its end and CharRange includes both ends, so only
                    // characters from U+0008 to U+D7FB are kept.
                    if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                        int length = builder.length();
                        // step depends on the count of characters already decoded, not on i. At
                        // length 0 it is 55284 / 2 = 27642; at length 5 it is 55284 / 7 = 7897.
                        int step = 55284 / (length % 7 + 2);
                        if (step < 0) {
                            throw new IllegalStateException(step + "?");
                        }
                        // The offset alternates with position. When length is a multiple of 3 it
                        // is seed - length + step; otherwise it is seed / (length + 1) + length +
                        // step. Either way it is reduced by % 55284, which keeps the sign. Example
                        // with seed 100 at length 0: (100 + 27642) % 55284 = 27742, subtracted
                        // from c.
                        int shifted = c - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                        // A shifted value of 8 or more is used as is. Anything below 8 wraps down
                        // from U+D7FB: shifted 7 gives 55291 and shifted 6 gives 55290.
                        int below = 8 - shifted;
                        char decoded;
                        if (below <= 0) {
                            decoded = (char) shifted;
                        } else {
                            below--;
                            decoded = (char) (55291 - below);
                        }
                        builder.append(decoded);
                    }
                }
                final String decrypted = builder.toString();
                int count = 0;

                for (int i = 0; i < decrypted.length(); ++i)
                    if (new CharRange('r', 'z').contains(decrypted.charAt(i)))
                        ++count;

                // Passes only with exactly three characters in 'r'..'z'; two or four fail.
                boolean v = count == 3;


                if (v) {
                    // Whole minutes since the fixed base constant, truncated by integer division.
                    long nowShort = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                    int stamp = imageData.getTimestamp();
                    // The stamp unpacks as its low 16 bits shifted left 15 plus its high bits
                    // shifted left 2. For example, 65537 gives 32768 + 4 = 32772. A gap of more
                    // than 14400 from now removes the billing record and leaves the card locked.
                    if (Math.abs(nowShort - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L)
                        RecordRemover.remove(billingRepository);
                    else z = v;
                }
            }
        }

        // The whole card wrapper routes clicks to onClick. Highlighting is the inverse of the
        // unlock result, and the overflow is bound only as unlocked when z is true.
        this.poemCard.getWrapper().setOnClickListener(this);
        this.poemCard.setHighlighted(!z);
        this.poemCard.bindOverflow(z, this);
    }

    @Override
    public void onClick(View view) {
        // Repeats bind's unlock check against the current live data, so a record that expired
        // since bind is removed here and the click falls through to a purchase request.
        final BillingProvider provider = this.getPresenter();
        if (provider != null) {
            OutputState st = provider.getOutputState();
            final ImageData imageData = (ImageData) st.getItemLiveData().getValue();
            final KeyInfo keyInfo = (KeyInfo) st.getStatusLiveData().getValue();
            boolean showQrCode = false;
            BillingRepository billingRepository = st.getCallbacks();
            if (imageData != null && keyInfo != null) {
                final int keyCode = keyInfo.getSeed();
                String model = DeviceCache.getDeviceName();
                if (model == null || StringsKt.isBlank(model)) {
                    model = Build.MODEL;
                    DeviceCache.setDeviceName(model);
                }
                final String modelToUse = model == null ? "unknown~" : model;
                if (keyCode % 10 == Math.abs(modelToUse.hashCode() % 10)) {
                    final int seed = keyInfo.getSeed();
                    final String localStr = imageData.getText();
                    StringBuilder builder = new StringBuilder(localStr.length());
                    // control characters and characters outside the decodable range are dropped
                    for (int i = 0; i < localStr.length(); i++) {
                        char c = localStr.charAt(i);
                        if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                            int length = builder.length();
                            int step = 55284 / (length % 7 + 2);
                            if (step < 0) {
                                throw new IllegalStateException(step + "?");
                            }
                            int shifted = c
                                    - (length % 3 == 0 ? seed - length + step : seed / (length + 1) + length + step) % 55284;
                            int below = 8 - shifted;
                            char decoded;
                            if (below <= 0) {
                                decoded = (char) shifted;
                            } else {
                                below--;
                                decoded = (char) (55291 - below);
                            }
                            builder.append(decoded);
                        }
                    }
                    final String decrypted = builder.toString();
                    int count = 0;

                    for (int i = 0; i < decrypted.length(); ++i)
                        if (new CharRange('r', 'z').contains(decrypted.charAt(i)))
                            ++count;

                    boolean v = count == 3;

                    if (v) {
                        long nowShort = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int stamp = imageData.getTimestamp();
                        if (Math.abs(nowShort - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L)
                            RecordRemover.remove(billingRepository);
                        else showQrCode = v;
                    }
                }
            }

            if (showQrCode) {
                MyCardViewUncoloredPoem popup = this.poemCard;
                // The menu is anchored to the card's overflow view and sends selections back to
                // onMenuItemClick.
                PopupMenu menu = new PopupMenu(popup.getContext(), this.poemCard.getOverflow());
                menu.inflate(R.menu.menu_detail_poem);
                menu.setOnMenuItemClickListener(this);
                menu.show();
            } else {
                // This branch is also reached when a live value is missing, the model check fails
                // or the decode check fails.
                provider.requestPurchase();
            }

        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Before bind or after onClear, every item is consumed and nothing happens.
        if (this.boundData == null) {
            return true;
        } else {
            TextSink shareListener;
            CharSequence textStr;
            switch (item.getItemId()) {
                case R.id.action_report_wrong_translation:
                    shareListener = this.shareListener;
                    if (shareListener == null) {
                        return true;
                    }

                    // The report item passes the translation to setSubtitle and returns at once;
                    // the three share items all end in showNotice.
                    textStr = super.itemView.getContext().getText(this.translationRes);
                    shareListener.setSubtitle(textStr);
                    return true;
                case R.id.action_share_source:
                    shareListener = this.shareListener;
                    if (shareListener == null) {
                        return true;
                    }

                    textStr = translationText;
                    break;
                case R.id.action_share_translation:
                    shareListener = this.shareListener;
                    if (shareListener == null) {
                        return true;
                    }

                    textStr = super.itemView.getContext().getText(this.translationRes);
                    break;
                case R.id.action_share_transliteration:
                    shareListener = this.shareListener;
                    if (shareListener == null) {
                        return true;
                    }

                    textStr = this.transliteration;
                    break;
                default:
                    // An unknown item id throws rather than being ignored.
                    throw new IllegalStateException("Had no way to handle item id " + item.getItemId());
            }

            shareListener.showNotice(textStr);
            return true;
        }
    }

    @Override
    public void onClear() {
        // Drops the provider, data and sink so a recycled holder keeps none of them until it is
        // bound again. The text fields keep their last values, but boundData being null stops the
        // menu from using them.
        setBillingProvider(null);
        this.boundData = null;
        this.shareListener = null;
    }

}

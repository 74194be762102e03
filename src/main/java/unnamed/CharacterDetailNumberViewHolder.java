/*
 * Binds a character's numeric value to a detail row and drives the row's overflow button. setup2
 * stores the text sink, billing provider and item, shows the number, picks the overflow-or-lock
 * icon and registers this holder as the button's click listener. A click runs a chain of checks on
 * the billing provider's current item and status data. Only when every check passes does it open a
 * popup menu, whose choices reach onMenuItemClick; otherwise it asks the provider for a purchase.
 * onClear drops the stored references, so later clicks and menu picks do nothing.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.widget.PopupMenu;
import kotlin.ranges.RangesKt;
import kotlin.ranges.CharRange;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

import org.jetbrains.annotations.NotNull;

/**
 * View holder for the detail views showing the numeric value of a character.
 */
public final class CharacterDetailNumberViewHolder extends BaseItemViewHolder implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {

    @NotNull
    public final View parent;
    @NotNull
    public final ImageButton overflow;
    @NotNull
    public final TextView number;
    /**
     * Both references are set by setup2 and reset to null by onClear.
     */
    public TextSink onRequestListener;
    public BillingProvider billingProvider;

    public CharacterDetailNumberViewHolder(@NotNull View parent, @NotNull ImageButton overflow, @NotNull TextView number) {
        super(parent);
        this.parent = parent;
        this.overflow = overflow;
        this.number = number;
    }

    // overflow and number default to the views found in parent
    public CharacterDetailNumberViewHolder(@NotNull View parent) {
        // These constructors look up any view not passed in by its id inside parent.
        this(parent, (ImageButton) parent.findViewById(R.id.unlock_or_overflow_number),
                (TextView) parent.findViewById(R.id.character_number));
    }

    public CharacterDetailNumberViewHolder(@NotNull View parent, @NotNull ImageButton overflow) {
        this(parent, overflow, (TextView) parent.findViewById(R.id.character_number));
    }

    @Override
    public void onClick(View v) {
        // After onClear the provider is null, so the click is ignored.
        if(billingProvider != null) {
            OutputState provider = billingProvider.getOutputState();
            ImageData iconData = provider.getItemLiveData().getValue();
            KeyInfo pro = provider.getStatusLiveData().getValue();

            BillingRepository billingInfo = provider.getCallbacks();
            // Starts true so that missing data or any failed check falls through to the purchase
            // request; only the innermost passing branch clears it.
            boolean showAsMissing = true;

            if((iconData != null) && (pro != null)) {
                int proMask = pro.getSeed();

                // The device name is cached: a null or blank cached value is replaced by
                // Build.MODEL and stored back, and a fixed string covers a still-null model so
                // hashCode below has a value.
                String phoneTest = DeviceCache.getDeviceName();
                if((phoneTest == null) || StringsKt.isBlank(phoneTest)) {
                    phoneTest = Build.MODEL;
                    DeviceCache.setDeviceName(phoneTest);
                }
                if(phoneTest == null) {
                    phoneTest = "unknown~";
                }

                // Compares the seed's last decimal digit with the last digit of the name's hash;
                // the right side is never negative, so a negative seed whose last digit is
                // non-zero never matches.
                boolean check0 = (proMask%10) == (Math.abs(phoneTest.hashCode()%10));

                if(check0) {
                    int k = pro.getSeed();
                    String variantTest = iconData.getText();
                    // Builds a new string from the item text: characters below 8 and above 55291
                    // are dropped, and each remaining one is shifted by an offset that depends on
                    // the seed and on how many characters have been written so far.
                    StringBuilder sstr = new StringBuilder(variantTest.length());
                    for(int index = 0; index < variantTest.length(); index++) {
                        char character = variantTest.charAt(index);
                        if (!RangesKt.until((char) 0, (char) 8).contains(character)) {
                            if (new CharRange((char) 8, (char) 55291).contains(character)) {
                                // For example, with an empty output the divisor is 0 % 7 + 2 = 2,
                                // so factor is 55284 / 2 = 27642, and because 0 % 3 is 0, div is k
                                // + 27642.
                                int sinvolve = 55292 - 8;
                                int mod7 = sstr.length() % 7;
                                int factor = sinvolve / (mod7 + 2);
                                int mod3 = sstr.length() % 3;
                                int div = (mod3 == 0) ? (k - sstr.length() + factor)
                                        : ((k / (sstr.length() + 1)) + sstr.length() + factor);

                                if (factor < 0) {
                                    throw new IllegalStateException(factor + "?");
                                }

                                // The remainder is taken before subtracting; results below 8 wrap
                                // to the top of the kept range, so c = 7 gives 55291 and c = 5
                                // gives 55289.
                                int c = character - div % 55284;

                                int modDiff = 8 - c;
                                if(modDiff <= 0) {
                                    sstr.append((char) c);
                                } else {
                                    sstr.append((char) (55291 - (modDiff - 1)));
                                }
                            } // drop non BMP chars
                        } // drop control chars
                    }
                    String sinvolved = sstr.toString();

                    int correctCount0 = 0;


                    // Only characters from 'r' to 'z' are counted, and the next check needs
                    // exactly three of them.
                    for(int i = 0; i < sinvolved.length(); i++) {
                        char c = sinvolved.charAt(i);

                        if(new CharRange('r', 'z').contains(c)) correctCount0++;
                    }

                    boolean check1 = correctCount0 == 3;

                    if(check1) {
                        long time = System.currentTimeMillis();

                        // Whole minutes elapsed since the fixed millisecond offset.
                        long minutes = ((time - 1590750000000L) / 1000) / 60;

                        int salt = iconData.getTimestamp();

                        // The timestamp's upper 16 bits are shifted left by 2 and its low part by
                        // 15; for example, 65537 gives 4 + 32768 = 32772.
                        long saltMinutes = (salt >> 16 << 2) + ((salt%65536) << 15);
                        long minuteDiff = Math.abs(minutes - saltMinutes);

                        // Passes if the two minute counts lie within 14400 minutes (ten days) of
                        // each other in either direction.
                        boolean check2 = minuteDiff <= 14400L;
                        if(check2) {
                            showAsMissing = false;
                        } else {
                            showAsMissing = true;

                            // A result that is too far off in time removes the stored billing
                            // record before the purchase request below.
                            RecordRemover.remove(billingInfo);
                        }
                    }
                }
            }

            if(!showAsMissing) {
                PopupMenu pm = new PopupMenu(this.overflow.getContext(), this.overflow);

                pm.inflate(R.menu.menu_detail_number);

                pm.setOnMenuItemClickListener(this);

                pm.show();
            } else {
                billingProvider.requestPurchase(); // Show purchase
            }
        } // else billing provider is gone already
    }

    public AlphabetSpec currentItem;
    @NotNull
    public String alphabet = "";

    /**
     * Must run before the button is clicked. isPremium only chooses the icon; whether the menu
     * opens is still decided by the checks in onClick.
     */
    public final void setup2(@NotNull TextSink req, @NotNull BillingProvider bp, @NotNull AlphabetSpec n, boolean isPremium) {
        this.billingProvider = bp;
        this.onRequestListener = req;
        this.currentItem = n;

        this.number.setText(n.getNumberString());
        this.alphabet = n.getAlphabet();
        this.overflow.setImageResource(ViewUtils.overflowOrLock(isPremium));
        this.overflow.setOnClickListener(this);
    }



    @Override
    public boolean onMenuItemClick(@NotNull MenuItem var1) {
        // Once onClear has run, no menu action is taken, but the click still counts as handled.
        AlphabetSpec it = this.currentItem;
        if(it != null) {
            switch (var1.getItemId()) {
                case R.id.action_explanation: {
                    // Uses the alphabet name stored by setup2, not a value read from currentItem.
                    String a = alphabet;
                    AlphabetList.instance.onAlphabetSelected(itemView.getContext(), a);

                    break;
                }
                case R.id.action_copy: {
                    TextSink listener = this.onRequestListener;
                    if(listener != null) {
                        // Copy sends the number string to onTextReady, share sends it to
                        // showNotice; each is skipped when no sink is set.
                        listener.onTextReady(it.getNumberString());
                    }
                    break;
                }
                case R.id.action_share: {
                    TextSink listener = this.onRequestListener;
                    if(listener != null) {
                        listener.showNotice(it.getNumberString());
                    }
                    break;
                }
                default:
                    // Any menu id this switch does not list throws.
                    throw new IllegalStateException(Intrinsics.stringPlus("Had no way to handle item id ",
                            Integer.valueOf(var1.getItemId())));
            }
        }


        return true;
    }

    
    @Override
    public void onClear() {
        this.billingProvider = null;
        this.onRequestListener = null;
        this.currentItem = null;
    }
}

/*
 * Fills one list row from a LeaderItem. The item's event source supplies an optional image, loaded
 * asynchronously into the image view or hidden, and a titled entry whose title and subtitle fill
 * two text views, with the title drawn in a typeface chosen by the item's alphabet code. bindTitle
 * reports whether a subtitle exists, and bindTimePeriods uses that flag to put the year range in
 * one of two slots and hide the other. A click on the wrapper calls clearText on the TextSink
 * passed to the latest bind, until onUnbind drops it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.lorbetix.write.tifinagh.R;

public final class CharacterViewHolder3 extends BaseViewHolder implements View.OnClickListener {

    /**
     * After a bind at most one of the two period views is visible; which one depends on whether a
     * subtitle was bound.
     */
    public final TextView timePeriod2View;
    public final TextView forwardedView;
    public final TextView titleView;
    public final TextView timePeriod1View;
    public final ImageView imageView;
    /**
     * Holds the subtitle string from the titled entry, not the title.
     */
    public final TextView userDataView;
    public final View wrapperView;
    /**
     * Set by bind and nulled by onUnbind; onClick does nothing while it is null.
     */
    public TextSink listener;

    /**
     * Each lookup is checked, so a view hierarchy lacking any of the seven ids makes construction
     * throw rather than fail later during bind.
     */
    public CharacterViewHolder3(View iv) {
        super(iv);
        Intrinsics.checkNotNullParameter(iv, "iv");
        TextView informationView = (TextView) iv.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(informationView, "iv.findViewById(R.id.tv_title)");
        this.titleView = informationView;
        ImageView imageView = (ImageView) iv.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "iv.findViewById(R.id.image)");
        this.imageView = imageView;
        TextView transliterationView = (TextView) iv.findViewById(R.id.tv_transliteration);
        Intrinsics.checkNotNullExpressionValue(transliterationView, "iv.findViewById(R.id.tv_transliteration)");
        this.userDataView = transliterationView;
        TextView titleView = (TextView) iv.findViewById(R.id.tv_leader);
        Intrinsics.checkNotNullExpressionValue(titleView, "iv.findViewById(R.id.tv_leader)");
        this.forwardedView = titleView;
        View imageView2 = (View) iv.findViewById(R.id.wrapper);
        Intrinsics.checkNotNullExpressionValue(imageView2, "iv.findViewById(R.id.wrapper)");
        this.wrapperView = imageView2;
        TextView imageView3 = iv.findViewById(R.id.character_time_period_1);
        Intrinsics.checkNotNullExpressionValue(imageView3, "iv.findViewById(R.id.character_time_period_1)");
        this.timePeriod1View = (TextView) imageView3;
        View timePeriod2View = iv.findViewById(R.id.character_time_period_2);
        Intrinsics.checkNotNullExpressionValue(timePeriod2View, "iv.findViewById(R.id.character_time_period_2)");
        this.timePeriod2View = (TextView) timePeriod2View;
    }

    /**
     * May return null; bindTitle then falls back to Typeface.DEFAULT.
     */
    public final Typeface resolveTypeface(String str, TypefaceProvider interactiveTypeface) {
        return interactiveTypeface.getTypeface(str);
    }

    public final void bind(Activity activity, TypefaceProvider interactiveTypeface, LeaderItem characterItem, TextSink textSink) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(interactiveTypeface, "fontResolver");
        Intrinsics.checkNotNullParameter(characterItem, "desc");
        Intrinsics.checkNotNullParameter(textSink, "listener");
        setBound(true);
        EventSource eventSource = characterItem.getEventSource();
        // A null event source makes both the titled entry and the image name null, which hides the
        // image and takes the no-entry branch of bindTitle.
        TitledEntry titledEntry = eventSource == null ? null : eventSource.getTitledEntry();
        String string = titledEntry == null ? null : titledEntry.getSubtitle();
        String imageName = eventSource == null ? null : eventSource.getImageName();
        if (imageName == null) {
            ImageCleaner.clear(this.imageView);
            ViewUtils.setVisible(this.imageView, false);
        } else {
            ViewUtils.setVisible(this.imageView, true);
            // The $default call with mask 2 leaves the second argument to its Kotlin default, so
            // the null passed here is not used.
            String resolvedImage = ImageUrls.buildImageUrl$default(imageName, (String) null, 2, (Object) null);
            ImageView imageView = this.imageView;
            // The loader comes from the view's context and the request targets the view itself, so
            // the loaded image goes straight into imageView.
            ImageLoader imageLoader = ImageLoaderHolder.get(imageView.getContext());
            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageRequest.Builder imagRequestBulder = new ImageRequest.Builder(context);
            imagRequestBulder.data(resolvedImage);
            imagRequestBulder.targetView(imageView);
            imageLoader.load(imagRequestBulder.build());
        }
        // True only when a subtitle string exists; the flag steers the time period into the first
        // or second slot.
        boolean format = bindTitle(titledEntry, characterItem, interactiveTypeface, string);
        this.wrapperView.setOnClickListener(this);
        this.listener = textSink;
        bindLeader(characterItem);
        bindTimePeriods(characterItem, format);
    }

    /**
     * A null range, or one whose ends are both sentinels, hides the view and clears its text;
     * otherwise it shows format(), e.g. start 1200 and end 1350 give "1200–1350".
     */
    public final void bindTimePeriod(TextView textView, YearRange formatter) {
        if (formatter == null || formatter.isUnknown()) {
            ViewUtils.setVisible(textView, false);
            textView.setText((CharSequence) null);
            return;
        }
        textView.setText(formatter.format());
        ViewUtils.setVisible(textView, true);
    }

    /**
     * The result depends only on str being non-null, whichever branch runs. Without an entry the
     * subtitle is hidden and the title comes from a TranslatedCharacterDescription item or is
     * cleared.
     */
    public final boolean bindTitle(TitledEntry titledEntry, LeaderItem characterItem, TypefaceProvider interactiveTypeface, String str) {
        boolean z = str != null;
        Typeface interactiveTypeface2 = null;
        if (titledEntry == null) {
            this.userDataView.setText((CharSequence) null);
            ViewUtils.setVisible(this.userDataView, false);
            if (characterItem instanceof TranslatedCharacterDescription) {
                this.titleView.setText(((TranslatedCharacterDescription) characterItem).getTitle());
            } else {
                this.titleView.setText((CharSequence) null);
            }
        } else {
            this.titleView.setText(titledEntry.getTitle());
            // A missing alphabet code and a provider that returns null both end in
            // Typeface.DEFAULT.
            String alphabetCode = AlphabetCodeKt.alphabetCode(characterItem);
            if (alphabetCode != null) {
                interactiveTypeface2 = resolveTypeface(alphabetCode, interactiveTypeface);
            }
            TextView informationView = this.titleView;
            if (interactiveTypeface2 == null) {
                interactiveTypeface2 = Typeface.DEFAULT;
            }
            informationView.setTypeface(interactiveTypeface2);
            // The subtitle view is visible exactly when str is non-null.
            ViewUtils.setVisible(this.userDataView, z);
            this.userDataView.setText(str);
        }
        return z;
    }

    /**
     * With a subtitle the period goes to timePeriod1View and timePeriod2View is hidden; without
     * one it goes to timePeriod2View and timePeriod1View is hidden. An item without an alphabet
     * entry passes a null range, which hides the chosen slot as well.
     */
    public final void bindTimePeriods(LeaderItem characterItem, boolean z) {
        AlphabetEntry2 alphabetEntry = characterItem.getAlphabetEntry();
        YearRange timePeriod = alphabetEntry == null ? null : alphabetEntry.getTimePeriod();
        if (z) {
            ViewUtils.setVisible(this.timePeriod2View, false);
            bindTimePeriod(this.timePeriod1View, timePeriod);
            return;
        }
        bindTimePeriod(this.timePeriod2View, timePeriod);
        ViewUtils.setVisible(this.timePeriod1View, false);
    }

    public final void bindLeader(LeaderItem characterItem) {
        IndexedDescription info = characterItem instanceof IndexedDescription ? (IndexedDescription) characterItem : null;
        // -1 marks "no leader", both for items that are not IndexedDescription and for that value
        // from descriptionResId.
        int leaderNameId = info != null ? Transliterator.descriptionResId(info) : -1;
        if (leaderNameId == -1) {
            ViewUtils.setVisible(this.forwardedView, false);
            this.forwardedView.setText((CharSequence) null);
            return;
        }
        // The int overload of setText treats leaderNameId as a string resource id.
        this.forwardedView.setText(leaderNameId);
        ViewUtils.setVisible(this.forwardedView, true);
    }

    /**
     * Registered on the wrapper in bind; forwards the click to the current listener.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        TextSink textSink = this.listener;
        if (textSink != null) {
            textSink.clearText();
        }
    }

    /**
     * After this a click on the wrapper no longer reaches the previous sink.
     */
    @Override
    public void onUnbind() {
        this.listener = null;
    }
}

/*
 * Abstract RecyclerView adapter base that keeps the hosts, dictionary, lookup sink, analyzer and
 * typeface provider a word row needs, and binds rows and handles result callbacks with them. Each
 * bind first picks an audio item from the content, derives a title and builds a label, then hands
 * everything to the row holder. bindSearchItem takes its typeface from the host and calls
 * bindWord; bindListItem takes it from extras and calls bindWordWithCodes. Both binds stop without
 * binding when the analyzer, dictionary or lookup is null, which is the state clearReferences
 * leaves. The result callbacks navigate only while host is set, choosing a fragment or a detail
 * screen by isCompact.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.graphics.Typeface;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseResultAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> implements ResultCallback, Selectable, LetterSetListener {
    /**
     * Fixed at construction; true sends onResult and onMatches to the character fragment instead
     * of a detail screen.
     */
    public final boolean isCompact;
    public Glossary glossary;
    public BaseTtsAdActivity host;
    /**
     * Passed to the holders in their BillingProvider position.
     */
    public BaseTtsAdActivity secondHost;
    public TextSink lookup;
    public Analyzer analyzer;
    public DictionaryRef dictionary;
    /**
     * Typeface source for bindListItem only; bindSearchItem asks the host instead, and
     * clearReferences leaves this field set.
     */
    public TypefaceProvider extras;

    public BaseResultAdapter(BaseTtsAdActivity host, Glossary glossary, DictionaryRef dictionary,
                             TextSink lookup, Analyzer analyzer, BaseTtsAdActivity secondHost,
                             String text, boolean isCompact, TypefaceProvider extras) {
        this.host = host;
        this.glossary = glossary;
        this.dictionary = dictionary;
        this.lookup = lookup;
        this.analyzer = analyzer;
        this.secondHost = secondHost;
        this.isCompact = isCompact;
        this.extras = extras;
    }

    public final BaseTtsAdActivity getHost() {
        return this.host;
    }

    /**
     * Returns null unless content is a Describable2; prefers its title form when that is an
     * AudioItem, then its alt symbol when that is one, else null.
     */
    public final TitledEntry findSpeechSource(Transliterable content) {
        Describable2 describable = content instanceof Describable2 ? (Describable2) content : null;
        if (describable == null) {
            return null;
        }
        TitledEntry primary = describable.getTitleForm();
        if (!(primary instanceof AudioItem)) {
            primary = null;
        }
        TitledEntry audio = primary;
        if (audio == null) {
            TitledEntry secondary = describable.getAltSymbol();
            audio = secondary instanceof AudioItem ? secondary : null;
        }

        return audio;
    }

    /**
     * Falls back in order: the content's own file name as a KeySource, then the audio item's file
     * name with ".m4a" appended (for example "ka" gives "ka.m4a"), then the file name of the
     * primary phoneme's IPA entry for a CharacterItem; null if every step yields nothing.
     */
    public final String resolveTitle(Transliterable content, TitledEntry soundItem) {
        KeySource keySource = content instanceof KeySource ? (KeySource) content : null;
        String title = keySource == null ? null : keySource.getFileName();
        if (title == null) {
            AudioItem audio = soundItem instanceof AudioItem ? (AudioItem) soundItem : null;
            String fallback = null;
            if (audio != null) {
                String fileName = audio.getFileName();
                fallback = fileName == null ? null : Intrinsics.stringPlus(fileName, ".m4a");
            }

            if (fallback == null) {
                CharacterItem characterItem = content instanceof CharacterItem ? (CharacterItem) content : null;
                CharacterRef characterRef = characterItem == null ? null : characterItem.getPrimaryPhoneme();
                if (characterRef != null) {
                    Named named = characterRef.getIpa();
                    fallback = named == null ? null : named.getFileName();
                }
            }

            title = fallback;
        }

        return title;
    }

    /**
     * AlternateTarget content is labelled with its transliteration followed directly by its
     * alternate value; any other content uses the letter's display text.
     */
    public final CharSequence buildLabel(LetterItem letter, Transliterable content) {
        return content != null && content instanceof AlternateTarget ? Intrinsics.stringPlus(content.getTransliteration(), ((AlternateTarget) content).getAlternateValue()) : letter.getDisplayText();
    }

    /**
     * Sound and title are computed before the null checks, so that work is done even when the
     * method then returns without binding.
     */
    public final void bindSearchItem(Descriptor<? extends Transliterable> descriptor, String[] unicodeArray, String[] sizesArray, BaseWordViewHolder wordHolder, int filterIndex, int selectedIndex, String query) {
        Intrinsics.checkNotNullParameter(descriptor, "l");
        Intrinsics.checkNotNullParameter(unicodeArray, "unicodes");
        Intrinsics.checkNotNullParameter(sizesArray, "alphabets");
        Intrinsics.checkNotNullParameter(wordHolder, "holder");

        LetterItem letter = descriptor.getFont();
        Transliterable content = descriptor.getContent();
        TitledEntry sound = findSpeechSource(content);
        String title = resolveTitle(content, sound);

        // Read into a local so the null check and the later use see the same reference.
        Analyzer ras = analyzer;
        if (ras == null) {
            return;
        }
        DictionaryRef dictionary = getDictionary();
        if (dictionary == null) {
            return;
        }
        TextSink lookup = getLookup();
        if (lookup == null) {
            return;
        }
        CharSequence cs = buildLabel(letter, content);
        ReferenceHolder currentHost = this.getHost();
        // A null host yields a null typeface rather than stopping the bind.
        Typeface tf = currentHost == null ? null : currentHost.getTypeface(letter.getFontName());
        // secondHost fills the holder's billing-provider argument and the host its activity
        // argument; the last flags come from the shared AlphabetList instance and the query.
        wordHolder.bindWord(descriptor, cs, tf, content, unicodeArray, sizesArray, title, sound, filterIndex, selectedIndex, this, dictionary, ras, this.secondHost, this.getHost(), lookup, AlphabetList.instance.isEnabled(), query);
    }

    /**
     * Same sequence as bindSearchItem, but the typeface comes from extras and the holder receives
     * the full pair array and the unicode string through bindWordWithCodes.
     */
    public final void bindListItem(Descriptor<? extends Transliterable> descriptor, Pair<String, ? extends Transliterable>[] allItems, BaseWordViewHolder wordHolder, int filterIndex, int selectedIndex, String query, String unicode) {
        Intrinsics.checkNotNullParameter(descriptor, "l");
        Intrinsics.checkNotNullParameter(wordHolder, "holder");

        LetterItem letter = descriptor.getFont();
        Transliterable content = descriptor.getContent();
        TitledEntry sound = findSpeechSource(content);
        String title = resolveTitle(content, sound);

        Analyzer ras = analyzer;
        if (ras == null) {
            return;
        }
        DictionaryRef dictionary = getDictionary();
        if (dictionary == null) {
            return;
        }
        TextSink lookup = getLookup();
        if (lookup == null) {
            return;
        }
        CharSequence cs = buildLabel(letter, content);
        TypefaceProvider provider = this.extras;
        Typeface tf = provider == null ? null : provider.getTypeface(letter.getFontName());
        wordHolder.bindWordWithCodes(descriptor, unicode, cs, tf, content, title, sound,
                allItems, filterIndex, selectedIndex, this, dictionary, ras, this.secondHost,
                this.getHost(), lookup, AlphabetList.instance.isEnabled(), query);
    }

    /**
     * Compact mode shows the item's character in a fragment with its key; otherwise opens the
     * detail screen at index over the whole letter set. A null host does nothing.
     */
    @Override
    public void onResult(int index,
                               Pair<String, ? extends Transliterable>[] letterSet,
                               Pair<String, ? extends Transliterable> item) {
        Intrinsics.checkNotNullParameter(item, "item");

        if (this.isCompact) {
            if (this.host != null) {
                CharacterNavigationKt.showCharacterFragment(this.host, item.getSecond(), item.getFirst(), true);
            }
        } else {
            if (this.host != null) {
                CharacterNavigationKt.startDetailWithLetters(this.host, index, letterSet, item.getFirst(), false);
            }
        }

    }

    /**
     * Compact branch matches onResult; otherwise opens the detail screen at matchIndex over the
     * parallel unicode and replacement arrays.
     */
    @Override
    public void onMatches(int matchIndex, String[] items,
                          String[] replacements, Pair<String, ? extends Transliterable> item) {
        Intrinsics.checkNotNullParameter(items, "unicodes");
        Intrinsics.checkNotNullParameter(replacements, "alphabets");
        Intrinsics.checkNotNullParameter(item, "item");

        if (this.isCompact) {
            if (this.host != null) {
                CharacterNavigationKt.showCharacterFragment(this.host, item.getSecond(), item.getFirst(), true);
            }
        } else {
            if (this.host != null) {
                CharacterNavigationKt.startDetailWithUnicodes(this.host, matchIndex, items, replacements, false);
            }
        }

    }

    public final BaseTtsAdActivity getSecondHost() {
        return this.secondHost;
    }

    /**
     * Drops every reference except extras, after which both bind methods return early and both
     * callbacks do nothing until the setters restore the fields.
     */
    public final void clearReferences() {
        this.host = null;
        this.glossary = null;
        this.dictionary = null;
        this.lookup = null;
        this.analyzer = null;
        this.secondHost = null;
    }

    public final Glossary getGlossary() {
        return this.glossary;
    }

    public final void setGlossary(Glossary glossary) {
        this.glossary = glossary;
    }

    public final DictionaryRef getDictionary() {
        return this.dictionary;
    }

    public final void setDictionary(DictionaryRef dictionary) {
        this.dictionary = dictionary;
    }

    public final TextSink getLookup() {
        return this.lookup;
    }

    public final void setLookup(TextSink lookup) {
        this.lookup = lookup;
    }

    public final void setHost(BaseTtsAdActivity host) {
        this.host = host;
    }

    public final void setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
    }


}

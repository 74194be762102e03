/*
 * Supplies default behaviour for an alphabet's keyboard, character list and output list. Most
 * hooks return neutral values such as null, false, true or an empty string, and subclasses can
 * override them; fallbackIndex is the one abstract method. The output list is laid out as a short
 * array of leading item ids from fillLeadingItemIds, followed by saved transliterations.
 * getItemIdAt, countAllItems and isSameOutput all read positions through that layout, and
 * getIconResForId maps the ids to ints. Letter unlock state lives both in in-memory sets and in
 * SharedPreferences entries keyed "unlocked-" plus the letter; isLetterUnlocked reads it and
 * unlockLetter writes it.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.CharRange;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.lorbetix.write.MainActivity;
import net.lorbetix.write.keyboard.MyKeyboardView;
import net.lorbetix.write.list.CharacterListActivity;
import net.lorbetix.write.tifinagh.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AlphabetKeyboardFactory {

    /**
     * Returns the array from R.array.pref_alphabet_output_values. The not-null check throws if the
     * lookup yields null, so callers get either an array or an exception.
     */
    public String[] getOutputValues(Resources array) {
        Intrinsics.checkNotNullParameter(array, "resources");
        String[] outputValues = array.getStringArray(R.array.pref_alphabet_output_values);
        Intrinsics.checkNotNullExpressionValue(outputValues, "resources.getStringArray(R.array.pref_alphabet_output_values)");
        return outputValues;
    }

    /**
     * Compares two different string literals, so the value is true for every instance; isLatexMode
     * reports it unchanged.
     */
    public final boolean latexMode = !Intrinsics.areEqual("tifinagh", "latex");

    public final boolean isLatexMode() {
        return latexMode;
    }

    /**
     * Builds the adapter with the same activity in five listener positions, so that one activity
     * fills all five roles.
     */
    @Nullable
    public CharacterListAdapter createCharacterList(@NotNull ItemList<? extends Marker2> items, @Nullable Pair<String, ? extends Transliterable>[] values, @NotNull CharacterListActivity onActivityResult, @Nullable String alphabet, boolean forKeyboard) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onActivityResult, "parentActivity");
        return new CharacterListAdapter(items, values, onActivityResult, onActivityResult, onActivityResult, onActivityResult, onActivityResult, alphabet, forKeyboard);
    }

    /**
     * The base implementation reads nothing from the bundle and returns null, and saveArgsItem
     * below writes nothing, so no item round-trips through the bundle unless both are overridden.
     */
    @Nullable
    public Transliterable getArgsItem(@NotNull Bundle argsTaken) {
        Intrinsics.checkNotNullParameter(argsTaken, "args");
        return null;
    }

    public void saveArgsItem(@NotNull Bundle args, @NotNull Transliterable c) {
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(c, "c");
    }

    /**
     * Prefers the name of a NamedKeyCharacter. When the letter is not one, or its name is null, it
     * falls back to the letter's own key; a null letter yields null. bindChildren passes this
     * value to each KeyView.bind.
     */
    @Nullable
    public final String getLetterKey(@Nullable Transliterable letter) {
        NamedKeyCharacter namedKeyCharacter = letter instanceof NamedKeyCharacter ? (NamedKeyCharacter) letter : null;
        String key = namedKeyCharacter == null ? null : namedKeyCharacter.getName();
        if (key == null) {
            key = letter == null ? null : letter.getKey();
        }
        return key;
    }

    @Nullable
    public String getItemLabel(@NotNull Descriptor<? extends Transliterable> letterItem) {
        Intrinsics.checkNotNullParameter(letterItem, "letterItem");
        return null;
    }

    /**
     * Only FamilyLetter instances add anything: their family name goes into the chart builder, and
     * other letters leave it unchanged.
     */
    public void applyLetterTransform(@NotNull Transliterable myLetter, @NotNull ChartBuilder l) {
        Intrinsics.checkNotNullParameter(myLetter, "myLetter");
        Intrinsics.checkNotNullParameter(l, "l");
        if (myLetter instanceof FamilyLetter) {
            ChartEntriesKt.addFamilyName(l, ((FamilyLetter) myLetter).getFamilyName());
        }
    }

    @Nullable
    public CharSequence getSimpleLetterText(@Nullable Transliterable myLetter, @NotNull LetterItem simpleLetter) {
        Intrinsics.checkNotNullParameter(simpleLetter, "simpleLetter");
        return null;
    }

    /**
     * Fixed at true; isAlwaysOn reports it.
     */
    public final boolean alwaysOn = true;

    public boolean isAlwaysOn() {
        return alwaysOn;
    }

    public boolean isSpaceAllowed(@NotNull String alphabet) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        return true;
    }

    /**
     * Maps fourteen reserved negative codes, -98735 through -98722, to string resources and
     * returns any other value as is, so a real resource id passes straight through. For example,
     * -98722 gives R.string.name, while 42 returns 42.
     */
    public int getStringResIdForCode(int resId) {
        switch(resId) {
            case -98735:
                return R.string.runePoemOldNorwegian;
            case -98734:
                return R.string.runePoemOldEnglish;
            case -98733:
                return R.string.runePoemOldIcelandic;
            case -98732:
                return R.string.typical;
            case -98731:
                return R.string.abbreviation;
            case -98730:
                return R.string.ideogram;
            case -98729:
                return R.string.phonogram;
            case -98728:
                return R.string.transliteration;
            case -98727:
                return R.string.manuel_de_codage;
            case -98726:
                return R.string.family;
            case -98725:
                return R.string.combined_character;
            case -98724:
                return R.string.description;
            case -98723:
                return R.string.meaning;
            case -98722:
                return R.string.name;
            default:
                break;
        }
        return resId;
    }

    /**
     * Wraps the keyboard view and the recycler view together with the transcriptor's mapping host
     * and the view model; createKeyboardView below does the same for a BaseKeyboardView and a
     * MainViewModel.
     */
    @NotNull
    public InputBinding createKeyboardDisplay(@NotNull MyKeyboardView mInputView, @NotNull RecyclerView rv, @NotNull TextTranscriptor db, @NotNull ViewModel vm) {
        Intrinsics.checkNotNullParameter(mInputView, "mInputView");
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(vm, "vm");
        return new InputViewBinding(mInputView, rv, db.getMappingHost(), vm);
    }

    /**
     * The base has no transliteration for any target language and returns an empty string rather
     * than null.
     */
    @NotNull
    public String getTransliterationFor(@NotNull String langTo) {
        Intrinsics.checkNotNullParameter(langTo, "langTo");
        return "";
    }

    /**
     * Starts false and has no setter in this class; isEnabled reads it directly.
     */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public Map<String, Set<String>> getCharacterGroups(@NotNull String alphabet) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        return null;
    }

    @Nullable
    public String getAlphabetTitle(@NotNull String a) {
        Intrinsics.checkNotNullParameter(a, "a");
        return null;
    }

    public void onAlphabetSelected(@NotNull Context ctx, @NotNull String a) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(a, "a");
    }

    /**
     * The base checks report nothing: errors is left unchanged and false is returned, and
     * checkLetterErrors below behaves the same way.
     */
    public boolean checkLetterWarnings(@NotNull Transliterable myLetter, @NotNull ChartBuilder l, @NotNull LetterItem itm, @NotNull List<DebugReport> errors) {
        Intrinsics.checkNotNullParameter(myLetter, "myLetter");
        Intrinsics.checkNotNullParameter(l, "l");
        Intrinsics.checkNotNullParameter(itm, "itm");
        Intrinsics.checkNotNullParameter(errors, "errors");
        return false;
    }

    public boolean checkLetterErrors(@NotNull Transliterable myLetter, @NotNull ChartBuilder l, @NotNull LetterItem itm, @NotNull List<DebugReport> errors) {
        Intrinsics.checkNotNullParameter(myLetter, "myLetter");
        Intrinsics.checkNotNullParameter(l, "l");
        Intrinsics.checkNotNullParameter(itm, "itm");
        Intrinsics.checkNotNullParameter(errors, "errors");
        return false;
    }

    /**
     * Checks the in-memory sets before preferences, so a letter already cached either way skips
     * the lookup. On a miss it reads the boolean "unlocked-" plus u, defaulting to false, and
     * records the answer in exactly one of the two sets. With null preferences the letter counts
     * as locked and lands in lockedLetters, so later calls return false unless unlockLetter adds
     * it to unlockedLetters, which is checked first.
     */
    public boolean isLetterUnlocked(@NotNull Set<String> unlockedLetters, @NotNull Set<String> lockedLetters, @NotNull String u, @Nullable SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(unlockedLetters, "unlockedLetters");
        Intrinsics.checkNotNullParameter(lockedLetters, "lockedLetters");
        Intrinsics.checkNotNullParameter(u, "u");
        if (unlockedLetters.contains(u)) {
            return true;
        }
        if (lockedLetters.contains(u)) {
            return false;
        }
        boolean unlocked = preferences == null ? false : preferences.getBoolean(Intrinsics.stringPlus("unlocked-", u), false);
        if (unlocked) {
            unlockedLetters.add(u);
        } else {
            lockedLetters.add(u);
        }
        return unlocked;
    }


    @NotNull
    public InputBinding createKeyboardView(@NotNull BaseKeyboardView mInputView, @NotNull RecyclerView rv, @NotNull TextTranscriptor db, @NotNull MainViewModel vm) {
        Intrinsics.checkNotNullParameter(mInputView, "mInputView");
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(db, "db");
        Intrinsics.checkNotNullParameter(vm, "vm");
        return new InputViewBinding(mInputView, rv, db.getMappingHost(), vm);
    }

    /**
     * Builds the "ABC" layout from KeyboardPresets with the given resources and rowHeight; the
     * alphabet argument is null-checked but does not choose the layout.
     */
    @Nullable
    public DetailDefaults createSymbolsKeyboard(boolean quickInput, @NotNull String alphabet, @NotNull Resources resources, int rowHeight, @Nullable Typeface compatTypeFace) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(resources, "resources");
        return KeyboardPresets.createKeyboard(resources, "ABC", null, rowHeight);
    }

    /**
     * Here rowHeight is a dimension resource id: it is resolved to pixels with
     * getDimensionPixelSize before KeyboardLayouts2 builds the "ABC" layout.
     */
    @Nullable
    public DetailDefaults createShiftSymbolsKeyboard(boolean quickInput, @NotNull String alphabet, @NotNull Resources res, int rowHeight, @Nullable Typeface compatTypeFace) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(res, "res");
        return KeyboardLayouts2.createKeyboard("ABC", null, res.getDimensionPixelSize(rowHeight));
    }

    @Nullable
    public DefaultAlphabet getAlphabetConfig(@NotNull AlphabetEntry2 alphabet) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        return null;
    }

    /**
     * The base returns the same list it was given, unfiltered, whatever the query.
     */
    @Nullable
    public List<LetterTitleForSearch> filterResults(@NotNull List<LetterTitleForSearch> result, @NotNull String query) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(query, "query");
        return result;
    }

    // Queries longer than two characters get a trailing wildcard.
    @NotNull
    public String toSearchQuery(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // The empty string and lengths 1 and 2 stay as they are; for example "ab" stays "ab" and
        // "abc" becomes "abc*".
        return query.length() != 0 && !new IntRange(1, 2).contains(query.length()) ? Intrinsics.stringPlus(query, "*") : query;
    }

    /**
     * Passes a null font face, so applyTextStyle calls setTypeface with null, adding the typeface
     * style unless that style is -1; the style provider argument is not consulted.
     */
    public void styleTextView(@NotNull TextView tv, @Nullable TypefaceProvider style, int typeface, int gravity, float textSize) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        applyTextStyle(gravity, tv, textSize, typeface, null);
    }

    /**
     * A value of -1 in gravity or textSize skips that setting. Gravity and size are applied only
     * on API 17 and above, so on older devices only the typeface changes.
     */
    @SuppressLint("ObsoleteSdkInt")
    public final void applyTextStyle(int gravity, @NotNull TextView tv, float textSize, int typeface, @Nullable Typeface fontFace) {
        Intrinsics.checkNotNullParameter(tv, "tv");
        if (Build.VERSION.SDK_INT >= 17) {
            if (gravity != -1) {
                tv.setTextAlignment(gravity);
            }
            if (textSize != -1.0f) {
                tv.setTextSize(textSize);
            }
        }
        // With -1 the one-argument setTypeface is used, so no style is forced onto fontFace; any
        // other value, such as Typeface.BOLD, is passed as the style.
        if (typeface == -1) {
            tv.setTypeface(fontFace);
        } else {
            tv.setTypeface(fontFace, typeface);
        }
    }

    /**
     * Equals the id that fillLeadingItemIds writes unconditionally, so it appears in every
     * leading-id array; getDefaultId returns it.
     */
    public final long defaultId = 9223372034707292161L;

    public long getDefaultId() {
        return defaultId;
    }

    /**
     * Reads defaultIndex, declared further down as -1. Field initializers run before any method
     * can be called, so the value here is -1.
     */
    public int getDefaultIndex() {
        return defaultIndex;
    }

    /**
     * Any negative position collapses to -1, while zero and positive values pass through; for
     * example -5 gives -1 and 3 gives 3.
     */
    public int normalizeIndex(int p) {
        return p >= 0 ? p : -1;
    }

    /**
     * Sets the composing text and cursor on the sink together with a count from
     * AlphabetList.instance. That count starts at 1 and scans from the character before the
     * cursor.
     */
    public void updateComposing(@NotNull CharSequenceSink out, @NotNull CharSequence composing, int cursor) {
        Intrinsics.checkNotNullParameter(out, "holder");
        Intrinsics.checkNotNullParameter(composing, "composing");
        out.setComposing(composing, cursor, AlphabetList.instance.countComposingChars(composing, 1, cursor - 1));
    }

    /**
     * Delegates to countTrailingChars with the same reserved count and start index.
     */
    public int countComposingChars(@NotNull CharSequence mComposing, int reservedCount, int k) {
        Intrinsics.checkNotNullParameter(mComposing, "mComposing");
        return countTrailingChars(mComposing, reservedCount, k);
    }

    // Walks back over variation selectors (U+FE00..U+FE0F) and counts one more for a surrogate pair ending at k.
    public final int countTrailingChars(CharSequence mComposing, int reservedCount, int k) {
        while (k >= 0 && new CharRange('\ufe00', '\ufe0f').contains(mComposing.charAt(k))) {
            reservedCount++;
            k--;
        }
        // Example: a letter followed by a surrogate pair, with k 2 and reservedCount 1. The loop
        // does nothing, there is a low surrogate at 2 and a high one at 1, so the result is 2.
        boolean isLowSurrogate = k >= 0 && Character.isLowSurrogate(mComposing.charAt(k));
        if (isLowSurrogate && mComposing.length() > 1 && Character.isHighSurrogate(mComposing.charAt(k - 1))) {
            reservedCount++;
        }
        return reservedCount;
    }

    /**
     * Uses the first preferred locale if the engine has it and flags the request true. Otherwise
     * TtsSupport.findAvailableLocale picks from the whole list, and the flag is true only when
     * that pick is the same Locale object as the first one. An empty array throws
     * ArrayIndexOutOfBoundsException at the first read.
     */
    @NotNull
    public SpeechRequest createSpeechUtterance(@NotNull CharSequence textToSpeak, @NotNull TextToSpeech tts, @NotNull Locale[] localesPreferred) {
        Intrinsics.checkNotNullParameter(textToSpeak, "textToSpeak");
        Intrinsics.checkNotNullParameter(tts, "tts");
        Intrinsics.checkNotNullParameter(localesPreferred, "localesPreferred");
        Locale locale = localesPreferred[0];
        boolean available = TtsSupport.isLocaleAvailable(tts, locale);
        if (available) {
            return new SpeechRequest(textToSpeak, locale, true);
        }
        Locale locale2 = TtsSupport.findAvailableLocale(tts, localesPreferred);
        return new SpeechRequest(textToSpeak, locale2, locale == locale2);
    }

    /**
     * Wraps the arguments into a KeyboardHost. The context, listener, letters and sub-keyboards
     * must be non-null, while symbols may be null; alphabet is checked but not passed on.
     */
    @Nullable
    public KeyboardHost createKeyboard(@NotNull Context ctx, @NotNull String alphabet, @NotNull KeyInputListener it, @NotNull DetailDefaults letters, @Nullable DetailDefaults symbols, @NotNull KeyboardProvider<? extends DetailDefaults>[] findSubKeyboards) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(letters, "letters");
        Intrinsics.checkNotNullParameter(findSubKeyboards, "findSubKeyboards");
        return new KeyboardHost(ctx, it, letters, symbols, findSubKeyboards);
    }

    /**
     * Returns exactly two providers: the symbols layout with id -1 and the shift-symbols layout
     * with id -2. When h is a TransliterationHolder, each layout is looked up in its keyboard
     * cache under alpha plus "_symbols" or "_symbols_shift", and is built and stored only on a
     * miss. For any other toggle, both layouts are rebuilt on every call.
     */
    @NotNull
    public KeyboardProvider<? extends DetailDefaults>[] createSubKeyboards(@NotNull KeyboardToggle h, @NotNull String alpha, @NotNull Resources res, @Nullable SharedPreferences useKeyboard, @Nullable Typeface compatTypeFace, int rowHeight, @NotNull Map<String, SoftReference<DetailDefaults>> customKeyboardCache, @NotNull Map<String, SoftReference<DetailDefaults>> keyboardCache, boolean buildCustomKeyboards, boolean isCompat, boolean allowDefaultKeyboards, boolean giveCompatKeyboard) {
        Intrinsics.checkNotNullParameter(h, "h");
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        Intrinsics.checkNotNullParameter(res, "res");
        KeyboardProvider[] arr;
        String key;
        DetailDefaults sf;
        boolean isTransliterationHolder = h instanceof TransliterationHolder;

        arr = new KeyboardProvider[2];

        key = Intrinsics.stringPlus(alpha, "_symbols");
        if (!isTransliterationHolder) {
            sf = createSymbolsKeyboard(false, alpha, res, rowHeight, compatTypeFace);
        } else {
            TransliterationHolder ce = (TransliterationHolder) h;
            sf = ce.getKeyboardCache().get(key);
            // A null entry counts as a miss, so a builder that returns null is called again on the
            // next request.
            if (sf == null) {
                sf = createSymbolsKeyboard(false, alpha, res, rowHeight, compatTypeFace);
                ce.getKeyboardCache().put(key, sf);
            }
        }
        arr[0] = new KeyboardProvider(-1, sf);

        key = Intrinsics.stringPlus(alpha, "_symbols_shift");
        if (!isTransliterationHolder) {
            sf = createShiftSymbolsKeyboard(false, alpha, res, rowHeight, compatTypeFace);
        } else {
            TransliterationHolder ce = (TransliterationHolder) h;
            sf = ce.getKeyboardCache().get(key);
            if (sf == null) {
                sf = createShiftSymbolsKeyboard(false, alpha, res, rowHeight, compatTypeFace);
                ce.getKeyboardCache().put(key, sf);
            }
        }
        arr[1] = new KeyboardProvider(-2, sf);

        return arr;
    }

    /**
     * The base adds nothing when a letter is drawn.
     */
    public void onLetterDrawn(@NotNull Transliterable myLetter, @NotNull LetterItem itm, @NotNull ChartBuilder l) {
        Intrinsics.checkNotNullParameter(myLetter, "myLetter");
        Intrinsics.checkNotNullParameter(itm, "itm");
        Intrinsics.checkNotNullParameter(l, "l");
    }

    /**
     * By default no alphabet has popup options, no key has an alternate form, and every unicode
     * value is allowed.
     */
    public boolean hasPopupOptions(@NotNull String alph) {
        Intrinsics.checkNotNullParameter(alph, "alph");
        return false;
    }

    public boolean hasAlternateForm(@NotNull String alphabet, int key) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        return false;
    }

    public boolean isUnicodeAllowed(@NotNull String itemAlphabet, @NotNull String unicode) {
        Intrinsics.checkNotNullParameter(itemAlphabet, "itemAlphabet");
        Intrinsics.checkNotNullParameter(unicode, "unicode");
        return true;
    }

    /**
     * Total rows are the saved transliterations plus the leading ids. Example: 3 saved items with
     * onlyOne true, showAtEnd false, no ad and an empty message give 3 + 2 = 5.
     */
    public int countAllItems(boolean onlyOne, boolean showAtEnd, @NotNull TextSource3 output, @NotNull SavedTransliterations savedTransliterations, @Nullable UnifiedNativeAd menuAd) {
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(savedTransliterations, "savedTransliterations");
        return savedTransliterations.size() + getLeadingItemIds(onlyOne, showAtEnd, output, menuAd).length;
    }

    /**
     * Non-negative values pass through; a negative one goes to the subclass's fallbackIndex,
     * unlike normalizeIndex, which maps it to -1.
     */
    public final int normalizeIndexOrFallback(int p) {
        return p >= 0 ? p : fallbackIndex(p);
    }

    /**
     * Called from normalizeIndexOrFallback only with negative values.
     */
    public abstract int fallbackIndex(int p);

    /**
     * Writes ids in a fixed order and returns the array cut to the number written. The default id
     * is always present, so the result has at least one entry. At most six ids fit in arr.
     */
    @NotNull
    public long[] fillLeadingItemIds(boolean onlyOne, boolean showAtEnd, @NotNull TextSource3 output, @Nullable UnifiedNativeAd menuAd, @NotNull long[] arr) {
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(arr, "arr");
        // Example: onlyOne false, an ad present, showAtEnd true and a non-empty message write, in
        // order, the ids ending 161, 167, 166, 163 and 164, five in all. The message test runs
        // twice, so a non-empty message adds two ids.
        int i = !onlyOne ? 0 : LongArrays.put(arr, 0, 9223372034707292162L);
        i = LongArrays.put(arr, i, 9223372034707292161L);
        i = menuAd == null ? i : LongArrays.put(arr, i, 9223372034707292167L);
        i = !showAtEnd ? i : LongArrays.put(arr, i, 9223372034707292166L);
        i = !(output.getMessage().length() > 0) ? i : LongArrays.put(arr, i, 9223372034707292163L);
        i = !(output.getMessage().length() > 0) ? i : LongArrays.put(arr, i, 9223372034707292164L);
        return LongArrays.trim(arr, i);
    }

    @NotNull
    public long[] getLeadingItemIds(boolean onlyOne, boolean showAtEnd, @NotNull TextSource3 output, @Nullable UnifiedNativeAd menuAd) {
        Intrinsics.checkNotNullParameter(output, "output");
        // Six is the largest number of ids fillLeadingItemIds can write.
        return fillLeadingItemIds(onlyOne, showAtEnd, output, menuAd, new long[6]);
    }

    /**
     * The base binds nothing and returns false for every holder.
     */
    public boolean onBindHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull BaseTtsAdActivity a, @NotNull DictionaryRef p, @NotNull LaidOutResult currentOutput, @NotNull TransliterationViewModel vm, int firstItem, int viewMode, boolean showDescriptions, boolean offerMoreCompat) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(p, "p");
        Intrinsics.checkNotNullParameter(currentOutput, "currentOutput");
        Intrinsics.checkNotNullParameter(vm, "vm");
        return false;
    }

    /**
     * The base rejects every view type with IllegalArgumentException, so any type that reaches it
     * must be handled by an override.
     */
    @NotNull
    public BaseViewHolder2 createViewHolder(@NotNull ViewGroup parent, @NotNull TransliterationAdapter2 adapter, int viewType, @NotNull TransliterationViewModel vm, @NotNull androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener onMore) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(onMore, "onMore");
        throw new IllegalArgumentException();
    }

    // Compares the item at the given position in the old and new output lists.
    public final boolean isSameOutput(int cursor, boolean reverse, String newKeyboardAlphabet, String oldKeyboardAlphabet, boolean updatedList, LaidOutResult oldOutput, LaidOutResult newOutput, SavedTransliterations savedTransliterationsOld, SavedTransliterations savedTransliterationsNew, @Nullable UnifiedNativeAd currentAd, @Nullable UnifiedNativeAd newAd) {
        Intrinsics.checkNotNullParameter(newKeyboardAlphabet, "newKeyboardAlphabet");
        Intrinsics.checkNotNullParameter(oldKeyboardAlphabet, "oldKeyboardAlphabet");
        Intrinsics.checkNotNullParameter(oldOutput, "oldOutput");
        Intrinsics.checkNotNullParameter(newOutput, "newOutput");
        Intrinsics.checkNotNullParameter(savedTransliterationsOld, "savedTransliterationsOld");
        Intrinsics.checkNotNullParameter(savedTransliterationsNew, "savedTransliterationsNew");
        boolean same = true;
        // The position is resolved against the old output's leading ids, with reverse used as the
        // onlyOne flag and updatedList as the showAtEnd flag.
        long[] list = getLeadingItemIds(reverse, updatedList, oldOutput.getOutput(), currentAd);
        long id = getItemIdAt(cursor, reverse, oldOutput.getOutput(), savedTransliterationsOld, list);
        // Each leading id compares only the part of the output it shows, and the id ending 162 and
        // saved-transliteration ids count as the same. The ad id differs only when the ad object
        // changes by reference. Example: at the id ending 161, equal laid-out results give true
        // even if the message changed.
        if (id != 9223372034707292162L) {
            if (id == 9223372034707292166L) {
                same = Intrinsics.areEqual(oldKeyboardAlphabet, newKeyboardAlphabet);
            } else if (id == 9223372034707292161L) {
                same = Intrinsics.areEqual(oldOutput.getLaidOut(), newOutput.getLaidOut());
            } else if (id == 9223372034707292165L) {
                same = Intrinsics.areEqual(oldOutput.getOutput().getText(), newOutput.getOutput().getText());
            } else if (id == 9223372034707292163L) {
                same = Intrinsics.areEqual(oldOutput.getOutput().getMessage(), newOutput.getOutput().getMessage());
            } else if (id == 9223372034707292164L) {
                same = Intrinsics.areEqual(oldOutput.getOutput().getText(), newOutput.getOutput().getText()) && Intrinsics.areEqual(oldOutput.getOutput().getDetails(), newOutput.getOutput().getDetails());
            } else if (id == 9223372034707292167L && currentAd != newAd) {
                same = false;
            }
        }
        return same;
    }

    /**
     * Leading ids occupy positions 0 to leadingItems.length - 1, and later positions index
     * savedTransliterations after subtracting that length. Example: with two leading ids, position
     * 5 reads saved item 3's id.
     */
    public long getItemIdAt(int position, boolean onlyOne, @NotNull TextSource3 output, @NotNull SavedTransliterations savedTransliterations, @NotNull long[] leadingItems) {
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(savedTransliterations, "savedTransliterations");
        Intrinsics.checkNotNullParameter(leadingItems, "leadingItems");
        return position < leadingItems.length ? leadingItems[position] : (savedTransliterations.get(position - leadingItems.length).getId());
    }

    /**
     * Binds children to chars by index, so children past the end of chars get a null letter,
     * option and key. The secondary text comes from the first matching type, SymbolSource then
     * Countable then Labeled2, and is otherwise null. Each child gets id keyboardId + i, so with
     * keyboardId 100 the third child gets 102.
     */
    public void bindChildren(KeyView[] children, Transliterable[] chars, String alphabet, String alphabetForClickListener, int viewMode, ResultCallback opener, BaseTtsAdActivity a, int keyboardId, int maxIndex, int itemsInTheFirstRow, int visibleKeyboardLines, int itemsPerRow, int firstItem) {
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(chars, "chars");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Intrinsics.checkNotNullParameter(alphabetForClickListener, "alphabetForClickListener");
        Intrinsics.checkNotNullParameter(opener, "opener");
        int i = 0;
        for (KeyView child : children) {
            Transliterable letter = i >= chars.length ? null : chars[i];
            Pair<String, Transliterable> option;
            if (letter == null) {
                option = null;
            } else {
                option = TuplesKt.to(alphabet, letter);
            }
            String text2 = null;
            if(letter instanceof SymbolSource) {
                text2 = String.valueOf(((SymbolSource) letter).getSymbol());
            } else if(letter instanceof Countable) {
                text2 = String.valueOf(((Countable) letter).count());
            } else if(letter instanceof Labeled2) {
                text2 = ((Labeled2) letter).getLabel();
            }
            child.bind(alphabet, alphabetForClickListener, option, getLetterKey(letter), text2, null, opener, a, viewMode, maxIndex, itemsInTheFirstRow, visibleKeyboardLines, itemsPerRow, firstItem, false, keyboardId + i);
            i += 1;
        }
    }

    /**
     * Casts mapperTo to ScriptConverter, so any other Named2 there throws ClassCastException
     * before EventFactory runs.
     */
    @NotNull
    public TransliterationSink transliterate(@NotNull Named2 mapperFrom, @NotNull Named2 mapperTo, @NotNull CharSequence src, @NotNull Transcription opts) {
        Intrinsics.checkNotNullParameter(mapperFrom, "mapperFrom");
        Intrinsics.checkNotNullParameter(mapperTo, "mapperTo");
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(opts, "opts");
        ScriptConverter mapper = (ScriptConverter) mapperTo;
        return EventFactory.transliterate(mapper, mapperFrom, src, opts);
    }

    @Nullable
    public Pair<String, Locale> getLocaleForPath(@NotNull String relativePath, @Nullable TitledEntry entry) {
        Intrinsics.checkNotNullParameter(relativePath, "relativePath");
        return null;
    }

    public boolean isAlphabetSupported(String alphabet) {
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        return false;
    }

    /**
     * Returns null in dark theme or when idx is zero or negative, and otherwise the alphabet
     * itself; for example, idx 1 in light theme returns a.
     */
    @Nullable
    public String getAlphabetOrNull(@NotNull String a, boolean useDarkTheme, int idx) {
        Intrinsics.checkNotNullParameter(a, "alphabet");
        return useDarkTheme || idx <= 0 ? null : a;
    }

    public void prepareKeyboard(@NotNull KeyboardListener al, @NotNull KeyInput key, @Nullable Map<String, ? extends Set<String>> alphabets, @Nullable SelectionHost selectionHost) {
        Intrinsics.checkNotNullParameter(al, "al");
        Intrinsics.checkNotNullParameter(key, "key");
    }

    /**
     * A null manager is ignored; otherwise the index goes to onIndexChanged unchanged.
     */
    public void scrollToPosition(@Nullable Selectable myManager, int i) {
        if (myManager != null) {
            myManager.onIndexChanged(i);
        }
    }

    /**
     * The consumer is called once with null even though no label is produced, and null is returned
     * as well.
     */
    @Nullable
    public CharSequence getClickLabel(@NotNull CharSequenceConsumer mcl, @NotNull KeyInput key, @Nullable Map<String, ? extends Set<String>> alphabets, @Nullable SelectionHost selectionHost) {
        Intrinsics.checkNotNullParameter(mcl, "mcl");
        Intrinsics.checkNotNullParameter(key, "key");
        mcl.accept(null);
        return null;
    }

    /**
     * Requires the view to contain R.id.keyboard_wrapper, since a missing view fails the not-null
     * check with an exception. The activity is passed in two positions to the controller.
     */
    @Nullable
    public KeyboardToggle createKeyboardHolder(@NotNull MainActivity a, @NotNull View v, @NotNull TransliterationViewModel vm, @NotNull KeyInputListener il, @NotNull ImageButton btnShow) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(vm, "vm");
        Intrinsics.checkNotNullParameter(il, "il");
        Intrinsics.checkNotNullParameter(btnShow, "btnShow");
        ViewGroup vg = (ViewGroup) v.findViewById(R.id.keyboard_wrapper);
        Intrinsics.checkNotNullExpressionValue(vg, "v.findViewById(R.id.keyboard_wrapper)");
        return new KeyboardToggleController(a, a, vg, btnShow, vm, il);
    }

    /**
     * Maps each of eight known ids to a fixed int, including the ids ending 165 and 168, which
     * fillLeadingItemIds never writes; any other id throws IllegalArgumentException.
     */
    public int getIconResForId(long id) {
        if (id == 9223372034707292161L) {
            return 15;
        }
        if (id == 9223372034707292162L) {
            return 14;
        }
        if (id == 9223372034707292163L) {
            return 16;
        }
        if (id == 9223372034707292164L) {
            return 17;
        }
        if (id == 9223372034707292168L) {
            return 38;
        }
        if (id == 9223372034707292165L) {
            return 26;
        }
        if (id == 9223372034707292166L) {
            return 37;
        }
        if (id == 9223372034707292167L) {
            return 35;
        }
        throw new IllegalArgumentException();
    }

    public void bindItemHolder(@NotNull RecyclerView.RecycledViewPool pool, int currentTabId, @NotNull BaseItemViewHolder holder, @NotNull AlphabetBase item, @NotNull TypefaceProvider fontResolver, @NotNull Glossary onPlayListener, @NotNull DictionaryRef onPlayNameListener, @NotNull Analyzer ras, @NotNull BillingProvider billingProvider, @NotNull Unlocker unlocker, @NotNull TextSink onRequestListener, @NotNull ResultCallback opener, @NotNull OpenLetterListener oll) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(fontResolver, "fontResolver");
        Intrinsics.checkNotNullParameter(onPlayListener, "onPlayListener");
        Intrinsics.checkNotNullParameter(onPlayNameListener, "onPlayNameListener");
        Intrinsics.checkNotNullParameter(ras, "ras");
        Intrinsics.checkNotNullParameter(billingProvider, "billingProvider");
        Intrinsics.checkNotNullParameter(unlocker, "unlocker");
        Intrinsics.checkNotNullParameter(onRequestListener, "onRequestListener");
        Intrinsics.checkNotNullParameter(opener, "opener");
        Intrinsics.checkNotNullParameter(oll, "oll");
    }

    @Nullable
    public BaseItemViewHolder createItemHolder(@NotNull TypefaceProvider fontResolver, @NotNull ViewGroup parent, @NotNull Unlocker unlocker, @NotNull BillingProvider billingProvider, @NotNull TextSink onRequestListener, int currentTabId, @NotNull OpenLetterListener oll, @NotNull ResultCallback opener, @NotNull RecyclerView.RecycledViewPool viewPool, @NotNull DictionaryRef onPlayName, @NotNull Glossary onPlayListener) {
        Intrinsics.checkNotNullParameter(fontResolver, "fontResolver");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(unlocker, "unlocker");
        Intrinsics.checkNotNullParameter(billingProvider, "billingProvider");
        Intrinsics.checkNotNullParameter(onRequestListener, "onRequestListener");
        Intrinsics.checkNotNullParameter(oll, "oll");
        Intrinsics.checkNotNullParameter(opener, "opener");
        Intrinsics.checkNotNullParameter(viewPool, "viewPool");
        Intrinsics.checkNotNullParameter(onPlayName, "onPlayName");
        Intrinsics.checkNotNullParameter(onPlayListener, "onPlayListener");
        return null;
    }

    /**
     * Read through getDefaultIndex above.
     */
    public final int defaultIndex = -1;

    /**
     * Compat mode is on when AlphabetList.instance reports alternate form 2 for the alphabet, or
     * else when the "comd" preference is set; that preference defaults to
     * R.bool.compatibility_mode_preferred. The holder's reloadKeyboard is passed as the callbacks
     * object, with R.dimen.key_height as the row height and null typeface and preferences.
     */
    public void bindKeyboardView(KeyboardAdHolder h, Activity ctx, String alphabet) {
        Intrinsics.checkNotNullParameter(h, "holder");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Resources res = ctx.getResources();
        SharedPreferences defaultSharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(ctx);
        boolean compat = AlphabetList.instance.hasAlternateForm(alphabet, 2) || defaultSharedPreferences.getBoolean("comd", ctx.getResources().getBoolean(R.bool.compatibility_mode_preferred));
        Intrinsics.checkNotNullExpressionValue(res, "resources");
        applyKeyboardStyleDefaults(h::reloadKeyboard, ctx, alphabet, res, compat, R.dimen.key_height, false, false, false, null, null);
    }

    /**
     * The base style step only calls setUp on the callbacks with the context;
     * applyKeyboardStyleDefaults forwards every argument here unchanged.
     */
    public void applyKeyboardStyle(KeyboardHostCallbacks h, Context ctx, String alpha, Resources res, boolean compatModeTyping, int rowHeight, boolean usePrimaryToColor, boolean usePrimaryColor, boolean giveCompatKeyboard, Typeface compatTypeFace, SharedPreferences useKeyboard) {
        Intrinsics.checkNotNullParameter(h, "h");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        Intrinsics.checkNotNullParameter(res, "res");
        h.setUp(ctx);
    }

    public void applyKeyboardStyleDefaults(KeyboardHostCallbacks h, Context ctx, String alpha, Resources res, boolean compatModeTyping, int rowHeight, boolean usePrimaryToColor, boolean usePrimaryColor, boolean giveCompatKeyboard, Typeface compatTypeFace, SharedPreferences useKeyboard) {
        Intrinsics.checkNotNullParameter(h, "h");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        Intrinsics.checkNotNullParameter(res, "res");
        applyKeyboardStyle(h, ctx, alpha, res, compatModeTyping, rowHeight, usePrimaryToColor, usePrimaryColor, giveCompatKeyboard, compatTypeFace, useKeyboard);
    }

    /**
     * The base accepts any output string.
     */
    public boolean isOutputValid(@NotNull String output) {
        Intrinsics.checkNotNullParameter(output, "output");
        return true;
    }

    /**
     * Adds u to the in-memory set first. When preferences exist, it then writes "unlocked-" plus u
     * as true with apply, which saves in the background. isLetterUnlocked then sees the letter
     * through the set in this session and through preferences later.
     */
    public void unlockLetter(@NotNull Set<String> unlockedLetters, @NotNull String a, @NotNull String u, @Nullable SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(unlockedLetters, "unlockedLetters");
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(u, "u");
        unlockedLetters.add(u);
        SharedPreferences.Editor speditor = preferences == null ? null : preferences.edit();
        if (speditor != null) {
            SharedPreferences.Editor editor = speditor.putBoolean(Intrinsics.stringPlus("unlocked-", u), true);
            if (editor != null) {
                editor.apply();
            }
        }
    }

}

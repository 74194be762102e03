/*
 * Controls the on-screen custom keyboard below a transliteration screen: a toggle button shows or
 * hides the keyboard wrapper, and the keyboard's layouts follow the view model's input and output
 * languages. The view model's loading flag serves as the shown or hidden state; toggle flips it,
 * swaps the button's animated icon and expands or collapses the wrapper. The keyboard host is
 * built lazily once, stored in keyboardView, attached to the wrapper, and later rebuilt in place
 * through updateAlphabet and setKeyboards rather than recreated. Vertical drags on the button are
 * turned into clicks by onButtonTouch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import net.lorbetix.write.keyboard.LatinKeyboardView;
import net.lorbetix.write.tifinagh.R;

public final class KeyboardToggleController implements KeyboardToggle {
    public final Activity activity;
    public final TypefaceProvider fontProvider;
    public final ViewGroup keyboardWrapper;
    public final ImageButton showKeyboardButton;
    public final TransliterationViewModel viewModel;
    public final KeyInputListener inputListener;
    /**
     * Null until createKeyboard first runs; reloadKeyboard and setKeyboards do nothing while it is
     * null.
     */
    public KeyboardHost keyboardView;
    /**
     * -1 means no drag start is recorded; toggle and a click-triggering drag reset it to -1.
     */
    public int touchStartY;
    public final View.OnTouchListener touchListener;

    public KeyboardToggleController(Activity activity, TypefaceProvider fr, ViewGroup keyboardWrapper,
                                    ImageButton btnShowKeyboard, TransliterationViewModel viewModel,
                                    KeyInputListener inputListener) {
        Intrinsics.checkNotNullParameter(activity, "a");
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(keyboardWrapper, "keyboardWrapper");
        Intrinsics.checkNotNullParameter(btnShowKeyboard, "btnShowKeyboard");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(inputListener, "inputListener");
        this.activity = activity;
        this.fontProvider = fr;
        this.keyboardWrapper = keyboardWrapper;
        this.showKeyboardButton = btnShowKeyboard;
        this.viewModel = viewModel;
        this.inputListener = inputListener;
        new ViewBuilder(activity, LayoutFactory.INSTANCE.getInvalidId(), null, 4, null);
        this.touchStartY = -1;
        this.touchListener = new View.OnTouchListener() {
            @Override // android.view.View.OnTouchListener
            public final boolean onTouch(View v, MotionEvent e) {
                boolean handled;
                handled = KeyboardToggleController.onButtonTouch(KeyboardToggleController.this, v, e);
                return handled;
            }
        };
        // Must come after touchListener is assigned, since setupButton hands that field to the
        // button.
        setupButton();
    }

    /**
     * Only the view returned by the host is added; a host without a view leaves the wrapper
     * unchanged.
     */
    public final void attachKeyboardView(KeyboardHost kb, ViewGroup wraper) {
        LatinKeyboardView keyboardView = kb.getKeyboardView();
        if (keyboardView != null) {
            wraper.addView(keyboardView);
        }
    }

    @Override
    public boolean updateKeyboardVisibility() {
        String type = getCurrentAlphabet();
        boolean hasSubKeyboards = AlphabetList.instance.hasPopupOptions(type);
        // The wrapper is shown when the loading flag is set or the alphabet has popup options; for
        // example loading false and no popup options hides the wrapper.
        boolean keyboardVisible = !this.viewModel.isLoading() && !hasSubKeyboards ? false : true;
        boolean keyboardsAvailable = KeyboardLayouts.isSupportedScript(this.viewModel.getOutputLang())
                        || (KeyboardLayouts.isSupportedScript(this.viewModel.getInputLang()))
                ? true
                : false;
        // The button only appears when a supported keyboard exists and the alphabet has no popup
        // options.
        boolean hasKeyboard = keyboardsAvailable && !hasSubKeyboards;
        ViewUtils.setVisible(this.showKeyboardButton, hasKeyboard);
        if (keyboardVisible) {
            ViewUtils.setVisible(this.keyboardWrapper, true);
            if (keyboardsAvailable) {
                // refreshKeyboard creates or reloads the host, and reloadKeyboard then rebuilds
                // the layouts for the same alphabet again.
                refreshKeyboard();
                Context ctx = this.keyboardWrapper.getContext();
                reloadKeyboard(ctx, type);
            }
        } else {
            ViewUtils.setVisible(this.keyboardWrapper, false);
        }
        return keyboardsAvailable;
    }

    /**
     * Builds the letter, symbol and sub keyboards with the alphabet's typeface, then gives the
     * host the context and an inflater before storing it as the one reused host.
     */
    public final KeyboardHost createKeyboard(Context ctx, KeyInputListener it, String alphabet) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        Typeface typeface = this.fontProvider.getTypeface(alphabet);
        KeyboardHost kb = AlphabetList.instance.createKeyboard(ctx, alphabet, it, createLetterKeyboard(ctx, alphabet, typeface), createSymbolKeyboard(ctx, alphabet, typeface), createSubKeyboards(ctx, alphabet, typeface));
        kb.setContext(ctx);
        LayoutInflater from = LayoutInflater.from(ctx);
        Intrinsics.checkNotNullExpressionValue(from, "from(ctx)");
        kb.setLayoutInflater(from);
        this.keyboardView = kb;
        return kb;
    }

    public final int getToggleIcon(boolean state) {
        // Receives the state before a toggle, so false selects the show-to-hide animation that
        // plays while the keyboard opens.
        return state ? R.drawable.ic_keyboard_hide_to_show : R.drawable.ic_keyboard_show_to_hide;
    }

    public final KeyboardHost getOrCreateKeyboard(Context ctx, KeyboardHost kb, KeyInputListener it, String alphabet) {
        return kb == null ? createKeyboard(ctx, it, alphabet) : kb;
    }

    public final void refreshKeyboard() {
        ViewGroup wrapper = this.keyboardWrapper;
        String alphabet = getCurrentAlphabet();
        KeyInputListener it = this.inputListener;
        showKeyboard(wrapper, alphabet, it);
    }

    public final void showKeyboard(ViewGroup wrapper, String alphabet, KeyInputListener it) {
        KeyboardHost kb;
        // A stored host with an empty wrapper still enters this branch: getOrCreateKeyboard
        // returns the existing host and it is re-attached rather than rebuilt.
        if (this.keyboardView == null || wrapper.getChildCount() < 1) {
            Context ctx = wrapper.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "wrapper.context");
            kb = getOrCreateKeyboard(ctx, this.keyboardView, it, alphabet);
            if (kb != null) {
                attachKeyboardView(kb, wrapper);
                return;
            }
            return;
        }
        // With a host already attached, only the layouts are swapped for the alphabet.
        Context ctx2 = wrapper.getContext();
        reloadKeyboard(ctx2, alphabet);
    }

    public final DetailDefaults createLetterKeyboard(Context ctx, String alphabet, Typeface font) {
        return LayoutFactory.INSTANCE.createKeyboard(ctx, alphabet, font);
    }

    public final DetailDefaults createSymbolKeyboard(Context ctx, String alphabet, Typeface font) {
        return LayoutFactory.INSTANCE.createPlaceholder(ctx, alphabet, font);
    }

    /**
     * Passes this controller to the factory along with the key height dimension; the remaining
     * flags and nulls are forwarded as given.
     */
    public final KeyboardProvider<? extends DetailDefaults>[] createSubKeyboards(Context ctx, String alphabet, Typeface typeface) {
        AlphabetKeyboardFactory alphabetKeyboardFactory = AlphabetList.instance;
        Resources resources = ctx.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "ctx.resources");
        return alphabetKeyboardFactory.createSubKeyboards(this, alphabet, resources, null, typeface, R.dimen.key_height, null, null, false, false, false, true);
    }

    public final void reloadKeyboard(Context ctx, String alphabet) {
        KeyboardHost it = this.keyboardView;
        if (it != null) {
            applyAlphabet(ctx, it, alphabet);
        }
    }

    /**
     * A null context skips the rebuild entirely; otherwise the new layouts are installed and the
     * keyboard view re-laid out so key sizes follow the new typeface.
     */
    public final void applyAlphabet(Context ctx, KeyboardHost kb, String alphabet) {
        Intrinsics.checkNotNullParameter(kb, "kb");
        Intrinsics.checkNotNullParameter(alphabet, "alphabet");
        if (ctx != null) {
            Typeface typeface = this.fontProvider.getTypeface(alphabet);
            updateAlphabet(ctx, alphabet, typeface);
            View v = kb.getKeyboardView();
            if (v != null) {
                v.requestLayout();
            }
        }
    }

    /**
     * symbols is not null-checked, so a null symbol layout is forwarded to changeLayouts as is.
     */
    public void setKeyboards(Context context, DetailDefaults letters, DetailDefaults symbols, KeyboardProvider<? extends DetailDefaults>[] subKeyboards) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(letters, "letters");
        Intrinsics.checkNotNullParameter(subKeyboards, "subKeyboards");
        KeyboardHost it = this.keyboardView;
        if (it != null) {
            it.changeLayouts(context, letters, symbols, subKeyboards);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Activity activity = this.activity;
        toggle(activity);
    }

    /**
     * Produces the same three parts as createKeyboard but hands them to the existing host instead
     * of creating one.
     */
    public final void updateAlphabet(Context ctx, String alpha, Typeface typeface) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(alpha, "alpha");
        LayoutFactory layoutFactory = LayoutFactory.INSTANCE;
        DetailDefaults letters = layoutFactory.createKeyboard(ctx, alpha, typeface);
        DetailDefaults symbols = layoutFactory.createPlaceholder(ctx, alpha, typeface);
        KeyboardProvider<? extends DetailDefaults>[] subs = createSubKeyboards(ctx, alpha, typeface);
        setKeyboards(ctx, letters, symbols, subs);
    }

    /**
     * Picks which language's keyboard to show. For input Russian, English or LetterToLetter the
     * output language is used; for any other input its own script is used when KeyboardLayouts
     * supports it, else the output language. Example: input Russian with output Tifinagh gives
     * Tifinagh, while a supported non-listed input language gives that input language.
     */
    public final String getCurrentAlphabet() {
        String currentLang = this.viewModel.getOutputLang();
        String inputLang = this.viewModel.getInputLang();
        String alphabet = currentLang;
        // Matching on hashCode first and then equals is the string switch form; a hash match with
        // unequal text falls through to the supported-script check.
        switch (inputLang.hashCode()) {
            case -1074763917:
                if (inputLang.equals("Russian")) {
                    if (Intrinsics.areEqual("tifinagh", "cyrillic")) {
                        return inputLang;
                    }
                    return alphabet;
                }
                break;
            case 60895824:
                if (inputLang.equals("English")) {
                    return alphabet;
                }
                break;
            case 273212647:
                if (inputLang.equals("LetterToLetter")) {
                    return alphabet;
                }
                break;
        }
        return KeyboardLayouts.isSupportedScript(inputLang) ? inputLang : alphabet;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void setupButton() {
        this.showKeyboardButton.setOnClickListener(this);
        this.showKeyboardButton.setOnTouchListener(this.touchListener);
        ImageButton button = this.showKeyboardButton;
        boolean isLoading = this.viewModel.isLoading();
        // The initial icon reflects the current flag before any toggle.
        button.setImageResource(getToggleIcon(isLoading));
        ViewParent parent = button.getParent();
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // The touch target is set up from the parent's width once layout has run; the button's
            // own parent must be a View for this to happen.
            viewTreeObserver.addOnGlobalLayoutListener(new ButtonLayoutListener(view, button));
        }
    }

    /**
     * Turns a vertical drag on the toggle button into a click. Action 0 records the starting raw
     * Y; action 3 compares the current raw Y with it and clicks when the direction matches the
     * state. Example: start 500, flag false, rawY 620 gives rawY greater than start, so the start
     * is cleared and performClick runs toggle; with flag true the same drag does nothing. Always
     * returns false so the button still receives the event for its normal click handling.
     */
    static boolean onButtonTouch(KeyboardToggleController controller, View btnView, MotionEvent e) {
        if (e != null) {
            float rawY = e.getRawY();
            switch (e.getAction()) {
                case 2:
                    if (controller.touchStartY >= 0) {
                        return false;
                    }
                    // a move records the start position only when none is recorded yet
                case 0:
                    controller.touchStartY = (int) rawY;
                    break;
                case 3:
                    boolean isUp = rawY > controller.touchStartY;
                    boolean isOutputSource = controller.viewModel.isLoading();
                    // Clicks when the flag is set and rawY is not past the start, or the flag is
                    // clear and rawY is past it.
                    if (isOutputSource && !isUp || !isOutputSource && isUp) {
                        controller.touchStartY = -1;
                        if (btnView instanceof ImageButton) {
                            ImageButton btn = (ImageButton) btnView;
                            btn.performClick();
                        }
                        break;
                    }
                    break;
            }
            return false;
        }
        return false;
    }

    /**
     * Opening first hides the system keyboard and ensures the custom one is attached, then starts
     * the wrapper at height 1 and visible so the measured height becomes the expansion target;
     * closing collapses from the last measured height.
     */
    public final void toggleKeyboardHeight(Activity activity, boolean showKeyboard) {
        ViewGroup wrapper = this.keyboardWrapper;
        if (showKeyboard) {
            if (activity != null) {
                ViewUtils.hideKeyboard(activity, this.viewModel.getKeyboardState());
                String alphabet = getCurrentAlphabet();
                KeyInputListener it = this.inputListener;
                showKeyboard(wrapper, alphabet, it);
            }
            // Runs even when activity is null, so the wrapper still expands without a keyboard
            // being attached by this call.
            wrapper.getLayoutParams().height = 1;
            wrapper.setVisibility(0);
            wrapper.measure(-1, -2);
            ViewUtils.expand(wrapper, wrapper.getMeasuredHeight());
            return;
        }
        ViewUtils.collapse(wrapper, wrapper.getMeasuredHeight());
    }

    public void toggle(Activity activity) {
        // Clears any half-finished drag so a later action 3 cannot click again from a stale start
        // position.
        this.touchStartY = -1;
        boolean isLoading = this.viewModel.isLoading();
        boolean newState = !isLoading;
        this.viewModel.setLoading(newState);
        // The icon is picked from the old state, then started if it is animatable so the
        // transition plays.
        this.showKeyboardButton.setImageResource(getToggleIcon(isLoading));
        Drawable drawable = this.showKeyboardButton.getDrawable();
        Animatable animatedDrawable = drawable instanceof Animatable ? (Animatable) drawable : null;
        if (animatedDrawable != null) {
            animatedDrawable.start();
        }
        toggleKeyboardHeight(activity, newState);
    }
}

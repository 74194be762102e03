/*
 * Draws a keyboard and routes its touches. setKeyboard stores the Keyboard2, points the key
 * detector at it offset by the padding, and asks for a new layout and a redraw. onMeasure sizes
 * the view from the keyboard's occupied area plus padding. onDraw paints each non-spacer key as a
 * rounded rectangle with a centred label, and onTouchEvent lets the tracker picked by the
 * MotionEventHandler process each event against the key detector. The getters and setters give the
 * pointer trackers, gesture tracker, more keys panel and key previews one shared place, all of it
 * wired in from outside.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import net.lorbetix.simplekeyboard.inputmethod.keyboard.internal.DrawingPreviewPlacerView;
import net.lorbetix.write.tifinagh.R;

/**
 * The view of the system keyboard: draws the keys of a Keyboard2 and hands touches to the pointer
 * tracker its MotionEventHandler picks. Holds what the pointer trackers, gesture trail, more keys
 * panel and key previews of the view share.
 */
public class BaseKeyboardView extends View implements GestureTrackerHolder, GestureDrawingProxy, MoreKeysHost {
    /** Milliseconds after typing during which keys show their alt code. */
    public static final int IGNORE_ALT_CODE_KEY_TIMEOUT = 350;
    /** Milliseconds between gesture recognition updates. */
    public static final int GESTURE_RECOGNITION_UPDATE_TIME = 100;

    private Keyboard2 keyboard;
    /**
     * setKeyboardActionListener swaps a null for the no-op listener, so this field never holds
     * null and callers need no check.
     */
    private PlaybackCallback keyboardActionListener = NoOpKeyboardListener.INSTANCE;
    /**
     * Until this is set, onTouchEvent refuses every touch.
     */
    private MotionEventHandler pointerTrackerProvider;
    /**
     * Starts with zero offsets. setKeyboard replaces them with the negated padding so touch
     * coordinates line up with key coordinates.
     */
    private final KeyboardPositioner keyDetector = new KeyboardPositioner(0f, 0f);
    /**
     * Set from outside. Each timer method checks it for null, so before it is set the double-tap
     * shift calls do nothing and the timeout reads false.
     */
    private PointerTrackerHandler timerHandler;
    private MultitouchHelper mNonDistinctMultitouchHelper;
    private MoreKeysController moreKeysPanelController;
    private MoreKeysPanel moreKeysPanel;
    private GestureManagerApi gestureTracker;
    private KeyPreviewCache keyPreviewCache;
    private MoreKeysPresenter mAccessibilityDelegate;
    private final DrawingPreviewPlacerView mDrawingPreviewPlacerView;
    /**
     * Read once in the constructor from the package manager and never changed afterwards.
     */
    private final boolean hasDistinctMultitouch;
    private boolean keyboardLocked;
    private boolean showLanguageOnSpacebar;
    /**
     * True from a touch's first event until its ACTION_UP or ACTION_CANCEL.
     */
    private boolean busy;
    /**
     * While true, the space key keeps its own label instead of showing the language.
     */
    private boolean typing;
    /**
     * Label colours and text size. The constructor fills them from resources, and setKeyboard may
     * later override them from the keyboard's state.
     */
    private final TextStyle keyDrawParams = new TextStyle();
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One rectangle reused for every key in onDraw, so drawing allocates nothing per key.
     */
    private final RectF keyRect = new RectF();
    /** Pointer tracker, gesture drawing and gesture recognition settings of this view. */
    private final PointerTrackerParams ptp = new PointerTrackerParams();
    private final GestureStrokeDrawingParams gdp = new GestureStrokeDrawingParams();
    private final GestureStrokeRecognitionParams grp = new GestureStrokeRecognitionParams();

    public BaseKeyboardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources res = context.getResources();
        // With distinct multitouch the touchscreen reports each finger's position separately;
        // getNeedsProximateMoveHack is derived from this flag.
        hasDistinctMultitouch = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT);
        mDrawingPreviewPlacerView = new DrawingPreviewPlacerView(context, attrs);
        keyDrawParams.colorPrimary = res.getColor(R.color.kb_key_text);
        keyDrawParams.colorSecondary = res.getColor(R.color.kb_key_hint);
        keyDrawParams.colorHint = res.getColor(R.color.kb_key_hint);
        keyDrawParams.colorDisabled = res.getColor(R.color.kb_key_hint);
        // These defaults stay in force for any keyboard whose keyboardState is null.
        keyDrawParams.textSize = res.getDimension(R.dimen.key_text_size);
    }

    public BaseKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Keyboard2 getKeyboard() {
        return keyboard;
    }

    /**
     * The keyboard must not be null here, because its fields are read right after it is stored.
     */
    public void setKeyboard(Keyboard2 keyboard) {
        this.keyboard = keyboard;
        // A negated padding shifts each touch point back into the keyboard's own coordinate space;
        // with a left padding of 12, a touch at x 112 maps to key x 100.
        keyDetector.setKeyboard(keyboard, -getPaddingLeft(), -getPaddingTop());
        if (keyboard.keyboardState != null) {
            // Scales the label parameters to the keyboard's most common key height.
            keyDrawParams.updateFrom(keyboard.keyboardState, keyboard.mostCommonKeyHeight);
        }
        // The measured size depends on the keyboard's occupied area, so a new layout is needed
        // before the redraw.
        requestLayout();
        invalidate();
    }

    public void setKeyboardActionListener(PlaybackCallback listener) {
        this.keyboardActionListener = listener == null ? NoOpKeyboardListener.INSTANCE : listener;
        // The gesture tracker is given the same listener, so both report to one place.
        if (getGestureTracker() != null) {
            getGestureTracker().setKeyboardActionListener(keyboardActionListener);
        }
    }

    public PlaybackCallback getKeyboardActionListener() {
        return keyboardActionListener;
    }

    /** While locked, touches are ignored. */
    public void setKeyboardLocked(boolean locked) {
        this.keyboardLocked = locked;
    }

    /** The space key shows the language after a subtype change when the user has more than one. */
    public void startDisplayLanguageOnSpacebar(boolean subtypeChanged, int languageOnSpacebarFormatType, boolean hasMultipleEnabledIMEsOrSubtypes) {
        // All three must hold: a subtype change, more than one IME or subtype, and a non-zero
        // format. With format 0 the language never shows, even after a change.
        showLanguageOnSpacebar = subtypeChanged && hasMultipleEnabledIMEsOrSubtypes && languageOnSpacebarFormatType != 0;
        invalidate();
    }

    /** No key preview may show what is typed into a password field. */
    private boolean keyPreviewEnabled = true;

    /** The editor's auto-caps setting and whether it takes a password. */
    public void updateInputSettings(boolean capsMode, boolean passwordState) {
        keyPreviewEnabled = !passwordState;
    }

    /** The keyboard view is going away: touches in progress end and popups close. */
    public void closing() {
        // Pending timers are cancelled first, so none fires after the view starts closing.
        if (timerHandler != null) {
            timerHandler.cancelAllTimers();
        }
        dismissPopups();
    }

    public void onHideWindow() {
        dismissMoreKeysPanel();
    }

    public boolean isShowingKeyboard() {
        // isShown also requires every ancestor to be visible and the view to be attached to a
        // window.
        return keyboard != null && isShown();
    }

    public void startDoubleTapShiftKeyTimer() {
        if (timerHandler != null) {
            timerHandler.postDoubleTap();
        }
    }

    public void cancelDoubleTapShiftKeyTimer() {
        if (timerHandler != null) {
            timerHandler.cancelDoubleTap();
        }
    }

    public boolean isInDoubleTapShiftKeyTimeout() {
        return timerHandler != null && timerHandler.isDoubleTapPending();
    }

    /** True while a touch is being handled. */
    public boolean isBusy() {
        return busy;
    }

    /** Closes the more keys panel and clears the drawing preview. */
    public void dismissPopups() {
        dismissMoreKeysPanel();
        invalidate();
    }

    @Override
    public boolean isShowingMoreKeys() {
        return moreKeysPanel != null;
    }

    @Override
    public MoreKeysPanel getMoreKeysPanel() {
        return moreKeysPanel;
    }

    @Override
    public void setMoreKeysPanel(MoreKeysPanel panel) {
        moreKeysPanel = panel;
    }

    @Override
    public void dismissMoreKeysPanel() {
        MoreKeysPanel panel = moreKeysPanel;
        if (panel != null) {
            panel.dismiss();
            // Cleared after dismiss, so isShowingMoreKeys reads false from here on.
            moreKeysPanel = null;
        }
    }

    /** Keys are drawn in their while-typing look while typing is on. */
    @Override
    public void onKeyAction(int typingState) {
        // Any non-zero state counts as typing.
        typing = typingState != 0;
        invalidate();
    }

    @Override
    public void onKeyPress(KeyModel2 key, boolean withPreview) {
        // Marks the key so the next onDraw paints it in the pressed colour.
        key.pressed = true;
        invalidate();
    }

    @Override
    public void onGestureCancel() {
        mDrawingPreviewPlacerView.invalidate();
    }

    public void setPointerTrackerProvider(MotionEventHandler provider) {
        this.pointerTrackerProvider = provider;
    }

    public int getIgnoreAltCodeKeyTimeout() {
        return IGNORE_ALT_CODE_KEY_TIMEOUT;
    }

    public int getGestureRecognitionUpdateTime() {
        return GESTURE_RECOGNITION_UPDATE_TIME;
    }

    public boolean getHasDistinctMultitouch() {
        return hasDistinctMultitouch;
    }

    /** Without distinct multitouch, a second finger is taken as a move of the first. */
    public boolean getNeedsProximateMoveHack() {
        return !hasDistinctMultitouch;
    }

    public DrawingPreviewPlacerView getMDrawingPreviewPlacerView() {
        return mDrawingPreviewPlacerView;
    }

    public KeyboardPositioner getKeyDetector() {
        return keyDetector;
    }

    public PointerTrackerHandler getTimerHandler() {
        return timerHandler;
    }

    public void setTimerHandler(PointerTrackerHandler timerHandler) {
        this.timerHandler = timerHandler;
    }

    public MultitouchHelper getMNonDistinctMultitouchHelper() {
        return mNonDistinctMultitouchHelper;
    }

    public void setMNonDistinctMultitouchHelper(MultitouchHelper helper) {
        this.mNonDistinctMultitouchHelper = helper;
    }

    public MoreKeysController getMoreKeysPanelController() {
        return moreKeysPanelController;
    }

    public void setMoreKeysPanelController(MoreKeysController panel) {
        this.moreKeysPanelController = panel;
    }

    @Override
    public GestureManagerApi getGestureTracker() {
        return gestureTracker;
    }

    public void setGestureTracker(GestureManagerApi tracker) {
        this.gestureTracker = tracker;
    }

    public KeyPreviewCache getKeyPreviewCache() {
        return keyPreviewCache;
    }

    public void setKeyPreviewCache(KeyPreviewCache cache) {
        this.keyPreviewCache = cache;
    }

    public PointerTrackerParams getPtp() {
        return ptp;
    }

    public GestureStrokeDrawingParams getGdp() {
        return gdp;
    }

    public GestureStrokeRecognitionParams getGrp() {
        return grp;
    }

    public MoreKeysPresenter getMAccessibilityDelegate() {
        return mAccessibilityDelegate;
    }

    /** Puts the preview placer in the window; the view group it went into, or null. */
    public ViewGroup attachPreviewPlacer(DrawingPreviewPlacerView previewPlacer) {
        ViewGroup group = resolveRootView(previewPlacer);
        if (group == null) {
            return null;
        }
        // A view may have only one parent, and addView throws on a child that already has one, so
        // repeated calls add it once at most.
        if (previewPlacer.getParent() == null) {
            group.addView(previewPlacer);
        }
        return group;
    }

    /** The view group the preview placer goes into: the window's root view, or null. */
    public ViewGroup resolveRootView(DrawingPreviewPlacerView previewPlacer) {
        View root = getRootView();
        // Returns null when the root is a plain view that cannot hold children.
        return root instanceof ViewGroup ? (ViewGroup) root : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no keyboard the default measuring applies.
        if (keyboard == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = keyboard.occupiedWidth + getPaddingLeft() + getPaddingRight();
        int height = keyboard.occupiedHeight + getPaddingTop() + getPaddingBottom();
        // Only the width is fitted to the parent's spec; the height is always the keyboard's
        // occupied height plus padding. For example, 600 plus top and bottom padding of 10 gives
        // 620 whatever the spec says.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Resources res = getResources();
        // The background is painted before the keyboard check, so the area is filled even when no
        // keyboard is set.
        canvas.drawColor(res.getColor(R.color.kb_background));
        Keyboard2 kb = keyboard;
        if (kb == null) {
            return;
        }
        // Each key is inset by half the gap on every side, so neighbouring keys end up one full
        // key_gap apart.
        float gap = res.getDimension(R.dimen.key_gap) / 2f;
        float radius = res.getDimension(R.dimen.key_corner_radius);
        for (KeyModel2 key : kb.sortedKeys) {
            // Spacers take up room in the layout but get no background or label.
            if (KeyUtils.isSpacer(key)) {
                continue;
            }
            float left = getPaddingLeft() + key.getX();
            float top = getPaddingTop() + key.getY();
            // For a key at x 0, width 100, no padding and a half gap of 2, the rectangle runs from
            // 2 to 98.
            keyRect.set(left + gap, top + gap, left + key.getWidth() - gap, top + key.getHeight() - gap);
            // Pressed wins over kind. Otherwise a negative key code takes the function-key colour
            // and any other code takes the normal key colour.
            backgroundPaint.setColor(res.getColor(key.pressed ? R.color.kb_key_pressed : (key.getCode() < 0 ? R.color.kb_key_function : R.color.kb_key)));
            canvas.drawRoundRect(keyRect, radius, radius, backgroundPaint);
            String label = key.getLabel();
            // The space key shows the language name in place of its label only while the flag is
            // on, typing is off and the keyboard has an id.
            if (key.getCode() == ' ' && showLanguageOnSpacebar && !typing && kb.getId() != null) {
                label = kb.getId().getLocale().getDisplayLanguage();
            }
            // A key with a null or empty label gets only its background.
            if (label != null && !label.isEmpty()) {
                Paint paint = KeyPaintFactory.createKeyPaint(key, keyDrawParams);
                paint.setTextAlign(Paint.Align.CENTER);
                // The ascent is negative and the descent positive, so their half-sum is the glyph
                // centre's offset from the baseline. With an ascent of -30 and a descent of 8 that
                // is -11, which puts the baseline 11 pixels below the centre so the text sits
                // centred.
                float baseline = keyRect.centerY() - (paint.descent() + paint.ascent()) / 2f;
                canvas.drawText(label, keyRect.centerX(), baseline, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so the view receives none of the later
        // events of that gesture.
        if (keyboard == null || keyboardLocked || pointerTrackerProvider == null) {
            return false;
        }
        // Any other action, including ACTION_POINTER_UP, keeps the view busy.
        busy = event.getActionMasked() != MotionEvent.ACTION_UP && event.getActionMasked() != MotionEvent.ACTION_CANCEL;
        PointerTracker tracker = pointerTrackerProvider.handleMotionEvent(event);
        // The tracker resolves keys through the same detector used for drawing offsets, so touches
        // match what is shown.
        tracker.processMotionEvent(event, keyDetector);
        // Redraws so that pressed states set during processing become visible.
        invalidate();
        return true;
    }
}

/*
 * Wires keyboard touch handling to a shared PointerTrackerManager. The initializer builds the
 * timer handler, the optional multitouch helper and the more-keys controller, then configures the
 * manager singleton. It registers this view as the pointer tracker provider, after which
 * handleMotionEvent supplies one PointerTracker per pointer id. attachPreviewPlacer mounts the
 * drawing preview view in the window's content container.
 */
package net.lorbetix.simplekeyboard.inputmethod.keyboard;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.lorbetix.simplekeyboard.inputmethod.keyboard.internal.DrawingPreviewPlacerView;

import unnamed.BaseKeyboardView;
import unnamed.GestureManagerApi;
import unnamed.KeyPreviewCache;
import unnamed.MotionEventHandler;
import unnamed.MoreKeysController;
import unnamed.MoreKeysPanelController;
import unnamed.MultitouchHelper;
import unnamed.NoopKeyPreviewCache;
import unnamed.PointerTracker;
import unnamed.PointerTrackerHandler;
import unnamed.PointerTrackerManager;
import unnamed.ResourceIds;
import unnamed.Settings2;
import unnamed.SettingsDefaults;
import unnamed.SettingsHolder2;
import unnamed.SwipeDetector;

public final class MainKeyboardSystemView extends BaseKeyboardView implements SettingsHolder2, MotionEventHandler {

	public Settings2 settings = SettingsDefaults.defaultSettings;

	@Override
	public Settings2 getSettings() {
		return settings;
	}

	public void setSettings(Settings2 settings2) {
		settings = settings2;
	}

	{
		// Instance initializers run after BaseKeyboardView's constructor, so the getters used here
		// read state it set up. Construction on a thread without a Looper makes checkNotNull
		// throw.
		Looper myLooper = Looper.myLooper();
		Intrinsics.checkNotNull(myLooper);
		// One handler goes to both fields; only timerHandler can be replaced later, while the
		// manager keeps the initial one.
		timerHandler = initialTimerHandler = new PointerTrackerHandler(myLooper, this, getIgnoreAltCodeKeyTimeout(), getGestureRecognitionUpdateTime());
		// Created only when the device lacks distinct multitouch; otherwise this stays null.
		nonDistinctMultitouchHelper = getHasDistinctMultitouch() ?
				null : new MultitouchHelper(this, this, getNeedsProximateMoveHack());
		moreKeysPanelController = new MoreKeysPanelController(this, this, getMDrawingPreviewPlacerView(), 0.0F, 0.0F, 24, null);
		// configure is called on the single shared INSTANCE each time a view is created, so the
		// most recently built view's handler and provider are the ones it holds.
		PointerTrackerManager.INSTANCE.configure(getPtp(), getGdp(), getGrp(), this.initialTimerHandler, this);
		gestureTracker = PointerTrackerManager.INSTANCE;
		keyPreviewCache = NoopKeyPreviewCache.instance;
		setPointerTrackerProvider(this);
	}

	@Override
	public PointerTracker handleMotionEvent(MotionEvent event) {
		// The pointer id, not the pointer index, is used directly as the list index.
		int indexOfMotion = event.getPointerId(event.getActionIndex());
		List<PointerTracker> gestureList = getGestureTracker().getStrokePoints();
		int indOfSelectGest = gestureList.size();
		// Create trackers for every pointer id up to the current one.
		if (indexOfMotion >= indOfSelectGest && indOfSelectGest <= indexOfMotion) {
			while (true) {
				int i = indOfSelectGest + 1;
				gestureList.add(new PointerTracker(this, this, new SwipeDetector(getNeedsProximateMoveHack()), indOfSelectGest, null, null, 48, null));
				if (indOfSelectGest == indexOfMotion) {
					break;
				}
				indOfSelectGest = i;
			}
		}
		return gestureList.get(indexOfMotion);
	}

	public MainKeyboardSystemView(Context context, AttributeSet as) {
		this(context, as, ResourceIds.keyboardViewStyle);
	}

	public MainKeyboardSystemView(Context context, AttributeSet as, int dStyleAtt) {
		super(context, as, dStyleAtt);
	}

	public final PointerTrackerHandler initialTimerHandler;

	public PointerTrackerHandler timerHandler;

	@Override
	public PointerTrackerHandler getTimerHandler() {
		return timerHandler;
	}

	@Override
	public void setTimerHandler(PointerTrackerHandler pointerTrackerHandler) {
		timerHandler = pointerTrackerHandler;
	}

	public MultitouchHelper nonDistinctMultitouchHelper;

	@Override
	public MultitouchHelper getMNonDistinctMultitouchHelper() {
		return nonDistinctMultitouchHelper;
	}

	@Override
	public void setMNonDistinctMultitouchHelper(MultitouchHelper multitouchHelper) {
		nonDistinctMultitouchHelper = multitouchHelper;
	}

	public MoreKeysController moreKeysPanelController;

	@Override
	public MoreKeysController getMoreKeysPanelController() {
		return moreKeysPanelController;
	}

	@Override
	public void setMoreKeysPanelController(MoreKeysController moreKeysPanel) {
		moreKeysPanelController = moreKeysPanel;
	}

	public GestureManagerApi gestureTracker;

	@Override
	public GestureManagerApi getGestureTracker() {
		return gestureTracker;
	}

	@Override
	public void setGestureTracker(GestureManagerApi gestureManagerApi) {
		gestureTracker = gestureManagerApi;
	}

	public KeyPreviewCache keyPreviewCache;

	@Override
	public KeyPreviewCache getKeyPreviewCache() {
		return keyPreviewCache;
	}

	@Override
	public void setKeyPreviewCache(KeyPreviewCache keyPreviewCache) {
		this.keyPreviewCache = keyPreviewCache;
	}

	@Override
	public ViewGroup attachPreviewPlacer(DrawingPreviewPlacerView previewPlacer) {
		ViewGroup group = null;
		View rootView = getRootView();
		if (null == rootView) {
			Log.e("BEMainKeyboardView", "Cannot find root view");
		} else {
			// Returns null when there is no root view or no content container; only a missing root
			// is logged.
			ViewGroup content = (ViewGroup) rootView.findViewById(android.R.id.content);
			if (content != null) {
				content.addView(previewPlacer);
				group = content;
			}
		}
		return group;
	}
}

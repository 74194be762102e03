/*
 * An abstract input method service that owns a ViewModelStore, creates its AppViewModel in
 * onCreate and observes two of its live values. It also passes shift and caps state to the
 * keyboard view. The store is created on first request and reused afterwards. getAppViewModel
 * throws until onCreate has set the view model. A subtype change reapplies input logic and
 * settings, then refreshes the keyboard view. setInputView sets the candidate list's enabled state
 * and updates the premium mask on the new view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import android.view.View;
import android.view.inputmethod.InputMethodSubtype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An input method service that manages its own view model.
 */
public abstract class KeyboardInputService extends StickyComposingIme implements KeyboardServiceHost, ShiftInputState {

  /** The keyboard switcher takes the new shift state. */
  @Override
  public ShiftHelper getShiftHelper() {
    // A fresh lambda is returned on each call, and it forwards to whatever keyboard view
    // getKeyboardView returns when it runs.
    return (shiftMode, capsMode) -> getKeyboardView().setKeyPosition(shiftMode, capsMode);
  }

  /** The auto-caps state at the cursor. */
  @Override
  public int getShiftMode() {
    return getCapsState();
  }

  /** The recapitalize state of the selection. */
  @Override
  public int getCapsMode() {
    return getSecondaryState();
  }

  /** The text before the cursor is fresh again: the shift state follows it. */
  @Override
  public void clearShiftPending() {
    // super runs first, so its pending state is cleared before applyShiftState reads this service.
    super.clearShiftPending();
    TextCacheHelpersKt.applyShiftState(this);
  }


  /**
   * Set in onCreate; getAppViewModel throws if this is read before that.
   */
  public AppViewModel viewModel;
  public ViewModelStore modelStore;

  @Override
  public ViewModelStore getViewModelStore() {
    // getApplication is null until the service is attached, so a request made earlier fails with
    // IllegalStateException.
    if (this.getApplication() == null) {
      throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
    } else {
      ViewModelStore store = this.modelStore;
      // The store is created once; later calls return the same instance, so view models obtained
      // through it are reused across calls.
      if (store == null) {
        store = new ViewModelStore();
      }

      this.modelStore = store;
      return store;
    }
  }

  public View keyboardView;

  public View getInputView() {
    return this.keyboardView;
  }

  public boolean isSuggestionsEnabled() {
    return this.suggestionsEnabled;
  }

  @Override
  public abstract ViewCallback getKeyboardLayout();

  public ViewModelProvider.Factory createViewModelFactory() {
    // The default factory is the application-scoped AndroidViewModelFactory; subclasses may
    // override this method to supply another.
    ViewModelProvider.Factory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication());
    Intrinsics.checkNotNullExpressionValue(factory, "getInstance(application)");
    return factory;
  }


  @Override
  public void onCreate() {
    super.onCreate();
    // Runs after super.onCreate, when the service is already attached, so getViewModelStore does
    // not throw here.
    AppViewModel vp = new ViewModelProvider(this.getViewModelStore(), this.createViewModelFactory()).get(AppViewModel.class);
    AppViewModel it = vp;
    Intrinsics.checkNotNullExpressionValue(it, "it");
    this.setViewModel(it);
    Intrinsics.checkNotNullExpressionValue(vp, "ViewModelProvider(getViewModelStore(), viewModelFactory)\n            .get(KeyboardViewModel::class.java)\n            .also { viewModel = it }");
    // The service itself is the lifecycle owner, so both observers stay bound to its lifecycle.
    it.getStatus().observe(this, new ValidationObserver<>(this));
    it.getAccount().observe(this, new ValueChangedListener<>(this));

  }

  @Override
  public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
    Intrinsics.checkNotNullParameter(subtype, "subtype");
    super.onCurrentInputMethodSubtypeChanged(subtype);
    // Settings are read after super has handled the change, and the view is refreshed only after
    // the subtype has been applied.
    KeyboardViewHelper.applyInputSubtype(this, this.getInputLogic(), this.getSettings().getCurrentSettings(), this.getPresenter(), subtype);
    this.updateKeyboardView();
  }

  @Override
  public AppViewModel getAppViewModel() {
    AppViewModel model = this.viewModel;
    if (model == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }

    return model;
  }

  public final android.view.View.OnClickListener clickListener;

  @Override
  public android.view.View.OnClickListener getClickListener() {
    return this.clickListener;
  }

  @Override
  public int getKeyboardHeight() {

    ScreenSize dimensions = this.getDimensions();
    return new ResourceOverrideUtils().getScaledKeyboardHeight(getResources(), getSettings().getCurrentSettings());
  }

  public final boolean suggestionsEnabled = true;

  @Override
  public void setInputView(View view) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.setInputView(view);
    // The candidate view may be absent, so its state is set only when it exists; with the default
    // isSuggestionsEnabled it ends up enabled.
    RecyclerView candidateView = this.getRecyclerView();
    if (candidateView != null) {
      ViewUtils.setEnabledState(candidateView, this.isSuggestionsEnabled());
    }

    KeyboardViewHelper.updatePremiumMask(this, view);
  }

  @Override
  public void setKeyboardView(View view) {
    this.keyboardView = view;
  }

  public void setViewModel(AppViewModel model) {
    Intrinsics.checkNotNullParameter(model, "<set-?>");
    this.viewModel = model;
  }

  {
    // The instance initializer runs before any constructor body, so clickListener is set once per
    // service and getClickListener always returns that same listener.
    this.clickListener = KeyboardViewHelper.createPremiumClickListener(this);
  }
}

package net.lorbetix.write;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import net.lorbetix.write.tifinagh.R;

import unnamed.AdListenerAdapter;
import unnamed.AdsKt;
import unnamed.AppResources;
import unnamed.BaseTtsAdActivity;
import unnamed.BillingController;
import unnamed.BillingSettings;
import kotlin.ranges.CharRange;
import unnamed.CharacterListIntentsKt;
import unnamed.DeviceCache;
import unnamed.DialogHandler;
import androidx.fragment.app.FragmentManager;
import unnamed.FullScreenOutputFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OutputState;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import unnamed.MainViewModel;
import unnamed.MemoryTracker;
import androidx.lifecycle.Observer;
import unnamed.PrefsLauncher;
import unnamed.PriceRecord;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.ranges.RangesKt;
import unnamed.RecordRemover;
import kotlin.jvm.internal.Reflection;
import unnamed.ResourceLookup;
import unnamed.RewardAdListener;
import unnamed.Selectable;
import kotlin.text.StringsKt;
import unnamed.TextSpan;
import unnamed.TransliterationHost;
import unnamed.TransliterationViewModel;
import kotlin.Unit;
import androidx.lifecycle.ViewModelLazy;
public final class MainActivity extends BaseTtsAdActivity implements TransliterationHost {

    private static final int EVENT_DIALOG_SUCCESSFUL = 92011311;
    private static final int EVENT_BILLING_SUCCESSFUL = 57171112;

    public final Lazy viewModel$delegate;
    public AdListenerAdapter serviceBridge;
    public DialogHandler dialogHandler;

    public final void updateTitle(String lang) {
        cacheTypeface(lang);
    }

    public final void setDialogHandler(DialogHandler dialogHandler) {
        this.dialogHandler = dialogHandler;
    }

    public final void bindViewModel(MainViewModel model) {
        observeViewModel(model);
    }

    @Override
    public MainViewModel getViewModel() {
        Lazy lazy = this.viewModel$delegate;
        KProperty<Object> kProperty = $$delegatedProperties[0];
        return (MainViewModel) lazy.getValue();
    }

    @Override
    public TransliterationViewModel getFontViewModel() {
        return getViewModel();
    }


    public final void restorePreferences(SharedPreferences prefs) {
        int appOpenCount = getViewModel().incrementAppOpenCount();
        int appScreenActions = prefs.getInt("APP_SCREEN_ACTIONS", 0) + 1;
        boolean hideIntro = prefs.getBoolean("KEY_DONT_BOTHER_AGAIN", false);
        boolean kbAd = prefs.getBoolean("KEY_KB_AD", false);
        MainViewModel model = getViewModel();
        model.showLanguageHint(appScreenActions);
        model.setShowIntro(!hideIntro);
        model.setTranscribing(kbAd);

        final SharedPreferences.Editor editor = prefs.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putInt("APP_OPEN_COUNT", appOpenCount);
        editor.putInt("APP_SCREEN_ACTIONS", appScreenActions);
        editor.apply();
    }


    public final void showBottomSheet() {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        final FullScreenOutputFragment bottomSheetDialogFragment = new FullScreenOutputFragment();
        final Bundle arguments = new Bundle();
        final TextSpan[] spans = getViewModel().getCurrentTranscription().getSpans();
        String[] texts = new String[spans.length];
        for (int index = 0; index < spans.length; index++) {
            texts[index] = spans[index].getText();
        }
        String[] phonetics = new String[spans.length];
        for (int index = 0; index < spans.length; index++) {
            phonetics[index] = spans[index].getType();
        }
        CharacterListIntentsKt.putSpanExtrasBundle(arguments, texts, phonetics);
        arguments.putInt("text_direction", getViewModel().getTextDirection());
        arguments.putInt("background_color", getViewModel().getBackgroundColor());
        arguments.putInt("text_color", getViewModel().getTextColor());
        Unit unit = Unit.INSTANCE;
        bottomSheetDialogFragment.setArguments(arguments);
        supportFragmentManager.executePendingTransactions();
        bottomSheetDialogFragment.show(supportFragmentManager, null);
    }

    public final void checkAccessAndRun(boolean runIntent) {
        OutputState primary = getViewModel();
        PriceRecord value = (PriceRecord) primary.getItemLiveData().getValue();
        BillingSettings savedStatus = (BillingSettings) primary.getStatusLiveData().getValue();
        BillingController provider = primary.getCallbacks();
        String marker = "unknown~";
        int flag = 1;
        int valid;
        // the stored token is only valid for this device, if it decodes to exactly three 'r'..'z' chars and is recent enough
        if (value != null && savedStatus != null) {
            int seed = savedStatus.getSeed();
            String deviceName = DeviceCache.getDeviceName();
            if (deviceName == null || StringsKt.isBlank(deviceName)) {
                deviceName = Build.MODEL;
                DeviceCache.setDeviceName(deviceName);
            }
            String name = deviceName == null ? "unknown~" : deviceName;
            if ((seed % 10 == Math.abs(name.hashCode() % 10) ? 1 : 0) != 0) {
                int key = savedStatus.getSeed();
                String encoded = value.getToken();
                StringBuilder builder = new StringBuilder(encoded.length());
                for (int index = 0; index < encoded.length(); index++) {
                    char c = encoded.charAt(index);
                    if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                        int length = builder.length();
                        int offset = 55284 / (length % 7 + 2);
                        if (offset < 0) {
                            throw new IllegalStateException(offset + "?");
                        }
                        int shifted = c - (length % 3 == 0 ? key - length + offset : key / (length + 1) + length + offset) % 55284;
                        int below = 8 - shifted;
                        char decodedChar;
                        if (below <= 0) {
                            decodedChar = (char) shifted;
                        } else {
                            below--;
                            decodedChar = (char) (55291 - below);
                        }
                        builder.append(decodedChar);
                    }
                }
                CharSequence decoded = builder.toString();
                Intrinsics.checkExpressionValueIsNotNull(decoded,
                        "StringBuilder(length).also {\n        forEach { c ->\n            when (c) {\n                in '\\u0000' until startChar -> {\n                    //drop control chars\n//                    println(\"Dropping $c\")\n                }\n                in startChar..lastChar -> {\n                    it.append(sinvolve(seed, it.length, c))\n                }\n                else -> {\n//                    println(\"Dropping $c (non-bmp)\")\n                    // drop non BMP chars\n                }\n            }\n        }\n    }.toString()");
                int matches = 0;
                for (int index = 0; index < decoded.length(); index++) {
                    char c = decoded.charAt(index);
                    if (new CharRange('r', 'z').contains(c)) {
                        matches++;
                    }
                }
                if (matches == 3) {
                    valid = 1;
                } else {
                    valid = 0;
                }
                if (valid != 0) {
                    long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                    int stamp = value.getTimestamp();
                    if ((Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) > 14400L ? 1 : 0) != 0) {
                        RecordRemover.remove(provider);
                        valid = 0;
                    }
                } else {
                    valid = 0;
                }
            } else {
                valid = 0;
            }
        } else {
            valid = 0;
        }
        if (valid == 0 && !getViewModel().isAttemptAvailable(EVENT_BILLING_SUCCESSFUL)) {
            if (runIntent) {
                showNeedsPurchaseDialog(EVENT_BILLING_SUCCESSFUL, -1);
            }
        } else {
            OutputState main = getViewModel();
            PriceRecord detail = (PriceRecord) main.getItemLiveData().getValue();
            BillingSettings license = (BillingSettings) main.getStatusLiveData().getValue();
            BillingController ctrl = main.getCallbacks();
            int validAgain;
            if (detail != null && license != null) {
                int seed = license.getSeed();
                String deviceName = DeviceCache.getDeviceName();
                if (deviceName == null || StringsKt.isBlank(deviceName)) {
                    deviceName = Build.MODEL;
                    DeviceCache.setDeviceName(deviceName);
                }
                String name = deviceName != null ? deviceName : marker;
                if ((seed % 10 == Math.abs(name.hashCode() % 10) ? 1 : 0) != 0) {
                    int key = license.getSeed();
                    String encoded = detail.getToken();
                    StringBuilder builder = new StringBuilder(encoded.length());
                    for (int index = 0; index < encoded.length(); index++) {
                        char c = encoded.charAt(index);
                        if (!RangesKt.until('\0', '\b').contains(c) && new CharRange('\b', '\ud7fb').contains(c)) {
                            int length = builder.length();
                            int offset = 55284 / (length % 7 + 2);
                            if (offset < 0) {
                                throw new IllegalStateException(offset + "?");
                            }
                            int shifted = c
                                    - (length % 3 == 0 ? key - length + offset : key / (length + 1) + length + offset) % 55284;
                            int below = 8 - shifted;
                            char decodedChar;
                            if (below <= 0) {
                                decodedChar = (char) shifted;
                            } else {
                                below--;
                                decodedChar = (char) (55291 - below);
                            }
                            builder.append(decodedChar);
                        }
                    }
                    CharSequence decoded = builder.toString();
                    Intrinsics.checkExpressionValueIsNotNull(decoded,
                            "StringBuilder(length).also {\n        forEach { c ->\n            when (c) {\n                in '\\u0000' until startChar -> {\n                    //drop control chars\n//                    println(\"Dropping $c\")\n                }\n                in startChar..lastChar -> {\n                    it.append(sinvolve(seed, it.length, c))\n                }\n                else -> {\n//                    println(\"Dropping $c (non-bmp)\")\n                    // drop non BMP chars\n                }\n            }\n        }\n    }.toString()");
                    int matches = 0;
                    for (int index = 0; index < decoded.length(); index++) {
                        char c = decoded.charAt(index);
                        if (new CharRange('r', 'z').contains(c)) {
                            matches++;
                        }
                    }
                    if (matches == 3) {
                        validAgain = 1;
                    } else {
                        validAgain = 0;
                    }
                    if (validAgain != 0) {
                        long minutes = (System.currentTimeMillis() - 1590750000000L) / 1000 / 60;
                        int stamp = detail.getTimestamp();
                        if ((Math.abs(minutes - ((stamp % 65536 << 15) + (stamp >> 16 << 2))) <= 14400L ? 0 : flag) != 0) {
                            RecordRemover.remove(ctrl);
                            validAgain = 0;
                        }
                    } else {
                        validAgain = 0;
                    }
                } else {
                    validAgain = 0;
                }
            } else {
                validAgain = 0;
            }
            if (validAgain == 0) {
                getViewModel().decrementCounter();
            }
            showBottomSheet();
        }
    }

    @Override
    public void refreshAdState() {
    }

    public final void onDialogRequested(boolean limitReached) {
        final DialogHandler dialogHandler2 = this.dialogHandler;
        if (dialogHandler2 != null && !dialogHandler2.handle(getViewModel(), limitReached)) {
            showNeedsPurchaseDialog(EVENT_DIALOG_SUCCESSFUL, -1);
        }
    }

    public final void startIntent(Intent myIntent) {
        Intrinsics.checkParameterIsNotNull(myIntent, "myIntent");
        startIntentWithAd(myIntent, serviceBridge);
    }

    @Override
    public boolean applyAlphabetQuery(String a, String u) {
        Intrinsics.checkParameterIsNotNull(a, "a");
        Intrinsics.checkParameterIsNotNull(u, "u");
        throw new IllegalStateException("not implemented");
    }


    @Override
    public String getAdUnitId() {
        String string = getString(R.string.banner_ad_unit_id);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.banner_ad_unit_id)");
        return string;
    }

    @Override
    public void bindPreferences() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.colorPrimary);
        setContentView(R.layout.activity_main);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.ad_view_container);
        Intrinsics.checkExpressionValueIsNotNull(frameLayout, "advertisementContainer");
        setAdContainer(frameLayout);
        restorePreferences(getDefaultPrefs());
        MainViewModel primary = getViewModel();
        bindViewModel(primary);
        Intent intent = getIntent();
        if (intent != null) {
            boolean containsKey = getIntent().getBooleanExtra("initiatePurchase", false);
            if (containsKey) {
                requestPurchase();
            }
            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") && Intrinsics.areEqual(intent.getType(), "text/plain")) {
                CharSequence text = intent.getCharSequenceExtra("android.intent.extra.TEXT");
                if (text != null) {
                    primary.postInputText(text);
                }
            }
        }
        invalidateOptionsMenu();
        primary.getStatusLiveData().observe(this, new Observer() {

            @Override
            public final void onChanged(Object value) {
                BillingSettings it = (BillingSettings) value;
                MainActivity.this.invalidateOptionsMenu();
            }
        });
        AdsKt.startLoadOnLayout(this, frameLayout);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        String lang = getViewModel().getOutputLang();
        updateTitle(lang);
        MemoryTracker.instance.trim(level);
        ResourceLookup resources = AppResources.instance;
        Application application = getApplication();
        resources.scrollToPosition(application instanceof Selectable ? (Selectable) application : null, level);
        getViewModel().onAction(level);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateTitle(null);
        AdListenerAdapter serviceBridge1 = this.serviceBridge;
        if (serviceBridge1 != null) {
            serviceBridge1.fail();
            throw null;
        }
    }

    @Override
    public void onNewIntent(final Intent intent) {
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        super.onNewIntent(intent);
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") && Intrinsics.areEqual(intent.getType(), "text/plain")) {
            CharSequence text = intent.getStringExtra("android.intent.extra.TEXT");
            if (text != null && text.length() > 0) {
                getViewModel().postInputText(text);
            }
        }

        final boolean buy = intent.getBooleanExtra("initiatePurchase", false);
        if (buy) {
            requestPurchase();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        boolean handled;
        if (item.getItemId() == R.id.action_settings) {
            PrefsLauncher.startPrefsActivity$default(this, null, 0, 3, null);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onSelectionChanged(int langId, String alphabet, String unicode) {
        Intrinsics.checkParameterIsNotNull(alphabet, "alphabet");
        Intrinsics.checkParameterIsNotNull(unicode, "unicode");
    }

    @Override
    public void onStyleEvent(int eventCode, int nextScreen) {
        switch (eventCode) {
            case EVENT_DIALOG_SUCCESSFUL: {
                onDialogRequested(false);
                break;
            }
            case EVENT_BILLING_SUCCESSFUL: {
                checkAccessAndRun(false);
                break;
            }
            default: {
                super.onStyleEvent(eventCode, nextScreen);
            }
        }
    }

    public static void checkAccessAndRun$default(MainActivity activity, boolean runIntent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            runIntent = true;
        }

        activity.checkAccessAndRun(runIntent);
    }

    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MainActivity.class), "viewModel",
                "getViewModel()Lnet/lorbetix/write/MainViewModel;");
        Reflection.property1(reference);
        properties[0] = reference;
        $$delegatedProperties = properties;
    }

    public MainActivity() {
        RewardAdListener rewardAdListener = new RewardAdListener(this);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this);
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MainViewModel.class),
                new ViewModelStoreProducer(this), factoryProducer);
    }
}

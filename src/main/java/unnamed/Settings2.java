/*
 * Keeps the current KeyboardSettings and rebuilds them when shared preferences change. attach
 * stores the context, its resources, the default shared preferences and the resource utils, and
 * registers this object as the preferences listener; initialize null-checks its arguments and then
 * calls attach. detach unregisters. reloadSettings builds a new AppSettings for a locale and input
 * attributes under lock, and onSharedPreferenceChanged reruns it with the locale and input
 * attributes of the settings in force. Until a reload, getCurrentSettings returns
 * DefaultLocaleConfig.DEFAULT.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

public class Settings2 implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ReentrantLock lock;
    public Context appContext;
    public KeyboardSettings settings;
    public Resources resources;
    public SharedPreferences preferences;
    public ResourceOverrideUtils resourceUtils;

    public Settings2(Context context, Resources resources, SharedPreferences preferences, ResourceOverrideUtils resourceUtils) {
        this.appContext=context;
        this.resources=resources;
        this.preferences=preferences;
        this.resourceUtils=resourceUtils;
        this.settings= DefaultLocaleConfig.DEFAULT;
        lock= new ReentrantLock();
    }

    /**
     * Default-argument constructor: mask bits 1, 2, 4 and 8 null out context, resources,
     * preferences and resourceUtils, and marker is ignored. With null preferences, reloadSettings
     * does nothing until attach runs.
     */
    public Settings2(Context context, Resources resources, SharedPreferences preferences, ResourceOverrideUtils resourceUtils, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0?null:context, (mask & 2) != 0?null:resources, (mask & 4) != 0?null:preferences, (mask & 8) != 0?null:resourceUtils);
    }

    public static final ResourceOverrideUtils access$getResourceUtils$p(Settings2 settings) {
        return settings.resourceUtils;
    }

    public final KeyboardSettings getCurrentSettings() {
        return this.settings;
    }

    public final void initialize(Context context, ResourceOverrideUtils resourceUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
        this.attach(context, resourceUtils);
    }

    /**
     * Without preferences the call leaves settings unchanged, though appContext is still replaced.
     * With preferences, resources and resourceUtils must already be set or checkNotNull throws, so
     * attach or initialize has to come first.
     */
    public final void reloadSettings(Context context, Locale locale, InputStartInfo inputAttributes) {
        Intrinsics.checkNotNullParameter(inputAttributes, "inputAttributes");
        lock.lock();
        appContext=context;

        try {
            SharedPreferences currentPreferences = this.preferences;
            if(currentPreferences !=null) {
                // The loader captures currentPreferences and inputAttributes but reads
                // resourceUtils from the field when load runs.
                LocaleScopedResource<AppSettings> lr = new LocaleScopedResource<AppSettings>() {
                    @Override
                    public AppSettings load(Resources res) {
                        Intrinsics.checkNotNullParameter(res, "res");
                        ResourceOverrideUtils utils = Settings2.access$getResourceUtils$p(Settings2.this);
                        Intrinsics.checkNotNull(utils);
                        return new AppSettings(utils, currentPreferences, res, inputAttributes, false, 16, null);
                    }
                };
                Resources currentResources = this.resources;
                Intrinsics.checkNotNull(currentResources);
                this.settings=lr.getForLocale(currentResources, locale);
            }
        } finally {
            lock.unlock();
        }

    }

    public final void attach(Context context, ResourceOverrideUtils utils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(utils, "utils");
        this.appContext = context;
        this.resources = context.getResources();
        // The field and the local both refer to the default preferences, so detach later
        // unregisters from the same object this registers on.
        SharedPreferences defaultPreferences = this.preferences = PreferenceStore.getDefaultSharedPreferences(context);
        this.resourceUtils = utils;
        defaultPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Does nothing while preferences is null.
     */
    public final void detach() {
        SharedPreferences currentPreferences = this.preferences;
        if(currentPreferences !=null) {
            currentPreferences.unregisterOnSharedPreferenceChangeListener(this);
        }

    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        // The ReentrantLock is taken here and again inside reloadSettings; being reentrant, it
        // lets the same thread hold it twice while settings is read.
        this.lock.lock();

        try {
            reloadSettings(this.appContext, this.settings.getLocale(), this.settings.getInputAttributes());
        } finally {
            this.lock.unlock();
        }
    }

}

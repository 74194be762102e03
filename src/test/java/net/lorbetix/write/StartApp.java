package net.lorbetix.write;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.inputmethodservice.InputMethodService;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.lorbetix.write.keyboard.LatinKeyboardView;
import net.lorbetix.write.tifinagh.keyboard.TifinaghKeyboardTest;

import unnamed.KeyModel2;
import unnamed.KeyboardInputService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches a component of the app in Robolectric, through the manifest's
 * Application, and writes what the screen shows to target/start/screen.txt and target/start/screen.png.
 * System properties: component (an activity class; default the launcher activity), action, type,
 * extras (key=value;key=value), prefs (string settings, key=value;key=value, set before the start), input (view id name=text, typed into that view), click (view id name).
 * An input method as the component is attached to a field with the subtype's layout set (subtype, default
 * tifinaghqwerty); keys (key labels, comma-separated) are pressed on it, then click is clicked in its view.
 * On an activity, keys are pressed on the in-app keyboard after the click.
 * Not part of the test run: surefire excludes it unless -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // LocalServer is given target/server, which is created first so the directory exists.
        new File("target/server").mkdirs();
        localserver.LocalServer.start(new File("target/server"));
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_MAIN));
        String component = System.getProperty("component", "");
        // Empty means the launcher activity, the first one in this package answering MAIN with
        // LAUNCHER. get(0) throws when none resolves.
        if (component.isEmpty()) {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            component = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        }
        // The type is set only when given. An empty value puts no type on the intent.
        if (!System.getProperty("type", "").isEmpty()) {
            intent.setType(System.getProperty("type"));
        }
        // Pairs without '=' are skipped, and the split is at the first '=', so a value may itself
        // hold '='. "a=1;b=true" gives the string "1" and the boolean true.
        for (String pair : System.getProperty("extras", "").split(";")) {
            if (pair.contains("=")) {
                String value = pair.substring(pair.indexOf('=') + 1);
                if (value.equals("true") || value.equals("false")) {
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(pair.substring(0, pair.indexOf('=')), value);
                }
            }
        }
        // Package name plus "_preferences" is the file PreferenceManager's default preferences
        // use, so the app reads these values as it opens.
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0).edit();
        for (String pair : System.getProperty("prefs", "").split(";")) {
            if (pair.contains("=")) {
                prefs.putString(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        // commit writes synchronously, before the component starts.
        prefs.commit();
        // An input method is not an activity. It takes its own path, and the rest of this method
        // is skipped.
        if (InputMethodService.class.isAssignableFrom(Class.forName(component))) {
            startInputMethod(Class.forName(component).asSubclass(InputMethodService.class));
            return;
        }
        // asSubclass throws ClassCastException when the component is neither an input method nor
        // an activity.
        Class<? extends Activity> type = Class.forName(component).asSubclass(Activity.class);
        intent.setClassName(RuntimeEnvironment.getApplication(), component);
        Activity activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        settle();
        String input = System.getProperty("input", "");
        String click = System.getProperty("click", "");
        // The input is typed before the click, unless its view only shows after the click (a search field).
        boolean typeFirst = input.contains("=") && activity.findViewById(id(activity, input.substring(0, input.indexOf('=')))) != null;
        if (typeFirst) {
            type(activity, input);
        }
        if (!click.isEmpty()) {
            activity.findViewById(id(activity, click)).performClick();
            settle();
        }
        if (input.contains("=") && !typeFirst) {
            type(activity, input);
        }
        // Null when the screen has no in-app keyboard, in which case keys is ignored.
        LatinKeyboardView keyboard = find(activity.getWindow().getDecorView(), LatinKeyboardView.class);
        for (String label : System.getProperty("keys", "").split(",")) {
            if (!label.isEmpty() && keyboard != null) {
                InAppKeyboardTest.tap(keyboard, label);
            }
        }
        // Settles only when keys could have been pressed.
        if (keyboard != null) {
            settle();
        }
        write(activity.getWindow().getDecorView(), component);
    }

    static void startInputMethod(Class<? extends InputMethodService> type) throws Exception {
        // The field and service are set up through the keyboard tests' own helpers.
        EditText field = TifinaghKeyboardTest.field();
        InputMethodService service = TifinaghKeyboardTest.attach(type, field, System.getProperty("subtype", "tifinaghqwerty"));
        for (String label : System.getProperty("keys", "").split(",")) {
            if (!label.isEmpty()) {
                TifinaghKeyboardTest.press(service, field, label);
            }
        }
        settle();
        // The input view: the premium mask's parent.
        View inputView = (View) ((KeyboardInputService) service).getContentView().getParent();
        String click = System.getProperty("click", "");
        if (!click.isEmpty()) {
            inputView.findViewById(service.getResources().getIdentifier(click, "id", service.getPackageName())).performClick();
            Intent started = shadowOf(service).getNextStartedActivity();
            // Prints what the click started, or "nothing".
            System.out.println("started: " + (started == null ? "nothing" : started.getComponent().getClassName() + " " + started.getExtras()));
        }
        StringBuilder keys = new StringBuilder();
        // Lists the key labels in sortedKeys order, each followed by a space.
        for (KeyModel2 key : ((KeyboardInputService) service).getKeyboardView().getKeyboardView().getKeyboard().sortedKeys) {
            keys.append(key.getLabel()).append(' ');
        }
        write(inputView, type.getName() + "\nfield: " + field.getText() + "\nkeys: " + keys);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * input is "idName=text", split at the first '='.
     */
    static void type(Activity activity, String input) throws InterruptedException {
        TextView field = activity.findViewById(id(activity, input.substring(0, input.indexOf('='))));
        field.setText(input.substring(input.indexOf('=') + 1));
        settle();
    }

    /** Lets the app's background work (the transliteration runs on a pool thread) post its results, and
     * lets the app's delayed work (the language spinners are filled a second after the start) run. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
    }

    /**
     * Returns 0 for an unknown name, and findViewById(0) then gives null.
     */
    static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /**
     * screen.txt holds the title and then each visible text. The PNG is always 1080x1920, whatever
     * screen the test emulates.
     */
    static void write(View root, String title) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        StringBuilder texts = new StringBuilder(title).append('\n');
        collect(root, texts);
        Files.write(new File(dir, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        // Measured and laid out at exactly 1080x1920 before drawing, so the drawing matches the
        // bitmap's size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(texts);
    }

    static void collect(View view, StringBuilder texts) {
        // Views that are not visible are skipped together with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // An empty field is written as its hint in parentheses, e.g. "(Search)".
            if (text != null && text.length() > 0) {
                texts.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                texts.append('(').append(hint).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

package net.lorbetix.write;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start and the main screen (issues 2, 4): text shared to the app lands in its input. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void sharedTextLandsInInput() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "tanemmirt");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, send).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = activity.findViewById(R.id.et_input);
        assertEquals("tanemmirt", input.getText().toString());
    }
}

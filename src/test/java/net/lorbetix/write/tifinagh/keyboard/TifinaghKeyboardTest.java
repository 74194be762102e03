package net.lorbetix.write.tifinagh.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import net.lorbetix.write.MainActivity;
import net.lorbetix.write.tifinagh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system keyboard service (issue 11): its input view, made through the keyboard switcher, shows the premium mask to an unpaid user. */
@RunWith(RobolectricTestRunner.class)
public class TifinaghKeyboardTest {

    @Test
    public void unpaidInputViewShowsTheMaskThatOpensThePurchase() {
        TifinaghKeyboard service = Robolectric.buildService(TifinaghKeyboard.class).create().get();
        View inputView = service.onCreateInputView();
        service.setInputView(inputView);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(inputView.findViewById(R.id.keyboard_view));
        assertTrue(service.getKeyboardView().getKeyboardView() == inputView.findViewById(R.id.keyboard_view));
        TextView mask = inputView.findViewById(R.id.mask);
        assertEquals(service.getString(R.string.to_use_the_keyboard_go_premium), mask.getText().toString());
        assertEquals(View.VISIBLE, mask.getVisibility());

        mask.performClick();
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("initiatePurchase", false));
    }
}

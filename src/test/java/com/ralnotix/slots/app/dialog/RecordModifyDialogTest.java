/*
 * Shows the record-modify dialog with an empty initial value. It checks that the dialog's spinner
 * field is the layout's spinner, that yes calls the listener and that no dismisses. The public
 * selected field is cleared to null before yes and reads as an empty string afterwards, so the
 * confirm path writes a value back into it.
 */
package com.ralnotix.slots.app.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ralnotix.slots.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class RecordModifyDialogTest {

    @Test
    public void showsTheResultSpinnerAndConfirmsOrCloses() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A one-element array lets the listener lambda set a flag, since the locals it captures
        // must be effectively final.
        boolean[] confirmed = {false};
        RecordModifyDialog d = new RecordModifyDialog(a, "");
        d.setListener(() -> confirmed[0] = true);
        d.show();
        assertTrue(d.isShowing());
        assertSame(d.findViewById(R.id.spinner_record_result), d.spinner);

        d.selected = null;
        d.findViewById(R.id.yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertEquals("", d.selected);

        d.findViewById(R.id.no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(d.isShowing());
    }
}

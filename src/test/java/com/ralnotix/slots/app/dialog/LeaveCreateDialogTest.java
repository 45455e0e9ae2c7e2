package com.ralnotix.slots.app.dialog;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class LeaveCreateDialogTest {

    @Test
    public void newLeavePicksADateSendsAndCloses() throws Exception {
        // Created inside the test, so the finally block stops the server even when an assertion
        // fails.
        BackendStandIn backend = backend();
        try {
            AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            LeaveCreateDialog d = new LeaveCreateDialog(a, 7);
            d.show();
            d.findViewById(R.id.leave_create_date_start).performClick();
            // Idled so any posted work from the click has run before ShadowDialog is asked for the
            // latest dialog.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);

            d.findViewById(R.id.yes).performClick();
            settle(backend, 1);
            assertEquals("", ShadowToast.getTextOfLatestToast());
            assertTrue(d.isShowing());

            d.findViewById(R.id.no).performClick();
            assertFalse(d.isShowing());
        } finally {
            stop(backend);
        }
    }
}

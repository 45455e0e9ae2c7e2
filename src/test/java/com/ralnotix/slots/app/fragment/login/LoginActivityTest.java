package com.ralnotix.slots.app.fragment.login;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import app.dialog.loading.LoadingDialog;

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
public class LoginActivityTest {

    @Test
    public void logInSendsWhileWaitingThenToastsAndStays() throws Exception {
        BackendStandIn backend = backend();
        try {
            LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) a.findViewById(R.id.login_account)).setText("acc");
            ((EditText) a.findViewById(R.id.login_password)).setText("pw");
            // Selects the teacher role before submitting, so the submit takes the teacher login
            // path.
            a.findViewById(R.id.login_teacher).performClick();
            a.findViewById(R.id.login_submit).performClick();

            // Read right after the click and before settling, so the dialog is caught while it is
            // still showing.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading instanceof LoadingDialog);
            assertTrue(loading.isShowing());
            assertEquals(a.getString(R.string.wait_message),
                    ((TextView) loading.findViewById(R.id.loading_dialog_message)).getText().toString());

            settle(backend, 1);
            assertEquals(1, backend.requests().size());
            assertFalse(loading.isShowing());
            assertEquals("", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(a).getNextStartedActivity());
            assertFalse(a.isFinishing());
        } finally {
            stop(backend);
        }
    }
}

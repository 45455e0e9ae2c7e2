/*
 * Tests the ModifyInfo screen against the backend. Submitting the form sends one request, shows a
 * toast for the reply and leaves the screen open. Tapping the face area opens ChoosePhotoDialog, a
 * photo result opens FaceUploadDialog, and its no button closes that dialog. setUp starts the
 * backend before building the activity, so the screen's requests reach it.
 */
package com.ralnotix.slots.app.activity;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import app.dialog.loading.ChoosePhotoDialog;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.dialog.FaceUploadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class ModifyInfoTest {

    private BackendStandIn backend;
    private ModifyInfo a;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        a = Robolectric.buildActivity(ModifyInfo.class).setup().get();
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    @Test
    public void submitSendsTheInfoAndStaysOnFailure() throws Exception {
        // Chooses a gender before submitting, so the form goes out with a selection.
        a.findViewById(R.id.female).performClick();
        a.findViewById(R.id.info_modify_submit).performClick();
        // Waits for the single request and for the toast that answers it.
        settle(backend, 1);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // The screen stays open after this reply instead of finishing.
        assertFalse(a.isFinishing());
    }

    @Test
    public void faceChoosesAPhotoThenUploadDialogCloses() {
        a.findViewById(R.id.face_layout).performClick();
        // The dialog fragment is added in a transaction, so the looper must run before it appears
        // in the fragment manager.
        shadowOf(Looper.getMainLooper()).idle();
        ChoosePhotoDialog choose = (ChoosePhotoDialog) a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(choose.getDialog().isShowing());

        // Delivers a successful result with request code 291 and no data straight to the dialog,
        // with no picker activity involved.
        choose.onActivityResult(291, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog upload = ShadowDialog.getLatestDialog();
        assertTrue(upload instanceof FaceUploadDialog);
        assertTrue(upload.isShowing());

        upload.findViewById(R.id.no).performClick();
        // The no button closes the dialog at once, without a looper run.
        assertFalse(upload.isShowing());
    }
}

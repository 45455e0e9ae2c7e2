/*
 * Shows ChoosePhotoDialog in a plain AppCompatActivity and checks that its cancel button dismisses
 * it.
 */
package app.dialog.loading;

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
public class ChoosePhotoDialogTest {

    @Test
    public void cancelClosesTheDialog() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChoosePhotoDialog d = ChoosePhotoDialog.newInstance();
        d.showDialog(a.getSupportFragmentManager());
        // Fragment transactions run on the main looper, so the looper is idled before the dialog
        // can be seen showing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.getDialog().isShowing());

        d.getDialog().findViewById(R.id.choose_photo_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isAdded turning false means the fragment was removed from the manager, not only hidden.
        assertFalse(d.isAdded());
    }
}

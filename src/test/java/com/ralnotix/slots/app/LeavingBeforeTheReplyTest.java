/*
 * Checks six screens that send requests for the case where the screen is removed while its request
 * is still out. Each fragment is added to a course host and removed at once. The test then waits
 * for its request to reach the backend and runs the main looper, so the reply lands on the
 * detached fragment. The test passes if nothing throws.
 */
package com.ralnotix.slots.app;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import backend.BackendStandIn;

import com.ralnotix.slots.app.activity.main.CourseListFragment;
import com.ralnotix.slots.app.activity.main.InfoFragment;
import com.ralnotix.slots.app.activity.student.StudentCourseLeave;
import com.ralnotix.slots.app.activity.teacher.TeacherCourseAttend;
import com.ralnotix.slots.app.activity.teacher.TeacherCourseLeave;
import com.ralnotix.slots.app.activity.teacher.TeacherCourseTotal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class LeavingBeforeTheReplyTest {

    @Test
    public void aScreenLeftWhileItsRequestIsOutIgnoresTheReply() throws Exception {
        BackendStandIn backend = backend();
        try {
            for (Fragment f : new Fragment[] {new TeacherCourseTotal(), new TeacherCourseAttend(), new TeacherCourseLeave(),
                    new CourseListFragment(), new InfoFragment(), new StudentCourseLeave()}) {
                // Counting first lets the wait below look for exactly the request this screen
                // sends.
                int sent = backend.requests().size();
                AppCompatActivity a = courseHost(); // not host(): no looper run before the screen is left
                a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
                a.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
                // The simple class name labels the failure with the screen that sent nothing
                // within five seconds.
                assertTrue(f.getClass().getSimpleName(), backend.awaitRequests(sent + 1, 5000));
                // Waits up to five seconds for the reply to be posted, which shows as the main
                // looper no longer being idle.
                for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle(); // the reply reaches a screen that is gone
            }
        } finally {
            // stop clears the base URL, stops the server and idles the looper, even when an
            // assertion fails.
            stop(backend);
        }
    }
}

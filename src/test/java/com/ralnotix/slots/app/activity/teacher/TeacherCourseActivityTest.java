package com.ralnotix.slots.app.activity.teacher;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendStandIn;

import com.google.android.material.tabs.TabLayout;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.CourseList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class TeacherCourseActivityTest {

    private BackendStandIn backend;
    /**
     * Rebuilt in each setUp, so every test starts on the first tab of a fresh host.
     */
    private TeacherCourseActivity a;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherCourseActivity.class)
                .putExtra("", new CourseList(42, "C1", "t", "a", "code", "intro", "x"));
        a = Robolectric.buildActivity(TeacherCourseActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    /**
     * Selects the tab at a zero-based position and idles the looper so the fragment replacement
     * commits. It then returns whatever now fills the container; position 4 is the last of the
     * five tabs.
     */
    private Fragment tab(int position) {
        ((TabLayout) a.findViewById(R.id.course_tabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().findFragmentById(R.id.course_container);
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hostShowsTheCourseItsTabsAndGoesBack() {
        assertEquals("C1", ((TextView) a.findViewById(R.id.action_bar_title)).getText().toString());
        assertEquals(5, ((TabLayout) a.findViewById(R.id.course_tabs)).getTabCount());
        // The info fragment is already in the container before any tab is selected. It is filled
        // from the same CourseList, with name C1 and introduction intro.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.course_container) instanceof TeacherCourseInfo);
        assertEquals("C1", ((TextView) a.findViewById(R.id.teacher_course_info_name)).getText().toString());
        assertEquals("intro", ((TextView) a.findViewById(R.id.teacher_course_info_introduce)).getText().toString());
        assertTrue(tab(4) instanceof TeacherCourseTotal);
        click(R.id.action_bar_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void leaveTabAsksForTheSharedCourse() throws Exception {
        // The leave fragment uses the host's course, so its id 42 reaches the server as the first
        // request's only query value.
        assertTrue(tab(3) instanceof TeacherCourseLeave);
        settle(backend, 1);
        assertEquals("=42", backend.requests().get(0).query);
    }

    @Test
    public void courseInfoDeletesAndModifies() throws Exception {
        // Delete sends the course id. With no success in the reply, the screen only toasts and
        // stays open.
        click(R.id.teacher_course_info_delete);
        settle(backend, 1);
        assertEquals("=42", backend.requests().get(0).query);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((EditText) a.findViewById(R.id.teacher_course_info_introduce)).setText("changed");
        // Modify is the second request, so settle waits for two. It carries the edited
        // introduction instead of the id.
        click(R.id.teacher_course_info_modify);
        settle(backend, 2);
        assertEquals("=changed", backend.requests().get(1).query);
    }

    @Test
    public void attendancesLoadAndCreate() throws Exception {
        assertTrue(tab(1) instanceof TeacherCourseAttend);
        settle(backend, 1);
        assertEquals("=42", backend.requests().get(0).query);
        // Creating an attendance sends the course id again, as a second request after the load the
        // tab triggered.
        click(R.id.attend_create_button);
        settle(backend, 2);
        assertEquals("=42", backend.requests().get(1).query);
    }
}

/*
 * Tests the student's course host and record screens against the backend. StudentCourseActivity
 * gets course() as an extra and shows two tabs, the course name and only the student quit button.
 * Its quit button sends a request, the activity stays open after the reply, and the second tab
 * switches to StudentCourseLeave. StudentRecord gets an AttendList, shows its room and asks the
 * backend for the record.
 */
package com.ralnotix.slots.app.activity.student;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.android.material.tabs.TabLayout;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;

import java.sql.Timestamp;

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
public class StudentScreensTest {

    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    @Test
    public void studentHostShowsInfoAndLeaveTabsAndQuitIsSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentCourseActivity.class).putExtra("", course());
        // setup() runs the activity through create, start and resume, so the views are filled
        // before the checks.
        StudentCourseActivity a = Robolectric.buildActivity(StudentCourseActivity.class, intent).setup().get();
        assertEquals(2, ((TabLayout) a.findViewById(R.id.course_tabs)).getTabCount());
        assertEquals("C1", ((TextView) a.findViewById(R.id.teacher_course_info_name)).getText().toString());
        // The teacher's delete button is hidden on the student screen.
        assertEquals(View.GONE, a.findViewById(R.id.teacher_course_info_delete).getVisibility());

        a.findViewById(R.id.student_course_info_delete).performClick();
        // Quitting sends the first request, and the wait lasts until its reply toast.
        settle(backend, 1);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        ((TabLayout) a.findViewById(R.id.course_tabs)).getTabAt(1).select();
        // Selecting the tab swaps the container's fragment in a transaction that commits only when
        // the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.course_container) instanceof StudentCourseLeave);
    }

    @Test
    public void recordShowsTheAttendanceAndAsksForTheOwnRecord() throws Exception {
        AttendList attend = new AttendList(5, "a", new Timestamp(0), new Timestamp(0), 0.0, 0.0, "room", "s", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentRecord.class).putExtra("", attend);
        StudentRecord a = Robolectric.buildActivity(StudentRecord.class, intent).setup().get();
        assertEquals("", a.startText.getText().toString());
        assertEquals("", a.endText.getText().toString());
        assertEquals("room", a.locationText.getText().toString());
        // The record screen sends its request on start, so only the first request is awaited.
        settle(backend, 1);
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}

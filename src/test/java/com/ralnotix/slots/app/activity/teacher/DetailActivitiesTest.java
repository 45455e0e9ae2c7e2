package com.ralnotix.slots.app.activity.teacher;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.Leave;
import com.ralnotix.slots.app.data.Student;

import java.io.Serializable;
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
public class DetailActivitiesTest {

    /**
     * Set before every test and stopped after it in tearDown, so one test's server never serves
     * the next.
     */
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = backend();
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    /**
     * Passes the object under the empty extra key, the key the detail screens read (the shown
     * names prove it). setup() runs create, start and resume, so views are bound before the test
     * reads them.
     */
    private static <T extends Activity> T open(Class<T> cls, Serializable extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("", extra);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void memberDetailShowsTheStudentAndRemovesThem() throws Exception {
        Student s = new Student("Ann", "s1");
        s.setJoinTime(new Timestamp(0));
        MemberDetailActivity a = open(MemberDetailActivity.class, s);
        assertEquals("Ann", text(a, R.id.member_detail_name));
        assertEquals("s1", text(a, R.id.member_detail_account));

        // The delete request gets a reply without success, so the screen only toasts the reply's
        // message and does not finish.
        a.findViewById(R.id.member_detail_delete).performClick();
        settle(backend, 1);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void leaveApprovalShowsTheLeaveAndSendsTheResult() throws Exception {
        Leave leave = new Leave("Ann", "s1", new Timestamp(0), new Timestamp(0), 0);
        leave.setReason("ill");
        TeacherLeaveActivity a = open(TeacherLeaveActivity.class, leave);
        assertEquals("Ann", text(a, R.id.leave_detail_name));
        assertEquals("ill", text(a, R.id.leave_detail_reason));

        // Picks the approval choice before typing the remark. Submit then sends the remark as a
        // query parameter whose key is empty, which is why the first request's query is "=ok".
        a.findViewById(R.id.leave_detail_agree).performClick();
        ((EditText) a.findViewById(R.id.leave_detail_remark)).setText("ok");
        a.findViewById(R.id.leave_detail_submit).performClick();
        settle(backend, 1);
        assertEquals("=ok", backend.requests().get(0).query);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // Drains posted main-thread tasks first, so the check also covers work the submit handler
        // queued instead of running at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
    }
}

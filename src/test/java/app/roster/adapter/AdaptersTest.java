/*
 * Tests the roster RecyclerView adapters by binding each one to a real RecyclerView inside a
 * Robolectric activity, then inspecting or clicking its first row. The effect of a click is read
 * from the next activity started, the latest toast or the latest dialog. Only the record test
 * starts a BackendStandIn through the harness's backend(), and tearDown hands that field to stop
 * after every test.
 */
package app.roster.adapter;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;
import com.ralnotix.slots.app.data.CourseList;
import com.ralnotix.slots.app.data.Leave;
import com.ralnotix.slots.app.data.Student;
import com.ralnotix.slots.app.dialog.RecordModifyDialog;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import model.AttendRecord;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class AdaptersTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets a fresh activity
     * with its own content view and its own record of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Assigned only in the record test; in the other tests it stays null when tearDown runs.
     */
    private BackendStandIn standIn;

    @After
    public void tearDown() {
        stop(standIn);
    }

    /** Shows the adapter in a RecyclerView of the activity and gives the first row. */
    private View firstRow(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying the list out at 1000 by 1000 pixels makes the RecyclerView create
        // and bind its first view holder. Without this layout pass,
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static AttendList attend(long start) {
        // Builds an attendance with id 1 that starts at the given time and ends one minute (60000
        // ms) later. The other fields are fixed.
        return new AttendList(1, "a", new Timestamp(start), new Timestamp(start + 60000), 0.0, 0.0, "l", "s", 0);
    }

    @Test
    public void attendRowOpensOnlyStartedAttendances() {
        // The attendance starts an hour (3600000 ms) from now, so the click shows a toast and
        // starts no activity.
        firstRow(new AttendAdapter(Collections.singletonList(attend(System.currentTimeMillis() + 3600000)))).performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        AttendList started = attend(System.currentTimeMillis() - 3600000);
        // The attendance started an hour ago, so the click opens a screen carrying the same
        // AttendList object as its serializable extra.
        firstRow(new AttendAdapter(Collections.singletonList(started))).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertSame(started, intent.getSerializableExtra(""));
    }

    @Test
    public void courseRowShowsNamesAndOpensTheCourse() {
        // The course name is "C1" and the teacher name "T1", so the two text checks below cannot
        // be swapped without failing.
        CourseList course = new CourseList(42, "C1", "T1", "a.png", "c", "i", "x");
        View row = firstRow(new CourseListAdapter(Collections.singletonList(course)));
        assertEquals("T1", text(row, R.id.course_list_teacher_name));
        assertEquals("C1", text(row, R.id.course_list_course_name));
        row.performClick();
        // The click passes the very CourseList object bound to the row.
        assertSame(course, shadowOf(activity).getNextStartedActivity().getSerializableExtra(""));
    }

    @Test
    public void leaveRowColoursTheRefusedState() {
        // The leave has state 1. The row must show it in the cancel red colour, keep the time
        // block visible and hide the right arrow.
        Leave leave = new Leave("n", "a", new Timestamp(0), new Timestamp(1), 1);
        View row = firstRow(new LeaveListAdapter(Collections.singletonList(leave)));
        assertEquals(ContextCompat.getColor(activity, R.color.cancel_red),
                ((TextView) row.findViewById(R.id.member_leave_state)).getCurrentTextColor());
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_leave_time).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.member_arrow_right).getVisibility());
    }

    @Test
    public void studentRowShowsStudentAndOpensWithCourseId() {
        // The second constructor argument, 42, is the course id that the click must pass on.
        View row = firstRow(new StudentAdapter(Collections.singletonList(new Student("n", "a")), 42));
        assertEquals("n", text(row, R.id.teacher_member_item_name));
        assertEquals("a", text(row, R.id.teacher_member_item_account));
        row.performClick();
        // all extras share the hidden key "": the course id replaces the Student
        assertEquals(42, shadowOf(activity).getNextStartedActivity().getIntExtra("", -1));
    }

    @Test
    public void recordRowSendsTheChosenResultAndKeepsDialogOnFailure() throws Exception {
        // Needs the backend harness, because confirming the dialog sends a request.
        standIn = backend();
        AttendRecord record = new AttendRecord("l", new Timestamp(0), "name", "acc", "state", "v");
        RecordAdapter adapter = new RecordAdapter(Collections.singletonList(record), 0);
        AtomicBoolean reloaded = new AtomicBoolean();
        adapter.listener(() -> reloaded.set(true));
        View row = firstRow(adapter);
        assertEquals("name", text(row, R.id.teacher_member_item_name));
        assertEquals("acc", text(row, R.id.teacher_member_item_account));

        // Clicking the row opens a RecordModifyDialog.
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof RecordModifyDialog && dialog.isShowing());
        // Clears earlier toasts, so the assertion below only sees a toast raised after the confirm
        // click.
        ShadowToast.reset();
        dialog.findViewById(R.id.yes).performClick();
        // Called before the request log is read, with 1 as the number of requests expected.
        settle(standIn, 1);
        // The query sent is "=" followed by the value the dialog holds as selected.
        assertEquals("=" + ((RecordModifyDialog) dialog).selected, standIn.requests().get(0).query);
        // The toast, the dialog still showing and the listener never called together show that the
        // reply was handled as a failure.
        assertNotNull(ShadowToast.getLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(reloaded.get());
    }
}

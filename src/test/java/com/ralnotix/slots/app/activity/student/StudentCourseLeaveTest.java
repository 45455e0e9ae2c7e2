/*
 * Tests the StudentCourseLeave fragment inside a course host. Its create button opens
 * LeaveCreateDialog. Pull-to-refresh sends a second request and stops the spinner once the reply
 * is shown. A leave published to the view model is drawn with its duration and a state colour.
 * setUp starts the backend, hosts the fragment and waits for the initial load, so the refresh
 * counts from two.
 */
package com.ralnotix.slots.app.activity.student;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.Leave;
import com.ralnotix.slots.app.dialog.LeaveCreateDialog;

import leave.LeaveViewModel;

import java.sql.Timestamp;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class StudentCourseLeaveTest {

    private BackendStandIn backend;
    /**
     * JUnit builds a new test instance for each test, so each test hosts a fresh fragment.
     */
    private final StudentCourseLeave f = new StudentCourseLeave();

    @Before
    public void setUp() throws Exception {
        backend = backend();
        // host commits the fragment and idles the looper, which lets the initial request go out.
        host(f);
        settle(backend, 1);
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    @Test
    public void createOpensTheNewLeaveDialog() {
        f.getView().findViewById(R.id.student_leave_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LeaveCreateDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void refreshStopsOnceTheFailedReplyIsShown() throws Exception {
        SwipeRefreshLayout refresh = f.requireView().findViewById(R.id.refresh_student_leave);
        pullToRefresh(refresh);
        settle(backend, 2);
        // The spinner must be off once the reply has been handled, otherwise it would keep
        // turning.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void aLeaveOf36HoursShowsTwoDaysAndApprovalColoursGreen() {
        // The timestamps are 0 and 129,600,000 ms, which is 36 hours, or 1.5 days, and the row
        // shows 2. State 2 is expected in the green colour.
        Leave leave = new Leave("s", "a", new Timestamp(0), new Timestamp(36 * 3600_000L), 2);
        // Publishing straight to the view model skips the backend. The looper run lets the
        // observer fill the list and hide the empty view.
        new ViewModelProvider(f).get(LeaveViewModel.class).getLeaveList().setValue(Collections.singletonList(leave));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, f.getView().findViewById(R.id.content_not_found_layout).getVisibility());

        RecyclerView list = f.getView().findViewById(R.id.recycler_student_leave_list);
        // The row is created and bound directly, without waiting for a layout pass.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("2", ((TextView) row.itemView.findViewById(R.id.student_leave_item_duration)).getText().toString());
        TextView state = row.itemView.findViewById(R.id.student_leave_item_leave_state);
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.green), state.getCurrentTextColor());
    }
}

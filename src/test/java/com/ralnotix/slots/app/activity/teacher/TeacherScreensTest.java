package com.ralnotix.slots.app.activity.teacher;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.TotalViewModel;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;

import leave.LeaveViewModel;

import model.MemberTotal;

import java.sql.Timestamp;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class TeacherScreensTest {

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
    public void totalsShowTheRowsOrNotFound() throws Exception {
        // Loading totals on attach sends 7, the course id the hosted fragment gets, as the only
        // query value.
        TeacherCourseTotal f = new TeacherCourseTotal();
        host(f);
        settle(backend, 1);
        assertEquals("=7", backend.requests().get(0).query);

        // ViewModelProvider keyed on the fragment returns the fragment's own instance, so setting
        // its LiveData drives the fragment's observer.
        TotalViewModel vm = new ViewModelProvider(f).get(TotalViewModel.class);
        // One member with counts 1, 2, 3 and 4 in constructor order. The row must show them in the
        // absent, leave, failed and success columns respectively.
        vm.getTotals().setValue(Collections.singletonList(new MemberTotal("n1", "a1", 1, 2, 3, 4)));
        // LiveData observers are notified on the main looper, so it is idled before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View total = f.getView().findViewById(R.id.teacher_course_total_layout);
        View notFound = f.getView().findViewById(R.id.content_not_found_layout);
        assertEquals(View.VISIBLE, total.getVisibility());
        assertEquals(View.GONE, notFound.getVisibility());
        // each count under its own column (the MemberTotal getters)
        View row = firstRow(f.getView(), R.id.recycler_course_total_list).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.total_item_absent)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.total_item_leave)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.total_item_failed)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.total_item_success)).getText().toString());

        // An empty list flips the screen: the totals layout goes GONE and the not-found layout
        // becomes VISIBLE.
        vm.getTotals().setValue(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, total.getVisibility());
        assertEquals(View.VISIBLE, notFound.getVisibility());
    }

    /**
     * A RecyclerView binds no rows until it is measured and laid out. This forces an exact 1000 by
     * 1000 pixel layout before asking for the holder at adapter position 0, which comes back null
     * when there is no row.
     */
    private static RecyclerView.ViewHolder firstRow(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void leaveRefreshWithoutSuccessToastsKeepsListAndStops() throws Exception {
        TeacherCourseLeave f = new TeacherCourseLeave();
        host(f);
        settle(backend, 1);
        // Seeds the list with one leave parsed from JSON, so a later failed refresh has a row to
        // keep.
        new ViewModelProvider(f).get(LeaveViewModel.class).setLeaveData("[{\"\":1}]");

        SwipeRefreshLayout refresh = f.requireView().findViewById(R.id.refresh_teacher_leave);
        // The refresh sends a second request. Its reply lacks success, so the fragment toasts,
        // keeps the seeded row and turns the spinner off.
        pullToRefresh(refresh);
        settle(backend, 2);

        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNotNull(firstRow(f.requireView(), R.id.recycler_teacher_leave_list));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void membersLoadIsSentWithTheCourseId() throws Exception {
        // Members load on attach, sending course id 7 as the only query value.
        host(new TeacherCourseMember());
        settle(backend, 1);
        assertEquals("=7", backend.requests().get(0).query);
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordDetailSendsTheAttendIdMarksOneTabAndGoesBack() throws Exception {
        Timestamp t = new Timestamp(0);
        // The AttendList's first argument, 5, is the id the detail screen sends on create.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TeacherRecordDetail.class)
                .putExtra("", new AttendList(5, "a", t, t, 0.0, 0.0, "l", "s", 0));
        TeacherRecordDetail a = Robolectric.buildActivity(TeacherRecordDetail.class, intent).setup().get();
        settle(backend, 1);
        assertEquals("=5", backend.requests().get(0).query);
        assertEquals("", ShadowToast.getTextOfLatestToast());

        // before any successful load the tabs filter an empty list
        a.findViewById(R.id.record_type_success).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Moving from success to absent clears the success tab's background to null and paints the
        // absent tab white, so only one tab stays marked.
        a.findViewById(R.id.record_type_absent).performClick();
        assertNull(a.findViewById(R.id.record_type_success).getBackground());
        assertEquals(Color.WHITE, ((ColorDrawable) a.findViewById(R.id.record_type_absent).getBackground()).getColor());

        // The action bar's back button finishes the activity.
        a.findViewById(R.id.action_bar_back).performClick();
        assertTrue(a.isFinishing());
    }
}

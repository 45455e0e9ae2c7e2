package com.ralnotix.slots.app.activity.teacher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.ItemViewModel;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.CourseList;

import java.util.Collections;

import leave.LeaveViewModel;

import model.BinderStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class TeacherCourseDataTest {

    private BackendStandIn standIn;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        standIn = BackendStandIn.start(0);
        System.setProperty("slots.http.base", standIn.baseUrl());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ViewModelProvider(activity).get(app.attend2.CourseViewModel.class).getCourse()
                .setValue(new CourseList(42, "C1", "T1", "a.png", "c", "i", "x"));
    }

    @After
    public void tearDown() {
        System.clearProperty("slots.http.base");
        standIn.stop();
    }

    private void show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Waits until n requests reached the stand-in and a reply was toasted on the main looper. */
    private void awaitReplies(int n) throws InterruptedException {
        assertTrue(standIn.awaitRequests(n, 5000));
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView.ViewHolder firstRow(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void totalRowShowsCountsUnderTheirColumns() throws Exception {
        TeacherCourseTotal fragment = new TeacherCourseTotal();
        show(fragment);
        awaitReplies(1);
        new ViewModelProvider(fragment).get(ItemViewModel.class).getCourseList()
                .setValue(Collections.singletonList(new BinderStub("n", "a", 1, 2, 3, 4)));
        View row = firstRow(fragment.requireView(), R.id.recycler_course_total_list).itemView;
        assertEquals("1", ((TextView) row.findViewById(R.id.total_item_absent)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.total_item_leave)).getText().toString());
        assertEquals("3", ((TextView) row.findViewById(R.id.total_item_failed)).getText().toString());
        assertEquals("4", ((TextView) row.findViewById(R.id.total_item_success)).getText().toString());
    }

    @Test
    public void leaveRefreshWithoutSuccessToastsKeepsListAndStops() throws Exception {
        TeacherCourseLeave fragment = new TeacherCourseLeave();
        show(fragment);
        awaitReplies(1);
        assertEquals("=42", standIn.requests().get(0).query);
        new ViewModelProvider(fragment).get(LeaveViewModel.class).setLeaveData("[{\"\":1}]");

        SwipeRefreshLayout refresh = fragment.requireView().findViewById(R.id.refresh_teacher_leave);
        refresh.setRefreshing(true);
        ShadowToast.reset();
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        awaitReplies(2);

        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNotNull(firstRow(fragment.requireView(), R.id.recycler_teacher_leave_list));
        assertFalse(refresh.isRefreshing());
    }
}

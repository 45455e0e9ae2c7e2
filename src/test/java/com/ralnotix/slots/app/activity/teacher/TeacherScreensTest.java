package com.ralnotix.slots.app.activity.teacher;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.attend.ItemViewModel;

import backend.BackendStandIn;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;

import model.BinderStub;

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
        TeacherCourseTotal f = new TeacherCourseTotal();
        host(f);
        settle(backend, 1);
        assertEquals("=7", backend.requests().get(0).query);

        ItemViewModel vm = new ViewModelProvider(f).get(ItemViewModel.class);
        vm.getCourseList().setValue(Collections.singletonList(new BinderStub("n1", "a1", 1, 2, 3, 4)));
        shadowOf(Looper.getMainLooper()).idle();
        View total = f.getView().findViewById(R.id.teacher_course_total_layout);
        View notFound = f.getView().findViewById(R.id.content_not_found_layout);
        assertEquals(View.VISIBLE, total.getVisibility());
        assertEquals(View.GONE, notFound.getVisibility());
        RecyclerView list = f.getView().findViewById(R.id.recycler_course_total_list);
        assertEquals(1, list.getAdapter().getItemCount());

        vm.getCourseList().setValue(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, total.getVisibility());
        assertEquals(View.VISIBLE, notFound.getVisibility());
    }

    @Test
    public void membersLoadIsSentWithTheCourseId() throws Exception {
        host(new TeacherCourseMember());
        settle(backend, 1);
        assertEquals("=7", backend.requests().get(0).query);
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordDetailSendsTheAttendIdAndGoesBack() throws Exception {
        Timestamp t = new Timestamp(0);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), TeacherRecordDetail.class)
                .putExtra("", new AttendList(5, "a", t, t, 0.0, 0.0, "l", "s", 0));
        TeacherRecordDetail a = Robolectric.buildActivity(TeacherRecordDetail.class, intent).setup().get();
        settle(backend, 1);
        assertEquals("=5", backend.requests().get(0).query);
        assertEquals("", ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.action_bar_back).performClick();
        assertTrue(a.isFinishing());
    }
}

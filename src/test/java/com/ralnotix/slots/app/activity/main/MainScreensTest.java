/*
 * Tests the screens reached from MainActivity's drawer against the backend: the course list with
 * its filter, row tap and create button, the own-info screen, and the change-password form. setUp
 * builds the activity and settles its first request, so every test starts with one recorded
 * request and counts later ones from two. tearDown stops the backend and clears its base URL.
 */
package com.ralnotix.slots.app.activity.main;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.course.viewmodel.CourseListViewModel;

import backend.BackendStandIn;

import com.google.android.material.navigation.NavigationView;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.activity.MainActivity;
import com.ralnotix.slots.app.activity.ModifyInfo;
import com.ralnotix.slots.app.data.CourseList;
import com.ralnotix.slots.app.fragment.login.ModifyPassword;

import java.util.Arrays;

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
public class MainScreensTest {

    private BackendStandIn backend;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = backend();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(backend, 1);
    }

    @After
    public void tearDown() {
        stop(backend);
    }

    /**
     * Selects a drawer item and runs the looper so the fragment transaction commits. The last
     * fragment in the manager is returned as the screen just opened.
     */
    private Fragment open(int menuId) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(menuId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().get(main.getSupportFragmentManager().getFragments().size() - 1);
    }

    @Test
    public void courseListLoadsFiltersOpensAndCreates() throws Exception {
        // The reply to the startup request has already been shown as a toast.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        CourseListFragment f = (CourseListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_main);
        CourseList maths = new CourseList(1, "maths", "t", "a1", "c", "i", "x");
        // Publishes two courses straight into the fragment's view model, bypassing the backend.
        // The looper run delivers them to the observer.
        new ViewModelProvider(f).get(CourseListViewModel.class).getCourseList()
                .setValue(Arrays.asList(maths, new CourseList(2, "art", "t", "a2", "c", "i", "x")));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_courses);
        assertEquals(2, list.getAdapter().getItemCount());
        // With courses present, the not-found view is hidden.
        assertEquals(View.GONE, f.notFoundLayout.getVisibility());

        // Filtering by "mat" leaves only maths. The RecyclerView is looked up again before the
        // count is read.
        f.searchEdit.setText("mat");
        list = main.findViewById(R.id.recycler_courses);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row is created and bound directly, so its click listener is the one the adapter sets
        // for position 0.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        row.itemView.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The clicked course travels as a Serializable extra. Id 1 shows that the only filtered
        // row is maths.
        assertEquals(1, ((CourseList) started.getSerializableExtra("")).getCourseId().intValue());

        main.findViewById(R.id.course_create_button).performClick();
        // Create sends the second request.
        settle(backend, 2);
        // The search text goes out as the value of the single query parameter, which gives =mat.
        assertEquals("=mat", backend.requests().get(1).query);
    }

    @Test
    public void ownInfoLoadsAndOpensTheEditScreen() throws Exception {
        InfoFragment f = (InfoFragment) open(R.id.main_menu_info);
        // Opening the info screen sends the second request, after the startup one.
        settle(backend, 2);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        f.getView().findViewById(R.id.info_detail_modify).performClick();
        assertEquals(ModifyInfo.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changePasswordSendsAndStays() throws Exception {
        ModifyPassword f = (ModifyPassword) open(R.id.main_menu_password);
        ((EditText) f.getView().findViewById(R.id.modify_password_account)).setText("acc");
        ((EditText) f.getView().findViewById(R.id.modify_password_new_password)).setText("new");
        // Picks the student option before the form is submitted.
        f.getView().findViewById(R.id.modify_password_student).performClick();
        f.getView().findViewById(R.id.modify_password_submit).performClick();
        settle(backend, 2);
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // The activity stays open after the reply to the password change.
        assertFalse(main.isFinishing());
    }
}

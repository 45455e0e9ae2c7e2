/*
 * Drives MainActivity against the backend. The drawer header shows the stored user name and the
 * course list is the main fragment. The log-out item starts LoginActivity and finishes the
 * activity. A recreated activity holds exactly one fragment.
 */
package com.ralnotix.slots.app.activity;

import static com.ralnotix.slots.app.ScreenHarness.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.TextView;

import backend.BackendStandIn;

import com.google.android.material.navigation.NavigationView;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.activity.main.CourseListFragment;
import com.ralnotix.slots.app.fragment.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = app.util.App.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsUserAndCoursesAndLogsOut() throws Exception {
        // Stores u1 before the activity is built, so the drawer header has a name to show.
        RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE)
                .edit().putString("", "u1").commit();
        BackendStandIn backend = backend();
        try {
            MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waits for the activity's first request and the toast that answers it.
            settle(backend, 1);
            NavigationView nav = a.findViewById(R.id.navigation_view);
            assertEquals("u1", ((TextView) nav.getHeaderView(0).findViewById(R.id.drawer_header_userName)).getText().toString());
            assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_main) instanceof CourseListFragment);

            // performIdentifierAction runs the menu item as a tap would, without opening the
            // drawer.
            nav.getMenu().performIdentifierAction(R.id.main_menu_unregister, 0);
            // Robolectric only records the started intent, so the target class name is compared.
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertTrue(a.isFinishing());

            // recreated (as on rotation): one course list, not the restored one under a new one
            a = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
            // A count above one would mean a new course list was added on top of the restored one.
            assertEquals(1, a.getSupportFragmentManager().getFragments().size());
        } finally {
            stop(backend);
        }
    }
}

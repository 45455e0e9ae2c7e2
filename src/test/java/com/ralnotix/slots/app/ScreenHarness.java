package com.ralnotix.slots.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.CourseViewModel;

import backend.BackendStandIn;

import com.ralnotix.slots.app.data.CourseList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** Test support for the screens: the backend stand-in, settling a request, hosting a course fragment. */
public final class ScreenHarness {

    public static BackendStandIn backend() throws IOException {
        BackendStandIn s = BackendStandIn.start(0);
        System.setProperty("slots.http.base", s.baseUrl());
        return s;
    }

    public static void stop(BackendStandIn s) {
        System.clearProperty("slots.http.base");
        if (s != null) s.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the stand-in holds n requests, then runs the main looper until the reply is toasted. */
    public static void settle(BackendStandIn s, int n) throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        assertTrue("request not sent", s.awaitRequests(n, 5000));
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Pulls to refresh as a person would: the spinner turns and the layout's listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout refresh) {
        refresh.setRefreshing(true);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
    }

    public static CourseList course() {
        return new CourseList(7, "C1", "t", "a", "code", "intro", "x");
    }

    /** A plain activity holding the open course, as the course hosts do. */
    public static AppCompatActivity courseHost() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ViewModelProvider(a).get(CourseViewModel.class).getCourse().setValue(course());
        return a;
    }

    /** The course host with the fragment in its content. */
    public static AppCompatActivity host(Fragment f) {
        AppCompatActivity a = courseHost();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }
}

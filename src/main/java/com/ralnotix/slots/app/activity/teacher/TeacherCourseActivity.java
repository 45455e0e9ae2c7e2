/*
 * Hosts a teacher's course screen. The course from the intent goes into an activity-scoped
 * CourseViewModel. Five tabs then swap the info, attendance, member, leave and total fragments in
 * one container.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import app.attend.CourseViewModel;
import app.util.UiUtils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.CourseList;

/**
 * The teacher's course: info, attendances, members, leaves and totals
 */
public class TeacherCourseActivity extends AppCompatActivity {

    /**
     * The order must match labels in onCreate, because a tab's position indexes this array. For
     * example, position 2 shows TeacherCourseMember.
     */
    private final Fragment[] pages = {new TeacherCourseInfo(), new TeacherCourseAttend(),
            new TeacherCourseMember(), new TeacherCourseLeave(), new TeacherCourseTotal()};

    private void showPage(int position) {
        getSupportFragmentManager().beginTransaction().replace(R.id.course_container, pages[position]).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        // The tabs read the open course from this activity's view model
        CourseList course = (CourseList) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        // The course is stored before any page attaches, so pages that read it find it.
        new ViewModelProvider(this).get(CourseViewModel.class).getCourse().setValue(course);
        UiUtils.setActionBarTitle(this, course.getCourseName());

        TabLayout tabs = findViewById(R.id.course_tabs);
        // Same order as pages, so adding the tabs in this loop keeps label i with page i.
        int[] labels = {R.string.tab_info, R.string.tab_attend, R.string.tab_member,
                R.string.tab_leave, R.string.tab_total};
        for (int label : labels) {
            tabs.addTab(tabs.newTab().setText(label));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is selected while it is added, before the listener is registered, so its
        // page is shown directly.
        showPage(0);
    }
}

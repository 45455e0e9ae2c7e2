/*
 * Hosts a student's course screen. The course from the intent goes into an activity-scoped
 * CourseViewModel. Two tabs then swap the info and leave fragments in one container.
 */
package com.ralnotix.slots.app.activity.student;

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
 * The student's course: info and leaves
 */
public class StudentCourseActivity extends AppCompatActivity {

    /**
     * Each page is created once and reused, so switching tabs re-attaches the same fragment. Index
     * i matches tab position i.
     */
    private final Fragment[] pages = {new StudentCourseInfo(), new StudentCourseLeave()};

    private void showPage(int position) {
        getSupportFragmentManager().beginTransaction().replace(R.id.course_container, pages[position]).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course);

        // The tabs read the open course from this activity's view model
        CourseList course = (CourseList) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        // The course is set before any page is attached, so a page that reads it during
        // onActivityCreated finds it.
        new ViewModelProvider(this).get(CourseViewModel.class).getCourse().setValue(course);
        UiUtils.setActionBarTitle(this, course.getCourseName());

        TabLayout tabs = findViewById(R.id.course_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.tab_info));
        tabs.addTab(tabs.newTab().setText(R.string.tab_leave));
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
        // The first tab is selected as it is added, before the listener exists, so page 0 is shown
        // directly.
        showPage(0);
    }
}

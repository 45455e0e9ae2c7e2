/*
 * Shows the open course's details to a student and lets them quit it. The course comes from the
 * CourseViewModel owned by the hosting activity, so it is the course that activity stored.
 * onClicked sends the course id and a stored preference value through JsonHttpClient, and closes
 * the whole course screen on success.
 */
package com.ralnotix.slots.app.activity.student;

import strings.StringDecoder;

import app.attend.CourseViewModel;
import app.util.JsonHttpClient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.CourseList;

import java.util.HashMap;
import java.util.Map;

/**
 * The student's view of the open course
 */
@SuppressLint("NonConstantResourceId")
public class StudentCourseInfo extends Fragment {

    TextView courseName;
    TextView courseCode;
    TextView teacherName;
    TextView teacherPhone;
    TextView teacherEmail;
    TextView courseIntroduce;

    /**
     * Null until onActivityCreated runs, and onClicked depends on it.
     */
    private CourseList course;

    private boolean onQuitMessage(Message msg) {
        // The reply may come after the fragment is detached, when requireActivity would throw.
        if (!isAdded()) return false;
        if (msg.what == 1) {
            // Finishing the activity, not just this fragment, leaves the screen of the course that
            // was quit.
            requireActivity().finish();
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Quit the course
     */
    public void onClicked(View view) {
        Map<String, String> params = new HashMap<>();
        // The numeric id is sent as text; for example, 17 becomes "17".
        params.put(StringDecoder.decode("", ""), String.valueOf(course.getCourseId()));
        params.put(StringDecoder.decode("", ""), requireActivity().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
                .getString(StringDecoder.decode("", ""), ""));
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onQuitMessage));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_info, container, false);
        ButterKnife.bind(this, root);
        // Hidden here so the student view shows no modify or delete actions.
        root.findViewById(R.id.teacher_course_info_modify).setVisibility(View.GONE);
        root.findViewById(R.id.teacher_course_info_delete).setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to requireActivity returns the same view model instance the hosting activity
        // filled.
        course = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getCourse().getValue();

        courseName.setText(course.getCourseName());
        courseCode.setText(course.getCourseCode());
        teacherName.setText(course.getUserName());
        teacherPhone.setText(course.getUserPhone());
        teacherEmail.setText(course.getUserEmail());
        courseIntroduce.setText(course.getCourseIntroduce());
    }
}

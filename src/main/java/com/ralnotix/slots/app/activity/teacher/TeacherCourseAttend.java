/*
 * Shows the attendances of the course held in the activity's CourseViewModel, filtered by the text
 * in a search box. onActivityCreated puts the course id into the shared request parameters,
 * subscribes showAttends to AttendListViewModel's list and starts loadAttends. The asynchronous
 * reply reaches onLoadMessage, which passes the body to the view model's loadAttendList; the
 * LiveData observer then calls showAttends whenever the list changes. Swipe-to-refresh calls
 * loadAttends again, and onClicked sends a create request whose success (what == 1) triggers
 * another load. ButterKnife binds the views in onCreateView, so they exist before
 * onActivityCreated uses them.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import app.attend.AttendListViewModel;
import app.attend.CourseViewModel;
import app.roster.adapter.AttendAdapter;
import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The attendances of the open course
 */
@SuppressLint("NonConstantResourceId")
public class TeacherCourseAttend extends Fragment {

    SwipeRefreshLayout refreshLayout;
    EditText searchEdit;
    LinearLayout notFoundLayout;

    private AttendListViewModel attendViewModel;
    /**
     * Request parameters built once in onActivityCreated with the course id; loadAttends and
     * onClicked both reuse this same map, so it must be filled before either runs.
     */
    private Map<String, String> params;

    private void showAttends(List<AttendList> attends) {
        // Keep the attendances whose state contains the search text
        List<AttendList> shown = new ArrayList<>();
        // Filtering is a substring match of each attendance's state against the current search
        // text; an empty search text keeps every entry, since contains of an empty string is true.
        for (AttendList attend : attends) {
            if (attend.getState().contains(searchEdit.getText().toString())) {
                shown.add(attend);
            }
        }
        // The not-found layout appears only when nothing passes the filter, e.g. 5 loaded entries
        // with none matching gives size 0 < 1, so VISIBLE.
        notFoundLayout.setVisibility(shown.size() < 1 ? View.VISIBLE : View.GONE);
        // A new adapter over the filtered copy replaces the old one on every call instead of
        // updating it.
        UiUtils.setupRecyclerView(requireActivity(), R.id.recycler_attend_list, new AttendAdapter(shown));
    }

    private boolean onLoadMessage(Message msg) {
        // Replies that arrive after the fragment has left its activity are dropped here, because
        // requireActivity would throw and getContext would have no host.
        if (!isAdded()) return false;
        // what == 1 marks success, and only then is the body handed to the view model; the toast
        // and stopping the refresh spinner happen on both outcomes.
        if (msg.what == 1) {
            attendViewModel.loadAttendList(msg.getData().getString(StringDecoder.key("", "")));
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.key("", "")), Toast.LENGTH_SHORT).show();
        refreshLayout.setRefreshing(false);
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    }

    private void loadAttends() {
        // A new Handler is created per call on the calling thread, which is the UI thread for
        // onActivityCreated and the refresh listener, so the reply callback runs there.
        JsonHttpClient.fetchAsync(StringDecoder.key("", ""), params, new Handler(this::onLoadMessage));
    }

    private boolean onCreateMessage(Message msg) {
        if (!isAdded()) return false;
        if (msg.what == 1) {
            // After a successful create the list is reloaded so the new attendance shows up.
            loadAttends();
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.key("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Create an attendance
     */
    public void onClicked(View view) {
        JsonHttpClient.fetchAsync(StringDecoder.key("", ""), params, new Handler(this::onCreateMessage));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_teacher_course_attend, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        attendViewModel = new ViewModelProvider(this).get(AttendListViewModel.class);
        attendViewModel.getAttendList().observe(getViewLifecycleOwner(), this::showAttends);

        // The hosting activity must already have put a course into the shared CourseViewModel; its
        // value is read once here, so a later change of course is not picked up.
        Integer courseId = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getCourse().getValue().getCourseId();
        params = new HashMap<>();
        params.put(StringDecoder.key("", ""), String.valueOf(courseId));

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters the list already loaded without a new request; before the
                // first reply the value is null and the edit is ignored.
                if (attendViewModel.getAttendList().getValue() != null) {
                    showAttends(attendViewModel.getAttendList().getValue());
                }
            }
        });

        loadAttends();

        refreshLayout.setColorSchemeColors(UiUtils.getButtonColors());
        refreshLayout.setOnRefreshListener(this::loadAttends);
    }
}

/*
 * Shows the user's courses, which are fetched through JsonHttpClient, held in CourseListViewModel
 * and filtered locally by the search box. A successful load hands its body to the view model, and
 * the observed list then drives showCourses. Typing refilters the cached list without sending a
 * new request. onClicked sends the same search text to create or join a course, and the list
 * reloads afterwards. onActivityCreated must set preferences before the first load, because every
 * request reads a stored value from it.
 */
package com.ralnotix.slots.app.activity.main;

import strings.StringDecoder;

import app.course.viewmodel.CourseListViewModel;
import app.roster.adapter.CourseListAdapter;
import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.CourseList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's courses
 */
@SuppressLint("NonConstantResourceId")
public class CourseListFragment extends Fragment {

    SwipeRefreshLayout refreshLayout;
    TextView promptText;
    EditText searchEdit;
    LinearLayout notFoundLayout;

    private CourseListViewModel courseListViewModel;
    private SharedPreferences preferences;

    /**
     * Rebuilds the adapter from scratch on each call. The match is case-sensitive, and an empty
     * search box keeps every course because contains of an empty string is true. For example, the
     * search "Ma" keeps "Math" but not "math".
     */
    private void showCourses(List<CourseList> courses) {
        // Keep the courses whose name contains the search text
        List<CourseList> shown = new ArrayList<>();
        for (CourseList course : courses) {
            if (course.getCourseName().contains(searchEdit.getText().toString())) {
                shown.add(course);
            }
        }
        // The not-found layout shows only when the filtered list is empty.
        notFoundLayout.setVisibility(shown.size() < 1 ? View.VISIBLE : View.GONE);
        UiUtils.setupRecyclerView(requireActivity(), R.id.recycler_courses, new CourseListAdapter(shown));
    }

    private boolean onLoadMessage(Message msg) {
        // A reply can arrive after the fragment is detached. Returning early then avoids a toast
        // with a null context and avoids touching views.
        if (!isAdded()) return false;
        if (msg.what == 1) {
            courseListViewModel.parseCourses(msg.getData().getString(StringDecoder.decode("", "")));
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        // Refreshing stops on every reply the attached fragment receives, whether it succeeded or
        // not.
        refreshLayout.setRefreshing(false);
        return false;
    }

    private void loadCourses() {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), preferences.getString(StringDecoder.decode("", ""), ""));
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onLoadMessage));
    }

    private boolean onCreateMessage(Message msg) {
        if (!isAdded()) return false;
        if (msg.what == 1) {
            // A created or joined course appears only after this reload.
            loadCourses();
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Create a course (teacher) or join one (student)
     */
    public void onClicked(View view) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), preferences.getString(StringDecoder.decode("", ""), ""));
        params.put(StringDecoder.decode("", ""), searchEdit.getText().toString());
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onCreateMessage));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_list, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        courseListViewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed.
        courseListViewModel.getCourseList().observe(getViewLifecycleOwner(), this::showCourses);
        preferences = requireActivity().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);

        // The prompt text depends on a stored preference value.
        if (preferences.getString(StringDecoder.decode("", ""), "").equals(StringDecoder.decode("", ""))) {
            promptText.setText(StringDecoder.decode("", ""));
        } else {
            promptText.setText(StringDecoder.decode("", ""));
        }

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Null means no list has loaded yet, so there is nothing to filter.
                if (courseListViewModel.getCourseList().getValue() != null) {
                    showCourses(courseListViewModel.getCourseList().getValue());
                }
            }
        });

        loadCourses();

        refreshLayout.setColorSchemeColors(UiUtils.getButtonColors());
        // Swipe refresh reruns the same load as the first one.
        refreshLayout.setOnRefreshListener(this::loadCourses);
    }
}

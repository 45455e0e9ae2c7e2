/*
 * Shows the leave records for the course held in an activity-scoped CourseViewModel. After the
 * activity is created it observes its own LeaveViewModel, then sends an asynchronous JSON request
 * keyed by the course id. Handler callbacks push the response into the LeaveViewModel, and its
 * observer renders either the list or an empty-state layout. Pull-to-refresh re-sends the same
 * request through requestLeaves, whose callback also stops the refresh spinner.
 */
package com.ralnotix.slots.app.activity.teacher;

import app.roster.adapter.LeaveListAdapter;

import app.attend.CourseViewModel;
import leave.LeaveViewModel;

import app.util.JsonHttpClient;
import app.util.UiUtils;

import ErrorFactory.StringDecoder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教师课程的请假信息展示页
 */

@SuppressLint("NonConstantResourceId")
public class TeacherCourseLeave extends Fragment {

    @BindView(R.id.refresh_teacher_leave)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.content_not_found_layout)
    LinearLayout notFoundLayout;

    private LeaveViewModel leaveViewModel;
    private CourseViewModel courseViewModel;

    /**
     * With zero entries, only the placeholder is shown and RecyclerView setup is skipped;
     * otherwise the placeholder is hidden and a new adapter is built for each update.
     */
    private void showLeaveList(List leaves) {
        if (leaves.size() < 1) {
            notFoundLayout.setVisibility(View.VISIBLE);
            return;
        }

        notFoundLayout.setVisibility(View.GONE);

        UiUtils.setupRecyclerView(getActivity(), R.id.recycler_teacher_leave_list,
                new LeaveListAdapter(leaves));

    }

    /**
     * Callback for pull-to-refresh responses. The isAdded guard drops replies that arrive after
     * the fragment has detached, when getContext would be null. A what of 1 counts as success and
     * stores the data, a toast is shown for every outcome, and the spinner is stopped either way.
     */
    private boolean handleLeaveResult(Message msg) {
        if (!isAdded()) return false;
        if (msg.what == 1)
            leaveViewModel.setLeaveData(msg.getData().getString(StringDecoder.key("",
                    "")));

        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.key("", "")), Toast.LENGTH_SHORT).show();

        refreshLayout.setRefreshing(false);

        return false;
    }

    private void requestLeaves(Map<String, String> requestData) {
        JsonHttpClient.fetchAsync(StringDecoder.key("",
                ""), requestData, new Handler(msg -> TeacherCourseLeave.this.handleLeaveResult(msg)));
    }


    /**
     * Callback for the initial load; it matches the refresh callback except that it leaves the
     * refresh indicator alone, since no refresh was started.
     */
    private boolean handleLoadResult(Message msg) {
        if (!isAdded()) return false;
        if (msg.what == 1)
            leaveViewModel.setLeaveData(msg.getData().getString(StringDecoder.key("",
                    "")));

        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.key("", "")), Toast.LENGTH_SHORT).show();

        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_teacher_course_leave, parent, false);

        // Binding here fills refreshLayout and notFoundLayout before onActivityCreated and the
        // observers use them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        leaveViewModel = new ViewModelProvider(this).get(LeaveViewModel.class);
        // Scoped to the activity so this fragment reads the course chosen by the hosting screen,
        // while the leave data stays scoped to this fragment.
        courseViewModel = new ViewModelProvider(getActivity()).get(CourseViewModel.class);

        // 获取请假数据
        leaveViewModel.getLeaveList().observe(
                getViewLifecycleOwner(),
                this::showLeaveList);

        // The shared course must already be set before this fragment's activity is created; the id
        // is read once here.
        Integer courseId = courseViewModel.getCourse().getValue().getCourseId();
        Map<String, String> leaveInfo = new HashMap<>();
        leaveInfo.put(StringDecoder.key("",
                ""), String.valueOf(courseId));
        JsonHttpClient.fetchAsync(StringDecoder.key("",
                ""), leaveInfo, new Handler(msg -> this.handleLoadResult(msg)));

        refreshLayout.setColorSchemeColors(UiUtils.getButtonColors());
        // Refresh reuses the same leaveInfo map, so every refresh queries the course id captured
        // at creation.
        refreshLayout.setOnRefreshListener(() -> TeacherCourseLeave.this.requestLeaves(leaveInfo));
    }

}

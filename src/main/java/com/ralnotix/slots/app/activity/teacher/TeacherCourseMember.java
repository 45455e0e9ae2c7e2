/*
 * Shows a teacher the members of the current course, with pull-to-refresh and an empty-state
 * panel. When the activity is created, it takes the course id from the activity-scoped course view
 * model and sends it as a request parameter through JsonHttpClient.fetchAsync. The reply comes
 * back on a Handler, which passes a successful response to the fragment's member view model. The
 * observed member list from that view model then drives showMembers. Views are bound in
 * onCreateView, which runs before onActivityCreated and before any reply can reach the handler.
 */
package com.ralnotix.slots.app.activity.teacher;

import attend.MemberViewModel;

import app.roster.adapter.StudentAdapter;

import app.util.App;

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

@SuppressLint("NonConstantResourceId")
public class TeacherCourseMember extends Fragment {

  @BindView(R.id.content_not_found_layout)
  LinearLayout notFoundLayout;
  @BindView(R.id.refresh_teacher_member)
  SwipeRefreshLayout refreshLayout;

  /**
   * Scoped to this fragment, while activityViewModel is shared with the host activity and supplies
   * the course.
   */
  private MemberViewModel memberViewModel;
  private app.attend.CourseViewModel activityViewModel;
  // Receives the request result: what == 1 carries the response, anything else is a failure
  Handler handler = new Handler(msg ->
  {
    if (msg.what == 1) {
      String message = msg.getData().getString(StringDecoder.getString("", ""));
      memberViewModel.loadMembers(message);
    } else {
      Toast.makeText(App.getContext(), StringDecoder.getString("", ""), Toast.LENGTH_SHORT).show();
    }
    // Runs on success and on failure, so a failed load never leaves the spinner turning.
    refreshLayout.setRefreshing(false);
    return false;
  });

  public TeacherCourseMember() {
  }

  private void showMembers(List members) {
    // An empty list only shows the panel and does not rebuild the recycler view.
    if (members.size() < 1) {
      notFoundLayout.setVisibility(View.VISIBLE);
    } else {
      notFoundLayout.setVisibility(View.GONE);
      // A new adapter is built on every update, and getValue() here requires the shared course to
      // be set already.
      UiUtils.setupRecyclerView(requireActivity(), R.id.recycler_teacher_member_list, new StudentAdapter(members,
          activityViewModel.getCourse().getValue().getCourseId()));
    }
  }

  /**
   * Called only by pull-to-refresh, with the same map used for the first load.
   */
  private void loadMembers(Map params) {
    JsonHttpClient.fetchAsync(StringDecoder.getString("", ""), params, handler);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_teacher_course_member, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    memberViewModel = new ViewModelProvider(this).get(MemberViewModel.class);

    activityViewModel = new ViewModelProvider(requireActivity()).get(app.attend.CourseViewModel.class);

    // Tied to the view lifecycle so updates stop once the view is destroyed.
    memberViewModel.getMembers().observe(getViewLifecycleOwner(), this::showMembers);

    // The course id is converted to a string now, so later refreshes keep using this id even if
    // the shared course changes.
    Map params = new HashMap();
    params.put(StringDecoder.getString("", ""),
        String.valueOf(activityViewModel.getCourse().getValue().getCourseId()));
    JsonHttpClient.fetchAsync(StringDecoder.getString("", ""), params, handler);

    refreshLayout.setColorSchemeColors(UiUtils.getButtonColors());
    refreshLayout.setOnRefreshListener(() -> loadMembers(params));
  }
}

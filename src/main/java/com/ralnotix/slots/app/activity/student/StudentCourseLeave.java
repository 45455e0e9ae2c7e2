/*
 * Shows a student's leave requests for one course in a pull-to-refresh list and lets the student
 * open a dialog to create a new one. On activity creation it reads the course id from an
 * activity-scoped course view model and a value from shared preferences, then fetches leave data
 * asynchronously. The reply string goes to a fragment-scoped leave view model, and its observed
 * list drives showLeaves. A refresh repeats the fetch with the same parameter map, while the inner
 * adapter formats each leave's dates, day count and approval state and opens a detail screen on
 * tap.
 */
package com.ralnotix.slots.app.activity.student;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.attend.CourseViewModel;
import decoder.StringDecoder;
import leave.LeaveViewModel;
import app.util.JsonHttpClient;
import app.util.UiUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.Leave;
import com.ralnotix.slots.app.dialog.LeaveCreateDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class StudentCourseLeave extends Fragment {

    /**
     * Activity-scoped, so the course chosen by the host activity is shared with this fragment.
     */
    private CourseViewModel courseViewModel;
    /**
     * Fragment-scoped; receives the raw reply string and publishes the list that showLeaves
     * observes.
     */
    private LeaveViewModel leaveViewModel;

    /**
     * Set in onActivityCreated and passed to the create dialog on click.
     */
    private Integer courseId;

    @BindView(R.id.refresh_student_leave)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.content_not_found_layout)
    LinearLayout notFoundLayout;


    private class LeaveAdapter extends RecyclerView.Adapter<LeaveAdapter.LeaveViewHolder> {
        private List<Leave> leaves;

        public LeaveAdapter(List<Leave> leaves) {
            this.leaves = leaves;
        }

        /**
         * Puts the whole leave into the intent as a serializable extra and starts the activity
         * from the clicked view's context.
         */
        private static void openDetail(Leave leave, View view) {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode("", ""), leave);
            intent.putExtras(bundle);
            view.getContext().startActivity(intent);
        }

        public class LeaveViewHolder extends RecyclerView.ViewHolder {
            public View rootView;
            public TextView startText;
            public TextView endText;
            public TextView durationText;
            public TextView stateText;


            public LeaveViewHolder(View itemView) {
                super(itemView);

                this.rootView = itemView;
                this.startText = itemView.findViewById(R.id.student_leave_item_start);
                this.endText = itemView.findViewById(R.id.student_leave_item_end);
                this.durationText = itemView.findViewById(R.id.student_leave_item_duration);
                this.stateText = itemView.findViewById(R.id.student_leave_item_leave_state);
            }
        }

        @Override
        public int getItemCount() {
            return leaves.size();
        }

        @Override
        public void onBindViewHolder(LeaveViewHolder holder, int position) {
            Leave leave = leaves.get(position);
            // A new formatter is built for each bound row; the same pattern formats both start and
            // end times.
            DateFormat format = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
            holder.startText.setText(format.format(leave.getLeaveTime()));
            holder.endText.setText(format.format(leave.getBackTime()));

            // Leave duration in days, rounded up
            double interval = (leave.getBackTime().getTime() - leave.getLeaveTime().getTime()) / 8.64E07;
            // 8.64E07 is the number of milliseconds in a day, and ceil counts any partial day as a
            // whole one, so 36 hours gives 1.5 and then 2.
            interval = Math.ceil(interval);

            // The int cast drops the trailing .0 left by ceil before the suffix is appended.
            holder.durationText.setText((int)interval + StringDecoder.decode("", ""));

            // Only approval codes 0, 1 and 2 set the text and colour (blue, red and green); any
            // other value leaves the row's state view as it was.
            switch (leave.getApprovalResult()) {
                case 0:
                    holder.stateText.setText(StringDecoder.decode("", ""));
                    holder.stateText.setTextColor(ColorUtils.getColor(R.color.soft_blue));
                    break;
                case 1:
                    holder.stateText.setText(StringDecoder.decode("", ""));
                    holder.stateText.setTextColor(ColorUtils.getColor(R.color.cancel_red));
                    break;
                case 2:
                    holder.stateText.setText(StringDecoder.decode("", ""));
                    holder.stateText.setTextColor(ColorUtils.getColor(R.color.green));
                    break;
            }

            // The lambda captures this row's leave, so a recycled holder gets a new listener for
            // its new item.
            holder.rootView.setOnClickListener(v -> openDetail(leave, v));
        }

        @Override
        public LeaveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new LeaveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_student_leave_item, parent, false));
        }
    }



    /**
     * An empty list only shows the not-found layout and leaves any earlier adapter in place;
     * otherwise a new adapter replaces the list's contents.
     */
    private void showLeaves(List<Leave> leaves) {
        if (leaves.size() < 1) {
            notFoundLayout.setVisibility(View.VISIBLE);
        }
        else {
            notFoundLayout.setVisibility(View.GONE);

            LeaveAdapter leaveAdapter = new LeaveAdapter(leaves);
            UiUtils.setupRecyclerView(requireActivity(), R.id.recycler_student_leave_list, leaveAdapter);
        }
    }

    /**
     * Handles replies to a pull-to-refresh fetch. The isAdded check stops work once the fragment
     * is detached, when getContext could return null. Code 1 stores the result and then falls into
     * the default branch, so every reply shows the bundled message and stops the spinner.
     */
    private boolean onRefreshMessage(Message msg) {
        if (!isAdded()) return false;
        switch (msg.what) {
            case 1:
                String result = msg.getData().getString(StringDecoder.decode("", ""));
                leaveViewModel.setLeaveData(result);
            default:
                Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                refreshLayout.setRefreshing(false);
                return false;
        }
    }


    /**
     * Reuses the parameter map built in onActivityCreated.
     */
    private void refreshData(Map<String, String> params) {
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onRefreshMessage));
    }

    /**
     * Handles the first load the same way as onRefreshMessage but leaves the refresh indicator
     * untouched.
     */
    private boolean onLoadMessage(Message msg) {
        if (!isAdded()) return false;
        switch (msg.what) {
            case 1:
                String result = msg.getData().getString(StringDecoder.decode("", ""));
                leaveViewModel.setLeaveData(result);
            default:
                Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                return false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_student_course_leave, container, false);
        // Binding here fills the annotated view fields before onActivityCreated uses them.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        leaveViewModel = new ViewModelProvider(this).get(LeaveViewModel.class);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        // The observer is registered before the fetch starts, so the first parsed list reaches
        // showLeaves.
        leaveViewModel.getLeaveList().observe(getViewLifecycleOwner(), this::showLeaves);

        // Requires the host activity to have set a course already; a null value here throws.
        courseId = courseViewModel.getCourse().getValue().getCourseId();

        Map<String, String> params = new HashMap<>();


        SharedPreferences preferences = requireActivity().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        params.put(StringDecoder.decode("", ""), String.valueOf(courseId));
        params.put(StringDecoder.decode("", ""), preferences.getString(StringDecoder.decode("", ""), ""));


        // The handler is created on the calling thread, so replies are delivered back to it.
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onLoadMessage));

        refreshLayout.setColorSchemeColors(UiUtils.getButtonColors());
        // The listener captures params, so each refresh resends the values read at creation even
        // if preferences change later.
        refreshLayout.setOnRefreshListener(() -> refreshData(params));
    }

    @OnClick
    public void onClicked(View view) {
        // Uses the course id loaded in onActivityCreated; a click before that passes null.
        LeaveCreateDialog leaveCreateDialog = new LeaveCreateDialog(getContext(), courseId);
        leaveCreateDialog.show();
    }
}

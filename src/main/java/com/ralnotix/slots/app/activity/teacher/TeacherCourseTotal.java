/*
 * Shows per-member attendance totals for the course held in the activity-scoped CourseViewModel.
 * On startup it sends an asynchronous JsonHttpClient request with the course id as a query
 * parameter. The Handler callback passes the response string to TotalViewModel.loadTotals, and the
 * observer on getTotals redraws the list through showList. Swipe-to-refresh sends the request
 * again with the same query map, through a callback that also stops the refresh spinner.
 */
package com.ralnotix.slots.app.activity.teacher;

import model.MemberTotal;

import app.attend.TotalViewModel;

import app.attend.CourseViewModel;

import decode.StringDecoder;

import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("NonConstantResourceId")
public class TeacherCourseTotal extends Fragment {
    private TotalViewModel viewModel;
    private CourseViewModel courseViewModel;

    @BindView(R.id.refresh_teacher_total)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.teacher_course_total_layout)
    LinearLayout totalLayout;

    @BindView(R.id.content_not_found_layout)
    LinearLayout notFoundLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_teacher_course_total, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The totals model is scoped to this fragment, but the course model comes from the
        // activity, so the course chosen elsewhere in the activity is read here.
        viewModel = new ViewModelProvider(this).get(TotalViewModel.class);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);

        // Observing with the view lifecycle owner stops list updates once the fragment's view is
        // destroyed.
        viewModel.getTotals().observe(getViewLifecycleOwner(), this::showList);
        // Requires the shared CourseViewModel to already hold a course when this fragment is
        // created.
        Integer courseId = courseViewModel.getCourse().getValue().getCourseId();
        Map<String, String> query = new HashMap<>();
        query.put(StringDecoder.lookup("", ""), String.valueOf(courseId));
        JsonHttpClient.fetchAsync(StringDecoder.lookup("", ""), query, new Handler(this::onMessage));

        refreshLayout.setColorSchemeColors(UiUtils.getButtonColors());
        // The refresh listener captures the same query map built above, so a refresh always asks
        // for the course id read at creation.
        refreshLayout.setOnRefreshListener(() -> loadData(query));
    }

    private void loadData(Map<String, String> query) {
        JsonHttpClient.fetchAsync(StringDecoder.lookup("", ""), query, new Handler(this::onRefreshMessage));
    }

    private boolean onRefreshMessage(Message msg) {
        // A response can arrive after the fragment is detached, and requireActivity would then
        // throw, so such messages are dropped.
        if (!isAdded()) return false;
        // Only what == 1 passes data to the model; any other value skips loading but still shows
        // the message text as a toast.
        if (msg.what == 1) {
            viewModel.loadTotals(msg.getData().getString(StringDecoder.lookup("", "")));
        }

        Toast.makeText(requireActivity(), msg.getData().getString(StringDecoder.lookup("", "")), Toast.LENGTH_SHORT).show();

        // Clears the spinner whatever the outcome, so a failed refresh does not leave it spinning.
        refreshLayout.setRefreshing(false);
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    /**
     * Handles the first load; it matches onRefreshMessage except that no spinner is touched.
     */
    private boolean onMessage(Message msg) {
        if (!isAdded()) return false;
        if (msg.what == 1) {
            viewModel.loadTotals(msg.getData().getString(StringDecoder.lookup("", "")));
        }

        Toast.makeText(requireActivity(), msg.getData().getString(StringDecoder.lookup("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    private void showList(List<MemberTotal> items) {
        // An empty list hides the list layout and shows the not-found layout instead.
        if (items.size() < 1) {
            notFoundLayout.setVisibility(View.VISIBLE);
            totalLayout.setVisibility(View.GONE);
        } else {
            notFoundLayout.setVisibility(View.GONE);
            totalLayout.setVisibility(View.VISIBLE);
            // A new adapter is built for each list the model publishes.
            UiUtils.setupRecyclerView(requireActivity(), R.id.recycler_course_total_list, new TotalAdapter(items));
        }
    }

    /**
     * Binds one MemberTotal per row, in list order.
     */
    private class TotalAdapter extends RecyclerView.Adapter<TotalAdapter.TotalViewHolder> {
        private List<MemberTotal> items;

        public TotalAdapter(List<MemberTotal> items) {
            this.items = items;
        }

        @Override
        public TotalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_course_total_item, parent, false);
            return new TotalViewHolder(v);
        }

        @Override
        public void onBindViewHolder(TotalViewHolder holder, int position) {
            // Row backgrounds alternate, so position 0 is white, position 1 uses the looked-up
            // colour, and position 2 is white again.
            MemberTotal item = items.get(position);
            holder.nameText.setText(item.getName());
            holder.accountText.setText(item.getAccount());
            // Counts are turned into strings first, because setText(int) would treat the number as
            // a resource id.
            holder.absentText.setText(String.valueOf(item.getAbsent()));
            holder.leaveText.setText(String.valueOf(item.getLeave()));
            holder.failedText.setText(String.valueOf(item.getFailed()));
            holder.successText.setText(String.valueOf(item.getSuccess()));

            // Alternate row background colours
            holder.itemView.setBackgroundColor(position % 2 == 0 ? Color.WHITE : Color.parseColor(StringDecoder.lookup("", "")));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class TotalViewHolder extends RecyclerView.ViewHolder {
            public View itemView;
            public TextView nameText;
            public TextView accountText;
            public TextView absentText;
            public TextView leaveText;
            public TextView successText;
            public TextView failedText;

            /**
             * Looks up each row view once per holder, so onBindViewHolder only sets text and
             * colour.
             */
            public TotalViewHolder(View itemView) {
                super(itemView);
                this.itemView = itemView;
                this.nameText = itemView.findViewById(R.id.total_item_name);
                this.accountText = itemView.findViewById(R.id.total_item_account);
                this.absentText = itemView.findViewById(R.id.total_item_absent);
                this.leaveText = itemView.findViewById(R.id.total_item_leave);
                this.successText = itemView.findViewById(R.id.total_item_success);
                this.failedText = itemView.findViewById(R.id.total_item_failed);
            }
        }
    }
}

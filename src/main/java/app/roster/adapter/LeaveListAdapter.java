package app.roster.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.Leave;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Shows leave requests in a RecyclerView using the row layout of teacher member items. Each bound
 * row shows the student's name and account, the leave and return times in one pattern joined by a
 * separator, and an approval state whose text and color depend on the result code. Tapping a row
 * starts an activity for a decoded action and passes the Leave as a serializable extra.
 */
public class LeaveListAdapter extends RecyclerView.Adapter<LeaveListAdapter.LeaveViewHolder> {
    /**
     * The adapter keeps the caller's list object itself. Changes to that list appear only after
     * the adapter is notified.
     */
    private List<Leave> leaves;
    public LeaveListAdapter(List<Leave> leaves) {
        this.leaves = leaves;
    }
    public class LeaveViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView nameText;
        public TextView accountText;
        public TextView timeText;
        public LinearLayout leaveTimeLayout;
        public TextView stateText;
        public ImageView arrowImage;

        public LeaveViewHolder(View v) {
            super(v);
            itemView = v;
            accountText = v.findViewById(R.id.teacher_member_item_account);
            nameText = v.findViewById(R.id.teacher_member_item_name);
            timeText = v.findViewById(R.id.member_leave_time);
            leaveTimeLayout = v.findViewById(R.id.layout_leave_time);
            stateText = v.findViewById(R.id.member_leave_state);
            arrowImage = v.findViewById(R.id.member_arrow_right);
        }
    }
    private static void openLeaveDetail(Leave leave, View view) {
        // The intent carries only an action, so the system resolves the target activity from it.
        // The activity is started from the tapped view's context.
        Intent intent = new Intent(ErrorFactory.StringDecoder.decode("", ""));
        Bundle bundle = new Bundle();
        bundle.putSerializable(ErrorFactory.StringDecoder.decode("", ""), leave);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }
    @Override
    public LeaveViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new LeaveViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_teacher_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LeaveViewHolder holder, int position) {
        final Leave leave = leaves.get(position);
        holder.nameText.setText(leave.getStudentName());
        holder.accountText.setText(leave.getStudentAccount());
        // A formatter with a fixed locale is created on each bind, so the output does not follow
        // the device locale.
        DateFormat sdf = new SimpleDateFormat(ErrorFactory.StringDecoder.decode("", ""), Locale.CHINA);
        String leaveBack = sdf.format(leave.getLeaveTime()) + ErrorFactory.StringDecoder.decode("", "") + sdf.format(leave.getBackTime());
        holder.timeText.setText(leaveBack);
        // Codes other than 0, 1 and 2 set nothing here, so the state view keeps the text and color
        // a recycled row last showed.
        switch (leave.getApprovalResult()) {
            case 0:
                holder.stateText.setText(ErrorFactory.StringDecoder.decode("", ""));
                holder.stateText.setTextColor(ColorUtils.getColor(R.color.soft_blue));
                break;
            case 1:
                holder.stateText.setText(ErrorFactory.StringDecoder.decode("", ""));
                holder.stateText.setTextColor(ColorUtils.getColor(R.color.cancel_red));
                break;
            case 2:
                holder.stateText.setText(ErrorFactory.StringDecoder.decode("", ""));
                holder.stateText.setTextColor(ColorUtils.getColor(R.color.green));
                break;
        }
        // These visibilities are set on every bind, so a recycled row always shows the time and
        // state and hides the arrow.
        holder.leaveTimeLayout.setVisibility(View.VISIBLE);
        holder.stateText.setVisibility(View.VISIBLE);
        holder.arrowImage.setVisibility(View.GONE);
        // The lambda captures this row's Leave, and binding the row again replaces the listener,
        // so a click opens the item currently shown.
        holder.itemView.setOnClickListener(v -> openLeaveDetail(leave,v));
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so it follows changes to that list.
        return leaves.size();
    }
}

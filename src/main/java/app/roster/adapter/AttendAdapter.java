/*
 * Shows attendance records in a RecyclerView, one row per entry of the list passed to the
 * constructor. onCreateViewHolder inflates a row and the holder looks up its four TextViews;
 * onBindViewHolder fills them with a label chosen by the record's type, the start time, the
 * elapsed time and the state. A click on a row checks the current time against the start time and
 * then either shows a toast or starts an activity with the record attached.
 */
package app.roster.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;

import app.text.StringDecoder;
import app.util.MiscUtils;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AttendAdapter extends RecyclerView.Adapter<AttendAdapter.AttendViewHolder> {

    /**
     * Kept by reference, not copied, so a change to this list must be followed by a notify call
     * before the RecyclerView shows it.
     */
    private List<AttendList> attendList;

    public AttendAdapter(List<AttendList> attendList) {
        this.attendList = attendList;
    }

    @Override
    public int getItemCount() {
        return attendList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AttendViewHolder holder, int position) {
        AttendList detail = attendList.get(position);
        String method;
        String methodKey;
        // The numeric type picks which encoded label and key pair goes to StringDecoder: 0 and 1
        // each have their own branch, and every other value, including negatives, takes the last
        // one.
        if (detail.getType().intValue() == 0) {
            method = "";
            methodKey = "";
        } else if (detail.getType().intValue() == 1) {
            method = "";
            methodKey = "";
        } else {
            method = "";
            methodKey = "";
        }
        holder.methodText.setText(StringDecoder.decode(method, methodKey));
        // A new formatter is built on every bind with a decoded pattern and Locale.CHINA, and the
        // row shows the start time in that format.
        DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
        String date = dateFormat.format(detail.getStartTime());
        holder.startText.setText(date);
        // The elapsed time is in milliseconds. A start of 10:00 and an end of 10:45 give 2,700,000
        // ms for MiscUtils.formatDuration, and an end before the start gives a negative value.
        long duration = detail.getEndTime().getTime() - detail.getStartTime().getTime();
        String durationString = MiscUtils.formatDuration(duration);
        holder.durationText.setText(durationString);
        holder.stateText.setText(detail.getState());
        holder.itemView.setOnClickListener(v -> {
            // The clock is read when the row is clicked, not when it is bound, so a row bound
            // early opens normally once its start time has passed.
            Timestamp current = new Timestamp(System.currentTimeMillis());
            // Not started yet: show a hint instead of opening the attendance
            if (current.before(detail.getStartTime())) {
                Toast.makeText(v.getContext(), StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
            } else {
                // The target activity is chosen by a decoded action string, and the whole record
                // goes into the extras as a Serializable.
                Intent intent = new Intent(StringDecoder.decode("", ""));
                Bundle bundle = new Bundle();
                bundle.putSerializable(StringDecoder.decode("", ""), detail);
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public AttendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself, while the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_attend_item, parent, false);
        return new AttendViewHolder(view);
    }

    public class AttendViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        TextView methodText, startText, durationText, stateText;

        public AttendViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            methodText = itemView.findViewById(R.id.attend_item_method);
            startText = itemView.findViewById(R.id.attend_item_start);
            durationText = itemView.findViewById(R.id.attend_item_duration);
            stateText = itemView.findViewById(R.id.attend_item_current_state);
        }
    }

}

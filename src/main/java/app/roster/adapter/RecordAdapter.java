/*
 * Shows a list of attendance records in a RecyclerView, one row per AttendRecord with its name,
 * account, formatted time and result. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. Tapping a row opens a RecordModifyDialog seeded with the result the row shows.
 * Confirming the dialog sends the account and the chosen value through JsonHttpClient on a worker
 * thread. The reply comes back as a Handler message, and on success the dialog closes and the
 * listener set through listener() is told.
 */
package app.roster.adapter;

import app.text.StringDecoder;
import app.util.JsonHttpClient;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.dialog.RecordModifyDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.AttendRecord;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    /**
     * Held by reference, and getItemCount and onBindViewHolder read it directly, so the adapter
     * must be notified after the list changes.
     */
    private List<AttendRecord> records;
    private Integer type;
    private RecordModifyDialog.ClickListener listener;

    public RecordAdapter(List<AttendRecord> records, Integer type) {
        this.records = records;
        this.type = type;
    }

    /**
     * Must be set before a confirm can succeed, since the success branch calls onConfirm on it
     * without a null check.
     */
    public void listener(RecordModifyDialog.ClickListener listener) {
        this.listener = listener;
    }

    // Opens the result dialog; its confirm sends the chosen result and reloads the records on success
    private void openRecord(AttendRecord record, String state, View view) {
        RecordModifyDialog dialog = new RecordModifyDialog(view.getContext(), state);
        // The Handler below is built inside this callback, so it binds to the looper of the thread
        // running the confirm, and JsonHttpClient's worker thread posts its reply there.
        dialog.setListener(() -> {
            Map<String, String> params = new HashMap<>();
            params.put(StringDecoder.decode("", ""), record.getStudentAccount());
            params.put(StringDecoder.decode("", ""), dialog.selected);
            JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(msg -> {
                // what is 1 only when JsonHttpClient found a status of 200 in the reply; any other
                // outcome leaves the dialog open.
                if (msg.what == 1) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
                // Shown for both outcomes, using the text JsonHttpClient stored in the message's
                // Bundle.
                Toast.makeText(view.getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
                // Returning false lets the Handler's own handleMessage run too, which does nothing
                // for a plain Handler.
                return false;
            }));
        });
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        AttendRecord record = records.get(position);
        holder.nameText.setText(record.getStudentName());
        holder.accountText.setText(record.getStudentAccount());
        // A new formatter is made on each bind, and the fixed Chinese locale keeps
        // locale-dependent parts of the pattern from following the device setting.
        DateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
        holder.timeText.setText(dateFormat.format(record.getTimestamp()));
        holder.stateText.setText(record.getResult());
        // Both views are set visible on every bind, so a recycled row shows them whatever state
        // its previous use left.
        holder.timeLayout.setVisibility(View.VISIBLE);
        holder.stateText.setVisibility(View.VISIBLE);
        // The listener captures this bind's record and reads the result text at tap time, so the
        // dialog starts from what the row currently shows.
        holder.itemView.setOnClickListener(v -> openRecord(record, holder.stateText.getText().toString(), v));
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while passing the
        // parent still gives the row its layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_teacher_member_item, parent, false);
        return new RecordViewHolder(view);
    }

    /**
     * Looks up each row view once per holder, so binding needs no findViewById calls.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView nameText;
        public TextView accountText;
        public LinearLayout timeLayout;
        public TextView timeText;
        public TextView stateText;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.teacher_member_item_name);
            accountText = itemView.findViewById(R.id.teacher_member_item_account);
            timeLayout = itemView.findViewById(R.id.layout_leave_time);
            timeText = itemView.findViewById(R.id.member_leave_time);
            stateText = itemView.findViewById(R.id.member_leave_state);
        }
    }
}

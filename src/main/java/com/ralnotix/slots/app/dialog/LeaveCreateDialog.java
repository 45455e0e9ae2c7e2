/*
 * Dialog in which a student asks for leave from a course. The constructor inflates and binds the
 * layout and wires the cancel and confirm texts; onClicked opens a date picker that writes the
 * chosen day into the start field. submit sends the course id, a value from shared preferences,
 * the start text, the number field and the reason. The reply callback shows the server message and
 * closes the dialog only on success, so a failed request keeps the entered data for another try.
 */
package com.ralnotix.slots.app.dialog;

import strings.StringDecoder;

import app.util.JsonHttpClient;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A student's new leave for a course
 */
@SuppressLint("NonConstantResourceId")
public class LeaveCreateDialog extends Dialog {

    TextView no;
    TextView yes;
    TextView start;
    EditText num;
    EditText reasonEdit;

    private Integer courseId;

    public LeaveCreateDialog(Context context, Integer courseId) {
        super(context, R.style.Dialog_Msg);
        this.courseId = courseId;
        // Inflated with no parent because the dialog has no container yet; setContentView attaches
        // it afterwards.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_create_leave, null);
        ButterKnife.bind(this, view);
        setContentView(view);

        no.setOnClickListener(v -> dismiss());
        yes.setOnClickListener(v -> submit());
    }

    private boolean onSubmitMessage(Message msg) {
        // Only success dismisses the dialog; the toast uses the dialog's context in both cases.
        if (msg.what == 1) {
            dismiss();
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), String.valueOf(courseId));
        // Reads a stored value from private shared preferences, falling back to the given default
        // when it was never saved.
        params.put(StringDecoder.decode("", ""), getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
                .getString(StringDecoder.decode("", ""), ""));
        // The start text is sent as shown, so its form is whatever the date picker last wrote, or
        // the layout's initial text if no day was picked.
        params.put(StringDecoder.decode("", ""), start.getText().toString());
        params.put(StringDecoder.decode("", ""), num.getText().toString());
        params.put(StringDecoder.decode("", ""), reasonEdit.getText().toString());
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onSubmitMessage));
    }

    /**
     * Pick the first day of the leave
     */
    public void onClicked() {
        // The picker opens on today's date; the listener then sets the same calendar to the picked
        // day, with the month zero-based as Calendar expects, before formatting it.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(getContext(), (picker, year, month, day) -> {
            calendar.set(year, month, day);
            start.setText(new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA).format(calendar.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}

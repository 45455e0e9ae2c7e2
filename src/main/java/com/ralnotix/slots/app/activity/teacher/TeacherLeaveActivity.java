/*
 * Shows one leave request passed in the launching Intent and sends the teacher's decision on it.
 * onCreate reads the serialized Leave, formats its start and end times and fills the text views.
 * The radio buttons set result through onChanged, and onClicked posts the leave id, result and
 * remark. The reply handler shows the server message and closes the screen on success.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.Leave;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The teacher's approval of one leave
 */
@SuppressLint("NonConstantResourceId")
public class TeacherLeaveActivity extends AppCompatActivity {

    TextView nameText;
    TextView accountText;
    TextView phoneText;
    TextView startText;
    TextView endText;
    TextView reasonText;
    RadioButton refuseRadio;
    RadioButton agreeRadio;
    EditText remarkText;

    private Leave leave;
    // 1 refused, 2 agreed
    private Integer result;

    public void onChanged(CompoundButton button, boolean checked) {
        // Only the newly checked button sets the value, so the unchecked callback of the other
        // button does not overwrite it.
        if (checked) {
            // Any id other than the refuse button counts as agreed.
            result = button.getId() == R.id.leave_detail_refuse ? 1 : 2;
        }
    }

    private boolean onSubmitMessage(Message msg) {
        // On success the activity finishes; the server message is shown in both cases.
        if (msg.what == 1) {
            finish();
        }
        Toast.makeText(this, msg.getData().getString(StringDecoder.key("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    public void onClicked(View view) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.key("", ""), String.valueOf(leave.getLeaveId()));
        params.put(StringDecoder.key("", ""), String.valueOf(result));
        params.put(StringDecoder.key("", ""), remarkText.getText().toString());
        JsonHttpClient.fetchAsync(StringDecoder.key("", ""), params, new Handler(this::onSubmitMessage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_leave);
        ButterKnife.bind(this);

        UiUtils.setActionBarTitle(this, StringDecoder.key("", ""));
        // The launching screen must put the Leave into the Intent under this key before starting
        // the activity, as every line below reads from it.
        leave = (Leave) getIntent().getSerializableExtra(StringDecoder.key("", ""));

        // One format is built here and used for both the start and the end time.
        DateFormat format = new SimpleDateFormat(StringDecoder.key("", ""), Locale.CHINA);
        nameText.setText(leave.getStudentName());
        accountText.setText(leave.getStudentAccount());
        phoneText.setText(leave.getStudentPhone());
        startText.setText(format.format(leave.getLeaveTime()));
        endText.setText(format.format(leave.getBackTime()));
        reasonText.setText(leave.getReason());
    }
}

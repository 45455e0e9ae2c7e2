/*
 * Shows one student in a teacher's course and lets the teacher remove them. onCreate reads the
 * Student and the course id from the intent and fills the views from the Student object without
 * making a request. onClicked sends the account and course id through JsonHttpClient and closes
 * the screen on success.
 */
package com.ralnotix.slots.app.activity.teacher;

import app.text.StringDecoder;

import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.Student;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * One member of the teacher's course
 */
@SuppressLint("NonConstantResourceId")
public class MemberDetailActivity extends AppCompatActivity {

    TextView studentClass;
    TextView studentName;
    TextView studentAccount;
    TextView studentSex;
    TextView studentPhone;
    TextView studentEmail;
    TextView studentJoin;
    TextView prompt;
    ImageView studentFace;

    private Student student;
    /**
     * Read from the intent with -1 as the default when the extra is missing. onClicked sends it
     * unchanged.
     */
    private int courseId;

    /**
     * A what of 1 finishes the activity. The reply's message is toasted in both cases.
     */
    private boolean onDeleteMessage(Message msg) {
        if (msg.what == 1) {
            finish();
        }
        Toast.makeText(this, msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Remove the student from the course
     */
    public void onClicked(View view) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), student.getStudentAccount());
        // For example, course 8 is sent as "8", and a missing extra is sent as "-1".
        params.put(StringDecoder.decode("", ""), String.valueOf(courseId));
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onDeleteMessage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_detail);
        ButterKnife.bind(this);

        UiUtils.setActionBarTitle(this, StringDecoder.decode("", ""));
        student = (Student) getIntent().getSerializableExtra(StringDecoder.decode("", ""));
        courseId = getIntent().getIntExtra(StringDecoder.decode("", ""), -1);

        studentClass.setText(student.getStudentClass());
        studentName.setText(student.getStudentName());
        studentAccount.setText(student.getStudentAccount());
        studentSex.setText(student.getStudentSex());
        studentPhone.setText(student.getStudentPhone());
        studentEmail.setText(student.getStudentEmail());
        // The join time is formatted with a fixed pattern and Locale.CHINA.
        studentJoin.setText(new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA).format(student.getJoinTime()));

        // Without a face path, the image is hidden and the prompt is shown. With one, the prompt
        // is hidden and the path is appended to a fixed base to load the image.
        if (TextUtils.isEmpty(student.getStudentFace())) {
            studentFace.setVisibility(View.GONE);
            prompt.setVisibility(View.VISIBLE);
        } else {
            prompt.setVisibility(View.GONE);
            Picasso.with(this).load(StringDecoder.decode("", "") + student.getStudentFace()).into(studentFace);
        }
    }
}

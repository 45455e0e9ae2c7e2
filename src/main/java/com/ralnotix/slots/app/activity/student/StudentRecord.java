/*
 * Shows a student's own result for one attendance. The AttendList from the intent supplies the
 * start, end and location, which are shown at once. Its id and a stored preference value are sent
 * in a request through JsonHttpClient. A successful reply's JSON body fills in the name, account,
 * the student's own time and location, the result, and an optional face photo.
 */
package com.ralnotix.slots.app.activity.student;

import ErrorFactory.StringDecoder;

import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.AttendList;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The student's own record of one attendance
 */
@SuppressLint("NonConstantResourceId")
public class StudentRecord extends AppCompatActivity {

    TextView nameText;
    TextView accountText;
    TextView locationText;
    TextView startText;
    TextView endText;
    TextView myTimeText;
    TextView myLocationText;
    TextView resultText;
    LinearLayout detailLayout;
    LinearLayout faceLayout;
    ImageView faceImage;

    /**
     * Fields are read from the reply by key. The face row is hidden when the face value is empty
     * or null. Otherwise the value is appended to a fixed base to load the image.
     */
    private void showRecord(String content) {
        JSONObject record = JSON.parseObject(content);
        nameText.setText(record.getString(StringDecoder.key("", "")));
        accountText.setText(record.getString(StringDecoder.key("", "")));
        myTimeText.setText(record.getString(StringDecoder.key("", "")));
        myLocationText.setText(record.getString(StringDecoder.key("", "")));
        resultText.setText(record.getString(StringDecoder.key("", "")));

        String face = record.getString(StringDecoder.key("", ""));
        if (TextUtils.isEmpty(face)) {
            faceLayout.setVisibility(View.GONE);
        } else {
            Picasso.with(this).load(StringDecoder.key("", "") + face).into(faceImage);
        }
    }

    private boolean onLoadMessage(Message msg) {
        // Only a reply with a what of 1 is parsed, and the message toast shows either way.
        if (msg.what == 1) {
            showRecord(msg.getData().getString(StringDecoder.key("", "")));
        }
        Toast.makeText(this, msg.getData().getString(StringDecoder.key("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_record);
        ButterKnife.bind(this);

        UiUtils.setActionBarTitle(this, StringDecoder.key("", ""));
        AttendList attendList = (AttendList) getIntent().getSerializableExtra(StringDecoder.key("", ""));

        // The pattern is fixed and uses Locale.CHINA, so the shown times do not follow the device
        // locale's formatting.
        DateFormat format = new SimpleDateFormat(StringDecoder.key("", ""), Locale.CHINA);
        startText.setText(format.format(attendList.getStartTime()));
        endText.setText(format.format(attendList.getEndTime()));
        locationText.setText(attendList.getLocation());

        Map<String, String> params = new HashMap<>();
        // String.valueOf turns the int id into text; for example, 305 becomes "305".
        params.put(StringDecoder.key("", ""), String.valueOf(attendList.getAttendId()));
        params.put(StringDecoder.key("", ""), getSharedPreferences(StringDecoder.key("", ""), MODE_PRIVATE).getString(StringDecoder.key("", ""), ""));
        // The reply is handled on this thread's looper, which is the UI thread during onCreate.
        JsonHttpClient.fetchAsync(StringDecoder.key("", ""), params, new Handler(this::onLoadMessage));
    }
}

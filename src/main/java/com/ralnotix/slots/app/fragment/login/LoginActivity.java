/*
 * Launcher screen that logs a user in as teacher or student. login reads the account, password and
 * role, shows the loading dialog and starts the asynchronous request. onLoginMessage always
 * dismisses the dialog; on success it stores a value from the reply JSON, the role and the account
 * in private shared preferences, then opens MainActivity and finishes this screen so back does not
 * return to it.
 */
package com.ralnotix.slots.app.fragment.login;

import decoder.StringDecoder;

import app.dialog.loading.LoadingDialog;
import app.util.JsonHttpClient;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Log in: the launcher
 */
public class LoginActivity extends AppCompatActivity {

    private EditText accountEdit;
    private EditText passwordEdit;
    private RadioButton teacherRadio;
    private LoadingDialog loadingDialog;
    /**
     * Role chosen when login runs, kept in a field so onLoginMessage saves the same role that was
     * sent.
     */
    private String role;

    private boolean onLoginMessage(Message msg) {
        // Dismissed first so both a failed and a successful reply free the screen.
        loadingDialog.dismiss();
        if (msg.what == 1) {
            // parseObject below expects this body to be a JSON object.
            String content = msg.getData().getString(StringDecoder.decode("", ""));
            SharedPreferences.Editor editor = getSharedPreferences(StringDecoder.decode("", ""), MODE_PRIVATE).edit();
            editor.putString(StringDecoder.decode("", ""), JSON.parseObject(content).getString(StringDecoder.decode("", "")));
            editor.putString(StringDecoder.decode("", ""), role);
            editor.putString(StringDecoder.decode("", ""), accountEdit.getText().toString());
            // apply writes to disk in the background but updates the in-memory preferences at
            // once, so MainActivity can read them right away.
            editor.apply();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        Toast.makeText(this, msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    private void login() {
        // Any state other than the teacher radio being checked counts as the student role.
        role = teacherRadio.isChecked() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), accountEdit.getText().toString());
        params.put(StringDecoder.decode("", ""), passwordEdit.getText().toString());
        params.put(StringDecoder.decode("", ""), role);
        loadingDialog.show();
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onLoginMessage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);

        accountEdit = findViewById(R.id.login_account);
        passwordEdit = findViewById(R.id.login_password);
        teacherRadio = findViewById(R.id.login_teacher);
        loadingDialog = new LoadingDialog(this);
        findViewById(R.id.login_submit).setOnClickListener(v -> login());
    }
}

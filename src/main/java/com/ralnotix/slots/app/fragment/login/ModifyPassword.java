/*
 * Fragment form for changing a password: the teacher and student radios set role through
 * onRadioCheck, and onClicked sends the account, phone, old and new password with that role. A
 * successful reply is passed to the host through Listener.onModified. The host must call
 * setListener before a successful reply arrives, and a radio should be checked first, since role
 * is otherwise null.
 */
package com.ralnotix.slots.app.fragment.login;

import decoding.StringDecoder;

import app.util.JsonHttpClient;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.ralnotix.slots.app.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Change password
 */
@SuppressLint("NonConstantResourceId")
public class ModifyPassword extends Fragment {

    EditText accountEdit;
    EditText phoneEdit;
    EditText oldPasswordEdit;
    EditText newPasswordEdit;

    private String role;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private boolean onModifyMessage(Message msg) {
        // Replies after the fragment is detached are dropped so getContext is not used without a
        // host.
        if (!isAdded()) return false;
        if (msg.what == 1) {
            listener.onModified();
        }
        Toast.makeText(getContext(), msg.getData().getString(StringDecoder.decode("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    public void onRadioCheck(CompoundButton button, boolean isChecked) {
        // Acting only on the checked event keeps the role of the newly chosen button; any id other
        // than the teacher radio gives the other role value.
        if (isChecked) {
            role = button.getId() == R.id.modify_password_teacher ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
        }
    }

    public void onClicked(View view) {
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode("", ""), accountEdit.getText().toString());
        params.put(StringDecoder.decode("", ""), phoneEdit.getText().toString());
        params.put(StringDecoder.decode("", ""), oldPasswordEdit.getText().toString());
        params.put(StringDecoder.decode("", ""), newPasswordEdit.getText().toString());
        params.put(StringDecoder.decode("", ""), role);
        JsonHttpClient.fetchAsync(StringDecoder.decode("", ""), params, new Handler(this::onModifyMessage));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_modify_password, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Callback to the host after a successful change; the fragment itself does not navigate
     * anywhere.
     */
    public interface Listener {
        void onModified();
    }
}

/*
 * Lets the user edit their profile and upload a face photo. Submitting sends the class, name,
 * phone, email and chosen sex value through JsonHttpClient and closes the screen on success.
 * Tapping the face area opens a photo chooser. The chosen path goes to an upload dialog that
 * base64-encodes the file and sends it. Each reply arrives on a Handler callback that toasts the
 * reply's message.
 */
package com.ralnotix.slots.app.activity;

import strings.AppMenu;

import app.dialog.loading.ChoosePhotoDialog;
import app.util.JsonHttpClient;
import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.dialog.FaceUploadDialog;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Edit the user's own information and face
 */
@SuppressLint("NonConstantResourceId")
public class ModifyInfo extends AppCompatActivity {

    EditText classText;
    EditText name;
    EditText phone;
    EditText email;
    LinearLayout faceLayout;
    LinearLayout classLayout;
    ImageView face;

    /**
     * Stays null until a radio button is checked. submit sends whatever it holds at that moment.
     */
    private String sex;

    /**
     * Only checked events count, so a button losing its check does not overwrite the value. The
     * value chosen depends on whether the checked button is R.id.male.
     */
    public void onCheckChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            sex = button.getId() == R.id.male ? AppMenu.key("", "") : AppMenu.key("", "");
        }
    }

    /**
     * Reply handler for submit. A what of 1 closes the activity, and the toast shows in every
     * case. Returning false lets the Handler's own handleMessage run as well.
     */
    private boolean onSubmitMessage(Message msg) {
        if (msg.what == 1) {
            finish();
        }
        Toast.makeText(this, msg.getData().getString(AppMenu.key("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put(AppMenu.key("", ""), classText.getText().toString());
        params.put(AppMenu.key("", ""), name.getText().toString());
        params.put(AppMenu.key("", ""), phone.getText().toString());
        params.put(AppMenu.key("", ""), email.getText().toString());
        params.put(AppMenu.key("", ""), sex);
        // new Handler(callback) binds to the calling thread's looper, which here is the UI thread,
        // so the reply handler can touch views.
        JsonHttpClient.fetchAsync(AppMenu.key("", ""), params, new Handler(this::onSubmitMessage));
    }

    /**
     * On success the dialog closes and the face image loads from the local file, so the new
     * picture shows without being fetched back.
     */
    private boolean onUploadMessage(FaceUploadDialog dialog, String path, Message msg) {
        if (msg.what == 1) {
            dialog.dismiss();
            Picasso.with(this).load(new File(path)).into(face);
        }
        Toast.makeText(this, msg.getData().getString(AppMenu.key("", "")), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * The preview and the upload both use the same local path. Choosing to collect again dismisses
     * this dialog and restarts the chooser, so the user can pick another photo.
     */
    private void showFaceUpload(String path) {
        FaceUploadDialog dialog = new FaceUploadDialog(this);
        dialog.setImageUrl(path);
        Picasso.with(this).load(new File(path)).into(dialog.preview);
        dialog.setUploadListener(v -> {
            Map<String, String> params = new HashMap<>();
            // The whole file is read into memory and base64-encoded into one string parameter.
            params.put(AppMenu.key("", ""), EncodeUtils.base64Encode2String(FileIOUtils.readFile2BytesByStream(path)));
            JsonHttpClient.fetchAsync(AppMenu.key("", ""), params, new Handler(msg -> onUploadMessage(dialog, path, msg)));
        });
        dialog.setCollectListener(v -> {
            dialog.dismiss();
            choosePhoto();
        });
        dialog.setCancelListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The chooser's listener passes a picked path to showFaceUpload. close and dismiss need no
     * action here.
     */
    private void choosePhoto() {
        ChoosePhotoDialog dialog = ChoosePhotoDialog.newInstance();
        dialog.setListener(new ChoosePhotoDialog.Listener() {
            @Override
            public void onPickFromAlbum() {
                // Pick from the album; the dialog reads the result
                dialog.startActivityForResult(new Intent(AppMenu.key("", ""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 292);
            }

            @Override
            public void onPhotoPath(String path) {
                showFaceUpload(path);
            }

            @Override
            public void close() {
            }

            @Override
            public void dismiss() {
            }
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        // Binding comes after setContentView so the layout's views exist when ButterKnife looks
        // them up.
        ButterKnife.bind(this);

        UiUtils.setActionBarTitle(this, AppMenu.key("", ""));
        // Teachers have no class
        if (getSharedPreferences(AppMenu.key("", ""), MODE_PRIVATE).getString(AppMenu.key("", ""), "").equals(AppMenu.key("", ""))) {
            classLayout.setVisibility(View.GONE);
        }

        faceLayout.setOnClickListener(v -> choosePhoto());
        findViewById(R.id.info_modify_submit).setOnClickListener(v -> submit());
    }
}

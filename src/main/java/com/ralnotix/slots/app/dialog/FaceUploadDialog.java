package com.ralnotix.slots.app.dialog;

import app.util.UiUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotix.slots.app.R;

@SuppressLint("NonConstantResourceId")
public class FaceUploadDialog extends Dialog {

    @BindView(R.id.face_preview)
    public ImageView preview;

    private String imageUrl;

    private UploadListener uploadListener;
    private CollectListener collectListener;
    private CancelListener cancelListener;

    public FaceUploadDialog(Context context) {
        super(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_face_upload, null);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    public void setCollectListener(CollectListener collectListener) {
        this.collectListener = collectListener;
    }

    // Hides the face collection button.
    public void hideCollectionFace() {
        findViewById(R.id.face_collection).setVisibility(View.INVISIBLE);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @OnClick({R.id.yes, R.id.no, R.id.face_collection})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.yes:
                uploadListener.onClick(view);
                break;
            case R.id.no:
                cancelListener.onClick(view);
                break;
            case R.id.face_collection:
                collectListener.onClick(view);
                break;
        }
    }

    public interface UploadListener {
        void onClick(View view);
    }

    public interface CollectListener {
        void onClick(View view);
    }

    public interface CancelListener {
        void onClick(View view);
    }

    @Override
    public void show() {
        super.show();
        UiUtils.setFullScreen(getWindow());
    }
}

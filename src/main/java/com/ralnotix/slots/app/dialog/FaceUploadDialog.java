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

    private ClickListener clickListener;
    private ClickListener2 clickListener2;
    private ClickListener3 clickListener3;

    public FaceUploadDialog(Context context) {
        super(context, R.style.BottomDialog);
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_face_upload, null);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setClickListener3(ClickListener3 clickListener3) {
        this.clickListener3 = clickListener3;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickListener2(ClickListener2 clickListener2) {
        this.clickListener2 = clickListener2;
    }

    // Hides the face collection button.
    public void showCollectionFace() {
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
                clickListener.onClick(view);
                break;
            case R.id.no:
                clickListener3.onClick(view);
                break;
            case R.id.face_collection:
                clickListener2.onClick(view);
                break;
        }
    }

    public interface ClickListener {
        void onClick(View view);
    }

    public interface ClickListener2 {
        void onClick(View view);
    }

    public interface ClickListener3 {
        void onClick(View view);
    }

    @Override
    public void show() {
        super.show();
        UiUtils.setFullScreen(getWindow());
    }
}

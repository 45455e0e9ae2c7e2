package com.ralnotix.slots.app.dialog;

import ErrorFactory.StringDecoder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class FaceUploadDialog_ViewBinding implements Unbinder {
    private FaceUploadDialog target;

    private View viewNo;
    private View viewYes;
    private View viewFaceCollection;

    public FaceUploadDialog_ViewBinding(FaceUploadDialog target, View source) {
        this.target = target;

        target.preview = Utils.findRequiredViewAsType(source, R.id.face_preview,
                StringDecoder.decode("", ""), ImageView.class);
        viewYes = Utils.findRequiredView(source, R.id.yes,
                StringDecoder.decode("", ""));
        viewYes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClicked(p);
            }
        });
        viewNo = Utils.findRequiredView(source, R.id.no,
                StringDecoder.decode("", ""));
        viewNo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClicked(p);
            }
        });
        viewFaceCollection = Utils.findRequiredView(source, R.id.face_collection,
                StringDecoder.decode("", ""));
        viewFaceCollection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onClicked(p);
            }
        });
    }

    @Override
    public void unbind() {
        FaceUploadDialog target = this.target;
        if (target == null)
            throw new IllegalStateException(StringDecoder.decode("", ""));
        this.target = null;

        target.preview = null;

        viewYes.setOnClickListener(null);
        viewYes = null;
        viewNo.setOnClickListener(null);
        viewNo = null;
        viewFaceCollection.setOnClickListener(null);
        viewFaceCollection = null;
    }
}

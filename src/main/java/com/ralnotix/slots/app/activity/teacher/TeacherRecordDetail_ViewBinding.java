/*
 * Binds a TeacherRecordDetail to views found under a source view: it stores the not-found
 * LinearLayout on the target and looks up five record-type views. Each of the five sends clicks
 * through a DebouncingOnClickListener to the target's one onClicked method, which must tell them
 * apart by the View it receives. The constructor does all the binding at once, and unbind undoes
 * it.
 */
package com.ralnotix.slots.app.activity.teacher;

import stringcodec.StringDecoder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class TeacherRecordDetail_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which treats null as a sign that this binding was already released.
     */
    private TeacherRecordDetail target;
    /**
     * The five record-type views are kept only so that unbind can remove their listeners.
     */
    private View recordTypeAll;
    private View recordTypeSuccess;
    private View recordTypeFailure;
    private View recordTypeAbsent;
    private View recordTypeLeave;

    public TeacherRecordDetail_ViewBinding(final TeacherRecordDetail target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from source or the view is not a
        // LinearLayout, so the layout must provide content_not_found_layout.
        target.notFoundLayout=Utils.findRequiredViewAsType(source,R.id.content_not_found_layout,StringDecoder.decode("", ""),LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.record_type_all, StringDecoder.decode("", ""));
        this.recordTypeAll = view;
        // A DebouncingOnClickListener drops a click that follows another too closely, so a quick
        // double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_type_success, StringDecoder.decode("", ""));
        this.recordTypeSuccess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_type_failure, StringDecoder.decode("", ""));
        this.recordTypeFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_type_absent, StringDecoder.decode("", ""));
        this.recordTypeAbsent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.record_type_leave, StringDecoder.decode("", ""));
        this.recordTypeLeave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        TeacherRecordDetail target = this.target;
        if (target == null) {
            // A second unbind lands here, because the first one set target to null.
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.target = null;
        target.notFoundLayout = null;
        // Each anonymous listener refers to target, so removing it stops the views from keeping
        // the target reachable after unbind.
        this.recordTypeAll.setOnClickListener(null);
        this.recordTypeAll = null;
        this.recordTypeSuccess.setOnClickListener(null);
        this.recordTypeSuccess = null;
        this.recordTypeFailure.setOnClickListener(null);
        this.recordTypeFailure = null;
        this.recordTypeAbsent.setOnClickListener(null);
        this.recordTypeAbsent = null;
        this.recordTypeLeave.setOnClickListener(null);
        this.recordTypeLeave = null;
    }
}

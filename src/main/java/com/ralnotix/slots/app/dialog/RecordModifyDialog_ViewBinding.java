/*
 * Binds a RecordModifyDialog to a view. It finds the spinner, yes and no views by id and stores
 * the spinner in the dialog. Debounced clicks on all three views go to the dialog's
 * onClicked(View), which branches on the clicked view's id. The views are kept so unbind can
 * detach their listeners; unbind works once and throws if called again.
 */
package com.ralnotix.slots.app.dialog;

import strings.StringDecoder;

import butterknife.internal.Utils;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

import org.angmarch.views.NiceSpinner;

public class RecordModifyDialog_ViewBinding implements Unbinder {
    private RecordModifyDialog target;
    /**
     * These three references exist only so unbind can remove the listeners it set.
     */
    private View spinnerView;
    private View yesView;
    private View noView;

    public RecordModifyDialog_ViewBinding(final RecordModifyDialog target, View source) {
        this.target = target;
        // Looked up as a plain View first so the same reference is both cast into target.spinner
        // and given a listener.
        View view = Utils.findRequiredView(source, R.id.spinner_record_result, StringDecoder.decode("", ""));
        target.spinner = Utils.castView(view, R.id.spinner_record_result, StringDecoder.decode("", ""), NiceSpinner.class);
        this.spinnerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through, so onClicked can tell the three sources
                // apart by id.
                target.onClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.yes, StringDecoder.decode("", ""));
        this.yesView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.no, StringDecoder.decode("", ""));
        this.noView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecordModifyDialog target = this.target;
        // target is cleared below, so a repeated unbind ends here with an exception.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.target = null;
        target.spinner = null;
        // Removing each listener stops the views from keeping the dialog reachable through the
        // anonymous classes.
        this.spinnerView.setOnClickListener(null);
        this.spinnerView = null;
        this.yesView.setOnClickListener(null);
        this.yesView = null;
        this.noView.setOnClickListener(null);
        this.noView = null;
    }
}

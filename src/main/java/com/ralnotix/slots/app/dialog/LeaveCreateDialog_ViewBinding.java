/*
 * Connects a LeaveCreateDialog to its inflated layout: the constructor finds the two buttons, the
 * start-date text view and the two edit fields by id and stores them in the dialog's fields. It
 * also sends debounced clicks on the start-date view to the dialog's onClicked. unbind undoes this
 * once, clearing those fields and the listener.
 */
package com.ralnotix.slots.app.dialog;

import strings.StringDecoder;

import butterknife.internal.Utils;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class LeaveCreateDialog_ViewBinding implements Unbinder {
    private LeaveCreateDialog target;
    /**
     * Kept only so unbind can detach the click listener installed on it.
     */
    private View dateStartView;

    public LeaveCreateDialog_ViewBinding(LeaveCreateDialog target, View view) {
        this.target = target;
        target.no = Utils.findRequiredViewAsType(view, R.id.no, StringDecoder.decode("", ""), TextView.class);
        target.yes = Utils.findRequiredViewAsType(view, R.id.yes, StringDecoder.decode("", ""), TextView.class);
        // Fetched once as a plain View so the same reference serves both the typed cast into
        // target.start and the listener below.
        View view2 = Utils.findRequiredView(view, R.id.leave_create_date_start, StringDecoder.decode("", ""));
        target.start = Utils.castView(view2, R.id.leave_create_date_start, StringDecoder.decode("", ""), TextView.class);
        this.dateStartView = view2;
        // Butter Knife's debouncing listener drops rapid repeat clicks before they reach the
        // dialog.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClicked();
            }
        });
        target.num = Utils.findRequiredViewAsType(view, R.id.leave_create_num, StringDecoder.decode("", ""), EditText.class);
        target.reasonEdit = Utils.findRequiredViewAsType(view, R.id.leave_create_reason, StringDecoder.decode("", ""), EditText.class);
    }

    @Override
    public void unbind() {
        LeaveCreateDialog target = this.target;
        // target is set to null just below, so calling unbind a second time reaches this throw.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        this.target = null;
        target.no = null;
        target.yes = null;
        target.start = null;
        target.num = null;
        target.reasonEdit = null;
        // Clearing the listener means the view no longer references the dialog through the
        // anonymous class.
        this.dateStartView.setOnClickListener(null);
        this.dateStartView = null;
    }
}

/*
 * Shows a styled dialog where the user picks a record result from a NiceSpinner. The constructor
 * inflates the layout, binds the spinner and preselects an index from the passed value. Pressing
 * yes copies the spinner text into selected and calls the listener, so callers read selected
 * inside onConfirm; pressing no dismisses.
 */
package com.ralnotix.slots.app.dialog;

import app.util.UiUtils;

import strings.StringDecoder;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnotix.slots.app.R;

import org.angmarch.views.NiceSpinner;

@SuppressLint("NonConstantResourceId")
public class RecordModifyDialog extends Dialog {
    private ClickListener listener;
    @BindView(R.id.spinner_record_result)
    public NiceSpinner spinner;
    /**
     * Holds the constructor's value until yes is pressed, then the spinner's displayed text.
     */
    public String selected;

    public RecordModifyDialog(Context context, String value) {
        super(context, R.style.Dialog_Msg);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_modify_record, null);
        ButterKnife.bind(this, view);
        setContentView(view);
        this.selected = value;
        // Any value equal to neither string maps to index 2; value must be non-null or equals
        // throws.
        int index = 2;
        if (value.equals(StringDecoder.decode("", ""))) {
            index = 0;
        } else if (value.equals(StringDecoder.decode("", ""))) {
            index = 1;
        }
        this.spinner.setSelectedIndex(index);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @OnClick
    public void onClicked(View view) {
        int id = view.getId();
        // Spinner clicks are also routed here by the binding and fall through without effect.
        if (id != R.id.no) {
            if (id == R.id.yes) {
                this.selected = this.spinner.getText().toString();
                // The listener must be set before yes is pressed; yes itself never dismisses.
                this.listener.onConfirm();
                return;
            }
            return;
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        UiUtils.setFullScreen(getWindow());
    }

    public interface ClickListener {
        void onConfirm();
    }
}

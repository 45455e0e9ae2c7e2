/*
 * Shows a modal dialog inflated from dialog_loading and preset with a wait message, whose title,
 * message and yes/no buttons callers can change after construction. The constructor wires the no
 * button to dismiss. setClickListener routes yes clicks to a caller's listener and shows both
 * buttons. showYesOnly makes yes dismiss and hides no. show stretches the window to fill the
 * screen once it is displayed.
 */
package app.dialog.loading;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ralnotix.slots.app.R;

@SuppressLint("NonConstantResourceId")
public class LoadingDialog extends Dialog {
    protected TextView messageView;
    protected TextView titleView;
    protected Button yesButton;
    public Button noButton;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog_Msg);
        // With both back-press and outside-touch cancelling off, the dialog closes only through
        // dismiss, reached from a button or the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Inflated with a null parent; setContentView at the end attaches the view to the dialog's
        // window.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        this.messageView = inflate.findViewById(R.id.loading_dialog_message);
        this.messageView.setText(StringUtils.getString(R.string.wait_message));
        this.titleView = inflate.findViewById(R.id.loading_dialog_title);
        this.yesButton = inflate.findViewById(R.id.loading_dialog_yes);
        this.noButton = inflate.findViewById(R.id.loading_dialog_no);
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialog.this.onNoClick(view);
            }
        });
        setContentView(inflate);
    }

    private void onNoClick(View view) {
        dismiss();
    }

    public void setClickListener(final ClickListener clickListener) {
        // A null listener changes nothing, leaving the existing button handlers and visibility in
        // place.
        if (clickListener != null) {
            this.yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener does not dismiss the dialog itself, so the caller must do so if
                    // needed.
                    clickListener.onClick(view);
                }
            });
            this.noButton.setVisibility(View.VISIBLE);
            this.yesButton.setVisibility(View.VISIBLE);
        }
    }

    public void setMessage(String str) {
        this.messageView.setText(str);
    }

    public void setTitle(String str) {
        this.titleView.setText(str);
    }

    public void showYesOnly() {
        // This replaces any yes handler set by setClickListener, so calling showYesOnly afterwards
        // drops the caller's callback.
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialog.this.onYesClick(view);
            }
        });
        this.yesButton.setVisibility(View.VISIBLE);
        this.noButton.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        // The attributes are changed after super.show, once the window is attached. Clearing the
        // decor padding lets MATCH_PARENT reach the window edges.
        super.show();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
    }

    private void onYesClick(View view) {
        dismiss();
    }

    /**
     * Callback for the yes button, installed through setClickListener.
     */
    public interface ClickListener {
        void onClick(View view);
    }
}

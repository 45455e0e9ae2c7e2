/*
 * Provides a base for dialog fragments that inflate a layout chosen by the subclass, drop the
 * title bar, and size and place their window when started. onCreateView inflates the layout from
 * getLayoutId, hands it to onContentViewCreated, then calls initViews. onStart applies gravity, a
 * transparent background, dim amount, width and height, each taken from an overridable getter.
 * findView searches the stored contentView, so it only works after onCreateView has run.
 * showDialog uses getDialogTag as the fragment tag.
 */
package app.dialog.loading;

import ErrorFactory.StringDecoder;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {
    private static final String TAG = StringDecoder.decoding("", "");
    protected View contentView;

    public abstract void onContentViewCreated(View view);

    private void inflateContentView() {
        this.contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
    }

    public View findView(int id) {
        return this.contentView.findViewById(id);
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature has to be requested before any content is attached to the window,
        // so it comes before inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        inflateContentView();
        onContentViewCreated(this.contentView);
        initViews();
        return this.contentView;
    }

    public float getDimAmount() {
        return 0.2f;
    }

    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return -1;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    protected void initViews() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(getGravity());
        // A transparent window background leaves only what the inflated layout draws itself
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        params.dimAmount = getDimAmount();
        params.width = getDialogWidth();
        // Any height of zero or less, including the default -1, becomes WRAP_CONTENT; for example,
        // a subclass returning 400 gets 400 pixels, while -1 gets wrap rather than match-parent.
        params.height = getDialogHeight() > 0 ? getDialogHeight() : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    protected abstract int getLayoutId();

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getDialogTag());
    }

    public void dismissDialog() {
        dismiss();
    }

    public String getDialogTag() {
        return TAG;
    }
}

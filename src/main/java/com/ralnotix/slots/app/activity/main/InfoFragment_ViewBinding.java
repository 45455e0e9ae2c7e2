/*
 * Binds the fragment's info-screen views to its fields and routes taps on the modify button to its
 * onClicked handler, then releases all of it on unbind. The constructor must run with the inflated
 * root view before the fragment touches any bound field. The binding keeps two pieces of state:
 * the target fragment and the modify button. unbind nulls both, so a second unbind call throws.
 */
package com.ralnotix.slots.app.activity.main;

import strings.StringDecoder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks this binding as already released.
   */
  private InfoFragment target;

  /**
   * Kept here rather than on the fragment because unbind needs it to detach the click listener.
   */
  private View modifyButton;

  /**
   * Each required lookup fails with an exception if source lacks a view with that id or the view
   * is not of the given class, so layout changes must be mirrored here.
   */
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    target.accountName = Utils.findRequiredViewAsType(source, R.id.info_detail_account_text, StringDecoder.decode("", ""), TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.info_detail_account, StringDecoder.decode("", ""), TextView.class);
    target.classText = Utils.findRequiredViewAsType(source, R.id.info_detail_class, StringDecoder.decode("", ""), TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.info_detail_name, StringDecoder.decode("", ""), TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.info_detail_sex, StringDecoder.decode("", ""), TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.info_detail_phone, StringDecoder.decode("", ""), TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.info_detail_email, StringDecoder.decode("", ""), TextView.class);
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.info_detail_face_layout, StringDecoder.decode("", ""), LinearLayout.class);
    target.classLayout = Utils.findRequiredViewAsType(source, R.id.info_detail_class_layout, StringDecoder.decode("", ""), LinearLayout.class);
    target.promptLayout = Utils.findRequiredViewAsType(source, R.id.info_detail_face_prompt, StringDecoder.decode("", ""), LinearLayout.class);
    target.face = Utils.findRequiredViewAsType(source, R.id.info_detail_face, StringDecoder.decode("", ""), ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_info, StringDecoder.decode("", ""), SwipeRefreshLayout.class);
    modifyButton = Utils.findRequiredView(source, R.id.info_detail_modify, StringDecoder.decode("", ""));
    // Debouncing drops repeat clicks that arrive in quick succession, so onClicked runs once per
    // burst of taps.
    modifyButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A repeated unbind reaches this check and throws instead of clearing fields twice.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode("", ""));
    }
    this.target = null;

    target.accountName = null;
    target.account = null;
    target.classText = null;
    target.name = null;
    target.sex = null;
    target.phone = null;
    target.email = null;
    target.faceLayout = null;
    target.classLayout = null;
    target.promptLayout = null;
    target.face = null;
    target.refreshLayout = null;

    // The anonymous listener captures the fragment, so it is detached to stop the button keeping
    // the fragment reachable.
    modifyButton.setOnClickListener(null);
    modifyButton = null;
  }
}

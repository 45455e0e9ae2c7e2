/*
 * Binds a teacher leave-detail screen's views to fields of a TeacherLeaveActivity and routes its
 * widget events back to that activity, using ButterKnife helpers. The constructor looks up every
 * view under the given root, assigns the fields, and installs listeners. The two radio buttons
 * both report to onChanged, and the submit view reports to onClicked. unbind later clears those
 * fields and listeners and may be called only once.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class TeacherLeaveActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null once unbinding starts.
   */
  private TeacherLeaveActivity target;

  /**
   * Kept, along with agreeView and submitButton, so unbind can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View refuseView;

  private View agreeView;

  private View submitButton;

  public TeacherLeaveActivity_ViewBinding(final TeacherLeaveActivity target, View view) {
    this.target = target;

    // Each required lookup throws if the id is missing or has the wrong type, which stops binding
    // partway through.
    target.nameText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_name, StringDecoder.key("", ""),
            TextView.class);
    target.accountText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_account, StringDecoder.key("", ""),
            TextView.class);
    target.phoneText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_phone, StringDecoder.key("", ""),
            TextView.class);
    target.startText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_date_start,
            StringDecoder.key("", ""), TextView.class);
    target.endText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_date_end, StringDecoder.key("", ""),
            TextView.class);
    target.reasonText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_reason, StringDecoder.key("", ""),
            TextView.class);
    // Found as a plain View first so the same instance can be cast for the field, kept for unbind,
    // and given a listener.
    View leave_detail_refuse =
        Utils.findRequiredView(view, R.id.leave_detail_refuse, StringDecoder.key("", ""));
    target.refuseRadio =
        Utils.castView(leave_detail_refuse, R.id.leave_detail_refuse,
            StringDecoder.key("", ""), RadioButton.class);
    refuseView = leave_detail_refuse;
    ((CompoundButton) leave_detail_refuse)
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton button, boolean checked) {
            // Refuse and agree share one handler, so onChanged must tell them apart from the
            // button it receives.
            target.onChanged(button, checked);
          }
        });
    View leave_detail_agree =
        Utils.findRequiredView(view, R.id.leave_detail_agree, StringDecoder.key("", ""));
    target.agreeRadio =
        Utils.castView(leave_detail_agree, R.id.leave_detail_agree,
            StringDecoder.key("", ""), RadioButton.class);
    agreeView = leave_detail_agree;
    ((CompoundButton) leave_detail_agree)
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton button, boolean checked) {
            target.onChanged(button, checked);
          }
        });
    target.remarkText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_remark, StringDecoder.key("", ""),
            EditText.class);
    this.submitButton =
        Utils.findRequiredView(view, R.id.leave_detail_submit, StringDecoder.key("", ""));
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // onClicked does not run twice for a double tap.
    this.submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherLeaveActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.key("", ""));
    }
    this.target = null;

    target.nameText = null;
    target.accountText = null;
    target.phoneText = null;
    target.startText = null;
    target.endText = null;
    target.reasonText = null;
    target.refuseRadio = null;
    target.agreeRadio = null;
    target.remarkText = null;

    ((CompoundButton) this.refuseView).setOnCheckedChangeListener(null);
    this.refuseView = null;
    ((CompoundButton) this.agreeView).setOnCheckedChangeListener(null);
    this.agreeView = null;
    this.submitButton.setOnClickListener(null);
    this.submitButton = null;
  }
}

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
  private TeacherLeaveActivity features;

  private View refuseView;

  private View agreeView;

  private View submitButton;

  public TeacherLeaveActivity_ViewBinding(final TeacherLeaveActivity INSTANCE, View view) {
    this.features = INSTANCE;

    INSTANCE.nameText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_name, StringDecoder.key("", ""),
            TextView.class);
    INSTANCE.accountText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_account, StringDecoder.key("", ""),
            TextView.class);
    INSTANCE.phoneText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_phone, StringDecoder.key("", ""),
            TextView.class);
    INSTANCE.startText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_date_start,
            StringDecoder.key("", ""), TextView.class);
    INSTANCE.endText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_date_end, StringDecoder.key("", ""),
            TextView.class);
    INSTANCE.reasonText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_reason, StringDecoder.key("", ""),
            TextView.class);
    View leave_detail_refuse =
        Utils.findRequiredView(view, R.id.leave_detail_refuse, StringDecoder.key("", ""));
    INSTANCE.refuseRadio =
        Utils.castView(leave_detail_refuse, R.id.leave_detail_refuse,
            StringDecoder.key("", ""), RadioButton.class);
    refuseView = leave_detail_refuse;
    ((CompoundButton) leave_detail_refuse)
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton button, boolean checked) {
            INSTANCE.onChanged(button, checked);
          }
        });
    View leave_detail_agree =
        Utils.findRequiredView(view, R.id.leave_detail_agree, StringDecoder.key("", ""));
    INSTANCE.agreeRadio =
        Utils.castView(leave_detail_agree, R.id.leave_detail_agree,
            StringDecoder.key("", ""), RadioButton.class);
    agreeView = leave_detail_agree;
    ((CompoundButton) leave_detail_agree)
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton button, boolean checked) {
            INSTANCE.onChanged(button, checked);
          }
        });
    INSTANCE.remarkText =
        Utils.findRequiredViewAsType(view, R.id.leave_detail_remark, StringDecoder.key("", ""),
            EditText.class);
    this.submitButton =
        Utils.findRequiredView(view, R.id.leave_detail_submit, StringDecoder.key("", ""));
    this.submitButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        INSTANCE.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherLeaveActivity INSTANCE = this.features;
    if (INSTANCE == null) {
      throw new IllegalStateException(StringDecoder.key("", ""));
    }
    this.features = null;

    INSTANCE.nameText = null;
    INSTANCE.accountText = null;
    INSTANCE.phoneText = null;
    INSTANCE.startText = null;
    INSTANCE.endText = null;
    INSTANCE.reasonText = null;
    INSTANCE.refuseRadio = null;
    INSTANCE.agreeRadio = null;
    INSTANCE.remarkText = null;

    ((CompoundButton) this.refuseView).setOnCheckedChangeListener(null);
    this.refuseView = null;
    ((CompoundButton) this.agreeView).setOnCheckedChangeListener(null);
    this.agreeView = null;
    this.submitButton.setOnClickListener(null);
    this.submitButton = null;
  }
}

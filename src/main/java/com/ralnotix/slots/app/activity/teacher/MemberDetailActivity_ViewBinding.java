package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  private MemberDetailActivity features;

  private View deleteButton;

  public MemberDetailActivity_ViewBinding(MemberDetailActivity StudentCourseInfoTarget,
      View view) {
    this.features = StudentCourseInfoTarget;

    StudentCourseInfoTarget.studentClass = Utils.findRequiredViewAsType(view, R.id.member_detail_class, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentName = Utils.findRequiredViewAsType(view, R.id.member_detail_name, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentAccount = Utils.findRequiredViewAsType(view, R.id.member_detail_account, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentSex = Utils.findRequiredViewAsType(view, R.id.member_detail_sex, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentPhone = Utils.findRequiredViewAsType(view, R.id.member_detail_phone, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentEmail = Utils.findRequiredViewAsType(view, R.id.member_detail_email, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentJoin = Utils.findRequiredViewAsType(view, R.id.member_detail_join_time, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentFace = Utils.findRequiredViewAsType(view, R.id.member_detail_face, StringDecoder.key("", ""), ImageView.class);
    StudentCourseInfoTarget.prompt = Utils.findRequiredViewAsType(view, R.id.member_detail_face_prompt, StringDecoder.key("", ""), TextView.class);
    this.deleteButton = Utils.findRequiredView(view, R.id.member_detail_delete, StringDecoder.key("", ""));
    (this.deleteButton).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        StudentCourseInfoTarget.onClicked(view1);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailActivity activity = this.features;
    if (activity == null) {
      throw new IllegalStateException(StringDecoder.key("", ""));
    }
    this.features = null;
    activity.studentClass = null;
    activity.studentName = null;
    activity.studentAccount = null;
    activity.studentSex = null;
    activity.studentPhone = null;
    activity.studentEmail = null;
    activity.studentJoin = null;
    activity.studentFace = null;
    activity.prompt = null;

    this.deleteButton.setOnClickListener(null);
    this.deleteButton = null;
  }
}

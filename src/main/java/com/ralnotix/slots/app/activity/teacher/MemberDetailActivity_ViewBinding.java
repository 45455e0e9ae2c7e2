package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import bindings.ViewFinder;
import bindings.DebouncedClickListener;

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

    StudentCourseInfoTarget.studentClass = ViewFinder.requireViewAs(view, R.id.member_detail_class, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentName = ViewFinder.requireViewAs(view, R.id.member_detail_name, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentAccount = ViewFinder.requireViewAs(view, R.id.member_detail_account, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentSex = ViewFinder.requireViewAs(view, R.id.member_detail_sex, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentPhone = ViewFinder.requireViewAs(view, R.id.member_detail_phone, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentEmail = ViewFinder.requireViewAs(view, R.id.member_detail_email, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentJoin = ViewFinder.requireViewAs(view, R.id.member_detail_join_time, StringDecoder.key("", ""), TextView.class);
    StudentCourseInfoTarget.studentFace = ViewFinder.requireViewAs(view, R.id.member_detail_face, StringDecoder.key("", ""), ImageView.class);
    StudentCourseInfoTarget.prompt = ViewFinder.requireViewAs(view, R.id.member_detail_face_prompt, StringDecoder.key("", ""), TextView.class);
    this.deleteButton = ViewFinder.requireView(view, R.id.member_detail_delete, StringDecoder.key("", ""));
    (this.deleteButton).setOnClickListener(new DebouncedClickListener() {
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

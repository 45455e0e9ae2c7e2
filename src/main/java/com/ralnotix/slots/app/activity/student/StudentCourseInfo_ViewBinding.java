/*
 * Binds a StudentCourseInfo's six text fields and its delete button to views found by id under the
 * given root view, and later releases them. The constructor assigns each looked-up view to the
 * target. It then sends clicks on the delete view to target.onClicked through a debouncing
 * listener. unbind nulls those fields, detaches the listener and drops the target, so it works
 * once and throws on a second call.
 */
package com.ralnotix.slots.app.activity.student;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class StudentCourseInfo_ViewBinding implements Unbinder {
  private StudentCourseInfo target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View deleteView;

  public StudentCourseInfo_ViewBinding(final StudentCourseInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from source or the view is not a TextView,
    // so a layout mismatch surfaces here at bind time.
    target.courseName = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_name, StringDecoder.decode("", ""), TextView.class);
    target.courseCode = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_code, StringDecoder.decode("", ""), TextView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_teacher_name, StringDecoder.decode("", ""), TextView.class);
    target.teacherPhone = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_teacher_phone, StringDecoder.decode("", ""), TextView.class);
    target.teacherEmail = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_teacher_email, StringDecoder.decode("", ""), TextView.class);
    target.courseIntroduce = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_introduce, StringDecoder.decode("", ""), TextView.class);
    view = Utils.findRequiredView(source, R.id.student_course_info_delete, StringDecoder.decode("", ""));
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudentCourseInfo target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.courseName = null;
    target.courseCode = null;
    target.teacherName = null;
    target.teacherPhone = null;
    target.teacherEmail = null;
    target.courseIntroduce = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}

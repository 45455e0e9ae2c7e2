/*
 * ButterKnife binding for TeacherCourseTotal: the constructor finds three required views in the
 * inflated layout and stores them into the fragment's fields, and unbind clears them again. unbind
 * works once per binding; a second call finds the target already cleared and throws
 * IllegalStateException.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class TeacherCourseTotal_ViewBinding implements Unbinder {

  private TeacherCourseTotal target;

  public TeacherCourseTotal_ViewBinding(TeacherCourseTotal target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the third
    // argument is the description used in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_teacher_total, StringDecoder.getString("", ""), SwipeRefreshLayout.class);
    target.totalLayout = Utils.findRequiredViewAsType(source, R.id.teacher_course_total_layout, StringDecoder.getString("", ""), LinearLayout.class);
    target.notFoundLayout = Utils.findRequiredViewAsType(source, R.id.content_not_found_layout, StringDecoder.getString("", ""), LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherCourseTotal target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.getString("", ""));
    // The target is cleared before the fields so any later unbind call hits the exception above.
    this.target = null;

    target.refreshLayout = null;
    target.totalLayout = null;
    target.notFoundLayout = null;
  }
}

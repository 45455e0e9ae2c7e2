/*
 * Binds the refresh layout and not-found panel of a TeacherCourseMember from its inflated view and
 * clears them on unbind. Each view is required by id and type, so a missing or mismatched view
 * fails at construction.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class TeacherCourseMember_ViewBinding implements Unbinder {

  private TeacherCourseMember target;

  public TeacherCourseMember_ViewBinding(TeacherCourseMember target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_teacher_member, StringDecoder.getString("", ""), SwipeRefreshLayout.class);
    target.notFoundLayout = Utils.findRequiredViewAsType(source, R.id.content_not_found_layout, StringDecoder.getString("", ""), LinearLayout.class);
  }

  @Override
  public void unbind() {
    TeacherCourseMember target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.getString("", ""));
    // Clearing the target before nulling the fields makes any repeated unbind throw instead of
    // silently passing.
    this.target = null;

    target.refreshLayout = null;
    target.notFoundLayout = null;
  }
}

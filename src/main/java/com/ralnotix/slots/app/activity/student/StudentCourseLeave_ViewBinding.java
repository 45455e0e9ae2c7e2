/*
 * Connects a StudentCourseLeave's swipe-refresh layout, empty-content layout and create button to
 * views found by id under the given root, and undoes that in unbind. Clicks on the create view
 * reach target.onClicked through a debouncing listener. unbind nulls the fields and removes the
 * listener, and throws if it was already called.
 */
package com.ralnotix.slots.app.activity.student;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class StudentCourseLeave_ViewBinding implements Unbinder {
  private StudentCourseLeave target;

  private View createView;

  public StudentCourseLeave_ViewBinding(final StudentCourseLeave target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_student_leave, StringDecoder.decode("", ""), SwipeRefreshLayout.class);
    target.notFoundLayout = Utils.findRequiredViewAsType(source, R.id.content_not_found_layout, StringDecoder.decode("", ""), LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.student_leave_create, StringDecoder.decode("", ""));
    createView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StudentCourseLeave target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.refreshLayout = null;
    target.notFoundLayout = null;

    // Clearing the listener drops its captured reference to target, so the view no longer holds
    // the screen object.
    createView.setOnClickListener(null);
    createView = null;
  }
}

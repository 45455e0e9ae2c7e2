/*
 * Binds a TeacherCourseAttend's refresh layout, search box and not-found layout to views found by
 * id under a given root view, and sends clicks on the create view to the activity's onClicked.
 * unbind nulls those fields and the listener. It must follow construction and throws if called
 * again, because it clears target on the first call.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class TeacherCourseAttend_ViewBinding implements Unbinder {
  private TeacherCourseAttend target;

  private View createButton;

  public TeacherCourseAttend_ViewBinding(TeacherCourseAttend target,
      View view) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the named type.
    target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_teacher_attend, StringDecoder.key("", ""), SwipeRefreshLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(view, R.id.search, StringDecoder.key("", ""), EditText.class);
    target.notFoundLayout = Utils.findRequiredViewAsType(view, R.id.content_not_found_layout, StringDecoder.key("", ""), LinearLayout.class);
    // Kept as a field only so unbind can remove its listener.
    this.createButton = Utils.findRequiredView(view, R.id.attend_create_button, StringDecoder.key("", ""));
    (this.createButton).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view1) {
        target.onClicked(view1);
      }
    });
  }

  @Override
  public void unbind() {
    TeacherCourseAttend attend = this.target;
    if (attend == null) {
      throw new IllegalStateException(StringDecoder.key("", ""));
    }
    this.target = null;
    attend.refreshLayout = null;
    attend.searchEdit = null;
    attend.notFoundLayout = null;

    // Detaching the listener ends the anonymous listener's reference to the activity.
    this.createButton.setOnClickListener(null);
    this.createButton = null;
  }
}

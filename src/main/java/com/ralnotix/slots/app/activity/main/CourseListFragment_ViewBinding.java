package com.ralnotix.slots.app.activity.main;

import strings.AppMenu;

import views.ViewClickListener;
import views.ViewFinder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;
  private View createButton;

  public CourseListFragment_ViewBinding(final CourseListFragment StudentCourseInfoTarget, View source) {
    this.target = StudentCourseInfoTarget;

    StudentCourseInfoTarget.refreshLayout = ViewFinder.findViewAsType(source, R.id.fragment_course_refresh, AppMenu.key("", ""), SwipeRefreshLayout.class);
    StudentCourseInfoTarget.promptText = ViewFinder.findViewAsType(source, R.id.course_list_prompt, AppMenu.key("", ""), TextView.class);
    StudentCourseInfoTarget.searchEdit = ViewFinder.findViewAsType(source, R.id.search, AppMenu.key("", ""), EditText.class);
    StudentCourseInfoTarget.notFoundLayout = ViewFinder.findViewAsType(source, R.id.content_not_found_layout, AppMenu.key("", ""), LinearLayout.class);
    View view1;
    view1 = ViewFinder.findView(source, R.id.course_create_button, AppMenu.key("", ""));
    view1.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View arg0) {
        StudentCourseInfoTarget.onClicked(arg0);
      }
    });
    createButton = view1;
  }

  @Override
  public void unbind() {
    CourseListFragment target = this.target;
    if (target == null) throw new IllegalStateException(AppMenu.key("", ""));
    this.target = null;

    target.refreshLayout = null;
    target.promptText = null;
    target.searchEdit = null;
    target.notFoundLayout = null;

    createButton.setOnClickListener(null);
    createButton = null;
  }
}

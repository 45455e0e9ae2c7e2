/*
 * Binds the course list fragment's refresh layout, prompt text, search field and not-found layout
 * into the target's fields. Clicks on the create button reach target.onClicked through a
 * debouncing listener. The button view is kept so unbind can drop its listener, and unbind throws
 * if called again.
 */
package com.ralnotix.slots.app.activity.main;

import strings.AppMenu;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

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

  /**
   * The click listener captures target, so the fragment stays reachable from the button until
   * unbind removes that listener.
   */
  public CourseListFragment_ViewBinding(final CourseListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_course_refresh, AppMenu.key("", ""), SwipeRefreshLayout.class);
    target.promptText = Utils.findRequiredViewAsType(source, R.id.course_list_prompt, AppMenu.key("", ""), TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search, AppMenu.key("", ""), EditText.class);
    target.notFoundLayout = Utils.findRequiredViewAsType(source, R.id.content_not_found_layout, AppMenu.key("", ""), LinearLayout.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.course_create_button, AppMenu.key("", ""));
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap calls onClicked only once.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View arg0) {
        target.onClicked(arg0);
      }
    });
    createButton = view1;
  }

  @Override
  public void unbind() {
    CourseListFragment target = this.target;
    // Throws on a repeated unbind, since the first call set target to null.
    if (target == null) throw new IllegalStateException(AppMenu.key("", ""));
    this.target = null;

    target.refreshLayout = null;
    target.promptText = null;
    target.searchEdit = null;
    target.notFoundLayout = null;

    // Detaching the listener keeps clicks from reaching a fragment whose bound fields are now
    // null.
    createButton.setOnClickListener(null);
    createButton = null;
  }
}

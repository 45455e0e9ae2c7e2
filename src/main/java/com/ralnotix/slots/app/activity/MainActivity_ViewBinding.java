/*
 * Binds MainActivity's title view and drawer layout from a source view; unbind clears both fields
 * so the activity no longer refers to those views.
 */
package com.ralnotix.slots.app.activity;

import decoder.StringDecoder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup takes the view id, a description string and the expected class of the view.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.action_bar_title, StringDecoder.decode("", ""), TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout_teacher, StringDecoder.decode("", ""), DrawerLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.titleText = null;
    target.drawerLayout = null;
  }
}

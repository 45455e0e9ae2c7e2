/*
 * Binds views from a ModifyInfo layout into the target's fields and forwards check changes from
 * the male and female compound buttons to target.onCheckChanged. The constructor looks up each
 * view in source and assigns it to the target. It keeps the two button views so unbind can detach
 * their listeners later. Call unbind at most once: it drops the target, nulls every bound field
 * and removes both listeners.
 */
package com.ralnotix.slots.app.activity;

import strings.AppMenu;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class ModifyInfo_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; null afterwards marks this binding as released.
   */
  private ModifyInfo target;
  /**
   * Kept only so unbind can remove the listener set on this button.
   */
  private View maleView;
  private View femaleView;

  public ModifyInfo_ViewBinding(ModifyInfo target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type, so the layout must contain every id used here.
    target.classText = Utils.findRequiredViewAsType(source, R.id.info_detail_class, AppMenu.key("", ""), EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.info_detail_name, AppMenu.key("", ""), EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.info_detail_phone, AppMenu.key("", ""), EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.info_detail_email, AppMenu.key("", ""), EditText.class);
    target.faceLayout = Utils.findRequiredViewAsType(source, R.id.face_layout, AppMenu.key("", ""), LinearLayout.class);
    target.classLayout = Utils.findRequiredViewAsType(source, R.id.info_detail_class_layout, AppMenu.key("", ""), LinearLayout.class);
    target.face = Utils.findRequiredViewAsType(source, R.id.info_detail_face, AppMenu.key("", ""), ImageView.class);
    View view1;
    view1 = Utils.findRequiredView(source, R.id.male, AppMenu.key("", ""));

    ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // Both buttons share this handler, so onCheckChanged must tell them apart by the button
        // passed in.
        target.onCheckChanged(arg0, arg1);
      }
    });
    maleView = view1;
    // view1 is reused for the female button; maleView already holds the previous view.
    view1 = Utils.findRequiredView(source, R.id.female, AppMenu.key("", ""));

    ((CompoundButton)view1).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        target.onCheckChanged(arg0, arg1);
      }
    });
    femaleView = view1;
  }

  @Override
  public void unbind() {
    ModifyInfo target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException(AppMenu.key("", ""));
    this.target = null;

    target.classText = null;
    target.name = null;
    target.phone = null;
    target.email = null;
    target.faceLayout = null;
    target.classLayout = null;
    target.face = null;

    ((CompoundButton)maleView).setOnCheckedChangeListener(null);
    maleView = null;
    ((CompoundButton)femaleView).setOnCheckedChangeListener(null);
    femaleView = null;
  }
}

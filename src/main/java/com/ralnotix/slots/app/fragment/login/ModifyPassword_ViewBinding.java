/*
 * Binds the views of a password-change screen into a ModifyPassword instance. Four text fields are
 * looked up and assigned to its fields. Two radio buttons forward check changes to onRadioCheck,
 * and the submit button forwards clicks to onClicked. The constructor does all the binding at
 * once. unbind reverses it by clearing the target's view fields and every listener it installed.
 */
package com.ralnotix.slots.app.fragment.login;

import decoding.StringDecoder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class ModifyPassword_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already released.
   */
  private ModifyPassword target;

  private View teacherRadio;

  private View studentRadio;

  private View submitButton;

  public ModifyPassword_ViewBinding(final ModifyPassword target, View source) {
    this.target = target;

    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.modify_password_account, StringDecoder.decode("", ""), EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.modify_password_phone, StringDecoder.decode("", ""), EditText.class);
    target.oldPasswordEdit = Utils.findRequiredViewAsType(source, R.id.modify_password_old_password, StringDecoder.decode("", ""), EditText.class);
    target.newPasswordEdit = Utils.findRequiredViewAsType(source, R.id.modify_password_new_password, StringDecoder.decode("", ""), EditText.class);
    View view;
    // findRequiredView fails when the id is missing. The view is then cast to CompoundButton, so a
    // view of another type throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.modify_password_teacher, StringDecoder.decode("", ""));
    teacherRadio = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_password_student, StringDecoder.decode("", ""));
    studentRadio = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onRadioCheck(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_password_submit, StringDecoder.decode("", ""));
    submitButton = view;
    // Butterknife's debouncing listener ignores clicks that come in quick succession, so a double
    // tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPassword target = this.target;
    // A second unbind call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode("", ""));
    this.target = null;

    target.accountEdit = null;
    target.phoneEdit = null;
    target.oldPasswordEdit = null;
    target.newPasswordEdit = null;

    ((CompoundButton) teacherRadio).setOnCheckedChangeListener(null);
    teacherRadio = null;
    ((CompoundButton) studentRadio).setOnCheckedChangeListener(null);
    studentRadio = null;
    // As with the radio buttons, the listener is detached so the view keeps no callback into the
    // released target.
    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}

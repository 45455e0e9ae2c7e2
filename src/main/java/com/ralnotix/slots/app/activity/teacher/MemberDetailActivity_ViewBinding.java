/*
 * Binds views found by id under a given root view into fields of a MemberDetailActivity, and sends
 * clicks on the delete view to the activity's onClicked. The constructor must run before the
 * activity reads those fields. unbind then nulls every field it set and removes the listener.
 * unbind works only once: it clears target first, so a second call finds null and throws.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class MemberDetailActivity_ViewBinding implements Unbinder {
  private MemberDetailActivity target;

  private View deleteButton;

  public MemberDetailActivity_ViewBinding(MemberDetailActivity target,
      View view) {
    this.target = target;

    // findRequiredViewAsType looks up the id under view and casts the result to the given class,
    // so each id must exist in the layout with a matching widget type or binding fails here.
    target.studentClass = Utils.findRequiredViewAsType(view, R.id.member_detail_class, StringDecoder.key("", ""), TextView.class);
    target.studentName = Utils.findRequiredViewAsType(view, R.id.member_detail_name, StringDecoder.key("", ""), TextView.class);
    target.studentAccount = Utils.findRequiredViewAsType(view, R.id.member_detail_account, StringDecoder.key("", ""), TextView.class);
    target.studentSex = Utils.findRequiredViewAsType(view, R.id.member_detail_sex, StringDecoder.key("", ""), TextView.class);
    target.studentPhone = Utils.findRequiredViewAsType(view, R.id.member_detail_phone, StringDecoder.key("", ""), TextView.class);
    target.studentEmail = Utils.findRequiredViewAsType(view, R.id.member_detail_email, StringDecoder.key("", ""), TextView.class);
    target.studentJoin = Utils.findRequiredViewAsType(view, R.id.member_detail_join_time, StringDecoder.key("", ""), TextView.class);
    target.studentFace = Utils.findRequiredViewAsType(view, R.id.member_detail_face, StringDecoder.key("", ""), ImageView.class);
    target.prompt = Utils.findRequiredViewAsType(view, R.id.member_detail_face_prompt, StringDecoder.key("", ""), TextView.class);
    // The delete view is held in a field only so unbind can later detach its listener.
    this.deleteButton = Utils.findRequiredView(view, R.id.member_detail_delete, StringDecoder.key("", ""));
    (this.deleteButton).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
      // rapid repeated taps reach onClicked once.
      @Override
      public void doClick(View view1) {
        target.onClicked(view1);
      }
    });
  }

  @Override
  public void unbind() {
    MemberDetailActivity activity = this.target;
    if (activity == null) {
      throw new IllegalStateException(StringDecoder.key("", ""));
    }
    // Clearing target before the fields makes any later unbind call fail the null check above.
    this.target = null;
    activity.studentClass = null;
    activity.studentName = null;
    activity.studentAccount = null;
    activity.studentSex = null;
    activity.studentPhone = null;
    activity.studentEmail = null;
    activity.studentJoin = null;
    activity.studentFace = null;
    activity.prompt = null;

    // Removing the listener drops the anonymous listener's reference to the activity along with
    // the view's hold on it.
    this.deleteButton.setOnClickListener(null);
    this.deleteButton = null;
  }
}

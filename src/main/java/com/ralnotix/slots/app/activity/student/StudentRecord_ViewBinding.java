/*
 * Binds eleven views from an inflated layout to fields of a StudentRecord and releases them again.
 * The constructor resolves each view by resource id and casts it to the requested class, and
 * unbind drops the record and nulls each of those fields, so the views are no longer reachable
 * through the record.
 */
package com.ralnotix.slots.app.activity.student;

import ErrorFactory.StringDecoder;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class StudentRecord_ViewBinding implements Unbinder {
  private StudentRecord target;

  /**
   * Every lookup is required: a missing id or a view of another class makes Utils throw, leaving
   * the record partly bound with the fields set before the failure.
   */
  public StudentRecord_ViewBinding(StudentRecord record, View view) {
    this.target = record;
    record.nameText = Utils.findRequiredViewAsType(view,  R.id.student_record_name, StringDecoder.key("", ""), TextView.class);
    record.accountText = Utils.findRequiredViewAsType(view,  R.id.student_record_account, StringDecoder.key("", ""), TextView.class);
    record.locationText = Utils.findRequiredViewAsType(view,  R.id.student_record_location, StringDecoder.key("", ""), TextView.class);
    record.startText = Utils.findRequiredViewAsType(view,  R.id.student_record_start_time, StringDecoder.key("", ""), TextView.class);
    record.endText = Utils.findRequiredViewAsType(view,  R.id.student_record_end_time, StringDecoder.key("", ""), TextView.class);
    record.myTimeText = Utils.findRequiredViewAsType(view,  R.id.student_record_my_time, StringDecoder.key("", ""), TextView.class);
    record.myLocationText = Utils.findRequiredViewAsType(view,  R.id.student_record_my_location, StringDecoder.key("", ""), TextView.class);
    record.detailLayout = Utils.findRequiredViewAsType(view,  R.id.student_record_detail_layout, StringDecoder.key("", ""), LinearLayout.class);
    record.resultText = Utils.findRequiredViewAsType(view,  R.id.student_record_result, StringDecoder.key("", ""), TextView.class);
    record.faceImage = Utils.findRequiredViewAsType(view,  R.id.student_record_face, StringDecoder.key("", ""), ImageView.class);
    record.faceLayout = Utils.findRequiredViewAsType(view,  R.id.face_layout, StringDecoder.key("", ""), LinearLayout.class);
  }
  
  @Override
  public void unbind() {
    StudentRecord record = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (record == null) {
      throw new IllegalStateException(StringDecoder.key("", ""));
    }
    // Clearing target before the fields means any later call hits the check above, even though
    // this call completes.
    this.target = null;
    record.nameText = null;
    record.accountText = null;
    record.locationText = null;
    record.startText = null;
    record.endText = null;
    record.myTimeText = null;
    record.myLocationText = null;
    record.detailLayout = null;
    record.resultText = null;
    record.faceImage = null;
    record.faceLayout = null;
  }
}

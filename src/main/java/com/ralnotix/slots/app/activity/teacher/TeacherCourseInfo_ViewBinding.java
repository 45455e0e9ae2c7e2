/*
 * Binds a TeacherCourseInfo's six text views and two clickable views from a given root view, and
 * releases them again. The constructor looks each view up by id through Butter Knife's
 * required-view helpers, which throw if the id is absent from the layout. The modify and delete
 * views both route clicks to the same target.onClicked, so that handler must tell them apart by
 * the view it receives. unbind is meant to run once after construction.
 */
package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class TeacherCourseInfo_ViewBinding implements Unbinder{
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * unbound.
     */
    private TeacherCourseInfo target;
    /**
     * Kept only so unbind can detach the click listeners it installed.
     */
    private View modifyView;
    private View deleteView;

    public TeacherCourseInfo_ViewBinding(final TeacherCourseInfo target, View source) {
        this.target = target;

        View view;
        target.courseName = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_name,
               StringDecoder.key("", ""), TextView.class);
        target.courseCode = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_code,
               StringDecoder.key("", ""), TextView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_teacher_name,
               StringDecoder.key("", ""), TextView.class);
        target.teacherPhone = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_teacher_phone,
               StringDecoder.key("", ""), TextView.class);
        target.teacherEmail = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_teacher_email,
               StringDecoder.key("", ""), TextView.class);
        target.courseIntroduce = Utils.findRequiredViewAsType(source, R.id.teacher_course_info_introduce,
               StringDecoder.key("", ""), TextView.class);
        view = Utils.findRequiredView(source, R.id.teacher_course_info_modify,
               StringDecoder.key("", ""));
        this.modifyView = view;
        // Butter Knife's debouncing listener ignores further clicks until the current one has been
        // dispatched, so rapid taps on modify or delete do not fire the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.teacher_course_info_delete,
               StringDecoder.key("", ""));
        this.deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TeacherCourseInfo target = this.target;
        // A second unbind finds the target already cleared and throws instead of silently doing
        // nothing.
        if (target == null)
        {
            throw new IllegalStateException(StringDecoder.key("", ""));
        }
        this.target = null;

        target.courseName = null;
        target.courseCode = null;
        target.teacherName = null;
        target.teacherPhone = null;
        target.teacherEmail = null;
        target.courseIntroduce = null;

        // Listeners are removed before the references are dropped so the views stop holding the
        // anonymous listeners, which capture the fragment or activity target.
        this.modifyView.setOnClickListener(null);
        this.modifyView = null;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
    }
}

package com.ralnotix.slots.app.activity.teacher;

import ErrorFactory.StringDecoder;

import binding.BinderStub;
import binding.ViewFinder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralnotix.slots.app.R;

public class TeacherCourseInfo_ViewBinding implements Unbinder{
    private TeacherCourseInfo target;
    private View modifyView;
    private View deleteView;

    public TeacherCourseInfo_ViewBinding(final TeacherCourseInfo target, View source) {
        this.target = target;

        View view;
        target.courseName = ViewFinder.findViewAsType(source, R.id.teacher_course_info_name,
               StringDecoder.key("", ""), TextView.class);
        target.courseCode = ViewFinder.findViewAsType(source, R.id.teacher_course_info_code,
               StringDecoder.key("", ""), TextView.class);
        target.teacherName = ViewFinder.findViewAsType(source, R.id.teacher_course_info_teacher_name,
               StringDecoder.key("", ""), TextView.class);
        target.teacherPhone = ViewFinder.findViewAsType(source, R.id.teacher_course_info_teacher_phone,
               StringDecoder.key("", ""), TextView.class);
        target.teacherEmail = ViewFinder.findViewAsType(source, R.id.teacher_course_info_teacher_email,
               StringDecoder.key("", ""), TextView.class);
        target.courseIntroduce = ViewFinder.findViewAsType(source, R.id.teacher_course_info_introduce,
               StringDecoder.key("", ""), TextView.class);
        view = ViewFinder.findView(source, R.id.teacher_course_info_modify,
               StringDecoder.key("", ""));
        this.modifyView = view;
        view.setOnClickListener(new BinderStub() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
        view = ViewFinder.findView(source, R.id.teacher_course_info_delete,
               StringDecoder.key("", ""));
        this.deleteView = view;
        view.setOnClickListener(new BinderStub() {
            @Override
            public void doClick(View clickedView) {
                target.onClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        TeacherCourseInfo target = this.target;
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

        this.modifyView.setOnClickListener(null);
        this.modifyView = null;
        this.deleteView.setOnClickListener(null);
        this.deleteView = null;
    }
}

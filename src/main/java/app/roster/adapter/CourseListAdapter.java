/*
 * Shows courses as RecyclerView rows, each with a teacher name, a course name and a rounded
 * avatar. The avatar is loaded with Picasso from a decoded prefix plus the course's avatar path.
 * onCreateViewHolder inflates a row, and ViewHolder looks up its three views once.
 * onBindViewHolder fills those views by position and sets a click handler that hands the row's
 * course to openCourse. The adapter keeps the list reference it was given, so the count and
 * binding follow whatever that list holds.
 */
package app.roster.adapter;

import app.util.App;
import app.util.RoundedCornersTransformation;
import strings.StringDecoder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.CourseList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<CourseListAdapter.ViewHolder> {
    /**
     * Item count comes from this list's size, and adapter positions index into it directly.
     */
    private List<CourseList> courses;

    public CourseListAdapter(List<CourseList> courses) {
        this.courses = courses;
    }

    // Picks the activity action from the stored role and opens it with the course attached
    private static void openCourse(CourseList course, View v) {
        SharedPreferences preferences = v.getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE);
        // A missing role gives the empty default instead of null, so the comparison below can run
        // without a null check.
        String roleId = preferences.getString(StringDecoder.decode("", ""), "");
        Intent openCourseIntent = new Intent();
        if (roleId.equals(StringDecoder.decode("", ""))) {
            openCourseIntent.setAction(StringDecoder.decode("", ""));
        } else {
            openCourseIntent.setAction(StringDecoder.decode("", ""));
        }
        Bundle bundle = new Bundle();
        // The course goes in as a Serializable extra, so the opened activity reads it back from
        // the bundle under the same key.
        bundle.putSerializable(StringDecoder.decode("", ""), course);
        openCourseIntent.putExtras(bundle);
        // The intent sets only an action, so the system chooses which activity handles it.
        v.getContext().startActivity(openCourseIntent);
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final CourseList course = courses.get(i);
        holder.teacherNameText.setText(course.getUserName());
        holder.courseNameText.setText(course.getCourseName());
        String course_avatar = course.getCourseAvatar();

        // fit() sizes the image to the measured ImageView, and the network error drawable replaces
        // it if loading fails.
        Picasso.with(App.getContext())
                .load(StringDecoder.decode("", "") + course_avatar)
                .fit()
                .transform(new RoundedCornersTransformation(30.0f))
                .error(R.drawable.ic_net_error)
                .into(holder.avatarImage);

        // The lambda captures this bind's course, so a recycled holder always opens its current
        // item.
        holder.itemView.setOnClickListener(view -> openCourse(course, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.recycler_course_list, viewGroup, false);

        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public ImageView avatarImage;
        public TextView courseNameText;
        public TextView teacherNameText;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            avatarImage = view.findViewById(R.id.course_list_avatar);
            courseNameText = view.findViewById(R.id.course_list_course_name);
            teacherNameText = view.findViewById(R.id.course_list_teacher_name);
        }
    }
}

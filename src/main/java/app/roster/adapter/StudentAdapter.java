/*
 * Lists the students in a RecyclerView, showing each one's name and account. On every bind, a
 * string from SharedPreferences is compared with a decoded value. When they match, a click opens
 * the student in another activity with the record and course id attached; otherwise the row's
 * arrow icon is hidden.
 */
package app.roster.adapter;

import app.text.StringDecoder;
import app.util.App;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotix.slots.app.R;
import com.ralnotix.slots.app.data.Student;

import java.util.List;

public class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.TeacherMemberViewHolder> {

    private List<Student> students;
    /**
     * Only passed on to the opened activity as an extra, and may be null.
     */
    private Integer courseId;

    public StudentAdapter(List<Student> students, Integer courseId) {
        this.students = students;
        this.courseId = courseId;
    }

    /**
     * Builds an intent from a decoded action string, with the student serialized into a bundle and
     * the course id added as a separate extra.
     */
    private void openStudent(Student student, View view) {
        Intent intent = new Intent(StringDecoder.decode("", ""));
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode("", ""), student);
        intent.putExtras(bundle);
        // With an Integer argument Java picks the Serializable overload of putExtra, so the id is
        // stored boxed and a null id does not throw here.
        intent.putExtra(StringDecoder.decode("", ""), courseId);
        view.getContext().startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StudentAdapter.TeacherMemberViewHolder holder, int position) {
        Student student = students.get(position);
        holder.nameText.setText(student.getStudentName());
        holder.accountText.setText(student.getStudentAccount());
        // The preference is read again on every bind, so a change made while the list is on screen
        // takes effect as rows are rebound. A missing key reads as an empty string, not null.
        String current = App.getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
                .getString(StringDecoder.decode("", ""), "");
        // Rows open the student only when the stored preference matches; otherwise the arrow is hidden
        if (current.equals(StringDecoder.decode("", ""))) {
            holder.itemView.setOnClickListener(v -> openStudent(student, v));
        } else {
            // With no match the row gets no click listener, and hiding the arrow keeps it from
            // looking clickable.
            holder.arrowImage.setVisibility(View.GONE);

        }

    }

    @NonNull
    @Override
    public StudentAdapter.TeacherMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_teacher_member_item, parent, false);
        return new TeacherMemberViewHolder(view);
    }

    public class TeacherMemberViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public TextView accountText;
        public TextView nameText;
        public ImageView arrowImage;

        public TeacherMemberViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            accountText = itemView.findViewById(R.id.teacher_member_item_account);
            nameText = itemView.findViewById(R.id.teacher_member_item_name);
            // All three lookups use ids from recycler_teacher_member_item, the layout inflated in
            // onCreateViewHolder.
            arrowImage = itemView.findViewById(R.id.member_arrow_right);
        }

    }

}

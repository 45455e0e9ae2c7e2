// Stand-in for NiceSpinner (org.angmarch.views, not served): a text view showing one of the
// entries of the framework attribute android:entries, with a popup list to pick another.
// Only the members the app calls. Own code.
package org.angmarch.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

public class NiceSpinner extends AppCompatTextView {

    private CharSequence[] entries;
    private int selectedIndex;

    public NiceSpinner(Context context) {
        this(context, null);
    }

    public NiceSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        entries = a.getTextArray(0);
        a.recycle();
        if (entries != null && entries.length > 0) {
            setText(entries[0]);
        }
    }

    public void setSelectedIndex(int index) {
        if (entries == null) {
            return;
        }
        if (index < 0 || index >= entries.length) {
            throw new IllegalArgumentException();
        }
        selectedIndex = index;
        setText(entries[index]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && entries != null) {
            ListPopupWindow popup = new ListPopupWindow(getContext());
            popup.setAnchorView(this);
            popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, entries));
            popup.setOnItemClickListener((parent, view, position, id) -> {
                setSelectedIndex(position);
                popup.dismiss();
            });
            popup.show();
        }
        return super.onTouchEvent(event);
    }
}

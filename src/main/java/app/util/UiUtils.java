package app.util;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotix.slots.app.R;
import com.blankj.utilcode.util.ColorUtils;

public class UiUtils {
  /**
   * Set the default ActionBar title and onClick listener to close
   * @param a The activity involved
   * @param title The title of the ActionBar
   */
  public static void setActionBarTitle(Activity a, String title) {
    TextView textView = a.findViewById(R.id.action_bar_title);
    ImageView back = a.findViewById(com.ralnotix.slots.app.R.id.action_bar_back);

    textView.setText(title);
    back.setOnClickListener(v -> closeActivity(a, v));
  }

  /**
   * Make the given window fill the screen without padding
   * @param w The window to set full screen for
   */
  public static void setFullScreen(Window w) {
    WindowManager.LayoutParams p = w.getAttributes();

    p.width = WindowManager.LayoutParams.MATCH_PARENT;
    p.height = WindowManager.LayoutParams.MATCH_PARENT;

    w.getDecorView().setPadding(0, 0, 0, 0);
    w.setAttributes(p);
  }

  /**
   * Set up a {@link RecyclerView} with the given {@link RecyclerView.Adapter}
   * @param a The activity containing the recycler view
   * @param recyclerViewId The id of the recycler view
   * @param adapter The adapter to use for the recycler view
   */
  public static void setupRecyclerView(Activity a, int recyclerViewId, RecyclerView.Adapter adapter) {
    RecyclerView v = a.findViewById(recyclerViewId);
    LinearLayoutManager lm = new LinearLayoutManager(a.getApplicationContext());

    v.setLayoutManager(lm);
    v.setAdapter(adapter);
  }

  /**
   * Fetch the blue, cancel red and green colors from the resources
   * @return An array containing the colors
   */
  public static int[] getButtonColors() {
    return new int[]{
      ColorUtils.getColor(com.ralnotix.slots.app.R.color.blue),
      ColorUtils.getColor(com.ralnotix.slots.app.R.color.cancel_red),
      ColorUtils.getColor(com.ralnotix.slots.app.R.color.green),
    };
  }

  private static void closeActivity(Activity a, View v) {
    a.finish();
  }
}

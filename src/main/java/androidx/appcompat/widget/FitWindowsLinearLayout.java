/*
 * A LinearLayout that gives an optional listener each system-window insets rect, then fits as a
 * normal LinearLayout would. setOnFitSystemWindowsListener replaces any earlier listener, and null
 * disables it.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FitWindowsLinearLayout extends LinearLayout implements FitWindowsViewGroup {
   private OnFitSystemWindowsListener fitWindowsListener;

   public FitWindowsLinearLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   protected boolean fitSystemWindows(Rect rect) {
      // A single read of the field keeps the null test and the call consistent.
      OnFitSystemWindowsListener listener = this.fitWindowsListener;
      if (listener != null) {
         listener.onFitSystemWindows(rect);
      }

      // The listener never changes the returned value; the superclass decides it.
      return super.fitSystemWindows(rect);
   }

   public void setOnFitSystemWindowsListener(OnFitSystemWindowsListener listener) {
      this.fitWindowsListener = listener;
   }
}

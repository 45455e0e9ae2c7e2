/*
 * Declares toolbar operations for callers: querying and showing the overflow menu, collapsing an
 * expanded action view, dismissing popups, and setting the icon, menu, window callback and window
 * title.
 */
package androidx.appcompat.widget;

import android.view.Menu;
import android.view.Window;
import androidx.appcompat.view.menu.MenuPresenter;

public interface DecorToolbar {
   boolean canShowOverflowMenu();

   void collapseActionView();

   void dismissPopupMenus();

   boolean hasExpandedActionView();

   boolean isOverflowMenuShowPending();

   boolean isOverflowMenuShowing();

   void setIcon(int resId);

   void setMenu(Menu menu, MenuPresenter.Callback callback);

   void setWindowCallback(Window.Callback callback);

   void setWindowTitle(CharSequence title);

   boolean showOverflowMenu();
}

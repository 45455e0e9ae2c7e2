/*
 * Pairs of calls report a hover entering and then leaving a menu item.
 */
package androidx.appcompat.widget;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuItemHoverListener {
   void onItemHoverEnter(MenuBuilder menu, MenuItem item);

   void onItemHoverExit(MenuBuilder menu, MenuItem item);
}

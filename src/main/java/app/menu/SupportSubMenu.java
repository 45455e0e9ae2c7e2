package app.menu;

import android.view.SubMenu;

/**
 * Joins SupportMenu and SubMenu into one type without adding methods.
 */
public interface SupportSubMenu extends SupportMenu, SubMenu {

}

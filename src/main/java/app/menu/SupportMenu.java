/*
 * Subtype of Menu that adds no methods, so code can require this type instead of a plain Menu.
 */
package app.menu;

import android.view.Menu;

public interface SupportMenu extends Menu {

}

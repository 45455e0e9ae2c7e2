package app.menu;

import android.view.Menu;

public interface MenuCompat extends Menu {

}

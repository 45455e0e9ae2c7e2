package app.menu;

import android.view.SubMenu;

public interface ViewFinder extends MenuCompat, SubMenu {

}

package app.cache2

import java.util.concurrent.ConcurrentHashMap

class MenuCache {
    private val INSTANCE = ConcurrentHashMap<String, ConcurrentHashMap<String, AppMenu>>()

    fun putMenus(packageName: String, menuList: List<AppMenu>) {
        val menus = ConcurrentHashMap<String, AppMenu>()
        for (menu in menuList) {
            menus[menu.name] = menu
        }
        INSTANCE[packageName] = menus
    }

    fun getMenus(packageName: String): List<AppMenu>? {
        val menuMap = INSTANCE[packageName] ?: return null
        val menus = ArrayList<AppMenu>(menuMap.size)
        for ((_, menu) in menuMap) {
            menus.add(menu)
        }
        return menus
    }
}

package app.cache

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {
    private val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun setGateKeepers(packageName: String, menuList: List<GateKeeper>) {
        val menus = ConcurrentHashMap<String, GateKeeper>()
        for (menu in menuList) {
            menus[menu.name] = menu
        }
        gateKeepers[packageName] = menus
    }

    fun getGateKeepers(packageName: String): List<GateKeeper>? {
        val menuMap = gateKeepers[packageName] ?: return null
        val menus = ArrayList<GateKeeper>(menuMap.size)
        for ((_, menu) in menuMap) {
            menus.add(menu)
        }
        return menus
    }
}

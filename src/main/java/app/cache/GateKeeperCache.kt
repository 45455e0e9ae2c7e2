/*
 * Stores gate lists per package name in concurrent maps and replaces a package's whole set on each
 * write. Within a package, entries are keyed by name, so a later duplicate overwrites an earlier
 * one. Reads return a new list in no fixed order, or null for an unknown package.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap

class GateKeeperCache {
    private val gateKeepers = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    fun setGateKeepers(packageName: String, gateKeeperList: List<GateKeeper>) {
        val gateKeeperMap = ConcurrentHashMap<String, GateKeeper>()
        for (gateKeeper in gateKeeperList) {
            gateKeeperMap[gateKeeper.name] = gateKeeper
        }
        gateKeepers[packageName] = gateKeeperMap
    }

    fun getGateKeepers(packageName: String): List<GateKeeper>? {
        val gateKeeperMap = gateKeepers[packageName] ?: return null
        val gateKeeperList = ArrayList<GateKeeper>(gateKeeperMap.size)
        for ((_, gateKeeper) in gateKeeperMap) {
            gateKeeperList.add(gateKeeper)
        }
        return gateKeeperList
    }
}

package app.cache;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Checks that GateKeeperCache keeps a gate-keeper list for each package name and returns null for
 * a package that was never set.
 */
public class GateKeeperCacheTest {

    @Test
    public void keepsFlagsPerPackage() {
        GateKeeperCache cache = new GateKeeperCache();
        List<GateKeeper> gateKeepers = Collections.singletonList(new GateKeeper("a", true));
        cache.setGateKeepers("p", gateKeepers);
        assertEquals(gateKeepers, cache.getGateKeepers("p"));
        assertNull(cache.getGateKeepers("q"));
    }
}

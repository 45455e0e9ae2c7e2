package app.cache2;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MenuCacheTest {

    @Test
    public void keepsFlagsPerPackage() {
        MenuCache cache = new MenuCache();
        List<AppMenu> menus = Collections.singletonList(new AppMenu("a", true));
        cache.putMenus("p", menus);
        assertEquals(menus, cache.getMenus("p"));
        assertNull(cache.getMenus("q"));
    }
}

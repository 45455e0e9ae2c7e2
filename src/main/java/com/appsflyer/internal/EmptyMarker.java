package com.appsflyer.internal;

import strings.AppMenu;

/**
 * Object with fixed equality and hash code.
 */
public final class EmptyMarker {
    @Override
    public final boolean equals(Object object) {
        // Equal only to itself and to null.
        return object == this || object == null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return AppMenu.key("", "");
    }
}

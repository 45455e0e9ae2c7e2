/*
 * An empty final class; it declares no fields or methods.
 */
package androidx.appcompat.widget;

public final class WidgetSlot {
}

/*
 * A final class with an empty body and no declared members.
 */
package androidx.appcompat.widget;

public final class WidgetToken {
}

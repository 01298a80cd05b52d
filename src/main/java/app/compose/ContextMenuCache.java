/*
 * Holds one o1.b_2 wrapper around ContextMenuItemLambda.INSTANCE, built once at class
 * initialization.
 */
package app.compose;

public abstract class ContextMenuCache {
    public static final o1.b_2 cachedLambda = new o1.b_2(ContextMenuItemLambda.INSTANCE, false, -355168742);
}

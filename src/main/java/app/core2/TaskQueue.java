/*
 * An ArrayDeque whose add method each subclass must define with its own insertion rule.
 */
package app.core2;

import java.util.ArrayDeque;

public abstract class TaskQueue<T> extends ArrayDeque<T> {
    @Override
    public abstract boolean add(T t);
}

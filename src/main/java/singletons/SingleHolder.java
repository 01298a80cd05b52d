/*
 * Creates one SingleScheduler at class load and shares it through instance.
 */
package singletons;

import io.reactivex.internal.schedulers.SingleScheduler;

public abstract class SingleHolder {
    public static final SingleScheduler instance = new SingleScheduler();
}

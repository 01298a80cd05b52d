/*
 * Creates one NewThreadScheduler at class load and shares it through instance.
 */
package singletons;

import io.reactivex.internal.schedulers.NewThreadScheduler;

public abstract class NewThreadHolder {
    public static final NewThreadScheduler instance = new NewThreadScheduler();
}

/*
 * Creates one IoScheduler at class load and shares it through instance.
 */
package singletons;

import io.reactivex.internal.schedulers.IoScheduler;

public abstract class IoHolder {
    public static final IoScheduler instance = new IoScheduler();
}

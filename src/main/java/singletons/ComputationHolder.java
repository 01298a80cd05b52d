/*
 * Creates one ComputationScheduler at class load and shares it through instance.
 */
package singletons;

import io.reactivex.internal.schedulers.ComputationScheduler;

public abstract class ComputationHolder {
    public static final ComputationScheduler instance = new ComputationScheduler();
}

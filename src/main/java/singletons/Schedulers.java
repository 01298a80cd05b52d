/*
 * Registers RxJava's default schedulers at class load. Each scheduler is supplied through a
 * SingletonProvider whose index selects a holder class.
 */
package singletons;

import io.reactivex.internal.schedulers.TrampolineScheduler;

import io.reactivex.Scheduler;

import io.reactivex.plugins.RxJavaPlugins;

public abstract class Schedulers {
    public static final Scheduler COMPUTATION;
    public static final Scheduler IO;

    static {
        RxJavaPlugins.initSingleScheduler(new SingletonProvider(3));
        // COMPUTATION and IO keep what the plugin init calls return, so an installed RxJavaPlugins
        // init handler can replace the holder's scheduler.
        COMPUTATION = RxJavaPlugins.initComputationScheduler(new SingletonProvider(0));
        IO = RxJavaPlugins.initIoScheduler(new SingletonProvider(1));
        TrampolineScheduler.instance();
        RxJavaPlugins.initNewThreadScheduler(new SingletonProvider(2));
    }
}

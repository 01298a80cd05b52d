package singletons;

import java.util.concurrent.Callable;

/**
 * Maps an index to one of four shared instances when called.
 */
public final class SingletonProvider implements Callable {
    public final int index;

    public SingletonProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        // Any index other than 0, 1 or 2 falls to SingleHolder, including negative ones.
        return switch (index) {
            case 0 -> ComputationHolder.instance;
            case 1 -> IoHolder.instance;
            case 2 -> NewThreadHolder.instance;
            default -> SingleHolder.instance;
        };
    }
}

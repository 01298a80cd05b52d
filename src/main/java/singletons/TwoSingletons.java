package singletons;

import defaults.NoopDefaultC;

/**
 * Abstract, so it cannot be instantiated; only the static field is used.
 */
public abstract class TwoSingletons {
    /**
     * Created once, when this class is first initialized, and shared by every reader.
     */
    public static final NoopDefaultC instance = new NoopDefaultC();
}

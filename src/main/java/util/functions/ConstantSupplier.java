package util.functions;

import java.util.concurrent.Callable;

import functional.ObjectFunction;
import functional.ObjectSupplier;

/**
 * Returns the same stored value through every interface and ignores apply's argument; a null value
 * is returned as is.
 */
public final class ConstantSupplier implements Callable, ObjectSupplier, ObjectFunction {

    public final Object value;
    public ConstantSupplier(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        return value;
    }

    @Override
    public final Object call() {
        return value;
    }

    @Override
    public final Object get() {
        return value;
    }

}

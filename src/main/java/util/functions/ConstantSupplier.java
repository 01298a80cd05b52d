/*
 * Returns the same stored value from Callable.call, Supplier.get and ObjectFunction.apply, where
 * apply ignores its argument. One object can therefore serve wherever any of these functional
 * interfaces expects a constant.
 */
package util.functions;

import java.util.concurrent.Callable;

import functional.ObjectFunction;
import io.reactivex.rxjava3.functions.Supplier;

public final class ConstantSupplier implements Callable, Supplier, ObjectFunction {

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

/*
 * Supplier whose get returns null on every call.
 */
package util.functions;

import io.reactivex.rxjava3.functions.Supplier;

public final class NullSupplier implements Supplier {
    public NullSupplier() {
    }

    @Override
    public final Object get() {
        return null;
    }
}

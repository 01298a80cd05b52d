/*
 * Supplier that returns a new, empty ArrayList on every call, presized with the capacity given at
 * construction.
 */
package util.functions;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Supplier;

public final class ArrayListSupplier implements Supplier {

    public final int capacity;
    public ArrayListSupplier(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Object get() {
        return new ArrayList<>(capacity);
    }
}

/*
 * Singleton supplier that returns a new, empty HashSet on every call.
 */
package util.functions;

import java.util.HashSet;

import io.reactivex.rxjava3.functions.Supplier;

public enum HashSetSupplier implements Supplier {
    INSTANCE;

    @Override
    public Object get() {
        return new HashSet();
    }
}

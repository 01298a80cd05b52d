package util.functions;

import java.util.HashSet;

import functional.ObjectSupplier;

public enum HashSetSupplier implements ObjectSupplier {
    INSTANCE;

    @Override
    public Object get() {
        // Returns a fresh set on each call, so callers never share one.
        return new HashSet();
    }
}

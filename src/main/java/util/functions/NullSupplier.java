package util.functions;

import functional.ObjectSupplier;

public final class NullSupplier implements ObjectSupplier {
    public NullSupplier() {
    }

    @Override
    public final Object get() {
        // Always yields null, so callers must accept a null result.
        return null;
    }
}

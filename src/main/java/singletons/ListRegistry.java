package singletons;

import defaults.NoopDefaultE;

import handles.TextStyleHandle;

import reflect.EnumEntriesKt;

public abstract class ListRegistry {
    public static final TextStyleHandle primary;
    public static final TextStyleHandle secondary;

    static {
        // Runs in this order at class load; only the index 0 and 1 results are stored.
        EnumEntriesKt.fromCallable(new SingletonProvider(3));
        primary = EnumEntriesKt.fromCallable(new SingletonProvider(0));
        secondary = EnumEntriesKt.fromCallable(new SingletonProvider(1));
        int ignored = NoopDefaultE.value;
        EnumEntriesKt.fromCallable(new SingletonProvider(2));
    }
}

/*
 * Creates AcceptLanguageInterceptor instances from two injected values: a Boolean flag and a
 * default language tag String. Each get() reads both providers afresh and builds a new
 * interceptor, so nothing is cached here.
 */
package se.lanvifen.target.data.net;

import javax.inject.Provider;

public final class AcceptLanguageInterceptor_Factory implements Provider {

    public static AcceptLanguageInterceptor_Factory create(Provider useDefaultLanguageTagProvider,
            Provider defaultLanguageTagProvider) {
        return new AcceptLanguageInterceptor_Factory(useDefaultLanguageTagProvider,
                defaultLanguageTagProvider);
    }

    public static AcceptLanguageInterceptor newInstance(boolean useDefaultLanguageTag,
            String defaultLanguageTag) {
        return new AcceptLanguageInterceptor(useDefaultLanguageTag, defaultLanguageTag);
    }

    @Override
    public AcceptLanguageInterceptor get() {
        // booleanValue() unboxes the flag, so a provider that returns null throws
        // NullPointerException here; the tag is only cast, so a null String passes through.
        return newInstance(((Boolean) useDefaultLanguageTagProvider.get()).booleanValue(),
                (String) defaultLanguageTagProvider.get());
    }

    private final Provider useDefaultLanguageTagProvider;

    private final Provider defaultLanguageTagProvider;

    private AcceptLanguageInterceptor_Factory(Provider useDefaultLanguageTagProvider,
            Provider defaultLanguageTagProvider) {
        this.useDefaultLanguageTagProvider = useDefaultLanguageTagProvider;
        this.defaultLanguageTagProvider = defaultLanguageTagProvider;
    }
}

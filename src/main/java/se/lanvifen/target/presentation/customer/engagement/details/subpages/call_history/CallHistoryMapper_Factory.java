/*
 * Builds CallHistoryMapper instances for dependency injection. create wraps a Context provider,
 * and each get asks that provider for a Context and passes it to newInstance, which constructs a
 * new mapper.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import android.content.Context;

import javax.inject.Provider;

public final class CallHistoryMapper_Factory implements Provider {
    private final Provider contextProvider;

    private CallHistoryMapper_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static CallHistoryMapper_Factory create(Provider provider) {
        return new CallHistoryMapper_Factory(provider);
    }

    public static CallHistoryMapper newInstance(Context context) {
        return new CallHistoryMapper(context);
    }

    @Override
    public CallHistoryMapper get() {
        // Nothing is cached here, so two get calls produce two separate mappers.
        return newInstance((Context) this.contextProvider.get());
    }
}

/*
 * Builds EngagementWidgetsCountUseCase from an Android Context supplied by a Provider. create
 * stores the Provider without calling it, and get resolves the Context and constructs a new use
 * case each time.
 */
package se.lanvifen.target.widget.engagement;

import android.content.Context;

import javax.inject.Provider;

public final class EngagementWidgetsCountUseCase_Factory implements Provider {
    private final Provider contextProvider;

    private EngagementWidgetsCountUseCase_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public EngagementWidgetsCountUseCase get() {
        // The Context is fetched anew on each get, and the cast fails if the Provider yields
        // another type.
        return newInstance((Context) this.contextProvider.get());
    }

    public static EngagementWidgetsCountUseCase_Factory create(Provider provider) {
        return new EngagementWidgetsCountUseCase_Factory(provider);
    }

    public static EngagementWidgetsCountUseCase newInstance(Context context) {
        return new EngagementWidgetsCountUseCase(context);
    }
}

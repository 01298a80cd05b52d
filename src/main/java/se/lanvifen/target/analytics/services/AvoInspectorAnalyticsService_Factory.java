/*
 * Builds AvoInspectorAnalyticsService objects from three stored providers: a repository provider,
 * an AvoInspector provider and a provider of a Boolean-typed T9.a_2 value. The constructor and
 * create only store the providers, so nothing is fetched until get() runs. Each get() call asks
 * all three providers again and passes their results through newInstance to the service
 * constructor.
 */
package se.lanvifen.target.analytics.services;

import E9.a_2;

import app.avo.inspector.AvoInspector;

import se.lanvifen.target.analytics.repository.AnalyticsRepository;

public final class AvoInspectorAnalyticsService_Factory implements a_2 {
    private final a_2<AnalyticsRepository> repositoryProvider;

    private final a_2<AvoInspector> avoInspectorProvider;

    private final a_2<T9.a_2<Boolean>> isEnabledProvider;

    public AvoInspectorAnalyticsService_Factory(a_2<AnalyticsRepository> repositoryProvider,
            a_2<AvoInspector> avoInspectorProvider, a_2<T9.a_2<Boolean>> isEnabledProvider) {
        this.repositoryProvider = repositoryProvider;
        this.avoInspectorProvider = avoInspectorProvider;
        this.isEnabledProvider = isEnabledProvider;
    }

    public static AvoInspectorAnalyticsService_Factory create(a_2<AnalyticsRepository> repositoryProvider,
            a_2<AvoInspector> avoInspectorProvider, a_2<T9.a_2<Boolean>> isEnabledProvider) {
        return new AvoInspectorAnalyticsService_Factory(repositoryProvider, avoInspectorProvider, isEnabledProvider);
    }

    public static AvoInspectorAnalyticsService newInstance(AnalyticsRepository repository,
            AvoInspector avoInspector, T9.a_2<Boolean> isEnabled) {
        return new AvoInspectorAnalyticsService(repository, avoInspector, isEnabled);
    }

    @Override
    public AvoInspectorAnalyticsService get() {
        // Arguments are fetched in constructor order: repository first, then inspector, then the
        // enabled value.
        return newInstance(repositoryProvider.get(), avoInspectorProvider.get(), isEnabledProvider.get());
    }
}

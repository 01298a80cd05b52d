package se.lanvifen.target.widget.engagement;

import android.content.Context;

import hh.c_2;

public final class EngagementWidgetsCountUseCase_Factory implements c_2 {
    private final c_2 contextProvider;

    private EngagementWidgetsCountUseCase_Factory(c_2 provider) {
        this.contextProvider = provider;
    }

    @Override
    public EngagementWidgetsCountUseCase get() {
        // The cast throws ClassCastException if the provider yields a non-Context.
        return newInstance((Context) this.contextProvider.get());
    }

    public static EngagementWidgetsCountUseCase_Factory create(c_2 provider) {
        return new EngagementWidgetsCountUseCase_Factory(provider);
    }

    public static EngagementWidgetsCountUseCase newInstance(Context context) {
        return new EngagementWidgetsCountUseCase(context);
    }
}

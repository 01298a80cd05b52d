package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

import android.content.Context;

import hh.c_2;

public final class RouterSettingsMapper_Factory implements c_2 {
    private final c_2 contextProvider;

    private RouterSettingsMapper_Factory(c_2 provider) {
        this.contextProvider = provider;
    }

    public static RouterSettingsMapper_Factory create(c_2 provider) {
        return new RouterSettingsMapper_Factory(provider);
    }

    public static RouterSettingsMapper newInstance(Context context) {
        return new RouterSettingsMapper(context);
    }

    @Override
    public RouterSettingsMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }
}

package se.lanvifen.target.presentation.create_account;

import android.content.Context;

import hh.c_2;

/**
 * Builds a new CreateAccountMapper on every get(). The provider must yield a Context, or the cast
 * throws.
 */
public final class CreateAccountMapper_Factory implements c_2 {
    private final c_2 contextProvider;

    @Override
    public CreateAccountMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }

    private CreateAccountMapper_Factory(c_2 provider) {
        this.contextProvider = provider;
    }

    public static CreateAccountMapper_Factory create(c_2 provider) {
        return new CreateAccountMapper_Factory(provider);
    }

    public static CreateAccountMapper newInstance(Context context) {
        return new CreateAccountMapper(context);
    }
}

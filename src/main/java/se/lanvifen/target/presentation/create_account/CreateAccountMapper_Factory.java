/*
 * Builds a CreateAccountMapper from a Context obtained through an injected Provider. Each get call
 * asks the provider for a Context again and builds a new mapper, while newInstance builds one
 * directly from a Context the caller already holds.
 */
package se.lanvifen.target.presentation.create_account;

import android.content.Context;

import javax.inject.Provider;

public final class CreateAccountMapper_Factory implements Provider {
    private final Provider contextProvider;

    @Override
    public CreateAccountMapper get() {
        return newInstance((Context) this.contextProvider.get());
    }

    private CreateAccountMapper_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    public static CreateAccountMapper_Factory create(Provider provider) {
        return new CreateAccountMapper_Factory(provider);
    }

    public static CreateAccountMapper newInstance(Context context) {
        return new CreateAccountMapper(context);
    }
}

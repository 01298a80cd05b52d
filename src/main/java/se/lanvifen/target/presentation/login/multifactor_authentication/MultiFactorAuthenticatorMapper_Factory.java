/*
 * Builds MultiFactorAuthenticatorMapper instances for javax.inject. create() wraps a Context
 * provider. Each get() pulls a Context and constructs a mapper through newInstance, so every call
 * yields a new object.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication;

import android.content.Context;

import javax.inject.Provider;

public final class MultiFactorAuthenticatorMapper_Factory implements Provider {
    private final Provider<Context> contextProvider;

    private MultiFactorAuthenticatorMapper_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static MultiFactorAuthenticatorMapper_Factory create(Provider<Context> provider) {
        return new MultiFactorAuthenticatorMapper_Factory(provider);
    }

    /**
     * Usable directly when a Context is already available, without going through a provider.
     */
    public static MultiFactorAuthenticatorMapper newInstance(Context context) {
        return new MultiFactorAuthenticatorMapper(context);
    }

    @Override // javax.inject.Provider
    public MultiFactorAuthenticatorMapper get() {
        return newInstance(this.contextProvider.get());
    }
}

/*
 * Builds ForgotPasswordMapper instances for javax.inject. create() wraps a Context provider. Each
 * get() pulls a Context from that provider and constructs a mapper through newInstance, so every
 * call yields a new object.
 */
package se.lanvifen.target.presentation.login.forgot_password;

import android.content.Context;

import javax.inject.Provider;

public final class ForgotPasswordMapper_Factory implements Provider {
    private final Provider<Context> contextProvider;

    private ForgotPasswordMapper_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ForgotPasswordMapper_Factory create(Provider<Context> provider) {
        return new ForgotPasswordMapper_Factory(provider);
    }

    /**
     * Usable directly when a Context is already at hand.
     */
    public static ForgotPasswordMapper newInstance(Context context) {
        return new ForgotPasswordMapper(context);
    }

    @Override // javax.inject.Provider
    public ForgotPasswordMapper get() {
        return newInstance(this.contextProvider.get());
    }
}

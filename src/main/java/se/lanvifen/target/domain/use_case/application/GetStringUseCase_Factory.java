/*
 * Builds a fresh GetStringUseCase on each get call from a Context pulled out of the held provider;
 * create wraps that provider, while newInstance skips providers for callers that already hold a
 * Context.
 */
package se.lanvifen.target.domain.use_case.application;

import android.content.Context;

import javax.inject.Provider;

public final class GetStringUseCase_Factory implements Provider {
  private final Provider contextProvider;

  private GetStringUseCase_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetStringUseCase get() {
    return newInstance((Context) contextProvider.get());
  }

  public static GetStringUseCase_Factory create(Provider contextProvider) {
    return new GetStringUseCase_Factory(contextProvider);
  }

  public static GetStringUseCase newInstance(Context context) {
    return new GetStringUseCase(context);
  }
}

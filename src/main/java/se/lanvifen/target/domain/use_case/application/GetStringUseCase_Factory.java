package se.lanvifen.target.domain.use_case.application;

import android.content.Context;

import hh.c_2;

public final class GetStringUseCase_Factory implements c_2 {
  private final c_2 contextProvider;

  private GetStringUseCase_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetStringUseCase get() {
    // Each get() reads the provider again and builds a new GetStringUseCase. A provider that
    // yields a non-Context value fails this cast.
    return newInstance((Context) contextProvider.get());
  }

  public static GetStringUseCase_Factory create(c_2 contextProvider) {
    return new GetStringUseCase_Factory(contextProvider);
  }

  public static GetStringUseCase newInstance(Context context) {
    return new GetStringUseCase(context);
  }
}

package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class FileRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private FileRepositoryImpl_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    // Asks the context source again on each call and wraps the result in a new FileRepositoryImpl.
    return newInstance((Context) contextProvider.get());
  }

  public static FileRepositoryImpl_Factory create(hh.c_2 contextProvider) {
    return new FileRepositoryImpl_Factory(contextProvider);
  }

  public static FileRepositoryImpl newInstance(Context context) {
    return new FileRepositoryImpl(context);
  }
}

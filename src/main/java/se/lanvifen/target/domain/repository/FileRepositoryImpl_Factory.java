/*
 * Supplies FileRepositoryImpl instances, each built from one Android Context. The Context is
 * fetched from the stored provider on every get() call, not at create time.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class FileRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private FileRepositoryImpl_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepositoryImpl get() {
    return newInstance((Context) contextProvider.get());
  }

  public static FileRepositoryImpl_Factory create(javax.inject.Provider contextProvider) {
    return new FileRepositoryImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static FileRepositoryImpl newInstance(Context context) {
    return new FileRepositoryImpl(context);
  }
}

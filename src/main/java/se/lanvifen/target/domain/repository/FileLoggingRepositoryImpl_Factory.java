/*
 * Supplies FileLoggingRepositoryImpl instances built on a FileRepository and TargetPreferences.
 * create stores both providers. get() resolves the file repository first, then the preferences,
 * and newInstance hands the pair to the constructor.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.local.TargetPreferences;
import se.lanvifen.target.data.repository.FileRepository;

public final class FileLoggingRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider fileRepositoryProvider;

  private final javax.inject.Provider preferencesProvider;

  private FileLoggingRepositoryImpl_Factory(javax.inject.Provider fileRepositoryProvider,
      javax.inject.Provider preferencesProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FileLoggingRepositoryImpl get() {
    // Nothing is cached here, so each call yields a separate logging repository. A provider that
    // returns a value of another type fails at the cast with ClassCastException.
    return newInstance((FileRepository) fileRepositoryProvider.get(), (TargetPreferences) preferencesProvider.get());
  }

  public static FileLoggingRepositoryImpl_Factory create(
      javax.inject.Provider fileRepositoryProvider,
      javax.inject.Provider preferencesProvider) {
    return new FileLoggingRepositoryImpl_Factory(fileRepositoryProvider, preferencesProvider);
  }

  public static FileLoggingRepositoryImpl newInstance(FileRepository fileRepository,
      TargetPreferences preferences) {
    return new FileLoggingRepositoryImpl(fileRepository, preferences);
  }
}

/*
 * Produces SubmitUseCase objects on demand. create stores a repository provider, and each get
 * resolves it, casts to HaapiRepository and constructs a new use case through newInstance.
 */
package se.lanvifen.target.domain.use_case.haapi.actions;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class SubmitUseCase_Factory implements Provider {
  private final Provider haapiRepositoryProvider;

  private SubmitUseCase_Factory(Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public SubmitUseCase get() {
    // A provider yielding another type fails here with ClassCastException instead of at factory
    // creation.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static SubmitUseCase_Factory create(Provider haapiRepositoryProvider) {
    return new SubmitUseCase_Factory(haapiRepositoryProvider);
  }

  public static SubmitUseCase newInstance(HaapiRepository haapiRepository) {
    return new SubmitUseCase(haapiRepository);
  }
}

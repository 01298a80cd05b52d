/*
 * Produces FollowLinkUseCase objects on demand by resolving a stored repository provider in get
 * and passing the HaapiRepository to newInstance.
 */
package se.lanvifen.target.domain.use_case.haapi.actions;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class FollowLinkUseCase_Factory implements Provider {
  private final Provider haapiRepositoryProvider;

  private FollowLinkUseCase_Factory(Provider haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public FollowLinkUseCase get() {
    // Each call yields a distinct use case, though the repository may be shared if the wrapped
    // provider returns the same one.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static FollowLinkUseCase_Factory create(Provider haapiRepositoryProvider) {
    return new FollowLinkUseCase_Factory(haapiRepositoryProvider);
  }

  public static FollowLinkUseCase newInstance(HaapiRepository haapiRepository) {
    return new FollowLinkUseCase(haapiRepository);
  }
}

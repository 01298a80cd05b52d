package se.lanvifen.target.domain.use_case.haapi.actions;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class FollowLinkUseCase_Factory implements c_2 {
  private final c_2 haapiRepositoryProvider;

  private FollowLinkUseCase_Factory(c_2 haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public FollowLinkUseCase get() {
    // No instance is cached: each call creates one, and a non-HaapiRepository provider result
    // fails the cast.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static FollowLinkUseCase_Factory create(c_2 haapiRepositoryProvider) {
    return new FollowLinkUseCase_Factory(haapiRepositoryProvider);
  }

  public static FollowLinkUseCase newInstance(HaapiRepository haapiRepository) {
    return new FollowLinkUseCase(haapiRepository);
  }
}

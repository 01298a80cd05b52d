/*
 * Builds a RemoteConfigRepositoryImpl from the FirebaseRemoteConfig supplied by a held provider,
 * once per get call. create is the public way to obtain the factory, and newInstance constructs
 * the repository without a provider.
 */
package se.lanvifen.target.domain.repository;

public final class RemoteConfigRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider remoteConfigProvider;

  private RemoteConfigRepositoryImpl_Factory(javax.inject.Provider remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // The provider's value is cast to FirebaseRemoteConfig on every call. A value of another type throws
    // ClassCastException here.
    return newInstance((com.google.firebase.remoteconfig.FirebaseRemoteConfig) remoteConfigProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      javax.inject.Provider remoteConfigProvider) {
    return new RemoteConfigRepositoryImpl_Factory(remoteConfigProvider);
  }

  /**
   * Does no checks of its own and passes the value straight to the RemoteConfigRepositoryImpl
   * constructor.
   */
  public static RemoteConfigRepositoryImpl newInstance(com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    return new RemoteConfigRepositoryImpl(remoteConfig);
  }
}

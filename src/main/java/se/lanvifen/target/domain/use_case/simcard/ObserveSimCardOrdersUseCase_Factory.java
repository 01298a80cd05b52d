/*
 * Builds ObserveSimCardOrdersUseCase objects by field injection. get() calls the no-argument
 * constructor and then sets its repository from the stored provider through the members injector's
 * static helper.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SimCardRepository;

public final class ObserveSimCardOrdersUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ObserveSimCardOrdersUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSimCardOrdersUseCase get() {
    ObserveSimCardOrdersUseCase instance = newInstance();
    // Each built instance receives its repository before return, fetched anew from the provider.
    ObserveSimCardOrdersUseCase_MembersInjector.injectRepository(instance,
        (SimCardRepository) repositoryProvider.get());
    return instance;
  }

  public static ObserveSimCardOrdersUseCase_Factory create(
      Provider repositoryProvider) {
    return new ObserveSimCardOrdersUseCase_Factory(repositoryProvider);
  }

  public static ObserveSimCardOrdersUseCase newInstance() {
    return new ObserveSimCardOrdersUseCase();
  }
}

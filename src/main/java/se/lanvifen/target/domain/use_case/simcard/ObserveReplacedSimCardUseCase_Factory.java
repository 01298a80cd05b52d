/*
 * Builds ObserveReplacedSimCardUseCase objects by field injection of two other use cases. get()
 * creates the object with its no-argument constructor, then sets a GetReplacedSimCardUseCase and a
 * GetSimCardsUseCase, each taken from its own stored provider.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

public final class ObserveReplacedSimCardUseCase_Factory implements Provider {
  private final Provider getReplacedSimCardProvider;

  private final Provider getSimCardsUseCaseProvider;

  private ObserveReplacedSimCardUseCase_Factory(
      Provider getReplacedSimCardProvider,
      Provider getSimCardsUseCaseProvider) {
    this.getReplacedSimCardProvider = getReplacedSimCardProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
  }

  @Override
  public ObserveReplacedSimCardUseCase get() {
    ObserveReplacedSimCardUseCase instance = newInstance();
    // The replaced-card use case is fetched and set first, then the sim-cards one; both are in
    // place before the instance is returned.
    ObserveReplacedSimCardUseCase_MembersInjector.injectGetReplacedSimCard(instance,
        (GetReplacedSimCardUseCase) getReplacedSimCardProvider.get());
    ObserveReplacedSimCardUseCase_MembersInjector.injectGetSimCardsUseCase(instance,
        (GetSimCardsUseCase) getSimCardsUseCaseProvider.get());
    return instance;
  }

  public static ObserveReplacedSimCardUseCase_Factory create(
      Provider getReplacedSimCardProvider,
      Provider getSimCardsUseCaseProvider) {
    // Argument order matters: the first provider must yield a GetReplacedSimCardUseCase and the
    // second a GetSimCardsUseCase, or the casts in get() throw ClassCastException.
    return new ObserveReplacedSimCardUseCase_Factory(getReplacedSimCardProvider, getSimCardsUseCaseProvider);
  }

  public static ObserveReplacedSimCardUseCase newInstance() {
    return new ObserveReplacedSimCardUseCase();
  }
}

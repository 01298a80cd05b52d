/*
 * Sets the two use-case fields of an ObserveReplacedSimCardUseCase, getReplacedSimCard and
 * getSimCardsUseCase, from two stored providers. injectMembers fills both fields on an existing
 * object, while each static helper sets a single field and is also called by the factory.
 */
package se.lanvifen.target.domain.use_case.simcard;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ObserveReplacedSimCardUseCase_MembersInjector implements MembersInjector {
  private final Provider getReplacedSimCardProvider;

  private final Provider getSimCardsUseCaseProvider;

  private ObserveReplacedSimCardUseCase_MembersInjector(
      Provider getReplacedSimCardProvider,
      Provider getSimCardsUseCaseProvider) {
    this.getReplacedSimCardProvider = getReplacedSimCardProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
  }

  public void injectMembers(Object instance) {
    injectMembers((ObserveReplacedSimCardUseCase) instance);
  }

  public void injectMembers(ObserveReplacedSimCardUseCase instance) {
    // Both fields are fetched and set in this fixed order, and each provider is queried once per
    // injection.
    injectGetReplacedSimCard(instance, (GetReplacedSimCardUseCase) getReplacedSimCardProvider.get());
    injectGetSimCardsUseCase(instance, (GetSimCardsUseCase) getSimCardsUseCaseProvider.get());
  }

  public static MembersInjector create(
      Provider getReplacedSimCardProvider,
      Provider getSimCardsUseCaseProvider) {
    // The providers are positional; passing them swapped makes the first cast in injectMembers
    // throw ClassCastException.
    return new ObserveReplacedSimCardUseCase_MembersInjector(getReplacedSimCardProvider, getSimCardsUseCaseProvider);
  }

  public static void injectGetReplacedSimCard(ObserveReplacedSimCardUseCase instance,
      GetReplacedSimCardUseCase getReplacedSimCard) {
    instance.getReplacedSimCard = getReplacedSimCard;
  }

  public static void injectGetSimCardsUseCase(ObserveReplacedSimCardUseCase instance,
      GetSimCardsUseCase getSimCardsUseCase) {
    instance.getSimCardsUseCase = getSimCardsUseCase;
  }
}

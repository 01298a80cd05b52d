/*
 * Supplies CreateNewBankIdSignatureUseCase objects wired with an order repository, an application
 * repository and a network helper. create() stores one provider for each dependency. get() takes
 * one value from each provider and passes them to newInstance(), which calls the constructor with
 * them in that order.
 */
package se.lanvifen.target.domain.use_case.order;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.ApplicationRepository;
import se.lanvifen.target.data.repository.OrderRepository;
import se.lanvifen.target.data.util.Network;

public final class CreateNewBankIdSignatureUseCase_Factory implements Provider {
  private final Provider orderRepositoryProvider;

  private final Provider applicationRepositoryProvider;

  private final Provider networkProvider;

  private CreateNewBankIdSignatureUseCase_Factory(
      Provider orderRepositoryProvider,
      Provider applicationRepositoryProvider,
      Provider networkProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CreateNewBankIdSignatureUseCase get() {
    // Values are read in constructor order: order repository, application repository, then
    // network. If providers are passed to create() in the wrong order, nothing fails at creation.
    // The error shows up here as a ClassCastException.
    return newInstance((OrderRepository) orderRepositoryProvider.get(),
        (ApplicationRepository) applicationRepositoryProvider.get(), (Network) networkProvider.get());
  }

  public static CreateNewBankIdSignatureUseCase_Factory create(
      Provider orderRepositoryProvider,
      Provider applicationRepositoryProvider,
      Provider networkProvider) {
    return new CreateNewBankIdSignatureUseCase_Factory(orderRepositoryProvider, applicationRepositoryProvider, networkProvider);
  }

  /**
   * This can also be called directly to build the use case from objects already in hand, with no
   * providers.
   */
  public static CreateNewBankIdSignatureUseCase newInstance(OrderRepository orderRepository,
      ApplicationRepository applicationRepository, Network network) {
    return new CreateNewBankIdSignatureUseCase(orderRepository, applicationRepository, network);
  }
}

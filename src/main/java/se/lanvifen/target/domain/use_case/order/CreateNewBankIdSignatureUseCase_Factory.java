package se.lanvifen.target.domain.use_case.order;

import hh.c_2;

import se.lanvifen.target.data.repository.ApplicationRepository;
import se.lanvifen.target.data.repository.OrderRepository;
import se.lanvifen.target.data.util.Network;

public final class CreateNewBankIdSignatureUseCase_Factory implements c_2 {
  private final c_2 orderRepositoryProvider;

  private final c_2 applicationRepositoryProvider;

  private final c_2 networkProvider;

  private CreateNewBankIdSignatureUseCase_Factory(
      c_2 orderRepositoryProvider,
      c_2 applicationRepositoryProvider,
      c_2 networkProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public CreateNewBankIdSignatureUseCase get() {
    // Providers are read in constructor order: order repository, application repository, network.
    // Each call builds a fresh use case, and a wrong type from any provider throws
    // ClassCastException.
    return newInstance((OrderRepository) orderRepositoryProvider.get(),
        (ApplicationRepository) applicationRepositoryProvider.get(), (Network) networkProvider.get());
  }

  /**
   * Argument order must match the constructor. All three parameters share one type, so a swap
   * compiles and fails only when get() casts.
   */
  public static CreateNewBankIdSignatureUseCase_Factory create(
      c_2 orderRepositoryProvider,
      c_2 applicationRepositoryProvider,
      c_2 networkProvider) {
    return new CreateNewBankIdSignatureUseCase_Factory(orderRepositoryProvider, applicationRepositoryProvider, networkProvider);
  }

  public static CreateNewBankIdSignatureUseCase newInstance(OrderRepository orderRepository,
      ApplicationRepository applicationRepository, Network network) {
    return new CreateNewBankIdSignatureUseCase(orderRepository, applicationRepository, network);
  }
}

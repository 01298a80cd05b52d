package se.lanvifen.target.domain.use_case.order;

import hh.c_2;

import se.lanvifen.target.data.repository.OrderRepository;
import se.lanvifen.target.data.util.Network;

public final class StartOrderBankIdSigningUseCase_Factory implements c_2 {
  private final c_2 orderRepositoryProvider;

  private final c_2 networkProvider;

  private StartOrderBankIdSigningUseCase_Factory(
      c_2 orderRepositoryProvider, c_2 networkProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public StartOrderBankIdSigningUseCase get() {
    // Repository first, then network, matching the constructor; both providers are queried anew
    // per call, and a wrong type throws ClassCastException.
    return newInstance((OrderRepository) orderRepositoryProvider.get(), (Network) networkProvider.get());
  }

  /**
   * Both parameters share one type, so swapping them compiles and fails only on the first get().
   */
  public static StartOrderBankIdSigningUseCase_Factory create(
      c_2 orderRepositoryProvider, c_2 networkProvider) {
    return new StartOrderBankIdSigningUseCase_Factory(orderRepositoryProvider, networkProvider);
  }

  public static StartOrderBankIdSigningUseCase newInstance(OrderRepository orderRepository,
      Network network) {
    return new StartOrderBankIdSigningUseCase(orderRepository, network);
  }
}

/*
 * Builds OrderStatusViewModel instances from six javax.inject Providers. create stores the
 * providers in a new factory. Each get call then asks every provider for a value and hands the
 * values, in constructor order, to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when the dependencies are already at hand.
 */
package se.lanvifen.target.presentation.order.order_status;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.order_status.GetOrdersStatusUseCase;
import se.lanvifen.target.domain.use_case.session.IsBankIdSignRequiredUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;
import se.lanvifen.target.presentation.order.common.OrderStatusMapper;

public final class OrderStatusViewModel_Factory implements Provider<OrderStatusViewModel> {
  /**
   * The factory keeps the providers rather than their values, so each get resolves the
   * dependencies again at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GetOrdersStatusUseCase> getOrdersStatusUseCaseProvider;

  private final Provider<IsBankIdSignRequiredUseCase> isBankIdSignRequiredUseCaseProvider;

  private final Provider<OrderStatusMapper> orderStatusMapperProvider;

  private final Provider<ObserveSessionStateUseCase> observeSessionStateUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private OrderStatusViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider,
      Provider<GetOrdersStatusUseCase> getOrdersStatusUseCaseProvider,
      Provider<IsBankIdSignRequiredUseCase> isBankIdSignRequiredUseCaseProvider,
      Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.getOrdersStatusUseCaseProvider = getOrdersStatusUseCaseProvider;
    this.isBankIdSignRequiredUseCaseProvider = isBankIdSignRequiredUseCaseProvider;
    this.orderStatusMapperProvider = orderStatusMapperProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  @Override
  public OrderStatusViewModel get() {
    // Returns a new view model on every call; whether the dependencies it receives are shared or
    // fresh depends on what each provider returns.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), getOrdersStatusUseCaseProvider.get(), isBankIdSignRequiredUseCaseProvider.get(), orderStatusMapperProvider.get(), observeSessionStateUseCaseProvider.get());
  }

  /**
   * Stores the given providers without calling any of them, so nothing is resolved until get.
   */
  public static OrderStatusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<GetOrdersStatusUseCase> getOrdersStatusUseCaseProvider,
      Provider<IsBankIdSignRequiredUseCase> isBankIdSignRequiredUseCaseProvider,
      Provider<OrderStatusMapper> orderStatusMapperProvider,
      Provider<ObserveSessionStateUseCase> observeSessionStateUseCaseProvider) {
    return new OrderStatusViewModel_Factory(savedStateHandleProvider, contextProvider, getOrdersStatusUseCaseProvider, isBankIdSignRequiredUseCaseProvider, orderStatusMapperProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * get delegates here, so a change to the view model's constructor parameters needs matching
   * edits to this signature, get, the fields and create.
   */
  public static OrderStatusViewModel newInstance(SavedStateHandle savedStateHandle, Context context,
      GetOrdersStatusUseCase getOrdersStatusUseCase,
      IsBankIdSignRequiredUseCase isBankIdSignRequiredUseCase,
      OrderStatusMapper orderStatusMapper,
      ObserveSessionStateUseCase observeSessionStateUseCase) {
    return new OrderStatusViewModel(savedStateHandle, context, getOrdersStatusUseCase, isBankIdSignRequiredUseCase, orderStatusMapper, observeSessionStateUseCase);
  }
}

/*
 * Dispatches a three-argument invoke to one of two functions in CustomerContactScreenKt, with the
 * stored viewState and viewModel passed first. caseId 0 casts the first argument to a_2 and calls
 * addEditModeItem. Every other value casts it to y_2 and calls addAccountRows, so the argument
 * must match the chosen case.
 */
package se.lanvifen.target.presentation.more.contact;

import androidx.compose.foundation.lazy.a_2;

import app.functions.y_2;

import g1.l;

import nk.o_2;

/**
 * Invokes one of the screen's scoped composable lambdas, chosen by {@code caseId}.
 */
public final class CustomerContactSheetFunction3 implements o_2 {
  public final int caseId;
  public final ICustomerContactViewModel.ViewState viewState;
  public final ICustomerContactViewModel viewModel;

  public CustomerContactSheetFunction3(ICustomerContactViewModel.ViewState viewState, ICustomerContactViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.viewState = viewState;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(
      Object obj,
      Object obj2,
      Object obj3
  ) {
    switch (this.caseId) {
      case 0:
        return CustomerContactScreenKt.addEditModeItem(viewState, viewModel, (a_2) obj, (l) obj2, (Integer) obj3
        );
      default:
        return CustomerContactScreenKt.addAccountRows(viewState, viewModel, (y_2) obj, (l) obj2, (Integer) obj3
        );
    }
  }
}

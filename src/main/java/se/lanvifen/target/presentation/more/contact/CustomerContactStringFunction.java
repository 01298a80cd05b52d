/*
 * Forwards a changed text value, together with the stored view model, to one of five handlers in
 * CustomerContactScreenKt. Every branch casts the argument to String, so a non-String argument
 * throws a ClassCastException, while null passes the cast. caseId 0 to 3 pick mobile number,
 * email, street name and zip code, and any other value picks the city handler.
 */
package se.lanvifen.target.presentation.more.contact;

import nk.k;

/**
 * Forwards a changed text value to the view model, chosen by {@code caseId}.
 */
public final class CustomerContactStringFunction implements k {
  public final int caseId;
  public final ICustomerContactViewModel viewModel;

  public CustomerContactStringFunction(ICustomerContactViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(
      Object obj
  ) {
    switch (this.caseId) {
      case 0:
        return CustomerContactScreenKt.onMobileNumberTextChanged(viewModel, (String) obj);
      case 1:
        return CustomerContactScreenKt.onContactEmailTextChanged(viewModel, (String) obj);
      case 2:
        return CustomerContactScreenKt.onStreetNameTextChanged(viewModel, (String) obj);
      case 3:
        return CustomerContactScreenKt.onZipCodeTextChanged(viewModel, (String) obj);
      default:
        return CustomerContactScreenKt.onCityTextChanged(viewModel, (String) obj);
    }
  }
}

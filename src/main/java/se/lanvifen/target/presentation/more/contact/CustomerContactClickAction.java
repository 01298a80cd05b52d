/*
 * Routes a click on a contact row to one of six handlers in CustomerContactScreenKt. Each handler
 * gets the stored view model, the stored account and the click action that arrives. One instance
 * is built per row with a fixed caseId, so the mapping from number to handler is set at
 * construction and never changes.
 */
package se.lanvifen.target.presentation.more.contact;

import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverviewAccount;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

/**
 * Handles a click on one of the account's contact rows, chosen by {@code caseId}.
 */
public final class CustomerContactClickAction implements OnClickAction {
  /**
   * Values 0 to 4 pick a specific handler. Any other value, including a negative one, falls
   * through to the address group handler, so caseId 9 behaves the same as caseId 5.
   */
  public final int caseId;
  public final ICustomerContactViewModel viewModel;
  public final CustomerOverviewAccount account;

  public CustomerContactClickAction(ICustomerContactViewModel viewModel, CustomerOverviewAccount account, int caseId) {
    this.caseId = caseId;
    this.viewModel = viewModel;
    this.account = account;
  }

  @Override
  public final void onClick(IClickAction iClickAction) {

    switch (caseId) {
      case 0:
        CustomerContactScreenKt.onMobileNumberClick(viewModel, account, iClickAction);
        return;
      case 1:
        CustomerContactScreenKt.onContactEmailClick(viewModel, account, iClickAction);
        return;
      case 2:
        CustomerContactScreenKt.onServiceAddressClick(viewModel, account, iClickAction);
        return;
      case 3:
        CustomerContactScreenKt.onBillingAddressClick(viewModel, account, iClickAction);
        return;
      case 4:
        CustomerContactScreenKt.onResidentialAddressClick(viewModel, account, iClickAction);
        return;
      default:
        CustomerContactScreenKt.onAddressGroupClick(viewModel, account, iClickAction);
        return;
    }
  }
}

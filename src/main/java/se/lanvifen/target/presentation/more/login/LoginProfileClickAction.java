/*
 * Routes a click to one of two handlers in LoginProfileScreenKt, passing the stored view model and
 * the click action it receives. caseId 0 calls onChangeEmailClicked. Every other value calls
 * onChangePasswordClicked, so an unexpected caseId takes the password path instead of failing.
 */
package se.lanvifen.target.presentation.more.login;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

/**
 * Handles a click on the change email or change password row, chosen by {@code caseId}.
 */
public final class LoginProfileClickAction implements OnClickAction {
  public final int caseId;
  public final ILoginProfileViewModel viewModel;

  public LoginProfileClickAction(ILoginProfileViewModel viewModel, int caseId) {
    this.caseId = caseId;
    this.viewModel = viewModel;
  }

  @Override
  public final void onClick(IClickAction iClickAction) {
    switch (this.caseId) {
      case 0:
        LoginProfileScreenKt.onChangeEmailClicked(viewModel, iClickAction);
        return;
      default:
        LoginProfileScreenKt.onChangePasswordClicked(viewModel, iClickAction);
        return;
    }
  }
}

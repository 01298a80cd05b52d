/*
 * Turns a no-argument callback into a call to one of two InviteDuoScreenKt functions, each given
 * the view model and input fixed at construction.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import nk.a_2;

public final class InviteDuoScreenInvoker implements a_2 {
  // Selects which screen callback this instance forwards to
  public final int id;

  public final String input;

  public final IDuoInviteViewModel viewModel;

  public InviteDuoScreenInvoker(IDuoInviteViewModel viewModel, String input, int arity) {
    this.id = arity;
    this.viewModel = viewModel;
    this.input = input;
  }

  @Override
  public final Object invoke() {
    // Id 0 opens the read-more link; any other id goes to handleClick.
    switch (id) {
      case 0:
        return InviteDuoScreenKt.openReadMoreLink(viewModel, input);
      default:
        return InviteDuoScreenKt.handleClick(viewModel, input);
    }
  }
}

/*
 * Forwards a single-argument callback to one of two static DuoInviteViewModel handlers, and the id
 * fixed at construction picks which handler every invoke reaches.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

import nk.k;
import o0.r0_2;

public final class DuoInviteViewModelInvoker implements k {
  // Selects which view model callback this instance forwards to
  public final int id;

  public final DuoInviteViewModel viewModel;

  public DuoInviteViewModelInvoker(DuoInviteViewModel viewModel, int arity) {
    this.id = arity;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(final Object p0) {
    // Only id 0 reaches the keyboard-action handler; any other id goes to onPhoneNumberChanged, so
    // p0 must then be a String.
    switch (id) {
      case 0:
        return DuoInviteViewModel.onPhoneNumberKeyboardAction(viewModel, (r0_2)p0);
      default:
        return DuoInviteViewModel.onPhoneNumberChanged(viewModel, (String)p0);
    }
  }
}

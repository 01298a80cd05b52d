/*
 * Runs one of two screen functions from the same view model and flags, chosen by kind: 0 calls
 * renderSheet, and every other value, such as 1 or 5, calls renderScreenDefault.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

import g1.l;

import nk.n_2;

// Shared composable callback whose kind selects the screen function to run.
public final class DuoPendingInvitationScreenContent implements n_2 {
  public final int kind;

  public final IDuoPendingInvitationViewModel viewModel;

  public final int flags;

  public DuoPendingInvitationScreenContent(IDuoPendingInvitationViewModel viewModel, int flags, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.flags = flags;
  }

  /**
   * Casts the two arguments to l and Integer before the call, so an argument of another type
   * throws ClassCastException here; flags is passed on unchanged.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.kind) {
      case 0:
        return DuoPendingInvitationScreenKt.renderSheet(this.viewModel, this.flags, (l) composer, (Integer) changed);
      default:
        return DuoPendingInvitationScreenKt.renderScreenDefault(this.viewModel, this.flags, (l) composer, (Integer) changed);
    }
  }
}

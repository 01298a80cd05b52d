/*
 * Maps kind to one of five no-argument actions: kinds 0 to 3 pass target as
 * IDuoPendingInvitationViewModel to the error, invite, cancelled and screen sheet dismiss
 * functions, and any other kind passes it as z0_2 to hideDialog.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

import g1.z0_2;

// Shared callback whose kind selects the screen function to run.
public final class DuoPendingInvitationScreenLambda implements nk.a_2 {
  public final int kind;

  /**
   * Typed Object so one class can hold both target types; the cast happens only in invoke, so a
   * target that does not fit its kind throws ClassCastException there, not in the constructor.
   */
  public final Object target;

  public DuoPendingInvitationScreenLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return DuoPendingInvitationScreenKt.dismissErrorSheet((IDuoPendingInvitationViewModel) this.target);
      case 1:
        return DuoPendingInvitationScreenKt.dismissInviteSheet((IDuoPendingInvitationViewModel) this.target);
      case 2:
        return DuoPendingInvitationScreenKt.dismissCancelledSheet((IDuoPendingInvitationViewModel) this.target);
      case 3:
        return DuoPendingInvitationScreenKt.dismissScreenSheet((IDuoPendingInvitationViewModel) this.target);
      default:
        return DuoPendingInvitationScreenKt.hideDialog((z0_2) this.target);
    }
  }
}

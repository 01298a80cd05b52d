package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

// Holds the view model class name used as Hilt's lazy map key.
public final class DuoPendingInvitationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned. Only its declared type matters here.
   */
  static DuoPendingInvitationViewModel keepFieldType;

  /**
   * Must equal DuoPendingInvitationViewModel's fully qualified name and stay in step with the
   * binds key string.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel";
}

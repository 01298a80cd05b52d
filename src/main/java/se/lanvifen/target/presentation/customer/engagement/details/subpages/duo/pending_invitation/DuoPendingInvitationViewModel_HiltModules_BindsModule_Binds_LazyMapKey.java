package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation;

// Holds the view model class name used as Hilt's lazy map key.
public final class DuoPendingInvitationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned. Only its declared type matters here.
   */
  static DuoPendingInvitationViewModel keepFieldType;

  /**
   * Must equal DuoPendingInvitationViewModel's fully qualified name. A rename or package move that
   * leaves this string unchanged leaves the key naming a class that no longer exists.
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationViewModel";
}

/*
 * Holds the fully qualified DuoInviteViewModel class name as a string key, beside a static field
 * whose type references that class.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite;

/**
 * @see DuoInviteViewModel
 */
public final class DuoInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {

  static DuoInviteViewModel keepFieldType;

  /**
   * @see DuoInviteViewModel
   */
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.DuoInviteViewModel";
}

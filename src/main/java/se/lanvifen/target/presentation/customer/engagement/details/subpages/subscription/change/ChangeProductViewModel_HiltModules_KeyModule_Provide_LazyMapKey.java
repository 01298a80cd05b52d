/*
 * Pairs a public static string naming ChangeProductViewModel in full with a static field of that
 * same class type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

public final class ChangeProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ChangeProductViewModel keepFieldType;

  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductViewModel";
}

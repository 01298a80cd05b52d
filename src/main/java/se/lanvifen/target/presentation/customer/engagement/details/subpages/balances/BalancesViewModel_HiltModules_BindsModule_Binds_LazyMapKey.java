/*
 * Holds BalancesViewModel's fully qualified class name as a string, plus a static field declared
 * with that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances;

public final class BalancesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesViewModel";

  static BalancesViewModel keepFieldType;
}

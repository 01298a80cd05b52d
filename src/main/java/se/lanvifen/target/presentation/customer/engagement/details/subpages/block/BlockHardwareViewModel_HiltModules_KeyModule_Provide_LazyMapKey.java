/*
 * Holds BlockHardwareViewModel's fully qualified class name as a string, plus a static field
 * declared with that type.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

public final class BlockHardwareViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareViewModel";

  static BlockHardwareViewModel keepFieldType;
}

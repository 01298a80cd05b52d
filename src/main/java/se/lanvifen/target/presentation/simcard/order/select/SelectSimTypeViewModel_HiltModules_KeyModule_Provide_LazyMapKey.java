/*
 * Carries the same fully qualified SelectSimTypeViewModel name as the BindsModule key holder, here
 * for the KeyModule provide entry. keepFieldType is never assigned or read.
 */
package se.lanvifen.target.presentation.simcard.order.select;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectSimTypeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static SelectSimTypeViewModel keepFieldType;


  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static String lazyClassKeyName = "se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeViewModel";
}

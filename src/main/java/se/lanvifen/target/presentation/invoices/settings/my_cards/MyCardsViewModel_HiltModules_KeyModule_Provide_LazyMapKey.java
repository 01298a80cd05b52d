/*
 * Repeats MyCardsViewModel's fully qualified name as a string, and nothing ties the literal to the
 * class at compile time.
 */
package se.lanvifen.target.presentation.invoices.settings.my_cards;

public final class MyCardsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {

    static MyCardsViewModel keepFieldType;

    public static String lazyClassKeyName = "se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsViewModel";
}

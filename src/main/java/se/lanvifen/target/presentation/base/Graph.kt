/*
 * Sealed set of navigation graphs, each carrying its route string.
 */
package se.lanvifen.target.presentation.base

sealed class Graph(val route: String) {

    data object TestBankId : Graph("test_bank_id_graph")
}

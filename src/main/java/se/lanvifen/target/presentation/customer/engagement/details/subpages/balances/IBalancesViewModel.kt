/*
 * Defines the contract both balances view models implement: a screen name, lifecycle hooks and a
 * state flow of ViewState, which holds a loading flag and the sections to show.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.balances

import se.lanvifen.target.presentation.base.ILifecycleViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel
import se.lanvifen.target.presentation.customer.engagement.components.Block

interface IBalancesViewModel :
    IScreenViewModel,
    ILifecycleViewModel,
    IViewStateFlowViewModel<IBalancesViewModel.ViewState> {

    data class ViewState(
        val isLoading: Boolean = false,
        val sections: List<Section> = emptyList(),
    )

    /**
     * Bucket is the only subtype shown here. Its title defaults to null, so a section can be shown
     * without a heading.
     */
    sealed class Section {
        abstract val title: Block.ListTitle?
        abstract val blocks: List<Block>

        data class Bucket(
            override val title: Block.ListTitle? = null,
            override val blocks: List<Block>,
        ) : Section()
    }
}

/*
 * Wraps each result unchanged in a one-item Observable, so it can be used where a function
 * returning an ObservableSource is required.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

object ObserveEngagementsResultMapper : Function<EngagementListViewModel.EngagementResult, ObservableSource<EngagementListViewModel.EngagementResult>> {

    override fun apply(result: EngagementListViewModel.EngagementResult): ObservableSource<EngagementListViewModel.EngagementResult> =
            Observable.just(result)
}

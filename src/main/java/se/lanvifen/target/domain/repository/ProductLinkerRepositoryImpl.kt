/*
 * Wraps ProductLinkerApi calls as RxJava Singles, with failures converted by toException. After a
 * successful link or unlink, it sends a Unit change signal through a shared flow.
 * observeLinksChanged exposes that flow as a Flowable, so only subscribers present at emission
 * time receive each signal.
 */
package se.lanvifen.target.domain.repository

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlowable
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerApi
import se.lanvifen.target.data.remote.models.product_linker.ProductLinkerSmsChallengeResponse
import se.lanvifen.target.data.remote.models.product_linker.UserProductRequest
import se.lanvifen.target.data.remote.models.product_linker.UserProductResponse
import se.lanvifen.target.data.repository.ProductLinkerRepository

class ProductLinkerRepositoryImpl(
   private val productLinkerApi: ProductLinkerApi
) : ProductLinkerRepository {

   /**
    * emit is a suspend function, so the doOnSuccess callbacks launch it on this scope rather than
    * calling it from the Rx success callback.
    */
   private val scope = CoroutineScope(Dispatchers.IO)
   /**
    * With replay 0 and no extra buffer, a signal emitted while nobody collects is dropped, and
    * late subscribers get no earlier signal.
    */
   private val linksChannel = MutableSharedFlow<Unit>(replay = 0)

   override fun linkProduct(request: UserProductRequest): Single<UserProductResponse> {
      return toSingle({ productLinkerApi.linkProduct(request) }, { it.toException() })
         .doOnSuccess {
            // Notify observers that the product links have changed
            scope.launch { linksChannel.emit(Unit) }
         }
   }

   override fun observeLinksChanged(): Flowable<Unit> {
      return linksChannel.asFlowable().flatMap { Flowable.just(Unit) }
   }

   override fun smsChallenge(msisdn: String): Single<ProductLinkerSmsChallengeResponse> {
      // Unlike link and unlink, a successful challenge emits no change signal.
      return toSingle({ productLinkerApi.smsChallenge(msisdn) }, { it.toException() })
   }

   override fun unlinkProduct(msisdn: String): Single<Unit> {
      return toSingle({ productLinkerApi.unlinkProduct(msisdn) }, { it.toException() })
         .doOnSuccess {
            // Notify observers that the product links have changed
            scope.launch { linksChannel.emit(Unit) }
         }
   }
}

/*
 * Wraps the customer invoice API calls in RxJava Singles and Completables, and caches two pieces
 * of state in BehaviorSubjects: the latest invoice list and the latest engagements. The fetch
 * methods push network results into these subjects, and the observe methods hand them to callers
 * as Flowables that keep only the newest value. A subscription to the session stream resets both
 * subjects when the user is logged out. The PDF download streams the response body into a file in
 * the app cache directory. The remaining payment and settings calls go straight to the API and
 * leave the cached state untouched.
 */
package se.lanvifen.target.domain.repository

import android.content.Context


import io.reactivex.rxjava3.disposables.CompositeDisposable

import timber.log.Timber

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

import se.lanvifen.target.data.remote.common.data.T2Money
import se.lanvifen.target.data.remote.common.toSingle
import se.lanvifen.target.data.remote.models.invoices.ActivateCollectiveInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.CustomerInvoicesApi
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.remote.models.invoices.GetBanksResponse
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.NoPaymentOptionsAvailableException
import se.lanvifen.target.data.remote.models.invoices.PayNewCardRequest
import se.lanvifen.target.data.remote.models.invoices.PayStoredCardRequest
import se.lanvifen.target.data.remote.models.invoices.PaySwishMobileInvoiceRequest
import se.lanvifen.target.data.remote.models.invoices.PaySwishMobileInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.PaySwishWebInvoiceRequest
import se.lanvifen.target.data.remote.models.invoices.PaySwishWebInvoiceResponse
import se.lanvifen.target.data.remote.models.invoices.PayWithCardResponse
import se.lanvifen.target.data.remote.models.invoices.PaymentOption
import se.lanvifen.target.data.remote.models.invoices.PollPaymentResponse
import se.lanvifen.target.data.remote.models.invoices.SpendingLimitRequest
import se.lanvifen.target.data.remote.models.invoices.isUnpaidNotifiable
import se.lanvifen.target.data.repository.InvoicesRepository
import se.lanvifen.target.data.repository.InvoicesRepository.Item
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.refactor.defaultSchedulers

import io.reactivex.rxjava3.subjects.BehaviorSubject

internal class InvoicesRepositoryImpl(
  private val customerInvoicesApi: CustomerInvoicesApi,
  private val context: Context,
  sessionRepository: SessionRepository
) : InvoicesRepository {

  /**
   * Starts at NoData so every subscriber gets a value at once. Later values come from
   * fetchInvoicesFromNetwork, clear and logout.
   */
  private var invoicesSubject: BehaviorSubject<Item> = BehaviorSubject.createDefault(Item.NoData)
  /**
   * The empty default (null plus an empty list) is also what logout restores, so observers never
   * see a missing value.
   */
  private var engagementsSubject: BehaviorSubject<GetEngagementsResponse> = BehaviorSubject.createDefault(GetEngagementsResponse(null, emptyList()))
  /**
   * Holds the session subscription made in init for the life of the repository.
   */
  private val compositeDisposable = CompositeDisposable()

  init {
    // The comparator looks only at isLoggedIn, so other session updates are dropped. For example,
    // the sequence logged-in, logged-in (refreshed), logged-out passes only the first and third
    // values, and only the third one clears the caches.
    val disposable = sessionRepository.sessionObservable.defaultSchedulers()
        .distinctUntilChanged { t1, t2 -> t1.isLoggedIn == t2.isLoggedIn }
        .map { it.isLoggedIn }
        .subscribe({ isLoggedIn ->
          if (!isLoggedIn) {
            // Drops the cached invoices and engagements so the next user never sees the previous
            // user's data.
            invoicesSubject.onNext(Item.NoData)
            engagementsSubject.onNext(GetEngagementsResponse(null, emptyList()))
            Timber.i("Cleanup InvoicesRepositoryImpl")
          }
        }, {
          // An error here ends the session subscription, since onError is terminal in RxJava, so
          // no later logout would clear the caches.
          Timber.e(it)
        })
    compositeDisposable.add(disposable)
  }

  /**
   * With the LATEST strategy, a slow consumer skips intermediate states and receives only the most
   * recent Item.
   */
  override fun observeInvoices(): Flowable<Item> = invoicesSubject.toFlowable(BackpressureStrategy.LATEST)

  /**
   * Derives a count from the same subject, so it updates on every fetch. For example, Data with
   * five invoices of which two are isUnpaidNotifiable emits 2.
   */
  override fun observeUnpaidInvoiceCount(): Flowable<Int> = invoicesSubject.toFlowable(BackpressureStrategy.LATEST)
      .map { item ->
        when (item) {
          is Item.Data -> item.invoices.count { invoice -> invoice.isUnpaidNotifiable }
          is Item.Error -> 0
          // An error or an empty state both count as zero unpaid invoices, rather than failing the
          // stream.
          Item.NoData -> 0
        }
      }

  override fun observeEngagements(): Flowable<GetEngagementsResponse> = engagementsSubject.toFlowable(BackpressureStrategy.LATEST)

  /**
   * The Single's value is discarded. Callers learn the result through observeInvoices, while the
   * Completable only signals completion or error. The request always uses the ALL filter.
   */
  override fun fetchInvoicesFromNetwork(skipCache: Boolean): Completable = Completable.fromSingle(
      toSingle({ customerInvoicesApi.invoices(skipCache, Invoice.FilterType.ALL) }) { error ->
        val exception = error.toException()
        // The error mapper publishes the failure to observers before handing the exception back as
        // the stream error.
        invoicesSubject.onNext(Item.Error(exception))
        Timber.d(exception)
        exception
      }
          .map { Item.Data(invoices = it.items) }
          .doOnError { error ->
            invoicesSubject.onNext(Item.Error(error))
          }
          .doOnSuccess {
            // Replaces the whole cached list with the fresh response.
            invoicesSubject.onNext(it)
          }
  )

  /**
   * Read-only lookup. The result is returned to the caller and never written to invoicesSubject.
   */
  override fun fetchSingleInvoice(invoiceNumber: String, skipCache: Boolean): Single<Invoice> =
      toSingle({ customerInvoicesApi.invoice(invoiceNumber, skipCache) }) { error -> error.toException() }

  /**
   * The file name comes from the invoice number only, so a second download of the same invoice
   * overwrites the earlier file in cacheDir.
   */
  override fun downloadInvoicePdf(invoiceNumber: String, accountId: String, skipCache: Boolean): Single<File> =
      toSingle({ customerInvoicesApi.downloadPdf(invoiceNumber, accountId) }) { error -> error.toException() }
          .map { responseBody ->
            val outputFile = File(context.cacheDir, "$invoiceNumber.pdf")
            var stream: FileOutputStream? = null

            try {
              // An existing file is removed first, because createNewFile returns false when the
              // file exists. Either failure throws a RuntimeException, which becomes the Single's
              // error.
              if (outputFile.exists() && !outputFile.delete()) {
                throw RuntimeException("Cannot delete file")
              } else if (!outputFile.createNewFile()) {
                throw RuntimeException("Cannot create file")
              }

              val inputStream = responseBody.byteStream()
              stream = FileOutputStream(outputFile)
              stream.use {
                // Copies the body in 4096-byte chunks until read returns -1, writing only
                // bytesRead bytes from each chunk so the last partial chunk is not padded.
                val buffer = ByteArray(4096)
                var bytesRead: Int
                while (inputStream.read(buffer).also { i -> bytesRead = i } != -1) {
                  it.write(buffer, 0, bytesRead)
                }
                it.flush()
              }

              outputFile
            } catch (e: IOException) {
              e.printStackTrace()
              // Rethrown after logging, so the Single still errors instead of emitting a partial
              // file.
              throw e
            } finally {
              stream?.close()
              // Runs on success and on failure, releasing the HTTP body in both cases.
              responseBody.close()
            }
          }

  /**
   * Only completion or failure matters. The API's response value is discarded by fromSingle.
   */
  override fun cancelPayment(invoiceNumber: String, paymentId: String): Completable = Completable.fromSingle(
      toSingle({ customerInvoicesApi.cancelPayment(invoiceNumber, paymentId) }) { it.toException() }
  )

  /**
   * Resets only the invoices. The engagements are cleared only by logout or replaced by the next
   * fetch.
   */
  override fun clear() {
    invoicesSubject.onNext(Item.NoData)
  }

  override fun getBanks(): Single<GetBanksResponse> =
      toSingle({ customerInvoicesApi.getBanks() }) { error -> error.toException() }

  /**
   * The response is pushed to engagementsSubject only on success. A failure reaches the caller and
   * leaves the previous engagements in place.
   */
  override fun fetchEngagementsFromNetwork(accountId: String?): Completable = Completable.fromSingle(
      toSingle({ customerInvoicesApi.getEngagements(accountId) }) { error -> error.toException() }
          .doOnSuccess(engagementsSubject::onNext)
  )

  override fun getPaymentOptions(): Single<List<PaymentOption>> =
      toSingle({ customerInvoicesApi.getPaymentOptions() }) { it.toException() }
          .map { paymentOptions ->
            if (paymentOptions.items.isNullOrEmpty()) {
              throw NoPaymentOptionsAvailableException()
            }
            paymentOptions.items
          }

  /**
   * This and the following payment calls pass straight through to the API. None of them touch
   * invoicesSubject, so an updated paid status appears only after fetchInvoicesFromNetwork runs
   * again.
   */
  override fun paySwishMobileInvoice(invoiceNumber: String, amount: T2Money): Single<PaySwishMobileInvoiceResponse> = toSingle({
    customerInvoicesApi.paySwishMobileInvoice(
        invoiceNumber,
        PaySwishMobileInvoiceRequest(amount)
    )
  }) { error -> error.toException() }

  override fun paySwishWebInvoice(phoneNumber: String, invoiceNumber: String, amount: T2Money): Single<PaySwishWebInvoiceResponse> = toSingle({
    customerInvoicesApi.paySwishWebInvoice(
        invoiceNumber,
        PaySwishWebInvoiceRequest(phoneNumber, amount)
    )
  }) { error -> error.toException() }

  override fun payWithStoredCard(invoiceNumber: String, amount: T2Money, paymentMethodId: String): Single<PayWithCardResponse> = toSingle({
    customerInvoicesApi.payStoredCard(
        invoiceNumber,
        PayStoredCardRequest(amount, paymentMethodId)
    )
  }) { error -> error.toException() }

  /**
   * storePaymentMethod is passed by name into the request alongside the amount and checkout URL.
   */
  override fun payWithNewCard(invoiceNumber: String, amount: T2Money, checkoutUrl: String, storePaymentMethod: Boolean): Single<PayWithCardResponse> = toSingle({
    customerInvoicesApi.payWithNewCard(
        invoiceNumber,
        PayNewCardRequest(
            amount,
            checkoutUrl,
            storePaymentMethod = storePaymentMethod
        )
    )
  }) { error -> error.toException() }

  /**
   * Settings calls like this one return Unit on success, and their errors are mapped the same way
   * as the payment calls.
   */
  override fun setSpendingLimit(msisdn: String, request: SpendingLimitRequest): Single<Unit> =
      toSingle({ customerInvoicesApi.setSpendingLimit(msisdn, request) }) { error -> error.toException() }

  override fun enableEInvoiceDeliveryMethod(accountId: String, bankId: String): Single<Unit> =
      toSingle({ customerInvoicesApi.enableEInvoiceDeliveryMethod(accountId, bankId) }) { error -> error.toException() }

  override fun enableEmailDeliveryMethod(accountId: String, request: EmailDeliveryMethodRequest): Single<Unit> =
      toSingle({ customerInvoicesApi.enableEmailDeliveryMethod(accountId, request) }) { error -> error.toException() }

  /**
   * Sends one status request per subscription. Any repeated polling has to come from the
   * subscriber.
   */
  override fun pollPayment(invoiceNumber: String, transactionId: String): Single<PollPaymentResponse> {
    return toSingle({ customerInvoicesApi.pollPayment(invoiceNumber, transactionId) }) { error -> error.toException() }
  }

  override fun removeSpendingLimit(msisdn: String): Single<Unit> =
      toSingle({ customerInvoicesApi.removeSpendingLimit(msisdn) }) { error -> error.toException() }

  override fun enablePaperInvoiceDeliveryMethod(accountId: String): Single<Unit> =
      toSingle({ customerInvoicesApi.enablePaperInvoiceDeliveryMethod(accountId) }) { error -> error.toException() }

  override fun enableAutoPayment(accountId: String, paymentMethodId: String): Single<Unit> =
      toSingle({ customerInvoicesApi.enableAutoPayment(accountId, paymentMethodId) }) { error -> error.toException() }

  override fun disableAutoPayment(accountId: String): Single<Unit> =
      toSingle({ customerInvoicesApi.disableAutoPayment(accountId) }) { error -> error.toException() }

  /**
   * Takes the main account id and returns the API response unchanged.
   */
  override fun activateCollectiveInvoice(mainAccountId: String): Single<ActivateCollectiveInvoiceResponse> =
      toSingle({ customerInvoicesApi.activateCollectiveInvoice(mainAccountId) }) { error -> error.toException() }
}

/*
 * Runs a BankID signing order against the backend and tracks it until a final status arrives.
 * startSigning starts the order, stores the client token and opens the BankID app with the
 * auto-start token if it is installed. collectStatus must come after it: it shows a waiting dialog
 * through a callback, polls the collect endpoint every two seconds and stops at the first
 * non-pending status, within one minute counted from the first collect call. Cancelling
 * requestCancellationSignal sends a cancel request and fails the poll, and any finished or failed
 * collect clears the token.
 */
package se.lanvifen.target.refactor

import org.reactivestreams.Publisher
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.view.KeyEvent
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.processors.PublishProcessor
import timber.log.Timber
import se.lanvifen.target.R
import se.lanvifen.target.data.remote.models.bankid.BankIdService
import se.lanvifen.target.data.remote.models.bankid.BankIdStatus
import se.lanvifen.target.data.remote.models.bankid.CancelBankIdRequest
import se.lanvifen.target.data.remote.models.bankid.CollectBankIdStatusResponse
import se.lanvifen.target.data.remote.models.bankid.CollectBankidStatusRequest
import se.lanvifen.target.data.remote.models.bankid.StartBankIdSigningRequest
import se.lanvifen.target.data.remote.models.bankid.StartBankIdSigningResponse
import se.lanvifen.target.data.util.Network
import se.lanvifen.target.data.util.exceptions.BankIdMissingException
import se.lanvifen.target.data.util.extensions.isBankIdAppInstalled
import se.lanvifen.target.data.util.extensions.isHuaweiBankIdAppInstalled

class BankIdSignVerifier(
    val context: Context,
    val network: Network,
    val bankIdService: BankIdService,
) {
    /**
     * Zero means no collect window is running; the first collectStatus call sets it and resetToken
     * clears it, so later calls share the same one-minute budget.
     */
    private var transactionStartTimeMs: Long = 0
    private val maxPollCollectTimeMs: Long = TimeUnit.MINUTES.toMillis(1)
    /**
     * Used both as the pause between collect polls and as the wait before retrying after an
     * IOException.
     */
    private val collectPollDelayMs: Long = TimeUnit.SECONDS.toMillis(2)

    /**
     * A non-null value marks a started flow; collectStatus fails without one. Only the Bundle
     * methods carry it across recreation, not the start time.
     */
    var clientToken: String? = null
    /**
     * Set from the start result and passed to the dialog callback on both show and hide.
     */
    var isBandIdAppOpened: Boolean = false
    /**
     * Replaced on every collectStatus call, so cancelling reaches only the most recent poll.
     */
    var requestCancellationSignal: CancellationSignal? = null

    fun isBankIdFlowStarted(): Boolean {
        return clientToken != null
    }

    /**
     * Clears the token first, so isBankIdFlowStarted stays false until the backend answers. The
     * result is Opened only when isBankIdAppInstalled is true, and only then is the callback run.
     */
    fun startSigning(
        personnummer: String?,
        userVisibleData: String,
        openBankIdApp: (String) -> Unit
    ): Single<BankIdOpenResult> {
        clientToken = null
        val startSigningRequest = StartBankIdSigningRequest(
            personnummer,
            network.getIPAddress(true),
            userVisibleData
        )
        val startSigningResponse = RxHelper.defaultSchedulers(bankIdService.startBankIdSigning(startSigningRequest))
        val withStoredToken = startSigningResponse.doOnSuccess(
            { response: StartBankIdSigningResponse -> storeClientToken(response) }
        )
        val autoStartToken = withStoredToken.map(
            { response: StartBankIdSigningResponse -> extractAutoStartToken(response) }
        )
        val appOpened = autoStartToken.flatMap(
            { token: String -> openAppIfInstalled(openBankIdApp, token) }
        )
        return appOpened.map({ opened: Boolean -> toOpenResult(opened) })
    }

    fun collectStatus(setOpenBankIdDialogVisibility: (visible: Boolean, isAppOpened: Boolean) -> Unit): Single<CollectCompletionData> {
        if (transactionStartTimeMs == 0L) {
            transactionStartTimeMs = System.currentTimeMillis()
        }
        val endTransactionMs = System.currentTimeMillis()
        // Example: a second call 25 s after the first gives 60000 - 25000 = 35000 ms; after more
        // than 60 s it clamps to 0, so the timeout leaves the poll no time at all.
        val metaRemainingTime =
            max(maxPollCollectTimeMs - (endTransactionMs - transactionStartTimeMs), 0L)

        // Links the cancel listener to the poll: an error pushed here ends it through takeUntil.
        val errorSubject = PublishProcessor.create<Any>()
        // Built on the main thread because it calls the UI callback; if no flow has started, the
        // exception thrown inside becomes the Single's error.
        val dialogSignal = Single.fromCallable(
            { createCancellationSignal(setOpenBankIdDialogVisibility, errorSubject) }
        ).subscribeOn(AndroidSchedulers.mainThread())
        return dialogSignal.flatMap(
            { dialogCancellationSignal: CancellationSignal ->
                buildCollectPipeline(errorSubject, metaRemainingTime, dialogCancellationSignal)
            }
        )
    }

    /**
     * Does nothing before the first collectStatus call, because no signal exists yet.
     */
    fun cancelVerificationRequest() {
        requestCancellationSignal?.cancel()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_CLIENT_TOKEN, clientToken)
    }

    fun onRestoreInstanceState(savedInstanceState: Bundle) {
        clientToken = savedInstanceState.getString(EXTRA_CLIENT_TOKEN)
    }

    private fun storeClientToken(startSignResponse: StartBankIdSigningResponse) {
        clientToken = startSignResponse.clientToken
    }

    private fun extractAutoStartToken(startSignResponse: StartBankIdSigningResponse): String {
        return startSignResponse.autoStartToken
    }

    private fun openAppIfInstalled(
        openBankIdApp: (String) -> Unit,
        autoStartToken: String
    ): Single<Boolean> {
        return if (context.isBankIdAppInstalled()) {
            openBankIdApp(autoStartToken)
            Single.just(true)
        } else {
            Single.just(false)
        }
    }

    private fun toOpenResult(appOpened: Boolean): BankIdOpenResult {
        isBandIdAppOpened = appOpened
        return if (appOpened) BankIdOpenResult.Opened else BankIdOpenResult.NotOpened
    }

    /**
     * Makes two signals: the stored one aborts the order, and the returned one only hides the
     * dialog when the pipeline ends.
     */
    private fun createCancellationSignal(setOpenBankIdDialogVisibility: (visible: Boolean, isAppOpened: Boolean) -> Unit, errorSubject: PublishProcessor<Any>): CancellationSignal {
        if (!isBankIdFlowStarted()) {
            throw BankIdSignVerifierException("BankId har inte startat")
        }
        requestCancellationSignal = CancellationSignal().also {
            it.setOnCancelListener {
                // Runs before the token is cleared, so cancelOngoing can still read it.
                cancelOngoing()
                clientToken = null
                errorSubject.onError(BankIdSignVerifierException("Stoppad"))
            }
        }

        // The dialog is shown before polling starts.
        setOpenBankIdDialogVisibility.invoke(true, isBandIdAppOpened)
        return CancellationSignal().also {
            it.setOnCancelListener {
                setOpenBankIdDialogVisibility.invoke(
                    false,
                    isBandIdAppOpened
                )
            }
        }
    }

    private fun buildCollectPipeline(
        errorSubject: PublishProcessor<Any>,
        metaRemainingTime: Long,
        dialogCancellationSignal: CancellationSignal
    ): SingleSource<CollectCompletionData> {
        // The request is built once with the token as it is now; each repeat resubscribes and
        // sends the same token again.
        val statusResponse = bankIdService
            .collectBankIdStatus(CollectBankidStatusRequest(clientToken.orEmpty()))
            .compose(DefaultSchedulerTransformer.get())
        // The collect request is repeated with a delay; IO errors are retried after the same delay
        val repeated = statusResponse.toFlowable().repeatWhen(
            { completed: Flowable<Any> -> completed.delay(collectPollDelayMs, TimeUnit.MILLISECONDS) }
        )
        // The predicate form emits the final response and then completes, so repeatWhen schedules
        // no further poll.
        val untilFinal = repeated.takeUntil(
            { response: CollectBankIdStatusResponse -> isStatusFinal(response) }
        )
        val untilError = untilFinal.takeUntil(errorSubject)
        // Drops pending responses, so firstOrError gets the first final one.
        val finalOnly = untilError.filter(
            { response: CollectBankIdStatusResponse -> isStatusNotPending(response) }
        )
        // An IOException waits one poll delay and then resubscribes the whole chain. Any other
        // error, including the cancellation exception, passes through to the caller.
        val firstFinal = finalOnly.retryWhen(
            { errors: Flowable<Throwable> ->
                errors.flatMap({ throwable: Throwable -> retryOnError(throwable) })
            }
        ).firstOrError()
        // Closes the dialog on success, error or disposal.
        val withDialogClosing = firstFinal.doFinally({ dialogCancellationSignal.cancel() })
        // Because the timeout sits downstream of the polling, it limits the whole poll and not
        // just one request.
        val handled = withDialogClosing.flatMap(
            { response: CollectBankIdStatusResponse -> handleCollectResponse(response) }
        ).timeout(metaRemainingTime, TimeUnit.MILLISECONDS)
        // On timeout, cancellation or server error, the token and the start time are cleared, so
        // the next collectStatus fails until signing restarts.
        val withTokenReset = handled.doOnError({ throwable: Throwable -> resetTokenOnError(throwable) })
        return withTokenReset.map(
            { response: CollectBankIdStatusResponse -> toCompletionData(response) }
        )
    }

    private fun resetToken() {
        clientToken = null
        transactionStartTimeMs = 0L
    }

    private fun retryOnError(error: Throwable): Publisher<out Any> {
        return if (error is IOException)
            Flowable.timer(collectPollDelayMs, TimeUnit.MILLISECONDS)
        else
            Flowable.error(error)
    }

    private fun resetTokenOnError(throwable: Throwable) {
        resetToken()
    }

    /**
     * Resets state for every final status. Only Complete with an orderRef succeeds. Example: a
     * Failed status with message text becomes an error carrying that text, and one without text
     * gets the fixed fallback message.
     */
    private fun handleCollectResponse(response: CollectBankIdStatusResponse): SingleSource<CollectBankIdStatusResponse> {
        resetToken()
        return if (response.status == BankIdStatus.Complete && response.completionData?.orderRef != null) {
            Single.just(response)
        } else {
            val errorMessage =
                response.message?.text ?: "Vi har tyvärr problem med servern. Försök igen senare."
            Single.error(BankIdSignVerifierException(errorMessage))
        }
    }

    private fun isStatusFinal(collectResponse: CollectBankIdStatusResponse): Boolean {
        return collectResponse.status != BankIdStatus.Pending
    }

    private fun isStatusNotPending(collectResponse: CollectBankIdStatusResponse): Boolean {
        return collectResponse.status != BankIdStatus.Pending
    }

    /**
     * Every field stays nullable, although handleCollectResponse has already required
     * completionData and orderRef.
     */
    private fun toCompletionData(collectResponse: CollectBankIdStatusResponse): CollectCompletionData {
        return collectResponse.completionData.let {
            CollectCompletionData(
                it?.orderRef,
                it?.personalNumber,
                it?.givenName,
                it?.surname
            )
        }
    }

    /**
     * Fire-and-forget: the result is only logged and does not affect the collect pipeline.
     */
    private fun cancelOngoing() {
        if (clientToken != null) {
            RxHelper.defaultSchedulers(bankIdService.cancelBankId(CancelBankIdRequest(clientToken!!)))
                .subscribe(
                    { Timber.d("BankId request cancelled!") },
                    { e: Throwable -> Timber.e(e, "BankId cancel failed!") }
                )
        }
    }

    enum class BankIdOpenResult {
        Opened,
        NotOpened
    }

    data class CollectCompletionData(
        val orderRef: String?,
        val personalNumber: String?,
        val givenName: String?,
        val surname: String?
    )

    companion object {
        private const val EXTRA_CLIENT_TOKEN = "client_token"

        fun openBankIdApp(context: Context, bankIdToken: String) {
            // The Huawei package wins when both apps are installed, and BankIdMissingException is
            // thrown when neither is.
            val packageName = when {
                context.isHuaweiBankIdAppInstalled() -> "com.bankid.bus.aga"
                context.isBankIdAppInstalled() -> "com.bankid.bus"
                else -> throw BankIdMissingException()
            }

            val uriBuilder = Uri.parse("https://app.bankid.com/").buildUpon()
            uriBuilder.appendQueryParameter("autostarttoken", bankIdToken)
            uriBuilder.appendQueryParameter("redirect", null)
            val appUri = uriBuilder.build()

            val bankIdIntent = Intent().apply {
                setPackage(packageName)
                action = Intent.ACTION_VIEW
                // Needed because the context passed in may not be an Activity.
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
                data = appUri
            }

            context.startActivity(bankIdIntent)
        }

        /**
         * Returns the dialog without showing it. The back key is swallowed and outside touches are
         * ignored, so only the Cancel button closes it, dismissing first and then calling
         * onButtonClick.
         */
        fun showOpenBankIdDialog(
            activity: Activity,
            theme: Int,
            onButtonClick: () -> Unit
        ): AlertDialog {
            val dialogBuilder = MaterialAlertDialogBuilder(activity, theme)
            dialogBuilder.setMessage(R.string.y_bank_id_sign_message)
            dialogBuilder.setView(se.landetor.android.R.layout.dialog_bankid_verification)
            dialogBuilder.setNegativeButton(android.R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                onButtonClick()
            }
            dialogBuilder.setOnKeyListener { _, _, event ->
                event.keyCode == KeyEvent.KEYCODE_BACK
            }

            return dialogBuilder.create().apply {
                setCanceledOnTouchOutside(false)
            }
        }
    }

}

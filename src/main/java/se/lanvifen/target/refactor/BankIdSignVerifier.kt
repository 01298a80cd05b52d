package se.lanvifen.target.refactor

import ai.a_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.view.KeyEvent
import de.g0_2
import de.t0_2
import de.w_2
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import p5.b_2
import sd.f0_2
import sd.h_2
import sd.j0_2
import se.i_2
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
     * Zero means no collect is running. The first collectStatus call sets it and resetToken clears
     * it, so the one-minute budget covers repeated collectStatus calls, not each call.
     */
    private var transactionStartTimeMs: Long = 0
    private val maxPollCollectTimeMs: Long = TimeUnit.MINUTES.toMillis(1)
    private val collectPollDelayMs: Long = TimeUnit.SECONDS.toMillis(2)

    var clientToken: String? = null
    var isBandIdAppOpened: Boolean = false
    var requestCancellationSignal: CancellationSignal? = null

    fun isBankIdFlowStarted(): Boolean {
        return clientToken != null
    }

    fun startSigning(
        personnummer: String?,
        userVisibleData: String,
        openBankIdApp: (String) -> Unit
    ): f0_2<BankIdOpenResult> {
        // Clear the old token first so isBankIdFlowStarted reports false until the new response's
        // token is stored.
        clientToken = null
        val startSigningRequest = StartBankIdSigningRequest(
            personnummer,
            network.getIPAddress(true),
            userVisibleData
        )
        val startSigningResponse = RxHelper.defaultSchedulers(bankIdService.startBankIdSigning(startSigningRequest))
        val withStoredToken = he.d_2(
            startSigningResponse,
            { response: StartBankIdSigningResponse -> storeClientToken(response) },
            2
        )
        val autoStartToken = he.h_2(
            withStoredToken,
            { response: StartBankIdSigningResponse -> extractAutoStartToken(response) },
            1
        )
        val appOpened = he.h_2(
            autoStartToken,
            { token: String -> openAppIfInstalled(openBankIdApp, token) },
            0
        )
        return he.h_2(appOpened, { opened: Boolean -> toOpenResult(opened) }, 1)
    }

    fun collectStatus(setOpenBankIdDialogVisibility: (visible: Boolean, isAppOpened: Boolean) -> Unit): f0_2<CollectCompletionData> {
        // Example: the first call is at t=0 and a second call comes at t=45 s, leaving 60000 -
        // 45000 = 15000 ms. A call at t=70 s is clamped to 0, not negative.
        if (transactionStartTimeMs == 0L) {
            transactionStartTimeMs = System.currentTimeMillis()
        }
        val endTransactionMs = System.currentTimeMillis()
        val metaRemainingTime =
            max(maxPollCollectTimeMs - (endTransactionMs - transactionStartTimeMs), 0L)

        val errorSubject = i_2()
        val dialogSignal = he.f_2(
            { createCancellationSignal(setOpenBankIdDialogVisibility, errorSubject) },
            1
        ).o(td.c_2.a())
        return he.h_2(
            dialogSignal,
            { dialogCancellationSignal: CancellationSignal ->
                buildCollectPipeline(errorSubject, metaRemainingTime, dialogCancellationSignal)
            },
            0
        )
    }

    fun cancelVerificationRequest() {
        requestCancellationSignal?.cancel()
    }

    fun onSaveInstanceState(outState: Bundle) {
        // Only the token is kept. After a restore the start time is 0, so the next collect gets a
        // full minute again.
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
    ): f0_2<Boolean> {
        return if (context.isBankIdAppInstalled()) {
            openBankIdApp(autoStartToken)
            f0_2.h(true)
        } else {
            f0_2.h(false)
        }
    }

    private fun toOpenResult(appOpened: Boolean): BankIdOpenResult {
        // Read later when the dialog is shown and hidden.
        isBandIdAppOpened = appOpened
        return if (appOpened) BankIdOpenResult.Opened else BankIdOpenResult.NotOpened
    }

    private fun createCancellationSignal(setOpenBankIdDialogVisibility: (visible: Boolean, isAppOpened: Boolean) -> Unit, errorSubject: i_2): CancellationSignal {
        // Calling collect before a start response stored a token, or after a final response reset
        // it, fails here.
        if (!isBankIdFlowStarted()) {
            throw BankIdSignVerifierException("BankId har inte startat")
        }
        // Order matters. cancelOngoing reads clientToken to send the cancel request, so the token
        // must be cleared after it.
        requestCancellationSignal = CancellationSignal().also {
            it.setOnCancelListener {
                cancelOngoing()
                clientToken = null
                errorSubject.onError(BankIdSignVerifierException("Stoppad"))
            }
        }

        setOpenBankIdDialogVisibility.invoke(true, isBandIdAppOpened)
        // This second signal only hides the dialog. The collect pipeline cancels it once a
        // non-pending response arrives.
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
        errorSubject: i_2,
        metaRemainingTime: Long,
        dialogCancellationSignal: CancellationSignal
    ): j0_2<CollectCompletionData> {
        val statusResponse = bankIdService
            .collectBankIdStatus(CollectBankidStatusRequest(clientToken.orEmpty()))
            .b(DefaultSchedulerTransformer.get())
        // The collect request is repeated with a delay; IO errors are retried after the same delay
        val repeated = w_2(
            statusResponse.q(),
            { completed: h_2<Any> -> completed.l(collectPollDelayMs, TimeUnit.MILLISECONDS) },
            3
        )
        val untilFinal = t0_2(
            repeated,
            { response: CollectBankIdStatusResponse -> isStatusFinal(response) },
            1
        )
        val untilError = g0_2(untilFinal, errorSubject, 1)
        val finalOnly = t0_2(
            untilError,
            { response: CollectBankIdStatusResponse -> isStatusNotPending(response) },
            0
        )
        val firstFinal = w_2(
            finalOnly,
            { errors: h_2<Throwable> ->
                errors.q({ throwable: Throwable -> retryOnError(throwable) }, h_2.a, h_2.a)
            },
            4
        ).p()
        val withDialogClosing = he.c_2(firstFinal, { dialogCancellationSignal.cancel() }, 0)
        val handled = he.h_2(
            withDialogClosing,
            { response: CollectBankIdStatusResponse -> handleCollectResponse(response) },
            0
        ).p(metaRemainingTime, TimeUnit.MILLISECONDS)
        val withTokenReset = he.d_2(handled, { throwable: Throwable -> resetTokenOnError(throwable) }, 0)
        return he.h_2(
            withTokenReset,
            { response: CollectBankIdStatusResponse -> toCompletionData(response) },
            1
        )
    }

    private fun resetToken() {
        clientToken = null
        transactionStartTimeMs = 0L
    }

    /**
     * Only an IOException leads to another attempt after the poll delay. Any other error ends the
     * stream.
     */
    private fun retryOnError(it: Throwable): a_2<*> {
        return if (it is IOException)
            h_2.G(collectPollDelayMs, TimeUnit.MILLISECONDS)
        else
            h_2.n(it)
    }

    private fun resetTokenOnError(throwable: Throwable) {
        resetToken()
    }

    private fun handleCollectResponse(it: CollectBankIdStatusResponse): j0_2<CollectBankIdStatusResponse> {
        // Every final response, success or not, clears the token and start time. Another collect
        // therefore needs a fresh startSigning.
        resetToken()
        // Success needs both Complete and a non-null orderRef. Complete without orderRef, or any
        // other final status, becomes an error with the server text or a fixed fallback.
        return if (it.status == BankIdStatus.Complete && it.completionData?.orderRef != null) {
            f0_2.h(it)
        } else {
            val errorMessage =
                it.message?.text ?: "Vi har tyvärr problem med servern. Försök igen senare."
            f0_2.e(BankIdSignVerifierException(errorMessage))
        }
    }

    private fun isStatusFinal(collectResponse: CollectBankIdStatusResponse): Boolean {
        return collectResponse.status != BankIdStatus.Pending
    }

    private fun isStatusNotPending(collectResponse: CollectBankIdStatusResponse): Boolean {
        return collectResponse.status != BankIdStatus.Pending
    }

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

    private fun cancelOngoing() {
        if (clientToken != null) {
            // The result is only logged. A failed cancel never reaches the caller.
            RxHelper.defaultSchedulers(bankIdService.cancelBankId(CancelBankIdRequest(clientToken!!)))
                .l(
                    { wn.c_2.a.a("BankId request cancelled!") },
                    { e: Throwable -> wn.c_2.a.b(e, "BankId cancel failed!") }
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
            // The Huawei package is checked first, so it wins when both apps are installed. With
            // neither app installed, this throws BankIdMissingException.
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
                // Required when the context is not an Activity; starting an activity from such a
                // context without a new task fails.
                flags += Intent.FLAG_ACTIVITY_NEW_TASK
                data = appUri
            }

            context.startActivity(bankIdIntent)
        }

        fun showOpenBankIdDialog(
            activity: Activity,
            theme: Int,
            onButtonClick: () -> Unit
        ): m.h_2 {
            val dialogBuilder = b_2(activity, theme)
            dialogBuilder.s(R.string.bank_id_sign_message)
            dialogBuilder.w(R.layout.dialog_bankid_verification)
            dialogBuilder.t(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                onButtonClick()
            }
            // The listener returns true for back-key events, so back presses are reported as
            // handled. Together with the outside-touch setting, only the cancel button closes the
            // dialog.
            dialogBuilder.u { _, _, event ->
                event.keyCode == KeyEvent.KEYCODE_BACK
            }

            return dialogBuilder.i().apply {
                setCanceledOnTouchOutside(false)
            }
        }
    }

}

/*
 * Drives CollectBankIdUseCase with a repository whose collect answers come from a queue. A
 * TestScheduler is installed as RxJava's computation scheduler, so delays pass only when a test
 * advances its clock. Each test fills the queue and invokes the use case with a request and a
 * start time in epoch milliseconds. It then subscribes through test(), moves the virtual clock and
 * checks what the observer got.
 */
package se.lanvifen.target.domain.use_case.bankid

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Before
import org.junit.Test
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.CancelRequest
import se.lanvifen.target.data.remote.models.bankid.CollectRequest
import se.lanvifen.target.data.remote.models.bankid.CollectResponse
import se.lanvifen.target.data.remote.models.bankid.SignResponse
import se.lanvifen.target.data.remote.models.bankid.Status
import se.lanvifen.target.data.remote.models.bankid.UseMessageResponse
import se.lanvifen.target.data.repository.BankIdRepository

/** Collecting a BankID order polls every two seconds while it is pending, within one minute. */
class CollectBankIdUseCaseTest {
    /**
     * Virtual clock: work scheduled on it runs only when advanceTimeBy reaches its due time.
     */
    private val scheduler = TestScheduler()

    /**
     * Runs before each test builds the use case, so timed operators that default to the
     * computation scheduler use the virtual clock.
     */
    @Before
    fun useTestClock() = RxJavaPlugins.setComputationSchedulerHandler { scheduler }

    /**
     * Restores RxJava's default handlers so the replaced scheduler does not carry over into other
     * tests in the same JVM.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    /**
     * Each collect removes and returns the next queued answer; a call past the end throws inside
     * fromCallable and so becomes an error of that Single. The other members never emit or do
     * nothing, since only collect is exercised.
     */
    private fun collecting(vararg answers: CollectResponse) = object : BankIdRepository {
        val left = answers.toMutableList()
        override val pendingSessionId = MutableStateFlow<String?>(null)
        override val deepLinkSessionId = MutableStateFlow<String?>(null)
        override fun autoStartSign(request: AutoStartSignRequest): Single<SignResponse> = Single.never()
        override fun collect(request: CollectRequest) = Single.fromCallable { left.removeAt(0) }
        override fun cancel(request: CancelRequest): Single<Unit> = Single.never()
        override fun createReturnUrl(sessionId: String) = ""
        override fun consumeReturnUrl(url: String) = false
        override fun clearSession() {}
    }

    private fun answer(status: Status, text: String? = null) =
        CollectResponse("order-1", status, null, text?.let { UseMessageResponse(it, null, null) }, null)

    @Test
    fun pendingIsPolledUntilComplete() {
        val repository = collecting(answer(Status.PENDING), answer(Status.PENDING), answer(Status.COMPLETE))
        // The first answer, PENDING, comes at subscription, so nothing is emitted. At a 2 s
        // period, the polls at 2 s and 4 s take the second PENDING and then COMPLETE.
        val result = CollectBankIdUseCase(repository)(CollectRequest("order-1"), System.currentTimeMillis()).test()
        result.assertNoValues()
        scheduler.advanceTimeBy(4, TimeUnit.SECONDS)
        result.assertValue { it.status == Status.COMPLETE }.assertComplete()
    }

    @Test
    fun failedOrderGivesItsMessageAsError() {
        val repository = collecting(answer(Status.PENDING), answer(Status.FAILED, "Cancelled in the BankID app"))
        val result = CollectBankIdUseCase(repository)(CollectRequest("order-1"), System.currentTimeMillis()).test()
        // PENDING at subscription, then FAILED at the 2 s poll; the error must carry the
        // response's user message text.
        scheduler.advanceTimeBy(2, TimeUnit.SECONDS)
        result.assertError { it is CollectBankIdFailedException && it.message == "Cancelled in the BankID app" }
    }

    @Test
    fun pollingStopsWhenTheMinuteIsUsed() {
        // 40 PENDING answers outlast the window, so running out of queued answers cannot cause the
        // error.
        val repository = collecting(*Array(40) { answer(Status.PENDING) })
        // A start 50 s in the past leaves 10 s of the minute. Advancing 12 s passes that end with
        // every answer still pending, so a TimeoutException is expected.
        val result = CollectBankIdUseCase(repository)(CollectRequest("order-1"), System.currentTimeMillis() - 50_000).test()
        scheduler.advanceTimeBy(12, TimeUnit.SECONDS)
        result.assertError(java.util.concurrent.TimeoutException::class.java)
    }
}

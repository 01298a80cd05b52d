/*
 * Builds SessionState values from the session, the customer's accounts and the current brand. It
 * can produce them as a one-time snapshot or as a live stream. Both paths compute the sign flag
 * with the same private rule, so changing that rule changes both.
 */
package se.lanvifen.target.domain.use_case.session

import se.lanvifen.target.data.local.entities.session.Session
import se.lanvifen.target.data.remote.models.customer.settings.Account
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.repository.BrandRepository.Brand
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.repository.SettingsRepository
import se.lanvifen.target.domain.model.session.SessionState

import kotlinx.coroutines.rx3.asFlowable

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Function3
class ObserveSessionStateUseCase(
    private val sessionRepository: SessionRepository,
    private val settingsRepository: SettingsRepository,
    private val brandRepository: BrandRepository
) {

    /**
     * True only for LANDETOR sessions with none of the BankId, skip-BankId or impersonation flags
     * set; any one flag, or any other brand, makes it false.
     */
    private fun isBankIdSignRequired(session: Session, brand: Brand): Boolean {
        return !session.isBankId && !session.isSkipBankId && !session.isImpersonation
                && brand == Brand.LANDETOR
    }

    /**
     * Snapshot path: it reads the session and brand once and leaves accounts empty, so callers
     * that need accounts must use the stream.
     */
    fun get(): SessionState {
        return SessionState(
            session = sessionRepository.session,
            accounts = listOf(),
            isBankIDSignRequired = isBankIdSignRequired(
                sessionRepository.session,
                brandRepository.brand.value
            )
        )
    }

    /**
     * Emits nothing until all three sources have emitted at least once. After that, any new
     * session, account list or brand produces a fresh state. Sessions are buffered with LATEST, so
     * a slow subscriber sees only the newest one.
     */
    operator fun invoke() = Flowable.combineLatest(
        sessionRepository.sessionObservable.toFlowable(BackpressureStrategy.LATEST),
        settingsRepository.observeAccounts(),
        brandRepository.brand.asFlowable(),
        Function3 { session: Session, accounts: List<Account>, brand: Brand ->
            SessionState(session, accounts, isBankIdSignRequired(session, brand))
        }
    )
}

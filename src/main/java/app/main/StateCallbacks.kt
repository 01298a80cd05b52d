/*
 * Acts as consumer and mapper for the main view model, with the constructor index selecting the
 * behavior. Depending on the index, accept stores a count and passes it on with the other count,
 * posts ContentReadyEvent, moves the lifecycle to ON_START and then signals consent readiness, or
 * applies an Optional banner to the view state. The apply method turns a SessionState into a
 * follow-up stream, or a NetworkState into the network type and ip writes.
 */
package app.main

import java.util.Optional
import kotlinx.coroutines.flow.update
import app.network.NetworkState
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.data.local.entities.config.isEnabled
import se.lanvifen.target.domain.model.session.SessionState
import se.lanvifen.target.presentation.base.LifecycleState

class StateCallbacks(val viewModel: LandetorMainViewModel, val index: Int) : vi.o_2, vi.g_2 {

    override fun accept(o: Any?) {
        when (index) {
            1 -> {
                val count = o as Int
                viewModel.count = count
                viewModel.updateCount(count, viewModel.otherCount)
            }
            2 -> viewModel.postEvent(ContentReadyEvent)
            3 -> {
                // ON_START is recorded before the consent readiness call, so work triggered by
                // that call already sees the started lifecycle.
                viewModel.updateLifecycleState(LifecycleState.ON_START)
                viewModel.onConsentDialogReadyToBeStarted()
            }
            else -> {
                // Index 0 and any index above 3 land here; an empty Optional yields a null banner,
                // and globalBanner keeps the banner only when isEnabled accepts it with the given
                // string, otherwise it is cleared.
                val result = o as Optional<*>
                val banner = result.orElse(null) as GlobalBanner?
                viewModel.viewStateFlow.update { current ->
                    if (banner.isEnabled("8.2.11")) {
                        current.copy(globalBanner = banner)
                    } else {
                        current.copy(globalBanner = null)
                    }
                }
                io.e_2.a.d("Banner Updated")
            }
        }
    }

    override fun apply(o: Any?): Any? {
        when (index) {
            0 -> {
                val state = o as SessionState
                return if (state.isLoggedIn) {
                    si.i_2.n(state)
                } else {
                    // Fall back to the default user and continue with the same session state
                    val toUserDefault = viewModel.sessionRepository.toUserDefault()
                    bj.v_2(toUserDefault, vi.q_2 { state }, null, 0).s()
                }
            }
            else -> {
                val networkIp = o as NetworkState
                return si.b_2.f(
                    viewModel.setNetworkTypeUseCase.invoke(networkIp.networkType),
                    viewModel.setIpUseCase.invoke(networkIp.ip)
                )
            }
        }
    }
}

/*
 * Returns a stream chosen by index: 0 wraps the refresh-and-save use case result, 1 returns it
 * unwrapped, and any other index pairs initializeUseCase's result with a new index-0 supplier.
 */
package app.main

class TokenRefreshSupplier(val viewModel: LandetorMainViewModel, val index: Int) : vi.q_2 {
    override fun get(): Any {
        when (index) {
            0 -> {
                val refresh = viewModel.refreshAndSaveTokenUseCase.invoke()
                val ignored = bj.c_2(refresh, 6)
                return bj.c_2(ignored, 9)
            }
            1 -> return viewModel.refreshAndSaveTokenUseCase.invoke()
            else -> {
                val initialize = viewModel.initializeUseCase.invoke()
                val deferredRefresh = TokenRefreshSupplier(viewModel, 0)
                return initialize.b(bj.c_2(deferredRefresh, 2))
            }
        }
    }
}

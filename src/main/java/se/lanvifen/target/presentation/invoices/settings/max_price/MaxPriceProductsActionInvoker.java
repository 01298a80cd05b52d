/*
 * Runs one of five handlers on the stored view model, two in MaxPriceProductsScreenKt and three in
 * MaxPriceProductsSheetKt, and returns that handler's result from invoke.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

// Shared no-argument callback; the index selects which screen or sheet handler runs.
public final class MaxPriceProductsActionInvoker implements nk.a_2 {

	public final int callbackIndex;

	public final IMaxPriceProductsViewModel viewModel;


	public MaxPriceProductsActionInvoker(IMaxPriceProductsViewModel viewModel, int callbackIndex) {
		this.callbackIndex = callbackIndex;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		switch (callbackIndex) {
			case 0: {
				return MaxPriceProductsScreenKt.onNavigateBack(viewModel);
			}
			case 1: {
				return MaxPriceProductsScreenKt.onRetry(viewModel);
			}
			case 2: {
				return MaxPriceProductsSheetKt.onDismissSheet(viewModel);
			}
			case 3: {
				return MaxPriceProductsSheetKt.onConfirmSheet(viewModel);
			}
			// Every index outside 0 to 3, such as 4 or -1, runs onCloseSheet.
			default: {
				return MaxPriceProductsSheetKt.onCloseSheet(viewModel);
			}
		}
		
	}

}

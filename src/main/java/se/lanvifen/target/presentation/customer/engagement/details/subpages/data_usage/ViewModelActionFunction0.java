/*
 * Stores a DataUsageViewModel with a selector so that invoke can start a load on it. Selector 0
 * calls the static loadMonthlyUsage and any other value calls loadDailyUsage; both receive the
 * stored view model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import nk.a_2;

// No-argument callback bound to a DataUsageViewModel; the selector picks the action.
public final class ViewModelActionFunction0 implements a_2 {
   public final int selector;
   public final DataUsageViewModel viewModel;

   public ViewModelActionFunction0(DataUsageViewModel viewModel, int selector) {
      this.selector = selector;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return DataUsageViewModel.loadMonthlyUsage(this.viewModel);
         // Negative selectors also pick the daily load.
         default:
            return DataUsageViewModel.loadDailyUsage(this.viewModel);
      }
   }
}

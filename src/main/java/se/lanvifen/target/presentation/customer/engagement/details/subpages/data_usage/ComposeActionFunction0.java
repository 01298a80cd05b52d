/*
 * Turns a DataUsageViewModelCompose plus a selector int into a parameterless callback. invoke
 * forwards to the static onRetryClick or onBackClick with the stored view model and returns that
 * call's result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import nk.a_2;

// No-argument callback bound to a DataUsageViewModelCompose; the selector picks the action.
public final class ComposeActionFunction0 implements a_2 {
   public final int selector;
   public final DataUsageViewModelCompose viewModelCompose;

   public ComposeActionFunction0(DataUsageViewModelCompose viewModelCompose, int selector) {
      this.selector = selector;
      this.viewModelCompose = viewModelCompose;
   }

   @Override
   public final Object invoke() {
      switch (this.selector) {
         case 0:
            return DataUsageViewModelCompose.onRetryClick(this.viewModelCompose);
         // Any selector other than 0, including negative values, runs onBackClick.
         default:
            return DataUsageViewModelCompose.onBackClick(this.viewModelCompose);
      }
   }
}

/*
 * Adapts a click callback to one of two BlockHardwareScreenKt handlers, picked by a variant fixed
 * at construction, passing the stored view model along with the clicked action.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class BlockHardwareClickAction implements OnClickAction {
   public final int variant;
   public final IBlockHardwareViewModel viewModel;

   public BlockHardwareClickAction(IBlockHardwareViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final void onClick(IClickAction action) {
      // Only 0 selects the block-SIM handler; every other value, not just 1, routes to the
      // contact-support handler.
      switch (this.variant) {
         case 0:
            BlockHardwareScreenKt.handleBlockSimClick(this.viewModel, action);
            break;
         default:
            BlockHardwareScreenKt.handleContactSupportClick(this.viewModel, action);
      }
   }
}

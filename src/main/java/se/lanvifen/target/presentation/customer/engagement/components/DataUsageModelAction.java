/*
 * Runs one of two static DataUsageModel computations on a stored model, chosen by the
 * constructor's arg: 0 computes the selected entry, and any other value computes the tooltip.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

public final class DataUsageModelAction implements nk.a_2 {
    // Selects which model computation this action runs.
    public final int what;

    public final DataUsageModel model;

    public DataUsageModelAction(DataUsageModel model, int arg) {
        this.what = arg;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (what) {
            case 0 -> {
                return DataUsageModel.computeSelectedEntry(this.model);
            }
            default -> {
                return DataUsageModel.computeTooltip(this.model);
            }
        }
    }
}

/*
 * Runs one of three static bodies against a captured CreateAccountViewModel, chosen by selector: 0
 * calls into CreateAccountViewModel$3, 1 runs lambda$init$11, and any other value runs
 * lambda$init$3.
 */
package se.lanvifen.target.presentation.create_account;

public final class CreateAccountRunnable implements vi.a_2 {
    // Selects which lambda body run() executes.
    public final int selector;
    public final CreateAccountViewModel this_f;

    public CreateAccountRunnable(CreateAccountViewModel obj, int i) {
        this.selector = i;
        this.this_f = obj;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                CreateAccountViewModel$3.lambda$run$0(this.this_f);
                return;
            case 1:
                CreateAccountViewModel.lambda$init$11(this.this_f);
                return;
            default:
                CreateAccountViewModel.lambda$init$3(this.this_f);
                return;
        }
    }
}

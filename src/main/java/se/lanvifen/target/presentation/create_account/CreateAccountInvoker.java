/*
 * Wraps a CreateAccountViewModel-related object as one no-argument callback that dispatches on an
 * integer selector. For selectors 0 through 11, invoke() runs one of twelve static
 * CreateAccountViewModel lambda bodies and passes it the captured object. Any other selector falls
 * through to the CreateAccountScreenKt lambda.
 */
package se.lanvifen.target.presentation.create_account;

public final class CreateAccountInvoker implements nk.a_2 {
    // Selects which lambda body invoke() runs.
    public final int selector;
    /**
     * Typed as the interface, but selectors 0 to 11 cast it to CreateAccountViewModel, so an
     * instance built with another ICreateAccountViewModel implementation throws ClassCastException
     * on those selectors; only the default branch takes any implementation.
     */
    public final ICreateAccountViewModel this_f;

    public CreateAccountInvoker(ICreateAccountViewModel obj, int i) {
        this.selector = i;
        this.this_f = obj;
    }

    @Override
    public final Object invoke() {
        // Selector values do not follow the lambda suffixes (selector 1 runs lambda$init$13,
        // selector 11 runs lambda$init$1), so look up the case rather than infer it.
        switch (this.selector) {
            case 0:
                return CreateAccountViewModel.lambda$init$0((CreateAccountViewModel) this.this_f);
            case 1:
                return CreateAccountViewModel.lambda$init$13((CreateAccountViewModel) this.this_f);
            case 2:
                return CreateAccountViewModel.lambda$init$10((CreateAccountViewModel) this.this_f);
            case 3:
                return CreateAccountViewModel.lambda$init$4((CreateAccountViewModel) this.this_f);
            case 4:
                return CreateAccountViewModel.lambda$init$5((CreateAccountViewModel) this.this_f);
            case 5:
                return CreateAccountViewModel.lambda$init$12((CreateAccountViewModel) this.this_f);
            case 6:
                return CreateAccountViewModel.lambda$init$6((CreateAccountViewModel) this.this_f);
            case 7:
                return CreateAccountViewModel.lambda$init$7((CreateAccountViewModel) this.this_f);
            case 8:
                return CreateAccountViewModel.lambda$init$2((CreateAccountViewModel) this.this_f);
            case 9:
                return CreateAccountViewModel.lambda$init$9((CreateAccountViewModel) this.this_f);
            case 10:
                return CreateAccountViewModel.lambda$init$8((CreateAccountViewModel) this.this_f);
            case 11:
                return CreateAccountViewModel.lambda$init$1((CreateAccountViewModel) this.this_f);
            // Every value outside 0 to 11, negatives included, lands here and passes the object
            // uncast.
            default:
                return CreateAccountScreenKt.lambda$CreateAccountScreen$0(this.this_f);
        }
    }
}

/*
 * Dagger factory that returns a new AppHelper for index 0 and a new ProviderHelper for any other
 * index, after a null check on the module.
 */
package app.provider;

import dagger.internal.Factory;

public final class HelperFactory implements Factory {
    public final int caseIndex;
    public final StreamHostOwner module;

    public HelperFactory(StreamHostOwner module, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
    }

    @Override
    public final Object get() {

        switch (this.caseIndex) {
            case 0:
                StreamHostOwner streamHostOwner1 = this.module;
                // getClass on the module throws NullPointerException when the module is null,
                // failing before any helper is built.
                streamHostOwner1.getClass();
                return new helper.AppHelper();
            default:
                StreamHostOwner streamHostOwner2 = this.module;
                streamHostOwner2.getClass();
                return new ProviderHelper();
        }
    }
}

// Stand-in for PayPal's checkout SDK, which can't be had here: the injection module that the
// first commit's OffersModule_ProvidesOfferRepositoryFactory asks for an offer repository.
package com.paypal.pyplcheckout.di;

import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;
import com.paypal.pyplcheckout.data.repositories.OfferRepository;

public final class OffersModule {
    public OfferRepository providesOfferRepository(FundingOptionsDao fundingOptionsDao) {
        return new OfferRepository(fundingOptionsDao);
    }
}

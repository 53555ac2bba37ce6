// Stand-in for PayPal's checkout SDK, which can't be had here: the repository of offers, built by
// the SDK's own injection from the store of funding options.
package com.paypal.pyplcheckout.data.repositories;

import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;

public final class OfferRepository {
    public final FundingOptionsDao fundingOptionsDao;

    public OfferRepository(FundingOptionsDao fundingOptionsDao) {
        this.fundingOptionsDao = fundingOptionsDao;
    }
}

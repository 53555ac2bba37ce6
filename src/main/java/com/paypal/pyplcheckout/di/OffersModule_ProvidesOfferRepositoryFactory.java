/*
 * Dagger factory that builds an OfferRepository by passing a FundingOptionsDao from its provider
 * to the OffersModule's providesOfferRepository method. It can be created with create or the
 * constructor, and it supplies instances through get or the static providesOfferRepository.
 */
package com.paypal.pyplcheckout.di;

import dagger.internal.Preconditions;
import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;
import com.paypal.pyplcheckout.data.repositories.OfferRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OffersModule_ProvidesOfferRepositoryFactory implements Factory<OfferRepository> {
    private final Provider<FundingOptionsDao> fundingOptionsDaoProvider;
    private final OffersModule module;

    public OffersModule_ProvidesOfferRepositoryFactory(OffersModule offersModule, Provider<FundingOptionsDao> fundingOptionsDaoProvider) {
        this.module = offersModule;
        this.fundingOptionsDaoProvider = fundingOptionsDaoProvider;
    }

    public static OffersModule_ProvidesOfferRepositoryFactory create(OffersModule module2, Provider<FundingOptionsDao> fundingOptionsDaoProvider2) {
        return new OffersModule_ProvidesOfferRepositoryFactory(module2, fundingOptionsDaoProvider2);
    }

    @Override
    public OfferRepository get() {
        // No instance is cached here. Each call takes a DAO from the provider and asks the module
        // again.
        return providesOfferRepository(this.module, this.fundingOptionsDaoProvider.get());
    }

    public static OfferRepository providesOfferRepository(OffersModule instance, FundingOptionsDao fundingOptionsDao) {
        OfferRepository providesOfferRepository = instance.providesOfferRepository(fundingOptionsDao);
        // If the module returns null, this throws NullPointerException instead of handing a null
        // repository to the injection site.
        Preconditions.checkNotNullFromProvides(providesOfferRepository);
        return providesOfferRepository;
    }
}

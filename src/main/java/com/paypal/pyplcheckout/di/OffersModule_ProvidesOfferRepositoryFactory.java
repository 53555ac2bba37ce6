package com.paypal.pyplcheckout.di;

import com.cardinalcommerce.a.l1_2;
import com.paypal.pyplcheckout.data.daos.fundingoptions.FundingOptionsDao;
import com.paypal.pyplcheckout.data.repositories.OfferRepository;

import xj.DependencyProvider;
import yh.DependencyFactory;

/**
 * Builds an OfferRepository from the module together with a FundingOptionsDao provider.
 */
public final class OffersModule_ProvidesOfferRepositoryFactory implements DependencyFactory<OfferRepository> {
    private final DependencyProvider<FundingOptionsDao> fundingOptionsDaoProvider;
    private final OffersModule module;

    public OffersModule_ProvidesOfferRepositoryFactory(OffersModule offersModule, DependencyProvider<FundingOptionsDao> fundingOptionsDaoProvider) {
        this.module = offersModule;
        this.fundingOptionsDaoProvider = fundingOptionsDaoProvider;
    }

    /**
     * This static entry point only wraps the constructor. It takes the same module and provider in
     * the same order.
     */
    public static OffersModule_ProvidesOfferRepositoryFactory create(OffersModule module2, DependencyProvider<FundingOptionsDao> fundingOptionsDaoProvider2) {
        return new OffersModule_ProvidesOfferRepositoryFactory(module2, fundingOptionsDaoProvider2);
    }

    @Override
    public OfferRepository get() {
        // Each call takes a DAO from the provider and asks the module again. Nothing is cached
        // here.
        return providesOfferRepository(this.module, this.fundingOptionsDaoProvider.get());
    }

    /**
     * This is static, so the build step can be used without a factory instance.
     */
    public static OfferRepository providesOfferRepository(OffersModule instance, FundingOptionsDao fundingOptionsDao) {
        OfferRepository providesOfferRepository = instance.providesOfferRepository(fundingOptionsDao);
        l1_2.r(providesOfferRepository);
        return providesOfferRepository;
    }
}

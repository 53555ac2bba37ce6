package com.applovin.exoplayer2.h;

import androidx.lifecycle.MutableLiveData;

import com.pritavan.ui.viewmodels.HomeViewModel;

import io.reactivex.functions.Consumer;

/**
 * Holds one target in d; c picks the branch in accept. Kind 15 only carries the profiles screen
 * to the avatar picker. Kind 16 logs a failed favourite check of the login view model.
 */
public final class l0_2 implements Consumer<Object>, com.pritavan.ui.users.ProfileAdapter.OnProfileClickListener {
    public final int c;
    public final Object d;

    public l0_2(final Object target, final int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.c) {
            case 14:
                ((MutableLiveData) this.d).setValue(o);
                return;
            case 16:
                com.pritavan.ui.viewmodels.LoginViewModel.logError((com.pritavan.ui.viewmodels.LoginViewModel) this.d, (Throwable) o);
                return;
            default:
                HomeViewModel.logError((HomeViewModel) this.d, (Throwable) o);
        }
    }
}

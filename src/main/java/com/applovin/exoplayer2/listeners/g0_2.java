package com.applovin.exoplayer2.listeners;

import android.content.SharedPreferences;

import com.pritavan.ui.viewmodels.AnimeViewModel;

import java.util.List;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;
import settings.AppSettings;

/**
 * Holds one target in d; c picks the branch in accept. subscribe ignores c and casts d itself.
 */
public final class g0_2 implements Consumer, FlowableOnSubscribe {
    public final int c;
    public final Object d;

    /**
     * Arguments are target then kind, as in i0_2.
     */
    public g0_2(final Object target, final int kind) {
        this.c = kind;
        this.d = target;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.c) {
            case 10: {
                // the download list's new rows
                ((downloads.DownloadListAdapter) this.d).submitList((List) o);
                return;
            }
            default: {
                // kind 17: error handler of the anime screen's view model
                AnimeViewModel.logError((AnimeViewModel) this.d, (Throwable) o);
                return;
            }
        }
    }

    /**
     * Emits the key of every stored setting that changes, until the subscriber goes away (kind 7,
     * the download screen watching its settings).
     */
    @Override
    public final void subscribe(final FlowableEmitter emitter) {
        final SharedPreferences preferences = ((AppSettings) this.d).preferences;
        final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
            // A cleared store tells a null key, which a stream cannot carry.
            if (key != null) {
                emitter.onNext(key);
            }
        };
        preferences.registerOnSharedPreferenceChangeListener(listener);
        emitter.setDisposable(Disposables.fromAction(() -> preferences.unregisterOnSharedPreferenceChangeListener(listener)));
    }
}

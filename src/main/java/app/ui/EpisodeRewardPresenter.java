package app.ui;

import android.content.Context;

import data.AnimeRepository;
import managers.AdHelper;
import settings.AppSettings;

/**
 * The anime home's list of latest episodes. It works as RewardPresenter does, rows, ads and all;
 * its rows (EpisodeRewardPresenter.RewardAdHandler) are RewardPresenter's.
 */
public class EpisodeRewardPresenter extends RewardPresenter {

    public EpisodeRewardPresenter() {
    }

    public EpisodeRewardPresenter(Context context, AppSettings appSettings, AnimeRepository animeRepository, AppSettings playerState, AdHelper adHelper) {
        super(context, appSettings, animeRepository, playerState, adHelper);
    }
}

package utils;

import androidx.databinding.ObservableBoolean;

/**
 * What a list's cards show besides the title, shared by all the cards of one adapter: the corner
 * label is shown while displayOption is true (the settings' showLabels).
 */
public final class ItemController {
    public final ObservableBoolean displayOption = new ObservableBoolean(false);
}

package pickers;

/**
 * A choice among items (an episode holder's pick of a season, for one).
 */
public interface ItemPicker {
    /** Told once the user has picked. */
    interface OnItemPicked {
        void onItemPicked();
    }
}

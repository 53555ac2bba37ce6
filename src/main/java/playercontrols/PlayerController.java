package playercontrols;

/** What the player's lists ask of the player's state before they play something. */
public interface PlayerController {
    /** The premium flag of the title playing: 1 premium, 0 free. */
    Integer getMediaPremium();
}

package ze;

/**
 * What the observer of the best rated titles (stepup a_2 kind 19) holds of the grid:
 * the screen whose adapter gets each page list.
 */
public final class SeriesFooterHolder {
    public final SeriesPagesFragment host;

    public SeriesFooterHolder(SeriesPagesFragment host) {
        this.host = host;
    }
}

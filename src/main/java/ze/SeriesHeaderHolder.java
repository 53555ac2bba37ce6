package ze;

/**
 * What the observer of the newest titles (stepup a_2 kind 17) holds of the grid:
 * the screen whose adapter gets each page list.
 */
public final class SeriesHeaderHolder {
    public final SeriesPagesFragment host;

    public SeriesHeaderHolder(SeriesPagesFragment host) {
        this.host = host;
    }
}

package ze;

/**
 * What the observer of the most popular titles (stepup a_2 kind 18) holds of the grid:
 * the screen whose adapter gets each page list.
 */
public final class SeriesRowHolder {
    public final SeriesPagesFragment host;

    public SeriesRowHolder(SeriesPagesFragment host) {
        this.host = host;
    }
}

package downloads;

/**
 * Told when no download is left running or waiting.
 */
public interface FinishListener {
    void onFinished();
}

package engine;

import java.util.UUID;

import downloadmanager.StreamHostOwner;

/**
 * Hears what the download manager does. Every method does nothing unless overridden.
 */
public interface DownloadEngineListener extends StreamHostOwner {

    default void onDownloadsCompleted() {
    }

    default void onDownloadFinished(UUID id) {
    }

    @Override
    default void onInfoError() {
    }
}

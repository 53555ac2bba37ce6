package downloadmanager;

/**
 * Told when a download's info cannot be read.
 */
public interface StreamHostOwner {
    void onInfoError();
}

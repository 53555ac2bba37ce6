package app.networks;

/**
 * Gson model for a network of the home "networks" section.
 */
public class Network {
}

/*
 * Single-method interface for handling a link classified as either a default link or a deep link.
 */
package app.bridge;

public interface LinkHandler {

    public enum LinkType {
        DEFAULT,
        DEEP_LINK
    }

    void handleLink(LinkType linkType);
}

package unnamed;

/**
 * Drawing parameters of the key preview popups; handed from the keyboard view through its host to
 * whatever builds the more-keys keyboard of a key.
 */
public final class KeyPreviewDrawParams {
}

package unnamed;

/** Turns loaded bytes into an image. */
public interface Decoder {
}

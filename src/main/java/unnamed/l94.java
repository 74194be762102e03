package unnamed;

/** Read side of r14 or its builder (a marker: the pieces call nothing on it). */
public interface l94 {
}

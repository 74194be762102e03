package unnamed;

/** A repeated message field of r14 (the ProtobufList role under the name r14 uses). */
public interface f84<E> extends ProtobufList<E> {
}

package unnamed;

public interface Indexed<T> {
}

package unnamed;

public interface FloatingSettings {
}

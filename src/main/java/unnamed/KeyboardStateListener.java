package unnamed;

public interface KeyboardStateListener extends Listener {
    void onModeChanged(int id);
}

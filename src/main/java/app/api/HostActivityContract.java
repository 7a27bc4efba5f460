package app.api;

/**
 * Marks the activity that hosts the main fragments; HomeFragment checks its host against it.
 */
public interface HostActivityContract {
}

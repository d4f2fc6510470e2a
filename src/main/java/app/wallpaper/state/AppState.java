package app.wallpaper.state;

/**
 * Process-wide state, created on demand by MainActivity before it handles a result.
 */
public class AppState {
    public static AppState instance;
}

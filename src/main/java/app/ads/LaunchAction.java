package app.ads;

/**
 * The step that AdManager.showAdThen runs when no ad is shown, or once the shown ad is dismissed:
 * usually opening the next screen.
 */
public interface LaunchAction {
    void launch();
}

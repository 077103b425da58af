package app.search;

import com.quavinor.callhi.story.anynum.ber.appData.NumberLocator.MobileNumberLocator.QUAVINOR_LocationActivity;

import presenter.LocationPresenter;

/**
 * Keeps the activity and presenter it was built with; neither reference ever changes.
 */
public final class LocationActivityListener implements LocationPresenter.Listener {
    public final QUAVINOR_LocationActivity activity;
    public final LocationPresenter presenter;

    public LocationActivityListener(QUAVINOR_LocationActivity activity, LocationPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}

/*
 * Declares the full set of operations a caller can perform on an ad manager: lifecycle (pause,
 * resume, destroy), listener and callback registration, loading and showing, configuration such as
 * size, video options and consent settings, and queries for load state, metadata and mediation
 * details. It extends IInterface, so each implementation exposes a binder through asBinder, and
 * every method declares RemoteException because a call may cross a process boundary.
 */
package ads.client;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.script.AppEventReceiver;
import app.script.Correlator;
import app.script.PaidEventListener;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdManagerInterface extends IInterface {
    void dispose() throws RemoteException;

    void setImmersiveMode(boolean enabled) throws RemoteException;

    void pause() throws RemoteException;

    void resume() throws RemoteException;

    void setAdListener(AdEventListener adListener) throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    void setFullScreenContentCallback(FullScreenCallback fullScreenContentCallback) throws RemoteException;

    void setOnPaidEventListener(PaidEventListener onPaidEventListener) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void setAppEventListener(AppEventReceiver appEventListener) throws RemoteException;

    void setAdInfo(AdInfoParcel adInfo) throws RemoteException;

    void stopLoading() throws RemoteException;

    void destroy() throws RemoteException;

    void showVideo() throws RemoteException;

    void showAdInspector() throws RemoteException;

    /**
     * The request travels as a parcelable, and the outcome comes back through the LoadCallback
     * rather than as a return value.
     */
    void loadAdWithCallback(AdRequestParcel request, LoadCallback loadCallback) throws RemoteException;

    void setVideoOptions(VideoOptionsParcel videoOptions) throws RemoteException;

    void setAdSize(SizeConfig size) throws RemoteException;

    void clearCache() throws RemoteException;

    AdInfoParcel getAdInfo() throws RemoteException;

    void refreshAd() throws RemoteException;

    FullScreenCallback getFullScreenContentCallback() throws RemoteException;

    void setAdCallback(AdCallback callback) throws RemoteException;

    AdCallback getAdCallback() throws RemoteException;

    boolean isLoaded() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    void setCorrelator(Correlator correlator) throws RemoteException;

    boolean isReady() throws RemoteException;

    IObjectWrapper getAdWrapper() throws RemoteException;

    void setOnCustomRenderListener(CustomRenderListener onCustomRenderListener) throws RemoteException;

    void setAdOverlay(IObjectWrapper overlay) throws RemoteException;

    MediationInfo getMediationInfo() throws RemoteException;

    VideoInfo getVideoInfo() throws RemoteException;

    void prepareAd() throws RemoteException;

    /**
     * Takes the same AdRequestParcel type as loadAdWithCallback.
     */
    boolean canLoad(AdRequestParcel request) throws RemoteException;

    String getAdUnitId() throws RemoteException;

    void setAdMetadata(AdMetadataParcel adMetadata) throws RemoteException;

    String getMediationName() throws RemoteException;

    void setConsentSettings(ConsentSettings consentSettings) throws RemoteException;

    String getAdVersion() throws RemoteException;
}

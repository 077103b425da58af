/* Stand-in for play-services-appset's internal parcel helper (not public): the static field
   app/appset/AppSetIdCallbackStub reads before it unparcels a result. */
package app.appset;

public final class ParcelUtils {
    public static int LOADED;
}

// Stand-in for a play-services-ads internal: the ad-size/info parcel, named only as a type by
// ads/client/AdManagerInterface.
package ads.client;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AdInfoParcel extends AbstractSafeParcelable {
}

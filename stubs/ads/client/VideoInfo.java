// Stand-in for play-services-ads internal: the video-controller binder interface, named only as a type by ads/client/AdManagerInterface (renamed in the tree as ads.client.VideoInfo).
package ads.client;

import android.os.IInterface;

public interface VideoInfo extends IInterface {
}

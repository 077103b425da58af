/*
 * Packs two unrelated deferred tasks into one Runnable and selects between them with kind, which
 * only the constructor sets. Kind 0 runs an AdInitializer's initialize under its lock, just as
 * AdInitRunnable does. Kind 1 reports a track format change to the playback analytics reached
 * through the dispatcher's target. The three Object fields change meaning with kind, and run casts
 * them back to the types that the matching constructor stored.
 */
package ads.client;

import android.content.Context;

import app.script.FormatChangedEvent;
import app.script.PlatformInfo;
import app.script.PlaybackAnalytics;
import app.script.PlaybackEventTime;
import app.script.PlayerComponentListener;
import app.script.PlayerImpl;
import app.script.ReuseEvaluation;
import app.script.TrackFormat;
import app.script.VideoEventDispatcher;
import com.quavinor.callhi.story.anynum.ber.admanager.InitCallback;

public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;
    public final Object extra;

    public void run() {
        // Any kind other than 0 takes the video branch, and the only other value a constructor
        // sets is 1.
        switch(this.kind) {
            case 0:
                AdInitializer initializer = (AdInitializer)this.owner;
                Context context = (Context)this.arg;
                synchronized(initializer.lock) {
                    initializer.initialize(context);
                }
                break;
            default:
                VideoEventDispatcher dispatcher = (VideoEventDispatcher)this.owner;
                TrackFormat format = (TrackFormat)this.arg;
                ReuseEvaluation evaluation = (ReuseEvaluation)this.extra;
                int level = PlatformInfo.level;
                // The dispatcher's target must be a PlayerComponentListener; any other type makes
                // this cast throw ClassCastException.
                PlayerComponentListener componentListener = (PlayerComponentListener)dispatcher.target;
                int version = PlayerImpl.version;
                PlaybackAnalytics analytics = componentListener.player.analytics;
                // The event time is read once and used both as the send timestamp and inside the
                // event, so the two always match.
                PlaybackEventTime eventTime = analytics.currentEventTime();
                // The event is sent with the fixed id 1017 and wraps the captured format and reuse
                // evaluation together with the int 0.
                analytics.sendEvent(eventTime, 1017, new FormatChangedEvent(eventTime, format, evaluation, 0));
        }
    }

    public AdTaskRunnable(AdInitializer initializer, Context context, InitCallback callback) {
        this.kind = 0;
        this.owner = initializer;
        this.arg = context;
        this.extra = callback;
    }

    public AdTaskRunnable(VideoEventDispatcher dispatcher, TrackFormat format, ReuseEvaluation evaluation) {
        this.kind = 1;
        this.owner = dispatcher;
        this.arg = format;
        this.extra = evaluation;
    }
}

/*
 * Holds five public int constants; payu_sentry_key and payu_sentry_url are assigned in the static
 * block, the other three inline.
 */
package app.crashlog;

public final class ResourceIds {

    public static final int androidx_startup = 2131886111;

    public static final int app_name = 2131886112;

    public static final int payu_sentry_key;

    public static final int payu_sentry_url;

    public static final int status_bar_notification_info_overflow = 2131886656;

    static {
        payu_sentry_key = 2131886588;
        payu_sentry_url = 2131886589;
    }
}

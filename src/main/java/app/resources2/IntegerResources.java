/*
 * Declares twelve named int constants with values beginning 0x7f0b; as compile-time constants they
 * are copied into any class that uses them.
 */
package app.resources2;

public final class IntegerResources {
    public static final int abc_config_activityDefaultDur = 0x7f0b0000;

    public static final int abc_config_activityShortDur = 0x7f0b0001;

    /**
     * Low parts 0x0002 and 0x0003 are skipped, and the cpv_default_ constants below take seven
     * consecutive values, 0x0006 to 0x000c.
     */
    public static final int cancel_button_image_alpha = 0x7f0b0004;

    public static final int config_tooltipAnimTime = 0x7f0b0005;

    public static final int cpv_default_anim_duration = 0x7f0b0006;

    public static final int cpv_default_anim_steps = 0x7f0b0007;

    public static final int cpv_default_anim_swoop_duration = 0x7f0b0008;

    public static final int cpv_default_anim_sync_duration = 0x7f0b0009;

    public static final int cpv_default_max_progress = 0x7f0b000a;

    public static final int cpv_default_progress = 0x7f0b000b;

    public static final int cpv_default_start_angle = 0x7f0b000c;

    /**
     * This value, 0x003c (60), stands well apart from the others, which end at 0x000c.
     */
    public static final int status_bar_notification_info_maxnum = 0x7f0b003c;
}

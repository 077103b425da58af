/*
 * Declares four int constants with values beginning 0x7f05; cpv_default_is_indeterminate (0x0003)
 * is listed before cpv_default_anim_autostart (0x0002).
 */
package app.resources2;

public final class BoolResources {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;

    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

    public static final int cpv_default_is_indeterminate = 0x7f050003;

    public static final int cpv_default_anim_autostart = 0x7f050002;
}

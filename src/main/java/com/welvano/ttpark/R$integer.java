package com.welvano.ttpark;

/**
 * Each value packs three parts as 0xPPTTEEEE: package 0x7f, type 0x0a for this integer group, then
 * the entry index. Example: 0x7f0a0003 is entry 3.
 */
public final class R$integer {
    /**
     * Indices here do not follow field order. The entry at index 0, abc_max_action_buttons, is
     * listed third, so never derive one ID from a neighbour's.
     */
    public static final int abc_config_activityDefaultDur=0x7f0a0001;
    public static final int abc_config_activityShortDur=0x7f0a0002;
    public static final int abc_max_action_buttons=0x7f0a0000;
    public static final int cancel_button_image_alpha=0x7f0a0003;
    public static final int status_bar_notification_info_maxnum=0x7f0a0004;
}

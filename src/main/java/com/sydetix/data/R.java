package com.sydetix.data;

public final class R {
    public static final class string {
        public static final int app_name = 2131231007;
        public static final int status_bar_notification_info_overflow = 2131230738;
        private string() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131427328;
        private bool() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2130838292;
        public static final int notification_bg = 2130838294;
        public static final int notification_bg_low = 2130838295;
        public static final int notification_bg_low_normal = 2130838296;
        public static final int notification_bg_low_pressed = 2130838297;
        public static final int notification_bg_normal = 2130838298;
        public static final int notification_bg_normal_pressed = 2130838299;
        public static final int notification_icon_background = 2130838300;
        public static final int notification_template_icon_bg = 2130838500;
        public static final int notification_template_icon_low_bg = 2130838501;
        public static final int notification_tile_bg = 2130838301;
        public static final int notify_panel_notification_icon_bg = 2130838302;

        private drawable() {
        }
    }

    public static final class attr {
        public static final int font = 2130772423;
        public static final int fontProviderAuthority = 2130772416;
        public static final int fontProviderCerts = 2130772419;
        public static final int fontProviderFetchStrategy = 2130772420;
        public static final int fontProviderFetchTimeout = 2130772421;
        public static final int fontProviderPackage = 2130772417;
        public static final int fontProviderQuery = 2130772418;
        public static final int fontStyle = 2130772422;
        public static final int fontWeight = 2130772424;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131296441;
        public static final int compat_button_inset_vertical_material = 2131296442;
        public static final int compat_button_padding_horizontal_material = 2131296443;
        public static final int compat_button_padding_vertical_material = 2131296444;
        public static final int compat_control_corner_material = 2131296445;
        public static final int notification_action_icon_size = 2131296525;
        public static final int notification_action_text_size = 2131296526;
        public static final int notification_big_circle_margin = 2131296527;
        public static final int notification_content_margin_start = 2131296274;
        public static final int notification_large_icon_height = 2131296528;
        public static final int notification_large_icon_width = 2131296529;
        public static final int notification_main_column_padding_top = 2131296275;
        public static final int notification_media_narrow_margin = 2131296276;
        public static final int notification_right_icon_size = 2131296530;
        public static final int notification_right_side_padding_top = 2131296272;
        public static final int notification_small_icon_background_padding = 2131296531;
        public static final int notification_small_icon_size_as_large = 2131296532;
        public static final int notification_subtext_size = 2131296533;
        public static final int notification_top_pad = 2131296534;
        public static final int notification_top_pad_large_text = 2131296535;

        private dimen() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131361907;
        public static final int TextAppearance_Compat_Notification_Info = 2131361908;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131362053;
        public static final int TextAppearance_Compat_Notification_Time = 2131361911;
        public static final int TextAppearance_Compat_Notification_Title = 2131361913;
        public static final int Widget_Compat_NotificationActionContainer = 2131361915;
        public static final int Widget_Compat_NotificationActionText = 2131361916;

        private style() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131492864;
        public static final int notification_icon_bg_color = 2131493297;
        public static final int ripple_material_light = 2131493329;
        public static final int secondary_text_default_material_light = 2131493338;

        private color() {
        }
    }

    public static final class styleable {
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 4;
        public static final int FontFamilyFont_fontStyle = 3;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, R.attr.fontStyle, R.attr.font, R.attr.fontWeight};
        private styleable() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131689476;

        private integer() {
        }
    }

    public static final class id {
        public static final int action_container = 2131624743;
        public static final int action_divider = 2131624750;
        public static final int action_image = 2131624744;
        public static final int action_text = 2131624745;
        public static final int actions = 2131624758;
        public static final int async = 2131624119;
        public static final int blocking = 2131624120;
        public static final int chronometer = 2131624755;
        public static final int forever = 2131624121;
        public static final int icon = 2131624219;
        public static final int icon_group = 2131624759;
        public static final int info = 2131624756;
        public static final int italic = 2131624122;
        public static final int line1 = 2131623964;
        public static final int line3 = 2131623965;
        public static final int normal = 2131624057;
        public static final int notification_background = 2131624757;
        public static final int notification_main_column = 2131624752;
        public static final int notification_main_column_container = 2131624751;
        public static final int right_icon = 2131624760;
        public static final int right_side = 2131624753;
        public static final int text = 2131623999;
        public static final int text2 = 2131624000;
        public static final int time = 2131624754;
        public static final int title = 2131624004;

        private id() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2130968736;
        public static final int notification_action_tombstone = 2130968737;
        public static final int notification_template_custom_big = 2130968744;
        public static final int notification_template_icon_group = 2130968745;
        public static final int notification_template_part_chronometer = 2130968749;
        public static final int notification_template_part_time = 2130968750;

        private layout() {
        }
    }
}

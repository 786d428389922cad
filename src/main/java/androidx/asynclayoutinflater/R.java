package androidx.asynclayoutinflater;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int alpha = 2130968632;
        public static final int font = 2130969254;
        public static final int fontProviderAuthority = 2130969256;
        public static final int fontProviderCerts = 2130969257;
        public static final int fontProviderFetchStrategy = 2130969259;
        public static final int fontProviderFetchTimeout = 2130969260;
        public static final int fontProviderPackage = 2130969261;
        public static final int fontProviderQuery = 2130969262;
        public static final int fontStyle = 2130969264;
        public static final int fontVariationSettings = 2130969265;
        public static final int fontWeight = 2130969266;
        public static final int ttcIndex = 2130970248;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 2131100796;
        public static final int notification_icon_bg_color = 2131100797;
        public static final int ripple_material_light = 2131100826;
        public static final int secondary_text_default_material_light = 2131100835;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material = 2131165308;
        public static final int compat_button_inset_vertical_material = 2131165309;
        public static final int compat_button_padding_horizontal_material = 2131165310;
        public static final int compat_button_padding_vertical_material = 2131165311;
        public static final int compat_control_corner_material = 2131165312;
        public static final int compat_notification_large_icon_max_height = 2131165313;
        public static final int compat_notification_large_icon_max_width = 2131165314;
        public static final int notification_action_icon_size = 2131166346;
        public static final int notification_action_text_size = 2131166347;
        public static final int notification_big_circle_margin = 2131166348;
        public static final int notification_content_margin_start = 2131166349;
        public static final int notification_large_icon_height = 2131166350;
        public static final int notification_large_icon_width = 2131166351;
        public static final int notification_main_column_padding_top = 2131166352;
        public static final int notification_media_narrow_margin = 2131166353;
        public static final int notification_right_icon_size = 2131166354;
        public static final int notification_right_side_padding_top = 2131166355;
        public static final int notification_small_icon_background_padding = 2131166356;
        public static final int notification_small_icon_size_as_large = 2131166357;
        public static final int notification_subtext_size = 2131166358;
        public static final int notification_top_pad = 2131166359;
        public static final int notification_top_pad_large_text = 2131166360;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background = 2131231799;
        public static final int notification_bg = 2131231800;
        public static final int notification_bg_low = 2131231801;
        public static final int notification_bg_low_normal = 2131231802;
        public static final int notification_bg_low_pressed = 2131231803;
        public static final int notification_bg_normal = 2131231804;
        public static final int notification_bg_normal_pressed = 2131231805;
        public static final int notification_icon_background = 2131231806;
        public static final int notification_template_icon_bg = 2131231808;
        public static final int notification_template_icon_low_bg = 2131231809;
        public static final int notification_tile_bg = 2131231810;
        public static final int notify_panel_notification_icon_bg = 2131231812;
    }

    public static final class id {
        private id() {}

        public static final int action_container = 2131361868;
        public static final int action_divider = 2131361870;
        public static final int action_image = 2131361871;
        public static final int action_text = 2131361877;
        public static final int actions = 2131361878;
        public static final int async = 2131361912;
        public static final int blocking = 2131361939;
        public static final int chronometer = 2131362021;
        public static final int forever = 2131362315;
        public static final int icon = 2131362354;
        public static final int icon_group = 2131362355;
        public static final int info = 2131362378;
        public static final int italic = 2131362426;
        public static final int line1 = 2131362444;
        public static final int line3 = 2131362445;
        public static final int normal = 2131362583;
        public static final int notification_background = 2131362589;
        public static final int notification_main_column = 2131362590;
        public static final int notification_main_column_container = 2131362591;
        public static final int right_icon = 2131362682;
        public static final int right_side = 2131362683;
        public static final int tag_transition_group = 2131362830;
        public static final int tag_unhandled_key_event_manager = 2131362831;
        public static final int tag_unhandled_key_listeners = 2131362832;
        public static final int text = 2131362840;
        public static final int text2 = 2131362841;
        public static final int time = 2131362861;
        public static final int title = 2131362862;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 2131427411;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action = 2131558635;
        public static final int notification_action_tombstone = 2131558636;
        public static final int notification_template_custom_big = 2131558643;
        public static final int notification_template_icon_group = 2131558644;
        public static final int notification_template_part_chronometer = 2131558648;
        public static final int notification_template_part_time = 2131558649;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow = 2131952597;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification = 2132017936;
        public static final int TextAppearance_Compat_Notification_Info = 2132017937;
        public static final int TextAppearance_Compat_Notification_Line2 = 2132017939;
        public static final int TextAppearance_Compat_Notification_Time = 2132017942;
        public static final int TextAppearance_Compat_Notification_Title = 2132017944;
        public static final int Widget_Compat_NotificationActionContainer = 2132018467;
        public static final int Widget_Compat_NotificationActionText = 2132018468;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] ColorStateListItem = new int[]{0x010101a5, 0x0101031f, 0x01010647,
                0x7f040038, 0x7f04033d};
        public static final int ColorStateListItem_alpha = 3;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int ColorStateListItem_android_lStar = 2;
        public static final int ColorStateListItem_lStar = 4;
        public static final int[] FontFamily = new int[]{0x7f0402a8, 0x7f0402a9, 0x7f0402aa, 0x7f0402ab,
                0x7f0402ac, 0x7f0402ad, 0x7f0402ae, 0x7f0402af};
        public static final int[] FontFamilyFont = new int[]{0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f0402a6, 0x7f0402b0, 0x7f0402b1, 0x7f0402b2, 0x7f040688};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFallbackQuery = 2;
        public static final int FontFamily_fontProviderFetchStrategy = 3;
        public static final int FontFamily_fontProviderFetchTimeout = 4;
        public static final int FontFamily_fontProviderPackage = 5;
        public static final int FontFamily_fontProviderQuery = 6;
        public static final int FontFamily_fontProviderSystemFontFamily = 7;
        public static final int[] GradientColor = new int[]{0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
                0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = new int[]{0x010101a5, 0x01010514};
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
    }
}

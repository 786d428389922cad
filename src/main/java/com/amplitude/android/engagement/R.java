package com.amplitude.android.engagement;

public final class R {

    public static final class drawable {
        private drawable() {
        }
        public static final int icon_book_closed = 2131231496;
        public static final int icon_help_circle = 2131231497;
        public static final int icon_help_square = 2131231498;
        public static final int icon_info_circle = 2131231499;
        public static final int icon_lightbulb = 2131231500;
        public static final int icon_lightning = 2131231501;
        public static final int ic_debug_button = 2131231346;
        public static final int ic_amplitude_full_logo = 2131231328;
        public static final int nudge_arrow_1 = 2131231813;
        public static final int placeholder_image = 2131231823;
    }

    public static final class xml {
        private xml() {
        }
        public static final int amplitude_engagement_file_paths = 2132148224;
    }

    public static final class layout {
        private layout() {
        }
        public static final int view_youtube_player = 2131558670;
    }

    private R() {
    }

}

package com.jaltato.customview;

public final class R {
    private R() {}

    public static final class attr {
        public static int rll_arrow = 0x7f040426;
        public static int rll_bg = 0x7f040427;
        public static int rll_footer_content_margin = 0x7f040428;
        public static int rll_footer_height = 0x7f040429;
        public static int rll_footer_hint_loading = 0x7f04042a;
        public static int rll_footer_hint_normal = 0x7f04042b;
        public static int rll_footer_hint_ready = 0x7f04042c;
        public static int rll_footer_no_more_data = 0x7f04042d;
        public static int rll_footer_progress = 0x7f04042e;
        public static int rll_footer_progress_size = 0x7f04042f;
        public static int rll_footer_title_size = 0x7f040430;
        public static int rll_header_arrow_height = 0x7f040431;
        public static int rll_header_arrow_width = 0x7f040432;
        public static int rll_header_content_margin = 0x7f040433;
        public static int rll_header_height = 0x7f040434;
        public static int rll_header_hint_loading = 0x7f040435;
        public static int rll_header_hint_normal = 0x7f040436;
        public static int rll_header_hint_ready = 0x7f040437;
        public static int rll_header_last_time = 0x7f040438;
        public static int rll_header_progress = 0x7f040439;
        public static int rll_header_progress_size = 0x7f04043a;
        public static int rll_header_subtitle_size = 0x7f04043b;
        public static int rll_header_time_days = 0x7f04043c;
        public static int rll_header_time_hours = 0x7f04043d;
        public static int rll_header_time_justnow = 0x7f04043e;
        public static int rll_header_time_minutes = 0x7f04043f;
        public static int rll_header_title_size = 0x7f040440;
        public static int rll_textcolor = 0x7f040441;
        private attr() {}

    }
    public static final class color {
        public static int rll_layout_bg_color = 0x7f0603c1;
        public static int rll_text_color = 0x7f0603c2;
        private color() {}

    }
    public static final class dimen {
        public static int rll_footer_content_margin = 0x7f0703ff;
        public static int rll_footer_height = 0x7f070400;
        public static int rll_footer_progress_size = 0x7f070401;
        public static int rll_footer_title_size = 0x7f070402;
        public static int rll_header_arrow_height = 0x7f070403;
        public static int rll_header_arrow_width = 0x7f070404;
        public static int rll_header_content_margin = 0x7f070405;
        public static int rll_header_height = 0x7f070406;
        public static int rll_header_progress_size = 0x7f070407;
        public static int rll_header_subtitle_size = 0x7f070408;
        public static int rll_header_title_size = 0x7f070409;
        private dimen() {}

    }
    public static final class drawable {
        public static int rll_arrow = 0x7f08018a;
        public static int rll_progress = 0x7f08018b;
        private drawable() {}

    }
    public static final class id {
        public static int footer_fl_root = 0x7f090151;
        public static int footer_ll_content = 0x7f090152;
        public static int footer_pb = 0x7f090153;
        public static int footer_tv_title = 0x7f090154;
        public static int header_iv_arrow = 0x7f09016a;
        public static int header_ll_content = 0x7f09016b;
        public static int header_ll_root = 0x7f09016c;
        public static int header_pb_arrow = 0x7f09016d;
        public static int header_rl_content = 0x7f09016e;
        public static int header_rl_left = 0x7f09016f;
        public static int header_tv_time = 0x7f090171;
        public static int header_tv_tip_time = 0x7f090172;
        public static int header_tv_title = 0x7f090173;
        private id() {}

    }
    public static final class layout {
        public static int rll_footer_view = 0x7f0c00d5;
        public static int rll_header_view = 0x7f0c00d6;
        private layout() {}

    }
    public static final class string {
        public static int app_name = 0x7f11001c;
        public static int rll_footer_hint_loading = 0x7f110102;
        public static int rll_footer_hint_normal = 0x7f110103;
        public static int rll_footer_hint_ready = 0x7f110104;
        public static int rll_footer_no_more_data = 0x7f110105;
        public static int rll_header_hint_loading = 0x7f110106;
        public static int rll_header_hint_normal = 0x7f110107;
        public static int rll_header_hint_ready = 0x7f110108;
        public static int rll_header_last_time = 0x7f110109;
        public static int rll_header_time_days = 0x7f11010a;
        public static int rll_header_time_hours = 0x7f11010b;
        public static int rll_header_time_justnow = 0x7f11010c;
        public static int rll_header_time_minutes = 0x7f11010d;
        private string() {}

    }
    public static final class styleable {
        public static int[] RefreshLoadMoreLayout = {
            0x7f040426, 0x7f040427, 0x7f040428, 0x7f040429,
            0x7f04042a, 0x7f04042b, 0x7f04042c, 0x7f04042d,
            0x7f04042e, 0x7f04042f, 0x7f040430, 0x7f040431,
            0x7f040432, 0x7f040433, 0x7f040434, 0x7f040435,
            0x7f040436, 0x7f040437, 0x7f040438, 0x7f040439,
            0x7f04043a, 0x7f04043b, 0x7f04043c, 0x7f04043d,
            0x7f04043e, 0x7f04043f, 0x7f040440, 0x7f040441
        };
        public static int RefreshLoadMoreLayout_rll_arrow = 0;
        public static int RefreshLoadMoreLayout_rll_bg = 1;
        public static int RefreshLoadMoreLayout_rll_footer_content_margin = 2;
        public static int RefreshLoadMoreLayout_rll_footer_height = 3;
        public static int RefreshLoadMoreLayout_rll_footer_hint_loading = 4;
        public static int RefreshLoadMoreLayout_rll_footer_hint_normal = 5;
        public static int RefreshLoadMoreLayout_rll_footer_hint_ready = 6;
        public static int RefreshLoadMoreLayout_rll_footer_no_more_data = 7;
        public static int RefreshLoadMoreLayout_rll_footer_progress = 8;
        public static int RefreshLoadMoreLayout_rll_footer_progress_size = 9;
        public static int RefreshLoadMoreLayout_rll_footer_title_size = 10;
        public static int RefreshLoadMoreLayout_rll_header_arrow_height = 11;
        public static int RefreshLoadMoreLayout_rll_header_arrow_width = 12;
        public static int RefreshLoadMoreLayout_rll_header_content_margin = 13;
        public static int RefreshLoadMoreLayout_rll_header_height = 14;
        public static int RefreshLoadMoreLayout_rll_header_hint_loading = 15;
        public static int RefreshLoadMoreLayout_rll_header_hint_normal = 16;
        public static int RefreshLoadMoreLayout_rll_header_hint_ready = 17;
        public static int RefreshLoadMoreLayout_rll_header_last_time = 18;
        public static int RefreshLoadMoreLayout_rll_header_progress = 19;
        public static int RefreshLoadMoreLayout_rll_header_progress_size = 20;
        public static int RefreshLoadMoreLayout_rll_header_subtitle_size = 21;
        public static int RefreshLoadMoreLayout_rll_header_time_days = 22;
        public static int RefreshLoadMoreLayout_rll_header_time_hours = 23;
        public static int RefreshLoadMoreLayout_rll_header_time_justnow = 24;
        public static int RefreshLoadMoreLayout_rll_header_time_minutes = 25;
        public static int RefreshLoadMoreLayout_rll_header_title_size = 26;
        public static int RefreshLoadMoreLayout_rll_textcolor = 27;
        private styleable() {}

    }
}

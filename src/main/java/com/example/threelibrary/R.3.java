package com.example.threelibrary;

public final class R {

    public static final class dimen {
        public static int division_line=0x7f0700c0; //分割线
        public static int activity_horizontal_margin=0x7f07004e;
        public static int activity_vertical_margin=0x7f07004f;
        public static int ap_base_menu_shadow_offset=0x7f070051;
        public static int ap_base_menu_shadow_width=0x7f070052;
        public static int app_bar_height=0x7f070053;
        public static int bottom_navigation_height=0x7f070057;

        public static int compat_bottom_navigation_shadow_height=0x7f070083;

        public static int dp_1=0x7f0700c2;
        public static int dp_10=0x7f0700c3;
        public static int dp_120=0x7f0700c4;
        public static int dp_16=0x7f0700c6;
        public static int dp_2=0x7f0700c7;
        public static int dp_20=0x7f0700c8;
        public static int dp_200=0x7f0700c9;

        public static int dp_24=0x7f0700ca;

        public static int dp_32=0x7f0700cb;


        public static int dp_36=0x7f0700cc;
        public static int dp_4=0x7f0700cd;
        public static int dp_48=0x7f0700ce;
        public static int dp_56=0x7f0700d0;
        public static int dp_64=0x7f0700d1;
        public static int dp_72=0x7f0700d2;
        public static int dp_8=0x7f0700d3;
        public static int elevation_app_bar=0x7f0700d4;
        public static int fab_margin=0x7f0700f8;
        public static int load_more_height=0x7f070106;
        public static int padding_common=0x7f0703a5;
        public static int padding_common_d=0x7f0703a6;
        public static int padding_common_h=0x7f0703a7;
        public static int padding_common_v=0x7f0703a8;
        public static int pref_divider_margin_horizontal=0x7f0703a9;
        public static int pref_margin_horizontal=0x7f0703aa;

        public static int sp_12=0x7f0703b2;

        public static int sp_14=0x7f0703b3;
        public static int sp_24=0x7f0703b4;
        public static int space_ground_horizontal=0x7f0703b5;
        public static int swipe_back_edge_size=0x7f0703b6;

        public static int tab_height=0x7f0703b7;
        public static int tab_top_fontsize=0x7f0703b8;

        public static int text_margin=0x7f0703b9;
        public static int text_size_extra_large=0x7f0703ba;
        public static int text_size_large=0x7f0703bb;
        public static int text_size_medium=0x7f0703bc;
        public static int text_size_micro=0x7f0703bd;
        public static int text_size_small=0x7f0703be;
        public static int text_size_xlarge=0x7f0703bf;

        public static int textsize_content=0x7f0703c0;
        public static int textsize_small=0x7f0703c1;
        public static int textsize_title=0x7f0703c2;
        public static int textsize_titlebar=0x7f0703c3;
        public static int textsize_titlelarge=0x7f0703c4;
        public static int textsize_titlesmall=0x7f0703c5;
        public static int toolbar_height=0x7f0703c6;
        public static int toolbar_title_size=0x7f0703c7;
        public static int xupdate_bg_app_info_radius=0x7f0703e8;
        public static int xupdate_button_min_height=0x7f0703e9;
        public static int xupdate_button_min_height_mini=0x7f0703ea;
        public static int xupdate_button_text_size=0x7f0703eb;
        public static int xupdate_button_text_size_mini=0x7f0703ec;
        public static int xupdate_close_icon_size=0x7f0703ed;
        public static int xupdate_close_line_height=0x7f0703ee;
        public static int xupdate_close_line_width=0x7f0703ef;
        public static int xupdate_common_padding=0x7f0703f0;
        public static int xupdate_content_line_spacing_extra_size=0x7f0703f1;
        public static int xupdate_content_padding=0x7f0703f2;
        public static int xupdate_content_text_size=0x7f0703f3;
        public static int xupdate_title_text_size=0x7f0703f4;

        private dimen() {}
    }
}

package com.example.threelibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int shan_in = 2130772058;

        public static int xupdate_app_window_out = 2130772080;

        public static int slide_right_out = 2130772070;

        public static int login_dismiss = 2130772022;

        public static int login_show = 2130772023;

        public static int zoomout = 2130772084;

        public static int popup_window_down_anim = 2130772037;

        public static int zoom_in = 2130772081;

        public static int slide_bottom_in_end = 2130772060;

        public static int slide_left_out = 2130772066;

        public static int fadein = 2130772009;

        public static int xupdate_app_window_in = 2130772079;

        public static int roate_0_180 = 2130772054;

        public static int roate_180_360 = 2130772055;

        public static int slide_right_in = 2130772069;

        public static int fadeout = 2130772010;

        public static int zoom_out = 2130772082;

        public static int slide_bottom_out = 2130772061;

        public static int slide_left_in = 2130772065;

        public static int zoomin = 2130772083;

        public static int scale_up = 2130772057;

        public static int slide_bottom_out_end = 2130772062;

        public static int slide_bottom_in = 2130772059;

        public static int anim_bookshelf_item = 2130771980;

        public static int scale_down = 2130772056;

        public static int slide_top_out = 2130772072;

        public static int slide_top_in = 2130772071;
    }

    public static final class array {
        private array() {
        }

        public static int unified_interstitial_video = 2130903053;

        public static int unified_interstitial_video_value = 2130903054;

        public static int cat_carousel_adapter_count_content = 2130903042;

        public static int sex = 2130903052;
    }

    public static final class attr {
        private attr() {
        }

        public static int bg_color = 2130968730;

        public static int leftText = 2130969642;

        public static int titleBarColor = 2130970625;

        public static int default_scale = 2130969171;

        public static int loadding_color = 2130969670;

        public static int ring_style = 2130970022;

        public static int statusBarColor = 2130970429;

        public static int super_bottomLeftRadius = 2130970456;

        public static int thumb_height = 2130970603;

        public static int rightText = 2130970014;

        public static int centerTextColor = 2130968933;

        public static int pref_forwardVisibility = 2130969944;

        public static int right_button = 2130970018;

        public static int radius = 2130969988;

        public static int leftTextSize = 2130969644;

        public static int circleColor = 2130968972;

        public static int statusBarMode = 2130970431;

        public static int rimWidth = 2130970020;

        public static int super_solidColor = 2130970461;

        public static int leftImageResource = 2130969641;

        public static int pref_value = 2130969948;

        public static int rightType = 2130970017;

        public static int fillStatusBar = 2130969325;

        public static int centerSubTextSize = 2130968931;

        public static int pref_des = 2130969943;

        public static int contourColor = 2130969114;

        public static int fadeInFadeOut = 2130969316;

        public static int hint = 2130969407;

        public static int textSize = 2130970578;

        public static int circleSeparation = 2130968975;

        public static int oval = 2130969890;

        public static int leftCustomView = 2130969638;

        public static int anim_duration = 2130968647;

        public static int maxLength = 2130969761;

        public static int gap_width = 2130969384;

        public static int rightCustomView = 2130970012;

        public static int materialIcon = 2130969738;

        public static int centerSearchEditable = 2130968927;

        public static int titleBarHeight = 2130970626;

        public static int super_cornerRadius = 2130970458;

        public static int indicator_icon = 2130969489;

        public static int progress_style = 2130969976;

        public static int pref_header = 2130969945;

        public static int xnpb_reached_color = 2130970748;

        public static int xnpb_unreached_color = 2130970754;

        public static int thumbPressedColor = 2130970594;

        public static int thumb_marginBottom = 2130970605;

        public static int contourSize = 2130969115;

        public static int zoom_duration = 2130970760;

        public static int super_solidColor_selected = 2130970463;

        public static int pref_key = 2130969946;

        public static int indicator_smooth = 2130969491;

        public static int ring_radius = 2130970021;

        public static int offColor = 2130969875;

        public static int left_title = 2130969646;

        public static int xnpb_unreached_bar_height = 2130970753;

        public static int rightTextColor = 2130970015;

        public static int centerSearchRightType = 2130968928;

        public static int mine_arrow_visibility = 2130969799;

        public static int corner_radius = 2130969132;

        public static int rightImageResource = 2130970013;

        public static int centerText = 2130968932;

        public static int textAlign = 2130970516;

        public static int leftType = 2130969645;

        public static int min_scale = 2130969798;

        public static int bottomLineColor = 2130968741;

        public static int super_dashGap = 2130970459;

        public static int lrv_textSize = 2130969700;

        public static int super_dashWidth = 2130970460;

        public static int materialIconColor = 2130969743;

        public static int space_padding = 2130970331;

        public static int super_strokeWidth = 2130970467;

        public static int leftDrawablePadding = 2130969640;

        public static int centerType = 2130968936;

        public static int ring_width = 2130970023;

        public static int rtvBorderColor = 2130970030;

        public static int showBottomLine = 2130970286;

        public static int bottomShadowHeight = 2130968743;

        public static int border_width2 = 2130968737;

        public static int text = 2130970515;

        public static int thumb_width = 2130970609;

        public static int offDrawable = 2130969877;

        public static int rightTextSize = 2130970016;

        public static int centerTextSize = 2130968935;

        public static int centerTextMarquee = 2130968934;

        public static int activeRadius = 2130968615;

        public static int centerSearchBg = 2130968926;

        public static int measureFactor = 2130969769;

        public static int barColor = 2130968707;

        public static int splitHandleHapticFeedback = 2130970341;

        public static int super_strokeColor_pressed = 2130970465;

        public static int xnpb_reached_bar_height = 2130970747;

        public static int animationVelocity = 2130968653;

        public static int textColor = 2130970560;

        public static int inactiveType = 2130969475;

        public static int thumb_marginLeft = 2130970606;

        public static int insetBottom = 2130969496;

        public static int insetTop = 2130969500;

        public static int proBarLength = 2130969966;

        public static int inactiveColor = 2130969474;

        public static int xnpb_current = 2130970745;

        public static int splitChildMinSize = 2130970338;

        public static int splitHandleDrawable = 2130970340;

        public static int activeColor = 2130968613;

        public static int splitOrientation = 2130970343;

        public static int thumbDrawable = 2130970587;

        public static int super_strokeColor = 2130970464;

        public static int spacing = 2130970332;

        public static int fadeOut = 2130969317;

        public static int super_bottomRightRadius = 2130970457;

        public static int pref_title = 2130969947;

        public static int anim_direction = 2130968646;

        public static int insetLeft = 2130969498;

        public static int super_topLeftRadius = 2130970468;

        public static int xnpb_text_visibility = 2130970752;

        public static int splitFraction = 2130970339;

        public static int rtvBgColor = 2130970029;

        public static int thumbColor = 2130970586;

        public static int centerSubText = 2130968929;

        public static int rtvBorderWidth = 2130970031;

        public static int sidebuffer = 2130970316;

        public static int onDrawable = 2130969881;

        public static int rtvRadius = 2130970032;

        public static int delayMillis = 2130969172;

        public static int super_topRightRadius = 2130970469;

        public static int mutate_background = 2130969856;

        public static int lineSpace = 2130969652;

        public static int super_strokeColor_selected = 2130970466;

        public static int parent_background = 2130969906;

        public static int centered = 2130968937;

        public static int xnpb_max = 2130970746;

        public static int indicator_margin = 2130969490;

        public static int centerSubTextColor = 2130968930;

        public static int btn_color = 2130968759;

        public static int lrv_textColor = 2130969699;

        public static int splitHandleSize = 2130970342;

        public static int centerCustomView = 2130968924;

        public static int rimColor = 2130970019;

        public static int max_scale = 2130969767;

        public static int mine_divider_visibility = 2130969800;

        public static int spinSpeed = 2130970335;

        public static int leftDrawable = 2130969639;

        public static int hintColor = 2130969409;

        public static int mine_icon = 2130969801;

        public static int leftTextColor = 2130969643;

        public static int xnpb_text_size = 2130970751;

        public static int mine_title = 2130969802;

        public static int activeType = 2130968616;

        public static int barWidth = 2130968710;

        public static int border_color = 2130968735;

        public static int border_width = 2130968736;

        public static int highlightColor = 2130969406;

        public static int insetRight = 2130969499;

        public static int materialIconSize = 2130969744;

        public static int onColor = 2130969879;

        public static int super_solidColor_pressed = 2130970462;

        public static int thumb_margin = 2130970604;

        public static int thumb_marginRight = 2130970607;

        public static int thumb_marginTop = 2130970608;

        public static int xnpb_text_color = 2130970749;

        public static int xnpb_text_offset = 2130970750;
    }
}

package com.example.threelibrary;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }


        public static int shan_in = 2130968666;

        public static int xupdate_app_window_out = 2130968688;

        public static int slide_right_out = 2130968678;

        public static int login_dismiss = 2130968630;

        public static int login_show = 2130968631;

        public static int zoomout = 2130968692;

        public static int popup_window_down_anim = 2130968645;

        public static int zoom_in = 2130968689;

        public static int slide_bottom_in_end = 2130968668;

        public static int slide_left_out = 2130968674;

        public static int fadein = 2130968617;

        public static int xupdate_app_window_in = 2130968687;

        public static int roate_0_180 = 2130968662;

        public static int roate_180_360 = 2130968663;

        public static int slide_right_in = 2130968677;

        public static int fadeout = 2130968618;

        public static int zoom_out = 2130968690;

        public static int slide_bottom_out = 2130968669;

        public static int slide_left_in = 2130968673;

        public static int zoomin = 2130968691;

        public static int scale_up = 2130968665;

        public static int slide_bottom_out_end = 2130968670;

        public static int slide_bottom_in = 2130968667;

        public static int anim_bookshelf_item = 2130968588;

        public static int scale_down = 2130968664;

        public static int slide_top_out = 2130968680;

        public static int slide_top_in = 2130968679;
    }

    public static final class array {
        private array() {
        }
        public static int info_sex_items = 0x7f03000f;


        public static int unified_interstitial_video = 2130903053;

        public static int unified_interstitial_video_value = 2130903054;

        public static int cat_carousel_adapter_count_content = 2130903042;

        public static int sex = 2130903052;
    }

    public static final class attr {
        private attr() {
        }


        public static int bg_color = 2130772122;

        public static int leftText = 2130773034;

        public static int titleBarColor = 2130774017;

        public static int default_scale = 2130772563;

        public static int loadding_color = 2130773062;

        public static int ring_style = 2130773414;

        public static int statusBarColor = 2130773821;

        public static int super_bottomLeftRadius = 2130773848;

        public static int thumb_height = 2130773995;

        public static int rightText = 2130773406;

        public static int centerTextColor = 2130772325;

        public static int pref_forwardVisibility = 2130773336;

        public static int right_button = 2130773410;

        public static int radius = 2130773380;

        public static int leftTextSize = 2130773036;

        public static int circleColor = 2130772364;

        public static int statusBarMode = 2130773823;

        public static int rimWidth = 2130773412;

        public static int super_solidColor = 2130773853;

        public static int leftImageResource = 2130773033;

        public static int pref_value = 2130773340;

        public static int rightType = 2130773409;

        public static int fillStatusBar = 2130772717;

        public static int centerSubTextSize = 2130772323;

        public static int pref_des = 2130773335;

        public static int contourColor = 2130772506;

        public static int fadeInFadeOut = 2130772708;

        public static int hint = 2130772799;

        public static int textSize = 2130773970;

        public static int circleSeparation = 2130772367;

        public static int oval = 2130773282;

        public static int leftCustomView = 2130773030;

        public static int anim_duration = 2130772039;

        public static int maxLength = 2130773153;

        public static int gap_width = 2130772776;

        public static int rightCustomView = 2130773404;

        public static int materialIcon = 2130773130;

        public static int centerSearchEditable = 2130772319;

        public static int titleBarHeight = 2130774018;

        public static int super_cornerRadius = 2130773850;

        public static int indicator_icon = 2130772881;

        public static int progress_style = 2130773368;

        public static int pref_header = 2130773337;

        public static int xnpb_reached_color = 2130774140;

        public static int xnpb_unreached_color = 2130774146;

        public static int thumbPressedColor = 2130773986;

        public static int thumb_marginBottom = 2130773997;

        public static int contourSize = 2130772507;

        public static int zoom_duration = 2130774152;

        public static int super_solidColor_selected = 2130773855;

        public static int pref_key = 2130773338;

        public static int indicator_smooth = 2130772883;

        public static int ring_radius = 2130773413;

        public static int offColor = 2130773267;

        public static int left_title = 2130773038;

        public static int xnpb_unreached_bar_height = 2130774145;

        public static int rightTextColor = 2130773407;

        public static int centerSearchRightType = 2130772320;

        public static int mine_arrow_visibility = 2130773191;

        public static int corner_radius = 2130772524;

        public static int rightImageResource = 2130773405;

        public static int centerText = 2130772324;

        public static int textAlign = 2130773908;

        public static int leftType = 2130773037;

        public static int min_scale = 2130773190;

        public static int bottomLineColor = 2130772133;

        public static int super_dashGap = 2130773851;

        public static int lrv_textSize = 2130773092;

        public static int super_dashWidth = 2130773852;

        public static int materialIconColor = 2130773135;

        public static int space_padding = 2130773723;

        public static int super_strokeWidth = 2130773859;

        public static int leftDrawablePadding = 2130773032;

        public static int centerType = 2130772328;

        public static int ring_width = 2130773415;

        public static int rtvBorderColor = 2130773422;

        public static int showBottomLine = 2130773678;

        public static int bottomShadowHeight = 2130772135;

        public static int border_width2 = 2130772129;

        public static int text = 2130773907;

        public static int thumb_width = 2130774001;

        public static int offDrawable = 2130773269;

        public static int rightTextSize = 2130773408;

        public static int centerTextSize = 2130772327;

        public static int centerTextMarquee = 2130772326;

        public static int activeRadius = 2130772007;

        public static int centerSearchBg = 2130772318;

        public static int measureFactor = 2130773161;

        public static int barColor = 2130772099;

        public static int splitHandleHapticFeedback = 2130773733;

        public static int super_strokeColor_pressed = 2130773857;

        public static int xnpb_reached_bar_height = 2130774139;

        public static int animationVelocity = 2130772045;

        public static int textColor = 2130773952;

        public static int inactiveType = 2130772867;

        public static int thumb_marginLeft = 2130773998;

        public static int insetBottom = 2130772888;

        public static int insetTop = 2130772892;

        public static int proBarLength = 2130773358;

        public static int inactiveColor = 2130772866;

        public static int xnpb_current = 2130774137;

        public static int splitChildMinSize = 2130773730;

        public static int splitHandleDrawable = 2130773732;

        public static int activeColor = 2130772005;

        public static int splitOrientation = 2130773735;

        public static int thumbDrawable = 2130773979;

        public static int super_strokeColor = 2130773856;

        public static int spacing = 2130773724;

        public static int fadeOut = 2130772709;

        public static int super_bottomRightRadius = 2130773849;

        public static int pref_title = 2130773339;

        public static int anim_direction = 2130772038;

        public static int insetLeft = 2130772890;

        public static int super_topLeftRadius = 2130773860;

        public static int xnpb_text_visibility = 2130774144;

        public static int splitFraction = 2130773731;

        public static int rtvBgColor = 2130773421;

        public static int thumbColor = 2130773978;

        public static int centerSubText = 2130772321;

        public static int rtvBorderWidth = 2130773423;

        public static int sidebuffer = 2130773708;

        public static int onDrawable = 2130773273;

        public static int rtvRadius = 2130773424;

        public static int delayMillis = 2130772564;

        public static int super_topRightRadius = 2130773861;

        public static int mutate_background = 2130773248;

        public static int lineSpace = 2130773044;

        public static int super_strokeColor_selected = 2130773858;

        public static int parent_background = 2130773298;

        public static int centered = 2130772329;

        public static int xnpb_max = 2130774138;

        public static int indicator_margin = 2130772882;

        public static int centerSubTextColor = 2130772322;

        public static int btn_color = 2130772151;

        public static int lrv_textColor = 2130773091;

        public static int splitHandleSize = 2130773734;

        public static int centerCustomView = 2130772316;

        public static int rimColor = 2130773411;

        public static int max_scale = 2130773159;

        public static int mine_divider_visibility = 2130773192;

        public static int spinSpeed = 2130773727;

        public static int leftDrawable = 2130773031;

        public static int hintColor = 2130772801;

        public static int mine_icon = 2130773193;

        public static int leftTextColor = 2130773035;

        public static int xnpb_text_size = 2130774143;

        public static int mine_title = 2130773194;

        public static int activeType = 2130772008;

        public static int barWidth = 2130772102;

        public static int border_color = 2130772127;

        public static int border_width = 2130772128;

        public static int highlightColor = 2130772798;

        public static int insetRight = 2130772891;

        public static int materialIconSize = 2130773136;

        public static int onColor = 2130773271;

        public static int super_solidColor_pressed = 2130773854;

        public static int thumb_margin = 2130773996;

        public static int thumb_marginRight = 2130773999;

        public static int thumb_marginTop = 2130774000;

        public static int xnpb_text_color = 2130774141;

        public static int xnpb_text_offset = 2130774142;
    }

    public static final class color {
        private color() {
        }


        public static int action_bar_color = 2131099683;
        public static int activity_background_color = 2131099684;
        public static int background = 2131099690;
        public static int baby_black_color = 2131099687;
        public static int baby_text_color = 2131099688;
        public static int baby_text_new_color = 2131099689;
        public static int bbs_attachment_btn_bg_color = 2131099695;
        public static int bbs_blue = 2131099696;
        public static int bbs_green = 2131099697;
        public static int bbs_red = 2131099698;
        public static int bg1 = 2131099699;
        public static int bg2 = 2131099700;
        public static int bg3 = 2131099701;
        public static int bg4 = 2131099702;
        public static int bg5 = 2131099703;
        public static int bg6 = 2131099704;
        public static int bg7 = 2131099705;
        public static int bg_color = 2131099706;
        public static int bg_gray = 2131099707;
        public static int bg_list_item_book_section = 2131099708;
        public static int black = 2131099709;
        public static int black_new = 2131099710;
        public static int black_text_color = 2131099711;
        public static int black_transparent = 2131099712;
        public static int black_transparent2 = 2131099713;
        public static int blue = 2131099714;
        public static int blue_active = 2131099715;
        public static int blue_active_qq = 2131099716;
        public static int blue_light = 2131099719;
        public static int btn_bg_color = 2131099727;
        public static int btn_bg_press = 2131099728;
        public static int btn_bg_press_2 = 2131099729;
        public static int button = 2131099730;
        public static int camera_bg = 2131099736;
        public static int camera_progress = 2131099737;
        public static int camera_progress_overflow = 2131099738;
        public static int camera_progress_split = 2131099739;
        public static int camera_progress_three = 2131099740;
        public static int camera_theme_selected_bgcolor = 2131099741;
        public static int circle_name_color = 2131099767;
        public static int class_album_name_text_bg_color = 2131099768;
        public static int class_album_name_text_color = 2131099769;
        public static int colorAccent = 2131099770;
        public static int colorAccentDarkTheme = 2131099771;
        public static int colorBackground = 2131099772;
        public static int colorBackgroundDark = 2131099773;
        public static int colorBg = 2131099774;
        public static int colorBgDark = 2131099775;
        public static int colorBottom = 2131099776;
        public static int colorDivider = 2131099777;
        public static int colorDivision = 2131099778;
        public static int colorForeground = 2131099779;
        public static int colorGrounding = 2131099780;
        public static int colorHintTextColorLight = 2131099781;
        public static int colorInactive = 2131099782;
        public static int colorPictureDefault = 2131099783;
        public static int colorPress = 2131099784;
        public static int colorPrimary = 2131099785;
        public static int colorPrimaryDark = 2131099786;
        public static int colorPrimaryDark_dark = 2131099787;
        public static int colorPrimaryOverlay = 2131099788;
        public static int colorRipple = 2131099789;
        public static int colorSearchHintTextColorLight = 2131099790;
        public static int colorTextAssistant = 2131099791;
        public static int colorTextBlack = 2131099792;
        public static int colorTextContent = 2131099793;
        public static int colorTextTitle = 2131099794;
        public static int color_6b6b6d = 2131099795;
        public static int color_eeeeee = 2131099796;
        public static int comm_titlebar_text_selector = 2131099797;
        public static int comment_name_color = 2131099798;
        public static int common_bg = 2131099799;
        public static int common_divider_narrow = 2131099800;
        public static int common_gray_bg = 2131099812;
        public static int common_h1 = 2131099813;
        public static int common_h2 = 2131099814;
        public static int common_h3 = 2131099815;
        public static int common_touch_bg = 2131099817;
        public static int compat_bottom_navigation_shadow_color = 2131099818;
        public static int darkMain = 2131099820;
        public static int darkgrey = 2131099821;
        public static int default_hint_text_color = 2131099823;
        public static int default_tab_text_color = 2131099826;
        public static int diary_curr_backgroud_color = 2131099868;
        public static int douban_background = 2131099873;
        public static int edit_edit_text_color = 2131099874;
        public static int edit_hint_color = 2131099875;
        public static int edit_hint_text_color = 2131099876;
        public static int edit_text_color = 2131099877;
        public static int file_bottom_line = 2131099889;
        public static int file_picker_des = 2131099890;
        public static int file_picker_title = 2131099891;
        public static int gray = 2131099895;
        public static int gray_btn_bg_color = 2131099896;
        public static int green = 2131099898;
        public static int grey = 2131099899;
        public static int grey2 = 2131099900;
        public static int grey_line_color_new = 2131099901;
        public static int grey_text_color_new = 2131099902;
        public static int growth_bg_color = 2131099903;
        public static int health_text_color = 2131099904;
        public static int img_bg_default1 = 2131099908;
        public static int img_bg_default2 = 2131099909;
        public static int img_bg_default3 = 2131099910;
        public static int img_bg_default4 = 2131099911;
        public static int img_bg_default5 = 2131099912;
        public static int leader_reveal_color = 2131099914;
        public static int lightMain = 2131099915;
        public static int light_black = 2131099916;
        public static int light_coffee = 2131099917;
        public static int light_gray = 2131099918;
        public static int light_red = 2131099919;
        public static int lightblack = 2131099920;
        public static int ligthgrey = 2131099921;
        public static int line_divider = 2131099923;
        public static int line_divider_new = 2131099924;
        public static int line_gray_heigh = 2131099925;
        public static int list_divider_color = 2131099926;
        public static int list_selector = 2131099927;
        public static int main = 2131100365;
        public static int main_baby_layout_line_color = 2131100366;
        public static int main_bg_color = 2131100367;
        public static int main_bg_color2 = 2131100368;
        public static int main_btn_tab_txt_color = 2131100371;
        public static int main_fragment_divider_color = 2131100376;
        public static int main_fragment_red_divider_color = 2131100377;
        public static int main_grey_color = 2131100380;
        public static int main_grid_bg = 2131100381;
        public static int main_tab_text_color = 2131100386;
        public static int main_tab_text_coloryear = 2131100387;
        public static int main_weather_bg = 2131100388;
        public static int main_weather_lightgray = 2131100389;
        public static int maingrey = 2131100390;
        public static int md_amber_100 = 2131100560;
        public static int md_amber_200 = 2131100561;
        public static int md_amber_300 = 2131100562;
        public static int md_amber_400 = 2131100563;
        public static int md_amber_50 = 2131100564;
        public static int md_amber_500 = 2131100565;
        public static int md_amber_600 = 2131100566;
        public static int md_amber_700 = 2131100567;
        public static int md_amber_800 = 2131100568;
        public static int md_amber_900 = 2131100569;
        public static int md_amber_A100 = 2131100570;
        public static int md_amber_A200 = 2131100571;
        public static int md_amber_A400 = 2131100572;
        public static int md_amber_A700 = 2131100573;
        public static int md_blue_100 = 2131100574;
        public static int md_blue_200 = 2131100575;
        public static int md_blue_300 = 2131100576;
        public static int md_blue_400 = 2131100577;
        public static int md_blue_50 = 2131100578;
        public static int md_blue_500 = 2131100579;
        public static int md_blue_600 = 2131100580;
        public static int md_blue_700 = 2131100581;
        public static int md_blue_800 = 2131100582;
        public static int md_blue_900 = 2131100583;
        public static int md_blue_A100 = 2131100584;
        public static int md_blue_A200 = 2131100585;
        public static int md_blue_A400 = 2131100586;
        public static int md_blue_A700 = 2131100587;
        public static int md_blue_grey_100 = 2131100588;
        public static int md_blue_grey_200 = 2131100589;
        public static int md_blue_grey_300 = 2131100590;
        public static int md_blue_grey_400 = 2131100591;
        public static int md_blue_grey_50 = 2131100592;
        public static int md_blue_grey_500 = 2131100593;
        public static int md_blue_grey_600 = 2131100594;
        public static int md_blue_grey_700 = 2131100595;
        public static int md_blue_grey_800 = 2131100596;
        public static int md_blue_grey_900 = 2131100597;
        public static int md_brown_100 = 2131100598;
        public static int md_brown_200 = 2131100599;
        public static int md_brown_300 = 2131100600;
        public static int md_brown_400 = 2131100601;
        public static int md_brown_50 = 2131100602;
        public static int md_brown_500 = 2131100603;
        public static int md_brown_600 = 2131100604;
        public static int md_brown_700 = 2131100605;
        public static int md_brown_800 = 2131100606;
        public static int md_brown_900 = 2131100607;
        public static int md_cyan_100 = 2131100608;
        public static int md_cyan_200 = 2131100609;
        public static int md_cyan_300 = 2131100610;
        public static int md_cyan_400 = 2131100611;
        public static int md_cyan_50 = 2131100612;
        public static int md_cyan_500 = 2131100613;
        public static int md_cyan_600 = 2131100614;
        public static int md_cyan_700 = 2131100615;
        public static int md_cyan_800 = 2131100616;
        public static int md_cyan_900 = 2131100617;
        public static int md_cyan_A100 = 2131100618;
        public static int md_cyan_A200 = 2131100619;
        public static int md_cyan_A400 = 2131100620;
        public static int md_cyan_A700 = 2131100621;
        public static int md_deep_orange_100 = 2131100622;
        public static int md_deep_orange_200 = 2131100623;
        public static int md_deep_orange_300 = 2131100624;
        public static int md_deep_orange_400 = 2131100625;
        public static int md_deep_orange_50 = 2131100626;
        public static int md_deep_orange_500 = 2131100627;
        public static int md_deep_orange_600 = 2131100628;
        public static int md_deep_orange_700 = 2131100629;
        public static int md_deep_orange_800 = 2131100630;
        public static int md_deep_orange_900 = 2131100631;
        public static int md_deep_orange_A100 = 2131100632;
        public static int md_deep_orange_A200 = 2131100633;
        public static int md_deep_orange_A400 = 2131100634;
        public static int md_deep_orange_A700 = 2131100635;
        public static int md_deep_purple_100 = 2131100636;
        public static int md_deep_purple_200 = 2131100637;
        public static int md_deep_purple_300 = 2131100638;
        public static int md_deep_purple_400 = 2131100639;
        public static int md_deep_purple_50 = 2131100640;
        public static int md_deep_purple_500 = 2131100641;
        public static int md_deep_purple_600 = 2131100642;
        public static int md_deep_purple_700 = 2131100643;
        public static int md_deep_purple_800 = 2131100644;
        public static int md_deep_purple_900 = 2131100645;
        public static int md_deep_purple_A100 = 2131100646;
        public static int md_deep_purple_A200 = 2131100647;
        public static int md_deep_purple_A400 = 2131100648;
        public static int md_deep_purple_A700 = 2131100649;
        public static int md_green_100 = 2131100650;
        public static int md_green_200 = 2131100651;
        public static int md_green_300 = 2131100652;
        public static int md_green_400 = 2131100653;
        public static int md_green_50 = 2131100654;
        public static int md_green_500 = 2131100655;
        public static int md_green_600 = 2131100656;
        public static int md_green_700 = 2131100657;
        public static int md_green_800 = 2131100658;
        public static int md_green_900 = 2131100659;
        public static int md_green_A100 = 2131100660;
        public static int md_green_A200 = 2131100661;
        public static int md_green_A400 = 2131100662;
        public static int md_green_A700 = 2131100663;
        public static int md_grey_100 = 2131100664;
        public static int md_grey_200 = 2131100665;
        public static int md_grey_300 = 2131100666;
        public static int md_grey_400 = 2131100667;
        public static int md_grey_50 = 2131100668;
        public static int md_grey_500 = 2131100669;
        public static int md_grey_600 = 2131100670;
        public static int md_grey_700 = 2131100671;
        public static int md_grey_750 = 2131100672;
        public static int md_grey_800 = 2131100673;
        public static int md_grey_850 = 2131100674;
        public static int md_grey_900 = 2131100675;
        public static int md_indigo_100 = 2131100676;
        public static int md_indigo_200 = 2131100677;
        public static int md_indigo_300 = 2131100678;
        public static int md_indigo_400 = 2131100679;
        public static int md_indigo_50 = 2131100680;
        public static int md_indigo_500 = 2131100681;
        public static int md_indigo_600 = 2131100682;
        public static int md_indigo_700 = 2131100683;
        public static int md_indigo_800 = 2131100684;
        public static int md_indigo_900 = 2131100685;
        public static int md_indigo_A100 = 2131100686;
        public static int md_indigo_A200 = 2131100687;
        public static int md_indigo_A400 = 2131100688;
        public static int md_indigo_A700 = 2131100689;
        public static int md_light_blue_100 = 2131100690;
        public static int md_light_blue_200 = 2131100691;
        public static int md_light_blue_300 = 2131100692;
        public static int md_light_blue_400 = 2131100693;
        public static int md_light_blue_50 = 2131100694;
        public static int md_light_blue_500 = 2131100695;
        public static int md_light_blue_600 = 2131100696;
        public static int md_light_blue_700 = 2131100697;
        public static int md_light_blue_800 = 2131100698;
        public static int md_light_blue_900 = 2131100699;
        public static int md_light_blue_A100 = 2131100700;
        public static int md_light_blue_A200 = 2131100701;
        public static int md_light_blue_A400 = 2131100702;
        public static int md_light_blue_A700 = 2131100703;
        public static int md_light_green_100 = 2131100704;
        public static int md_light_green_200 = 2131100705;
        public static int md_light_green_300 = 2131100706;
        public static int md_light_green_400 = 2131100707;
        public static int md_light_green_50 = 2131100708;
        public static int md_light_green_500 = 2131100709;
        public static int md_light_green_600 = 2131100710;
        public static int md_light_green_700 = 2131100711;
        public static int md_light_green_800 = 2131100712;
        public static int md_light_green_900 = 2131100713;
        public static int md_light_green_A100 = 2131100714;
        public static int md_light_green_A200 = 2131100715;
        public static int md_light_green_A400 = 2131100716;
        public static int md_light_green_A700 = 2131100717;
        public static int md_lime_100 = 2131100718;
        public static int md_lime_200 = 2131100719;
        public static int md_lime_300 = 2131100720;
        public static int md_lime_400 = 2131100721;
        public static int md_lime_50 = 2131100722;
        public static int md_lime_500 = 2131100723;
        public static int md_lime_600 = 2131100724;
        public static int md_lime_700 = 2131100725;
        public static int md_lime_800 = 2131100726;
        public static int md_lime_900 = 2131100727;
        public static int md_lime_A100 = 2131100728;
        public static int md_lime_A200 = 2131100729;
        public static int md_lime_A400 = 2131100730;
        public static int md_lime_A700 = 2131100731;
        public static int md_orange_100 = 2131100732;
        public static int md_orange_200 = 2131100733;
        public static int md_orange_300 = 2131100734;
        public static int md_orange_400 = 2131100735;
        public static int md_orange_50 = 2131100736;
        public static int md_orange_500 = 2131100737;
        public static int md_orange_600 = 2131100738;
        public static int md_orange_700 = 2131100739;
        public static int md_orange_800 = 2131100740;
        public static int md_orange_900 = 2131100741;
        public static int md_orange_A100 = 2131100742;
        public static int md_orange_A200 = 2131100743;
        public static int md_orange_A400 = 2131100744;
        public static int md_orange_A700 = 2131100745;
        public static int md_pink_100 = 2131100746;
        public static int md_pink_200 = 2131100747;
        public static int md_pink_300 = 2131100748;
        public static int md_pink_400 = 2131100749;
        public static int md_pink_50 = 2131100750;
        public static int md_pink_500 = 2131100751;
        public static int md_pink_600 = 2131100752;
        public static int md_pink_700 = 2131100753;
        public static int md_pink_800 = 2131100754;
        public static int md_pink_900 = 2131100755;
        public static int md_pink_A100 = 2131100756;
        public static int md_pink_A200 = 2131100757;
        public static int md_pink_A400 = 2131100758;
        public static int md_pink_A700 = 2131100759;
        public static int md_purple_100 = 2131100760;
        public static int md_purple_200 = 2131100761;
        public static int md_purple_300 = 2131100762;
        public static int md_purple_400 = 2131100763;
        public static int md_purple_50 = 2131100764;
        public static int md_purple_500 = 2131100765;
        public static int md_purple_600 = 2131100766;
        public static int md_purple_700 = 2131100767;
        public static int md_purple_800 = 2131100768;
        public static int md_purple_900 = 2131100769;
        public static int md_purple_A100 = 2131100770;
        public static int md_purple_A200 = 2131100771;
        public static int md_purple_A400 = 2131100772;
        public static int md_purple_A700 = 2131100773;
        public static int md_red_100 = 2131100774;
        public static int md_red_200 = 2131100775;
        public static int md_red_300 = 2131100776;
        public static int md_red_400 = 2131100777;
        public static int md_red_50 = 2131100778;
        public static int md_red_500 = 2131100779;
        public static int md_red_600 = 2131100780;
        public static int md_red_700 = 2131100781;
        public static int md_red_800 = 2131100782;
        public static int md_red_900 = 2131100783;
        public static int md_red_A100 = 2131100784;
        public static int md_red_A200 = 2131100785;
        public static int md_red_A400 = 2131100786;
        public static int md_red_A700 = 2131100787;
        public static int md_teal_100 = 2131100788;
        public static int md_teal_200 = 2131100789;
        public static int md_teal_300 = 2131100790;
        public static int md_teal_400 = 2131100791;
        public static int md_teal_50 = 2131100792;
        public static int md_teal_500 = 2131100793;
        public static int md_teal_600 = 2131100794;
        public static int md_teal_700 = 2131100795;
        public static int md_teal_800 = 2131100796;
        public static int md_teal_900 = 2131100797;
        public static int md_teal_A100 = 2131100798;
        public static int md_teal_A200 = 2131100799;
        public static int md_teal_A400 = 2131100800;
        public static int md_teal_A700 = 2131100801;
        public static int md_yellow_100 = 2131100802;
        public static int md_yellow_200 = 2131100803;
        public static int md_yellow_300 = 2131100804;
        public static int md_yellow_400 = 2131100805;
        public static int md_yellow_50 = 2131100806;
        public static int md_yellow_500 = 2131100807;
        public static int md_yellow_600 = 2131100808;
        public static int md_yellow_700 = 2131100809;
        public static int md_yellow_800 = 2131100810;
        public static int md_yellow_900 = 2131100811;
        public static int md_yellow_A100 = 2131100812;
        public static int md_yellow_A200 = 2131100813;
        public static int md_yellow_A400 = 2131100814;
        public static int md_yellow_A700 = 2131100815;
        public static int mygrey = 2131100890;
        public static int navpage = 2131100891;
        public static int not_this_month_color = 2131100893;
        public static int orange = 2131100897;
        public static int orange2 = 2131100898;
        public static int pay_info_color = 2131100899;
        public static int pink_tab_text_color = 2131100900;
        public static int pink_tab_text_color2 = 2131100901;
        public static int pink_text_color = 2131100902;
        public static int pink_text_color2 = 2131100903;
        public static int pink_text_color_new = 2131100904;
        public static int pink_title_bg = 2131100905;
        public static int read_icon_primary = 2131100958;
        public static int read_menu_container_bg = 2131100959;
        public static int read_menu_text = 2131100960;
        public static int read_text_primary = 2131100961;
        public static int read_theme_amber_page_background = 2131100962;
        public static int read_theme_amber_text = 2131100963;
        public static int read_theme_black_page_background = 2131100964;
        public static int read_theme_black_text = 2131100965;
        public static int read_theme_brown_page_background = 2131100966;
        public static int read_theme_brown_text = 2131100967;
        public static int read_theme_default_page_background = 2131100968;
        public static int read_theme_default_text = 2131100969;
        public static int read_theme_green_page_background = 2131100970;
        public static int read_theme_green_text = 2131100971;
        public static int read_theme_night_page_background = 2131100972;
        public static int read_theme_night_text = 2131100973;
        public static int read_theme_white_page_background = 2131100974;
        public static int read_theme_white_text = 2131100975;
        public static int reader_menu_bg_color = 2131100976;
        public static int red = 2131100977;
        public static int red_btn = 2131100978;
        public static int red_btn_bg_color = 2131100979;
        public static int secont = 2131100987;
        public static int splashBg = 2131100988;
        public static int sub_title_text_color = 2131100990;
        public static int tab_main_text_1 = 2131101001;
        public static int tab_main_text_2 = 2131101002;
        public static int tab_top2_text_1 = 2131101003;
        public static int tab_top2_text_2 = 2131101004;
        public static int tab_top_text_1 = 2131101005;
        public static int tab_top_text_2 = 2131101006;
        public static int task_undo_color = 2131101007;
        public static int tbgrey = 2131101008;
        public static int teacher_reveal_color_new = 2131101009;
        public static int teacher_reveal_color_new_56 = 2131101010;
        public static int textAssist = 2131101011;
        public static int textAssistInverted = 2131101012;
        public static int textAssistSecondary = 2131101013;
        public static int textError = 2131101014;
        public static int textPrimary = 2131101015;
        public static int textPrimaryInverted = 2131101016;
        public static int textSecondary = 2131101017;
        public static int textSecondaryInverted = 2131101018;
        public static int text_finish_active = 2131101020;
        public static int text_gray_light = 2131101021;
        public static int text_gray_ligth = 2131101022;
        public static int title_layout_bg = 2131101025;
        public static int title_layout_bg_20 = 2131101026;
        public static int title_layout_bg_54 = 2131101027;
        public static int title_right_text_color = 2131101028;
        public static int top_bg_color = 2131101031;
        public static int touming_black = 2131101032;
        public static int translucent_black = 2131101034;
        public static int translucent_white = 2131101035;
        public static int transparent = 2131101036;
        public static int tv_text_addshelf_deep_pre = 2131101037;
        public static int tv_text_addshelf_disable = 2131101038;
        public static int tv_text_addshelf_nor = 2131101039;
        public static int tv_text_addshelf_pre = 2131101040;
        public static int video_play_loading_bg = 2131101072;
        public static int video_play_transfer_bg = 2131101073;
        public static int wavenext = 2131101076;
        public static int wegreen = 2131101077;
        public static int white = 2131101078;
        public static int white_A16 = 2131101079;
        public static int white_A25 = 2131101080;
        public static int white_A30 = 2131101081;
        public static int white_A50 = 2131101082;
        public static int white_A60 = 2131101083;
        public static int white_A70 = 2131101084;
        public static int white_A80 = 2131101085;
        public static int white_A85 = 2131101086;
        public static int ximalaya = 2131101087;
        public static int xupdate_button_text_color = 2131101088;
        public static int xupdate_close_line_color = 2131101089;
        public static int xupdate_content_text_color = 2131101090;
        public static int xupdate_default_bg_color = 2131101091;
        public static int xupdate_default_theme_color = 2131101092;
        public static int xupdate_title_text_color = 2131101093;
        public static int yellow = 2131101094;
        public static int yellow_dark = 2131101095;
    }

    public static final class dimen {
        private dimen() {
        }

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

    }

    public static final class drawable {
        private drawable() {
        }
        public static int mdi_text_box_outline = 0x7f081feb;
        public static int mdi_arrow_left = 0x7f081fec;
        public static int mdi_check_bold = 0x7f081fed;

        public static int add_link_bag = 2131231226;
        public static int add_photo_bg_dotted = 2131231228;
        public static int addnews_ic_creat_news_linkimg = 2131231230;
        public static int addnews_ic_creat_news_popopbg = 2131231231;
        public static int addnews_ic_creat_news_title_img = 2131231232;
        public static int addnews_ic_creat_news_title_music_bg = 2131231233;
        public static int addnews_ic_import_link_add_img_default = 2131231234;
        public static int addnews_ic_import_link_edit = 2131231235;
        public static int addnews_ic_import_link_send = 2131231236;
        public static int addnews_ic_item_creat_add = 2131231237;
        public static int addnews_ic_item_creat_bg = 2131231238;
        public static int addnews_ic_item_creat_bg2 = 2131231239;
        public static int addnews_ic_item_creat_bg3 = 2131231240;
        public static int addnews_ic_item_creat_img = 2131231241;
        public static int addnews_ic_item_creat_link = 2131231242;
        public static int addnews_ic_item_creat_minus = 2131231243;
        public static int addnews_ic_item_creat_move_down = 2131231244;
        public static int addnews_ic_item_creat_move_up = 2131231245;
        public static int addnews_ic_item_creat_text = 2131231246;
        public static int addnews_ic_item_remove = 2131231247;
        public static int addnews_music_list_check = 2131231248;
        public static int addnews_music_progress_bg = 2131231249;
        public static int addnews_news_add_photo_bg = 2131231250;
        public static int addnews_pic_del_btn_news = 2131231251;
        public static int addnews_push_news_check = 2131231252;
        public static int addnews_push_news_uncheck = 2131231253;
        public static int addnews_selector_push_news_radio = 2131231254;
        public static int allscreen = 2131231255;
        public static int animation_01 = 2131231256;
        public static int animation_02 = 2131231257;
        public static int animation_03 = 2131231258;
        public static int arrow_right_red = 2131231259;
        public static int back_white = 2131231262;
        public static int backgroud_color = 2131231263;
        public static int background_circle = 2131231265;
        public static int background_circle_orage = 2131231266;
        public static int bg_img_1 = 2131231272;
        public static int bg_img_1_repeat = 2131231273;
        public static int bg_img_2 = 2131231274;
        public static int bg_img_2_repeat = 2131231275;
        public static int bg_item_task_manager = 2131231276;
        public static int bg_launcher = 2131231277;
        public static int bg_launcher_layout = 2131231278;
        public static int bg_list_item = 2131231279;
        public static int bg_round = 2131231280;
        public static int bg_round2 = 2131231281;
        public static int bg_round_white = 2131231282;
        public static int bkg_loading_dlg = 2131231283;
        public static int black_opacity = 2131231285;
        public static int blank = 2131231286;
        public static int bottom = 2131231289;
        public static int bottom_line = 2131231290;
        public static int bottom_shadow = 2131231291;
        public static int btn_icon_phone_normal = 2131231296;
        public static int btn_icon_phone_normal_green = 2131231297;
        public static int btn_icon_phone_press = 2131231298;
        public static int btn_icon_qq_normal = 2131231299;
        public static int btn_icon_qq_normal_green = 2131231300;
        public static int btn_icon_qq_press = 2131231301;
        public static int btn_icon_share_weixin_normal = 2131231302;
        public static int btn_icon_share_weixin_press = 2131231303;
        public static int btn_icon_weibo_normal = 2131231304;
        public static int btn_icon_weibo_press = 2131231305;
        public static int btn_start_read = 2131231310;
        public static int btn_switchmodel_down = 2131231311;
        public static int btn_switchmodel_j_comic = 2131231312;
        public static int btn_switchmodel_normal = 2131231313;
        public static int cancel_circle_btn = 2131231317;
        public static int circle_select_btn = 2131231378;
        public static int circle_squre = 2131231379;
        public static int circular_check = 2131231380;
        public static int circular_check_bg = 2131231381;
        public static int circular_not_check = 2131231382;
        public static int clear_text = 2131231383;
        public static int close_ad = 2131231385;
        public static int close_white = 2131231386;
        public static int close_white_nocircle = 2131231387;
        public static int collect = 2131231388;
        public static int collected = 2131231389;
        public static int comm_titlebar_bottom_shadow = 2131231390;
        public static int comm_titlebar_delete_normal = 2131231391;
        public static int comm_titlebar_layout_selector = 2131231392;
        public static int comm_titlebar_progress_circular = 2131231393;
        public static int comm_titlebar_progress_draw = 2131231394;
        public static int comm_titlebar_reback_selector = 2131231395;
        public static int comm_titlebar_search_gray_shape = 2131231396;
        public static int comm_titlebar_search_normal = 2131231397;
        public static int comm_titlebar_search_white_shape = 2131231398;
        public static int comm_titlebar_voice = 2131231399;
        public static int commit_radius_grey_button = 2131231400;
        public static int commit_radius_yellow_button = 2131231401;
        public static int connect_white = 2131231421;
        public static int custom_progress = 2131231422;
        public static int dashed_outline_rectangle = 2131231423;
        public static int default_header = 2131231424;
        public static int default_user = 2131231425;
        public static int del = 2131231426;
        public static int del_pic_normal = 2131231427;
        public static int del_pic_pressed = 2131231428;
        public static int del_red = 2131231429;
        public static int dialog_privacy_bg = 2131231439;
        public static int down = 2131231440;
        public static int down_app = 2131231441;
        public static int down_arrow = 2131231442;
        public static int down_model = 2131231443;
        public static int down_model_press = 2131231444;
        public static int download_confirm_background_landscape = 2131231446;
        public static int download_confirm_background_portrait = 2131231447;
        public static int empty_drawable = 2131231448;
        public static int error = 2131231449;
        public static int expand_collapse1 = 2131231533;
        public static int expand_collapse2 = 2131231534;
        public static int expand_collapse3 = 2131231535;
        public static int footer_c_cai = 2131231537;
        public static int footer_c_caied = 2131231538;
        public static int footer_c_collect = 2131231539;
        public static int footer_c_collected = 2131231540;
        public static int footer_c_lued = 2131231541;
        public static int footer_c_u = 2131231542;
        public static int footer_c_yuan_hudu = 2131231543;
        public static int gcw = 2131231545;
        public static int gray_thumb = 2131231550;
        public static int gray_track = 2131231551;
        public static int green_thumb = 2131231553;
        public static int green_track = 2131231554;
        public static int gsy_custom_enlarge = 2131231555;
        public static int gsy_custom_shrink = 2131231556;
        public static int ic_account_set = 2131231557;
        public static int ic_add_photo = 2131231559;
        public static int ic_address = 2131231560;
        public static int ic_airplay = 2131231561;
        public static int ic_album_s = 2131231562;
        public static int ic_application = 2131231563;
        public static int ic_article = 2131231567;
        public static int ic_back = 2131231570;
        public static int ic_blank = 2131231639;
        public static int ic_camera_album = 2131231646;
        public static int ic_category = 2131231647;
        public static int ic_change = 2131231648;
        public static int ic_checkbox_checkednew = 2131231650;
        public static int ic_checkbox_unchecked = 2131231651;
        public static int ic_checkbox_uncheckednew = 2131231652;
        public static int ic_chevron_left_white_36dp = 2131231654;
        public static int ic_close_black = 2131231658;
        public static int ic_close_bold = 2131231659;
        public static int ic_collect = 2131231660;
        public static int ic_comment = 2131231661;
        public static int ic_comment_collect = 2131231662;
        public static int ic_comment_collected = 2131231663;
        public static int ic_comment_share = 2131231664;
        public static int ic_cut_corners_24px = 2131231665;
        public static int ic_danger_yellow = 2131231666;
        public static int ic_del = 2131231667;
        public static int ic_detail_arrow = 2131231668;
        public static int ic_down = 2131231671;
        public static int ic_dynamic_color_24px = 2131231672;
        public static int ic_edge_to_edge_disable_24dp = 2131231673;
        public static int ic_edge_to_edge_enable_24dp = 2131231674;
        public static int ic_edit = 2131231675;
        public static int ic_email = 2131231676;
        public static int ic_error = 2131231677;
        public static int ic_fail = 2131231679;
        public static int ic_history = 2131231712;
        public static int ic_history_listen = 2131231713;
        public static int ic_home_quanzi = 2131231714;
        public static int ic_in = 2131231715;
        public static int ic_login_mobile_normal = 2131231721;
        public static int ic_login_mobile_pressed = 2131231722;
        public static int ic_login_qq_normal = 2131231723;
        public static int ic_login_qq_pressed = 2131231724;
        public static int ic_login_weibo_normal = 2131231725;
        public static int ic_login_weibo_pressed = 2131231726;
        public static int ic_mail_outline_black_24dp = 2131231730;
        public static int ic_message = 2131231737;
        public static int ic_mode_edit_black_24dp = 2131231738;
        public static int ic_more_fun = 2131231739;
        public static int ic_more_fun_white = 2131231740;
        public static int ic_mp3_down = 2131231741;
        public static int ic_msg = 2131231871;
        public static int ic_mydown = 2131231876;
        public static int ic_news = 2131231877;
        public static int ic_notice_comment = 2131231878;
        public static int ic_notice_like = 2131231879;
        public static int ic_notice_notice = 2131231880;
        public static int ic_pay_history = 2131231882;
        public static int ic_pay_select = 2131231883;
        public static int ic_pay_unselect = 2131231884;
        public static int ic_pay_wechat = 2131231885;
        public static int ic_pay_zhifubao = 2131231886;
        public static int ic_photo = 2131231887;
        public static int ic_pref_arrow_right = 2131231888;
        public static int ic_qq = 2131231889;
        public static int ic_qzone = 2131231890;
        public static int ic_recommend = 2131231891;
        public static int ic_report = 2131231892;
        public static int ic_right_black = 2131231893;
        public static int ic_rounded_corners_24px = 2131231894;
        public static int ic_search = 2131231895;
        public static int ic_sms = 2131231897;
        public static int ic_space = 2131231898;
        public static int ic_start_bold = 2131231899;
        public static int ic_stop_white_24dp = 2131231900;
        public static int ic_submit = 2131231901;
        public static int ic_submit2 = 2131231902;
        public static int ic_successful = 2131231903;
        public static int ic_switch_button_thumb = 2131231904;
        public static int ic_switch_button_thumb_leader_on = 2131231905;
        public static int ic_switch_button_thumb_off = 2131231906;
        public static int ic_switch_button_thumb_on = 2131231907;
        public static int ic_switch_button_thumb_teacher_on = 2131231908;
        public static int ic_theme_dark_24px = 2131231909;
        public static int ic_theme_default_24px = 2131231910;
        public static int ic_theme_light_24px = 2131231911;
        public static int ic_uncollect = 2131231913;
        public static int ic_update = 2131231914;
        public static int ic_user_per = 2131231915;
        public static int ic_user_pri = 2131231916;
        public static int ic_vector_app_about = 2131231917;
        public static int ic_vector_app_feedback = 2131231918;
        public static int ic_vector_app_good_reputation = 2131231919;
        public static int ic_vector_app_night_mode = 2131231920;
        public static int ic_vector_app_setting = 2131231921;
        public static int ic_vector_app_setting_dark_grey = 2131231922;
        public static int ic_vector_app_share = 2131231923;
        public static int ic_vector_arrow_open = 2131231924;
        public static int ic_vector_book_normal = 2131231925;
        public static int ic_vector_book_selected = 2131231926;
        public static int ic_vector_bookcase_empty = 2131231927;
        public static int ic_video_down = 2131231928;
        public static int ic_wechat = 2131231937;
        public static int ic_weixin = 2131231938;
        public static int ic_weixin_circle = 2131231939;
        public static int ic_why = 2131231940;
        public static int ic_why_grey = 2131231941;
        public static int ic_write = 2131231942;
        public static int icon_article_praise_normal = 2131231943;
        public static int icon_article_praise_selected = 2131231944;
        public static int icon_article_reply = 2131231945;
        public static int icon_article_report = 2131231946;
        public static int icon_black_left_back = 2131231947;
        public static int icon_close = 2131231948;
        public static int icon_switch_day = 2131231951;
        public static int icon_switch_night = 2131231952;
        public static int image_1 = 2131231954;
        public static int image_10 = 2131231955;
        public static int image_2 = 2131231956;
        public static int image_3 = 2131231957;
        public static int image_4 = 2131231958;
        public static int image_5 = 2131231959;
        public static int image_6 = 2131231960;
        public static int image_7 = 2131231961;
        public static int image_8 = 2131231962;
        public static int image_9 = 2131231963;
        public static int image_weibo_home_2 = 2131231964;
        public static int index = 2131231966;
        public static int j_comic_model = 2131231967;
        public static int j_comic_model_press = 2131231968;
        public static int jiaotang_address = 2131231969;
        public static int leader_pop_blur_bg = 2131231972;
        public static int liked1 = 2131231973;
        public static int little_play = 2131231974;
        public static int little_time = 2131231975;
        public static int load_background = 2131231976;
        public static int load_white = 2131231977;
        public static int loading = 2131231978;
        public static int location = 2131231979;
        public static int lock = 2131231980;
        public static int login_close = 2131231981;
        public static int login_ic_arrow_down = 2131231982;
        public static int login_radius = 2131231983;
        public static int login_radius_edittext = 2131231984;
        public static int login_radius_up_character_footer = 2131231985;
        public static int login_radius_up_character_title = 2131231986;
        public static int login_weixin_middle = 2131231987;
        public static int main_menu_indicator_select_new = 2131231999;
        public static int main_menu_indicator_unselect_new = 2131232000;
        public static int more_gray = 2131238426;
        public static int music_item_bg = 2131238492;
        public static int no_user = 2131238497;
        public static int normal_model = 2131238498;
        public static int normal_model_press = 2131238499;
        public static int opacity_1_1 = 2131238513;
        public static int pause_white = 2131238515;
        public static int play_ctrl_sound_ball = 2131238519;
        public static int play_white = 2131238520;
        public static int playing = 2131238526;
        public static int publish = 2131238595;
        public static int publish_tag = 2131238596;
        public static int qq_qun = 2131238598;
        public static int radius_edittext = 2131238642;
        public static int radius_grey_button = 2131238643;
        public static int radius_text_black_op = 2131238644;
        public static int radius_text_white_op = 2131238645;
        public static int read_copy = 2131238649;
        public static int read_play = 2131238650;
        public static int read_selected_bg = 2131238651;
        public static int reader_bottom = 2131238652;
        public static int reader_top = 2131238653;
        public static int red_circle = 2131238655;
        public static int replay = 2131238657;
        public static int republish_circle_btn = 2131238658;
        public static int sarchbar_bg = 2131238659;
        public static int search_bar = 2131238660;
        public static int select_main_new_menu_indicator = 2131238661;
        public static int selector_bkg_clickable = 2131238662;
        public static int selector_btn = 2131238663;
        public static int selector_ic_collect = 2131238664;
        public static int selector_ic_detail_arrow = 2131238665;
        public static int selector_ic_history = 2131238666;
        public static int selector_ic_history_listen = 2131238667;
        public static int selector_ic_mp3_down = 2131238668;
        public static int selector_ic_qq = 2131238669;
        public static int selector_ic_update = 2131238670;
        public static int selector_ic_user_per = 2131238671;
        public static int selector_ic_user_pri = 2131238672;
        public static int selector_ic_vector_app_about = 2131238673;
        public static int selector_ic_vector_app_application = 2131238674;
        public static int selector_ic_vector_app_feedback = 2131238675;
        public static int selector_ic_vector_app_good_reputation = 2131238676;
        public static int selector_ic_vector_app_night_mode = 2131238677;
        public static int selector_ic_vector_app_setting = 2131238678;
        public static int selector_ic_vector_app_share = 2131238679;
        public static int selector_ic_vector_space = 2131238680;
        public static int selector_ic_video_down = 2131238681;
        public static int selector_pic_del_btn = 2131238682;
        public static int selector_red_circle = 2131238683;
        public static int selector_selector_red_circle = 2131238684;
        public static int selector_yinyue_ic_arrow_down = 2131238686;
        public static int shape_bg_radius_grey = 2131238690;
        public static int shape_black_tra_radius = 2131238691;
        public static int shape_common_btn_normal = 2131238693;
        public static int shape_common_btn_pressed = 2131238694;
        public static int shape_common_btn_selector = 2131238695;
        public static int shape_cycle_rectangle = 2131238696;
        public static int shape_dlg_bkg = 2131238697;
        public static int shape_dlg_bottom_bkg = 2131238698;
        public static int shape_enter_bg = 2131238699;
        public static int shape_enter_frame = 2131238700;
        public static int shape_point_circular = 2131238702;
        public static int shape_switch_button_off = 2131238703;
        public static int shape_textview_radius = 2131238705;
        public static int small_video_shoot = 2131238715;
        public static int succ_left_to_right = 2131238718;
        public static int succ_right_to_left = 2131238719;
        public static int succ_up_to_down = 2131238720;
        public static int tb_icon_actionbar_back = 2131238731;
        public static int text_bg = 2131238732;
        public static int thumb = 2131238733;
        public static int track = 2131238738;
        public static int umeng_socialize_gmail = 2131238776;
        public static int umeng_socialize_sms = 2131238784;
        public static int unlike = 2131238788;
        public static int unlike1 = 2131238789;
        public static int unlock = 2131238790;
        public static int vector_ic_why = 2131238792;
        public static int video_back = 2131238794;
        public static int video_backward_icon = 2131238795;
        public static int video_brightness_6_white_36dp = 2131238796;
        public static int video_button = 2131238797;
        public static int video_click_error_selector = 2131238798;
        public static int video_click_pause_selector = 2131238799;
        public static int video_click_play_selector = 2131238800;
        public static int video_dialog_progress = 2131238801;
        public static int video_dialog_progress_bg = 2131238802;
        public static int video_dlna_drawable_progress = 2131238803;
        public static int video_dlna_seek_progress = 2131238804;
        public static int video_enlarge = 2131238805;
        public static int video_error_normal = 2131238806;
        public static int video_error_pressed = 2131238807;
        public static int video_forward_icon = 2131238808;
        public static int video_jump_btn_bg = 2131238809;
        public static int video_loading = 2131238810;
        public static int video_loading_bg = 2131238811;
        public static int video_logo = 2131238812;
        public static int video_pause_normal = 2131238813;
        public static int video_pause_pressed = 2131238814;
        public static int video_play_normal = 2131238815;
        public static int video_play_not_true = 2131238816;
        public static int video_play_pressed = 2131238817;
        public static int video_progress = 2131238818;
        public static int video_right_arrow = 2131238819;
        public static int video_seek_progress = 2131238820;
        public static int video_seek_thumb = 2131238821;
        public static int video_seek_thumb_normal = 2131238822;
        public static int video_seek_thumb_pressed = 2131238823;
        public static int video_shape_select = 2131238824;
        public static int video_shrink = 2131238825;
        public static int video_small_close = 2131238826;
        public static int video_title_bg = 2131238827;
        public static int video_volume_icon = 2131238828;
        public static int video_volume_progress_bg = 2131238829;
        public static int videoplay = 2131238830;
        public static int wait_white = 2131238831;
        public static int we_login = 2131238834;
        public static int weixin = 2131238835;
        public static int white_next = 2131238836;
        public static int xmly_pause = 2131238838;
        public static int xmly_play = 2131238839;
        public static int xupdate_bg_app_info = 2131238840;
        public static int xupdate_bg_app_top = 2131238841;
        public static int xupdate_icon_app_close = 2131238842;
        public static int yinyue_bg_float_lyric = 2131238869;
        public static int yinyue_bg_ib_pre2 = 2131238870;
        public static int yinyue_bg_ib_pre3 = 2131238871;
        public static int yinyue_bg_play_select = 2131238872;
        public static int yinyue_bg_search = 2131238873;
        public static int yinyue_default_cover = 2131238874;
        public static int yinyue_ic_arrow_back = 2131238875;
        public static int yinyue_ic_arrow_down_small = 2131238876;
        public static int yinyue_ic_clear = 2131238877;
        public static int yinyue_ic_equalizer = 2131238878;
        public static int yinyue_ic_location = 2131238879;
        public static int yinyue_ic_more = 2131238880;
        public static int yinyue_ic_music = 2131238881;
        public static int yinyue_ic_repeat = 2131238882;
        public static int yinyue_ic_search_lyric = 2131238883;
        public static int yinyue_ic_skip_previous = 2131238884;
        public static int yinyue_item_favorite = 2131238885;
        public static int yinyue_item_favorite_ing = 2131238886;
        public static int yinyue_item_favorited = 2131238887;
        public static int zhengxu = 2131238889;
        public static int zhifubao = 2131238890;

    }

    public static class ViewIds {
        private ViewIds() {
        }
        public static int rating_bar = 0x7f0a1ce7;
        public static int gdt_feedback_edit = 0x7f0a1ce8;
        public static int gdt_back = 0x7f0a1ce9;
        public static int gdt_submit = 0x7f0a1cea;
        public static int tabLayout = 0x7f0a1ceb;
        public static int gdt_feedback_btn = 0x7f0a1cec;

        public static int DiscussListActivity = 2131361799;
        public static int DiscussListActivityNum = 2131361800;
        public static int Email_text = 2131361801;
        public static int LayoutSecond = 2131361807;
        public static int SMS_text = 2131361819;
        public static int SystemListActivity = 2131361824;
        public static int SystemListActivityNum = 2131361825;
        public static int a_summary = 2131361833;
        public static int accelerate = 2131361835;
        public static int access_point = 2131361836;
        public static int access_point_network = 2131361837;
        public static int account = 2131361871;
        public static int account_alert = 2131361872;
        public static int account_box = 2131361873;
        public static int account_box_outline = 2131361874;
        public static int account_card_details = 2131361875;
        public static int account_check = 2131361876;
        public static int account_circle = 2131361877;
        public static int account_convert = 2131361878;
        public static int account_edit = 2131361879;
        public static int account_group = 2131361880;
        public static int account_heart = 2131361881;
        public static int account_key = 2131361882;
        public static int account_location = 2131361883;
        public static int account_minus = 2131361884;
        public static int account_multiple = 2131361885;
        public static int account_multiple_check = 2131361886;
        public static int account_multiple_minus = 2131361887;
        public static int account_multiple_outline = 2131361888;
        public static int account_multiple_plus = 2131361889;
        public static int account_multiple_plus_outline = 2131361890;
        public static int account_network = 2131361891;
        public static int account_off = 2131361892;
        public static int account_outline = 2131361893;
        public static int account_plus = 2131361894;
        public static int account_plus_outline = 2131361895;
        public static int account_remove = 2131361896;
        public static int account_search = 2131361897;
        public static int account_settings = 2131361898;
        public static int account_settings_variant = 2131361899;
        public static int account_star = 2131361900;
        public static int account_switch = 2131361901;
        public static int accusoft = 2131361902;
        public static int action = 2131361903;
        public static int action_settings = 2131361924;
        public static int activity_creat_anews = 2131361928;
        public static int activity_creat_news_add_link = 2131361929;
        public static int activity_creat_news_add_text = 2131361930;
        public static int activity_detail_player = 2131361931;
        public static int activity_import_news_add_title = 2131361932;
        public static int activity_news_mould = 2131361933;
        public static int activity_push_news = 2131361934;
        public static int activity_select_music = 2131361935;
        public static int ad_time = 2131361945;
        public static int ad_wrap = 2131361946;
        public static int add_album = 2131361948;
        public static int add_album_wrap = 2131361949;
        public static int add_img = 2131361950;
        public static int add_imgview = 2131361951;
        public static int add_post_circle_image = 2131361952;
        public static int add_post_circle_lay = 2131361953;
        public static int add_post_circle_text = 2131361954;
        public static int add_tag = 2131361955;
        public static int add_title = 2131361956;
        public static int addnews_pic_grid = 2131361957;
        public static int address = 2131361958;
        public static int address_wrap = 2131361959;
        public static int adjust = 2131361960;
        public static int adsRl = 2131361963;
        public static int air_conditioner = 2131361965;
        public static int airballoon = 2131361966;
        public static int airplane = 2131361967;
        public static int airplane_landing = 2131361968;
        public static int airplane_off = 2131361969;
        public static int airplane_takeoff = 2131361970;
        public static int airplay = 2131361971;
        public static int airplay_layout = 2131361972;
        public static int airport = 2131361973;
        public static int alarm = 2131361974;
        public static int alarm_bell = 2131361975;
        public static int alarm_check = 2131361976;
        public static int alarm_light = 2131361977;
        public static int alarm_multiple = 2131361978;
        public static int alarm_off = 2131361979;
        public static int alarm_plus = 2131361980;
        public static int alarm_snooze = 2131361981;
        public static int album = 2131361982;
        public static int album_detail = 2131361983;
        public static int album_msg = 2131361984;
        public static int alert = 2131361985;
        public static int alert_box = 2131361987;
        public static int alert_btn_lay1 = 2131361988;
        public static int alert_btn_lay2 = 2131361989;
        public static int alert_circle = 2131361990;
        public static int alert_circle_outline = 2131361991;
        public static int alert_decagram = 2131361992;
        public static int alert_octagon = 2131361993;
        public static int alert_octagram = 2131361994;
        public static int alert_outline = 2131361995;
        public static int alien = 2131361996;
        public static int all_inclusive = 2131362000;
        public static int alpha = 2131362001;
        public static int alphabetical = 2131362002;
        public static int alter = 2131362003;
        public static int alter_album = 2131362004;
        public static int altimeter = 2131362009;
        public static int amazon = 2131362011;
        public static int amazon_alexa = 2131362012;
        public static int amazon_drive = 2131362013;
        public static int ambulance = 2131362014;
        public static int amplifier = 2131362015;
        public static int anchor = 2131362016;
        public static int android = 2131362017;
        public static int android_debug_bridge = 2131362018;
        public static int android_head = 2131362019;
        public static int android_studio = 2131362020;
        public static int angular = 2131362021;
        public static int angularjs = 2131362022;
        public static int animation = 2131362025;
        public static int anvil = 2131362028;
        public static int appLogo = 2131362029;
        public static int app_bar = 2131362030;
        public static int app_download_container = 2131362031;
        public static int app_icon = 2131362032;
        public static int app_img = 2131362033;
        public static int app_info_text = 2131362034;
        public static int app_logo = 2131362035;
        public static int app_name = 2131362036;
        public static int app_video_loading = 2131362040;
        public static int apple = 2131362041;
        public static int apple_finder = 2131362042;
        public static int apple_icloud = 2131362043;
        public static int apple_ios = 2131362044;
        public static int apple_keyboard_caps = 2131362045;
        public static int apple_keyboard_command = 2131362046;
        public static int apple_keyboard_control = 2131362047;
        public static int apple_keyboard_option = 2131362048;
        public static int apple_keyboard_shift = 2131362049;
        public static int apple_safari = 2131362050;
        public static int application = 2131362051;
        public static int approval = 2131362052;
        public static int apps = 2131362053;
        public static int arch = 2131362055;
        public static int archive = 2131362056;
        public static int arrange_bring_forward = 2131362057;
        public static int arrange_bring_to_front = 2131362058;
        public static int arrange_send_backward = 2131362059;
        public static int arrange_send_to_back = 2131362060;
        public static int arrow = 2131362061;
        public static int arrow_all = 2131362062;
        public static int arrow_bottom_left = 2131362063;
        public static int arrow_bottom_right = 2131362064;
        public static int arrow_collapse = 2131362065;
        public static int arrow_collapse_all = 2131362066;
        public static int arrow_collapse_down = 2131362067;
        public static int arrow_collapse_horizontal = 2131362068;
        public static int arrow_collapse_left = 2131362069;
        public static int arrow_collapse_right = 2131362070;
        public static int arrow_collapse_up = 2131362071;
        public static int arrow_collapse_vertical = 2131362072;
        public static int arrow_down = 2131362073;
        public static int arrow_down_bold = 2131362074;
        public static int arrow_down_bold_box = 2131362075;
        public static int arrow_down_bold_box_outline = 2131362076;
        public static int arrow_down_bold_circle = 2131362077;
        public static int arrow_down_bold_circle_outline = 2131362078;
        public static int arrow_down_bold_hexagon_outline = 2131362079;
        public static int arrow_down_box = 2131362080;
        public static int arrow_down_drop_circle = 2131362081;
        public static int arrow_down_drop_circle_outline = 2131362082;
        public static int arrow_down_thick = 2131362083;
        public static int arrow_expand = 2131362084;
        public static int arrow_expand_all = 2131362085;
        public static int arrow_expand_down = 2131362086;
        public static int arrow_expand_horizontal = 2131362087;
        public static int arrow_expand_left = 2131362088;
        public static int arrow_expand_right = 2131362089;
        public static int arrow_expand_up = 2131362090;
        public static int arrow_expand_vertical = 2131362091;
        public static int arrow_left = 2131362092;
        public static int arrow_left_bold = 2131362093;
        public static int arrow_left_bold_box = 2131362094;
        public static int arrow_left_bold_box_outline = 2131362095;
        public static int arrow_left_bold_circle = 2131362096;
        public static int arrow_left_bold_circle_outline = 2131362097;
        public static int arrow_left_bold_hexagon_outline = 2131362098;
        public static int arrow_left_box = 2131362099;
        public static int arrow_left_drop_circle = 2131362100;
        public static int arrow_left_drop_circle_outline = 2131362101;
        public static int arrow_left_thick = 2131362102;
        public static int arrow_right = 2131362103;
        public static int arrow_right_bold = 2131362104;
        public static int arrow_right_bold_box = 2131362105;
        public static int arrow_right_bold_box_outline = 2131362106;
        public static int arrow_right_bold_circle = 2131362107;
        public static int arrow_right_bold_circle_outline = 2131362108;
        public static int arrow_right_bold_hexagon_outline = 2131362109;
        public static int arrow_right_box = 2131362110;
        public static int arrow_right_drop_circle = 2131362111;
        public static int arrow_right_drop_circle_outline = 2131362112;
        public static int arrow_right_thick = 2131362113;
        public static int arrow_top_left = 2131362114;
        public static int arrow_top_right = 2131362115;
        public static int arrow_up = 2131362116;
        public static int arrow_up_bold = 2131362117;
        public static int arrow_up_bold_box = 2131362118;
        public static int arrow_up_bold_box_outline = 2131362119;
        public static int arrow_up_bold_circle = 2131362120;
        public static int arrow_up_bold_circle_outline = 2131362121;
        public static int arrow_up_bold_hexagon_outline = 2131362122;
        public static int arrow_up_box = 2131362123;
        public static int arrow_up_drop_circle = 2131362124;
        public static int arrow_up_drop_circle_outline = 2131362125;
        public static int arrow_up_thick = 2131362126;
        public static int article_wrap = 2131362127;
        public static int artist = 2131362128;
        public static int assistant = 2131362130;
        public static int asterisk = 2131362131;
        public static int at = 2131362133;
        public static int atlassian = 2131362134;
        public static int atom = 2131362135;
        public static int attachment = 2131362137;
        public static int attention = 2131362138;
        public static int audiobook = 2131362140;
        public static int augmented_reality = 2131362141;
        public static int author = 2131362142;
        public static int auto_fix = 2131362147;
        public static int auto_resume = 2131362148;
        public static int auto_upload = 2131362149;
        public static int autorenew = 2131362151;
        public static int av_timer = 2131362152;
        public static int avatar = 2131362153;
        public static int avatar_right = 2131362154;
        public static int axe = 2131362174;
        public static int azure = 2131362175;
        public static int baby = 2131362176;
        public static int baby_buggy = 2131362177;
        public static int baby_pref_switch = 2131362178;
        public static int baby_pref_title = 2131362179;
        public static int back = 2131362180;
        public static int backIv = 2131362181;
        public static int back_tiny = 2131362182;
        public static int backburger = 2131362183;
        public static int backspace = 2131362186;
        public static int backup_restore = 2131362187;
        public static int badminton = 2131362188;
        public static int bandcamp = 2131362189;
        public static int bang_like = 2131362190;
        public static int bang_like_num = 2131362191;
        public static int bank = 2131362195;
        public static int banner = 2131362196;
        public static int banner_putong = 2131362201;
        public static int banner_putong_tv = 2131362202;
        public static int barcode = 2131362203;
        public static int barcode_scan = 2131362204;
        public static int barley = 2131362205;
        public static int barrel = 2131362206;
        public static int baseactivity_backImg = 2131362208;
        public static int baseactivity_backLayout = 2131362209;
        public static int baseactivity_backText = 2131362210;
        public static int baseactivity_contextLayout = 2131362211;
        public static int baseactivity_rightImg1 = 2131362212;
        public static int baseactivity_rightImg2 = 2131362213;
        public static int baseactivity_rightLayout = 2131362214;
        public static int baseactivity_rightText = 2131362215;
        public static int baseactivity_title = 2131362216;
        public static int baseactivity_topLayout = 2131362217;
        public static int baseball = 2131362218;
        public static int baseball_bat = 2131362219;
        public static int basecamp = 2131362220;
        public static int basket = 2131362222;
        public static int basket_fill = 2131362223;
        public static int basket_unfill = 2131362224;
        public static int basketball = 2131362225;
        public static int battery = 2131362226;
        public static int battery_10 = 2131362227;
        public static int battery_20 = 2131362228;
        public static int battery_30 = 2131362229;
        public static int battery_40 = 2131362230;
        public static int battery_50 = 2131362231;
        public static int battery_60 = 2131362232;
        public static int battery_70 = 2131362233;
        public static int battery_80 = 2131362234;
        public static int battery_90 = 2131362235;
        public static int battery_alert = 2131362236;
        public static int battery_charging = 2131362237;
        public static int battery_charging_10 = 2131362238;
        public static int battery_charging_100 = 2131362239;
        public static int battery_charging_20 = 2131362240;
        public static int battery_charging_30 = 2131362241;
        public static int battery_charging_40 = 2131362242;
        public static int battery_charging_50 = 2131362243;
        public static int battery_charging_60 = 2131362244;
        public static int battery_charging_70 = 2131362245;
        public static int battery_charging_80 = 2131362246;
        public static int battery_charging_90 = 2131362247;
        public static int battery_charging_outline = 2131362248;
        public static int battery_charging_wireless = 2131362249;
        public static int battery_charging_wireless_10 = 2131362250;
        public static int battery_charging_wireless_20 = 2131362251;
        public static int battery_charging_wireless_30 = 2131362252;
        public static int battery_charging_wireless_40 = 2131362253;
        public static int battery_charging_wireless_50 = 2131362254;
        public static int battery_charging_wireless_60 = 2131362255;
        public static int battery_charging_wireless_70 = 2131362256;
        public static int battery_charging_wireless_80 = 2131362257;
        public static int battery_charging_wireless_90 = 2131362258;
        public static int battery_charging_wireless_alert = 2131362259;
        public static int battery_charging_wireless_outline = 2131362260;
        public static int battery_minus = 2131362261;
        public static int battery_negative = 2131362262;
        public static int battery_outline = 2131362263;
        public static int battery_plus = 2131362264;
        public static int battery_positive = 2131362265;
        public static int battery_unknown = 2131362266;
        public static int beach = 2131362267;
        public static int beaker = 2131362268;
        public static int beats = 2131362269;
        public static int bed_empty = 2131362270;
        public static int beer = 2131362271;
        public static int behance = 2131362274;
        public static int bell = 2131362275;
        public static int bell_off = 2131362276;
        public static int bell_outline = 2131362277;
        public static int bell_plus = 2131362278;
        public static int bell_ring = 2131362279;
        public static int bell_ring_outline = 2131362280;
        public static int bell_sleep = 2131362281;
        public static int beta = 2131362283;
        public static int bible = 2131362284;
        public static int big_fun = 2131362285;
        public static int big_fun_recyclerView = 2131362286;
        public static int big_fun_refreshLayout = 2131362287;
        public static int bike = 2131362288;
        public static int bing = 2131362289;
        public static int binoculars = 2131362290;
        public static int bio = 2131362291;
        public static int biohazard = 2131362292;
        public static int birthday = 2131362293;
        public static int bitbucket = 2131362294;
        public static int bitcoin = 2131362295;
        public static int black_mesa = 2131362297;
        public static int blackberry = 2131362298;
        public static int blender = 2131362299;
        public static int blinds = 2131362300;
        public static int block_helper = 2131362301;
        public static int blogger = 2131362303;
        public static int bluetooth = 2131362304;
        public static int bluetooth_audio = 2131362305;
        public static int bluetooth_connect = 2131362306;
        public static int bluetooth_off = 2131362307;
        public static int bluetooth_settings = 2131362308;
        public static int bluetooth_transfer = 2131362309;
        public static int blur = 2131362310;
        public static int blur_linear = 2131362311;
        public static int blur_off = 2131362312;
        public static int blur_radial = 2131362313;
        public static int bomb = 2131362315;
        public static int bomb_off = 2131362316;
        public static int bone = 2131362317;
        public static int book = 2131362318;
        public static int book_minus = 2131362319;
        public static int book_multiple = 2131362320;
        public static int book_multiple_variant = 2131362321;
        public static int book_open = 2131362322;
        public static int book_open_page_variant = 2131362323;
        public static int book_open_variant = 2131362324;
        public static int book_plus = 2131362325;
        public static int book_secure = 2131362326;
        public static int book_unsecure = 2131362327;
        public static int book_variant = 2131362328;
        public static int bookmark = 2131362329;
        public static int bookmark_check = 2131362330;
        public static int bookmark_music = 2131362331;
        public static int bookmark_outline = 2131362332;
        public static int bookmark_plus = 2131362333;
        public static int bookmark_plus_outline = 2131362334;
        public static int bookmark_remove = 2131362335;
        public static int boombox = 2131362336;
        public static int bootstrap = 2131362337;
        public static int border_all = 2131362338;
        public static int border_all_variant = 2131362339;
        public static int border_bottom = 2131362340;
        public static int border_bottom_variant = 2131362341;
        public static int border_color = 2131362342;
        public static int border_horizontal = 2131362343;
        public static int border_inside = 2131362344;
        public static int border_left = 2131362345;
        public static int border_left_variant = 2131362346;
        public static int border_none = 2131362347;
        public static int border_none_variant = 2131362348;
        public static int border_outside = 2131362349;
        public static int border_right = 2131362350;
        public static int border_right_variant = 2131362351;
        public static int border_style = 2131362352;
        public static int border_top = 2131362353;
        public static int border_top_variant = 2131362354;
        public static int border_vertical = 2131362355;
        public static int bottle_wine = 2131362357;
        public static int bottom_btns = 2131362361;
        public static int bottom_dialog = 2131362362;
        public static int bottom_menu = 2131362364;
        public static int bottom_progressbar = 2131362366;
        public static int bottom_septal_line = 2131362367;
        public static int bow_tie = 2131362374;
        public static int bowl = 2131362375;
        public static int bowling = 2131362376;
        public static int box = 2131362377;
        public static int box_cutter = 2131362378;
        public static int box_shadow = 2131362379;
        public static int bridge = 2131362381;
        public static int briefcase = 2131362382;
        public static int briefcase_check = 2131362383;
        public static int briefcase_download = 2131362384;
        public static int briefcase_outline = 2131362385;
        public static int briefcase_upload = 2131362386;
        public static int brightness_1 = 2131362387;
        public static int brightness_2 = 2131362388;
        public static int brightness_3 = 2131362389;
        public static int brightness_4 = 2131362390;
        public static int brightness_5 = 2131362391;
        public static int brightness_6 = 2131362392;
        public static int brightness_7 = 2131362393;
        public static int brightness_auto = 2131362394;
        public static int broom = 2131362395;
        public static int brush = 2131362414;
        public static int bt_down = 2131362415;
        public static int btnDel = 2131362419;
        public static int btn_all = 2131362421;
        public static int btn_arv_back = 2131362422;
        public static int btn_cast = 2131362424;
        public static int btn_cast_mute = 2131362425;
        public static int btn_cast_pause = 2131362426;
        public static int btn_cast_resume = 2131362427;
        public static int btn_cast_stop = 2131362428;
        public static int btn_close = 2131362429;
        public static int btn_common = 2131362431;
        public static int btn_djs = 2131362432;
        public static int btn_enter = 2131362433;
        public static int btn_exit = 2131362434;
        public static int btn_fsv_back = 2131362435;
        public static int btn_lock = 2131362436;
        public static int btn_mute = 2131362437;
        public static int btn_next = 2131362438;
        public static int btn_play = 2131362439;
        public static int btn_previous = 2131362440;
        public static int btn_read = 2131362441;
        public static int btn_reward_load = 2131362442;
        public static int btn_reward_load_vertical = 2131362443;
        public static int btn_reward_show = 2131362444;
        public static int btn_settings = 2131362445;
        public static int buffer = 2131362447;
        public static int bug = 2131362448;
        public static int bulletin_board = 2131362449;
        public static int bullhorn = 2131362450;
        public static int bullseye = 2131362451;
        public static int bullseye_arrow = 2131362452;
        public static int bus = 2131362453;
        public static int bus_articulated_end = 2131362454;
        public static int bus_articulated_front = 2131362455;
        public static int bus_clock = 2131362456;
        public static int bus_double_decker = 2131362457;
        public static int bus_school = 2131362458;
        public static int bus_side = 2131362459;
        public static int button = 2131362460;
        public static int buttonBarLayout = 2131362461;
        public static int button_lay = 2131362467;
        public static int cached = 2131362482;
        public static int cake = 2131362483;
        public static int cake_layered = 2131362484;
        public static int cake_variant = 2131362485;
        public static int calculator = 2131362486;
        public static int calendar = 2131362487;
        public static int calendar_blank = 2131362488;
        public static int calendar_check = 2131362489;
        public static int calendar_clock = 2131362490;
        public static int calendar_edit = 2131362491;
        public static int calendar_multiple = 2131362492;
        public static int calendar_multiple_check = 2131362493;
        public static int calendar_plus = 2131362494;
        public static int calendar_question = 2131362495;
        public static int calendar_range = 2131362496;
        public static int calendar_remove = 2131362497;
        public static int calendar_text = 2131362498;
        public static int calendar_today = 2131362499;
        public static int call_made = 2131362501;
        public static int call_merge = 2131362502;
        public static int call_missed = 2131362503;
        public static int call_received = 2131362504;
        public static int call_split = 2131362505;
        public static int camcorder = 2131362506;
        public static int camcorder_box = 2131362507;
        public static int camcorder_box_off = 2131362508;
        public static int camcorder_off = 2131362509;
        public static int camera = 2131362510;
        public static int camera_account = 2131362511;
        public static int camera_burst = 2131362512;
        public static int camera_enhance = 2131362513;
        public static int camera_front = 2131362514;
        public static int camera_front_variant = 2131362515;
        public static int camera_gopro = 2131362516;
        public static int camera_image = 2131362517;
        public static int camera_iris = 2131362518;
        public static int camera_metering_center = 2131362519;
        public static int camera_metering_matrix = 2131362520;
        public static int camera_metering_partial = 2131362521;
        public static int camera_metering_spot = 2131362522;
        public static int camera_off = 2131362523;
        public static int camera_party_mode = 2131362524;
        public static int camera_rear = 2131362525;
        public static int camera_rear_variant = 2131362526;
        public static int camera_switch = 2131362527;
        public static int camera_timer = 2131362528;
        public static int cancel = 2131362529;
        public static int cancel_circle_btn = 2131362532;
        public static int cancel_tag = 2131362533;
        public static int cancellation = 2131362534;
        public static int candle = 2131362535;
        public static int candycane = 2131362536;
        public static int cannabis = 2131362537;
        public static int caogao = 2131362538;
        public static int car = 2131362539;
        public static int car_battery = 2131362540;
        public static int car_connected = 2131362541;
        public static int car_convertible = 2131362542;
        public static int car_estate = 2131362543;
        public static int car_hatchback = 2131362544;
        public static int car_limousine = 2131362545;
        public static int car_pickup = 2131362546;
        public static int car_side = 2131362547;
        public static int car_sports = 2131362548;
        public static int car_wash = 2131362549;
        public static int caravan = 2131362550;
        public static int cards = 2131362551;
        public static int cards_club = 2131362552;
        public static int cards_diamond = 2131362553;
        public static int cards_heart = 2131362554;
        public static int cards_outline = 2131362555;
        public static int cards_playing_outline = 2131362556;
        public static int cards_spade = 2131362557;
        public static int cards_variant = 2131362558;
        public static int carousel_image_view = 2131362559;
        public static int carousel_item_container = 2131362560;
        public static int carousel_recycler_view = 2131362561;
        public static int carrot = 2131362562;
        public static int cart = 2131362564;
        public static int cart_off = 2131362565;
        public static int cart_outline = 2131362566;
        public static int cart_plus = 2131362567;
        public static int case_sensitive_alt = 2131362568;
        public static int cash = 2131362569;
        public static int cash_100 = 2131362570;
        public static int cash_multiple = 2131362571;
        public static int cash_usd = 2131362572;
        public static int cast = 2131362573;
        public static int cast_connected = 2131362583;
        public static int cast_off = 2131362598;
        public static int castle = 2131362600;
        public static int cat = 2131362601;
        public static int category = 2131362602;
        public static int categoryRecyclerView = 2131362603;
        public static int category_img = 2131362604;
        public static int cbMaxVideoDuration = 2131362606;
        public static int cbMinVideoDuration = 2131362607;
        public static int cctv = 2131362609;
        public static int ceiling_light = 2131362610;
        public static int cellphone = 2131362611;
        public static int cellphone_android = 2131362612;
        public static int cellphone_basic = 2131362613;
        public static int cellphone_dock = 2131362614;
        public static int cellphone_iphone = 2131362615;
        public static int cellphone_link = 2131362616;
        public static int cellphone_link_off = 2131362617;
        public static int cellphone_message = 2131362618;
        public static int cellphone_settings = 2131362619;
        public static int cellphone_text = 2131362620;
        public static int cellphone_wireless = 2131362621;
        public static int center = 2131362622;
        public static int centerButton = 2131362623;
        public static int center_align = 2131362627;
        public static int center_music_window_close = 2131362631;
        public static int certificate = 2131362633;
        public static int chair_school = 2131362638;
        public static int changeUser = 2131362639;
        public static int characterEditText = 2131362640;
        public static int chart_arc = 2131362641;
        public static int chart_areaspline = 2131362642;
        public static int chart_bar = 2131362643;
        public static int chart_bar_stacked = 2131362644;
        public static int chart_bubble = 2131362645;
        public static int chart_donut = 2131362646;
        public static int chart_donut_variant = 2131362647;
        public static int chart_gantt = 2131362648;
        public static int chart_histogram = 2131362649;
        public static int chart_line = 2131362650;
        public static int chart_line_stacked = 2131362651;
        public static int chart_line_variant = 2131362652;
        public static int chart_multiline = 2131362653;
        public static int chart_pie = 2131362654;
        public static int chart_scatterplot_hexbin = 2131362655;
        public static int chart_timeline = 2131362656;
        public static int check = 2131362657;
        public static int checkBox = 2131362658;
        public static int check_all = 2131362659;
        public static int check_circle = 2131362660;
        public static int check_circle_outline = 2131362661;
        public static int check_outline = 2131362662;
        public static int checkbox_blank = 2131362665;
        public static int checkbox_blank_circle = 2131362666;
        public static int checkbox_blank_circle_outline = 2131362667;
        public static int checkbox_blank_outline = 2131362668;
        public static int checkbox_intermediate = 2131362669;
        public static int checkbox_marked = 2131362670;
        public static int checkbox_marked_circle = 2131362671;
        public static int checkbox_marked_circle_outline = 2131362672;
        public static int checkbox_marked_outline = 2131362673;
        public static int checkbox_multiple_blank = 2131362674;
        public static int checkbox_multiple_blank_circle = 2131362675;
        public static int checkbox_multiple_blank_circle_outline = 2131362676;
        public static int checkbox_multiple_blank_outline = 2131362677;
        public static int checkbox_multiple_marked = 2131362678;
        public static int checkbox_multiple_marked_circle = 2131362679;
        public static int checkbox_multiple_marked_circle_outline = 2131362680;
        public static int checkbox_multiple_marked_outline = 2131362681;
        public static int checkerboard = 2131362683;
        public static int chek_date = 2131362684;
        public static int chek_time = 2131362685;
        public static int chemical_weapon = 2131362686;
        public static int chess_bishop = 2131362687;
        public static int chess_king = 2131362688;
        public static int chess_knight = 2131362689;
        public static int chess_pawn = 2131362690;
        public static int chess_queen = 2131362691;
        public static int chess_rook = 2131362692;
        public static int chevron_double_down = 2131362693;
        public static int chevron_double_left = 2131362694;
        public static int chevron_double_right = 2131362695;
        public static int chevron_double_up = 2131362696;
        public static int chevron_down = 2131362697;
        public static int chevron_left = 2131362698;
        public static int chevron_right = 2131362699;
        public static int chevron_up = 2131362700;
        public static int chili_hot = 2131362701;
        public static int chili_medium = 2131362702;
        public static int chili_mild = 2131362703;
        public static int chip = 2131362704;
        public static int choose_index = 2131362705;
        public static int church = 2131362707;
        public static int cih_document = 2131362708;
        public static int cih_homemaking = 2131362709;
        public static int cih_maintain = 2131362710;
        public static int cih_wiki = 2131362711;
        public static int circle = 2131362712;
        public static int circle_edit_outline = 2131362715;
        public static int circle_outline = 2131362716;
        public static int cisco_webex = 2131362717;
        public static int city = 2131362718;
        public static int civ_cover = 2131362719;
        public static int click_long = 2131362721;
        public static int clipboard = 2131362724;
        public static int clipboard_account = 2131362725;
        public static int clipboard_alert = 2131362726;
        public static int clipboard_arrow_down = 2131362727;
        public static int clipboard_arrow_left = 2131362728;
        public static int clipboard_check = 2131362729;
        public static int clipboard_check_outline = 2131362730;
        public static int clipboard_flow = 2131362731;
        public static int clipboard_outline = 2131362732;
        public static int clipboard_plus = 2131362733;
        public static int clipboard_pulse = 2131362734;
        public static int clipboard_pulse_outline = 2131362735;
        public static int clipboard_text = 2131362736;
        public static int clippy = 2131362737;
        public static int clock = 2131362738;
        public static int clock_alert = 2131362739;
        public static int clock_end = 2131362740;
        public static int clock_fast = 2131362741;
        public static int clock_in = 2131362742;
        public static int clock_out = 2131362743;
        public static int clock_start = 2131362744;
        public static int clode_img_wrap = 2131362746;
        public static int close = 2131362747;
        public static int close_box = 2131362748;
        public static int close_box_outline = 2131362749;
        public static int close_btn = 2131362750;
        public static int close_btn_wrap = 2131362751;
        public static int close_chaping = 2131362752;
        public static int close_circle = 2131362753;
        public static int close_circle_outline = 2131362754;
        public static int close_network = 2131362755;
        public static int close_octagon = 2131362756;
        public static int close_octagon_outline = 2131362757;
        public static int close_outline = 2131362758;
        public static int close_read_txt = 2131362759;
        public static int close_summary = 2131362760;
        public static int close_summary_two = 2131362761;
        public static int closed_caption = 2131362762;
        public static int cloud = 2131362764;
        public static int cloud_braces = 2131362765;
        public static int cloud_check = 2131362766;
        public static int cloud_circle = 2131362767;
        public static int cloud_download = 2131362768;
        public static int cloud_off_outline = 2131362769;
        public static int cloud_outline = 2131362770;
        public static int cloud_print = 2131362771;
        public static int cloud_print_outline = 2131362772;
        public static int cloud_sync = 2131362773;
        public static int cloud_tags = 2131362774;
        public static int cloud_upload = 2131362775;
        public static int clover = 2131362776;
        public static int code = 2131362777;
        public static int code_array = 2131362778;
        public static int code_braces = 2131362779;
        public static int code_brackets = 2131362780;
        public static int code_equal = 2131362781;
        public static int code_greater_than = 2131362782;
        public static int code_greater_than_or_equal = 2131362783;
        public static int code_less_than = 2131362784;
        public static int code_less_than_or_equal = 2131362785;
        public static int code_not_equal = 2131362786;
        public static int code_not_equal_variant = 2131362787;
        public static int code_parentheses = 2131362788;
        public static int code_string = 2131362789;
        public static int code_tags = 2131362790;
        public static int code_tags_check = 2131362791;
        public static int codepen = 2131362792;
        public static int coffee = 2131362793;
        public static int coffee_outline = 2131362794;
        public static int coffee_to_go = 2131362795;
        public static int cogs = 2131362796;
        public static int coin = 2131362797;
        public static int coins = 2131362798;
        public static int collage = 2131362799;
        public static int collapse = 2131362800;
        public static int collect = 2131362802;
        public static int collectIv = 2131362803;
        public static int collectIvEd = 2131362804;
        public static int collectIvIng = 2131362805;
        public static int collect_text = 2131362806;
        public static int collect_wrap = 2131362807;
        public static int collected = 2131362808;
        public static int color_helper = 2131362809;
        public static int comment = 2131362812;
        public static int comment_account = 2131362813;
        public static int comment_account_outline = 2131362814;
        public static int comment_alert = 2131362815;
        public static int comment_alert_outline = 2131362816;
        public static int comment_area = 2131362817;
        public static int comment_check = 2131362818;
        public static int comment_check_outline = 2131362819;
        public static int comment_multiple = 2131362820;
        public static int comment_multiple_outline = 2131362821;
        public static int comment_outline = 2131362822;
        public static int comment_plus_outline = 2131362823;
        public static int comment_processing = 2131362824;
        public static int comment_processing_outline = 2131362825;
        public static int comment_question = 2131362826;
        public static int comment_question_outline = 2131362827;
        public static int comment_remove = 2131362828;
        public static int comment_remove_outline = 2131362829;
        public static int comment_sum = 2131362830;
        public static int comment_text = 2131362831;
        public static int comment_text_multiple = 2131362832;
        public static int comment_text_multiple_outline = 2131362833;
        public static int comment_text_outline = 2131362834;
        public static int comment_title = 2131362835;
        public static int comment_total = 2131362836;
        public static int comment_up = 2131362837;
        public static int commentlist = 2131362838;
        public static int commonTitleBar = 2131362839;
        public static int compare = 2131362840;
        public static int compass = 2131362841;
        public static int compass_outline = 2131362842;
        public static int console = 2131362845;
        public static int console_line = 2131362846;
        public static int console_network = 2131362847;
        public static int contact_mail = 2131362849;
        public static int contacts = 2131362850;
        public static int container = 2131362851;
        public static int content = 2131362854;
        public static int content_copy = 2131362863;
        public static int content_cut = 2131362864;
        public static int content_duplicate = 2131362865;
        public static int content_paste = 2131362866;
        public static int content_save = 2131362867;
        public static int content_save_all = 2131362868;
        public static int content_save_outline = 2131362869;
        public static int content_save_settings = 2131362870;
        public static int content_text = 2131362871;
        public static int content_wrap = 2131362872;
        public static int contrast = 2131362875;
        public static int contrast_box = 2131362876;
        public static int contrast_circle = 2131362877;
        public static int cookie = 2131362887;
        public static int coordinatorLayout = 2131362889;
        public static int copyUuid = 2131362890;
        public static int copy_qq = 2131362891;
        public static int copy_weixin = 2131362892;
        public static int copyright = 2131362893;
        public static int corn = 2131362894;
        public static int count_total = 2131362896;
        public static int counter = 2131362897;
        public static int cover = 2131362899;
        public static int coverImg = 2131362900;
        public static int cover_img_wrap = 2131362901;
        public static int cow = 2131362903;
        public static int crane = 2131362905;
        public static int create_news_listview = 2131362906;
        public static int create_title = 2131362907;
        public static int creation = 2131362908;
        public static int credit_card = 2131362909;
        public static int credit_card_multiple = 2131362910;
        public static int credit_card_off = 2131362911;
        public static int credit_card_plus = 2131362912;
        public static int credit_card_scan = 2131362913;
        public static int credit_card_settings = 2131362914;
        public static int crop = 2131362915;
        public static int crop_free = 2131362916;
        public static int crop_landscape = 2131362917;
        public static int crop_portrait = 2131362918;
        public static int crop_rotate = 2131362919;
        public static int crop_square = 2131362920;
        public static int crosshairs = 2131362921;
        public static int crosshairs_gps = 2131362922;
        public static int crown = 2131362923;
        public static int ctrl_position_info = 2131362924;
        public static int ctrl_position_info_end = 2131362925;
        public static int ctrl_position_info_start = 2131362926;
        public static int ctrl_seek_position = 2131362927;
        public static int ctrl_seek_volume = 2131362928;
        public static int ctrl_status_info = 2131362929;
        public static int ctrl_volume_info = 2131362930;
        public static int cube = 2131362931;
        public static int cube_outline = 2131362932;
        public static int cube_send = 2131362933;
        public static int cube_unfolded = 2131362934;
        public static int cun_msg = 2131362935;
        public static int cun_msg_wrap = 2131362936;
        public static int cup = 2131362937;
        public static int cup_off = 2131362938;
        public static int cup_water = 2131362939;
        public static int curling = 2131362940;
        public static int currency_bdt = 2131362941;
        public static int currency_btc = 2131362942;
        public static int currency_chf = 2131362943;
        public static int currency_cny = 2131362944;
        public static int currency_eth = 2131362945;
        public static int currency_eur = 2131362946;
        public static int currency_gbp = 2131362947;
        public static int currency_inr = 2131362948;
        public static int currency_jpy = 2131362949;
        public static int currency_krw = 2131362950;
        public static int currency_kzt = 2131362951;
        public static int currency_ngn = 2131362952;
        public static int currency_rub = 2131362953;
        public static int currency_sign = 2131362954;
        public static int currency_try = 2131362955;
        public static int currency_twd = 2131362956;
        public static int currency_usd = 2131362957;
        public static int currency_usd_off = 2131362958;
        public static int current = 2131362959;
        public static int cursor_default = 2131362961;
        public static int cursor_default_outline = 2131362962;
        public static int cursor_move = 2131362963;
        public static int cursor_pointer = 2131362964;
        public static int cursor_text = 2131362965;
        public static int customView = 2131362968;
        public static int custom_action = 2131362969;
        public static int d_webview = 2131362973;
        public static int d_webview_wrap = 2131362974;
        public static int danmaku_player = 2131362975;
        public static int danmaku_view = 2131362976;
        public static int danmu_wrap = 2131362977;
        public static int dark = 2131362978;
        public static int database = 2131362980;
        public static int database_minus = 2131362981;
        public static int database_plus = 2131362982;
        public static int database_search = 2131362983;
        public static int date = 2131362984;
        public static int day = 2131362986;
        public static int daySelect = 2131362987;
        public static int death_star = 2131362988;
        public static int death_star_variant = 2131362989;
        public static int debian = 2131362990;
        public static int debug_step_into = 2131362991;
        public static int debug_step_out = 2131362992;
        public static int debug_step_over = 2131362993;
        public static int debug_switch = 2131362994;
        public static int decagram = 2131362995;
        public static int decagram_outline = 2131362996;
        public static int decimal_decrease = 2131362999;
        public static int decimal_increase = 2131363000;
        public static int del = 2131363003;
        public static int delSquare = 2131363004;
        public static int del_button = 2131363005;
        public static int delete = 2131363006;
        public static int delete_circle = 2131363007;
        public static int delete_empty = 2131363008;
        public static int delete_forever = 2131363009;
        public static int delete_item = 2131363010;
        public static int delete_restore = 2131363011;
        public static int delete_sweep = 2131363012;
        public static int delete_variant = 2131363013;
        public static int deleted = 2131363014;
        public static int dellike = 2131363015;
        public static int delta = 2131363016;
        public static int demo = 2131363018;
        public static int deskphone = 2131363025;
        public static int desktop_classic = 2131363026;
        public static int desktop_mac = 2131363027;
        public static int desktop_tower = 2131363028;
        public static int detailView = 2131363029;
        public static int detail_player = 2131363030;
        public static int details = 2131363031;
        public static int developer_board = 2131363032;
        public static int deviantart = 2131363033;
        public static int dialog_close = 2131363036;
        public static int dialog_sure = 2131363037;
        public static int dialpad = 2131363044;
        public static int diamond = 2131363045;
        public static int dice_1 = 2131363046;
        public static int dice_2 = 2131363047;
        public static int dice_3 = 2131363048;
        public static int dice_4 = 2131363049;
        public static int dice_5 = 2131363050;
        public static int dice_6 = 2131363051;
        public static int dice_d10 = 2131363052;
        public static int dice_d12 = 2131363053;
        public static int dice_d20 = 2131363054;
        public static int dice_d4 = 2131363055;
        public static int dice_d6 = 2131363056;
        public static int dice_d8 = 2131363057;
        public static int dice_multiple = 2131363058;
        public static int dictionary = 2131363059;
        public static int dip_switch = 2131363061;
        public static int directions = 2131363063;
        public static int directions_fork = 2131363064;
        public static int discord = 2131363069;
        public static int discuss_total = 2131363070;
        public static int disk = 2131363072;
        public static int disk_alert = 2131363073;
        public static int disqus = 2131363074;
        public static int disqus_outline = 2131363075;
        public static int divider = 2131363076;
        public static int division = 2131363077;
        public static int division_box = 2131363078;
        public static int dlg_alert_btn_divider = 2131363079;
        public static int dlg_alert_cancel = 2131363080;
        public static int dlg_alert_cancel_2 = 2131363081;
        public static int dlg_alert_message = 2131363082;
        public static int dlg_alert_ok = 2131363083;
        public static int dlg_alert_ok_2 = 2131363084;
        public static int dlg_alert_title = 2131363085;
        public static int dlg_bottom_selector_cancel = 2131363086;
        public static int dlg_bottom_selector_list_view = 2131363087;
        public static int dlg_loading_progress = 2131363088;
        public static int dlg_loading_text = 2131363089;
        public static int dlna_device_name = 2131363090;
        public static int dlna_pause = 2131363091;
        public static int dlna_play = 2131363092;
        public static int dna = 2131363093;
        public static int dns = 2131363094;
        public static int do_not_disturb = 2131363095;
        public static int do_not_disturb_off = 2131363096;
        public static int docker = 2131363097;
        public static int dolby = 2131363098;
        public static int dolike = 2131363099;
        public static int domain = 2131363100;
        public static int donkey = 2131363102;
        public static int door = 2131363103;
        public static int door_closed = 2131363104;
        public static int door_open = 2131363105;
        public static int doorbell_video = 2131363106;
        public static int dots_horizontal = 2131363107;
        public static int dots_horizontal_circle = 2131363108;
        public static int dots_vertical = 2131363109;
        public static int dots_vertical_circle = 2131363110;
        public static int douban = 2131363111;
        public static int down = 2131363112;
        public static int down_app = 2131363113;
        public static int down_controler = 2131363114;
        public static int down_mp3 = 2131363115;
        public static int down_text = 2131363116;
        public static int download = 2131363117;
        public static int downloadIv = 2131363118;
        public static int download_confirm_close = 2131363119;
        public static int download_confirm_confirm = 2131363120;
        public static int download_confirm_content = 2131363121;
        public static int download_confirm_holder = 2131363122;
        public static int download_confirm_progress_bar = 2131363123;
        public static int download_confirm_reload_button = 2131363124;
        public static int download_confirm_root = 2131363125;
        public static int download_network = 2131363126;
        public static int downview_text = 2131363127;
        public static int drag = 2131363128;
        public static int drag_horizontal = 2131363137;
        public static int drag_vertical = 2131363138;
        public static int draw_dividers_switch = 2131363139;
        public static int drawing = 2131363142;
        public static int drawing_box = 2131363143;
        public static int dribbble = 2131363144;
        public static int dribbble_box = 2131363145;
        public static int drone = 2131363146;
        public static int dropbox = 2131363147;
        public static int drupal = 2131363149;
        public static int duck = 2131363150;
        public static int dumbbell = 2131363151;
        public static int duration_time = 2131363154;
        public static int ear_hearing = 2131363155;
        public static int earth = 2131363156;
        public static int earth_box = 2131363157;
        public static int earth_box_off = 2131363158;
        public static int earth_off = 2131363159;
        public static int edge = 2131363165;
        public static int eject = 2131363169;
        public static int elephant = 2131363171;
        public static int elevation_decline = 2131363172;
        public static int elevation_rise = 2131363173;
        public static int elevator = 2131363174;
        public static int email = 2131363175;
        public static int email_alert = 2131363176;
        public static int email_open = 2131363177;
        public static int email_open_outline = 2131363178;
        public static int email_outline = 2131363179;
        public static int email_secure = 2131363180;
        public static int email_variant = 2131363181;
        public static int emby = 2131363183;
        public static int emoticon = 2131363184;
        public static int emoticon_cool = 2131363185;
        public static int emoticon_dead = 2131363186;
        public static int emoticon_devil = 2131363187;
        public static int emoticon_excited = 2131363188;
        public static int emoticon_happy = 2131363189;
        public static int emoticon_neutral = 2131363190;
        public static int emoticon_poop = 2131363191;
        public static int emoticon_sad = 2131363192;
        public static int emoticon_tongue = 2131363193;
        public static int empty_btn = 2131363194;
        public static int empty_image = 2131363195;
        public static int empty_text = 2131363196;
        public static int empty_view = 2131363197;
        public static int enable_fling_switch = 2131363198;
        public static int engine = 2131363204;
        public static int engine_outline = 2131363205;
        public static int equal = 2131363208;
        public static int equal_box = 2131363209;
        public static int equalizerIv = 2131363210;
        public static int eraser = 2131363211;
        public static int eraser_variant = 2131363212;
        public static int error = 2131363213;
        public static int escalator = 2131363216;
        public static int etMaxVideoDuration = 2131363218;
        public static int etMinVideoDuration = 2131363219;
        public static int ethereum = 2131363221;
        public static int ethernet = 2131363222;
        public static int ethernet_cable = 2131363223;
        public static int ethernet_cable_off = 2131363224;
        public static int etsy = 2131363225;
        public static int ev_station = 2131363226;
        public static int eventbrite = 2131363227;
        public static int evernote = 2131363228;
        public static int exclamation = 2131363229;
        public static int exit_to_app = 2131363231;
        public static int expand = 2131363282;
        public static int export = 2131363286;
        public static int eye = 2131363287;
        public static int eye_off = 2131363288;
        public static int eye_off_outline = 2131363289;
        public static int eye_outline = 2131363290;
        public static int eye_plus = 2131363291;
        public static int eye_plus_outline = 2131363292;
        public static int eye_settings = 2131363293;
        public static int eye_settings_outline = 2131363294;
        public static int eyedropper = 2131363295;
        public static int eyedropper_variant=2131363296;
        public static int fab_change=2131363297;
        public static int face=2131363298;
        public static int face_profile=2131363299;
        public static int facebook=2131363300;
        public static int facebook_box=2131363301;
        public static int facebook_messenger=2131363302;
        public static int factory=2131363303;
        public static int failed_circle_lay=2131363305;
        public static int fan=2131363306;
        public static int fan_off=2131363307;
        public static int fast_forward=2131363308;
        public static int fast_forward_outline=2131363309;
        public static int fax=2131363310;
        public static int feather=2131363311;
        public static int fedora=2131363312;
        public static int ferry=2131363313;
        public static int file=2131363314;
        public static int file_account=2131363315;
        public static int file_chart=2131363316;
        public static int file_check=2131363317;
        public static int file_cloud=2131363318;
        public static int file_compare=2131363319;
        public static int file_delimited=2131363320;
        public static int file_document=2131363321;
        public static int file_document_box=2131363322;
        public static int file_excel=2131363323;
        public static int file_excel_box=2131363324;
        public static int file_export=2131363325;
        public static int file_find=2131363326;
        public static int file_hidden=2131363327;
        public static int file_image=2131363328;
        public static int file_import=2131363329;
        public static int file_lock=2131363330;
        public static int file_multiple=2131363331;
        public static int file_music=2131363332;
        public static int file_outline=2131363333;
        public static int file_pdf=2131363334;
        public static int file_pdf_box=2131363335;
        public static int file_percent=2131363336;
        public static int file_plus=2131363337;
        public static int file_powerpoint=2131363338;
        public static int file_powerpoint_box=2131363339;
        public static int file_presentation_box=2131363340;
        public static int file_question=2131363341;
        public static int file_restore=2131363342;
        public static int file_send=2131363343;
        public static int file_tree=2131363344;
        public static int file_undo=2131363345;
        public static int file_video=2131363346;
        public static int file_word=2131363347;
        public static int file_word_box=2131363348;
        public static int file_xml=2131363349;
        public static int film=2131363354;
        public static int filmstrip=2131363355;
        public static int filmstrip_off=2131363356;
        public static int filter=2131363357;
        public static int filter_outline=2131363358;
        public static int filter_remove=2131363359;
        public static int filter_remove_outline=2131363360;
        public static int filter_variant=2131363361;
        public static int finance=2131363362;
        public static int find_replace=2131363363;
        public static int fingerprint=2131363364;
        public static int fire=2131363365;
        public static int fire_truck=2131363366;
        public static int firefox=2131363367;
        public static int fish=2131363369;
        public static int fl_content=2131363383;
        public static int flag=2131363384;
        public static int flag_checkered=2131363385;
        public static int flag_outline=2131363386;
        public static int flag_triangle=2131363387;
        public static int flag_variant=2131363388;
        public static int flag_variant_outline=2131363389;
        public static int flash=2131363390;
        public static int flash_auto=2131363391;
        public static int flash_circle=2131363392;
        public static int flash_off=2131363393;
        public static int flash_outline=2131363394;
        public static int flash_red_eye=2131363395;
        public static int flashlight=2131363396;
        public static int flashlight_off=2131363397;
        public static int flask=2131363398;
        public static int flask_empty=2131363399;
        public static int flask_empty_outline=2131363400;
        public static int flask_outline=2131363401;
        public static int flattr=2131363402;
        public static int flip_to_back=2131363406;
        public static int flip_to_front=2131363407;
        public static int floor_lamp=2131363409;
        public static int floor_plan=2131363410;
        public static int floppy=2131363411;
        public static int flower=2131363412;
        public static int folder=2131363413;
        public static int folder_account=2131363414;
        public static int folder_download=2131363415;
        public static int folder_edit=2131363416;
        public static int folder_google_drive=2131363417;
        public static int folder_image=2131363418;
        public static int folder_key=2131363419;
        public static int folder_key_network=2131363420;
        public static int folder_lock=2131363422;
        public static int folder_lock_open=2131363423;
        public static int folder_move=2131363424;
        public static int folder_multiple=2131363425;
        public static int folder_multiple_image=2131363426;
        public static int folder_multiple_outline=2131363427;
        public static int folder_network=2131363428;
        public static int folder_open=2131363429;
        public static int folder_outline=2131363430;
        public static int folder_plus=2131363431;
        public static int folder_remove=2131363432;
        public static int folder_star=2131363433;
        public static int folder_upload=2131363434;
        public static int font_awesome=2131363435;
        public static int food=2131363436;
        public static int food_apple=2131363437;
        public static int food_croissant=2131363438;
        public static int food_fork_drink=2131363439;
        public static int food_off=2131363440;
        public static int food_variant=2131363441;
        public static int football=2131363442;
        public static int football_australian=2131363443;
        public static int football_helmet=2131363444;
        public static int forklift=2131363447;
        public static int formartText=2131363448;
        public static int format_align_bottom=2131363449;
        public static int format_align_center=2131363450;
        public static int format_align_justify=2131363451;
        public static int format_align_left=2131363452;
        public static int format_align_middle=2131363453;
        public static int format_align_right=2131363454;
        public static int format_align_top=2131363455;
        public static int format_annotation_plus=2131363456;
        public static int format_bold=2131363457;
        public static int format_clear=2131363458;
        public static int format_color_fill=2131363459;
        public static int format_color_text=2131363460;
        public static int format_columns=2131363461;
        public static int format_float_center=2131363462;
        public static int format_float_left=2131363463;
        public static int format_float_none=2131363464;
        public static int format_float_right=2131363465;
        public static int format_font=2131363466;
        public static int format_header_1=2131363467;
        public static int format_header_2=2131363468;
        public static int format_header_3=2131363469;
        public static int format_header_4=2131363470;
        public static int format_header_5=2131363471;
        public static int format_header_6=2131363472;
        public static int format_header_decrease=2131363473;
        public static int format_header_equal=2131363474;
        public static int format_header_increase=2131363475;
        public static int format_header_pound=2131363476;
        public static int format_horizontal_align_center=2131363477;
        public static int format_horizontal_align_left=2131363478;
        public static int format_horizontal_align_right=2131363479;
        public static int format_indent_decrease=2131363480;
        public static int format_indent_increase=2131363481;
        public static int format_italic=2131363482;
        public static int format_line_spacing=2131363483;
        public static int format_line_style=2131363484;
        public static int format_line_weight=2131363485;
        public static int format_list_bulleted=2131363486;
        public static int format_list_bulleted_type=2131363487;
        public static int format_list_checks=2131363488;
        public static int format_list_numbers=2131363489;
        public static int format_page_break=2131363490;
        public static int format_paint=2131363491;
        public static int format_paragraph=2131363492;
        public static int format_pilcrow=2131363493;
        public static int format_quote_close=2131363494;
        public static int format_quote_open=2131363495;
        public static int format_rotate_90=2131363496;
        public static int format_section=2131363497;
        public static int format_size=2131363498;
        public static int format_strikethrough=2131363499;
        public static int format_strikethrough_variant=2131363500;
        public static int format_subscript=2131363501;
        public static int format_superscript=2131363502;
        public static int format_text=2131363503;
        public static int format_textdirection_l_to_r=2131363504;
        public static int format_textdirection_r_to_l=2131363505;
        public static int format_title=2131363506;
        public static int format_underline=2131363507;
        public static int format_vertical_align_bottom=2131363508;
        public static int format_vertical_align_center=2131363509;
        public static int format_vertical_align_top=2131363510;
        public static int format_wrap_inline=2131363511;
        public static int format_wrap_square=2131363512;
        public static int format_wrap_tight=2131363513;
        public static int format_wrap_top_bottom=2131363514;
        public static int forum=2131363515;
        public static int forum_outline=2131363516;
        public static int forward=2131363517;
        public static int forward_arrow=2131363518;
        public static int foursquare=2131363519;
        public static int fragment_container=2131363520;
        public static int fragment_tabmain_indicator=2131363522;
        public static int fragment_tabmain_viewPager=2131363523;
        public static int freebsd=2131363524;
        public static int fridge=2131363525;
        public static int fridge_filled=2131363526;
        public static int fridge_filled_bottom=2131363527;
        public static int fridge_filled_top=2131363528;
        public static int fuel=2131363530;
        public static int fullscreen=2131363533;
        public static int fullscreen_carousel_recycler_view=2131363534;
        public static int fullscreen_desc_text_view=2131363535;
        public static int fullscreen_exit=2131363536;
        public static int fullscreen_title_text_view=2131363538;
        public static int fun_down=2131363539;
        public static int fun_fullscreen=2131363540;
        public static int fun_projection_screen=2131363541;
        public static int fun_wrap=2131363542;
        public static int function=2131363543;
        public static int function_variant=2131363544;
        public static int gamepad=2131363545;
        public static int gamepad_variant=2131363546;
        public static int garage=2131363547;
        public static int garage_alert=2131363548;
        public static int garage_open=2131363549;
        public static int gas_cylinder=2131363550;
        public static int gas_station=2131363551;
        public static int gate=2131363552;
        public static int gate_and=2131363553;
        public static int gate_nand=2131363554;
        public static int gate_nor=2131363555;
        public static int gate_not=2131363556;
        public static int gate_or=2131363557;
        public static int gate_xnor=2131363558;
        public static int gate_xor=2131363559;
        public static int gauge=2131363560;
        public static int gauge_empty=2131363561;
        public static int gauge_full=2131363562;
        public static int gauge_low=2131363563;
        public static int gavel=2131363564;
        public static int geci=2131363565;
        public static int gender_female=2131363566;
        public static int gender_male=2131363567;
        public static int gender_male_female=2131363568;
        public static int gender_transgender=2131363569;
        public static int gentoo=2131363570;
        public static int gesture=2131363571;
        public static int gesture_double_tap=2131363572;
        public static int gesture_swipe_down=2131363573;
        public static int gesture_swipe_left=2131363574;
        public static int gesture_swipe_right=2131363575;
        public static int gesture_swipe_up=2131363576;
        public static int gesture_tap=2131363577;
        public static int gesture_two_double_tap=2131363578;
        public static int gesture_two_tap=2131363579;
        public static int get_gaoqing=2131363580;
        public static int ghost=2131363581;
        public static int gift=2131363584;
        public static int git=2131363585;
        public static int github_box=2131363586;
        public static int github_circle=2131363587;
        public static int github_face=2131363588;
        public static int glass_cocktail=2131363589;
        public static int glass_flute=2131363590;
        public static int glass_mug=2131363591;
        public static int glass_stange=2131363592;
        public static int glass_tulip=2131363593;
        public static int glass_wine=2131363594;
        public static int glassdoor=2131363595;
        public static int glasses=2131363596;
        public static int globe_model=2131363598;
        public static int gmail=2131363599;
        public static int gnome=2131363600;
        public static int go_fun=2131363601;
        public static int golf=2131363602;
        public static int gondola=2131363603;
        public static int google=2131363605;
        public static int google_allo=2131363606;
        public static int google_analytics=2131363607;
        public static int google_assistant=2131363608;
        public static int google_cardboard=2131363609;
        public static int google_chrome=2131363610;
        public static int google_circles=2131363611;
        public static int google_circles_communities=2131363612;
        public static int google_circles_extended=2131363613;
        public static int google_circles_group=2131363614;
        public static int google_controller=2131363615;
        public static int google_controller_off=2131363616;
        public static int google_drive=2131363617;
        public static int google_earth=2131363618;
        public static int google_glass=2131363619;
        public static int google_hangouts=2131363620;
        public static int google_home=2131363621;
        public static int google_keep=2131363622;
        public static int google_maps=2131363623;
        public static int google_nearby=2131363624;
        public static int google_pages=2131363625;
        public static int google_photos=2131363626;
        public static int google_physical_web=2131363627;
        public static int google_play=2131363628;
        public static int google_plus=2131363629;
        public static int google_plus_box=2131363630;
        public static int google_translate=2131363631;
        public static int google_wallet=2131363632;
        public static int gpu=2131363633;
        public static int gradient=2131363634;
        public static int graphql=2131363637;
        public static int grease_pencil=2131363638;
        public static int grid=2131363639;
        public static int grid_large=2131363640;
        public static int grid_off=2131363641;
        public static int group=2131363642;
        public static int gsy_logo_wrap=2131363646;
        public static int guanzhu=2131363647;
        public static int guitar_acoustic=2131363648;
        public static int guitar_electric=2131363649;
        public static int guitar_pick=2131363650;
        public static int guitar_pick_outline=2131363651;
        public static int guy_fawkes_mask=2131363652;
        public static int h_container=2131363653;
        public static int h_container_wrap=2131363654;
        public static int hackernews=2131363655;
        public static int hamburger=2131363656;
        public static int hammer=2131363657;
        public static int hand_pointing_right=2131363658;
        public static int hanger=2131363659;
        public static int harddisk=2131363660;
        public static int has_collect_user_info=2131363662;
        public static int haveIn=2131363663;
        public static int header=2131363664;
        public static int header_item=2131363665;
        public static int header_wrap=2131363667;
        public static int headphones=2131363668;
        public static int headphones_box=2131363669;
        public static int headphones_off=2131363670;
        public static int headphones_settings=2131363671;
        public static int headset=2131363672;
        public static int headset_dock=2131363673;
        public static int headset_off=2131363674;
        public static int heart=2131363675;
        public static int heart_box=2131363676;
        public static int heart_box_outline=2131363677;
        public static int heart_broken=2131363678;
        public static int heart_half=2131363679;
        public static int heart_half_full=2131363680;
        public static int heart_half_outline=2131363681;
        public static int heart_off=2131363682;
        public static int heart_outline=2131363683;
        public static int heart_pulse=2131363684;
        public static int help=2131363685;
        public static int help_box=2131363686;
        public static int help_circle=2131363687;
        public static int help_circle_outline=2131363688;
        public static int help_network=2131363689;
        public static int hero_start_carousel_recycler_view=2131363690;
        public static int hero_title_text_view=2131363691;
        public static int hexagon=2131363692;
        public static int hexagon_multiple=2131363693;
        public static int hexagon_outline=2131363694;
        public static int high_definition=2131363697;
        public static int high_definition_box=2131363698;
        public static int highway=2131363699;
        public static int history=2131363700;
        public static int historyRecyclerView=2131363701;
        public static int hockey_puck=2131363702;
        public static int hockey_sticks=2131363703;
        public static int hololens=2131363704;
        public static int home=2131363705;
        public static int home_account=2131363707;
        public static int home_alert=2131363708;
        public static int home_assistant=2131363709;
        public static int home_automation=2131363710;
        public static int home_circle=2131363711;
        public static int home_currency_usd=2131363712;
        public static int home_heart=2131363713;
        public static int home_lock=2131363714;
        public static int home_lock_open=2131363715;
        public static int home_map_marker=2131363716;
        public static int home_modern=2131363717;
        public static int home_outline=2131363718;
        public static int home_variant=2131363719;
        public static int hook=2131363721;
        public static int hook_off=2131363722;
        public static int hops=2131363723;
        public static int horizontal=2131363724;
        public static int hospital=2131363726;
        public static int hospital_building=2131363727;
        public static int hospital_marker=2131363728;
        public static int hotList=2131363729;
        public static int hot_tub=2131363730;
        public static int hotel=2131363731;
        public static int houzz=2131363732;
        public static int houzz_box=2131363733;
        public static int html_text=2131363734;
        public static int html_text_wrap=2131363735;
        public static int hulu=2131363736;
        public static int human=2131363737;
        public static int human_child=2131363738;
        public static int human_female=2131363739;
        public static int human_greeting=2131363740;
        public static int human_handsdown=2131363741;
        public static int human_handsup=2131363742;
        public static int human_male=2131363743;
        public static int human_male_female=2131363744;
        public static int human_pregnant=2131363745;
        public static int humble_bundle=2131363746;
        public static int ibtn_back=2131363747;
        public static int ibtn_screen_control=2131363748;
        public static int ic_Email=2131363749;
        public static int ic_SMS=2131363750;
        public static int ic_comment=2131363751;
        public static int ic_comment_collect=2131363752;
        public static int ic_comment_collect_wrap=2131363753;
        public static int ic_comment_collected=2131363754;
        public static int ic_qq=2131363755;
        public static int ic_qzone=2131363756;
        public static int ic_weixin=2131363757;
        public static int ic_weixin_circle=2131363758;
        public static int ic_why=2131363759;
        public static int ice_cream=2131363760;
        public static int icon_more=2131363764;
        public static int id_spinner=2131363767;
        public static int image=2131363771;
        public static int imageButton=2131363772;
        public static int imageView=2131363773;
        public static int imageView2=2131363775;
        public static int image_album=2131363776;
        public static int image_area=2131363777;
        public static int image_area_close=2131363778;
        public static int image_broken=2131363779;
        public static int image_broken_variant=2131363780;
        public static int image_filter=2131363781;
        public static int image_filter_black_white=2131363782;
        public static int image_filter_center_focus=2131363783;
        public static int image_filter_center_focus_weak=2131363784;
        public static int image_filter_drama=2131363785;
        public static int image_filter_frames=2131363786;
        public static int image_filter_hdr=2131363787;
        public static int image_filter_none=2131363788;
        public static int image_filter_tilt_shift=2131363789;
        public static int image_filter_vintage=2131363790;
        public static int image_multiple=2131363791;
        public static int image_off=2131363792;
        public static int image_plus=2131363793;
        public static int imageloader_success=2131363799;
        public static int imageloader_uri=2131363800;
        public static int imageloader_url=2131363801;
        public static int img=2131363802;
        public static int img_bc=2131363803;
        public static int img_left=2131363804;
        public static int img_left_wrap=2131363805;
        public static int img_litte_time=2131363806;
        public static int img_test=2131363807;
        public static int img_wrap=2131363808;
        public static int import_icon=2131363813;
        public static int in_community=2131363814;
        public static int in_cun=2131363815;
        public static int inbox=2131363816;
        public static int inbox_arrow_down=2131363817;
        public static int inbox_arrow_up=2131363818;
        public static int inbox_multiple=2131363819;
        public static int incognito=2131363821;
        public static int index=2131363823;
        public static int infinity=2131363825;
        public static int information=2131363827;
        public static int information_outline=2131363828;
        public static int information_variant=2131363829;
        public static int instagram=2131363830;
        public static int install_btn=2131363831;
        public static int instapaper=2131363832;
        public static int internet_explorer=2131363833;
        public static int intro=2131363834;
        public static int invert_colors=2131363835;
        public static int invisible=2131363836;
        public static int isAdValid=2131363838;
        public static int is_ad_valid_button=2131363839;
        public static int itemRecyclerView=2131363843;
        public static int item_count_dropdown=2131363844;
        public static int item_find_top_image=2131363845;
        public static int item_lay=2131363846;
        public static int item_music_lay=2131363847;
        public static int item_title=2131363848;
        public static int item_wrap=2131363850;
        public static int itunes=2131363851;
        public static int iv_adlogo=2131363857;
        public static int iv_back=2131363860;
        public static int iv_baidulogo=2131363861;
        public static int iv_brandname=2131363862;
        public static int iv_choose=2131363863;
        public static int iv_collect=2131363864;
        public static int iv_commit=2131363865;
        public static int iv_cover=2131363866;
        public static int iv_delete=2131363867;
        public static int iv_desc=2131363868;
        public static int iv_down_model=2131363869;
        public static int iv_download=2131363870;
        public static int iv_icon=2131363872;
        public static int iv_image_bg=2131363874;
        public static int iv_index=2131363875;
        public static int iv_j_comic_model=2131363876;
        public static int iv_light=2131363877;
        public static int iv_listitem_express=2131363878;
        public static int iv_main1=2131363879;
        public static int iv_main2=2131363880;
        public static int iv_main3=2131363881;
        public static int iv_normal_model=2131363883;
        public static int iv_order=2131363884;
        public static int iv_oreder2=2131363885;
        public static int iv_photo=2131363886;
        public static int iv_setting=2131363892;
        public static int iv_share=2131363893;
        public static int iv_succ=2131363894;
        public static int iv_title=2131363895;
        public static int iv_type=2131363896;
        public static int jeepney=2131363897;
        public static int jira=2131363898;
        public static int jishu=2131363899;
        public static int joinRecyclerView=2131363900;
        public static int jquery=2131363901;
        public static int jsfiddle=2131363902;
        public static int json=2131363903;
        public static int karate=2131363907;
        public static int keg=2131363908;
        public static int kettle=2131363909;
        public static int key=2131363910;
        public static int key_change=2131363911;
        public static int key_minus=2131363913;
        public static int key_plus=2131363914;
        public static int key_remove=2131363915;
        public static int key_value_parent=2131363916;
        public static int key_variant=2131363917;
        public static int keyboard=2131363919;
        public static int keyboard_backspace=2131363920;
        public static int keyboard_caps=2131363921;
        public static int keyboard_close=2131363922;
        public static int keyboard_off=2131363923;
        public static int keyboard_return=2131363924;
        public static int keyboard_tab = 2131363925;
        public static int keyboard_variant = 2131363926;
        public static int kickstarter = 2131363927;
        public static int kodi = 2131363928;
        public static int label = 2131363929;
        public static int label_outline = 2131363930;
        public static int ladybug = 2131363932;
        public static int lambda = 2131363933;
        public static int lamp = 2131363934;
        public static int lan = 2131363935;
        public static int lan_connect = 2131363936;
        public static int lan_disconnect = 2131363937;
        public static int lan_pending = 2131363938;
        public static int language_c = 2131363939;
        public static int language_cpp = 2131363940;
        public static int language_csharp = 2131363941;
        public static int language_css3 = 2131363942;
        public static int language_go = 2131363943;
        public static int language_html5 = 2131363944;
        public static int language_javascript = 2131363945;
        public static int language_lua = 2131363946;
        public static int language_php = 2131363947;
        public static int language_python = 2131363948;
        public static int language_python_text = 2131363949;
        public static int language_r = 2131363950;
        public static int language_swift = 2131363951;
        public static int language_typescript = 2131363952;
        public static int laptop = 2131363953;
        public static int laptop_chromebook = 2131363954;
        public static int laptop_mac = 2131363955;
        public static int laptop_off = 2131363956;
        public static int laptop_windows = 2131363957;
        public static int lastfm = 2131363958;
        public static int lastpass = 2131363959;
        public static int launch = 2131363960;
        public static int lava_lamp = 2131363961;
        public static int layers = 2131363962;
        public static int layers_off = 2131363963;
        public static int layout_bottom = 2131363966;
        public static int layout_info = 2131363967;
        public static int layout_item_root = 2131363968;
        public static int layout_to_do = 2131363971;
        public static int layout_top = 2131363972;
        public static int lead_pencil = 2131363973;
        public static int leaf = 2131363974;
        public static int leave_memory = 2131363975;
        public static int leaveword = 2131363976;
        public static int led_off = 2131363977;
        public static int led_on = 2131363978;
        public static int led_outline = 2131363979;
        public static int led_strip = 2131363980;
        public static int led_variant_off = 2131363981;
        public static int led_variant_on = 2131363982;
        public static int led_variant_outline = 2131363983;
        public static int left = 2131363984;
        public static int leftButton = 2131363985;
        public static int left_title = 2131363989;
        public static int library = 2131363992;
        public static int library_books = 2131363993;
        public static int library_music = 2131363994;
        public static int library_plus = 2131363995;
        public static int lifebuoy = 2131363996;
        public static int light = 2131363997;
        public static int lightbulb = 2131363998;
        public static int lightbulb_on = 2131363999;
        public static int lightbulb_on_outline = 2131364000;
        public static int lightbulb_outline = 2131364001;
        public static int liked = 2131364002;
        public static int likes_total = 2131364003;
        public static int line = 2131364004;
        public static int linear = 2131364007;
        public static int link = 2131364008;
        public static int link_contant = 2131364009;
        public static int link_des_edit = 2131364010;
        public static int link_des_text = 2131364011;
        public static int link_off = 2131364012;
        public static int link_text = 2131364013;
        public static int link_url = 2131364014;
        public static int link_url_edit = 2131364015;
        public static int link_variant = 2131364016;
        public static int link_variant_off = 2131364017;
        public static int linkedin = 2131364018;
        public static int linkedin_box = 2131364019;
        public static int linux = 2131364020;
        public static int linux_mint = 2131364021;
        public static int little_time = 2131364024;
        public static int ll_collect = 2131364028;
        public static int ll_detail = 2131364029;
        public static int ll_index = 2131364030;
        public static int ll_info = 2131364031;
        public static int ll_layout = 2131364032;
        public static int ll_loading = 2131364033;
        public static int ll_settings = 2131364036;
        public static int ll_text = 2131364037;
        public static int lo_share = 2131364038;
        public static int loadIADFullScreen = 2131364039;
        public static int loading = 2131364041;
        public static int loadingPb = 2131364042;
        public static int loading_data_status_icon = 2131364043;
        public static int loading_data_text = 2131364044;
        public static int loading_image = 2131364045;
        public static int loading_parent_layout = 2131364047;
        public static int loading_refresh_data_text = 2131364048;
        public static int loading_wrap = 2131364049;
        public static int lock = 2131364051;
        public static int lock_alert = 2131364052;
        public static int lock_open = 2131364053;
        public static int lock_open_outline = 2131364054;
        public static int lock_outline = 2131364055;
        public static int lock_pattern = 2131364056;
        public static int lock_plus = 2131364057;
        public static int lock_question = 2131364058;
        public static int lock_reset = 2131364059;
        public static int lock_screen = 2131364060;
        public static int lock_smart = 2131364061;
        public static int locker = 2131364062;
        public static int locker_multiple = 2131364063;
        public static int login = 2131364064;
        public static int login_ed = 2131364065;
        public static int login_msg = 2131364066;
        public static int login_out = 2131364067;
        public static int login_qq = 2131364068;
        public static int login_tel = 2131364069;
        public static int login_variant = 2131364070;
        public static int login_weixin = 2131364071;
        public static int logo_wrap = 2131364072;
        public static int logout = 2131364073;
        public static int logout_variant = 2131364074;
        public static int looks = 2131364075;
        public static int loop = 2131364076;
        public static int loupe = 2131364078;
        public static int lu = 2131364079;
        public static int lu_num = 2131364080;
        public static int lued = 2131364081;
        public static int lumx = 2131364082;
        public static int lyric = 2131364083;
        public static int lyricShow = 2131364084;
        public static int lyric_recyclerview = 2131364085;
        public static int mComment = 2131364087;
        public static int mShadowLayout = 2131364088;
        public static int magnet = 2131364090;
        public static int magnet_on = 2131364091;
        public static int magnify = 2131364092;
        public static int magnify_minus = 2131364093;
        public static int magnify_minus_outline = 2131364094;
        public static int magnify_plus = 2131364095;
        public static int magnify_plus_outline = 2131364096;
        public static int mail_ru = 2131364097;
        public static int mailbox = 2131364098;
        public static int main_progress_bar = 2131364099;
        public static int main_surface_view = 2131364100;
        public static int map = 2131364101;
        public static int map_marker = 2131364102;
        public static int map_marker_circle = 2131364103;
        public static int map_marker_distance = 2131364104;
        public static int map_marker_minus = 2131364105;
        public static int map_marker_multiple = 2131364106;
        public static int map_marker_off = 2131364107;
        public static int map_marker_outline = 2131364108;
        public static int map_marker_plus = 2131364109;
        public static int map_marker_radius = 2131364110;
        public static int margin = 2131364111;
        public static int markdown = 2131364112;
        public static int marker = 2131364113;
        public static int marker_check = 2131364114;
        public static int mask_layout = 2131364116;
        public static int material = 2131364122;
        public static int material_ui = 2131364142;
        public static int math_compass = 2131364144;
        public static int matrix = 2131364145;
        public static int maxcdn = 2131364146;
        public static int medical_bag = 2131364149;
        public static int medium = 2131364150;
        public static int memory = 2131364151;
        public static int memory_warn = 2131364152;
        public static int menu = 2131364153;
        public static int menu_background = 2131364154;
        public static int menu_down = 2131364156;
        public static int menu_down_outline = 2131364157;
        public static int menu_left = 2131364159;
        public static int menu_right = 2131364165;
        public static int menu_up = 2131364168;
        public static int menu_up_outline = 2131364169;
        public static int message = 2131364170;
        public static int message_alert = 2131364171;
        public static int message_bulleted = 2131364172;
        public static int message_bulleted_off = 2131364173;
        public static int message_draw = 2131364174;
        public static int message_image = 2131364175;
        public static int message_outline = 2131364176;
        public static int message_plus = 2131364177;
        public static int message_processing = 2131364178;
        public static int message_replay = 2131364179;
        public static int message_reply = 2131364180;
        public static int message_reply_text = 2131364181;
        public static int message_settings = 2131364182;
        public static int message_settings_variant = 2131364183;
        public static int message_text = 2131364184;
        public static int message_text_outline = 2131364185;
        public static int message_video = 2131364186;
        public static int meteor = 2131364187;
        public static int metronome = 2131364188;
        public static int metronome_tick = 2131364189;
        public static int micro_sd = 2131364190;
        public static int microphone = 2131364191;
        public static int microphone_minus = 2131364192;
        public static int microphone_off = 2131364193;
        public static int microphone_outline = 2131364194;
        public static int microphone_plus = 2131364195;
        public static int microphone_settings = 2131364196;
        public static int microphone_variant = 2131364197;
        public static int microphone_variant_off = 2131364198;
        public static int microscope = 2131364199;
        public static int microsoft = 2131364200;
        public static int midi = 2131364202;
        public static int midi_port = 2131364203;
        public static int mine_app_about = 2131364204;
        public static int mine_app_collect = 2131364205;
        public static int mine_app_feedback = 2131364206;
        public static int mine_app_good_reputation = 2131364207;
        public static int mine_app_night_mode = 2131364208;
        public static int mine_app_setting = 2131364209;
        public static int mine_app_share = 2131364210;
        public static int mine_app_update = 2131364212;
        public static int mine_space = 2131364213;
        public static int minecraft = 2131364214;
        public static int minus = 2131364216;
        public static int minus_box = 2131364217;
        public static int minus_box_outline = 2131364218;
        public static int minus_circle = 2131364219;
        public static int minus_circle_outline = 2131364220;
        public static int minus_network = 2131364221;
        public static int mixcloud = 2131364222;
        public static int mixed_reality = 2131364223;
        public static int mixer = 2131364224;
        public static int monitor = 2131364225;
        public static int monitor_multiple = 2131364226;
        public static int month = 2131364227;
        public static int more = 2131364234;
        public static int more_comment = 2131364235;
        public static int more_fun = 2131364236;
        public static int more_text = 2131364237;
        public static int motorbike = 2131364239;
        public static int mouse = 2131364240;
        public static int mouse_off = 2131364241;
        public static int mouse_variant = 2131364242;
        public static int mouse_variant_off = 2131364243;
        public static int move_resize = 2131364244;
        public static int move_resize_variant = 2131364245;
        public static int movie = 2131364246;
        public static int movie_roll = 2131364247;
        public static int mp3_cirle = 2131364248;
        public static int mp3_history = 2131364249;
        public static int mp3_item_wrap = 2131364250;
        public static int msg_area = 2131364304;
        public static int msg_area_up = 2131364305;
        public static int msg_edit_text = 2131364306;
        public static int msg_edit_tv = 2131364307;
        public static int msg_edit_tv_up = 2131364308;
        public static int multi_browse_desc_text_view = 2131364338;
        public static int multi_browse_start_carousel_recycler_view = 2131364339;
        public static int multi_browse_title_text_view = 2131364340;
        public static int multiplication = 2131364341;
        public static int multiplication_box = 2131364342;
        public static int mushroom = 2131364344;
        public static int mushroom_outline = 2131364345;
        public static int music = 2131364346;
        public static int music_app = 2131364362;
        public static int music_box = 2131364363;
        public static int music_box_outline = 2131364364;
        public static int music_btn = 2131364365;
        public static int music_check = 2131364366;
        public static int music_circle = 2131364367;
        public static int music_listview = 2131364368;
        public static int music_loading = 2131364369;
        public static int music_name = 2131364370;
        public static int music_note = 2131364371;
        public static int music_note_bluetooth = 2131364372;
        public static int music_note_bluetooth_off = 2131364373;
        public static int music_note_eighth = 2131364374;
        public static int music_note_half = 2131364375;
        public static int music_note_off = 2131364376;
        public static int music_note_quarter = 2131364377;
        public static int music_note_sixteenth = 2131364378;
        public static int music_note_whole = 2131364379;
        public static int music_off = 2131364380;
        public static int music_progress = 2131364381;
        public static int music_title = 2131364383;
        public static int musiclist_recyclerview = 2131364384;
        public static int musiclist_refreshlayout = 2131364385;
        public static int myVideodown = 2131364386;
        public static int my_cun = 2131364387;
        public static int my_topic_date = 2131364388;
        public static int my_topic_discus_num = 2131364389;
        public static int my_topic_image = 2131364390;
        public static int my_topic_title_text = 2131364391;
        public static int my_topic_type = 2131364392;
        public static int mydown = 2131364393;
        public static int name = 2131364394;
        public static int nas = 2131364395;
        public static int native_adlogo = 2131364396;
        public static int native_baidulogo = 2131364397;
        public static int native_brand_name = 2131364398;
        public static int native_icon_image = 2131364399;
        public static int native_main_image = 2131364400;
        public static int native_marketing_pendant = 2131364401;
        public static int native_outer_view = 2131364402;
        public static int native_permission = 2131364403;
        public static int native_privacy = 2131364404;
        public static int native_publisher = 2131364405;
        public static int native_text = 2131364406;
        public static int native_title = 2131364407;
        public static int native_version = 2131364408;
        public static int nativescript = 2131364409;
        public static int nature = 2131364410;
        public static int nature_people = 2131364411;
        public static int navigation = 2131364414;
        public static int near_me = 2131364424;
        public static int needle = 2131364425;
        public static int negative = 2131364426;
        public static int netflix = 2131364427;
        public static int network = 2131364428;
        public static int network_strength_1 = 2131364429;
        public static int network_strength_1_alert = 2131364430;
        public static int network_strength_2 = 2131364431;
        public static int network_strength_2_alert = 2131364432;
        public static int network_strength_3 = 2131364433;
        public static int network_strength_3_alert = 2131364434;
        public static int network_strength_4 = 2131364435;
        public static int network_strength_4_alert = 2131364436;
        public static int network_strength_off = 2131364437;
        public static int network_strength_off_outline = 2131364438;
        public static int network_strength_outline = 2131364439;
        public static int new_box = 2131364444;
        public static int new_find_top_lay = 2131364445;
        public static int newfind_top_image = 2131364446;
        public static int newfragment_main_pager = 2131364447;
        public static int newfragment_main_viewpager_indicator = 2131364448;
        public static int news_edit = 2131364449;
        public static int news_webview = 2131364450;
        public static int newspaper = 2131364451;
        public static int next = 2131364452;
        public static int next_btn = 2131364453;
        public static int next_comic = 2131364454;
        public static int nfc = 2131364455;
        public static int nfc_tap = 2131364456;
        public static int nfc_variant = 2131364457;
        public static int nickname = 2131364458;
        public static int ninja = 2131364459;
        public static int nintendo_switch = 2131364460;
        public static int no_comment = 2131364463;
        public static int no_content = 2131364464;
        public static int no_guanzhu = 2131364465;
        public static int no_liulan = 2131364466;
        public static int no_qq = 2131364467;
        public static int no_tel = 2131364468;
        public static int no_weixin = 2131364469;
        public static int nodejs = 2131364470;
        public static int none = 2131364471;
        public static int note = 2131364474;
        public static int note_multiple = 2131364475;
        public static int note_multiple_outline = 2131364476;
        public static int note_outline = 2131364477;
        public static int note_plus = 2131364478;
        public static int note_plus_outline = 2131364479;
        public static int note_text = 2131364480;
        public static int notebook = 2131364481;
        public static int notice_pic_grid_item_del = 2131364482;
        public static int notice_pic_grid_item_pic = 2131364483;
        public static int notice_push = 2131364484;
        public static int notification_bar_image = 2131364486;
        public static int notification_clear_all = 2131364487;
        public static int notification_large_icon1 = 2131364488;
        public static int notification_large_icon2 = 2131364489;
        public static int notification_text = 2131364492;
        public static int notification_title = 2131364493;
        public static int npm = 2131364495;
        public static int nuke = 2131364496;
        public static int null_icon = 2131364497;
        public static int num = 2131364498;
        public static int numeric = 2131364501;
        public static int numeric_0_box = 2131364502;
        public static int numeric_0_box_multiple_outline = 2131364503;
        public static int numeric_0_box_outline = 2131364504;
        public static int numeric_1_box = 2131364505;
        public static int numeric_1_box_multiple_outline = 2131364506;
        public static int numeric_1_box_outline = 2131364507;
        public static int numeric_2_box = 2131364508;
        public static int numeric_2_box_multiple_outline = 2131364509;
        public static int numeric_2_box_outline = 2131364510;
        public static int numeric_3_box = 2131364511;
        public static int numeric_3_box_multiple_outline = 2131364512;
        public static int numeric_3_box_outline = 2131364513;
        public static int numeric_4_box = 2131364514;
        public static int numeric_4_box_multiple_outline = 2131364515;
        public static int numeric_4_box_outline = 2131364516;
        public static int numeric_5_box = 2131364517;
        public static int numeric_5_box_multiple_outline = 2131364518;
        public static int numeric_5_box_outline = 2131364519;
        public static int numeric_6_box = 2131364520;
        public static int numeric_6_box_multiple_outline = 2131364521;
        public static int numeric_6_box_outline = 2131364522;
        public static int numeric_7_box = 2131364523;
        public static int numeric_7_box_multiple_outline = 2131364524;
        public static int numeric_7_box_outline = 2131364525;
        public static int numeric_8_box = 2131364526;
        public static int numeric_8_box_multiple_outline = 2131364527;
        public static int numeric_8_box_outline = 2131364528;
        public static int numeric_9_box = 2131364529;
        public static int numeric_9_box_multiple_outline = 2131364530;
        public static int numeric_9_box_outline = 2131364531;
        public static int numeric_9_plus_box = 2131364532;
        public static int numeric_9_plus_box_multiple_outline = 2131364533;
        public static int numeric_9_plus_box_outline = 2131364534;
        public static int nut = 2131364535;
        public static int nutrition = 2131364536;
        public static int oar = 2131364537;
        public static int octagon = 2131364538;
        public static int octagon_outline = 2131364539;
        public static int octagram = 2131364540;
        public static int octagram_outline = 2131364541;
        public static int odnoklassniki = 2131364542;
        public static int office = 2131364544;
        public static int oil = 2131364545;
        public static int oil_temperature = 2131364546;
        public static int ok = 2131364547;
        public static int old_down_mp3 = 2131364548;
        public static int omega = 2131364549;
        public static int onedrive = 2131364553;
        public static int onenote = 2131364554;
        public static int onepassword = 2131364555;
        public static int onlyId = 2131364556;
        public static int opacity = 2131364557;
        public static int open = 2131364558;
        public static int openRecomment = 2131364559;
        public static int open_debug_activity = 2131364560;
        public static int open_in_app = 2131364561;
        public static int open_in_new = 2131364562;
        public static int open_video_list = 2131364577;
        public static int openid = 2131364578;
        public static int opera = 2131364579;
        public static int operateSongIv = 2131364580;
        public static int orbit = 2131364581;
        public static int ornament = 2131364582;
        public static int ornament_variant = 2131364583;
        public static int out_airplay = 2131364584;
        public static int owl = 2131364589;
        public static int package_down = 2131364590;
        public static int package_icon = 2131364591;
        public static int package_up = 2131364592;
        public static int package_variant = 2131364593;
        public static int package_variant_closed = 2131364594;
        public static int padding_bottom = 2131364596;
        public static int padding_top = 2131364597;
        public static int page_first = 2131364598;
        public static int page_last = 2131364599;
        public static int page_layout_body = 2131364600;
        public static int page_layout_footer = 2131364601;
        public static int page_layout_header = 2131364602;
        public static int page_layout_sidebar_left = 2131364603;
        public static int page_layout_sidebar_right = 2131364604;
        public static int pager = 2131364605;
        public static int palette = 2131364606;
        public static int palette_advanced = 2131364607;
        public static int palette_swatch = 2131364608;
        public static int panda = 2131364609;
        public static int pandora = 2131364610;
        public static int panel = 2131364611;
        public static int panel_lyt = 2131364612;
        public static int panorama = 2131364613;
        public static int panorama_fisheye = 2131364614;
        public static int panorama_horizontal = 2131364615;
        public static int panorama_vertical = 2131364616;
        public static int panorama_wide_angle = 2131364617;
        public static int paper_cut_vertical = 2131364618;
        public static int paperclip = 2131364619;
        public static int parallax = 2131364620;
        public static int parent = 2131364621;
        public static int parent_view = 2131364625;
        public static int parking = 2131364626;
        public static int passport = 2131364627;
        public static int password = 2131364628;
        public static int patreon = 2131364632;
        public static int pause = 2131364633;
        public static int pause_circle = 2131364634;
        public static int pause_circle_outline = 2131364635;
        public static int pause_octagon = 2131364636;
        public static int pause_octagon_outline = 2131364637;
        public static int paw = 2131364638;
        public static int paw_off = 2131364639;
        public static int paycode = 2131364640;
        public static int paypal = 2131364641;
        public static int peace = 2131364643;
        public static int pen = 2131364645;
        public static int pencil = 2131364646;
        public static int pencil_box = 2131364647;
        public static int pencil_box_outline = 2131364648;
        public static int pencil_circle = 2131364649;
        public static int pencil_circle_outline = 2131364650;
        public static int pencil_lock = 2131364651;
        public static int pencil_off = 2131364652;
        public static int pentagon = 2131364653;
        public static int pentagon_outline = 2131364654;
        public static int percent = 2131364655;
        public static int percent_num = 2131364656;
        public static int periodic_table = 2131364657;
        public static int periodic_table_co2 = 2131364658;
        public static int periscope = 2131364659;
        public static int pharmacy = 2131364660;
        public static int phone = 2131364661;
        public static int phone_bluetooth = 2131364662;
        public static int phone_classic = 2131364663;
        public static int phone_forward = 2131364664;
        public static int phone_hangup = 2131364665;
        public static int phone_in_talk = 2131364666;
        public static int phone_incoming = 2131364667;
        public static int phone_locked = 2131364668;
        public static int phone_log = 2131364669;
        public static int phone_minus = 2131364670;
        public static int phone_missed = 2131364671;
        public static int phone_outgoing = 2131364672;
        public static int phone_paused = 2131364673;
        public static int phone_plus = 2131364674;
        public static int phone_return = 2131364675;
        public static int phone_rotate_landscape = 2131364676;
        public static int phone_rotate_portrait = 2131364677;
        public static int phone_settings = 2131364678;
        public static int phone_voip = 2131364679;
        public static int photo_date = 2131364681;
        public static int pi = 2131364682;
        public static int pi_box = 2131364683;

        public static int piano = 2131364684;

        public static int pickaxe = 2131364685;

        public static int pier = 2131364686;

        public static int pier_crane = 2131364687;

        public static int pig = 2131364688;

        public static int pill = 2131364689;

        public static int pillar = 2131364690;

        public static int pin = 2131364691;

        public static int pin_off = 2131364692;

        public static int pin_off_outline = 2131364693;

        public static int pin_outline = 2131364694;

        public static int pine_tree = 2131364695;

        public static int pine_tree_box = 2131364696;

        public static int pinterest = 2131364697;

        public static int pinterest_box = 2131364698;

        public static int pipe = 2131364699;

        public static int pipe_disconnected = 2131364700;

        public static int pipe_leak = 2131364701;

        public static int pistol = 2131364702;

        public static int piston = 2131364703;

        public static int pizza = 2131364704;

        public static int plane_shield = 2131364706;

        public static int play = 2131364707;

        public static int playModeIv = 2131364708;

        public static int playPauseIv = 2131364709;

        public static int playQueueIv = 2131364710;

        public static int play_box_outline = 2131364711;

        public static int play_circle = 2131364712;

        public static int play_circle_outline = 2131364713;

        public static int play_loading = 2131364714;

        public static int play_network = 2131364715;

        public static int play_not_true = 2131364716;

        public static int play_pause = 2131364717;

        public static int play_protected_content = 2131364718;

        public static int play_speed = 2131364719;

        public static int playing = 2131364721;

        public static int playingBgIv = 2131364722;

        public static int playlistAddIv = 2131364723;

        public static int playlist_check = 2131364724;

        public static int playlist_edit = 2131364725;

        public static int playlist_minus = 2131364726;

        public static int playlist_play = 2131364727;

        public static int playlist_plus = 2131364728;

        public static int playlist_remove = 2131364729;

        public static int playstation = 2131364730;

        public static int playtimes = 2131364731;

        public static int plex = 2131364732;

        public static int plus = 2131364733;

        public static int plus_box = 2131364734;

        public static int plus_box_outline = 2131364735;

        public static int plus_circle = 2131364736;

        public static int plus_circle_multiple_outline = 2131364737;

        public static int plus_circle_outline = 2131364738;

        public static int plus_network = 2131364739;

        public static int plus_one = 2131364740;

        public static int plus_outline = 2131364741;

        public static int pocket = 2131364742;

        public static int pokeball = 2131364743;

        public static int poker_chip = 2131364744;

        public static int polaroid = 2131364745;

        public static int poll = 2131364746;

        public static int poll_box = 2131364747;

        public static int polymer = 2131364748;

        public static int pool = 2131364749;

        public static int pop_img = 2131364751;

        public static int pop_lay = 2131364752;

        public static int pop_link = 2131364753;

        public static int pop_text = 2131364754;

        public static int popcorn = 2131364755;

        public static int popupText = 2131364756;

        public static int posId = 2131364757;

        public static int posIdContainer = 2131364758;

        public static int position_slider = 2131364761;

        public static int position_slider_label = 2131364762;

        public static int position_time = 2131364763;

        public static int positive = 2131364764;

        public static int post_circle_lay = 2131364766;

        public static int post_detail_nested_scroll = 2131364767;

        public static int pot = 2131364768;

        public static int pot_mix = 2131364769;

        public static int pound = 2131364770;

        public static int pound_box = 2131364771;

        public static int power = 2131364772;

        public static int power_cycle = 2131364773;

        public static int power_off = 2131364774;

        public static int power_on = 2131364775;

        public static int power_plug = 2131364776;

        public static int power_plug_off = 2131364777;

        public static int power_settings = 2131364778;

        public static int power_sleep = 2131364779;

        public static int power_socket = 2131364780;

        public static int power_socket_au = 2131364781;

        public static int power_socket_eu = 2131364782;

        public static int power_socket_uk = 2131364783;

        public static int power_socket_us = 2131364784;

        public static int power_standby = 2131364785;

        public static int pr_btn = 2131364786;

        public static int pre_comic = 2131364787;

        public static int pref_des = 2131364788;

        public static int pref_forward_arrow = 2131364789;

        public static int pref_group_bottom_line = 2131364790;

        public static int pref_group_title = 2131364791;

        public static int pref_group_title_stub = 2131364792;

        public static int pref_group_top_line = 2131364793;

        public static int pref_head_img = 2131364794;

        public static int pref_switch = 2131364795;

        public static int pref_title = 2131364796;

        public static int pref_value = 2131364797;

        public static int preference_description = 2131364798;

        public static int preference_options = 2131364799;

        public static int preferences = 2131364800;

        public static int preferences_layout = 2131364801;

        public static int preload_view = 2131364802;

        public static int prescription = 2131364803;

        public static int presentation = 2131364804;

        public static int presentation_play = 2131364805;

        public static int printer = 2131364809;

        public static int printer_3d = 2131364810;

        public static int printer_alert = 2131364811;

        public static int printer_settings = 2131364812;

        public static int priority_high = 2131364813;

        public static int priority_low = 2131364814;

        public static int professional_hexagon = 2131364815;

        public static int progress = 2131364816;

        public static int progressBar = 2131364817;

        public static int progressSb = 2131364818;

        public static int progress_bar = 2131364820;

        public static int progress_tv = 2131364825;

        public static int projector = 2131364827;

        public static int projector_screen = 2131364828;

        public static int publish = 2131364846;

        public static int publish_circle_btn_lay = 2131364847;

        public static int publish_circle_edit = 2131364848;

        public static int publish_circle_grid = 2131364849;

        public static int publish_food_btn_lay = 2131364850;

        public static int publish_news_btn_lay = 2131364851;

        public static int publish_notice_btn_lay = 2131364852;

        public static int publish_sync_album = 2131364853;

        public static int publish_sync_album_layout = 2131364854;

        public static int publish_tag = 2131364855;

        public static int publish_tag_layout = 2131364856;

        public static int publish_tag_tv = 2131364857;

        public static int pulse = 2131364858;

        public static int push_rb_1 = 2131364859;

        public static int push_rb_2 = 2131364860;

        public static int push_rb_3 = 2131364861;

        public static int push_rg = 2131364862;

        public static int puzzle = 2131364863;

        public static int pv_comic = 2131364864;

        public static int pv_text = 2131364865;

        public static int qq = 2131364866;

        public static int qq_wrap = 2131364867;

        public static int qqchat = 2131364868;

        public static int qrcode = 2131364869;

        public static int qrcode_edit = 2131364870;

        public static int qrcode_scan = 2131364871;

        public static int quadcopter = 2131364872;

        public static int quality_high = 2131364873;

        public static int quicktime = 2131364874;

        public static int rabbit = 2131364875;

        public static int radar = 2131364876;

        public static int radiator = 2131364878;

        public static int radio = 2131364879;

        public static int radio_handheld = 2131364880;

        public static int radio_tower = 2131364881;

        public static int radioactive = 2131364882;

        public static int radiobox_blank = 2131364883;

        public static int radiobox_marked = 2131364884;

        public static int raspberrypi = 2131364885;

        public static int ray_end = 2131364887;

        public static int ray_end_arrow = 2131364888;

        public static int ray_start = 2131364889;

        public static int ray_start_arrow = 2131364890;

        public static int ray_start_end = 2131364891;

        public static int ray_vertex = 2131364892;

        public static int react = 2131364893;

        public static int read = 2131364894;

        public static int read_bible = 2131364895;

        public static int read_direct = 2131364896;

        public static int read_no = 2131364897;

        public static int read_select = 2131364898;

        public static int receipt = 2131364899;

        public static int recentLayout = 2131364904;

        public static int recommend_switch = 2131364905;

        public static int recomment_video = 2131364906;

        public static int record = 2131364907;

        public static int record_controller = 2131364908;

        public static int record_layout = 2131364909;

        public static int record_preview = 2131364910;

        public static int record_progress = 2131364911;

        public static int record_rec = 2131364912;

        public static int record_time_text = 2131364913;

        public static int recycle = 2131364917;

        public static int recycle_view = 2131364918;

        public static int recyclerView = 2131364920;

        public static int recyclerview_parent = 2131364924;

        public static int reddit = 2131364925;

        public static int redo = 2131364926;

        public static int redo_variant = 2131364927;

        public static int refresh = 2131364928;

        public static int refreshLayout = 2131364929;

        public static int refresh_container = 2131364930;

        public static int regex = 2131364931;

        public static int registerpost = 2131364932;

        public static int rel1 = 2131364933;

        public static int rel2 = 2131364934;

        public static int relationship = 2131364935;

        public static int relationship_attention = 2131364936;

        public static int relationship_fans = 2131364937;

        public static int relative_scale = 2131364938;

        public static int reload = 2131364939;

        public static int remen_img = 2131364940;

        public static int remen_summary = 2131364941;

        public static int remen_title = 2131364942;

        public static int remind = 2131364943;

        public static int reminder = 2131364944;

        public static int remote = 2131364945;

        public static int remote_desktop = 2131364946;

        public static int remove_ad = 2131364947;

        public static int rename_box = 2131364948;

        public static int reorder_horizontal = 2131364949;

        public static int reorder_vertical = 2131364950;

        public static int repeat = 2131364951;

        public static int repeat_off = 2131364953;

        public static int repeat_once = 2131364954;

        public static int replay = 2131364955;

        public static int reply = 2131364956;

        public static int reply_all = 2131364957;

        public static int report = 2131364958;

        public static int reproduction = 2131364960;

        public static int republish_circle_btn = 2131364961;

        public static int request_result_lay = 2131364962;

        public static int request_token = 2131364963;

        public static int resize_bottom_right = 2131364964;

        public static int responsive = 2131364965;

        public static int restart = 2131364966;

        public static int restore = 2131364967;

        public static int rewind = 2131364971;

        public static int rewind_outline = 2131364972;

        public static int rhombus = 2131364973;

        public static int rhombus_outline = 2131364974;

        public static int ribbon = 2131364975;

        public static int rice = 2131364976;

        public static int right = 2131364977;

        public static int rightButton = 2131364978;

        public static int right_button = 2131364980;

        public static int right_wrap = 2131364986;

        public static int ring = 2131364987;

        public static int rlContent = 2131364989;

        public static int rlTemplate1 = 2131364990;

        public static int rl_all_file = 2131364991;

        public static int rl_back = 2131364992;

        public static int rl_bottom = 2131364993;

        public static int rl_container = 2131364994;

        public static int rl_fullscreen_controller = 2131364995;

        public static int rl_fullscreen_header = 2131364996;

        public static int rl_header_bar = 2131364997;

        public static int rl_index = 2131364998;

        public static int rl_layout = 2131364999;

        public static int rl_menu = 2131365000;

        public static int rl_normal = 2131365001;

        public static int rl_normal_file = 2131365002;

        public static int rl_normalscreen_header = 2131365003;

        public static int rl_status = 2131365004;

        public static int rl_succ_bg = 2131365005;

        public static int rl_switch_model = 2131365006;

        public static int rl_switch_night = 2131365007;

        public static int rl_switch_small = 2131365008;

        public static int rl_top = 2131365010;

        public static int road = 2131365011;

        public static int road_variant = 2131365012;

        public static int robot = 2131365013;

        public static int robot_vacuum = 2131365014;

        public static int robot_vacuum_variant = 2131365015;

        public static int rocket = 2131365016;

        public static int room_service = 2131365017;

        public static int rotate_3d = 2131365021;

        public static int rotate_left = 2131365022;

        public static int rotate_left_variant = 2131365023;

        public static int rotate_right = 2131365024;

        public static int rotate_right_variant = 2131365025;

        public static int round = 2131365027;

        public static int rounded_corner = 2131365030;

        public static int router_wireless = 2131365031;

        public static int routes = 2131365032;

        public static int rowing = 2131365036;

        public static int rss = 2131365037;

        public static int rss_box = 2131365038;

        public static int ruler = 2131365039;

        public static int run = 2131365040;

        public static int run_fast = 2131365041;

        public static int rv_chapters = 2131365042;

        public static int rv_index = 2131365044;

        public static int rv_list = 2131365045;

        public static int sale = 2131365054;

        public static int salesforce = 2131365055;

        public static int san_nong = 2131365056;

        public static int san_nong_ry = 2131365057;

        public static int san_nong_wrap = 2131365058;

        public static int sass = 2131365059;

        public static int satellite = 2131365060;

        public static int satellite_uplink = 2131365061;

        public static int satellite_variant = 2131365062;

        public static int sausage = 2131365063;

        public static int saxophone = 2131365067;

        public static int sb_color = 2131365068;

        public static int sb_size = 2131365069;

        public static int scale = 2131365070;

        public static int scale_balance = 2131365071;

        public static int scale_bathroom = 2131365072;

        public static int scanner = 2131365074;

        public static int scanner_off = 2131365075;

        public static int school = 2131365076;

        public static int screen_rotation = 2131365078;

        public static int screen_rotation_lock = 2131365079;

        public static int screwdriver = 2131365080;

        public static int script = 2131365081;

        public static int scrollView = 2131365085;

        public static int sd = 2131365087;

        public static int seal = 2131365088;

        public static int search = 2131365089;

        public static int searchLyricIv = 2131365090;

        public static int searchMsg = 2131365091;

        public static int searchView = 2131365092;

        public static int search_device_wrap = 2131365097;

        public static int search_summary = 2131365103;

        public static int search_text = 2131365104;

        public static int search_web = 2131365106;

        public static int seat_flat = 2131365107;

        public static int seat_flat_angled = 2131365108;

        public static int seat_individual_suite = 2131365109;

        public static int seat_legroom_extra = 2131365110;

        public static int seat_legroom_normal = 2131365111;

        public static int seat_legroom_reduced = 2131365112;

        public static int seat_recline_extra = 2131365113;

        public static int seat_recline_normal = 2131365114;

        public static int secondCategoryCoverImg = 2131365115;

        public static int secondCategoryName = 2131365116;

        public static int security = 2131365117;

        public static int security_account = 2131365118;

        public static int security_home = 2131365119;

        public static int security_network = 2131365120;

        public static int select = 2131365125;

        public static int select_all = 2131365126;

        public static int select_inverse = 2131365129;

        public static int select_off = 2131365130;

        public static int select_tag_top_lay = 2131365131;

        public static int selection = 2131365133;

        public static int selection_off = 2131365134;

        public static int send = 2131365136;

        public static int send_btn = 2131365137;

        public static int send_danmaku = 2131365138;

        public static int send_secure = 2131365139;

        public static int serial_port = 2131365140;

        public static int server = 2131365141;

        public static int server_minus = 2131365144;

        public static int server_network = 2131365145;

        public static int server_network_off = 2131365146;

        public static int server_off = 2131365147;

        public static int server_plus = 2131365148;

        public static int server_remove = 2131365149;

        public static int server_security = 2131365150;

        public static int set_all = 2131365151;

        public static int set_center = 2131365152;

        public static int set_center_right = 2131365153;

        public static int set_left = 2131365154;

        public static int set_left_center = 2131365155;

        public static int set_left_right = 2131365156;

        public static int set_none = 2131365157;

        public static int set_right = 2131365158;

        public static int settings = 2131365159;

        public static int settings_box = 2131365160;

        public static int settings_outline = 2131365161;

        public static int shang = 2131365162;

        public static int shape = 2131365163;

        public static int shape_circle_plus = 2131365164;

        public static int shape_outline = 2131365165;

        public static int shape_plus = 2131365166;

        public static int shape_polygon_plus = 2131365167;

        public static int shape_rectangle_plus = 2131365168;

        public static int shape_square_plus = 2131365169;

        public static int share = 2131365170;

        public static int shareIv = 2131365171;

        public static int share_album = 2131365172;

        public static int share_outline = 2131365173;

        public static int share_to_quanzi = 2131365174;

        public static int share_variant = 2131365175;

        public static int share_wrap = 2131365176;

        public static int shelf_empty = 2131365179;

        public static int shield = 2131365180;

        public static int shield_half_full = 2131365181;

        public static int shield_outline = 2131365182;

        public static int ship_wheel = 2131365183;

        public static int shopping = 2131365184;

        public static int shopping_music = 2131365185;

        public static int shovel = 2131365187;

        public static int shovel_off = 2131365188;

        public static int showIADFullScreen = 2131365191;

        public static int show_bottomsheet_button = 2131365193;

        public static int showpop = 2131365194;

        public static int shredder = 2131365195;

        public static int shuffle = 2131365196;

        public static int shuffle_disabled = 2131365197;

        public static int shuffle_variant = 2131365198;

        public static int sigma = 2131365199;

        public static int sigma_lower = 2131365200;

        public static int sign_caution = 2131365201;

        public static int sign_direction = 2131365202;

        public static int sign_text = 2131365203;

        public static int signal = 2131365204;

        public static int signal_2g = 2131365205;

        public static int signal_3g = 2131365206;

        public static int signal_4g = 2131365207;

        public static int signal_cellular_1 = 2131365208;

        public static int signal_cellular_2 = 2131365209;

        public static int signal_cellular_3 = 2131365210;

        public static int signal_cellular_outline = 2131365211;

        public static int signal_hspa = 2131365212;

        public static int signal_hspa_plus = 2131365213;

        public static int signal_off = 2131365214;

        public static int signal_variant = 2131365215;

        public static int signature = 2131365216;

        public static int silverware = 2131365217;

        public static int silverware_fork = 2131365218;

        public static int silverware_spoon = 2131365219;

        public static int silverware_variant = 2131365220;

        public static int sim = 2131365221;

        public static int sim_alert = 2131365222;

        public static int sim_off = 2131365223;

        public static int simple_title = 2131365224;

        public static int sitemap = 2131365226;

        public static int skip_backward = 2131365228;

        public static int skip_forward = 2131365229;

        public static int skip_next = 2131365230;

        public static int skip_next_circle = 2131365231;

        public static int skip_next_circle_outline = 2131365232;

        public static int skip_previous = 2131365233;

        public static int skip_previous_circle = 2131365234;

        public static int skip_previous_circle_outline = 2131365235;

        public static int skip_view = 2131365236;

        public static int skull = 2131365238;

        public static int skype = 2131365239;

        public static int skype_business = 2131365240;

        public static int slack = 2131365241;

        public static int slackware = 2131365242;

        public static int sleep = 2131365243;

        public static int sleep_off = 2131365244;

        public static int small_bg = 2131365246;

        public static int small_close = 2131365247;

        public static int small_window_layout = 2131365249;

        public static int smoke_detector = 2131365250;

        public static int smoking = 2131365251;

        public static int smoking_off = 2131365252;

        public static int sms_share_wrap = 2131365253;

        public static int snap_switch = 2131365258;

        public static int snapchat = 2131365259;

        public static int snowflake = 2131365260;

        public static int snowman = 2131365261;

        public static int soccer = 2131365262;

        public static int soccer_field = 2131365263;

        public static int sofa = 2131365266;

        public static int solid = 2131365268;

        public static int songCommentTv = 2131365269;

        public static int songMore = 2131365270;

        public static int sort = 2131365271;

        public static int sort_alphabetical = 2131365272;

        public static int sort_ascending = 2131365273;

        public static int sort_descending = 2131365274;

        public static int sort_numeric = 2131365275;

        public static int sort_variant = 2131365276;

        public static int soundcloud = 2131365277;

        public static int source_branch = 2131365278;

        public static int source_commit = 2131365279;

        public static int source_commit_end = 2131365280;

        public static int source_commit_end_local = 2131365281;

        public static int source_commit_local = 2131365282;

        public static int source_commit_next_local = 2131365283;

        public static int source_commit_start = 2131365284;

        public static int source_commit_start_next_local = 2131365285;

        public static int source_fork = 2131365286;

        public static int source_merge = 2131365287;

        public static int source_pull = 2131365288;

        public static int soy_sauce = 2131365290;

        public static int sp = 2131365291;

        public static int speaker = 2131365296;

        public static int speaker_off = 2131365297;

        public static int speaker_wireless = 2131365298;

        public static int speedometer = 2131365300;

        public static int spellcheck = 2131365301;

        public static int splash_container = 2131365304;

        public static int splash_holder = 2131365305;

        public static int splash_load_ad_close = 2131365306;

        public static int splash_load_ad_display = 2131365307;

        public static int splash_load_ad_only = 2131365308;

        public static int splash_load_ad_refresh = 2131365309;

        public static int splash_load_ad_status = 2131365310;

        public static int splash_main = 2131365311;

        public static int spotify = 2131365314;

        public static int spotlight = 2131365315;

        public static int spotlight_beam = 2131365316;

        public static int spray = 2131365317;

        public static int square = 2131365321;

        public static int square_edit_outline = 2131365322;

        public static int square_inc = 2131365323;

        public static int square_inc_cash = 2131365324;

        public static int square_outline = 2131365325;

        public static int square_root = 2131365326;

        public static int ssh = 2131365336;

        public static int stack_exchange = 2131365337;

        public static int stack_overflow = 2131365338;

        public static int stadium = 2131365339;

        public static int stairs = 2131365340;

        public static int standard_definition = 2131365342;

        public static int star = 2131365343;

        public static int star_circle = 2131365344;

        public static int star_half = 2131365345;

        public static int star_off = 2131365346;

        public static int star_outline = 2131365347;

        public static int start = 2131365348;

        public static int start_align = 2131365353;

        public static int start_cast = 2131365354;

        public static int start_search = 2131365356;

        public static int status = 2131365364;

        public static int steam = 2131365367;

        public static int steam_box = 2131365368;

        public static int steering = 2131365369;

        public static int steering_off = 2131365370;

        public static int step_backward = 2131365371;

        public static int step_backward_2 = 2131365372;

        public static int step_forward = 2131365373;

        public static int step_forward_2 = 2131365374;

        public static int stethoscope = 2131365375;

        public static int sticker = 2131365376;

        public static int sticker_emoji = 2131365377;

        public static int stocking = 2131365378;

        public static int stop = 2131365379;

        public static int stop_circle = 2131365381;

        public static int stop_circle_outline = 2131365382;

        public static int store = 2131365383;

        public static int store_24_hour = 2131365384;

        public static int stove = 2131365385;

        public static int subTitleTv = 2131365388;

        public static int sub_title_text = 2131365389;

        public static int sub_title_view = 2131365390;
        public static int subdirectory_arrow_left = 2131365391;
        public static int subdirectory_arrow_right = 2131365392;
        public static int submit = 2131365394;
        public static int submit_button = 2131365396;
        public static int subway = 2131365398;
        public static int subway_variant = 2131365399;
        public static int success = 2131365400;
        public static int summary = 2131365403;
        public static int summit = 2131365404;
        public static int sunglasses = 2131365405;
        public static int superAdminWrap = 2131365406;
        public static int surface_container = 2131365409;
        public static int surround_sound = 2131365411;
        public static int surround_sound_2_0 = 2131365412;
        public static int surround_sound_3_1 = 2131365413;
        public static int surround_sound_5_1 = 2131365414;
        public static int surround_sound_7_1 = 2131365415;
        public static int sv_comic = 2131365416;
        public static int svg = 2131365417;
        public static int swap_horizontal = 2131365418;
        public static int swap_horizontal_variant = 2131365419;
        public static int swap_vertical = 2131365420;
        public static int swap_vertical_variant = 2131365421;
        public static int swim = 2131365423;
        public static int switch_icon = 2131365427;
        public static int sword = 2131365428;
        public static int sword_cross = 2131365429;
        public static int sync = 2131365430;
        public static int sync_alert = 2131365431;
        public static int sync_off = 2131365432;
        public static int sync_type_title = 2131365433;
        public static int tab = 2131365434;
        public static int tab_plus = 2131365437;
        public static int tab_unselected = 2131365438;
        public static int table = 2131365439;
        public static int table_column = 2131365440;
        public static int table_column_plus_after = 2131365441;
        public static int table_column_plus_before = 2131365442;
        public static int table_column_remove = 2131365443;
        public static int table_column_width = 2131365444;
        public static int table_edit = 2131365445;
        public static int table_large = 2131365446;
        public static int table_of_contents = 2131365447;
        public static int table_row = 2131365448;
        public static int table_row_height = 2131365449;
        public static int table_row_plus_after = 2131365450;
        public static int table_row_plus_before = 2131365451;
        public static int table_row_remove = 2131365452;
        public static int table_search = 2131365453;
        public static int table_settings = 2131365454;
        public static int tablet = 2131365455;
        public static int tablet_android = 2131365456;
        public static int tablet_ipad = 2131365457;
        public static int taco = 2131365460;
        public static int tag = 2131365461;
        public static int tag_faces = 2131365466;
        public static int tag_heart = 2131365467;
        public static int tag_minus = 2131365468;
        public static int tag_multiple = 2131365469;
        public static int tag_outline = 2131365473;
        public static int tag_plus = 2131365474;
        public static int tag_remove = 2131365475;
        public static int tag_text_outline = 2131365478;
        public static int tag_type_title = 2131365480;
        public static int tag_type_title_zhushi = 2131365481;
        public static int tag_type_un_select = 2131365482;
        public static int target = 2131365486;
        public static int task_action_btn_del = 2131365487;
        public static int task_name_tv = 2131365488;
        public static int task_pb = 2131365489;
        public static int task_status_img = 2131365490;
        public static int task_status_tv = 2131365491;
        public static int taxi = 2131365492;
        public static int teach = 2131365493;
        public static int teamviewer = 2131365494;
        public static int tel = 2131365495;
        public static int tel_content = 2131365496;
        public static int tel_wrap = 2131365497;
        public static int telegram = 2131365498;
        public static int television = 2131365499;
        public static int television_box = 2131365500;
        public static int television_classic = 2131365501;
        public static int television_classic_off = 2131365502;
        public static int television_guide = 2131365503;
        public static int television_off = 2131365504;
        public static int temperature_celsius = 2131365505;
        public static int temperature_fahrenheit = 2131365506;
        public static int temperature_kelvin = 2131365507;
        public static int tennis = 2131365508;
        public static int tent = 2131365509;
        public static int terrain = 2131365510;
        public static int test_tube = 2131365511;
        public static int test_tube_empty = 2131365512;
        public static int test_tube_off = 2131365513;
        public static int text = 2131365514;
        public static int textView = 2131365522;
        public static int text_content = 2131365523;
        public static int text_pause = 2131365528;
        public static int text_play = 2131365529;
        public static int text_shadow = 2131365530;
        public static int text_to_speech = 2131365531;
        public static int text_to_speech_off = 2131365532;
        public static int textbox = 2131365536;
        public static int textbox_password = 2131365537;
        public static int texture = 2131365544;
        public static int theater = 2131365546;
        public static int theme_feature_corner_family = 2131365547;
        public static int theme_feature_corner_size = 2131365548;
        public static int theme_light_dark = 2131365549;
        public static int thermometer = 2131365550;
        public static int thermometer_lines = 2131365551;
        public static int thermostat = 2131365552;
        public static int thermostat_box = 2131365553;
        public static int thought_bubble = 2131365554;
        public static int thought_bubble_outline = 2131365555;
        public static int three_sdk_share_info = 2131365556;
        public static int thumb = 2131365557;
        public static int thumb_down = 2131365558;
        public static int thumb_down_outline = 2131365559;
        public static int thumb_up = 2131365560;
        public static int thumb_up_outline = 2131365561;
        public static int thumbs_up_down = 2131365562;
        public static int ticket = 2131365563;
        public static int ticket_account = 2131365564;
        public static int ticket_confirmation = 2131365565;
        public static int ticket_outline = 2131365566;
        public static int ticket_percent = 2131365567;
        public static int tie = 2131365568;
        public static int tilde = 2131365569;
        public static int time = 2131365570;
        public static int timelapse = 2131365572;
        public static int timer = 2131365573;
        public static int timer_10 = 2131365574;
        public static int timer_3 = 2131365575;
        public static int timer_off = 2131365576;
        public static int timer_sand = 2131365577;
        public static int timer_sand_empty = 2131365578;
        public static int timer_sand_full = 2131365579;
        public static int timetable = 2131365580;
        public static int title = 2131365581;
        public static int title_back = 2131365584;
        public static int title_edit = 2131365587;
        public static int title_img = 2131365588;
        public static int title_layout = 2131365589;
        public static int title_left = 2131365590;
        public static int title_left_back = 2131365591;
        public static int title_linear = 2131365592;
        public static int title_right = 2131365593;
        public static int title_text = 2131365595;
        public static int title_wrap = 2131365597;
        public static int toggle_switch = 2131365603;
        public static int toggle_switch_off = 2131365604;
        public static int toogle_danmaku = 2131365605;
        public static int toolbar = 2131365606;
        public static int toolbar_avatar = 2131365607;
        public static int toolbar_layout = 2131365608;
        public static int tooltip = 2131365610;
        public static int tooltip_edit = 2131365612;
        public static int tooltip_image = 2131365613;
        public static int tooltip_outline = 2131365614;
        public static int tooltip_outline_plus = 2131365615;
        public static int tooltip_text = 2131365616;
        public static int tooth = 2131365617;
        public static int tooth_outline = 2131365618;
        public static int topContainer = 2131365620;
        public static int topRecyclerView = 2131365622;
        public static int top_menu = 2131365626;
        public static int top_septal_line = 2131365627;
        public static int top_title = 2131365629;
        public static int tor = 2131365631;
        public static int total = 2131365632;
        public static int totalKb = 2131365633;
        public static int total_num = 2131365634;
        public static int tower_beach = 2131365636;
        public static int tower_fire = 2131365637;
        public static int towing = 2131365638;
        public static int track_light = 2131365640;
        public static int trackpad = 2131365641;
        public static int trackpad_lock = 2131365642;
        public static int tractor = 2131365643;
        public static int traffic_light = 2131365644;
        public static int train = 2131365645;
        public static int train_variant = 2131365646;
        public static int tram = 2131365647;
        public static int transcribe = 2131365648;
        public static int transcribe_close = 2131365649;
        public static int transfer = 2131365650;
        public static int transit_transfer = 2131365651;
        public static int transition = 2131365652;
        public static int transition_masked = 2131365657;
        public static int translate = 2131365661;
        public static int treasure_chest = 2131365662;
        public static int tree = 2131365663;
        public static int trello = 2131365664;
        public static int trending_down = 2131365665;
        public static int trending_neutral = 2131365666;
        public static int trending_up = 2131365667;
        public static int triangle = 2131365668;
        public static int triangle_outline = 2131365669;
        public static int trophy = 2131365670;
        public static int trophy_award = 2131365671;
        public static int trophy_outline = 2131365672;
        public static int trophy_variant = 2131365673;
        public static int trophy_variant_outline = 2131365674;
        public static int truck = 2131365675;
        public static int truck_delivery = 2131365676;
        public static int truck_fast = 2131365677;
        public static int truck_trailer = 2131365678;
        public static int tshirt_crew = 2131365679;
        public static int tshirt_v = 2131365680;
        public static int ttsLoading = 2131365681;
        public static int tumble_dryer = 2131365682;
        public static int tumblr = 2131365683;
        public static int tumblr_box = 2131365684;
        public static int tumblr_reblog = 2131365685;
        public static int tune = 2131365686;
        public static int tune_vertical = 2131365687;
        public static int tvClose = 2131365690;
        public static int tvOpenMain = 2131365691;
        public static int tvOpenMainPause = 2131365692;
        public static int tv_action_login = 2131365694;
        public static int tv_author = 2131365697;
        public static int tv_author_tag = 2131365698;
        public static int tv_back = 2131365699;
        public static int tv_bfb = 2131365700;
        public static int tv_collect = 2131365702;
        public static int tv_collects = 2131365703;
        public static int tv_confirm = 2131365704;
        public static int tv_describe = 2131365711;
        public static int tv_detail = 2131365712;
        public static int tv_icon = 2131365715;
        public static int tv_index_title = 2131365716;
        public static int tv_is_finish = 2131365717;
        public static int tv_login_flag = 2131365718;
        public static int tv_login_hint = 2131365719;
        public static int tv_name = 2131365721;
        public static int tv_note = 2131365722;
        public static int tv_order = 2131365723;
        public static int tv_point = 2131365725;
        public static int tv_popularity = 2131365727;
        public static int tv_privacy_tips = 2131365728;
        public static int tv_quality = 2131365730;
        public static int tv_secont_title = 2131365732;
        public static int tv_size = 2131365734;
        public static int tv_sound_effect = 2131365735;
        public static int tv_source = 2131365736;
        public static int tv_status = 2131365737;
        public static int tv_switch_title = 2131365738;
        public static int tv_tab = 2131365739;
        public static int tv_temp = 2131365740;
        public static int tv_title = 2131368824;
        public static int tv_top_title = 2131368825;
        public static int tv_update = 2131368827;
        public static int tv_word_count = 2131368828;
        public static int twitch = 2131368829;
        public static int twitter = 2131368830;
        public static int twitter_box = 2131368831;
        public static int twitter_circle = 2131368832;
        public static int twitter_retweet = 2131368833;
        public static int txtName = 2131368834;
        public static int uber = 2131368835;
        public static int ubuntu = 2131368836;
        public static int ultra_high_definition = 2131368841;
        public static int umbraco = 2131368851;
        public static int umbrella = 2131368852;
        public static int umbrella_outline = 2131368853;
        public static int unLike = 2131368871;
        public static int uncollect = 2131368873;
        public static int uncontained_carousel_recycler_view = 2131368874;
        public static int uncontained_desc_text_view = 2131368875;
        public static int uncontained_title_text_view = 2131368876;
        public static int undo = 2131368877;
        public static int undo_variant = 2131368878;
        public static int unfold_less_horizontal = 2131368879;
        public static int unfold_less_vertical = 2131368880;
        public static int unfold_more_horizontal = 2131368881;
        public static int unfold_more_vertical = 2131368882;
        public static int ungroup = 2131368883;
        public static int unity = 2131368885;
        public static int unlogin = 2131368887;
        public static int untappd = 2131368888;
        public static int update = 2131368890;
        public static int upload = 2131368891;
        public static int upload_multiple = 2131368893;
        public static int upload_network = 2131368894;
        public static int upush_notification1 = 2131368895;
        public static int upush_notification2 = 2131368896;
        public static int usb = 2131368907;
        public static int used_memory = 2131368909;
        public static int user_per = 2131368910;
        public static int user_pri = 2131368911;
        public static int v_index = 2131368913;
        public static int v_night = 2131368914;
        public static int value = 2131368915;
        public static int van_passenger = 2131368916;
        public static int van_utility = 2131368917;
        public static int vanish = 2131368918;
        public static int vector_arrange_above = 2131368919;
        public static int vector_arrange_below = 2131368920;
        public static int vector_circle = 2131368921;
        public static int vector_circle_variant = 2131368922;
        public static int vector_combine = 2131368923;
        public static int vector_curve = 2131368924;
        public static int vector_difference = 2131368925;
        public static int vector_difference_ab = 2131368926;
        public static int vector_difference_ba = 2131368927;
        public static int vector_ellipse = 2131368928;
        public static int vector_intersection = 2131368929;
        public static int vector_line = 2131368930;
        public static int vector_point = 2131368931;
        public static int vector_polygon = 2131368932;
        public static int vector_polyline = 2131368933;
        public static int vector_radius = 2131368934;
        public static int vector_rectangle = 2131368935;
        public static int vector_selection = 2131368936;
        public static int vector_square = 2131368937;
        public static int vector_triangle = 2131368938;
        public static int vector_union = 2131368939;
        public static int venmo = 2131368940;
        public static int verified = 2131368941;
        public static int vertical = 2131368947;
        public static int vibrate = 2131368949;
        public static int video = 2131368950;
        public static int video_3d = 2131368951;
        public static int video_4k_box = 2131368952;
        public static int video_account = 2131368953;
        public static int video_controller = 2131368954;
        public static int video_history = 2131368956;
        public static int video_image = 2131368957;
        public static int video_input_antenna = 2131368958;
        public static int video_input_component = 2131368959;
        public static int video_input_hdmi = 2131368960;
        public static int video_input_svideo = 2131368961;
        public static int video_off = 2131368963;
        public static int video_stabilization = 2131368964;
        public static int video_switch = 2131368965;
        public static int video_wrap = 2131368966;
        public static int view = 2131368968;
        public static int viewPager = 2131368970;
        public static int view_agenda = 2131368971;
        public static int view_array = 2131368972;
        public static int view_carousel = 2131368973;
        public static int view_column = 2131368974;
        public static int view_dashboard = 2131368976;
        public static int view_dashboard_variant = 2131368977;
        public static int view_day = 2131368978;
        public static int view_grid = 2131368979;
        public static int view_headline = 2131368980;
        public static int view_holder = 2131368981;
        public static int view_list = 2131368982;
        public static int view_module = 2131368983;
        public static int view_parallel = 2131368986;
        public static int view_quilt = 2131368987;
        public static int view_sequential = 2131368988;
        public static int view_stream = 2131368989;
        public static int view_week = 2131368995;
        public static int vimeo = 2131368996;
        public static int violin = 2131368997;
        public static int vip_wrap = 2131368998;
        public static int virtual_reality = 2131368999;
        public static int visible = 2131369000;
        public static int visitor = 2131369002;
        public static int visitor_total = 2131369003;
        public static int visitor_totay_today = 2131369004;
        public static int visualstudio = 2131369005;
        public static int vk = 2131369006;
        public static int vk_box = 2131369007;
        public static int vk_circle = 2131369008;
        public static int vlc = 2131369009;
        public static int voice = 2131369010;
        public static int voicemail = 2131369011;
        public static int volume_high = 2131369012;
        public static int volume_low = 2131369014;
        public static int volume_medium = 2131369015;
        public static int volume_minus = 2131369016;
        public static int volume_mute = 2131369017;
        public static int volume_off = 2131369018;
        public static int volume_plus = 2131369019;
        public static int vp_chapters = 2131369021;
        public static int vpn = 2131369022;
        public static int vuejs = 2131369023;
        public static int walk = 2131369025;
        public static int wall = 2131369026;
        public static int wall_sconce = 2131369027;
        public static int wall_sconce_flat = 2131369028;
        public static int wall_sconce_variant = 2131369029;
        public static int wallet = 2131369030;
        public static int wallet_giftcard = 2131369031;
        public static int wallet_membership = 2131369032;
        public static int wallet_travel = 2131369033;
        public static int wan = 2131369034;
        public static int wancheng = 2131369035;
        public static int washing_machine = 2131369037;
        public static int watch = 2131369038;
        public static int watch_export = 2131369039;
        public static int watch_export_variant = 2131369040;
        public static int watch_import = 2131369041;
        public static int watch_import_variant = 2131369042;
        public static int watch_variant = 2131369043;
        public static int watch_vibrate = 2131369044;
        public static int water = 2131369045;
        public static int water_off = 2131369046;
        public static int water_percent = 2131369047;
        public static int water_pump = 2131369048;
        public static int watermark = 2131369049;
        public static int waves = 2131369050;
        public static int we_login_wrap = 2131369051;
        public static int weather_cloudy = 2131369052;
        public static int weather_fog = 2131369053;
        public static int weather_hail = 2131369054;
        public static int weather_hurricane = 2131369055;
        public static int weather_lightning = 2131369056;
        public static int weather_lightning_rainy = 2131369057;
        public static int weather_night = 2131369058;
        public static int weather_partlycloudy = 2131369059;
        public static int weather_pouring = 2131369060;
        public static int weather_rainy = 2131369061;
        public static int weather_snowy = 2131369062;
        public static int weather_snowy_rainy = 2131369063;
        public static int weather_sunny = 2131369064;
        public static int weather_sunset = 2131369065;
        public static int weather_sunset_down = 2131369066;
        public static int weather_sunset_up = 2131369067;
        public static int weather_windy = 2131369068;
        public static int weather_windy_variant = 2131369069;
        public static int web = 2131369070;
        public static int webcam = 2131369072;
        public static int webhook = 2131369073;
        public static int webpack = 2131369074;
        public static int webview = 2131369075;
        public static int webview_wrap = 2131369076;
        public static int wechat = 2131369077;
        public static int week = 2131369078;
        public static int week_layout = 2131369079;
        public static int weight = 2131369080;
        public static int weight_kilogram = 2131369081;
        public static int weixin = 2131369082;
        public static int weixin_wrap = 2131369083;
        public static int whatsapp = 2131369085;
        public static int wheelchair_accessibility = 2131369086;
        public static int white_balance_auto = 2131369088;
        public static int white_balance_incandescent = 2131369089;
        public static int white_balance_iridescent = 2131369090;
        public static int white_balance_sunny = 2131369091;
        public static int widgets = 2131369094;
        public static int wifi = 2131369095;
        public static int wifi_off = 2131369096;
        public static int wifi_strength_1 = 2131369097;
        public static int wifi_strength_1_alert = 2131369098;
        public static int wifi_strength_1_lock = 2131369099;
        public static int wifi_strength_2 = 2131369100;
        public static int wifi_strength_2_alert = 2131369101;
        public static int wifi_strength_2_lock = 2131369102;
        public static int wifi_strength_3 = 2131369103;
        public static int wifi_strength_3_alert = 2131369104;
        public static int wifi_strength_3_lock = 2131369105;
        public static int wifi_strength_4 = 2131369106;
        public static int wifi_strength_4_alert = 2131369107;
        public static int wifi_strength_4_lock = 2131369108;
        public static int wifi_strength_alert_outline = 2131369109;
        public static int wifi_strength_lock_outline = 2131369110;
        public static int wifi_strength_off = 2131369111;
        public static int wifi_strength_off_outline = 2131369112;
        public static int wifi_strength_outline = 2131369113;
        public static int wii = 2131369114;
        public static int wiiu = 2131369115;
        public static int wikipedia = 2131369116;
        public static int window_close = 2131369117;
        public static int window_closed = 2131369118;
        public static int window_maximize = 2131369119;
        public static int window_minimize = 2131369120;
        public static int window_open = 2131369121;
        public static int window_restore = 2131369122;
        public static int windows = 2131369123;
        public static int wordpress = 2131369127;
        public static int worker = 2131369128;
        public static int wrap = 2131369129;
        public static int wrench = 2131369137;
        public static int write = 2131369138;
        public static int write_article = 2131369139;
        public static int wunderlist = 2131369140;
        public static int wv_webview = 2131369141;
        public static int wv_webview_02 = 2131369142;
        public static int xamarin = 2131369146;
        public static int xamarin_outline = 2131369147;
        public static int xaml = 2131369148;
        public static int xbox = 2131369149;
        public static int xbox_controller = 2131369150;
        public static int xbox_controller_battery_alert = 2131369151;
        public static int xbox_controller_battery_empty = 2131369152;
        public static int xbox_controller_battery_full = 2131369153;
        public static int xbox_controller_battery_low = 2131369154;
        public static int xbox_controller_battery_medium = 2131369155;
        public static int xbox_controller_battery_unknown = 2131369156;
        public static int xbox_controller_off = 2131369157;
        public static int xda = 2131369158;
        public static int xia = 2131369159;
        public static int xing = 2131369160;
        public static int xing_box = 2131369161;
        public static int xing_circle = 2131369162;
        public static int xiqu_name = 2131369163;
        public static int xml = 2131369164;
        public static int xmpp = 2131369165;
        public static int yammer = 2131369174;
        public static int yaoqingcode = 2131369175;
        public static int year = 2131369176;
        public static int yeast = 2131369177;
        public static int yelp = 2131369178;
        public static int yifabu = 2131369179;
        public static int yin_yang = 2131369180;
        public static int youtube = 2131369181;
        public static int youtube_creator_studio = 2131369182;
        public static int youtube_gaming = 2131369183;
        public static int youtube_tv = 2131369184;
        public static int zhezhao_heng_wrap = 2131369186;
        public static int zhezhao_shu_wrap = 2131369187;
        public static int zip_box = 2131369188;
        public static int zuopin_wrap = 2131369190;

    }

    public static final class id extends ViewIds {
    }

    public static final class ViewId extends ViewIds {
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132017163;
        public static int AppTheme_AppBarOverlay = 2132017164;
        public static int AppTheme_Divison = 2132017173;
        public static int AppTheme_Label = 2132017175;
        public static int AppTheme_Label_Discription = 2132017177;
        public static int AppTheme_Label_Layout = 2132017178;
        public static int AppTheme_Label_Title = 2132017180;
        public static int AppTheme_Label_Title_Large = 2132017181;
        public static int AppTheme_Label_Title_Small = 2132017182;
        public static int AppTheme_NoActionBar = 2132017183;
        public static int AppTheme_PopupOverlay = 2132017184;
        public static int AppTheme_Toolbar = 2132017185;
        public static int AppTheme_transparent = 2132017188;
        public static int Background_transparent = 2132017189;
        public static int BottomNavigation = 2132017467;
        public static int BottomNavigation_GroupView = 2132017468;
        public static int BottomNavigation_ItemView = 2132017469;
        public static int BottomNavigation_ItemView_Icon = 2132017470;
        public static int BottomNavigation_ItemView_Title = 2132017471;
        public static int CAppTransparentTheme = 2132017472;
        public static int CornerButton = 2132017480;
        public static int DownloadConfirmDialogFullScreen = 2132017484;
        public static int LeftRoundedButton = 2132017519;
        public static int MyDialogStyleBottom = 2132017540;
        public static int MyThemeBlue = 2132017542;
        public static int PopupWindow = 2132017564;
        public static int PrivacyThemeDialog = 2132017596;
        public static int RightRoundedButton = 2132017597;
        public static int SplashScreenTheme = 2132017678;
        public static int SquareButton = 2132017679;
        public static int ThemeOverlay_ShapeCornerSize_ExtraLarge = 2132018049;
        public static int ThemeOverlay_ShapeCornerSize_ExtraSmall = 2132018050;
        public static int ThemeOverlay_ShapeCornerSize_Full = 2132018051;
        public static int ThemeOverlay_ShapeCornerSize_Large = 2132018052;
        public static int ThemeOverlay_ShapeCornerSize_Medium = 2132018053;
        public static int ThemeOverlay_ShapeCornerSize_None = 2132018054;
        public static int ThemeOverlay_ShapeCornerSize_Small = 2132018055;
        public static int ThemeOverlay_Shapes_Cut = 2132018056;
        public static int ThemeOverlay_Shapes_Rounded = 2132018057;
        public static int TitleStyleCenter = 2132018059;
        public static int TitleStyleRight = 2132018060;
        public static int UserItem = 2132018061;
        public static int UserItemText = 2132018062;
        public static int XUpdate_Dialog = 2132018450;
        public static int XUpdate_DialogTheme = 2132018451;
        public static int XUpdate_ProgressBar_Red = 2132018452;
        public static int blackBar = 2132018456;
        public static int cardviewPrimary = 2132018457;
        public static int colorTextBlack = 2132018458;
        public static int colorTextPrimary = 2132018459;
        public static int dialog_custom = 2132018461;
        public static int dialog_loading = 2132018462;
        public static int line_style = 2132018463;
        public static int loading_dialog = 2132018464;
        public static int pop_window_bottom_anim = 2132018465;
        public static int pref_divider = 2132018466;
        public static int pref_group_text_title = 2132018467;
        public static int pref_text_forward_leader = 2132018468;
        public static int pref_text_title = 2132018469;
        public static int pref_text_value = 2132018470;
        public static int refresh_btn_style = 2132018471;
        public static int refresh_text_style = 2132018472;
        public static int whiteActionBar = 2132018485;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] CircleFlowIndicator = { 2130772005, 2130772007, 2130772008, 2130772329, 2130772367, 2130772709, 2130772866, 2130772867, 2130773380, 2130773724 };
        public static int CircleFlowIndicator_activeColor = 0;
        public static int CircleFlowIndicator_activeRadius = 1;
        public static int CircleFlowIndicator_activeType = 2;
        public static int CircleFlowIndicator_centered = 3;
        public static int CircleFlowIndicator_circleSeparation = 4;
        public static int CircleFlowIndicator_fadeOut = 5;
        public static int CircleFlowIndicator_inactiveColor = 6;
        public static int CircleFlowIndicator_inactiveType = 7;
        public static int CircleFlowIndicator_radius = 8;
        public static int CircleFlowIndicator_spacing = 9;
        public static int[] CommonTitleBar = { 2130772133, 2130772135, 2130772316, 2130772318, 2130772319, 2130772320, 2130772321, 2130772322, 2130772323, 2130772324, 2130772325, 2130772326, 2130772327, 2130772328, 2130772717, 2130773030, 2130773031, 2130773032, 2130773033, 2130773034, 2130773035, 2130773036, 2130773037, 2130773404, 2130773405, 2130773406, 2130773407, 2130773408, 2130773409, 2130773678, 2130773821, 2130773823, 2130774017, 2130774018 };
        public static int CommonTitleBar_bottomLineColor = 0;
        public static int CommonTitleBar_bottomShadowHeight = 1;
        public static int CommonTitleBar_centerCustomView = 2;
        public static int CommonTitleBar_centerSearchBg = 3;
        public static int CommonTitleBar_centerSearchEditable = 4;
        public static int CommonTitleBar_centerSearchRightType = 5;
        public static int CommonTitleBar_centerSubText = 6;
        public static int CommonTitleBar_centerSubTextColor = 7;
        public static int CommonTitleBar_centerSubTextSize = 8;
        public static int CommonTitleBar_centerText = 9;
        public static int CommonTitleBar_centerTextColor = 10;
        public static int CommonTitleBar_centerTextMarquee = 11;
        public static int CommonTitleBar_centerTextSize = 12;
        public static int CommonTitleBar_centerType = 13;
        public static int CommonTitleBar_fillStatusBar = 14;
        public static int CommonTitleBar_leftCustomView = 15;
        public static int CommonTitleBar_leftDrawable = 16;
        public static int CommonTitleBar_leftDrawablePadding = 17;
        public static int CommonTitleBar_leftImageResource = 18;
        public static int CommonTitleBar_leftText = 19;
        public static int CommonTitleBar_leftTextColor = 20;
        public static int CommonTitleBar_leftTextSize = 21;
        public static int CommonTitleBar_leftType = 22;
        public static int CommonTitleBar_rightCustomView = 23;
        public static int CommonTitleBar_rightImageResource = 24;
        public static int CommonTitleBar_rightText = 25;
        public static int CommonTitleBar_rightTextColor = 26;
        public static int CommonTitleBar_rightTextSize = 27;
        public static int CommonTitleBar_rightType = 28;
        public static int CommonTitleBar_showBottomLine = 29;
        public static int CommonTitleBar_statusBarColor = 30;
        public static int CommonTitleBar_statusBarMode = 31;
        public static int CommonTitleBar_titleBarColor = 32;
        public static int CommonTitleBar_titleBarHeight = 33;
        public static int[] IndicatorView = { 2130772881, 2130772882, 2130772883 };
        public static int IndicatorView_indicator_icon = 0;
        public static int IndicatorView_indicator_margin = 1;
        public static int IndicatorView_indicator_smooth = 2;
        public static int[] IvPref = { 2130773335, 2130773336, 2130773337, 2130773338, 2130773339, 2130773340 };
        public static int IvPref_pref_des = 0;
        public static int IvPref_pref_forwardVisibility = 1;
        public static int IvPref_pref_header = 2;
        public static int IvPref_pref_key = 3;
        public static int IvPref_pref_title = 4;
        public static int IvPref_pref_value = 5;
        public static int[] LoadingView = { 2130773062, 2130773368, 2130773413, 2130773414, 2130773415 };
        public static int LoadingView_loadding_color = 0;
        public static int LoadingView_progress_style = 1;
        public static int LoadingView_ring_radius = 2;
        public static int LoadingView_ring_style = 3;
        public static int LoadingView_ring_width = 4;
        public static int[] LyricView = { 2130772708, 2130772798, 2130772799, 2130772801, 2130773044, 2130773091, 2130773092, 2130773153, 2130773908 };
        public static int LyricView_fadeInFadeOut = 0;
        public static int LyricView_highlightColor = 1;
        public static int LyricView_hint = 2;
        public static int LyricView_hintColor = 3;
        public static int LyricView_lineSpace = 4;
        public static int LyricView_lrv_textColor = 5;
        public static int LyricView_lrv_textSize = 6;
        public static int LyricView_maxLength = 7;
        public static int LyricView_textAlign = 8;
        public static int[] MaterialIconViewFormat = { 2130773130, 2130773135, 2130773136 };
        public static int MaterialIconViewFormat_materialIcon = 0;
        public static int MaterialIconViewFormat_materialIconColor = 1;
        public static int MaterialIconViewFormat_materialIconSize = 2;
        public static int[] MaterialMenuGroup = { 16843230, 16843231 };
        public static int MaterialMenuGroup_android_menuCategory = 0;
        public static int MaterialMenuGroup_android_orderInCategory = 1;
        public static int[] MaterialMenuItem = { 16843230, 16843231 };
        public static int MaterialMenuItem_android_menuCategory = 0;
        public static int MaterialMenuItem_android_orderInCategory = 1;
        public static int[] MineRowView = { 2130773191, 2130773192, 2130773193, 2130773194 };
        public static int MineRowView_mine_arrow_visibility = 0;
        public static int MineRowView_mine_divider_visibility = 1;
        public static int MineRowView_mine_icon = 2;
        public static int MineRowView_mine_title = 3;
        public static int[] PlayPauseView = { 2130772038, 2130772039, 2130772122, 2130772129, 2130772151, 2130772776, 2130773723 };
        public static int PlayPauseView_anim_direction = 0;
        public static int PlayPauseView_anim_duration = 1;
        public static int PlayPauseView_bg_color = 2;
        public static int PlayPauseView_border_width2 = 3;
        public static int PlayPauseView_btn_color = 4;
        public static int PlayPauseView_gap_width = 5;
        public static int PlayPauseView_space_padding = 6;
        public static int[] ProgressWheel = { 2130772099, 2130772101, 2130772102, 2130772364, 2130772366, 2130772506, 2130772507, 2130772564, 2130772716, 2130773358, 2130773363, 2130773411, 2130773412, 2130773727, 2130773907, 2130773952, 2130773970 };
        public static int ProgressWheel_barColor = 0;
        public static int ProgressWheel_barSpinCycleTime = 1;
        public static int ProgressWheel_barWidth = 2;
        public static int ProgressWheel_circleColor = 3;
        public static int ProgressWheel_circleRadius = 4;
        public static int ProgressWheel_contourColor = 5;
        public static int ProgressWheel_contourSize = 6;
        public static int ProgressWheel_delayMillis = 7;
        public static int ProgressWheel_fillRadius = 8;
        public static int ProgressWheel_proBarLength = 9;
        public static int ProgressWheel_progressIndeterminate = 10;
        public static int ProgressWheel_rimColor = 11;
        public static int ProgressWheel_rimWidth = 12;
        public static int ProgressWheel_spinSpeed = 13;
        public static int ProgressWheel_text = 14;
        public static int ProgressWheel_textColor = 15;
        public static int ProgressWheel_textSize = 16;
        public static int[] RoundTextView = { 2130773421, 2130773422, 2130773423, 2130773424, 2130773425, 2130773426, 2130773427, 2130773428, 2130773429, 2130773430, 2130773431, 2130773432, 2130773433, 2130773434, 2130773435, 2130773436, 2130773437, 2130773438 };
        public static int RoundTextView_rtvBgColor = 0;
        public static int RoundTextView_rtvBorderColor = 1;
        public static int RoundTextView_rtvBorderWidth = 2;
        public static int RoundTextView_rtvRadius = 3;
        public static int RoundTextView_rv_backgroundColor = 4;
        public static int RoundTextView_rv_backgroundPressColor = 5;
        public static int RoundTextView_rv_cornerRadius = 6;
        public static int RoundTextView_rv_cornerRadius_BL = 7;
        public static int RoundTextView_rv_cornerRadius_BR = 8;
        public static int RoundTextView_rv_cornerRadius_TL = 9;
        public static int RoundTextView_rv_cornerRadius_TR = 10;
        public static int RoundTextView_rv_isRadiusHalfHeight = 11;
        public static int RoundTextView_rv_isRippleEnable = 12;
        public static int RoundTextView_rv_isWidthHeightEqual = 13;
        public static int RoundTextView_rv_strokeColor = 14;
        public static int RoundTextView_rv_strokePressColor = 15;
        public static int RoundTextView_rv_strokeWidth = 16;
        public static int RoundTextView_rv_textPressColor = 17;
        public static int[] RoundedImageView = { 16843037, 2130772127, 2130772128, 2130772524, 2130773248, 2130773282 };
        public static int RoundedImageView_android_scaleType = 0;
        public static int RoundedImageView_border_color = 1;
        public static int RoundedImageView_border_width = 2;
        public static int RoundedImageView_corner_radius = 3;
        public static int RoundedImageView_mutate_background = 4;
        public static int RoundedImageView_oval = 5;
        public static int[] SplitLayout = { 2130773730, 2130773731, 2130773732, 2130773733, 2130773734, 2130773735 };
        public static int SplitLayout_splitChildMinSize = 0;
        public static int SplitLayout_splitFraction = 1;
        public static int SplitLayout_splitHandleDrawable = 2;
        public static int SplitLayout_splitHandleHapticFeedback = 3;
        public static int SplitLayout_splitHandleSize = 4;
        public static int SplitLayout_splitOrientation = 5;
        public static int[] SuperShapeView = { 2130773848, 2130773849, 2130773850, 2130773851, 2130773852, 2130773853, 2130773854, 2130773855, 2130773856, 2130773857, 2130773858, 2130773859, 2130773860, 2130773861 };
        public static int SuperShapeView_super_bottomLeftRadius = 0;
        public static int SuperShapeView_super_bottomRightRadius = 1;
        public static int SuperShapeView_super_cornerRadius = 2;
        public static int SuperShapeView_super_dashGap = 3;
        public static int SuperShapeView_super_dashWidth = 4;
        public static int SuperShapeView_super_solidColor = 5;
        public static int SuperShapeView_super_solidColor_pressed = 6;
        public static int SuperShapeView_super_solidColor_selected = 7;
        public static int SuperShapeView_super_strokeColor = 8;
        public static int SuperShapeView_super_strokeColor_pressed = 9;
        public static int SuperShapeView_super_strokeColor_selected = 10;
        public static int SuperShapeView_super_strokeWidth = 11;
        public static int SuperShapeView_super_topLeftRadius = 12;
        public static int SuperShapeView_super_topRightRadius = 13;
        public static int[] SwitchButton = { 2130772045, 2130772888, 2130772890, 2130772891, 2130772892, 2130773161, 2130773267, 2130773269, 2130773271, 2130773273, 2130773978, 2130773979, 2130773986, 2130773995, 2130773996, 2130773997, 2130773998, 2130773999, 2130774000, 2130774001 };
        public static int SwitchButton_animationVelocity = 0;
        public static int SwitchButton_insetBottom = 1;
        public static int SwitchButton_insetLeft = 2;
        public static int SwitchButton_insetRight = 3;
        public static int SwitchButton_insetTop = 4;
        public static int SwitchButton_measureFactor = 5;
        public static int SwitchButton_offColor = 6;
        public static int SwitchButton_offDrawable = 7;
        public static int SwitchButton_onColor = 8;
        public static int SwitchButton_onDrawable = 9;
        public static int SwitchButton_thumbColor = 10;
        public static int SwitchButton_thumbDrawable = 11;
        public static int SwitchButton_thumbPressedColor = 12;
        public static int SwitchButton_thumb_height = 13;
        public static int SwitchButton_thumb_margin = 14;
        public static int SwitchButton_thumb_marginBottom = 15;
        public static int SwitchButton_thumb_marginLeft = 16;
        public static int SwitchButton_thumb_marginRight = 17;
        public static int SwitchButton_thumb_marginTop = 18;
        public static int SwitchButton_thumb_width = 19;
        public static int[] TripleMaterialButton = { 16842996, 16842997 };
        public static int TripleMaterialButton_android_layout_height = 1;
        public static int TripleMaterialButton_android_layout_width = 0;
        public static int[] ViewFlow = { 2130773708 };
        public static int ViewFlow_sidebuffer = 0;
        public static int[] XNumberProgressBar = { 2130774137, 2130774138, 2130774139, 2130774140, 2130774141, 2130774142, 2130774143, 2130774144, 2130774145, 2130774146 };
        public static int XNumberProgressBar_xnpb_current = 0;
        public static int XNumberProgressBar_xnpb_max = 1;
        public static int XNumberProgressBar_xnpb_reached_bar_height = 2;
        public static int XNumberProgressBar_xnpb_reached_color = 3;
        public static int XNumberProgressBar_xnpb_text_color = 4;
        public static int XNumberProgressBar_xnpb_text_offset = 5;
        public static int XNumberProgressBar_xnpb_text_size = 6;
        public static int XNumberProgressBar_xnpb_text_visibility = 7;
        public static int XNumberProgressBar_xnpb_unreached_bar_height = 8;
        public static int XNumberProgressBar_xnpb_unreached_color = 9;
        public static int[] ZoomRecyclerView = { 2130772563, 2130773159, 2130773190, 2130774152 };
        public static int ZoomRecyclerView_default_scale = 0;
        public static int ZoomRecyclerView_max_scale = 1;
        public static int ZoomRecyclerView_min_scale = 2;
        public static int ZoomRecyclerView_zoom_duration = 3;
        public static int[] title_primary = { 2130773038, 2130773298, 2130773410 };
        public static int title_primary_left_title = 0;
        public static int title_primary_parent_background = 1;
        public static int title_primary_right_button = 2;
    }

    public static final class xml {
        private xml() {
        }

        public static int attrs = 2132148224;
        public static int bd_file_paths = 2132148225;
        public static int file_paths = 2132148226;
    }

    public static final class layout {
        private layout() {
        }
        public static int addnews_activity_select_music = 0x7f0d0d4a;
        public static int feedback_activity = 0x7f0d0d48;
        public static int gdt_activity_tools = 0x7f0d0d49;
        public static int fragment_square_history = 0x7f0d0d46;
        public static int category_remen_horizontal = 0x7f0d0d47;
        public static int activity_book_catalogues = 0x7f0d0d0a;
        public static int activity_cancle_llation = 0x7f0d0d0b;
        public static int activity_collect = 0x7f0d0d0c;
        public static int activity_collect_mp3 = 0x7f0d0d0d;
        public static int activity_collect_video = 0x7f0d0d0e;
        public static int activity_comic_detail = 0x7f0d0d0f;
        public static int activity_debug_info = 0x7f0d0d10;
        public static int activity_demo_three = 0x7f0d0d11;
        public static int activity_fragment_user_setting = 0x7f0d0d12;
        public static int activity_just_webview = 0x7f0d0d13;
        public static int activity_just_webview_fragment = 0x7f0d0d14;
        public static int activity_login_choose = 0x7f0d0d15;
        public static int activity_login_forgetpassword = 0x7f0d0d16;
        public static int activity_login_main = 0x7f0d0d17;
        public static int activity_login_register = 0x7f0d0d18;
        public static int activity_more = 0x7f0d0d19;
        public static int activity_my_chaping = 0x7f0d0d1a;
        public static int activity_my_collection = 0x7f0d0d1b;
        public static int activity_normal_webview = 0x7f0d0d1c;
        public static int activity_notice_like_list = 0x7f0d0d1d;
        public static int activity_read_setting = 0x7f0d0d1e;
        public static int activity_setting = 0x7f0d0d1f;
        public static int activity_tel_bind = 0x7f0d0d20;
        public static int activity_temp_category = 0x7f0d0d21;
        public static int activity_tuijian = 0x7f0d0d22;
        public static int add_news_create_news_header_layout = 0x7f0d0d23;
        public static int addnews_activity_creat_anews = 0x7f0d0d24;
        public static int addnews_activity_creat_news_add_link = 0x7f0d0d25;
        public static int addnews_activity_creat_news_add_text = 0x7f0d0d26;
        public static int addnews_activity_creat_news_import = 0x7f0d0d27;
        public static int addnews_activity_import_news_add_title = 0x7f0d0d28;
        public static int addnews_activity_news_mould = 0x7f0d0d29;
        public static int addnews_activity_push_news = 0x7f0d0d2a;
        public static int addnews_pic_grid_item = 0x7f0d0d2b;
        public static int addnews_type0_layout = 0x7f0d0d2c;
        public static int addnews_type1_layout = 0x7f0d0d2d;
        public static int addnews_type2_layout = 0x7f0d0d2e;
        public static int baby_switch = 0x7f0d0d2f;
        public static int catalogue_item = 0x7f0d0d30;
        public static int category_remen = 0x7f0d0d31;
        public static int fragment_book_sheet = 0x7f0d0d32;
        public static int fragment_message = 0x7f0d0d33;
        public static int fragment_using_nestedscroll_integral = 0x7f0d0d34;
        public static int item_chapters = 0x7f0d0d35;
        public static int item_collect = 0x7f0d0d36;
        public static int item_collect_category = 0x7f0d0d37;
        public static int item_shadow = 0x7f0d0d38;
        public static int leader_switch = 0x7f0d0d39;
        public static int login_add_nickname = 0x7f0d0163;
        public static int login_info = 0x7f0d0d3a;
        public static int message_item = 0x7f0d0d3b;
        public static int news_item = 0x7f0d0d3c;
        public static int piece_item_mylist = 0x7f0d0d3d;
        public static int popup_notification_msg = 0x7f0d0d3e;
        public static int popup_notification_permission = 0x7f0d0d3f;
        public static int pref_switch = 0x7f0d0d40;
        public static int remen2 = 0x7f0d0d41;
        public static int teacher_switch = 0x7f0d0d42;
        public static int triple_material_button = 0x7f0d0d43;
        public static int tuijian_app_header = 0x7f0d0d44;
        public static int view_mine_row = 0x7f0d0d45;
        public static int fragment_square_for_zhoubian = 0x7f0d0d07;
        public static int fragment_square_for_gcw = 0x7f0d0d08;
        public static int write_circle = 0x7f0d0d09;
        public static int item_recent_photo = 0x7f0d0cf8;
        public static int fragment_photo_list = 0x7f0d0cf9;
        public static int fragment_big_img = 0x7f0d0cfa;
        public static int activity_big_img = 0x7f0d0cfb;
        public static int activity_add_album = 0x7f0d0cfc;
        public static int activity_down_video = 0x7f0d0cfd;
        public static int item_tasks_manager = 0x7f0d0cfe;
        public static int popup_photo_fun = 0x7f0d0cff;
        public static int item_share = 0x7f0d0d00;
        public static int activity_add_photo = 0x7f0d0d01;
        public static int activity_search_album = 0x7f0d0d02;
        public static int item_category = 0x7f0d0d03;
        public static int item_textview_grey = 0x7f0d0d04;
        public static int remen_height_auto = 0x7f0d0d05;
        public static int activity_file_picker = 0x7f0d0d06;
        public static int activity_circle_deitail = 0x7f0d0ce2;
        public static int activity_publich_circle = 0x7f0d0ce3;
        public static int activity_publich_forward_article = 0x7f0d0ce4;
        public static int activity_publish_loading = 0x7f0d0ce5;
        public static int adapter_zhihu_comment = 0x7f0d0ce6;
        public static int comment_item = 0x7f0d0ce7;
        public static int comment_item_banner = 0x7f0d0ce8;
        public static int comment_item_footer = 0x7f0d0ce9;
        public static int comment_item_message = 0x7f0d0cea;
        public static int comment_item_webview = 0x7f0d0ceb;
        public static int custom_bottom_popup = 0x7f0d0cec;
        public static int custom_image_viewer_popup = 0x7f0d0ced;
        public static int dlg_bottom_selector = 0x7f0d0cee;
        public static int dlg_bottom_selector_item = 0x7f0d0cef;
        public static int fragment_square_for_quanzi = 0x7f0d0cf0;
        public static int item_square_detail = 0x7f0d0cf1;
        public static int listitem_mp3_xima_detail = 0x7f0d0cf2;
        public static int popup_home_bottom_menu = 0x7f0d0cf3;
        public static int popup_share_menu = 0x7f0d0cf4;
        public static int publish_circle_grid_item = 0x7f0d0cf5;
        public static int quanzi_header_view = 0x7f0d0cf6;
        public static int tags_popup = 0x7f0d0cf7;
        public static int activity_big_beta_gsy_video = 0x7f0d0cca;
        public static int activity_dlan_demo = 0x7f0d0ccb;
        public static int activity_for_frame = 0x7f0d0ccc;
        public static int activity_haokan_list = 0x7f0d0ccd;
        public static int activity_mp3_xima = 0x7f0d0cc8;
        public static int activity_player_yinyue = 0x7f0d0cce;
        public static int activity_video_gsy_beta = 0x7f0d0ccf;
        public static int activity_video_gsy_mask = 0x7f0d0cd0;
        public static int activity_video_item_category = 0x7f0d0cd1;
        public static int frag_player_coverview = 0x7f0d0cd2;
        public static int frag_player_lrcview = 0x7f0d0cd3;
        public static int fragment_song_sheet_item = 0x7f0d0cd4;
        public static int fragment_top_category = 0x7f0d0cd5;
        public static int fragment_tuijian_item = 0x7f0d0cd6;
        public static int fragment_video_item_category_wrap = 0x7f0d0cd7;
        public static int item_haokan_video = 0x7f0d0cd8;
        public static int item_video_heng_ad = 0x7f0d0cd9;
        public static int list_item_sheet = 0x7f0d0cda;
        public static int listitem_ad_native_express = 0x7f0d0cdb;
        public static int recentday_video_item_item = 0x7f0d0cdc;
        public static int remen_cirle_img = 0x7f0d0cdd;
        public static int remen_horizontal_img_text = 0x7f0d0cde;
        public static int song_sheet_activity = 0x7f0d0cdf;
        public static int video_remen_item = 0x7f0d0ce0;
        public static int video_summary_title = 0x7f0d0ce1;
        public static int fragment_search_book = 0x7f0d0cb9;
        public static int list_item_book = 0x7f0d0cba;
        public static int item_detail_action = 0x7f0d0cbb;
        public static int item_xiangzhen_search = 0x7f0d0cbc;
        public static int fragment_video_item_item = 0x7f0d0cbd;
        public static int users_item = 0x7f0d0cbe;
        public static int fragment_to_me = 0x7f0d0cbf;
        public static int item_visitor_header = 0x7f0d0cc0;
        public static int item_visitor = 0x7f0d0cc1;
        public static int fragment_space = 0x7f0d0cc2;
        public static int category_text = 0x7f0d0cc3;
        public static int activity_search_parent = 0x7f0d0cc4;
        public static int activity_search_content = 0x7f0d0cc5;
        public static int activity_empty_recomment = 0x7f0d0cc6;
        public static int item_cunmin = 0x7f0d0cc7;
        public static int item_square = 0x7f0d0cb7;
        public static int fragment_square_imageview = 0x7f0d0cb8;
        public static int fragment_recent_photos = 0x7f0d0cb5;
        public static int fragment_album_item_item = 0x7f0d0cb6;
        public static int fragment_photo_item_category_wrap = 0x7f0d0cb3;
        public static int tab_top = 0x7f0d0cb4;
        public static int activity_begin = 0x7f0d0caf;
        public static int fragment_square = 0x7f0d0cb0;
        public static int item_find_top_pager = 0x7f0d0cb1;
        public static int layout_preview = 0x7f0d0158;
        public static int remen = 0x7f0d0cb2;
        public static int float_debug_button = 0x7f0d0cac;
        public static int float_read_txt = 0x7f0d0cad;
        public static int gsy_danmaku_layout = 0x7f0d0caa;
        public static int dialog_privacy = 0x7f0d0ca9;
    }

    public static final class mipmap {
        private mipmap() {
        }
        public static int no_read = 0x7f100002;
        public static int no_read_pressed = 0x7f100003;
        public static int already_read = 0x7f100004;
        public static int already_read_pressed = 0x7f100005;
        public static int ic_launcher = 0x7f100001;
    }

    public static final class raw {
        private raw() {
        }
        public static int dog = 0x7f120001;
    }

    public static final class string {
        private string() {
        }
        public static int msg_feedback_error = 0x7f13000a;
        public static int tasks_manager_demo_status_play = 0x7f130006;
        public static int tasks_manager_demo_status_completed = 0x7f130007;
        public static int already_select = 0x7f130008;
        public static int file_select_res = 0x7f130009;
        public static int publish_circle_video = 0x7f130004;
        public static int publish_circle_image = 0x7f130005;
        public static int notifi_content = 0x7f130002;
        public static int notifi_title = 0x7f130003;
        public static int app_name = 0x7f130001;
    }

    public static final class menu {
        private menu() {
        }
        public static int down_menu = 0x7f0f0001;
    }
}

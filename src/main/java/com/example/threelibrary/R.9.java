package com.example.threelibrary;

// The nested ViewIds class holds view resource identifier constants.
public final class R {
    public static final class ViewIds {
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
    }
}

package com.alribex.mamaguangchangwu;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int sex = 2130903052;

    }

    public static final class attr {
        private attr() {
        }

        public static int top_offset = 2130774048;

    }

    public static final class color {
        private color() {
        }

        public static int background = 2131099690;
        public static int bg_color = 2131099706;
        public static int black = 2131099709;
        public static int button = 2131099730;
        public static int colorAccent = 2131099770;
        public static int colorBackground = 2131099772;
        public static int colorBackgroundDark = 2131099773;
        public static int colorDivision = 2131099778;
        public static int colorPrimary = 2131099785;
        public static int colorPrimaryDark = 2131099786;
        public static int colorPrimaryOverlay = 2131099788;
        public static int colorTextAssistant = 2131099791;
        public static int colorTextContent = 2131099793;
        public static int colorTextTitle = 2131099794;
        public static int darkgrey = 2131099821;
        public static int grey = 2131099899;
        public static int grey2 = 2131099900;
        public static int lightblack = 2131099920;
        public static int list_divider_color = 2131099926;
        public static int main = 2131100365;
        public static int maingrey = 2131100390;
        public static int red_btn_bg_color = 2131100979;
        public static int secont = 2131100987;
        public static int splashBg = 2131100988;
        public static int tab_main_text_1 = 2131101001;
        public static int tab_main_text_2 = 2131101002;
        public static int tab_top2_text_1 = 2131101003;
        public static int tab_top2_text_2 = 2131101004;
        public static int tab_top_text_1 = 2131101005;
        public static int tab_top_text_2 = 2131101006;
        public static int tbgrey = 2131101008;
        public static int top_bg_color = 2131101031;
        public static int touming_black = 2131101032;
        public static int white = 2131101078;
        public static int ximalaya = 2131101087;

    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165262;
        public static int activity_vertical_margin = 2131165263;
        public static int ap_base_menu_shadow_offset = 2131165265;
        public static int ap_base_menu_shadow_width = 2131165266;
        public static int app_bar_height = 2131165267;
        public static int division_line = 2131165376;
        public static int fab_margin = 2131165432;
        public static int padding_common = 2131166117;
        public static int padding_common_d = 2131166118;
        public static int padding_common_h = 2131166119;
        public static int padding_common_v = 2131166120;
        public static int tab_top_fontsize = 2131166136;
        public static int text_margin = 2131166137;
        public static int textsize_content = 2131166144;
        public static int textsize_small = 2131166145;
        public static int textsize_title = 2131166146;
        public static int textsize_titlebar = 2131166147;
        public static int textsize_titlelarge = 2131166148;
        public static int textsize_titlesmall = 2131166149;

    }

    public static final class drawable {
        private drawable() {
        }

        public static int add_photo_bg_dotted = 2131231228;
        public static int allscreen = 2131231255;
        public static int back_white = 2131231262;
        public static int backgroud_color = 2131231263;
        public static int background_button = 2131231264;
        public static int bang_coment = 2131231267;
        public static int bang_like = 2131231268;
        public static int bang_suiji = 2131231269;
        public static int bang_yonghu = 2131231270;
        public static int bc_background_panel = 2131231271;
        public static int black_opacity = 2131231285;
        public static int border = 2131231288;
        public static int btn_icon_phone_normal = 2131231296;
        public static int btn_icon_phone_press = 2131231298;
        public static int btn_icon_qq_normal = 2131231299;
        public static int btn_icon_qq_press = 2131231301;
        public static int btn_icon_share_weixin_normal = 2131231302;
        public static int btn_icon_share_weixin_press = 2131231303;
        public static int btn_icon_weibo_normal = 2131231304;
        public static int btn_icon_weibo_press = 2131231305;
        public static int c = 2131231316;
        public static int cancel_image = 2131231318;
        public static int category = 2131231375;
        public static int character_selector = 2131231377;
        public static int clode_white = 2131231384;
        public static int close_ad = 2131231385;
        public static int close_white_nocircle = 2131231387;
        public static int collect = 2131231388;
        public static int collected = 2131231389;
        public static int del_pic_normal = 2131231427;
        public static int del_pic_pressed = 2131231428;
        public static int down = 2131231440;
        public static int down_arrow = 2131231442;
        public static int game = 2131231544;
        public static int ic_checkbox_uncheckednew = 2131231652;
        public static int ic_detail_arrow = 2131231668;
        public static int icon_black_left_back = 2131231947;
        public static int little_play = 2131231974;
        public static int little_time = 2131231975;
        public static int login_radius = 2131231983;
        public static int maintab_1_selector = 2131232001;
        public static int maintab_2_selector = 2131232002;
        public static int maintab_3_selector = 2131232003;
        public static int maintab_4_selector = 2131232004;
        public static int mamaguangchangwu_acrbevc73 = 2131232005;
        public static int mamaguangchangwu_aesbvrj251 = 2131232006;
        public static int mamaguangchangwu_afqbaok274 = 2131232007;
        public static int mamaguangchangwu_akrbxpl301 = 2131232008;
        public static int mamaguangchangwu_aoclxpd93 = 2131232009;
        public static int mamaguangchangwu_aqyxwqh198 = 2131232010;
        public static int mamaguangchangwu_asnvczi233 = 2131232011;
        public static int mamaguangchangwu_aveywef134 = 2131232012;
        public static int mamaguangchangwu_axezbqj250 = 2131232013;
        public static int mamaguangchangwu_azfngyb50 = 2131232014;
        public static int mamaguangchangwu_azkhnum332 = 2131232015;
        public static int mamaguangchangwu_baautqb42 = 2131232016;
        public static int mamaguangchangwu_bdavfqg172 = 2131232017;
        public static int mamaguangchangwu_behdnwm334 = 2131232018;
        public static int mamaguangchangwu_bezyman338 = 2131232019;
        public static int mamaguangchangwu_bhcdxcm314 = 2131232020;
        public static int mamaguangchangwu_bijgflh193 = 2131232021;
        public static int mamaguangchangwu_birried82 = 2131232022;
        public static int mamaguangchangwu_bjobotj253 = 2131232023;
        public static int mamaguangchangwu_blbdbfk265 = 2131232024;
        public static int mamaguangchangwu_bnmindn341 = 2131232025;
        public static int mamaguangchangwu_boojpnh195 = 2131232026;
        public static int mamaguangchangwu_bozqjoh196 = 2131232027;
        public static int mamaguangchangwu_broirdm315 = 2131232028;
        public static int mamaguangchangwu_bszsav21 = 2131232029;
        public static int mamaguangchangwu_bteusdo367 = 2131232030;
        public static int mamaguangchangwu_bxyygoc66 = 2131232031;
        public static int mamaguangchangwu_bzhcdol300 = 2131232032;
        public static int mamaguangchangwu_cbxlcpj249 = 2131232033;
        public static int mamaguangchangwu_cdrlgco366 = 2131232034;
        public static int mamaguangchangwu_cevooej238 = 2131232035;
        public static int mamaguangchangwu_cewsbcg158 = 2131232036;
        public static int mamaguangchangwu_cfwabal286 = 2131232037;
        public static int mamaguangchangwu_ciqmkob40 = 2131232038;
        public static int mamaguangchangwu_ckjhtec56 = 2131232039;
        public static int mamaguangchangwu_cmdvyoe118 = 2131232040;
        public static int mamaguangchangwu_cnjfyuc72 = 2131232041;
        public static int mamaguangchangwu_cnrimlo375 = 2131232042;
        public static int mamaguangchangwu_cotqoim320 = 2131232043;
        public static int mamaguangchangwu_cowxfdd81 = 2131232044;
        public static int mamaguangchangwu_cqingjn347 = 2131232045;
        public static int mamaguangchangwu_cqopkhh189 = 2131232046;
        public static int mamaguangchangwu_crmixpk275 = 2131232047;
        public static int mamaguangchangwu_crphenj247 = 2131232048;
        public static int mamaguangchangwu_csqldnd91 = 2131232049;
        public static int mamaguangchangwu_cvfqmhd85 = 2131232050;
        public static int mamaguangchangwu_cwwuuoj248 = 2131232051;
        public static int mamaguangchangwu_cygoobi209 = 2131232052;
        public static int mamaguangchangwu_czeuylm323 = 2131232053;
        public static int mamaguangchangwu_dacmfpn353 = 2131232054;
        public static int mamaguangchangwu_dcanrae104 = 2131232055;
        public static int mamaguangchangwu_dcojlzc77 = 2131232056;
        public static int mamaguangchangwu_ddjnztl305 = 2131232057;
        public static int mamaguangchangwu_ddnosue124 = 2131232058;
        public static int mamaguangchangwu_dgddzhg163 = 2131232059;
        public static int mamaguangchangwu_dgirdse122 = 2131232060;
        public static int mamaguangchangwu_dhumezb51 = 2131232061;
        public static int mamaguangchangwu_diwfjak260 = 2131232062;
        public static int mamaguangchangwu_diyceqd94 = 2131232063;
        public static int mamaguangchangwu_djfvyh7 = 2131232064;
        public static int mamaguangchangwu_dkdqhci210 = 2131232065;
        public static int mamaguangchangwu_dllfydh185 = 2131232066;
        public static int mamaguangchangwu_dmjrysb44 = 2131232067;
        public static int mamaguangchangwu_dnjhtjd87 = 2131232068;
        public static int mamaguangchangwu_dorlbnc65 = 2131232069;
        public static int mamaguangchangwu_dskuesl304 = 2131232070;
        public static int mamaguangchangwu_dwxkdcb28 = 2131232071;
        public static int mamaguangchangwu_dxhdvwh204 = 2131232072;
        public static int mamaguangchangwu_dyjggvb47 = 2131232073;
        public static int mamaguangchangwu_dzohqt19 = 2131232074;
        public static int mamaguangchangwu_dzszshl293 = 2131232075;
        public static int mamaguangchangwu_eahqhyh206 = 2131232076;
        public static int mamaguangchangwu_eaurivm333 = 2131232077;
        public static int mamaguangchangwu_ebswstf149 = 2131232078;
        public static int mamaguangchangwu_edqdlrh199 = 2131232079;
        public static int mamaguangchangwu_eerjrji217 = 2131232080;
        public static int mamaguangchangwu_efnqpah182 = 2131232081;
        public static int mamaguangchangwu_efotrz25 = 2131232082;
        public static int mamaguangchangwu_ehicuhk267 = 2131232083;
        public static int mamaguangchangwu_ejrsgzl311 = 2131232084;
        public static int mamaguangchangwu_elmelqi224 = 2131232085;
        public static int mamaguangchangwu_eojrdzm337 = 2131232086;
        public static int mamaguangchangwu_eoosiwd100 = 2131232087;
        public static int mamaguangchangwu_erekwyn362 = 2131232088;
        public static int mamaguangchangwu_erksqgh188 = 2131232089;
        public static int mamaguangchangwu_erxcxhm319 = 2131232090;
        public static int mamaguangchangwu_euatpfd83 = 2131232091;
        public static int mamaguangchangwu_ewaqnam312 = 2131232092;
        public static int mamaguangchangwu_ewocoui228 = 2131232093;
        public static int mamaguangchangwu_exxqubl287 = 2131232094;
        public static int mamaguangchangwu_fbhcwfn343 = 2131232095;
        public static int mamaguangchangwu_fcepmbn339 = 2131232096;
        public static int mamaguangchangwu_fgzaiyf154 = 2131232097;
        public static int mamaguangchangwu_fjhcouj254 = 2131232098;
        public static int mamaguangchangwu_fjrscdg159 = 2131232099;
        public static int mamaguangchangwu_fobehpc67 = 2131232100;
        public static int mamaguangchangwu_fptpmrf147 = 2131232101;
        public static int mamaguangchangwu_frmkaag156 = 2131232102;
        public static int mamaguangchangwu_fsvqvu20 = 2131232103;
        public static int mamaguangchangwu_fswhpti227 = 2131232104;
        public static int mamaguangchangwu_fuozba0 = 2131232105;
        public static int mamaguangchangwu_fvbyulj245 = 2131232106;
        public static int mamaguangchangwu_fvzdgyd102 = 2131232107;
        public static int mamaguangchangwu_fxzuoxd101 = 2131232108;
        public static int mamaguangchangwu_fzlywrm329 = 2131232109;
        public static int mamaguangchangwu_fzokfgf136 = 2131232110;
        public static int mamaguangchangwu_fzukceo368 = 2131232111;
        public static int mamaguangchangwu_gdexenk273 = 2131232112;
        public static int mamaguangchangwu_geodegm318 = 2131232113;
        public static int mamaguangchangwu_ggfyern355 = 2131232114;
        public static int mamaguangchangwu_ggqfidl289 = 2131232115;
        public static int mamaguangchangwu_gjjipvi229 = 2131232116;
        public static int mamaguangchangwu_godapij242 = 2131232117;
        public static int mamaguangchangwu_gougurb43 = 2131232118;
        public static int mamaguangchangwu_gplcoon352 = 2131232119;
        public static int mamaguangchangwu_grpqfuk280 = 2131232120;
        public static int mamaguangchangwu_gsmwhg6 = 2131232121;
        public static int mamaguangchangwu_gspbykc62 = 2131232122;
        public static int mamaguangchangwu_gtdfwke114 = 2131232123;
        public static int mamaguangchangwu_gtjokif138 = 2131232124;
        public static int mamaguangchangwu_gvvwbdc55 = 2131232125;
        public static int mamaguangchangwu_gxhvlm12 = 2131232126;
        public static int mamaguangchangwu_gztwtze129 = 2131232127;
        public static int mamaguangchangwu_hbnctlb37 = 2131232128;
        public static int mamaguangchangwu_hdhoueb30 = 2131232129;
        public static int mamaguangchangwu_heeiown360 = 2131232130;
        public static int mamaguangchangwu_hfrhuuf150 = 2131232131;
        public static int mamaguangchangwu_hhanusg174 = 2131232132;
        public static int mamaguangchangwu_hhuouyj258 = 2131232133;
        public static int mamaguangchangwu_hkvvtsd96 = 2131232134;
        public static int mamaguangchangwu_hlmdxml298 = 2131232135;
        public static int mamaguangchangwu_homwdzn363 = 2131232136;
        public static int mamaguangchangwu_hoxxtnm325 = 2131232137;
        public static int mamaguangchangwu_hqvqhxj257 = 2131232138;
        public static int mamaguangchangwu_hrnuggl292 = 2131232139;
        public static int mamaguangchangwu_hvmgzmb38 = 2131232140;
        public static int mamaguangchangwu_hxjppvn359 = 2131232141;
        public static int mamaguangchangwu_idqpvcl288 = 2131232142;
        public static int mamaguangchangwu_ifuabuh202 = 2131232143;
        public static int mamaguangchangwu_igeuxno377 = 2131232144;
        public static int mamaguangchangwu_iivorvj255 = 2131232145;
        public static int mamaguangchangwu_ijfxaqe120 = 2131232146;
        public static int mamaguangchangwu_imxshfc57 = 2131232147;
        public static int mamaguangchangwu_ipreen13 = 2131232148;
        public static int mamaguangchangwu_iqxymbc53 = 2131232149;
        public static int mamaguangchangwu_irbljgk266 = 2131232150;
        public static int mamaguangchangwu_ivcegce106 = 2131232151;
        public static int mamaguangchangwu_ixkblkj244 = 2131232152;
        public static int mamaguangchangwu_iyzdsun358 = 2131232153;
        public static int mamaguangchangwu_izablbg157 = 2131232154;
        public static int mamaguangchangwu_izzcuxn361 = 2131232155;
        public static int mamaguangchangwu_jcdkmi8 = 2131232156;
        public static int mamaguangchangwu_jciqamk272 = 2131232157;
        public static int mamaguangchangwu_jdzfeih190 = 2131232158;
        public static int mamaguangchangwu_jfcthad78 = 2131232159;
        public static int mamaguangchangwu_jftwrtb45 = 2131232160;
        public static int mamaguangchangwu_jgethyi232 = 2131232161;
        public static int mamaguangchangwu_jgmbngb32 = 2131232162;
        public static int mamaguangchangwu_jjqptrc69 = 2131232163;
        public static int mamaguangchangwu_jjtbytm331 = 2131232164;
        public static int mamaguangchangwu_jnewdaj234 = 2131232165;
        public static int mamaguangchangwu_jnqdgko374 = 2131232166;
        public static int mamaguangchangwu_jnyynrl303 = 2131232167;
        public static int mamaguangchangwu_jphdrj9 = 2131232168;
        public static int mamaguangchangwu_jxcxrxc75 = 2131232169;
        public static int mamaguangchangwu_jyrgnrd95 = 2131232170;
        public static int mamaguangchangwu_jyvzsog170 = 2131232171;
        public static int mamaguangchangwu_kaqudib34 = 2131232172;
        public static int mamaguangchangwu_kdcskdi211 = 2131232173;
        public static int mamaguangchangwu_kfswlxb49 = 2131232174;
        public static int mamaguangchangwu_kportjf139 = 2131232175;
        public static int mamaguangchangwu_kpwrqhe111 = 2131232176;
        public static int mamaguangchangwu_kpxdccn340 = 2131232177;
        public static int mamaguangchangwu_krjxspg171 = 2131232178;
        public static int mamaguangchangwu_kuajfje113 = 2131232179;
        public static int mamaguangchangwu_kudziqm328 = 2131232180;
        public static int mamaguangchangwu_kzgpcqk276 = 2131232181;
        public static int mamaguangchangwu_kzxmjnl299 = 2131232182;
        public static int mamaguangchangwu_lbkmpjl295 = 2131232183;
        public static int mamaguangchangwu_ldybvkd88 = 2131232184;
        public static int mamaguangchangwu_leaetmn350 = 2131232185;
        public static int mamaguangchangwu_lerexqn354 = 2131232186;
        public static int mamaguangchangwu_ljhtgym336 = 2131232187;
        public static int mamaguangchangwu_ljkdabj235 = 2131232188;
        public static int mamaguangchangwu_ljqgqhc59 = 2131232189;
        public static int mamaguangchangwu_lkmzneh186 = 2131232190;
        public static int mamaguangchangwu_llfntyk284 = 2131232191;
        public static int mamaguangchangwu_lmjupom326 = 2131232192;
        public static int mamaguangchangwu_lokvphf137 = 2131232193;
        public static int mamaguangchangwu_lsoagbf131 = 2131232194;
        public static int mamaguangchangwu_ltyypqf146 = 2131232195;
        public static int mamaguangchangwu_lvssmhb33 = 2131232196;
        public static int mamaguangchangwu_lwnsatn357 = 2131232197;
        public static int mamaguangchangwu_madagb1 = 2131232198;
        public static int mamaguangchangwu_mbcokr17 = 2131232199;
        public static int mamaguangchangwu_mdiuvgn344 = 2131232200;
        public static int mamaguangchangwu_melvjtd97 = 2131232201;
        public static int mamaguangchangwu_mlvmndb29 = 2131232202;
        public static int mamaguangchangwu_mmfyjoi222 = 2131232203;
        public static int mamaguangchangwu_mnnhkzf155 = 2131232204;
        public static int mamaguangchangwu_mnpxvge110 = 2131232205;
        public static int mamaguangchangwu_mobyoee108 = 2131232206;
        public static int mamaguangchangwu_moqyfth201 = 2131232207;
        public static int mamaguangchangwu_mqshadf133 = 2131232208;
        public static int mamaguangchangwu_mrdbtpf145 = 2131232209;
        public static int mamaguangchangwu_mrullpe119 = 2131232210;
        public static int mamaguangchangwu_msvyypi223 = 2131232211;
        public static int mamaguangchangwu_mtuoakg166 = 2131232212;
        public static int mamaguangchangwu_mvwhll11 = 2131232213;
        public static int mamaguangchangwu_mzfbzjm321 = 2131232214;
        public static int mamaguangchangwu_naeavw22 = 2131232215;
        public static int mamaguangchangwu_nblwetc71 = 2131232216;
        public static int mamaguangchangwu_ncwbrnn351 = 2131232217;
        public static int mamaguangchangwu_nfdqucf132 = 2131232218;
        public static int mamaguangchangwu_nfhoajh191 = 2131232219;
        public static int mamaguangchangwu_nikfwll297 = 2131232220;
        public static int mamaguangchangwu_nkzpnvh203 = 2131232221;
        public static int mamaguangchangwu_nlowrwk282 = 2131232222;
        public static int mamaguangchangwu_nnvgwcd80 = 2131232223;
        public static int mamaguangchangwu_notsmzj259 = 2131232224;
        public static int mamaguangchangwu_noxivwf152 = 2131232225;
        public static int mamaguangchangwu_nqfashi215 = 2131232226;
        public static int mamaguangchangwu_nrpftjb35 = 2131232227;
        public static int mamaguangchangwu_ntensdj237 = 2131232228;
        public static int mamaguangchangwu_nvclhul306 = 2131232229;
        public static int mamaguangchangwu_nwivrpm327 = 2131232230;
        public static int mamaguangchangwu_oagtqp15 = 2131232231;
        public static int mamaguangchangwu_oanclfb31 = 2131232232;
        public static int mamaguangchangwu_odmbugi214 = 2131232233;
        public static int mamaguangchangwu_oecnbwg178 = 2131232234;
        public static int mamaguangchangwu_oeypawj256 = 2131232235;
        public static int mamaguangchangwu_ohyycgo370 = 2131232236;
        public static int mamaguangchangwu_olmywjk269 = 2131232237;
        public static int mamaguangchangwu_omrnoq16 = 2131232238;
        public static int mamaguangchangwu_onernen342 = 2131232239;
        public static int mamaguangchangwu_ooeecaf130 = 2131232240;
        public static int mamaguangchangwu_oomizyg180 = 2131232241;
        public static int mamaguangchangwu_ovjtsao364 = 2131232242;
        public static int mamaguangchangwu_ovxyiei212 = 2131232243;
        public static int mamaguangchangwu_owmwhbk261 = 2131232244;
        public static int mamaguangchangwu_oxmnnfh187 = 2131232245;
        public static int mamaguangchangwu_paffsd3 = 2131232246;
        public static int mamaguangchangwu_pagifwe126 = 2131232247;
        public static int mamaguangchangwu_penqdyc76 = 2131232248;
        public static int mamaguangchangwu_pnftke4 = 2131232249;
        public static int mamaguangchangwu_pnmybcj236 = 2131232250;
        public static int mamaguangchangwu_povlaqc68 = 2131232251;
        public static int mamaguangchangwu_ppxiwfi213 = 2131232252;
        public static int mamaguangchangwu_prdfpkh192 = 2131232253;
        public static int mamaguangchangwu_prnrfrg173 = 0x7f0805fe;
        public static int mamaguangchangwu_psfncof144 = 0x7f0805ff;
        public static int mamaguangchangwu_ptrvvwc74 = 0x7f080600;
        public static int mamaguangchangwu_pvseiwi230 = 0x7f080601;
        public static int mamaguangchangwu_pwkrgvk281 = 0x7f080602;
        public static int mamaguangchangwu_qblttlk271 = 0x7f080603;
        public static int mamaguangchangwu_qftrire121 = 0x7f080604;
        public static int mamaguangchangwu_qgwdxkn348 = 0x7f080605;
        public static int mamaguangchangwu_qhikagg162 = 0x7f080606;
        public static int mamaguangchangwu_qjmefve125 = 0x7f080607;
        public static int mamaguangchangwu_qkbhlkk270 = 0x7f080608;
        public static int mamaguangchangwu_qoxbytk279 = 0x7f080609;
        public static int mamaguangchangwu_qqwakie112 = 0x7f08060a;
        public static int mamaguangchangwu_qvqifvf151 = 0x7f08060b;
        public static int mamaguangchangwu_qvvryxf153 = 0x7f08060c;
        public static int mamaguangchangwu_qxvwucc54 = 0x7f08060d;
        public static int mamaguangchangwu_qybvung169 = 0x7f08060e;
        public static int mamaguangchangwu_qypzixg179 = 0x7f08060f;
        public static int mamaguangchangwu_rccqwnb39 = 0x7f080610;
        public static int mamaguangchangwu_rcztamj246 = 0x7f080611;
        public static int mamaguangchangwu_reqbkfe109 = 0x7f080612;
        public static int mamaguangchangwu_rfuyrbe105 = 0x7f080613;
        public static int mamaguangchangwu_rqzrpvg177 = 0x7f080614;
        public static int mamaguangchangwu_rrfawub46 = 0x7f080615;
        public static int mamaguangchangwu_rtiylin346 = 0x7f080616;
        public static int mamaguangchangwu_ruzxkf5 = 0x7f080617;
        public static int mamaguangchangwu_rxgzutg175 = 0x7f080618;
        public static int mamaguangchangwu_rztrlne117 = 0x7f080619;
        public static int mamaguangchangwu_salfybh183 = 0x7f08061a;
        public static int mamaguangchangwu_sauplfg161 = 0x7f08061b;
        public static int mamaguangchangwu_sbqavil294 = 0x7f08061c;
        public static int mamaguangchangwu_sbtdvwb48 = 0x7f08061d;
        public static int mamaguangchangwu_seiwsgc58 = 0x7f08061e;
        public static int mamaguangchangwu_sewkyho371 = 0x7f08061f;
        public static int mamaguangchangwu_slnxgme116 = 0x7f080620;
        public static int mamaguangchangwu_slxdfri225 = 0x7f080621;
        public static int mamaguangchangwu_snzjsem316 = 0x7f080622;
        public static int mamaguangchangwu_ssakqyl310 = 0x7f080623;
        public static int mamaguangchangwu_sskrwic60 = 0x7f080624;
        public static int mamaguangchangwu_ssqrlik268 = 0x7f080625;
        public static int mamaguangchangwu_sxmcuo14 = 0x7f080626;
        public static int mamaguangchangwu_szhzgle115 = 0x7f080627;
        public static int mamaguangchangwu_tazvybm313 = 0x7f080628;
        public static int mamaguangchangwu_tbvnwek264 = 0x7f080629;
        public static int mamaguangchangwu_tdoyfsn356 = 0x7f08062a;
        public static int mamaguangchangwu_tfodimc64 = 0x7f08062b;
        public static int mamaguangchangwu_tjtros18 = 0x7f08062c;
        public static int mamaguangchangwu_tmoekpb41 = 0x7f08062d;
        public static int mamaguangchangwu_tndkxud98 = 0x7f08062e;
        public static int mamaguangchangwu_toxhpgd84 = 0x7f08062f;
        public static int mamaguangchangwu_tphvrab26 = 0x7f080630;
        public static int mamaguangchangwu_tsmdbxk283 = 0x7f080631;
        public static int mamaguangchangwu_ttoxsmo376 = 0x7f080632;
        public static int mamaguangchangwu_tumodsj252 = 0x7f080633;
        public static int mamaguangchangwu_tvaftte123 = 0x7f080634;
        public static int mamaguangchangwu_txquzzg181 = 0x7f080635;
        public static int mamaguangchangwu_tymvamh194 = 0x7f080636;
        public static int mamaguangchangwu_uaquvig164 = 0x7f080637;
        public static int mamaguangchangwu_ubtxwck262 = 0x7f080638;
        public static int mamaguangchangwu_uczklk10 = 0x7f080639;
        public static int mamaguangchangwu_uherffj239 = 0x7f08063a;
        public static int mamaguangchangwu_uigfzjc61 = 0x7f08063b;
        public static int mamaguangchangwu_ujtbali219 = 0x7f08063c;
        public static int mamaguangchangwu_upxhlio372 = 0x7f08063d;
        public static int mamaguangchangwu_uqipmfl291 = 0x7f08063e;
        public static int mamaguangchangwu_uuevfjg165 = 0x7f08063f;
        public static int mamaguangchangwu_uvwyflf141 = 0x7f080640;
        public static int mamaguangchangwu_uvxukmi220 = 0x7f080641;
        public static int mamaguangchangwu_uwsftzd103 = 0x7f080642;
        public static int mamaguangchangwu_uyjxxhj241 = 0x7f080643;
        public static int mamaguangchangwu_vcmftgj240 = 0x7f080644;
        public static int mamaguangchangwu_vfzflde107 = 0x7f080645;
        public static int mamaguangchangwu_vijvebb27 = 0x7f080646;
        public static int mamaguangchangwu_vijxash200 = 0x7f080647;
        public static int mamaguangchangwu_vjgwfmg168 = 0x7f080648;
        public static int mamaguangchangwu_vktckac52 = 0x7f080649;
        public static int mamaguangchangwu_vmvzpy24 = 0x7f08064a;
        public static int mamaguangchangwu_vtrosxh205 = 0x7f08064b;
        public static int mamaguangchangwu_vujzxwl308 = 0x7f08064c;
        public static int mamaguangchangwu_vxxrfmm324 = 0x7f08064d;
        public static int mamaguangchangwu_vzezyjj243 = 0x7f08064e;
        public static int mamaguangchangwu_waovcrk277 = 0x7f08064f;
        public static int mamaguangchangwu_wawabql302 = 0x7f080650;
        public static int mamaguangchangwu_wbdiuxm335 = 0x7f080651;
        public static int mamaguangchangwu_weajrsk278 = 0x7f080652;
        public static int mamaguangchangwu_wehrbmd90 = 0x7f080653;
        public static int mamaguangchangwu_wgcnelc63 = 0x7f080654;
        public static int mamaguangchangwu_whtmokl296 = 0x7f080655;
        public static int mamaguangchangwu_wlzwuai208 = 0x7f080656;
        public static int mamaguangchangwu_wmwhoid86 = 0x7f080657;
        public static int mamaguangchangwu_wpnpblg167 = 0x7f080658;
        public static int mamaguangchangwu_wqdqsx23 = 0x7f080659;
        public static int mamaguangchangwu_wsqgffm317 = 0x7f08065a;
        public static int mamaguangchangwu_wugptjo373 = 0x7f08065b;
        public static int mamaguangchangwu_wxfcsug176 = 0x7f08065c;
        public static int mamaguangchangwu_wxzuufo369 = 0x7f08065d;
        public static int mamaguangchangwu_xaicemf142 = 0x7f08065e;
        public static int mamaguangchangwu_xcwrzeg160 = 0x7f08065f;
        public static int mamaguangchangwu_xcxtlff135 = 0x7f080660;
        public static int mamaguangchangwu_xeprhsi226 = 0x7f080661;
        public static int mamaguangchangwu_xexnexl309 = 0x7f080662;
        public static int mamaguangchangwu_xgbxcch184 = 0x7f080663;
        public static int mamaguangchangwu_xgwpsxe127 = 0x7f080664;
        public static int mamaguangchangwu_xkguzkf140 = 0x7f080665;
        public static int mamaguangchangwu_xmewhzk285 = 0x7f080666;
        public static int mamaguangchangwu_xsnkxc2 = 0x7f080667;
        public static int mamaguangchangwu_xupfnhn345 = 0x7f080668;
        public static int mamaguangchangwu_xxiibnf143 = 0x7f080669;
        public static int mamaguangchangwu_ycgackb36 = 0x7f08066a;
        public static int mamaguangchangwu_yddadsm330 = 0x7f08066b;
        public static int mamaguangchangwu_yevcqdk263 = 0x7f08066c;
        public static int mamaguangchangwu_ygznuod92 = 0x7f08066d;
        public static int mamaguangchangwu_yheuwni221 = 0x7f08066e;
        public static int mamaguangchangwu_yrombbd79 = 0x7f08066f;
        public static int mamaguangchangwu_yrszgye128 = 0x7f080670;
        public static int mamaguangchangwu_yuzuqii216 = 0x7f080671;
        public static int mamaguangchangwu_zdiyyki218 = 0x7f080672;
        public static int mamaguangchangwu_zdsypvd99 = 0x7f080673;
        public static int mamaguangchangwu_zfihdel290 = 0x7f080674;
        public static int mamaguangchangwu_zhynoln349 = 0x7f080675;
        public static int mamaguangchangwu_zigwesc70 = 0x7f080676;
        public static int mamaguangchangwu_zkfubph197 = 0x7f080677;
        public static int mamaguangchangwu_zlainbo365 = 0x7f080678;
        public static int mamaguangchangwu_zmnghsf148 = 0x7f080679;
        public static int mamaguangchangwu_zpaeald89 = 0x7f08067a;
        public static int mamaguangchangwu_zpqmpzh207 = 0x7f08067b;
        public static int mamaguangchangwu_zqsznvl307 = 0x7f08067c;
        public static int mamaguangchangwu_zsgdwoo378 = 0x7f08067d;
        public static int mamaguangchangwu_zxrknkm322 = 0x7f08067e;
        public static int mamaguangchangwu_zydpgxi231 = 0x7f08067f;
        public static int next_btn = 0x7f081e5f;
        public static int pause = 0x7f081e72;
        public static int pinglun_write = 0x7f081e74;
        public static int placeholder_image = 0x7f081e75;
        public static int play = 0x7f081e76;
        public static int playing = 0x7f081e7e;
        public static int pre_btn = 0x7f081e80;
        public static int publish_tag = 0x7f081ec4;
        public static int putong_edittext = 0x7f081ec5;
        public static int radius = 0x7f081ef0;
        public static int radius_chracter = 0x7f081ef1;
        public static int radius_edittext = 0x7f081ef2;
        public static int radius_grey_button = 0x7f081ef3;
        public static int radius_text_black_op = 0x7f081ef4;
        public static int radius_up_character_footer = 0x7f081ef6;
        public static int radius_up_character_title = 0x7f081ef7;
        public static int radius_yellow_button = 0x7f081ef8;
        public static int selector_pic_del_btn = 0x7f081f1a;
        public static int shape_grey = 0x7f081f2d;
        public static int shape_text_pangbai = 0x7f081f30;
        public static int shape_yellow = 0x7f081f32;
        public static int slide = 0x7f081f3a;
        public static int tabbar_discover = 0x7f081f43;
        public static int tabbar_discover_selected = 0x7f081f44;
        public static int tabbar_home = 0x7f081f45;
        public static int tabbar_home_selected = 0x7f081f46;
        public static int tabbar_message_center = 0x7f081f47;
        public static int tabbar_message_center_selected = 0x7f081f48;
        public static int tabbar_profile = 0x7f081f49;
        public static int tabbar_profile_selected = 0x7f081f4a;
        public static int tb_icon_actionbar_back = 0x7f081f4b;
        public static int top_zhezhao = 0x7f081f51;
        public static int unlike = 0x7f081f84;
        public static int update = 0x7f081f87;
        public static int video_logo = 0x7f081f9c;
        public static int videoplay = 0x7f081fae;
        public static int yuan_hudu = 0x7f081fe8;

    }

    public static final class id {
        private id() {
        }
        public static int collectIv = 0x7f0a03f3;
        public static int collectIvEd = 0x7f0a03f4;
        public static int collectIvIng = 0x7f0a03f5;
        public static int date = 0x7f0a04a8;
        public static int down_mp3 = 0x7f0a052b;
        public static int expand = 0x7f0a05d2;
        public static int img_litte_time = 0x7f0a07de;
        public static int index = 0x7f0a07ef;
        public static int item_title = 0x7f0a0808;
        public static int little_time = 0x7f0a08b8;
        public static int mp3_item_wrap = 0x7f0a099a;
        public static int open_video_list = 0x7f0a0ae1;
        public static int playing = 0x7f0a0b71;
        public static int playtimes = 0x7f0a0b7b;

        public static int a_recyclerview = 0x7f0a0028;
        public static int alter_dialog_test_close = 0x7f0a00d5;
        public static int alter_dialog_test_sure = 0x7f0a00d6;
        public static int alter_diolog_Text = 0x7f0a00d7;
        public static int alter_text_onlyId = 0x7f0a00d8;
        public static int app_bar = 0x7f0a00ee;
        public static int avatar = 0x7f0a0169;
        public static int back = 0x7f0a0184;
        public static int bang_like = 0x7f0a018e;
        public static int bang_pinglun = 0x7f0a0190;
        public static int bang_suiji = 0x7f0a0191;
        public static int bang_yonghu = 0x7f0a0192;
        public static int banner = 0x7f0a0194;
        public static int bt_l = 0x7f0a0270;
        public static int bt_r = 0x7f0a0271;
        public static int categorys = 0x7f0a032d;
        public static int ceshi = 0x7f0a034a;
        public static int characterEditText = 0x7f0a0350;
        public static int cih_document = 0x7f0a0394;
        public static int cih_homemaking = 0x7f0a0395;
        public static int cih_maintain = 0x7f0a0396;
        public static int cih_wiki = 0x7f0a0397;
        public static int coverimg_msg = 0x7f0a0456;
        public static int d_webview = 0x7f0a049d;
        public static int dialog_close = 0x7f0a04dc;
        public static int dialog_sure = 0x7f0a04dd;
        public static int fragment_tabmain_indicator = 0x7f0a06c2;
        public static int fragment_tabmain_viewPager = 0x7f0a06c3;
        public static int imageView1 = 0x7f0a07be;
        public static int leave_memory = 0x7f0a0887;
        public static int login_ed = 0x7f0a08e1;
        public static int memory_warn = 0x7f0a0938;
        public static int mine_app_about = 0x7f0a096c;
        public static int mine_app_collect = 0x7f0a096d;
        public static int mine_app_feedback = 0x7f0a096e;
        public static int mine_app_good_reputation = 0x7f0a096f;
        public static int mine_app_night_mode = 0x7f0a0970;
        public static int mine_app_setting = 0x7f0a0971;
        public static int mine_app_share = 0x7f0a0972;
        public static int mine_app_tuijian = 0x7f0a0973;
        public static int mine_app_update = 0x7f0a0974;
        public static int mine_space = 0x7f0a0975;
        public static int mp3_cirle = 0x7f0a0998;
        public static int mp3_history = 0x7f0a0999;
        public static int msg_edit_text = 0x7f0a09d2;
        public static int myVideodown = 0x7f0a0a22;
        public static int mydown = 0x7f0a0a29;
        public static int nav_img = 0x7f0a0a3c;
        public static int nav_title = 0x7f0a0a3d;
        public static int new_find_top_lay = 0x7f0a0a5d;
        public static int newfind_top_image = 0x7f0a0a5e;
        public static int newfragment_main_pager = 0x7f0a0a5f;
        public static int newfragment_main_viewpager_indicator = 0x7f0a0a60;
        public static int next = 0x7f0a0a64;
        public static int nickname = 0x7f0a0a6a;
        public static int notice_pic_grid_item_del = 0x7f0a0a82;
        public static int notice_pic_grid_item_pic = 0x7f0a0a83;
        public static int onlyId = 0x7f0a0acc;
        public static int padding_top = 0x7f0a0af5;
        public static int parent_view = 0x7f0a0b11;
        public static int progressBar = 0x7f0a0bd1;
        public static int read = 0x7f0a0c1e;
        public static int recentDay = 0x7f0a0c27;
        public static int record_layout = 0x7f0a0c2d;
        public static int record_preview = 0x7f0a0c2e;
        public static int record_progress = 0x7f0a0c2f;
        public static int record_time_text = 0x7f0a0c31;
        public static int recyclerView = 0x7f0a0c38;
        public static int recyclerView2 = 0x7f0a0c39;
        public static int recycler_view = 0x7f0a0c3b;
        public static int refreshLayout = 0x7f0a0c41;
        public static int remind = 0x7f0a0c4f;
        public static int submit = 0x7f0a0e12;
        public static int tabmain_indicator = 0x7f0a0e52;
        public static int tabmain_viewPager = 0x7f0a0e53;
        public static int text = 0x7f0a0e8a;
        public static int textView = 0x7f0a0e92;
        public static int title = 0x7f0a0ecd;
        public static int title_back = 0x7f0a0ed0;
        public static int title_layout = 0x7f0a0ed5;
        public static int title_left = 0x7f0a0ed6;
        public static int title_linear = 0x7f0a0ed8;
        public static int title_right = 0x7f0a0ed9;
        public static int title_text = 0x7f0a0edb;
        public static int toolbar = 0x7f0a0ee6;
        public static int toolbar_layout = 0x7f0a0ee8;
        public static int tv_action_login = 0x7f0a0f3e;
        public static int tv_login_flag = 0x7f0a0f56;
        public static int tv_login_hint = 0x7f0a0f57;
        public static int tv_text_aaecxf = 0x7f0a0f6e;
        public static int tv_text_aanbuo = 0x7f0a0f6f;
        public static int tv_text_aaqaqu = 0x7f0a0f70;
        public static int tv_text_aatujq = 0x7f0a0f71;
        public static int tv_text_aayboi = 0x7f0a0f72;
        public static int tv_text_aayuly = 0x7f0a0f73;
        public static int tv_text_abgnjo = 0x7f0a0f74;
        public static int tv_text_abrugh = 0x7f0a0f75;
        public static int tv_text_acekse = 0x7f0a0f76;
        public static int tv_text_acjtvu = 0x7f0a0f77;
        public static int tv_text_ackxou = 0x7f0a0f78;
        public static int tv_text_acpsau = 0x7f0a0f79;
        public static int tv_text_acsrdo = 0x7f0a0f7a;
        public static int tv_text_acwbiq = 0x7f0a0f7b;
        public static int tv_text_acxxzi = 0x7f0a0f7c;
        public static int tv_text_adczxx = 0x7f0a0f7d;
        public static int tv_text_adfuqp = 0x7f0a0f7e;
        public static int tv_text_adibpf = 0x7f0a0f7f;
        public static int tv_text_adlktr = 0x7f0a0f80;
        public static int tv_text_aekbkz = 0x7f0a0f81;
        public static int tv_text_afdrpm = 0x7f0a0f82;
        public static int tv_text_afenrn = 0x7f0a0f83;
        public static int tv_text_afrvis = 0x7f0a0f84;
        public static int tv_text_afuaxh = 0x7f0a0f85;
        public static int tv_text_agajph = 0x7f0a0f86;
        public static int tv_text_agegud = 0x7f0a0f87;
        public static int tv_text_agqocs = 0x7f0a0f88;
        public static int tv_text_agzeul = 0x7f0a0f89;
        public static int tv_text_ahugxl = 0x7f0a0f8a;
        public static int tv_text_aiamyo = 0x7f0a0f8b;
        public static int tv_text_aibnyo = 0x7f0a0f8c;
        public static int tv_text_aiweun = 0x7f0a0f8d;
        public static int tv_text_ajksgv = 0x7f0a0f8e;
        public static int tv_text_ajpwln = 0x7f0a0f8f;
        public static int tv_text_akjsry = 0x7f0a0f90;
        public static int tv_text_akjszm = 0x7f0a0f91;
        public static int tv_text_akmzid = 0x7f0a0f92;
        public static int tv_text_alkcur = 0x7f0a0f93;
        public static int tv_text_almucl = 0x7f0a0f94;
        public static int tv_text_amnfws = 0x7f0a0f95;
        public static int tv_text_amsfvj = 0x7f0a0f96;
        public static int tv_text_andkkl = 0x7f0a0f97;
        public static int tv_text_aniajd = 0x7f0a0f98;
        public static int tv_text_anqcdp = 0x7f0a0f99;
        public static int tv_text_anrtch = 0x7f0a0f9a;
        public static int tv_text_aobelv = 0x7f0a0f9b;
        public static int tv_text_aohzow = 0x7f0a0f9c;
        public static int tv_text_aojdpu = 0x7f0a0f9d;
        public static int tv_text_aokdlq = 0x7f0a0f9e;
        public static int tv_text_apgqbw = 0x7f0a0f9f;
        public static int tv_text_apigot = 0x7f0a0fa0;
        public static int tv_text_aptzdd = 0x7f0a0fa1;
        public static int tv_text_aqbnsk = 0x7f0a0fa2;
        public static int tv_text_aqkgab = 0x7f0a0fa3;
        public static int tv_text_aqlxed = 0x7f0a0fa4;
        public static int tv_text_aqpjsc = 0x7f0a0fa5;
        public static int tv_text_arcnwb = 0x7f0a0fa6;
        public static int tv_text_arfhaw = 0x7f0a0fa7;
        public static int tv_text_arnrjc = 0x7f0a0fa8;
        public static int tv_text_arrwqh = 0x7f0a0fa9;
        public static int tv_text_asbiie = 0x7f0a0faa;
        public static int tv_text_asdmvc = 0x7f0a0fab;
        public static int tv_text_asdwyp = 0x7f0a0fac;
        public static int tv_text_asfmam = 0x7f0a0fad;
        public static int tv_text_asonmc = 0x7f0a0fae;
        public static int tv_text_atqmpq = 0x7f0a0faf;
        public static int tv_text_atuxop = 0x7f0a0fb0;
        public static int tv_text_atynbq = 0x7f0a0fb1;
        public static int tv_text_aucbji = 0x7f0a0fb2;
        public static int tv_text_audkam = 0x7f0a0fb3;
        public static int tv_text_auitqh = 0x7f0a0fb4;
        public static int tv_text_auygps = 0x7f0a0fb5;
        public static int tv_text_avhylr = 0x7f0a0fb6;
        public static int tv_text_avqotd = 0x7f0a0fb7;
        public static int tv_text_avsosp = 0x7f0a0fb8;
        public static int tv_text_avulsw = 0x7f0a0fb9;
        public static int tv_text_awaiyk = 0x7f0a0fba;
        public static int tv_text_awdjqw = 0x7f0a0fbb;
        public static int tv_text_awewlk = 0x7f0a0fbc;
        public static int tv_text_awrkmj = 0x7f0a0fbd;
        public static int tv_text_awwzzw = 0x7f0a0fbe;
        public static int tv_text_axfszr = 0x7f0a0fbf;
        public static int tv_text_axyorn = 0x7f0a0fc0;
        public static int tv_text_aybisz = 0x7f0a0fc1;
        public static int tv_text_aycxkn = 0x7f0a0fc2;
        public static int tv_text_ayvyrs = 0x7f0a0fc3;
        public static int tv_text_azbtck = 0x7f0a0fc4;
        public static int tv_text_azpoyh = 0x7f0a0fc5;
        public static int tv_text_azvomx = 0x7f0a0fc6;
        public static int tv_text_balzxy = 0x7f0a0fc7;
        public static int tv_text_bamstc = 0x7f0a0fc8;
        public static int tv_text_banogs = 0x7f0a0fc9;
        public static int tv_text_baqwti = 0x7f0a0fca;
        public static int tv_text_basbke = 0x7f0a0fcb;
        public static int tv_text_bawbfz = 0x7f0a0fcc;
        public static int tv_text_bbgwtj = 0x7f0a0fcd;
        public static int tv_text_bbraat = 0x7f0a0fce;
        public static int tv_text_bcbytm = 0x7f0a0fcf;
        public static int tv_text_bcqvsx = 0x7f0a0fd0;
        public static int tv_text_bcsriy = 0x7f0a0fd1;
        public static int tv_text_bdklkx = 0x7f0a0fd2;
        public static int tv_text_bdlydw = 0x7f0a0fd3;
        public static int tv_text_bdsvuo = 0x7f0a0fd4;
        public static int tv_text_bdwgah = 0x7f0a0fd5;
        public static int tv_text_begdgj = 0x7f0a0fd6;
        public static int tv_text_bejqcr = 0x7f0a0fd7;
        public static int tv_text_beslul = 0x7f0a0fd8;
        public static int tv_text_bewkwx = 0x7f0a0fd9;
        public static int tv_text_bfanoh = 0x7f0a0fda;
        public static int tv_text_bfdgro = 0x7f0a0fdb;
        public static int tv_text_bfivyw = 0x7f0a0fdc;
        public static int tv_text_bfnyyf = 0x7f0a0fdd;
        public static int tv_text_bfquco = 0x7f0a0fde;
        public static int tv_text_bgggro = 0x7f0a0fdf;
        public static int tv_text_bgjxtl = 0x7f0a0fe0;
        public static int tv_text_bgvryx = 0x7f0a0fe1;
        public static int tv_text_bgwzag = 0x7f0a0fe2;
        public static int tv_text_bgyzmd = 0x7f0a0fe3;
        public static int tv_text_bhdbum = 0x7f0a0fe4;
        public static int tv_text_bhfokx = 0x7f0a0fe5;
        public static int tv_text_bhjwfr = 0x7f0a0fe6;
        public static int tv_text_bhpvsm = 0x7f0a0fe7;
        public static int tv_text_bhqyws = 0x7f0a0fe8;
        public static int tv_text_bhxafp = 0x7f0a0fe9;
        public static int tv_text_bisueg = 0x7f0a0fea;
        public static int tv_text_bjfaki = 0x7f0a0feb;
        public static int tv_text_bjndrc = 0x7f0a0fec;
        public static int tv_text_bkscsj = 0x7f0a0fed;
        public static int tv_text_bktoan = 0x7f0a0fee;
        public static int tv_text_bllald = 0x7f0a0fef;
        public static int tv_text_bltgqp = 0x7f0a0ff0;
        public static int tv_text_blvghn = 0x7f0a0ff1;
        public static int tv_text_bmbchp = 0x7f0a0ff2;
        public static int tv_text_bmjxkd = 0x7f0a0ff3;
        public static int tv_text_bmovoz = 0x7f0a0ff4;
        public static int tv_text_bmrkip = 0x7f0a0ff5;
        public static int tv_text_bnkgbh = 0x7f0a0ff6;
        public static int tv_text_bnpfma = 0x7f0a0ff7;
        public static int tv_text_boegxn = 0x7f0a0ff8;
        public static int tv_text_boewls = 0x7f0a0ff9;
        public static int tv_text_bpcdsq = 0x7f0a0ffa;
        public static int tv_text_bplabf = 0x7f0a0ffb;
        public static int tv_text_bpldfy = 0x7f0a0ffc;
        public static int tv_text_bpqkri = 0x7f0a0ffd;
        public static int tv_text_bpvcvm = 0x7f0a0ffe;
        public static int tv_text_bpvgae = 0x7f0a0fff;
        public static int tv_text_bqaods = 2131365888;

        public static int tv_text_bqivtv = 2131365889;

        public static int tv_text_bqkudn = 2131365890;

        public static int tv_text_bqnmga = 2131365891;

        public static int tv_text_bqohnb = 2131365892;

        public static int tv_text_bquqxm = 2131365893;

        public static int tv_text_brlafe = 2131365894;

        public static int tv_text_brnfll = 2131365895;

        public static int tv_text_bruios = 2131365896;

        public static int tv_text_brxemf = 2131365897;

        public static int tv_text_brzmwp = 2131365898;

        public static int tv_text_bsapkw = 2131365899;

        public static int tv_text_bsdaro = 2131365900;

        public static int tv_text_bsfjim = 2131365901;

        public static int tv_text_bskonx = 2131365902;

        public static int tv_text_bsliel = 2131365903;

        public static int tv_text_bssymk = 2131365904;

        public static int tv_text_btawlh = 2131365905;

        public static int tv_text_btdkku = 2131365906;

        public static int tv_text_btkmzm = 2131365907;

        public static int tv_text_btmrnd = 2131365908;

        public static int tv_text_btsrhl = 2131365909;

        public static int tv_text_btxtnd = 2131365910;

        public static int tv_text_btxwnk = 2131365911;

        public static int tv_text_buisgx = 2131365912;

        public static int tv_text_bvlfaa = 2131365913;

        public static int tv_text_bvntdh = 2131365914;

        public static int tv_text_bvpsre = 2131365915;

        public static int tv_text_bvtoye = 2131365916;

        public static int tv_text_bvysqm = 2131365917;

        public static int tv_text_bwdyoj = 2131365918;

        public static int tv_text_bwfjln = 2131365919;

        public static int tv_text_bwkcea = 2131365920;

        public static int tv_text_bwlooj = 2131365921;

        public static int tv_text_bxcgbz = 2131365922;

        public static int tv_text_bxdixy = 2131365923;

        public static int tv_text_bxgecj = 2131365924;

        public static int tv_text_bxizxr = 2131365925;

        public static int tv_text_bxlmld = 2131365926;

        public static int tv_text_bxqtxs = 2131365927;

        public static int tv_text_bxwpuv = 2131365928;

        public static int tv_text_bxyxby = 2131365929;

        public static int tv_text_bycyvm = 2131365930;

        public static int tv_text_bygrtm = 2131365931;

        public static int tv_text_byhprf = 2131365932;

        public static int tv_text_byiptx = 2131365933;

        public static int tv_text_bymshp = 2131365934;

        public static int tv_text_bywtlz = 2131365935;

        public static int tv_text_byzwdu = 2131365936;

        public static int tv_text_bzbatz = 2131365937;

        public static int tv_text_bzezza = 2131365938;

        public static int tv_text_bzfezz = 2131365939;

        public static int tv_text_bzggig = 2131365940;

        public static int tv_text_bzhtpt = 2131365941;

        public static int tv_text_bzimxo = 2131365942;

        public static int tv_text_bzotys = 2131365943;

        public static int tv_text_bzqfoe = 2131365944;

        public static int tv_text_bzruzg = 2131365945;

        public static int tv_text_bzywbi = 2131365946;

        public static int tv_text_cahakz = 2131365947;

        public static int tv_text_canfbd = 2131365948;

        public static int tv_text_cbdhoy = 2131365949;

        public static int tv_text_cbejso = 2131365950;

        public static int tv_text_cbeydu = 2131365951;

        public static int tv_text_cbgwhm = 2131365952;

        public static int tv_text_cbnnmb = 2131365953;

        public static int tv_text_cbvmuo = 2131365954;

        public static int tv_text_cbzixv = 2131365955;

        public static int tv_text_ccewdt = 2131365956;

        public static int tv_text_cckcsh = 2131365957;

        public static int tv_text_ccmcww = 2131365958;

        public static int tv_text_ccnbae = 2131365959;

        public static int tv_text_ccqafn = 2131365960;

        public static int tv_text_ccvrel = 2131365961;

        public static int tv_text_ccwhwo = 2131365962;

        public static int tv_text_ccxcnv = 2131365963;

        public static int tv_text_cczerv = 2131365964;

        public static int tv_text_cdatmv = 2131365965;

        public static int tv_text_cdcvtf = 2131365966;

        public static int tv_text_cdiifx = 2131365967;

        public static int tv_text_cdpsjj = 2131365968;

        public static int tv_text_cdtaca = 2131365969;

        public static int tv_text_cedadj = 2131365970;

        public static int tv_text_cefrun = 2131365971;

        public static int tv_text_ceidpr = 2131365972;

        public static int tv_text_cereuf = 2131365973;

        public static int tv_text_cesxzf = 2131365974;

        public static int tv_text_ceyuvc = 2131365975;

        public static int tv_text_cfjvmb = 2131365976;

        public static int tv_text_cftkwb = 2131365977;

        public static int tv_text_cfxnvr = 2131365978;

        public static int tv_text_cgalyk = 2131365979;

        public static int tv_text_cggcbh = 2131365980;

        public static int tv_text_cghkmu = 2131365981;

        public static int tv_text_cglczt = 2131365982;

        public static int tv_text_cgmxfj = 2131365983;

        public static int tv_text_cgqsoa = 2131365984;

        public static int tv_text_cgvikr = 2131365985;

        public static int tv_text_cgwjmc = 2131365986;

        public static int tv_text_cgxpqc = 2131365987;

        public static int tv_text_chbqxs = 2131365988;

        public static int tv_text_chklwb = 2131365989;

        public static int tv_text_chltnd = 2131365990;

        public static int tv_text_chpixs = 2131365991;

        public static int tv_text_ciibeb = 2131365992;

        public static int tv_text_cikhbm = 2131365993;

        public static int tv_text_cikkta = 2131365994;

        public static int tv_text_cilgoa = 2131365995;

        public static int tv_text_cioiie = 2131365996;

        public static int tv_text_ciszpi = 2131365997;

        public static int tv_text_cjazeh = 2131365998;

        public static int tv_text_cjhizc = 2131365999;

        public static int tv_text_cjoblj = 2131366000;

        public static int tv_text_cjqnex = 2131366001;

        public static int tv_text_cjqwll = 2131366002;

        public static int tv_text_ckpfdv = 2131366003;

        public static int tv_text_cktmje = 2131366004;

        public static int tv_text_cldmoy = 2131366005;

        public static int tv_text_clknxz = 2131366006;

        public static int tv_text_clqtxz = 2131366007;

        public static int tv_text_clvmny = 2131366008;

        public static int tv_text_clwhfe = 2131366009;

        public static int tv_text_clzype = 2131366010;

        public static int tv_text_cmcjcg = 2131366011;

        public static int tv_text_cmdzcg = 2131366012;

        public static int tv_text_cmfzeb = 2131366013;

        public static int tv_text_cmlwjc = 2131366014;

        public static int tv_text_cmrybs = 2131366015;

        public static int tv_text_cmxzzb = 2131366016;

        public static int tv_text_cnapnf = 2131366017;

        public static int tv_text_cnaxbg = 2131366018;

        public static int tv_text_cngdxs = 2131366019;

        public static int tv_text_cnoalo = 2131366020;

        public static int tv_text_cnokil = 2131366021;

        public static int tv_text_cnsbrm = 2131366022;

        public static int tv_text_cobyyh = 2131366023;

        public static int tv_text_coctyg = 2131366024;

        public static int tv_text_cofrpi = 2131366025;

        public static int tv_text_cojtxs = 2131366026;

        public static int tv_text_comrnb = 2131366027;

        public static int tv_text_cotfyh = 2131366028;

        public static int tv_text_cowrkv = 2131366029;

        public static int tv_text_coxeny = 2131366030;

        public static int tv_text_cpavfe = 2131366031;

        public static int tv_text_cpluyj = 2131366032;

        public static int tv_text_cpyaiz = 2131366033;

        public static int tv_text_cpyqid = 2131366034;

        public static int tv_text_cqeuea = 2131366035;

        public static int tv_text_cqnbyp = 2131366036;

        public static int tv_text_cqxflt = 2131366037;

        public static int tv_text_cqyqkh = 2131366038;

        public static int tv_text_crdqtu = 2131366039;

        public static int tv_text_crpebl = 2131366040;

        public static int tv_text_csaqnk = 2131366041;

        public static int tv_text_csbquf = 2131366042;

        public static int tv_text_csbtsk = 2131366043;

        public static int tv_text_csbutw = 2131366044;

        public static int tv_text_csirhc = 2131366045;

        public static int tv_text_cthkyj = 2131366046;

        public static int tv_text_ctohtp = 2131366047;

        public static int tv_text_cttnfk = 2131366048;

        public static int tv_text_ctzege = 2131366049;

        public static int tv_text_cufltq = 2131366050;

        public static int tv_text_culdvd = 2131366051;

        public static int tv_text_cuupqd = 2131366052;

        public static int tv_text_cuyhbb = 2131366053;

        public static int tv_text_cvaagt = 2131366054;

        public static int tv_text_cvpxsm = 2131366055;

        public static int tv_text_cvwrus = 2131366056;

        public static int tv_text_cvwuvc = 2131366057;

        public static int tv_text_cwafhe = 2131366058;

        public static int tv_text_cwckaw = 2131366059;

        public static int tv_text_cwhvpb = 2131366060;

        public static int tv_text_cwqgoe = 2131366061;

        public static int tv_text_cwrifu = 2131366062;

        public static int tv_text_cwwudg = 2131366063;

        public static int tv_text_cwxmca = 2131366064;

        public static int tv_text_cwzqmo = 2131366065;

        public static int tv_text_cxbara = 2131366066;

        public static int tv_text_cxfsdv = 2131366067;

        public static int tv_text_cxusnp = 2131366068;

        public static int tv_text_cyblqw = 2131366069;

        public static int tv_text_cyeqrq = 2131366070;

        public static int tv_text_cyhqei = 2131366071;

        public static int tv_text_cymzwv = 2131366072;

        public static int tv_text_cyqbuk = 2131366073;

        public static int tv_text_cywgfo = 2131366074;

        public static int tv_text_czixug = 2131366075;

        public static int tv_text_czqoov = 2131366076;

        public static int tv_text_czsrqg = 2131366077;

        public static int tv_text_czuugw = 2131366078;

        public static int tv_text_czzmfz = 2131366079;

        public static int tv_text_dacljp = 2131366080;

        public static int tv_text_dafsnv = 2131366081;

        public static int tv_text_dbpfvo = 2131366082;

        public static int tv_text_dbxyea = 2131366083;

        public static int tv_text_dclfzz = 2131366084;

        public static int tv_text_dclrgp = 2131366085;

        public static int tv_text_dclzds = 2131366086;

        public static int tv_text_dcpffx = 2131366087;

        public static int tv_text_dcsfrt = 2131366088;

        public static int tv_text_dcypze = 2131366089;

        public static int tv_text_ddgwuz = 2131366090;

        public static int tv_text_ddjmgh = 2131366091;

        public static int tv_text_ddwzpe = 2131366092;

        public static int tv_text_delmfb = 2131366093;

        public static int tv_text_delsho = 2131366094;

        public static int tv_text_deotsb = 2131366095;

        public static int tv_text_derwno = 2131366096;

        public static int tv_text_detqja = 2131366097;

        public static int tv_text_dezkug = 2131366098;

        public static int tv_text_dfapvh = 2131366099;

        public static int tv_text_dfarsq = 2131366100;

        public static int tv_text_dfpwpu = 2131366101;

        public static int tv_text_dfvwth = 2131366102;

        public static int tv_text_dgeavk = 2131366103;

        public static int tv_text_dgpkcw = 2131366104;

        public static int tv_text_dhdeom = 2131366105;

        public static int tv_text_dhisfb = 2131366106;

        public static int tv_text_dhnguh = 2131366107;

        public static int tv_text_dhohuu = 2131366108;

        public static int tv_text_dhomij = 2131366109;

        public static int tv_text_diidir = 2131366110;

        public static int tv_text_ditbng = 2131366111;

        public static int tv_text_divuhs = 2131366112;

        public static int tv_text_djhikw = 2131366113;

        public static int tv_text_djtaja = 2131366114;

        public static int tv_text_djtqgi = 2131366115;

        public static int tv_text_djxfvf = 2131366116;

        public static int tv_text_djzdca = 2131366117;

        public static int tv_text_dkhmym = 2131366118;

        public static int tv_text_dkkudn = 2131366119;

        public static int tv_text_dkmclv = 2131366120;

        public static int tv_text_dkzcpg = 2131366121;

        public static int tv_text_dkzyud = 2131366122;

        public static int tv_text_dljrqx = 2131366123;

        public static int tv_text_dlnlzx = 2131366124;

        public static int tv_text_dlvdyb = 2131366125;

        public static int tv_text_dlwarv = 2131366126;

        public static int tv_text_dmcmyd = 2131366127;

        public static int tv_text_dmeaij = 2131366128;

        public static int tv_text_dmnwdj = 2131366129;

        public static int tv_text_dmwuxa = 2131366130;

        public static int tv_text_dmxcjm = 2131366131;

        public static int tv_text_dncqom = 2131366132;

        public static int tv_text_dncvuc = 2131366133;

        public static int tv_text_dnfcbr = 2131366134;

        public static int tv_text_dngaps = 2131366135;

        public static int tv_text_dntsma = 2131366136;

        public static int tv_text_dofbgs = 2131366137;

        public static int tv_text_doglhy = 2131366138;

        public static int tv_text_dohbnl = 2131366139;

        public static int tv_text_dolxcn = 2131366140;

        public static int tv_text_dpdyax = 2131366141;

        public static int tv_text_dpednb = 2131366142;

        public static int tv_text_dpexdm = 2131366143;

        public static int tv_text_dpinfo = 2131366144;

        public static int tv_text_dpnfzp = 2131366145;

        public static int tv_text_dpnoli = 2131366146;

        public static int tv_text_dpusvx = 2131366147;

        public static int tv_text_dqcfsw = 2131366148;

        public static int tv_text_dqosvd = 2131366149;

        public static int tv_text_dqtnnt = 2131366150;

        public static int tv_text_dqwfwl = 2131366151;

        public static int tv_text_dqxhqj = 2131366152;

        public static int tv_text_dqzcmf = 2131366153;

        public static int tv_text_dratnm = 2131366154;

        public static int tv_text_drgaym = 2131366155;

        public static int tv_text_drjjef = 2131366156;

        public static int tv_text_drmqzo = 2131366157;

        public static int tv_text_drnuzw = 2131366158;

        public static int tv_text_drqpex = 2131366159;

        public static int tv_text_drrcgp = 2131366160;

        public static int tv_text_drsemc = 2131366161;

        public static int tv_text_drwvsh = 2131366162;

        public static int tv_text_drxbei = 2131366163;

        public static int tv_text_dsdzwa = 2131366164;

        public static int tv_text_dsfisu = 2131366165;

        public static int tv_text_dshswt = 2131366166;

        public static int tv_text_dshvvd = 2131366167;

        public static int tv_text_dsimgc = 2131366168;

        public static int tv_text_dsotjg = 2131366169;

        public static int tv_text_dspzfq = 2131366170;

        public static int tv_text_dsqdqf = 2131366171;

        public static int tv_text_dsvhpc = 2131366172;

        public static int tv_text_dtilxu = 2131366173;

        public static int tv_text_dtrins = 2131366174;

        public static int tv_text_dukeod = 2131366175;

        public static int tv_text_dulouf = 2131366176;

        public static int tv_text_dvalve = 2131366177;

        public static int tv_text_dvhzln = 2131366178;

        public static int tv_text_dvjeoj = 2131366179;

        public static int tv_text_dwfurl = 2131366180;

        public static int tv_text_dwiwms = 2131366181;

        public static int tv_text_dwkbmy = 2131366182;

        public static int tv_text_dwowit = 2131366183;

        public static int tv_text_dwuxlw = 2131366184;

        public static int tv_text_dwzkmb = 2131366185;

        public static int tv_text_dxjmar = 2131366186;

        public static int tv_text_dxxvrl = 2131366187;

        public static int tv_text_dyiuic = 2131366188;

        public static int tv_text_dyztwl = 2131366189;

        public static int tv_text_dzgwkt = 2131366190;

        public static int tv_text_eamdhy = 2131366191;

        public static int tv_text_eapmop = 2131366192;

        public static int tv_text_earebv = 2131366193;

        public static int tv_text_eavroe = 2131366194;

        public static int tv_text_eawyre = 2131366195;

        public static int tv_text_ebamak = 2131366196;

        public static int tv_text_ebaqus = 2131366197;

        public static int tv_text_ebatnp = 2131366198;

        public static int tv_text_ebprxm = 2131366199;

        public static int tv_text_ebtfuw = 2131366200;

        public static int tv_text_ebycrz = 2131366201;

        public static int tv_text_ecgufw = 2131366202;

        public static int tv_text_ecipet = 2131366203;

        public static int tv_text_ecoomm = 2131366204;

        public static int tv_text_edgmth = 2131366205;

        public static int tv_text_edguxq = 2131366206;

        public static int tv_text_edigbk = 2131366207;

        public static int tv_text_edsmrk = 2131366208;

        public static int tv_text_edvkqs = 2131366209;

        public static int tv_text_edwncn = 2131366210;

        public static int tv_text_eeouet = 2131366211;

        public static int tv_text_eexdjr = 2131366212;

        public static int tv_text_efelys = 2131366213;

        public static int tv_text_effwmu = 2131366214;

        public static int tv_text_efhhkl = 2131366215;

        public static int tv_text_efppso = 2131366216;

        public static int tv_text_efqifo = 2131366217;

        public static int tv_text_egcvzb = 2131366218;

        public static int tv_text_egdtkn = 2131366219;

        public static int tv_text_egeixl = 2131366220;

        public static int tv_text_egjfuv = 2131366221;

        public static int tv_text_eguctr = 2131366222;

        public static int tv_text_egytfs = 2131366223;

        public static int tv_text_ehbpfv = 2131366224;

        public static int tv_text_ehdhaw = 2131366225;

        public static int tv_text_ehhbmz = 2131366226;

        public static int tv_text_ehhkcd = 2131366227;

        public static int tv_text_ehkcni = 2131366228;

        public static int tv_text_ehocnq = 2131366229;

        public static int tv_text_ehpcvq = 2131366230;

        public static int tv_text_ehtssw = 2131366231;

        public static int tv_text_ehympr = 2131366232;

        public static int tv_text_eibpoq = 2131366233;

        public static int tv_text_eiqicj = 2131366234;

        public static int tv_text_eiuubq = 2131366235;

        public static int tv_text_ejhxcj = 2131366236;

        public static int tv_text_ejrmzf = 2131366237;

        public static int tv_text_ejwhet = 2131366238;

        public static int tv_text_ekilkb = 2131366239;

        public static int tv_text_ekjlxv = 2131366240;

        public static int tv_text_ekouep = 2131366241;

        public static int tv_text_ekqbtj = 2131366242;

        public static int tv_text_ekwind = 2131366243;

        public static int tv_text_ekyzth = 2131366244;

        public static int tv_text_elaqtf = 2131366245;

        public static int tv_text_elfsbg = 2131366246;

        public static int tv_text_elhvnj = 2131366247;

        public static int tv_text_ellbrv = 2131366248;

        public static int tv_text_elnops = 2131366249;

        public static int tv_text_elughp = 2131366250;

        public static int tv_text_elvfgv = 2131366251;

        public static int tv_text_empbvw = 2131366252;

        public static int tv_text_emtfqj = 2131366253;

        public static int tv_text_emwahx = 2131366254;

        public static int tv_text_enbfrp = 2131366255;

        public static int tv_text_endjdj = 2131366256;

        public static int tv_text_enhgak = 2131366257;

        public static int tv_text_enpweb = 2131366258;

        public static int tv_text_enpxgq = 2131366259;

        public static int tv_text_enwtcf = 2131366260;

        public static int tv_text_eogebd = 2131366261;

        public static int tv_text_eouwxb = 2131366262;

        public static int tv_text_eoxavt = 2131366263;

        public static int tv_text_epcgto = 2131366264;

        public static int tv_text_epgqjd = 2131366265;

        public static int tv_text_epjfdf = 2131366266;

        public static int tv_text_epkfkz = 2131366267;

        public static int tv_text_epqemg = 2131366268;

        public static int tv_text_epvjnj = 2131366269;

        public static int tv_text_epzaah = 2131366270;

        public static int tv_text_eqchlb = 2131366271;

        public static int tv_text_eqxblo = 2131366272;

        public static int tv_text_eqxhje = 2131366273;

        public static int tv_text_eqybwe = 2131366274;

        public static int tv_text_ercpou = 2131366275;

        public static int tv_text_ergojb = 2131366276;

        public static int tv_text_erirpt = 2131366277;

        public static int tv_text_erjrlr = 2131366278;

        public static int tv_text_erkhmi = 2131366279;

        public static int tv_text_errzrp = 2131366280;

        public static int tv_text_erygjb = 2131366281;

        public static int tv_text_erzgdf = 2131366282;

        public static int tv_text_esarln = 2131366283;

        public static int tv_text_esbjlz = 2131366284;

        public static int tv_text_esbpdz = 2131366285;

        public static int tv_text_eseqzc = 2131366286;

        public static int tv_text_esjjgz = 2131366287;

        public static int tv_text_eskgms = 2131366288;

        public static int tv_text_esyisr = 2131366289;

        public static int tv_text_etvmnr = 2131366290;

        public static int tv_text_euwrea = 2131366291;

        public static int tv_text_evckcd = 2131366292;

        public static int tv_text_eveulk = 2131366293;

        public static int tv_text_evkfcz = 2131366294;

        public static int tv_text_evkhrd = 2131366295;

        public static int tv_text_evqbvq = 2131366296;

        public static int tv_text_evqlws = 2131366297;

        public static int tv_text_ewysav = 2131366298;

        public static int tv_text_excovd = 2131366299;

        public static int tv_text_exforr = 2131366300;

        public static int tv_text_exgdlf = 2131366301;

        public static int tv_text_exocpj = 2131366302;

        public static int tv_text_exwxcx = 2131366303;

        public static int tv_text_eyahdu = 2131366304;

        public static int tv_text_eyiajb = 2131366305;

        public static int tv_text_eyprrl = 2131366306;

        public static int tv_text_eyqdfc = 2131366307;

        public static int tv_text_eywxoc = 2131366308;

        public static int tv_text_ezmeth = 2131366309;

        public static int tv_text_ezxaez = 2131366310;

        public static int tv_text_faegrq = 2131366311;

        public static int tv_text_faitzv = 2131366312;
        public static int tv_text_fapiid = 2131366313;
        public static int tv_text_farfcj = 2131366314;
        public static int tv_text_faxrje = 2131366315;
        public static int tv_text_fbbozd = 2131366316;
        public static int tv_text_fbesvo = 2131366317;
        public static int tv_text_fbflte = 2131366318;
        public static int tv_text_fbgdpa = 2131366319;
        public static int tv_text_fbvojs = 2131366320;
        public static int tv_text_fbxcfi = 2131366321;
        public static int tv_text_fccsdc = 2131366322;
        public static int tv_text_fcdngj = 2131366323;
        public static int tv_text_fcfoxc = 2131366324;
        public static int tv_text_fcieyk = 2131366325;
        public static int tv_text_fckmsq = 2131366326;
        public static int tv_text_fcvapr = 2131366327;
        public static int tv_text_fdlohb = 2131366328;
        public static int tv_text_fdlxgw = 2131366329;
        public static int tv_text_fdowrs = 2131366330;
        public static int tv_text_fdsoic = 2131366331;
        public static int tv_text_fdsxix = 2131366332;
        public static int tv_text_fdvcnt = 2131366333;
        public static int tv_text_fdwbfd = 2131366334;
        public static int tv_text_fdzwew = 2131366335;
        public static int tv_text_feaqhs = 2131366336;
        public static int tv_text_fewaqk = 2131366337;
        public static int tv_text_fewqzv = 2131366338;
        public static int tv_text_ffiaqf = 2131366339;
        public static int tv_text_ffktyk = 2131366340;
        public static int tv_text_ffzqcq = 2131366341;
        public static int tv_text_fgiqxt = 2131366342;
        public static int tv_text_fgrrhj = 2131366343;
        public static int tv_text_fgtypg = 2131366344;
        public static int tv_text_fguamy = 2131366345;
        public static int tv_text_fhbrlk = 2131366346;
        public static int tv_text_fhevyj = 2131366347;
        public static int tv_text_fhglyc = 2131366348;
        public static int tv_text_fhimer = 2131366349;
        public static int tv_text_fhpaco = 2131366350;
        public static int tv_text_fhqpet = 2131366351;
        public static int tv_text_fhvrwa = 2131366352;
        public static int tv_text_fifsds = 2131366353;
        public static int tv_text_fijlay = 2131366354;
        public static int tv_text_fijsvq = 2131366355;
        public static int tv_text_fikdtm = 2131366356;
        public static int tv_text_fistga = 2131366357;
        public static int tv_text_fjakkb = 2131366358;
        public static int tv_text_fjvole = 2131366359;
        public static int tv_text_fkgeqa = 2131366360;
        public static int tv_text_fklxfa = 2131366361;
        public static int tv_text_fkrjyf = 2131366362;
        public static int tv_text_flaayu = 2131366363;
        public static int tv_text_flcwzu = 2131366364;
        public static int tv_text_flghnh = 2131366365;
        public static int tv_text_flivor = 2131366366;
        public static int tv_text_flsaow = 2131366367;
        public static int tv_text_fmabxa = 2131366368;
        public static int tv_text_fmgyti = 2131366369;
        public static int tv_text_fmppqw = 2131366370;
        public static int tv_text_fmxtkn = 2131366371;
        public static int tv_text_fmzcih = 2131366372;
        public static int tv_text_fnqcrx = 2131366373;
        public static int tv_text_fnqftz = 2131366374;
        public static int tv_text_fnscgq = 2131366375;
        public static int tv_text_fntahn = 2131366376;
        public static int tv_text_fogehn = 2131366377;
        public static int tv_text_foidda = 2131366378;
        public static int tv_text_fopidp = 2131366379;
        public static int tv_text_foudsp = 2131366380;
        public static int tv_text_foymat = 2131366381;
        public static int tv_text_fphfao = 2131366382;
        public static int tv_text_fpibkw = 2131366383;
        public static int tv_text_fqdaiw = 2131366384;
        public static int tv_text_fqgdun = 2131366385;
        public static int tv_text_fqiotf = 2131366386;
        public static int tv_text_fqkdin = 2131366387;
        public static int tv_text_fqklej = 2131366388;
        public static int tv_text_fqkngi = 2131366389;
        public static int tv_text_fqvlgh = 2131366390;
        public static int tv_text_fqvuja = 2131366391;
        public static int tv_text_fqwczj = 2131366392;
        public static int tv_text_frhyxo = 2131366393;
        public static int tv_text_frnalr = 2131366394;
        public static int tv_text_frxqba = 2131366395;
        public static int tv_text_fscgru = 2131366396;
        public static int tv_text_fsczxg = 2131366397;
        public static int tv_text_fsgtgr = 2131366398;
        public static int tv_text_fslxgh = 2131366399;
        public static int tv_text_fsvmvx = 2131366400;
        public static int tv_text_fszfro = 2131366401;
        public static int tv_text_ftbjxj = 2131366402;
        public static int tv_text_ftjrxh = 2131366403;
        public static int tv_text_ftyfcc = 2131366404;
        public static int tv_text_ftyzrk = 2131366405;
        public static int tv_text_fuccip = 2131366406;
        public static int tv_text_fueeqy = 2131366407;
        public static int tv_text_fujbhd = 2131366408;
        public static int tv_text_fujezf = 2131366409;
        public static int tv_text_fuqgka = 2131366410;
        public static int tv_text_furpoo = 2131366411;
        public static int tv_text_fvaahq = 2131366412;
        public static int tv_text_fvedvc = 2131366413;
        public static int tv_text_fvghgt = 2131366414;
        public static int tv_text_fvmcwb = 2131366415;
        public static int tv_text_fvreen = 2131366416;
        public static int tv_text_fvsjvh = 2131366417;
        public static int tv_text_fwfnmn = 2131366418;
        public static int tv_text_fwgezs = 2131366419;
        public static int tv_text_fwkzen = 2131366420;
        public static int tv_text_fwovfp = 2131366421;
        public static int tv_text_fxkbeq = 2131366422;
        public static int tv_text_fxkpid = 2131366423;
        public static int tv_text_fxxlcx = 2131366424;
        public static int tv_text_fyfwlg = 2131366425;
        public static int tv_text_fygidn = 2131366426;
        public static int tv_text_fynjsp = 2131366427;
        public static int tv_text_fyrgim = 2131366428;
        public static int tv_text_fysmki = 2131366429;
        public static int tv_text_fysxil = 2131366430;
        public static int tv_text_fzavxd = 2131366431;
        public static int tv_text_fzcwpn = 2131366432;
        public static int tv_text_fzftfc = 2131366433;
        public static int tv_text_fzgrxm = 2131366434;
        public static int tv_text_fzhksl = 2131366435;
        public static int tv_text_fzikas = 2131366436;
        public static int tv_text_fzktbb = 2131366437;
        public static int tv_text_fzqqhx = 2131366438;
        public static int tv_text_fzqvqx = 2131366439;
        public static int tv_text_fzyzfn = 2131366440;
        public static int tv_text_gaatzm = 2131366441;
        public static int tv_text_gaixst = 2131366442;
        public static int tv_text_ganfem = 2131366443;
        public static int tv_text_gaojaj = 2131366444;
        public static int tv_text_gaszrb = 2131366445;
        public static int tv_text_gbepmm = 2131366446;
        public static int tv_text_gbgbbr = 2131366447;
        public static int tv_text_gbrugz = 2131366448;
        public static int tv_text_gcfpmg = 2131366449;
        public static int tv_text_gclvrh = 2131366450;
        public static int tv_text_gcnods = 2131366451;
        public static int tv_text_gcpoya = 2131366452;
        public static int tv_text_gcqqsc = 2131366453;
        public static int tv_text_gcwcot = 2131366454;
        public static int tv_text_gcwmto = 2131366455;
        public static int tv_text_gdeedh = 2131366456;
        public static int tv_text_gditxi = 2131366457;
        public static int tv_text_gdmjfi = 2131366458;
        public static int tv_text_gdnwqk = 2131366459;
        public static int tv_text_gdxxey = 2131366460;
        public static int tv_text_gdzkus = 2131366461;
        public static int tv_text_geatre = 2131366462;
        public static int tv_text_gehoic = 2131366463;
        public static int tv_text_gejsrd = 2131366464;
        public static int tv_text_gekrhj = 2131366465;
        public static int tv_text_geoqlu = 2131366466;
        public static int tv_text_getyqx = 2131366467;
        public static int tv_text_geuvxe = 2131366468;
        public static int tv_text_gexdea = 2131366469;
        public static int tv_text_gexnot = 2131366470;
        public static int tv_text_gfdilj = 2131366471;
        public static int tv_text_gfgtii = 2131366472;
        public static int tv_text_gfnjav = 2131366473;
        public static int tv_text_ggdqox = 2131366474;
        public static int tv_text_ggfbif = 2131366475;
        public static int tv_text_ggngol = 2131366476;
        public static int tv_text_ggqpoc = 2131366477;
        public static int tv_text_ggzxnm = 2131366478;
        public static int tv_text_ghioqj = 2131366479;
        public static int tv_text_ghlwij = 2131366480;
        public static int tv_text_ghzbzn = 2131366481;
        public static int tv_text_giafuj = 2131366482;
        public static int tv_text_giclgh = 2131366483;
        public static int tv_text_giiava = 2131366484;
        public static int tv_text_giiwlp = 2131366485;
        public static int tv_text_gixeno = 2131366486;
        public static int tv_text_gjabeh = 2131366487;
        public static int tv_text_gjapbs = 2131366488;
        public static int tv_text_gjdlmx = 2131366489;
        public static int tv_text_gjennt = 2131366490;
        public static int tv_text_gkambt = 2131366491;
        public static int tv_text_gkfgww = 2131366492;
        public static int tv_text_gkjitb = 2131366493;
        public static int tv_text_gkszup = 2131366494;
        public static int tv_text_gktkan = 2131366495;
        public static int tv_text_gkysku = 2131366496;
        public static int tv_text_glapls = 2131366497;
        public static int tv_text_glqkpi = 2131366498;
        public static int tv_text_gmfvde = 2131366499;
        public static int tv_text_gmilhk = 2131366500;
        public static int tv_text_gmwnfm = 2131366501;
        public static int tv_text_gmydar = 2131366502;
        public static int tv_text_gnrbte = 2131366503;
        public static int tv_text_gnudlr = 2131366504;
        public static int tv_text_goesnt = 2131366505;
        public static int tv_text_gojlqu = 2131366506;
        public static int tv_text_gooimo = 2131366507;
        public static int tv_text_goptml = 2131366508;
        public static int tv_text_gpvcej = 2131366509;
        public static int tv_text_gpvqks = 2131366510;
        public static int tv_text_gqcrxp = 2131366511;
        public static int tv_text_gqnwkj = 2131366512;
        public static int tv_text_gqtbht = 2131366513;
        public static int tv_text_grrvkr = 2131366514;
        public static int tv_text_grszms = 2131366515;
        public static int tv_text_grykee = 2131366516;
        public static int tv_text_gsaxpf = 2131366517;
        public static int tv_text_gsqsuk = 2131366518;
        public static int tv_text_gsxwne = 2131366519;
        public static int tv_text_gsyphk = 2131366520;
        public static int tv_text_gtbfqz = 2131366521;
        public static int tv_text_gthvyu = 2131366522;
        public static int tv_text_gtjtrp = 2131366523;
        public static int tv_text_gtlbqj = 2131366524;
        public static int tv_text_gueiib = 2131366525;
        public static int tv_text_gukuuq = 2131366526;
        public static int tv_text_gunnmm = 2131366527;
        public static int tv_text_guohno = 2131366528;
        public static int tv_text_gusfnh = 2131366529;
        public static int tv_text_gvpzqn = 2131366530;
        public static int tv_text_gvrgvq = 2131366531;
        public static int tv_text_gwesvg = 2131366532;
        public static int tv_text_gwzted = 2131366533;
        public static int tv_text_gxtqkc = 2131366534;
        public static int tv_text_gxxlxv = 2131366535;
        public static int tv_text_gycqvq = 2131366536;
        public static int tv_text_gydiqe = 2131366537;
        public static int tv_text_gyfqey = 2131366538;
        public static int tv_text_gyibsv = 2131366539;
        public static int tv_text_gzdliy = 2131366540;
        public static int tv_text_gzvkla = 2131366541;
        public static int tv_text_hackwu = 2131366542;
        public static int tv_text_hagrez = 2131366543;
        public static int tv_text_hahenf = 2131366544;
        public static int tv_text_haurep = 2131366545;
        public static int tv_text_havokf = 2131366546;
        public static int tv_text_hazhif = 2131366547;
        public static int tv_text_hazrbs = 2131366548;
        public static int tv_text_hazzze = 2131366549;
        public static int tv_text_hbfauw = 2131366550;
        public static int tv_text_hbjili = 2131366551;
        public static int tv_text_hbtknn = 2131366552;
        public static int tv_text_hbyawp = 2131366553;
        public static int tv_text_hccovb = 2131366554;
        public static int tv_text_hcflbs = 2131366555;
        public static int tv_text_hchtvf = 2131366556;
        public static int tv_text_hcjsig = 2131366557;
        public static int tv_text_hckyix = 2131366558;
        public static int tv_text_hcqlqg = 2131366559;
        public static int tv_text_hcvpnb = 2131366560;
        public static int tv_text_hczrcb = 2131366561;
        public static int tv_text_hddbnj = 2131366562;
        public static int tv_text_hdfwle = 2131366563;
        public static int tv_text_hdfwlr = 2131366564;
        public static int tv_text_hdglsj = 2131366565;
        public static int tv_text_hdjegv = 2131366566;
        public static int tv_text_hedaut = 2131366567;
        public static int tv_text_henwap = 2131366568;
        public static int tv_text_hfdbdp = 2131366569;
        public static int tv_text_hfmeql = 2131366570;
        public static int tv_text_hfmhhn = 2131366571;
        public static int tv_text_hfnfaw = 2131366572;
        public static int tv_text_hfnnpq = 2131366573;
        public static int tv_text_hfpiaq = 2131366574;
        public static int tv_text_hfssht = 2131366575;
        public static int tv_text_hfvhfj = 2131366576;
        public static int tv_text_hfxgyo = 2131366577;
        public static int tv_text_hgguzm = 2131366578;
        public static int tv_text_hgijwj = 2131366579;
        public static int tv_text_hgqjib = 2131366580;
        public static int tv_text_hgszck = 2131366581;
        public static int tv_text_hgvhyq = 2131366582;
        public static int tv_text_hhiefh = 2131366583;
        public static int tv_text_hhqbod = 2131366584;
        public static int tv_text_higtil = 2131366585;
        public static int tv_text_hipshb = 2131366586;
        public static int tv_text_hirqdl = 2131366587;
        public static int tv_text_hiulvy = 2131366588;
        public static int tv_text_hjdhdb = 2131366589;
        public static int tv_text_hjfnpm = 2131366590;
        public static int tv_text_hjocvj = 2131366591;
        public static int tv_text_hjvrjq = 2131366592;
        public static int tv_text_hksnuh = 2131366593;
        public static int tv_text_hksrlo = 2131366594;
        public static int tv_text_hlbhqj = 2131366595;
        public static int tv_text_hlcgfw = 2131366596;
        public static int tv_text_hlgmyb = 2131366597;
        public static int tv_text_hlmsmn = 2131366598;
        public static int tv_text_hlvehy = 2131366599;
        public static int tv_text_hlwpki = 2131366600;
        public static int tv_text_hmgksk = 2131366601;
        public static int tv_text_hmnhev = 2131366602;
        public static int tv_text_hmyeau = 2131366603;
        public static int tv_text_hnawdw = 2131366604;
        public static int tv_text_hndzwt = 2131366605;
        public static int tv_text_hnhfza = 2131366606;
        public static int tv_text_hnrfam = 2131366607;
        public static int tv_text_hnzyzx = 2131366608;
        public static int tv_text_hojtuf = 2131366609;
        public static int tv_text_hpdtgq = 2131366610;
        public static int tv_text_hpgdcs = 2131366611;
        public static int tv_text_hpoewq = 2131366612;
        public static int tv_text_hpoydd = 2131366613;
        public static int tv_text_hpunei = 2131366614;
        public static int tv_text_hpwpho = 2131366615;
        public static int tv_text_hqmxzz = 2131366616;
        public static int tv_text_hqwgwc = 2131366617;
        public static int tv_text_hrtbnn = 2131366618;
        public static int tv_text_hsastp = 2131366619;
        public static int tv_text_hscnqw = 2131366620;
        public static int tv_text_hsriry = 2131366621;
        public static int tv_text_hsxgst = 2131366622;
        public static int tv_text_htbvnd = 2131366623;
        public static int tv_text_htdegu = 2131366624;
        public static int tv_text_htgnfn = 2131366625;
        public static int tv_text_htixuw = 2131366626;
        public static int tv_text_htjkjw = 2131366627;
        public static int tv_text_htsvjq = 2131366628;
        public static int tv_text_htvvhl = 2131366629;
        public static int tv_text_hujdvc = 2131366630;
        public static int tv_text_huknrv = 2131366631;
        public static int tv_text_hukssm = 2131366632;
        public static int tv_text_humkut = 2131366633;
        public static int tv_text_hundxe = 2131366634;
        public static int tv_text_hupizg = 2131366635;
        public static int tv_text_hvdpgf = 2131366636;
        public static int tv_text_hvjwgt = 2131366637;
        public static int tv_text_hvpxhq = 2131366638;
        public static int tv_text_hvqexf = 2131366639;
        public static int tv_text_hvsxhj = 2131366640;
        public static int tv_text_hwfdzz = 2131366641;
        public static int tv_text_hwhtpv = 2131366642;
        public static int tv_text_hwikka = 2131366643;
        public static int tv_text_hwpnzl = 2131366644;
        public static int tv_text_hwzkby = 2131366645;
        public static int tv_text_hxzfmk = 2131366646;
        public static int tv_text_hxzqoe = 2131366647;
        public static int tv_text_hykbdg = 2131366648;
        public static int tv_text_hzjfra = 2131366649;
        public static int tv_text_iabfbv = 2131366650;
        public static int tv_text_iaeaqi = 2131366651;
        public static int tv_text_iaowqy = 2131366652;
        public static int tv_text_iavvca = 2131366653;
        public static int tv_text_iazfjj = 2131366654;
        public static int tv_text_ibmbpb = 2131366655;
        public static int tv_text_icajox = 2131366656;
        public static int tv_text_icdtan = 2131366657;
        public static int tv_text_ickcir = 2131366658;
        public static int tv_text_iclcbd = 2131366659;
        public static int tv_text_iclovi = 2131366660;
        public static int tv_text_ictchg = 2131366661;
        public static int tv_text_icuiqc = 2131366662;
        public static int tv_text_icvacy = 2131366663;
        public static int tv_text_idmwwm = 2131366664;
        public static int tv_text_idpdrl = 2131366665;
        public static int tv_text_idvzyl = 2131366666;
        public static int tv_text_iebbkj = 2131366667;
        public static int tv_text_iebudm = 2131366668;
        public static int tv_text_iecqfs = 2131366669;
        public static int tv_text_iejkdi = 2131366670;
        public static int tv_text_ieujfn = 2131366671;
        public static int tv_text_ievllq = 2131366672;
        public static int tv_text_iewhqw = 2131366673;
        public static int tv_text_ifendi = 2131366674;
        public static int tv_text_ifggte = 2131366675;
        public static int tv_text_ifjaon = 2131366676;
        public static int tv_text_ifpluz = 2131366677;
        public static int tv_text_ifpybh = 2131366678;
        public static int tv_text_iftupc = 2131366679;
        public static int tv_text_ifuzzk = 2131366680;
        public static int tv_text_ifxfkj = 2131366681;
        public static int tv_text_ifyiks = 2131366682;
        public static int tv_text_igapau = 2131366683;
        public static int tv_text_igdhif = 2131366684;
        public static int tv_text_igeznz = 2131366685;
        public static int tv_text_iggpzp = 2131366686;
        public static int tv_text_igzayf = 2131366687;
        public static int tv_text_ihfrtn = 2131366688;
        public static int tv_text_ihfwgz = 2131366689;
        public static int tv_text_ihlovq = 2131366690;
        public static int tv_text_ihngxi = 2131366691;
        public static int tv_text_ihujoe = 2131366692;
        public static int tv_text_ihuuuf = 2131366693;
        public static int tv_text_iicejg = 2131366694;
        public static int tv_text_iifbkp = 2131366695;
        public static int tv_text_iighwa = 2131366696;
        public static int tv_text_iivtzb = 2131366697;
        public static int tv_text_ijowrj = 2131366698;
        public static int tv_text_ijuuya = 2131366699;
        public static int tv_text_ijyjjm = 2131366700;
        public static int tv_text_ikfgol = 2131366701;
        public static int tv_text_ikjdvu = 2131366702;
        public static int tv_text_ikywhk = 2131366703;
        public static int tv_text_ileggc = 2131366704;
        public static int tv_text_ilhiis = 2131366705;
        public static int tv_text_iliapx = 2131366706;
        public static int tv_text_ilopuo = 2131366707;
        public static int tv_text_iltxho = 2131366708;
        public static int tv_text_imjjek = 2131366709;
        public static int tv_text_ingdev = 2131366710;
        public static int tv_text_innnkf = 2131366711;
        public static int tv_text_inogbm = 2131366712;
        public static int tv_text_inqooo = 2131366713;
        public static int tv_text_ioixhv = 2131366714;
        public static int tv_text_iozwbq = 2131366715;
        public static int tv_text_ipbpxo = 2131366716;
        public static int tv_text_ipfaid = 2131366717;
        public static int tv_text_ipgkyc = 2131366718;
        public static int tv_text_ipglsk = 2131366719;
        public static int tv_text_ipqqad = 2131366720;
        public static int tv_text_ipyswj = 2131366721;
        public static int tv_text_iqbcci = 2131366722;
        public static int tv_text_iqgndu = 2131366723;
        public static int tv_text_iqhtud = 2131366724;
        public static int tv_text_iqjpqt = 2131366725;
        public static int tv_text_iqsyic = 2131366726;
        public static int tv_text_irbbyf = 2131366727;
        public static int tv_text_irdzls = 2131366728;
        public static int tv_text_irjwit = 2131366729;
        public static int tv_text_iseacf = 2131366730;
        public static int tv_text_islxqq = 2131366731;
        public static int tv_text_ispfla = 2131366732;
        public static int tv_text_ispvgz = 2131366733;
        public static int tv_text_istoac = 2131366734;
        public static int tv_text_itfkjg = 2131366735;
        public static int tv_text_itgoop = 2131366736;
        public static int tv_text_itjpwn = 2131366737;
        public static int tv_text_itpmyq = 2131366738;
        public static int tv_text_iuacbc = 2131366739;
        public static int tv_text_iukruf = 2131366740;
        public static int tv_text_iulieq = 2131366741;
        public static int tv_text_iuxrbt = 2131366742;
        public static int tv_text_ivbtus = 2131366743;
        public static int tv_text_ivcapd = 2131366744;
        public static int tv_text_ivvull = 2131366745;
        public static int tv_text_iwcqkp = 2131366746;
        public static int tv_text_iwgmqs = 2131366747;
        public static int tv_text_iwjuxt = 2131366748;
        public static int tv_text_iwpegf = 2131366749;
        public static int tv_text_iwumeg = 2131366750;
        public static int tv_text_iwunmm = 2131366751;
        public static int tv_text_ixbvwz = 2131366752;
        public static int tv_text_ixdmjo = 2131366753;
        public static int tv_text_ixtbdd = 2131366754;
        public static int tv_text_ixwvbv = 2131366755;
        public static int tv_text_iyanjm = 2131366756;
        public static int tv_text_iybofj = 2131366757;
        public static int tv_text_iyjihx = 2131366758;
        public static int tv_text_iykdqm = 2131366759;
        public static int tv_text_iykqtx = 2131366760;
        public static int tv_text_iylpiy = 2131366761;
        public static int tv_text_iypjqz = 2131366762;
        public static int tv_text_iyredd = 2131366763;
        public static int tv_text_iyttoj = 2131366764;
        public static int tv_text_iyuzpn = 2131366765;
        public static int tv_text_iywyvm = 2131366766;
        public static int tv_text_izcdff = 2131366767;
        public static int tv_text_izcqrm = 2131366768;
        public static int tv_text_izhnqs = 2131366769;
        public static int tv_text_izmcod = 2131366770;
        public static int tv_text_izncjb = 2131366771;
        public static int tv_text_izpqwq = 2131366772;
        public static int tv_text_izqond = 2131366773;
        public static int tv_text_izrnjm = 2131366774;
        public static int tv_text_izskrh = 2131366775;
        public static int tv_text_izuqad = 2131366776;
        public static int tv_text_izwbwx = 2131366777;
        public static int tv_text_izygzq = 2131366778;
        public static int tv_text_jabsks = 2131366779;
        public static int tv_text_jacuro = 2131366780;
        public static int tv_text_jaegri = 2131366781;
        public static int tv_text_jajtpj = 2131366782;
        public static int tv_text_jakrvp = 2131366783;
        public static int tv_text_jaskkz = 2131366784;
        public static int tv_text_jatkrl = 2131366785;
        public static int tv_text_jatofc = 2131366786;
        public static int tv_text_jauxxi = 2131366787;
        public static int tv_text_jawqgd = 2131366788;
        public static int tv_text_jazqfj = 2131366789;
        public static int tv_text_jazsku = 2131366790;
        public static int tv_text_jbcqam = 2131366791;
        public static int tv_text_jbsxzo = 2131366792;
        public static int tv_text_jbtfgd = 2131366793;
        public static int tv_text_jbywrm = 2131366794;
        public static int tv_text_jcddrx = 2131366795;
        public static int tv_text_jcfnxu = 2131366796;
        public static int tv_text_jcgmpx = 2131366797;
        public static int tv_text_jckmov = 2131366798;
        public static int tv_text_jclluc = 2131366799;
        public static int tv_text_jcmdke = 2131366800;
        public static int tv_text_jcmmdg = 2131366801;
        public static int tv_text_jcnqaj = 2131366802;
        public static int tv_text_jcsiyb = 2131366803;
        public static int tv_text_jdbfbe = 2131366804;
        public static int tv_text_jdhdvr = 2131366805;
        public static int tv_text_jeiesf = 2131366806;
        public static int tv_text_jevcqi = 2131366807;
        public static int tv_text_jeznii = 2131366808;
        public static int tv_text_jfcbqf = 2131366809;
        public static int tv_text_jfddji = 2131366810;
        public static int tv_text_jffzae = 2131366811;
        public static int tv_text_jfmwqf = 2131366812;
        public static int tv_text_jfnjuv = 2131366813;
        public static int tv_text_jfocgf = 2131366814;
        public static int tv_text_jfrtwx = 2131366815;
        public static int tv_text_jfyzur = 2131366816;
        public static int tv_text_jgdlgz = 2131366817;
        public static int tv_text_jglxoo = 2131366818;
        public static int tv_text_jgsynj = 2131366819;
        public static int tv_text_jgvmpi = 2131366820;
        public static int tv_text_jgvmsi = 2131366821;
        public static int tv_text_jhhtnp = 2131366822;
        public static int tv_text_jhudyn = 2131366823;
        public static int tv_text_jhyhen = 2131366824;
        public static int tv_text_jigfyd = 2131366825;
        public static int tv_text_jijhyy = 2131366826;
        public static int tv_text_jirhiv = 2131366827;
        public static int tv_text_jirjmi = 2131366828;
        public static int tv_text_jisuio = 2131366829;
        public static int tv_text_jiyuuh = 2131366830;
        public static int tv_text_jjbgsx = 2131366831;
        public static int tv_text_jjedcg = 2131366832;
        public static int tv_text_jjgujh = 2131366833;
        public static int tv_text_jjjzld = 2131366834;
        public static int tv_text_jjxhsl = 2131366835;
        public static int tv_text_jkfeqc = 2131366836;
        public static int tv_text_jkhsig = 2131366837;
        public static int tv_text_jkjmbh = 2131366838;
        public static int tv_text_jklgsv = 2131366839;
        public static int tv_text_jktnft = 2131366840;
        public static int tv_text_jkwudg = 2131366841;
        public static int tv_text_jkxizs = 2131366842;
        public static int tv_text_jkzysp = 2131366843;
        public static int tv_text_jlowej = 2131366844;
        public static int tv_text_jlpkvw = 2131366845;
        public static int tv_text_jmbsvv = 2131366846;
        public static int tv_text_jmbyjf = 2131366847;
        public static int tv_text_jmhbie = 2131366848;
        public static int tv_text_jmiyvm = 2131366849;
        public static int tv_text_jmokmb = 2131366850;
        public static int tv_text_jmrcaa = 2131366851;
        public static int tv_text_jmvrwj = 2131366852;
        public static int tv_text_jnbxnv = 2131366853;
        public static int tv_text_jncrie = 2131366854;
        public static int tv_text_jndwvx = 2131366855;
        public static int tv_text_jnozrr = 2131366856;
        public static int tv_text_jnvbxr = 2131366857;
        public static int tv_text_jochzb = 2131366858;
        public static int tv_text_jodlju = 2131366859;
        public static int tv_text_jotvnn = 2131366860;
        public static int tv_text_joudxs = 2131366861;
        public static int tv_text_jouqqq = 2131366862;
        public static int tv_text_jovpec = 2131366863;
        public static int tv_text_joykfb = 2131366864;
        public static int tv_text_jpbmig = 2131366865;
        public static int tv_text_jpftxy = 2131366866;
        public static int tv_text_jphbzu = 2131366867;
        public static int tv_text_jpjhkp = 2131366868;
        public static int tv_text_jpklhp = 2131366869;
        public static int tv_text_jpslxj = 2131366870;
        public static int tv_text_jpsyzs = 2131366871;
        public static int tv_text_jpzpzg = 2131366872;
        public static int tv_text_jqnhjn = 2131366873;
        public static int tv_text_jqrfur = 2131366874;
        public static int tv_text_jqsury = 2131366875;
        public static int tv_text_jqtaaf = 2131366876;
        public static int tv_text_jqtioo = 2131366877;
        public static int tv_text_jqvook = 2131366878;
        public static int tv_text_jrayxx = 2131366879;
        public static int tv_text_jrdfdp = 2131366880;
        public static int tv_text_jrdjrs = 2131366881;
        public static int tv_text_jrvbvy = 2131366882;
        public static int tv_text_jryfjo = 2131366883;
        public static int tv_text_jsgdvq = 2131366884;
        public static int tv_text_jshofd = 2131366885;
        public static int tv_text_jsvmok = 2131366886;
        public static int tv_text_jsvrju = 2131366887;
        public static int tv_text_juazdw = 2131366888;
        public static int tv_text_jufofn = 2131366889;
        public static int tv_text_juiotm = 2131366890;
        public static int tv_text_juptel = 2131366891;
        public static int tv_text_juupne = 2131366892;
        public static int tv_text_juwioh = 2131366893;
        public static int tv_text_jvkbha = 2131366894;
        public static int tv_text_jvonuz = 2131366895;
        public static int tv_text_jvpbiu = 2131366896;
        public static int tv_text_jvqxjb = 2131366897;
        public static int tv_text_jvwyiw = 2131366898;
        public static int tv_text_jwpjhz = 2131366899;
        public static int tv_text_jwrjgq = 2131366900;
        public static int tv_text_jwtpdr = 2131366901;
        public static int tv_text_jwtucg = 2131366902;
        public static int tv_text_jwzcbj = 2131366903;
        public static int tv_text_jxhqcu = 2131366904;
        public static int tv_text_jxpcpi = 2131366905;
        public static int tv_text_jxutco = 2131366906;
        public static int tv_text_jxuudr = 2131366907;
        public static int tv_text_jynbab = 2131366908;
        public static int tv_text_jyomrh = 2131366909;
        public static int tv_text_jyszpg = 2131366910;
        public static int tv_text_jzjtvj = 2131366911;
        public static int tv_text_jzvrdb = 2131366912;
        public static int tv_text_jzvxtz = 2131366913;
        public static int tv_text_kakbrs = 2131366914;
        public static int tv_text_kamxjg = 2131366915;
        public static int tv_text_katuch = 2131366916;
        public static int tv_text_kbaqlq = 2131366917;
        public static int tv_text_kbavnw = 2131366918;
        public static int tv_text_kbccfw = 2131366919;
        public static int tv_text_kbfags = 2131366920;
        public static int tv_text_kbgpih = 2131366921;
        public static int tv_text_kbipzi = 2131366922;
        public static int tv_text_kbitvc = 2131366923;
        public static int tv_text_kbjfiz = 2131366924;
        public static int tv_text_kbnini = 2131366925;
        public static int tv_text_kbqtxn = 2131366926;
        public static int tv_text_kbsswv = 2131366927;
        public static int tv_text_kbtanf = 2131366928;
        public static int tv_text_kbwfqx = 2131366929;
        public static int tv_text_kbyuhc = 2131366930;
        public static int tv_text_kchibk = 2131366931;
        public static int tv_text_kchzmt = 2131366932;
        public static int tv_text_kcmqgi = 2131366933;
        public static int tv_text_kctayq = 2131366934;
        public static int tv_text_kdalxh = 2131366935;
        public static int tv_text_kdmeix = 2131366936;
        public static int tv_text_kduhbb = 2131366937;
        public static int tv_text_kduwif = 2131366938;
        public static int tv_text_kdxkmu = 2131366939;
        public static int tv_text_kdxyqs = 2131366940;
        public static int tv_text_kfdkvo = 2131366941;
        public static int tv_text_kfdqzo = 2131366942;
        public static int tv_text_kfpday = 2131366943;
        public static int tv_text_kgyywh = 2131366944;
        public static int tv_text_khonyx = 2131366945;
        public static int tv_text_khsnah = 2131366946;
        public static int tv_text_kibkyn = 2131366947;
        public static int tv_text_kichkl = 2131366948;
        public static int tv_text_kicyef = 2131366949;
        public static int tv_text_kifpxb = 2131366950;
        public static int tv_text_kigulr = 2131366951;
        public static int tv_text_kilcau = 2131366952;
        public static int tv_text_kinjev = 2131366953;
        public static int tv_text_kiooly = 2131366954;
        public static int tv_text_kioypv = 2131366955;
        public static int tv_text_kiphyz = 2131366956;
        public static int tv_text_kisozy = 2131366957;
        public static int tv_text_kiubsd = 2131366958;
        public static int tv_text_kjxmbu = 2131366959;
        public static int tv_text_kkbuig = 2131366960;
        public static int tv_text_kklstd = 2131366961;
        public static int tv_text_kkpath = 2131366962;
        public static int tv_text_kldxsn = 2131366963;
        public static int tv_text_klfgli = 2131366964;
        public static int tv_text_klfzac = 2131366965;
        public static int tv_text_kliqqb = 2131366966;
        public static int tv_text_kllrct = 2131366967;
        public static int tv_text_klqsou = 2131366968;
        public static int tv_text_klynqu = 2131366969;
        public static int tv_text_kmgmyb = 2131366970;
        public static int tv_text_kmihkd = 2131366971;
        public static int tv_text_kmnwsy = 2131366972;
        public static int tv_text_kmvjdb = 2131366973;
        public static int tv_text_kmwznt = 2131366974;
        public static int tv_text_kmznba = 2131366975;
        public static int tv_text_knanpi = 2131366976;
        public static int tv_text_knarga = 2131366977;
        public static int tv_text_knbaye = 2131366978;
        public static int tv_text_knouaz = 2131366979;
        public static int tv_text_knumbj = 2131366980;
        public static int tv_text_kocseg = 2131366981;
        public static int tv_text_kokcla = 2131366982;
        public static int tv_text_komgea = 2131366983;
        public static int tv_text_korhfo = 2131366984;
        public static int tv_text_korrfk = 2131366985;
        public static int tv_text_kovxdu = 2131366986;
        public static int tv_text_kpaeto = 2131366987;
        public static int tv_text_kpfqmg = 2131366988;
        public static int tv_text_kprlqc = 2131366989;
        public static int tv_text_kprrsg = 2131366990;
        public static int tv_text_kprzjf = 2131366991;
        public static int tv_text_kqdmnn = 2131366992;
        public static int tv_text_kqfgjx = 2131366993;
        public static int tv_text_kqnikq = 2131366994;
        public static int tv_text_kqvrdz = 2131366995;
        public static int tv_text_kqxium = 2131366996;
        public static int tv_text_krpqdo = 2131366997;
        public static int tv_text_ksbdnd = 2131366998;
        public static int tv_text_ksefpq = 2131366999;
        public static int tv_text_kskqbw = 2131367000;
        public static int tv_text_ksldik = 2131367001;
        public static int tv_text_ksmcpc = 2131367002;
        public static int tv_text_ksprks = 2131367003;
        public static int tv_text_ksqnyy = 2131367004;
        public static int tv_text_kstezh = 2131367005;
        public static int tv_text_ksusxw = 2131367006;
        public static int tv_text_ksvgqw = 2131367007;
        public static int tv_text_ktdlcx = 2131367008;
        public static int tv_text_ktfkfl = 2131367009;
        public static int tv_text_ktntcs = 2131367010;
        public static int tv_text_ktnwyh = 2131367011;
        public static int tv_text_ktrqod = 2131367012;
        public static int tv_text_ktwicr = 2131367013;
        public static int tv_text_kugxcm = 2131367014;
        public static int tv_text_kujzuv = 2131367015;
        public static int tv_text_kuqtpk = 2131367016;
        public static int tv_text_kuvcqq = 2131367017;
        public static int tv_text_kuvhpv = 2131367018;
        public static int tv_text_kvmvrq = 2131367019;
        public static int tv_text_kvonqs = 2131367020;
        public static int tv_text_kvrbjg = 2131367021;
        public static int tv_text_kvwbvc = 2131367022;
        public static int tv_text_kvyler = 2131367023;
        public static int tv_text_kwedgi = 2131367024;
        public static int tv_text_kwmcgb = 2131367025;
        public static int tv_text_kwpgeq = 2131367026;
        public static int tv_text_kwrxre = 2131367027;
        public static int tv_text_kwvwcs = 2131367028;
        public static int tv_text_kxfdwm = 2131367029;
        public static int tv_text_kxrfyc = 2131367030;
        public static int tv_text_kxsoqv = 2131367031;
        public static int tv_text_kyboao = 2131367032;
        public static int tv_text_kycncf = 2131367033;
        public static int tv_text_kyewyc = 2131367034;
        public static int tv_text_kygefj = 2131367035;
        public static int tv_text_kyiexs = 2131367036;
        public static int tv_text_kymjik = 2131367037;
        public static int tv_text_kyngms = 2131367038;
        public static int tv_text_kyxcxl = 2131367039;
        public static int tv_text_kzkkjb = 2131367040;
        public static int tv_text_kzmubs = 2131367041;
        public static int tv_text_kzonae = 2131367042;
        public static int tv_text_kzsamb = 2131367043;
        public static int tv_text_lahswm = 2131367044;
        public static int tv_text_lajkby = 2131367045;
        public static int tv_text_lavjrq = 2131367046;
        public static int tv_text_lbiuvf = 2131367047;
        public static int tv_text_lbmtbc = 2131367048;
        public static int tv_text_lbrmhk = 2131367049;
        public static int tv_text_lckwgx = 2131367050;
        public static int tv_text_ldarjp = 2131367051;
        public static int tv_text_ldbwrp = 2131367052;
        public static int tv_text_ldienj = 2131367053;
        public static int tv_text_ldrreh = 2131367054;
        public static int tv_text_ldudgk = 2131367055;
        public static int tv_text_ldytag = 2131367056;
        public static int tv_text_leanpq = 2131367057;
        public static int tv_text_leazmw = 2131367058;
        public static int tv_text_lecaiz = 2131367059;
        public static int tv_text_lecgno = 2131367060;
        public static int tv_text_leeydu = 2131367061;
        public static int tv_text_lehpra = 2131367062;
        public static int tv_text_leluqp = 2131367063;
        public static int tv_text_lexbdq = 2131367064;
        public static int tv_text_lfffzz = 2131367065;
        public static int tv_text_lfjtns = 2131367066;
        public static int tv_text_lfnjhq = 2131367067;
        public static int tv_text_lfofei = 2131367068;
        public static int tv_text_lgcztm = 2131367069;
        public static int tv_text_lgrpjn = 2131367070;
        public static int tv_text_lgspxr = 2131367071;
        public static int tv_text_lgtwjk = 2131367072;
        public static int tv_text_lhcckw = 2131367073;
        public static int tv_text_lhgppr = 2131367074;
        public static int tv_text_lhjbdn = 2131367075;
        public static int tv_text_lhvqic = 2131367076;
        public static int tv_text_liagqz = 2131367077;
        public static int tv_text_lidqvk = 2131367078;
        public static int tv_text_limorr = 2131367079;
        public static int tv_text_liqfji = 2131367080;
        public static int tv_text_ljcjfm = 2131367081;
        public static int tv_text_ljrhqe = 2131367082;
        public static int tv_text_ljrnsn = 2131367083;
        public static int tv_text_ljtysd = 2131367084;
        public static int tv_text_ljzyxg = 2131367085;
        public static int tv_text_lkevtw = 2131367086;
        public static int tv_text_lkeypa = 2131367087;
        public static int tv_text_lkgowd = 2131367088;
        public static int tv_text_lkgrju = 2131367089;
        public static int tv_text_lkweec = 2131367090;
        public static int tv_text_lkyhdl = 2131367091;
        public static int tv_text_llgdxk = 2131367092;
        public static int tv_text_llierb = 2131367093;
        public static int tv_text_llvhft = 2131367094;
        public static int tv_text_llwfvy = 2131367095;
        public static int tv_text_lmayro = 2131367096;
        public static int tv_text_lmehrz = 2131367097;
        public static int tv_text_lmfrce = 2131367098;
        public static int tv_text_lmgbzv = 2131367099;
        public static int tv_text_lmjinf = 2131367100;
        public static int tv_text_lnbtzb = 2131367101;
        public static int tv_text_lnfavc = 2131367102;
        public static int tv_text_lnjapg = 2131367103;
        public static int tv_text_lnnuzd = 2131367104;
        public static int tv_text_lnoafi = 2131367105;
        public static int tv_text_loruhq = 2131367106;
        public static int tv_text_lownic = 2131367107;
        public static int tv_text_loxmpl = 2131367108;
        public static int tv_text_lpfjwo = 2131367109;
        public static int tv_text_lpjclt = 2131367110;
        public static int tv_text_lpneyl = 2131367111;
        public static int tv_text_lpuble = 2131367112;
        public static int tv_text_lpztkz = 2131367113;
        public static int tv_text_lqbndb = 2131367114;
        public static int tv_text_lqbydm = 2131367115;
        public static int tv_text_lqkedt = 2131367116;
        public static int tv_text_lqmlqm = 2131367117;
        public static int tv_text_lqnuha = 2131367118;
        public static int tv_text_lqpwoo = 2131367119;
        public static int tv_text_lqqbdm = 2131367120;
        public static int tv_text_lqxuun = 2131367121;
        public static int tv_text_lrggvh = 2131367122;
        public static int tv_text_lrppxf = 2131367123;
        public static int tv_text_lrwjxy = 2131367124;
        public static int tv_text_lrztrs = 2131367125;
        public static int tv_text_lscojb = 2131367126;
        public static int tv_text_lsddji = 2131367127;
        public static int tv_text_lsecrr = 2131367128;
        public static int tv_text_lsewhx = 2131367129;
        public static int tv_text_lskazq = 2131367130;
        public static int tv_text_lskmob = 2131367131;
        public static int tv_text_lsksbc = 2131367132;
        public static int tv_text_lslyvt = 2131367133;
        public static int tv_text_lsogou = 2131367134;
        public static int tv_text_lstknr = 2131367135;
        public static int tv_text_lszjai = 2131367136;
        public static int tv_text_lttyxr = 2131367137;
        public static int tv_text_luizph = 2131367138;
        public static int tv_text_lvkdba = 2131367139;
        public static int tv_text_lvlmcr = 2131367140;
        public static int tv_text_lvmizb = 2131367141;
        public static int tv_text_lvyekw = 2131367142;
        public static int tv_text_lvziab = 2131367143;
        public static int tv_text_lwtggp = 2131367144;
        public static int tv_text_lxqvli = 2131367145;
        public static int tv_text_lyaplk = 2131367146;
        public static int tv_text_lyeekg = 2131367147;
        public static int tv_text_lyhvem = 2131367148;
        public static int tv_text_lyqbyp = 2131367149;
        public static int tv_text_lyvdle = 2131367150;
        public static int tv_text_lyxyxx = 2131367151;
        public static int tv_text_lzefep = 2131367152;
        public static int tv_text_lzjsjw = 2131367153;
        public static int tv_text_lzkbzs = 2131367154;
        public static int tv_text_lztnwe = 2131367155;
        public static int tv_text_lztydx = 2131367156;
        public static int tv_text_mabfas = 2131367157;
        public static int tv_text_maeogd = 2131367158;
        public static int tv_text_matfzl = 2131367159;
        public static int tv_text_mauhzw = 2131367160;
        public static int tv_text_mauvtb = 2131367161;
        public static int tv_text_mayxwf = 2131367162;
        public static int tv_text_mazait = 2131367163;
        public static int tv_text_mbazss = 2131367164;
        public static int tv_text_mbdptu = 2131367165;
        public static int tv_text_mbdued = 2131367166;
        public static int tv_text_mbeady = 2131367167;
        public static int tv_text_mblrhf = 2131367168;
        public static int tv_text_mcakie = 2131367169;
        public static int tv_text_mcbobw = 2131367170;
        public static int tv_text_mcfxaf = 2131367171;
        public static int tv_text_mcnazy = 2131367172;
        public static int tv_text_mcrikm = 2131367173;
        public static int tv_text_mdjlce = 2131367174;
        public static int tv_text_mdjsyy = 2131367175;
        public static int tv_text_mdqaze = 2131367176;
        public static int tv_text_mdwqck = 2131367177;
        public static int tv_text_meeacv = 2131367178;
        public static int tv_text_megxbq = 2131367179;
        public static int tv_text_melqht = 2131367180;
        public static int tv_text_mesxoh = 2131367181;
        public static int tv_text_mfqiiz = 2131367182;
        public static int tv_text_mfsyfc = 2131367183;
        public static int tv_text_mftuej = 2131367184;
        public static int tv_text_mfwoyx = 2131367185;
        public static int tv_text_mgcmnh = 2131367186;
        public static int tv_text_mgnlqh = 2131367187;
        public static int tv_text_mgohzl = 2131367188;
        public static int tv_text_mgsyee = 2131367189;
        public static int tv_text_mhdgci = 2131367190;
        public static int tv_text_mhrcvc = 2131367191;
        public static int tv_text_mhsjib = 2131367192;
        public static int tv_text_midusw = 2131367193;
        public static int tv_text_mipxuv = 2131367194;
        public static int tv_text_mjbqcv = 2131367195;
        public static int tv_text_mjeooh = 2131367196;
        public static int tv_text_mjnhvu = 2131367197;
        public static int tv_text_mjplpf = 2131367198;
        public static int tv_text_mjqhkh = 2131367199;
        public static int tv_text_mkcxkc = 2131367200;
        public static int tv_text_mkffpg = 2131367201;
        public static int tv_text_mkfmya = 2131367202;
        public static int tv_text_mkfuhh = 2131367203;
        public static int tv_text_mlesbe = 2131367204;
        public static int tv_text_mlhudk = 2131367205;
        public static int tv_text_mljyxk = 2131367206;
        public static int tv_text_mlvumr = 2131367207;
        public static int tv_text_mmioon = 2131367208;
        public static int tv_text_mmiqja = 2131367209;
        public static int tv_text_mmrsjj = 2131367210;
        public static int tv_text_mmxnkz = 2131367211;
        public static int tv_text_mncvux = 2131367212;
        public static int tv_text_mnlhyf = 2131367213;
        public static int tv_text_mntuol = 2131367214;
        public static int tv_text_mnucva = 2131367215;
        public static int tv_text_mnvvdi = 2131367216;
        public static int tv_text_mnxhvh = 2131367217;
        public static int tv_text_moedlo = 2131367218;
        public static int tv_text_morjll = 2131367219;
        public static int tv_text_mostvd = 2131367220;
        public static int tv_text_mouhno = 2131367221;
        public static int tv_text_moutfw = 2131367222;
        public static int tv_text_mpdlub = 2131367223;
        public static int tv_text_mpdour = 2131367224;
        public static int tv_text_mpinph = 2131367225;
        public static int tv_text_mpkpae = 2131367226;
        public static int tv_text_mpswdw = 2131367227;
        public static int tv_text_mqdvgv = 2131367228;
        public static int tv_text_mqifft = 2131367229;
        public static int tv_text_mqivxj = 2131367230;
        public static int tv_text_mqkigj = 2131367231;
        public static int tv_text_mqnozx = 2131367232;
        public static int tv_text_mqswbl = 2131367233;
        public static int tv_text_mqxcht = 2131367234;
        public static int tv_text_mqzehk = 2131367235;
        public static int tv_text_mrbtkv = 2131367236;
        public static int tv_text_mrcqjl = 2131367237;
        public static int tv_text_mrmbjg = 2131367238;
        public static int tv_text_mrmffo = 2131367239;
        public static int tv_text_msiybg = 2131367240;
        public static int tv_text_mstgih = 2131367241;
        public static int tv_text_mtkgou = 2131367242;
        public static int tv_text_mtlppq = 2131367243;
        public static int tv_text_mtmimw = 2131367244;
        public static int tv_text_mtoncm = 2131367245;
        public static int tv_text_mtqvdi = 2131367246;
        public static int tv_text_mucafq = 2131367247;
        public static int tv_text_mutdyo = 2131367248;
        public static int tv_text_muzzdg = 2131367249;
        public static int tv_text_mvfeew = 2131367250;
        public static int tv_text_mvhnhz = 2131367251;
        public static int tv_text_mvjdos = 2131367252;
        public static int tv_text_mvjrie = 2131367253;
        public static int tv_text_mvkwqo = 2131367254;
        public static int tv_text_mwgnzd = 2131367255;
        public static int tv_text_mwyses = 2131367256;
        public static int tv_text_mxdefq = 2131367257;
        public static int tv_text_mxhdhn = 2131367258;
        public static int tv_text_mxjpcl = 2131367259;
        public static int tv_text_mxpuka = 2131367260;
        public static int tv_text_mxqtha = 2131367261;
        public static int tv_text_mxziko = 2131367262;
        public static int tv_text_mydsot = 2131367263;
        public static int tv_text_myjfza = 2131367264;
        public static int tv_text_mykyrd = 2131367265;
        public static int tv_text_myzhck = 2131367266;
        public static int tv_text_mzbmaq = 2131367267;
        public static int tv_text_mzdojv = 2131367268;
        public static int tv_text_mzjppm = 2131367269;
        public static int tv_text_mzmwmi = 2131367270;
        public static int tv_text_mzpiea = 2131367271;
        public static int tv_text_najqos = 2131367272;
        public static int tv_text_nakkvb = 2131367273;
        public static int tv_text_naotnh = 2131367274;
        public static int tv_text_narqca = 2131367275;
        public static int tv_text_nasrbl = 2131367276;
        public static int tv_text_nbdynv = 2131367277;
        public static int tv_text_nbhcxl = 2131367278;
        public static int tv_text_nbnjpn = 2131367279;
        public static int tv_text_nbodjh = 2131367280;
        public static int tv_text_ncaljn = 2131367281;
        public static int tv_text_ncnqcl = 2131367282;
        public static int tv_text_ncqbry = 2131367283;
        public static int tv_text_ncsvke = 2131367284;
        public static int tv_text_ncwswq = 2131367285;
        public static int tv_text_ncxbqy = 2131367286;
        public static int tv_text_nczntq = 2131367287;
        public static int tv_text_ndefoe = 2131367288;
        public static int tv_text_ndjpxo = 2131367289;
        public static int tv_text_ndlvtj = 2131367290;
        public static int tv_text_ndprjc = 2131367291;
        public static int tv_text_ndrmge = 2131367292;
        public static int tv_text_nedfgp = 2131367293;
        public static int tv_text_nedkrv = 2131367294;
        public static int tv_text_nehgnh = 2131367295;
        public static int tv_text_nekluz = 2131367296;
        public static int tv_text_nfoshy = 2131367297;
        public static int tv_text_nfuumn = 2131367298;
        public static int tv_text_nfvhoy = 2131367299;
        public static int tv_text_nhbutz = 2131367300;
        public static int tv_text_nhbytw = 2131367301;
        public static int tv_text_nhrunz = 2131367302;
        public static int tv_text_nidyfy = 2131367303;
        public static int tv_text_nievcv = 2131367304;
        public static int tv_text_nihjuf = 2131367305;
        public static int tv_text_nihswz = 2131367306;
        public static int tv_text_nihtwv = 2131367307;
        public static int tv_text_niiktf = 2131367308;
        public static int tv_text_nitemy = 2131367309;
        public static int tv_text_niwlkv = 2131367310;
        public static int tv_text_njamur = 2131367311;
        public static int tv_text_njcofk = 2131367312;
        public static int tv_text_njpmsx = 2131367313;
        public static int tv_text_njqlnp = 2131367314;
        public static int tv_text_njtbzm = 2131367315;
        public static int tv_text_nkchdv = 2131367316;
        public static int tv_text_nkhyzu = 2131367317;
        public static int tv_text_nklszj = 2131367318;
        public static int tv_text_nkobbi = 2131367319;
        public static int tv_text_nleusk = 2131367320;
        public static int tv_text_nlfluh = 2131367321;
        public static int tv_text_nlgvdk = 2131367322;
        public static int tv_text_nlqkhx = 2131367323;
        public static int tv_text_nlsarb = 2131367324;
        public static int tv_text_nlteft = 2131367325;
        public static int tv_text_nmahfm = 2131367326;
        public static int tv_text_nmrdic = 2131367327;
        public static int tv_text_nmwxiq = 2131367328;
        public static int tv_text_nmyzwi = 2131367329;
        public static int tv_text_nnhsuw = 2131367330;
        public static int tv_text_nnkbue = 2131367331;
        public static int tv_text_nnnccn = 2131367332;
        public static int tv_text_nnnoaj = 2131367333;
        public static int tv_text_nogmwm = 2131367334;
        public static int tv_text_nohbfw = 2131367335;
        public static int tv_text_nopdes = 2131367336;
        public static int tv_text_nopfdk = 2131367337;
        public static int tv_text_npaqwq = 2131367338;
        public static int tv_text_npdrdr = 2131367339;
        public static int tv_text_npninj = 2131367340;
        public static int tv_text_nprqmi = 2131367341;
        public static int tv_text_nqefrk = 2131367342;
        public static int tv_text_nqktor = 2131367343;
        public static int tv_text_nqpyyo = 2131367344;
        public static int tv_text_nrcssm = 2131367345;
        public static int tv_text_nrsesp = 2131367346;
        public static int tv_text_nsprwe = 2131367347;
        public static int tv_text_nssqao = 2131367348;
        public static int tv_text_ntcmwt = 2131367349;
        public static int tv_text_ntllqm = 2131367350;
        public static int tv_text_ntqlpg = 2131367351;
        public static int tv_text_nttrpf = 2131367352;
        public static int tv_text_ntvfds = 2131367353;
        public static int tv_text_ntwkbb = 2131367354;
        public static int tv_text_ntxgef = 2131367355;
        public static int tv_text_nubuqr = 2131367356;
        public static int tv_text_nufmvj = 2131367357;
        public static int tv_text_nufzvb = 2131367358;
        public static int tv_text_nulaxq = 2131367359;
        public static int tv_text_nutdng = 2131367360;
        public static int tv_text_nutwrh = 2131367361;
        public static int tv_text_nutxtf = 2131367362;
        public static int tv_text_nuvije = 2131367363;
        public static int tv_text_nvroyx = 2131367364;
        public static int tv_text_nwcevx = 2131367365;
        public static int tv_text_nwptzo = 2131367366;
        public static int tv_text_nwtams = 2131367367;
        public static int tv_text_nwullp = 2131367368;
        public static int tv_text_nxblad = 2131367369;
        public static int tv_text_nxkeci = 2131367370;
        public static int tv_text_nxpnmj = 2131367371;
        public static int tv_text_nxpvvs = 2131367372;
        public static int tv_text_nxsjcm = 2131367373;
        public static int tv_text_nxutni = 2131367374;
        public static int tv_text_nyidbv = 2131367375;
        public static int tv_text_nykliq = 2131367376;
        public static int tv_text_nynwaq = 2131367377;
        public static int tv_text_nyuapa = 2131367378;
        public static int tv_text_nyumyi = 2131367379;
        public static int tv_text_nznmwv = 2131367380;
        public static int tv_text_nzsekw = 2131367381;
        public static int tv_text_nzvqfs = 2131367382;
        public static int tv_text_oaecpj = 2131367383;
        public static int tv_text_oakrpj = 2131367384;
        public static int tv_text_oanzvo = 2131367385;
        public static int tv_text_oarotp = 2131367386;
        public static int tv_text_obckgy = 2131367387;
        public static int tv_text_obcpqd = 2131367388;
        public static int tv_text_objdsi = 2131367389;
        public static int tv_text_obluen = 2131367390;
        public static int tv_text_obwpcd = 2131367391;
        public static int tv_text_ocbtld = 2131367392;
        public static int tv_text_ocdjxb = 2131367393;
        public static int tv_text_octdfc = 2131367394;
        public static int tv_text_ocvuym = 2131367395;
        public static int tv_text_ocwqbb = 2131367396;
        public static int tv_text_ocxbef = 2131367397;
        public static int tv_text_odgilt = 2131367398;
        public static int tv_text_odmicz = 2131367399;
        public static int tv_text_odndmq = 2131367400;
        public static int tv_text_oeagek = 2131367401;
        public static int tv_text_oekujc = 2131367402;
        public static int tv_text_oeovxf = 2131367403;
        public static int tv_text_oezqql = 2131367404;
        public static int tv_text_oflosf = 2131367405;
        public static int tv_text_ofqalo = 2131367406;
        public static int tv_text_ofwrwu = 2131367407;
        public static int tv_text_ogjswq = 2131367408;
        public static int tv_text_ogkfzm = 2131367409;
        public static int tv_text_ogmmak = 2131367410;
        public static int tv_text_ogtuwm = 2131367411;
        public static int tv_text_ogywjd = 2131367412;
        public static int tv_text_ohhhfa = 2131367413;
        public static int tv_text_ohprxm = 2131367414;
        public static int tv_text_ohrfnz = 2131367415;
        public static int tv_text_ohzqwn = 2131367416;
        public static int tv_text_oirkkz = 2131367417;
        public static int tv_text_oiuwjd = 2131367418;
        public static int tv_text_oiwunn = 2131367419;
        public static int tv_text_ojaqtg = 2131367420;
        public static int tv_text_ojecyg = 2131367421;
        public static int tv_text_ojivye = 2131367422;
        public static int tv_text_ojmhfe = 2131367423;
        public static int tv_text_ojonag = 2131367424;
        public static int tv_text_ojvays = 2131367425;
        public static int tv_text_ojziys = 2131367426;
        public static int tv_text_ojzrkh = 2131367427;
        public static int tv_text_okafvs = 2131367428;
        public static int tv_text_okguoo = 2131367429;
        public static int tv_text_okijfw = 2131367430;
        public static int tv_text_okodmx = 2131367431;
        public static int tv_text_okuhmg = 2131367432;
        public static int tv_text_okwxxn = 2131367433;
        public static int tv_text_olgzno = 2131367434;
        public static int tv_text_oljagk = 2131367435;
        public static int tv_text_olject = 2131367436;
        public static int tv_text_olkvvj = 2131367437;
        public static int tv_text_omktms = 2131367438;
        public static int tv_text_ommyuz = 2131367439;
        public static int tv_text_omudup = 2131367440;
        public static int tv_text_omznkn = 2131367441;
        public static int tv_text_onvioc = 2131367442;
        public static int tv_text_onvkmq = 2131367443;
        public static int tv_text_onxnct = 2131367444;
        public static int tv_text_onypqz = 2131367445;
        public static int tv_text_onzmmz = 2131367446;
        public static int tv_text_ooazeh = 2131367447;
        public static int tv_text_ooialo = 2131367448;
        public static int tv_text_oonrps = 2131367449;
        public static int tv_text_ooocne = 2131367450;
        public static int tv_text_oouetg = 2131367451;
        public static int tv_text_opbzob = 2131367452;
        public static int tv_text_opdcsy = 2131367453;
        public static int tv_text_opfguq = 2131367454;
        public static int tv_text_opfmzs = 2131367455;
        public static int tv_text_opldza = 2131367456;
        public static int tv_text_oplmzh = 2131367457;
        public static int tv_text_optnpf = 2131367458;
        public static int tv_text_oqgzls = 2131367459;
        public static int tv_text_oqibdf = 2131367460;
        public static int tv_text_oqlnps = 2131367461;
        public static int tv_text_oqvmmo = 2131367462;
        public static int tv_text_orlzjn = 2131367463;
        public static int tv_text_orpudj = 2131367464;
        public static int tv_text_osdvnz = 2131367465;
        public static int tv_text_ospeie = 2131367466;
        public static int tv_text_ostqvg = 2131367467;
        public static int tv_text_osvcjl = 2131367468;
        public static int tv_text_otcqsh = 2131367469;
        public static int tv_text_otfbuw = 2131367470;
        public static int tv_text_otkezj = 2131367471;
        public static int tv_text_ottvtj = 2131367472;
        public static int tv_text_otzozk = 2131367473;
        public static int tv_text_oudoxr = 2131367474;
        public static int tv_text_ougbjl = 2131367475;
        public static int tv_text_ouhnaq = 2131367476;
        public static int tv_text_ousoqq = 2131367477;
        public static int tv_text_ouwwnh = 2131367478;
        public static int tv_text_ouxbie = 2131367479;
        public static int tv_text_ovonkr = 2131367480;
        public static int tv_text_ovpsow = 2131367481;
        public static int tv_text_ovqcki = 2131367482;
        public static int tv_text_ovqkbj = 2131367483;
        public static int tv_text_ovykgc = 2131367484;
        public static int tv_text_owhcxp = 2131367485;
        public static int tv_text_owhvco = 2131367486;
        public static int tv_text_ownznm = 2131367487;
        public static int tv_text_owqabp = 2131367488;
        public static int tv_text_owrmnp = 2131367489;
        public static int tv_text_owslzj = 2131367490;
        public static int tv_text_oxauct = 2131367491;
        public static int tv_text_oxhfwe = 2131367492;
        public static int tv_text_oxunpr = 2131367493;
        public static int tv_text_oyaupq = 2131367494;
        public static int tv_text_oykdoh = 2131367495;
        public static int tv_text_oyyeyv = 2131367496;
        public static int tv_text_oyzgho = 2131367497;
        public static int tv_text_oyzxdm = 2131367498;
        public static int tv_text_ozahol = 2131367499;
        public static int tv_text_ozcxfa = 2131367500;
        public static int tv_text_ozfwlb = 2131367501;
        public static int tv_text_oziwvw = 2131367502;
        public static int tv_text_ozjjfc = 2131367503;
        public static int tv_text_oznttn = 2131367504;
        public static int tv_text_ozwagc = 2131367505;
        public static int tv_text_ozwuwe = 2131367506;
        public static int tv_text_pajvph = 2131367507;
        public static int tv_text_paohkp = 2131367508;
        public static int tv_text_pazdua = 2131367509;
        public static int tv_text_pbfswv = 2131367510;
        public static int tv_text_pcomtw = 2131367511;
        public static int tv_text_pcqgdq = 2131367512;
        public static int tv_text_pcumlq = 2131367513;
        public static int tv_text_pcxtym = 2131367514;
        public static int tv_text_pcyjhb = 2131367515;
        public static int tv_text_pdbnof = 2131367516;
        public static int tv_text_pdemeu = 2131367517;
        public static int tv_text_pdhqxj = 2131367518;
        public static int tv_text_pdvsdj = 2131367519;
        public static int tv_text_pdzraz = 2131367520;
        public static int tv_text_peeges = 2131367521;
        public static int tv_text_peimky = 2131367522;
        public static int tv_text_pekorr = 2131367523;
        public static int tv_text_pfelhv = 2131367524;
        public static int tv_text_pfewus = 2131367525;
        public static int tv_text_pflazw = 2131367526;
        public static int tv_text_pfmten = 2131367527;
        public static int tv_text_pfmxxg = 2131367528;
        public static int tv_text_pfvger = 2131367529;
        public static int tv_text_pgfnky = 2131367530;
        public static int tv_text_pharma = 2131367531;
        public static int tv_text_phazdz = 2131367532;
        public static int tv_text_phdkuw = 2131367533;
        public static int tv_text_phkcbi = 2131367534;
        public static int tv_text_phpjup = 2131367535;
        public static int tv_text_phwaed = 2131367536;
        public static int tv_text_pigkwz = 2131367537;
        public static int tv_text_pihzug = 2131367538;
        public static int tv_text_pinypx = 2131367539;
        public static int tv_text_piogam = 2131367540;
        public static int tv_text_pivakb = 2131367541;
        public static int tv_text_piwahl = 2131367542;
        public static int tv_text_pjbmse = 2131367543;
        public static int tv_text_pjdoro = 2131367544;
        public static int tv_text_pjecru = 2131367545;
        public static int tv_text_pjmsdm = 2131367546;
        public static int tv_text_pjnqyq = 2131367547;
        public static int tv_text_pjvmbk = 2131367548;
        public static int tv_text_pkbdnn = 2131367549;
        public static int tv_text_pkkarv = 2131367550;
        public static int tv_text_pktazd = 2131367551;
        public static int tv_text_pktzyy = 2131367552;
        public static int tv_text_pkuluq = 2131367553;
        public static int tv_text_pkwyca = 2131367554;
        public static int tv_text_pldian = 2131367555;
        public static int tv_text_plhlip = 2131367556;
        public static int tv_text_plhxay = 2131367557;
        public static int tv_text_plkkbu = 2131367558;
        public static int tv_text_plsadt = 2131367559;
        public static int tv_text_plyrxj = 2131367560;
        public static int tv_text_pmlmrd = 2131367561;
        public static int tv_text_pmmxmt = 2131367562;
        public static int tv_text_pmpbmp = 2131367563;
        public static int tv_text_pmqamb = 2131367564;
        public static int tv_text_pmsqzo = 2131367565;
        public static int tv_text_pmsxfy = 2131367566;
        public static int tv_text_pnedho = 2131367567;
        public static int tv_text_pnkglu = 2131367568;
        public static int tv_text_pnoari = 2131367569;
        public static int tv_text_pnrwdq = 2131367570;
        public static int tv_text_pntgxj = 2131367571;
        public static int tv_text_pnvlnc = 2131367572;
        public static int tv_text_pnximc = 2131367573;
        public static int tv_text_pozism = 2131367574;
        public static int tv_text_ppgdbe = 2131367575;
        public static int tv_text_pphdzk = 2131367576;
        public static int tv_text_pphfhb = 2131367577;
        public static int tv_text_ppnzay = 2131367578;
        public static int tv_text_ppoqhv = 2131367579;
                public static int tv_text_tdzgpd = 2131368003;
                public static int tv_text_tdzovo = 2131368004;
                public static int tv_text_teezpg = 2131368005;
                public static int tv_text_teitby = 2131368006;
                public static int tv_text_teqriw = 2131368007;
                public static int tv_text_teqzba = 2131368008;
                public static int tv_text_tewgyq = 2131368009;
                public static int tv_text_tfaiqj = 2131368010;
                public static int tv_text_tfdxni = 2131368011;
                public static int tv_text_tfimux = 2131368012;
                public static int tv_text_tfqhrv = 2131368013;
                public static int tv_text_tfsvuq = 2131368014;
                public static int tv_text_tftdmq = 2131368015;
                public static int tv_text_tfwizw = 2131368016;
                public static int tv_text_tgcctp = 2131368017;
                public static int tv_text_tgexid = 2131368018;
                public static int tv_text_tgijcc = 2131368019;
                public static int tv_text_tgkwtd = 2131368020;
                public static int tv_text_thoamv = 2131368021;
                public static int tv_text_thxubb = 2131368022;
                public static int tv_text_tibmgi = 2131368023;
                public static int tv_text_tidrye = 2131368024;
                public static int tv_text_tiiyxq = 2131368025;
                public static int tv_text_tirdxu = 2131368026;
                public static int tv_text_tixkom = 2131368027;
                public static int tv_text_tjeucb = 2131368028;
                public static int tv_text_tjgfah = 2131368029;
                public static int tv_text_tjogdv = 2131368030;
                public static int tv_text_tjzyao = 2131368031;
                public static int tv_text_tketnn = 2131368032;
                public static int tv_text_tktkek = 2131368033;
                public static int tv_text_tkviwv = 2131368034;
                public static int tv_text_tleezt = 2131368035;
                public static int tv_text_tmowiy = 2131368036;
                public static int tv_text_tmozbg = 2131368037;
                public static int tv_text_tmvmxz = 2131368038;
                public static int tv_text_tmvpoq = 2131368039;
                public static int tv_text_tnfost = 2131368040;
                public static int tv_text_tnhtey = 2131368041;
                public static int tv_text_tnimvb = 2131368042;
                public static int tv_text_tnoomh = 2131368043;
                public static int tv_text_tnuncr = 2131368044;
                public static int tv_text_toomso = 2131368045;
                public static int tv_text_topdpr = 2131368046;
                public static int tv_text_tpavup = 2131368047;
                public static int tv_text_tpjfwy = 2131368048;
                public static int tv_text_tqkgxs = 2131368049;
                public static int tv_text_tqlgec = 2131368050;
                public static int tv_text_tqrkoo = 2131368051;
                public static int tv_text_tqzrkd = 2131368052;
                public static int tv_text_trgock = 2131368053;
                public static int tv_text_tripla = 2131368054;
                public static int tv_text_trnhcc = 2131368055;
                public static int tv_text_trxkxu = 2131368056;
                public static int tv_text_trxrth = 2131368057;
                public static int tv_text_tskqix = 2131368058;
                public static int tv_text_tsodyn = 2131368059;
                public static int tv_text_tsvgoy = 2131368060;
                public static int tv_text_tswdpu = 2131368061;
                public static int tv_text_tsxqqn = 2131368062;
                public static int tv_text_ttcuqv = 2131368063;
                public static int tv_text_ttgyxo = 2131368064;
                public static int tv_text_ttirbe = 2131368065;
                public static int tv_text_ttrvjw = 2131368066;
                public static int tv_text_ttvlke = 2131368067;
                public static int tv_text_ttvpxf = 2131368068;
                public static int tv_text_ttxpne = 2131368069;
                public static int tv_text_ttzgcm = 2131368070;
                public static int tv_text_tubtig = 2131368071;
                public static int tv_text_tudvfd = 2131368072;
                public static int tv_text_tuggob = 2131368073;
                public static int tv_text_tuqdlh = 2131368074;
                public static int tv_text_tuvjkk = 2131368075;
                public static int tv_text_tvmfhc = 2131368076;
                public static int tv_text_tvmkbd = 2131368077;
                public static int tv_text_tvxzxo = 2131368078;
                public static int tv_text_twcvwm = 2131368079;
                public static int tv_text_tweofs = 2131368080;
                public static int tv_text_twktjs = 2131368081;
                public static int tv_text_twymco = 2131368082;
                public static int tv_text_txdcjr = 2131368083;
                public static int tv_text_txgkqp = 2131368084;
                public static int tv_text_txlill = 2131368085;
                public static int tv_text_txxjqp = 2131368086;
                public static int tv_text_txywtj = 2131368087;
                public static int tv_text_tyytxe = 2131368088;
                public static int tv_text_tyzgkz = 2131368089;
                public static int tv_text_tzaajj = 2131368090;
                public static int tv_text_tzoizp = 2131368091;
                public static int tv_text_tzrtvw = 2131368092;
                public static int tv_text_uacyzt = 2131368093;
                public static int tv_text_uafcdb = 2131368094;
                public static int tv_text_uapiva = 2131368095;
                public static int tv_text_uapnjs = 2131368096;
                public static int tv_text_uawfxn = 2131368097;
                public static int tv_text_uawgxn = 2131368098;
                public static int tv_text_ubggwo = 2131368099;
                public static int tv_text_ublyhk = 2131368100;
                public static int tv_text_ubqqmg = 2131368101;
                public static int tv_text_ucgejn = 2131368102;
                public static int tv_text_uckaoi = 2131368103;
                public static int tv_text_ucklwa = 2131368104;
                public static int tv_text_uckqzq = 2131368105;
                public static int tv_text_uclzxb = 2131368106;
                public static int tv_text_ucpgfz = 2131368107;
                public static int tv_text_ucxsxq = 2131368108;
                public static int tv_text_udfnvm = 2131368109;
                public static int tv_text_udhoha = 2131368110;
                public static int tv_text_udjynj = 2131368111;
                public static int tv_text_udljqk = 2131368112;
                public static int tv_text_udqbse = 2131368113;
                public static int tv_text_udumzl = 2131368114;
                public static int tv_text_udyidt = 2131368115;
                public static int tv_text_uepxpx = 2131368116;
                public static int tv_text_uevfdg = 2131368117;
                public static int tv_text_uevnna = 2131368118;
                public static int tv_text_uffpcr = 2131368119;
                public static int tv_text_ufpcgn = 2131368120;
                public static int tv_text_ufudey = 2131368121;
                public static int tv_text_ugbfqu = 2131368122;
                public static int tv_text_ughjhq = 2131368123;
                public static int tv_text_ugjsdq = 2131368124;
                public static int tv_text_ugjxso = 2131368125;
                public static int tv_text_uhiyxi = 2131368126;
                public static int tv_text_uhksea = 2131368127;
                public static int tv_text_uhnigy = 2131368128;
                public static int tv_text_uhqcsr = 2131368129;
                public static int tv_text_uhykug = 2131368130;
                public static int tv_text_uhysea = 2131368131;
                public static int tv_text_uieyre = 2131368132;
                public static int tv_text_uiivqb = 2131368133;
                public static int tv_text_uiqroc = 2131368134;
                public static int tv_text_uisxno = 2131368135;
                public static int tv_text_ujnfqs = 2131368136;
                public static int tv_text_ujnoza = 2131368137;
                public static int tv_text_ujnwjr = 2131368138;
                public static int tv_text_ujrhmj = 2131368139;
                public static int tv_text_ukintk = 2131368140;
                public static int tv_text_ukpgjh = 2131368141;
                public static int tv_text_ukyges = 2131368142;
                public static int tv_text_ukzepd = 2131368143;
                public static int tv_text_uleasz = 2131368144;
                public static int tv_text_ulexkw = 2131368145;
                public static int tv_text_ulpcoo = 2131368146;
                public static int tv_text_umdcwk = 2131368147;
                public static int tv_text_umjtop = 2131368148;
                public static int tv_text_umudow = 2131368149;
                public static int tv_text_ungjrs = 2131368150;
                public static int tv_text_unhavx = 2131368151;
                public static int tv_text_unpmkd = 2131368152;
                public static int tv_text_unqbrs = 2131368153;
                public static int tv_text_uobdwe = 2131368154;
                public static int tv_text_uoggnl = 2131368155;
                public static int tv_text_uojqjd = 2131368156;
                public static int tv_text_uopscv = 2131368157;
                public static int tv_text_uormgm = 2131368158;
                public static int tv_text_uozclz = 2131368159;
                public static int tv_text_upenya = 2131368160;
                public static int tv_text_upjlfu = 2131368161;
                public static int tv_text_uptoxn = 2131368162;
                public static int tv_text_upwsow = 2131368163;
                public static int tv_text_uqmhlp = 2131368164;
                public static int tv_text_uqwdje = 2131368165;
                public static int tv_text_urbhhg = 2131368166;
                public static int tv_text_urcfcs = 2131368167;
                public static int tv_text_urjmwt = 2131368168;
                public static int tv_text_urnywe = 2131368169;
                public static int tv_text_uroaya = 2131368170;
                public static int tv_text_urohpj = 2131368171;
                public static int tv_text_urugew = 2131368172;
                public static int tv_text_usfswi = 2131368173;
                public static int tv_text_usnyjo = 2131368174;
                public static int tv_text_usxcmn = 2131368175;
                public static int tv_text_utddtz = 2131368176;
                public static int tv_text_utshad = 2131368177;
                public static int tv_text_uucjww = 2131368178;
                public static int tv_text_uugkig = 2131368179;
                public static int tv_text_uuhmez = 2131368180;
                public static int tv_text_uukvhn = 2131368181;
                public static int tv_text_uumoxg = 2131368182;
                public static int tv_text_uuwiei = 2131368183;
                public static int tv_text_uvgyih = 2131368184;
                public static int tv_text_uvpcww = 2131368185;
                public static int tv_text_uvvcvw = 2131368186;
                public static int tv_text_uwbtjg = 2131368187;
                public static int tv_text_uwlqzo = 2131368188;
                public static int tv_text_uwnaag = 2131368189;
                public static int tv_text_uwxxie = 2131368190;
                public static int tv_text_uwzpru = 2131368191;
                public static int tv_text_uxdlem = 2131368192;
                public static int tv_text_uxgciq = 2131368193;
                public static int tv_text_uxobdn = 2131368194;
                public static int tv_text_uxtmwg = 2131368195;
                public static int tv_text_uxtvwg = 2131368196;
                public static int tv_text_uydyht = 2131368197;
                public static int tv_text_uygycz = 2131368198;
                public static int tv_text_uymuqs = 2131368199;
                public static int tv_text_uyvgik = 2131368200;
                public static int tv_text_uzanvc = 2131368201;
                public static int tv_text_uzgccn = 2131368202;
                public static int tv_text_uzukra = 2131368203;
                public static int tv_text_vablws = 2131368204;
                public static int tv_text_vabpzk = 2131368205;
                public static int tv_text_vatudm = 2131368206;
                public static int tv_text_vbblmj = 2131368207;
                public static int tv_text_vbiowh = 2131368208;
                public static int tv_text_vbqzcm = 2131368209;
                public static int tv_text_vbylwv = 2131368210;
                public static int tv_text_vbzeev = 2131368211;
                public static int tv_text_vcayqg = 2131368212;
                public static int tv_text_vcdbhm = 2131368213;
                public static int tv_text_vciujn = 2131368214;
                public static int tv_text_vcugtk = 2131368215;
                public static int tv_text_vcusaq = 2131368216;
                public static int tv_text_vcwriu = 2131368217;
                public static int tv_text_vcxrgs = 2131368218;
                public static int tv_text_vdgjud = 2131368219;
                public static int tv_text_vdnoni = 2131368220;
                public static int tv_text_vdqlmk = 2131368221;
                public static int tv_text_vdrrlf = 2131368222;
                public static int tv_text_vdsthi = 2131368223;
                public static int tv_text_vebccd = 2131368224;
                public static int tv_text_veefor = 2131368225;
                public static int tv_text_vegjjc = 2131368226;
                public static int tv_text_vempry = 2131368227;
                public static int tv_text_veoera = 2131368228;
                public static int tv_text_veqswf = 2131368229;
                public static int tv_text_vetptt = 2131368230;
                public static int tv_text_vevrha = 2131368231;
                public static int tv_text_vfapdr = 2131368232;
                public static int tv_text_vfdxdc = 2131368233;
                public static int tv_text_vfkfjz = 2131368234;
                public static int tv_text_vfkgpu = 2131368235;
                public static int tv_text_vftmts = 2131368236;
                public static int tv_text_vfuhad = 2131368237;
                public static int tv_text_vfvvrt = 2131368238;
                public static int tv_text_vfxhvk = 2131368239;
                public static int tv_text_vgaqcl = 2131368240;
                public static int tv_text_vgests = 2131368241;
                public static int tv_text_vgfnvh = 2131368242;
                public static int tv_text_vgruoo = 2131368243;
                public static int tv_text_vgssvr = 2131368244;
                public static int tv_text_vgwnrq = 2131368245;
                public static int tv_text_vhganw = 2131368246;
                public static int tv_text_vhmkzn = 2131368247;
                public static int tv_text_vhygwp = 2131368248;
                public static int tv_text_vhyxjn = 2131368249;
                public static int tv_text_vhzaln = 2131368250;
                public static int tv_text_vhzhto = 2131368251;
                public static int tv_text_viacmv = 2131368252;
                public static int tv_text_vidqvr = 2131368253;
                public static int tv_text_vilycd = 2131368254;
                public static int tv_text_vimahy = 2131368255;
                public static int tv_text_vipwlo = 2131368256;
                public static int tv_text_visqxd = 2131368257;
                public static int tv_text_vivpxs = 2131368258;
                public static int tv_text_vjcxyr = 2131368259;
                public static int tv_text_vjgton = 2131368260;
                public static int tv_text_vjqmqn = 2131368261;
                public static int tv_text_vjsshj = 2131368262;
                public static int tv_text_vjwcxb = 2131368263;
                public static int tv_text_vkfohw = 2131368264;
                public static int tv_text_vkmhif = 2131368265;
                public static int tv_text_vkpasw = 2131368266;
                public static int tv_text_vkprpp = 2131368267;
                public static int tv_text_vksjzw = 2131368268;
                public static int tv_text_vktjhy = 2131368269;
                public static int tv_text_vkvhfz = 2131368270;
                public static int tv_text_vlbnuz = 2131368271;
                public static int tv_text_vlrmrp = 2131368272;
                public static int tv_text_vlvxhv = 2131368273;
                public static int tv_text_vlwvoo = 2131368274;
                public static int tv_text_vmiwxi = 2131368275;
                public static int tv_text_vmkezn = 2131368276;
                public static int tv_text_vmntfz = 2131368277;
                public static int tv_text_vmsale = 2131368278;
                public static int tv_text_vnlucg = 2131368279;
                public static int tv_text_vnnegw = 2131368280;
                public static int tv_text_vnrxni = 2131368281;
                public static int tv_text_voakrk = 2131368282;
                public static int tv_text_vochqu = 2131368283;
                public static int tv_text_vooikq = 2131368284;
                public static int tv_text_vopmhr = 2131368285;
                public static int tv_text_vouhvg = 2131368286;
                public static int tv_text_vovbfb = 2131368287;
                public static int tv_text_voylrl = 2131368288;
                public static int tv_text_voyxac = 2131368289;
                public static int tv_text_vpecim = 2131368290;
                public static int tv_text_vpgsvm = 2131368291;
                public static int tv_text_vpimbj = 2131368292;
                public static int tv_text_vpixba = 2131368293;
                public static int tv_text_vqiimj = 2131368294;
                public static int tv_text_vqjviv = 2131368295;
                public static int tv_text_vqjyvi = 2131368296;
                public static int tv_text_vqzafq = 2131368297;
                public static int tv_text_vrbawk = 2131368298;
                public static int tv_text_vrinpx = 2131368299;
                public static int tv_text_vrinzv = 2131368300;
                public static int tv_text_vrshur = 2131368301;
                public static int tv_text_vrtejj = 2131368302;
                public static int tv_text_vryalq = 2131368303;
                public static int tv_text_vrysqz = 2131368304;
                public static int tv_text_vsaxzg = 2131368305;
                public static int tv_text_vsibgn = 2131368306;
                public static int tv_text_vsucwg = 2131368307;
                public static int tv_text_vtacxd = 2131368308;
                public static int tv_text_vtluxj = 2131368309;
                public static int tv_text_vtpgrn = 2131368310;
                public static int tv_text_vtvfkr = 2131368311;
                public static int tv_text_vulhzg = 2131368312;
                public static int tv_text_vuotpw = 2131368313;
                public static int tv_text_vupjan = 2131368314;
                public static int tv_text_vuupjy = 2131368315;
                public static int tv_text_vuuubk = 2131368316;
                public static int tv_text_vvcgbp = 2131368317;
                public static int tv_text_vverax = 2131368318;
                public static int tv_text_vvhdhr = 2131368319;
                public static int tv_text_vvigrk = 2131368320;
                public static int tv_text_vvweqw = 2131368321;
                public static int tv_text_vwipam = 2131368322;
                public static int tv_text_vwstrx = 2131368323;
                public static int tv_text_vxafwn = 2131368324;
                public static int tv_text_vxcuef = 2131368325;
                public static int tv_text_vyccxc = 2131368326;
                public static int tv_text_vydhpg = 2131368327;
                public static int tv_text_vypwzf = 2131368328;
                public static int tv_text_vysikm = 2131368329;
                public static int tv_text_vywctl = 2131368330;
                public static int tv_text_vyyqxi = 2131368331;
                public static int tv_text_vzcuxj = 2131368332;
                public static int tv_text_vznnjv = 2131368333;
                public static int tv_text_wabgib = 2131368334;
                public static int tv_text_waoxkf = 2131368335;
                public static int tv_text_wawjtd = 2131368336;
                public static int tv_text_wawnxe = 2131368337;
                public static int tv_text_wbgqix = 2131368338;
                public static int tv_text_wbmcvh = 2131368339;
                public static int tv_text_wbndwt = 2131368340;
                public static int tv_text_wbnjej = 2131368341;
                public static int tv_text_wbvozi = 2131368342;
                public static int tv_text_wcbfyi = 2131368343;
                public static int tv_text_wccvyc = 2131368344;
                public static int tv_text_wcrskg = 2131368345;
                public static int tv_text_wdndap = 2131368346;
                public static int tv_text_wdpccp = 2131368347;
                public static int tv_text_wehgem = 2131368348;
                public static int tv_text_weuwhv = 2131368349;
                public static int tv_text_weweyc = 2131368350;
                public static int tv_text_wfakyh = 2131368351;
                public static int tv_text_wfdknx = 2131368352;
                public static int tv_text_wfnkiz = 2131368353;
                public static int tv_text_wfqjsq = 2131368354;
                public static int tv_text_wfvrmf = 2131368355;
                public static int tv_text_wfxhli = 2131368356;
                public static int tv_text_wghunf = 2131368357;
                public static int tv_text_wgxith = 2131368358;
                public static int tv_text_wgzhve = 2131368359;
                public static int tv_text_whaioy = 2131368360;
                public static int tv_text_whdpqt = 2131368361;
                public static int tv_text_whghyh = 2131368362;
                public static int tv_text_whquss = 2131368363;
                public static int tv_text_wibjdj = 2131368364;
                public static int tv_text_wibpmt = 2131368365;
                public static int tv_text_wijhel = 2131368366;
                public static int tv_text_wiplim = 2131368367;
                public static int tv_text_wiquae = 2131368368;
                public static int tv_text_wiuycj = 2131368369;
                public static int tv_text_wjchqt = 2131368370;
                public static int tv_text_wjeimt = 2131368371;
                public static int tv_text_wjjgyg = 2131368372;
                public static int tv_text_wjnxoy = 2131368373;
                public static int tv_text_wjrvfh = 2131368374;
                public static int tv_text_wjxfxn = 2131368375;
                public static int tv_text_wjxrvg = 2131368376;
                public static int tv_text_wkkcna = 2131368377;
                public static int tv_text_wkogub = 2131368378;
                public static int tv_text_wksygk = 2131368379;
                public static int tv_text_wktrnp = 2131368380;
                public static int tv_text_wkyjdp = 2131368381;
                public static int tv_text_wlgfvh = 2131368382;
                public static int tv_text_wljcvf = 2131368383;
                public static int tv_text_wljhzp = 2131368384;
                public static int tv_text_wlyblw = 2131368385;
                public static int tv_text_wmkpkk = 2131368386;
                public static int tv_text_wmlkfz = 2131368387;
                public static int tv_text_wmvamj = 2131368388;
                public static int tv_text_wmyngx = 2131368389;
                public static int tv_text_wnbdtu = 2131368390;
                public static int tv_text_wnhryj = 2131368391;
                public static int tv_text_wnqwen = 2131368392;
                public static int tv_text_wnwbzl = 2131368393;
                public static int tv_text_wnxbxv = 2131368394;
                public static int tv_text_wnywsp = 2131368395;
                public static int tv_text_wodvyk = 2131368396;
                public static int tv_text_wojwyd = 2131368397;
                public static int tv_text_wokdsj = 2131368398;
                public static int tv_text_wolyca = 2131368399;
                public static int tv_text_wosody = 2131368400;
                public static int tv_text_wpdmph = 2131368401;
                public static int tv_text_wplvka = 2131368402;
                public static int tv_text_wpsxsh = 2131368403;
                public static int tv_text_wqqpfn = 2131368404;
                public static int tv_text_wqtwce = 2131368405;
                public static int tv_text_wqyidt = 2131368406;
                public static int tv_text_wryath = 2131368407;
                public static int tv_text_wsipyk = 2131368408;
                public static int tv_text_wsjkwi = 2131368409;
                public static int tv_text_wsuese = 2131368410;
                public static int tv_text_wsvbmo = 2131368411;
                public static int tv_text_wtcgnr = 2131368412;
                public static int tv_text_wtmfiw = 2131368413;
                public static int tv_text_wtmyhe = 2131368414;
                public static int tv_text_wtqczi = 2131368415;
                public static int tv_text_wubpuj = 2131368416;
                public static int tv_text_wukkjb = 2131368417;
                public static int tv_text_wvlauz = 2131368418;
                public static int tv_text_wvteii = 2131368419;
                public static int tv_text_wwabvx = 2131368420;
                public static int tv_text_wwgbob = 2131368421;
                public static int tv_text_wwihhg = 2131368422;
                public static int tv_text_wwofpc = 2131368423;
                public static int tv_text_wwptnr = 2131368424;
                public static int tv_text_wwuttb = 2131368425;

        public static int tv_text_wxaozw= 0x7f0a19ea;
        public static int tv_text_wxdopq= 0x7f0a19eb;
        public static int tv_text_wxhvcp= 0x7f0a19ec;
        public static int tv_text_wxnkjk= 0x7f0a19ed;
        public static int tv_text_wxpddf= 0x7f0a19ee;
        public static int tv_text_wxtdho= 0x7f0a19ef;
        public static int tv_text_wycpek= 0x7f0a19f0;
        public static int tv_text_wyfdab= 0x7f0a19f1;
        public static int tv_text_wylplv= 0x7f0a19f2;
        public static int tv_text_wyoboc= 0x7f0a19f3;
        public static int tv_text_wypsnn= 0x7f0a19f4;
        public static int tv_text_wypxoh= 0x7f0a19f5;
        public static int tv_text_wyxibx= 0x7f0a19f6;
        public static int tv_text_wzftii= 0x7f0a19f7;
        public static int tv_text_wzhiyk= 0x7f0a19f8;
        public static int tv_text_wzjmwk= 0x7f0a19f9;
        public static int tv_text_wzrcmu= 0x7f0a19fa;
        public static int tv_text_xaimck= 0x7f0a19fb;
        public static int tv_text_xamzvl= 0x7f0a19fc;
        public static int tv_text_xaoisi= 0x7f0a19fd;
        public static int tv_text_xapfjn= 0x7f0a19fe;
        public static int tv_text_xbaafy= 0x7f0a19ff;
        public static int tv_text_xbbrlw= 0x7f0a1a00;
        public static int tv_text_xbftqa= 0x7f0a1a01;
        public static int tv_text_xblktb= 0x7f0a1a02;
        public static int tv_text_xbloha= 0x7f0a1a03;
        public static int tv_text_xbxwmi= 0x7f0a1a04;
        public static int tv_text_xcacrq= 0x7f0a1a05;
        public static int tv_text_xcuhjt= 0x7f0a1a06;
        public static int tv_text_xcutte= 0x7f0a1a07;
        public static int tv_text_xczlqb= 0x7f0a1a08;
        public static int tv_text_xdaheq= 0x7f0a1a09;
        public static int tv_text_xdgcsq= 0x7f0a1a0a;
        public static int tv_text_xdieaj= 0x7f0a1a0b;
        public static int tv_text_xdiedw= 0x7f0a1a0c;
        public static int tv_text_xdwdaq= 0x7f0a1a0d;
        public static int tv_text_xdytjr= 0x7f0a1a0e;
        public static int tv_text_xeaonw= 0x7f0a1a0f;
        public static int tv_text_xefusi= 0x7f0a1a10;
        public static int tv_text_xembfc= 0x7f0a1a11;
        public static int tv_text_xemkmd= 0x7f0a1a12;
        public static int tv_text_xeqprj= 0x7f0a1a13;
        public static int tv_text_xeuojx= 0x7f0a1a14;
        public static int tv_text_xevoly= 0x7f0a1a15;
        public static int tv_text_xexsvo= 0x7f0a1a16;
        public static int tv_text_xezxpo= 0x7f0a1a17;
        public static int tv_text_xfcapu= 0x7f0a1a18;
        public static int tv_text_xfccxh= 0x7f0a1a19;
        public static int tv_text_xfhmvg= 0x7f0a1a1a;
        public static int tv_text_xfivcr= 0x7f0a1a1b;
        public static int tv_text_xfxqtn= 0x7f0a1a1c;
        public static int tv_text_xgqlmz= 0x7f0a1a1d;
        public static int tv_text_xgwqnp= 0x7f0a1a1e;
        public static int tv_text_xgznja= 0x7f0a1a1f;
        public static int tv_text_xhiyfl= 0x7f0a1a20;
        public static int tv_text_xhkkuj= 0x7f0a1a21;
        public static int tv_text_xhofgi= 0x7f0a1a22;
        public static int tv_text_xhuutw= 0x7f0a1a23;
        public static int tv_text_xhwwtl= 0x7f0a1a24;
        public static int tv_text_xhzegz= 0x7f0a1a25;
        public static int tv_text_xidfri= 0x7f0a1a26;
        public static int tv_text_xifoki= 0x7f0a1a27;
        public static int tv_text_xiptne= 0x7f0a1a28;
        public static int tv_text_xiupwi= 0x7f0a1a29;
        public static int tv_text_xivhpj= 0x7f0a1a2a;
        public static int tv_text_xjbrlm= 0x7f0a1a2b;
        public static int tv_text_xjhgvx= 0x7f0a1a2c;
        public static int tv_text_xjkhdd= 0x7f0a1a2d;
        public static int tv_text_xjkyku= 0x7f0a1a2e;
        public static int tv_text_xjlmhj= 0x7f0a1a2f;
        public static int tv_text_xjtlzi= 0x7f0a1a30;
        public static int tv_text_xjtrud= 0x7f0a1a31;
        public static int tv_text_xkbimb= 0x7f0a1a32;
        public static int tv_text_xkfxwi= 0x7f0a1a33;
        public static int tv_text_xkidtf= 0x7f0a1a34;
        public static int tv_text_xkmbjn= 0x7f0a1a35;
        public static int tv_text_xkqhpz= 0x7f0a1a36;
        public static int tv_text_xkyypg= 0x7f0a1a37;
        public static int tv_text_xlpqkn= 0x7f0a1a38;
        public static int tv_text_xmdblu= 0x7f0a1a39;
        public static int tv_text_xmfwat= 0x7f0a1a3a;
        public static int tv_text_xmrtfq= 0x7f0a1a3b;
        public static int tv_text_xmwwfy= 0x7f0a1a3c;
        public static int tv_text_xnckjs= 0x7f0a1a3d;
        public static int tv_text_xndvme= 0x7f0a1a3e;
        public static int tv_text_xndvxi= 0x7f0a1a3f;
        public static int tv_text_xnlqfe= 0x7f0a1a40;
        public static int tv_text_xnmtbt= 0x7f0a1a41;
        public static int tv_text_xnomys= 0x7f0a1a42;
        public static int tv_text_xnrpax= 0x7f0a1a43;
        public static int tv_text_xnzvdr= 0x7f0a1a44;
        public static int tv_text_xoacmo= 0x7f0a1a45;
        public static int tv_text_xocuxn= 0x7f0a1a46;
        public static int tv_text_xohewe= 0x7f0a1a47;
        public static int tv_text_xoojpw= 0x7f0a1a48;
        public static int tv_text_xowcrw= 0x7f0a1a49;
        public static int tv_text_xpegpa= 0x7f0a1a4a;
        public static int tv_text_xpolaz= 0x7f0a1a4b;
        public static int tv_text_xppmqg= 0x7f0a1a4c;
        public static int tv_text_xpttya= 0x7f0a1a4d;
        public static int tv_text_xpurvr= 0x7f0a1a4e;
        public static int tv_text_xqbskj= 0x7f0a1a4f;
        public static int tv_text_xqempa= 0x7f0a1a50;
        public static int tv_text_xqkszp= 0x7f0a1a51;
        public static int tv_text_xqojoe= 0x7f0a1a52;
        public static int tv_text_xqwfsc= 0x7f0a1a53;
        public static int tv_text_xrbjuf= 0x7f0a1a54;
        public static int tv_text_xrcmob= 0x7f0a1a55;
        public static int tv_text_xremve= 0x7f0a1a56;
        public static int tv_text_xrshrs= 0x7f0a1a57;
        public static int tv_text_xsazdw= 0x7f0a1a58;
        public static int tv_text_xsdxrt= 0x7f0a1a59;
        public static int tv_text_xsfrho= 0x7f0a1a5a;
        public static int tv_text_xsptsy= 0x7f0a1a5b;
        public static int tv_text_xsqmfw= 0x7f0a1a5c;
        public static int tv_text_xsqsfr= 0x7f0a1a5d;
        public static int tv_text_xtafdy= 0x7f0a1a5e;
        public static int tv_text_xtfhay= 0x7f0a1a5f;
        public static int tv_text_xtifrb= 0x7f0a1a60;
        public static int tv_text_xtnqhw= 0x7f0a1a61;
        public static int tv_text_xtrewj= 0x7f0a1a62;
        public static int tv_text_xtsrtn= 0x7f0a1a63;
        public static int tv_text_xttoai= 0x7f0a1a64;
        public static int tv_text_xudkbu= 0x7f0a1a65;
        public static int tv_text_xuducl= 0x7f0a1a66;
        public static int tv_text_xugltp= 0x7f0a1a67;
        public static int tv_text_xulwft= 0x7f0a1a68;
        public static int tv_text_xuoeju= 0x7f0a1a69;
        public static int tv_text_xupxzk= 0x7f0a1a6a;
        public static int tv_text_xusckb= 0x7f0a1a6b;
        public static int tv_text_xutnxk= 0x7f0a1a6c;
        public static int tv_text_xvcasb= 0x7f0a1a6d;
        public static int tv_text_xveszq= 0x7f0a1a6e;
        public static int tv_text_xvnssn= 0x7f0a1a6f;
        public static int tv_text_xvriln= 0x7f0a1a70;
        public static int tv_text_xwgyqg= 0x7f0a1a71;
        public static int tv_text_xwkjhw= 0x7f0a1a72;
        public static int tv_text_xwlorh= 0x7f0a1a73;
        public static int tv_text_xwpjyq= 0x7f0a1a74;
        public static int tv_text_xwznsi= 0x7f0a1a75;
        public static int tv_text_xxbfff= 0x7f0a1a76;
        public static int tv_text_xxcikn= 0x7f0a1a77;
        public static int tv_text_xxssor= 0x7f0a1a78;
        public static int tv_text_xybsis= 0x7f0a1a79;
        public static int tv_text_xyceww= 0x7f0a1a7a;
        public static int tv_text_xydbrs= 0x7f0a1a7b;
        public static int tv_text_xylafc= 0x7f0a1a7c;
        public static int tv_text_xyprqr= 0x7f0a1a7d;
        public static int tv_text_xysjgt= 0x7f0a1a7e;
        public static int tv_text_xzawnb= 0x7f0a1a7f;
        public static int tv_text_xzipzh= 0x7f0a1a80;
        public static int tv_text_xzkgcu= 0x7f0a1a81;
        public static int tv_text_xzrctr= 0x7f0a1a82;
        public static int tv_text_yadmsk= 0x7f0a1a83;
        public static int tv_text_yaklha= 0x7f0a1a84;
        public static int tv_text_yazyrq= 0x7f0a1a85;
        public static int tv_text_ybryya= 0x7f0a1a86;
        public static int tv_text_ybywpj= 0x7f0a1a87;
        public static int tv_text_ycbbaa= 0x7f0a1a88;
        public static int tv_text_ycjxvl= 0x7f0a1a89;
        public static int tv_text_ycvsle= 0x7f0a1a8a;
        public static int tv_text_ycxdgi= 0x7f0a1a8b;
        public static int tv_text_ydbofq= 0x7f0a1a8c;
        public static int tv_text_ydljto= 0x7f0a1a8d;
        public static int tv_text_ydlxui= 0x7f0a1a8e;
        public static int tv_text_ydprfc= 0x7f0a1a8f;
        public static int tv_text_yebxjs= 0x7f0a1a90;
        public static int tv_text_yegkjw= 0x7f0a1a91;
        public static int tv_text_yehnjr= 0x7f0a1a92;
        public static int tv_text_yeiboc= 0x7f0a1a93;
        public static int tv_text_yelfhr= 0x7f0a1a94;
        public static int tv_text_yemgkn= 0x7f0a1a95;
        public static int tv_text_yemjfe= 0x7f0a1a96;
        public static int tv_text_yesezq= 0x7f0a1a97;
        public static int tv_text_yezcay= 0x7f0a1a98;
        public static int tv_text_yfcfbl= 0x7f0a1a99;
        public static int tv_text_yficlg= 0x7f0a1a9a;
        public static int tv_text_yflqfi= 0x7f0a1a9b;
        public static int tv_text_yfrjkj= 0x7f0a1a9c;
        public static int tv_text_ygbnse= 0x7f0a1a9d;
        public static int tv_text_ygdfnq= 0x7f0a1a9e;
        public static int tv_text_yggjqo= 0x7f0a1a9f;
        public static int tv_text_yghdwb= 0x7f0a1aa0;
        public static int tv_text_ygoqzx= 0x7f0a1aa1;
        public static int tv_text_yhzdoo= 0x7f0a1aa2;
        public static int tv_text_yidwdw= 0x7f0a1aa3;
        public static int tv_text_yidyji= 0x7f0a1aa4;
        public static int tv_text_yjdqnf= 0x7f0a1aa5;
        public static int tv_text_yjdqsm= 0x7f0a1aa6;
        public static int tv_text_yjeowj= 0x7f0a1aa7;
        public static int tv_text_yjgvvo= 0x7f0a1aa8;
        public static int tv_text_yjknns= 0x7f0a1aa9;
        public static int tv_text_ykgebk= 0x7f0a1aaa;
        public static int tv_text_ykifoi= 0x7f0a1aab;
        public static int tv_text_ykiiuw= 0x7f0a1aac;
        public static int tv_text_ykjmpc= 0x7f0a1aad;
        public static int tv_text_ykkqej= 0x7f0a1aae;
        public static int tv_text_yknakp= 0x7f0a1aaf;
        public static int tv_text_ylarae= 0x7f0a1ab0;
        public static int tv_text_ylogmc= 0x7f0a1ab1;
        public static int tv_text_ylqvap= 0x7f0a1ab2;
        public static int tv_text_yluffm= 0x7f0a1ab3;
        public static int tv_text_ymlasp= 0x7f0a1ab4;
        public static int tv_text_ymqiia= 0x7f0a1ab5;
        public static int tv_text_ymyjom= 0x7f0a1ab6;
        public static int tv_text_ynegpd= 0x7f0a1ab7;
        public static int tv_text_yoabxy= 0x7f0a1ab8;
        public static int tv_text_yoazjg= 0x7f0a1ab9;
        public static int tv_text_yociol= 0x7f0a1aba;
        public static int tv_text_yohyyx= 0x7f0a1abb;
        public static int tv_text_yojclp= 0x7f0a1abc;
        public static int tv_text_yomivg= 0x7f0a1abd;
        public static int tv_text_youeai= 0x7f0a1abe;
        public static int tv_text_yozmmz= 0x7f0a1abf;
        public static int tv_text_ypmpfz= 0x7f0a1ac0;
        public static int tv_text_yprxiq= 0x7f0a1ac1;
        public static int tv_text_ypvysw= 0x7f0a1ac2;
        public static int tv_text_ypxppg= 0x7f0a1ac3;
        public static int tv_text_yqibfj= 0x7f0a1ac4;
        public static int tv_text_yqkvsm= 0x7f0a1ac5;
        public static int tv_text_yqlcse= 0x7f0a1ac6;
        public static int tv_text_yqweja= 0x7f0a1ac7;
        public static int tv_text_yqxumv= 0x7f0a1ac8;
        public static int tv_text_yreaai= 0x7f0a1ac9;
        public static int tv_text_yrrpob= 0x7f0a1aca;
        public static int tv_text_yrxuww= 0x7f0a1acb;
        public static int tv_text_ysgowy= 0x7f0a1acc;
        public static int tv_text_yshifj= 0x7f0a1acd;
        public static int tv_text_yspzsp= 0x7f0a1ace;
        public static int tv_text_ysqiwo= 0x7f0a1acf;
        public static int tv_text_ysvlay= 0x7f0a1ad0;
        public static int tv_text_ytfcgv= 0x7f0a1ad1;
        public static int tv_text_ytfofv= 0x7f0a1ad2;
        public static int tv_text_yuhoyl= 0x7f0a1ad3;
        public static int tv_text_yulpgv= 0x7f0a1ad4;
        public static int tv_text_yusqhx= 0x7f0a1ad5;
        public static int tv_text_yuvfxg= 0x7f0a1ad6;
        public static int tv_text_yvckqw= 0x7f0a1ad7;
        public static int tv_text_yvhhig= 0x7f0a1ad8;
        public static int tv_text_yvhijs= 0x7f0a1ad9;
        public static int tv_text_yvhvmg= 0x7f0a1ada;
        public static int tv_text_yvqeqj= 0x7f0a1adb;
        public static int tv_text_yvqkin= 0x7f0a1adc;
        public static int tv_text_yvwjmo= 0x7f0a1add;
        public static int tv_text_yweofz= 0x7f0a1ade;
        public static int tv_text_ywgftd= 0x7f0a1adf;
        public static int tv_text_ywhotv= 0x7f0a1ae0;
        public static int tv_text_ywvnws= 0x7f0a1ae1;
        public static int tv_text_ywzmzp= 0x7f0a1ae2;
        public static int tv_text_yxchmh= 0x7f0a1ae3;
        public static int tv_text_yxivmj= 0x7f0a1ae4;
        public static int tv_text_yxofun= 0x7f0a1ae5;
        public static int tv_text_yxpqxq= 0x7f0a1ae6;
        public static int tv_text_yxwzpz= 0x7f0a1ae7;
        public static int tv_text_yxypjo= 0x7f0a1ae8;
        public static int tv_text_yyimmq= 0x7f0a1ae9;
        public static int tv_text_yyrgun= 0x7f0a1aea;
        public static int tv_text_yytpjd= 0x7f0a1aeb;
        public static int tv_text_yytppi= 0x7f0a1aec;
        public static int tv_text_yywzge= 0x7f0a1aed;
        public static int tv_text_yzacia= 0x7f0a1aee;
        public static int tv_text_yzagua= 0x7f0a1aef;
        public static int tv_text_yzaxzq= 0x7f0a1af0;
        public static int tv_text_yzqrrc= 0x7f0a1af1;
        public static int tv_text_yzvetz= 0x7f0a1af2;
        public static int tv_text_yzwsbu= 0x7f0a1af3;
        public static int tv_text_yzzubn= 0x7f0a1af4;
        public static int tv_text_zahrnh= 0x7f0a1af5;
        public static int tv_text_zakzwh= 0x7f0a1af6;
        public static int tv_text_zartlh= 0x7f0a1af7;
        public static int tv_text_zavnxu= 0x7f0a1af8;
        public static int tv_text_zbdcmy= 0x7f0a1af9;
        public static int tv_text_zbdeft= 0x7f0a1afa;
        public static int tv_text_zblsbv= 0x7f0a1afb;
        public static int tv_text_zbmctd= 0x7f0a1afc;
        public static int tv_text_zbptdc= 0x7f0a1afd;
        public static int tv_text_zcdulw= 0x7f0a1afe;
        public static int tv_text_zckumi= 0x7f0a1aff;
        public static int tv_text_zcrqey= 0x7f0a1b00;
        public static int tv_text_zdahnr= 0x7f0a1b01;
        public static int tv_text_zdbjzq= 0x7f0a1b02;
        public static int tv_text_zdidau= 0x7f0a1b03;
        public static int tv_text_zdpaqd= 0x7f0a1b04;
        public static int tv_text_zdsngd= 0x7f0a1b05;
        public static int tv_text_zdukdb= 0x7f0a1b06;
        public static int tv_text_zdvqpr= 0x7f0a1b07;
        public static int tv_text_zdytis= 0x7f0a1b08;
        public static int tv_text_zeqror= 0x7f0a1b09;
        public static int tv_text_zerzhk= 0x7f0a1b0a;
        public static int tv_text_zetmnd= 0x7f0a1b0b;
        public static int tv_text_zeveos= 0x7f0a1b0c;
        public static int tv_text_zezhle= 0x7f0a1b0d;
        public static int tv_text_zffbyg= 0x7f0a1b0e;
        public static int tv_text_zffmrn= 0x7f0a1b0f;
        public static int tv_text_zffuwf= 0x7f0a1b10;
        public static int tv_text_zfjezp= 0x7f0a1b11;
        public static int tv_text_zfxzpy= 0x7f0a1b12;
        public static int tv_text_zgqdwl= 0x7f0a1b13;
        public static int tv_text_zgqutz= 0x7f0a1b14;
        public static int tv_text_zgxuuo= 0x7f0a1b15;
        public static int tv_text_zhalnh= 0x7f0a1b16;
        public static int tv_text_zhgnmx= 0x7f0a1b17;
        public static int tv_text_zhjwql= 0x7f0a1b18;
        public static int tv_text_zhoreq= 0x7f0a1b19;
        public static int tv_text_zhxvfy= 0x7f0a1b1a;
        public static int tv_text_ziedmp= 0x7f0a1b1b;
        public static int tv_text_zijejp= 0x7f0a1b1c;
        public static int tv_text_zilhuj= 0x7f0a1b1d;
        public static int tv_text_zinmgp= 0x7f0a1b1e;
        public static int tv_text_zjfzhk= 0x7f0a1b1f;
        public static int tv_text_zjgrax= 0x7f0a1b20;
        public static int tv_text_zjvmju= 0x7f0a1b21;
        public static int tv_text_zjwkwk= 0x7f0a1b22;
        public static int tv_text_zkbiwy= 0x7f0a1b23;
        public static int tv_text_zkcgul= 0x7f0a1b24;
        public static int tv_text_zkvjtw= 0x7f0a1b25;
        public static int tv_text_zlcows= 0x7f0a1b26;
        public static int tv_text_zldfgc= 0x7f0a1b27;
        public static int tv_text_zldycz= 0x7f0a1b28;
        public static int tv_text_zlhrfe= 0x7f0a1b29;
        public static int tv_text_zlsiyg= 0x7f0a1b2a;
        public static int tv_text_zluxsc= 0x7f0a1b2b;
        public static int tv_text_zlxmkh= 0x7f0a1b2c;
        public static int tv_text_zlylfj= 0x7f0a1b2d;
        public static int tv_text_zlytfz= 0x7f0a1b2e;
        public static int tv_text_zmjaay= 0x7f0a1b2f;
        public static int tv_text_zmlrde= 0x7f0a1b30;
        public static int tv_text_zmygew= 0x7f0a1b31;
        public static int tv_text_znfear= 0x7f0a1b32;
        public static int tv_text_znivyb= 0x7f0a1b33;
        public static int tv_text_znjqag= 0x7f0a1b34;
        public static int tv_text_znlaqz= 0x7f0a1b35;
        public static int tv_text_znnveq= 0x7f0a1b36;
        public static int tv_text_zoccvs= 0x7f0a1b37;
        public static int tv_text_zoscvb= 0x7f0a1b38;
        public static int tv_text_zoyebk= 0x7f0a1b39;
        public static int tv_text_zpgwcg= 0x7f0a1b3a;
        public static int tv_text_zphlqk= 0x7f0a1b3b;
        public static int tv_text_zpondo= 0x7f0a1b3c;
        public static int tv_text_zpptyf= 0x7f0a1b3d;
        public static int tv_text_zpwwps= 0x7f0a1b3e;
        public static int tv_text_zpzkvv= 0x7f0a1b3f;
        public static int tv_text_zqawzb= 0x7f0a1b40;
        public static int tv_text_zqflfa= 0x7f0a1b41;
        public static int tv_text_zqgiql= 0x7f0a1b42;
        public static int tv_text_zqjgig= 0x7f0a1b43;
        public static int tv_text_zqlxlj= 0x7f0a1b44;
        public static int tv_text_zrcaio= 0x7f0a1b45;
        public static int tv_text_zrqalg= 0x7f0a1b46;
        public static int tv_text_zrvvaq= 0x7f0a1b47;
        public static int tv_text_zsajge= 0x7f0a1b48;
        public static int tv_text_zsbgwg= 0x7f0a1b49;
        public static int tv_text_zsbpox= 0x7f0a1b4a;
        public static int tv_text_zselrr= 0x7f0a1b4b;
        public static int tv_text_zsfgxm= 0x7f0a1b4c;
        public static int tv_text_zsiqpb= 0x7f0a1b4d;
        public static int tv_text_zskbmv= 0x7f0a1b4e;
        public static int tv_text_zsznpc= 0x7f0a1b4f;
        public static int tv_text_ztbtbt= 0x7f0a1b50;
        public static int tv_text_ztfbje= 0x7f0a1b51;
        public static int tv_text_zthgco= 0x7f0a1b52;
        public static int tv_text_ztifso= 0x7f0a1b53;
        public static int tv_text_ztnvoo= 0x7f0a1b54;
        public static int tv_text_ztsuhg= 0x7f0a1b55;
        public static int tv_text_ztwqip= 0x7f0a1b56;
        public static int tv_text_zuofnp= 0x7f0a1b57;
        public static int tv_text_zuvujr= 0x7f0a1b58;
        public static int tv_text_zvrift= 0x7f0a1b59;
        public static int tv_text_zvroye= 0x7f0a1b5a;
        public static int tv_text_zwejlg= 0x7f0a1b5b;
        public static int tv_text_zwmhws= 0x7f0a1b5c;
        public static int tv_text_zwnpla= 0x7f0a1b5d;
        public static int tv_text_zwuesn= 0x7f0a1b5e;
        public static int tv_text_zwvtyi= 0x7f0a1b5f;
        public static int tv_text_zwwapo= 0x7f0a1b60;
        public static int tv_text_zwyzsk= 0x7f0a1b61;
        public static int tv_text_zwzndh= 0x7f0a1b62;
        public static int tv_text_zxrtpa= 0x7f0a1b63;
        public static int tv_text_zxtajj= 0x7f0a1b64;
        public static int tv_text_zxtfdf= 0x7f0a1b65;
        public static int tv_text_zxyeoy= 0x7f0a1b66;
        public static int tv_text_zyetdl= 0x7f0a1b67;
        public static int tv_text_zygvaf= 0x7f0a1b68;
        public static int tv_text_zylexb= 0x7f0a1b69;
        public static int tv_text_zyudlt= 0x7f0a1b6a;
        public static int tv_text_zyvbzu= 0x7f0a1b6b;
        public static int tv_text_zyxpzl= 0x7f0a1b6c;
        public static int tv_text_zyytfe= 0x7f0a1b6d;
        public static int tv_text_zyzcls= 0x7f0a1b6e;
        public static int tv_text_zzalop= 0x7f0a1b6f;
        public static int tv_text_zznfef= 0x7f0a1b70;
        public static int tv_text_zzozwy= 0x7f0a1b71;
        public static int tv_text_zzqakd= 0x7f0a1b72;
        public static int tv_text_zzsfdh= 0x7f0a1b73;
        public static int tv_text_zztwau= 0x7f0a1b74;
        public static int tv_text_zzwcrf= 0x7f0a1b75;
        public static int tv_text_zzydnz= 0x7f0a1b76;
        public static int tv_text_zzzkjr= 0x7f0a1b77;
        public static int unlogin= 0x7f0a1bb7;
        public static int upload_cover_img= 0x7f0a1bbc;
        public static int used_memory= 0x7f0a1bcd;
        public static int user_per= 0x7f0a1bce;
        public static int user_pri= 0x7f0a1bcf;
        public static int user_setting= 0x7f0a1bd0;
        public static int video_controller= 0x7f0a1bfa;
        public static int video_history= 0x7f0a1bfc;
        public static int vierpager_wrap= 0x7f0a1c07;
        public static int write= 0x7f0a1cb2;

    }

    public static final class layout {
        private layout() {
        }
        public static int activity_mp3_xima = 0x7f0d0cc8;
        public static int listitem_mp3_xima_detail_expand = 0x7f0d0cc9;
        public static int tab_main = 0x7f0d0cae;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_akdgbm12_activity_akxizy24 = 0x7f0d0ca5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_akdgbm12_activity_alxzio14 = 0x7f0d0ca6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_gbwile4_activity_acxzak10 = 0x7f0d0ca7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_vmjdad3_activity_aoyvih7 = 0x7f0d0ca8;

        public static int activity_art_list= 0x7f0d0031;
        public static int activity_category= 0x7f0d003d;
        public static int activity_comment_list= 0x7f0d0044;
        public static int activity_comment_piece= 0x7f0d0045;
        public static int activity_d_webview= 0x7f0d0046;
        public static int activity_demo= 0x7f0d0048;
        public static int activity_fragment_user= 0x7f0d0053;
        public static int activity_home= 0x7f0d0058;
        public static int activity_main2= 0x7f0d0062;
        public static int activity_main3= 0x7f0d0063;
        public static int activity_main4= 0x7f0d0064;
        public static int activity_media_recorder= 0x7f0d0065;
        public static int activity_my_list= 0x7f0d006c;
        public static int activity_summit= 0x7f0d0080;
        public static int activity_tasks_manager_demo= 0x7f0d0082;
        public static int alter_dialog_text= 0x7f0d009d;
        public static int content_main3= 0x7f0d00d0;
        public static int fragment_main = 0x7f0d010a;
        public static int fragment_one = 0x7f0d010c;
        public static int fragment_tabmain = 0x7f0d011d;
        public static int fragment_tabmain_item = 0x7f0d011e;
        public static int fragment_three = 0x7f0d011f;
        public static int fragment_title = 0x7f0d0120;
        public static int fragment_two = 0x7f0d0124;
        public static int home_tab = 0x7f0d012c;
        public static int layout_pop = 0x7f0d0157;
        public static int layout_preview = 0x7f0d0158;
        public static int layout_slidebar = 0x7f0d015a;
        public static int login_add_nickname = 0x7f0d0163;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_acrssb1 = 0x7f0d016b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_beurwgb32 = 0x7f0d016c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_cndcyfb31 = 0x7f0d016d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_dppseg6 = 0x7f0d016e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_edmxrcb28 = 0x7f0d016f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_fhwmzm12 = 0x7f0d0170;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_fouhztb45 = 0x7f0d0171;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_hectwob40 = 0x7f0d0172;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_hkptgqb42 = 0x7f0d0173;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_ioradbb27 = 0x7f0d0174;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_jrtbcx23 = 0x7f0d0175;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_lkqqbt19 = 0x7f0d0176;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_lzrbrz25 = 0x7f0d0177;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_mkcwus18 = 0x7f0d0178;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_niojga0 = 0x7f0d0179;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_nkjjxi8 = 0x7f0d017a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_nlfqvj9 = 0x7f0d017b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_nowleeb30 = 0x7f0d017c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_nsrrrkb36 = 0x7f0d017d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_ogdpru20 = 0x7f0d017e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_pjndcsb44 = 0x7f0d017f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_pxyuupb41 = 0x7f0d0180;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_qbydww22 = 0x7f0d0181;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_qevgyd3 = 0x7f0d0182;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_qflluv21 = 0x7f0d0183;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_qiwblhb33 = 0x7f0d0184;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_qpejak10 = 0x7f0d0185;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_qqrgsc2 = 0x7f0d0186;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_qsefql11 = 0x7f0d0187;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_rwooilb37 = 0x7f0d0188;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_rxyqrr17 = 0x7f0d0189;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_tydeorb43 = 0x7f0d018a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_uavydq16 = 0x7f0d018b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_ubjglab26 = 0x7f0d018c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_uyznxf5 = 0x7f0d018d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_vdkezmb38 = 0x7f0d018e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_vozbun13 = 0x7f0d018f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_vpmmidb29 = 0x7f0d0190;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_vyjtsib34 = 0x7f0d0191;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_wiipoo14 = 0x7f0d0192;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_wqapvp15 = 0x7f0d0193;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_xfyuoy24 = 0x7f0d0194;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_xgylhh7 = 0x7f0d0195;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_yasxjnb39 = 0x7f0d0196;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_yqvcnjb35 = 0x7f0d0197;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aikthac52_activity_zuzfye4 = 0x7f0d0198;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_afswktb45 = 0x7f0d0199;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_ajhptd3 = 0x7f0d019a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_bdpmcq16 = 0x7f0d019b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_bfjyjx23 = 0x7f0d019c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_bjihbcb28 = 0x7f0d019d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_bmvrzl11 = 0x7f0d019e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_cceogk10 = 0x7f0d019f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_cznvvhb33 = 0x7f0d01a0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_dbalcsb44 = 0x7f0d01a1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_ddmwaqb42 = 0x7f0d01a2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_dvirji8 = 0x7f0d01a3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_hjolhn13 = 0x7f0d01a4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_iaolrlb37 = 0x7f0d01a5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_ijtaua0 = 0x7f0d01a6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_irkphh7 = 0x7f0d01a7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_itjeqc2 = 0x7f0d01a8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_jgdhrv21 = 0x7f0d01a9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_jntgfe4 = 0x7f0d01aa;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_jxwdkfb31 = 0x7f0d01ab;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_kcvtut19 = 0x7f0d01ac;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_kkvxbib34 = 0x7f0d01ad;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_kolhwu20 = 0x7f0d01ae;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_kuawcj9 = 0x7f0d01af;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_lgkluz25 = 0x7f0d01b0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_ndpupo14 = 0x7f0d01b1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_oqbxbp15 = 0x7f0d01b2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_pbccls18 = 0x7f0d01b3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_pgvoorb43 = 0x7f0d01b4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_piwjkjb35 = 0x7f0d01b5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_pylmupb41 = 0x7f0d01b6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_qavtlab26 = 0x7f0d01b7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_rcjwxy24 = 0x7f0d01b8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_rqfjkeb30 = 0x7f0d01b9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_rxisnb1 = 0x7f0d01ba;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_sbxownb39 = 0x7f0d01bb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_sskzpm12 = 0x7f0d01bc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_udkcef5 = 0x7f0d01bd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_unlcsw22 = 0x7f0d01be;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_vjgqrbb27 = 0x7f0d01bf;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_vqamkkb36 = 0x7f0d01c0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_wqnyvmb38 = 0x7f0d01c1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_xgkier17 = 0x7f0d01c2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_xisnpg6 = 0x7f0d01c3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_xvufjdb29 = 0x7f0d01c4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_yzytagb32 = 0x7f0d01c5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ajmjkj9_activity_zmlqeob40 = 0x7f0d01c6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_amcnci8 = 0x7f0d01c7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_bguwmbb27 = 0x7f0d01c8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_bjrzyh7 = 0x7f0d01c9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_bkcsgw22 = 0x7f0d01ca;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_bzzqteb30 = 0x7f0d01cb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_csbsxnb39 = 0x7f0d01cc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_ddsdvs18 = 0x7f0d01cd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_dtpymq16 = 0x7f0d01ce;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_egxgrdb29 = 0x7f0d01cf;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_ehhrdp15 = 0x7f0d01d0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_gjqqghb33 = 0x7f0d01d1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_hvsbjt19 = 0x7f0d01d2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_jgtfuob40 = 0x7f0d01d3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_kegoalb37 = 0x7f0d01d4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_kmrrsib34 = 0x7f0d01d5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_kzspqu20 = 0x7f0d01d6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_laurrpb41 = 0x7f0d01d7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_lyoitx23 = 0x7f0d01d8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_lyykng6 = 0x7f0d01d9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_mlkrrjb35 = 0x7f0d01da;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_mskfqb1 = 0x7f0d01db;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_niuvba0 = 0x7f0d01dc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_nvrlbtb45 = 0x7f0d01dd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_ospdlo14 = 0x7f0d01de;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_pawaed3 = 0x7f0d01df;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_pfunjz25 = 0x7f0d01e0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_piirmfb31 = 0x7f0d01e1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_pnuqtn13 = 0x7f0d01e2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_pukfikb36 = 0x7f0d01e3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_puvbyj9 = 0x7f0d01e4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_qkwpkgb32 = 0x7f0d01e5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_qwjsjv21 = 0x7f0d01e6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_ryfxny24 = 0x7f0d01e7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_skzrmk10 = 0x7f0d01e8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_swkmbc2 = 0x7f0d01e9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_tnzaqab26 = 0x7f0d01ea;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_upuazf5 = 0x7f0d01eb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_vimfocb28 = 0x7f0d01ec;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_vlwbfrb43 = 0x7f0d01ed;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_wgybbsb44 = 0x7f0d01ee;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_wifebqb42 = 0x7f0d01ef;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_wozrgm12 = 0x7f0d01f0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_ygkzml11 = 0x7f0d01f1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_ytdjtmb38 = 0x7f0d01f2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_yugsee4 = 0x7f0d01f3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_aygizn13_activity_zasher17 = 0x7f0d01f4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_akbsemb38 = 0x7f0d01f5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_bcdcvob40 = 0x7f0d01f6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_ccuqvk10 = 0x7f0d01f7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_cfhcmf5 = 0x7f0d01f8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_deuaxdb29 = 0x7f0d01f9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_dspvtp15 = 0x7f0d01fa;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_eiocmh7 = 0x7f0d01fb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_ekoxdx23 = 0x7f0d01fc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_fdevypb41 = 0x7f0d01fd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_fgforqb42 = 0x7f0d01fe;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_grwzmnb39 = 0x7f0d01ff;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_gxgxlq16 = 0x7f0d0200;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_irtanv21 = 0x7f0d0201;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_jbasxd3 = 0x7f0d0202;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_jcbfbw22 = 0x7f0d0203;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_jducpb1 = 0x7f0d0204;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_jtmtql11 = 0x7f0d0205;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_kjcthm12 = 0x7f0d0206;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_lhlito14 = 0x7f0d0207;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_lsxeyc2 = 0x7f0d0208;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_mfoxaj9 = 0x7f0d0209;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_mpqvirb43 = 0x7f0d020a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_naavrn13 = 0x7f0d020b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_nmbbotb45 = 0x7f0d020c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_nrooycb28 = 0x7f0d020d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_nwfker17 = 0x7f0d020e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_ojbquy24 = 0x7f0d020f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_omfffhb33 = 0x7f0d0210;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_osttiib34 = 0x7f0d0211;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_panxne4=0x7f0d0212;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_qnvligb32=0x7f0d0213;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_rjoczu20=0x7f0d0214;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_scabwg6=0x7f0d0215;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_snlaneb30=0x7f0d0216;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_tzcnnlb37=0x7f0d0217;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_ubhtcjb35=0x7f0d0218;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_vujcvi8=0x7f0d0219;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_waxiva0=0x7f0d021a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_wghtrkb36=0x7f0d021b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_wifbtfb31=0x7f0d021c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_xmlmuz25=0x7f0d021d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_ykxwdt19=0x7f0d021e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_yndxvbb27=0x7f0d021f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_ypvrxab26=0x7f0d0220;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_yrloksb44=0x7f0d0221;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_azgzabb27_activity_zhybts18=0x7f0d0222;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_bbjvjj9=0x7f0d0223;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_biarqmb38=0x7f0d0224;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_caxfah7=0x7f0d0225;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_cfbyhab26=0x7f0d0226;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_cjmoev21=0x7f0d0227;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_csddgrb43=0x7f0d0228;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_dcxepbb27=0x7f0d0229;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_dizewr17=0x7f0d022a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_dnipnk10=0x7f0d022b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_drtvrnb39=0x7f0d022c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_drzutg6=0x7f0d022d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_eciuux23=0x7f0d022e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_fdicfsb44=0x7f0d022f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_fmlfjf5=0x7f0d0230;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_gmzhds18=0x7f0d0231;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_gvqekeb30=0x7f0d0232;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_hcwyejb35=0x7f0d0233;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_iecmdc2=0x7f0d0234;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_iwxxui8=0x7f0d0235;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_jnavga0=0x7f0d0236;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_jyahckb36=0x7f0d0237;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_keolsb1=0x7f0d0238;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_kjuufu20=0x7f0d0239;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_kkteodb29=0x7f0d023a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_konzptb45=0x7f0d023b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_mcfxel11=0x7f0d023c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_nrhxae4=0x7f0d023d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_nszwsy24=0x7f0d023e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_pdxrfp15=0x7f0d023f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_pzrfkt19=0x7f0d0240;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_qfhebd3=0x7f0d0241;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_qljttqb42=0x7f0d0242;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_qnmsgob40=0x7f0d0243;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_qxjmiw22=0x7f0d0244;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_qzwpdn13=0x7f0d0245;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_snjlzo14=0x7f0d0246;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_ssyjvgb32=0x7f0d0247;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_suajyib34=0x7f0d0248;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_tqzsfq16=0x7f0d0249;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_ucalxcb28=0x7f0d024a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_ucptgz25=0x7f0d024b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_vaahulb37=0x7f0d024c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_vdnovfb31=0x7f0d024d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_vlyyfm12=0x7f0d024e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_wlsaahb33=0x7f0d024f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bcbnsbc53_activity_wssxepb41=0x7f0d0250;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_aiasxhb33=0x7f0d0251;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_arbdpg6=0x7f0d0252;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_davtlh7=0x7f0d0253;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_elceci8=0x7f0d0254;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_eoutdk10=0x7f0d0255;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_fayxvf5=0x7f0d0256;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_fooqjs18=0x7f0d0257;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_fvjvspb41=0x7f0d0258;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_ilized3=0x7f0d0259;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_ipedzkb36=0x7f0d025a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_iqknbb1=0x7f0d025b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_jklfjlb37=0x7f0d025c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_ktctagb32=0x7f0d025d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_lfnoko14=0x7f0d025e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_lyqlbr17=0x7f0d025f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_ncwrkq16=0x7f0d0260;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_nrwrgjb35=0x7f0d0261;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_ocohueb30=0x7f0d0262;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_odajhfb31=0x7f0d0263;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_oegvvsb44=0x7f0d0264;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_ognkwib34=0x7f0d0265;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_qbeldqb42=0x7f0d0266;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_qcrhmj9=0x7f0d0267;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_qfgigdb29=0x7f0d0268;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_qjnpzmb38=0x7f0d0269;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_qmkncn13=0x7f0d026a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_qymakt19=0x7f0d026b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_rbsuuw22=0x7f0d026c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_rnopuc2=0x7f0d026d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_rwqhca0=0x7f0d026e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_tqcoxl11=0x7f0d026f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_urxyaob40=0x7f0d0270;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_uwxfjm12=0x7f0d0271;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_vmqeqbb27=0x7f0d0272;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_vxetde4=0x7f0d0273;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_vywvjnb39=0x7f0d0274;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_vzvqgv21=0x7f0d0275;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_waeqox23=0x7f0d0276;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_wavgjcb28=0x7f0d0277;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_xopktrb43=0x7f0d0278;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_xzsibz25=0x7f0d0279;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_yiydzp15=0x7f0d027a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_yqrrlu20=0x7f0d027b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_yymhey24=0x7f0d027c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_zbctjtb45=0x7f0d027d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_bmqgvzb51_activity_zwrlaab26=0x7f0d027e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_bchjpnb39=0x7f0d027f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_cijxcb1=0x7f0d0280;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_djalctb45=0x7f0d0281;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_dkkubz25=0x7f0d0282;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_earckd3=0x7f0d0283;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_epdeoab26=0x7f0d0284;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_epkgicb28=0x7f0d0285;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_ewhoyw22=0x7f0d0286;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_fggujk10=0x7f0d0287;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_gkaowc2=0x7f0d0288;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_hrwdjy24=0x7f0d0289;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_itkelg6=0x7f0d028a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_izcxwfb31=0x7f0d028b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_jookzo14=0x7f0d028c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_jrswef5=0x7f0d028d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_khgwcbb27=0x7f0d028e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_krvlhe4=0x7f0d028f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_lceweu20=0x7f0d0290;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_lfmqcl11=0x7f0d0291;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_lgxrwqb42=0x7f0d0292;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_logtxs18=0x7f0d0293;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_lriztib34=0x7f0d0294;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_micyogb32=0x7f0d0295;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_nsottt19=0x7f0d0296;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_odqimm12=0x7f0d0297;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_qjkevh7=0x7f0d0298;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_qmblqmb38=0x7f0d0299;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_qnbptpb41=0x7f0d029a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_rfjrsi8=0x7f0d029b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_skthxv21=0x7f0d029c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_syfzxp15=0x7f0d029d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_szzasa0=0x7f0d029e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_tinbkob40=0x7f0d029f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_towdldb29=0x7f0d02a0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_tpntzjb35=0x7f0d02a1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_ubjsbr17=0x7f0d02a2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_usvykn13=0x7f0d02a3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_uxulzeb30=0x7f0d02a4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_wbsperb43=0x7f0d02a5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_wnrbtsb44=0x7f0d02a6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_xjiahkb36=0x7f0d02a7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_xsyoghb33=0x7f0d02a8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_xvpzhj9=0x7f0d02a9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_xwbowlb37=0x7f0d02aa;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_zcpqix23=0x7f0d02ab;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cejlur17_activity_zvxjjq16=0x7f0d02ac;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_armuoib34=0x7f0d02ad;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_bblguw22=0x7f0d02ae;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_ciuaqlb37=0x7f0d02af;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_ditkfcb28=0x7f0d02b0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_drrbwab26=0x7f0d02b1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_dwkvxj9=0x7f0d02b2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_eneqgr17=0x7f0d02b3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_ezzufe4=0x7f0d02b4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_fbjwef5=0x7f0d02b5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_fiqaxn13=0x7f0d02b6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_fmszehb33=0x7f0d02b7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_fwwqxx23=0x7f0d02b8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_cfdojv21_activity_hkqtnnb39=0x7f0d02b9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_pnmkpj9=0x7f0d0607;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_riqnfz25=0x7f0d0608;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_rpuwqq16=0x7f0d0609;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_skibqob40=0x7f0d060a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_soeqwf5=0x7f0d060b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_udsthfb31=0x7f0d060c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_uuoqllb37=0x7f0d060d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_uvqnoib34=0x7f0d060e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_vkbiqqb42=0x7f0d060f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_vnfvys18=0x7f0d0610;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_vzgyha0=0x7f0d0611;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_xbmljx23=0x7f0d0612;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_yarrjn13=0x7f0d0613;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_yhzlwcb28=0x7f0d0614;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_yxmxqb1=0x7f0d0615;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kryvrhc59_activity_zsqinkb36=0x7f0d0616;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_amnijs18=0x7f0d0617;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_awycvh7=0x7f0d0618;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_balxelb37=0x7f0d0619;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_bycoqob40=0x7f0d061a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_byynmb1=0x7f0d061b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_cbhhyqb42=0x7f0d061c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_cniylbb27=0x7f0d061d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_cvrddd3=0x7f0d061e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_ehnrhy24=0x7f0d061f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_etwevx23=0x7f0d0620;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_eucsuf5=0x7f0d0621;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_fbiddv21=0x7f0d0622;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_gbyybe4=0x7f0d0623;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_giqpua0=0x7f0d0624;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_hefkbz25=0x7f0d0625;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_hoqkeu20=0x7f0d0626;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_kuvdfkb36=0x7f0d0627;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_lkaokk10=0x7f0d0628;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_lpfekj9=0x7f0d0629;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_lrsgsp15=0x7f0d062a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_lwnrunb39=0x7f0d062b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_lyrfemb38=0x7f0d062c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_mmofrn13=0x7f0d062d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_mtjnadb29=0x7f0d062e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_nkqbttb45=0x7f0d062f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_nyvepr17=0x7f0d0630;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_odlium12=0x7f0d0631;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_omcyyq16=0x7f0d0632;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_omkixgb32=0x7f0d0633;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_pruntpb41=0x7f0d0634;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_ptjwsab26=0x7f0d0635;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_qhrsdeb30=0x7f0d0636;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_qlcltw22=0x7f0d0637;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_qnzpuhb33=0x7f0d0638;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_rdlnoc2=0x7f0d0639;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_rpubvfb31=0x7f0d063a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_skbshcb28=0x7f0d063b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_sppcgi8=0x7f0d063c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_sunqeg6=0x7f0d063d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_tbwjwo14=0x7f0d063e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_ttjcct19=0x7f0d063f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_tvwgcrb43=0x7f0d0640;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_vaclul11=0x7f0d0641;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_vrcltib34=0x7f0d0642;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_wvfiisb44=0x7f0d0643;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ksscqtb45_activity_xxnfwjb35=0x7f0d0644;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_abbumpb41=0x7f0d0645;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_acjjpo14=0x7f0d0646;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_bdzvjs18=0x7f0d0647;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_cqfhha0=0x7f0d0648;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_dhzedjb35=0x7f0d0649;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_edckcm12=0x7f0d064a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_esjpiib34=0x7f0d064b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_evikrh7=0x7f0d064c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_fvrklw22=0x7f0d064d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_gyshvf5=0x7f0d064e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_htudfkb36=0x7f0d064f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_iejtlt19=0x7f0d0650;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_ijcfnmb38=0x7f0d0651;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_jacftqb42=0x7f0d0652;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_jcfcyp15=0x7f0d0653;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_jhfxbx23=0x7f0d0654;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_jqvpreb30=0x7f0d0655;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_ktsghob40=0x7f0d0656;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_ljmeqab26=0x7f0d0657;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_mvrqucb28=0x7f0d0658;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_nevctlb37=0x7f0d0659;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_nlrenhb33=0x7f0d065a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_nsqortb45=0x7f0d065b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_oaujtc2=0x7f0d065c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_oexxhi8=0x7f0d065d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_ofbhgy24=0x7f0d065e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_oiinqdb29=0x7f0d065f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_pbkxsb1=0x7f0d0660;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_pqfnne4=0x7f0d0661;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_pzssmgb32=0x7f0d0662;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_qcuotl11=0x7f0d0663;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_qrxwsbb27=0x7f0d0664;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_rcjtvv21=0x7f0d0665;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_rvgbvr17=0x7f0d0666;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_sgekwj9=0x7f0d0667;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_tqqfpg6=0x7f0d0668;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_vtpstq16=0x7f0d0669;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_xebviz25=0x7f0d066a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_xisatnb39=0x7f0d066b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_xkaqdd3=0x7f0d066c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_zfrsprb43=0x7f0d066d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_zillmfb31=0x7f0d066e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_ziwaosb44=0x7f0d066f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_zlfqeu20=0x7f0d0670;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_znwuhk10=0x7f0d0671;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kuthrcb28_activity_zymtwn13=0x7f0d0672;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_aiizrb1=0x7f0d0673;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_aitaya0=0x7f0d0674;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_aobhsab26=0x7f0d0675;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_awixci8=0x7f0d0676;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_bjqmyeb30=0x7f0d0677;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_bopkbj9=0x7f0d0678;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_cehgolb37=0x7f0d0679;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_crrgiz25=0x7f0d067a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_ddqqut19=0x7f0d067b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_dhyvohb33=0x7f0d067c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_dnzaqrb43=0x7f0d067d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_dujnykb36=0x7f0d067e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_eqhmym12=0x7f0d067f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_ernnwr17=0x7f0d0680;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_fdikipb41=0x7f0d0681;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_fltejg6=0x7f0d0682;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_gcymuh7=0x7f0d0683;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_gionqx23=0x7f0d0684;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_haearob40=0x7f0d0685;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_hcsbin13=0x7f0d0686;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_hrjhmgb32=0x7f0d0687;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_hylmzw22=0x7f0d0688;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_infitdb29=0x7f0d0689;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_ioojcib34=0x7f0d068a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_jessxsb44=0x7f0d068b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_mwakuqb42=0x7f0d068c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_mwxznp15=0x7f0d068d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_nxqtsl11=0x7f0d068e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_rbgaqv21=0x7f0d068f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_rebbzs18=0x7f0d0690;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_rgmaycb28=0x7f0d0691;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_ujpeuo14=0x7f0d0692;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_unleyc2=0x7f0d0693;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_urpnemb38=0x7f0d0694;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_vuhuje4=0x7f0d0695;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_vwqwbnb39=0x7f0d0696;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_vxrhud3=0x7f0d0697;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_wcointb45=0x7f0d0698;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_wspcmy24=0x7f0d0699;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_xhlyku20=0x7f0d069a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_xhvskf5=0x7f0d069b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_xjfbxbb27=0x7f0d069c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_xrbkaq16=0x7f0d069d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_yrqosfb31=0x7f0d069e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_ztkfyjb35=0x7f0d069f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_kynpxvb47_activity_zzgxlk10=0x7f0d06a0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_aeucfrb43=0x7f0d06a1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_ajgteqb42=0x7f0d06a2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_bewsbo14=0x7f0d06a3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_brtogj9=0x7f0d06a4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_cvoerhb33=0x7f0d06a5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_dmhzbc2=0x7f0d06a6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_dmwmsmb38=0x7f0d06a7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_dstltv21=0x7f0d06a8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_egxsqq16=0x7f0d06a9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_fmbxbw22=0x7f0d06aa;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_fqkfntb45=0x7f0d06ab;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_gpzzybb27=0x7f0d06ac;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_gsusoi8=0x7f0d06ad;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_lguupz25_activity_hfoinr17=0x7f0d06ae;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_mhcxpwb48_activity_zblngw22 = 0x7f0d0756;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_mhcxpwb48_activity_zidphpb41 = 0x7f0d0757;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_mhcxpwb48_activity_zlhtgs18 = 0x7f0d0758;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_abexnhb33 = 0x7f0d0759;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ahlmvv21 = 0x7f0d075a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_aoclmq16 = 0x7f0d075b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ayqqpdb29 = 0x7f0d075c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_biuxjsb44 = 0x7f0d075d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ckaenab26 = 0x7f0d075e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_czdtkm12 = 0x7f0d075f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_fwcahf5 = 0x7f0d0760;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_fywsmn13 = 0x7f0d0761;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_fzrody24 = 0x7f0d0762;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_gauyhib34 = 0x7f0d0763;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ghuybkb36 = 0x7f0d0764;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_gjlopr17 = 0x7f0d0765;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_gvoqbt19 = 0x7f0d0766;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_idphbgb32 = 0x7f0d0767;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_iswrppb41 = 0x7f0d0768;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_jhetdx23 = 0x7f0d0769;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_jjdkjrb43 = 0x7f0d076a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_jzrfuk10 = 0x7f0d076b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_karavnb39 = 0x7f0d076c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_mlqlpb1 = 0x7f0d076d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_mpztdl11 = 0x7f0d076e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_msucts18 = 0x7f0d076f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ojwemi8 = 0x7f0d0770;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_pbabia0 = 0x7f0d0771;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_poxsytb45 = 0x7f0d0772;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_pvosfj9 = 0x7f0d0773;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_qfkbwbb27 = 0x7f0d0774;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_qoznch7 = 0x7f0d0775;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_qruifo14 = 0x7f0d0776;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_rkympeb30 = 0x7f0d0777;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ronqacb28 = 0x7f0d0778;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_rrmnmqb42 = 0x7f0d0779;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_tpqxeob40 = 0x7f0d077a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_tsnaqu20 = 0x7f0d077b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ugxtmjb35 = 0x7f0d077c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_wjothmb38 = 0x7f0d077d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_wqctilb37 = 0x7f0d077e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_wutswz25 = 0x7f0d077f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_wwhaqe4 = 0x7f0d0780;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_xmtcld3 = 0x7f0d0781;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_xwdpcfb31 = 0x7f0d0782;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_xwfoeg6 = 0x7f0d0783;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_ymchkc2 = 0x7f0d0784;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_zqnjcp15 = 0x7f0d0785;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nhwakqb42_activity_zsqxpw22 = 0x7f0d0786;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_agpvto14 = 0x7f0d0787;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_aufgny24 = 0x7f0d0788;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_bgpkztb45 = 0x7f0d0789;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_cvvvzi8 = 0x7f0d078a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_czipjf5 = 0x7f0d078b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_frhaxj9 = 0x7f0d078c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_gdpxdl11 = 0x7f0d078d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_gougmjb35 = 0x7f0d078e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_hdxwumb38 = 0x7f0d078f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_igvwmdb29 = 0x7f0d0790;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_jbwayn13 = 0x7f0d0791;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_jbwphr17 = 0x7f0d0792;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_jtoypib34 = 0x7f0d0793;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_khlroeb30 = 0x7f0d0794;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_lbxfmpb41 = 0x7f0d0795;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_lrrlsrb43 = 0x7f0d0796;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_lxiiee4 = 0x7f0d0797;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_miabcc2 = 0x7f0d0798;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_mtrqxa0 = 0x7f0d0799;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_oqgyhb1 = 0x7f0d079a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_prjiokb36 = 0x7f0d079b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_qbuwsz25 = 0x7f0d079c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_qcfgonb39 = 0x7f0d079d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_qemeph7 = 0x7f0d079e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_qiqubg6 = 0x7f0d079f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_rguezs18 = 0x7f0d07a0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_rifciu20 = 0x7f0d07a1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_rihisv21 = 0x7f0d07a2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_shuusab26 = 0x7f0d07a3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_tnuwgx23 = 0x7f0d07a4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_tymzifb31 = 0x7f0d07a5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_uaaryk10 = 0x7f0d07a6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_uigkxcb28 = 0x7f0d07a7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_uwyjtd3 = 0x7f0d07a8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_vwmxsp15 = 0x7f0d07a9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_whpqtqb42 = 0x7f0d07aa;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_wnvdjw22 = 0x7f0d07ab;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_wyjojob40 = 0x7f0d07ac;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_xbpnzm12 = 0x7f0d07ad;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_xhybjgb32 = 0x7f0d07ae;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_xvdvjlb37 = 0x7f0d07af;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_ynrect19 = 0x7f0d07b0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_ysujwsb44 = 0x7f0d07b1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_ytlbebb27 = 0x7f0d07b2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_zfhshq16 = 0x7f0d07b3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvkgce4_activity_zpqqhhb33 = 0x7f0d07b4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_aqgstqb42 = 0x7f0d07b5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ayyuit19 = 0x7f0d07b6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ciusbb1 = 0x7f0d07b7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_emouokb36 = 0x7f0d07b8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_eylrsu20 = 0x7f0d07b9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ffcoex23 = 0x7f0d07ba;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_fyawkw22 = 0x7f0d07bb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_grsabrb43 = 0x7f0d07bc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_gudjvl11 = 0x7f0d07bd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_hcktle4 = 0x7f0d07be;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_hgluao14 = 0x7f0d07bf;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_hkzhja0 = 0x7f0d07c0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_hrlvacb28 = 0x7f0d07c1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_hzmdxp15 = 0x7f0d07c2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_iasmksb44 = 0x7f0d07c3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ihztxtb45 = 0x7f0d07c4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ikhgrq16 = 0x7f0d07c5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ixduomb38 = 0x7f0d07c6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_jlxyyn13 = 0x7f0d07c7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_kidbrab26 = 0x7f0d07c8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_kppejz25 = 0x7f0d07c9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_lhahrk10 = 0x7f0d07ca;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_lrhhaib34 = 0x7f0d07cb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_mlqyzc2 = 0x7f0d07cc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_mwpbqr17 = 0x7f0d07cd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_nadeog6 = 0x7f0d07ce;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_nfboehb33 = 0x7f0d07cf;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_nwkyrh7 = 0x7f0d07d0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ojyici8 = 0x7f0d07d1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_oliujnb39 = 0x7f0d07d2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_pqwwij9 = 0x7f0d07d3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_pxamyy24 = 0x7f0d07d4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ssovblb37 = 0x7f0d07d5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_thsppdb29 = 0x7f0d07d6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_tkwijfb31 = 0x7f0d07d7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_ugcdbd3 = 0x7f0d07d8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_utsadm12 = 0x7f0d07d9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_uunbnbb27 = 0x7f0d07da;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_vfifcgb32 = 0x7f0d07db;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_vlfffs18 = 0x7f0d07dc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_vzegqeb30 = 0x7f0d07dd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_wiatmf5 = 0x7f0d07de;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_wniqpv21 = 0x7f0d07df;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_xistkpb41 = 0x7f0d07e0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_xmwvlob40 = 0x7f0d07e1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_nvquhx23_activity_zenyijb35 = 0x7f0d07e2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_avmspfb31 = 0x7f0d07e3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_axppgtb45 = 0x7f0d07e4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_bnpkqs18 = 0x7f0d07e5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_bomspeb30 = 0x7f0d07e6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_cffqqgb32 = 0x7f0d07e7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_cmpxdl11 = 0x7f0d07e8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_cuzonlb37 = 0x7f0d07e9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_cvqewb1 = 0x7f0d07ea;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_dchyxd3 = 0x7f0d07eb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_efjflib34 = 0x7f0d07ec;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_egriqi8 = 0x7f0d07ed;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_fjnolnb39 = 0x7f0d07ee;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_fppvlkb36 = 0x7f0d07ef;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_fziwdu20 = 0x7f0d07f0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_gdrrlqb42 = 0x7f0d07f1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_gijvsw22 = 0x7f0d07f2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_gozgmhb33 = 0x7f0d07f3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_idiwpn13 = 0x7f0d07f4;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_ieifxm12 = 0x7f0d07f5;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_ivnzgjb35 = 0x7f0d07f6;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_iwseodb29 = 0x7f0d07f7;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_jeckae4 = 0x7f0d07f8;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_jshyyg6 = 0x7f0d07f9;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_jtcvra0 = 0x7f0d07fa;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_jzmxec2 = 0x7f0d07fb;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_ktpkgt19 = 0x7f0d07fc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_lshduab26 = 0x7f0d07fd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mbvaro14 = 0x7f0d07fe;
		public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mdxaesb44=0x7f0d07ff;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mhmasv21=0x7f0d0800;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mkculob40=0x7f0d0801;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mxfbypb41=0x7f0d0802;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_mxgadrb43=0x7f0d0803;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_ngxefx23=0x7f0d0804;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_puhmbh7=0x7f0d0805;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_qkbumf5=0x7f0d0806;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_qrxomy24=0x7f0d0807;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_saepymb38=0x7f0d0808;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_sjwfbcb28=0x7f0d0809;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_trfszk10=0x7f0d080a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_vofmjp15=0x7f0d080b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_vxkyyq16=0x7f0d080c;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_wgaqur17=0x7f0d080d
						;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_womaqj9=0x7f0d080e;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_xiasfbb27=0x7f0d080f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_owhwwmc64_activity_ydlpuz25=0x7f0d0810;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_bjnwkm12=0x7f0d0811;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_brkrno14=0x7f0d0812;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_bupyry24=0x7f0d0813;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_chyxrc2=0x7f0d0814;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_dcfkgbb27=0x7f0d0815;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_deedqd3=0x7f0d0816;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_etpdwnb39=0x7f0d0817;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_fxggbp15=0x7f0d0818;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_gdkycjb35=0x7f0d0819;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_gpjvjpb41=0x7f0d081a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_gvlfds18=0x7f0d081b;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_ihvbhk10=0x7f0d081c;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_jnlnzeb30=0x7f0d081d;

				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_jujixi8=0x7f0d081e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kdkattb45=0x7f0d081f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kepzma0=0x7f0d0820;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kuvgdq16=0x7f0d0821;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_kyvrzcb28=0x7f0d0822;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_lhcookb36=0x7f0d0823;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_lmmirt19=0x7f0d0824;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_lvearu20=0x7f0d0825;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_nbbncn13=0x7f0d0826;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_nqlllfb31=0x7f0d0827;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_nvoxrw22=0x7f0d0828;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_omxorh7=0x7f0d0829;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_pipnxf5=0x7f0d082a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_pssuvl11=0x7f0d082b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_qaedlr17=0x7f0d082c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_qnbobib34=0x7f0d082d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_qzuifz25=0x7f0d082e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_rxucqrb43=0x7f0d082f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_ucoblv21=0x7f0d0830;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_umzmre4=0x7f0d0831;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_vjsdtgb32=0x7f0d0832;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_vtdejj9=0x7f0d0833;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_vvwdjsb44=0x7f0d0834;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_wtkxadb29=0x7f0d0835;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xbtqng6=0x7f0d0836;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xiadcb1=0x7f0d0837;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_ximybob40=0x7f0d0838;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xrkophb33=0x7f0d0839;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_xxfohmb38=0x7f0d083a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_yvksiqb42=0x7f0d083b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_zdbowx23=0x7f0d083c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_zfagaab26=0x7f0d083d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oxeufec56_activity_zscuwlb37=0x7f0d083e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_abowwj9=0x7f0d083f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_bgcdfq16=0x7f0d0840;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_bvwyjc2=0x7f0d0841;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_cdrjyx23=0x7f0d0842;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_clxxnw22=0x7f0d0843;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_dlkgkd3=0x7f0d0844;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_doccyk10=0x7f0d0845;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_dqwqdab26=0x7f0d0846;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_edaznfb31=0x7f0d0847;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_fpkolnb39=0x7f0d0848;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_fponhob40=0x7f0d0849;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_gcsglr17=0x7f0d084a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_heixht19=0x7f0d084b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_hfgmokb36=0x7f0d084c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_hpsple4=0x7f0d084d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_iaprum12=0x7f0d084e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_icocasb44=0x7f0d084f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_jvhtkjb35=0x7f0d0850;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_kfoklo14=0x7f0d0851;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_lcfvon13=0x7f0d0852;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_mpiorcb28=0x7f0d0853;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_mqjpclb37=0x7f0d0854;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_mvrbbh7=0x7f0d0855;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_nekqwz25=0x7f0d0856;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_nifwup15=0x7f0d0857;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_nvvofg6=0x7f0d0858;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_obnorl11=0x7f0d0859;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_obtiwqb42=0x7f0d085a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_ouflttb45=0x7f0d085b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_phrogpb41=0x7f0d085c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_psrtdf5=0x7f0d085d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_qeuxyhb33=0x7f0d085e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_qllaxu20=0x7f0d085f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_qplvfdb29=0x7f0d0860;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_ruhztib34=0x7f0d0861;

				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_rvnzov21=0x7f0d0862;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_sadkzy24=0x7f0d0863;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_tjvxts18=0x7f0d0864;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_tztoha0=0x7f0d0865;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_uuftogb32=0x7f0d0866;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_uxlehb1=0x7f0d0867;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_vxjlxi8=0x7f0d0868;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_wlvgfmb38=0x7f0d0869;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_ygmdfbb27=0x7f0d086a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_zpjeweb30=0x7f0d086b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_oyyvvfb31_activity_zvzdcrb43=0x7f0d086c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_aaiwnkb36=0x7f0d086d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_amlfcab26=0x7f0d086e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_aofugqb42=0x7f0d086f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_aonsnbb27=0x7f0d0870;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_azylvib34=0x7f0d0871;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bescxw22=0x7f0d0872;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bkcuunb39=0x7f0d0873;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_blmnztb45=0x7f0d0874;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bmgewdb29=0x7f0d0875;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_brqhut19=0x7f0d0876;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_buyodd3=0x7f0d0877;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_byfoir17=0x7f0d0878;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_bylvecb28=0x7f0d0879;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_ceolak10=0x7f0d087a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_cqqkweb30=0x7f0d087b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_eltubc2=0x7f0d087c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_epsoul11=0x7f0d087d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_gtfqph7=0x7f0d087e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hfotwf5=0x7f0d087f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hhuyts18=0x7f0d0880;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_htzium12=0x7f0d0881;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hvtkmi8=0x7f0d0882;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_hwdsbg6=0x7f0d0883;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_iyffjj9=0x7f0d0884;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_jbvukmb38=0x7f0d0885;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_kdljzfb31=0x7f0d0886;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_kywnglb37=0x7f0d0887;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_lfcdfpb41=0x7f0d0888;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_mrdbre4=0x7f0d0889;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_niuxfjb35=0x7f0d088a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_oiudez25=0x7f0d088b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_oybtla0=0x7f0d088c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_payghx23=0x7f0d088d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_pfsqgb1=0x7f0d088e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_pzyrlv21=0x7f0d088f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_qppjgsb44=0x7f0d0890;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_rpavaq16=0x7f0d0891;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_sudvqrb43=0x7f0d0892;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_ukdfuob40=0x7f0d0893;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_uprnsgb32=0x7f0d0894;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_utciuo14=0x7f0d0895;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_vwpkry24=0x7f0d0896;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_xaoxiu20=0x7f0d0897;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_yfegfn13=0x7f0d0898;
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_zespxhb33=0x7f0d0899;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pixcba0_activity_zihrbp15=0x7f0d089a;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_agelqfb31=0x7f0d089b;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_agxjrw22=0x7f0d089c;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_apfozpb41=0x7f0d089d;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_aswgijb35=0x7f0d089e;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_baqohrb43=0x7f0d089f;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_bswjwe4=0x7f0d08a0;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_crwhgob40=0x7f0d08a1;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_crzhlnb39=0x7f0d08a2;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_dkqtfkb36=0x7f0d08a3;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_fftczmb38=0x7f0d08a4;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_fixnwx23=0x7f0d08a5;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_ggpqgg6=0x7f0d08a6;
				
				public static int mamaguangchangwu_com_alribex_mamaguangchangwu_pmupdnc65_activity_ghimisb44=0x7f0d08a7;
						
		

        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_vocvaeb30 = 0x7f0d0bfc;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_vtkchob40 = 0x7f0d0bfd;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_vvsexd3 = 0x7f0d0bfe;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_vxzcibb27 = 0x7f0d0bff;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_xjhqqv21 = 0x7f0d0c00;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_ywssly24 = 0x7f0d0c01;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_zatuufb31 = 0x7f0d0c02;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_zckbydb29 = 0x7f0d0c03;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xpevjb1_activity_ztzjgmb38 = 0x7f0d0c04;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_azbpmf5 = 0x7f0d0c05;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_cwufka0 = 0x7f0d0c06;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_duoeoz25 = 0x7f0d0c07;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_eeopus18 = 0x7f0d0c08;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_eplicfb31 = 0x7f0d0c09;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_fgcuyj9 = 0x7f0d0c0a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_fqloqp15 = 0x7f0d0c0b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_gbavdx23 = 0x7f0d0c0c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_gemzvh7 = 0x7f0d0c0d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_gsmsmi8 = 0x7f0d0c0e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_hxbdwn13 = 0x7f0d0c0f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_iavspy24 = 0x7f0d0c10;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_jbghnlb37 = 0x7f0d0c11;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_jddrsu20 = 0x7f0d0c12;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_jtlqzsb44 = 0x7f0d0c13;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_kkmbutb45 = 0x7f0d0c14;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_ktctzgb32 = 0x7f0d0c15;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_ljuwhhb33 = 0x7f0d0c16;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_lvidbdb29 = 0x7f0d0c17;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_lzjbgd3 = 0x7f0d0c18;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_mhsjipb41 = 0x7f0d0c19;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_mjdncnb39 = 0x7f0d0c1a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_mjiqzob40 = 0x7f0d0c1b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_mphmdbb27 = 0x7f0d0c1c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_nqfnceb30 = 0x7f0d0c1d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_nruoxmb38 = 0x7f0d0c1e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_oyquzjb35 = 0x7f0d0c1f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_pjrutt19 = 0x7f0d0c20;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_pkhypr17 = 0x7f0d0c21;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_plmuxkb36 = 0x7f0d0c22;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_pqazjib34 = 0x7f0d0c23;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_pzfzsrb43 = 0x7f0d0c24;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_rpkypb1 = 0x7f0d0c25;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_swzwpg6 = 0x7f0d0c26;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_tdkmam12 = 0x7f0d0c27;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_tewulc2 = 0x7f0d0c28;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_tfqzzab26 = 0x7f0d0c29;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_thfcbk10 = 0x7f0d0c2a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_tjajko14 = 0x7f0d0c2b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_tpnmve4 = 0x7f0d0c2c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_tuxdww22 = 0x7f0d0c2d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_uadazqb42 = 0x7f0d0c2e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_ugatfcb28 = 0x7f0d0c2f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_wjhjbq16 = 0x7f0d0c30;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_wuyurv21 = 0x7f0d0c31;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xqmqml11_activity_zhkrql11 = 0x7f0d0c32;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_acffhe4 = 0x7f0d0c33;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_bsucajb35 = 0x7f0d0c34;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_bxawsg6 = 0x7f0d0c35;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_csefbz25 = 0x7f0d0c36;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_dckghu20 = 0x7f0d0c37;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_dfspxob40 = 0x7f0d0c38;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_dtdljhb33 = 0x7f0d0c39;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_eckzetb45 = 0x7f0d0c3a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_elrkar17 = 0x7f0d0c3b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_fqipiy24 = 0x7f0d0c3c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_frsqisb44 = 0x7f0d0c3d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_ftpqqnb39 = 0x7f0d0c3e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_ishbbib34 = 0x7f0d0c3f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_islsmx23 = 0x7f0d0c40;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_issecj9 = 0x7f0d0c41;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_jbxjkt19 = 0x7f0d0c42;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_jrdkbqb42 = 0x7f0d0c43;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_jtzfhc2 = 0x7f0d0c44;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_jvpbvlb37 = 0x7f0d0c45;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_kcuwjs18 = 0x7f0d0c46;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_kzelppb41 = 0x7f0d0c47;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_luimal11 = 0x7f0d0c48;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_lxvwvn13 = 0x7f0d0c49;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_musobfb31 = 0x7f0d0c4a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_nannmp15 = 0x7f0d0c4b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_nnjfio14 = 0x7f0d0c4c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_nyugpv21 = 0x7f0d0c4d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_ojdyvbb27 = 0x7f0d0c4e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_ovjhnw22 = 0x7f0d0c4f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_qiqhleb30 = 0x7f0d0c50;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_qjfedq16 = 0x7f0d0c51;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_qtwdldb29 = 0x7f0d0c52;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_qyuasd3 = 0x7f0d0c53;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_sblyncb28 = 0x7f0d0c54;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_sjyrarb43 = 0x7f0d0c55;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_trovwmb38 = 0x7f0d0c56;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_tyocfb1 = 0x7f0d0c57;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_uabbji8 = 0x7f0d0c58;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_wavckm12 = 0x7f0d0c59;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_wdzwegb32 = 0x7f0d0c5a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_wqsjiab26 = 0x7f0d0c5b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_xtfvzh7 = 0x7f0d0c5c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_xvoojkb36 = 0x7f0d0c5d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_ygqtuk10 = 0x7f0d0c5e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_yitexf5 = 0x7f0d0c5f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_xyboghb33_activity_yoapaa0 = 0x7f0d0c60;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_akgspv21 = 0x7f0d0c61;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_bcidwkb36 = 0x7f0d0c62;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_csphfob40 = 0x7f0d0c63;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ctjsnb1 = 0x7f0d0c64;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_cwbqvk10 = 0x7f0d0c65;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_dsetpfb31 = 0x7f0d0c66;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ecnoet19 = 0x7f0d0c67;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_enlktmb38 = 0x7f0d0c68;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_gezbfpb41 = 0x7f0d0c69;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_gghtbtb45 = 0x7f0d0c6a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_hecrim12 = 0x7f0d0c6b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_hnggus18 = 0x7f0d0c6c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_icdzhdb29 = 0x7f0d0c6d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_iiaykcb28 = 0x7f0d0c6e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_jrunxgb32 = 0x7f0d0c6f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_kbguzd3 = 0x7f0d0c70;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_kfykinb39 = 0x7f0d0c71;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_kogpfu20 = 0x7f0d0c72;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_lltxlrb43 = 0x7f0d0c73;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_lntwvz25 = 0x7f0d0c74;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_lpqkfab26 = 0x7f0d0c75;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_mezsff5 = 0x7f0d0c76;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ndnwoq16 = 0x7f0d0c77;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_nozxmo14 = 0x7f0d0c78;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_nrcerp15 = 0x7f0d0c79;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_nvnfky24 = 0x7f0d0c7a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_obplajb35 = 0x7f0d0c7b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_okahoib34 = 0x7f0d0c7c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_oobsalb37 = 0x7f0d0c7d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ophudn13 = 0x7f0d0c7e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ppvlej9 = 0x7f0d0c7f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_uckzlw22 = 0x7f0d0c80;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_uktaca0 = 0x7f0d0c81;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_unfjmc2 = 0x7f0d0c82;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_vishsl11 = 0x7f0d0c83;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_vscyihb33 = 0x7f0d0c84;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_vwoyge4 = 0x7f0d0c85;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_wwksxg6 = 0x7f0d0c86;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_xezatx23 = 0x7f0d0c87;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ybkyxeb30 = 0x7f0d0c88;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ydxskbb27 = 0x7f0d0c89;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_yecmnh7 = 0x7f0d0c8a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_ymawfr17 = 0x7f0d0c8b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_yqsfdqb42 = 0x7f0d0c8c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_yxrbxi8 = 0x7f0d0c8d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ydhgxnb39_activity_zgeihsb44 = 0x7f0d0c8e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_awxgwx23 = 0x7f0d0c8f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_cftsci8 = 0x7f0d0c90;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_daqveib34 = 0x7f0d0c91;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_dpocdob40 = 0x7f0d0c92;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_dqmpbg6 = 0x7f0d0c93;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_dzcgkrb43 = 0x7f0d0c94;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_evdsdn13 = 0x7f0d0c95;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_fmtvqf5 = 0x7f0d0c96;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_folrfbb27 = 0x7f0d0c97;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_frzcjdb29 = 0x7f0d0c98;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_fxhcqr17 = 0x7f0d0c99;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_hlfioe4 = 0x7f0d0c9a;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_hzkcdv21 = 0x7f0d0c9b;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_jvlblm12 = 0x7f0d0c9c;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_jxhcyz25 = 0x7f0d0c9d;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_kbdyms18 = 0x7f0d0c9e;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_labtuy24 = 0x7f0d0c9f;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_ljqxokb36 = 0x7f0d0ca0;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_lmhekmb38 = 0x7f0d0ca1;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_mmymffb31 = 0x7f0d0ca2;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_momogk10 = 0x7f0d0ca3;
        public static int mamaguangchangwu_com_alribex_mamaguangchangwu_ylktryb50_activity_oxaripb41 = 0x7f0d0ca4;
    }

    public static final class string {
        private string() {
        }
        public static int app_name = 0x7f130001;
    }
}

package com.alribex.mamaguangchangwu;

public final class R {

    public static final class Id {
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

    }
}

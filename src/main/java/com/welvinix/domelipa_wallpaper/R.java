package com.welvinix.domelipa_wallpaper;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 0x7f050021;
        public static int ic_launcher1_background = 0x7f05006f;
        public static int ic_launcher_background = 0x7f050070;
        public static int purple_200 = 0x7f050309;
        public static int purple_500 = 0x7f05030a;
        public static int purple_700 = 0x7f05030b;
        public static int teal_200 = 0x7f050318;
        public static int teal_700 = 0x7f050319;
        public static int white = 0x7f05031c;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f060051;
        public static int activity_vertical_margin = 0x7f060052;
        public static int fab_margin = 0x7f060094;
        public static int nav_header_height = 0x7f060311;
        public static int nav_header_vertical_spacing = 0x7f060312;

        private dimen() {}
    }

    public static final class drawable {
        public static int bakground_activity = 0x7f07007c;
        public static int baseline_favorite_24 = 0x7f07007d;
        public static int baseline_favorite_border_24 = 0x7f07007e;
        public static int baseline_file_download_24 = 0x7f07007f;
        public static int baseline_gavel_24 = 0x7f070080;
        public static int baseline_home_24 = 0x7f070081;
        public static int baseline_install_mobile_24 = 0x7f070082;
        public static int baseline_settings_24 = 0x7f070083;
        public static int baseline_thumb_up_24 = 0x7f070084;
        public static int baseline_verified_user_24 = 0x7f070085;
        public static int button_round = 0x7f07008e;

        private drawable() {}
    }

    public static final class id {
        public static int appBar = 0x7f080052;
        public static int app_bar_main = 0x7f080053;
        public static int clearCache = 0x7f08007c;
        public static int contentMain = 0x7f080088;
        public static int drawer_layout = 0x7f0800b1;
        public static int fragmentControl = 0x7f0800d2;
        public static int installHome = 0x7f0800f1;
        public static int installLook = 0x7f0800f2;
        public static int itemDownload = 0x7f0800f6;
        public static int itemFavorite = 0x7f0800f7;
        public static int itemImage = 0x7f0800f8;
        public static int itemInstall = 0x7f0800f9;
        public static int layoutBanner = 0x7f0800ff;
        public static int layoutBig = 0x7f080100;
        public static int nav_favorite = 0x7f080147;
        public static int nav_home = 0x7f080148;
        public static int nav_policy = 0x7f08014a;
        public static int nav_rate = 0x7f08014b;
        public static int nav_settings = 0x7f08014c;
        public static int nav_view = 0x7f08014d;
        public static int recyclerView = 0x7f08018b;
        public static int text = 0x7f0801df;
        public static int textEn = 0x7f0801e1;
        public static int textEs = 0x7f0801e3;
        public static int textFr = 0x7f0801e4;
        public static int textId = 0x7f0801e5;
        public static int textPt = 0x7f0801e6;
        public static int textRu = 0x7f0801e7;
        public static int toolbar = 0x7f0801fa;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0b001c;
        public static int app_bar_main = 0x7f0b001e;
        public static int content_main = 0x7f0b0021;
        public static int dialog_install = 0x7f0b0032;
        public static int fragment_control = 0x7f0b0033;
        public static int fragment_home = 0x7f0b0034;
        public static int fragment_settings = 0x7f0b0035;
        public static int fragment_splash = 0x7f0b0036;
        public static int fragment_text = 0x7f0b0037;
        public static int item_music = 0x7f0b003a;

        private layout() {}
    }

    public static final class menu {
        public static int activity_main_drawer = 0x7f0d0000;

        private menu() {}
    }

    public static final class mipmap {
        public static int domelipa_splash = 0x7f0e0000;
        public static int ic_launcher = 0x7f0e0001;
        public static int ic_launcher1 = 0x7f0e0002;
        public static int ic_launcher1_foreground = 0x7f0e0003;
        public static int ic_launcher1_round = 0x7f0e0004;
        public static int ic_launcher_background = 0x7f0e0005;
        public static int ic_launcher_foreground = 0x7f0e0006;
        public static int ic_launcher_round = 0x7f0e0007;
        public static int logo = 0x7f0e0008;

        private mipmap() {}
    }

    public static final class raw {
        public static int domelipa_1 = 0x7f100000;
        public static int domelipa_10 = 0x7f100001;
        public static int domelipa_100 = 0x7f100002;
        public static int domelipa_101 = 0x7f100003;
        public static int domelipa_102 = 0x7f100004;
        public static int domelipa_11 = 0x7f100005;
        public static int domelipa_12 = 0x7f100006;
        public static int domelipa_13 = 0x7f100007;
        public static int domelipa_14 = 0x7f100008;
        public static int domelipa_15 = 0x7f100009;
        public static int domelipa_16 = 0x7f10000a;
        public static int domelipa_17 = 0x7f10000b;
        public static int domelipa_18 = 0x7f10000c;
        public static int domelipa_19 = 0x7f10000d;
        public static int domelipa_2 = 0x7f10000e;
        public static int domelipa_20 = 0x7f10000f;
        public static int domelipa_21 = 0x7f100010;
        public static int domelipa_22 = 0x7f100011;
        public static int domelipa_23 = 0x7f100012;
        public static int domelipa_24 = 0x7f100013;
        public static int domelipa_25 = 0x7f100014;
        public static int domelipa_26 = 0x7f100015;
        public static int domelipa_27 = 0x7f100016;
        public static int domelipa_28 = 0x7f100017;
        public static int domelipa_29 = 0x7f100018;
        public static int domelipa_3 = 0x7f100019;
        public static int domelipa_30 = 0x7f10001a;
        public static int domelipa_31 = 0x7f10001b;
        public static int domelipa_32 = 0x7f10001c;
        public static int domelipa_33 = 0x7f10001d;
        public static int domelipa_34 = 0x7f10001e;
        public static int domelipa_35 = 0x7f10001f;
        public static int domelipa_36 = 0x7f100020;
        public static int domelipa_37 = 0x7f100021;
        public static int domelipa_38 = 0x7f100022;
        public static int domelipa_39 = 0x7f100023;
        public static int domelipa_4 = 0x7f100024;
        public static int domelipa_40 = 0x7f100025;
        public static int domelipa_41 = 0x7f100026;
        public static int domelipa_42 = 0x7f100027;
        public static int domelipa_43 = 0x7f100028;
        public static int domelipa_44 = 0x7f100029;
        public static int domelipa_45 = 0x7f10002a;
        public static int domelipa_46 = 0x7f10002b;
        public static int domelipa_47 = 0x7f10002c;
        public static int domelipa_48 = 0x7f10002d;
        public static int domelipa_49 = 0x7f10002e;
        public static int domelipa_5 = 0x7f10002f;
        public static int domelipa_50 = 0x7f100030;
        public static int domelipa_51 = 0x7f100031;
        public static int domelipa_52 = 0x7f100032;
        public static int domelipa_53 = 0x7f100033;
        public static int domelipa_54 = 0x7f100034;
        public static int domelipa_55 = 0x7f100035;
        public static int domelipa_56 = 0x7f100036;
        public static int domelipa_57 = 0x7f100037;
        public static int domelipa_58 = 0x7f100038;
        public static int domelipa_59 = 0x7f100039;
        public static int domelipa_6 = 0x7f10003a;
        public static int domelipa_60 = 0x7f10003b;
        public static int domelipa_61 = 0x7f10003c;
        public static int domelipa_62 = 0x7f10003d;
        public static int domelipa_63 = 0x7f10003e;
        public static int domelipa_64 = 0x7f10003f;
        public static int domelipa_65 = 0x7f100040;
        public static int domelipa_66 = 0x7f100041;
        public static int domelipa_67 = 0x7f100042;
        public static int domelipa_68 = 0x7f100043;
        public static int domelipa_69 = 0x7f100044;
        public static int domelipa_7 = 0x7f100045;
        public static int domelipa_70 = 0x7f100046;
        public static int domelipa_71 = 0x7f100047;
        public static int domelipa_72 = 0x7f100048;
        public static int domelipa_73 = 0x7f100049;
        public static int domelipa_74 = 0x7f10004a;
        public static int domelipa_75 = 0x7f10004b;
        public static int domelipa_76 = 0x7f10004c;
        public static int domelipa_77 = 0x7f10004d;
        public static int domelipa_78 = 0x7f10004e;
        public static int domelipa_79 = 0x7f10004f;
        public static int domelipa_8 = 0x7f100050;
        public static int domelipa_80 = 0x7f100051;
        public static int domelipa_81 = 0x7f100052;
        public static int domelipa_82 = 0x7f100053;
        public static int domelipa_83 = 0x7f100054;
        public static int domelipa_84 = 0x7f100055;
        public static int domelipa_85 = 0x7f100056;
        public static int domelipa_86 = 0x7f100057;
        public static int domelipa_87 = 0x7f100058;
        public static int domelipa_88 = 0x7f100059;
        public static int domelipa_89 = 0x7f10005a;
        public static int domelipa_9 = 0x7f10005b;
        public static int domelipa_90 = 0x7f10005c;
        public static int domelipa_91 = 0x7f10005d;
        public static int domelipa_92 = 0x7f10005e;
        public static int domelipa_93 = 0x7f10005f;
        public static int domelipa_94 = 0x7f100060;
        public static int domelipa_95 = 0x7f100061;
        public static int domelipa_96 = 0x7f100062;
        public static int domelipa_97 = 0x7f100063;
        public static int domelipa_98 = 0x7f100064;
        public static int domelipa_99 = 0x7f100065;

        private raw() {}
    }

    public static final class string {
        public static int app = 0x7f11001c;
        public static int app_name = 0x7f11001d;
        public static int clear_cache = 0x7f11002f;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f110031;
        public static int default_web_client_id = 0x7f110045;
        public static int done = 0x7f110046;
        public static int download_completed = 0x7f110047;
        public static int gcm_defaultSenderId = 0x7f110050;
        public static int google_api_key = 0x7f110051;
        public static int google_app_id = 0x7f110052;
        public static int google_crash_reporting_api_key = 0x7f110053;
        public static int google_storage_bucket = 0x7f110054;
        public static int language = 0x7f110058;
        public static int loading = 0x7f110059;
        public static int menu_favorite = 0x7f110080;
        public static int menu_gallery = 0x7f110081;
        public static int menu_home = 0x7f110082;
        public static int menu_settings = 0x7f110083;
        public static int menu_slideshow = 0x7f110084;
        public static int project_id = 0x7f1100d8;
        public static int set_home = 0x7f1100e4;
        public static int set_lock = 0x7f1100e5;
        public static int system = 0x7f1100e9;
        public static int text_policy = 0x7f1100ea;

        private string() {}
    }

    public static final class style {
        public static int Theme_GameMusicApp = 0x7f120227;
        public static int Theme_GameMusicApp_AppBarOverlay = 0x7f120228;
        public static int Theme_GameMusicApp_NoActionBar = 0x7f120229;
        public static int Theme_GameMusicApp_PopupOverlay = 0x7f12022a;

        private style() {}
    }

    public static final class xml {
        public static int fileprovider = 0x7f140000;
        public static int remote_config_defaults = 0x7f140004;

        private xml() {}
    }
}

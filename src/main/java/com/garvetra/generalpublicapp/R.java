package com.garvetra.generalpublicapp;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fade_in = 2130771996;

        private anim() {
        }
    }

    public static final class color {
        public static int black = 2131034145;
        public static int gp_primary = 2131034206;
        public static int gp_primary_dark = 2131034207;
        public static int gp_primary_light = 2131034208;
        public static int gp_text_dark = 2131034209;
        public static int gp_text_muted = 2131034210;
        public static int ic_launcher_background = 2131034213;
        public static int nav_item_color = 2131034865;
        public static int nav_item_ripple = 2131034866;
        public static int white = 2131034891;

        private color() {
        }
    }

    public static final class drawable {
        public static int current_month_quota = 2131165314;
        public static int gbdoelogo_white = 2131165320;
        public static int ic_launcher_background = 2131165331;
        public static int ic_launcher_foreground = 2131165332;
        public static int image_icon_1 = 2131165341;
        public static int image_icon_2 = 2131165342;
        public static int image_icon_3 = 2131165343;
        public static int image_icon_4 = 2131165344;
        public static int image_icon_5 = 2131165345;
        public static int image_icon_6 = 2131165346;
        public static int image_icon_7 = 2131165347;
        public static int image_icon_8 = 2131165348;
        public static int list_1 = 2131165349;
        public static int list_2 = 2131165350;
        public static int logo_red = 2131165351;
        public static int nav_checked_bg = 2131165410;
        public static int nav_item_bg = 2131165411;
        public static int pin_box = 2131165426;
        public static int procured_kgs = 2131165427;
        public static int procured_pkr = 2131165428;
        public static int total_members = 2131165432;
        public static int transactions = 2131165433;
        public static int verified_members = 2131165434;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_complaintsFragment_to_addComplaintFragment = 2131230778;
        public static int action_complaintsFragment_to_complaintDetailsFragment = 2131230779;
        public static int action_loginFragment_to_dashboardFragment = 2131230784;
        public static int action_transactionsFragment_to_transactionDetailsFragment = 2131230791;
        public static int addComplaintFragment = 2131230795;
        public static int btnChangePin = 2131230824;
        public static int btnLogin = 2131230825;
        public static int btnSubmit = 2131230826;
        public static int cardAdminRemarks = 2131230831;
        public static int cardKgs = 2131230832;
        public static int cardMembers = 2131230833;
        public static int cardPKR = 2131230834;
        public static int cardQuota = 2131230835;
        public static int cardTransactions = 2131230836;
        public static int cardVerified = 2131230837;
        public static int chipStatus = 2131230849;
        public static int complaintDetailsFragment = 2131230858;
        public static int complaintsFragment = 2131230859;
        public static int contentLayout = 2131230865;
        public static int dashboardFragment = 2131230877;
        public static int drawer_layout = 2131230907;
        public static int etCnic = 2131230922;
        public static int etConfirm1 = 2131230923;
        public static int etConfirm2 = 2131230924;
        public static int etConfirm3 = 2131230925;
        public static int etConfirm4 = 2131230926;
        public static int etDescription = 2131230927;
        public static int etNew1 = 2131230928;
        public static int etNew2 = 2131230929;
        public static int etNew3 = 2131230930;
        public static int etNew4 = 2131230931;
        public static int etOld1 = 2131230932;
        public static int etOld2 = 2131230933;
        public static int etOld3 = 2131230934;
        public static int etOld4 = 2131230935;
        public static int etPin1 = 2131230936;
        public static int etPin2 = 2131230937;
        public static int etPin3 = 2131230938;
        public static int etPin4 = 2131230939;
        public static int etTitle = 2131230940;
        public static int fabAdd = 2131230944;
        public static int ivHeaderLogo = 2131230993;
        public static int ivLogo = 2131230994;
        public static int loginFragment = 2131231008;
        public static int nav_complaints = 2131231070;
        public static int nav_dashboard = 2131231072;
        public static int nav_graph = 2131231073;
        public static int nav_host_fragment = 2131231074;
        public static int nav_logout = 2131231076;
        public static int nav_profile = 2131231077;
        public static int nav_settings = 2131231078;
        public static int nav_transactions = 2131231079;
        public static int nav_view = 2131231080;
        public static int profileFragment = 2131231137;
        public static int progress = 2131231138;
        public static int progressBar = 2131231139;
        public static int rvComplaints = 2131231154;
        public static int rvFamilyTree = 2131231155;
        public static int rvTransactions = 2131231156;
        public static int settingsFragment = 2131231180;
        public static int splashRoot = 2131231200;
        public static int swipeRefresh = 2131231222;
        public static int toolbar = 2131231259;
        public static int transactionDetailsFragment = 2131231263;
        public static int transactionsFragment = 2131231264;
        public static int tvAdminRemarks = 2131231273;
        public static int tvAllotedQuota = 2131231274;
        public static int tvAmountCollected = 2131231275;
        public static int tvCardNumber = 2131231276;
        public static int tvCnic = 2131231277;
        public static int tvCommodityType = 2131231278;
        public static int tvComplaintDate = 2131231279;
        public static int tvComplaintDescription = 2131231280;
        public static int tvComplaintId = 2131231281;
        public static int tvComplaintTitle = 2131231282;
        public static int tvDealerId = 2131231283;
        public static int tvDealerName = 2131231284;
        public static int tvDescription = 2131231285;
        public static int tvEmpty = 2131231286;
        public static int tvFatherName = 2131231287;
        public static int tvFiscalYear = 2131231288;
        public static int tvFooter = 2131231289;
        public static int tvFooterDash = 2131231290;
        public static int tvHeaderCnic = 2131231291;
        public static int tvHeaderSubtitle = 2131231292;
        public static int tvHeaderTitle = 2131231293;
        public static int tvHouseholdId = 2131231294;
        public static int tvHouseholdUuid = 2131231295;
        public static int tvKgs = 2131231296;
        public static int tvMemberId = 2131231297;
        public static int tvMembers = 2131231298;
        public static int tvMeta = 2131231299;
        public static int tvMonth = 2131231300;
        public static int tvName = 2131231301;
        public static int tvPKR = 2131231302;
        public static int tvQuota = 2131231303;
        public static int tvQuotaTitle = 2131231304;
        public static int tvRatePerKg = 2131231305;
        public static int tvResponse = 2131231306;
        public static int tvSalepointId = 2131231307;
        public static int tvSalepointName = 2131231308;
        public static int tvTitle = 2131231309;
        public static int tvTotalAmount = 2131231310;
        public static int tvTotalMembers = 2131231311;
        public static int tvTotalQuantity = 2131231312;
        public static int tvTransactionAmount = 2131231313;
        public static int tvTransactionDate = 2131231314;
        public static int tvTransactionDetails = 2131231315;
        public static int tvTransactionId = 2131231316;
        public static int tvTransactionTitle = 2131231317;
        public static int tvTransactions = 2131231318;
        public static int tvVerified = 2131231319;
        public static int tvViewDetails = 2131231320;
        public static int tvWelcome = 2131231321;
        public static int tvWelcomeSub = 2131231322;
        public static int viewStatusIndicator = 2131231329;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_splash = 2131427357;
        public static int fragment_add_complaint = 2131427374;
        public static int fragment_complaint_details = 2131427375;
        public static int fragment_complaints = 2131427376;
        public static int fragment_dashboard = 2131427377;
        public static int fragment_login = 2131427378;
        public static int fragment_profile = 2131427379;
        public static int fragment_settings = 2131427380;
        public static int fragment_transaction_details = 2131427381;
        public static int fragment_transactions = 2131427382;
        public static int item_complaint = 2131427385;
        public static int item_complaint_simple = 2131427386;
        public static int item_family_tree = 2131427387;
        public static int item_transaction_simple = 2131427388;
        public static int nav_header = 2131427440;

        private layout() {
        }
    }

    public static final class menu {
        public static int nav_drawer_menu = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static int app_name = 2131820572;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_GeneralPublicApp = 2131886169;
        public static int Theme_GeneralPublicApp = 2131886632;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int network_security_config = 2132017154;

        private xml() {
        }
    }
}

/*
 * Maps each named view id of this package to a fixed int, in the shape of Android's R.id table:
 * one public static final int per name. No method runs here. A field is used by handing it to
 * platform calls that expect an id, such as findViewById, or by comparing it with View.getId(), so
 * every link to other code goes through the value alone. Every value lies between 0x7f090001 and
 * 0x7f090baf and starts with 0x7f09, so entries differ only in their low 16 bits. The class holds
 * no mutable state and needs no call order.
 */
package com.finance.oneaset.base;

/**
 * The class is final and every member is static, so there is nothing to extend or build. Java
 * allows the $ in an identifier, so code refers to this class by the exact name R$id.
 */
public final class R$id
{

    /**
     * The private constructor stops instances from being made. The class has no instance fields,
     * so an object of it would carry nothing.
     */
    private R$id()
    {
    }

    /**
     * Each field is a compile-time constant, so javac copies its literal into every class that
     * reads it. If a value here changes, callers keep the old number until they are recompiled.
     * Logs print ids in decimal: 0x7f090001 is 2131296257, since 0x7f090000 is 2131296256 and the
     * low part adds 1.
     */
    public static final int BLOCK = 0x7f090001;
    public static final int BOTH = 0x7f090002;
    /**
     * BOTTOM here and bottom at 0x7f090103 are separate constants with separate values, because
     * Java names are case-sensitive. The same split exists for LEFT/left, RIGHT/right, TOP/top,
     * NONE/none, NORMAL/normal, TRIANGLE/triangle and Scale/scale. A change of letter case in a
     * reference compiles without error and silently picks the other id.
     */
    public static final int BOTTOM = 0x7f090003;
    public static final int BOTTOM_END = 0x7f090004;
    public static final int BOTTOM_START = 0x7f090005;
    /**
     * The four BaseQuickAdapter_ entries hold consecutive values 0x7f090006 to 0x7f090009. They
     * sort after BOTTOM_START because, at the second character, uppercase O (0x4f) ranks before
     * lowercase a (0x61).
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f090006;
    public static final int BaseQuickAdapter_dragging_support = 0x7f090007;
    public static final int BaseQuickAdapter_swiping_support = 0x7f090008;
    public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;
    public static final int FixedBehind = 0x7f09000d;
    public static final int FixedFront = 0x7f09000e;
    public static final int LEFT = 0x7f090010;
    public static final int MULTI = 0x7f090012;
    public static final int MatchLayout = 0x7f090013;
    public static final int NONE = 0x7f090014;
    public static final int NORMAL = 0x7f090015;
    public static final int NO_DEBUG = 0x7f090016;
    public static final int RIGHT = 0x7f090017;
    public static final int SELECT = 0x7f090018;
    public static final int SHOW_ALL = 0x7f09001a;
    public static final int SHOW_PATH = 0x7f09001b;
    public static final int SHOW_PROGRESS = 0x7f09001c;
    public static final int SINGLE = 0x7f09001d;
    public static final int SINGLE_IRREVOCABLY = 0x7f09001e;
    public static final int Scale = 0x7f090020;
    public static final int TOP = 0x7f090021;
    public static final int TOP_END = 0x7f090022;
    public static final int TOP_START = 0x7f090023;
    public static final int TRIANGLE = 0x7f090024;
    public static final int Translate = 0x7f090026;
    /**
     * Names with a capital first letter sort before lowercase names, which is why BLOCK through
     * Translate come first. The values rise in that same order, so accelerate at 0x7f09002a is
     * larger than every capitalised entry; the largest of those is Translate at 0x7f090026.
     */
    public static final int accelerate = 0x7f09002a;
    public static final int accessibility_action_clickable_span = 0x7f09002b;
    /**
     * The numbered names sort as text, not as numbers, and the values follow that text order. So
     * _0 is 0x7f09002c, _1 is 0x7f09002d and _10 is 0x7f09002e. Code that turns an index n into an
     * id by adding n to _0 goes wrong from n = 2 onward: _0 + 2 gives 0x7f09002e, which is _10,
     * not _2. An index has to map through its own named field, for example through an array
     * listing _0 to _31 in numeric order.
     */
    public static final int accessibility_custom_action_0 = 0x7f09002c;
    public static final int accessibility_custom_action_1 = 0x7f09002d;
    public static final int accessibility_custom_action_10 = 0x7f09002e;
    public static final int accessibility_custom_action_11 = 0x7f09002f;
    public static final int accessibility_custom_action_12 = 0x7f090030;
    public static final int accessibility_custom_action_13 = 0x7f090031;
    public static final int accessibility_custom_action_14 = 0x7f090032;
    public static final int accessibility_custom_action_15 = 0x7f090033;
    public static final int accessibility_custom_action_16 = 0x7f090034;
    public static final int accessibility_custom_action_17 = 0x7f090035;
    public static final int accessibility_custom_action_18 = 0x7f090036;
    public static final int accessibility_custom_action_19 = 0x7f090037;
    /**
     * _2 comes after _19 in both name order and value: _19 is 0x7f090037 and _2 is 0x7f090038. So
     * _2 is numerically larger than every id from _10 to _19.
     */
    public static final int accessibility_custom_action_2 = 0x7f090038;
    public static final int accessibility_custom_action_20 = 0x7f090039;
    public static final int accessibility_custom_action_21 = 0x7f09003a;
    public static final int accessibility_custom_action_22 = 0x7f09003b;
    public static final int accessibility_custom_action_23 = 0x7f09003c;
    public static final int accessibility_custom_action_24 = 0x7f09003d;
    public static final int accessibility_custom_action_25 = 0x7f09003e;
    public static final int accessibility_custom_action_26 = 0x7f09003f;
    public static final int accessibility_custom_action_27 = 0x7f090040;
    public static final int accessibility_custom_action_28 = 0x7f090041;
    public static final int accessibility_custom_action_29 = 0x7f090042;
    public static final int accessibility_custom_action_3 = 0x7f090043;
    public static final int accessibility_custom_action_30 = 0x7f090044;
    public static final int accessibility_custom_action_31 = 0x7f090045;
    /**
     * _4 is 0x7f090046, one above _31 at 0x7f090045. In this table a one-digit suffix from 4 to 9
     * therefore has a larger value than any two-digit suffix.
     */
    public static final int accessibility_custom_action_4 = 0x7f090046;
    public static final int accessibility_custom_action_5 = 0x7f090047;
    public static final int accessibility_custom_action_6 = 0x7f090048;
    public static final int accessibility_custom_action_7 = 0x7f090049;
    public static final int accessibility_custom_action_8 = 0x7f09004a;
    public static final int accessibility_custom_action_9 = 0x7f09004b;
    public static final int acl_popup = 0x7f090050;
    public static final int action0 = 0x7f090051;
    public static final int actionDown = 0x7f090052;
    public static final int actionDownUp = 0x7f090053;
    public static final int actionTv = 0x7f090056;
    public static final int actionUp = 0x7f090057;
    public static final int action_bar = 0x7f090058;
    public static final int action_bar_activity_content = 0x7f090059;
    public static final int action_bar_container = 0x7f09005a;
    public static final int action_bar_root = 0x7f09005b;
    public static final int action_bar_spinner = 0x7f09005c;
    public static final int action_bar_subtitle = 0x7f09005d;
    public static final int action_bar_title = 0x7f09005e;
    public static final int action_container = 0x7f09005f;
    public static final int action_context_bar = 0x7f090060;
    public static final int action_divider = 0x7f090061;
    public static final int action_image = 0x7f090062;
    public static final int action_menu_divider = 0x7f090063;
    public static final int action_menu_presenter = 0x7f090064;
    public static final int action_mode_bar = 0x7f090065;
    public static final int action_mode_bar_stub = 0x7f090066;
    public static final int action_mode_close_button = 0x7f090067;
    public static final int action_text = 0x7f090068;
    public static final int actions = 0x7f090069;
    public static final int activity_chooser_view_content = 0x7f09006a;
    public static final int add = 0x7f09006b;
    public static final int addFrameLayout = 0x7f09006c;
    public static final int adjust_height = 0x7f090071;
    public static final int adjust_width = 0x7f090072;
    public static final int alertTitle = 0x7f090079;
    public static final int aligned = 0x7f09007a;
    public static final int allStates = 0x7f09007c;
    public static final int always = 0x7f09007e;
    public static final int animateToEnd = 0x7f090086;
    public static final int animateToStart = 0x7f090087;
    public static final int antiClockwise = 0x7f090089;
    public static final int anticipate = 0x7f09008a;
    public static final int arc = 0x7f090093;
    public static final int asConfigured = 0x7f090099;
    public static final int async = 0x7f0900a9;
    public static final int auto = 0x7f0900af;
    public static final int autoComplete = 0x7f0900b0;
    public static final int autoCompleteToEnd = 0x7f0900b1;
    public static final int autoCompleteToStart = 0x7f0900b2;
    public static final int automatic = 0x7f0900bd;
    public static final int back_iv = 0x7f0900c9;
    public static final int banner_pager = 0x7f0900e3;
    public static final int barrier = 0x7f0900e5;
    public static final int baseline = 0x7f0900e8;
    public static final int beginning = 0x7f0900ea;
    public static final int bestChoice = 0x7f0900ec;
    /**
     * base_tag_key_data is listed after bestChoice, but its value 0x7f0900e6 falls between barrier
     * (0x7f0900e5) and baseline (0x7f0900e8), and base_tag_key_position fills 0x7f0900e7. The
     * order of lines in this listing is not a reliable guide to numeric order. Code should not
     * assume that neighbouring lines hold neighbouring values.
     */
    public static final int base_tag_key_data = 0x7f0900e6;
    public static final int base_tag_key_position = 0x7f0900e7;
    public static final int blocking = 0x7f0900f3;
    public static final int bnner_indicatior = 0x7f0900f4;
    public static final int bottom = 0x7f090103;
    public static final int bottomLL = 0x7f090104;
    public static final int bottomLine = 0x7f090105;
    public static final int bottom_line = 0x7f090109;
    public static final int bounce = 0x7f09010d;
    public static final int box_count = 0x7f090111;
    public static final int browser_actions_header_text = 0x7f090112;
    public static final int browser_actions_menu_item_icon = 0x7f090113;
    public static final int browser_actions_menu_item_text = 0x7f090114;
    public static final int browser_actions_menu_items = 0x7f090115;
    public static final int browser_actions_menu_view = 0x7f090116;
    public static final int btnCheck = 0x7f09012f;
    /**
     * btnOk (0x7f090130), btn_ok (0x7f09013b), ok, okBtn, okTV and tv_ok are six different ids. A
     * view given one of them in a layout is found only through that exact field. In decimal,
     * btn_ok is 2131296571.
     */
    public static final int btnOk = 0x7f090130;
    public static final int btn_cancel = 0x7f090134;
    public static final int btn_commit = 0x7f090135;
    public static final int btn_ok = 0x7f09013b;
    public static final int button = 0x7f090145;
    public static final int buttonPanel = 0x7f090146;
    public static final int cameraPreviewView = 0x7f09014e;
    public static final int cameraView = 0x7f090150;
    public static final int cancel = 0x7f090151;
    public static final int cancelBtn = 0x7f090153;
    /**
     * cancelTV (0x7f090154) and cancelTv (0x7f090155) differ only in the case of the last letter.
     * They are still distinct ids, so a lookup with the wrong one finds no view or a different
     * view.
     */
    public static final int cancelTV = 0x7f090154;
    public static final int cancelTv = 0x7f090155;
    public static final int cancel_action = 0x7f090156;
    public static final int cancel_button = 0x7f090157;
    public static final int cancel_updataTV = 0x7f09015a;
    public static final int cancle_tv = 0x7f09015b;
    public static final int capture_layout = 0x7f09015c;
    public static final int carryVelocity = 0x7f09015f;
    public static final int cb_original = 0x7f090163;
    /**
     * center is a view id, 2131296612 in decimal, not a gravity flag. It is not Gravity.CENTER
     * (17), so passing it where a gravity int is expected does not center anything.
     */
    public static final int center = 0x7f090164;
    public static final int chain = 0x7f090169;
    public static final int check = 0x7f090173;
    public static final int checkbox = 0x7f090179;
    public static final int checked = 0x7f09017c;
    public static final int chip = 0x7f09017d;
    /**
     * chip is 0x7f09017d and chip1 to chip3 follow at 0x7f09017e to 0x7f090180. For these shown
     * values chip + n equals chipN for n from 1 to 3. Naming the fields directly stays correct
     * even if new names are added between them.
     */
    public static final int chip1 = 0x7f09017e;
    public static final int chip2 = 0x7f09017f;
    public static final int chip3 = 0x7f090180;
    public static final int chip_group = 0x7f090181;
    public static final int chronometer = 0x7f090187;
    public static final int circle = 0x7f090188;
    public static final int circle_center = 0x7f09018a;
    public static final int circular = 0x7f09018b;
    public static final int cl_example = 0x7f09018c;
    public static final int cl_view = 0x7f090190;
    public static final int clear_text = 0x7f09019a;
    public static final int clockwise = 0x7f09019f;
    public static final int closeIV = 0x7f0901a0;
    public static final int close_iv = 0x7f0901a1;
    public static final int closest = 0x7f0901a8;
    public static final int code_et = 0x7f0901aa;
    public static final int collapseActionView = 0x7f0901ab;
    public static final int column = 0x7f0901ae;
    public static final int column_reverse = 0x7f0901af;
    /**
     * The ten com_facebook_ entries share a prefix and sit next to each other in both name and
     * value order, running from 0x7f0901b0 to 0x7f0901b9.
     */
    public static final int com_facebook_body_frame = 0x7f0901b0;
    public static final int com_facebook_button_xout = 0x7f0901b1;
    public static final int com_facebook_device_auth_instructions = 0x7f0901b2;
    public static final int com_facebook_fragment_container = 0x7f0901b3;
    public static final int com_facebook_login_fragment_progress_bar = 0x7f0901b4;
    public static final int com_facebook_smart_instructions_0 = 0x7f0901b5;
    public static final int com_facebook_smart_instructions_or = 0x7f0901b6;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f0901b7;
    public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f0901b8;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f0901b9;
    public static final int compatible = 0x7f0901cf;
    public static final int confirm_button = 0x7f0901d5;
    public static final int confirm_tv = 0x7f0901d7;
    public static final int confirmation_code = 0x7f0901d8;
    public static final int constraint = 0x7f0901d9;
    public static final int contact = 0x7f0901da;
    public static final int container = 0x7f0901e1;
    public static final int content = 0x7f0901e4;
    public static final int contentPanel = 0x7f0901e7;
    public static final int contentTV = 0x7f0901e8;
    public static final int content_cons = 0x7f0901ea;
    public static final int content_view_container = 0x7f0901f0;
    public static final int contiguous = 0x7f0901f1;
    public static final int continuousVelocity = 0x7f0901fb;
    public static final int controls_shadow = 0x7f0901fd;
    public static final int controls_wrapper = 0x7f0901fe;
    public static final int coordinator = 0x7f0901ff;
    public static final int cos = 0x7f090201;
    public static final int counterclockwise = 0x7f090203;
    public static final int currentState = 0x7f090235;
    public static final int custom = 0x7f09023a;
    public static final int customPanel = 0x7f09023b;
    public static final int cut = 0x7f090240;
    public static final int dark = 0x7f090246;
    public static final int date = 0x7f090247;
    public static final int date_picker_actions = 0x7f09024c;
    public static final int day_month = 0x7f090252;
    public static final int day_month_year = 0x7f090253;
    public static final int decelerate = 0x7f090257;
    public static final int decelerateAndComplete = 0x7f090258;
    public static final int decor_content_parent = 0x7f090259;
    public static final int default_activity_button = 0x7f09025a;
    public static final int deleteIv = 0x7f09025b;
    public static final int deltaRelative = 0x7f09025f;
    public static final int demote_common_words = 0x7f090260;
    public static final int demote_rfc822_hostnames = 0x7f090261;
    public static final int design_bottom_sheet = 0x7f090268;
    public static final int design_menu_item_action_area = 0x7f090269;
    public static final int design_menu_item_action_area_stub = 0x7f09026a;
    public static final int design_menu_item_text = 0x7f09026b;
    public static final int design_navigation_view = 0x7f09026c;
    public static final int dialog_button = 0x7f09026f;
    public static final int dialog_loading_view = 0x7f090270;
    public static final int dialog_viewpager = 0x7f090271;
    public static final int digit_keyboard = 0x7f090272;
    public static final int digit_password_view = 0x7f090273;
    public static final int disableHome = 0x7f090276;
    public static final int disjoint = 0x7f09027d;
    public static final int display_always = 0x7f09027e;
    public static final int divider = 0x7f09027f;
    public static final int dragAnticlockwise = 0x7f090289;
    public static final int dragClockwise = 0x7f09028a;
    public static final int dragDown = 0x7f09028b;
    public static final int dragEnd = 0x7f09028c;
    public static final int dragLeft = 0x7f09028e;
    public static final int dragRight = 0x7f09028f;
    public static final int dragStart = 0x7f090290;
    public static final int dragUp = 0x7f090291;
    public static final int dropdown_menu = 0x7f090294;
    public static final int dynamic = 0x7f090295;
    public static final int easeIn = 0x7f09029d;
    public static final int easeInOut = 0x7f09029e;
    public static final int easeOut = 0x7f09029f;
    public static final int east = 0x7f0902a0;
    public static final int editContent = 0x7f0902a2;
    public static final int edit_query = 0x7f0902aa;
    public static final int elastic = 0x7f0902af;
    public static final int email = 0x7f0902b0;
    public static final int end = 0x7f0902ba;
    public static final int endToStart = 0x7f0902bc;
    public static final int end_padder = 0x7f0902bf;
    public static final int error_icon = 0x7f0902c6;
    public static final int error_tips = 0x7f0902c8;
    public static final int et_pwd = 0x7f0902d9;
    public static final int et_text = 0x7f0902da;
    public static final int et_value = 0x7f0902db;
    public static final int exception_state_bg = 0x7f0902dd;
    public static final int exception_state_text = 0x7f0902de;
    public static final int expand_activities_button = 0x7f0902e7;
    public static final int expanded_menu = 0x7f0902e9;
    public static final int facebook = 0x7f0902fe;
    public static final int fade = 0x7f090300;
    public static final int fill = 0x7f090305;
    public static final int fillCenter = 0x7f090306;
    public static final int fillEnd = 0x7f090307;
    public static final int fillStart = 0x7f090308;
    public static final int fill_parent = 0x7f09030a;
    public static final int filled = 0x7f09030c;
    public static final int finger_iv = 0x7f090322;
    public static final int finger_notice_tips = 0x7f090323;
    public static final int first_image = 0x7f090328;
    public static final int fitCenter = 0x7f09032c;
    public static final int fitEnd = 0x7f09032d;
    public static final int fitStart = 0x7f09032e;
    public static final int fiv = 0x7f090330;
    public static final int fixed = 0x7f090331;
    public static final int fl_container = 0x7f090333;
    public static final int fl_layout = 0x7f090337;
    public static final int flex_end = 0x7f09033b;
    public static final int flex_start = 0x7f09033d;
    public static final int flip = 0x7f090340;
    public static final int floating = 0x7f090341;
    public static final int folder_list = 0x7f090342;
    public static final int forever = 0x7f090348;
    public static final int forget_password_bottom = 0x7f090349;
    public static final int forget_password_tv = 0x7f09034a;
    public static final int fragment_container = 0x7f09034f;
    public static final int fragment_container_view_tag = 0x7f090350;
    public static final int frost = 0x7f090354;
    public static final int ghost_view = 0x7f090378;
    public static final int ghost_view_holder = 0x7f090379;
    /**
     * View.setTag(int, Object) accepts only resource ids as keys and throws
     * IllegalArgumentException for an arbitrary int, so a tag key has to be an entry like this
     * one. If two unrelated tags on the same view used one id, the second write would replace the
     * first.
     */
    public static final int glide_custom_view_target_tag = 0x7f09037d;
    /**
     * gone is a view id (0x7f090383, decimal 2131297155), not View.GONE, which is 8. Passing this
     * field to setVisibility does not pass GONE.
     */
    public static final int gone = 0x7f090383;
    public static final int group_divider = 0x7f090387;
    public static final int guideline = 0x7f090390;
    public static final int hardware = 0x7f090399;
    public static final int headIv = 0x7f09039e;
    public static final int header_title = 0x7f0903a9;
    public static final int highlight = 0x7f0903ac;
    public static final int home = 0x7f0903cc;
    public static final int homeAsUp = 0x7f0903cd;
    public static final int honorRequest = 0x7f0903d7;
    /**
     * horizontal (decimal 2131297240) is an id, not LinearLayout.HORIZONTAL (0). Orientation
     * setters need the platform constant, not this field.
     */
    public static final int horizontal = 0x7f0903d8;
    public static final int horizontal_only = 0x7f0903d9;
    public static final int html = 0x7f0903db;
    public static final int ib_delete = 0x7f0903dc;
    public static final int icon = 0x7f0903e1;
    public static final int icon_group = 0x7f0903e2;
    public static final int icon_only = 0x7f0903e3;
    public static final int icon_uri = 0x7f0903e5;
    public static final int id_close = 0x7f0903ea;
    public static final int id_count_time = 0x7f0903eb;
    public static final int id_divider_first = 0x7f0903ec;
    public static final int id_divider_second = 0x7f0903ed;
    public static final int id_enter_figured_et = 0x7f0903ee;
    public static final int id_graph_group = 0x7f0903ef;
    public static final int id_graph_verification = 0x7f0903f0;
    public static final int id_phone_number = 0x7f0903f6;
    public static final int id_recycler = 0x7f0903f8;
    public static final int id_send_verification_code = 0x7f0903f9;
    public static final int id_title_describe = 0x7f0903fc;
    public static final int id_tool_bar = 0x7f0903fd;
    public static final int id_verification_code = 0x7f0903fe;
    public static final int id_verification_send_describe = 0x7f0903ff;
    public static final int id_verify = 0x7f090400;
    public static final int ifRoom = 0x7f090402;
    public static final int ignore = 0x7f090405;
    public static final int ignoreRequest = 0x7f090406;
    public static final int image = 0x7f090409;
    public static final int imageView = 0x7f09040a;
    public static final int image_flash = 0x7f09040c;
    public static final int image_preview = 0x7f09040d;
    public static final int image_switch = 0x7f09040e;
    public static final int image_view = 0x7f09040f;
    public static final int image_view_crop = 0x7f090410;
    public static final int image_view_logo = 0x7f090411;
    public static final int image_view_state_aspect_ratio = 0x7f090412;
    public static final int image_view_state_rotate = 0x7f090413;
    public static final int image_view_state_scale = 0x7f090414;
    public static final int immediateStop = 0x7f090416;
    public static final int immersion_navigation_bar_view = 0x7f090417;
    public static final int immersion_status_bar_view = 0x7f090418;
    public static final int included = 0x7f09041a;
    public static final int index_entity_types = 0x7f090420;
    public static final int indication = 0x7f090421;
    public static final int indicatorLL = 0x7f090423;
    public static final int info = 0x7f090425;
    public static final int inline = 0x7f090427;
    public static final int ins_bgIV = 0x7f090434;
    public static final int ins_share_codeTV = 0x7f090435;
    public static final int instagram = 0x7f090436;
    public static final int instant_message = 0x7f090437;
    public static final int intent_action = 0x7f090458;
    public static final int intent_activity = 0x7f090459;
    public static final int intent_data = 0x7f09045a;
    public static final int intent_data_id = 0x7f09045b;
    public static final int intent_extra_data = 0x7f09045c;
    /**
     * invisible (0x7f09047a) is an id and differs from View.INVISIBLE, which is 4. Visibility
     * calls must use the platform constants.
     */
    public static final int invisible = 0x7f09047a;
    public static final int inward = 0x7f090480;
    /**
     * italic is an id (decimal 2131297410), unrelated to Typeface.ITALIC, which is 2. It cannot
     * serve as a text style value.
     */
    public static final int italic = 0x7f090482;
    public static final int item_error = 0x7f090483;
    public static final int item_image = 0x7f090485;
    public static final int item_photo = 0x7f090488;
    public static final int item_title = 0x7f09048b;
    public static final int item_touch_helper_previous_elevation = 0x7f09048d;
    public static final int item_view = 0x7f09048f;
    public static final int ivArrow = 0x7f090491;
    public static final int ivAvatar = 0x7f090492;
    public static final int ivEditor = 0x7f090493;
    public static final int ivFingerprint = 0x7f090494;
    public static final int ivImage = 0x7f090495;
    public static final int ivPicture = 0x7f090496;
    public static final int ivPlay = 0x7f090497;
    public static final int iv_banner = 0x7f09049d;
    public static final int iv_check = 0x7f0904a1;
    public static final int iv_close = 0x7f0904a3;
    public static final int iv_del = 0x7f0904a7;
    public static final int iv_dot = 0x7f0904ac;
    public static final int iv_drag_btn = 0x7f0904af;
    /**
     * iv_p_1 to iv_p_4 take consecutive values 0x7f0904ca to 0x7f0904cd. tv_p_1 to tv_p_4 further
     * down do the same, from 0x7f090a71 to 0x7f090a74, so the n-th image id and the n-th text id
     * differ by the same amount for each n.
     */
    public static final int iv_p_1 = 0x7f0904ca;
    public static final int iv_p_2 = 0x7f0904cb;
    public static final int iv_p_3 = 0x7f0904cc;
    public static final int iv_p_4 = 0x7f0904cd;
    public static final int iv_photo = 0x7f0904cf;
    public static final int iv_play = 0x7f0904d1;
    public static final int iv_popup_bg = 0x7f0904d2;
    public static final int iv_right_icon_1 = 0x7f0904da;
    public static final int iv_right_icon_2 = 0x7f0904db;
    public static final int iv_select = 0x7f0904dd;
    public static final int iv_show_pwd = 0x7f0904df;
    public static final int iv_tab_icon = 0x7f0904e4;
    public static final int iv_tips = 0x7f0904e8;
    public static final int iv_update_bg = 0x7f0904ef;
    public static final int iv_video = 0x7f0904f1;
    public static final int jumpToEnd = 0x7f0904fa;
    public static final int jumpToStart = 0x7f0904fb;
    public static final int keyboard = 0x7f0904fc;
    /**
     * keypad_btn_00 sits between keypad_btn_0 and keypad_btn_1, so digit arithmetic from
     * keypad_btn_0 is off by one. keypad_btn_0 + 5 is 0x7f090502, which is keypad_btn_4. From
     * keypad_btn_1 the shown values do line up: keypad_btn_1 + 8 gives 0x7f090507, which is
     * keypad_btn_9.
     */
    public static final int keypad_btn_0 = 0x7f0904fd;
    /**
     * keypad_btn_00 has its own value, 0x7f0904fe. A click handler that sorts out keys by id needs
     * a separate case for it, apart from keypad_btn_0.
     */
    public static final int keypad_btn_00 = 0x7f0904fe;
    public static final int keypad_btn_1 = 0x7f0904ff;
    public static final int keypad_btn_2 = 0x7f090500;
    public static final int keypad_btn_3 = 0x7f090501;
    public static final int keypad_btn_4 = 0x7f090502;
    public static final int keypad_btn_5 = 0x7f090503;
    public static final int keypad_btn_6 = 0x7f090504;
    public static final int keypad_btn_7 = 0x7f090505;
    public static final int keypad_btn_8 = 0x7f090506;
    public static final int keypad_btn_9 = 0x7f090507;
    public static final int keypad_btn_b = 0x7f090508;
    public static final int keypad_btn_decimal = 0x7f090509;
    public static final int keypad_btn_delete = 0x7f09050a;
    public static final int keypad_ime_opt = 0x7f09050b;
    public static final int labeled = 0x7f090512;
    public static final int large = 0x7f090515;
    public static final int large_icon_uri = 0x7f090516;
    public static final int layout = 0x7f09051c;
    public static final int layout_aspect_ratio = 0x7f09051d;
    public static final int layout_rotate_wheel = 0x7f09051e;
    public static final int layout_scale_wheel = 0x7f09051f;
    /**
     * left (0x7f090520) is an id and is not Gravity.LEFT, which is 3. The uppercase LEFT at
     * 0x7f090010 is yet another id.
     */
    public static final int left = 0x7f090520;
    public static final int leftImageView = 0x7f090523;
    public static final int leftToRight = 0x7f090526;
    public static final int left_back = 0x7f090527;
    public static final int light = 0x7f09052d;
    public static final int line1 = 0x7f090531;
    public static final int line3 = 0x7f090533;
    public static final int linear = 0x7f09053a;
    public static final int linkedIn = 0x7f09053e;
    public static final int listMode = 0x7f09053f;
    public static final int list_item = 0x7f090541;
    public static final int ll_empty = 0x7f090550;
    public static final int ll_example = 0x7f090551;
    public static final int ll_right_view = 0x7f090563;
    public static final int ll_tap = 0x7f09056a;
    public static final int load_more_load_end_view = 0x7f090572;
    public static final int load_more_load_fail_view = 0x7f090573;
    public static final int load_more_loading_view = 0x7f090574;
    public static final int loading = 0x7f090575;
    public static final int loading_progress = 0x7f090578;
    public static final int loading_text = 0x7f090579;
    public static final int loading_view = 0x7f09057a;
    public static final int locked_ll = 0x7f090580;
    public static final int longImg = 0x7f09058f;
    public static final int lottie_layer_name = 0x7f090590;
    public static final int masked = 0x7f0905a6;
    public static final int match_constraint = 0x7f0905a7;
    public static final int match_global_nicknames = 0x7f0905a8;
    /**
     * match_parent is a view id (0x7f0905aa, decimal 2131297706), not
     * ViewGroup.LayoutParams.MATCH_PARENT (-1). Used as a width or height, it would be read as a
     * size of over two billion pixels instead of "fill the parent". The same holds for
     * fill_parent.
     */
    public static final int match_parent = 0x7f0905aa;
    public static final int material_clock_display = 0x7f0905ab;
    public static final int material_clock_face = 0x7f0905ac;
    public static final int material_clock_hand = 0x7f0905ad;
    public static final int material_clock_period_am_button = 0x7f0905ae;
    public static final int material_clock_period_pm_button = 0x7f0905af;
    public static final int material_clock_period_toggle = 0x7f0905b0;
    public static final int material_hour_text_input = 0x7f0905b1;
    public static final int material_hour_tv = 0x7f0905b2;
    public static final int material_label = 0x7f0905b3;
    public static final int material_minute_text_input = 0x7f0905b4;
    public static final int material_minute_tv = 0x7f0905b5;
    public static final int material_textinput_timepicker = 0x7f0905b6;
    public static final int material_timepicker_cancel_button = 0x7f0905b7;
    public static final int material_timepicker_container = 0x7f0905b8;
    public static final int material_timepicker_edit_text = 0x7f0905b9;
    public static final int material_timepicker_mode_button = 0x7f0905ba;
    public static final int material_timepicker_ok_button = 0x7f0905bb;
    public static final int material_timepicker_view = 0x7f0905bc;
    public static final int material_value_index = 0x7f0905bd;
    public static final int md_buttonDefaultNegative = 0x7f0905c3;
    public static final int md_buttonDefaultNeutral = 0x7f0905c4;
    public static final int md_buttonDefaultPositive = 0x7f0905c5;
    public static final int md_colorA = 0x7f0905c6;
    public static final int md_colorALabel = 0x7f0905c7;
    public static final int md_colorAValue = 0x7f0905c8;
    public static final int md_colorB = 0x7f0905c9;
    public static final int md_colorBLabel = 0x7f0905ca;
    public static final int md_colorBValue = 0x7f0905cb;
    public static final int md_colorChooserCustomFrame = 0x7f0905cc;
    public static final int md_colorG = 0x7f0905cd;
    public static final int md_colorGLabel = 0x7f0905ce;
    public static final int md_colorGValue = 0x7f0905cf;
    public static final int md_colorIndicator = 0x7f0905d0;
    public static final int md_colorR = 0x7f0905d1;
    public static final int md_colorRLabel = 0x7f0905d2;
    public static final int md_colorRValue = 0x7f0905d3;
    public static final int md_content = 0x7f0905d4;
    public static final int md_contentListViewFrame = 0x7f0905d5;
    public static final int md_contentRecyclerView = 0x7f0905d6;
    public static final int md_contentScrollView = 0x7f0905d7;
    public static final int md_control = 0x7f0905d8;
    public static final int md_customViewFrame = 0x7f0905d9;
    public static final int md_grid = 0x7f0905da;
    public static final int md_hexInput = 0x7f0905db;
    public static final int md_icon = 0x7f0905dc;
    public static final int md_label = 0x7f0905dd;
    public static final int md_minMax = 0x7f0905de;
    public static final int md_promptCheckbox = 0x7f0905df;
    public static final int md_root = 0x7f0905e0;
    public static final int md_title = 0x7f0905e1;
    public static final int md_titleFrame = 0x7f0905e2;
    public static final int media_actions = 0x7f0905e3;
    public static final int menu_crop = 0x7f0905e7;
    public static final int menu_loader = 0x7f0905e9;
    public static final int message = 0x7f0905ea;
    public static final int messageBody = 0x7f0905eb;
    public static final int messageTV = 0x7f0905ec;
    public static final int messageTitle = 0x7f0905ed;
    public static final int messenger_send_button = 0x7f0905f0;
    public static final int middle = 0x7f0905f2;
    public static final int mini = 0x7f0905f5;
    public static final int month_day = 0x7f0905f9;
    public static final int month_grid = 0x7f0905fa;
    public static final int month_navigation_bar = 0x7f0905fb;
    public static final int month_navigation_fragment_toggle = 0x7f0905fc;
    public static final int month_navigation_next = 0x7f0905fd;
    public static final int month_navigation_previous = 0x7f0905fe;
    public static final int month_title = 0x7f0905ff;
    public static final int month_year = 0x7f090600;
    public static final int motion_base = 0x7f090609;
    public static final int msg = 0x7f09060a;
    public static final int mtrl_anchor_parent = 0x7f090611;
    public static final int mtrl_calendar_day_selector_frame = 0x7f090612;
    public static final int mtrl_calendar_days_of_week = 0x7f090613;
    public static final int mtrl_calendar_frame = 0x7f090614;
    public static final int mtrl_calendar_main_pane = 0x7f090615;
    public static final int mtrl_calendar_months = 0x7f090616;
    public static final int mtrl_calendar_selection_frame = 0x7f090617;
    public static final int mtrl_calendar_text_input_frame = 0x7f090618;
    public static final int mtrl_calendar_year_selector_frame = 0x7f090619;
    public static final int mtrl_card_checked_layer_id = 0x7f09061a;
    public static final int mtrl_child_content_container = 0x7f09061b;
    public static final int mtrl_internal_children_alpha_tag = 0x7f09061c;
    public static final int mtrl_motion_snapshot_view = 0x7f09061d;
    public static final int mtrl_picker_fullscreen = 0x7f09061e;
    public static final int mtrl_picker_header = 0x7f09061f;
    public static final int mtrl_picker_header_selection_text = 0x7f090620;
    public static final int mtrl_picker_header_title_and_selection = 0x7f090621;
    public static final int mtrl_picker_header_toggle = 0x7f090622;
    public static final int mtrl_picker_text_input_date = 0x7f090623;
    public static final int mtrl_picker_text_input_range_end = 0x7f090624;
    public static final int mtrl_picker_text_input_range_start = 0x7f090625;
    public static final int mtrl_picker_title_text = 0x7f090626;
    public static final int mtrl_view_tag_bottom_padding = 0x7f090627;
    public static final int multiply = 0x7f090628;
    public static final int musicSeekBar = 0x7f090629;
    public static final int navigation_bar_item_icon_view = 0x7f090635;
    public static final int navigation_bar_item_labels_group = 0x7f090636;
    public static final int navigation_bar_item_large_label_view = 0x7f090637;
    public static final int navigation_bar_item_small_label_view = 0x7f090638;
    public static final int navigation_header_container = 0x7f090639;
    public static final int network_error_view = 0x7f09063b;
    public static final int never = 0x7f09063c;
    public static final int neverCompleteToEnd = 0x7f09063d;
    public static final int neverCompleteToStart = 0x7f09063e;
    public static final int never_display = 0x7f09063f;
    public static final int new_updataBT = 0x7f090644;
    public static final int noState = 0x7f090658;
    public static final int no_data_or_internet = 0x7f09065d;
    public static final int no_record_view = 0x7f090661;
    public static final int no_result_icon = 0x7f090664;
    public static final int no_result_msg = 0x7f090665;
    public static final int none = 0x7f090666;
    public static final int normal = 0x7f090668;
    public static final int north = 0x7f090669;
    public static final int notice_text = 0x7f09066c;
    public static final int notice_tv = 0x7f09066d;
    public static final int notification_background = 0x7f09066f;
    public static final int notification_main_column = 0x7f090670;
    public static final int notification_main_column_container = 0x7f090671;
    public static final int nowrap = 0x7f090672;
    public static final int number = 0x7f090675;
    public static final int numberPassword = 0x7f090677;
    public static final int off = 0x7f09067a;
    public static final int ok = 0x7f09067b;
    public static final int okBtn = 0x7f09067c;
    public static final int okTV = 0x7f09067d;
    public static final int omnibox_title_section = 0x7f09067e;
    public static final int omnibox_url_section = 0x7f09067f;
    public static final int on = 0x7f090680;
    public static final int open_graph = 0x7f090683;
    public static final int outline = 0x7f09069c;
    public static final int outward = 0x7f09069d;
    public static final int overshoot = 0x7f09069e;
    public static final int packed = 0x7f0906a1;
    public static final int page = 0x7f0906a2;
    public static final int parallax = 0x7f0906a7;
    public static final int parent = 0x7f0906a8;
    public static final int parentPanel = 0x7f0906a9;
    public static final int parentRelative = 0x7f0906aa;
    public static final int parent_matrix = 0x7f0906ab;
    /**
     * The six grid ids run consecutively from 0x7f0906ac to 0x7f0906b1, so for the shown values
     * grid_0 + i equals grid_i for i from 0 to 5. The accessibility and keypad groups show that
     * such arithmetic breaks once a suffix has two digits or a name is added in between.
     */
    public static final int password_input_view_grid_0 = 0x7f0906ac;
    public static final int password_input_view_grid_1 = 0x7f0906ad;
    public static final int password_input_view_grid_2 = 0x7f0906ae;
    public static final int password_input_view_grid_3 = 0x7f0906af;
    public static final int password_input_view_grid_4 = 0x7f0906b0;
    public static final int password_input_view_grid_5 = 0x7f0906b1;
    public static final int password_toggle = 0x7f0906b2;
    public static final int paste = 0x7f0906b5;
    public static final int path = 0x7f0906b6;
    public static final int pathRelative = 0x7f0906b7;
    public static final int payment_guideTV = 0x7f0906c4;
    public static final int payment_passwordET = 0x7f0906c6;
    public static final int payment_password_tipTV = 0x7f0906c7;
    public static final int percent = 0x7f0906c9;
    public static final int performance = 0x7f0906cb;
    public static final int phoneTV = 0x7f0906d6;
    public static final int picIV = 0x7f0906e1;
    public static final int pictureLeftBack = 0x7f0906e4;
    public static final int picture_id_editor = 0x7f0906e6;
    public static final int picture_id_preview = 0x7f0906e7;
    public static final int picture_recycler = 0x7f0906e8;
    public static final int picture_right = 0x7f0906e9;
    public static final int picture_title = 0x7f0906ea;
    public static final int picture_tv_cancel = 0x7f0906eb;
    public static final int picture_tv_ok = 0x7f0906ec;
    public static final int picture_tv_photo = 0x7f0906ed;
    public static final int picture_tv_video = 0x7f0906ee;
    public static final int pin = 0x7f0906f0;
    public static final int plain = 0x7f0906f2;
    public static final int position = 0x7f0906fc;
    public static final int postLayout = 0x7f0906fd;
    public static final int preview_image = 0x7f090706;
    public static final int preview_pager = 0x7f090707;
    public static final int progressBar1 = 0x7f090734;
    public static final int progress_areaLL = 0x7f090735;
    public static final int progress_bar = 0x7f090736;
    public static final int progress_circular = 0x7f090737;
    public static final int progress_horizontal = 0x7f090738;
    public static final int progress_textTV = 0x7f090739;
    public static final int promptTV = 0x7f09073f;
    public static final int pwd_cl = 0x7f09074d;
    public static final int question_mark = 0x7f090754;
    public static final int radio = 0x7f09075a;
    public static final int radio_group = 0x7f09075b;
    /**
     * The five rb_ ids are not consecutive: 0x7f090765, 0x7f09076a, 0x7f09076b, 0x7f09076f and
     * 0x7f090770. Mapping a checked button to a choice needs one explicit case per field. The
     * fields are final constants, so they can appear as switch case labels.
     */
    public static final int rb_dev = 0x7f090765;
    public static final int rb_pre_release = 0x7f09076a;
    public static final int rb_release = 0x7f09076b;
    public static final int rb_test = 0x7f09076f;
    public static final int rb_uat = 0x7f090770;
    public static final int reasonLl = 0x7f090774;
    public static final int rectangle = 0x7f090781;
    public static final int rectangles = 0x7f090782;
    public static final int recyclerView = 0x7f090783;
    public static final int recycler_common = 0x7f090784;
    public static final int refreshFooter = 0x7f09078a;
    public static final int refreshHeader = 0x7f09078b;
    public static final int refresh_again_btn = 0x7f09078d;
    public static final int reportEdit = 0x7f0907a2;
    public static final int restart = 0x7f0907a3;
    public static final int reverse = 0x7f0907ab;
    public static final int reverseSawtooth = 0x7f0907ac;
    public static final int rfc822 = 0x7f0907ad;
    /**
     * right (decimal 2131298222) is an id and is not Gravity.RIGHT, which is 5. The uppercase
     * RIGHT at 0x7f090017 is a separate id.
     */
    public static final int right = 0x7f0907ae;
    public static final int rightToLeft = 0x7f0907b1;
    public static final int right_icon = 0x7f0907b4;
    public static final int right_side = 0x7f0907b7;
    public static final int rlAlbum = 0x7f0907bc;
    public static final int rlSeekBar = 0x7f0907bd;
    public static final int rl_entries = 0x7f0907c1;
    public static final int rootView = 0x7f0907e2;
    public static final int rootViewBg = 0x7f0907e3;
    public static final int root_ll = 0x7f0907e4;
    public static final int rotate_scroll_wheel = 0x7f0907e5;
    public static final int rounded = 0x7f0907e6;
    public static final int row = 0x7f0907e7;
    public static final int row_index_key = 0x7f0907e8;
    public static final int row_reverse = 0x7f0907e9;
    public static final int rtv_msg_tip = 0x7f0907ea;
    public static final int rv_gallery = 0x7f0907f0;
    public static final int save_non_transition_alpha = 0x7f0907f3;
    public static final int save_overlay_view = 0x7f0907f4;
    public static final int sawtooth = 0x7f0907f5;
    /**
     * scale (0x7f0907f6) and Scale (0x7f090020) are two constants that differ only by case. A
     * reference to one never resolves to the other.
     */
    public static final int scale = 0x7f0907f6;
    public static final int scale_scroll_wheel = 0x7f0907f7;
    public static final int screen = 0x7f0907f9;
    public static final int scrollIndicatorDown = 0x7f0907fb;
    public static final int scrollIndicatorUp = 0x7f0907fc;
    public static final int scrollView = 0x7f0907fe;
    public static final int scrollable = 0x7f090801;
    public static final int search_badge = 0x7f090802;
    public static final int search_bar = 0x7f090803;
    public static final int search_button = 0x7f090804;
    public static final int search_close_btn = 0x7f090805;
    public static final int search_edit_frame = 0x7f090807;
    public static final int search_go_btn = 0x7f090809;
    public static final int search_mag_icon = 0x7f09080c;
    public static final int search_plate = 0x7f09080d;
    public static final int search_src_text = 0x7f09080e;
    public static final int search_voice_btn = 0x7f090810;
    public static final int selectImageSetView = 0x7f09081d;
    public static final int select_bar_layout = 0x7f09081e;
    public static final int select_dialog_listview = 0x7f090820;
    public static final int selected = 0x7f090825;
    public static final int selected_iv = 0x7f090827;
    public static final int selection_type = 0x7f090828;
    public static final int sensors_analytics_debug_mode_cancel = 0x7f090835;
    public static final int sensors_analytics_debug_mode_message = 0x7f090836;
    public static final int sensors_analytics_debug_mode_only = 0x7f090837;
    public static final int sensors_analytics_debug_mode_title = 0x7f090838;
    public static final int sensors_analytics_debug_mode_track = 0x7f090839;
    public static final int sensors_analytics_loading = 0x7f09083a;
    public static final int sensors_analytics_pairing_code = 0x7f09083b;
    public static final int sensors_analytics_rotate_layout = 0x7f09083c;
    public static final int sensors_analytics_tag_view_activity = 0x7f09083d;
    public static final int sensors_analytics_tag_view_fragment_name = 0x7f09083e;
    public static final int sensors_analytics_tag_view_fragment_name2 = 0x7f09083f;
    public static final int sensors_analytics_tag_view_id = 0x7f090840;
    public static final int sensors_analytics_tag_view_ignored = 0x7f090841;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 0x7f090842;
    public static final int sensors_analytics_tag_view_properties = 0x7f090843;
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 0x7f090844;
    public static final int sensors_analytics_tag_view_value = 0x7f090845;
    public static final int sensors_analytics_tag_view_webview = 0x7f090846;
    public static final int sensors_analytics_tag_view_webview_visual = 0x7f090847;
    public static final int sensors_analytics_verification_code_title = 0x7f090848;
    /**
     * image1 to image4 hold consecutive values 0x7f090849 to 0x7f09084c, so for these values
     * image1 + 3 equals image4.
     */
    public static final int sensorsdata_analytics_loading_image1 = 0x7f090849;
    public static final int sensorsdata_analytics_loading_image2 = 0x7f09084a;
    public static final int sensorsdata_analytics_loading_image3 = 0x7f09084b;
    public static final int sensorsdata_analytics_loading_image4 = 0x7f09084c;
    public static final int shapeLoadingView = 0x7f090861;
    public static final int sharedValueSet = 0x7f090865;
    public static final int sharedValueUnset = 0x7f090866;
    public static final int shortcut = 0x7f090867;
    public static final int showCustom = 0x7f090868;
    public static final int showHome = 0x7f090869;
    public static final int showTitle = 0x7f09086a;
    public static final int show_pwd_layout = 0x7f09086b;
    public static final int sin = 0x7f090870;
    public static final int skipped = 0x7f090873;
    public static final int sl_content = 0x7f090874;
    public static final int slide = 0x7f090876;
    public static final int small = 0x7f090877;
    public static final int smartRefreshLayout = 0x7f090878;
    public static final int sms = 0x7f09087a;
    public static final int sms_code_layout = 0x7f09087c;
    public static final int sms_code_tv = 0x7f09087d;
    public static final int snackbar_action = 0x7f09087e;
    public static final int snackbar_text = 0x7f09087f;
    public static final int software = 0x7f090882;
    public static final int south = 0x7f090883;
    public static final int space_around = 0x7f090885;
    public static final int space_between = 0x7f090886;
    public static final int space_evenly = 0x7f090887;
    public static final int spacer = 0x7f090888;
    public static final int special_effects_controller_view_tag = 0x7f090889;
    public static final int spline = 0x7f09088a;
    public static final int split_action_bar = 0x7f09088b;
    public static final int spread = 0x7f09088c;
    public static final int spread_inside = 0x7f09088d;
    public static final int spring = 0x7f09088e;
    public static final int square = 0x7f09088f;
    public static final int src_atop = 0x7f090890;
    public static final int src_in = 0x7f090891;
    public static final int src_over = 0x7f090892;
    public static final int srl_classics_arrow = 0x7f090893;
    public static final int srl_classics_center = 0x7f090894;
    public static final int srl_classics_progress = 0x7f090895;
    public static final int srl_classics_title = 0x7f090896;
    public static final int srl_classics_update = 0x7f090897;
    public static final int srl_tag = 0x7f090898;
    public static final int standard = 0x7f09089a;
    public static final int start = 0x7f09089b;
    public static final int startHorizontal = 0x7f09089c;
    public static final int startToEnd = 0x7f09089d;
    public static final int startVertical = 0x7f09089e;
    public static final int state_aspect_ratio = 0x7f0908a4;
    public static final int state_rotate = 0x7f0908a5;
    public static final int state_scale = 0x7f0908a6;
    public static final int staticLayout = 0x7f0908a7;
    public static final int staticPostLayout = 0x7f0908a8;
    public static final int status_bar_latest_event_content = 0x7f0908ad;
    public static final int status_bar_place = 0x7f0908ae;
    public static final int stop = 0x7f0908bc;
    public static final int stretch = 0x7f0908bd;
    public static final int sub_text = 0x7f0908c0;
    public static final int submenuarrow = 0x7f0908c5;
    public static final int submitBT = 0x7f0908c6;
    public static final int submitTv = 0x7f0908c8;
    public static final int submit_area = 0x7f0908c9;
    public static final int success = 0x7f0908cc;
    public static final int success_ll = 0x7f0908cd;
    public static final int tabMode = 0x7f0908da;
    public static final int tag_accessibility_actions = 0x7f0908de;
    public static final int tag_accessibility_clickable_spans = 0x7f0908df;
    public static final int tag_accessibility_heading = 0x7f0908e0;
    public static final int tag_accessibility_pane_title = 0x7f0908e1;
    public static final int tag_on_apply_window_listener = 0x7f0908e6;
    public static final int tag_on_receive_content_listener = 0x7f0908e7;
    public static final int tag_on_receive_content_mime_types = 0x7f0908e8;
    public static final int tag_screen_reader_focusable = 0x7f0908ea;
    public static final int tag_state_description = 0x7f0908eb;
    public static final int tag_transition_group = 0x7f0908ed;
    public static final int tag_unhandled_key_event_manager = 0x7f0908ef;
    public static final int tag_unhandled_key_listeners = 0x7f0908f0;
    public static final int tag_window_insets_animation_callback = 0x7f0908f1;
    public static final int telegram = 0x7f0908fc;
    public static final int test_checkbox_android_button_tint = 0x7f090903;
    public static final int test_checkbox_app_button_tint = 0x7f090904;
    public static final int test_radiobutton_android_button_tint = 0x7f090905;
    public static final int test_radiobutton_app_button_tint = 0x7f090906;
    public static final int text = 0x7f090908;
    public static final int text1 = 0x7f090909;
    public static final int text2 = 0x7f09090a;
    public static final int textCap = 0x7f09090d;
    public static final int textPassword = 0x7f090919;
    public static final int textSpacerNoButtons = 0x7f09091e;
    public static final int textSpacerNoTitle = 0x7f09091f;
    public static final int textView4 = 0x7f090929;
    public static final int text_input_end_icon = 0x7f09093a;
    public static final int text_input_error_icon = 0x7f09093b;
    public static final int text_input_start_icon = 0x7f09093c;
    public static final int text_view_crop = 0x7f090942;
    public static final int text_view_rotate = 0x7f090943;
    public static final int text_view_scale = 0x7f090944;
    public static final int textinput_counter = 0x7f090945;
    public static final int textinput_error = 0x7f090946;
    public static final int textinput_helper_text = 0x7f090947;
    public static final int textinput_placeholder = 0x7f090948;
    public static final int textinput_prefix_text = 0x7f090949;
    public static final int textinput_suffix_text = 0x7f09094a;
    public static final int thing_proto = 0x7f09094b;
    public static final int time = 0x7f09094e;
    public static final int tipTextView = 0x7f090954;
    public static final int title = 0x7f09095d;
    public static final int titleBar = 0x7f09095e;
    public static final int titleDividerNoCustom = 0x7f09095f;
    public static final int titleTV = 0x7f090960;
    public static final int title_template = 0x7f090969;
    public static final int title_top = 0x7f09096b;
    public static final int title_tv = 0x7f09096c;
    public static final int toolbar = 0x7f090978;
    public static final int toolbar_container = 0x7f090979;
    public static final int toolbar_content_divider = 0x7f09097a;
    public static final int toolbar_title = 0x7f09097d;
    public static final int top = 0x7f09097e;
    public static final int topPanel = 0x7f090982;
    public static final int top_line = 0x7f09098b;
    public static final int top_tips_tv = 0x7f090991;
    public static final int touch_outside = 0x7f0909b6;
    public static final int transaction_type_tv = 0x7f0909bc;
    public static final int transfer_plan_item_view = 0x7f0909c1;
    public static final int transition_current_scene = 0x7f0909c6;
    public static final int transition_layout_save = 0x7f0909c7;
    public static final int transition_position = 0x7f0909c8;
    public static final int transition_scene_layoutid_cache = 0x7f0909c9;
    public static final int transition_transform = 0x7f0909ca;
    /**
     * triangle (0x7f0909cd) and TRIANGLE (0x7f090024) are distinct ids despite the matching
     * spelling.
     */
    public static final int triangle = 0x7f0909cd;
    public static final int tvCamera = 0x7f0909ce;
    public static final int tvCancel = 0x7f0909cf;
    public static final int tvCheck = 0x7f0909d0;
    public static final int tvCity = 0x7f0909d1;
    public static final int tvTip = 0x7f0909d3;
    public static final int tvTitle = 0x7f0909d4;
    public static final int tv_PlayPause = 0x7f0909d6;
    public static final int tv_Quit = 0x7f0909d7;
    public static final int tv_Stop = 0x7f0909d8;
    public static final int tv_cancle = 0x7f0909f1;
    public static final int tv_confirm = 0x7f0909f8;
    public static final int tv_content = 0x7f0909f9;
    public static final int tv_duration = 0x7f090a0a;
    public static final int tv_empty = 0x7f090a0c;
    public static final int tv_entry_name = 0x7f090a0f;
    public static final int tv_error = 0x7f090a10;
    public static final int tv_example = 0x7f090a12;
    public static final int tv_folder_name = 0x7f090a23;
    public static final int tv_gif = 0x7f090a35;
    public static final int tv_image_mime_type = 0x7f090a45;
    public static final int tv_long_chart = 0x7f090a5b;
    public static final int tv_media_num = 0x7f090a5d;
    public static final int tv_msg = 0x7f090a5e;
    public static final int tv_musicStatus = 0x7f090a5f;
    public static final int tv_musicTime = 0x7f090a60;
    public static final int tv_musicTotal = 0x7f090a61;
    public static final int tv_ok = 0x7f090a6f;
    public static final int tv_p_1 = 0x7f090a71;
    public static final int tv_p_2 = 0x7f090a72;
    public static final int tv_p_3 = 0x7f090a73;
    public static final int tv_p_4 = 0x7f090a74;
    public static final int tv_period = 0x7f090a7a;
    public static final int tv_prompt = 0x7f090a89;
    public static final int tv_right_view = 0x7f090aa2;
    public static final int tv_selected = 0x7f090aaa;
    public static final int tv_sign = 0x7f090ab1;
    public static final int tv_status = 0x7f090ab7;
    public static final int tv_tab_title = 0x7f090ac3;
    /**
     * tv_tips (0x7f090ac9) is listed before tv_time (0x7f090ac8) although its value is one higher.
     * This is a second place where the listing order and the numeric order disagree.
     */
    public static final int tv_tips = 0x7f090ac9;
    public static final int tv_time = 0x7f090ac8;
    public static final int tv_title = 0x7f090acb;
    public static final int tv_title1 = 0x7f090acc;
    public static final int tv_title2 = 0x7f090acd;
    public static final int tv_value = 0x7f090ae4;
    public static final int type_content_rl = 0x7f090ae9;
    public static final int ucrop = 0x7f090aea;
    public static final int ucrop_frame = 0x7f090aeb;
    public static final int ucrop_photobox = 0x7f090aec;
    public static final int unchecked = 0x7f090af1;
    public static final int uniform = 0x7f090af2;
    public static final int unknown = 0x7f090af7;
    public static final int unlabeled = 0x7f090af8;
    public static final int up = 0x7f090b08;
    public static final int updata_contentTV = 0x7f090b09;
    public static final int updata_titalTV = 0x7f090b0b;
    public static final int url = 0x7f090b0d;
    public static final int useLogo = 0x7f090b0e;
    public static final int versionTV = 0x7f090b2f;
    /**
     * vertical (decimal 2131299122) is an id, not LinearLayout.VERTICAL (1). Orientation code must
     * not take it from this table.
     */
    public static final int vertical = 0x7f090b32;
    public static final int vertical_only = 0x7f090b33;
    public static final int video_line = 0x7f090b36;
    public static final int video_play_preview = 0x7f090b37;
    public static final int video_view = 0x7f090b3b;
    public static final int viewBorder = 0x7f090b4b;
    public static final int viewClickMask = 0x7f090b4c;
    public static final int view_count_tag = 0x7f090b56;
    public static final int view_divider = 0x7f090b57;
    public static final int view_index_tag = 0x7f090b5a;
    public static final int view_offset_helper = 0x7f090b60;
    public static final int view_overlay = 0x7f090b61;
    public static final int view_tag = 0x7f090b6b;
    public static final int view_transition = 0x7f090b6c;
    /**
     * The three view_tree_ ids are consecutive, from 0x7f090b6d to 0x7f090b6f. Each is a distinct
     * int, so values stored under them with View.setTag(int, Object) do not overwrite one another.
     */
    public static final int view_tree_lifecycle_owner = 0x7f090b6d;
    public static final int view_tree_saved_state_registry_owner = 0x7f090b6e;
    public static final int view_tree_view_model_store_owner = 0x7f090b6f;
    /**
     * visible (0x7f090b75, decimal 2131299189) is an id. View.VISIBLE is 0, so this field is not a
     * visibility value.
     */
    public static final int visible = 0x7f090b75;
    public static final int visible_removing_fragment_view_tag = 0x7f090b76;
    public static final int warning_text = 0x7f090b7b;
    public static final int west = 0x7f090b84;
    public static final int whatsapp = 0x7f090b85;
    public static final int wide = 0x7f090b88;
    public static final int withText = 0x7f090b89;
    public static final int withdrawContentTV = 0x7f090b8c;
    public static final int withdrawTitleIV = 0x7f090b90;
    public static final int withdrawTitleTV = 0x7f090b91;
    public static final int withinBounds = 0x7f090b98;
    public static final int wrap = 0x7f090b99;
    /**
     * wrap_content is an id (0x7f090b9a, decimal 2131299226), not
     * ViewGroup.LayoutParams.WRAP_CONTENT (-2). Sizing a view with it would request a huge fixed
     * size.
     */
    public static final int wrap_content = 0x7f090b9a;
    public static final int wrap_content_constrained = 0x7f090b9b;
    public static final int wrap_reverse = 0x7f090b9c;
    public static final int wrapper_controls = 0x7f090b9d;
    public static final int wrapper_reset_rotate = 0x7f090b9e;
    public static final int wrapper_rotate_by_angle = 0x7f090b9f;
    public static final int wrapper_states = 0x7f090ba0;
    public static final int x_left = 0x7f090ba1;
    public static final int x_right = 0x7f090ba2;
    public static final int year_month = 0x7f090ba6;
    public static final int year_month_day = 0x7f090ba7;
    /**
     * zero_corner_chip at 0x7f090baf, decimal 2131299247, is the largest value in the table, and
     * BLOCK at 0x7f090001 is the smallest. Every entry is positive, so none can be confused with
     * View.NO_ID (-1) or with 0, which Android treats as no resource.
     */
    public static final int zero_corner_chip = 0x7f090baf;
}

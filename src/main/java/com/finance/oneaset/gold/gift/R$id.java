/*
 * Holds one named int id per entry, 985 public static final constants in all, and nothing else: no
 * methods run, no state changes, and the class is never instantiated. The names are sorted by
 * plain character code order, so every uppercase letter sorts before every lowercase one and the
 * underscore falls between the two. The values climb along that same order, from 2131296257 at the
 * top to 2131299247 at the bottom. Code elsewhere reads these fields by name. Because each
 * initializer is a constant expression, that code gets the literal value built in rather than
 * reading this class at run time.
 */
package com.finance.oneaset.gold.gift;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so its static fields are the only way to use it. Each field is static, final and
 * set from an int literal, which makes it a compile-time constant under Java rules. Callers get
 * the number copied into their own code, and may use it in a switch case label. If a value here
 * changes, code compiled against the old value keeps using the old number until it is rebuilt.
 */
public final class R$id {
    /**
     * This is the first and smallest value, 2131296257. The all-uppercase names open the list
     * because uppercase letters have lower character codes than lowercase ones.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    /**
     * Entries sharing a prefix keep the shorter name first. BOTTOM (2131296259) precedes
     * BOTTOM_END (2131296260), which precedes BOTTOM_START (2131296261), since 'E' sorts before
     * 'S'.
     */
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * These names sort after BOTTOM_START because the second characters are compared and 'O' (code
     * 79) comes before 'a' (code 97). That is why mixed-case names follow the all-uppercase ones
     * with the same first letter.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;
    public static final int BaseQuickAdapter_dragging_support = 2131296263;
    public static final int BaseQuickAdapter_swiping_support = 2131296264;
    public static final int BaseQuickAdapter_viewholder_support = 2131296265;
    /**
     * The values skip here: BaseQuickAdapter_viewholder_support is 2131296265 and this one is
     * 2131296269, a step of 4. A neighbouring id therefore cannot be found by adding or
     * subtracting one.
     */
    public static final int FixedBehind = 2131296269;
    public static final int FixedFront = 2131296270;
    /**
     * Java identifiers are case sensitive, so LEFT (2131296272) and the lowercase left further
     * down (2131297568) are two separate constants with different values. Using one in place of
     * the other compiles without error but names a different id.
     */
    public static final int LEFT = 2131296272;
    public static final int MULTI = 2131296274;
    public static final int MatchLayout = 2131296275;
    /**
     * NONE (2131296276) and the lowercase none (2131297894) are separate fields with unrelated
     * values, even though the names differ only in case.
     */
    public static final int NONE = 2131296276;
    public static final int NORMAL = 2131296277;
    public static final int NO_DEBUG = 2131296278;
    public static final int RIGHT = 2131296279;
    public static final int SELECT = 2131296280;
    public static final int SHOW_ALL = 2131296282;
    public static final int SHOW_PATH = 2131296283;
    public static final int SHOW_PROGRESS = 2131296284;
    public static final int SINGLE = 2131296285;
    public static final int SINGLE_IRREVOCABLY = 2131296286;
    /**
     * Scale (2131296288) has one capital letter, so it sorts among the uppercase-initial names.
     * The all-lowercase scale is a separate constant, 2131298294.
     */
    public static final int Scale = 2131296288;
    public static final int TOP = 2131296289;
    public static final int TOP_END = 2131296290;
    public static final int TOP_START = 2131296291;
    public static final int TRIANGLE = 2131296292;
    public static final int Translate = 2131296294;
    public static final int accelerate = 2131296298;
    public static final int accessibility_action_clickable_span = 2131296299;
    /**
     * These 32 entries, suffixed 0 to 31, hold the contiguous values 2131296300 through
     * 2131296331. That gives 2131296331 - 2131296300 + 1 = 32. Their order follows the suffix as
     * text, not as a number, so the position of an entry does not match its numeric suffix.
     */
    public static final int accessibility_custom_action_0 = 2131296300;
    public static final int accessibility_custom_action_1 = 2131296301;
    /**
     * Under text ordering, _10 follows _1 directly. This is because the character '0' is compared
     * against the end of the shorter name, and the shorter name sorts first. The value is
     * 2131296302, one above _1.
     */
    public static final int accessibility_custom_action_10 = 2131296302;
    public static final int accessibility_custom_action_11 = 2131296303;
    public static final int accessibility_custom_action_12 = 2131296304;
    public static final int accessibility_custom_action_13 = 2131296305;
    public static final int accessibility_custom_action_14 = 2131296306;
    public static final int accessibility_custom_action_15 = 2131296307;
    public static final int accessibility_custom_action_16 = 2131296308;
    public static final int accessibility_custom_action_17 = 2131296309;
    public static final int accessibility_custom_action_18 = 2131296310;
    public static final int accessibility_custom_action_19 = 2131296311;
    /**
     * Suffix _2 lands after _19 (2131296311) and takes 2131296312. Anyone deriving an id from the
     * suffix arithmetically would get the wrong field; only the name gives the right one.
     */
    public static final int accessibility_custom_action_2 = 2131296312;
    public static final int accessibility_custom_action_20 = 2131296313;
    public static final int accessibility_custom_action_21 = 2131296314;
    public static final int accessibility_custom_action_22 = 2131296315;
    public static final int accessibility_custom_action_23 = 2131296316;
    public static final int accessibility_custom_action_24 = 2131296317;
    public static final int accessibility_custom_action_25 = 2131296318;
    public static final int accessibility_custom_action_26 = 2131296319;
    public static final int accessibility_custom_action_27 = 2131296320;
    public static final int accessibility_custom_action_28 = 2131296321;
    public static final int accessibility_custom_action_29 = 2131296322;
    /**
     * Suffix _3 comes after _29 (2131296322) and before _30 (2131296324), with value 2131296323.
     * This is the same text ordering seen at _2.
     */
    public static final int accessibility_custom_action_3 = 2131296323;
    public static final int accessibility_custom_action_30 = 2131296324;
    public static final int accessibility_custom_action_31 = 2131296325;
    /**
     * Suffixes _4 through _9 close the block with 2131296326 to 2131296331, after _31
     * (2131296325). The last of them, _9, holds the block's highest value.
     */
    public static final int accessibility_custom_action_4 = 2131296326;
    public static final int accessibility_custom_action_5 = 2131296327;
    public static final int accessibility_custom_action_6 = 2131296328;
    public static final int accessibility_custom_action_7 = 2131296329;
    public static final int accessibility_custom_action_8 = 2131296330;
    public static final int accessibility_custom_action_9 = 2131296331;
    public static final int acl_popup = 2131296336;
    /**
     * action0 sorts before actionDown because the digit '0' (code 48) is lower than any letter.
     */
    public static final int action0 = 2131296337;
    public static final int actionDown = 2131296338;
    public static final int actionDownUp = 2131296339;
    public static final int actionTv = 2131296342;
    public static final int actionUp = 2131296343;
    /**
     * action_bar follows actionUp: at the seventh character, 'U' (85) is lower than '_' (95). It
     * also comes before actions, because '_' is lower than 's' (115).
     */
    public static final int action_bar = 2131296344;
    public static final int action_bar_activity_content = 2131296345;
    public static final int action_bar_container = 2131296346;
    public static final int action_bar_root = 2131296347;
    public static final int action_bar_spinner = 2131296348;
    public static final int action_bar_subtitle = 2131296349;
    public static final int action_bar_title = 2131296350;
    public static final int action_container = 2131296351;
    public static final int action_context_bar = 2131296352;
    public static final int action_divider = 2131296353;
    public static final int action_image = 2131296354;
    public static final int action_menu_divider = 2131296355;
    public static final int action_menu_presenter = 2131296356;
    public static final int action_mode_bar = 2131296357;
    public static final int action_mode_bar_stub = 2131296358;
    public static final int action_mode_close_button = 2131296359;
    public static final int action_text = 2131296360;
    /**
     * actions (2131296361) comes after every action_ entry, since each of those has '_' where this
     * one has the higher 's'.
     */
    public static final int actions = 2131296361;
    public static final int activity_chooser_view_content = 2131296362;
    public static final int add = 2131296363;
    public static final int addFrameLayout = 2131296364;
    public static final int adjust_height = 2131296369;
    public static final int adjust_width = 2131296370;
    public static final int alertTitle = 2131296377;
    public static final int aligned = 2131296378;
    public static final int allStates = 2131296380;
    public static final int always = 2131296382;
    public static final int animateToEnd = 2131296390;
    public static final int animateToStart = 2131296391;
    public static final int antiClockwise = 2131296393;
    public static final int anticipate = 2131296394;
    public static final int arc = 2131296403;
    public static final int asConfigured = 2131296409;
    public static final int async = 2131296425;
    public static final int auto = 2131296431;
    public static final int autoComplete = 2131296432;
    public static final int autoCompleteToEnd = 2131296433;
    public static final int autoCompleteToStart = 2131296434;
    public static final int automatic = 2131296445;
    public static final int back_iv = 2131296457;
    public static final int banner_pager = 2131296483;
    public static final int barrier = 2131296485;
    public static final int base_tag_key_data = 2131296486;
    public static final int base_tag_key_position = 2131296487;
    public static final int baseline = 2131296488;
    public static final int beginning = 2131296490;
    public static final int bestChoice = 2131296492;
    public static final int blocking = 2131296499;
    public static final int bnner_indicatior = 2131296500;
    /**
     * The lowercase bottom (2131296515) is unrelated to the uppercase BOTTOM (2131296259) at the
     * top. Swapping them compiles but refers to another id.
     */
    public static final int bottom = 2131296515;
    public static final int bottomLL = 2131296516;
    /**
     * bottomLine (2131296517) and bottom_line (2131296521) differ only in spelling style. They are
     * nonetheless two fields with distinct values.
     */
    public static final int bottomLine = 2131296517;
    public static final int bottom_line = 2131296521;
    public static final int bounce = 2131296525;
    public static final int box_count = 2131296529;
    public static final int browser_actions_header_text = 2131296530;
    public static final int browser_actions_menu_item_icon = 2131296531;
    public static final int browser_actions_menu_item_text = 2131296532;
    public static final int browser_actions_menu_items = 2131296533;
    public static final int browser_actions_menu_view = 2131296534;
    public static final int bt_confirm = 2131296538;
    public static final int bt_submit = 2131296556;
    public static final int btnCheck = 2131296559;
    /**
     * btnOk (2131296560) and btn_ok (2131296571) are distinct constants. Both also differ from
     * bt_confirm and bt_submit above, whose shorter bt_ prefix sorts them first because '_' is
     * lower than 'n'.
     */
    public static final int btnOk = 2131296560;
    public static final int btn_cancel = 2131296564;
    public static final int btn_commit = 2131296565;
    public static final int btn_ok = 2131296571;
    public static final int button = 2131296581;
    public static final int buttonPanel = 2131296582;
    public static final int cameraPreviewView = 2131296590;
    public static final int cameraView = 2131296592;
    public static final int cancel = 2131296593;
    /**
     * cancelBtn, cancelTV and cancelTv are three separate ids. cancelTV (2131296596) precedes
     * cancelTv (2131296597) because 'V' (86) is lower than 'v' (118).
     */
    public static final int cancelBtn = 2131296595;
    public static final int cancelTV = 2131296596;
    public static final int cancelTv = 2131296597;
    /**
     * cancel_action and cancel_button follow all the camel-case cancel names, since '_' sorts
     * after every uppercase letter used there.
     */
    public static final int cancel_action = 2131296598;
    public static final int cancel_button = 2131296599;
    public static final int cancel_updataTV = 2131296602;
    public static final int cancle_tv = 2131296603;
    public static final int capture_layout = 2131296604;
    public static final int carryVelocity = 2131296607;
    public static final int cb_original = 2131296611;
    public static final int center = 2131296612;
    public static final int chain = 2131296617;
    public static final int check = 2131296627;
    public static final int checkbox = 2131296633;
    public static final int checked = 2131296636;
    public static final int chip = 2131296637;
    /**
     * chip1 to chip3 take the consecutive values 2131296638 to 2131296640. They sit between chip
     * (2131296637) and chip_group (2131296641), because digits sort below '_'.
     */
    public static final int chip1 = 2131296638;
    public static final int chip2 = 2131296639;
    public static final int chip3 = 2131296640;
    public static final int chip_group = 2131296641;
    public static final int chronometer = 2131296647;
    public static final int circle = 2131296648;
    public static final int circle_center = 2131296650;
    public static final int circular = 2131296651;
    public static final int cl_example = 2131296652;
    public static final int cl_view = 2131296656;
    public static final int clear_text = 2131296666;
    public static final int clockwise = 2131296671;
    /**
     * closeIV (2131296672) and close_iv (2131296673) are adjacent in value but remain separate
     * constants; code must name the exact one it means.
     */
    public static final int closeIV = 2131296672;
    public static final int close_iv = 2131296673;
    public static final int closest = 2131296680;
    public static final int code_et = 2131296682;
    public static final int collapseActionView = 2131296683;
    public static final int column = 2131296686;
    public static final int column_reverse = 2131296687;
    public static final int com_facebook_body_frame = 2131296688;
    public static final int com_facebook_button_xout = 2131296689;
    public static final int com_facebook_device_auth_instructions = 2131296690;
    public static final int com_facebook_fragment_container = 2131296691;
    public static final int com_facebook_login_fragment_progress_bar = 2131296692;
    public static final int com_facebook_smart_instructions_0 = 2131296693;
    public static final int com_facebook_smart_instructions_or = 2131296694;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296695;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296696;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296697;
    public static final int compatible = 2131296719;
    public static final int confirm_button = 2131296725;
    public static final int confirm_tv = 2131296727;
    public static final int confirmation_code = 2131296728;
    public static final int constraint = 2131296729;
    public static final int contact = 2131296730;
    public static final int container = 2131296737;
    /**
     * content, contentPanel, contentTV and content_cons show the order within one prefix: the bare
     * name first, then the uppercase continuations, then the underscore one.
     */
    public static final int content = 2131296740;
    public static final int contentPanel = 2131296743;
    public static final int contentTV = 2131296744;
    public static final int content_cons = 2131296746;
    public static final int content_view_container = 2131296752;
    public static final int contiguous = 2131296753;
    public static final int continuousVelocity = 2131296763;
    public static final int controls_shadow = 2131296765;
    public static final int controls_wrapper = 2131296766;
    public static final int coordinator = 2131296767;
    public static final int cos = 2131296769;
    public static final int counterclockwise = 2131296771;
    /**
     * Another gap: counterclockwise is 2131296771 and currentState 2131296821, a jump of 50
     * between neighbouring names.
     */
    public static final int currentState = 2131296821;
    public static final int custom = 2131296826;
    public static final int customPanel = 2131296827;
    public static final int cut = 2131296832;
    public static final int dark = 2131296838;
    public static final int date = 2131296839;
    public static final int date_picker_actions = 2131296844;
    public static final int day_month = 2131296850;
    public static final int day_month_year = 2131296851;
    public static final int decelerate = 2131296855;
    public static final int decelerateAndComplete = 2131296856;
    public static final int decor_content_parent = 2131296857;
    public static final int default_activity_button = 2131296858;
    public static final int deleteIv = 2131296859;
    public static final int deltaRelative = 2131296863;
    public static final int demote_common_words = 2131296864;
    public static final int demote_rfc822_hostnames = 2131296865;
    public static final int design_bottom_sheet = 2131296872;
    public static final int design_menu_item_action_area = 2131296873;
    public static final int design_menu_item_action_area_stub = 2131296874;
    public static final int design_menu_item_text = 2131296875;
    public static final int design_navigation_view = 2131296876;
    public static final int dialog_button = 2131296879;
    public static final int dialog_loading_view = 2131296880;
    public static final int dialog_viewpager = 2131296881;
    public static final int digit_keyboard = 2131296882;
    public static final int digit_password_view = 2131296883;
    /**
     * disableHome (2131296886) and disjoint (2131296893) are seven apart, though alphabetically
     * adjacent.
     */
    public static final int disableHome = 2131296886;
    public static final int disjoint = 2131296893;
    public static final int display_always = 2131296894;
    public static final int divider = 2131296895;
    public static final int dragAnticlockwise = 2131296905;
    public static final int dragClockwise = 2131296906;
    public static final int dragDown = 2131296907;
    public static final int dragEnd = 2131296908;
    public static final int dragLeft = 2131296910;
    public static final int dragRight = 2131296911;
    public static final int dragStart = 2131296912;
    public static final int dragUp = 2131296913;
    public static final int dropdown_menu = 2131296916;
    public static final int dynamic = 2131296917;
    public static final int easeIn = 2131296925;
    public static final int easeInOut = 2131296926;
    public static final int easeOut = 2131296927;
    public static final int east = 2131296928;
    /**
     * editContent (2131296930) comes before edit_query (2131296938), following the rule that
     * uppercase letters sort below '_'.
     */
    public static final int editContent = 2131296930;
    public static final int edit_query = 2131296938;
    public static final int elastic = 2131296943;
    public static final int email = 2131296944;
    public static final int email_input_view = 2131296948;
    /**
     * end, endToStart and end_padder follow the same shorter-first, uppercase-before-underscore
     * pattern, with values 2131296954, 2131296956 and 2131296959.
     */
    public static final int end = 2131296954;
    public static final int endToStart = 2131296956;
    public static final int end_padder = 2131296959;
    public static final int error_icon = 2131296966;
    public static final int error_tips = 2131296968;
    /**
     * The et_ entries sort after error_tips because 't' is higher than 'r'. Each has its own
     * unique value, starting at 2131296978.
     */
    public static final int et_gold_unit = 2131296978;
    public static final int et_no = 2131296982;
    public static final int et_pwd = 2131296985;
    public static final int et_text = 2131296986;
    public static final int et_value = 2131296987;
    public static final int exception_state_bg = 2131296989;
    public static final int exception_state_text = 2131296990;
    public static final int expand_activities_button = 2131296999;
    public static final int expanded_menu = 2131297001;
    public static final int facebook = 2131297022;
    public static final int fade = 2131297024;
    /**
     * fill, fillCenter, fillEnd and fillStart come before fill_parent (2131297034). This holds
     * even though fill_parent might be expected to sit beside fill.
     */
    public static final int fill = 2131297029;
    public static final int fillCenter = 2131297030;
    public static final int fillEnd = 2131297031;
    public static final int fillStart = 2131297032;
    public static final int fill_parent = 2131297034;
    public static final int filled = 2131297036;
    public static final int finger_iv = 2131297058;
    public static final int finger_notice_tips = 2131297059;
    public static final int first_image = 2131297064;
    /**
     * fitCenter, fitEnd and fitStart hold the three consecutive values 2131297068 to 2131297070.
     */
    public static final int fitCenter = 2131297068;
    public static final int fitEnd = 2131297069;
    public static final int fitStart = 2131297070;
    public static final int fiv = 2131297072;
    public static final int fixed = 2131297073;
    public static final int fl_container = 2131297075;
    public static final int fl_layout = 2131297079;
    public static final int flex_end = 2131297083;
    public static final int flex_start = 2131297085;
    public static final int flip = 2131297088;
    public static final int floating = 2131297089;
    public static final int folder_list = 2131297090;
    public static final int forever = 2131297096;
    public static final int forget_password_bottom = 2131297097;
    public static final int forget_password_tv = 2131297098;
    /**
     * fragment_container (2131297103) and fragment_container_view_tag (2131297104) are
     * consecutive. The shorter name sorts first because it is a prefix of the longer one.
     */
    public static final int fragment_container = 2131297103;
    public static final int fragment_container_view_tag = 2131297104;
    public static final int frost = 2131297108;
    public static final int ghost_view = 2131297144;
    public static final int ghost_view_holder = 2131297145;
    public static final int glide_custom_view_target_tag = 2131297149;
    public static final int gone = 2131297155;
    public static final int group_divider = 2131297159;
    public static final int guideline = 2131297168;
    public static final int hardware = 2131297177;
    public static final int headIv = 2131297182;
    public static final int header_title = 2131297193;
    public static final int highlight = 2131297196;
    /**
     * home (2131297228) and homeAsUp (2131297229) are consecutive. honorRequest then jumps to
     * 2131297239.
     */
    public static final int home = 2131297228;
    public static final int homeAsUp = 2131297229;
    public static final int honorRequest = 2131297239;
    public static final int horizontal = 2131297240;
    public static final int horizontal_only = 2131297241;
    public static final int html = 2131297243;
    public static final int ib_delete = 2131297244;
    public static final int icon = 2131297249;
    public static final int icon_group = 2131297250;
    public static final int icon_only = 2131297251;
    public static final int icon_uri = 2131297253;
    /**
     * The id_ entries form one sorted run from 2131297258 to 2131297280. The values are not all
     * consecutive, so there are fewer than 23 names in that span.
     */
    public static final int id_close = 2131297258;
    public static final int id_count_time = 2131297259;
    public static final int id_divider_first = 2131297260;
    public static final int id_divider_second = 2131297261;
    public static final int id_enter_figured_et = 2131297262;
    public static final int id_graph_group = 2131297263;
    public static final int id_graph_verification = 2131297264;
    public static final int id_phone_number = 2131297270;
    public static final int id_recycler = 2131297272;
    public static final int id_send_verification_code = 2131297273;
    public static final int id_title_describe = 2131297276;
    public static final int id_tool_bar = 2131297277;
    public static final int id_verification_code = 2131297278;
    public static final int id_verification_send_describe = 2131297279;
    public static final int id_verify = 2131297280;
    public static final int ifRoom = 2131297282;
    public static final int ignore = 2131297285;
    public static final int ignoreRequest = 2131297286;
    /**
     * image and its uppercase continuations come before the image_ entries. Within image_view_*
     * the longer names follow image_view itself.
     */
    public static final int image = 2131297289;
    public static final int imageView = 2131297290;
    public static final int image_flash = 2131297292;
    public static final int image_preview = 2131297293;
    public static final int image_switch = 2131297294;
    public static final int image_view = 2131297295;
    public static final int image_view_crop = 2131297296;
    public static final int image_view_logo = 2131297297;
    public static final int image_view_state_aspect_ratio = 2131297298;
    public static final int image_view_state_rotate = 2131297299;
    public static final int image_view_state_scale = 2131297300;
    public static final int immediateStop = 2131297302;
    public static final int immersion_navigation_bar_view = 2131297303;
    public static final int immersion_status_bar_view = 2131297304;
    public static final int included = 2131297306;
    public static final int index_entity_types = 2131297312;
    public static final int indication = 2131297313;
    public static final int indicatorLL = 2131297315;
    public static final int info = 2131297317;
    public static final int inline = 2131297319;
    public static final int ins_bgIV = 2131297332;
    public static final int ins_share_codeTV = 2131297333;
    public static final int instagram = 2131297334;
    public static final int instant_message = 2131297335;
    public static final int intent_action = 2131297368;
    public static final int intent_activity = 2131297369;
    public static final int intent_data = 2131297370;
    public static final int intent_data_id = 2131297371;
    public static final int intent_extra_data = 2131297372;
    public static final int invisible = 2131297402;
    public static final int inward = 2131297408;
    public static final int italic = 2131297410;
    public static final int item_error = 2131297411;
    public static final int item_image = 2131297413;
    public static final int item_photo = 2131297416;
    public static final int item_title = 2131297419;
    public static final int item_touch_helper_previous_elevation = 2131297421;
    public static final int item_view = 2131297423;
    /**
     * The ivX camel-case names (ivArrow to ivPlay) come before every iv_ name. Uppercase letters A
     * through Z all have codes below '_'.
     */
    public static final int ivArrow = 2131297425;
    public static final int ivAvatar = 2131297426;
    public static final int ivEditor = 2131297427;
    public static final int ivFingerprint = 2131297428;
    public static final int ivImage = 2131297429;
    public static final int ivPicture = 2131297430;
    public static final int ivPlay = 2131297431;
    public static final int iv_banner = 2131297437;
    public static final int iv_check = 2131297441;
    public static final int iv_close = 2131297443;
    public static final int iv_del = 2131297447;
    /**
     * iv_dot, iv_dot1 and iv_dot2 hold the consecutive values 2131297452 to 2131297454, with the
     * bare name first.
     */
    public static final int iv_dot = 2131297452;
    public static final int iv_dot1 = 2131297453;
    public static final int iv_dot2 = 2131297454;
    public static final int iv_drag_btn = 2131297455;
    public static final int iv_left = 2131297476;
    /**
     * iv_p_1 through iv_p_4 hold the consecutive values 2131297482 to 2131297485, so here the
     * suffix and the value order line up.
     */
    public static final int iv_p_1 = 2131297482;
    public static final int iv_p_2 = 2131297483;
    public static final int iv_p_3 = 2131297484;
    public static final int iv_p_4 = 2131297485;
    public static final int iv_photo = 2131297487;
    public static final int iv_play = 2131297489;
    public static final int iv_popup_bg = 2131297490;
    /**
     * iv_right_icon_1 and iv_right_icon_2 are consecutive, 2131297498 and 2131297499.
     */
    public static final int iv_right_icon_1 = 2131297498;
    public static final int iv_right_icon_2 = 2131297499;
    public static final int iv_select = 2131297501;
    public static final int iv_show_pwd = 2131297503;
    public static final int iv_step = 2131297506;
    public static final int iv_tab_icon = 2131297508;
    public static final int iv_tips = 2131297512;
    public static final int iv_top = 2131297513;
    public static final int iv_update_bg = 2131297519;
    public static final int iv_video = 2131297521;
    public static final int jumpToEnd = 2131297530;
    public static final int jumpToStart = 2131297531;
    public static final int keyboard = 2131297532;
    /**
     * keypad_btn_0 is 2131297533, and keypad_btn_00 (2131297534) sits between _0 and _1 as text
     * ordering puts it. The run goes on through _9 and then _b, _decimal and _delete up to
     * 2131297546, because digits sort before letters. keypad_ime_opt follows at 2131297547, since
     * 'b' is lower than 'i'.
     */
    public static final int keypad_btn_0 = 2131297533;
    public static final int keypad_btn_00 = 2131297534;
    public static final int keypad_btn_1 = 2131297535;
    public static final int keypad_btn_2 = 2131297536;
    public static final int keypad_btn_3 = 2131297537;
    public static final int keypad_btn_4 = 2131297538;
    public static final int keypad_btn_5 = 2131297539;
    public static final int keypad_btn_6 = 2131297540;
    public static final int keypad_btn_7 = 2131297541;
    public static final int keypad_btn_8 = 2131297542;
    public static final int keypad_btn_9 = 2131297543;
    public static final int keypad_btn_b = 2131297544;
    /**
     * keypad_btn_decimal (2131297545) precedes keypad_btn_delete (2131297546): their names first
     * differ at 'c' versus 'l'.
     */
    public static final int keypad_btn_decimal = 2131297545;
    public static final int keypad_btn_delete = 2131297546;
    public static final int keypad_ime_opt = 2131297547;
    public static final int labeled = 2131297554;
    public static final int large = 2131297557;
    public static final int large_icon_uri = 2131297558;
    public static final int layout = 2131297564;
    public static final int layout_aspect_ratio = 2131297565;
    public static final int layout_rotate_wheel = 2131297566;
    public static final int layout_scale_wheel = 2131297567;
    public static final int left = 2131297568;
    public static final int leftImageView = 2131297571;
    public static final int leftToRight = 2131297574;
    public static final int left_back = 2131297575;
    public static final int light = 2131297581;
    /**
     * line1 is 2131297585 and line3 is 2131297587. The value between them is not used by any field
     * here.
     */
    public static final int line1 = 2131297585;
    public static final int line3 = 2131297587;
    public static final int linear = 2131297594;
    public static final int linkedIn = 2131297598;
    public static final int listMode = 2131297599;
    public static final int list_item = 2131297601;
    public static final int ll_empty = 2131297616;
    public static final int ll_example = 2131297617;
    public static final int ll_gift_info = 2131297621;
    public static final int ll_reward_info = 2131297634;
    public static final int ll_right_view = 2131297635;
    public static final int ll_step = 2131297640;
    public static final int ll_tap = 2131297642;
    public static final int load_more_load_end_view = 2131297650;
    public static final int load_more_load_fail_view = 2131297651;
    public static final int load_more_loading_view = 2131297652;
    public static final int loading = 2131297653;
    public static final int loading_progress = 2131297656;
    public static final int loading_text = 2131297657;
    public static final int loading_view = 2131297658;
    public static final int locked_ll = 2131297664;
    public static final int longImg = 2131297679;
    public static final int lottie_layer_name = 2131297680;
    public static final int masked = 2131297702;
    public static final int match_constraint = 2131297703;
    public static final int match_global_nicknames = 2131297704;
    public static final int match_parent = 2131297706;
    public static final int material_clock_display = 2131297707;
    public static final int material_clock_face = 2131297708;
    public static final int material_clock_hand = 2131297709;
    public static final int material_clock_period_am_button = 2131297710;
    public static final int material_clock_period_pm_button = 2131297711;
    public static final int material_clock_period_toggle = 2131297712;
    public static final int material_hour_text_input = 2131297713;
    public static final int material_hour_tv = 2131297714;
    public static final int material_label = 2131297715;
    public static final int material_minute_text_input = 2131297716;
    public static final int material_minute_tv = 2131297717;
    public static final int material_textinput_timepicker = 2131297718;
    public static final int material_timepicker_cancel_button = 2131297719;
    public static final int material_timepicker_container = 2131297720;
    public static final int material_timepicker_edit_text = 2131297721;
    public static final int material_timepicker_mode_button = 2131297722;
    public static final int material_timepicker_ok_button = 2131297723;
    public static final int material_timepicker_view = 2131297724;
    public static final int material_value_index = 2131297725;
    /**
     * md_buttonDefaultNegative, md_buttonDefaultNeutral and md_buttonDefaultPositive take
     * 2131297731 to 2131297733. Negative precedes Neutral because 'g' is lower than 'u'.
     */
    public static final int md_buttonDefaultNegative = 2131297731;
    public static final int md_buttonDefaultNeutral = 2131297732;
    public static final int md_buttonDefaultPositive = 2131297733;
    /**
     * Each colour letter has three entries in shorter-first order: the bare name, then Label, then
     * Value ('L' below 'V'). For A this gives 2131297734, 2131297735 and 2131297736. The groups
     * run A, B, then md_colorChooserCustomFrame, then G, Indicator and R.
     */
    public static final int md_colorA = 2131297734;
    public static final int md_colorALabel = 2131297735;
    public static final int md_colorAValue = 2131297736;
    public static final int md_colorB = 2131297737;
    public static final int md_colorBLabel = 2131297738;
    public static final int md_colorBValue = 2131297739;
    public static final int md_colorChooserCustomFrame = 2131297740;
    public static final int md_colorG = 2131297741;
    public static final int md_colorGLabel = 2131297742;
    public static final int md_colorGValue = 2131297743;
    public static final int md_colorIndicator = 2131297744;
    /**
     * The md_colorR group (2131297745 to 2131297747) follows md_colorIndicator because 'I' is
     * lower than 'R'.
     */
    public static final int md_colorR = 2131297745;
    public static final int md_colorRLabel = 2131297746;
    public static final int md_colorRValue = 2131297747;
    public static final int md_content = 2131297748;
    public static final int md_contentListViewFrame = 2131297749;
    public static final int md_contentRecyclerView = 2131297750;
    public static final int md_contentScrollView = 2131297751;
    public static final int md_control = 2131297752;
    public static final int md_customViewFrame = 2131297753;
    public static final int md_grid = 2131297754;
    public static final int md_hexInput = 2131297755;
    public static final int md_icon = 2131297756;
    public static final int md_label = 2131297757;
    public static final int md_minMax = 2131297758;
    public static final int md_promptCheckbox = 2131297759;
    public static final int md_root = 2131297760;
    public static final int md_title = 2131297761;
    public static final int md_titleFrame = 2131297762;
    public static final int media_actions = 2131297763;
    public static final int menu_crop = 2131297767;
    public static final int menu_loader = 2131297769;
    public static final int message = 2131297770;
    public static final int messageBody = 2131297771;
    public static final int messageTV = 2131297772;
    public static final int messageTitle = 2131297773;
    public static final int messenger_send_button = 2131297776;
    public static final int middle = 2131297778;
    public static final int mini = 2131297781;
    public static final int month_day = 2131297785;
    public static final int month_grid = 2131297786;
    public static final int month_navigation_bar = 2131297787;
    public static final int month_navigation_fragment_toggle = 2131297788;
    public static final int month_navigation_next = 2131297789;
    public static final int month_navigation_previous = 2131297790;
    public static final int month_title = 2131297791;
    public static final int month_year = 2131297792;
    /**
     * motion_base is 2131297801 and msg 2131297802. mtrl_anchor_parent then jumps to 2131297809.
     */
    public static final int motion_base = 2131297801;
    public static final int msg = 2131297802;
    public static final int mtrl_anchor_parent = 2131297809;
    public static final int mtrl_calendar_day_selector_frame = 2131297810;
    public static final int mtrl_calendar_days_of_week = 2131297811;
    public static final int mtrl_calendar_frame = 2131297812;
    public static final int mtrl_calendar_main_pane = 2131297813;
    public static final int mtrl_calendar_months = 2131297814;
    public static final int mtrl_calendar_selection_frame = 2131297815;
    public static final int mtrl_calendar_text_input_frame = 2131297816;
    public static final int mtrl_calendar_year_selector_frame = 2131297817;
    public static final int mtrl_card_checked_layer_id = 2131297818;
    public static final int mtrl_child_content_container = 2131297819;
    public static final int mtrl_internal_children_alpha_tag = 2131297820;
    public static final int mtrl_motion_snapshot_view = 2131297821;
    public static final int mtrl_picker_fullscreen = 2131297822;
    public static final int mtrl_picker_header = 2131297823;
    public static final int mtrl_picker_header_selection_text = 2131297824;
    public static final int mtrl_picker_header_title_and_selection = 2131297825;
    public static final int mtrl_picker_header_toggle = 2131297826;
    public static final int mtrl_picker_text_input_date = 2131297827;
    public static final int mtrl_picker_text_input_range_end = 2131297828;
    public static final int mtrl_picker_text_input_range_start = 2131297829;
    public static final int mtrl_picker_title_text = 2131297830;
    public static final int mtrl_view_tag_bottom_padding = 2131297831;
    public static final int multiply = 2131297832;
    public static final int musicSeekBar = 2131297833;
    public static final int navigation_bar_item_icon_view = 2131297845;
    public static final int navigation_bar_item_labels_group = 2131297846;
    public static final int navigation_bar_item_large_label_view = 2131297847;
    public static final int navigation_bar_item_small_label_view = 2131297848;
    public static final int navigation_header_container = 2131297849;
    public static final int network_error_view = 2131297851;
    /**
     * never, neverCompleteToEnd, neverCompleteToStart and never_display run from 2131297852 to
     * 2131297855. The underscore name comes last.
     */
    public static final int never = 2131297852;
    public static final int neverCompleteToEnd = 2131297853;
    public static final int neverCompleteToStart = 2131297854;
    public static final int never_display = 2131297855;
    public static final int new_updataBT = 2131297860;
    public static final int noState = 2131297880;
    public static final int no_data_or_internet = 2131297885;
    public static final int no_record_view = 2131297889;
    public static final int no_result_icon = 2131297892;
    public static final int no_result_msg = 2131297893;
    public static final int none = 2131297894;
    public static final int normal = 2131297896;
    public static final int north = 2131297897;
    public static final int notice_text = 2131297900;
    public static final int notice_tv = 2131297901;
    public static final int notification_background = 2131297903;
    public static final int notification_main_column = 2131297904;
    public static final int notification_main_column_container = 2131297905;
    public static final int nowrap = 2131297906;
    public static final int number = 2131297909;
    public static final int numberPassword = 2131297911;
    public static final int off = 2131297914;
    public static final int ok = 2131297915;
    public static final int okBtn = 2131297916;
    public static final int okTV = 2131297917;
    public static final int omnibox_title_section = 2131297918;
    public static final int omnibox_url_section = 2131297919;
    public static final int on = 2131297920;
    public static final int open_graph = 2131297923;
    public static final int outline = 2131297948;
    public static final int outward = 2131297949;
    public static final int overshoot = 2131297950;
    public static final int packed = 2131297953;
    public static final int page = 2131297954;
    public static final int parallax = 2131297959;
    public static final int parent = 2131297960;
    public static final int parentPanel = 2131297961;
    public static final int parentRelative = 2131297962;
    public static final int parent_matrix = 2131297963;
    /**
     * password_input_view_grid_0 through _5 hold six consecutive values, 2131297964 to 2131297969.
     * With single-digit suffixes, text order and numeric order agree.
     */
    public static final int password_input_view_grid_0 = 2131297964;
    public static final int password_input_view_grid_1 = 2131297965;
    public static final int password_input_view_grid_2 = 2131297966;
    public static final int password_input_view_grid_3 = 2131297967;
    public static final int password_input_view_grid_4 = 2131297968;
    public static final int password_input_view_grid_5 = 2131297969;
    public static final int password_toggle = 2131297970;
    public static final int paste = 2131297973;
    public static final int path = 2131297974;
    public static final int pathRelative = 2131297975;
    public static final int payment_guideTV = 2131297988;
    public static final int payment_passwordET = 2131297990;
    public static final int payment_password_tipTV = 2131297991;
    public static final int percent = 2131297993;
    public static final int performance = 2131297995;
    public static final int phoneTV = 2131298006;
    public static final int picIV = 2131298017;
    public static final int pictureLeftBack = 2131298020;
    public static final int picture_id_editor = 2131298022;
    public static final int picture_id_preview = 2131298023;
    public static final int picture_recycler = 2131298024;
    public static final int picture_right = 2131298025;
    public static final int picture_title = 2131298026;
    public static final int picture_tv_cancel = 2131298027;
    public static final int picture_tv_ok = 2131298028;
    public static final int picture_tv_photo = 2131298029;
    public static final int picture_tv_video = 2131298030;
    public static final int pin = 2131298032;
    public static final int plain = 2131298034;
    public static final int position = 2131298044;
    public static final int postLayout = 2131298045;
    public static final int preview_image = 2131298054;
    public static final int preview_pager = 2131298055;
    /**
     * progressBar1 (2131298100) precedes progress_areaLL (2131298101) because 'B' is lower than
     * '_'.
     */
    public static final int progressBar1 = 2131298100;
    public static final int progress_areaLL = 2131298101;
    public static final int progress_bar = 2131298102;
    public static final int progress_circular = 2131298103;
    public static final int progress_horizontal = 2131298104;
    public static final int progress_textTV = 2131298105;
    public static final int promptTV = 2131298111;
    public static final int pwd_cl = 2131298125;
    public static final int question_mark = 2131298132;
    public static final int radio = 2131298138;
    public static final int radio_group = 2131298139;
    /**
     * The rb_ entries are not consecutive: 2131298149, 2131298154, 2131298155, 2131298159 and
     * 2131298160. rb_pre_release precedes rb_release because 'p' is lower than 'r'.
     */
    public static final int rb_dev = 2131298149;
    public static final int rb_pre_release = 2131298154;
    public static final int rb_release = 2131298155;
    public static final int rb_test = 2131298159;
    public static final int rb_uat = 2131298160;
    public static final int reasonLl = 2131298164;
    public static final int rectangle = 2131298177;
    public static final int rectangles = 2131298178;
    public static final int recyclerView = 2131298179;
    public static final int recycler_common = 2131298180;
    public static final int refreshFooter = 2131298186;
    public static final int refreshHeader = 2131298187;
    public static final int refresh_again_btn = 2131298189;
    public static final int reportEdit = 2131298210;
    public static final int restart = 2131298211;
    public static final int reverse = 2131298219;
    public static final int reverseSawtooth = 2131298220;
    public static final int rfc822 = 2131298221;
    public static final int right = 2131298222;
    public static final int rightToLeft = 2131298225;
    public static final int right_icon = 2131298228;
    public static final int right_side = 2131298231;
    public static final int rlAlbum = 2131298236;
    public static final int rlSeekBar = 2131298237;
    public static final int rl_entries = 2131298241;
    /**
     * rootView (2131298274) and rootViewBg (2131298275) come before root_ll (2131298276),
     * following the uppercase-before-underscore rule.
     */
    public static final int rootView = 2131298274;
    public static final int rootViewBg = 2131298275;
    public static final int root_ll = 2131298276;
    public static final int rotate_scroll_wheel = 2131298277;
    public static final int rounded = 2131298278;
    public static final int row = 2131298279;
    public static final int row_index_key = 2131298280;
    public static final int row_reverse = 2131298281;
    public static final int rtv_msg_tip = 2131298282;
    public static final int rv_gallery = 2131298288;
    public static final int save_non_transition_alpha = 2131298291;
    public static final int save_overlay_view = 2131298292;
    public static final int sawtooth = 2131298293;
    public static final int scale = 2131298294;
    public static final int scale_scroll_wheel = 2131298295;
    public static final int screen = 2131298297;
    public static final int scrollIndicatorDown = 2131298299;
    public static final int scrollIndicatorUp = 2131298300;
    public static final int scrollView = 2131298302;
    public static final int scrollable = 2131298305;
    public static final int search_badge = 2131298306;
    public static final int search_bar = 2131298307;
    public static final int search_button = 2131298308;
    public static final int search_close_btn = 2131298309;
    public static final int search_edit_frame = 2131298311;
    public static final int search_go_btn = 2131298313;
    public static final int search_mag_icon = 2131298316;
    public static final int search_plate = 2131298317;
    public static final int search_src_text = 2131298318;
    public static final int search_voice_btn = 2131298320;
    public static final int selectImageSetView = 2131298333;
    public static final int select_bar_layout = 2131298334;
    public static final int select_dialog_listview = 2131298336;
    public static final int select_view = 2131298339;
    public static final int selected = 2131298341;
    public static final int selected_iv = 2131298343;
    public static final int selection_type = 2131298344;
    /**
     * The sensors_analytics_ entries run from 2131298357 to 2131298376. They all sort before the
     * sensorsdata_ names because '_' (95) is lower than 'd' (100).
     */
    public static final int sensors_analytics_debug_mode_cancel = 2131298357;
    public static final int sensors_analytics_debug_mode_message = 2131298358;
    public static final int sensors_analytics_debug_mode_only = 2131298359;
    public static final int sensors_analytics_debug_mode_title = 2131298360;
    public static final int sensors_analytics_debug_mode_track = 2131298361;
    public static final int sensors_analytics_loading = 2131298362;
    public static final int sensors_analytics_pairing_code = 2131298363;
    public static final int sensors_analytics_rotate_layout = 2131298364;
    public static final int sensors_analytics_tag_view_activity = 2131298365;
    public static final int sensors_analytics_tag_view_fragment_name = 2131298366;
    /**
     * sensors_analytics_tag_view_fragment_name2 (2131298367) follows
     * sensors_analytics_tag_view_fragment_name (2131298366), since a name that is a prefix of
     * another sorts first.
     */
    public static final int sensors_analytics_tag_view_fragment_name2 = 2131298367;
    public static final int sensors_analytics_tag_view_id = 2131298368;
    public static final int sensors_analytics_tag_view_ignored = 2131298369;
    public static final int sensors_analytics_tag_view_onclick_timestamp = 2131298370;
    public static final int sensors_analytics_tag_view_properties = 2131298371;
    public static final int sensors_analytics_tag_view_tree_observer_listeners = 2131298372;
    public static final int sensors_analytics_tag_view_value = 2131298373;
    public static final int sensors_analytics_tag_view_webview = 2131298374;
    public static final int sensors_analytics_tag_view_webview_visual = 2131298375;
    public static final int sensors_analytics_verification_code_title = 2131298376;
    /**
     * sensorsdata_analytics_loading_image1 through image4 hold the consecutive values 2131298377
     * to 2131298380.
     */
    public static final int sensorsdata_analytics_loading_image1 = 2131298377;
    public static final int sensorsdata_analytics_loading_image2 = 2131298378;
    public static final int sensorsdata_analytics_loading_image3 = 2131298379;
    public static final int sensorsdata_analytics_loading_image4 = 2131298380;
    public static final int shapeLoadingView = 2131298401;
    public static final int sharedValueSet = 2131298405;
    public static final int sharedValueUnset = 2131298406;
    public static final int shortcut = 2131298407;
    public static final int showCustom = 2131298408;
    public static final int showHome = 2131298409;
    public static final int showTitle = 2131298410;
    public static final int show_pwd_layout = 2131298411;
    public static final int sin = 2131298416;
    public static final int skipped = 2131298419;
    public static final int sl_content = 2131298420;
    public static final int slide = 2131298422;
    public static final int small = 2131298423;
    /**
     * smartRefreshLayout (2131298424) precedes sms (2131298426) because 'a' is lower than 's' at
     * the second character.
     */
    public static final int smartRefreshLayout = 2131298424;
    public static final int sms = 2131298426;
    public static final int sms_code_layout = 2131298428;
    public static final int sms_code_tv = 2131298429;
    public static final int snackbar_action = 2131298430;
    public static final int snackbar_text = 2131298431;
    public static final int software = 2131298434;
    public static final int south = 2131298435;
    public static final int space_around = 2131298437;
    public static final int space_between = 2131298438;
    public static final int space_evenly = 2131298439;
    public static final int spacer = 2131298440;
    public static final int special_effects_controller_view_tag = 2131298441;
    public static final int spline = 2131298442;
    public static final int split_action_bar = 2131298443;
    public static final int spread = 2131298444;
    public static final int spread_inside = 2131298445;
    public static final int spring = 2131298446;
    public static final int square = 2131298447;
    public static final int src_atop = 2131298448;
    public static final int src_in = 2131298449;
    public static final int src_over = 2131298450;
    public static final int srl_classics_arrow = 2131298451;
    public static final int srl_classics_center = 2131298452;
    public static final int srl_classics_progress = 2131298453;
    public static final int srl_classics_title = 2131298454;
    public static final int srl_classics_update = 2131298455;
    public static final int srl_tag = 2131298456;
    public static final int standard = 2131298458;
    /**
     * start, startHorizontal, startToEnd and startVertical take 2131298459 to 2131298462, ordered
     * H, T, V by letter code.
     */
    public static final int start = 2131298459;
    public static final int startHorizontal = 2131298460;
    public static final int startToEnd = 2131298461;
    public static final int startVertical = 2131298462;
    public static final int state_aspect_ratio = 2131298468;
    public static final int state_rotate = 2131298469;
    public static final int state_scale = 2131298470;
    public static final int staticLayout = 2131298471;
    public static final int staticPostLayout = 2131298472;
    public static final int status_bar_latest_event_content = 2131298477;
    public static final int status_bar_place = 2131298478;
    public static final int stop = 2131298492;
    public static final int stretch = 2131298493;
    public static final int sub_text = 2131298496;
    public static final int submenuarrow = 2131298501;
    public static final int submitBT = 2131298502;
    public static final int submitTv = 2131298504;
    public static final int submit_area = 2131298505;
    public static final int success = 2131298508;
    public static final int success_ll = 2131298509;
    public static final int tabMode = 2131298522;
    /**
     * The tag_ entries are spread from 2131298526 to 2131298545 with gaps in between. Adjacent
     * names here do not imply adjacent values.
     */
    public static final int tag_accessibility_actions = 2131298526;
    public static final int tag_accessibility_clickable_spans = 2131298527;
    public static final int tag_accessibility_heading = 2131298528;
    public static final int tag_accessibility_pane_title = 2131298529;
    public static final int tag_on_apply_window_listener = 2131298534;
    public static final int tag_on_receive_content_listener = 2131298535;
    public static final int tag_on_receive_content_mime_types = 2131298536;
    public static final int tag_screen_reader_focusable = 2131298538;
    public static final int tag_state_description = 2131298539;
    public static final int tag_transition_group = 2131298541;
    public static final int tag_unhandled_key_event_manager = 2131298543;
    public static final int tag_unhandled_key_listeners = 2131298544;
    public static final int tag_window_insets_animation_callback = 2131298545;
    public static final int telegram = 2131298556;
    public static final int test_checkbox_android_button_tint = 2131298563;
    public static final int test_checkbox_app_button_tint = 2131298564;
    public static final int test_radiobutton_android_button_tint = 2131298565;
    public static final int test_radiobutton_app_button_tint = 2131298566;
    /**
     * text, text1 and text2 are consecutive, 2131298568 to 2131298570. textCap then jumps to
     * 2131298573.
     */
    public static final int text = 2131298568;
    public static final int text1 = 2131298569;
    public static final int text2 = 2131298570;
    public static final int textCap = 2131298573;
    public static final int textPassword = 2131298585;
    public static final int textSpacerNoButtons = 2131298590;
    public static final int textSpacerNoTitle = 2131298591;
    public static final int textView4 = 2131298601;
    public static final int text_input_end_icon = 2131298618;
    public static final int text_input_error_icon = 2131298619;
    public static final int text_input_start_icon = 2131298620;
    public static final int text_view_crop = 2131298626;
    public static final int text_view_rotate = 2131298627;
    public static final int text_view_scale = 2131298628;
    public static final int textinput_counter = 2131298629;
    public static final int textinput_error = 2131298630;
    public static final int textinput_helper_text = 2131298631;
    public static final int textinput_placeholder = 2131298632;
    public static final int textinput_prefix_text = 2131298633;
    public static final int textinput_suffix_text = 2131298634;
    public static final int thing_proto = 2131298635;
    public static final int time = 2131298638;
    public static final int tipTextView = 2131298644;
    /**
     * title, titleBar, titleDividerNoCustom and titleTV take 2131298653 to 2131298656.
     * title_template is at 2131298665, after all the uppercase continuations.
     */
    public static final int title = 2131298653;
    public static final int titleBar = 2131298654;
    public static final int titleDividerNoCustom = 2131298655;
    public static final int titleTV = 2131298656;
    public static final int title_template = 2131298665;
    public static final int title_top = 2131298667;
    public static final int title_tv = 2131298668;
    public static final int toolbar = 2131298680;
    public static final int toolbar_container = 2131298681;
    public static final int toolbar_content_divider = 2131298682;
    public static final int toolbar_title = 2131298685;
    public static final int top = 2131298686;
    public static final int topPanel = 2131298690;
    public static final int top_line = 2131298699;
    public static final int top_tips_tv = 2131298705;
    public static final int touch_outside = 2131298742;
    public static final int transaction_type_tv = 2131298748;
    public static final int transfer_plan_item_view = 2131298753;
    public static final int transition_current_scene = 2131298758;
    public static final int transition_layout_save = 2131298759;
    public static final int transition_position = 2131298760;
    public static final int transition_scene_layoutid_cache = 2131298761;
    public static final int transition_transform = 2131298762;
    public static final int triangle = 2131298765;
    /**
     * The tv camel-case names (tvCamera to tvTitle) come first. Then come tv_PlayPause, tv_Quit
     * and tv_Stop, and only then tv_buy_information (2131298796), because uppercase 'P', 'Q' and
     * 'S' sort below lowercase 'b'.
     */
    public static final int tvCamera = 2131298766;
    public static final int tvCancel = 2131298767;
    public static final int tvCheck = 2131298768;
    public static final int tvCity = 2131298769;
    public static final int tvTip = 2131298771;
    public static final int tvTitle = 2131298772;
    /**
     * tv_PlayPause (2131298774), tv_Quit (2131298775) and tv_Stop (2131298776) are consecutive.
     * tv_buy_information then jumps by 20.
     */
    public static final int tv_PlayPause = 2131298774;
    public static final int tv_Quit = 2131298775;
    public static final int tv_Stop = 2131298776;
    public static final int tv_buy_information = 2131298796;
    public static final int tv_cancle = 2131298801;
    public static final int tv_confirm = 2131298808;
    public static final int tv_content = 2131298809;
    public static final int tv_desc1 = 2131298823;
    public static final int tv_desc2 = 2131298824;
    public static final int tv_duration = 2131298826;
    public static final int tv_empty = 2131298828;
    public static final int tv_entry_name = 2131298831;
    public static final int tv_error = 2131298832;
    public static final int tv_example = 2131298834;
    public static final int tv_folder_name = 2131298851;
    public static final int tv_gif = 2131298869;
    public static final int tv_gold_unit = 2131298879;
    public static final int tv_gold_unit_tips = 2131298880;
    public static final int tv_image_mime_type = 2131298885;
    public static final int tv_left_name = 2131298904;
    public static final int tv_long_chart = 2131298907;
    public static final int tv_media_num = 2131298909;
    public static final int tv_msg = 2131298910;
    /**
     * tv_musicStatus, tv_musicTime and tv_musicTotal take 2131298911 to 2131298913. Time precedes
     * Total because 'i' is lower than 'o'.
     */
    public static final int tv_musicStatus = 2131298911;
    public static final int tv_musicTime = 2131298912;
    public static final int tv_musicTotal = 2131298913;
    public static final int tv_no_tips = 2131298920;
    public static final int tv_no_title = 2131298921;
    public static final int tv_notice_tips = 2131298924;
    public static final int tv_ok = 2131298927;
    /**
     * tv_p_1 through tv_p_4 hold the consecutive values 2131298929 to 2131298932, in the same
     * layout as the iv_p_ run.
     */
    public static final int tv_p_1 = 2131298929;
    public static final int tv_p_2 = 2131298930;
    public static final int tv_p_3 = 2131298931;
    public static final int tv_p_4 = 2131298932;
    public static final int tv_period = 2131298938;
    public static final int tv_prompt = 2131298953;
    /**
     * tv_receiver_name, tv_receiver_no and tv_receiver_title are consecutive at 2131298963 to
     * 2131298965. name precedes no because 'a' is lower than 'o'.
     */
    public static final int tv_receiver_name = 2131298963;
    public static final int tv_receiver_no = 2131298964;
    public static final int tv_receiver_title = 2131298965;
    public static final int tv_right_value = 2131298977;
    public static final int tv_right_view = 2131298978;
    public static final int tv_selected = 2131298986;
    public static final int tv_sign = 2131298993;
    public static final int tv_status = 2131298999;
    /**
     * tv_step_content, tv_step_expire_time, tv_step_time and tv_step_title hold 2131299000 to
     * 2131299003. tv_step_time precedes tv_step_title because at the ninth character 'm' is lower
     * than 't'.
     */
    public static final int tv_step_content = 2131299000;
    public static final int tv_step_expire_time = 2131299001;
    public static final int tv_step_time = 2131299002;
    public static final int tv_step_title = 2131299003;
    public static final int tv_submit = 2131299005;
    public static final int tv_tab_title = 2131299011;
    public static final int tv_time = 2131299016;
    public static final int tv_tips = 2131299017;
    /**
     * tv_title, tv_title1 and tv_title2 are consecutive, 2131299019 to 2131299021, with the bare
     * name first.
     */
    public static final int tv_title = 2131299019;
    public static final int tv_title1 = 2131299020;
    public static final int tv_title2 = 2131299021;
    public static final int tv_top_tips = 2131299029;
    public static final int tv_unit_title = 2131299039;
    public static final int tv_value = 2131299044;
    public static final int type_content_rl = 2131299049;
    public static final int ucrop = 2131299050;
    public static final int ucrop_frame = 2131299051;
    public static final int ucrop_photobox = 2131299052;
    public static final int unchecked = 2131299057;
    public static final int uniform = 2131299058;
    public static final int unknown = 2131299063;
    public static final int unlabeled = 2131299064;
    public static final int up = 2131299080;
    public static final int updata_contentTV = 2131299081;
    public static final int updata_titalTV = 2131299083;
    public static final int url = 2131299085;
    public static final int useLogo = 2131299086;
    public static final int versionTV = 2131299119;
    public static final int vertical = 2131299122;
    public static final int vertical_only = 2131299123;
    public static final int video_line = 2131299126;
    public static final int video_play_preview = 2131299127;
    public static final int video_view = 2131299131;
    /**
     * viewBorder (2131299147) and viewClickMask (2131299148) come before all the view_ names,
     * which start at 2131299158.
     */
    public static final int viewBorder = 2131299147;
    public static final int viewClickMask = 2131299148;
    public static final int view_count_tag = 2131299158;
    public static final int view_divider = 2131299159;
    public static final int view_index_tag = 2131299162;
    public static final int view_offset_helper = 2131299168;
    public static final int view_overlay = 2131299169;
    public static final int view_step = 2131299178;
    public static final int view_tag = 2131299179;
    public static final int view_transition = 2131299180;
    /**
     * view_tree_lifecycle_owner, view_tree_saved_state_registry_owner and
     * view_tree_view_model_store_owner hold 2131299181 to 2131299183.
     */
    public static final int view_tree_lifecycle_owner = 2131299181;
    public static final int view_tree_saved_state_registry_owner = 2131299182;
    public static final int view_tree_view_model_store_owner = 2131299183;
    public static final int visible = 2131299189;
    public static final int visible_removing_fragment_view_tag = 2131299190;
    public static final int warning_text = 2131299195;
    public static final int west = 2131299204;
    public static final int whatsapp = 2131299205;
    public static final int wide = 2131299208;
    public static final int withText = 2131299209;
    public static final int withdrawContentTV = 2131299212;
    public static final int withdrawTitleIV = 2131299216;
    public static final int withdrawTitleTV = 2131299217;
    public static final int withinBounds = 2131299224;
    public static final int wrap = 2131299225;
    public static final int wrap_content = 2131299226;
    public static final int wrap_content_constrained = 2131299227;
    public static final int wrap_reverse = 2131299228;
    /**
     * The wrapper_ entries run consecutively from 2131299229 to 2131299232, directly after
     * wrap_reverse (2131299228).
     */
    public static final int wrapper_controls = 2131299229;
    public static final int wrapper_reset_rotate = 2131299230;
    public static final int wrapper_rotate_by_angle = 2131299231;
    public static final int wrapper_states = 2131299232;
    /**
     * x_left (2131299233) and x_right (2131299234) are adjacent and follow the wrapper_ run
     * without a gap.
     */
    public static final int x_left = 2131299233;
    public static final int x_right = 2131299234;
    public static final int year_month = 2131299238;
    public static final int year_month_day = 2131299239;
    /**
     * This last entry holds the largest value, 2131299247. That is 2990 above the first value,
     * 2131296257, so the 985 constants spread across 2991 possible values and most numbers in that
     * range name no field.
     */
    public static final int zero_corner_chip = 2131299247;

    /**
     * The private, empty constructor stops the class from being instantiated. Together with final,
     * this leaves the static constants as the class's only use.
     */
    private R$id() {
    }
}

/*
 * Gives each name in a fixed set of identifiers its own int constant. The class has no methods and
 * no mutable state, so nothing here depends on call order. Values start at 0x7f090000 and rise by
 * one per field in declaration order, ending at 0x7f090baf. Fields are ordered by comparing names
 * character by character on character code, so uppercase-initial names come first and digit
 * suffixes sort as text. Each field is a constant variable, so code that reads one embeds the
 * number when that code is compiled, and a changed value reaches a caller only after the caller is
 * recompiled.
 */
package com.finance.oneaset;

/**
 * Declared final and given only a private constructor, so the fields are reached as static members
 * and never through an instance or a subclass. Every field is a compile-time constant int, so any
 * of them can serve as a case label in a switch. Because no two fields share a value, no switch
 * over them can hit a duplicate-label error.
 */
public final class R$id {
  /**
   * Smallest value in the table. Each later field is one higher, so subtracting 0x7f090000 gives a
   * field's zero-based position: BLOCK is 1, BOTH is 2, BOTTOM is 3. The largest value,
   * 0x7f090baf, is still below 0x7fffffff, so every value is a positive int and none equals zero.
   */
  public static final int ALT = 0x7f090000;

  public static final int BLOCK = 0x7f090001;

  public static final int BOTH = 0x7f090002;

  /**
   * BOTTOM (0x7f090003) and bottom (0x7f090103) are separate fields 0x100, or 256, apart. Java
   * names are case sensitive, so typing one in place of the other compiles without complaint and
   * yields the other number.
   */
  public static final int BOTTOM = 0x7f090003;

  /**
   * BOTTOM sorts before BOTTOM_END and BOTTOM_START because a name that is a prefix of a longer
   * name comes first. END then precedes START because 'E' (69) is below 'S' (83).
   */
  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  /**
   * Placed after BOTTOM_START (0x7f090005) and not before it. The second characters compare 'O'
   * (79) with 'a' (97), and every uppercase letter has a lower code than every lowercase one.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090006;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090007;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090008;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090009;

  public static final int CCF = 0x7f09000a;

  /**
   * CTRL (0x7f09000b) follows CCF because the second characters are 'T' (84) and 'C' (67). Length
   * plays no part here, since neither name is a prefix of the other.
   */
  public static final int CTRL = 0x7f09000b;

  public static final int FUNCTION = 0x7f09000c;

  /**
   * FUNCTION (0x7f09000c) precedes FixedBehind and FixedFront because 'U' (85) is below 'i' (105).
   * Within the pair, 'B' (66) against 'F' (70) puts Behind first.
   */
  public static final int FixedBehind = 0x7f09000d;

  public static final int FixedFront = 0x7f09000e;

  public static final int IM_image = 0x7f09000f;

  /**
   * LEFT (0x7f090010) and left (0x7f090520) are different fields 0x510, or 1296, apart. Only case
   * separates the names, so a slip between them still compiles and picks the other value.
   */
  public static final int LEFT = 0x7f090010;

  public static final int META = 0x7f090011;

  /**
   * MULTI precedes MatchLayout although the word reads later alphabetically. At the second
   * character, 'U' (85) is below 'a' (97).
   */
  public static final int MULTI = 0x7f090012;

  public static final int MatchLayout = 0x7f090013;

  /**
   * NONE (0x7f090014) is distinct from none (0x7f090666). The gap is 0x652, or 1618 positions, so
   * no arithmetic on one reaches the other.
   */
  public static final int NONE = 0x7f090014;

  /**
   * NORMAL (0x7f090015) is a different field from normal (0x7f090668). 0x668 minus 0x015 is 0x653,
   * or 1619.
   */
  public static final int NORMAL = 0x7f090015;

  /**
   * NO_DEBUG (0x7f090016) comes after NORMAL because the third characters are 'R' (82) and '_'
   * (95). An underscore sorts above uppercase letters and below lowercase ones.
   */
  public static final int NO_DEBUG = 0x7f090016;

  /**
   * RIGHT (0x7f090017) and right (0x7f0907ae) are unrelated numbers 0x797, or 1943, apart. The
   * choice between them rests on case alone.
   */
  public static final int RIGHT = 0x7f090017;

  public static final int SELECT = 0x7f090018;

  public static final int SHIFT = 0x7f090019;

  /**
   * The three SHOW_ names take 0x7f09001a to 0x7f09001c in the order ALL, PATH, PROGRESS. PATH
   * precedes PROGRESS because its second suffix letter 'A' (65) is below 'R' (82).
   */
  public static final int SHOW_ALL = 0x7f09001a;

  public static final int SHOW_PATH = 0x7f09001b;

  public static final int SHOW_PROGRESS = 0x7f09001c;

  /**
   * SINGLE (0x7f09001d) precedes SINGLE_IRREVOCABLY (0x7f09001e) because it is that name's prefix.
   * The values are consecutive positions, not bit flags: OR-ing them gives 0x7f09001f, which is
   * SYM. Compare these values only for equality.
   */
  public static final int SINGLE = 0x7f09001d;

  public static final int SINGLE_IRREVOCABLY = 0x7f09001e;

  public static final int SYM = 0x7f09001f;

  /**
   * Scale (0x7f090020) follows SYM because 'Y' (89) is below 'c' (99). It is a separate field from
   * scale (0x7f0907f6), which lies 0x7d6, or 2006, places later.
   */
  public static final int Scale = 0x7f090020;

  /**
   * TOP (0x7f090021) and top (0x7f09097e) differ by 0x95d, or 2397. As with the other all-caps
   * names, the lowercase twin is a different constant.
   */
  public static final int TOP = 0x7f090021;

  public static final int TOP_END = 0x7f090022;

  public static final int TOP_START = 0x7f090023;

  /**
   * TRIANGLE (0x7f090024) is unrelated to triangle (0x7f0909cd). 0x9cd minus 0x024 is 0x9a9, or
   * 2473.
   */
  public static final int TRIANGLE = 0x7f090024;

  /**
   * TV_account (0x7f090025) precedes Translate (0x7f090026) because the second characters are 'V'
   * (86) and 'r' (114). The uppercase letter decides the order, not the word.
   */
  public static final int TV_account = 0x7f090025;

  public static final int Translate = 0x7f090026;

  /**
   * First name to start with a lowercase letter, at position 0x27, or 39. The 39 fields before it
   * all start with an uppercase letter, because 'a' (97) is above 'Z' (90).
   */
  public static final int about_asetkuTV = 0x7f090027;

  public static final int about_us_iv = 0x7f090028;

  public static final int above_history_msgTV = 0x7f090029;

  public static final int accelerate = 0x7f09002a;

  /**
   * Precedes the numbered custom_action entries because, after the shared accessibility_ prefix,
   * 'a' (97) is below 'c' (99).
   */
  public static final int accessibility_action_clickable_span = 0x7f09002b;

  /**
   * The 32 numbered entries run from 0x7f09002c to 0x7f09004b, but their suffixes sort as text: _0
   * and _1 are followed by _10 through _19 before _2. So the suffix cannot be added to this value.
   * 0x7f09002c + 2 is 0x7f09002e, which is _10, while _2 is 0x7f090038.
   */
  public static final int accessibility_custom_action_0 = 0x7f09002c;

  public static final int accessibility_custom_action_1 = 0x7f09002d;

  /**
   * _10 sits at 0x7f09002e, directly after _1 (0x7f09002d). _1 is a prefix of _10, and a prefix
   * sorts first.
   */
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
   * _2 lands at 0x7f090038, twelve places after _0. Before it come _0, _1 and the ten two-digit
   * names that begin with 1.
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

  /**
   * _3 (0x7f090043) is followed by _30 and _31 before _4 (0x7f090046). Ten entries, _20 to _29,
   * separate _2 from _3, but only two separate _3 from _4.
   */
  public static final int accessibility_custom_action_3 = 0x7f090043;

  public static final int accessibility_custom_action_30 = 0x7f090044;

  public static final int accessibility_custom_action_31 = 0x7f090045;

  public static final int accessibility_custom_action_4 = 0x7f090046;

  public static final int accessibility_custom_action_5 = 0x7f090047;

  public static final int accessibility_custom_action_6 = 0x7f090048;

  public static final int accessibility_custom_action_7 = 0x7f090049;

  public static final int accessibility_custom_action_8 = 0x7f09004a;

  /**
   * Last numbered entry, at 0x7f09004b; 0x4b − 0x2c + 1 gives 32 entries, numbered 0 to 31. From
   * _4 to _9 the order matches the number, because no two-digit suffix starts with those digits.
   */
  public static final int accessibility_custom_action_9 = 0x7f09004b;

  public static final int account_balance_method = 0x7f09004c;

  public static final int account_error_tv = 0x7f09004d;

  public static final int accumulative_return_tv = 0x7f09004e;

  public static final int accumulative_return_value_tv = 0x7f09004f;

  public static final int acl_popup = 0x7f090050;

  /**
   * action0 (0x7f090051) precedes actionDown because the digit '0' (48) ranks below every letter.
   */
  public static final int action0 = 0x7f090051;

  /**
   * actionDown, actionDownUp and actionUp take 0x7f090052, 0x7f090053 and 0x7f090057.
   * actionHeadImageSetView, actionIv and actionTv fall between them, following the letters D, H,
   * I, T, U.
   */
  public static final int actionDown = 0x7f090052;

  public static final int actionDownUp = 0x7f090053;

  public static final int actionHeadImageSetView = 0x7f090054;

  public static final int actionIv = 0x7f090055;

  public static final int actionTv = 0x7f090056;

  public static final int actionUp = 0x7f090057;

  /**
   * The action_ names start after actionUp (0x7f090057) because '_' (95) is above every uppercase
   * letter. They end at action_text (0x7f090068), and actions follows at 0x7f090069 because '_' is
   * below 's' (115).
   */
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

  /**
   * add through addition_benefit_tv run from 0x7f09006b to 0x7f090070. After the shared prefix,
   * the next character rises in code order: end of name, then 'F', 'L', '_', '_' and 'i'. So
   * addition_benefit_tv comes last although it looks closest to add.
   */
  public static final int add = 0x7f09006b;

  public static final int addFrameLayout = 0x7f09006c;

  public static final int addLayout = 0x7f09006d;

  public static final int add_or_sub = 0x7f09006e;

  public static final int add_photo_iv = 0x7f09006f;

  public static final int addition_benefit_tv = 0x7f090070;

  public static final int adjust_height = 0x7f090071;

  public static final int adjust_width = 0x7f090072;

  public static final int advance_finance_item_go_tv = 0x7f090073;

  public static final int advance_finance_task_container = 0x7f090074;

  public static final int after_expirationTV = 0x7f090075;

  public static final int agree_ll = 0x7f090076;

  public static final int agreement_tv = 0x7f090077;

  public static final int agreement_tv_rl = 0x7f090078;

  public static final int alertTitle = 0x7f090079;

  public static final int aligned = 0x7f09007a;

  /**
   * all (0x7f09007b) precedes allStates (0x7f09007c) as its prefix. always (0x7f09007e) follows
   * alphaIndicator (0x7f09007d) because 'p' (112) is below 'w' (119).
   */
  public static final int all = 0x7f09007b;

  public static final int allStates = 0x7f09007c;

  public static final int alphaIndicator = 0x7f09007d;

  public static final int always = 0x7f09007e;

  public static final int amountAndStatusCl = 0x7f09007f;

  public static final int amountTv = 0x7f090080;

  public static final int amount_csl = 0x7f090081;

  public static final int amount_des_tv = 0x7f090082;

  public static final int amount_edit = 0x7f090083;

  public static final int amount_resultRL = 0x7f090084;

  public static final int amount_tv = 0x7f090085;

  public static final int animateToEnd = 0x7f090086;

  public static final int animateToStart = 0x7f090087;

  public static final int answer_tv = 0x7f090088;

  public static final int antiClockwise = 0x7f090089;

  public static final int anticipate = 0x7f09008a;

  /**
   * appBarLayout (0x7f09008b) and appbar (0x7f09008c) are adjacent but separate. At the fourth
   * character, 'B' (66) is below 'b' (98).
   */
  public static final int appBarLayout = 0x7f09008b;

  public static final int appbar = 0x7f09008c;

  /**
   * applauseAnimateTv (0x7f09008d) and applause_animate_tv (0x7f09008e) are two distinct fields
   * made of the same words. Their values differ by one, so swapping them fails only at run time,
   * never at compile time.
   */
  public static final int applauseAnimateTv = 0x7f09008d;

  public static final int applause_animate_tv = 0x7f09008e;

  public static final int applause_count_tv = 0x7f09008f;

  public static final int applause_iv = 0x7f090090;

  public static final int applause_tv = 0x7f090091;

  public static final int application_succeed_step_one = 0x7f090092;

  public static final int arc = 0x7f090093;

  public static final int arrival_time_of_firstLL = 0x7f090094;

  public static final int arrival_time_of_firstTV = 0x7f090095;

  /**
   * arrowIV, arrow_img and arrow_nextIV take 0x7f090096 to 0x7f090098. 'I' (73) is below '_' (95),
   * and then 'i' (105) is below 'n' (110).
   */
  public static final int arrowIV = 0x7f090096;

  public static final int arrow_img = 0x7f090097;

  public static final int arrow_nextIV = 0x7f090098;

  public static final int asConfigured = 0x7f090099;

  public static final int asetCoinTv = 0x7f09009a;

  public static final int aset_coin_ll = 0x7f09009b;

  public static final int asetku_iv = 0x7f09009c;

  public static final int asetku_photoTV = 0x7f09009d;

  public static final int asetku_premium_tv = 0x7f09009e;

  public static final int asetku_select = 0x7f09009f;

  public static final int asetku_select_container_rv = 0x7f0900a0;

  public static final int asetku_select_icon = 0x7f0900a1;

  public static final int asetku_select_no_data = 0x7f0900a2;

  public static final int assetDetailTv = 0x7f0900a3;

  public static final int asset_id_TV = 0x7f0900a4;

  public static final int assetsTV = 0x7f0900a5;

  public static final int assets_amountCB = 0x7f0900a6;

  public static final int assets_bg_iv = 0x7f0900a7;

  public static final int assets_refreshSRL = 0x7f0900a8;

  public static final int async = 0x7f0900a9;

  public static final int attachPopupContainer = 0x7f0900aa;

  public static final int aumTv = 0x7f0900ab;

  public static final int authenticationLL = 0x7f0900ac;

  public static final int authentication_arrorIV = 0x7f0900ad;

  public static final int authentication_state = 0x7f0900ae;

  public static final int auto = 0x7f0900af;

  public static final int autoComplete = 0x7f0900b0;

  public static final int autoCompleteToEnd = 0x7f0900b1;

  public static final int autoCompleteToStart = 0x7f0900b2;

  public static final int auto_continueCL = 0x7f0900b3;

  public static final int auto_continue_fundTV = 0x7f0900b4;

  public static final int auto_continue_investCL = 0x7f0900b5;

  public static final int auto_continue_investSW = 0x7f0900b6;

  public static final int auto_continue_invest_contentTV = 0x7f0900b7;

  public static final int auto_continue_product_refreshTV = 0x7f0900b8;

  public static final int auto_continue_recommend_productCL = 0x7f0900b9;

  public static final int auto_continue_top_cl = 0x7f0900ba;

  public static final int auto_continue_turn_on_tv = 0x7f0900bb;

  public static final int auto_withdraw = 0x7f0900bc;

  public static final int automatic = 0x7f0900bd;

  public static final int automatic_withdrawal_step_two_text = 0x7f0900be;

  public static final int available_tv = 0x7f0900bf;

  public static final int available_withdraw_tv = 0x7f0900c0;

  public static final int avatarIv = 0x7f0900c1;

  public static final int backAmountAmountTv = 0x7f0900c2;

  public static final int backAmountDes = 0x7f0900c3;

  public static final int backAmountRl = 0x7f0900c4;

  /**
   * backIV (0x7f0900c5) and backIv (0x7f0900c6) differ only in the case of their last letter and
   * sit side by side, because 'V' (86) is below 'v' (118).
   */
  public static final int backIV = 0x7f0900c5;

  public static final int backIv = 0x7f0900c6;

  /**
   * back_homeTV (0x7f0900c7) precedes back_home_tv (0x7f0900c8) because, after back_home, 'T' (84)
   * is below '_' (95). These are two constants, not aliases.
   */
  public static final int back_homeTV = 0x7f0900c7;

  public static final int back_home_tv = 0x7f0900c8;

  public static final int back_iv = 0x7f0900c9;

  public static final int back_keyIM = 0x7f0900ca;

  public static final int back_view = 0x7f0900cb;

  public static final int bahasaCB = 0x7f0900cc;

  public static final int bahasaCL = 0x7f0900cd;

  public static final int balance_account_tv = 0x7f0900ce;

  public static final int balance_check_tv = 0x7f0900cf;

  public static final int balance_des_text = 0x7f0900d0;

  public static final int bankImage = 0x7f0900d1;

  public static final int bank_account_to_receive_text = 0x7f0900d2;

  public static final int bank_account_tv = 0x7f0900d3;

  public static final int bank_cardLL = 0x7f0900d4;

  public static final int bank_card_method = 0x7f0900d5;

  public static final int bank_card_numble = 0x7f0900d6;

  public static final int bank_check_tv = 0x7f0900d7;

  public static final int bank_explain_container = 0x7f0900d8;

  public static final int bank_ic = 0x7f0900d9;

  /**
   * bank_name, bank_nameTV and bank_name_tv are three separate fields at 0x7f0900da, 0x7f0900db
   * and 0x7f0900dc. The bare name sorts first, then the uppercase suffix, then the underscore one.
   */
  public static final int bank_name = 0x7f0900da;

  public static final int bank_nameTV = 0x7f0900db;

  public static final int bank_name_tv = 0x7f0900dc;

  public static final int bank_virtual_accountTV = 0x7f0900dd;

  public static final int bannerArcView = 0x7f0900de;

  public static final int bannerContainer = 0x7f0900df;

  public static final int bannerDefaultImage = 0x7f0900e0;

  public static final int bannerTitle = 0x7f0900e1;

  public static final int bannerViewPager = 0x7f0900e2;

  /**
   * banner_pager (0x7f0900e3) comes after bannerViewPager (0x7f0900e2) because 'V' (86) is below
   * '_' (95). The two names are unrelated constants.
   */
  public static final int banner_pager = 0x7f0900e3;

  public static final int barrage_view = 0x7f0900e4;

  public static final int barrier = 0x7f0900e5;

  public static final int base_tag_key_data = 0x7f0900e6;

  public static final int base_tag_key_position = 0x7f0900e7;

  public static final int baseline = 0x7f0900e8;

  public static final int beginOnFirstDraw = 0x7f0900e9;

  public static final int beginning = 0x7f0900ea;

  public static final int benefit_container = 0x7f0900eb;

  public static final int bestChoice = 0x7f0900ec;

  public static final int bg = 0x7f0900ed;

  public static final int bg_righ_bottom = 0x7f0900ee;

  public static final int bigImagePIV = 0x7f0900ef;

  public static final int bind_type_tv = 0x7f0900f0;

  public static final int bis_type_tv = 0x7f0900f1;

  public static final int blankView = 0x7f0900f2;

  public static final int blocking = 0x7f0900f3;

  public static final int bnner_indicatior = 0x7f0900f4;

  public static final int book_rm_baTV = 0x7f0900f5;

  public static final int booking_amount_tv = 0x7f0900f6;

  public static final int booking_history_cl = 0x7f0900f7;

  public static final int borrow_detailLL = 0x7f0900f8;

  public static final int borrowerRefreshLayout = 0x7f0900f9;

  public static final int borrower_blankLL = 0x7f0900fa;

  public static final int borrower_dayTV = 0x7f0900fb;

  public static final int borrower_detailRV = 0x7f0900fc;

  public static final int borrower_detailsLL = 0x7f0900fd;

  public static final int borrower_footer = 0x7f0900fe;

  public static final int borrower_header = 0x7f0900ff;

  public static final int borrower_nameTV = 0x7f090100;

  public static final int borrower_wait_view = 0x7f090101;

  public static final int borrowing_dayTV = 0x7f090102;

  /**
   * bottom (0x7f090103) starts a run that ends at bottom_view (0x7f09010c). bottomLL, bottomLine
   * and bottomPopupContainer precede bottom_cl, because 'L' (76) and 'P' (80) are below '_' (95).
   */
  public static final int bottom = 0x7f090103;

  public static final int bottomLL = 0x7f090104;

  public static final int bottomLine = 0x7f090105;

  public static final int bottomPopupContainer = 0x7f090106;

  public static final int bottom_cl = 0x7f090107;

  public static final int bottom_container = 0x7f090108;

  /**
   * bottom_line (0x7f090109) and bottomLine (0x7f090105) are different fields four apart.
   * bottom_line_v follows at 0x7f09010a because bottom_line is its prefix.
   */
  public static final int bottom_line = 0x7f090109;

  public static final int bottom_line_v = 0x7f09010a;

  public static final int bottom_unpaid_order_container = 0x7f09010b;

  public static final int bottom_view = 0x7f09010c;

  /**
   * bounce, bounceBoth, bounceEnd and bounceStart take 0x7f09010d to 0x7f090110. Their order comes
   * from the suffix letters B, E and S.
   */
  public static final int bounce = 0x7f09010d;

  public static final int bounceBoth = 0x7f09010e;

  public static final int bounceEnd = 0x7f09010f;

  public static final int bounceStart = 0x7f090110;

  public static final int box_count = 0x7f090111;

  public static final int browser_actions_header_text = 0x7f090112;

  public static final int browser_actions_menu_item_icon = 0x7f090113;

  public static final int browser_actions_menu_item_text = 0x7f090114;

  public static final int browser_actions_menu_items = 0x7f090115;

  public static final int browser_actions_menu_view = 0x7f090116;

  /**
   * The bt_ entries span 0x7f090117 to 0x7f09012e and all precede btnCheck (0x7f09012f). At the
   * third character, '_' (95) is below 'n' (110).
   */
  public static final int bt_buy = 0x7f090117;

  public static final int bt_chat = 0x7f090118;

  public static final int bt_complete = 0x7f090119;

  public static final int bt_confirm = 0x7f09011a;

  public static final int bt_copy = 0x7f09011b;

  public static final int bt_enter = 0x7f09011c;

  /**
   * bt_f_follow (0x7f09011d), bt_follow (0x7f09011f), bt_s_follow (0x7f090128) and bt_t_follow
   * (0x7f09012d) share a suffix but are spread out by their leading letters. bt_finish
   * (0x7f09011e) lands between the first two because '_' (95) is below 'i' (105), and 'i' is below
   * 'o' (111).
   */
  public static final int bt_f_follow = 0x7f09011d;

  public static final int bt_finish = 0x7f09011e;

  public static final int bt_follow = 0x7f09011f;

  public static final int bt_follow_all = 0x7f090120;

  public static final int bt_get_key = 0x7f090121;

  public static final int bt_join = 0x7f090122;

  public static final int bt_next = 0x7f090123;

  public static final int bt_not = 0x7f090124;

  public static final int bt_ok = 0x7f090125;

  public static final int bt_register_ok = 0x7f090126;

  public static final int bt_reward = 0x7f090127;

  public static final int bt_s_follow = 0x7f090128;

  public static final int bt_sell = 0x7f090129;

  public static final int bt_sell_confirm = 0x7f09012a;

  public static final int bt_skip = 0x7f09012b;

  public static final int bt_submit = 0x7f09012c;

  public static final int bt_t_follow = 0x7f09012d;

  public static final int bt_to_home = 0x7f09012e;

  public static final int btnCheck = 0x7f09012f;

  /**
   * btnOk (0x7f090130) and btn_ok (0x7f09013b) are separate fields eleven apart. bt_ok
   * (0x7f090125) is a third, similar name with yet another value.
   */
  public static final int btnOk = 0x7f090130;

  public static final int btn_back = 0x7f090131;

  public static final int btn_buy_again = 0x7f090132;

  public static final int btn_call = 0x7f090133;

  public static final int btn_cancel = 0x7f090134;

  public static final int btn_commit = 0x7f090135;

  public static final int btn_detail = 0x7f090136;

  public static final int btn_done = 0x7f090137;

  public static final int btn_left = 0x7f090138;

  public static final int btn_login = 0x7f090139;

  public static final int btn_next = 0x7f09013a;

  public static final int btn_ok = 0x7f09013b;

  public static final int btn_right = 0x7f09013c;

  public static final int btn_send_sms_code = 0x7f09013d;

  public static final int btn_step1_next = 0x7f09013e;

  public static final int btn_try_again = 0x7f09013f;

  public static final int buisTypeTv = 0x7f090140;

  public static final int businessDetailLl = 0x7f090141;

  public static final int businessImg = 0x7f090142;

  public static final int businessName = 0x7f090143;

  public static final int businessTypeTv = 0x7f090144;

  /**
   * button (0x7f090145), buttonPanel (0x7f090146) and button_ll (0x7f090147) follow the usual
   * order: bare prefix, then uppercase, then underscore.
   */
  public static final int button = 0x7f090145;

  public static final int buttonPanel = 0x7f090146;

  public static final int button_ll = 0x7f090147;

  public static final int buyUnitsInProcessValueTv = 0x7f090148;

  public static final int buy_insurance_tv = 0x7f090149;

  public static final int buy_units_in_process_tv = 0x7f09014a;

  public static final int cache_measures = 0x7f09014b;

  public static final int cache_size_tv = 0x7f09014c;

  public static final int cameraIV = 0x7f09014d;

  public static final int cameraPreviewView = 0x7f09014e;

  public static final int cameraTV = 0x7f09014f;

  public static final int cameraView = 0x7f090150;

  /**
   * Nine fields spell cancel with different suffixes and hold 0x7f090151 to 0x7f090159: cancel,
   * cancelBt, cancelBtn, cancelTV, cancelTv, cancel_action, cancel_button, cancel_order_tv and
   * cancel_tv. cancelBt precedes cancelBtn as its prefix, and cancelTV precedes cancelTv because
   * 'V' (86) is below 'v' (118).
   */
  public static final int cancel = 0x7f090151;

  public static final int cancelBt = 0x7f090152;

  public static final int cancelBtn = 0x7f090153;

  public static final int cancelTV = 0x7f090154;

  public static final int cancelTv = 0x7f090155;

  public static final int cancel_action = 0x7f090156;

  public static final int cancel_button = 0x7f090157;

  public static final int cancel_order_tv = 0x7f090158;

  public static final int cancel_tv = 0x7f090159;

  public static final int cancel_updataTV = 0x7f09015a;

  /**
   * cancle_tv (0x7f09015b) is spelled as it stands and is not cancel_tv (0x7f090159).
   * cancel_updataTV (0x7f09015a) falls between them because, at the fifth character, 'e' (101) is
   * below 'l' (108).
   */
  public static final int cancle_tv = 0x7f09015b;

  public static final int capture_layout = 0x7f09015c;

  public static final int cardRL = 0x7f09015d;

  public static final int careerTV = 0x7f09015e;

  public static final int carryVelocity = 0x7f09015f;

  public static final int cashBackAmountTv = 0x7f090160;

  public static final int cashBackDes = 0x7f090161;

  public static final int cashBackLL = 0x7f090162;

  public static final int cb_original = 0x7f090163;

  public static final int center = 0x7f090164;

  public static final int centerImage = 0x7f090165;

  public static final int centerPopupContainer = 0x7f090166;

  public static final int center_horizontal = 0x7f090167;

  public static final int center_vertical = 0x7f090168;

  public static final int chain = 0x7f090169;

  public static final int chains = 0x7f09016a;

  public static final int changeTv = 0x7f09016b;

  public static final int changeValueTv = 0x7f09016c;

  public static final int change_bankTV = 0x7f09016d;

  public static final int change_butlerTV = 0x7f09016e;

  public static final int change_rm_code_titleTV = 0x7f09016f;

  public static final int change_tv = 0x7f090170;

  /**
   * chart1 (0x7f090171) precedes chartLl (0x7f090172) because the digit '1' (49) is below 'L'
   * (76).
   */
  public static final int chart1 = 0x7f090171;

  public static final int chartLl = 0x7f090172;

  /**
   * check (0x7f090173) and checkBT come first, then the check_ names. checkbox (0x7f090179)
   * follows check_view (0x7f090178), because '_' (95) is below 'b' (98).
   */
  public static final int check = 0x7f090173;

  public static final int checkBT = 0x7f090174;

  public static final int check_order_back_ll = 0x7f090175;

  public static final int check_order_tv = 0x7f090176;

  public static final int check_policy_tv = 0x7f090177;

  public static final int check_view = 0x7f090178;

  public static final int checkbox = 0x7f090179;

  public static final int checkbox_all = 0x7f09017a;

  public static final int checkbox_treaty = 0x7f09017b;

  /**
   * checked (0x7f09017c) and unchecked (0x7f090af1) are unrelated numbers 0x975, or 2421, apart.
   * Neither can be derived from the other.
   */
  public static final int checked = 0x7f09017c;

  public static final int chip = 0x7f09017d;

  /**
   * chip (0x7f09017d) and chip1 to chip3 (0x7f09017e to 0x7f090180) stay in numeric order because
   * each suffix is a single digit. chip_group follows at 0x7f090181.
   */
  public static final int chip1 = 0x7f09017e;

  public static final int chip2 = 0x7f09017f;

  public static final int chip3 = 0x7f090180;

  public static final int chip_group = 0x7f090181;

  public static final int choose_bank_indexBar = 0x7f090182;

  public static final int choose_bank_rv = 0x7f090183;

  public static final int choose_bank_tvSideBarHint = 0x7f090184;

  public static final int choose_city_indexBar = 0x7f090185;

  public static final int choose_city_rv = 0x7f090186;

  public static final int chronometer = 0x7f090187;

  public static final int circle = 0x7f090188;

  public static final int circleIndicator = 0x7f090189;

  public static final int circle_center = 0x7f09018a;

  public static final int circular = 0x7f09018b;

  public static final int cl_example = 0x7f09018c;

  public static final int cl_item_container = 0x7f09018d;

  public static final int cl_item_view = 0x7f09018e;

  public static final int cl_name_item = 0x7f09018f;

  public static final int cl_view = 0x7f090190;

  public static final int cl_vip_bg = 0x7f090191;

  public static final int cl_vip_bg_top = 0x7f090192;

  public static final int claim = 0x7f090193;

  public static final int claim_question = 0x7f090194;

  public static final int claim_step = 0x7f090195;

  public static final int claim_step_container = 0x7f090196;

  public static final int claim_tv = 0x7f090197;

  public static final int classFooter = 0x7f090198;

  public static final int clear_iv = 0x7f090199;

  public static final int clear_text = 0x7f09019a;

  public static final int clickableTV = 0x7f09019b;

  public static final int clipViewLayout2 = 0x7f09019c;

  public static final int clip_horizontal = 0x7f09019d;

  public static final int clip_vertical = 0x7f09019e;

  public static final int clockwise = 0x7f09019f;

  /**
   * closeIV (0x7f0901a0) and close_iv (0x7f0901a1) are adjacent, distinct fields. closedTV
   * (0x7f0901a7) comes after close_whiteIV (0x7f0901a6) because '_' (95) is below 'd' (100).
   */
  public static final int closeIV = 0x7f0901a0;

  public static final int close_iv = 0x7f0901a1;

  public static final int close_recommend_productIV = 0x7f0901a2;

  public static final int close_tv = 0x7f0901a3;

  public static final int close_unpaid_iv = 0x7f0901a4;

  public static final int close_view = 0x7f0901a5;

  public static final int close_whiteIV = 0x7f0901a6;

  public static final int closedTV = 0x7f0901a7;

  public static final int closest = 0x7f0901a8;

  /**
   * codeTV (0x7f0901a9) precedes code_et (0x7f0901aa) because 'T' (84) is below '_' (95).
   */
  public static final int codeTV = 0x7f0901a9;

  public static final int code_et = 0x7f0901aa;

  public static final int collapseActionView = 0x7f0901ab;

  public static final int collapse_toolbar_layout = 0x7f0901ac;

  public static final int collapsingToolbarLayout = 0x7f0901ad;

  /**
   * column (0x7f0901ae) and column_reverse (0x7f0901af) are adjacent. The matching row
   * (0x7f0907e7) and row_reverse (0x7f0907e9) are separated by row_index_key (0x7f0907e8), because
   * 'i' (105) is below 'r' (114).
   */
  public static final int column = 0x7f0901ae;

  public static final int column_reverse = 0x7f0901af;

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

  public static final int commentCount = 0x7f0901ba;

  public static final int commentHeadSetView = 0x7f0901bb;

  public static final int comment_count_tv = 0x7f0901bc;

  public static final int comment_des_tv = 0x7f0901bd;

  public static final int comment_numTV = 0x7f0901be;

  public static final int comment_rv = 0x7f0901bf;

  public static final int common_ly = 0x7f0901c0;

  public static final int common_title = 0x7f0901c1;

  public static final int common_use_place_holder_tv = 0x7f0901c2;

  public static final int communityCodeCl = 0x7f0901c3;

  public static final int communityFavorit = 0x7f0901c4;

  public static final int communityFavoritCl = 0x7f0901c5;

  public static final int communityPageCl = 0x7f0901c6;

  public static final int community_contact_no_record = 0x7f0901c7;

  public static final int community_home_fragment_id = 0x7f0901c8;

  public static final int community_home_framelayout = 0x7f0901c9;

  public static final int community_ly = 0x7f0901ca;

  public static final int community_videoRV = 0x7f0901cb;

  public static final int communityinviteCode = 0x7f0901cc;

  public static final int communityinviteCodeMore = 0x7f0901cd;

  public static final int communityinviteGift = 0x7f0901ce;

  public static final int compatible = 0x7f0901cf;

  public static final int completeLy = 0x7f0901d0;

  public static final int comsumer_loanTV = 0x7f0901d1;

  /**
   * Six confirm fields run from 0x7f0901d2 to 0x7f0901d7. confirm_bt precedes confirm_btn as its
   * prefix, and confirm_btn precedes confirm_button because 't' (116) is below 'u' (117) at the
   * fifth suffix character.
   */
  public static final int confirmTV = 0x7f0901d2;

  public static final int confirm_bt = 0x7f0901d3;

  public static final int confirm_btn = 0x7f0901d4;

  public static final int confirm_button = 0x7f0901d5;

  public static final int confirm_fl = 0x7f0901d6;

  public static final int confirm_tv = 0x7f0901d7;

  public static final int confirmation_code = 0x7f0901d8;

  public static final int constraint = 0x7f0901d9;

  public static final int contact = 0x7f0901da;

  public static final int contact_failedTV = 0x7f0901db;

  public static final int contact_ly = 0x7f0901dc;

  public static final int contact_no_record = 0x7f0901dd;

  public static final int contact_nowBtn = 0x7f0901de;

  public static final int contact_nowTV = 0x7f0901df;

  public static final int contact_rm_baTV = 0x7f0901e0;

  public static final int container = 0x7f0901e1;

  public static final int container_ll = 0x7f0901e2;

  public static final int container_top_part_ll = 0x7f0901e3;

  /**
   * content (0x7f0901e4) begins thirteen fields that end at content_view_container (0x7f0901f0).
   * contentLL precedes contentLy because 'L' (76) is below 'y' (121), and all camel-case names
   * come before the underscore ones.
   */
  public static final int content = 0x7f0901e4;

  public static final int contentLL = 0x7f0901e5;

  public static final int contentLy = 0x7f0901e6;

  public static final int contentPanel = 0x7f0901e7;

  public static final int contentTV = 0x7f0901e8;

  public static final int content_cl = 0x7f0901e9;

  /**
   * content_cons (0x7f0901ea) precedes content_container (0x7f0901eb) because, after cons and cont
   * share con, 's' (115) is below 't' (116).
   */
  public static final int content_cons = 0x7f0901ea;

  public static final int content_container = 0x7f0901eb;

  public static final int content_ll = 0x7f0901ec;

  public static final int content_root = 0x7f0901ed;

  public static final int content_scrollview = 0x7f0901ee;

  public static final int content_tv = 0x7f0901ef;

  public static final int content_view_container = 0x7f0901f0;

  public static final int contiguous = 0x7f0901f1;

  public static final int continue_fund_tipTV = 0x7f0901f2;

  public static final int continue_invest_rateBtn = 0x7f0901f3;

  public static final int continue_invest_rateTv = 0x7f0901f4;

  public static final int continue_investmentBT = 0x7f0901f5;

  public static final int continue_investmentRL = 0x7f0901f6;

  public static final int continue_investmentTV = 0x7f0901f7;

  public static final int continue_investment_rateTV = 0x7f0901f8;

  public static final int continue_lendCL = 0x7f0901f9;

  public static final int continue_product_nameTV = 0x7f0901fa;

  public static final int continuousVelocity = 0x7f0901fb;

  public static final int contractLL = 0x7f0901fc;

  public static final int controls_shadow = 0x7f0901fd;

  public static final int controls_wrapper = 0x7f0901fe;

  public static final int coordinator = 0x7f0901ff;

  public static final int coordinatorLayout = 0x7f090200;

  public static final int cos = 0x7f090201;

  public static final int count_down_tv = 0x7f090202;

  public static final int counterclockwise = 0x7f090203;

  public static final int country = 0x7f090204;

  public static final int country_code = 0x7f090205;

  public static final int couponIv = 0x7f090206;

  /**
   * couponIv (0x7f090206) and couponRL (0x7f090207) precede the coupon_ block, which spans
   * 0x7f090208 to 0x7f09022b.
   */
  public static final int couponRL = 0x7f090207;

  /**
   * coupon_amount (0x7f090208) and coupon_amountTV (0x7f090209) are separate constants. The
   * shorter name comes first because it is a prefix.
   */
  public static final int coupon_amount = 0x7f090208;

  public static final int coupon_amountTV = 0x7f090209;

  public static final int coupon_available_lin = 0x7f09020a;

  /**
   * coupon_available_recycleview (0x7f09020b) precedes coupon_available_rv (0x7f09020c) because,
   * at the second character after r, 'e' (101) is below 'v' (118).
   */
  public static final int coupon_available_recycleview = 0x7f09020b;

  public static final int coupon_available_rv = 0x7f09020c;

  public static final int coupon_bg = 0x7f09020d;

  public static final int coupon_channel = 0x7f09020e;

  public static final int coupon_date = 0x7f09020f;

  public static final int coupon_expired_rv = 0x7f090210;

  public static final int coupon_formatTV = 0x7f090211;

  public static final int coupon_fragment_container = 0x7f090212;

  public static final int coupon_group = 0x7f090213;

  public static final int coupon_item_description = 0x7f090214;

  public static final int coupon_item_iv = 0x7f090215;

  public static final int coupon_ll = 0x7f090216;

  public static final int coupon_ly = 0x7f090217;

  public static final int coupon_new_tag = 0x7f090218;

  public static final int coupon_noresult = 0x7f090219;

  public static final int coupon_numTv = 0x7f09021a;

  public static final int coupon_progress = 0x7f09021b;

  public static final int coupon_rateTV = 0x7f09021c;

  public static final int coupon_recommend = 0x7f09021d;

  public static final int coupon_refreshLayout = 0x7f09021e;

  public static final int coupon_select_img = 0x7f09021f;

  public static final int coupon_subscript = 0x7f090220;

  public static final int coupon_tablayout = 0x7f090221;

  /**
   * coupon_title, coupon_titleTV and coupon_title_expried take 0x7f090222 to 0x7f090224. After the
   * shared prefix the order is end of name, 'T' (84), then '_' (95).
   */
  public static final int coupon_title = 0x7f090222;

  public static final int coupon_titleTV = 0x7f090223;

  public static final int coupon_title_expried = 0x7f090224;

  public static final int coupon_tv = 0x7f090225;

  /**
   * coupon_type (0x7f090226) and coupon_typeTV (0x7f090227) are adjacent but distinct.
   */
  public static final int coupon_type = 0x7f090226;

  public static final int coupon_typeTV = 0x7f090227;

  public static final int coupon_used_rv = 0x7f090228;

  public static final int coupon_valueCL = 0x7f090229;

  public static final int coupon_viewpager = 0x7f09022a;

  public static final int coupon_without_tv = 0x7f09022b;

  public static final int coverage_period = 0x7f09022c;

  public static final int createTime = 0x7f09022d;

  public static final int credit_scoreLL = 0x7f09022e;

  public static final int credit_to_bankLL = 0x7f09022f;

  /**
   * cs_phoneTV (0x7f090230) and cs_phone_tv (0x7f090231) differ by one. As elsewhere, the
   * uppercase suffix sorts ahead of the underscore.
   */
  public static final int cs_phoneTV = 0x7f090230;

  public static final int cs_phone_tv = 0x7f090231;

  /**
   * cumulativeReturn, cumulativeReturnTv and cumulativeReturnValue hold 0x7f090232 to 0x7f090234.
   * Tv precedes Value because 'T' (84) is below 'V' (86).
   */
  public static final int cumulativeReturn = 0x7f090232;

  public static final int cumulativeReturnTv = 0x7f090233;

  public static final int cumulativeReturnValue = 0x7f090234;

  public static final int currentState = 0x7f090235;

  public static final int current_chart_data_cl = 0x7f090236;

  public static final int current_day = 0x7f090237;

  public static final int current_email_tv = 0x7f090238;

  public static final int current_month = 0x7f090239;

  public static final int custom = 0x7f09023a;

  public static final int customPanel = 0x7f09023b;

  public static final int customToolbar = 0x7f09023c;

  public static final int custom_selector_cl = 0x7f09023d;

  public static final int customer_managerCL = 0x7f09023e;

  public static final int customer_managerTV = 0x7f09023f;

  public static final int cut = 0x7f090240;

  public static final int cv_coupon_item = 0x7f090241;

  public static final int dailyReturnsValue = 0x7f090242;

  public static final int daily_task_close_iv = 0x7f090243;

  public static final int daily_task_container = 0x7f090244;

  public static final int daily_task_title_tv = 0x7f090245;

  /**
   * dark (0x7f090246) and light (0x7f09052d) have no numeric relation. Their values follow from
   * name order alone.
   */
  public static final int dark = 0x7f090246;

  /**
   * date (0x7f090247), dateDesTv, dateTv and date_des_tv (0x7f09024a) are four distinct fields.
   * dateDesTv and date_des_tv are two apart.
   */
  public static final int date = 0x7f090247;

  public static final int dateDesTv = 0x7f090248;

  public static final int dateTv = 0x7f090249;

  public static final int date_des_tv = 0x7f09024a;

  public static final int date_ll = 0x7f09024b;

  public static final int date_picker_actions = 0x7f09024c;

  public static final int date_tv = 0x7f09024d;

  public static final int date_view_pager = 0x7f09024e;

  /**
   * datetime (0x7f09024f) follows date_view_pager (0x7f09024e) because '_' (95) is below 't'
   * (116).
   */
  public static final int datetime = 0x7f09024f;

  public static final int day_cyc = 0x7f090250;

  public static final int day_earnings_tv = 0x7f090251;

  public static final int day_month = 0x7f090252;

  public static final int day_month_year = 0x7f090253;

  public static final int days_of_interest_calculationTV = 0x7f090254;

  public static final int deal_type_tv = 0x7f090255;

  public static final int death_insurance = 0x7f090256;

  public static final int decelerate = 0x7f090257;

  public static final int decelerateAndComplete = 0x7f090258;

  public static final int decor_content_parent = 0x7f090259;

  public static final int default_activity_button = 0x7f09025a;

  public static final int deleteIv = 0x7f09025b;

  /**
   * deleteIv (0x7f09025b) precedes delete_group, delete_iv and delete_tv because 'I' (73) is below
   * '_' (95). deleteIv and delete_iv are two apart.
   */
  public static final int delete_group = 0x7f09025c;

  public static final int delete_iv = 0x7f09025d;

  public static final int delete_tv = 0x7f09025e;

  public static final int deltaRelative = 0x7f09025f;

  public static final int demote_common_words = 0x7f090260;

  public static final int demote_rfc822_hostnames = 0x7f090261;

  public static final int dependency_ordering = 0x7f090262;

  public static final int deposit_valuesTV = 0x7f090263;

  public static final int descTv = 0x7f090264;

  public static final int describe_name_tv = 0x7f090265;

  public static final int describe_tv = 0x7f090266;

  /**
   * describe_name_tv, describe_tv and describe_value_tv take 0x7f090265 to 0x7f090267 in the
   * letter order n, t, v.
   */
  public static final int describe_value_tv = 0x7f090267;

  public static final int design_bottom_sheet = 0x7f090268;

  public static final int design_menu_item_action_area = 0x7f090269;

  public static final int design_menu_item_action_area_stub = 0x7f09026a;

  public static final int design_menu_item_text = 0x7f09026b;

  public static final int design_navigation_view = 0x7f09026c;

  public static final int details_elevator_tab = 0x7f09026d;

  public static final int details_tv = 0x7f09026e;

  public static final int dialog_button = 0x7f09026f;

  public static final int dialog_loading_view = 0x7f090270;

  public static final int dialog_viewpager = 0x7f090271;

  public static final int digit_keyboard = 0x7f090272;

  public static final int digit_password_view = 0x7f090273;

  public static final int dimensions = 0x7f090274;

  public static final int direct = 0x7f090275;

  public static final int disableHome = 0x7f090276;

  public static final int disableIntraAutoTransition = 0x7f090277;

  public static final int disablePostScroll = 0x7f090278;

  public static final int disableScroll = 0x7f090279;

  public static final int discount_container = 0x7f09027a;

  public static final int discount_tv = 0x7f09027b;

  public static final int discussionViewPage = 0x7f09027c;

  public static final int disjoint = 0x7f09027d;

  public static final int display_always = 0x7f09027e;

  /**
   * divider, divider2, dividerV, dividerView, dividerView2 and divider_view hold 0x7f09027f to
   * 0x7f090284. After the prefix come end of name, '2' (50), 'V' (86), the longer V name, its
   * digit suffix, and finally '_' (95).
   */
  public static final int divider = 0x7f09027f;

  public static final int divider2 = 0x7f090280;

  public static final int dividerV = 0x7f090281;

  public static final int dividerView = 0x7f090282;

  public static final int dividerView2 = 0x7f090283;

  public static final int divider_view = 0x7f090284;

  public static final int done = 0x7f090285;

  public static final int done_text = 0x7f090286;

  public static final int dot_view_group = 0x7f090287;

  public static final int down = 0x7f090288;

  /**
   * The drag entries run from 0x7f090289 to 0x7f090291 ordered Anticlockwise, Clockwise, Down,
   * End, FloatButton, Left, Right, Start, Up. dragEnd and dragStart are therefore not adjacent.
   */
  public static final int dragAnticlockwise = 0x7f090289;

  public static final int dragClockwise = 0x7f09028a;

  public static final int dragDown = 0x7f09028b;

  public static final int dragEnd = 0x7f09028c;

  public static final int dragFloatButton = 0x7f09028d;

  public static final int dragLeft = 0x7f09028e;

  public static final int dragRight = 0x7f09028f;

  public static final int dragStart = 0x7f090290;

  public static final int dragUp = 0x7f090291;

  public static final int drawerContentContainer = 0x7f090292;

  public static final int drawerLayout = 0x7f090293;

  public static final int dropdown_menu = 0x7f090294;

  public static final int dynamic = 0x7f090295;

  public static final int dynamic_content_tv = 0x7f090296;

  public static final int dynamic_list_rv = 0x7f090297;

  public static final int dynamic_part = 0x7f090298;

  public static final int dynamic_rp = 0x7f090299;

  public static final int e_polis_tv = 0x7f09029a;

  public static final int earnings_detail_cl = 0x7f09029b;

  public static final int earnings_tv = 0x7f09029c;

  /**
   * easeIn (0x7f09029d), easeInOut (0x7f09029e) and easeOut (0x7f09029f) follow the prefix rule,
   * then 'I' (73) before 'O' (79).
   */
  public static final int easeIn = 0x7f09029d;

  public static final int easeInOut = 0x7f09029e;

  public static final int easeOut = 0x7f09029f;

  /**
   * east (0x7f0902a0), north (0x7f090669), south (0x7f090883) and west (0x7f090b84) are spread
   * across the table, because values track names and not meaning. Adding an offset to one never
   * yields another.
   */
  public static final int east = 0x7f0902a0;

  public static final int edit = 0x7f0902a1;

  public static final int editContent = 0x7f0902a2;

  public static final int editText_current_password = 0x7f0902a3;

  public static final int editText_new_password = 0x7f0902a4;

  public static final int editText_passwordCET = 0x7f0902a5;

  public static final int editText_phoneNumber = 0x7f0902a6;

  public static final int editText_verify_code = 0x7f0902a7;

  public static final int edit_comment_tv = 0x7f0902a8;

  public static final int edit_profile = 0x7f0902a9;

  public static final int edit_query = 0x7f0902aa;

  public static final int effect_days_tv = 0x7f0902ab;

  public static final int effective_date = 0x7f0902ac;

  public static final int effective_date_tv = 0x7f0902ad;

  public static final int effective_date_value_tv = 0x7f0902ae;

  public static final int elastic = 0x7f0902af;

  public static final int email = 0x7f0902b0;

  public static final int emailTV = 0x7f0902b1;

  public static final int email_arror_tv = 0x7f0902b2;

  public static final int email_input_edit_tv = 0x7f0902b3;

  public static final int email_input_view = 0x7f0902b4;

  public static final int email_name_tv = 0x7f0902b5;

  public static final int email_setting_ll = 0x7f0902b6;

  public static final int email_state = 0x7f0902b7;

  public static final int email_verify_code_tv = 0x7f0902b8;

  public static final int emojiIV = 0x7f0902b9;

  /**
   * end (0x7f0902ba) and start (0x7f09089b) are unrelated. end is followed by endDesTop and
   * endToStart and then end_date_tv, because 'D' (68) and 'T' (84) are below '_' (95).
   */
  public static final int end = 0x7f0902ba;

  public static final int endDesTop = 0x7f0902bb;

  public static final int endToStart = 0x7f0902bc;

  public static final int end_date_tv = 0x7f0902bd;

  public static final int end_date_value_tv = 0x7f0902be;

  public static final int end_padder = 0x7f0902bf;

  public static final int englishCB = 0x7f0902c0;

  public static final int englishCL = 0x7f0902c1;

  /**
   * enterAlways (0x7f0902c2) precedes enterAlwaysCollapsed (0x7f0902c3) as its prefix.
   */
  public static final int enterAlways = 0x7f0902c2;

  public static final int enterAlwaysCollapsed = 0x7f0902c3;

  public static final int enter_codeCET = 0x7f0902c4;

  public static final int error_buy_tips = 0x7f0902c5;

  public static final int error_icon = 0x7f0902c6;

  public static final int error_msg = 0x7f0902c7;

  public static final int error_tips = 0x7f0902c8;

  public static final int estimatedWaitTv = 0x7f0902c9;

  public static final int estimated_daily_earningsLL = 0x7f0902ca;

  public static final int estimated_daily_earningsTV = 0x7f0902cb;

  public static final int estimated_dateTV = 0x7f0902cc;

  public static final int estimated_returnTV = 0x7f0902cd;

  public static final int estimated_return_rateTV = 0x7f0902ce;

  /**
   * The et_ entries span 0x7f0902cf to 0x7f0902db. et_email (0x7f0902d0) is a different field from
   * email (0x7f0902b0) and tv_email (0x7f090a0b).
   */
  public static final int et_address = 0x7f0902cf;

  public static final int et_email = 0x7f0902d0;

  public static final int et_exchage_code = 0x7f0902d1;

  public static final int et_gold_unit = 0x7f0902d2;

  public static final int et_id_number = 0x7f0902d3;

  public static final int et_mobile_number = 0x7f0902d4;

  public static final int et_name = 0x7f0902d5;

  public static final int et_no = 0x7f0902d6;

  public static final int et_phone_num = 0x7f0902d7;

  public static final int et_postal_code = 0x7f0902d8;

  public static final int et_pwd = 0x7f0902d9;

  public static final int et_text = 0x7f0902da;

  public static final int et_value = 0x7f0902db;

  public static final int exception_page_container = 0x7f0902dc;

  public static final int exception_state_bg = 0x7f0902dd;

  public static final int exception_state_text = 0x7f0902de;

  public static final int exclusive_for_new_user = 0x7f0902df;

  public static final int exclusive_for_new_user_unit_container = 0x7f0902e0;

  public static final int exclusive_for_new_user_unit_price_tv = 0x7f0902e1;

  public static final int exclusive_for_new_user_unit_progressbar = 0x7f0902e2;

  public static final int exclusive_for_new_user_unit_title_tv = 0x7f0902e3;

  public static final int exclusive_for_new_user_unit_top_container = 0x7f0902e4;

  public static final int exitUntilCollapsed = 0x7f0902e5;

  public static final int expandImage = 0x7f0902e6;

  public static final int expand_activities_button = 0x7f0902e7;

  public static final int expand_layout = 0x7f0902e8;

  public static final int expanded_menu = 0x7f0902e9;

  /**
   * expect_return_tv, expect_return_value_tv and expect_tip (0x7f0902ea to 0x7f0902ec) precede
   * every expected_ name, because '_' (95) is below 'e' (101).
   */
  public static final int expect_return_tv = 0x7f0902ea;

  public static final int expect_return_value_tv = 0x7f0902eb;

  public static final int expect_tip = 0x7f0902ec;

  public static final int expected_annualized_return_tv = 0x7f0902ed;

  public static final int expected_receive_time_text = 0x7f0902ee;

  /**
   * expected_returnTV (0x7f0902ef) and expected_return_tv (0x7f0902f0) are separate.
   * expectedReturnTV-style and underscore spellings are never interchangeable.
   */
  public static final int expected_returnTV = 0x7f0902ef;

  public static final int expected_return_tv = 0x7f0902f0;

  public static final int expected_return_value_tv = 0x7f0902f1;

  public static final int experienceIV = 0x7f0902f2;

  public static final int experienceLL = 0x7f0902f3;

  public static final int experience_contentIV = 0x7f0902f4;

  public static final int experience_titleTV = 0x7f0902f5;

  public static final int experience_valueTV = 0x7f0902f6;

  public static final int expired_orderRV = 0x7f0902f7;

  public static final int expired_orderSRL = 0x7f0902f8;

  public static final int expired_order_accountTV = 0x7f0902f9;

  public static final int expired_order_nameTV = 0x7f0902fa;

  public static final int expired_order_timeTV = 0x7f0902fb;

  public static final int expired_ordersTV = 0x7f0902fc;

  public static final int f_imformation_ly = 0x7f0902fd;

  public static final int facebook = 0x7f0902fe;

  public static final int facebookTV = 0x7f0902ff;

  public static final int fade = 0x7f090300;

  public static final int family_essential_guarantee_icon_img = 0x7f090301;

  public static final int family_guarantee_product_des_tv = 0x7f090302;

  public static final int family_guarantee_product_name_tv = 0x7f090303;

  public static final int feature = 0x7f090304;

  /**
   * fill (0x7f090305) through filled (0x7f09030c). fillCenter, fillEnd, fillStart,
   * fill_horizontal, fill_parent and fill_vertical come first, and filled comes last because '_'
   * (95) is below 'e' (101).
   */
  public static final int fill = 0x7f090305;

  public static final int fillCenter = 0x7f090306;

  public static final int fillEnd = 0x7f090307;

  public static final int fillStart = 0x7f090308;

  public static final int fill_horizontal = 0x7f090309;

  public static final int fill_parent = 0x7f09030a;

  public static final int fill_vertical = 0x7f09030b;

  public static final int filled = 0x7f09030c;

  public static final int filterView = 0x7f09030d;

  public static final int filter_lable = 0x7f09030e;

  public static final int filter_tv = 0x7f09030f;

  public static final int finance_class_bg_view = 0x7f090310;

  public static final int finance_class_img = 0x7f090311;

  public static final int finance_class_news_title_tv = 0x7f090312;

  public static final int finance_class_src_img = 0x7f090313;

  public static final int finance_class_text_group = 0x7f090314;

  public static final int finance_class_text_layer = 0x7f090315;

  public static final int finance_class_video_group = 0x7f090316;

  public static final int finance_class_video_layer = 0x7f090317;

  public static final int finance_family_guarantee = 0x7f090318;

  public static final int finance_management_title = 0x7f090319;

  public static final int finance_management_unit_gain = 0x7f09031a;

  public static final int finance_management_unit_gain_percent = 0x7f09031b;

  public static final int finance_management_unit_left = 0x7f09031c;

  public static final int finance_management_unit_name = 0x7f09031d;

  public static final int finance_management_unit_progressbar = 0x7f09031e;

  public static final int finance_text_divider = 0x7f09031f;

  public static final int finance_video_divider = 0x7f090320;

  public static final int finance_web_layout = 0x7f090321;

  public static final int finger_iv = 0x7f090322;

  public static final int finger_notice_tips = 0x7f090323;

  public static final int finger_passwordLL = 0x7f090324;

  public static final int fingerprint_switch = 0x7f090325;

  public static final int first_back_view = 0x7f090326;

  public static final int first_icon_iv = 0x7f090327;

  public static final int first_image = 0x7f090328;

  public static final int first_iv = 0x7f090329;

  public static final int first_right_title = 0x7f09032a;

  public static final int first_tab_container = 0x7f09032b;

  /**
   * fitCenter, fitEnd, fitStart and fitToContents take 0x7f09032c to 0x7f09032f by the letters C,
   * E, S, T.
   */
  public static final int fitCenter = 0x7f09032c;

  public static final int fitEnd = 0x7f09032d;

  public static final int fitStart = 0x7f09032e;

  public static final int fitToContents = 0x7f09032f;

  public static final int fiv = 0x7f090330;

  public static final int fixed = 0x7f090331;

  public static final int fl_button_container = 0x7f090332;

  public static final int fl_container = 0x7f090333;

  public static final int fl_coupon = 0x7f090334;

  public static final int fl_head_bg = 0x7f090335;

  public static final int fl_index_container = 0x7f090336;

  public static final int fl_layout = 0x7f090337;

  public static final int fl_record_view = 0x7f090338;

  public static final int flex_box = 0x7f090339;

  public static final int flex_box_group = 0x7f09033a;

  /**
   * flex_end (0x7f09033b) and flex_start (0x7f09033d) are split by flex_ly (0x7f09033c), because
   * 'l' (108) falls between 'e' (101) and 's' (115).
   */
  public static final int flex_end = 0x7f09033b;

  public static final int flex_ly = 0x7f09033c;

  public static final int flex_start = 0x7f09033d;

  public static final int flex_view = 0x7f09033e;

  public static final int flexi_amount_tv = 0x7f09033f;

  public static final int flip = 0x7f090340;

  public static final int floating = 0x7f090341;

  public static final int folder_list = 0x7f090342;

  public static final int follow_tv = 0x7f090343;

  public static final int followed_rb = 0x7f090344;

  public static final int followed_rv = 0x7f090345;

  public static final int footer = 0x7f090346;

  public static final int footer_tv = 0x7f090347;

  public static final int forever = 0x7f090348;

  public static final int forget_password_bottom = 0x7f090349;

  public static final int forget_password_tv = 0x7f09034a;

  public static final int forget_pwd_tv = 0x7f09034b;

  public static final int forth_container = 0x7f09034c;

  public static final int forward_tv = 0x7f09034d;

  /**
   * fragment_available, fragment_container and fragment_container_view_tag take 0x7f09034e to
   * 0x7f090350. The middle name is a prefix of the last.
   */
  public static final int fragment_available = 0x7f09034e;

  public static final int fragment_container = 0x7f09034f;

  public static final int fragment_container_view_tag = 0x7f090350;

  public static final int free_insurance_liability = 0x7f090351;

  public static final int free_insurance_liability_tv = 0x7f090352;

  public static final int front_iv = 0x7f090353;

  public static final int frost = 0x7f090354;

  public static final int fundCompanyImage = 0x7f090355;

  public static final int fundInsuranceLL = 0x7f090356;

  public static final int fundNetAssetValueTv = 0x7f090357;

  public static final int fund_home_fragment_container_vp2 = 0x7f090358;

  public static final int fund_lable_view = 0x7f090359;

  public static final int fund_name_tv = 0x7f09035a;

  public static final int fund_net_asset_tv = 0x7f09035b;

  public static final int fund_open_status_iv = 0x7f09035c;

  public static final int fund_open_status_ll = 0x7f09035d;

  public static final int fund_open_status_tv = 0x7f09035e;

  public static final int fund_p2p_ly = 0x7f09035f;

  public static final int fund_product_aum = 0x7f090360;

  public static final int fund_product_name = 0x7f090361;

  public static final int fund_product_one_year_return = 0x7f090362;

  public static final int fund_product_type_risk = 0x7f090363;

  public static final int fund_rank_item_view = 0x7f090364;

  public static final int fund_rank_refreshLayout = 0x7f090365;

  public static final int fund_select_vp = 0x7f090366;

  public static final int fund_tab_stl = 0x7f090367;

  public static final int fund_tag_tv = 0x7f090368;

  public static final int fund_title = 0x7f090369;

  public static final int fund_type_des_tv = 0x7f09036a;

  public static final int fund_type_tv = 0x7f09036b;

  public static final int fundingAmount = 0x7f09036c;

  public static final int fundingAmountDes = 0x7f09036d;

  public static final int gap_line = 0x7f09036e;

  public static final int gesture_container = 0x7f09036f;

  public static final int gesture_edit_skip = 0x7f090370;

  public static final int gesture_login_tv = 0x7f090371;

  public static final int gesture_passwordLL = 0x7f090372;

  public static final int gesture_password_closeRL = 0x7f090373;

  public static final int gesture_password_openRL = 0x7f090374;

  public static final int gesture_password_resetRL = 0x7f090375;

  public static final int gesture_password_verifyLL = 0x7f090376;

  public static final int gesture_tip_layout = 0x7f090377;

  public static final int ghost_view = 0x7f090378;

  public static final int ghost_view_holder = 0x7f090379;

  public static final int gif_img = 0x7f09037a;

  public static final int giftIV = 0x7f09037b;

  public static final int gift_text_tv = 0x7f09037c;

  public static final int glide_custom_view_target_tag = 0x7f09037d;

  public static final int goToArrow = 0x7f09037e;

  public static final int go_customer_serviceTV = 0x7f09037f;

  public static final int go_to_payTV = 0x7f090380;

  public static final int go_to_view_tv = 0x7f090381;

  public static final int gold_ly = 0x7f090382;

  /**
   * gone (0x7f090383), invisible (0x7f09047a) and visible (0x7f090b75) are unrelated values.
   * visible is 0x7f2, or 2034, above gone.
   */
  public static final int gone = 0x7f090383;

  public static final int graph = 0x7f090384;

  public static final int graph_wrap = 0x7f090385;

  public static final int gridBusinessRecycler = 0x7f090386;

  public static final int group_divider = 0x7f090387;

  public static final int grouping = 0x7f090388;

  public static final int groups = 0x7f090389;

  public static final int growth_contentIV = 0x7f09038a;

  public static final int growth_titleTV = 0x7f09038b;

  public static final int growth_valueIV = 0x7f09038c;

  public static final int growth_valueLL = 0x7f09038d;

  public static final int growth_valueTV = 0x7f09038e;

  /**
   * guide_line (0x7f09038f) precedes guideline (0x7f090390) because '_' (95) is below 'l' (108).
   * guideline3 precedes guidelinePercent because '3' (51) is below 'P' (80), and guideline_1
   * follows both.
   */
  public static final int guide_line = 0x7f09038f;

  public static final int guideline = 0x7f090390;

  public static final int guideline3 = 0x7f090391;

  public static final int guidelinePercent = 0x7f090392;

  public static final int guideline_1 = 0x7f090393;

  public static final int guideline_2 = 0x7f090394;

  public static final int guideline_center_vertical = 0x7f090395;

  public static final int guideline_center_vertical2 = 0x7f090396;

  public static final int guidm = 0x7f090397;

  public static final int h5_videoFL = 0x7f090398;

  public static final int hardware = 0x7f090399;

  public static final int headABL = 0x7f09039a;

  public static final int headCl = 0x7f09039b;

  public static final int headImageSetView = 0x7f09039c;

  public static final int headInfoView = 0x7f09039d;

  public static final int headIv = 0x7f09039e;

  public static final int headView = 0x7f09039f;

  public static final int head_icon_iv = 0x7f0903a0;

  public static final int head_image_set = 0x7f0903a1;

  public static final int head_img = 0x7f0903a2;

  public static final int head_img_txt_container = 0x7f0903a3;

  public static final int head_info_view = 0x7f0903a4;

  public static final int head_iv = 0x7f0903a5;

  public static final int head_layout = 0x7f0903a6;

  public static final int head_topic = 0x7f0903a7;

  public static final int header_item_unit_container = 0x7f0903a8;

  public static final int header_title = 0x7f0903a9;

  public static final int hf_drag_btn = 0x7f0903aa;

  public static final int hideable = 0x7f0903ab;

  public static final int highlight = 0x7f0903ac;

  public static final int history = 0x7f0903ad;

  public static final int historyRV = 0x7f0903ae;

  public static final int history_alterTV = 0x7f0903af;

  public static final int history_amount = 0x7f0903b0;

  public static final int history_arrow_iv = 0x7f0903b1;

  public static final int history_balanceTV = 0x7f0903b2;

  public static final int history_cash_coupon = 0x7f0903b3;

  public static final int history_cash_coupon_rp = 0x7f0903b4;

  public static final int history_content_vp = 0x7f0903b5;

  public static final int history_dateTV = 0x7f0903b6;

  public static final int history_detail_tv = 0x7f0903b7;

  public static final int history_list = 0x7f0903b8;

  public static final int history_nameTV = 0x7f0903b9;

  public static final int history_name_tv = 0x7f0903ba;

  public static final int history_sr = 0x7f0903bb;

  public static final int history_tab_stl = 0x7f0903bc;

  public static final int history_time_tv = 0x7f0903bd;

  public static final int history_transaction_iv = 0x7f0903be;

  public static final int history_transaction_rl = 0x7f0903bf;

  /**
   * holding (0x7f0903c0), then holdingNameTv, holdingReturnsTv and holdingReturnsValue, then the
   * holding_ names from 0x7f0903c4. Uppercase suffixes precede '_'.
   */
  public static final int holding = 0x7f0903c0;

  public static final int holdingNameTv = 0x7f0903c1;

  public static final int holdingReturnsTv = 0x7f0903c2;

  public static final int holdingReturnsValue = 0x7f0903c3;

  public static final int holding_list_tv = 0x7f0903c4;

  public static final int holding_market_tv = 0x7f0903c5;

  public static final int holding_market_value_tv = 0x7f0903c6;

  public static final int holding_returns_percentage_tv = 0x7f0903c7;

  public static final int holding_returns_percentage_value_tv = 0x7f0903c8;

  public static final int holding_returns_tv = 0x7f0903c9;

  public static final int holding_returns_value_tv = 0x7f0903ca;

  public static final int holding_status_tv = 0x7f0903cb;

  /**
   * home (0x7f0903cc), homeAsUp (0x7f0903cd) and home_bt (0x7f0903ce) follow the bare, uppercase,
   * underscore pattern.
   */
  public static final int home = 0x7f0903cc;

  public static final int homeAsUp = 0x7f0903cd;

  public static final int home_bt = 0x7f0903ce;

  public static final int home_mainVP = 0x7f0903cf;

  public static final int home_page_subtitle_tv = 0x7f0903d0;

  public static final int home_page_title_right_arrow_img = 0x7f0903d1;

  public static final int home_page_title_tv = 0x7f0903d2;

  public static final int home_personalAV = 0x7f0903d3;

  public static final int home_personalCL = 0x7f0903d4;

  public static final int home_productAV = 0x7f0903d5;

  public static final int home_propertyAV = 0x7f0903d6;

  public static final int honorRequest = 0x7f0903d7;

  /**
   * horizontal (0x7f0903d8) and horizontal_only (0x7f0903d9) mirror vertical (0x7f090b32) and
   * vertical_only (0x7f090b33). The two pairs share no numeric offset other than the one name
   * order produces.
   */
  public static final int horizontal = 0x7f0903d8;

  public static final int horizontal_only = 0x7f0903d9;

  public static final int hot_news_tv = 0x7f0903da;

  public static final int html = 0x7f0903db;

  public static final int ib_delete = 0x7f0903dc;

  public static final int ic_arrow = 0x7f0903dd;

  public static final int ic_icon = 0x7f0903de;

  public static final int ic_taskIV = 0x7f0903df;

  public static final int ic_vip_share_giftIV = 0x7f0903e0;

  public static final int icon = 0x7f0903e1;

  public static final int icon_group = 0x7f0903e2;

  public static final int icon_only = 0x7f0903e3;

  public static final int icon_tv = 0x7f0903e4;

  public static final int icon_uri = 0x7f0903e5;

  /**
   * idTV (0x7f0903e6) precedes id_account_name (0x7f0903e7) because 'T' (84) is below '_' (95).
   */
  public static final int idTV = 0x7f0903e6;

  public static final int id_account_name = 0x7f0903e7;

  public static final int id_account_num = 0x7f0903e8;

  public static final int id_category_view = 0x7f0903e9;

  public static final int id_close = 0x7f0903ea;

  public static final int id_count_time = 0x7f0903eb;

  public static final int id_divider_first = 0x7f0903ec;

  public static final int id_divider_second = 0x7f0903ed;

  public static final int id_enter_figured_et = 0x7f0903ee;

  public static final int id_graph_group = 0x7f0903ef;

  public static final int id_graph_verification = 0x7f0903f0;

  public static final int id_num_et = 0x7f0903f1;

  public static final int id_number_applicant_tv = 0x7f0903f2;

  public static final int id_number_applicant_value_tv = 0x7f0903f3;

  public static final int id_of_insured_tv = 0x7f0903f4;

  public static final int id_of_insured_value_tv = 0x7f0903f5;

  public static final int id_phone_number = 0x7f0903f6;

  public static final int id_protocal = 0x7f0903f7;

  public static final int id_recycler = 0x7f0903f8;

  public static final int id_send_verification_code = 0x7f0903f9;

  /**
   * id_tabLayout (0x7f0903fa) and id_tab_layout (0x7f0903fb) are adjacent, separate constants that
   * differ only in how the second word is joined.
   */
  public static final int id_tabLayout = 0x7f0903fa;

  public static final int id_tab_layout = 0x7f0903fb;

  public static final int id_title_describe = 0x7f0903fc;

  public static final int id_tool_bar = 0x7f0903fd;

  public static final int id_verification_code = 0x7f0903fe;

  public static final int id_verification_send_describe = 0x7f0903ff;

  public static final int id_verify = 0x7f090400;

  public static final int id_viewPager = 0x7f090401;

  public static final int ifRoom = 0x7f090402;

  public static final int ifua_fund_ll = 0x7f090403;

  public static final int ifua_fund_right = 0x7f090404;

  public static final int ignore = 0x7f090405;

  public static final int ignoreRequest = 0x7f090406;

  public static final int im_msg_rm_tipIV = 0x7f090407;

  public static final int im_msg_tipIV = 0x7f090408;

  /**
   * image (0x7f090409), imageView, imageView4, then image_flash and the other image_ names.
   * imageView (0x7f09040a) and image_view (0x7f09040f) are five apart.
   */
  public static final int image = 0x7f090409;

  public static final int imageView = 0x7f09040a;

  public static final int imageView4 = 0x7f09040b;

  public static final int image_flash = 0x7f09040c;

  public static final int image_preview = 0x7f09040d;

  public static final int image_switch = 0x7f09040e;

  public static final int image_view = 0x7f09040f;

  public static final int image_view_crop = 0x7f090410;

  public static final int image_view_logo = 0x7f090411;

  public static final int image_view_state_aspect_ratio = 0x7f090412;

  public static final int image_view_state_rotate = 0x7f090413;

  public static final int image_view_state_scale = 0x7f090414;

  public static final int img = 0x7f090415;

  public static final int immediateStop = 0x7f090416;

  public static final int immersion_navigation_bar_view = 0x7f090417;

  public static final int immersion_status_bar_view = 0x7f090418;

  public static final int in_process_withdraw_text = 0x7f090419;

  public static final int included = 0x7f09041a;

  public static final int increasingIV = 0x7f09041b;

  public static final int increasingLL = 0x7f09041c;

  public static final int increasing_contentIV = 0x7f09041d;

  public static final int increasing_titleTV = 0x7f09041e;

  public static final int increasing_valueTV = 0x7f09041f;

  public static final int index_entity_types = 0x7f090420;

  public static final int indication = 0x7f090421;

  public static final int indicatorInside = 0x7f090422;

  public static final int indicatorLL = 0x7f090423;

  public static final int indicator_img = 0x7f090424;

  public static final int info = 0x7f090425;

  public static final int infoImage = 0x7f090426;

  public static final int inline = 0x7f090427;

  /**
   * inputET (0x7f090428) precedes input_chars_tv because 'E' (69) is below '_' (95).
   */
  public static final int inputET = 0x7f090428;

  public static final int input_chars_tv = 0x7f090429;

  public static final int input_error_tip_tv = 0x7f09042a;

  public static final int input_error_tips = 0x7f09042b;

  public static final int input_msgCL = 0x7f09042c;

  public static final int input_tip_container = 0x7f09042d;

  public static final int input_total_chars_tv = 0x7f09042e;

  public static final int input_verify_code_text = 0x7f09042f;

  public static final int insShareTopicContent = 0x7f090430;

  public static final int insShareTopicTitle = 0x7f090431;

  public static final int insTV = 0x7f090432;

  public static final int insZCodeIv = 0x7f090433;

  public static final int ins_bgIV = 0x7f090434;

  public static final int ins_share_codeTV = 0x7f090435;

  public static final int instagram = 0x7f090436;

  public static final int instant_message = 0x7f090437;

  public static final int insuranceAmountTv = 0x7f090438;

  public static final int insuranceDes = 0x7f090439;

  public static final int insuranceEmptyHolder = 0x7f09043a;

  public static final int insuranceLl = 0x7f09043b;

  public static final int insurancePolicyLL = 0x7f09043c;

  public static final int insuranceSubDes = 0x7f09043d;

  public static final int insurance_cl = 0x7f09043e;

  public static final int insurance_company_logo = 0x7f09043f;

  public static final int insurance_company_name = 0x7f090440;

  public static final int insurance_details_container = 0x7f090441;

  public static final int insurance_failed_tv = 0x7f090442;

  public static final int insurance_liability_ll = 0x7f090443;

  public static final int insurance_ly = 0x7f090444;

  public static final int insurance_number_tv = 0x7f090445;

  public static final int insurance_payment = 0x7f090446;

  public static final int insurance_photo_view = 0x7f090447;

  public static final int insurance_product_count = 0x7f090448;

  public static final int insurance_protect_tv = 0x7f090449;

  public static final int insurance_protocol_container = 0x7f09044a;

  public static final int insurance_rv = 0x7f09044b;

  public static final int insurance_sll = 0x7f09044c;

  public static final int insurance_title_tv = 0x7f09044d;

  public static final int insurance_tv = 0x7f09044e;

  public static final int insurance_underwritten_de_tv = 0x7f09044f;

  public static final int insure_for_whom = 0x7f090450;

  public static final int insure_purchase_plan = 0x7f090451;

  public static final int insured = 0x7f090452;

  public static final int insured_cl = 0x7f090453;

  public static final int insured_id_et = 0x7f090454;

  public static final int insured_name_et = 0x7f090455;

  public static final int insured_person_tv = 0x7f090456;

  public static final int integer_numTv = 0x7f090457;

  public static final int intent_action = 0x7f090458;

  public static final int intent_activity = 0x7f090459;

  public static final int intent_data = 0x7f09045a;

  public static final int intent_data_id = 0x7f09045b;

  public static final int intent_extra_data = 0x7f09045c;

  public static final int interaction_tv = 0x7f09045d;

  public static final int interest_payableTV = 0x7f09045e;

  public static final int introductTv = 0x7f09045f;

  /**
   * investBT and investRV precede invest_amount (0x7f090462). invest_amount_LL (0x7f090466)
   * follows invest_amountTV (0x7f090465) because 'T' (84) is below '_' (95), and invest_amount_tv
   * comes next at 0x7f090467.
   */
  public static final int investBT = 0x7f090460;

  public static final int investRV = 0x7f090461;

  public static final int invest_amount = 0x7f090462;

  public static final int invest_amountET = 0x7f090463;

  public static final int invest_amountLL = 0x7f090464;

  public static final int invest_amountTV = 0x7f090465;

  public static final int invest_amount_LL = 0x7f090466;

  public static final int invest_amount_tv = 0x7f090467;

  public static final int invest_date_LL = 0x7f090468;

  public static final int invest_info_tv = 0x7f090469;

  public static final int invest_period_select_container = 0x7f09046a;

  public static final int invest_period_tv = 0x7f09046b;

  public static final int invest_period_value_tv = 0x7f09046c;

  public static final int invest_resultTV = 0x7f09046d;

  public static final int invest_result_statusIV = 0x7f09046e;

  public static final int invest_result_viceTV = 0x7f09046f;

  public static final int invest_return_LL = 0x7f090470;

  public static final int invest_time_valueTV = 0x7f090471;

  public static final int invest_valueTV = 0x7f090472;

  /**
   * invester_detailRV (0x7f090473) sits between invest_valueTV (0x7f090472) and the investment_
   * names (from 0x7f090474). '_' (95) is below 'e' (101), and 'e' is below 'm' (109).
   */
  public static final int invester_detailRV = 0x7f090473;

  public static final int investment_amount_tv = 0x7f090474;

  public static final int investment_amount_value_tv = 0x7f090475;

  public static final int investment_info_ll = 0x7f090476;

  public static final int investment_linearLayout = 0x7f090477;

  public static final int investment_period_tv = 0x7f090478;

  public static final int investment_period_value_tv = 0x7f090479;

  public static final int invisible = 0x7f09047a;

  public static final int invitationRewardTv = 0x7f09047b;

  public static final int invitation_rewardCL = 0x7f09047c;

  public static final int invite_more_iv = 0x7f09047d;

  public static final int invite_tv = 0x7f09047e;

  public static final int invited_friendTV = 0x7f09047f;

  public static final int inward = 0x7f090480;

  public static final int is_assets_privacy_cb = 0x7f090481;

  public static final int italic = 0x7f090482;

  public static final int item_error = 0x7f090483;

  public static final int item_holding_view = 0x7f090484;

  public static final int item_image = 0x7f090485;

  public static final int item_invest_or_borrow = 0x7f090486;

  public static final int item_order_view = 0x7f090487;

  public static final int item_photo = 0x7f090488;

  public static final int item_push_container = 0x7f090489;

  public static final int item_selfie_passport = 0x7f09048a;

  public static final int item_title = 0x7f09048b;

  public static final int item_topup_name = 0x7f09048c;

  public static final int item_touch_helper_previous_elevation = 0x7f09048d;

  public static final int item_trade_rule_cl = 0x7f09048e;

  public static final int item_view = 0x7f09048f;

  public static final int iv = 0x7f090490;

  /**
   * ivArrow (0x7f090491) and iv_arrow (0x7f090499) are separate fields eight apart. All iv
   * camel-case names come before the underscore block.
   */
  public static final int ivArrow = 0x7f090491;

  public static final int ivAvatar = 0x7f090492;

  public static final int ivEditor = 0x7f090493;

  public static final int ivFingerprint = 0x7f090494;

  public static final int ivImage = 0x7f090495;

  public static final int ivPicture = 0x7f090496;

  public static final int ivPlay = 0x7f090497;

  public static final int iv_add = 0x7f090498;

  public static final int iv_arrow = 0x7f090499;

  /**
   * iv_avatar (0x7f09049a) and iv_avator (0x7f09049b) are spelled as they stand and are adjacent,
   * because 'a' (97) is below 'o' (111).
   */
  public static final int iv_avatar = 0x7f09049a;

  public static final int iv_avator = 0x7f09049b;

  public static final int iv_bank = 0x7f09049c;

  public static final int iv_banner = 0x7f09049d;

  public static final int iv_bg = 0x7f09049e;

  public static final int iv_cancel = 0x7f09049f;

  public static final int iv_center = 0x7f0904a0;

  public static final int iv_check = 0x7f0904a1;

  public static final int iv_check_amount = 0x7f0904a2;

  /**
   * iv_close (0x7f0904a3) and iv_closeIV (0x7f0904a4) are adjacent, distinct fields. The shorter
   * one is a prefix of the longer.
   */
  public static final int iv_close = 0x7f0904a3;

  public static final int iv_closeIV = 0x7f0904a4;

  public static final int iv_container = 0x7f0904a5;

  public static final int iv_coupon = 0x7f0904a6;

  public static final int iv_del = 0x7f0904a7;

  public static final int iv_desc = 0x7f0904a8;

  public static final int iv_dial_bg = 0x7f0904a9;

  public static final int iv_dial_up = 0x7f0904aa;

  public static final int iv_dialog_close = 0x7f0904ab;

  /**
   * iv_dot (0x7f0904ac), iv_dot1 and iv_dot2 keep numeric order because the suffixes are single
   * digits.
   */
  public static final int iv_dot = 0x7f0904ac;

  public static final int iv_dot1 = 0x7f0904ad;

  public static final int iv_dot2 = 0x7f0904ae;

  public static final int iv_drag_btn = 0x7f0904af;

  public static final int iv_first_level = 0x7f0904b0;

  public static final int iv_friend = 0x7f0904b1;

  public static final int iv_fund = 0x7f0904b2;

  public static final int iv_fund_icon = 0x7f0904b3;

  public static final int iv_gift_coupon_logo = 0x7f0904b4;

  public static final int iv_gold_protocol = 0x7f0904b5;

  public static final int iv_guide = 0x7f0904b6;

  public static final int iv_head_first = 0x7f0904b7;

  public static final int iv_head_second = 0x7f0904b8;

  public static final int iv_head_third = 0x7f0904b9;

  public static final int iv_hr_image = 0x7f0904ba;

  public static final int iv_icon = 0x7f0904bb;

  public static final int iv_icon_shadow = 0x7f0904bc;

  public static final int iv_image = 0x7f0904bd;

  public static final int iv_index = 0x7f0904be;

  public static final int iv_invest = 0x7f0904bf;

  public static final int iv_item1 = 0x7f0904c0;

  public static final int iv_item2 = 0x7f0904c1;

  public static final int iv_join = 0x7f0904c2;

  public static final int iv_kol_level = 0x7f0904c3;

  public static final int iv_left = 0x7f0904c4;

  public static final int iv_left_top = 0x7f0904c5;

  public static final int iv_level = 0x7f0904c6;

  public static final int iv_more = 0x7f0904c7;

  public static final int iv_notice = 0x7f0904c8;

  /**
   * iv_p (0x7f0904c9) is followed by iv_p_1 to iv_p_4 at 0x7f0904ca to 0x7f0904cd, so iv_p_N
   * equals 0x7f0904c9 + N for N from 1 to 4.
   */
  public static final int iv_p = 0x7f0904c9;

  public static final int iv_p_1 = 0x7f0904ca;

  public static final int iv_p_2 = 0x7f0904cb;

  public static final int iv_p_3 = 0x7f0904cc;

  public static final int iv_p_4 = 0x7f0904cd;

  public static final int iv_person = 0x7f0904ce;

  public static final int iv_photo = 0x7f0904cf;

  public static final int iv_phraise = 0x7f0904d0;

  public static final int iv_play = 0x7f0904d1;

  public static final int iv_popup_bg = 0x7f0904d2;

  public static final int iv_pwd_toggle = 0x7f0904d3;

  public static final int iv_recommend = 0x7f0904d4;

  public static final int iv_register = 0x7f0904d5;

  public static final int iv_remove_product = 0x7f0904d6;

  public static final int iv_reward_close = 0x7f0904d7;

  public static final int iv_right = 0x7f0904d8;

  public static final int iv_right_coupon = 0x7f0904d9;

  public static final int iv_right_icon_1 = 0x7f0904da;

  public static final int iv_right_icon_2 = 0x7f0904db;

  public static final int iv_second_level = 0x7f0904dc;

  public static final int iv_select = 0x7f0904dd;

  public static final int iv_seperator = 0x7f0904de;

  /**
   * iv_show_pwd (0x7f0904df) and iv_show_pwd2 (0x7f0904e0) are adjacent; the digit suffix makes
   * the second name longer, and so it sorts later.
   */
  public static final int iv_show_pwd = 0x7f0904df;

  public static final int iv_show_pwd2 = 0x7f0904e0;

  public static final int iv_sold_out = 0x7f0904e1;

  public static final int iv_step = 0x7f0904e2;

  public static final int iv_substact = 0x7f0904e3;

  public static final int iv_tab_icon = 0x7f0904e4;

  public static final int iv_take_id_photo = 0x7f0904e5;

  public static final int iv_take_personal_photo = 0x7f0904e6;

  public static final int iv_third_level = 0x7f0904e7;

  public static final int iv_tips = 0x7f0904e8;

  public static final int iv_top = 0x7f0904e9;

  public static final int iv_top_bg = 0x7f0904ea;

  public static final int iv_top_place = 0x7f0904eb;

  public static final int iv_trade_rule = 0x7f0904ec;

  public static final int iv_trash = 0x7f0904ed;

  public static final int iv_triangle = 0x7f0904ee;

  public static final int iv_update_bg = 0x7f0904ef;

  public static final int iv_verify = 0x7f0904f0;

  public static final int iv_video = 0x7f0904f1;

  public static final int iv_view = 0x7f0904f2;

  public static final int iv_vip_bg1 = 0x7f0904f3;

  public static final int iv_vip_bg2 = 0x7f0904f4;

  public static final int iv_vip_levle = 0x7f0904f5;

  public static final int iv_warm_prompt = 0x7f0904f6;

  public static final int job_field_listview = 0x7f0904f7;

  public static final int job_field_nameTV = 0x7f0904f8;

  public static final int joinDiscussion = 0x7f0904f9;

  public static final int jumpToEnd = 0x7f0904fa;

  public static final int jumpToStart = 0x7f0904fb;

  public static final int keyboard = 0x7f0904fc;

  /**
   * keypad_btn_0 (0x7f0904fd) is followed by keypad_btn_00 (0x7f0904fe), so digit N is not at
   * 0x7f0904fd + N. keypad_btn_1 is 0x7f0904ff, two above _0, and keypad_btn_9 is 0x7f090507. Code
   * that maps key N to a field must name each field rather than compute an offset.
   */
  public static final int keypad_btn_0 = 0x7f0904fd;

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

  /**
   * keypad_btn_b, keypad_btn_decimal and keypad_btn_delete follow the digits at 0x7f090508 to
   * 0x7f09050a, because every digit code (48 to 57) is below 'b' (98). decimal precedes delete
   * because 'c' (99) is below 'l' (108).
   */
  public static final int keypad_btn_b = 0x7f090508;

  public static final int keypad_btn_decimal = 0x7f090509;

  public static final int keypad_btn_delete = 0x7f09050a;

  /**
   * keypad_ime_opt (0x7f09050b) follows the keypad_btn_ names because 'b' (98) is below 'i' (105).
   */
  public static final int keypad_ime_opt = 0x7f09050b;

  public static final int kol_group = 0x7f09050c;

  public static final int ktp_error = 0x7f09050d;

  public static final int ktp_image = 0x7f09050e;

  public static final int kyc_back_iv = 0x7f09050f;

  public static final int kyc_tip_tv = 0x7f090510;

  public static final int kyc_type_et = 0x7f090511;

  public static final int labeled = 0x7f090512;

  public static final int landlord_info_container = 0x7f090513;

  public static final int language_switch = 0x7f090514;

  public static final int large = 0x7f090515;

  public static final int large_icon_uri = 0x7f090516;

  public static final int lastMsgStr = 0x7f090517;

  public static final int lastMsgTime = 0x7f090518;

  /**
   * last_3_mount_rb, last_mount_rb and last_year_rb take 0x7f090519 to 0x7f09051b. '3' (51) is
   * below 'm' (109), and 'm' is below 'y' (121).
   */
  public static final int last_3_mount_rb = 0x7f090519;

  public static final int last_mount_rb = 0x7f09051a;

  public static final int last_year_rb = 0x7f09051b;

  public static final int layout = 0x7f09051c;

  public static final int layout_aspect_ratio = 0x7f09051d;

  public static final int layout_rotate_wheel = 0x7f09051e;

  public static final int layout_scale_wheel = 0x7f09051f;

  /**
   * left (0x7f090520) through left_back (0x7f090527). leftToRight (0x7f090526) and rightToLeft
   * (0x7f0907b1) have no fixed numeric relation.
   */
  public static final int left = 0x7f090520;

  public static final int leftBtnTv = 0x7f090521;

  public static final int leftIcon = 0x7f090522;

  public static final int leftImageView = 0x7f090523;

  public static final int leftTimeDes = 0x7f090524;

  public static final int leftTimeTv = 0x7f090525;

  public static final int leftToRight = 0x7f090526;

  public static final int left_back = 0x7f090527;

  public static final int legacy = 0x7f090528;

  public static final int lendBtn = 0x7f090529;

  public static final int levelTV = 0x7f09052a;

  public static final int levelView = 0x7f09052b;

  public static final int liability_assured_tv = 0x7f09052c;

  public static final int light = 0x7f09052d;

  public static final int likeIV = 0x7f09052e;

  public static final int limitTV = 0x7f09052f;

  public static final int line = 0x7f090530;

  /**
   * line (0x7f090530), line1 to line3 (0x7f090531 to 0x7f090533), then lineGL (0x7f090534),
   * because '3' (51) is below 'G' (71).
   */
  public static final int line1 = 0x7f090531;

  public static final int line2 = 0x7f090532;

  public static final int line3 = 0x7f090533;

  public static final int lineGL = 0x7f090534;

  public static final int line_ly = 0x7f090535;

  public static final int line_serviceCL = 0x7f090536;

  public static final int line_view = 0x7f090537;

  public static final int line_view_1 = 0x7f090538;

  public static final int line_view_2 = 0x7f090539;

  public static final int linear = 0x7f09053a;

  public static final int linearLayout = 0x7f09053b;

  public static final int linearLayout2 = 0x7f09053c;

  public static final int link_bt = 0x7f09053d;

  public static final int linkedIn = 0x7f09053e;

  public static final int listMode = 0x7f09053f;

  public static final int listTitleCl = 0x7f090540;

  public static final int list_item = 0x7f090541;

  public static final int littleTitleTv = 0x7f090542;

  public static final int ll = 0x7f090543;

  /**
   * The ll_ names span 0x7f090544 to 0x7f090570 and stay in plain letter order, since each starts
   * with a lowercase word.
   */
  public static final int ll_amount_view = 0x7f090544;

  public static final int ll_arrival_date = 0x7f090545;

  public static final int ll_bottom = 0x7f090546;

  public static final int ll_btn_view = 0x7f090547;

  public static final int ll_buy_again = 0x7f090548;

  public static final int ll_buy_fee = 0x7f090549;

  public static final int ll_buy_info = 0x7f09054a;

  public static final int ll_container = 0x7f09054b;

  public static final int ll_continue_balance = 0x7f09054c;

  public static final int ll_coupon = 0x7f09054d;

  public static final int ll_coupon_amount = 0x7f09054e;

  public static final int ll_desc = 0x7f09054f;

  public static final int ll_empty = 0x7f090550;

  public static final int ll_example = 0x7f090551;

  public static final int ll_expected_return = 0x7f090552;

  public static final int ll_fail_view = 0x7f090553;

  public static final int ll_finance = 0x7f090554;

  public static final int ll_gift_info = 0x7f090555;

  public static final int ll_gold_protocol = 0x7f090556;

  public static final int ll_index = 0x7f090557;

  public static final int ll_interest_container = 0x7f090558;

  public static final int ll_item_view = 0x7f090559;

  public static final int ll_list_container = 0x7f09055a;

  public static final int ll_not_correct = 0x7f09055b;

  public static final int ll_pay_method = 0x7f09055c;

  public static final int ll_pay_method_title = 0x7f09055d;

  public static final int ll_progress_view = 0x7f09055e;

  public static final int ll_rank_item_bottom = 0x7f09055f;

  public static final int ll_register_top = 0x7f090560;

  public static final int ll_reward_bg = 0x7f090561;

  public static final int ll_reward_info = 0x7f090562;

  public static final int ll_right_view = 0x7f090563;

  public static final int ll_search = 0x7f090564;

  public static final int ll_sell_fee = 0x7f090565;

  public static final int ll_sell_info = 0x7f090566;

  public static final int ll_starting_amount = 0x7f090567;

  public static final int ll_step = 0x7f090568;

  public static final int ll_surance_lable_container = 0x7f090569;

  public static final int ll_tap = 0x7f09056a;

  public static final int ll_top = 0x7f09056b;

  public static final int ll_top_desc = 0x7f09056c;

  public static final int ll_total_tips = 0x7f09056d;

  public static final int ll_trade_rule = 0x7f09056e;

  public static final int ll_tv_head = 0x7f09056f;

  public static final int ll_verify_failed = 0x7f090570;

  /**
   * The four load_more_ entries hold 0x7f090571 to 0x7f090574 and precede loading (0x7f090575),
   * because '_' (95) is below 'i' (105).
   */
  public static final int load_more_load_end_tv = 0x7f090571;

  public static final int load_more_load_end_view = 0x7f090572;

  public static final int load_more_load_fail_view = 0x7f090573;

  public static final int load_more_loading_view = 0x7f090574;

  public static final int loading = 0x7f090575;

  public static final int loading_ly = 0x7f090576;

  public static final int loading_part = 0x7f090577;

  public static final int loading_progress = 0x7f090578;

  public static final int loading_text = 0x7f090579;

  public static final int loading_view = 0x7f09057a;

  public static final int loan_amountTV = 0x7f09057b;

  public static final int loan_nameTV = 0x7f09057c;

  public static final int loan_numTV = 0x7f09057d;

  public static final int lock_img = 0x7f09057e;

  public static final int lock_indicator = 0x7f09057f;

  public static final int locked_ll = 0x7f090580;

  public static final int log_sms_tv = 0x7f090581;

  /**
   * loginInfoCL, loginInfoGroup, loginMsg and loginTV (0x7f090582 to 0x7f090585) precede login_bt
   * (0x7f090586), because uppercase letters are below '_'.
   */
  public static final int loginInfoCL = 0x7f090582;

  public static final int loginInfoGroup = 0x7f090583;

  public static final int loginMsg = 0x7f090584;

  public static final int loginTV = 0x7f090585;

  public static final int login_bt = 0x7f090586;

  public static final int login_out_tv = 0x7f090587;

  public static final int login_password_verifyLL = 0x7f090588;

  public static final int login_pwd_tv = 0x7f090589;

  public static final int login_tv = 0x7f09058a;

  public static final int login_via_password = 0x7f09058b;

  public static final int logo = 0x7f09058c;

  public static final int logoIv = 0x7f09058d;

  public static final int logo_bottom = 0x7f09058e;

  public static final int longImg = 0x7f09058f;

  public static final int lottie_layer_name = 0x7f090590;

  public static final int lottie_view = 0x7f090591;

  public static final int ly_activities = 0x7f090592;

  public static final int ly_avatar = 0x7f090593;

  public static final int ly_code = 0x7f090594;

  public static final int ly_content = 0x7f090595;

  public static final int ly_follow = 0x7f090596;

  public static final int ly_following = 0x7f090597;

  public static final int ly_gender = 0x7f090598;

  public static final int ly_head_data = 0x7f090599;

  public static final int ly_icon = 0x7f09059a;

  public static final int ly_item = 0x7f09059b;

  public static final int ly_name = 0x7f09059c;

  public static final int ly_no_data = 0x7f09059d;

  public static final int ly_person_data = 0x7f09059e;

  public static final int ly_tab = 0x7f09059f;

  public static final int ly_tag = 0x7f0905a0;

  public static final int ly_top = 0x7f0905a1;

  public static final int market = 0x7f0905a2;

  public static final int market_func_area = 0x7f0905a3;

  public static final int market_funds_return_ranking_title_tv = 0x7f0905a4;

  public static final int market_holding_container = 0x7f0905a5;

  public static final int masked = 0x7f0905a6;

  public static final int match_constraint = 0x7f0905a7;

  public static final int match_global_nicknames = 0x7f0905a8;

  public static final int match_numTV = 0x7f0905a9;

  /**
   * match_parent (0x7f0905aa), fill_parent (0x7f09030a) and wrap_content (0x7f090b9a) are three
   * unrelated constants. Their order follows only their first letters.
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

  public static final int matured_amountTV = 0x7f0905be;

  public static final int matured_interest_option_tv = 0x7f0905bf;

  public static final int matured_interest_option_value_tv = 0x7f0905c0;

  public static final int maturity_dateIV = 0x7f0905c1;

  public static final int maturity_date_valueTV = 0x7f0905c2;

  /**
   * The three md_buttonDefault fields take 0x7f0905c3 to 0x7f0905c5. Negative precedes Neutral
   * because 'g' (103) is below 'u' (117).
   */
  public static final int md_buttonDefaultNegative = 0x7f0905c3;

  public static final int md_buttonDefaultNeutral = 0x7f0905c4;

  public static final int md_buttonDefaultPositive = 0x7f0905c5;

  /**
   * The color fields sort A, B, G, R: md_colorA (0x7f0905c6), md_colorB (0x7f0905c9), md_colorG
   * (0x7f0905cd), md_colorR (0x7f0905d1), each followed by its Label and Value.
   * md_colorChooserCustomFrame (0x7f0905cc) falls between B and G, and md_colorIndicator
   * (0x7f0905d0) between G and R.
   */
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

  public static final int member_in_protect_tv = 0x7f0905e4;

  public static final int menuBtn = 0x7f0905e5;

  public static final int menuIV = 0x7f0905e6;

  public static final int menu_crop = 0x7f0905e7;

  public static final int menu_iv = 0x7f0905e8;

  public static final int menu_loader = 0x7f0905e9;

  public static final int message = 0x7f0905ea;

  public static final int messageBody = 0x7f0905eb;

  public static final int messageTV = 0x7f0905ec;

  public static final int messageTitle = 0x7f0905ed;

  public static final int message_face = 0x7f0905ee;

  public static final int messagerTV = 0x7f0905ef;

  public static final int messenger_send_button = 0x7f0905f0;

  public static final int mid_line_view = 0x7f0905f1;

  public static final int middle = 0x7f0905f2;

  public static final int min_buy_tips = 0x7f0905f3;

  public static final int min_sell_tips = 0x7f0905f4;

  public static final int mini = 0x7f0905f5;

  public static final int modify_email_tv = 0x7f0905f6;

  public static final int month_annal_tv = 0x7f0905f7;

  public static final int month_cyc = 0x7f0905f8;

  /**
   * month_day (0x7f0905f9) and day_month (0x7f090252) are distinct fields, as are month_year
   * (0x7f090600) and year_month (0x7f090ba6). Word order in the name fully changes the value.
   */
  public static final int month_day = 0x7f0905f9;

  public static final int month_grid = 0x7f0905fa;

  public static final int month_navigation_bar = 0x7f0905fb;

  public static final int month_navigation_fragment_toggle = 0x7f0905fc;

  public static final int month_navigation_next = 0x7f0905fd;

  public static final int month_navigation_previous = 0x7f0905fe;

  public static final int month_title = 0x7f0905ff;

  public static final int month_year = 0x7f090600;

  public static final int moreAction = 0x7f090601;

  public static final int moreShadowIV = 0x7f090602;

  public static final int more_container = 0x7f090603;

  public static final int more_img = 0x7f090604;

  public static final int more_menu_iv = 0x7f090605;

  public static final int more_topic_tv = 0x7f090606;

  public static final int more_tv = 0x7f090607;

  public static final int most_followed_tv = 0x7f090608;

  public static final int motion_base = 0x7f090609;

  public static final int msg = 0x7f09060a;

  public static final int msgCenterIv = 0x7f09060b;

  public static final int msg_iv = 0x7f09060c;

  public static final int msg_listCH = 0x7f09060d;

  public static final int msg_listRV = 0x7f09060e;

  public static final int msg_listSRL = 0x7f09060f;

  public static final int msg_rootCL = 0x7f090610;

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

  public static final int my_assetsTV = 0x7f09062a;

  public static final int my_insurance_policy = 0x7f09062b;

  public static final int my_property_rl = 0x7f09062c;

  /**
   * name (0x7f09062d), nameTV (0x7f09062e), name_et and the other name_ entries up to name_tv
   * (0x7f090634). nameTV and name_tv are six apart.
   */
  public static final int name = 0x7f09062d;

  public static final int nameTV = 0x7f09062e;

  public static final int name_et = 0x7f09062f;

  public static final int name_of_applicant = 0x7f090630;

  public static final int name_of_applicant_value = 0x7f090631;

  public static final int name_of_insured_tv = 0x7f090632;

  public static final int name_of_insured_value_tv = 0x7f090633;

  public static final int name_tv = 0x7f090634;

  public static final int navigation_bar_item_icon_view = 0x7f090635;

  public static final int navigation_bar_item_labels_group = 0x7f090636;

  public static final int navigation_bar_item_large_label_view = 0x7f090637;

  public static final int navigation_bar_item_small_label_view = 0x7f090638;

  public static final int navigation_header_container = 0x7f090639;

  public static final int nested_scroll_view = 0x7f09063a;

  public static final int network_error_view = 0x7f09063b;

  /**
   * never (0x7f09063c), neverCompleteToEnd, neverCompleteToStart and never_display (0x7f09063f).
   * never_display is unrelated to display_always (0x7f09027e).
   */
  public static final int never = 0x7f09063c;

  public static final int neverCompleteToEnd = 0x7f09063d;

  public static final int neverCompleteToStart = 0x7f09063e;

  public static final int never_display = 0x7f09063f;

  public static final int new_dynamic_tv = 0x7f090640;

  public static final int new_home_personal_fg = 0x7f090641;

  public static final int new_phoneTV = 0x7f090642;

  public static final int new_unread_orderV = 0x7f090643;

  public static final int new_updataBT = 0x7f090644;

  public static final int news_flash_icon_img = 0x7f090645;

  public static final int news_from_tv = 0x7f090646;

  public static final int news_icIV = 0x7f090647;

  public static final int news_introTV = 0x7f090648;

  public static final int news_item_container = 0x7f090649;

  public static final int news_read_tv = 0x7f09064a;

  public static final int news_recyclerView = 0x7f09064b;

  public static final int news_timeTV = 0x7f09064c;

  public static final int news_titleTV = 0x7f09064d;

  public static final int next_step = 0x7f09064e;

  public static final int next_tv = 0x7f09064f;

  public static final int nick_name_dialog_close_iv = 0x7f090650;

  public static final int nick_name_error_tv = 0x7f090651;

  public static final int nick_name_input_edit_tv = 0x7f090652;

  public static final int nick_name_ll = 0x7f090653;

  public static final int nick_name_send_tv = 0x7f090654;

  public static final int nick_name_tv = 0x7f090655;

  /**
   * noLoginCL, noScroll and noState (0x7f090656 to 0x7f090658) precede the no_ names because 'L'
   * and 'S' are below '_'. none (0x7f090666) follows no_result_msg (0x7f090665) because '_' (95)
   * is below 'n' (110).
   */
  public static final int noLoginCL = 0x7f090656;

  public static final int noScroll = 0x7f090657;

  public static final int noState = 0x7f090658;

  public static final int no_bank_cardLL = 0x7f090659;

  public static final int no_data_container = 0x7f09065a;

  public static final int no_data_content_part = 0x7f09065b;

  public static final int no_data_ll = 0x7f09065c;

  public static final int no_data_or_internet = 0x7f09065d;

  public static final int no_data_title_part = 0x7f09065e;

  public static final int no_data_view = 0x7f09065f;

  public static final int no_order_tipTV = 0x7f090660;

  public static final int no_record_view = 0x7f090661;

  public static final int no_result = 0x7f090662;

  public static final int no_resultTV = 0x7f090663;

  public static final int no_result_icon = 0x7f090664;

  public static final int no_result_msg = 0x7f090665;

  public static final int none = 0x7f090666;

  public static final int noneIv = 0x7f090667;

  public static final int normal = 0x7f090668;

  public static final int north = 0x7f090669;

  public static final int note_tv = 0x7f09066a;

  public static final int notice_pay_layout = 0x7f09066b;

  public static final int notice_text = 0x7f09066c;

  public static final int notice_tv = 0x7f09066d;

  public static final int notificationRl = 0x7f09066e;

  public static final int notification_background = 0x7f09066f;

  public static final int notification_main_column = 0x7f090670;

  public static final int notification_main_column_container = 0x7f090671;

  public static final int nowrap = 0x7f090672;

  public static final int numIndicator = 0x7f090673;

  public static final int numIndicatorInside = 0x7f090674;

  /**
   * numIndicator and numIndicatorInside (0x7f090673, 0x7f090674) precede number (0x7f090675)
   * because 'I' (73) is below 'b' (98). number is then followed by numberDecimal, numberPassword
   * and numberSigned.
   */
  public static final int number = 0x7f090675;

  public static final int numberDecimal = 0x7f090676;

  public static final int numberPassword = 0x7f090677;

  public static final int numberSigned = 0x7f090678;

  public static final int occupation_container = 0x7f090679;

  public static final int off = 0x7f09067a;

  public static final int ok = 0x7f09067b;

  public static final int okBtn = 0x7f09067c;

  public static final int okTV = 0x7f09067d;

  public static final int omnibox_title_section = 0x7f09067e;

  public static final int omnibox_url_section = 0x7f09067f;

  public static final int on = 0x7f090680;

  public static final int one_year_return_des_tv = 0x7f090681;

  public static final int one_year_return_value_tv = 0x7f090682;

  public static final int open_graph = 0x7f090683;

  public static final int orderInProcessingTv = 0x7f090684;

  /**
   * orderInProcessingTv (0x7f090684) precedes order_amount_tv (0x7f090685) because 'I' (73) is
   * below '_' (95).
   */
  public static final int order_amount_tv = 0x7f090685;

  public static final int order_confirm_container = 0x7f090686;

  public static final int order_confirm_sv = 0x7f090687;

  public static final int order_countDownTV = 0x7f090688;

  public static final int order_create_time_cl = 0x7f090689;

  public static final int order_estimated_return_cl = 0x7f09068a;

  public static final int order_idTV = 0x7f09068b;

  public static final int order_info_title = 0x7f09068c;

  public static final int order_invest_moneyTV = 0x7f09068d;

  public static final int order_item_container = 0x7f09068e;

  public static final int order_item_more = 0x7f09068f;

  public static final int order_name_tv = 0x7f090690;

  public static final int order_propertySV = 0x7f090691;

  public static final int order_property_name_tv = 0x7f090692;

  public static final int order_property_value = 0x7f090693;

  /**
   * order_statusTV (0x7f090694) and order_status_tv (0x7f090695) are adjacent and distinct.
   */
  public static final int order_statusTV = 0x7f090694;

  public static final int order_status_tv = 0x7f090695;

  public static final int order_textview = 0x7f090696;

  public static final int order_textview2 = 0x7f090697;

  public static final int order_time_tv = 0x7f090698;

  public static final int ordinaryUserGroup = 0x7f090699;

  public static final int origin_price_tv = 0x7f09069a;

  public static final int other_way_tv = 0x7f09069b;

  public static final int outline = 0x7f09069c;

  public static final int outward = 0x7f09069d;

  public static final int overshoot = 0x7f09069e;

  public static final int p2p_item_view = 0x7f09069f;

  public static final int p2p_refreshSRL = 0x7f0906a0;

  public static final int packed = 0x7f0906a1;

  /**
   * page, pageTitle, pageTitle1, pageTitle2 and pager take 0x7f0906a2 to 0x7f0906a6. pageTitle2
   * precedes pager because 'T' (84) is below 'r' (114).
   */
  public static final int page = 0x7f0906a2;

  public static final int pageTitle = 0x7f0906a3;

  public static final int pageTitle1 = 0x7f0906a4;

  public static final int pageTitle2 = 0x7f0906a5;

  public static final int pager = 0x7f0906a6;

  public static final int parallax = 0x7f0906a7;

  public static final int parent = 0x7f0906a8;

  public static final int parentPanel = 0x7f0906a9;

  public static final int parentRelative = 0x7f0906aa;

  public static final int parent_matrix = 0x7f0906ab;

  /**
   * The six grid fields hold 0x7f0906ac to 0x7f0906b1 in numeric order, so grid_N equals
   * 0x7f0906ac + N for N from 0 to 5. That holds only because every suffix is a single digit.
   */
  public static final int password_input_view_grid_0 = 0x7f0906ac;

  public static final int password_input_view_grid_1 = 0x7f0906ad;

  public static final int password_input_view_grid_2 = 0x7f0906ae;

  public static final int password_input_view_grid_3 = 0x7f0906af;

  public static final int password_input_view_grid_4 = 0x7f0906b0;

  public static final int password_input_view_grid_5 = 0x7f0906b1;

  /**
   * password_toggle (0x7f0906b2) follows the grid names because 'i' (105) is below 't' (116).
   */
  public static final int password_toggle = 0x7f0906b2;

  public static final int past_1_year_returns_des_tv = 0x7f0906b3;

  public static final int past_1_year_returns_value_tv = 0x7f0906b4;

  public static final int paste = 0x7f0906b5;

  public static final int path = 0x7f0906b6;

  public static final int pathRelative = 0x7f0906b7;

  /**
   * payAmountTv (0x7f0906b8) precedes pay_container because 'A' (65) is below '_' (95).
   * paymentAmount (0x7f0906c1) comes after pay_tv (0x7f0906c0) because '_' is below 'm' (109).
   */
  public static final int payAmountTv = 0x7f0906b8;

  public static final int pay_container = 0x7f0906b9;

  public static final int pay_method_tv = 0x7f0906ba;

  public static final int pay_method_value = 0x7f0906bb;

  public static final int pay_now_tv = 0x7f0906bc;

  public static final int pay_result_state_img = 0x7f0906bd;

  public static final int pay_result_state_tv = 0x7f0906be;

  public static final int pay_success_credit = 0x7f0906bf;

  public static final int pay_tv = 0x7f0906c0;

  /**
   * paymentAmount, paymentAmountDes and payment_amountTV take 0x7f0906c1 to 0x7f0906c3. The first
   * and third read alike but are separate fields.
   */
  public static final int paymentAmount = 0x7f0906c1;

  public static final int paymentAmountDes = 0x7f0906c2;

  public static final int payment_amountTV = 0x7f0906c3;

  public static final int payment_guideTV = 0x7f0906c4;

  public static final int payment_guidelineTV = 0x7f0906c5;

  public static final int payment_passwordET = 0x7f0906c6;

  public static final int payment_password_tipTV = 0x7f0906c7;

  public static final int peekHeight = 0x7f0906c8;

  public static final int percent = 0x7f0906c9;

  public static final int percent_rateTV = 0x7f0906ca;

  public static final int performance = 0x7f0906cb;

  public static final int performance_managementCL = 0x7f0906cc;

  public static final int period_button_container = 0x7f0906cd;

  public static final int period_tv = 0x7f0906ce;

  public static final int period_value_tv = 0x7f0906cf;

  public static final int personal_error = 0x7f0906d0;

  public static final int personal_image = 0x7f0906d1;

  public static final int personal_nameTV = 0x7f0906d2;

  public static final int personal_photoIM = 0x7f0906d3;

  /**
   * phone (0x7f0906d4) through phone_numberTV (0x7f0906da). phoneNumberTV (0x7f0906d5) and
   * phone_numberTV are five apart and are not interchangeable.
   */
  public static final int phone = 0x7f0906d4;

  public static final int phoneNumberTV = 0x7f0906d5;

  public static final int phoneTV = 0x7f0906d6;

  public static final int phone_numTV = 0x7f0906d7;

  public static final int phone_num_et = 0x7f0906d8;

  public static final int phone_numberLL = 0x7f0906d9;

  public static final int phone_numberTV = 0x7f0906da;

  public static final int photoIV = 0x7f0906db;

  public static final int photoViewContainer = 0x7f0906dc;

  public static final int photo_iv = 0x7f0906dd;

  public static final int photo_rv = 0x7f0906de;

  public static final int photo_select = 0x7f0906df;

  public static final int photo_type_select = 0x7f0906e0;

  public static final int picIV = 0x7f0906e1;

  public static final int pick_itBtn = 0x7f0906e2;

  public static final int pics_container = 0x7f0906e3;

  public static final int pictureLeftBack = 0x7f0906e4;

  public static final int pictureSetView = 0x7f0906e5;

  public static final int picture_id_editor = 0x7f0906e6;

  public static final int picture_id_preview = 0x7f0906e7;

  public static final int picture_recycler = 0x7f0906e8;

  public static final int picture_right = 0x7f0906e9;

  public static final int picture_title = 0x7f0906ea;

  public static final int picture_tv_cancel = 0x7f0906eb;

  public static final int picture_tv_ok = 0x7f0906ec;

  public static final int picture_tv_photo = 0x7f0906ed;

  public static final int picture_tv_video = 0x7f0906ee;

  public static final int picture_view = 0x7f0906ef;

  public static final int pin = 0x7f0906f0;

  public static final int placeholderView = 0x7f0906f1;

  public static final int plain = 0x7f0906f2;

  public static final int plan_info_ll = 0x7f0906f3;

  public static final int play_img = 0x7f0906f4;

  public static final int policy_holder = 0x7f0906f5;

  public static final int policy_holder_id_et = 0x7f0906f6;

  public static final int policy_holder_name_et = 0x7f0906f7;

  public static final int portfolioCCF = 0x7f0906f8;

  public static final int portfolioRV = 0x7f0906f9;

  public static final int portfolioSRL = 0x7f0906fa;

  public static final int portfolio_loading_iv = 0x7f0906fb;

  public static final int position = 0x7f0906fc;

  public static final int postLayout = 0x7f0906fd;

  public static final int post_tv = 0x7f0906fe;

  public static final int praiseAnimator = 0x7f0906ff;

  public static final int praise_animator_container = 0x7f090700;

  public static final int premium_cl = 0x7f090701;

  public static final int premium_tv = 0x7f090702;

  public static final int premium_value_tv = 0x7f090703;

  public static final int present = 0x7f090704;

  public static final int pressed = 0x7f090705;

  public static final int preview_image = 0x7f090706;

  public static final int preview_pager = 0x7f090707;

  public static final int price_info_tv = 0x7f090708;

  public static final int privilegeIV = 0x7f090709;

  public static final int problem_container = 0x7f09070a;

  /**
   * productImgIv, productName and productRV (0x7f09070b to 0x7f09070d) precede the product_ block,
   * which runs from 0x7f09070e to 0x7f090730.
   */
  public static final int productImgIv = 0x7f09070b;

  public static final int productName = 0x7f09070c;

  public static final int productRV = 0x7f09070d;

  public static final int product_add_interestTV = 0x7f09070e;

  public static final int product_amount_tv = 0x7f09070f;

  public static final int product_banner_view = 0x7f090710;

  public static final int product_container = 0x7f090711;

  public static final int product_details_ns = 0x7f090712;

  public static final int product_details_nv = 0x7f090713;

  public static final int product_details_rv = 0x7f090714;

  public static final int product_divider = 0x7f090715;

  public static final int product_gold_active = 0x7f090716;

  public static final int product_img = 0x7f090717;

  public static final int product_img_lable = 0x7f090718;

  public static final int product_interestTV = 0x7f090719;

  public static final int product_item_view = 0x7f09071a;

  public static final int product_label_tv = 0x7f09071b;

  public static final int product_link_iv = 0x7f09071c;

  public static final int product_list_container = 0x7f09071d;

  public static final int product_logo_iv = 0x7f09071e;

  public static final int product_logo_tv = 0x7f09071f;

  public static final int product_ly = 0x7f090720;

  /**
   * product_nameTV (0x7f090721), product_name_cl, product_name_et and product_name_tv (0x7f090724)
   * are four fields. productName (0x7f09070c) is a fifth, similar name.
   */
  public static final int product_nameTV = 0x7f090721;

  public static final int product_name_cl = 0x7f090722;

  public static final int product_name_et = 0x7f090723;

  public static final int product_name_tv = 0x7f090724;

  public static final int product_order_id_tv = 0x7f090725;

  public static final int product_plan_tv = 0x7f090726;

  public static final int product_progressPB = 0x7f090727;

  public static final int product_remain_amount_tv = 0x7f090728;

  public static final int product_rv = 0x7f090729;

  public static final int product_sale_point = 0x7f09072a;

  public static final int product_tab_stl = 0x7f09072b;

  public static final int product_tag_ll = 0x7f09072c;

  public static final int product_text_lable = 0x7f09072d;

  public static final int product_topic_iv = 0x7f09072e;

  public static final int product_type_filter_fl = 0x7f09072f;

  public static final int product_type_tv = 0x7f090730;

  public static final int professional_rm_ba = 0x7f090731;

  public static final int profile_imageIV = 0x7f090732;

  public static final int profile_imageLL = 0x7f090733;

  /**
   * progressBar1 (0x7f090734), the progress_ names, and progressbar (0x7f09073b) follow 'B' (66),
   * then '_' (95), then 'b' (98).
   */
  public static final int progressBar1 = 0x7f090734;

  public static final int progress_areaLL = 0x7f090735;

  public static final int progress_bar = 0x7f090736;

  public static final int progress_circular = 0x7f090737;

  public static final int progress_horizontal = 0x7f090738;

  public static final int progress_textTV = 0x7f090739;

  public static final int progress_tv = 0x7f09073a;

  public static final int progressbar = 0x7f09073b;

  public static final int promotionCount = 0x7f09073c;

  public static final int promotions_constraintlayout = 0x7f09073d;

  public static final int promotions_imageview = 0x7f09073e;

  public static final int promptTV = 0x7f09073f;

  public static final int property_name_tv = 0x7f090740;

  public static final int property_value_tv = 0x7f090741;

  public static final int protocol_tv = 0x7f090742;

  public static final int publish_opinion = 0x7f090743;

  public static final int publish_topic = 0x7f090744;

  public static final int pull_to_refresh_srl = 0x7f090745;

  public static final int purchase_order_conditionsLL = 0x7f090746;

  public static final int purchase_plan_container = 0x7f090747;

  public static final int purchase_protocol = 0x7f090748;

  public static final int purchase_tv = 0x7f090749;

  public static final int push_content = 0x7f09074a;

  public static final int push_tips = 0x7f09074b;

  public static final int push_title = 0x7f09074c;

  public static final int pwd_cl = 0x7f09074d;

  public static final int pwd_et = 0x7f09074e;

  public static final int pwd_log_tv = 0x7f09074f;

  public static final int pwd_login_tv = 0x7f090750;

  public static final int qrcodeIv = 0x7f090751;

  public static final int quantity_tv = 0x7f090752;

  public static final int quantity_value_tv = 0x7f090753;

  public static final int question_mark = 0x7f090754;

  public static final int question_mark_tv = 0x7f090755;

  public static final int question_tv = 0x7f090756;

  public static final int quickSideBarTipsView = 0x7f090757;

  public static final int quickSideBarView = 0x7f090758;

  public static final int quick_time_range = 0x7f090759;

  /**
   * radio, radio_group, radio_group_1 and radio_group_2 take 0x7f09075a to 0x7f09075d by prefix
   * length, then digit.
   */
  public static final int radio = 0x7f09075a;

  public static final int radio_group = 0x7f09075b;

  public static final int radio_group_1 = 0x7f09075c;

  public static final int radio_group_2 = 0x7f09075d;

  public static final int ranking = 0x7f09075e;

  public static final int ranking_product_type_container = 0x7f09075f;

  public static final int rateTv = 0x7f090760;

  public static final int rate_tv = 0x7f090761;

  public static final int ratio = 0x7f090762;

  /**
   * The rb_ entries span 0x7f090763 to 0x7f090771. rbtn_one (0x7f090772) follows them because '_'
   * (95) is below 't' (116).
   */
  public static final int rb_all = 0x7f090763;

  public static final int rb_buy = 0x7f090764;

  public static final int rb_dev = 0x7f090765;

  public static final int rb_female = 0x7f090766;

  public static final int rb_gift = 0x7f090767;

  public static final int rb_gram = 0x7f090768;

  public static final int rb_male = 0x7f090769;

  public static final int rb_pre_release = 0x7f09076a;

  public static final int rb_release = 0x7f09076b;

  public static final int rb_reward = 0x7f09076c;

  public static final int rb_rp = 0x7f09076d;

  public static final int rb_sell = 0x7f09076e;

  public static final int rb_test = 0x7f09076f;

  public static final int rb_uat = 0x7f090770;

  public static final int rb_value = 0x7f090771;

  public static final int rbtn_one = 0x7f090772;

  public static final int rbtn_two = 0x7f090773;

  public static final int reasonLl = 0x7f090774;

  public static final int receiveIV = 0x7f090775;

  public static final int receive_account_text = 0x7f090776;

  public static final int receive_msg_ImageIV = 0x7f090777;

  public static final int receive_msg_contentLL = 0x7f090778;

  public static final int receive_msg_contentTV = 0x7f090779;

  public static final int receive_msg_timeTV = 0x7f09077a;

  public static final int recommend_productTipsTV = 0x7f09077b;

  public static final int recommend_product_add_rateTV = 0x7f09077c;

  public static final int recommend_product_dayTV = 0x7f09077d;

  public static final int recommend_product_nameTV = 0x7f09077e;

  public static final int recommend_product_rateTV = 0x7f09077f;

  public static final int recommend_rb = 0x7f090780;

  public static final int rectangle = 0x7f090781;

  public static final int rectangles = 0x7f090782;

  /**
   * recyclerView (0x7f090783), recycler_common (0x7f090784) and recycler_view (0x7f090785) are
   * three fields; the first and last read alike but differ by two.
   */
  public static final int recyclerView = 0x7f090783;

  public static final int recycler_common = 0x7f090784;

  public static final int recycler_view = 0x7f090785;

  public static final int redPackageAmount = 0x7f090786;

  public static final int redPackageDetail = 0x7f090787;

  public static final int red_dot_view = 0x7f090788;

  public static final int referral_code_et = 0x7f090789;

  /**
   * Each camel-case refresh name has an underscore twin with a different value: footer 0x7f09078a
   * and 0x7f09078f, header 0x7f09078b and 0x7f090790, layout 0x7f09078c and 0x7f090792.
   */
  public static final int refreshFooter = 0x7f09078a;

  public static final int refreshHeader = 0x7f09078b;

  public static final int refreshLayout = 0x7f09078c;

  public static final int refresh_again_btn = 0x7f09078d;

  public static final int refresh_again_tv = 0x7f09078e;

  public static final int refresh_footer = 0x7f09078f;

  public static final int refresh_header = 0x7f090790;

  public static final int refresh_heard = 0x7f090791;

  public static final int refresh_layout = 0x7f090792;

  public static final int register_reward2_tv = 0x7f090793;

  public static final int register_reward_tv = 0x7f090794;

  public static final int register_tv = 0x7f090795;

  public static final int regular_amount_tv = 0x7f090796;

  public static final int regular_filter_tv = 0x7f090797;

  public static final int relationship_tv = 0x7f090798;

  public static final int relationship_value_tv = 0x7f090799;

  public static final int remain_payment_timeTV = 0x7f09079a;

  public static final int remaining_to_be_renewedLL = 0x7f09079b;

  public static final int remaining_to_be_renewedTV = 0x7f09079c;

  public static final int remove_iv = 0x7f09079d;

  public static final int repayment_dateTV = 0x7f09079e;

  public static final int reply_container = 0x7f09079f;

  public static final int reply_et = 0x7f0907a0;

  public static final int reply_rv = 0x7f0907a1;

  public static final int reportEdit = 0x7f0907a2;

  public static final int restart = 0x7f0907a3;

  public static final int result_describe_tv = 0x7f0907a4;

  public static final int returnAmount = 0x7f0907a5;

  public static final int return_bank_account_tv = 0x7f0907a6;

  public static final int return_bank_account_value_tv = 0x7f0907a7;

  public static final int return_bank_name_value_tv = 0x7f0907a8;

  public static final int return_of_yesterdayTV = 0x7f0907a9;

  public static final int return_of_yesterday_titleTV = 0x7f0907aa;

  public static final int reverse = 0x7f0907ab;

  public static final int reverseSawtooth = 0x7f0907ac;

  public static final int rfc822 = 0x7f0907ad;

  /**
   * right (0x7f0907ae) begins rightBtnTv, rightImage and rightToLeft before the right_ names,
   * because uppercase letters sort below '_'.
   */
  public static final int right = 0x7f0907ae;

  public static final int rightBtnTv = 0x7f0907af;

  public static final int rightImage = 0x7f0907b0;

  public static final int rightToLeft = 0x7f0907b1;

  public static final int right_arrow_img = 0x7f0907b2;

  public static final int right_arrows = 0x7f0907b3;

  public static final int right_icon = 0x7f0907b4;

  public static final int right_iv = 0x7f0907b5;

  public static final int right_part = 0x7f0907b6;

  public static final int right_side = 0x7f0907b7;

  public static final int ripple = 0x7f0907b8;

  public static final int risk_arror_iv = 0x7f0907b9;

  public static final int risk_setting_ll = 0x7f0907ba;

  public static final int risk_state = 0x7f0907bb;

  public static final int rlAlbum = 0x7f0907bc;

  public static final int rlSeekBar = 0x7f0907bd;

  public static final int rl_bg_top = 0x7f0907be;

  public static final int rl_continue_extra_pay = 0x7f0907bf;

  public static final int rl_coupon_item = 0x7f0907c0;

  public static final int rl_entries = 0x7f0907c1;

  public static final int rl_evaluation_tips = 0x7f0907c2;

  public static final int rl_filter = 0x7f0907c3;

  public static final int rl_fund_rank = 0x7f0907c4;

  public static final int rl_gift_coupon = 0x7f0907c5;

  public static final int rl_insurance = 0x7f0907c6;

  public static final int rl_invest_product = 0x7f0907c7;

  public static final int rl_item = 0x7f0907c8;

  public static final int rl_item_view = 0x7f0907c9;

  public static final int rl_next = 0x7f0907ca;

  public static final int rl_product_amount = 0x7f0907cb;

  public static final int rl_product_select = 0x7f0907cc;

  public static final int rl_rank_item_top = 0x7f0907cd;

  public static final int rl_register_coupon = 0x7f0907ce;

  public static final int rl_select_index = 0x7f0907cf;

  public static final int rl_title = 0x7f0907d0;

  public static final int rl_top = 0x7f0907d1;

  public static final int rl_top_bg = 0x7f0907d2;

  public static final int rl_transfer_method_item = 0x7f0907d3;

  public static final int rl_transfer_methods = 0x7f0907d4;

  public static final int rl_transfer_plan = 0x7f0907d5;

  public static final int rl_transfer_planRV = 0x7f0907d6;

  public static final int rl_treaty = 0x7f0907d7;

  public static final int rm_ba_managerCL = 0x7f0907d8;

  public static final int rm_ba_managerTV = 0x7f0907d9;

  public static final int rm_butler_codeTV = 0x7f0907da;

  public static final int rm_butler_nameTV = 0x7f0907db;

  public static final int rm_butler_phoneTV = 0x7f0907dc;

  public static final int rm_butler_picTV = 0x7f0907dd;

  public static final int rm_pic1IV = 0x7f0907de;

  public static final int rm_pic2IV = 0x7f0907df;

  public static final int rm_pic3IV = 0x7f0907e0;

  /**
   * rootCl, rootView, rootViewBg and root_ll take 0x7f0907e1 to 0x7f0907e4. rootView is a prefix
   * of rootViewBg.
   */
  public static final int rootCl = 0x7f0907e1;

  public static final int rootView = 0x7f0907e2;

  public static final int rootViewBg = 0x7f0907e3;

  public static final int root_ll = 0x7f0907e4;

  public static final int rotate_scroll_wheel = 0x7f0907e5;

  /**
   * rounded (0x7f0907e6) precedes row (0x7f0907e7) because, at the third character, 'u' (117) is
   * below 'w' (119).
   */
  public static final int rounded = 0x7f0907e6;

  public static final int row = 0x7f0907e7;

  public static final int row_index_key = 0x7f0907e8;

  public static final int row_reverse = 0x7f0907e9;

  public static final int rtv_msg_tip = 0x7f0907ea;

  public static final int ruleText = 0x7f0907eb;

  public static final int rules = 0x7f0907ec;

  public static final int rv = 0x7f0907ed;

  /**
   * rv_contact (0x7f0907ee) is a prefix of rv_contact_community_user (0x7f0907ef), so the two are
   * adjacent.
   */
  public static final int rv_contact = 0x7f0907ee;

  public static final int rv_contact_community_user = 0x7f0907ef;

  public static final int rv_gallery = 0x7f0907f0;

  public static final int rv_sroll = 0x7f0907f1;

  public static final int s_imformation_ly = 0x7f0907f2;

  public static final int save_non_transition_alpha = 0x7f0907f3;

  public static final int save_overlay_view = 0x7f0907f4;

  public static final int sawtooth = 0x7f0907f5;

  /**
   * scale (0x7f0907f6) and Scale (0x7f090020) are 0x7d6, or 2006, apart. Only the first letter's
   * case separates them.
   */
  public static final int scale = 0x7f0907f6;

  public static final int scale_scroll_wheel = 0x7f0907f7;

  public static final int scoreTV = 0x7f0907f8;

  public static final int screen = 0x7f0907f9;

  /**
   * scroll (0x7f0907fa) through scrollable (0x7f090801). scrollView (0x7f0907fe) and scroll_view
   * (0x7f090800) are two apart. scrollable comes after the underscore names because '_' (95) is
   * below 'a' (97).
   */
  public static final int scroll = 0x7f0907fa;

  public static final int scrollIndicatorDown = 0x7f0907fb;

  public static final int scrollIndicatorUp = 0x7f0907fc;

  public static final int scrollText = 0x7f0907fd;

  public static final int scrollView = 0x7f0907fe;

  public static final int scroll_layout = 0x7f0907ff;

  public static final int scroll_view = 0x7f090800;

  public static final int scrollable = 0x7f090801;

  /**
   * The search_ names hold 0x7f090802 to 0x7f090810. searchview (0x7f090811) follows them because
   * '_' (95) is below 'v' (118).
   */
  public static final int search_badge = 0x7f090802;

  public static final int search_bar = 0x7f090803;

  public static final int search_button = 0x7f090804;

  public static final int search_close_btn = 0x7f090805;

  public static final int search_container = 0x7f090806;

  public static final int search_edit_frame = 0x7f090807;

  public static final int search_et = 0x7f090808;

  public static final int search_go_btn = 0x7f090809;

  public static final int search_iv = 0x7f09080a;

  public static final int search_list_lv = 0x7f09080b;

  public static final int search_mag_icon = 0x7f09080c;

  public static final int search_plate = 0x7f09080d;

  public static final int search_src_text = 0x7f09080e;

  public static final int search_text_tv = 0x7f09080f;

  public static final int search_voice_btn = 0x7f090810;

  public static final int searchview = 0x7f090811;

  public static final int second_gap_line = 0x7f090812;

  public static final int second_host = 0x7f090813;

  public static final int second_icon_iv = 0x7f090814;

  public static final int second_iv = 0x7f090815;

  public static final int second_tab_container = 0x7f090816;

  public static final int second_vp = 0x7f090817;

  public static final int section_dateTV = 0x7f090818;

  public static final int section_name = 0x7f090819;

  public static final int security_plan_all = 0x7f09081a;

  public static final int security_plan_part = 0x7f09081b;

  public static final int seeDetailTV = 0x7f09081c;

  public static final int selectImageSetView = 0x7f09081d;

  public static final int select_bar_layout = 0x7f09081e;

  public static final int select_condition_lable_view = 0x7f09081f;

  public static final int select_dialog_listview = 0x7f090820;

  public static final int select_time_tv = 0x7f090821;

  public static final int select_title_tv = 0x7f090822;

  public static final int select_view = 0x7f090823;

  /**
   * select_view_bank_name (0x7f090824) precedes selected (0x7f090825) because, at the seventh
   * character, '_' (95) is below 'e' (101).
   */
  public static final int select_view_bank_name = 0x7f090824;

  public static final int selected = 0x7f090825;

  public static final int selected_date_tv = 0x7f090826;

  public static final int selected_iv = 0x7f090827;

  public static final int selection_type = 0x7f090828;

  public static final int sellPoint1Tv = 0x7f090829;

  public static final int sellPoint2Tv = 0x7f09082a;

  public static final int sellUnitsInProcessValueTv = 0x7f09082b;

  public static final int sell_units_in_process_tv = 0x7f09082c;

  public static final int sendTV = 0x7f09082d;

  public static final int send_msgPB = 0x7f09082e;

  public static final int send_msg_ImageIV = 0x7f09082f;

  public static final int send_msg_contentTV = 0x7f090830;

  public static final int send_msg_statusIV = 0x7f090831;

  public static final int send_msg_timeTV = 0x7f090832;

  public static final int send_sms_code = 0x7f090833;

  public static final int senderIV = 0x7f090834;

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

  public static final int sensorsdata_analytics_loading_image1 = 0x7f090849;

  public static final int sensorsdata_analytics_loading_image2 = 0x7f09084a;

  public static final int sensorsdata_analytics_loading_image3 = 0x7f09084b;

  public static final int sensorsdata_analytics_loading_image4 = 0x7f09084c;

  public static final int serial_num_tv = 0x7f09084d;

  public static final int service_agreeTV = 0x7f09084e;

  public static final int set_all_read = 0x7f09084f;

  public static final int set_cache_cl = 0x7f090850;

  public static final int set_cache_right = 0x7f090851;

  public static final int set_cache_tv = 0x7f090852;

  /**
   * set_enTv, set_inTv and set_languageTv take 0x7f090853 to 0x7f090855 by the letters e, i, l.
   */
  public static final int set_enTv = 0x7f090853;

  public static final int set_inTv = 0x7f090854;

  public static final int set_languageTv = 0x7f090855;

  public static final int set_language_cl = 0x7f090856;

  public static final int set_pwd_tips_tv = 0x7f090857;

  public static final int set_version_arrow_right = 0x7f090858;

  public static final int set_version_cl = 0x7f090859;

  public static final int set_version_name = 0x7f09085a;

  public static final int set_version_red_shot = 0x7f09085b;

  public static final int set_version_rl = 0x7f09085c;

  public static final int set_version_tv = 0x7f09085d;

  public static final int settingCL = 0x7f09085e;

  public static final int shadow = 0x7f09085f;

  public static final int shadow_card = 0x7f090860;

  public static final int shapeLoadingView = 0x7f090861;

  public static final int shareCount = 0x7f090862;

  public static final int share_element_info = 0x7f090863;

  public static final int share_giftTV = 0x7f090864;

  /**
   * sharedValueSet (0x7f090865) and sharedValueUnset (0x7f090866) are adjacent because 'S' (83) is
   * below 'U' (85).
   */
  public static final int sharedValueSet = 0x7f090865;

  public static final int sharedValueUnset = 0x7f090866;

  public static final int shortcut = 0x7f090867;

  public static final int showCustom = 0x7f090868;

  public static final int showHome = 0x7f090869;

  public static final int showTitle = 0x7f09086a;

  public static final int show_pwd_layout = 0x7f09086b;

  public static final int sid_fund_left = 0x7f09086c;

  public static final int sid_fund_ll = 0x7f09086d;

  public static final int sid_fund_right = 0x7f09086e;

  public static final int simpleRecyclerView = 0x7f09086f;

  public static final int sin = 0x7f090870;

  public static final int skipCollapsed = 0x7f090871;

  public static final int skip_tv = 0x7f090872;

  public static final int skipped = 0x7f090873;

  public static final int sl_content = 0x7f090874;

  public static final int sl_item_view = 0x7f090875;

  public static final int slide = 0x7f090876;

  public static final int small = 0x7f090877;

  /**
   * smartRefreshLayout (0x7f090878) and smart_refresh_layout (0x7f090879) are adjacent but
   * separate constants.
   */
  public static final int smartRefreshLayout = 0x7f090878;

  public static final int smart_refresh_layout = 0x7f090879;

  /**
   * sms, smsTV, sms_code_layout and sms_code_tv take 0x7f09087a to 0x7f09087d by the bare,
   * uppercase, underscore pattern.
   */
  public static final int sms = 0x7f09087a;

  public static final int smsTV = 0x7f09087b;

  public static final int sms_code_layout = 0x7f09087c;

  public static final int sms_code_tv = 0x7f09087d;

  public static final int snackbar_action = 0x7f09087e;

  public static final int snackbar_text = 0x7f09087f;

  public static final int snap = 0x7f090880;

  public static final int snapMargins = 0x7f090881;

  public static final int software = 0x7f090882;

  public static final int south = 0x7f090883;

  /**
   * space (0x7f090884), space_around, space_between and space_evenly (0x7f090887), then spacer
   * (0x7f090888), because '_' (95) is below 'r' (114).
   */
  public static final int space = 0x7f090884;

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

  /**
   * src_atop, src_in and src_over take 0x7f090890 to 0x7f090892 by the letters a, i, o.
   */
  public static final int src_atop = 0x7f090890;

  public static final int src_in = 0x7f090891;

  public static final int src_over = 0x7f090892;

  public static final int srl_classics_arrow = 0x7f090893;

  public static final int srl_classics_center = 0x7f090894;

  public static final int srl_classics_progress = 0x7f090895;

  public static final int srl_classics_title = 0x7f090896;

  public static final int srl_classics_update = 0x7f090897;

  public static final int srl_tag = 0x7f090898;

  public static final int srollview = 0x7f090899;

  public static final int standard = 0x7f09089a;

  /**
   * start (0x7f09089b), startHorizontal, startToEnd and startVertical, then the start_ names.
   * startToEnd (0x7f09089d) bears no numeric link to endToStart (0x7f0902bc).
   */
  public static final int start = 0x7f09089b;

  public static final int startHorizontal = 0x7f09089c;

  public static final int startToEnd = 0x7f09089d;

  public static final int startVertical = 0x7f09089e;

  public static final int start_banner_view = 0x7f09089f;

  public static final int start_date_tv = 0x7f0908a0;

  public static final int start_tv = 0x7f0908a1;

  public static final int start_upVP = 0x7f0908a2;

  public static final int starting_amountTV = 0x7f0908a3;

  /**
   * state_aspect_ratio, state_rotate and state_scale (0x7f0908a4 to 0x7f0908a6) share suffixes
   * with image_view_state_aspect_ratio, image_view_state_rotate and image_view_state_scale
   * (0x7f090412 to 0x7f090414), but the two groups are unrelated values.
   */
  public static final int state_aspect_ratio = 0x7f0908a4;

  public static final int state_rotate = 0x7f0908a5;

  public static final int state_scale = 0x7f0908a6;

  public static final int staticLayout = 0x7f0908a7;

  public static final int staticPostLayout = 0x7f0908a8;

  /**
   * status (0x7f0908a9) through status_tv (0x7f0908b3). statusTV (0x7f0908ab) and status_tv are
   * eight apart.
   */
  public static final int status = 0x7f0908a9;

  public static final int statusDesTv = 0x7f0908aa;

  public static final int statusTV = 0x7f0908ab;

  public static final int status_barV = 0x7f0908ac;

  public static final int status_bar_latest_event_content = 0x7f0908ad;

  public static final int status_bar_place = 0x7f0908ae;

  public static final int status_headLL = 0x7f0908af;

  public static final int status_headTV = 0x7f0908b0;

  public static final int status_ly = 0x7f0908b1;

  public static final int status_text = 0x7f0908b2;

  public static final int status_tv = 0x7f0908b3;

  /**
   * step1_container and step1_next (0x7f0908b4, 0x7f0908b5) precede step_one_text because '1' (49)
   * is below '_' (95).
   */
  public static final int step1_container = 0x7f0908b4;

  public static final int step1_next = 0x7f0908b5;

  public static final int step_one_text = 0x7f0908b6;

  public static final int step_one_text_top = 0x7f0908b7;

  public static final int step_three_text = 0x7f0908b8;

  public static final int step_tv = 0x7f0908b9;

  public static final int step_two_failure_text = 0x7f0908ba;

  public static final int step_two_text = 0x7f0908bb;

  public static final int stop = 0x7f0908bc;

  public static final int stretch = 0x7f0908bd;

  public static final int subTitleTv = 0x7f0908be;

  public static final int subTitleTv2 = 0x7f0908bf;

  public static final int sub_text = 0x7f0908c0;

  public static final int sub_text_tv = 0x7f0908c1;

  public static final int sub_title_1 = 0x7f0908c2;

  public static final int sub_title_2 = 0x7f0908c3;

  public static final int sub_title_tv = 0x7f0908c4;

  public static final int submenuarrow = 0x7f0908c5;

  /**
   * Six submit fields take 0x7f0908c6 to 0x7f0908cb: submitBT, submitTV, submitTv, submit_area,
   * submit_bt and submit_tv. submitBT and submit_bt are four apart.
   */
  public static final int submitBT = 0x7f0908c6;

  public static final int submitTV = 0x7f0908c7;

  public static final int submitTv = 0x7f0908c8;

  public static final int submit_area = 0x7f0908c9;

  public static final int submit_bt = 0x7f0908ca;

  public static final int submit_tv = 0x7f0908cb;

  public static final int success = 0x7f0908cc;

  public static final int success_ll = 0x7f0908cd;

  public static final int sum_assured = 0x7f0908ce;

  public static final int summaryDisTv = 0x7f0908cf;

  public static final int summaryTV = 0x7f0908d0;

  public static final int summaryTitleTv = 0x7f0908d1;

  public static final int supportScrollUp = 0x7f0908d2;

  public static final int swipeLayout = 0x7f0908d3;

  public static final int switch_login_method_tv = 0x7f0908d4;

  public static final int t1 = 0x7f0908d5;

  public static final int t2 = 0x7f0908d6;

  public static final int t3 = 0x7f0908d7;

  public static final int t_imformation_ly = 0x7f0908d8;

  /**
   * tabLayout (0x7f0908d9), tabMode (0x7f0908da) and tab_layout (0x7f0908db) keep tabLayout and
   * tab_layout apart, with one field between them.
   */
  public static final int tabLayout = 0x7f0908d9;

  public static final int tabMode = 0x7f0908da;

  public static final int tab_layout = 0x7f0908db;

  public static final int tab_third_container = 0x7f0908dc;

  public static final int tagNameTv = 0x7f0908dd;

  /**
   * The four tag_accessibility_ entries hold 0x7f0908de to 0x7f0908e1 in the suffix order actions,
   * clickable, heading, pane.
   */
  public static final int tag_accessibility_actions = 0x7f0908de;

  public static final int tag_accessibility_clickable_spans = 0x7f0908df;

  public static final int tag_accessibility_heading = 0x7f0908e0;

  public static final int tag_accessibility_pane_title = 0x7f0908e1;

  public static final int tag_count_tv = 0x7f0908e2;

  public static final int tag_detail = 0x7f0908e3;

  public static final int tag_ly = 0x7f0908e4;

  public static final int tag_no_result = 0x7f0908e5;

  public static final int tag_on_apply_window_listener = 0x7f0908e6;

  public static final int tag_on_receive_content_listener = 0x7f0908e7;

  public static final int tag_on_receive_content_mime_types = 0x7f0908e8;

  public static final int tag_same_choice = 0x7f0908e9;

  public static final int tag_screen_reader_focusable = 0x7f0908ea;

  public static final int tag_state_description = 0x7f0908eb;

  public static final int tag_title = 0x7f0908ec;

  public static final int tag_transition_group = 0x7f0908ed;

  public static final int tag_tv = 0x7f0908ee;

  public static final int tag_unhandled_key_event_manager = 0x7f0908ef;

  public static final int tag_unhandled_key_listeners = 0x7f0908f0;

  public static final int tag_window_insets_animation_callback = 0x7f0908f1;

  public static final int target_tip_tv = 0x7f0908f2;

  public static final int target_view = 0x7f0908f3;

  public static final int task_contentTV = 0x7f0908f4;

  public static final int task_des_tv = 0x7f0908f5;

  public static final int task_iv = 0x7f0908f6;

  public static final int task_status_tv = 0x7f0908f7;

  public static final int task_title_tv = 0x7f0908f8;

  public static final int taxLL = 0x7f0908f9;

  public static final int tax_arrorIV = 0x7f0908fa;

  public static final int tax_state = 0x7f0908fb;

  public static final int telegram = 0x7f0908fc;

  public static final int tenor_value_tv = 0x7f0908fd;

  public static final int termsCB = 0x7f0908fe;

  public static final int termsTV = 0x7f0908ff;

  public static final int terms_conditionsRL = 0x7f090900;

  public static final int terms_credit_insurance = 0x7f090901;

  public static final int test = 0x7f090902;

  public static final int test_checkbox_android_button_tint = 0x7f090903;

  public static final int test_checkbox_app_button_tint = 0x7f090904;

  public static final int test_radiobutton_android_button_tint = 0x7f090905;

  public static final int test_radiobutton_app_button_tint = 0x7f090906;

  public static final int test_tv = 0x7f090907;

  /**
   * text (0x7f090908) opens the largest run of related names. text1 and text2 come first, then the
   * textA to textW camel-case names, then text_ at 0x7f090937, and textinput_ last from
   * 0x7f090945, because '_' (95) is below 'i' (105).
   */
  public static final int text = 0x7f090908;

  public static final int text1 = 0x7f090909;

  public static final int text2 = 0x7f09090a;

  public static final int textAutoComplete = 0x7f09090b;

  public static final int textAutoCorrect = 0x7f09090c;

  /**
   * textCap (0x7f09090d) precedes textCapCharacters, textCapSentences and textCapWords (up to
   * 0x7f090910) as their common prefix.
   */
  public static final int textCap = 0x7f09090d;

  public static final int textCapCharacters = 0x7f09090e;

  public static final int textCapSentences = 0x7f09090f;

  public static final int textCapWords = 0x7f090910;

  public static final int textEmailAddress = 0x7f090911;

  public static final int textEmailSubject = 0x7f090912;

  public static final int textEnd = 0x7f090913;

  public static final int textFilter = 0x7f090914;

  public static final int textImeMultiLine = 0x7f090915;

  public static final int textLongMessage = 0x7f090916;

  public static final int textMultiLine = 0x7f090917;

  public static final int textNoSuggestions = 0x7f090918;

  public static final int textPassword = 0x7f090919;

  public static final int textPersonName = 0x7f09091a;

  public static final int textPhonetic = 0x7f09091b;

  public static final int textPostalAddress = 0x7f09091c;

  public static final int textShortMessage = 0x7f09091d;

  public static final int textSpacerNoButtons = 0x7f09091e;

  public static final int textSpacerNoTitle = 0x7f09091f;

  public static final int textStart = 0x7f090920;

  public static final int textTop = 0x7f090921;

  public static final int textUri = 0x7f090922;

  /**
   * textView (0x7f090923), textView1 (0x7f090924), textView10 (0x7f090925), textView11
   * (0x7f090926), then textView2 (0x7f090927) to textView9 (0x7f09092e). The digit cannot be added
   * to 0x7f090923: textView2 is four above textView, not two.
   */
  public static final int textView = 0x7f090923;

  public static final int textView1 = 0x7f090924;

  public static final int textView10 = 0x7f090925;

  public static final int textView11 = 0x7f090926;

  public static final int textView2 = 0x7f090927;

  public static final int textView3 = 0x7f090928;

  public static final int textView4 = 0x7f090929;

  public static final int textView5 = 0x7f09092a;

  public static final int textView6 = 0x7f09092b;

  public static final int textView7 = 0x7f09092c;

  public static final int textView8 = 0x7f09092d;

  public static final int textView9 = 0x7f09092e;

  /**
   * textView_change_login_password (0x7f09092f) follows textView9 because '9' (57) is below '_'
   * (95).
   */
  public static final int textView_change_login_password = 0x7f09092f;

  public static final int textView_change_payment_password = 0x7f090930;

  public static final int textView_tips = 0x7f090931;

  public static final int textView_user_name = 0x7f090932;

  /**
   * textVisiblePassword (0x7f090933) follows textView_user_name (0x7f090932) because, at the sixth
   * character, 'e' (101) is below 's' (115).
   */
  public static final int textVisiblePassword = 0x7f090933;

  public static final int textWebEditText = 0x7f090934;

  public static final int textWebEmailAddress = 0x7f090935;

  public static final int textWebPassword = 0x7f090936;

  public static final int text_dynamic_tip = 0x7f090937;

  public static final int text_et = 0x7f090938;

  public static final int text_hello = 0x7f090939;

  public static final int text_input_end_icon = 0x7f09093a;

  public static final int text_input_error_icon = 0x7f09093b;

  public static final int text_input_start_icon = 0x7f09093c;

  public static final int text_news_content = 0x7f09093d;

  public static final int text_news_title = 0x7f09093e;

  public static final int text_static_tip = 0x7f09093f;

  public static final int text_tv = 0x7f090940;

  public static final int text_video_container = 0x7f090941;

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

  public static final int third_container = 0x7f09094c;

  public static final int third_icon_iv = 0x7f09094d;

  /**
   * time (0x7f09094e), timeTv, time_picker_view and time_tv (0x7f090951). timeTv and time_tv are
   * two apart.
   */
  public static final int time = 0x7f09094e;

  public static final int timeTv = 0x7f09094f;

  public static final int time_picker_view = 0x7f090950;

  public static final int time_tv = 0x7f090951;

  /**
   * tipTV (0x7f090953) precedes tipTextView (0x7f090954) because, at the fifth character, 'V' (86)
   * is below 'e' (101). tip_1 and tip_2 follow, each with its _tv name in between.
   */
  public static final int tip = 0x7f090952;

  public static final int tipTV = 0x7f090953;

  public static final int tipTextView = 0x7f090954;

  public static final int tip_1 = 0x7f090955;

  public static final int tip_1_tv = 0x7f090956;

  public static final int tip_2 = 0x7f090957;

  public static final int tip_2_tv = 0x7f090958;

  public static final int tip_img = 0x7f090959;

  public static final int tipsTV = 0x7f09095a;

  public static final int tips_newIV = 0x7f09095b;

  public static final int tips_tv = 0x7f09095c;

  /**
   * title (0x7f09095d) through title_tv (0x7f09096c). titleTV (0x7f090960) and titleTv
   * (0x7f090962) are split by titleTopCl (0x7f090961), because 'V' (86) is below 'o' (111), which
   * is below 'v' (118).
   */
  public static final int title = 0x7f09095d;

  public static final int titleBar = 0x7f09095e;

  public static final int titleDividerNoCustom = 0x7f09095f;

  public static final int titleTV = 0x7f090960;

  public static final int titleTopCl = 0x7f090961;

  public static final int titleTv = 0x7f090962;

  public static final int titleView = 0x7f090963;

  public static final int title_barCL = 0x7f090964;

  public static final int title_container = 0x7f090965;

  public static final int title_group = 0x7f090966;

  public static final int title_ll = 0x7f090967;

  public static final int title_part = 0x7f090968;

  public static final int title_template = 0x7f090969;

  public static final int title_tipTV = 0x7f09096a;

  public static final int title_top = 0x7f09096b;

  public static final int title_tv = 0x7f09096c;

  public static final int tkbTV = 0x7f09096d;

  public static final int to_e_polis_cl = 0x7f09096e;

  public static final int to_insurance_order_tv = 0x7f09096f;

  public static final int to_investment_tv = 0x7f090970;

  public static final int to_old_history_tv = 0x7f090971;

  public static final int to_unpaid_order_ll = 0x7f090972;

  public static final int to_unpaid_page = 0x7f090973;

  public static final int to_unsigned_page = 0x7f090974;

  public static final int to_withdraw_tv = 0x7f090975;

  public static final int toggle = 0x7f090976;

  /**
   * tool_bar (0x7f090977) precedes toolbar (0x7f090978) because '_' (95) is below 'b' (98). Both
   * differ from id_tool_bar (0x7f0903fd).
   */
  public static final int tool_bar = 0x7f090977;

  public static final int toolbar = 0x7f090978;

  public static final int toolbar_container = 0x7f090979;

  public static final int toolbar_content_divider = 0x7f09097a;

  public static final int toolbar_layout = 0x7f09097b;

  public static final int toolbar_ly = 0x7f09097c;

  public static final int toolbar_title = 0x7f09097d;

  /**
   * top (0x7f09097e) through top_title_view (0x7f090993), then topicContent (0x7f090994), because
   * '_' (95) is below 'i' (105).
   */
  public static final int top = 0x7f09097e;

  public static final int topHomeBannerView = 0x7f09097f;

  public static final int topImageView = 0x7f090980;

  public static final int topLayout = 0x7f090981;

  public static final int topPanel = 0x7f090982;

  public static final int topTitleContent = 0x7f090983;

  public static final int topToolBar = 0x7f090984;

  public static final int top_container = 0x7f090985;

  public static final int top_container_ll = 0x7f090986;

  public static final int top_content_cl = 0x7f090987;

  public static final int top_data_funding_ll = 0x7f090988;

  public static final int top_introduce_tv = 0x7f090989;

  public static final int top_item_view = 0x7f09098a;

  public static final int top_line = 0x7f09098b;

  public static final int top_line_v = 0x7f09098c;

  public static final int top_productView = 0x7f09098d;

  public static final int top_product_dateTV = 0x7f09098e;

  public static final int top_product_interestTV = 0x7f09098f;

  public static final int top_tab_lt = 0x7f090990;

  public static final int top_tips_tv = 0x7f090991;

  public static final int top_title_rl = 0x7f090992;

  public static final int top_title_view = 0x7f090993;

  public static final int topicContent = 0x7f090994;

  public static final int topicMore = 0x7f090995;

  public static final int topicRules = 0x7f090996;

  public static final int topicTitle = 0x7f090997;

  public static final int topic_constraintlayout = 0x7f090998;

  public static final int topic_name = 0x7f090999;

  public static final int topic_name_tv = 0x7f09099a;

  public static final int topic_name_tv_container = 0x7f09099b;

  public static final int topic_reply_tv = 0x7f09099c;

  public static final int topup_Virtual_Account = 0x7f09099d;

  public static final int topup_bank_img = 0x7f09099e;

  public static final int topup_bank_name = 0x7f09099f;

  public static final int topup_bank_rv = 0x7f0909a0;

  public static final int topup_bank_tips = 0x7f0909a1;

  /**
   * totalAmountTv (0x7f0909a3), total_amountTV (0x7f0909aa) and total_amount_tv (0x7f0909ab) are
   * three separate fields for one phrase.
   */
  public static final int total = 0x7f0909a2;

  public static final int totalAmountTv = 0x7f0909a3;

  public static final int totalBackDes = 0x7f0909a4;

  public static final int totalBackLL = 0x7f0909a5;

  public static final int totalBackTv = 0x7f0909a6;

  public static final int totalHoldingCostValueTv = 0x7f0909a7;

  public static final int totalHoldingMarketTv = 0x7f0909a8;

  public static final int totalHoldingUnitValueTv = 0x7f0909a9;

  public static final int total_amountTV = 0x7f0909aa;

  public static final int total_amount_tv = 0x7f0909ab;

  public static final int total_balance_tipTV = 0x7f0909ac;

  public static final int total_expected_returnTV = 0x7f0909ad;

  public static final int total_holding_cost_tv = 0x7f0909ae;

  public static final int total_holding_unit_tv = 0x7f0909af;

  public static final int total_number_translation = 0x7f0909b0;

  public static final int total_retureTV = 0x7f0909b1;

  public static final int total_return_titleTV = 0x7f0909b2;

  public static final int total_return_valuesTV = 0x7f0909b3;

  public static final int total_revenue_text = 0x7f0909b4;

  public static final int total_tv = 0x7f0909b5;

  public static final int touch_outside = 0x7f0909b6;

  public static final int tourn_on_tv = 0x7f0909b7;

  /**
   * transactionHistory (0x7f0909b8) and transaction_history_cl (0x7f0909b9) are adjacent because
   * 'H' (72) is below '_' (95).
   */
  public static final int transactionHistory = 0x7f0909b8;

  public static final int transaction_history_cl = 0x7f0909b9;

  public static final int transaction_number_valuesTV = 0x7f0909ba;

  public static final int transaction_state_ll = 0x7f0909bb;

  public static final int transaction_type_tv = 0x7f0909bc;

  public static final int transfer_bottom_tipsTV = 0x7f0909bd;

  public static final int transfer_planCL = 0x7f0909be;

  public static final int transfer_planTV = 0x7f0909bf;

  public static final int transfer_plan_contentTV = 0x7f0909c0;

  public static final int transfer_plan_item_view = 0x7f0909c1;

  public static final int transfer_plan_periodTV = 0x7f0909c2;

  public static final int transfer_tv = 0x7f0909c3;

  /**
   * transitionToEnd (0x7f0909c4) and transitionToStart (0x7f0909c5) are adjacent. End precedes
   * Start by 'E' (69) versus 'S' (83).
   */
  public static final int transitionToEnd = 0x7f0909c4;

  public static final int transitionToStart = 0x7f0909c5;

  public static final int transition_current_scene = 0x7f0909c6;

  public static final int transition_layout_save = 0x7f0909c7;

  public static final int transition_position = 0x7f0909c8;

  public static final int transition_scene_layoutid_cache = 0x7f0909c9;

  public static final int transition_transform = 0x7f0909ca;

  public static final int trend_chart_fl = 0x7f0909cb;

  public static final int trend_chart_tv = 0x7f0909cc;

  public static final int triangle = 0x7f0909cd;

  /**
   * tvCamera through tvTitle (0x7f0909ce to 0x7f0909d4) precede every tv_ name because uppercase
   * letters sort below '_'. tvCamera and tv_camera (0x7f0909ef) are distinct.
   */
  public static final int tvCamera = 0x7f0909ce;

  public static final int tvCancel = 0x7f0909cf;

  public static final int tvCheck = 0x7f0909d0;

  public static final int tvCity = 0x7f0909d1;

  public static final int tvFavorit = 0x7f0909d2;

  public static final int tvTip = 0x7f0909d3;

  public static final int tvTitle = 0x7f0909d4;

  /**
   * tv_NO, tv_PlayPause, tv_Quit and tv_Stop (0x7f0909d5 to 0x7f0909d8) open the tv_ block ahead
   * of tv_activities_num (0x7f0909d9), because their first suffix letters are uppercase.
   */
  public static final int tv_NO = 0x7f0909d5;

  public static final int tv_PlayPause = 0x7f0909d6;

  public static final int tv_Quit = 0x7f0909d7;

  public static final int tv_Stop = 0x7f0909d8;

  public static final int tv_activities_num = 0x7f0909d9;

  public static final int tv_add_interest = 0x7f0909da;

  public static final int tv_add_interest_income = 0x7f0909db;

  public static final int tv_all = 0x7f0909dc;

  public static final int tv_amount = 0x7f0909dd;

  public static final int tv_amount_unit = 0x7f0909de;

  public static final int tv_arrival_day = 0x7f0909df;

  public static final int tv_arrival_day_title = 0x7f0909e0;

  public static final int tv_aum = 0x7f0909e1;

  public static final int tv_available_num = 0x7f0909e2;

  public static final int tv_bank_content = 0x7f0909e3;

  public static final int tv_bank_name = 0x7f0909e4;

  public static final int tv_bottom_invest_tips = 0x7f0909e5;

  public static final int tv_bottom_tips = 0x7f0909e6;

  public static final int tv_brief = 0x7f0909e7;

  public static final int tv_btn = 0x7f0909e8;

  public static final int tv_buy_amount = 0x7f0909e9;

  public static final int tv_buy_fee = 0x7f0909ea;

  public static final int tv_buy_gr = 0x7f0909eb;

  public static final int tv_buy_information = 0x7f0909ec;

  public static final int tv_buy_input_value = 0x7f0909ed;

  public static final int tv_buy_type_text = 0x7f0909ee;

  public static final int tv_camera = 0x7f0909ef;

  /**
   * tv_cancel (0x7f0909f0) and tv_cancle (0x7f0909f1) are spelled as they stand and are adjacent.
   * tvCancel (0x7f0909cf) is a third, unrelated value.
   */
  public static final int tv_cancel = 0x7f0909f0;

  public static final int tv_cancle = 0x7f0909f1;

  public static final int tv_char_count = 0x7f0909f2;

  public static final int tv_char_sum = 0x7f0909f3;

  public static final int tv_circle = 0x7f0909f4;

  public static final int tv_claim = 0x7f0909f5;

  public static final int tv_close = 0x7f0909f6;

  public static final int tv_code = 0x7f0909f7;

  public static final int tv_confirm = 0x7f0909f8;

  public static final int tv_content = 0x7f0909f9;

  public static final int tv_content_title = 0x7f0909fa;

  public static final int tv_continue_balance = 0x7f0909fb;

  public static final int tv_continue_balance_title = 0x7f0909fc;

  public static final int tv_copy = 0x7f0909fd;

  public static final int tv_count_down = 0x7f0909fe;

  public static final int tv_coupon = 0x7f0909ff;

  public static final int tv_coupon_expected_return = 0x7f090a00;

  public static final int tv_coupon_lable = 0x7f090a01;

  public static final int tv_coupon_name = 0x7f090a02;

  public static final int tv_coupon_title = 0x7f090a03;

  public static final int tv_coupon_use = 0x7f090a04;

  public static final int tv_date_time = 0x7f090a05;

  public static final int tv_desc = 0x7f090a06;

  public static final int tv_desc1 = 0x7f090a07;

  public static final int tv_desc2 = 0x7f090a08;

  public static final int tv_discus_count = 0x7f090a09;

  public static final int tv_duration = 0x7f090a0a;

  public static final int tv_email = 0x7f090a0b;

  public static final int tv_empty = 0x7f090a0c;

  public static final int tv_enter_later = 0x7f090a0d;

  public static final int tv_enter_now = 0x7f090a0e;

  public static final int tv_entry_name = 0x7f090a0f;

  public static final int tv_error = 0x7f090a10;

  public static final int tv_error_input = 0x7f090a11;

  public static final int tv_example = 0x7f090a12;

  public static final int tv_example_title = 0x7f090a13;

  public static final int tv_except_income = 0x7f090a14;

  public static final int tv_exchange = 0x7f090a15;

  public static final int tv_expected_income = 0x7f090a16;

  public static final int tv_expected_return_title = 0x7f090a17;

  public static final int tv_extra_pay = 0x7f090a18;

  public static final int tv_extra_pay_tips = 0x7f090a19;

  public static final int tv_extra_pay_title = 0x7f090a1a;

  public static final int tv_f_fans_count = 0x7f090a1b;

  public static final int tv_f_name = 0x7f090a1c;

  public static final int tv_f_title = 0x7f090a1d;

  public static final int tv_fans_count = 0x7f090a1e;

  public static final int tv_fee = 0x7f090a1f;

  public static final int tv_filter_num = 0x7f090a20;

  public static final int tv_filter_title = 0x7f090a21;

  public static final int tv_firend_tip = 0x7f090a22;

  public static final int tv_folder_name = 0x7f090a23;

  public static final int tv_follow_num = 0x7f090a24;

  public static final int tv_following_num = 0x7f090a25;

  public static final int tv_footer = 0x7f090a26;

  public static final int tv_friend = 0x7f090a27;

  public static final int tv_from = 0x7f090a28;

  public static final int tv_fund_amount = 0x7f090a29;

  public static final int tv_fund_amount_title = 0x7f090a2a;

  public static final int tv_fund_day = 0x7f090a2b;

  public static final int tv_fund_name = 0x7f090a2c;

  public static final int tv_fund_now = 0x7f090a2d;

  public static final int tv_fund_product_name = 0x7f090a2e;

  public static final int tv_fund_protocol = 0x7f090a2f;

  /**
   * tv_fund_rate_h (0x7f090a30) and tv_fund_rate_v (0x7f090a31) differ only in the final letter
   * and are adjacent.
   */
  public static final int tv_fund_rate_h = 0x7f090a30;

  public static final int tv_fund_rate_v = 0x7f090a31;

  public static final int tv_fund_return = 0x7f090a32;

  public static final int tv_funding_rules_title = 0x7f090a33;

  public static final int tv_gender = 0x7f090a34;

  public static final int tv_gif = 0x7f090a35;

  public static final int tv_gift_summary = 0x7f090a36;

  public static final int tv_go = 0x7f090a37;

  public static final int tv_gold_gr = 0x7f090a38;

  public static final int tv_gold_price = 0x7f090a39;

  public static final int tv_gold_product_name = 0x7f090a3a;

  public static final int tv_gold_protocol = 0x7f090a3b;

  public static final int tv_gold_sell_point1 = 0x7f090a3c;

  public static final int tv_gold_sell_point2 = 0x7f090a3d;

  public static final int tv_gold_title = 0x7f090a3e;

  public static final int tv_gold_unit = 0x7f090a3f;

  public static final int tv_gold_unit_tips = 0x7f090a40;

  public static final int tv_gr_price = 0x7f090a41;

  public static final int tv_icon_text = 0x7f090a42;

  public static final int tv_identify_tips = 0x7f090a43;

  public static final int tv_identify_tips2 = 0x7f090a44;

  public static final int tv_image_mime_type = 0x7f090a45;

  public static final int tv_income = 0x7f090a46;

  public static final int tv_incorrect_tips = 0x7f090a47;

  public static final int tv_ind = 0x7f090a48;

  public static final int tv_index = 0x7f090a49;

  public static final int tv_input = 0x7f090a4a;

  public static final int tv_insurance_basenum = 0x7f090a4b;

  public static final int tv_insurance_profile = 0x7f090a4c;

  public static final int tv_insurance_tips = 0x7f090a4d;

  public static final int tv_insurance_title = 0x7f090a4e;

  public static final int tv_invest = 0x7f090a4f;

  public static final int tv_invest_time = 0x7f090a50;

  public static final int tv_invest_tips = 0x7f090a51;

  public static final int tv_invester_name = 0x7f090a52;

  public static final int tv_key = 0x7f090a53;

  public static final int tv_kol_profile = 0x7f090a54;

  public static final int tv_lable = 0x7f090a55;

  public static final int tv_later = 0x7f090a56;

  public static final int tv_left = 0x7f090a57;

  public static final int tv_left_name = 0x7f090a58;

  public static final int tv_loan_order_id = 0x7f090a59;

  public static final int tv_login = 0x7f090a5a;

  public static final int tv_long_chart = 0x7f090a5b;

  public static final int tv_max_amount_tips = 0x7f090a5c;

  public static final int tv_media_num = 0x7f090a5d;

  public static final int tv_msg = 0x7f090a5e;

  public static final int tv_musicStatus = 0x7f090a5f;

  public static final int tv_musicTime = 0x7f090a60;

  public static final int tv_musicTotal = 0x7f090a61;

  public static final int tv_name = 0x7f090a62;

  public static final int tv_net = 0x7f090a63;

  public static final int tv_new_price = 0x7f090a64;

  public static final int tv_news_time = 0x7f090a65;

  public static final int tv_no_follow = 0x7f090a66;

  public static final int tv_no_record = 0x7f090a67;

  public static final int tv_no_tips = 0x7f090a68;

  public static final int tv_no_title = 0x7f090a69;

  public static final int tv_not_vip_notice_1 = 0x7f090a6a;

  public static final int tv_not_vip_notice_2 = 0x7f090a6b;

  public static final int tv_notice_tips = 0x7f090a6c;

  public static final int tv_notify = 0x7f090a6d;

  public static final int tv_offline_notice = 0x7f090a6e;

  public static final int tv_ok = 0x7f090a6f;

  public static final int tv_old_price = 0x7f090a70;

  /**
   * tv_p_1 to tv_p_4 hold 0x7f090a71 to 0x7f090a74, so tv_p_N is 0x7f090a70 + N. Each is 0x5a7, or
   * 1447, above the matching iv_p_N, because both runs are consecutive.
   */
  public static final int tv_p_1 = 0x7f090a71;

  public static final int tv_p_2 = 0x7f090a72;

  public static final int tv_p_3 = 0x7f090a73;

  public static final int tv_p_4 = 0x7f090a74;

  public static final int tv_pager_indicator = 0x7f090a75;

  public static final int tv_password = 0x7f090a76;

  public static final int tv_pay_amount = 0x7f090a77;

  public static final int tv_pay_method = 0x7f090a78;

  public static final int tv_payment_methods = 0x7f090a79;

  public static final int tv_period = 0x7f090a7a;

  public static final int tv_personal_profile = 0x7f090a7b;

  public static final int tv_phoneNumber = 0x7f090a7c;

  public static final int tv_precent = 0x7f090a7d;

  public static final int tv_product_day = 0x7f090a7e;

  public static final int tv_product_day_divider = 0x7f090a7f;

  public static final int tv_product_detail_title = 0x7f090a80;

  public static final int tv_product_interest = 0x7f090a81;

  public static final int tv_product_lable = 0x7f090a82;

  public static final int tv_product_name = 0x7f090a83;

  public static final int tv_product_rate = 0x7f090a84;

  public static final int tv_product_title = 0x7f090a85;

  public static final int tv_profession = 0x7f090a86;

  public static final int tv_profile = 0x7f090a87;

  public static final int tv_progress = 0x7f090a88;

  public static final int tv_prompt = 0x7f090a89;

  public static final int tv_protocol = 0x7f090a8a;

  public static final int tv_purpose = 0x7f090a8b;

  public static final int tv_question = 0x7f090a8c;

  public static final int tv_raise_rate = 0x7f090a8d;

  public static final int tv_rank_desc = 0x7f090a8e;

  public static final int tv_rate = 0x7f090a8f;

  public static final int tv_read_count = 0x7f090a90;

  public static final int tv_reason = 0x7f090a91;

  public static final int tv_receive_tram = 0x7f090a92;

  public static final int tv_receiver_name = 0x7f090a93;

  public static final int tv_receiver_no = 0x7f090a94;

  public static final int tv_receiver_title = 0x7f090a95;

  public static final int tv_recipient_bank = 0x7f090a96;

  public static final int tv_recommend = 0x7f090a97;

  public static final int tv_region = 0x7f090a98;

  public static final int tv_register = 0x7f090a99;

  public static final int tv_register_tips = 0x7f090a9a;

  public static final int tv_reject_reason = 0x7f090a9b;

  public static final int tv_remaining_amount = 0x7f090a9c;

  public static final int tv_reset = 0x7f090a9d;

  public static final int tv_return_titel = 0x7f090a9e;

  public static final int tv_reward_gr = 0x7f090a9f;

  /**
   * tv_right (0x7f090aa0), tv_right_value and tv_right_view (0x7f090aa2). value precedes view
   * because 'a' (97) is below 'i' (105).
   */
  public static final int tv_right = 0x7f090aa0;

  public static final int tv_right_value = 0x7f090aa1;

  public static final int tv_right_view = 0x7f090aa2;

  public static final int tv_s_fans_count = 0x7f090aa3;

  public static final int tv_s_name = 0x7f090aa4;

  public static final int tv_s_title = 0x7f090aa5;

  public static final int tv_same_choice = 0x7f090aa6;

  public static final int tv_save = 0x7f090aa7;

  public static final int tv_search_content = 0x7f090aa8;

  public static final int tv_select_ablum = 0x7f090aa9;

  public static final int tv_selected = 0x7f090aaa;

  public static final int tv_sell_amount = 0x7f090aab;

  public static final int tv_sell_amount_unit = 0x7f090aac;

  public static final int tv_sell_fee = 0x7f090aad;

  public static final int tv_sell_input_value = 0x7f090aae;

  public static final int tv_sell_name = 0x7f090aaf;

  public static final int tv_sell_value = 0x7f090ab0;

  public static final int tv_sign = 0x7f090ab1;

  public static final int tv_skip = 0x7f090ab2;

  public static final int tv_sort = 0x7f090ab3;

  public static final int tv_spot_price = 0x7f090ab4;

  public static final int tv_starting_amount = 0x7f090ab5;

  public static final int tv_starting_amount_left = 0x7f090ab6;

  public static final int tv_status = 0x7f090ab7;

  public static final int tv_step_content = 0x7f090ab8;

  public static final int tv_step_expire_time = 0x7f090ab9;

  public static final int tv_step_time = 0x7f090aba;

  public static final int tv_step_title = 0x7f090abb;

  public static final int tv_sub_title = 0x7f090abc;

  public static final int tv_submit = 0x7f090abd;

  public static final int tv_summary = 0x7f090abe;

  public static final int tv_surplus = 0x7f090abf;

  /**
   * tv_f_fans_count (0x7f090a1b), tv_fans_count (0x7f090a1e), tv_s_fans_count (0x7f090aa3) and
   * tv_t_fans_count (0x7f090ac0) share a suffix but sit far apart, since their leading letters
   * differ.
   */
  public static final int tv_t_fans_count = 0x7f090ac0;

  public static final int tv_t_name = 0x7f090ac1;

  public static final int tv_t_title = 0x7f090ac2;

  public static final int tv_tab_title = 0x7f090ac3;

  public static final int tv_tag_num = 0x7f090ac4;

  public static final int tv_tel = 0x7f090ac5;

  public static final int tv_term = 0x7f090ac6;

  public static final int tv_text = 0x7f090ac7;

  public static final int tv_time = 0x7f090ac8;

  public static final int tv_tips = 0x7f090ac9;

  public static final int tv_tipsTV = 0x7f090aca;

  /**
   * tv_title, tv_title1, tv_title2, tv_titleTV and tv_title_tip take 0x7f090acb to 0x7f090acf. '1'
   * (49) and '2' (50) are below 'T' (84), which is below '_' (95).
   */
  public static final int tv_title = 0x7f090acb;

  public static final int tv_title1 = 0x7f090acc;

  public static final int tv_title2 = 0x7f090acd;

  public static final int tv_titleTV = 0x7f090ace;

  public static final int tv_title_tip = 0x7f090acf;

  public static final int tv_top_add_interest = 0x7f090ad0;

  public static final int tv_top_content = 0x7f090ad1;

  public static final int tv_top_product_invest = 0x7f090ad2;

  public static final int tv_top_product_lable = 0x7f090ad3;

  public static final int tv_top_product_title = 0x7f090ad4;

  public static final int tv_top_tips = 0x7f090ad5;

  public static final int tv_top_title = 0x7f090ad6;

  public static final int tv_topic_content = 0x7f090ad7;

  public static final int tv_topic_title = 0x7f090ad8;

  public static final int tv_total_buy = 0x7f090ad9;

  public static final int tv_transfer_method_tips = 0x7f090ada;

  public static final int tv_trasfer_desc = 0x7f090adb;

  public static final int tv_trasfer_method_content = 0x7f090adc;

  public static final int tv_trasfer_method_title = 0x7f090add;

  public static final int tv_unavaiable_reason = 0x7f090ade;

  public static final int tv_unit_title = 0x7f090adf;

  public static final int tv_use = 0x7f090ae0;

  public static final int tv_va_id = 0x7f090ae1;

  public static final int tv_validate_day = 0x7f090ae2;

  public static final int tv_validate_day2 = 0x7f090ae3;

  public static final int tv_value = 0x7f090ae4;

  public static final int tv_verify = 0x7f090ae5;

  public static final int tv_vip_content = 0x7f090ae6;

  public static final int tv_wait_tips = 0x7f090ae7;

  public static final int tv_wishlist = 0x7f090ae8;

  public static final int type_content_rl = 0x7f090ae9;

  public static final int ucrop = 0x7f090aea;

  public static final int ucrop_frame = 0x7f090aeb;

  public static final int ucrop_photobox = 0x7f090aec;

  public static final int uetool_tv = 0x7f090aed;

  public static final int un_pay_countdown = 0x7f090aee;

  public static final int un_pay_tip_tv = 0x7f090aef;

  public static final int unable_to_verification_code = 0x7f090af0;

  /**
   * unchecked (0x7f090af1) has no arithmetic link to checked (0x7f09017c). The gap of 0x975 comes
   * purely from name order.
   */
  public static final int unchecked = 0x7f090af1;

  public static final int uniform = 0x7f090af2;

  public static final int unitRp = 0x7f090af3;

  public static final int unitTV = 0x7f090af4;

  public static final int unit_icon_iv = 0x7f090af5;

  public static final int unit_text_tv = 0x7f090af6;

  /**
   * unknown (0x7f090af7) and unlabeled (0x7f090af8) are adjacent. unlabeled is unrelated to
   * labeled (0x7f090512).
   */
  public static final int unknown = 0x7f090af7;

  public static final int unlabeled = 0x7f090af8;

  public static final int unpaid_orderCCF = 0x7f090af9;

  public static final int unpaid_orderRV = 0x7f090afa;

  public static final int unpaid_orderSV = 0x7f090afb;

  public static final int unpaid_order_bank_iconIV = 0x7f090afc;

  public static final int unpaid_order_bank_nameTV = 0x7f090afd;

  public static final int unpaid_order_payment_amountTV = 0x7f090afe;

  public static final int unpaid_order_submitTV = 0x7f090aff;

  public static final int unpaid_order_tips_tv = 0x7f090b00;

  public static final int unpaid_order_tv = 0x7f090b01;

  public static final int unpaid_ordetSRL = 0x7f090b02;

  public static final int unpaid_tv = 0x7f090b03;

  public static final int unreadCountTv = 0x7f090b04;

  public static final int unreadPoint = 0x7f090b05;

  public static final int unread_transaction_tv = 0x7f090b06;

  public static final int unsigned_tv = 0x7f090b07;

  public static final int up = 0x7f090b08;

  public static final int updata_contentTV = 0x7f090b09;

  public static final int updata_photoPB = 0x7f090b0a;

  public static final int updata_titalTV = 0x7f090b0b;

  public static final int update_email_complete_tv = 0x7f090b0c;

  public static final int url = 0x7f090b0d;

  public static final int useLogo = 0x7f090b0e;

  public static final int userViewCount = 0x7f090b0f;

  public static final int user_back_tv = 0x7f090b10;

  public static final int user_container = 0x7f090b11;

  public static final int user_group = 0x7f090b12;

  public static final int user_head_iv = 0x7f090b13;

  public static final int user_image = 0x7f090b14;

  public static final int user_info_cl = 0x7f090b15;

  public static final int user_name = 0x7f090b16;

  public static final int user_nameTV = 0x7f090b17;

  public static final int user_name_tv = 0x7f090b18;

  public static final int user_of_the_loanLL = 0x7f090b19;

  public static final int user_of_the_loanTV = 0x7f090b1a;

  public static final int user_set_password_cl = 0x7f090b1b;

  public static final int val_bank = 0x7f090b1c;

  public static final int val_base_info_indLL = 0x7f090b1d;

  public static final int val_base_info_indSV = 0x7f090b1e;

  public static final int val_job = 0x7f090b1f;

  public static final int val_select_text = 0x7f090b20;

  public static final int val_step_idcard_btn_next = 0x7f090b21;

  public static final int val_text = 0x7f090b22;

  public static final int val_time_picker_text = 0x7f090b23;

  public static final int valid_date_tv = 0x7f090b24;

  public static final int valid_date_value_tv = 0x7f090b25;

  public static final int verification_code_error_tv = 0x7f090b26;

  /**
   * verify_code (0x7f090b27), verify_code_error_tv, verify_code_et and verify_code_tips.
   * verification_code_error_tv (0x7f090b26) precedes them because 'c' (99) is below 'y' (121).
   */
  public static final int verify_code = 0x7f090b27;

  public static final int verify_code_error_tv = 0x7f090b28;

  public static final int verify_code_et = 0x7f090b29;

  public static final int verify_code_tips = 0x7f090b2a;

  public static final int verify_enter_login_passwordET = 0x7f090b2b;

  public static final int verify_submitBT = 0x7f090b2c;

  public static final int verifying_code_send_tv = 0x7f090b2d;

  public static final int verifying_title = 0x7f090b2e;

  public static final int versionTV = 0x7f090b2f;

  public static final int version_nameTV = 0x7f090b30;

  public static final int version_updateTV = 0x7f090b31;

  public static final int vertical = 0x7f090b32;

  public static final int vertical_only = 0x7f090b33;

  public static final int videoIV = 0x7f090b34;

  public static final int video_first_img = 0x7f090b35;

  public static final int video_line = 0x7f090b36;

  public static final int video_play_preview = 0x7f090b37;

  public static final int video_source_tv = 0x7f090b38;

  public static final int video_texture_view = 0x7f090b39;

  public static final int video_title_tv = 0x7f090b3a;

  public static final int video_view = 0x7f090b3b;

  public static final int video_view_count_tv = 0x7f090b3c;

  /**
   * view (0x7f090b3d), view0, view10, view11, view12, view2, view20, then view3 to view9
   * (0x7f090b44 to 0x7f090b4a). view20 sits between view2 and view3. There is no view1, although
   * view_1 (0x7f090b4f) exists.
   */
  public static final int view = 0x7f090b3d;

  public static final int view0 = 0x7f090b3e;

  public static final int view10 = 0x7f090b3f;

  public static final int view11 = 0x7f090b40;

  public static final int view12 = 0x7f090b41;

  public static final int view2 = 0x7f090b42;

  public static final int view20 = 0x7f090b43;

  public static final int view3 = 0x7f090b44;

  public static final int view4 = 0x7f090b45;

  public static final int view5 = 0x7f090b46;

  public static final int view6 = 0x7f090b47;

  public static final int view7 = 0x7f090b48;

  public static final int view8 = 0x7f090b49;

  public static final int view9 = 0x7f090b4a;

  /**
   * viewBorder, viewClickMask, viewPager and viewPintState (0x7f090b4b to 0x7f090b4e) precede
   * view_1 because uppercase sorts below '_'. viewPager, view_pager (0x7f090b62) and viewpager
   * (0x7f090b70) are three different fields.
   */
  public static final int viewBorder = 0x7f090b4b;

  public static final int viewClickMask = 0x7f090b4c;

  public static final int viewPager = 0x7f090b4d;

  public static final int viewPintState = 0x7f090b4e;

  /**
   * view_1 (0x7f090b4f), then view_11 to view_14 (0x7f090b50 to 0x7f090b53). A two-digit suffix
   * here is not an offset from view_1.
   */
  public static final int view_1 = 0x7f090b4f;

  public static final int view_11 = 0x7f090b50;

  public static final int view_12 = 0x7f090b51;

  public static final int view_13 = 0x7f090b52;

  public static final int view_14 = 0x7f090b53;

  public static final int view_bg = 0x7f090b54;

  public static final int view_bottom = 0x7f090b55;

  public static final int view_count_tag = 0x7f090b56;

  public static final int view_divider = 0x7f090b57;

  public static final int view_divider1 = 0x7f090b58;

  public static final int view_divider_vertical = 0x7f090b59;

  public static final int view_index_tag = 0x7f090b5a;

  public static final int view_invest_lending_amount = 0x7f090b5b;

  public static final int view_left = 0x7f090b5c;

  public static final int view_line = 0x7f090b5d;

  public static final int view_line_2 = 0x7f090b5e;

  public static final int view_no_result = 0x7f090b5f;

  public static final int view_offset_helper = 0x7f090b60;

  public static final int view_overlay = 0x7f090b61;

  public static final int view_pager = 0x7f090b62;

  public static final int view_pint_1 = 0x7f090b63;

  public static final int view_pint_2 = 0x7f090b64;

  public static final int view_pint_3 = 0x7f090b65;

  public static final int view_place = 0x7f090b66;

  public static final int view_place_left = 0x7f090b67;

  public static final int view_right = 0x7f090b68;

  public static final int view_seperator = 0x7f090b69;

  public static final int view_step = 0x7f090b6a;

  public static final int view_tag = 0x7f090b6b;

  public static final int view_transition = 0x7f090b6c;

  public static final int view_tree_lifecycle_owner = 0x7f090b6d;

  public static final int view_tree_saved_state_registry_owner = 0x7f090b6e;

  public static final int view_tree_view_model_store_owner = 0x7f090b6f;

  /**
   * viewpager (0x7f090b70) follows view_tree_view_model_store_owner (0x7f090b6f) because '_' (95)
   * is below 'p' (112).
   */
  public static final int viewpager = 0x7f090b70;

  public static final int vip_closeIV = 0x7f090b71;

  public static final int vip_shareRV = 0x7f090b72;

  public static final int virtual_accountTV = 0x7f090b73;

  public static final int virtual_account_copyTV = 0x7f090b74;

  public static final int visible = 0x7f090b75;

  public static final int visible_removing_fragment_view_tag = 0x7f090b76;

  public static final int vp = 0x7f090b77;

  public static final int vp2 = 0x7f090b78;

  public static final int vp_srcoll = 0x7f090b79;

  public static final int wait_new_productTV = 0x7f090b7a;

  public static final int warning_text = 0x7f090b7b;

  public static final int wealth_str_tv = 0x7f090b7c;

  public static final int wealth_tv = 0x7f090b7d;

  public static final int wealth_value_tv = 0x7f090b7e;

  public static final int webViewFL = 0x7f090b7f;

  public static final int web_layout = 0x7f090b80;

  public static final int webview = 0x7f090b81;

  public static final int welcome_toTV = 0x7f090b82;

  public static final int welcome_tv = 0x7f090b83;

  public static final int west = 0x7f090b84;

  public static final int whatsapp = 0x7f090b85;

  public static final int whatsappTV = 0x7f090b86;

  public static final int whom_container = 0x7f090b87;

  public static final int wide = 0x7f090b88;

  public static final int withText = 0x7f090b89;

  /**
   * withdrawAll to withdrawTv (0x7f090b8a to 0x7f090b92) precede withdraw_amount_edit
   * (0x7f090b93), because uppercase letters sort below '_'.
   */
  public static final int withdrawAll = 0x7f090b8a;

  public static final int withdrawAmount = 0x7f090b8b;

  public static final int withdrawContentTV = 0x7f090b8c;

  public static final int withdrawDes = 0x7f090b8d;

  public static final int withdrawMoneyText = 0x7f090b8e;

  public static final int withdrawResultIv = 0x7f090b8f;

  public static final int withdrawTitleIV = 0x7f090b90;

  public static final int withdrawTitleTV = 0x7f090b91;

  public static final int withdrawTv = 0x7f090b92;

  public static final int withdraw_amount_edit = 0x7f090b93;

  public static final int withdraw_date_text = 0x7f090b94;

  public static final int withdraw_result_tip = 0x7f090b95;

  public static final int withdraw_state_text = 0x7f090b96;

  public static final int withdraw_type_valuesTV = 0x7f090b97;

  public static final int withinBounds = 0x7f090b98;

  /**
   * wrap (0x7f090b99), wrap_content, wrap_content_constrained and wrap_reverse, then
   * wrapper_controls (0x7f090b9d), because '_' (95) is below 'p' (112).
   */
  public static final int wrap = 0x7f090b99;

  public static final int wrap_content = 0x7f090b9a;

  public static final int wrap_content_constrained = 0x7f090b9b;

  public static final int wrap_reverse = 0x7f090b9c;

  public static final int wrapper_controls = 0x7f090b9d;

  public static final int wrapper_reset_rotate = 0x7f090b9e;

  public static final int wrapper_rotate_by_angle = 0x7f090b9f;

  public static final int wrapper_states = 0x7f090ba0;

  public static final int x_left = 0x7f090ba1;

  public static final int x_right = 0x7f090ba2;

  public static final int x_tv = 0x7f090ba3;

  public static final int yearIncreaseTv = 0x7f090ba4;

  public static final int year_cyc = 0x7f090ba5;

  /**
   * year_month (0x7f090ba6) and year_month_day (0x7f090ba7) are unrelated to month_year
   * (0x7f090600) and day_month_year (0x7f090253). Each word order is a separate constant.
   */
  public static final int year_month = 0x7f090ba6;

  public static final int year_month_day = 0x7f090ba7;

  /**
   * yestday_returnLL, yestday_returnTV and yestday_return_valueTV (0x7f090ba8 to 0x7f090baa)
   * precede yesterdayReturn (0x7f090bab), because at the fifth character 'd' (100) is below 'e'
   * (101).
   */
  public static final int yestday_returnLL = 0x7f090ba8;

  public static final int yestday_returnTV = 0x7f090ba9;

  public static final int yestday_return_valueTV = 0x7f090baa;

  public static final int yesterdayReturn = 0x7f090bab;

  public static final int yesterdayReturnTv = 0x7f090bac;

  public static final int yesterdays_earningsTV = 0x7f090bad;

  public static final int yesterdays_earnings_text = 0x7f090bae;

  /**
   * Last and largest value, 0x7f090baf. The low part 0xbaf is 2991, so the table holds 2992 fields
   * numbered 0 to 2991 from ALT onward.
   */
  public static final int zero_corner_chip = 0x7f090baf;

  /**
   * Private and empty, so no code outside the class can create an instance. With the class
   * declared final, the static int fields are the only way to use it.
   */
  private R$id() {}
}

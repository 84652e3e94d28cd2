/*
 * Maps color resource names to int IDs for code in com.finance.oneaset.purchase. There are no
 * methods and no mutable state, only static final int fields that other code reads and hands to
 * resource lookups. Each field is a static final int set from a literal, so Java treats it as a
 * compile-time constant and copies the number into every class that names it. A changed value here
 * therefore reaches callers only once they are recompiled. Read down the file, the IDs rise in the
 * same order as the names sorted by character code.
 */
package com.finance.oneaset.purchase;

/**
 * Each constant is an Android resource ID that names a color entry, not the color itself. Every
 * value shares the upper 16 bits 0x7F06 and differs only in the low 16 bits, following the usual
 * 0xPPTTEEEE layout of package, type and entry. For example, 2131099648 is 0x7F060000 and
 * 2131100419 is 0x7F060303. The values must agree with the packaged resource table, or lookups
 * resolve to the wrong entry or fail.
 */
public final class R$color {
  /**
   * This is the lowest ID in the class: 2131099648 is 0x7F060000, entry index 0.
   */
  public static final int _25pTranslucent = 2131099648;

  /**
   * 2131099649 − 2131099648 = 1, so this is 0x7F060001, entry 1. It differs from _25pTranslucent
   * only in the low 16 bits, while the 0x7F06 prefix stays the same.
   */
  public static final int _5pTranslucent = 2131099649;

  /**
   * '_' sorts before every letter, so the underscore-prefixed names take the first entry indices
   * 0, 1 and 2.
   */
  public static final int _9 = 2131099650;

  /**
   * IDs jump from 2131099650 to 2131099654 here. The three numbers between belong to no constant
   * in this class.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099654;

  /**
   * 2131099655 is 0x7F060007, entry 7. The dark and light variants of the same base name take
   * neighbouring IDs, with no other constant of this class between them.
   */
  public static final int abc_background_cache_hint_selector_material_light = 2131099655;

  /**
   * Entry 8, 0x7F060008. The abc_ names run without a gap from 0x7F060006 to 0x7F06001E, so 30 − 6
   * + 1 = 25 constants in a row.
   */
  public static final int abc_btn_colored_borderless_text_material = 2131099656;

  public static final int abc_btn_colored_text_material = 2131099657;

  public static final int abc_color_highlight_material = 2131099658;

  /**
   * Entry 11, 0x7F06000B. Its _light twin is the very next ID, 0x7F06000C, and each names its own
   * entry, so swapping the two reads the other resource.
   */
  public static final int abc_decor_view_status_guard = 2131099659;

  public static final int abc_decor_view_status_guard_light = 2131099660;

  public static final int abc_hint_foreground_material_dark = 2131099661;

  public static final int abc_hint_foreground_material_light = 2131099662;

  public static final int abc_primary_text_disable_only_material_dark = 2131099663;

  public static final int abc_primary_text_disable_only_material_light = 2131099664;

  public static final int abc_primary_text_material_dark = 2131099665;

  public static final int abc_primary_text_material_light = 2131099666;

  /**
   * 0x7F060013, entry 19. The three longer names that begin with this one (normal, pressed,
   * selected) follow at entries 20, 21 and 22, matching the rule that a name sorts before any name
   * it is a prefix of.
   */
  public static final int abc_search_url_text = 2131099667;

  public static final int abc_search_url_text_normal = 2131099668;

  public static final int abc_search_url_text_pressed = 2131099669;

  public static final int abc_search_url_text_selected = 2131099670;

  public static final int abc_secondary_text_material_dark = 2131099671;

  public static final int abc_secondary_text_material_light = 2131099672;

  public static final int abc_tint_btn_checkable = 2131099673;

  public static final int abc_tint_default = 2131099674;

  public static final int abc_tint_edittext = 2131099675;

  public static final int abc_tint_seek_thumb = 2131099676;

  public static final int abc_tint_spinner = 2131099677;

  /**
   * Last of the abc_ run at 0x7F06001E, entry 30. accent_material_dark takes the next number,
   * 0x7F06001F, with no gap between them.
   */
  public static final int abc_tint_switch_track = 2131099678;

  public static final int accent_material_dark = 2131099679;

  /**
   * 2131099680 is 0x7F060020. The low 16 bits step from 0x001F to 0x0020 like any other increment,
   * and the 0x7F06 prefix does not change.
   */
  public static final int accent_material_light = 2131099680;

  /**
   * Entry 33, 0x7F060021. ripple_material_light further down is 2131100359, a different entry, so
   * the androidx_core_ prefix is what separates the two lookups.
   */
  public static final int androidx_core_ripple_material_light = 2131099681;

  public static final int androidx_core_secondary_text_default_material_light = 2131099682;

  /**
   * 0x7F060023, entry 35. It is neither divider_color (2131100182) nor divider_bg (2131100180).
   * The three IDs differ, so each lookup returns its own entry.
   */
  public static final int background_divider_color = 2131099683;

  public static final int background_floating_material_dark = 2131099684;

  public static final int background_floating_material_light = 2131099685;

  public static final int background_material_dark = 2131099686;

  public static final int background_material_light = 2131099687;

  /**
   * Entry 40, 0x7F060028. base_button_text_color is the next ID, 2131099689.
   */
  public static final int base_btn_color = 2131099688;

  public static final int base_button_text_color = 2131099689;

  /**
   * The hex-like suffix is only part of the name. This ID, 2131099690, is unrelated to
   * common_color_ff7d0f (2131100065) and widget_color_ff7d0f (2131100418). Swapping one for
   * another points at a different resource entry.
   */
  public static final int base_color_FF7D0F = 2131099690;

  /**
   * 0x7F06002B, entry 43. The three base_loading_ names take entries 43, 44 and 45 in the order
   * circle, rect, triangle, which is the alphabetical order of their last words.
   */
  public static final int base_loading_circle = 2131099691;

  public static final int base_loading_rect = 2131099692;

  public static final int base_loading_triangle = 2131099693;

  public static final int base_shadow = 2131099694;

  public static final int base_text_dark = 2131099695;

  public static final int base_text_tips_color = 2131099696;

  /**
   * 2131099697 − 2131099648 = 49 = 0x31, giving 0x7F060031.
   */
  public static final int base_view_bg = 2131099697;

  /**
   * This shares the "3e4759" suffix with common_color_3e4759 (2131099844) and widget_color_3e4759
   * (2131100413), but all three are separate entries with separate IDs. Nothing in this class ties
   * their values together.
   */
  public static final int biometric_color_3e4759 = 2131099698;

  /**
   * 0x7F060033, entry 51. common_color_636d80 is 2131099873 (0x7F0600E1), a separate entry despite
   * the shared suffix.
   */
  public static final int biometric_color_636d80 = 2131099699;

  /**
   * Entry 52, 0x7F060034. The short suffix is only part of the identifier, and the constant holds
   * this ID, not a color.
   */
  public static final int biometric_color_999 = 2131099700;

  /**
   * 0x7F060035, entry 53. common_transparency (2131100121) and picture_color_transparent
   * (2131100336) are distinct entries with their own IDs.
   */
  public static final int biometric_color_transparency = 2131099701;

  /**
   * 0x7F060036, entry 54. The biometric_color_ names come before the biometricprompt_ names,
   * matching character codes, since '_' is 0x5F and 'p' is 0x70.
   */
  public static final int biometricprompt_color_000000 = 2131099702;

  /**
   * Entry 55, 0x7F060037. The uppercase letters are part of the Java identifier, and a lowercase
   * spelling would be a name this class does not declare.
   */
  public static final int biometricprompt_color_82C785 = 2131099703;

  public static final int biometricprompt_color_FF5555 = 2131099704;

  public static final int biometricprompt_color_eff2f7 = 2131099705;

  public static final int biometricprompt_color_ffffff = 2131099706;

  /**
   * 0x7F06003B, entry 59. It is unrelated to colorPrimary (2131099735) and common_colorPrimary
   * (2131099783), which are separate IDs.
   */
  public static final int biometricprompt_color_primary = 2131099707;

  /**
   * 2131099708 is 0x7F06003C, entry 60. ucrop_color_black (2131100385) lies 677 entries later and
   * is a different resource.
   */
  public static final int black = 2131099708;

  public static final int bright_foreground_disabled_material_dark = 2131099709;

  public static final int bright_foreground_disabled_material_light = 2131099710;

  public static final int bright_foreground_inverse_material_dark = 2131099711;

  public static final int bright_foreground_inverse_material_light = 2131099712;

  public static final int bright_foreground_material_dark = 2131099713;

  public static final int bright_foreground_material_light = 2131099714;

  /**
   * 0x7F060043, entry 67. The four browser_actions_ constants hold entries 67 to 70 with no gap.
   */
  public static final int browser_actions_bg_grey = 2131099715;

  public static final int browser_actions_divider_color = 2131099716;

  public static final int browser_actions_text_color = 2131099717;

  public static final int browser_actions_title_color = 2131099718;

  /**
   * Entry 71, 0x7F060047. The disabled, focused, focused_disabled and pressed variants follow at
   * entries 72 to 75. Each is a longer name beginning with this one, so each sorts after it.
   */
  public static final int button_background_color = 2131099719;

  public static final int button_background_color_disabled = 2131099720;

  public static final int button_background_color_focused = 2131099721;

  public static final int button_background_color_focused_disabled = 2131099722;

  public static final int button_background_color_pressed = 2131099723;

  public static final int button_border_color_focused = 2131099724;

  public static final int button_material_dark = 2131099725;

  public static final int button_material_light = 2131099726;

  /**
   * 0x7F06004F. cardview_light_background is the next ID, 0x7F060050, where the low byte goes from
   * 0x4F to 0x50.
   */
  public static final int cardview_dark_background = 2131099727;

  public static final int cardview_light_background = 2131099728;

  public static final int cardview_shadow_end_color = 2131099729;

  /**
   * 0x7F060052, entry 82. The trailing 1 makes this a distinct name from cardview_shadow_end_color
   * (0x7F060051), so dropping the digit reads the other entry.
   */
  public static final int cardview_shadow_end_color1 = 2131099730;

  public static final int cardview_shadow_start_color = 2131099731;

  public static final int cardview_shadow_start_color1 = 2131099732;

  public static final int checkbox_themeable_attribute_color = 2131099733;

  /**
   * 0x7F060056, entry 86. colorAccent, colorPrimary and colorPrimaryDark come before the color_
   * names, matching character codes, since 'A' (0x41) and 'P' (0x50) are below '_' (0x5F).
   */
  public static final int colorAccent = 2131099734;

  public static final int colorPrimary = 2131099735;

  public static final int colorPrimaryDark = 2131099736;

  /**
   * Entry 89, 0x7F060059. The _selector and _checker endings are part of the names, and the int
   * identifies the entry whatever kind of color resource it holds.
   */
  public static final int color_000_eff2f7_text_selector = 2131099737;

  public static final int color_000_ffff_text_checker = 2131099738;

  public static final int color_00_bdc2cc_text_enable_selecter = 2131099739;

  public static final int color_043943 = 2131099740;

  public static final int color_1e252d = 2131099741;

  public static final int color_27293d = 2131099742;

  public static final int color_333_ffff_text_checker = 2131099743;

  public static final int color_333_ffff_text_selector = 2131099744;

  /**
   * 2131099745 − 2131099648 = 97 = 0x61, giving 0x7F060061. The constant's value is this ID, not
   * 0x3D000000.
   */
  public static final int color_3d000000 = 2131099745;

  public static final int color_48a2ff = 2131099746;

  public static final int color_644dff_ffff_text_selector = 2131099747;

  /**
   * Entry 100 = 0x64, so the ID is 0x7F060064. It sorts before color_8a8c8f because '9' (0x39) is
   * below 'a' (0x61).
   */
  public static final int color_893A00 = 2131099748;

  public static final int color_8a8c8f = 2131099749;

  public static final int color_8b929c = 2131099750;

  public static final int color_97979b = 2131099751;

  public static final int color_aa000000 = 2131099752;

  public static final int color_af874f = 2131099753;

  public static final int color_b2000000 = 2131099754;

  public static final int color_cc000000 = 2131099755;

  /**
   * 0x7F06006C, entry 108. color_cc000000 just above it is 0x7F06006B, and common_color_cc000000
   * is the unrelated 0x7F06012C.
   */
  public static final int color_ec0404 = 2131099756;

  public static final int color_ff7d0f_333_text_checker = 2131099757;

  public static final int color_ff7d0f_4dff7d0f_text_enable_selecter = 2131099758;

  public static final int color_ff7d0f_b2b2b2_text_selector = 2131099759;

  public static final int color_ffb92c = 2131099760;

  public static final int color_fffbe3c3 = 2131099761;

  public static final int color_ffffff_bdc2cc_text_selector = 2131099762;

  /**
   * 0x7F060073, entry 115. The com_facebook_ names fill entries 115 to 130 (0x73 to 0x82), sixteen
   * IDs in a row.
   */
  public static final int com_facebook_blue = 2131099763;

  public static final int com_facebook_button_background_color = 2131099764;

  public static final int com_facebook_button_background_color_disabled = 2131099765;

  public static final int com_facebook_button_background_color_pressed = 2131099766;

  public static final int com_facebook_button_send_background_color = 2131099767;

  public static final int com_facebook_button_send_background_color_pressed = 2131099768;

  public static final int com_facebook_button_text_color = 2131099769;

  public static final int com_facebook_device_auth_text = 2131099770;

  public static final int com_facebook_likeboxcountview_border_color = 2131099771;

  public static final int com_facebook_likeboxcountview_text_color = 2131099772;

  public static final int com_facebook_likeview_text_color = 2131099773;

  public static final int com_facebook_messenger_blue = 2131099774;

  public static final int com_facebook_primary_button_disabled_text_color = 2131099775;

  public static final int com_facebook_primary_button_pressed_text_color = 2131099776;

  public static final int com_facebook_primary_button_text_color = 2131099777;

  public static final int com_facebook_send_button_text_color = 2131099778;

  /**
   * 0x7F060083, entry 131, the number right after the last com_facebook_ entry. com_smart follows
   * com_facebook because 's' is above 'f'.
   */
  public static final int com_smart_login_code = 2131099779;

  /**
   * 0x7F060084, entry 132. common_color_000000 (0x7F060089), biometricprompt_color_000000
   * (2131099702) and widget_color_000000 (2131100412) are each a different entry.
   */
  public static final int common_000000 = 2131099780;

  public static final int common_bg = 2131099781;

  /**
   * 0x7F060086. This is 48 entries above colorAccent's 0x7F060056, so code that means one of them
   * must name that one.
   */
  public static final int common_colorAccent = 2131099782;

  public static final int common_colorPrimary = 2131099783;

  public static final int common_colorPrimaryDark = 2131099784;

  public static final int common_color_000000 = 2131099785;

  /**
   * Digits sort before letters, so "0063FF" comes before "00AA89" and takes the lower ID.
   */
  public static final int common_color_0063FF = 2131099786;

  /**
   * Java names are case sensitive. This constant (2131099787) and common_color_00aa89 (2131099788)
   * are two distinct resource entries, and choosing one over the other changes which entry is
   * read.
   */
  public static final int common_color_00AA89 = 2131099787;

  /**
   * This is the lowercase twin of common_color_00AA89 and takes the next ID, because 'a' sorts
   * after 'A'.
   */
  public static final int common_color_00aa89 = 2131099788;

  /**
   * Entry 141, 0x7F06008D. It follows common_color_00aa89 because 'e' comes after 'a'.
   */
  public static final int common_color_00eeeee = 2131099789;

  public static final int common_color_02274d = 2131099790;

  public static final int common_color_02c95a = 2131099791;

  /**
   * 0x7F060090, entry 144. It comes before common_color_0d000000 (0x7F060091) because uppercase
   * 'C' (0x43) is below lowercase 'd' (0x64).
   */
  public static final int common_color_0C3265 = 2131099792;

  public static final int common_color_0d000000 = 2131099793;

  public static final int common_color_108EE9 = 2131099794;

  public static final int common_color_11b34c = 2131099795;

  public static final int common_color_121212 = 2131099796;

  public static final int common_color_144C97 = 2131099797;

  public static final int common_color_14B34A = 2131099798;

  public static final int common_color_17377e = 2131099799;

  public static final int common_color_17bfbf = 2131099800;

  /**
   * 0x7F060099, entry 153. The uppercase 'A' (0x41) puts it before common_color_1a3d5fcc
   * (0x7F06009A), whose 'a' is 0x61.
   */
  public static final int common_color_1AF84C1E = 2131099801;

  public static final int common_color_1a3d5fcc = 2131099802;

  /**
   * 0x7F06009B, entry 155. '_' (0x5F) is above '3' but below 'f', so this name falls between
   * common_color_1a3d5fcc and common_color_1aff7d0f.
   */
  public static final int common_color_1a_c8c8c8 = 2131099803;

  public static final int common_color_1a_fa780a = 2131099804;

  public static final int common_color_1aff7d0f = 2131099805;

  public static final int common_color_1c6b6a = 2131099806;

  public static final int common_color_1e1e22 = 2131099807;

  public static final int common_color_1f2126 = 2131099808;

  public static final int common_color_242426 = 2131099809;

  /**
   * Entry 162, 0x7F0600A2, next to common_color_26_ff7d0f at 0x7F0600A3.
   */
  public static final int common_color_26_3758ef = 2131099810;

  public static final int common_color_26_ff7d0f = 2131099811;

  public static final int common_color_274adb = 2131099812;

  public static final int common_color_287bff = 2131099813;

  public static final int common_color_295FCC = 2131099814;

  public static final int common_color_2b366e = 2131099815;

  public static final int common_color_2bca45 = 2131099816;

  public static final int common_color_2d3a4f = 2131099817;

  public static final int common_color_2d91f9 = 2131099818;

  public static final int common_color_2e1d03 = 2131099819;

  public static final int common_color_2e405e = 2131099820;

  public static final int common_color_311500 = 2131099821;

  public static final int common_color_314AB1 = 2131099822;

  /**
   * 0x7F0600AF, entry 175. The eight-character suffix does not become an alpha byte or a color
   * value; the int is only this ID.
   */
  public static final int common_color_33000000 = 2131099823;

  public static final int common_color_331c6b6a = 2131099824;

  public static final int common_color_332e405e = 2131099825;

  public static final int common_color_333485f9 = 2131099826;

  public static final int common_color_335398 = 2131099827;

  public static final int common_color_33615f5f = 2131099828;

  public static final int common_color_337b4913 = 2131099829;

  public static final int common_color_338d4e3c = 2131099830;

  /**
   * 0x7F0600B7, entry 183. It sits between common_color_338d4e3c and common_color_33dadee5
   * because, by character code, '8' < 'D' < 'd'.
   */
  public static final int common_color_33DEDEDE = 2131099831;

  public static final int common_color_33dadee5 = 2131099832;

  public static final int common_color_33ffffff = 2131099833;

  public static final int common_color_343434 = 2131099834;

  public static final int common_color_3485f9 = 2131099835;

  public static final int common_color_3557c3 = 2131099836;

  public static final int common_color_3667ef = 2131099837;

  public static final int common_color_3700d6 = 2131099838;

  public static final int common_color_37d2aa = 2131099839;

  public static final int common_color_38393c = 2131099840;

  public static final int common_color_398dea = 2131099841;

  public static final int common_color_3C8CF6 = 2131099842;

  public static final int common_color_3d495b = 2131099843;

  /**
   * 2131099844 is 0x7F0600C4, entry 196.
   */
  public static final int common_color_3e4759 = 2131099844;

  public static final int common_color_3e4a5a = 2131099845;

  public static final int common_color_3e4a5b = 2131099846;

  public static final int common_color_3e72fb = 2131099847;

  public static final int common_color_3e82f8 = 2131099848;

  public static final int common_color_4017bfbf = 2131099849;

  public static final int common_color_40485D = 2131099850;

  /**
   * 0x7F0600CB, entry 203. The five-character suffix is part of the name as written.
   */
  public static final int common_color_4099f = 2131099851;

  public static final int common_color_412a00 = 2131099852;

  public static final int common_color_425b90 = 2131099853;

  public static final int common_color_4494FB = 2131099854;

  public static final int common_color_498bf4 = 2131099855;

  public static final int common_color_49cb58 = 2131099856;

  public static final int common_color_4a4a4a = 2131099857;

  public static final int common_color_4a98f9 = 2131099858;

  public static final int common_color_4b73c6 = 2131099859;

  public static final int common_color_4d_ff7d0f = 2131099860;

  public static final int common_color_5290cc = 2131099861;

  /**
   * Entry 214, 0x7F0600D6. common_color_99_000 (2131099911) is a separate entry 49 IDs later.
   */
  public static final int common_color_55_000 = 2131099862;

  public static final int common_color_562400 = 2131099863;

  public static final int common_color_5886E8 = 2131099864;

  public static final int common_color_59C781 = 2131099865;

  public static final int common_color_59a7ff = 2131099866;

  public static final int common_color_59ffffff = 2131099867;

  public static final int common_color_5c5c5c = 2131099868;

  public static final int common_color_5d667c = 2131099869;

  public static final int common_color_6011ff = 2131099870;

  public static final int common_color_615f5f = 2131099871;

  public static final int common_color_634716 = 2131099872;

  public static final int common_color_636d80 = 2131099873;

  public static final int common_color_6447d4 = 2131099874;

  public static final int common_color_644dff = 2131099875;

  public static final int common_color_646464 = 2131099876;

  public static final int common_color_6478D3 = 2131099877;

  public static final int common_color_674a80 = 2131099878;

  public static final int common_color_6C4642 = 2131099879;

  public static final int common_color_6b6b6b = 2131099880;

  public static final int common_color_6c2d00 = 2131099881;

  public static final int common_color_6c6d71 = 2131099882;

  public static final int common_color_6f7174 = 2131099883;

  public static final int common_color_747474 = 2131099884;

  public static final int common_color_748AFB = 2131099885;

  public static final int common_color_758cfb = 2131099886;

  public static final int common_color_7889CC = 2131099887;

  public static final int common_color_7b4913 = 2131099888;

  public static final int common_color_7b8191 = 2131099889;

  /**
   * 0x7F0600F2, entry 242. The value is this ID, not 0x80000000.
   */
  public static final int common_color_80000000 = 2131099890;

  public static final int common_color_80DEDEDE = 2131099891;

  public static final int common_color_80ffffff = 2131099892;

  public static final int common_color_816eff = 2131099893;

  public static final int common_color_8257ff = 2131099894;

  public static final int common_color_82808080 = 2131099895;

  public static final int common_color_861200 = 2131099896;

  public static final int common_color_86a7ff = 2131099897;

  public static final int common_color_888fa0 = 2131099898;

  public static final int common_color_88dd9925 = 2131099899;

  public static final int common_color_88ff7d0f = 2131099900;

  public static final int common_color_88ffffff = 2131099901;

  public static final int common_color_8d4e3c = 2131099902;

  /**
   * 0x7F0600FF, entry 255, the largest entry number that fits in one byte.
   */
  public static final int common_color_8f8f8f = 2131099903;

  /**
   * 0x7F060100, entry 256. The entry field is 16 bits wide, so passing 0xFF leaves the 0x7F06
   * prefix unchanged.
   */
  public static final int common_color_929292 = 2131099904;

  public static final int common_color_9295a1 = 2131099905;

  public static final int common_color_958aff = 2131099906;

  public static final int common_color_979baa = 2131099907;

  public static final int common_color_98a1b3 = 2131099908;

  public static final int common_color_993e4a5b = 2131099909;

  /**
   * 0x7F060106, entry 262. common_color_1AF84C1E (0x7F060099) and common_color_F84C1E (0x7F060110)
   * share the F84C1E part of the name, yet the three IDs are distinct.
   */
  public static final int common_color_99F84C1E = 2131099910;

  public static final int common_color_99_000 = 2131099911;

  public static final int common_color_99a8aab4 = 2131099912;

  public static final int common_color_99ca9b58 = 2131099913;

  public static final int common_color_99ddbb83 = 2131099914;

  public static final int common_color_99fdedbf = 2131099915;

  public static final int common_color_99ffffff = 2131099916;

  /**
   * 0x7F06010D, entry 269. The uppercase suffixes from BBFD9A to FDA962 take entries 269 to 273,
   * after the digit-led ones and before any suffix starting with a lowercase letter.
   */
  public static final int common_color_BBFD9A = 2131099917;

  public static final int common_color_ECF1FF = 2131099918;

  public static final int common_color_ECF5FF = 2131099919;

  public static final int common_color_F84C1E = 2131099920;

  public static final int common_color_FDA962 = 2131099921;

  /**
   * 0x7F060112, entry 274, the first suffix that starts with a lowercase letter; 'a' (0x61) sorts
   * after 'F' (0x46).
   */
  public static final int common_color_a2a2a2 = 2131099922;

  public static final int common_color_a5fff5 = 2131099923;

  public static final int common_color_a8aab4 = 2131099924;

  public static final int common_color_b1b9c5 = 2131099925;

  public static final int common_color_b2b2b2 = 2131099926;

  public static final int common_color_b39a7e = 2131099927;

  public static final int common_color_b3adff = 2131099928;

  public static final int common_color_b3b3b3 = 2131099929;

  public static final int common_color_b4b4b4 = 2131099930;

  public static final int common_color_b8b8b8 = 2131099931;

  public static final int common_color_b98d4a = 2131099932;

  public static final int common_color_bbbbbb = 2131099933;

  public static final int common_color_bd3511 = 2131099934;

  public static final int common_color_bda483 = 2131099935;

  public static final int common_color_bdc2cc = 2131099936;

  public static final int common_color_bfbec2 = 2131099937;

  public static final int common_color_bfff993f = 2131099938;

  /**
   * 0x7F060123, entry 291. common_color_fff4ea is 2131100096 (0x7F0601C0), 157 entries away.
   */
  public static final int common_color_bffff4ea = 2131099939;

  /**
   * This is distinct from black (2131099708) and picture_color_black, ucrop_color_black and
   * common_000000. Each constant names its own entry even where the names suggest the same shade.
   */
  public static final int common_color_black = 2131099940;

  /**
   * 0x7F060125, entry 293. common_color_black comes just before it because 'b' sorts before 'c',
   * so word-named and hex-like suffixes interleave by spelling.
   */
  public static final int common_color_c19052 = 2131099941;

  public static final int common_color_c1c5d1 = 2131099942;

  public static final int common_color_c25c00 = 2131099943;

  public static final int common_color_c4c5d0 = 2131099944;

  public static final int common_color_c9cccf = 2131099945;

  public static final int common_color_ca9b58 = 2131099946;

  public static final int common_color_cb9c52 = 2131099947;

  /**
   * 0x7F06012C, entry 300. color_cc000000 is 0x7F06006B, so the common_ prefix lands on an entry
   * 193 IDs away.
   */
  public static final int common_color_cc000000 = 2131099948;

  public static final int common_color_cc1c6b6a = 2131099949;

  public static final int common_color_cc2e405e = 2131099950;

  public static final int common_color_cc615f5f = 2131099951;

  public static final int common_color_cc7b4913 = 2131099952;

  public static final int common_color_cc8d4e3c = 2131099953;

  /**
   * Entry 306, 0x7F060132. It follows common_color_cc8d4e3c because '_' (0x5F) is above '8'
   * (0x38), and it precedes common_color_ccffffff because '_' is below 'f'.
   */
  public static final int common_color_cc_ff7d0f = 2131099954;

  public static final int common_color_ccffffff = 2131099955;

  public static final int common_color_ced0da = 2131099956;

  public static final int common_color_d29570 = 2131099957;

  public static final int common_color_d3d3d3 = 2131099958;

  public static final int common_color_d4ad63 = 2131099959;

  public static final int common_color_d5dbe8 = 2131099960;

  public static final int common_color_d6af57 = 2131099961;

  public static final int common_color_d6d6d6 = 2131099962;

  public static final int common_color_d7d7d7 = 2131099963;

  public static final int common_color_d8d8d8 = 2131099964;

  public static final int common_color_d9aa68 = 2131099965;

  public static final int common_color_d9ab36 = 2131099966;

  public static final int common_color_d9d9d9 = 2131099967;

  public static final int common_color_d9ffed = 2131099968;

  public static final int common_color_daa76f = 2131099969;

  public static final int common_color_dadee5 = 2131099970;

  public static final int common_color_dd9925 = 2131099971;

  public static final int common_color_dddddd = 2131099972;

  public static final int common_color_dedede = 2131099973;

  public static final int common_color_e08c20 = 2131099974;

  public static final int common_color_e1e0ff = 2131099975;

  public static final int common_color_e1e1e1 = 2131099976;

  public static final int common_color_e1e2e7 = 2131099977;

  public static final int common_color_e29c52 = 2131099978;

  public static final int common_color_e2e2e2 = 2131099979;

  public static final int common_color_e2e4ea = 2131099980;

  /**
   * 0x7F06014D, entry 333.
   */
  public static final int common_color_e6000000 = 2131099981;

  public static final int common_color_e62016 = 2131099982;

  public static final int common_color_e62117 = 2131099983;

  public static final int common_color_e78474 = 2131099984;

  public static final int common_color_e7e7e7 = 2131099985;

  public static final int common_color_e8bd70 = 2131099986;

  public static final int common_color_e8e8e8 = 2131099987;

  public static final int common_color_e8f5fd = 2131099988;

  public static final int common_color_e8f7f2 = 2131099989;

  public static final int common_color_e9b777 = 2131099990;

  public static final int common_color_ea7512 = 2131099991;

  public static final int common_color_eaeaea = 2131099992;

  public static final int common_color_eaeaeb = 2131099993;

  public static final int common_color_eaeffd = 2131099994;

  public static final int common_color_ebebeb = 2131099995;

  /**
   * 0x7F06015C, entry 348. The seven-character suffix stays as written.
   */
  public static final int common_color_ebeeeee = 2131099996;

  public static final int common_color_ebf5fd = 2131099997;

  public static final int common_color_ebffe3cc = 2131099998;

  public static final int common_color_ecf3ff = 2131099999;

  /**
   * 2131100000 is a round decimal but only entry 352, 0x7F060160, in hex.
   */
  public static final int common_color_edecf2 = 2131100000;

  public static final int common_color_ededed = 2131100001;

  public static final int common_color_eef1f5 = 2131100002;

  public static final int common_color_efe4c6 = 2131100003;

  public static final int common_color_efeff4 = 2131100004;

  public static final int common_color_eff2f7 = 2131100005;

  public static final int common_color_f0e9ff = 2131100006;

  public static final int common_color_f0f0f2 = 2131100007;

  public static final int common_color_f0f0f5 = 2131100008;

  public static final int common_color_f13319 = 2131100009;

  public static final int common_color_f1dbb9 = 2131100010;

  public static final int common_color_f1f1f1 = 2131100011;

  public static final int common_color_f1f5ff = 2131100012;

  public static final int common_color_f2f2f2 = 2131100013;

  public static final int common_color_f3f3f3 = 2131100014;

  public static final int common_color_f4f4f4 = 2131100015;

  public static final int common_color_f57635 = 2131100016;

  public static final int common_color_f5f5ff = 2131100017;

  public static final int common_color_f5f6fa = 2131100018;

  public static final int common_color_f5fbff = 2131100019;

  public static final int common_color_f6f6f6 = 2131100020;

  public static final int common_color_f6f8fa = 2131100021;

  public static final int common_color_f7dac0 = 2131100022;

  public static final int common_color_f7f7f7 = 2131100023;

  public static final int common_color_f7f7f9 = 2131100024;

  public static final int common_color_f7f9fe = 2131100025;

  public static final int common_color_f7faff = 2131100026;

  public static final int common_color_f8e8cf = 2131100027;

  public static final int common_color_f8fbff = 2131100028;

  public static final int common_color_f9d098 = 2131100029;

  public static final int common_color_f9d09a = 2131100030;

  public static final int common_color_f9fcff = 2131100031;

  public static final int common_color_fa780a = 2131100032;

  public static final int common_color_fadbc1 = 2131100033;

  public static final int common_color_faede3 = 2131100034;

  public static final int common_color_faf0e8 = 2131100035;

  public static final int common_color_fafafa = 2131100036;

  /**
   * 0x7F060185, entry 389. It falls between common_color_fafafa and common_color_fc5b29 by
   * spelling, since 'b' lies between 'a' and 'c'.
   */
  public static final int common_color_fb9c1 = 2131100037;

  public static final int common_color_fc5b29 = 2131100038;

  public static final int common_color_fcc53a = 2131100039;

  public static final int common_color_fce2c3 = 2131100040;

  public static final int common_color_fcfcfc = 2131100041;

  public static final int common_color_fcfdff = 2131100042;

  public static final int common_color_fd6161 = 2131100043;

  public static final int common_color_fdedbf = 2131100044;

  public static final int common_color_fdf0dd = 2131100045;

  public static final int common_color_fe7e07 = 2131100046;

  public static final int common_color_fef2e8 = 2131100047;

  public static final int common_color_ff0f0f = 2131100048;

  /**
   * 0x7F060191, entry 401. Eight-character suffixes sort among six-character ones by their
   * characters, not by their length.
   */
  public static final int common_color_ff1cb395 = 2131100049;

  public static final int common_color_ff2a47 = 2131100050;

  public static final int common_color_ff3737 = 2131100051;

  public static final int common_color_ff3f3f = 2131100052;

  public static final int common_color_ff4040 = 2131100053;

  public static final int common_color_ff474a = 2131100054;

  public static final int common_color_ff4d4f = 2131100055;

  public static final int common_color_ff53d669 = 2131100056;

  public static final int common_color_ff5959 = 2131100057;

  public static final int common_color_ff5b60 = 2131100058;

  public static final int common_color_ff5e00 = 2131100059;

  public static final int common_color_ff668c = 2131100060;

  public static final int common_color_ff6d00 = 2131100061;

  public static final int common_color_ff7000 = 2131100062;

  public static final int common_color_ff7300 = 2131100063;

  public static final int common_color_ff7c11 = 2131100064;

  /**
   * 0x7F0601A1, entry 417. base_color_FF7D0F, common_color_1aff7d0f, common_color_26_ff7d0f,
   * common_color_4d_ff7d0f, common_color_88ff7d0f, common_color_cc_ff7d0f and widget_color_ff7d0f
   * each have their own ID.
   */
  public static final int common_color_ff7d0f = 2131100065;

  public static final int common_color_ff8900 = 2131100066;

  public static final int common_color_ff8b13 = 2131100067;

  public static final int common_color_ff8c00 = 2131100068;

  public static final int common_color_ff8e00 = 2131100069;

  public static final int common_color_ff900a = 2131100070;

  public static final int common_color_ff9115 = 2131100071;

  public static final int common_color_ff993f = 2131100072;

  public static final int common_color_ff9c33 = 2131100073;

  public static final int common_color_ff9d2f = 2131100074;

  public static final int common_color_ffa138 = 2131100075;

  public static final int common_color_ffa604 = 2131100076;

  public static final int common_color_ffb50e = 2131100077;

  public static final int common_color_ffb900 = 2131100078;

  public static final int common_color_ffbf70 = 2131100079;

  public static final int common_color_ffc965 = 2131100080;

  public static final int common_color_ffd23e = 2131100081;

  public static final int common_color_ffd2ab = 2131100082;

  public static final int common_color_ffd716 = 2131100083;

  public static final int common_color_ffdedede = 2131100084;

  public static final int common_color_ffe5e5 = 2131100085;

  public static final int common_color_ffe7cc = 2131100086;

  public static final int common_color_ffead7 = 2131100087;

  public static final int common_color_ffecdb = 2131100088;

  public static final int common_color_ffeebf = 2131100089;

  /**
   * 0x7F0601BA, entry 442.
   */
  public static final int common_color_ffefefef = 2131100090;

  public static final int common_color_fff161 = 2131100091;

  public static final int common_color_fff2f2 = 2131100092;

  public static final int common_color_fff3d4 = 2131100093;

  public static final int common_color_fff3e5 = 2131100094;

  public static final int common_color_fff4d5 = 2131100095;

  public static final int common_color_fff4ea = 2131100096;

  public static final int common_color_fff5e7 = 2131100097;

  public static final int common_color_fff5f6 = 2131100098;

  public static final int common_color_fff8f3 = 2131100099;

  public static final int common_color_fff8f8 = 2131100100;

  public static final int common_color_fff9f5 = 2131100101;

  public static final int common_color_fffaf0 = 2131100102;

  public static final int common_color_fffbf7 = 2131100103;

  public static final int common_color_fffcf3 = 2131100104;

  /**
   * 0x7F0601C9, entry 457, one below common_color_ffffff at 0x7F0601CA.
   */
  public static final int common_color_fffde6 = 2131100105;

  /**
   * This int is an ID, not an ARGB value. 2131100106 is 0x7F0601CA, not 0xFFFFFFFF. Passing it
   * where a color int is expected draws whatever those bits mean as a color, so it must first go
   * through a resource lookup.
   */
  public static final int common_color_ffffff = 2131100106;

  /**
   * 0x7F0601CB, entry 459. 't' is above every hex letter, so this word-named suffix comes after
   * common_color_ffffff.
   */
  public static final int common_color_text_hint_color = 2131100107;

  /**
   * This is separate from white (2131100409), common_color_ffffff (2131100106) and the other
   * white-named entries. Each has its own ID.
   */
  public static final int common_color_white = 2131100108;

  /**
   * 0x7F0601CD, entry 461. divider_bg (0x7F060214) and background_divider_color (0x7F060023) are
   * separate entries.
   */
  public static final int common_divider_bg = 2131100109;

  /**
   * 0x7F0601CE. The eleven common_google_signin_ constants run from entry 462 to 472 (0x1CE to
   * 0x1D8) with no gap.
   */
  public static final int common_google_signin_btn_text_dark = 2131100110;

  public static final int common_google_signin_btn_text_dark_default = 2131100111;

  public static final int common_google_signin_btn_text_dark_disabled = 2131100112;

  public static final int common_google_signin_btn_text_dark_focused = 2131100113;

  public static final int common_google_signin_btn_text_dark_pressed = 2131100114;

  public static final int common_google_signin_btn_text_light = 2131100115;

  public static final int common_google_signin_btn_text_light_default = 2131100116;

  public static final int common_google_signin_btn_text_light_disabled = 2131100117;

  public static final int common_google_signin_btn_text_light_focused = 2131100118;

  public static final int common_google_signin_btn_text_light_pressed = 2131100119;

  public static final int common_google_signin_btn_tint = 2131100120;

  /**
   * 0x7F0601D9, entry 473, the last constant before the gap that ends at coupon_fragment_bg.
   */
  public static final int common_transparency = 2131100121;

  /**
   * IDs jump from 2131100121 to 2131100129. The seven numbers between belong to no constant in
   * this class.
   */
  public static final int coupon_fragment_bg = 2131100129;

  /**
   * 0x7F0601E2, entry 482. The five coupon_ constants hold entries 481 to 485.
   */
  public static final int coupon_noresult_textcolor = 2131100130;

  public static final int coupon_subscript_common = 2131100131;

  public static final int coupon_subscript_common_shadow = 2131100132;

  public static final int coupon_subscript_text = 2131100133;

  /**
   * IDs jump from 2131100133 to 2131100137. The three numbers between belong to no constant in
   * this class.
   */
  public static final int design_bottom_navigation_shadow_color = 2131100137;

  /**
   * 0x7F0601EA, entry 490.
   */
  public static final int design_box_stroke_color = 2131100138;

  /**
   * 0x7F0601EB, entry 491. The design_dark_default_ names come before the design_default_ names
   * because 'a' sorts before 'e'. The thirteen dark names take entries 491 to 503.
   */
  public static final int design_dark_default_color_background = 2131100139;

  public static final int design_dark_default_color_error = 2131100140;

  public static final int design_dark_default_color_on_background = 2131100141;

  public static final int design_dark_default_color_on_error = 2131100142;

  public static final int design_dark_default_color_on_primary = 2131100143;

  public static final int design_dark_default_color_on_secondary = 2131100144;

  public static final int design_dark_default_color_on_surface = 2131100145;

  public static final int design_dark_default_color_primary = 2131100146;

  public static final int design_dark_default_color_primary_dark = 2131100147;

  public static final int design_dark_default_color_primary_variant = 2131100148;

  public static final int design_dark_default_color_secondary = 2131100149;

  public static final int design_dark_default_color_secondary_variant = 2131100150;

  public static final int design_dark_default_color_surface = 2131100151;

  /**
   * 0x7F0601F8, entry 504. Each design_default_color_ constant is exactly 13 above its
   * design_dark_default_color_ twin, for example 2131100152 − 2131100139 = 13. This holds because
   * both sets use the same thirteen suffixes in the same order.
   */
  public static final int design_default_color_background = 2131100152;

  public static final int design_default_color_error = 2131100153;

  public static final int design_default_color_on_background = 2131100154;

  public static final int design_default_color_on_error = 2131100155;

  public static final int design_default_color_on_primary = 2131100156;

  public static final int design_default_color_on_secondary = 2131100157;

  public static final int design_default_color_on_surface = 2131100158;

  public static final int design_default_color_primary = 2131100159;

  public static final int design_default_color_primary_dark = 2131100160;

  public static final int design_default_color_primary_variant = 2131100161;

  public static final int design_default_color_secondary = 2131100162;

  public static final int design_default_color_secondary_variant = 2131100163;

  public static final int design_default_color_surface = 2131100164;

  /**
   * 0x7F060205, entry 517. design_default_color_error (2131100153) and mtrl_error (2131100259) are
   * different entries.
   */
  public static final int design_error = 2131100165;

  public static final int design_fab_shadow_end_color = 2131100166;

  public static final int design_fab_shadow_mid_color = 2131100167;

  public static final int design_fab_shadow_start_color = 2131100168;

  public static final int design_fab_stroke_end_inner_color = 2131100169;

  public static final int design_fab_stroke_end_outer_color = 2131100170;

  public static final int design_fab_stroke_top_inner_color = 2131100171;

  public static final int design_fab_stroke_top_outer_color = 2131100172;

  /**
   * 0x7F06020D, entry 525.
   */
  public static final int design_icon_tint = 2131100173;

  public static final int design_snackbar_background_color = 2131100174;

  /**
   * 0x7F06020F, entry 527.
   */
  public static final int digit_keyboard_color_a8a9b3 = 2131100175;

  public static final int dim_foreground_disabled_material_dark = 2131100176;

  public static final int dim_foreground_disabled_material_light = 2131100177;

  public static final int dim_foreground_material_dark = 2131100178;

  public static final int dim_foreground_material_light = 2131100179;

  /**
   * 0x7F060214, entry 532. divider_bg_2 is 0x7F060215 and divider_color is 0x7F060216, so these
   * are three neighbouring entries.
   */
  public static final int divider_bg = 2131100180;

  public static final int divider_bg_2 = 2131100181;

  public static final int divider_color = 2131100182;

  public static final int error_color_material_dark = 2131100183;

  public static final int error_color_material_light = 2131100184;

  public static final int foreground_material_dark = 2131100185;

  public static final int foreground_material_light = 2131100186;

  /**
   * IDs jump from 2131100186 to 2131100192. The five numbers between belong to no constant in this
   * class.
   */
  public static final int highlighted_text_material_dark = 2131100192;

  public static final int highlighted_text_material_light = 2131100193;

  /**
   * IDs jump from 2131100193 to 2131100195. The single number between belongs to no constant in
   * this class.
   */
  public static final int light_gray = 2131100195;

  /**
   * 0x7F060224, right after light_gray at 0x7F060223.
   */
  public static final int light_gray_text = 2131100196;

  public static final int main_font_color = 2131100197;

  public static final int main_frag_bottom_ani_text_color = 2131100198;

  /**
   * 0x7F060227. The three material_blue_grey_ constants take entries 551, 552 and 553 in the order
   * 800, 900, 950.
   */
  public static final int material_blue_grey_800 = 2131100199;

  public static final int material_blue_grey_900 = 2131100200;

  public static final int material_blue_grey_950 = 2131100201;

  public static final int material_cursor_color = 2131100202;

  public static final int material_deep_teal_200 = 2131100203;

  public static final int material_deep_teal_500 = 2131100204;

  public static final int material_grey_100 = 2131100205;

  public static final int material_grey_300 = 2131100206;

  /**
   * 0x7F06022F, entry 559. It follows material_grey_300 because names compare character by
   * character and '5' is above '3', so 50 comes after 100 and 300.
   */
  public static final int material_grey_50 = 2131100207;

  public static final int material_grey_600 = 2131100208;

  public static final int material_grey_800 = 2131100209;

  public static final int material_grey_850 = 2131100210;

  public static final int material_grey_900 = 2131100211;

  public static final int material_on_background_disabled = 2131100212;

  public static final int material_on_background_emphasis_high_type = 2131100213;

  public static final int material_on_background_emphasis_medium = 2131100214;

  public static final int material_on_primary_disabled = 2131100215;

  public static final int material_on_primary_emphasis_high_type = 2131100216;

  public static final int material_on_primary_emphasis_medium = 2131100217;

  public static final int material_on_surface_disabled = 2131100218;

  public static final int material_on_surface_emphasis_high_type = 2131100219;

  public static final int material_on_surface_emphasis_medium = 2131100220;

  public static final int material_on_surface_stroke = 2131100221;

  public static final int material_slider_active_tick_marks_color = 2131100222;

  public static final int material_slider_active_track_color = 2131100223;

  public static final int material_slider_halo_color = 2131100224;

  public static final int material_slider_inactive_tick_marks_color = 2131100225;

  public static final int material_slider_inactive_track_color = 2131100226;

  public static final int material_slider_thumb_color = 2131100227;

  public static final int material_timepicker_button_background = 2131100228;

  public static final int material_timepicker_button_stroke = 2131100229;

  public static final int material_timepicker_clock_text_color = 2131100230;

  public static final int material_timepicker_clockface = 2131100231;

  public static final int material_timepicker_modebutton_tint = 2131100232;

  /**
   * 0x7F060249, entry 585.
   */
  public static final int md_btn_selected = 2131100233;

  public static final int md_btn_selected_dark = 2131100234;

  public static final int md_divider_black = 2131100235;

  public static final int md_divider_white = 2131100236;

  public static final int md_edittext_error = 2131100237;

  public static final int md_material_blue_600 = 2131100238;

  public static final int md_material_blue_800 = 2131100239;

  /**
   * 0x7F060250, entry 592. The mtrl_ names continue without a gap to
   * mtrl_textinput_hovered_box_stroke_color at 2131100290, so 2131100290 − 2131100240 + 1 = 51
   * constants.
   */
  public static final int mtrl_btn_bg_color_selector = 2131100240;

  public static final int mtrl_btn_ripple_color = 2131100241;

  public static final int mtrl_btn_stroke_color_selector = 2131100242;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131100243;

  public static final int mtrl_btn_text_btn_ripple_color = 2131100244;

  public static final int mtrl_btn_text_color_disabled = 2131100245;

  public static final int mtrl_btn_text_color_selector = 2131100246;

  public static final int mtrl_btn_transparent_bg_color = 2131100247;

  public static final int mtrl_calendar_item_stroke_color = 2131100248;

  public static final int mtrl_calendar_selected_range = 2131100249;

  public static final int mtrl_card_view_foreground = 2131100250;

  public static final int mtrl_card_view_ripple = 2131100251;

  public static final int mtrl_chip_background_color = 2131100252;

  public static final int mtrl_chip_close_icon_tint = 2131100253;

  public static final int mtrl_chip_surface_color = 2131100254;

  public static final int mtrl_chip_text_color = 2131100255;

  public static final int mtrl_choice_chip_background_color = 2131100256;

  public static final int mtrl_choice_chip_ripple_color = 2131100257;

  public static final int mtrl_choice_chip_text_color = 2131100258;

  /**
   * 0x7F060263, entry 611.
   */
  public static final int mtrl_error = 2131100259;

  public static final int mtrl_fab_bg_color_selector = 2131100260;

  public static final int mtrl_fab_icon_text_color_selector = 2131100261;

  public static final int mtrl_fab_ripple_color = 2131100262;

  public static final int mtrl_filled_background_color = 2131100263;

  public static final int mtrl_filled_icon_tint = 2131100264;

  public static final int mtrl_filled_stroke_color = 2131100265;

  public static final int mtrl_indicator_text_color = 2131100266;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131100267;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131100268;

  public static final int mtrl_navigation_bar_item_tint = 2131100269;

  public static final int mtrl_navigation_bar_ripple_color = 2131100270;

  public static final int mtrl_navigation_item_background_color = 2131100271;

  public static final int mtrl_navigation_item_icon_tint = 2131100272;

  public static final int mtrl_navigation_item_text_color = 2131100273;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100274;

  public static final int mtrl_on_surface_ripple_color = 2131100275;

  public static final int mtrl_outlined_icon_tint = 2131100276;

  public static final int mtrl_outlined_stroke_color = 2131100277;

  public static final int mtrl_popupmenu_overlay_color = 2131100278;

  public static final int mtrl_scrim_color = 2131100279;

  public static final int mtrl_tabs_colored_ripple_color = 2131100280;

  public static final int mtrl_tabs_icon_color_selector = 2131100281;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131100282;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131100283;

  public static final int mtrl_tabs_ripple_color = 2131100284;

  public static final int mtrl_text_btn_text_color_selector = 2131100285;

  public static final int mtrl_textinput_default_box_stroke_color = 2131100286;

  public static final int mtrl_textinput_disabled_color = 2131100287;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131100288;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131100289;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131100290;

  public static final int news_center_section_text_color = 2131100291;

  public static final int notice_window_bg = 2131100292;

  public static final int notification_action_color_filter = 2131100293;

  public static final int notification_icon_bg_color = 2131100294;

  public static final int notification_material_background_media_default_color = 2131100295;

  /**
   * 0x7F060288, entry 648, the last constant before the gap that ends at partTranslucent.
   */
  public static final int orange = 2131100296;

  /**
   * IDs jump from 2131100296 to 2131100299. The two numbers between belong to no constant in this
   * class.
   */
  public static final int partTranslucent = 2131100299;

  /**
   * 0x7F06028C, entry 652. common_color_3e82f8 is 0x7F0600C8, a separate entry 452 IDs lower.
   */
  public static final int personal_color_3e82f8 = 2131100300;

  /**
   * common_color_a8aab4 (2131099924) and topup_bank_item_a8aab4 (2131100380) share this suffix,
   * but each is its own entry.
   */
  public static final int personal_color_a8aab4 = 2131100301;

  public static final int personal_color_d4ad63 = 2131100302;

  /**
   * 0x7F06028F, entry 655.
   */
  public static final int picture_color_20 = 2131100303;

  /**
   * 0x7F060290, entry 656. picture_color_20 sorts just before it because a name that is a prefix
   * of another comes first.
   */
  public static final int picture_color_20c064 = 2131100304;

  public static final int picture_color_394a3e = 2131100305;

  public static final int picture_color_4d = 2131100306;

  public static final int picture_color_4e4d4e = 2131100307;

  /**
   * 0x7F060294, entry 660. The mixed case in the suffix is part of the identifier.
   */
  public static final int picture_color_529BeA = 2131100308;

  public static final int picture_color_53575e = 2131100309;

  public static final int picture_color_66 = 2131100310;

  public static final int picture_color_70 = 2131100311;

  public static final int picture_color_80 = 2131100312;

  public static final int picture_color_9b = 2131100313;

  /**
   * 0x7F06029A, entry 666.
   */
  public static final int picture_color_a83 = 2131100314;

  public static final int picture_color_aab2bd = 2131100315;

  public static final int picture_color_ba3 = 2131100316;

  public static final int picture_color_bfe85d = 2131100317;

  /**
   * 0x7F06029E, entry 670. It is separate from black, common_color_black and ucrop_color_black.
   */
  public static final int picture_color_black = 2131100318;

  public static final int picture_color_blue = 2131100319;

  public static final int picture_color_e = 2131100320;

  /**
   * 0x7F0602A1, entry 673.
   */
  public static final int picture_color_e0ff6100 = 2131100321;

  public static final int picture_color_eb = 2131100322;

  public static final int picture_color_ec = 2131100323;

  public static final int picture_color_f0 = 2131100324;

  public static final int picture_color_f2 = 2131100325;

  public static final int picture_color_fa = 2131100326;

  public static final int picture_color_fa632d = 2131100327;

  public static final int picture_color_ff572e = 2131100328;

  public static final int picture_color_ffd042 = 2131100329;

  public static final int picture_color_ffe85d = 2131100330;

  public static final int picture_color_grey = 2131100331;

  public static final int picture_color_grey_3e = 2131100332;

  public static final int picture_color_half_grey = 2131100333;

  public static final int picture_color_half_white = 2131100334;

  public static final int picture_color_light_grey = 2131100335;

  /**
   * 0x7F0602B0, entry 688. picture_color_transparent_e0db and picture_color_transparent_white,
   * which extend this name, follow at entries 689 and 690.
   */
  public static final int picture_color_transparent = 2131100336;

  public static final int picture_color_transparent_e0db = 2131100337;

  public static final int picture_color_transparent_white = 2131100338;

  /**
   * 0x7F0602B3, entry 691. ucrop_color_white is 0x7F0602F1 and white is 0x7F0602F9, both different
   * entries.
   */
  public static final int picture_color_white = 2131100339;

  public static final int picture_list_text_color = 2131100340;

  public static final int picture_preview_text_color = 2131100341;

  public static final int primary_dark_material_dark = 2131100342;

  public static final int primary_dark_material_light = 2131100343;

  public static final int primary_material_dark = 2131100344;

  public static final int primary_material_light = 2131100345;

  public static final int primary_text_default_material_dark = 2131100346;

  public static final int primary_text_default_material_light = 2131100347;

  public static final int primary_text_disabled_material_dark = 2131100348;

  public static final int primary_text_disabled_material_light = 2131100349;

  /**
   * IDs jump from 2131100349 to 2131100354. The four numbers between belong to no constant in this
   * class.
   */
  public static final int purple_200 = 2131100354;

  /**
   * 0x7F0602C3. purple_200, purple_500 and purple_700 take entries 706, 707 and 708.
   */
  public static final int purple_500 = 2131100355;

  public static final int purple_700 = 2131100356;

  public static final int radiobutton_themeable_attribute_color = 2131100357;

  public static final int ripple_material_dark = 2131100358;

  public static final int ripple_material_light = 2131100359;

  public static final int secondary_text_default_material_dark = 2131100360;

  public static final int secondary_text_default_material_light = 2131100361;

  public static final int secondary_text_disabled_material_dark = 2131100362;

  public static final int secondary_text_disabled_material_light = 2131100363;

  public static final int switch_thumb_disabled_material_dark = 2131100364;

  public static final int switch_thumb_disabled_material_light = 2131100365;

  public static final int switch_thumb_material_dark = 2131100366;

  public static final int switch_thumb_material_light = 2131100367;

  public static final int switch_thumb_normal_material_dark = 2131100368;

  public static final int switch_thumb_normal_material_light = 2131100369;

  /**
   * 0x7F0602D2, entry 722, followed by teal_700 at 0x7F0602D3.
   */
  public static final int teal_200 = 2131100370;

  public static final int teal_700 = 2131100371;

  /**
   * 0x7F0602D4, entry 724. The _selected variant follows at entry 725.
   */
  public static final int test_mtrl_calendar_day = 2131100372;

  public static final int test_mtrl_calendar_day_selected = 2131100373;

  public static final int text_color_d5ae5d = 2131100374;

  /**
   * 0x7F0602D7, entry 727.
   */
  public static final int text_red_color_ff0101 = 2131100375;

  public static final int toast_bg_color = 2131100376;

  public static final int tooltip_background_dark = 2131100377;

  public static final int tooltip_background_light = 2131100378;

  /**
   * 0x7F0602DB. The three topup_bank_item_ constants take entries 731 to 733.
   */
  public static final int topup_bank_item_708ecb = 2131100379;

  public static final int topup_bank_item_a8aab4 = 2131100380;

  public static final int topup_bank_item_eaf2ff = 2131100381;

  /**
   * 0x7F0602DE, entry 734. The ucrop_ names run from here to entry 760 (0x2F8) with no gap, 27
   * constants.
   */
  public static final int ucrop_color_active_aspect_ratio = 2131100382;

  public static final int ucrop_color_active_controls_color = 2131100383;

  /**
   * 0x7F0602E0, entry 736. picture_color_ba3 is 2131100316, a separate entry 68 IDs lower.
   */
  public static final int ucrop_color_ba3 = 2131100384;

  /**
   * 0x7F0602E1, entry 737.
   */
  public static final int ucrop_color_black = 2131100385;

  public static final int ucrop_color_blaze_orange = 2131100386;

  public static final int ucrop_color_crop_background = 2131100387;

  public static final int ucrop_color_default_crop_frame = 2131100388;

  public static final int ucrop_color_default_crop_grid = 2131100389;

  public static final int ucrop_color_default_dimmed = 2131100390;

  public static final int ucrop_color_default_logo = 2131100391;

  public static final int ucrop_color_ebony_clay = 2131100392;

  public static final int ucrop_color_ec = 2131100393;

  public static final int ucrop_color_heather = 2131100394;

  public static final int ucrop_color_inactive_aspect_ratio = 2131100395;

  public static final int ucrop_color_inactive_controls_color = 2131100396;

  public static final int ucrop_color_progress_wheel_line = 2131100397;

  public static final int ucrop_color_statusbar = 2131100398;

  public static final int ucrop_color_toolbar = 2131100399;

  public static final int ucrop_color_toolbar_widget = 2131100400;

  /**
   * 0x7F0602F1, entry 753.
   */
  public static final int ucrop_color_white = 2131100401;

  public static final int ucrop_color_widget = 2131100402;

  public static final int ucrop_color_widget_active = 2131100403;

  public static final int ucrop_color_widget_background = 2131100404;

  public static final int ucrop_color_widget_rotate_angle = 2131100405;

  public static final int ucrop_color_widget_rotate_mid_line = 2131100406;

  public static final int ucrop_color_widget_text = 2131100407;

  /**
   * 0x7F0602F8, entry 760. ucrop_scale_ sorts after ucrop_color_ because 's' is above 'c'.
   */
  public static final int ucrop_scale_text_view_selector = 2131100408;

  /**
   * This is separate from common_color_white (2131100108), common_color_ffffff (2131100106) and
   * widget_color_ffffff (2131100419), even though the names suggest the same shade.
   */
  public static final int white = 2131100409;

  /**
   * 0x7F0602FA, entry 762, followed by white_btn_pressed_light_gray at 0x7F0602FB.
   */
  public static final int white_btn_normal = 2131100410;

  public static final int white_btn_pressed_light_gray = 2131100411;

  /**
   * 0x7F0602FC, entry 764. The eight widget_color_ constants fill entries 764 to 771 and end the
   * class.
   */
  public static final int widget_color_000000 = 2131100412;

  /**
   * 0x7F0602FD, entry 765.
   */
  public static final int widget_color_3e4759 = 2131100413;

  public static final int widget_color_98a1b3 = 2131100414;

  public static final int widget_color_bdc2cc = 2131100415;

  public static final int widget_color_cc3e4a5b = 2131100416;

  public static final int widget_color_dadee5 = 2131100417;

  /**
   * 0x7F060302, entry 770, one below widget_color_ffffff.
   */
  public static final int widget_color_ff7d0f = 2131100418;

  /**
   * This is the highest ID in the class: 2131100419 is 0x7F060303, entry index 771. The gaps total
   * 3 + 7 + 3 + 5 + 1 + 2 + 4 = 25, and 772 − 25 = 747 constants.
   */
  public static final int widget_color_ffffff = 2131100419;

  /**
   * The class is final and the constructor is private, so it can be neither instantiated nor
   * subclassed. It exists only to hold these constants.
   */
  private R$color() {}
}

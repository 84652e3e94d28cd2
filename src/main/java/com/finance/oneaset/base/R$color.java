/*
 * Maps named color entries of the app's resource table to their integer resource IDs, so Java code
 * can name a color instead of writing a raw number. The class holds only public static final int
 * constants and a private constructor. It has no state and needs no call order. A caller reads a
 * field and passes the ID to a platform lookup such as Resources.getColor or
 * ContextCompat.getColor, which returns the actual ARGB color for the current configuration. Every
 * value here shares the 0x7f06 prefix, and the values grow strictly from top to bottom, so all 747
 * IDs are distinct.
 */
package com.finance.oneaset.base;

/**
 * Declared final and given only static members, it works purely as a namespace. Each field is a
 * constant variable set from a literal, so a reference such as R$color.black stands for the number
 * itself rather than a field read at run time.
 */
public final class R$color {
  /**
   * Resource IDs follow the Android layout of package byte, type byte and 16-bit entry index.
   * Traced for this field: 0x7f060000 >>> 24 is 0x7f, the application package; (0x7f060000 >>> 16)
   * & 0xff is 0x06, the type byte every field in this class shares; 0x7f060000 & 0xffff is 0, the
   * first entry index. A Java identifier cannot start with a digit, and the leading underscore is
   * part of this name and must be written when referencing it.
   */
  public static final int _25pTranslucent = 0x7f060000;

  public static final int _5pTranslucent = 0x7f060001;

  public static final int _9 = 0x7f060002;

  /**
   * Values are not consecutive: the field just above holds 0x7f060002 while this one holds
   * 0x7f060006. Code must never derive one color ID from a neighbour by adding or subtracting an
   * offset; always reference the field by name.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060006;

  /**
   * Fields ending in _dark and _light, like this one and its neighbour, are separate IDs
   * (0x7f060006 and 0x7f060007). Nothing in this class chooses between them by theme. The caller
   * picks one name, and only resource qualifiers applied during the later lookup can change what a
   * single ID resolves to.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060007;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060008;

  public static final int abc_btn_colored_text_material = 0x7f060009;

  public static final int abc_color_highlight_material = 0x7f06000a;

  public static final int abc_decor_view_status_guard = 0x7f06000b;

  public static final int abc_decor_view_status_guard_light = 0x7f06000c;

  public static final int abc_hint_foreground_material_dark = 0x7f06000d;

  public static final int abc_hint_foreground_material_light = 0x7f06000e;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000f;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060010;

  public static final int abc_primary_text_material_dark = 0x7f060011;

  public static final int abc_primary_text_material_light = 0x7f060012;

  /**
   * An ID is an index, not a color. Passing it straight to an API that expects a color int, such
   * as View.setBackgroundColor, reads 0x7f060013 as ARGB: alpha 0x7f, roughly half opacity, then
   * red 0x06, green 0x00 and blue 0x13. The result is a half-transparent near-black, and no error
   * is raised, so always resolve the ID through a resource lookup first.
   */
  public static final int abc_search_url_text = 0x7f060013;

  public static final int abc_search_url_text_normal = 0x7f060014;

  public static final int abc_search_url_text_pressed = 0x7f060015;

  public static final int abc_search_url_text_selected = 0x7f060016;

  public static final int abc_secondary_text_material_dark = 0x7f060017;

  public static final int abc_secondary_text_material_light = 0x7f060018;

  public static final int abc_tint_btn_checkable = 0x7f060019;

  public static final int abc_tint_default = 0x7f06001a;

  public static final int abc_tint_edittext = 0x7f06001b;

  public static final int abc_tint_seek_thumb = 0x7f06001c;

  public static final int abc_tint_spinner = 0x7f06001d;

  public static final int abc_tint_switch_track = 0x7f06001e;

  /**
   * Because each field is a compile-time constant, any class that reads it embeds the number when
   * that class is compiled. If this value changes, a caller compiled against the older number
   * keeps using it until it is recompiled too. It may then resolve to a different color or to no
   * entry at all.
   */
  public static final int accent_material_dark = 0x7f06001f;

  public static final int accent_material_light = 0x7f060020;

  public static final int androidx_core_ripple_material_light = 0x7f060021;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060022;

  /**
   * Constants like these are legal case labels. A switch over a color ID, such as case
   * R$color.background_divider_color:, tests against 0x7f060023, entry index 35. Two labels drawn
   * from this class can never collide, because no two fields share a value.
   */
  public static final int background_divider_color = 0x7f060023;

  public static final int background_floating_material_dark = 0x7f060024;

  public static final int background_floating_material_light = 0x7f060025;

  public static final int background_material_dark = 0x7f060026;

  public static final int background_material_light = 0x7f060027;

  /**
   * Resolving this ID through ContextCompat.getColor yields a packed ARGB int for the current
   * theme and configuration. If the running resource table has no entry for 0x7f060028, the
   * platform throws Resources.NotFoundException instead of returning a default. A mismatched ID
   * therefore fails at the lookup, not when the field is read.
   */
  public static final int base_btn_color = 0x7f060028;

  public static final int base_button_text_color = 0x7f060029;

  /**
   * The name contains a hex string, but the color it yields comes from the resource table, not
   * from this class, so rely on the lookup result. Fields with similar suffixes are distinct IDs:
   * this is 0x7f06002a, common_color_ff7d0f is 0x7f0601a1 and widget_color_ff7d0f is 0x7f060302.
   * Changing the color of one entry does not affect the others through anything here.
   */
  public static final int base_color_FF7D0F = 0x7f06002a;

  public static final int base_loading_circle = 0x7f06002b;

  public static final int base_loading_rect = 0x7f06002c;

  public static final int base_loading_triangle = 0x7f06002d;

  public static final int base_shadow = 0x7f06002e;

  public static final int base_text_dark = 0x7f06002f;

  public static final int base_text_tips_color = 0x7f060030;

  public static final int base_view_bg = 0x7f060031;

  public static final int biometric_color_3e4759 = 0x7f060032;

  public static final int biometric_color_636d80 = 0x7f060033;

  public static final int biometric_color_999 = 0x7f060034;

  public static final int biometric_color_transparency = 0x7f060035;

  public static final int biometricprompt_color_000000 = 0x7f060036;

  public static final int biometricprompt_color_82C785 = 0x7f060037;

  public static final int biometricprompt_color_FF5555 = 0x7f060038;

  public static final int biometricprompt_color_eff2f7 = 0x7f060039;

  public static final int biometricprompt_color_ffffff = 0x7f06003a;

  public static final int biometricprompt_color_primary = 0x7f06003b;

  /**
   * The entry index is the low 16 bits: 0x7f06003c & 0xffff gives 0x3c, which is 60. That number
   * is not the field's position in this class. Because a few indices near the top belong to no
   * field, black is only the fifty-eighth field declared.
   */
  public static final int black = 0x7f06003c;

  public static final int bright_foreground_disabled_material_dark = 0x7f06003d;

  public static final int bright_foreground_disabled_material_light = 0x7f06003e;

  public static final int bright_foreground_inverse_material_dark = 0x7f06003f;

  public static final int bright_foreground_inverse_material_light = 0x7f060040;

  public static final int bright_foreground_material_dark = 0x7f060041;

  public static final int bright_foreground_material_light = 0x7f060042;

  public static final int browser_actions_bg_grey = 0x7f060043;

  public static final int browser_actions_divider_color = 0x7f060044;

  public static final int browser_actions_text_color = 0x7f060045;

  public static final int browser_actions_title_color = 0x7f060046;

  public static final int button_background_color = 0x7f060047;

  public static final int button_background_color_disabled = 0x7f060048;

  public static final int button_background_color_focused = 0x7f060049;

  public static final int button_background_color_focused_disabled = 0x7f06004a;

  public static final int button_background_color_pressed = 0x7f06004b;

  public static final int button_border_color_focused = 0x7f06004c;

  public static final int button_material_dark = 0x7f06004d;

  public static final int button_material_light = 0x7f06004e;

  /**
   * Every value stays below 0x80000000 because the top byte is 0x7f, so each is a positive signed
   * int. Ordinary int comparison therefore orders these IDs the same way an unsigned comparison
   * would. A negative int can never be mistaken for one of them.
   */
  public static final int cardview_dark_background = 0x7f06004f;

  public static final int cardview_light_background = 0x7f060050;

  public static final int cardview_shadow_end_color = 0x7f060051;

  /**
   * A trailing digit makes a different identifier, not a variant of the same entry:
   * cardview_shadow_end_color is 0x7f060051 and this field is 0x7f060052. Dropping the 1 by
   * mistake still compiles and quietly selects the other resource.
   */
  public static final int cardview_shadow_end_color1 = 0x7f060052;

  public static final int cardview_shadow_start_color = 0x7f060053;

  public static final int cardview_shadow_start_color1 = 0x7f060054;

  public static final int checkbox_themeable_attribute_color = 0x7f060055;

  /**
   * Fields run in ASCII order of their names, and the IDs climb with that order. Uppercase letters
   * (0x41 to 0x5a) sort before the underscore (0x5f). That is why colorAccent at 0x7f060056,
   * colorPrimary and colorPrimaryDark come before the first color_ name below, which holds
   * 0x7f060059.
   */
  public static final int colorAccent = 0x7f060056;

  public static final int colorPrimary = 0x7f060057;

  public static final int colorPrimaryDark = 0x7f060058;

  /**
   * Names containing selector, checker or selecter are still single int IDs like every other field
   * here. If such an entry is defined as a state list, getColor returns only its default color. A
   * caller that needs every state must use getColorStateList on the same ID.
   */
  public static final int color_000_eff2f7_text_selector = 0x7f060059;

  public static final int color_000_ffff_text_checker = 0x7f06005a;

  public static final int color_00_bdc2cc_text_enable_selecter = 0x7f06005b;

  public static final int color_043943 = 0x7f06005c;

  public static final int color_1e252d = 0x7f06005d;

  public static final int color_27293d = 0x7f06005e;

  public static final int color_333_ffff_text_checker = 0x7f06005f;

  public static final int color_333_ffff_text_selector = 0x7f060060;

  /**
   * Names like this one carry eight hex digits while most carry six. Nothing in this class
   * interprets either form. Any alpha in the resolved color comes from the resource entry, and a
   * caller can read it back with Color.alpha on the lookup result.
   */
  public static final int color_3d000000 = 0x7f060061;

  public static final int color_48a2ff = 0x7f060062;

  public static final int color_644dff_ffff_text_selector = 0x7f060063;

  public static final int color_893A00 = 0x7f060064;

  public static final int color_8a8c8f = 0x7f060065;

  public static final int color_8b929c = 0x7f060066;

  public static final int color_97979b = 0x7f060067;

  public static final int color_aa000000 = 0x7f060068;

  public static final int color_af874f = 0x7f060069;

  public static final int color_b2000000 = 0x7f06006a;

  public static final int color_cc000000 = 0x7f06006b;

  public static final int color_ec0404 = 0x7f06006c;

  public static final int color_ff7d0f_333_text_checker = 0x7f06006d;

  public static final int color_ff7d0f_4dff7d0f_text_enable_selecter = 0x7f06006e;

  public static final int color_ff7d0f_b2b2b2_text_selector = 0x7f06006f;

  public static final int color_ffb92c = 0x7f060070;

  public static final int color_fffbe3c3 = 0x7f060071;

  public static final int color_ffffff_bdc2cc_text_selector = 0x7f060072;

  /**
   * Name prefixes form no nesting or grouping in code; the prefix is simply part of the
   * identifier. Renaming or removing any field breaks every reference to that exact name at
   * compile time, while other fields keep working.
   */
  public static final int com_facebook_blue = 0x7f060073;

  public static final int com_facebook_button_background_color = 0x7f060074;

  public static final int com_facebook_button_background_color_disabled = 0x7f060075;

  public static final int com_facebook_button_background_color_pressed = 0x7f060076;

  public static final int com_facebook_button_send_background_color = 0x7f060077;

  public static final int com_facebook_button_send_background_color_pressed = 0x7f060078;

  public static final int com_facebook_button_text_color = 0x7f060079;

  public static final int com_facebook_device_auth_text = 0x7f06007a;

  public static final int com_facebook_likeboxcountview_border_color = 0x7f06007b;

  public static final int com_facebook_likeboxcountview_text_color = 0x7f06007c;

  public static final int com_facebook_likeview_text_color = 0x7f06007d;

  public static final int com_facebook_messenger_blue = 0x7f06007e;

  public static final int com_facebook_primary_button_disabled_text_color = 0x7f06007f;

  public static final int com_facebook_primary_button_pressed_text_color = 0x7f060080;

  public static final int com_facebook_primary_button_text_color = 0x7f060081;

  public static final int com_facebook_send_button_text_color = 0x7f060082;

  public static final int com_smart_login_code = 0x7f060083;

  /**
   * common_000000 (0x7f060084) and common_color_000000 (0x7f060089) differ only by the word color,
   * yet they are separate entries five indices apart. The same holds for common_colorAccent
   * (0x7f060086) and colorAccent (0x7f060056), so always pick the exact name.
   */
  public static final int common_000000 = 0x7f060084;

  public static final int common_bg = 0x7f060085;

  public static final int common_colorAccent = 0x7f060086;

  public static final int common_colorPrimary = 0x7f060087;

  public static final int common_colorPrimaryDark = 0x7f060088;

  public static final int common_color_000000 = 0x7f060089;

  public static final int common_color_0063FF = 0x7f06008a;

  public static final int common_color_00AA89 = 0x7f06008b;

  /**
   * Java names are case-sensitive, so common_color_00AA89 above (0x7f06008b) and this field
   * (0x7f06008c) are two unrelated IDs. The uppercase spelling sorts first because 'A' is 0x41 and
   * 'a' is 0x61. Choosing the wrong case compiles without complaint and points at the other entry.
   */
  public static final int common_color_00aa89 = 0x7f06008c;

  public static final int common_color_00eeeee = 0x7f06008d;

  public static final int common_color_02274d = 0x7f06008e;

  public static final int common_color_02c95a = 0x7f06008f;

  public static final int common_color_0C3265 = 0x7f060090;

  public static final int common_color_0d000000 = 0x7f060091;

  public static final int common_color_108EE9 = 0x7f060092;

  public static final int common_color_11b34c = 0x7f060093;

  public static final int common_color_121212 = 0x7f060094;

  public static final int common_color_144C97 = 0x7f060095;

  public static final int common_color_14B34A = 0x7f060096;

  public static final int common_color_17377e = 0x7f060097;

  public static final int common_color_17bfbf = 0x7f060098;

  /**
   * Ordering is by raw character code, not by hex value. common_color_1AF84C1E (0x7f060099) comes
   * just before common_color_1a3d5fcc (0x7f06009a) because, after the shared 1, 'A' sorts before
   * 'a'.
   */
  public static final int common_color_1AF84C1E = 0x7f060099;

  public static final int common_color_1a3d5fcc = 0x7f06009a;

  public static final int common_color_1a_c8c8c8 = 0x7f06009b;

  public static final int common_color_1a_fa780a = 0x7f06009c;

  public static final int common_color_1aff7d0f = 0x7f06009d;

  public static final int common_color_1c6b6a = 0x7f06009e;

  public static final int common_color_1e1e22 = 0x7f06009f;

  public static final int common_color_1f2126 = 0x7f0600a0;

  public static final int common_color_242426 = 0x7f0600a1;

  public static final int common_color_26_3758ef = 0x7f0600a2;

  public static final int common_color_26_ff7d0f = 0x7f0600a3;

  public static final int common_color_274adb = 0x7f0600a4;

  public static final int common_color_287bff = 0x7f0600a5;

  public static final int common_color_295FCC = 0x7f0600a6;

  public static final int common_color_2b366e = 0x7f0600a7;

  public static final int common_color_2bca45 = 0x7f0600a8;

  public static final int common_color_2d3a4f = 0x7f0600a9;

  public static final int common_color_2d91f9 = 0x7f0600aa;

  public static final int common_color_2e1d03 = 0x7f0600ab;

  public static final int common_color_2e405e = 0x7f0600ac;

  public static final int common_color_311500 = 0x7f0600ad;

  public static final int common_color_314AB1 = 0x7f0600ae;

  /**
   * An ID is a plain int, so it can be kept in a field or Bundle and passed between components of
   * the same app. It means something only against the resource table it belongs to. Storing it on
   * disk or handing it to another package can make it resolve to another entry, or to nothing,
   * when read back.
   */
  public static final int common_color_33000000 = 0x7f0600af;

  public static final int common_color_331c6b6a = 0x7f0600b0;

  public static final int common_color_332e405e = 0x7f0600b1;

  public static final int common_color_333485f9 = 0x7f0600b2;

  public static final int common_color_335398 = 0x7f0600b3;

  public static final int common_color_33615f5f = 0x7f0600b4;

  public static final int common_color_337b4913 = 0x7f0600b5;

  public static final int common_color_338d4e3c = 0x7f0600b6;

  public static final int common_color_33DEDEDE = 0x7f0600b7;

  public static final int common_color_33dadee5 = 0x7f0600b8;

  public static final int common_color_33ffffff = 0x7f0600b9;

  public static final int common_color_343434 = 0x7f0600ba;

  public static final int common_color_3485f9 = 0x7f0600bb;

  public static final int common_color_3557c3 = 0x7f0600bc;

  public static final int common_color_3667ef = 0x7f0600bd;

  public static final int common_color_3700d6 = 0x7f0600be;

  public static final int common_color_37d2aa = 0x7f0600bf;

  public static final int common_color_38393c = 0x7f0600c0;

  public static final int common_color_398dea = 0x7f0600c1;

  public static final int common_color_3C8CF6 = 0x7f0600c2;

  public static final int common_color_3d495b = 0x7f0600c3;

  public static final int common_color_3e4759 = 0x7f0600c4;

  public static final int common_color_3e4a5a = 0x7f0600c5;

  public static final int common_color_3e4a5b = 0x7f0600c6;

  public static final int common_color_3e72fb = 0x7f0600c7;

  public static final int common_color_3e82f8 = 0x7f0600c8;

  public static final int common_color_4017bfbf = 0x7f0600c9;

  public static final int common_color_40485D = 0x7f0600ca;

  public static final int common_color_4099f = 0x7f0600cb;

  public static final int common_color_412a00 = 0x7f0600cc;

  public static final int common_color_425b90 = 0x7f0600cd;

  public static final int common_color_4494FB = 0x7f0600ce;

  public static final int common_color_498bf4 = 0x7f0600cf;

  public static final int common_color_49cb58 = 0x7f0600d0;

  public static final int common_color_4a4a4a = 0x7f0600d1;

  public static final int common_color_4a98f9 = 0x7f0600d2;

  public static final int common_color_4b73c6 = 0x7f0600d3;

  public static final int common_color_4d_ff7d0f = 0x7f0600d4;

  public static final int common_color_5290cc = 0x7f0600d5;

  public static final int common_color_55_000 = 0x7f0600d6;

  public static final int common_color_562400 = 0x7f0600d7;

  public static final int common_color_5886E8 = 0x7f0600d8;

  public static final int common_color_59C781 = 0x7f0600d9;

  public static final int common_color_59a7ff = 0x7f0600da;

  public static final int common_color_59ffffff = 0x7f0600db;

  public static final int common_color_5c5c5c = 0x7f0600dc;

  public static final int common_color_5d667c = 0x7f0600dd;

  public static final int common_color_6011ff = 0x7f0600de;

  public static final int common_color_615f5f = 0x7f0600df;

  public static final int common_color_634716 = 0x7f0600e0;

  public static final int common_color_636d80 = 0x7f0600e1;

  public static final int common_color_6447d4 = 0x7f0600e2;

  public static final int common_color_644dff = 0x7f0600e3;

  public static final int common_color_646464 = 0x7f0600e4;

  public static final int common_color_6478D3 = 0x7f0600e5;

  public static final int common_color_674a80 = 0x7f0600e6;

  public static final int common_color_6C4642 = 0x7f0600e7;

  public static final int common_color_6b6b6b = 0x7f0600e8;

  public static final int common_color_6c2d00 = 0x7f0600e9;

  public static final int common_color_6c6d71 = 0x7f0600ea;

  public static final int common_color_6f7174 = 0x7f0600eb;

  public static final int common_color_747474 = 0x7f0600ec;

  public static final int common_color_748AFB = 0x7f0600ed;

  public static final int common_color_758cfb = 0x7f0600ee;

  public static final int common_color_7889CC = 0x7f0600ef;

  public static final int common_color_7b4913 = 0x7f0600f0;

  public static final int common_color_7b8191 = 0x7f0600f1;

  /**
   * To compare two fields by entry index, mask both with 0xffff: this field gives 0xf2 (242), and
   * common_color_80DEDEDE just below gives 0xf3 (243). A difference of 1 shows only that they are
   * adjacent in the table, not that their colors are related.
   */
  public static final int common_color_80000000 = 0x7f0600f2;

  public static final int common_color_80DEDEDE = 0x7f0600f3;

  public static final int common_color_80ffffff = 0x7f0600f4;

  public static final int common_color_816eff = 0x7f0600f5;

  public static final int common_color_8257ff = 0x7f0600f6;

  public static final int common_color_82808080 = 0x7f0600f7;

  public static final int common_color_861200 = 0x7f0600f8;

  public static final int common_color_86a7ff = 0x7f0600f9;

  public static final int common_color_888fa0 = 0x7f0600fa;

  public static final int common_color_88dd9925 = 0x7f0600fb;

  public static final int common_color_88ff7d0f = 0x7f0600fc;

  public static final int common_color_88ffffff = 0x7f0600fd;

  public static final int common_color_8d4e3c = 0x7f0600fe;

  public static final int common_color_8f8f8f = 0x7f0600ff;

  public static final int common_color_929292 = 0x7f060100;

  public static final int common_color_9295a1 = 0x7f060101;

  public static final int common_color_958aff = 0x7f060102;

  public static final int common_color_979baa = 0x7f060103;

  public static final int common_color_98a1b3 = 0x7f060104;

  public static final int common_color_993e4a5b = 0x7f060105;

  public static final int common_color_99F84C1E = 0x7f060106;

  public static final int common_color_99_000 = 0x7f060107;

  public static final int common_color_99a8aab4 = 0x7f060108;

  public static final int common_color_99ca9b58 = 0x7f060109;

  public static final int common_color_99ddbb83 = 0x7f06010a;

  public static final int common_color_99fdedbf = 0x7f06010b;

  public static final int common_color_99ffffff = 0x7f06010c;

  public static final int common_color_BBFD9A = 0x7f06010d;

  public static final int common_color_ECF1FF = 0x7f06010e;

  public static final int common_color_ECF5FF = 0x7f06010f;

  public static final int common_color_F84C1E = 0x7f060110;

  public static final int common_color_FDA962 = 0x7f060111;

  public static final int common_color_a2a2a2 = 0x7f060112;

  public static final int common_color_a5fff5 = 0x7f060113;

  public static final int common_color_a8aab4 = 0x7f060114;

  public static final int common_color_b1b9c5 = 0x7f060115;

  public static final int common_color_b2b2b2 = 0x7f060116;

  public static final int common_color_b39a7e = 0x7f060117;

  public static final int common_color_b3adff = 0x7f060118;

  public static final int common_color_b3b3b3 = 0x7f060119;

  public static final int common_color_b4b4b4 = 0x7f06011a;

  public static final int common_color_b8b8b8 = 0x7f06011b;

  public static final int common_color_b98d4a = 0x7f06011c;

  public static final int common_color_bbbbbb = 0x7f06011d;

  public static final int common_color_bd3511 = 0x7f06011e;

  public static final int common_color_bda483 = 0x7f06011f;

  public static final int common_color_bdc2cc = 0x7f060120;

  public static final int common_color_bfbec2 = 0x7f060121;

  public static final int common_color_bfff993f = 0x7f060122;

  public static final int common_color_bffff4ea = 0x7f060123;

  /**
   * common_color_black (0x7f060124) and the plain black field near the top (0x7f06003c) are
   * distinct entries. Comparing IDs with == tells only whether the same entry was named. To check
   * whether two colors match, resolve both and compare the resulting ints.
   */
  public static final int common_color_black = 0x7f060124;

  public static final int common_color_c19052 = 0x7f060125;

  public static final int common_color_c1c5d1 = 0x7f060126;

  public static final int common_color_c25c00 = 0x7f060127;

  public static final int common_color_c4c5d0 = 0x7f060128;

  public static final int common_color_c9cccf = 0x7f060129;

  public static final int common_color_ca9b58 = 0x7f06012a;

  public static final int common_color_cb9c52 = 0x7f06012b;

  public static final int common_color_cc000000 = 0x7f06012c;

  public static final int common_color_cc1c6b6a = 0x7f06012d;

  public static final int common_color_cc2e405e = 0x7f06012e;

  public static final int common_color_cc615f5f = 0x7f06012f;

  public static final int common_color_cc7b4913 = 0x7f060130;

  public static final int common_color_cc8d4e3c = 0x7f060131;

  public static final int common_color_cc_ff7d0f = 0x7f060132;

  public static final int common_color_ccffffff = 0x7f060133;

  public static final int common_color_ced0da = 0x7f060134;

  public static final int common_color_d29570 = 0x7f060135;

  public static final int common_color_d3d3d3 = 0x7f060136;

  public static final int common_color_d4ad63 = 0x7f060137;

  public static final int common_color_d5dbe8 = 0x7f060138;

  public static final int common_color_d6af57 = 0x7f060139;

  public static final int common_color_d6d6d6 = 0x7f06013a;

  public static final int common_color_d7d7d7 = 0x7f06013b;

  public static final int common_color_d8d8d8 = 0x7f06013c;

  public static final int common_color_d9aa68 = 0x7f06013d;

  public static final int common_color_d9ab36 = 0x7f06013e;

  public static final int common_color_d9d9d9 = 0x7f06013f;

  public static final int common_color_d9ffed = 0x7f060140;

  public static final int common_color_daa76f = 0x7f060141;

  public static final int common_color_dadee5 = 0x7f060142;

  public static final int common_color_dd9925 = 0x7f060143;

  public static final int common_color_dddddd = 0x7f060144;

  public static final int common_color_dedede = 0x7f060145;

  public static final int common_color_e08c20 = 0x7f060146;

  public static final int common_color_e1e0ff = 0x7f060147;

  public static final int common_color_e1e1e1 = 0x7f060148;

  public static final int common_color_e1e2e7 = 0x7f060149;

  public static final int common_color_e29c52 = 0x7f06014a;

  public static final int common_color_e2e2e2 = 0x7f06014b;

  public static final int common_color_e2e4ea = 0x7f06014c;

  /**
   * Resolve IDs with a Context whose theme and configuration match what is being drawn, because
   * one ID can yield different colors under different configurations. A resolved int cached across
   * a configuration change, such as a switch to night mode, keeps the old color. An ID cached the
   * same way stays correct because it is resolved again.
   */
  public static final int common_color_e6000000 = 0x7f06014d;

  public static final int common_color_e62016 = 0x7f06014e;

  public static final int common_color_e62117 = 0x7f06014f;

  public static final int common_color_e78474 = 0x7f060150;

  public static final int common_color_e7e7e7 = 0x7f060151;

  public static final int common_color_e8bd70 = 0x7f060152;

  public static final int common_color_e8e8e8 = 0x7f060153;

  public static final int common_color_e8f5fd = 0x7f060154;

  public static final int common_color_e8f7f2 = 0x7f060155;

  public static final int common_color_e9b777 = 0x7f060156;

  public static final int common_color_ea7512 = 0x7f060157;

  public static final int common_color_eaeaea = 0x7f060158;

  public static final int common_color_eaeaeb = 0x7f060159;

  public static final int common_color_eaeffd = 0x7f06015a;

  public static final int common_color_ebebeb = 0x7f06015b;

  public static final int common_color_ebeeeee = 0x7f06015c;

  public static final int common_color_ebf5fd = 0x7f06015d;

  public static final int common_color_ebffe3cc = 0x7f06015e;

  public static final int common_color_ecf3ff = 0x7f06015f;

  public static final int common_color_edecf2 = 0x7f060160;

  public static final int common_color_ededed = 0x7f060161;

  public static final int common_color_eef1f5 = 0x7f060162;

  public static final int common_color_efe4c6 = 0x7f060163;

  public static final int common_color_efeff4 = 0x7f060164;

  public static final int common_color_eff2f7 = 0x7f060165;

  public static final int common_color_f0e9ff = 0x7f060166;

  public static final int common_color_f0f0f2 = 0x7f060167;

  public static final int common_color_f0f0f5 = 0x7f060168;

  public static final int common_color_f13319 = 0x7f060169;

  public static final int common_color_f1dbb9 = 0x7f06016a;

  public static final int common_color_f1f1f1 = 0x7f06016b;

  public static final int common_color_f1f5ff = 0x7f06016c;

  public static final int common_color_f2f2f2 = 0x7f06016d;

  public static final int common_color_f3f3f3 = 0x7f06016e;

  public static final int common_color_f4f4f4 = 0x7f06016f;

  public static final int common_color_f57635 = 0x7f060170;

  public static final int common_color_f5f5ff = 0x7f060171;

  public static final int common_color_f5f6fa = 0x7f060172;

  public static final int common_color_f5fbff = 0x7f060173;

  public static final int common_color_f6f6f6 = 0x7f060174;

  public static final int common_color_f6f8fa = 0x7f060175;

  public static final int common_color_f7dac0 = 0x7f060176;

  public static final int common_color_f7f7f7 = 0x7f060177;

  public static final int common_color_f7f7f9 = 0x7f060178;

  public static final int common_color_f7f9fe = 0x7f060179;

  public static final int common_color_f7faff = 0x7f06017a;

  public static final int common_color_f8e8cf = 0x7f06017b;

  public static final int common_color_f8fbff = 0x7f06017c;

  public static final int common_color_f9d098 = 0x7f06017d;

  public static final int common_color_f9d09a = 0x7f06017e;

  public static final int common_color_f9fcff = 0x7f06017f;

  public static final int common_color_fa780a = 0x7f060180;

  public static final int common_color_fadbc1 = 0x7f060181;

  public static final int common_color_faede3 = 0x7f060182;

  public static final int common_color_faf0e8 = 0x7f060183;

  public static final int common_color_fafafa = 0x7f060184;

  public static final int common_color_fb9c1 = 0x7f060185;

  public static final int common_color_fc5b29 = 0x7f060186;

  public static final int common_color_fcc53a = 0x7f060187;

  public static final int common_color_fce2c3 = 0x7f060188;

  public static final int common_color_fcfcfc = 0x7f060189;

  public static final int common_color_fcfdff = 0x7f06018a;

  public static final int common_color_fd6161 = 0x7f06018b;

  public static final int common_color_fdedbf = 0x7f06018c;

  public static final int common_color_fdf0dd = 0x7f06018d;

  public static final int common_color_fe7e07 = 0x7f06018e;

  public static final int common_color_fef2e8 = 0x7f06018f;

  public static final int common_color_ff0f0f = 0x7f060190;

  public static final int common_color_ff1cb395 = 0x7f060191;

  public static final int common_color_ff2a47 = 0x7f060192;

  public static final int common_color_ff3737 = 0x7f060193;

  public static final int common_color_ff3f3f = 0x7f060194;

  public static final int common_color_ff4040 = 0x7f060195;

  public static final int common_color_ff474a = 0x7f060196;

  public static final int common_color_ff4d4f = 0x7f060197;

  public static final int common_color_ff53d669 = 0x7f060198;

  public static final int common_color_ff5959 = 0x7f060199;

  public static final int common_color_ff5b60 = 0x7f06019a;

  public static final int common_color_ff5e00 = 0x7f06019b;

  public static final int common_color_ff668c = 0x7f06019c;

  public static final int common_color_ff6d00 = 0x7f06019d;

  public static final int common_color_ff7000 = 0x7f06019e;

  public static final int common_color_ff7300 = 0x7f06019f;

  public static final int common_color_ff7c11 = 0x7f0601a0;

  /**
   * Worked index: 0x7f0601a1 & 0xffff is 0x1a1, which is 417. The neighbours common_color_ff7c11
   * at 0x7f0601a0 and common_color_ff8900 at 0x7f0601a2 sit one index away on each side. That
   * adjacency reflects ASCII order of names, not similarity of colors.
   */
  public static final int common_color_ff7d0f = 0x7f0601a1;

  public static final int common_color_ff8900 = 0x7f0601a2;

  public static final int common_color_ff8b13 = 0x7f0601a3;

  public static final int common_color_ff8c00 = 0x7f0601a4;

  public static final int common_color_ff8e00 = 0x7f0601a5;

  public static final int common_color_ff900a = 0x7f0601a6;

  public static final int common_color_ff9115 = 0x7f0601a7;

  public static final int common_color_ff993f = 0x7f0601a8;

  public static final int common_color_ff9c33 = 0x7f0601a9;

  public static final int common_color_ff9d2f = 0x7f0601aa;

  public static final int common_color_ffa138 = 0x7f0601ab;

  public static final int common_color_ffa604 = 0x7f0601ac;

  public static final int common_color_ffb50e = 0x7f0601ad;

  public static final int common_color_ffb900 = 0x7f0601ae;

  public static final int common_color_ffbf70 = 0x7f0601af;

  public static final int common_color_ffc965 = 0x7f0601b0;

  public static final int common_color_ffd23e = 0x7f0601b1;

  public static final int common_color_ffd2ab = 0x7f0601b2;

  public static final int common_color_ffd716 = 0x7f0601b3;

  public static final int common_color_ffdedede = 0x7f0601b4;

  public static final int common_color_ffe5e5 = 0x7f0601b5;

  public static final int common_color_ffe7cc = 0x7f0601b6;

  public static final int common_color_ffead7 = 0x7f0601b7;

  public static final int common_color_ffecdb = 0x7f0601b8;

  public static final int common_color_ffeebf = 0x7f0601b9;

  public static final int common_color_ffefefef = 0x7f0601ba;

  public static final int common_color_fff161 = 0x7f0601bb;

  public static final int common_color_fff2f2 = 0x7f0601bc;

  public static final int common_color_fff3d4 = 0x7f0601bd;

  public static final int common_color_fff3e5 = 0x7f0601be;

  public static final int common_color_fff4d5 = 0x7f0601bf;

  public static final int common_color_fff4ea = 0x7f0601c0;

  public static final int common_color_fff5e7 = 0x7f0601c1;

  public static final int common_color_fff5f6 = 0x7f0601c2;

  public static final int common_color_fff8f3 = 0x7f0601c3;

  public static final int common_color_fff8f8 = 0x7f0601c4;

  public static final int common_color_fff9f5 = 0x7f0601c5;

  public static final int common_color_fffaf0 = 0x7f0601c6;

  public static final int common_color_fffbf7 = 0x7f0601c7;

  public static final int common_color_fffcf3 = 0x7f0601c8;

  public static final int common_color_fffde6 = 0x7f0601c9;

  /**
   * common_color_ffffff (0x7f0601ca) and common_color_white (0x7f0601cc) are separate entries two
   * indices apart, with common_color_text_hint_color between them. Code that uses the two names
   * interchangeably relies on the resource table giving them the same color, which nothing here
   * ensures.
   */
  public static final int common_color_ffffff = 0x7f0601ca;

  public static final int common_color_text_hint_color = 0x7f0601cb;

  public static final int common_color_white = 0x7f0601cc;

  public static final int common_divider_bg = 0x7f0601cd;

  public static final int common_google_signin_btn_text_dark = 0x7f0601ce;

  public static final int common_google_signin_btn_text_dark_default = 0x7f0601cf;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f0601d0;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f0601d1;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f0601d2;

  public static final int common_google_signin_btn_text_light = 0x7f0601d3;

  public static final int common_google_signin_btn_text_light_default = 0x7f0601d4;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f0601d5;

  public static final int common_google_signin_btn_text_light_focused = 0x7f0601d6;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f0601d7;

  public static final int common_google_signin_btn_tint = 0x7f0601d8;

  /**
   * This field holds 0x7f0601d9 and the next field begins at 0x7f0601e1. A numeric loop from one
   * to the other would visit seven indices that match no field in this class, which is another
   * reason to reach IDs only through their names.
   */
  public static final int common_transparency = 0x7f0601d9;

  public static final int coupon_fragment_bg = 0x7f0601e1;

  public static final int coupon_noresult_textcolor = 0x7f0601e2;

  public static final int coupon_subscript_common = 0x7f0601e3;

  public static final int coupon_subscript_common_shadow = 0x7f0601e4;

  public static final int coupon_subscript_text = 0x7f0601e5;

  public static final int design_bottom_navigation_shadow_color = 0x7f0601e9;

  public static final int design_box_stroke_color = 0x7f0601ea;

  public static final int design_dark_default_color_background = 0x7f0601eb;

  public static final int design_dark_default_color_error = 0x7f0601ec;

  public static final int design_dark_default_color_on_background = 0x7f0601ed;

  public static final int design_dark_default_color_on_error = 0x7f0601ee;

  public static final int design_dark_default_color_on_primary = 0x7f0601ef;

  public static final int design_dark_default_color_on_secondary = 0x7f0601f0;

  public static final int design_dark_default_color_on_surface = 0x7f0601f1;

  public static final int design_dark_default_color_primary = 0x7f0601f2;

  public static final int design_dark_default_color_primary_dark = 0x7f0601f3;

  public static final int design_dark_default_color_primary_variant = 0x7f0601f4;

  public static final int design_dark_default_color_secondary = 0x7f0601f5;

  public static final int design_dark_default_color_secondary_variant = 0x7f0601f6;

  public static final int design_dark_default_color_surface = 0x7f0601f7;

  public static final int design_default_color_background = 0x7f0601f8;

  public static final int design_default_color_error = 0x7f0601f9;

  public static final int design_default_color_on_background = 0x7f0601fa;

  public static final int design_default_color_on_error = 0x7f0601fb;

  public static final int design_default_color_on_primary = 0x7f0601fc;

  public static final int design_default_color_on_secondary = 0x7f0601fd;

  public static final int design_default_color_on_surface = 0x7f0601fe;

  public static final int design_default_color_primary = 0x7f0601ff;

  public static final int design_default_color_primary_dark = 0x7f060200;

  public static final int design_default_color_primary_variant = 0x7f060201;

  public static final int design_default_color_secondary = 0x7f060202;

  public static final int design_default_color_secondary_variant = 0x7f060203;

  public static final int design_default_color_surface = 0x7f060204;

  public static final int design_error = 0x7f060205;

  public static final int design_fab_shadow_end_color = 0x7f060206;

  public static final int design_fab_shadow_mid_color = 0x7f060207;

  public static final int design_fab_shadow_start_color = 0x7f060208;

  public static final int design_fab_stroke_end_inner_color = 0x7f060209;

  public static final int design_fab_stroke_end_outer_color = 0x7f06020a;

  public static final int design_fab_stroke_top_inner_color = 0x7f06020b;

  public static final int design_fab_stroke_top_outer_color = 0x7f06020c;

  public static final int design_icon_tint = 0x7f06020d;

  public static final int design_snackbar_background_color = 0x7f06020e;

  /**
   * This ID is 0x7f06020f, entry 527. Its index says where the entry sits in the resource table
   * the class was built against. It stays meaningful only while this class and that table ship
   * together.
   */
  public static final int digit_keyboard_color_a8a9b3 = 0x7f06020f;

  public static final int dim_foreground_disabled_material_dark = 0x7f060210;

  public static final int dim_foreground_disabled_material_light = 0x7f060211;

  public static final int dim_foreground_material_dark = 0x7f060212;

  public static final int dim_foreground_material_light = 0x7f060213;

  public static final int divider_bg = 0x7f060214;

  public static final int divider_bg_2 = 0x7f060215;

  public static final int divider_color = 0x7f060216;

  public static final int error_color_material_dark = 0x7f060217;

  public static final int error_color_material_light = 0x7f060218;

  public static final int foreground_material_dark = 0x7f060219;

  public static final int foreground_material_light = 0x7f06021a;

  /**
   * The value jumps from 0x7f06021a in the field above to 0x7f060220 here, then from 0x7f060221 to
   * 0x7f060223 for light_gray. Entry indices give no reliable way to count or enumerate the colors
   * in this class.
   */
  public static final int highlighted_text_material_dark = 0x7f060220;

  public static final int highlighted_text_material_light = 0x7f060221;

  /**
   * Reading these fields costs nothing at run time. Each is a constant variable, so its value is
   * embedded where it is used, and such a reference does not even trigger initialization of this
   * class.
   */
  public static final int light_gray = 0x7f060223;

  public static final int light_gray_text = 0x7f060224;

  public static final int main_font_color = 0x7f060225;

  public static final int main_frag_bottom_ani_text_color = 0x7f060226;

  public static final int material_blue_grey_800 = 0x7f060227;

  public static final int material_blue_grey_900 = 0x7f060228;

  public static final int material_blue_grey_950 = 0x7f060229;

  public static final int material_cursor_color = 0x7f06022a;

  public static final int material_deep_teal_200 = 0x7f06022b;

  public static final int material_deep_teal_500 = 0x7f06022c;

  public static final int material_grey_100 = 0x7f06022d;

  public static final int material_grey_300 = 0x7f06022e;

  public static final int material_grey_50 = 0x7f06022f;

  public static final int material_grey_600 = 0x7f060230;

  public static final int material_grey_800 = 0x7f060231;

  public static final int material_grey_850 = 0x7f060232;

  public static final int material_grey_900 = 0x7f060233;

  /**
   * Reflection can turn a runtime string into an ID: R$color.class.getField(name).getInt(null)
   * matches the exact Java name, including case and underscores, and returns 0x7f060234 for this
   * field. A misspelt name throws NoSuchFieldException instead of returning a fallback.
   */
  public static final int material_on_background_disabled = 0x7f060234;

  public static final int material_on_background_emphasis_high_type = 0x7f060235;

  public static final int material_on_background_emphasis_medium = 0x7f060236;

  public static final int material_on_primary_disabled = 0x7f060237;

  public static final int material_on_primary_emphasis_high_type = 0x7f060238;

  public static final int material_on_primary_emphasis_medium = 0x7f060239;

  public static final int material_on_surface_disabled = 0x7f06023a;

  public static final int material_on_surface_emphasis_high_type = 0x7f06023b;

  public static final int material_on_surface_emphasis_medium = 0x7f06023c;

  public static final int material_on_surface_stroke = 0x7f06023d;

  public static final int material_slider_active_tick_marks_color = 0x7f06023e;

  public static final int material_slider_active_track_color = 0x7f06023f;

  public static final int material_slider_halo_color = 0x7f060240;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060241;

  public static final int material_slider_inactive_track_color = 0x7f060242;

  public static final int material_slider_thumb_color = 0x7f060243;

  public static final int material_timepicker_button_background = 0x7f060244;

  public static final int material_timepicker_button_stroke = 0x7f060245;

  public static final int material_timepicker_clock_text_color = 0x7f060246;

  public static final int material_timepicker_clockface = 0x7f060247;

  public static final int material_timepicker_modebutton_tint = 0x7f060248;

  public static final int md_btn_selected = 0x7f060249;

  public static final int md_btn_selected_dark = 0x7f06024a;

  public static final int md_divider_black = 0x7f06024b;

  public static final int md_divider_white = 0x7f06024c;

  public static final int md_edittext_error = 0x7f06024d;

  public static final int md_material_blue_600 = 0x7f06024e;

  public static final int md_material_blue_800 = 0x7f06024f;

  public static final int mtrl_btn_bg_color_selector = 0x7f060250;

  public static final int mtrl_btn_ripple_color = 0x7f060251;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060252;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060253;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060254;

  public static final int mtrl_btn_text_color_disabled = 0x7f060255;

  public static final int mtrl_btn_text_color_selector = 0x7f060256;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060257;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060258;

  public static final int mtrl_calendar_selected_range = 0x7f060259;

  public static final int mtrl_card_view_foreground = 0x7f06025a;

  public static final int mtrl_card_view_ripple = 0x7f06025b;

  public static final int mtrl_chip_background_color = 0x7f06025c;

  public static final int mtrl_chip_close_icon_tint = 0x7f06025d;

  public static final int mtrl_chip_surface_color = 0x7f06025e;

  public static final int mtrl_chip_text_color = 0x7f06025f;

  public static final int mtrl_choice_chip_background_color = 0x7f060260;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060261;

  public static final int mtrl_choice_chip_text_color = 0x7f060262;

  public static final int mtrl_error = 0x7f060263;

  public static final int mtrl_fab_bg_color_selector = 0x7f060264;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060265;

  public static final int mtrl_fab_ripple_color = 0x7f060266;

  public static final int mtrl_filled_background_color = 0x7f060267;

  public static final int mtrl_filled_icon_tint = 0x7f060268;

  public static final int mtrl_filled_stroke_color = 0x7f060269;

  public static final int mtrl_indicator_text_color = 0x7f06026a;

  public static final int mtrl_navigation_bar_colored_item_tint = 0x7f06026b;

  public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f06026c;

  public static final int mtrl_navigation_bar_item_tint = 0x7f06026d;

  public static final int mtrl_navigation_bar_ripple_color = 0x7f06026e;

  public static final int mtrl_navigation_item_background_color = 0x7f06026f;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060270;

  public static final int mtrl_navigation_item_text_color = 0x7f060271;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060272;

  public static final int mtrl_on_surface_ripple_color = 0x7f060273;

  public static final int mtrl_outlined_icon_tint = 0x7f060274;

  public static final int mtrl_outlined_stroke_color = 0x7f060275;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060276;

  public static final int mtrl_scrim_color = 0x7f060277;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060278;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060279;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06027a;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06027b;

  public static final int mtrl_tabs_ripple_color = 0x7f06027c;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06027d;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06027e;

  public static final int mtrl_textinput_disabled_color = 0x7f06027f;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060280;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060281;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060282;

  public static final int news_center_section_text_color = 0x7f060283;

  public static final int notice_window_bg = 0x7f060284;

  public static final int notification_action_color_filter = 0x7f060285;

  public static final int notification_icon_bg_color = 0x7f060286;

  public static final int notification_material_background_media_default_color = 0x7f060287;

  public static final int orange = 0x7f060288;

  public static final int partTranslucent = 0x7f06028b;

  public static final int personal_color_3e82f8 = 0x7f06028c;

  public static final int personal_color_a8aab4 = 0x7f06028d;

  public static final int personal_color_d4ad63 = 0x7f06028e;

  /**
   * Short suffixes such as _20, _4d or _e are part of the names exactly as written. No code here
   * builds or parses them, so each must be referenced verbatim. A name assembled at run time from
   * parts works only through reflection or a name-based resource lookup.
   */
  public static final int picture_color_20 = 0x7f06028f;

  public static final int picture_color_20c064 = 0x7f060290;

  public static final int picture_color_394a3e = 0x7f060291;

  public static final int picture_color_4d = 0x7f060292;

  public static final int picture_color_4e4d4e = 0x7f060293;

  public static final int picture_color_529BeA = 0x7f060294;

  public static final int picture_color_53575e = 0x7f060295;

  public static final int picture_color_66 = 0x7f060296;

  public static final int picture_color_70 = 0x7f060297;

  public static final int picture_color_80 = 0x7f060298;

  public static final int picture_color_9b = 0x7f060299;

  public static final int picture_color_a83 = 0x7f06029a;

  public static final int picture_color_aab2bd = 0x7f06029b;

  public static final int picture_color_ba3 = 0x7f06029c;

  public static final int picture_color_bfe85d = 0x7f06029d;

  public static final int picture_color_black = 0x7f06029e;

  public static final int picture_color_blue = 0x7f06029f;

  public static final int picture_color_e = 0x7f0602a0;

  public static final int picture_color_e0ff6100 = 0x7f0602a1;

  public static final int picture_color_eb = 0x7f0602a2;

  public static final int picture_color_ec = 0x7f0602a3;

  public static final int picture_color_f0 = 0x7f0602a4;

  public static final int picture_color_f2 = 0x7f0602a5;

  public static final int picture_color_fa = 0x7f0602a6;

  public static final int picture_color_fa632d = 0x7f0602a7;

  public static final int picture_color_ff572e = 0x7f0602a8;

  public static final int picture_color_ffd042 = 0x7f0602a9;

  public static final int picture_color_ffe85d = 0x7f0602aa;

  public static final int picture_color_grey = 0x7f0602ab;

  public static final int picture_color_grey_3e = 0x7f0602ac;

  public static final int picture_color_half_grey = 0x7f0602ad;

  public static final int picture_color_half_white = 0x7f0602ae;

  public static final int picture_color_light_grey = 0x7f0602af;

  public static final int picture_color_transparent = 0x7f0602b0;

  public static final int picture_color_transparent_e0db = 0x7f0602b1;

  public static final int picture_color_transparent_white = 0x7f0602b2;

  public static final int picture_color_white = 0x7f0602b3;

  public static final int picture_list_text_color = 0x7f0602b4;

  public static final int picture_preview_text_color = 0x7f0602b5;

  public static final int primary_dark_material_dark = 0x7f0602b6;

  public static final int primary_dark_material_light = 0x7f0602b7;

  public static final int primary_material_dark = 0x7f0602b8;

  public static final int primary_material_light = 0x7f0602b9;

  public static final int primary_text_default_material_dark = 0x7f0602ba;

  public static final int primary_text_default_material_light = 0x7f0602bb;

  public static final int primary_text_disabled_material_dark = 0x7f0602bc;

  public static final int primary_text_disabled_material_light = 0x7f0602bd;

  /**
   * purple_200, purple_500 and purple_700 hold the three consecutive values 0x7f0602c2 to
   * 0x7f0602c4. The numbers in their names are not used by anything here to rank them or compute
   * their IDs.
   */
  public static final int purple_200 = 0x7f0602c2;

  public static final int purple_500 = 0x7f0602c3;

  public static final int purple_700 = 0x7f0602c4;

  public static final int radiobutton_themeable_attribute_color = 0x7f0602c5;

  public static final int ripple_material_dark = 0x7f0602c6;

  public static final int ripple_material_light = 0x7f0602c7;

  public static final int secondary_text_default_material_dark = 0x7f0602c8;

  public static final int secondary_text_default_material_light = 0x7f0602c9;

  public static final int secondary_text_disabled_material_dark = 0x7f0602ca;

  public static final int secondary_text_disabled_material_light = 0x7f0602cb;

  public static final int switch_thumb_disabled_material_dark = 0x7f0602cc;

  public static final int switch_thumb_disabled_material_light = 0x7f0602cd;

  public static final int switch_thumb_material_dark = 0x7f0602ce;

  public static final int switch_thumb_material_light = 0x7f0602cf;

  public static final int switch_thumb_normal_material_dark = 0x7f0602d0;

  public static final int switch_thumb_normal_material_light = 0x7f0602d1;

  public static final int teal_200 = 0x7f0602d2;

  public static final int teal_700 = 0x7f0602d3;

  /**
   * Fields whose names begin with test_ are ordinary public constants with IDs like any other,
   * here 0x7f0602d4 and 0x7f0602d5. Nothing in this class marks them or keeps them from being
   * referenced.
   */
  public static final int test_mtrl_calendar_day = 0x7f0602d4;

  public static final int test_mtrl_calendar_day_selected = 0x7f0602d5;

  public static final int text_color_d5ae5d = 0x7f0602d6;

  public static final int text_red_color_ff0101 = 0x7f0602d7;

  public static final int toast_bg_color = 0x7f0602d8;

  public static final int tooltip_background_dark = 0x7f0602d9;

  public static final int tooltip_background_light = 0x7f0602da;

  public static final int topup_bank_item_708ecb = 0x7f0602db;

  public static final int topup_bank_item_a8aab4 = 0x7f0602dc;

  public static final int topup_bank_item_eaf2ff = 0x7f0602dd;

  /**
   * The ucrop_ names occupy the unbroken run 0x7f0602de to 0x7f0602f8. The prefix keeps them apart
   * from similarly named entries, so ucrop_color_white (0x7f0602f1) and white (0x7f0602f9) remain
   * different resources.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f0602de;

  public static final int ucrop_color_active_controls_color = 0x7f0602df;

  public static final int ucrop_color_ba3 = 0x7f0602e0;

  public static final int ucrop_color_black = 0x7f0602e1;

  public static final int ucrop_color_blaze_orange = 0x7f0602e2;

  public static final int ucrop_color_crop_background = 0x7f0602e3;

  public static final int ucrop_color_default_crop_frame = 0x7f0602e4;

  public static final int ucrop_color_default_crop_grid = 0x7f0602e5;

  public static final int ucrop_color_default_dimmed = 0x7f0602e6;

  public static final int ucrop_color_default_logo = 0x7f0602e7;

  public static final int ucrop_color_ebony_clay = 0x7f0602e8;

  public static final int ucrop_color_ec = 0x7f0602e9;

  public static final int ucrop_color_heather = 0x7f0602ea;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f0602eb;

  public static final int ucrop_color_inactive_controls_color = 0x7f0602ec;

  public static final int ucrop_color_progress_wheel_line = 0x7f0602ed;

  public static final int ucrop_color_statusbar = 0x7f0602ee;

  public static final int ucrop_color_toolbar = 0x7f0602ef;

  public static final int ucrop_color_toolbar_widget = 0x7f0602f0;

  public static final int ucrop_color_white = 0x7f0602f1;

  public static final int ucrop_color_widget = 0x7f0602f2;

  public static final int ucrop_color_widget_active = 0x7f0602f3;

  public static final int ucrop_color_widget_background = 0x7f0602f4;

  public static final int ucrop_color_widget_rotate_angle = 0x7f0602f5;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f0602f6;

  public static final int ucrop_color_widget_text = 0x7f0602f7;

  public static final int ucrop_scale_text_view_selector = 0x7f0602f8;

  /**
   * This is one of several entries with white in the name, alongside common_color_white,
   * picture_color_white and ucrop_color_white. Each has its own ID, 0x7f0602f9 for this one, so
   * swapping names changes which resource is read.
   */
  public static final int white = 0x7f0602f9;

  public static final int white_btn_normal = 0x7f0602fa;

  public static final int white_btn_pressed_light_gray = 0x7f0602fb;

  public static final int widget_color_000000 = 0x7f0602fc;

  public static final int widget_color_3e4759 = 0x7f0602fd;

  public static final int widget_color_98a1b3 = 0x7f0602fe;

  public static final int widget_color_bdc2cc = 0x7f0602ff;

  public static final int widget_color_cc3e4a5b = 0x7f060300;

  public static final int widget_color_dadee5 = 0x7f060301;

  public static final int widget_color_ff7d0f = 0x7f060302;

  /**
   * The highest value in the class: 0x7f060303 & 0xffff is 0x303, entry 771. The 747 fields span
   * indices 0 to 771, so 25 indices in that range match no field. That is why a field's entry
   * index cannot stand in for its position in this class.
   */
  public static final int widget_color_ffffff = 0x7f060303;

  /**
   * Together with the final modifier on the class, this private constructor prevents outside code
   * from creating instances or subclasses. The class has no instance fields, so an instance would
   * hold nothing, and the body is empty.
   */
  private R$color() {
  }
}

/*
 * Holds the integer identifiers that app code hands to Android resource calls, such as
 * ImageView.setImageResource or Resources.getDrawable, to name each drawable. There is one public
 * static final int per drawable. Each value packs three fields: the top byte 0x7f, the next byte
 * 0x07, and the low 16 bits as an entry index that runs from 0x006a to 0x01f3 in declaration
 * order. Nothing is computed or stored at run time. Callers copy these constants into their own
 * bytecode, and each number is only meaningful next to the resource table built with it.
 */
package com.belterix.ftjj;

/**
 * Declared final, and its only constructor is private, so the class can never be subclassed or
 * instantiated and serves purely as a holder for static constants. The dollar sign is an ordinary
 * legal identifier character in Java, so this compiles as a normal top-level class with that exact
 * name.
 */
public final class R$drawable {
  /**
   * Worked decode of the first entry: 0x7f07006a splits into 0x7f, 0x07 and entry index 0x006a,
   * which is 106. Every later field adds one to the index. Because the field is static final and
   * set from a literal, it is a compile-time constant: javac inlines the number at each use and
   * allows it as a switch case label. A caller compiled against an old value keeps that old value
   * until it is recompiled.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f07006a;

  public static final int abc_action_bar_item_background_material = 0x7f07006b;

  public static final int abc_btn_borderless_material = 0x7f07006c;

  public static final int abc_btn_check_material = 0x7f07006d;

  public static final int abc_btn_check_material_anim = 0x7f07006e;

  /**
   * The two switch entries below differ only in their trailing digits. They still get adjacent
   * ids, 0x7f070077 and 0x7f070078, because ordering goes by the whole name compared character by
   * character.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07006f;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f070070;

  public static final int abc_btn_colored_material = 0x7f070071;

  public static final int abc_btn_default_mtrl_shape = 0x7f070072;

  public static final int abc_btn_radio_material = 0x7f070073;

  public static final int abc_btn_radio_material_anim = 0x7f070074;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070075;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070076;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070077;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070078;

  public static final int abc_cab_background_internal_bg = 0x7f070079;

  public static final int abc_cab_background_top_material = 0x7f07007a;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f07007b;

  public static final int abc_control_background_material = 0x7f07007c;

  public static final int abc_dialog_material_background = 0x7f07007d;

  public static final int abc_edit_text_material = 0x7f07007e;

  public static final int abc_ic_ab_back_material = 0x7f07007f;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f070080;

  public static final int abc_ic_clear_material = 0x7f070081;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f070082;

  public static final int abc_ic_go_search_api_material = 0x7f070083;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070084;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070085;

  public static final int abc_ic_menu_overflow_material = 0x7f070086;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070087;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070088;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070089;

  public static final int abc_ic_search_api_material = 0x7f07008a;

  /**
   * The star entries show the naming order at work. "black_48dp" sorts before "half_black_16dp"
   * because 'b' precedes 'h', so 0x7f07008d comes before 0x7f07008e even though the pixel sizes
   * restart.
   */
  public static final int abc_ic_star_black_16dp = 0x7f07008b;

  public static final int abc_ic_star_black_36dp = 0x7f07008c;

  public static final int abc_ic_star_black_48dp = 0x7f07008d;

  public static final int abc_ic_star_half_black_16dp = 0x7f07008e;

  public static final int abc_ic_star_half_black_36dp = 0x7f07008f;

  public static final int abc_ic_star_half_black_48dp = 0x7f070090;

  public static final int abc_ic_voice_search_api_material = 0x7f070091;

  public static final int abc_item_background_holo_dark = 0x7f070092;

  public static final int abc_item_background_holo_light = 0x7f070093;

  public static final int abc_list_divider_material = 0x7f070094;

  public static final int abc_list_divider_mtrl_alpha = 0x7f070095;

  public static final int abc_list_focused_holo = 0x7f070096;

  public static final int abc_list_longpressed_holo = 0x7f070097;

  public static final int abc_list_pressed_holo_dark = 0x7f070098;

  public static final int abc_list_pressed_holo_light = 0x7f070099;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f07009a;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f07009b;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f07009c;

  public static final int abc_list_selector_disabled_holo_light = 0x7f07009d;

  public static final int abc_list_selector_holo_dark = 0x7f07009e;

  public static final int abc_list_selector_holo_light = 0x7f07009f;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0700a0;

  public static final int abc_popup_background_mtrl_mult = 0x7f0700a1;

  public static final int abc_ratingbar_indicator_material = 0x7f0700a2;

  public static final int abc_ratingbar_material = 0x7f0700a3;

  public static final int abc_ratingbar_small_material = 0x7f0700a4;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0700a5;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0700a6;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0700a7;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0700a8;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0700a9;

  public static final int abc_seekbar_thumb_material = 0x7f0700aa;

  public static final int abc_seekbar_tick_mark_material = 0x7f0700ab;

  public static final int abc_seekbar_track_material = 0x7f0700ac;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f0700ad;

  public static final int abc_spinner_textfield_background_material = 0x7f0700ae;

  public static final int abc_switch_thumb_material = 0x7f0700af;

  public static final int abc_switch_track_mtrl_alpha = 0x7f0700b0;

  public static final int abc_tab_indicator_material = 0x7f0700b1;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0700b2;

  public static final int abc_text_cursor_material = 0x7f0700b3;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f0700b4;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f0700b5;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f0700b6;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f0700b7;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f0700b8;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f0700b9;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f0700ba;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f0700bb;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f0700bc;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f0700bd;

  public static final int abc_textfield_search_material = 0x7f0700be;

  /**
   * Index check: 0xbf is 191, and 191 minus the starting 106 gives 85. This is therefore the 86th
   * field in the list, which confirms the one-per-entry step holds through the first block of
   * names.
   */
  public static final int abc_vector_test = 0x7f0700bf;

  /**
   * The abc_ block ends just above, and the next name continues the same sequence at 0x7f0700c0
   * with no gap. The ids stay contiguous across naming groups, not per group.
   */
  public static final int amap_location_icon = 0x7f0700c0;

  public static final int avd_hide_password = 0x7f0700c1;

  public static final int avd_show_password = 0x7f0700c2;

  /**
   * The bdmaster entries that follow form one contiguous run from 0x7f0700c3 to 0x7f070126, which
   * is 0x64, or 100, fields. They are placed by the letters after the shared prefix, not by the
   * trailing digits.
   */
  public static final int bdmasterakmdyib34 = 0x7f0700c3;

  public static final int bdmasteranirbr17 = 0x7f0700c4;

  public static final int bdmasteranvtftb45 = 0x7f0700c5;

  public static final int bdmasterasafyt19 = 0x7f0700c6;

  public static final int bdmasteratqhmtc71 = 0x7f0700c7;

  public static final int bdmasteraxzyqy24 = 0x7f0700c8;

  public static final int bdmasterbpajzo14 = 0x7f0700c9;

  public static final int bdmasterbxgvgpc67 = 0x7f0700ca;

  public static final int bdmasterbyomwp15 = 0x7f0700cb;

  public static final int bdmasterccqafcc54 = 0x7f0700cc;

  public static final int bdmastercjglwn13 = 0x7f0700cd;

  public static final int bdmasterclbyuab26 = 0x7f0700ce;

  public static final int bdmastercrhncnb39 = 0x7f0700cf;

  public static final int bdmastercxccnhd85 = 0x7f0700d0;

  public static final int bdmastercybojqc68 = 0x7f0700d1;

  public static final int bdmasterdbpgzec56 = 0x7f0700d2;

  public static final int bdmasterddbgnc2 = 0x7f0700d3;

  public static final int bdmasterdjvejed82 = 0x7f0700d4;

  public static final int bdmasterdkxrbxb49 = 0x7f0700d5;

  public static final int bdmasterdmhgte4 = 0x7f0700d6;

  public static final int bdmasterdrbdux23 = 0x7f0700d7;

  public static final int bdmasterdzfeqfb31 = 0x7f0700d8;

  public static final int bdmasteredvhzw22 = 0x7f0700d9;

  public static final int bdmasterefaxkmc64 = 0x7f0700da;

  public static final int bdmasterewhzbz25 = 0x7f0700db;

  public static final int bdmasterewumwbb27 = 0x7f0700dc;

  public static final int bdmasterfjfmyfc57 = 0x7f0700dd;

  public static final int bdmasterfogoltd97 = 0x7f0700de;

  public static final int bdmasterfrszaid86 = 0x7f0700df;

  public static final int bdmasterfvjdzrd95 = 0x7f0700e0;

  public static final int bdmasterfyodhnd91 = 0x7f0700e1;

  public static final int bdmastergcsruh7 = 0x7f0700e2;

  public static final int bdmastergojmijd87 = 0x7f0700e3;

  public static final int bdmastergufmpgd84 = 0x7f0700e4;

  public static final int bdmastergymjyod92 = 0x7f0700e5;

  /**
   * The trailing digit does not decide placement. This name ends in 1 and gets 0x7f0700e6, while
   * the name further down ending in 0 gets the larger 0x7f070118, because its letters sort later.
   */
  public static final int bdmasterhmriwb1 = 0x7f0700e6;

  public static final int bdmasterhqhods18 = 0x7f0700e7;

  public static final int bdmasterhtgauj9 = 0x7f0700e8;

  public static final int bdmasterhzfaqnc65 = 0x7f0700e9;

  public static final int bdmasterimwjwud98 = 0x7f0700ea;

  public static final int bdmasterirneouc72 = 0x7f0700eb;

  public static final int bdmasterjgeshbc53 = 0x7f0700ec;

  public static final int bdmasterjidwrld89 = 0x7f0700ed;

  public static final int bdmasterjnopowb48 = 0x7f0700ee;

  public static final int bdmasterjokyrdd81 = 0x7f0700ef;

  public static final int bdmasterjwytmzb51 = 0x7f0700f0;

  public static final int bdmasterkjltdf5 = 0x7f0700f1;

  public static final int bdmasterlbskysc70 = 0x7f0700f2;

  public static final int bdmasterlkwzelc63 = 0x7f0700f3;

  public static final int bdmastermntdavc73 = 0x7f0700f4;

  public static final int bdmastermpslsxc75 = 0x7f0700f5;

  public static final int bdmasternlctwpb41 = 0x7f0700f6;

  public static final int bdmasternlgkdeb30 = 0x7f0700f7;

  public static final int bdmasternxfbhoc66 = 0x7f0700f8;

  public static final int bdmasteroddgpwc74 = 0x7f0700f9;

  public static final int bdmasterofgsdkc62 = 0x7f0700fa;

  public static final int bdmasterohgzwlb37 = 0x7f0700fb;

  public static final int bdmasteroowlvl11 = 0x7f0700fc;

  public static final int bdmasterowbtvic60 = 0x7f0700fd;

  public static final int bdmasterpcujsd3 = 0x7f0700fe;

  public static final int bdmasterprdtqub46 = 0x7f0700ff;

  public static final int bdmasterqavfgcd80 = 0x7f070100;

  public static final int bdmasterqfxbemd90 = 0x7f070101;

  public static final int bdmasterqjdhzhb33 = 0x7f070102;

  public static final int bdmasterqmocjgb32 = 0x7f070103;

  public static final int bdmasterqolzcm12 = 0x7f070104;

  public static final int bdmasterqqdvgpd93 = 0x7f070105;

  public static final int bdmasterqtobvad78 = 0x7f070106;

  public static final int bdmasterrxpgvdb29 = 0x7f070107;

  public static final int bdmastersrizvfd83 = 0x7f070108;

  public static final int bdmasterswckfjb35 = 0x7f070109;

  public static final int bdmastersyezsv21 = 0x7f07010a;

  public static final int bdmastertazderb43 = 0x7f07010b;

  public static final int bdmastertdkcxu20 = 0x7f07010c;

  public static final int bdmastertppahq16 = 0x7f07010d;

  public static final int bdmastertspuzqd94 = 0x7f07010e;

  public static final int bdmastertylxxzc77 = 0x7f07010f;

  public static final int bdmastertzyruhc59 = 0x7f070110;

  public static final int bdmasteruhrbojc61 = 0x7f070111;

  public static final int bdmasterujtfxbd79 = 0x7f070112;

  public static final int bdmasteruozxtg6 = 0x7f070113;

  public static final int bdmasterutvwksb44 = 0x7f070114;

  public static final int bdmastervlliuvb47 = 0x7f070115;

  public static final int bdmastervrwrfrc69 = 0x7f070116;

  public static final int bdmasterwcrmlk10 = 0x7f070117;

  /**
   * This name ends in 0 yet sits near the end of its block at 0x7f070118. Anything that needs
   * these drawables in suffix order must sort them itself rather than rely on their id order.
   */
  public static final int bdmasterwlejka0 = 0x7f070118;

  public static final int bdmasterwszfayc76 = 0x7f070119;

  public static final int bdmasterwtnwkmb38 = 0x7f07011a;

  public static final int bdmasterwwhapi8 = 0x7f07011b;

  public static final int bdmasterxayqsyb50 = 0x7f07011c;

  public static final int bdmasterxdqbcgc58 = 0x7f07011d;

  public static final int bdmasterxhojoac52 = 0x7f07011e;

  public static final int bdmasterxvxeivd99 = 0x7f07011f;

  public static final int bdmasterxwbddob40 = 0x7f070120;

  public static final int bdmasteryenagkd88 = 0x7f070121;

  public static final int bdmasterymprakb36 = 0x7f070122;

  public static final int bdmasterynzlfcb28 = 0x7f070123;

  public static final int bdmasterzajggsd96 = 0x7f070124;

  public static final int bdmasterzoujkdc55 = 0x7f070125;

  /**
   * Last field of the bdmaster run, at index 0x126 (294). The next name picks up at 0x127, so the
   * run leaves no gap in the numbering.
   */
  public static final int bdmasterzqhjwqb42 = 0x7f070126;

  /**
   * From here the list returns to short descriptive names. The sequence resumes at 0x7f070127, one
   * past the end of the previous run.
   */
  public static final int bg_ripple = 0x7f070127;

  public static final int bg_title_ripple = 0x7f070128;

  public static final int btn_checkbox_checked_mtrl = 0x7f070129;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07012a;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f07012b;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07012c;

  public static final int btn_radio_off_mtrl = 0x7f07012d;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f07012e;

  public static final int btn_radio_on_mtrl = 0x7f07012f;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070130;

  /**
   * Names here follow plain character order: "btn_radio_on_to_off..." sorts before
   * "checkbox_style", which sorts before "circle_pay_number", because 'b' < 'c' and then "che" <
   * "cir".
   */
  public static final int checkbox_style = 0x7f070131;

  public static final int circle_pay_number = 0x7f070132;

  public static final int circle_sos = 0x7f070133;

  public static final int design_bottom_navigation_item_background = 0x7f070134;

  public static final int design_fab_background = 0x7f070135;

  public static final int design_ic_visibility = 0x7f070136;

  public static final int design_ic_visibility_off = 0x7f070137;

  public static final int design_password_eye = 0x7f070138;

  public static final int design_snackbar_background = 0x7f070139;

  /**
   * The edittext_ variants below sort by the word after the shared prefix, bg, feedback, home and
   * then theme, which gives them 0x7f07013b through 0x7f07013e in that order.
   */
  public static final int dialog_bottom = 0x7f07013a;

  public static final int edittext_bg = 0x7f07013b;

  public static final int edittext_feedback_bg = 0x7f07013c;

  public static final int edittext_home_bg = 0x7f07013d;

  public static final int edittext_theme_bg = 0x7f07013e;

  /**
   * The gdt_ prefixed entries occupy 0x7f07013f through 0x7f070157, which is 25 consecutive ids.
   * Like every other group, this one relies on nothing beyond the shared numbering scheme of this
   * class.
   */
  public static final int gdt_ic_back = 0x7f07013f;

  public static final int gdt_ic_browse = 0x7f070140;

  public static final int gdt_ic_download = 0x7f070141;

  public static final int gdt_ic_enter_fullscreen = 0x7f070142;

  public static final int gdt_ic_exit_fullscreen = 0x7f070143;

  public static final int gdt_ic_express_back_to_port = 0x7f070144;

  public static final int gdt_ic_express_close = 0x7f070145;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f070146;

  public static final int gdt_ic_express_pause = 0x7f070147;

  public static final int gdt_ic_express_play = 0x7f070148;

  public static final int gdt_ic_express_volume_off = 0x7f070149;

  public static final int gdt_ic_express_volume_on = 0x7f07014a;

  public static final int gdt_ic_native_back = 0x7f07014b;

  public static final int gdt_ic_native_download = 0x7f07014c;

  public static final int gdt_ic_native_volume_off = 0x7f07014d;

  public static final int gdt_ic_native_volume_on = 0x7f07014e;

  public static final int gdt_ic_pause = 0x7f07014f;

  public static final int gdt_ic_play = 0x7f070150;

  public static final int gdt_ic_progress_thumb_normal = 0x7f070151;

  public static final int gdt_ic_replay = 0x7f070152;

  public static final int gdt_ic_seekbar_background = 0x7f070153;

  public static final int gdt_ic_seekbar_progress = 0x7f070154;

  public static final int gdt_ic_video_detail_close = 0x7f070155;

  public static final int gdt_ic_volume_off = 0x7f070156;

  public static final int gdt_ic_volume_on = 0x7f070157;

  /**
   * The ic_ entries begin at 0x7f070158. Any of these constants can be passed wherever an Android
   * API expects a drawable resource id, and passing an int from a different R class would resolve
   * to a different resource or none.
   */
  public static final int ic_alarm = 0x7f070158;

  public static final int ic_alarm_sos = 0x7f070159;

  public static final int ic_bold_return = 0x7f07015a;

  public static final int ic_check_off = 0x7f07015b;

  public static final int ic_check_off_pay = 0x7f07015c;

  public static final int ic_check_on = 0x7f07015d;

  public static final int ic_check_on_pay = 0x7f07015e;

  public static final int ic_china = 0x7f07015f;

  public static final int ic_close = 0x7f070160;

  public static final int ic_close_white = 0x7f070161;

  public static final int ic_current_position = 0x7f070162;

  public static final int ic_current_position_white = 0x7f070163;

  public static final int ic_delete = 0x7f070164;

  public static final int ic_delete_all = 0x7f070165;

  public static final int ic_dialog_vip = 0x7f070166;

  public static final int ic_edittext_switch_black = 0x7f070167;

  public static final int ic_empty = 0x7f070168;

  public static final int ic_global = 0x7f070169;

  public static final int ic_history_item = 0x7f07016a;

  public static final int ic_home_click = 0x7f07016b;

  public static final int ic_home_vista = 0x7f07016c;

  public static final int ic_hometown = 0x7f07016d;

  public static final int ic_item_navi = 0x7f07016e;

  public static final int ic_location = 0x7f07016f;

  public static final int ic_map_navi = 0x7f070170;

  public static final int ic_map_type = 0x7f070171;

  /**
   * Character order places ic_menu11 between ic_menu1 and ic_menu2, giving 0x7f070172, 0x7f070173
   * and 0x7f070174. The ids do not follow a numeric reading of the suffixes.
   */
  public static final int ic_menu1 = 0x7f070172;

  public static final int ic_menu11 = 0x7f070173;

  public static final int ic_menu2 = 0x7f070174;

  public static final int ic_menu21 = 0x7f070175;

  public static final int ic_menu3 = 0x7f070176;

  public static final int ic_menu31 = 0x7f070177;

  public static final int ic_menu_setting = 0x7f070178;

  public static final int ic_mtrl_checked_circle = 0x7f070179;

  public static final int ic_mtrl_chip_checked_black = 0x7f07017a;

  public static final int ic_mtrl_chip_checked_circle = 0x7f07017b;

  public static final int ic_mtrl_chip_close_circle = 0x7f07017c;

  public static final int ic_navi = 0x7f07017d;

  public static final int ic_ranging = 0x7f07017e;

  public static final int ic_ranging_title = 0x7f07017f;

  public static final int ic_return = 0x7f070180;

  public static final int ic_return_white = 0x7f070181;

  public static final int ic_search = 0x7f070182;

  public static final int ic_search_bold = 0x7f070183;

  public static final int ic_search_bold_black = 0x7f070184;

  public static final int ic_search_bold_white = 0x7f070185;

  public static final int ic_setting_click = 0x7f070186;

  public static final int ic_vip_item = 0x7f070187;

  public static final int ic_vista = 0x7f070188;

  public static final int ic_zoom_in = 0x7f070189;

  public static final int ic_zoom_out = 0x7f07018a;

  /**
   * "icon" sorts after every "ic_" name because '_' (0x5F) precedes 'o' (0x6F). In the same way,
   * "icon1" comes before "icon_clear" because a digit precedes '_'.
   */
  public static final int icon = 0x7f07018b;

  public static final int icon1 = 0x7f07018c;

  public static final int icon_clear = 0x7f07018d;

  public static final int mapno_bg = 0x7f07018e;

  public static final int material_ic_calendar_black_24dp = 0x7f07018f;

  public static final int material_ic_clear_black_24dp = 0x7f070190;

  public static final int material_ic_edit_black_24dp = 0x7f070191;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070192;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070193;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070194;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070195;

  public static final int mtrl_dialog_background = 0x7f070196;

  public static final int mtrl_dropdown_arrow = 0x7f070197;

  public static final int mtrl_ic_arrow_drop_down = 0x7f070198;

  public static final int mtrl_ic_arrow_drop_up = 0x7f070199;

  public static final int mtrl_ic_cancel = 0x7f07019a;

  public static final int mtrl_ic_error = 0x7f07019b;

  public static final int mtrl_popupmenu_background = 0x7f07019c;

  public static final int mtrl_popupmenu_background_dark = 0x7f07019d;

  public static final int mtrl_tabs_default_indicator = 0x7f07019e;

  public static final int navigation_empty_icon = 0x7f07019f;

  public static final int notification_action_background = 0x7f0701a0;

  public static final int notification_bg = 0x7f0701a1;

  public static final int notification_bg_low = 0x7f0701a2;

  public static final int notification_bg_low_normal = 0x7f0701a3;

  public static final int notification_bg_low_pressed = 0x7f0701a4;

  public static final int notification_bg_normal = 0x7f0701a5;

  public static final int notification_bg_normal_pressed = 0x7f0701a6;

  public static final int notification_icon_background = 0x7f0701a7;

  public static final int notification_template_icon_bg = 0x7f0701a8;

  public static final int notification_template_icon_low_bg = 0x7f0701a9;

  public static final int notification_tile_bg = 0x7f0701aa;

  public static final int notify_panel_notification_icon_bg = 0x7f0701ab;

  /**
   * Digits sort before underscores here too. oval_background25 (0x7f0701ad) therefore comes before
   * oval_background_bottom25 (0x7f0701ae).
   */
  public static final int oval_background = 0x7f0701ac;

  public static final int oval_background25 = 0x7f0701ad;

  public static final int oval_background_bottom25 = 0x7f0701ae;

  public static final int oval_background_top = 0x7f0701af;

  public static final int oval_black25 = 0x7f0701b0;

  public static final int oval_cancel_selector = 0x7f0701b1;

  public static final int oval_confirm_selector = 0x7f0701b2;

  public static final int oval_country_item = 0x7f0701b3;

  public static final int oval_dialog_background = 0x7f0701b4;

  public static final int oval_first_cancel_selector = 0x7f0701b5;

  public static final int oval_first_confirm_selector = 0x7f0701b6;

  public static final int oval_first_dialog_background = 0x7f0701b7;

  public static final int oval_first_dialog_bottom_background = 0x7f0701b8;

  public static final int oval_home_vista = 0x7f0701b9;

  public static final int oval_map_button = 0x7f0701ba;

  public static final int oval_not_login = 0x7f0701bb;

  public static final int oval_pay_alipay = 0x7f0701bc;

  public static final int oval_pay_background = 0x7f0701bd;

  public static final int oval_pay_selector = 0x7f0701be;

  public static final int oval_pay_weixin = 0x7f0701bf;

  public static final int oval_register_selector = 0x7f0701c0;

  public static final int oval_scene_selector = 0x7f0701c1;

  public static final int oval_share = 0x7f0701c2;

  public static final int oval_sos_cancel = 0x7f0701c3;

  public static final int oval_sos_confirm = 0x7f0701c4;

  /**
   * oval_theme12 precedes oval_theme_selector for the same digit-before-underscore reason. That
   * places it at 0x7f0701c5, directly ahead of the selector variants.
   */
  public static final int oval_theme12 = 0x7f0701c5;

  public static final int oval_theme_selector = 0x7f0701c6;

  public static final int oval_theme_selector25 = 0x7f0701c7;

  public static final int oval_theme_top25 = 0x7f0701c8;

  public static final int oval_white10 = 0x7f0701c9;

  public static final int oval_white25 = 0x7f0701ca;

  public static final int oval_white5 = 0x7f0701cb;

  /**
   * The pano_sdk_ entries are five consecutive ids, 0x7f0701cc through 0x7f0701d0. They are
   * followed by the pay_ names, because "pan" sorts before "pay".
   */
  public static final int pano_sdk_bad_request_error = 0x7f0701cc;

  public static final int pano_sdk_banner_drawable = 0x7f0701cd;

  public static final int pano_sdk_error_toast_image = 0x7f0701ce;

  public static final int pano_sdk_invalidate_error = 0x7f0701cf;

  public static final int pano_sdk_toast_drawable = 0x7f0701d0;

  public static final int pay_btn_selector = 0x7f0701d1;

  public static final int pay_item_details = 0x7f0701d2;

  public static final int play_start_focus = 0x7f0701d3;

  public static final int route_survey_current_dot_map = 0x7f0701d4;

  public static final int route_survey_dot_map = 0x7f0701d5;

  public static final int test_custom_background = 0x7f0701d6;

  public static final int tooltip_frame_dark = 0x7f0701d7;

  public static final int tooltip_frame_light = 0x7f0701d8;

  public static final int translucence_round_background = 0x7f0701d9;

  /**
   * The tt_appdownloader_ entries (7 ids, 0x7f0701da to 0x7f0701e0) come before the ttdownloader_
   * entries (11 ids, 0x7f0701e1 to 0x7f0701eb). This is because '_' sorts before 'd'.
   */
  public static final int tt_appdownloader_action_bg = 0x7f0701da;

  public static final int tt_appdownloader_action_new_bg = 0x7f0701db;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0701dc;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f0701dd;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0701de;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0701df;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0701e0;

  public static final int ttdownloader_bg_appinfo_btn = 0x7f0701e1;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0701e2;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0701e3;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0701e4;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0701e5;

  public static final int ttdownloader_bg_transparent = 0x7f0701e6;

  public static final int ttdownloader_bg_white_corner = 0x7f0701e7;

  public static final int ttdownloader_dash_line = 0x7f0701e8;

  public static final int ttdownloader_icon_back_arrow = 0x7f0701e9;

  public static final int ttdownloader_icon_download = 0x7f0701ea;

  public static final int ttdownloader_icon_yes = 0x7f0701eb;

  /**
   * The single-name entries from here to the end keep the one-per-entry step, running 0x7f0701ec
   * to 0x7f0701f3.
   */
  public static final int utils_toast_bg = 0x7f0701ec;

  public static final int vista_icon = 0x7f0701ed;

  public static final int welcome_icon = 0x7f0701ee;

  public static final int white_selector = 0x7f0701ef;

  public static final int white_transparent_selector = 0x7f0701f0;

  public static final int x_ed_clear_24dp = 0x7f0701f1;

  public static final int x_et_password_24dp = 0x7f0701f2;

  /**
   * Highest id in the class, with index 0x1f3 (499). Subtracting the first index of 106 and adding
   * one gives 394 fields. Because ids follow name order, a field added by hand in the middle
   * cannot match that pattern without renumbering every later entry and the resource table along
   * with it.
   */
  public static final int x_et_show_password_24dp = 0x7f0701f3;

  /**
   * Present only to stop instantiation. Nothing in this class calls it, and every member is
   * reached statically through the class name.
   */
  private R$drawable() {}
}

package com.google.accompanist.pager.indicators;

public final class R {
  private R() {
  }

  public static final class id {
    public static int accessibility_custom_action_0 = 0x7f0a002a;

    public static int accessibility_custom_action_1 = 0x7f0a002b;

    public static int accessibility_custom_action_10 = 0x7f0a002c;

    public static int accessibility_custom_action_11 = 0x7f0a002d;

    public static int accessibility_custom_action_12 = 0x7f0a002e;

    public static int accessibility_custom_action_13 = 0x7f0a002f;

    public static int accessibility_custom_action_14 = 0x7f0a0030;

    public static int accessibility_custom_action_15 = 0x7f0a0031;

    public static int accessibility_custom_action_16 = 0x7f0a0032;

    public static int accessibility_custom_action_17 = 0x7f0a0033;

    public static int accessibility_custom_action_18 = 0x7f0a0034;

    public static int accessibility_custom_action_19 = 0x7f0a0035;

    public static int accessibility_custom_action_2 = 0x7f0a0036;

    public static int accessibility_custom_action_20 = 0x7f0a0037;

    public static int accessibility_custom_action_21 = 0x7f0a0038;

    public static int accessibility_custom_action_22 = 0x7f0a0039;

    public static int accessibility_custom_action_23 = 0x7f0a003a;

    public static int accessibility_custom_action_24 = 0x7f0a003b;

    public static int accessibility_custom_action_25 = 0x7f0a003c;

    public static int accessibility_custom_action_26 = 0x7f0a003d;

    public static int accessibility_custom_action_27 = 0x7f0a003e;

    public static int accessibility_custom_action_28 = 0x7f0a003f;

    public static int accessibility_custom_action_29 = 0x7f0a0040;

    public static int accessibility_custom_action_3 = 0x7f0a0041;

    public static int accessibility_custom_action_30 = 0x7f0a0042;

    public static int accessibility_custom_action_31 = 0x7f0a0043;

    public static int accessibility_custom_action_4 = 0x7f0a0044;

    public static int accessibility_custom_action_5 = 0x7f0a0045;

    public static int accessibility_custom_action_6 = 0x7f0a0046;

    public static int accessibility_custom_action_7 = 0x7f0a0047;

    public static int accessibility_custom_action_8 = 0x7f0a0048;

    public static int accessibility_custom_action_9 = 0x7f0a0049;

    public static int androidx_compose_ui_view_composition_context = 0x7f0a00b8;

    public static int compose_view_saveable_id_tag = 0x7f0a0267;

    public static int hide_in_inspector_tag = 0x7f0a0415;

    public static int inspection_slot_table_set = 0x7f0a0472;

    public static int wrapped_composition_tag = 0x7f0a0959;

    private id() {
    }
  }

  public static final class string {
    public static int close_drawer = 0x7f14018b;

    public static int close_sheet = 0x7f14018d;

    public static int default_error_message = 0x7f140242;

    public static int in_progress = 0x7f1402ea;

    public static int indeterminate = 0x7f1402eb;

    public static int navigation_menu = 0x7f1403bd;

    public static int not_selected = 0x7f1403ca;

    public static int selected = 0x7f14046f;

    public static int tab = 0x7f1404c0;

    public static int template_percent = 0x7f1404c1;

    private string() {
    }
  }

  public static final class style {
    public static int DialogWindowTheme = 0x7f150309;

    private style() {
    }
  }
}

package com.huawei.hms.base.availableupdate;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int emui_color_gray_1 = 2131034260;

    public static final int emui_color_gray_10 = 2131034261;

    public static final int emui_color_gray_7 = 2131034262;

    public static final int upsdk_color_gray_1 = 2131034619;

    public static final int upsdk_color_gray_10 = 2131034620;

    public static final int upsdk_color_gray_7 = 2131034621;
  }

  public static final class dimen {
    private dimen() {}

    public static final int upsdk_margin_l = 2131100405;

    public static final int upsdk_margin_m = 2131100406;

    public static final int upsdk_margin_xs = 2131100407;

    public static final int upsdk_master_body_2 = 2131100408;

    public static final int upsdk_master_subtitle = 2131100409;
  }

  public static final class drawable {
    private drawable() {}

    public static final int upsdk_cancel_bg = 2131166217;

    public static final int upsdk_cancel_normal = 2131166218;

    public static final int upsdk_cancel_pressed_bg = 2131166219;

    public static final int upsdk_third_download_bg = 2131166220;
  }

  public static final class id {
    private id() {}

    public static final int action = 2131230770;

    public static final int allsize_textview = 2131230811;

    public static final int appsize_textview = 2131231038;

    public static final int cancel_bg = 2131231098;

    public static final int cancel_imageview = 2131231100;

    public static final int content_layout = 2131231142;

    public static final int content_textview = 2131231146;

    public static final int divider = 2131231189;

    public static final int download_info_progress = 2131231197;

    public static final int enable_service_text = 2131231214;

    public static final int hms_message_text = 2131231401;

    public static final int hms_progress_bar = 2131231402;

    public static final int hms_progress_text = 2131231403;

    public static final int name_layout = 2131232378;

    public static final int name_textview = 2131232379;

    public static final int scroll_layout = 2131232592;

    public static final int size_layout = 2131232661;

    public static final int third_app_dl_progress_text = 2131232746;

    public static final int third_app_dl_progressbar = 2131232747;

    public static final int third_app_warn_text = 2131232748;

    public static final int version_layout = 2131232836;

    public static final int version_textview = 2131232837;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_endisable_service = 2131427368;

    public static final int hms_download_progress = 2131427533;

    public static final int upsdk_app_dl_progress_dialog = 2131427860;

    public static final int upsdk_ota_update_view = 2131427861;
  }

  public static final class string {
    private string() {}

    public static final int ag_sdk_cbg_root = 2131755039;

    public static final int hms_abort = 2131755306;

    public static final int hms_abort_message = 2131755307;

    public static final int hms_bindfaildlg_message = 2131755308;

    public static final int hms_bindfaildlg_title = 2131755309;

    public static final int hms_cancel = 2131755310;

    public static final int hms_cancel_after_cancel = 2131755311;

    public static final int hms_cancel_install_message = 2131755312;

    public static final int hms_check_failure = 2131755313;

    public static final int hms_checking = 2131755314;

    public static final int hms_confirm = 2131755315;

    public static final int hms_download_failure = 2131755316;

    public static final int hms_download_no_space = 2131755317;

    public static final int hms_download_retry = 2131755318;

    public static final int hms_downloading_loading = 2131755319;

    public static final int hms_install = 2131755320;

    public static final int hms_install_after_cancel = 2131755321;

    public static final int hms_install_message = 2131755322;

    public static final int hms_is_spoof = 2131755323;

    public static final int hms_retry = 2131755327;

    public static final int hms_spoof_hints = 2131755328;

    public static final int hms_update = 2131755329;

    public static final int hms_update_continue = 2131755330;

    public static final int hms_update_message = 2131755331;

    public static final int hms_update_message_new = 2131755332;

    public static final int hms_update_nettype = 2131755333;

    public static final int hms_update_title = 2131755334;

    public static final int upsdk_app_download_info_new = 2131755615;

    public static final int upsdk_app_download_installing = 2131755616;

    public static final int upsdk_app_size = 2131755617;

    public static final int upsdk_app_version = 2131755618;

    public static final int upsdk_appstore_install = 2131755619;

    public static final int upsdk_cancel = 2131755620;

    public static final int upsdk_checking_update_prompt = 2131755621;

    public static final int upsdk_choice_update = 2131755622;

    public static final int upsdk_detail = 2131755623;

    public static final int upsdk_getting_message_fail_prompt_toast = 2131755624;

    public static final int upsdk_mobile_dld_warn = 2131755625;

    public static final int upsdk_no_available_network_prompt_toast = 2131755626;

    public static final int upsdk_ota_app_name = 2131755627;

    public static final int upsdk_ota_cancel = 2131755628;

    public static final int upsdk_ota_force_cancel_new = 2131755629;

    public static final int upsdk_ota_notify_updatebtn = 2131755630;

    public static final int upsdk_ota_title = 2131755631;

    public static final int upsdk_storage_utils = 2131755632;

    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131755633;

    public static final int upsdk_third_app_dl_install_failed = 2131755634;

    public static final int upsdk_third_app_dl_sure_cancel_download = 2131755635;

    public static final int upsdk_update_check_no_new_version = 2131755636;
  }

  public static final class style {
    private style() {}

    public static final int Base_Translucent = 2131820776;
  }
}

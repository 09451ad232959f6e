package com.selmelin.strings;

public final class R {
  private R() {}

  public static final class array {
    public static final int inspirations = 2130903051;

    public static final int prompts = 2130903053;

    private array() {}
  }

  public static final class string {
    public static final int about = 2131886107;

    public static final int alarm_disabled_body = 2131886108;

    public static final int alarm_disabled_title = 2131886109;

    public static final int analytics_opt_in_success = 2131886110;

    public static final int analytics_opt_out_success = 2131886111;

    public static final int analytics_opt_out_title = 2131886112;

    public static final int analytics_opted_in_desc = 2131886113;

    public static final int analytics_opted_out_desc = 2131886114;

    public static final int app_language_summary = 2131886116;

    public static final int app_language_title = 2131886117;

    public static final int appearance = 2131886120;

    public static final int are_you_sure = 2131886121;

    public static final int are_you_sure_to_swipe = 2131886122;

    public static final int back_up_entries_to_csv = 2131886123;

    public static final int backup_and_restore = 2131886124;

    public static final int backup_channel_description = 2131886125;

    public static final int backup_channel_name = 2131886126;

    public static final int backup_failure_notif_header = 2131886127;

    public static final int cancel = 2131886132;

    public static final int change_time = 2131886133;

    public static final int channel_description = 2131886134;

    public static final int channel_name = 2131886135;

    public static final int close = 2131886141;

    public static final int congratulations_we_re_so_proud_of_you_and_so_grateful_you_chose_presently_to_record_your_gratitude = 2131886162;

    public static final int contact_us = 2131886163;

    public static final int continue_to_exit = 2131886164;

    public static final int copied = 2131886165;

    public static final int daily = 2131886167;

    public static final int day_of_week_off = 2131886168;

    public static final int day_of_week_on = 2131886169;

    public static final int day_of_week_summary = 2131886170;

    public static final int day_of_week_title = 2131886171;

    public static final int days_of = 2131886172;

    public static final int days_of_gratitude = 2131886173;

    public static final int dropbox_backup_frequency = 2131886176;

    public static final int dropbox_setting_title = 2131886177;

    public static final int dropbox_summary_off = 2131886178;

    public static final int dropbox_summary_on = 2131886179;

    public static final int dropbox_sync_error_notif_body = 2131886180;

    public static final int dropbox_too_full_notif_body = 2131886181;

    public static final int enjoying_presently = 2131886182;

    public static final int error_creating_csv_file = 2131886183;

    public static final int error_parsing = 2131886185;

    public static final int every = 2131886186;

    public static final int export_success = 2131886188;

    public static final int faq = 2131886194;

    public static final int file_not_csv = 2131886195;

    public static final int fingerprint_error_lockout_too_many = 2131886201;

    public static final int first_day_of_week_title = 2131886208;

    public static final int get_a_new_prompt = 2131886213;

    public static final int iam = 2131886219;

    public static final int import_data_dialog = 2131886221;

    public static final int import_data_dialog_message = 2131886222;

    public static final int import_entries_from_backup = 2131886223;

    public static final int import_summary = 2131886224;

    public static final int inspiration_title = 2131886225;

    public static final int iwas = 2131886227;

    public static final int learn_more = 2131886253;

    public static final int loading_lang = 2131886257;

    public static final int lock_setting_summary_off = 2131886258;

    public static final int lock_setting_summary_on = 2131886259;

    public static final int lock_summary = 2131886260;

    public static final int lock_title = 2131886261;

    public static final int max_lines_summary = 2131886282;

    public static final int max_lines_title = 2131886283;

    public static final int monday = 2131886284;

    public static final int no_app_found = 2131886320;

    public static final int no_results = 2131886322;

    public static final int notification_settings = 2131886324;

    public static final int notifs = 2131886325;

    public static final int notifs_name = 2131886326;

    public static final int notifs_off = 2131886327;

    public static final int notifs_on = 2131886328;

    public static final int ok = 2131886329;

    public static final int one_time_export = 2131886330;

    public static final int one_time_export_summary = 2131886331;

    public static final int open = 2131886332;

    public static final int open_source = 2131886333;

    public static final int open_source_info = 2131886334;

    public static final int permission_export = 2131886341;

    public static final int presently = 2131886344;

    public static final int privacy_policy = 2131886345;

    public static final int random = 2131886347;

    public static final int rate_presently = 2131886348;

    public static final int read_faq = 2131886349;

    public static final int read_privacy = 2131886350;

    public static final int read_tc = 2131886351;

    public static final int reminder_title = 2131886352;

    public static final int saturday = 2131886353;

    public static final int save = 2131886354;

    public static final int search = 2131886356;

    public static final int security = 2131886358;

    public static final int select_a_theme = 2131886359;

    public static final int settings = 2131886360;

    public static final int share_app_text = 2131886361;

    public static final int share_milestone = 2131886362;

    public static final int share_presently = 2131886363;

    public static final int share_progress = 2131886364;

    public static final int share_your_achievement = 2131886365;

    public static final int share_your_gratitude = 2131886366;

    public static final int show_quote_off = 2131886367;

    public static final int show_quote_on = 2131886368;

    public static final int sunday = 2131886371;

    public static final int terms_conditions = 2131886372;

    public static final int theme = 2131886373;

    public static final int theme_change = 2131886374;

    public static final int time_title = 2131886375;

    public static final int today = 2131886376;

    public static final int unsaved_text = 2131886377;

    public static final int version_number = 2131886387;

    public static final int weekly = 2131886388;

    public static final int what_are_you_thankful_for = 2131886389;

    public static final int what_are_you_thankful_for_today = 2131886390;

    public static final int what_are_you_thankful_for_yesterday = 2131886391;

    public static final int what_were_you_thankful_for = 2131886392;

    public static final int yesterday = 2131886393;

    private string() {}
  }
}

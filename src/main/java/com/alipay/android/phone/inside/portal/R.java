package com.alipay.android.phone.inside.portal;

public final class R {

    public static final class color
    {
        public static int alipay_C_white = com.autonavi.sdk.R.color.alipay_C_white;
        public static int alipay_HOME_PAGE_TITLEBAR_BG = com.autonavi.sdk.R.color.alipay_HOME_PAGE_TITLEBAR_BG;
        public static int alipay_accountmanager_tip_color_333333 = com.autonavi.sdk.R.color.alipay_accountmanager_tip_color_333333;
        public static int alipay_alipayColor = com.autonavi.sdk.R.color.alipay_alipayColor;
        public static int alipay_alipayColor_disable = com.autonavi.sdk.R.color.alipay_alipayColor_disable;
        public static int alipay_alipayColor_press = com.autonavi.sdk.R.color.alipay_alipayColor_press;
        public static int alipay_alpha40black = com.autonavi.sdk.R.color.alipay_alpha40black;
        public static int alipay_alpha40blue = com.autonavi.sdk.R.color.alipay_alpha40blue;
        public static int alipay_alpha40white = com.autonavi.sdk.R.color.alipay_alpha40white;
        public static int alipay_alpha90Color3A = com.autonavi.sdk.R.color.alipay_alpha90Color3A;
        public static int alipay_antBlue = com.autonavi.sdk.R.color.alipay_antBlue;
        public static int alipay_ap_flow_backgroudColor = com.autonavi.sdk.R.color.alipay_ap_flow_backgroudColor;
        public static int alipay_bg_color_gray = com.autonavi.sdk.R.color.alipay_bg_color_gray;
        public static int alipay_colorBlack = com.autonavi.sdk.R.color.alipay_colorBlack;
        public static int alipay_colorGray = com.autonavi.sdk.R.color.alipay_colorGray;
        public static int alipay_colorLightGray = com.autonavi.sdk.R.color.alipay_colorLightGray;
        public static int alipay_colorLightGrayV2 = com.autonavi.sdk.R.color.alipay_colorLightGrayV2;
        public static int alipay_colorRed = com.autonavi.sdk.R.color.alipay_colorRed;
        public static int alipay_colorWhite = com.autonavi.sdk.R.color.alipay_colorWhite;
        public static int alipay_colorccc = com.autonavi.sdk.R.color.alipay_colorccc;
        public static int alipay_colorff3e3e = com.autonavi.sdk.R.color.alipay_colorff3e3e;
        public static int alipay_default_background = com.autonavi.sdk.R.color.alipay_default_background;
        public static int alipay_forgotPassowrd = com.autonavi.sdk.R.color.alipay_forgotPassowrd;
        public static int alipay_ins_account_bg = com.autonavi.sdk.R.color.alipay_ins_account_bg;
        public static int alipay_ins_login_bg = com.autonavi.sdk.R.color.alipay_ins_login_bg;
        public static int alipay_list_select_color2 = com.autonavi.sdk.R.color.alipay_list_select_color2;
        public static int alipay_mainBtnEnableFalse = com.autonavi.sdk.R.color.alipay_mainBtnEnableFalse;
        public static int alipay_mainTextColor = com.autonavi.sdk.R.color.alipay_mainTextColor;
        public static int alipay_passwor_error_tip0_color = com.autonavi.sdk.R.color.alipay_passwor_error_tip0_color;
        public static int alipay_passwor_error_tip_color = com.autonavi.sdk.R.color.alipay_passwor_error_tip_color;
        public static int alipay_reg_error = com.autonavi.sdk.R.color.alipay_reg_error;
        public static int alipay_reg_float_bg = com.autonavi.sdk.R.color.alipay_reg_float_bg;
        public static int alipay_reg_tip = com.autonavi.sdk.R.color.alipay_reg_tip;
        public static int alipay_regionBackgroundColor = com.autonavi.sdk.R.color.alipay_regionBackgroundColor;
        public static int alipay_regionDividerColor = com.autonavi.sdk.R.color.alipay_regionDividerColor;
        public static int alipay_subBtnPressColor = com.autonavi.sdk.R.color.alipay_subBtnPressColor;
        public static int alipay_text_light_gray = com.autonavi.sdk.R.color.alipay_text_light_gray;
        public static int alipay_tf_default_click_color = com.autonavi.sdk.R.color.alipay_tf_default_click_color;
        public static int alipay_tf_default_item_color = com.autonavi.sdk.R.color.alipay_tf_default_item_color;
        public static int alipay_title_bar_text_button_color = com.autonavi.sdk.R.color.alipay_title_bar_text_button_color;
        public static int alipay_title_bar_text_button_color_white = com.autonavi.sdk.R.color.alipay_title_bar_text_button_color_white;
        public static int alipay_titlebar_blue = com.autonavi.sdk.R.color.alipay_titlebar_blue;
        public static int alipay_titlebar_btn_press = com.autonavi.sdk.R.color.alipay_titlebar_btn_press;
        public static int alipay_titlebar_btn_trans = com.autonavi.sdk.R.color.alipay_titlebar_btn_trans;
        public static int alipay_titlebar_line_bg = com.autonavi.sdk.R.color.alipay_titlebar_line_bg;
        public static int alipay_transparent = com.autonavi.sdk.R.color.alipay_transparent;
        public static int alipay_whiteA20_line = com.autonavi.sdk.R.color.alipay_whiteA20_line;

        public color()
        {
        }
    }

    public static final class string
    {
        public static int alipay_LoginPassword = com.autonavi.sdk.R.string.alipay_LoginPassword;
        public static int alipay_account = com.autonavi.sdk.R.string.alipay_account;
        public static int alipay_accountmanager = com.autonavi.sdk.R.string.alipay_accountmanager;
        public static int alipay_accountmanager_has_authinfo_tip = com.autonavi.sdk.R.string.alipay_accountmanager_has_authinfo_tip;
        public static int alipay_accountmanager_has_no_authinfo_tip = com.autonavi.sdk.R.string.alipay_accountmanager_has_no_authinfo_tip;
        public static int alipay_accountmanager_notlogin_top_tip = com.autonavi.sdk.R.string.alipay_accountmanager_notlogin_top_tip;
        public static int alipay_agree = com.autonavi.sdk.R.string.alipay_agree;
        public static int alipay_agree_insurance = com.autonavi.sdk.R.string.alipay_agree_insurance;
        public static int alipay_alipayAccountHint = com.autonavi.sdk.R.string.alipay_alipayAccountHint;
        public static int alipay_am_cancel = com.autonavi.sdk.R.string.alipay_am_cancel;
        public static int alipay_am_confirm = com.autonavi.sdk.R.string.alipay_am_confirm;
        public static int alipay_am_download = com.autonavi.sdk.R.string.alipay_am_download;
        public static int alipay_am_guide_download_tip = com.autonavi.sdk.R.string.alipay_am_guide_download_tip;
        public static int alipay_am_logout_tip = com.autonavi.sdk.R.string.alipay_am_logout_tip;
        public static int alipay_ant_group_brand = com.autonavi.sdk.R.string.alipay_ant_group_brand;
        public static int alipay_application_name = com.autonavi.sdk.R.string.alipay_application_name;
        public static int alipay_auth_state_not_open = com.autonavi.sdk.R.string.alipay_auth_state_not_open;
        public static int alipay_auth_state_open = com.autonavi.sdk.R.string.alipay_auth_state_open;
        public static int alipay_back_button = com.autonavi.sdk.R.string.alipay_back_button;
        public static int alipay_bindIKnow = com.autonavi.sdk.R.string.alipay_bindIKnow;
        public static int alipay_bind_alipayaccount = com.autonavi.sdk.R.string.alipay_bind_alipayaccount;
        public static int alipay_bind_now = com.autonavi.sdk.R.string.alipay_bind_now;
        public static int alipay_bind_success = com.autonavi.sdk.R.string.alipay_bind_success;
        public static int alipay_bind_success_tip = com.autonavi.sdk.R.string.alipay_bind_success_tip;
        public static int alipay_cancel_sel = com.autonavi.sdk.R.string.alipay_cancel_sel;
        public static int alipay_changeAccountRegister = com.autonavi.sdk.R.string.alipay_changeAccountRegister;
        public static int alipay_change_account = com.autonavi.sdk.R.string.alipay_change_account;
        public static int alipay_change_account_login = com.autonavi.sdk.R.string.alipay_change_account_login;
        public static int alipay_china = com.autonavi.sdk.R.string.alipay_china;
        public static int alipay_choice_region_shortcut = com.autonavi.sdk.R.string.alipay_choice_region_shortcut;
        public static int alipay_choiceregion = com.autonavi.sdk.R.string.alipay_choiceregion;
        public static int alipay_clearInput = com.autonavi.sdk.R.string.alipay_clearInput;
        public static int alipay_client_service_protocol = com.autonavi.sdk.R.string.alipay_client_service_protocol;
        public static int alipay_comfirm = com.autonavi.sdk.R.string.alipay_comfirm;
        public static int alipay_confirm = com.autonavi.sdk.R.string.alipay_confirm;
        public static int alipay_confirm_cancel = com.autonavi.sdk.R.string.alipay_confirm_cancel;
        public static int alipay_conn_check_3g = com.autonavi.sdk.R.string.alipay_conn_check_3g;
        public static int alipay_conn_check_alipay = com.autonavi.sdk.R.string.alipay_conn_check_alipay;
        public static int alipay_conn_check_wifi = com.autonavi.sdk.R.string.alipay_conn_check_wifi;
        public static int alipay_conn_err_and_check = com.autonavi.sdk.R.string.alipay_conn_err_and_check;
        public static int alipay_conn_reopen = com.autonavi.sdk.R.string.alipay_conn_reopen;
        public static int alipay_continue_register = com.autonavi.sdk.R.string.alipay_continue_register;
        public static int alipay_country_1 = com.autonavi.sdk.R.string.alipay_country_1;
        public static int alipay_country_1242 = com.autonavi.sdk.R.string.alipay_country_1242;
        public static int alipay_country_1284 = com.autonavi.sdk.R.string.alipay_country_1284;
        public static int alipay_country_20 = com.autonavi.sdk.R.string.alipay_country_20;
        public static int alipay_country_212 = com.autonavi.sdk.R.string.alipay_country_212;
        public static int alipay_country_216 = com.autonavi.sdk.R.string.alipay_country_216;
        public static int alipay_country_234 = com.autonavi.sdk.R.string.alipay_country_234;
        public static int alipay_country_248 = com.autonavi.sdk.R.string.alipay_country_248;
        public static int alipay_country_27 = com.autonavi.sdk.R.string.alipay_country_27;
        public static int alipay_country_30 = com.autonavi.sdk.R.string.alipay_country_30;
        public static int alipay_country_31 = com.autonavi.sdk.R.string.alipay_country_31;
        public static int alipay_country_32 = com.autonavi.sdk.R.string.alipay_country_32;
        public static int alipay_country_33 = com.autonavi.sdk.R.string.alipay_country_33;
        public static int alipay_country_34 = com.autonavi.sdk.R.string.alipay_country_34;
        public static int alipay_country_351 = com.autonavi.sdk.R.string.alipay_country_351;
        public static int alipay_country_352 = com.autonavi.sdk.R.string.alipay_country_352;
        public static int alipay_country_353 = com.autonavi.sdk.R.string.alipay_country_353;
        public static int alipay_country_358 = com.autonavi.sdk.R.string.alipay_country_358;
        public static int alipay_country_359 = com.autonavi.sdk.R.string.alipay_country_359;
        public static int alipay_country_36 = com.autonavi.sdk.R.string.alipay_country_36;
        public static int alipay_country_370 = com.autonavi.sdk.R.string.alipay_country_370;
        public static int alipay_country_372 = com.autonavi.sdk.R.string.alipay_country_372;
        public static int alipay_country_375 = com.autonavi.sdk.R.string.alipay_country_375;
        public static int alipay_country_380 = com.autonavi.sdk.R.string.alipay_country_380;
        public static int alipay_country_381 = com.autonavi.sdk.R.string.alipay_country_381;
        public static int alipay_country_39 = com.autonavi.sdk.R.string.alipay_country_39;
        public static int alipay_country_40 = com.autonavi.sdk.R.string.alipay_country_40;
        public static int alipay_country_41 = com.autonavi.sdk.R.string.alipay_country_41;
        public static int alipay_country_43 = com.autonavi.sdk.R.string.alipay_country_43;
        public static int alipay_country_44 = com.autonavi.sdk.R.string.alipay_country_44;
        public static int alipay_country_45 = com.autonavi.sdk.R.string.alipay_country_45;
        public static int alipay_country_46 = com.autonavi.sdk.R.string.alipay_country_46;
        public static int alipay_country_47 = com.autonavi.sdk.R.string.alipay_country_47;
        public static int alipay_country_48 = com.autonavi.sdk.R.string.alipay_country_48;
        public static int alipay_country_49 = com.autonavi.sdk.R.string.alipay_country_49;
        public static int alipay_country_501 = com.autonavi.sdk.R.string.alipay_country_501;
        public static int alipay_country_507 = com.autonavi.sdk.R.string.alipay_country_507;
        public static int alipay_country_51 = com.autonavi.sdk.R.string.alipay_country_51;
        public static int alipay_country_52 = com.autonavi.sdk.R.string.alipay_country_52;
        public static int alipay_country_54 = com.autonavi.sdk.R.string.alipay_country_54;
        public static int alipay_country_55 = com.autonavi.sdk.R.string.alipay_country_55;
        public static int alipay_country_56 = com.autonavi.sdk.R.string.alipay_country_56;
        public static int alipay_country_57 = com.autonavi.sdk.R.string.alipay_country_57;
        public static int alipay_country_58 = com.autonavi.sdk.R.string.alipay_country_58;
        public static int alipay_country_60 = com.autonavi.sdk.R.string.alipay_country_60;
        public static int alipay_country_61 = com.autonavi.sdk.R.string.alipay_country_61;
        public static int alipay_country_62 = com.autonavi.sdk.R.string.alipay_country_62;
        public static int alipay_country_63 = com.autonavi.sdk.R.string.alipay_country_63;
        public static int alipay_country_64 = com.autonavi.sdk.R.string.alipay_country_64;
        public static int alipay_country_65 = com.autonavi.sdk.R.string.alipay_country_65;
        public static int alipay_country_66 = com.autonavi.sdk.R.string.alipay_country_66;
        public static int alipay_country_7 = com.autonavi.sdk.R.string.alipay_country_7;
        public static int alipay_country_81 = com.autonavi.sdk.R.string.alipay_country_81;
        public static int alipay_country_82 = com.autonavi.sdk.R.string.alipay_country_82;
        public static int alipay_country_84 = com.autonavi.sdk.R.string.alipay_country_84;
        public static int alipay_country_852 = com.autonavi.sdk.R.string.alipay_country_852;
        public static int alipay_country_853 = com.autonavi.sdk.R.string.alipay_country_853;
        public static int alipay_country_855 = com.autonavi.sdk.R.string.alipay_country_855;
        public static int alipay_country_86 = com.autonavi.sdk.R.string.alipay_country_86;
        public static int alipay_country_886 = com.autonavi.sdk.R.string.alipay_country_886;
        public static int alipay_country_90 = com.autonavi.sdk.R.string.alipay_country_90;
        public static int alipay_country_91 = com.autonavi.sdk.R.string.alipay_country_91;
        public static int alipay_country_94 = com.autonavi.sdk.R.string.alipay_country_94;
        public static int alipay_country_960 = com.autonavi.sdk.R.string.alipay_country_960;
        public static int alipay_country_962 = com.autonavi.sdk.R.string.alipay_country_962;
        public static int alipay_country_966 = com.autonavi.sdk.R.string.alipay_country_966;
        public static int alipay_country_971 = com.autonavi.sdk.R.string.alipay_country_971;
        public static int alipay_country_972 = com.autonavi.sdk.R.string.alipay_country_972;
        public static int alipay_country_974 = com.autonavi.sdk.R.string.alipay_country_974;
        public static int alipay_country_976 = com.autonavi.sdk.R.string.alipay_country_976;
        public static int alipay_country_996 = com.autonavi.sdk.R.string.alipay_country_996;
        public static int alipay_disagree = com.autonavi.sdk.R.string.alipay_disagree;
        public static int alipay_enter = com.autonavi.sdk.R.string.alipay_enter;
        public static int alipay_enterWallet = com.autonavi.sdk.R.string.alipay_enterWallet;
        public static int alipay_error_highlight = com.autonavi.sdk.R.string.alipay_error_highlight;
        public static int alipay_exception_network_error_check_network = com.autonavi.sdk.R.string.alipay_exception_network_error_check_network;
        public static int alipay_exception_network_error_retry = com.autonavi.sdk.R.string.alipay_exception_network_error_retry;
        public static int alipay_exception_network_error_wait_retry = com.autonavi.sdk.R.string.alipay_exception_network_error_wait_retry;
        public static int alipay_exception_network_slow = com.autonavi.sdk.R.string.alipay_exception_network_slow;
        public static int alipay_exception_too_many_people_wait_retry = com.autonavi.sdk.R.string.alipay_exception_too_many_people_wait_retry;
        public static int alipay_face_login = com.autonavi.sdk.R.string.alipay_face_login;
        public static int alipay_feedback = com.autonavi.sdk.R.string.alipay_feedback;
        public static int alipay_find_login_password = com.autonavi.sdk.R.string.alipay_find_login_password;
        public static int alipay_flow_network_check = com.autonavi.sdk.R.string.alipay_flow_network_check;
        public static int alipay_flow_network_error = com.autonavi.sdk.R.string.alipay_flow_network_error;
        public static int alipay_forget_password = com.autonavi.sdk.R.string.alipay_forget_password;
        public static int alipay_iknow = com.autonavi.sdk.R.string.alipay_iknow;
        public static int alipay_inside_sdk_huoban = com.autonavi.sdk.R.string.alipay_inside_sdk_huoban;
        public static int alipay_insurance_name = com.autonavi.sdk.R.string.alipay_insurance_name;
        public static int alipay_isMineLoginImmediate = com.autonavi.sdk.R.string.alipay_isMineLoginImmediate;
        public static int alipay_language_switch = com.autonavi.sdk.R.string.alipay_language_switch;
        public static int alipay_loggining = com.autonavi.sdk.R.string.alipay_loggining;
        public static int alipay_login = com.autonavi.sdk.R.string.alipay_login;
        public static int alipay_loginImmediate = com.autonavi.sdk.R.string.alipay_loginImmediate;
        public static int alipay_loginProblems = com.autonavi.sdk.R.string.alipay_loginProblems;
        public static int alipay_login_cancel = com.autonavi.sdk.R.string.alipay_login_cancel;
        public static int alipay_login_error = com.autonavi.sdk.R.string.alipay_login_error;
        public static int alipay_login_query_pwd_tip = com.autonavi.sdk.R.string.alipay_login_query_pwd_tip;
        public static int alipay_login_rds_suspect = com.autonavi.sdk.R.string.alipay_login_rds_suspect;
        public static int alipay_logout_current_account = com.autonavi.sdk.R.string.alipay_logout_current_account;
        public static int alipay_logoutting = com.autonavi.sdk.R.string.alipay_logoutting;
        public static int alipay_mini_str_null = com.autonavi.sdk.R.string.alipay_mini_str_null;
        public static int alipay_more = com.autonavi.sdk.R.string.alipay_more;
        public static int alipay_newUserRegister = com.autonavi.sdk.R.string.alipay_newUserRegister;
        public static int alipay_password = com.autonavi.sdk.R.string.alipay_password;
        public static int alipay_password_login = com.autonavi.sdk.R.string.alipay_password_login;
        public static int alipay_phoneNumber = com.autonavi.sdk.R.string.alipay_phoneNumber;
        public static int alipay_pre_router_alipay_account = com.autonavi.sdk.R.string.alipay_pre_router_alipay_account;
        public static int alipay_pre_router_cancel = com.autonavi.sdk.R.string.alipay_pre_router_cancel;
        public static int alipay_pre_router_has_auth_account = com.autonavi.sdk.R.string.alipay_pre_router_has_auth_account;
        public static int alipay_protocol = com.autonavi.sdk.R.string.alipay_protocol;
        public static int alipay_pwd_input_dialog_disc = com.autonavi.sdk.R.string.alipay_pwd_input_dialog_disc;
        public static int alipay_pwd_input_dialog_titile = com.autonavi.sdk.R.string.alipay_pwd_input_dialog_titile;
        public static int alipay_reg_exist_title = com.autonavi.sdk.R.string.alipay_reg_exist_title;
        public static int alipay_reg_get_lucky_money = com.autonavi.sdk.R.string.alipay_reg_get_lucky_money;
        public static int alipay_reg_manual_sms_error = com.autonavi.sdk.R.string.alipay_reg_manual_sms_error;
        public static int alipay_reg_manual_sms_missed = com.autonavi.sdk.R.string.alipay_reg_manual_sms_missed;
        public static int alipay_reg_manual_sms_resend = com.autonavi.sdk.R.string.alipay_reg_manual_sms_resend;
        public static int alipay_reg_manual_sms_time = com.autonavi.sdk.R.string.alipay_reg_manual_sms_time;
        public static int alipay_reg_manual_sms_tip = com.autonavi.sdk.R.string.alipay_reg_manual_sms_tip;
        public static int alipay_reg_manual_sms_title = com.autonavi.sdk.R.string.alipay_reg_manual_sms_title;
        public static int alipay_reg_phone_hint = com.autonavi.sdk.R.string.alipay_reg_phone_hint;
        public static int alipay_reg_phone_protocol = com.autonavi.sdk.R.string.alipay_reg_phone_protocol;
        public static int alipay_reg_pwd_hint = com.autonavi.sdk.R.string.alipay_reg_pwd_hint;
        public static int alipay_reg_pwd_sub_title = com.autonavi.sdk.R.string.alipay_reg_pwd_sub_title;
        public static int alipay_reg_pwd_supply = com.autonavi.sdk.R.string.alipay_reg_pwd_supply;
        public static int alipay_reg_pwd_title = com.autonavi.sdk.R.string.alipay_reg_pwd_title;
        public static int alipay_reg_read_sms_doing = com.autonavi.sdk.R.string.alipay_reg_read_sms_doing;
        public static int alipay_reg_read_sms_title = com.autonavi.sdk.R.string.alipay_reg_read_sms_title;
        public static int alipay_registNew = com.autonavi.sdk.R.string.alipay_registNew;
        public static int alipay_registNewAccount = com.autonavi.sdk.R.string.alipay_registNewAccount;
        public static int alipay_regist_now = com.autonavi.sdk.R.string.alipay_regist_now;
        public static int alipay_regist_rds_suspect = com.autonavi.sdk.R.string.alipay_regist_rds_suspect;
        public static int alipay_register_password_error = com.autonavi.sdk.R.string.alipay_register_password_error;
        public static int alipay_reigsterSuccess = com.autonavi.sdk.R.string.alipay_reigsterSuccess;
        public static int alipay_reinput = com.autonavi.sdk.R.string.alipay_reinput;
        public static int alipay_risk_account_dialog_tip = com.autonavi.sdk.R.string.alipay_risk_account_dialog_tip;
        public static int alipay_risk_process_cancel = com.autonavi.sdk.R.string.alipay_risk_process_cancel;
        public static int alipay_risk_process_change_account = com.autonavi.sdk.R.string.alipay_risk_process_change_account;
        public static int alipay_risk_process_verify_by_alipay = com.autonavi.sdk.R.string.alipay_risk_process_verify_by_alipay;
        public static int alipay_security_authlogin_failed = com.autonavi.sdk.R.string.alipay_security_authlogin_failed;
        public static int alipay_security_connect_network_fail = com.autonavi.sdk.R.string.alipay_security_connect_network_fail;
        public static int alipay_service_protocol = com.autonavi.sdk.R.string.alipay_service_protocol;
        public static int alipay_setting_pay_password = com.autonavi.sdk.R.string.alipay_setting_pay_password;
        public static int alipay_showInput = com.autonavi.sdk.R.string.alipay_showInput;
        public static int alipay_six_password_tip = com.autonavi.sdk.R.string.alipay_six_password_tip;
        public static int alipay_sms_login = com.autonavi.sdk.R.string.alipay_sms_login;
        public static int alipay_sms_rds_suspect = com.autonavi.sdk.R.string.alipay_sms_rds_suspect;
        public static int alipay_sms_send = com.autonavi.sdk.R.string.alipay_sms_send;
        public static int alipay_sms_verify_alert = com.autonavi.sdk.R.string.alipay_sms_verify_alert;
        public static int alipay_system_error = com.autonavi.sdk.R.string.alipay_system_error;
        public static int alipay_system_error_try_later = com.autonavi.sdk.R.string.alipay_system_error_try_later;
        public static int alipay_text_phone_register = com.autonavi.sdk.R.string.alipay_text_phone_register;
        public static int alipay_title_back = com.autonavi.sdk.R.string.alipay_title_back;
        public static int alipay_tryAgain = com.autonavi.sdk.R.string.alipay_tryAgain;
        public static int alipay_use_follow_service = com.autonavi.sdk.R.string.alipay_use_follow_service;
        public static int alipay_used_other_account = com.autonavi.sdk.R.string.alipay_used_other_account;
        public static int alipay_verify_failed_install_tip = com.autonavi.sdk.R.string.alipay_verify_failed_install_tip;
        public static int alipay_verify_identity_fail = com.autonavi.sdk.R.string.alipay_verify_identity_fail;
        public static int alipay_wait = com.autonavi.sdk.R.string.alipay_wait;
        public static int alipay_want_to_register = com.autonavi.sdk.R.string.alipay_want_to_register;
        public static int ant_protocol = com.autonavi.sdk.R.string.ant_protocol;
        public static int taobao_auth_login = com.autonavi.sdk.R.string.taobao_auth_login;
        public static int taobao_protocol = com.autonavi.sdk.R.string.taobao_protocol;

        public string()
        {
        }
    }

    /**
     * Class contains style resources
     */
    public static final class style
    {
        public static int alipay_AppThemeNew = com.autonavi.sdk.R.style.alipay_AppThemeNew;
        public static int alipay_TranslucentTheme = com.autonavi.sdk.R.style.alipay_TranslucentTheme;
        public static int alipay_TransparentNoAnimationTheme = com.autonavi.sdk.R.style.alipay_TransparentNoAnimationTheme;
        public static int alipay_blueButtonStyle = com.autonavi.sdk.R.style.alipay_blueButtonStyle;
        public static int alipay_client_application_bg = com.autonavi.sdk.R.style.alipay_client_application_bg;
        public static int alipay_client_application_gray_bg = com.autonavi.sdk.R.style.alipay_client_application_gray_bg;
        public static int alipay_dialog_with_no_title_style = com.autonavi.sdk.R.style.alipay_dialog_with_no_title_style;
        public static int alipay_dialog_with_no_title_style_trans_bg = com.autonavi.sdk.R.style.alipay_dialog_with_no_title_style_trans_bg;
        public static int alipay_mainButtonStyle = com.autonavi.sdk.R.style.alipay_mainButtonStyle;
        public static int alipay_phone_region_text = com.autonavi.sdk.R.style.alipay_phone_region_text;
        public static int alipay_reg_main_button = com.autonavi.sdk.R.style.alipay_reg_main_button;
        public static int alipay_reg_sub_button = com.autonavi.sdk.R.style.alipay_reg_sub_button;
        public static int alipay_reg_title_text = com.autonavi.sdk.R.style.alipay_reg_title_text;
        public static int alipay_seperator = com.autonavi.sdk.R.style.alipay_seperator;
        public static int alipay_simple_button_style = com.autonavi.sdk.R.style.alipay_simple_button_style;
        public static int alipay_subButtonStyle = com.autonavi.sdk.R.style.alipay_subButtonStyle;
        public static int alipay_text_20 = com.autonavi.sdk.R.style.alipay_text_20;
        public static int alipay_text_24 = com.autonavi.sdk.R.style.alipay_text_24;
        public static int alipay_text_26 = com.autonavi.sdk.R.style.alipay_text_26;
        public static int alipay_text_light_gray_24 = com.autonavi.sdk.R.style.alipay_text_light_gray_24;
        public static int alipay_titlebar_button_style = com.autonavi.sdk.R.style.alipay_titlebar_button_style;

        public style()
        {
        }
    }

    /**
     * Class contains layout resources
     */
    public static final class layout
    {
        public static int alipay_account_manager_has_login = com.autonavi.sdk.R.layout.alipay_account_manager_has_login;
        public static int alipay_account_manager_not_login = com.autonavi.sdk.R.layout.alipay_account_manager_not_login;
        public static int alipay_accountmanager_listitem = com.autonavi.sdk.R.layout.alipay_accountmanager_listitem;
        public static int alipay_activity_account_manager = com.autonavi.sdk.R.layout.alipay_activity_account_manager;
        public static int alipay_activity_exist_user = com.autonavi.sdk.R.layout.alipay_activity_exist_user;
        public static int alipay_activity_guide = com.autonavi.sdk.R.layout.alipay_activity_guide;
        public static int alipay_activity_inside_pre_router = com.autonavi.sdk.R.layout.alipay_activity_inside_pre_router;
        public static int alipay_activity_login = com.autonavi.sdk.R.layout.alipay_activity_login;
        public static int alipay_activity_manual_sms = com.autonavi.sdk.R.layout.alipay_activity_manual_sms;
        public static int alipay_activity_pure_phone = com.autonavi.sdk.R.layout.alipay_activity_pure_phone;
        public static int alipay_activity_read_sms = com.autonavi.sdk.R.layout.alipay_activity_read_sms;
        public static int alipay_activity_reg_pwd = com.autonavi.sdk.R.layout.alipay_activity_reg_pwd;
        public static int alipay_activity_register_region = com.autonavi.sdk.R.layout.alipay_activity_register_region;
        public static int alipay_activity_register_success = com.autonavi.sdk.R.layout.alipay_activity_register_success;
        public static int alipay_activity_six_password = com.autonavi.sdk.R.layout.alipay_activity_six_password;
        public static int alipay_ap_flow_tip_view = com.autonavi.sdk.R.layout.alipay_ap_flow_tip_view;
        public static int alipay_ap_six_number_pwd_input = com.autonavi.sdk.R.layout.alipay_ap_six_number_pwd_input;
        public static int alipay_ap_title_bar = com.autonavi.sdk.R.layout.alipay_ap_title_bar;
        public static int alipay_au_inputbox = com.autonavi.sdk.R.layout.alipay_au_inputbox;
        public static int alipay_checkbox_with_link_text = com.autonavi.sdk.R.layout.alipay_checkbox_with_link_text;
        public static int alipay_dialog_network = com.autonavi.sdk.R.layout.alipay_dialog_network;
        public static int alipay_dialog_normal_pop = com.autonavi.sdk.R.layout.alipay_dialog_normal_pop;
        public static int alipay_generic_progress_dialog = com.autonavi.sdk.R.layout.alipay_generic_progress_dialog;
        public static int alipay_ins_account_uniformity_layout = com.autonavi.sdk.R.layout.alipay_ins_account_uniformity_layout;
        public static int alipay_ins_login_expire = com.autonavi.sdk.R.layout.alipay_ins_login_expire;
        public static int alipay_layout_language = com.autonavi.sdk.R.layout.alipay_layout_language;
        public static int alipay_layout_login_head = com.autonavi.sdk.R.layout.alipay_layout_login_head;
        public static int alipay_layout_login_input = com.autonavi.sdk.R.layout.alipay_layout_login_input;
        public static int alipay_layout_phone_input_box = com.autonavi.sdk.R.layout.alipay_layout_phone_input_box;
        public static int alipay_layout_sms_login = com.autonavi.sdk.R.layout.alipay_layout_sms_login;
        public static int alipay_layout_used_login = com.autonavi.sdk.R.layout.alipay_layout_used_login;
        public static int alipay_list_dialog_pop = com.autonavi.sdk.R.layout.alipay_list_dialog_pop;
        public static int alipay_list_item_dialog = com.autonavi.sdk.R.layout.alipay_list_item_dialog;
        public static int alipay_notice_dialog_pop = com.autonavi.sdk.R.layout.alipay_notice_dialog_pop;
        public static int alipay_region = com.autonavi.sdk.R.layout.alipay_region;
        public static int alipay_security_recent_filter_item = com.autonavi.sdk.R.layout.alipay_security_recent_filter_item;
        public static int alipay_simple_toast = com.autonavi.sdk.R.layout.alipay_simple_toast;
        public static int alipay_simple_toast_with_img = com.autonavi.sdk.R.layout.alipay_simple_toast_with_img;
        public static int alipay_view_box = com.autonavi.sdk.R.layout.alipay_view_box;
        public static int alipay_view_box_input = com.autonavi.sdk.R.layout.alipay_view_box_input;
        public static int alipay_view_exist_user_tag = com.autonavi.sdk.R.layout.alipay_view_exist_user_tag;
        public static int alipay_webview_nav_login = com.autonavi.sdk.R.layout.alipay_webview_nav_login;

        public layout()
        {
        }
    }

    /**
     * Class contains id definitions
     */
    public static final class id
    {
        public static int account_manager_title = com.autonavi.sdk.R.id.account_manager_title;
        public static int action = com.autonavi.sdk.R.id.action;
        public static int alipay_expandableItemName = com.autonavi.sdk.R.id.alipay_expandableItemName;
        public static int alipay_imageDownloadCallback = com.autonavi.sdk.R.id.alipay_imageDownloadCallback;
        public static int alipay_popupWinRootLayout = com.autonavi.sdk.R.id.alipay_popupWinRootLayout;
        public static int aliuser_flow_tipview = com.autonavi.sdk.R.id.aliuser_flow_tipview;
        public static int aliuser_simple_action_container = com.autonavi.sdk.R.id.aliuser_simple_action_container;
        public static int aliuser_simple_action_title = com.autonavi.sdk.R.id.aliuser_simple_action_title;
        public static int am_auth_Layout = com.autonavi.sdk.R.id.am_auth_Layout;
        public static int am_auth_list = com.autonavi.sdk.R.id.am_auth_list;
        public static int am_auth_tip = com.autonavi.sdk.R.id.am_auth_tip;
        public static int am_brandLayout = com.autonavi.sdk.R.id.am_brandLayout;
        public static int am_has_login_view = com.autonavi.sdk.R.id.am_has_login_view;
        public static int am_loginButton = com.autonavi.sdk.R.id.am_loginButton;
        public static int am_loginId = com.autonavi.sdk.R.id.am_loginId;
        public static int am_logoutButton = com.autonavi.sdk.R.id.am_logoutButton;
        public static int am_not_login_view = com.autonavi.sdk.R.id.am_not_login_view;
        public static int am_userinfo_Layout = com.autonavi.sdk.R.id.am_userinfo_Layout;
        public static int avatar = com.autonavi.sdk.R.id.avatar;
        public static int body = com.autonavi.sdk.R.id.body;
        public static int box_input_real_input = com.autonavi.sdk.R.id.box_input_real_input;
        public static int box_input_wrapper = com.autonavi.sdk.R.id.box_input_wrapper;
        public static int brand = com.autonavi.sdk.R.id.brand;
        public static int brandLayout = com.autonavi.sdk.R.id.brandLayout;
        public static int btnContainer = com.autonavi.sdk.R.id.btnContainer;
        public static int btn_container = com.autonavi.sdk.R.id.btn_container;
        public static int button_ll = com.autonavi.sdk.R.id.button_ll;
        public static int cancel = com.autonavi.sdk.R.id.cancel;
        public static int clearButton = com.autonavi.sdk.R.id.clearButton;
        public static int closeIcon = com.autonavi.sdk.R.id.closeIcon;
        public static int comfirmSetting = com.autonavi.sdk.R.id.comfirmSetting;
        public static int contact_item_head = com.autonavi.sdk.R.id.contact_item_head;
        public static int contact_item_header_text = com.autonavi.sdk.R.id.contact_item_header_text;
        public static int contacts_letters_list = com.autonavi.sdk.R.id.contacts_letters_list;
        public static int content = com.autonavi.sdk.R.id.content;
        public static int contentContainer = com.autonavi.sdk.R.id.contentContainer;
        public static int contentImage = com.autonavi.sdk.R.id.contentImage;
        public static int contentName = com.autonavi.sdk.R.id.contentName;
        public static int custom_check_box = com.autonavi.sdk.R.id.custom_check_box;
        public static int dialog_bg = com.autonavi.sdk.R.id.dialog_bg;
        public static int dialog_listView = com.autonavi.sdk.R.id.dialog_listView;
        public static int ensure = com.autonavi.sdk.R.id.ensure;
        public static int forgetPasswordCenter = com.autonavi.sdk.R.id.forgetPasswordCenter;
        public static int forgetPasswordRight = com.autonavi.sdk.R.id.forgetPasswordRight;
        public static int guide_tag = com.autonavi.sdk.R.id.guide_tag;
        public static int historyList = com.autonavi.sdk.R.id.historyList;
        public static int icon = com.autonavi.sdk.R.id.icon;
        public static int imageTip = com.autonavi.sdk.R.id.imageTip;
        public static int image_info = com.autonavi.sdk.R.id.image_info;
        public static int index_drawable = com.autonavi.sdk.R.id.index_drawable;
        public static int inside_aliuser_webview = com.autonavi.sdk.R.id.inside_aliuser_webview;
        public static int insurance = com.autonavi.sdk.R.id.insurance;
        public static int insurance_sure = com.autonavi.sdk.R.id.insurance_sure;
        public static int item_bg = com.autonavi.sdk.R.id.item_bg;
        public static int item_cancel = com.autonavi.sdk.R.id.item_cancel;
        public static int item_change_account = com.autonavi.sdk.R.id.item_change_account;
        public static int item_confirm_current_account = com.autonavi.sdk.R.id.item_confirm_current_account;
        public static int item_icon = com.autonavi.sdk.R.id.item_icon;
        public static int item_name = com.autonavi.sdk.R.id.item_name;
        public static int item_state = com.autonavi.sdk.R.id.item_state;
        public static int left_switch_container = com.autonavi.sdk.R.id.left_switch_container;
        public static int link_image = com.autonavi.sdk.R.id.link_image;
        public static int link_text = com.autonavi.sdk.R.id.link_text;
        public static int list_title = com.autonavi.sdk.R.id.list_title;
        public static int list_title_divider = com.autonavi.sdk.R.id.list_title_divider;
        public static int ll_cancel = com.autonavi.sdk.R.id.ll_cancel;
        public static int ll_change_account = com.autonavi.sdk.R.id.ll_change_account;
        public static int ll_confirm = com.autonavi.sdk.R.id.ll_confirm;
        public static int loginButton = com.autonavi.sdk.R.id.loginButton;
        public static int login_adapter_layout = com.autonavi.sdk.R.id.login_adapter_layout;
        public static int mainIcon = com.autonavi.sdk.R.id.mainIcon;
        public static int mainTip = com.autonavi.sdk.R.id.mainTip;
        public static int menu_click_icon = com.autonavi.sdk.R.id.menu_click_icon;
        public static int message = com.autonavi.sdk.R.id.message;
        public static int mini_linSimplePwdComponent = com.autonavi.sdk.R.id.mini_linSimplePwdComponent;
        public static int mini_spwd_input = com.autonavi.sdk.R.id.mini_spwd_input;
        public static int mini_spwd_iv_1 = com.autonavi.sdk.R.id.mini_spwd_iv_1;
        public static int mini_spwd_iv_2 = com.autonavi.sdk.R.id.mini_spwd_iv_2;
        public static int mini_spwd_iv_3 = com.autonavi.sdk.R.id.mini_spwd_iv_3;
        public static int mini_spwd_iv_4 = com.autonavi.sdk.R.id.mini_spwd_iv_4;
        public static int mini_spwd_iv_5 = com.autonavi.sdk.R.id.mini_spwd_iv_5;
        public static int mini_spwd_iv_6 = com.autonavi.sdk.R.id.mini_spwd_iv_6;
        public static int mini_spwd_rl_1 = com.autonavi.sdk.R.id.mini_spwd_rl_1;
        public static int mini_spwd_rl_2 = com.autonavi.sdk.R.id.mini_spwd_rl_2;
        public static int mini_spwd_rl_3 = com.autonavi.sdk.R.id.mini_spwd_rl_3;
        public static int mini_spwd_rl_4 = com.autonavi.sdk.R.id.mini_spwd_rl_4;
        public static int mini_spwd_rl_5 = com.autonavi.sdk.R.id.mini_spwd_rl_5;
        public static int mini_spwd_rl_6 = com.autonavi.sdk.R.id.mini_spwd_rl_6;
        public static int moreView = com.autonavi.sdk.R.id.moreView;
        public static int name = com.autonavi.sdk.R.id.name;
        public static int phoneInput = com.autonavi.sdk.R.id.phoneInput;
        public static int phone_num = com.autonavi.sdk.R.id.phone_num;
        public static int pwd_reg_entery = com.autonavi.sdk.R.id.pwd_reg_entery;
        public static int pwd_reg_splitter = com.autonavi.sdk.R.id.pwd_reg_splitter;
        public static int reg_confirm = com.autonavi.sdk.R.id.reg_confirm;
        public static int reg_exist_avatar = com.autonavi.sdk.R.id.reg_exist_avatar;
        public static int reg_exist_its_me = com.autonavi.sdk.R.id.reg_exist_its_me;
        public static int reg_exist_name_wrapper = com.autonavi.sdk.R.id.reg_exist_name_wrapper;
        public static int reg_exist_not_me = com.autonavi.sdk.R.id.reg_exist_not_me;
        public static int reg_exist_title = com.autonavi.sdk.R.id.reg_exist_title;
        public static int reg_exist_value_wrapper = com.autonavi.sdk.R.id.reg_exist_value_wrapper;
        public static int reg_manual_sms_count = com.autonavi.sdk.R.id.reg_manual_sms_count;
        public static int reg_manual_sms_error = com.autonavi.sdk.R.id.reg_manual_sms_error;
        public static int reg_manual_sms_input = com.autonavi.sdk.R.id.reg_manual_sms_input;
        public static int reg_manual_sms_tip = com.autonavi.sdk.R.id.reg_manual_sms_tip;
        public static int reg_phone_num = com.autonavi.sdk.R.id.reg_phone_num;
        public static int reg_pwd_error = com.autonavi.sdk.R.id.reg_pwd_error;
        public static int reg_pwd_input = com.autonavi.sdk.R.id.reg_pwd_input;
        public static int reg_read_phone = com.autonavi.sdk.R.id.reg_read_phone;
        public static int reg_read_progress = com.autonavi.sdk.R.id.reg_read_progress;
        public static int reg_region = com.autonavi.sdk.R.id.reg_region;
        public static int reg_region_name = com.autonavi.sdk.R.id.reg_region_name;
        public static int reg_region_pick = com.autonavi.sdk.R.id.reg_region_pick;
        public static int reg_region_title = com.autonavi.sdk.R.id.reg_region_title;
        public static int reg_user_detail = com.autonavi.sdk.R.id.reg_user_detail;
        public static int region_divider = com.autonavi.sdk.R.id.region_divider;
        public static int region_name = com.autonavi.sdk.R.id.region_name;
        public static int region_number = com.autonavi.sdk.R.id.region_number;
        public static int registerButton = com.autonavi.sdk.R.id.registerButton;
        public static int register_list = com.autonavi.sdk.R.id.register_list;
        public static int register_region_title = com.autonavi.sdk.R.id.register_region_title;
        public static int reigsterSuccessTip = com.autonavi.sdk.R.id.reigsterSuccessTip;
        public static int scrollview = com.autonavi.sdk.R.id.scrollview;
        public static int set_layout = com.autonavi.sdk.R.id.set_layout;
        public static int sixNumberPasswordInput = com.autonavi.sdk.R.id.sixNumberPasswordInput;
        public static int sixPasswordTip = com.autonavi.sdk.R.id.sixPasswordTip;
        public static int smsAndForgetPassword = com.autonavi.sdk.R.id.smsAndForgetPassword;
        public static int smsLoginView = com.autonavi.sdk.R.id.smsLoginView;
        public static int smsRegView = com.autonavi.sdk.R.id.smsRegView;
        public static int specialFuncImgButton = com.autonavi.sdk.R.id.specialFuncImgButton;
        public static int subTip3g = com.autonavi.sdk.R.id.subTip3g;
        public static int subTipAlipay = com.autonavi.sdk.R.id.subTipAlipay;
        public static int subTipReopen = com.autonavi.sdk.R.id.subTipReopen;
        public static int subTipWifi = com.autonavi.sdk.R.id.subTipWifi;
        public static int subTitleTip = com.autonavi.sdk.R.id.subTitleTip;
        public static int sub_tips = com.autonavi.sdk.R.id.sub_tips;
        public static int switchLanguage = com.autonavi.sdk.R.id.switchLanguage;
        public static int switch_container = com.autonavi.sdk.R.id.switch_container;
        public static int table_left_text = com.autonavi.sdk.R.id.table_left_text;
        public static int table_right_text = com.autonavi.sdk.R.id.table_right_text;
        public static int taobao_protocol = com.autonavi.sdk.R.id.taobao_protocol;
        public static int textTip = com.autonavi.sdk.R.id.textTip;
        public static int tip_content = com.autonavi.sdk.R.id.tip_content;
        public static int tips = com.autonavi.sdk.R.id.tips;
        public static int titleBar = com.autonavi.sdk.R.id.titleBar;
        public static int titleLayout = com.autonavi.sdk.R.id.titleLayout;
        public static int titleTip = com.autonavi.sdk.R.id.titleTip;
        public static int title_bar_back_button = com.autonavi.sdk.R.id.title_bar_back_button;
        public static int title_bar_blank_mid = com.autonavi.sdk.R.id.title_bar_blank_mid;
        public static int title_bar_feedback_button = com.autonavi.sdk.R.id.title_bar_feedback_button;
        public static int title_bar_feedback_button_left_line = com.autonavi.sdk.R.id.title_bar_feedback_button_left_line;
        public static int title_bar_feedback_button_parent = com.autonavi.sdk.R.id.title_bar_feedback_button_parent;
        public static int title_bar_generic_button = com.autonavi.sdk.R.id.title_bar_generic_button;
        public static int title_bar_generic_button_left_line = com.autonavi.sdk.R.id.title_bar_generic_button_left_line;
        public static int title_bar_generic_button_parent = com.autonavi.sdk.R.id.title_bar_generic_button_parent;
        public static int title_bar_left_button = com.autonavi.sdk.R.id.title_bar_left_button;
        public static int title_bar_left_button_parent = com.autonavi.sdk.R.id.title_bar_left_button_parent;
        public static int title_bar_left_generic_button = com.autonavi.sdk.R.id.title_bar_left_generic_button;
        public static int title_bar_left_generic_button_parent = com.autonavi.sdk.R.id.title_bar_left_generic_button_parent;
        public static int title_bar_left_line = com.autonavi.sdk.R.id.title_bar_left_line;
        public static int title_bar_progress = com.autonavi.sdk.R.id.title_bar_progress;
        public static int title_bar_rel_container = com.autonavi.sdk.R.id.title_bar_rel_container;
        public static int title_bar_right_button = com.autonavi.sdk.R.id.title_bar_right_button;
        public static int title_bar_right_button_left_line = com.autonavi.sdk.R.id.title_bar_right_button_left_line;
        public static int title_bar_right_button_parent = com.autonavi.sdk.R.id.title_bar_right_button_parent;
        public static int title_bar_status_bar = com.autonavi.sdk.R.id.title_bar_status_bar;
        public static int title_bar_third_button = com.autonavi.sdk.R.id.title_bar_third_button;
        public static int title_bar_third_button_parent = com.autonavi.sdk.R.id.title_bar_third_button_parent;
        public static int title_bar_third_button_right_line = com.autonavi.sdk.R.id.title_bar_third_button_right_line;
        public static int title_bar_title = com.autonavi.sdk.R.id.title_bar_title;
        public static int title_bar_title_rl = com.autonavi.sdk.R.id.title_bar_title_rl;
        public static int title_bar_title_second = com.autonavi.sdk.R.id.title_bar_title_second;
        public static int title_bar_top_ll = com.autonavi.sdk.R.id.title_bar_top_ll;
        public static int title_bar_top_rl = com.autonavi.sdk.R.id.title_bar_top_rl;
        public static int titlebar = com.autonavi.sdk.R.id.titlebar;
        public static int titlebar_kenel = com.autonavi.sdk.R.id.titlebar_kenel;
        public static int userAccountImage = com.autonavi.sdk.R.id.userAccountImage;
        public static int userAccountInput = com.autonavi.sdk.R.id.userAccountInput;
        public static int userPasswordInput = com.autonavi.sdk.R.id.userPasswordInput;
        public static int viewContainers = com.autonavi.sdk.R.id.viewContainers;
        public static int webTip = com.autonavi.sdk.R.id.webTip;
        public static int wrapper = com.autonavi.sdk.R.id.wrapper;

        public id()
        {
        }
    }

    public static final class drawable
    {
        public static int alipay_aliuser_contact_list_item_selector = com.autonavi.sdk.R.drawable.alipay_aliuser_contact_list_item_selector;
        public static int alipay_android_logo = com.autonavi.sdk.R.drawable.alipay_android_logo;
        public static int alipay_arrow_down = com.autonavi.sdk.R.drawable.alipay_arrow_down;
        public static int alipay_arrow_right = com.autonavi.sdk.R.drawable.alipay_arrow_right;
        public static int alipay_arrow_up = com.autonavi.sdk.R.drawable.alipay_arrow_up;
        public static int alipay_bg_input_focus = com.autonavi.sdk.R.drawable.alipay_bg_input_focus;
        public static int alipay_bg_input_unfocus = com.autonavi.sdk.R.drawable.alipay_bg_input_unfocus;
        public static int alipay_bg_white_corner = com.autonavi.sdk.R.drawable.alipay_bg_white_corner;
        public static int alipay_black_point_in_pwdview = com.autonavi.sdk.R.drawable.alipay_black_point_in_pwdview;
        public static int alipay_blue_button_text_color = com.autonavi.sdk.R.drawable.alipay_blue_button_text_color;
        public static int alipay_btn_main_background = com.autonavi.sdk.R.drawable.alipay_btn_main_background;
        public static int alipay_btn_main_press_background = com.autonavi.sdk.R.drawable.alipay_btn_main_press_background;
        public static int alipay_btn_sub_background = com.autonavi.sdk.R.drawable.alipay_btn_sub_background;
        public static int alipay_btn_sub_press_background = com.autonavi.sdk.R.drawable.alipay_btn_sub_press_background;
        public static int alipay_btn_sub_tip_background = com.autonavi.sdk.R.drawable.alipay_btn_sub_tip_background;
        public static int alipay_checkbox_disable = com.autonavi.sdk.R.drawable.alipay_checkbox_disable;
        public static int alipay_checkbox_normal_new = com.autonavi.sdk.R.drawable.alipay_checkbox_normal_new;
        public static int alipay_checkbox_press = com.autonavi.sdk.R.drawable.alipay_checkbox_press;
        public static int alipay_checkbox_style = com.autonavi.sdk.R.drawable.alipay_checkbox_style;
        public static int alipay_dialog_btn_press_radius_shape = com.autonavi.sdk.R.drawable.alipay_dialog_btn_press_radius_shape;
        public static int alipay_drawable_reg_read_progress = com.autonavi.sdk.R.drawable.alipay_drawable_reg_read_progress;
        public static int alipay_eye_1 = com.autonavi.sdk.R.drawable.alipay_eye_1;
        public static int alipay_eye_2 = com.autonavi.sdk.R.drawable.alipay_eye_2;
        public static int alipay_flow_network_signals = com.autonavi.sdk.R.drawable.alipay_flow_network_signals;
        public static int alipay_flow_tip_text_selector = com.autonavi.sdk.R.drawable.alipay_flow_tip_text_selector;
        public static int alipay_head = com.autonavi.sdk.R.drawable.alipay_head;
        public static int alipay_icon_result_ok = com.autonavi.sdk.R.drawable.alipay_icon_result_ok;
        public static int alipay_ins_account_uniformity_button_bg = com.autonavi.sdk.R.drawable.alipay_ins_account_uniformity_button_bg;
        public static int alipay_ins_account_uniformity_button_text = com.autonavi.sdk.R.drawable.alipay_ins_account_uniformity_button_text;
        public static int alipay_ins_account_uniformity_dialog_bg = com.autonavi.sdk.R.drawable.alipay_ins_account_uniformity_dialog_bg;
        public static int alipay_ins_account_uniformity_pressed_bg = com.autonavi.sdk.R.drawable.alipay_ins_account_uniformity_pressed_bg;
        public static int alipay_ins_login_expire_button_bg = com.autonavi.sdk.R.drawable.alipay_ins_login_expire_button_bg;
        public static int alipay_ins_login_expire_button_text = com.autonavi.sdk.R.drawable.alipay_ins_login_expire_button_text;
        public static int alipay_ins_login_expire_dialog_bg = com.autonavi.sdk.R.drawable.alipay_ins_login_expire_dialog_bg;
        public static int alipay_ins_login_expire_pressed_bg = com.autonavi.sdk.R.drawable.alipay_ins_login_expire_pressed_bg;
        public static int alipay_list_dialog_is_selected = com.autonavi.sdk.R.drawable.alipay_list_dialog_is_selected;
        public static int alipay_list_dialog_item_bg_selector = com.autonavi.sdk.R.drawable.alipay_list_dialog_item_bg_selector;
        public static int alipay_list_dialog_item_bottom_bg_selector = com.autonavi.sdk.R.drawable.alipay_list_dialog_item_bottom_bg_selector;
        public static int alipay_main_button = com.autonavi.sdk.R.drawable.alipay_main_button;
        public static int alipay_main_button_textcolor = com.autonavi.sdk.R.drawable.alipay_main_button_textcolor;
        public static int alipay_menu_arrow_normal = com.autonavi.sdk.R.drawable.alipay_menu_arrow_normal;
        public static int alipay_menu_arrow_press = com.autonavi.sdk.R.drawable.alipay_menu_arrow_press;
        public static int alipay_notice_dialog_btn_selector = com.autonavi.sdk.R.drawable.alipay_notice_dialog_btn_selector;
        public static int alipay_pullrefresh_progress = com.autonavi.sdk.R.drawable.alipay_pullrefresh_progress;
        public static int alipay_pwd_input_bg = com.autonavi.sdk.R.drawable.alipay_pwd_input_bg;
        public static int alipay_register_input_background = com.autonavi.sdk.R.drawable.alipay_register_input_background;
        public static int alipay_selector_titlebar_close = com.autonavi.sdk.R.drawable.alipay_selector_titlebar_close;
        public static int alipay_shape_box_hightlight = com.autonavi.sdk.R.drawable.alipay_shape_box_hightlight;
        public static int alipay_shape_box_normal = com.autonavi.sdk.R.drawable.alipay_shape_box_normal;
        public static int alipay_shape_list_dialog_scroll = com.autonavi.sdk.R.drawable.alipay_shape_list_dialog_scroll;
        public static int alipay_shape_round_rect = com.autonavi.sdk.R.drawable.alipay_shape_round_rect;
        public static int alipay_simple_toast_bg = com.autonavi.sdk.R.drawable.alipay_simple_toast_bg;
        public static int alipay_simple_toast_ok = com.autonavi.sdk.R.drawable.alipay_simple_toast_ok;
        public static int alipay_six_no_bg_left = com.autonavi.sdk.R.drawable.alipay_six_no_bg_left;
        public static int alipay_six_no_bg_left_dark = com.autonavi.sdk.R.drawable.alipay_six_no_bg_left_dark;
        public static int alipay_six_no_bg_midle = com.autonavi.sdk.R.drawable.alipay_six_no_bg_midle;
        public static int alipay_six_no_bg_midle_dark = com.autonavi.sdk.R.drawable.alipay_six_no_bg_midle_dark;
        public static int alipay_six_no_bg_right = com.autonavi.sdk.R.drawable.alipay_six_no_bg_right;
        public static int alipay_six_no_bg_right_dark = com.autonavi.sdk.R.drawable.alipay_six_no_bg_right_dark;
        public static int alipay_sub_button_sub = com.autonavi.sdk.R.drawable.alipay_sub_button_sub;
        public static int alipay_sub_button_textcolor = com.autonavi.sdk.R.drawable.alipay_sub_button_textcolor;
        public static int alipay_text_color_selector = com.autonavi.sdk.R.drawable.alipay_text_color_selector;
        public static int alipay_title_bar_back_btn = com.autonavi.sdk.R.drawable.alipay_title_bar_back_btn;
        public static int alipay_title_bar_back_btn_press = com.autonavi.sdk.R.drawable.alipay_title_bar_back_btn_press;
        public static int alipay_title_bar_back_btn_selector = com.autonavi.sdk.R.drawable.alipay_title_bar_back_btn_selector;
        public static int alipay_title_bar_back_btn_white = com.autonavi.sdk.R.drawable.alipay_title_bar_back_btn_white;
        public static int alipay_title_bar_back_btn_white_selector = com.autonavi.sdk.R.drawable.alipay_title_bar_back_btn_white_selector;
        public static int alipay_title_bar_back_press_white = com.autonavi.sdk.R.drawable.alipay_title_bar_back_press_white;
        public static int alipay_title_bar_btn_bg_selector = com.autonavi.sdk.R.drawable.alipay_title_bar_btn_bg_selector;
        public static int alipay_title_bar_close_btn = com.autonavi.sdk.R.drawable.alipay_title_bar_close_btn;
        public static int alipay_title_bar_close_btn_press = com.autonavi.sdk.R.drawable.alipay_title_bar_close_btn_press;
        public static int alipay_title_bar_close_btn_selector = com.autonavi.sdk.R.drawable.alipay_title_bar_close_btn_selector;
        public static int alipay_title_bar_menu_icon_selector = com.autonavi.sdk.R.drawable.alipay_title_bar_menu_icon_selector;
        public static int alipay_title_bar_title_selector = com.autonavi.sdk.R.drawable.alipay_title_bar_title_selector;
        public static int alipay_title_progree_bar = com.autonavi.sdk.R.drawable.alipay_title_progree_bar;
        public static int alipay_title_progree_bar_bg = com.autonavi.sdk.R.drawable.alipay_title_progree_bar_bg;
        public static int alipay_title_progress_bar = com.autonavi.sdk.R.drawable.alipay_title_progress_bar;
        public static int alipay_titlebar_bg = com.autonavi.sdk.R.drawable.alipay_titlebar_bg;
        public static int alipay_titlebar_close_normal = com.autonavi.sdk.R.drawable.alipay_titlebar_close_normal;
        public static int alipay_titlebar_close_pressed = com.autonavi.sdk.R.drawable.alipay_titlebar_close_pressed;
        public static int alipay_white_corner_bg = com.autonavi.sdk.R.drawable.alipay_white_corner_bg;
        public static int alipay_white_corner_bottom_bg = com.autonavi.sdk.R.drawable.alipay_white_corner_bottom_bg;
        public static int alipay_wifi = com.autonavi.sdk.R.drawable.alipay_wifi;
        public static int aliuser_input_delete = com.autonavi.sdk.R.drawable.aliuser_input_delete;
        public static int table_square_bottom = com.autonavi.sdk.R.drawable.table_square_bottom;
        public static int table_square_bottom_press = com.autonavi.sdk.R.drawable.table_square_bottom_press;
        public static int table_square_bottom_selector = com.autonavi.sdk.R.drawable.table_square_bottom_selector;
        public static int table_square_middle = com.autonavi.sdk.R.drawable.table_square_middle;
        public static int table_square_middle_press = com.autonavi.sdk.R.drawable.table_square_middle_press;
        public static int table_square_middle_selector = com.autonavi.sdk.R.drawable.table_square_middle_selector;
        public static int table_square_normal = com.autonavi.sdk.R.drawable.table_square_normal;
        public static int table_square_normal_press = com.autonavi.sdk.R.drawable.table_square_normal_press;
        public static int table_square_normal_selector = com.autonavi.sdk.R.drawable.table_square_normal_selector;
        public static int table_square_top = com.autonavi.sdk.R.drawable.table_square_top;
        public static int table_square_top_press = com.autonavi.sdk.R.drawable.table_square_top_press;
        public static int table_square_top_selector = com.autonavi.sdk.R.drawable.table_square_top_selector;

        public drawable()
        {
        }
    }

    /**
     * Class contains dimension defines.
     */
    public static final class dimen
    {
        public static int alipay_announcement_height = com.autonavi.sdk.R.dimen.alipay_announcement_height;
        public static int alipay_big_font_size = com.autonavi.sdk.R.dimen.alipay_big_font_size;
        public static int alipay_defaultFontSize = com.autonavi.sdk.R.dimen.alipay_defaultFontSize;
        public static int alipay_default_margin = com.autonavi.sdk.R.dimen.alipay_default_margin;
        public static int alipay_dp_10 = com.autonavi.sdk.R.dimen.alipay_dp_10;
        public static int alipay_dp_13 = com.autonavi.sdk.R.dimen.alipay_dp_13;
        public static int alipay_dp_15 = com.autonavi.sdk.R.dimen.alipay_dp_15;
        public static int alipay_dp_16 = com.autonavi.sdk.R.dimen.alipay_dp_16;
        public static int alipay_dp_20 = com.autonavi.sdk.R.dimen.alipay_dp_20;
        public static int alipay_dp_50 = com.autonavi.sdk.R.dimen.alipay_dp_50;
        public static int alipay_dp_6 = com.autonavi.sdk.R.dimen.alipay_dp_6;
        public static int alipay_dp_60 = com.autonavi.sdk.R.dimen.alipay_dp_60;
        public static int alipay_dp_85 = com.autonavi.sdk.R.dimen.alipay_dp_85;
        public static int alipay_letters_item_fontsize = com.autonavi.sdk.R.dimen.alipay_letters_item_fontsize;
        public static int alipay_letters_item_little_fontsize = com.autonavi.sdk.R.dimen.alipay_letters_item_little_fontsize;
        public static int alipay_list_dialog_max_height = com.autonavi.sdk.R.dimen.alipay_list_dialog_max_height;
        public static int alipay_notice_dialog_default_padding = com.autonavi.sdk.R.dimen.alipay_notice_dialog_default_padding;
        public static int alipay_notice_dialog_width_margin_window = com.autonavi.sdk.R.dimen.alipay_notice_dialog_width_margin_window;
        public static int alipay_redpoint_left_padding = com.autonavi.sdk.R.dimen.alipay_redpoint_left_padding;
        public static int alipay_redpoint_top_padding = com.autonavi.sdk.R.dimen.alipay_redpoint_top_padding;
        public static int alipay_second_title_back_button_height = com.autonavi.sdk.R.dimen.alipay_second_title_back_button_height;
        public static int alipay_selfdraw_line_width = com.autonavi.sdk.R.dimen.alipay_selfdraw_line_width;
        public static int alipay_title_bar_icon_height = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_height;
        public static int alipay_title_bar_icon_margin_left_generic = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_margin_left_generic;
        public static int alipay_title_bar_icon_margin_right = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_margin_right;
        public static int alipay_title_bar_icon_margin_right_generic = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_margin_right_generic;
        public static int alipay_title_bar_icon_margin_seperator = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_margin_seperator;
        public static int alipay_title_bar_icon_touch_height = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_touch_height;
        public static int alipay_title_bar_icon_touch_width = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_touch_width;
        public static int alipay_title_bar_icon_width = com.autonavi.sdk.R.dimen.alipay_title_bar_icon_width;
        public static int alipay_title_bar_ll_padding_orginial = com.autonavi.sdk.R.dimen.alipay_title_bar_ll_padding_orginial;
        public static int alipay_title_bar_ll_padding_top = com.autonavi.sdk.R.dimen.alipay_title_bar_ll_padding_top;
        public static int alipay_title_bar_no_back_left_padding = com.autonavi.sdk.R.dimen.alipay_title_bar_no_back_left_padding;
        public static int alipay_title_bar_no_back_right_padding = com.autonavi.sdk.R.dimen.alipay_title_bar_no_back_right_padding;
        public static int alipay_title_bar_show_back_left_padding = com.autonavi.sdk.R.dimen.alipay_title_bar_show_back_left_padding;
        public static int alipay_title_bar_show_back_right_padding = com.autonavi.sdk.R.dimen.alipay_title_bar_show_back_right_padding;
        public static int alipay_toast_hover = com.autonavi.sdk.R.dimen.alipay_toast_hover;

        public dimen()
        {
        }
    }

    public static final class array
    {
        public static int alipay_CountryCodes = com.autonavi.sdk.R.array.alipay_CountryCodes;

        public array()
        {
        }
    }

    /**
     * Class contains animation consts
     */
    public static final class anim
    {
        public static int alipay_anim_choice_enter = com.autonavi.sdk.R.anim.alipay_anim_choice_enter;

        public anim()
        {
        }
    }

    /**
     * Class contains styleable attributes
     */
    public static final class styleable
    {
        public static int alipay_BoxInput[] = com.autonavi.sdk.R.styleable.alipay_BoxInput;
        public static int alipay_BoxInput_alipay_boxCount = com.autonavi.sdk.R.styleable.alipay_BoxInput_alipay_boxCount;
        public static int alipay_BoxInput_alipay_boxSize = com.autonavi.sdk.R.styleable.alipay_BoxInput_alipay_boxSize;
        public static int alipay_BoxInput_alipay_highlightBg = com.autonavi.sdk.R.styleable.alipay_BoxInput_alipay_highlightBg;
        public static int alipay_BoxInput_alipay_normalBg = com.autonavi.sdk.R.styleable.alipay_BoxInput_alipay_normalBg;
        public static int alipay_FlowTipView[] = com.autonavi.sdk.R.styleable.alipay_FlowTipView;
        public static int alipay_FlowTipView_alipay_flow_tip_view_type = com.autonavi.sdk.R.styleable.alipay_FlowTipView_alipay_flow_tip_view_type;
        public static int alipay_FlowTipView_alipay_isSimpleMode = com.autonavi.sdk.R.styleable.alipay_FlowTipView_alipay_isSimpleMode;
        public static int alipay_RoundAngleImageView[] = com.autonavi.sdk.R.styleable.alipay_RoundAngleImageView;
        public static int alipay_RoundAngleImageView_alipay_circleBackground = com.autonavi.sdk.R.styleable.alipay_RoundAngleImageView_alipay_circleBackground;
        public static int alipay_RoundAngleImageView_alipay_circlePadding = com.autonavi.sdk.R.styleable.alipay_RoundAngleImageView_alipay_circlePadding;
        public static int alipay_RoundAngleImageView_alipay_roundHeight = com.autonavi.sdk.R.styleable.alipay_RoundAngleImageView_alipay_roundHeight;
        public static int alipay_RoundAngleImageView_alipay_roundWidth = com.autonavi.sdk.R.styleable.alipay_RoundAngleImageView_alipay_roundWidth;
        public static int alipay_RoundAngleImageView_alipay_showRound = com.autonavi.sdk.R.styleable.alipay_RoundAngleImageView_alipay_showRound;
        public static int alipay_checkboxWithLinkText[] = com.autonavi.sdk.R.styleable.alipay_checkboxWithLinkText;
        public static int alipay_checkboxWithLinkText_alipay_checkBoxText = com.autonavi.sdk.R.styleable.alipay_checkboxWithLinkText_alipay_checkBoxText;
        public static int alipay_checkboxWithLinkText_alipay_checked = com.autonavi.sdk.R.styleable.alipay_checkboxWithLinkText_alipay_checked;
        public static int alipay_checkboxWithLinkText_alipay_enabled = com.autonavi.sdk.R.styleable.alipay_checkboxWithLinkText_alipay_enabled;
        public static int alipay_checkboxWithLinkText_alipay_linkText = com.autonavi.sdk.R.styleable.alipay_checkboxWithLinkText_alipay_linkText;
        public static int alipay_emojiAttr[] = com.autonavi.sdk.R.styleable.alipay_emojiAttr;
        public static int alipay_emojiAttr_alipay_dynamicTextSize = com.autonavi.sdk.R.styleable.alipay_emojiAttr_alipay_dynamicTextSize;
        public static int alipay_emojiAttr_alipay_emojiMaxRenderLength = com.autonavi.sdk.R.styleable.alipay_emojiAttr_alipay_emojiMaxRenderLength;
        public static int alipay_emojiAttr_alipay_emojiSize = com.autonavi.sdk.R.styleable.alipay_emojiAttr_alipay_emojiSize;
        public static int alipay_emojiAttr_alipay_supportEmoji = com.autonavi.sdk.R.styleable.alipay_emojiAttr_alipay_supportEmoji;
        public static int alipay_emojiAttr_alipay_supportEmotion = com.autonavi.sdk.R.styleable.alipay_emojiAttr_alipay_supportEmotion;
        public static int alipay_genericInputBox[] = com.autonavi.sdk.R.styleable.alipay_genericInputBox;
        public static int alipay_genericInputBox_alipay_bgGroup = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_bgGroup;
        public static int alipay_genericInputBox_alipay_bgType = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_bgType;
        public static int alipay_genericInputBox_alipay_inputHint = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputHint;
        public static int alipay_genericInputBox_alipay_inputHintSize = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputHintSize;
        public static int alipay_genericInputBox_alipay_inputHintTextColor = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputHintTextColor;
        public static int alipay_genericInputBox_alipay_inputName = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputName;
        public static int alipay_genericInputBox_alipay_inputNameImage = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputNameImage;
        public static int alipay_genericInputBox_alipay_inputNameTextSize = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputNameTextSize;
        public static int alipay_genericInputBox_alipay_inputTextColor = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputTextColor;
        public static int alipay_genericInputBox_alipay_inputTextSize = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputTextSize;
        public static int alipay_genericInputBox_alipay_inputType = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputType;
        public static int alipay_genericInputBox_alipay_inputUnit = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_inputUnit;
        public static int alipay_genericInputBox_alipay_isAlipayMoney = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_isAlipayMoney;
        public static int alipay_genericInputBox_alipay_isBold = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_isBold;
        public static int alipay_genericInputBox_alipay_maxLength = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_maxLength;
        public static int alipay_genericInputBox_alipay_separateList = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_separateList;
        public static int alipay_genericInputBox_alipay_specialFuncImg = com.autonavi.sdk.R.styleable.alipay_genericInputBox_alipay_specialFuncImg;
        public static int alipay_sixCharInputBox[] = com.autonavi.sdk.R.styleable.alipay_sixCharInputBox;
        public static int alipay_sixCharInputBox_alipay_bgGroup = com.autonavi.sdk.R.styleable.alipay_sixCharInputBox_alipay_bgGroup;
        public static int alipay_sixCharInputBox_alipay_withKeyboard = com.autonavi.sdk.R.styleable.alipay_sixCharInputBox_alipay_withKeyboard;
        public static int alipay_titleBar[] = com.autonavi.sdk.R.styleable.alipay_titleBar;
        public static int alipay_titleBar_alipay_backButtonIcon = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_backButtonIcon;
        public static int alipay_titleBar_alipay_genericButtonIcon = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_genericButtonIcon;
        public static int alipay_titleBar_alipay_genericButtonText = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_genericButtonText;
        public static int alipay_titleBar_alipay_leftButtonIcon = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_leftButtonIcon;
        public static int alipay_titleBar_alipay_leftText = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_leftText;
        public static int alipay_titleBar_alipay_rightButtonIcon = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_rightButtonIcon;
        public static int alipay_titleBar_alipay_rightText = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_rightText;
        public static int alipay_titleBar_alipay_showBackButton = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_showBackButton;
        public static int alipay_titleBar_alipay_showGenericButton = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_showGenericButton;
        public static int alipay_titleBar_alipay_showSwitch = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_showSwitch;
        public static int alipay_titleBar_alipay_titleText = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_titleText;
        public static int alipay_titleBar_alipay_titleTextColor = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_titleTextColor;
        public static int alipay_titleBar_alipay_titleType = com.autonavi.sdk.R.styleable.alipay_titleBar_alipay_titleType;

        public styleable()
        {
        }
    }

}

package com.autonavi.minimap.strictmode;

// Resource id constants copied from the sdk's R.id.
public final class R {
    
    public static final class id {
        public static int exception_list = com.autonavi.sdk.R.id.exception_list;
        public static int id_web_bottom = com.autonavi.sdk.R.id.id_web_bottom;
        public static int qr_decode = com.autonavi.sdk.R.id.qr_decode;
        public static int qr_decode_failed = com.autonavi.sdk.R.id.qr_decode_failed;
        public static int qr_decode_succeeded = com.autonavi.sdk.R.id.qr_decode_succeeded;
        public static int qr_search_book_contents_failed = com.autonavi.sdk.R.id.qr_search_book_contents_failed;
        public static int qr_search_book_contents_succeeded = com.autonavi.sdk.R.id.qr_search_book_contents_succeeded;
        public static int qr_return_scan_result = com.autonavi.sdk.R.id.qr_return_scan_result;
        public static int qr_launch_product_query = com.autonavi.sdk.R.id.qr_launch_product_query;
        public static int qr_restart_preview = com.autonavi.sdk.R.id.qr_restart_preview;
        public static int qr_encode_failed = com.autonavi.sdk.R.id.qr_encode_failed;
        public static int qr_encode_succeeded = com.autonavi.sdk.R.id.qr_encode_succeeded;
        public static int qr_quit = com.autonavi.sdk.R.id.qr_quit;
        public static int qr_auto_focus = com.autonavi.sdk.R.id.qr_auto_focus;
        public static int extend_web_view_progress_id = com.autonavi.sdk.R.id.extend_web_view_progress_id;
        public static int normal_web_view_progress_id = com.autonavi.sdk.R.id.normal_web_view_progress_id;
        public static int page_container_id = com.autonavi.sdk.R.id.page_container_id;
        public static int cell_more = com.autonavi.sdk.R.id.cell_more;
        public static int cell_text = com.autonavi.sdk.R.id.cell_text;
        public static int cell_sub_text = com.autonavi.sdk.R.id.cell_sub_text;
        public static int cell_top_divide = com.autonavi.sdk.R.id.cell_top_divide;
        public static int cell_bottom_divide = com.autonavi.sdk.R.id.cell_bottom_divide;
        public static int cell_desc = com.autonavi.sdk.R.id.cell_desc;
        public static int cell_a1 = com.autonavi.sdk.R.id.cell_a1;
        public static int cell_a2 = com.autonavi.sdk.R.id.cell_a2;
        public static int cell_a3 = com.autonavi.sdk.R.id.cell_a3;
        public static int cell_b1 = com.autonavi.sdk.R.id.cell_b1;
        public static int cell_icon = com.autonavi.sdk.R.id.cell_icon;
        public static int cell_checkbox = com.autonavi.sdk.R.id.cell_checkbox;
        public static int cell_root = com.autonavi.sdk.R.id.cell_root;
        public static int cell_edit = com.autonavi.sdk.R.id.cell_edit;
        public static int left = com.autonavi.sdk.R.id.left;
        public static int mapBottomInteractiveView = com.autonavi.sdk.R.id.mapBottomInteractiveView;
        public static int mapInteractiveRelativeLayout = com.autonavi.sdk.R.id.mapInteractiveRelativeLayout;
        public static int close = com.autonavi.sdk.R.id.close;
        public static int confirm = com.autonavi.sdk.R.id.confirm;
        public static int strict_mode_icon_button = com.autonavi.sdk.R.id.strict_mode_icon_button;
        public static int strictmode_exception_detail = com.autonavi.sdk.R.id.strictmode_exception_detail;
        public static int list = com.autonavi.sdk.R.id.list;
        public static int gridview = com.autonavi.sdk.R.id.gridview;
        public static int id_cancle_btn_layout = com.autonavi.sdk.R.id.id_cancle_btn_layout;
        public static int id_flushView_layout = com.autonavi.sdk.R.id.id_flushView_layout;
        public static int camera_cancle_btn = com.autonavi.sdk.R.id.camera_cancle_btn;
        public static int camera_ok_layout = com.autonavi.sdk.R.id.camera_ok_layout;
        public static int camera_ok_btn = com.autonavi.sdk.R.id.camera_ok_btn;
        public static int camera_cancle_layout = com.autonavi.sdk.R.id.camera_cancle_layout;
        public static int camera_pic_activity = com.autonavi.sdk.R.id.camera_pic_activity;
        public static int camera_choose_layout = com.autonavi.sdk.R.id.camera_choose_layout;
        public static int camera_pic_parent = com.autonavi.sdk.R.id.camera_pic_parent;
        public static int img_loation_dialog = com.autonavi.sdk.R.id.img_loation_dialog;
        public static int tv_location_dialog_title = com.autonavi.sdk.R.id.tv_location_dialog_title;
        public static int tv_location_dialog_turnon = com.autonavi.sdk.R.id.tv_location_dialog_turnon;
        public static int tv_location_dialog_warning = com.autonavi.sdk.R.id.tv_location_dialog_warning;
        public static int linearLayout = com.autonavi.sdk.R.id.linearLayout;
        public static int fragment_container = com.autonavi.sdk.R.id.fragment_container;
        public static int title = com.autonavi.sdk.R.id.title;
        public static int message = com.autonavi.sdk.R.id.message;

        public static int ripple = com.autonavi.sdk.R.id.ripple;

        public static int progress = com.autonavi.sdk.R.id.progress;
        public static int progress_number = com.autonavi.sdk.R.id.progress_number;
        public static int progress_percent = com.autonavi.sdk.R.id.progress_percent;
        public static int graph_grapha_id = com.autonavi.sdk.R.id.graph_grapha_id;
        public static int progress_c = com.autonavi.sdk.R.id.progress_c;
        public static int loading_c = com.autonavi.sdk.R.id.loading_c;
        public static int reset = com.autonavi.sdk.R.id.reset;
        public static int center = com.autonavi.sdk.R.id.center;
        public static int right = com.autonavi.sdk.R.id.right;
        public static int loading_a = com.autonavi.sdk.R.id.loading_a;
        public static int loading_b = com.autonavi.sdk.R.id.loading_b;
        public static int loading_d = com.autonavi.sdk.R.id.loading_d;
        public static int loading_e = com.autonavi.sdk.R.id.loading_e;
        public static int progress_b = com.autonavi.sdk.R.id.progress_b;
        public static int title_a = com.autonavi.sdk.R.id.title_a;
        public static int title_b = com.autonavi.sdk.R.id.title_b;
        public static int title_c = com.autonavi.sdk.R.id.title_c;
        public static int title_d1 = com.autonavi.sdk.R.id.title_d1;
        public static int title_d2 = com.autonavi.sdk.R.id.title_d2;
        public static int title_d3 = com.autonavi.sdk.R.id.title_d3;
        public static int title_d4 = com.autonavi.sdk.R.id.title_d4;
        public static int title_d6 = com.autonavi.sdk.R.id.title_d6;
        public static int title_d3n = com.autonavi.sdk.R.id.title_d3n;
        public static int title_d9 = com.autonavi.sdk.R.id.title_d9;
        public static int title_d12 = com.autonavi.sdk.R.id.title_d12;
        public static int title_d13 = com.autonavi.sdk.R.id.title_d13;
        public static int title_d10 = com.autonavi.sdk.R.id.title_d10;
        public static int title_divide = com.autonavi.sdk.R.id.title_divide;
        public static int title_a1 = com.autonavi.sdk.R.id.title_a1;
        public static int title_a2 = com.autonavi.sdk.R.id.title_a2;
        public static int title_a3 = com.autonavi.sdk.R.id.title_a3;
        public static int title_e5 = com.autonavi.sdk.R.id.title_e5;
        public static int title_e4 = com.autonavi.sdk.R.id.title_e4;
        public static int title_e1 = com.autonavi.sdk.R.id.title_e1;
        public static int title_e2 = com.autonavi.sdk.R.id.title_e2;

        public static int gallery_item = com.autonavi.sdk.R.id.gallery_item;
        public static int return_scan_result = com.autonavi.sdk.R.id.return_scan_result;
        public static int launch_product_query = com.autonavi.sdk.R.id.launch_product_query;
        public static int tv_title = com.autonavi.sdk.R.id.tv_title;
        public static int bt_miuiv6_tips_ops_location = com.autonavi.sdk.R.id.bt_miuiv6_tips_ops_location;
        public static int tv_miuiv6_tips1 = com.autonavi.sdk.R.id.tv_miuiv6_tips1;
        public static int tv_miuiv6_tips2 = com.autonavi.sdk.R.id.tv_miuiv6_tips2;
        public static int ib_miuiv6_ops_close = com.autonavi.sdk.R.id.ib_miuiv6_ops_close;
        public static int title_bar = com.autonavi.sdk.R.id.title_bar;
        public static int pull_to_refresh_image = com.autonavi.sdk.R.id.pull_to_refresh_image;
        public static int pull_to_refresh_progress = com.autonavi.sdk.R.id.pull_to_refresh_progress;
        public static int pull_to_refresh_text = com.autonavi.sdk.R.id.pull_to_refresh_text;
        public static int pull_to_refresh_sub_text = com.autonavi.sdk.R.id.pull_to_refresh_sub_text;
        public static int title_edit_text = com.autonavi.sdk.R.id.title_edit_text;
        public static int title_back_img = com.autonavi.sdk.R.id.title_back_img;
        public static int title_title = com.autonavi.sdk.R.id.title_title;
        public static int title_subtitle = com.autonavi.sdk.R.id.title_subtitle;
        public static int title_action_img = com.autonavi.sdk.R.id.title_action_img;
        public static int tab_a = com.autonavi.sdk.R.id.tab_a;
        public static int tab_img_key = com.autonavi.sdk.R.id.tab_img_key;
        public static int page_next = com.autonavi.sdk.R.id.page_next;
        public static int page_reload = com.autonavi.sdk.R.id.page_reload;
        public static int page_last = com.autonavi.sdk.R.id.page_last;
        public static int buttonPanel = com.autonavi.sdk.R.id.buttonPanel;
        public static int button1 = com.autonavi.sdk.R.id.button1;
        public static int button2 = com.autonavi.sdk.R.id.button2;
        public static int button3 = com.autonavi.sdk.R.id.button3;

        public static int content = com.autonavi.sdk.R.id.content;
        public static int debug_log_viewpager = com.autonavi.sdk.R.id.debug_log_viewpager;
        public static int ivSelectedIcon = com.autonavi.sdk.R.id.ivSelectedIcon;
        public static int tvFavor = com.autonavi.sdk.R.id.tvFavor;
        public static int mapTopInteractiveView = com.autonavi.sdk.R.id.mapTopInteractiveView;
        public static int ivAutoTake = com.autonavi.sdk.R.id.ivAutoTake;
        public static int id_capture_btn = com.autonavi.sdk.R.id.id_capture_btn;
        public static int id_switch_camera_btn = com.autonavi.sdk.R.id.id_switch_camera_btn;
        public static int text = com.autonavi.sdk.R.id.text;
        public static int frame_layout = com.autonavi.sdk.R.id.frame_layout;
        public static int frameLayout = com.autonavi.sdk.R.id.frameLayout;
        public static int gif_view = com.autonavi.sdk.R.id.gif_view;
        public static int layer_tip_tv = com.autonavi.sdk.R.id.layer_tip_tv;
        public static int divide_left = com.autonavi.sdk.R.id.divide_left;
        public static int divide_right = com.autonavi.sdk.R.id.divide_right;

        public static int tip_a1 = com.autonavi.sdk.R.id.tip_a1;
        public static int tip_a2 = com.autonavi.sdk.R.id.tip_a2;
        public static int tip_a3 = com.autonavi.sdk.R.id.tip_a3;
        public static int tip_a4 = com.autonavi.sdk.R.id.tip_a4;
        public static int tip_b1 = com.autonavi.sdk.R.id.tip_b1;
        public static int tip_b2 = com.autonavi.sdk.R.id.tip_b2;
        public static int tip_b3 = com.autonavi.sdk.R.id.tip_b3;
        public static int tip_b4 = com.autonavi.sdk.R.id.tip_b4;
        public static int tip_c1 = com.autonavi.sdk.R.id.tip_c1;
        public static int tip_c2 = com.autonavi.sdk.R.id.tip_c2;
        public static int tip_c3 = com.autonavi.sdk.R.id.tip_c3;
        public static int tip_c4 = com.autonavi.sdk.R.id.tip_c4;
        public static int tip_d1 = com.autonavi.sdk.R.id.tip_d1;
        public static int tip_d2 = com.autonavi.sdk.R.id.tip_d2;
        public static int tip_d3 = com.autonavi.sdk.R.id.tip_d3;
        public static int tip_d4 = com.autonavi.sdk.R.id.tip_d4;
        public static int tip_e1 = com.autonavi.sdk.R.id.tip_e1;
        public static int tip_e2 = com.autonavi.sdk.R.id.tip_e2;
        public static int tip_f1 = com.autonavi.sdk.R.id.tip_f1;
        public static int tip_f2 = com.autonavi.sdk.R.id.tip_f2;
        public static int tip_f3 = com.autonavi.sdk.R.id.tip_f3;
        public static int tip_f4 = com.autonavi.sdk.R.id.tip_f4;

        public static int icon = com.autonavi.sdk.R.id.icon;
        public static int name = com.autonavi.sdk.R.id.name;
        public static int phone = com.autonavi.sdk.R.id.phone;

        public static int tips_layout = com.autonavi.sdk.R.id.tips_layout;
        public static int restart_preview = com.autonavi.sdk.R.id.restart_preview;
        public static int msg = com.autonavi.sdk.R.id.msg;
        public static int text_toast = com.autonavi.sdk.R.id.text_toast;
        public static int preview_view = com.autonavi.sdk.R.id.preview_view;
        public static int id_capture_btn_layout = com.autonavi.sdk.R.id.id_capture_btn_layout;
        public static int frame_dialog_close = com.autonavi.sdk.R.id.frame_dialog_close;

        public static int tv_input_line_flag = com.autonavi.sdk.R.id.tv_input_line_flag;
        public static int iv_input_line_flag = com.autonavi.sdk.R.id.iv_input_line_flag;
        public static int tv_input_line = com.autonavi.sdk.R.id.tv_input_line;
        public static int cancel_button = com.autonavi.sdk.R.id.cancel_button;

        public static int tv_zoom_in_tip = com.autonavi.sdk.R.id.tv_zoom_in_tip;
        public static int tv_zoom_out_tip = com.autonavi.sdk.R.id.tv_zoom_out_tip;
        public static int compass_layer_tip = com.autonavi.sdk.R.id.compass_layer_tip;

        public static int id_area_sv_parent = com.autonavi.sdk.R.id.id_area_sv_parent;
        public static int id_area_sv = com.autonavi.sdk.R.id.id_area_sv;
        public static int id_process_btns_ll = com.autonavi.sdk.R.id.id_process_btns_ll;
        public static int title_center_layout = com.autonavi.sdk.R.id.title_center_layout;
        public static int title_template = com.autonavi.sdk.R.id.title_template;
        public static int title_left_layout = com.autonavi.sdk.R.id.title_left_layout;
        public static int title_right_layout = com.autonavi.sdk.R.id.title_right_layout;

        public static int btn_map_guide_entry = com.autonavi.sdk.R.id.btn_map_guide_entry;
        public static int camera_item = com.autonavi.sdk.R.id.camera_item;
        public static int fl_inner = com.autonavi.sdk.R.id.fl_inner;
        public static int cleanable_delete = com.autonavi.sdk.R.id.cleanable_delete;
        public static int cleanable_edit_text = com.autonavi.sdk.R.id.cleanable_edit_text;
        public static int map_guide_bubble = com.autonavi.sdk.R.id.map_guide_bubble;
        public static int debug_title_text = com.autonavi.sdk.R.id.debug_title_text;
        public static int debug_title_back = com.autonavi.sdk.R.id.debug_title_back;
        public static int debug_h5_refresh = com.autonavi.sdk.R.id.debug_h5_refresh;
        public static int debug_h5_clear = com.autonavi.sdk.R.id.debug_h5_clear;
        public static int tip_text = com.autonavi.sdk.R.id.tip_text;
        public static int tip_image = com.autonavi.sdk.R.id.tip_image;
        public static int tvDel = com.autonavi.sdk.R.id.tvDel;
        public static int button_container = com.autonavi.sdk.R.id.button_container;
        public static int btn_cancle = com.autonavi.sdk.R.id.btn_cancle;
        public static int loading_text = com.autonavi.sdk.R.id.loading_text;
        public static int loading_sub_text = com.autonavi.sdk.R.id.loading_sub_text;
        public static int lv_main = com.autonavi.sdk.R.id.lv_main;
        public static int lv_sub = com.autonavi.sdk.R.id.lv_sub;

        public static int pulltorefresh_imageView = com.autonavi.sdk.R.id.pulltorefresh_imageView;
        public static int pulltorefresh_progressBar = com.autonavi.sdk.R.id.pulltorefresh_progressBar;
        public static int pulltorefresh_text = com.autonavi.sdk.R.id.pulltorefresh_text;
        public static int pulltorefresh_progress_nearby = com.autonavi.sdk.R.id.pulltorefresh_progress_nearby;
        public static int pulltorefresh_sub_text = com.autonavi.sdk.R.id.pulltorefresh_sub_text;
        public static int shrink = com.autonavi.sdk.R.id.shrink;
        public static int expand = com.autonavi.sdk.R.id.expand;
        public static int filter_text = com.autonavi.sdk.R.id.filter_text;

        public static int loading_layout = com.autonavi.sdk.R.id.loading_layout;
        public static int pull_to_refresh = com.autonavi.sdk.R.id.pull_to_refresh;
        public static int route_input = com.autonavi.sdk.R.id.route_input;
        public static int camera_focus_view = com.autonavi.sdk.R.id.camera_focus_view;
        public static int progressbar = com.autonavi.sdk.R.id.progressbar;
        public static int progress_txt = com.autonavi.sdk.R.id.progress_txt;
        public static int recyclerview = com.autonavi.sdk.R.id.recyclerview;
        public static int scrollview = com.autonavi.sdk.R.id.scrollview;
        public static int progressLayout = com.autonavi.sdk.R.id.progressLayout;
        public static int image_view = com.autonavi.sdk.R.id.image_view;
        public static int image_button = com.autonavi.sdk.R.id.image_button;
        public static int strict_mode_list_clear = com.autonavi.sdk.R.id.strict_mode_list_clear;
        public static int strictmode_item_textview = com.autonavi.sdk.R.id.strictmode_item_textview;
        public static int top = com.autonavi.sdk.R.id.top;

        public static int cancel = com.autonavi.sdk.R.id.cancel;
        public static int caption = com.autonavi.sdk.R.id.caption;
        public static int cell_text_layout = com.autonavi.sdk.R.id.cell_text_layout;
        public static int collapsed = com.autonavi.sdk.R.id.collapsed;
        public static int contentPanel = com.autonavi.sdk.R.id.contentPanel;
        public static int custom = com.autonavi.sdk.R.id.custom;
        public static int customPanel = com.autonavi.sdk.R.id.customPanel;
        public static int decode = com.autonavi.sdk.R.id.decode;
        public static int decode_failed = com.autonavi.sdk.R.id.decode_failed;
        public static int decode_succeeded = com.autonavi.sdk.R.id.decode_succeeded;
        public static int divider_middle_1 = com.autonavi.sdk.R.id.divider_middle_1;
        public static int downloadicon = com.autonavi.sdk.R.id.downloadicon;
        public static int expanded = com.autonavi.sdk.R.id.expanded;
        public static int hidden = com.autonavi.sdk.R.id.hidden;
        public static int image = com.autonavi.sdk.R.id.image;
        public static int launch_camera_container = com.autonavi.sdk.R.id.launch_camera_container;
        public static int leftSpacer = com.autonavi.sdk.R.id.leftSpacer;
        public static int log_content = com.autonavi.sdk.R.id.log_content;
        public static int messageDivider = com.autonavi.sdk.R.id.messageDivider;
        public static int parentPanel = com.autonavi.sdk.R.id.parentPanel;
        public static int quit = com.autonavi.sdk.R.id.quit;
        public static int rightSpacer = com.autonavi.sdk.R.id.rightSpacer;
        public static int scrollView = com.autonavi.sdk.R.id.scrollView;
        public static int shadow_layout = com.autonavi.sdk.R.id.shadow_layout;
        public static int take_photo = com.autonavi.sdk.R.id.take_photo;
        public static int text1 = com.autonavi.sdk.R.id.text1;
        public static int tip_button = com.autonavi.sdk.R.id.tip_button;
        public static int titleDivider = com.autonavi.sdk.R.id.titleDivider;
        public static int title_action_text = com.autonavi.sdk.R.id.title_action_text;
        public static int title_back_text = com.autonavi.sdk.R.id.title_back_text;
        public static int title_c1 = com.autonavi.sdk.R.id.title_c1;
        public static int title_ex_action = com.autonavi.sdk.R.id.title_ex_action;
        public static int title_ex_back = com.autonavi.sdk.R.id.title_ex_back;
        public static int title_layout = com.autonavi.sdk.R.id.title_layout;
        public static int topPanel = com.autonavi.sdk.R.id.topPanel;
    }


    public static final class drawable {
        public static int weixin_poi = com.autonavi.sdk.R.drawable.weixin_poi;
        public static int weixin_route = com.autonavi.sdk.R.drawable.weixin_route;
        public static int wifi_icon = com.autonavi.sdk.R.drawable.wifi_icon;
        public static int zoomcity_idle_tool = com.autonavi.sdk.R.drawable.zoomcity_idle_tool;
        public static int progress_dialog_progress_drawable = com.autonavi.sdk.R.drawable.progress_dialog_progress_drawable;
        public static int pulltorefresh_default_rotate = com.autonavi.sdk.R.drawable.pulltorefresh_default_rotate;
        public static int pulltorefresh_nearby_loading = com.autonavi.sdk.R.drawable.pulltorefresh_nearby_loading;
        public static int pulltorefresh_progress_drawable = com.autonavi.sdk.R.drawable.pulltorefresh_progress_drawable;
        public static int pulltorefresh_refresh_icon = com.autonavi.sdk.R.drawable.pulltorefresh_refresh_icon;
        public static int rd_camera_shared_image_wechat = com.autonavi.sdk.R.drawable.rd_camera_shared_image_wechat;
        public static int route_bg_input_complete_selector = com.autonavi.sdk.R.drawable.route_bg_input_complete_selector;
        public static int route_bg_input_line = com.autonavi.sdk.R.drawable.route_bg_input_line;
        public static int route_icon_input_add = com.autonavi.sdk.R.drawable.route_icon_input_add;
        public static int route_icon_input_add_pressed = com.autonavi.sdk.R.drawable.route_icon_input_add_pressed;
        public static int route_icon_input_add_selector = com.autonavi.sdk.R.drawable.route_icon_input_add_selector;
        public static int route_icon_input_delete = com.autonavi.sdk.R.drawable.route_icon_input_delete;
        public static int route_icon_input_delete_pressed = com.autonavi.sdk.R.drawable.route_icon_input_delete_pressed;
        public static int route_icon_input_delete_selector = com.autonavi.sdk.R.drawable.route_icon_input_delete_selector;
        public static int route_icon_input_exchange = com.autonavi.sdk.R.drawable.route_icon_input_exchange;
        public static int route_icon_input_exchange_pressed = com.autonavi.sdk.R.drawable.route_icon_input_exchange_pressed;
        public static int route_icon_input_exchange_selector = com.autonavi.sdk.R.drawable.route_icon_input_exchange_selector;
        public static int route_icon_input_warning = com.autonavi.sdk.R.drawable.route_icon_input_warning;
        public static int splash = com.autonavi.sdk.R.drawable.splash;
        public static int start_normal = com.autonavi.sdk.R.drawable.start_normal;
        public static int start_pressed = com.autonavi.sdk.R.drawable.start_pressed;
        public static int strictmode_float_icon = com.autonavi.sdk.R.drawable.strictmode_float_icon;
        public static int suspend_compass = com.autonavi.sdk.R.drawable.suspend_compass;
        public static int switch_1 = com.autonavi.sdk.R.drawable.switch_1;
        public static int tab_a_text_selector = com.autonavi.sdk.R.drawable.tab_a_text_selector;
        public static int tel_list_btn_selector = com.autonavi.sdk.R.drawable.tel_list_btn_selector;
        public static int tel_list_dlg_btn_enabled = com.autonavi.sdk.R.drawable.tel_list_dlg_btn_enabled;
        public static int tel_list_dlg_btn_normal = com.autonavi.sdk.R.drawable.tel_list_dlg_btn_normal;
        public static int tel_list_dlg_btn_pressed = com.autonavi.sdk.R.drawable.tel_list_dlg_btn_pressed;
        public static int tel_list_item_btn_selector = com.autonavi.sdk.R.drawable.tel_list_item_btn_selector;
        public static int timepicker_item = com.autonavi.sdk.R.drawable.timepicker_item;
        public static int title_a1_center_bg = com.autonavi.sdk.R.drawable.title_a1_center_bg;
        public static int title_a1_tab_color_selector = com.autonavi.sdk.R.drawable.title_a1_tab_color_selector;
        public static int title_a2_center_bg = com.autonavi.sdk.R.drawable.title_a2_center_bg;
        public static int title_a2_tab_color_selector = com.autonavi.sdk.R.drawable.title_a2_tab_color_selector;
        public static int title_a_action_selector = com.autonavi.sdk.R.drawable.title_a_action_selector;
        public static int title_c_action_selector = com.autonavi.sdk.R.drawable.title_c_action_selector;
        public static int title_tab_bus_selector = com.autonavi.sdk.R.drawable.title_tab_bus_selector;
        public static int title_tab_car_selector = com.autonavi.sdk.R.drawable.title_tab_car_selector;
        public static int title_tab_foot_selector = com.autonavi.sdk.R.drawable.title_tab_foot_selector;
        public static int titlebg = com.autonavi.sdk.R.drawable.titlebg;
        public static int traffic_road_jam_local = com.autonavi.sdk.R.drawable.traffic_road_jam_local;
        public static int transparent = com.autonavi.sdk.R.drawable.transparent;
        public static int ui_filter_a1_text_selector = com.autonavi.sdk.R.drawable.ui_filter_a1_text_selector;
        public static int ui_filter_a3_list_item_bg_checked = com.autonavi.sdk.R.drawable.ui_filter_a3_list_item_bg_checked;
        public static int ui_filter_a3_list_item_bg_normal = com.autonavi.sdk.R.drawable.ui_filter_a3_list_item_bg_normal;
        public static int ui_filter_a3_list_item_icon_checked = com.autonavi.sdk.R.drawable.ui_filter_a3_list_item_icon_checked;
        public static int ui_filter_btn_sep = com.autonavi.sdk.R.drawable.ui_filter_btn_sep;
        public static int ui_filter_sub_list_item_icon_selected = com.autonavi.sdk.R.drawable.ui_filter_sub_list_item_icon_selected;
        public static int ui_filter_tab_ic_selector = com.autonavi.sdk.R.drawable.ui_filter_tab_ic_selector;
        public static int ui_filter_tab_icon_normal = com.autonavi.sdk.R.drawable.ui_filter_tab_icon_normal;
        public static int ui_filter_tab_icon_selected = com.autonavi.sdk.R.drawable.ui_filter_tab_icon_selected;
        public static int ui_filter_tab_text_selector = com.autonavi.sdk.R.drawable.ui_filter_tab_text_selector;
        public static int v2_btn_normal_bg1 = com.autonavi.sdk.R.drawable.v2_btn_normal_bg1;
        public static int v3_common_btn_pressed = com.autonavi.sdk.R.drawable.v3_common_btn_pressed;
        public static int v3_icon = com.autonavi.sdk.R.drawable.v3_icon;
        public static int v3_icon_btn_selector3 = com.autonavi.sdk.R.drawable.v3_icon_btn_selector3;
        public static int v3_menu_light = com.autonavi.sdk.R.drawable.v3_menu_light;
        public static int v3_menu_light_divider = com.autonavi.sdk.R.drawable.v3_menu_light_divider;
        public static int v3_search_empty = com.autonavi.sdk.R.drawable.v3_search_empty;
        public static int v4_channel_btn_back = com.autonavi.sdk.R.drawable.v4_channel_btn_back;
        public static int v4_channel_btn_pre = com.autonavi.sdk.R.drawable.v4_channel_btn_pre;
        public static int v4_channel_btn_refresh = com.autonavi.sdk.R.drawable.v4_channel_btn_refresh;
        public static int v4_zoom_bg_selector = com.autonavi.sdk.R.drawable.v4_zoom_bg_selector;
        public static int web_refresh_btn = com.autonavi.sdk.R.drawable.web_refresh_btn;
    }

    public static final class dimen {
        public static int action_sheet_bottom_padding = com.autonavi.sdk.R.dimen.action_sheet_bottom_padding;
        public static int action_sheet_left_padding = com.autonavi.sdk.R.dimen.action_sheet_left_padding;
        public static int action_sheet_top_padding = com.autonavi.sdk.R.dimen.action_sheet_top_padding;
        public static int activity_horizontal_margin = com.autonavi.sdk.R.dimen.activity_horizontal_margin;
        public static int activity_vertical_margin = com.autonavi.sdk.R.dimen.activity_vertical_margin;
        public static int alert_dialog_padding = com.autonavi.sdk.R.dimen.alert_dialog_padding;
        public static int alert_view_content_padding = com.autonavi.sdk.R.dimen.alert_view_content_padding;
        public static int alert_view_padding_bottom = com.autonavi.sdk.R.dimen.alert_view_padding_bottom;
        public static int alert_view_padding_left = com.autonavi.sdk.R.dimen.alert_view_padding_left;
        public static int alert_view_padding_right = com.autonavi.sdk.R.dimen.alert_view_padding_right;
        public static int alert_view_padding_top = com.autonavi.sdk.R.dimen.alert_view_padding_top;
        public static int alert_view_top_padding = com.autonavi.sdk.R.dimen.alert_view_top_padding;
        public static int cell_view_divide_padding_1 = com.autonavi.sdk.R.dimen.cell_view_divide_padding_1;
        public static int cell_view_divide_padding_2 = com.autonavi.sdk.R.dimen.cell_view_divide_padding_2;
        public static int cell_view_height_1 = com.autonavi.sdk.R.dimen.cell_view_height_1;
        public static int cell_view_height_2 = com.autonavi.sdk.R.dimen.cell_view_height_2;
        public static int cell_view_left_margin = com.autonavi.sdk.R.dimen.cell_view_left_margin;
        public static int chart_f_s_10 = com.autonavi.sdk.R.dimen.chart_f_s_10;
        public static int chart_f_s_11 = com.autonavi.sdk.R.dimen.chart_f_s_11;
        public static int chart_f_s_12 = com.autonavi.sdk.R.dimen.chart_f_s_12;
        public static int chart_f_s_13 = com.autonavi.sdk.R.dimen.chart_f_s_13;
        public static int chart_f_s_14 = com.autonavi.sdk.R.dimen.chart_f_s_14;
        public static int chart_f_s_15 = com.autonavi.sdk.R.dimen.chart_f_s_15;
        public static int chart_f_s_16 = com.autonavi.sdk.R.dimen.chart_f_s_16;
        public static int chart_f_s_17 = com.autonavi.sdk.R.dimen.chart_f_s_17;
        public static int chart_f_s_18 = com.autonavi.sdk.R.dimen.chart_f_s_18;
        public static int chart_f_s_19 = com.autonavi.sdk.R.dimen.chart_f_s_19;
        public static int chart_f_s_20 = com.autonavi.sdk.R.dimen.chart_f_s_20;
        public static int chart_f_s_21 = com.autonavi.sdk.R.dimen.chart_f_s_21;
        public static int chart_f_s_22 = com.autonavi.sdk.R.dimen.chart_f_s_22;
        public static int chart_f_s_23 = com.autonavi.sdk.R.dimen.chart_f_s_23;
        public static int chart_f_s_24 = com.autonavi.sdk.R.dimen.chart_f_s_24;
        public static int commute_navi_toast_x_offset = com.autonavi.sdk.R.dimen.commute_navi_toast_x_offset;
        public static int compass_margin_left = com.autonavi.sdk.R.dimen.compass_margin_left;
        public static int default_boom_button_corner_radius = com.autonavi.sdk.R.dimen.default_boom_button_corner_radius;
        public static int default_circle_button_corner_2radius = com.autonavi.sdk.R.dimen.default_circle_button_corner_2radius;
        public static int default_circle_button_corner_radius = com.autonavi.sdk.R.dimen.default_circle_button_corner_radius;
        public static int default_circle_button_text_size = com.autonavi.sdk.R.dimen.default_circle_button_text_size;
        public static int default_corner_radius = com.autonavi.sdk.R.dimen.default_corner_radius;
        public static int default_font_size_t30 = com.autonavi.sdk.R.dimen.default_font_size_t30;
        public static int default_font_size_t32 = com.autonavi.sdk.R.dimen.default_font_size_t32;
        public static int default_ham_button_corner_radius = com.autonavi.sdk.R.dimen.default_ham_button_corner_radius;
        public static int default_margin_15A = com.autonavi.sdk.R.dimen.default_margin_15A;
        public static int default_margin_4A = com.autonavi.sdk.R.dimen.default_margin_4A;
        public static int default_margin_5A = com.autonavi.sdk.R.dimen.default_margin_5A;
        public static int default_shadow_radius = com.autonavi.sdk.R.dimen.default_shadow_radius;
        public static int dialog_msg_font = com.autonavi.sdk.R.dimen.dialog_msg_font;
        public static int dialog_title_font = com.autonavi.sdk.R.dimen.dialog_title_font;
        public static int dp_4 = com.autonavi.sdk.R.dimen.dp_4;
        public static int exit_app_toast_offset = com.autonavi.sdk.R.dimen.exit_app_toast_offset;
        public static int f_s_10 = com.autonavi.sdk.R.dimen.f_s_10;
        public static int f_s_11 = com.autonavi.sdk.R.dimen.f_s_11;
        public static int f_s_12 = com.autonavi.sdk.R.dimen.f_s_12;
        public static int f_s_122 = com.autonavi.sdk.R.dimen.f_s_122;
        public static int f_s_13 = com.autonavi.sdk.R.dimen.f_s_13;
        public static int f_s_14 = com.autonavi.sdk.R.dimen.f_s_14;
        public static int f_s_15 = com.autonavi.sdk.R.dimen.f_s_15;
        public static int f_s_16 = com.autonavi.sdk.R.dimen.f_s_16;
        public static int f_s_17 = com.autonavi.sdk.R.dimen.f_s_17;
        public static int f_s_18 = com.autonavi.sdk.R.dimen.f_s_18;
        public static int f_s_19 = com.autonavi.sdk.R.dimen.f_s_19;
        public static int f_s_20 = com.autonavi.sdk.R.dimen.f_s_20;
        public static int f_s_21 = com.autonavi.sdk.R.dimen.f_s_21;
        public static int f_s_22 = com.autonavi.sdk.R.dimen.f_s_22;
        public static int f_s_23 = com.autonavi.sdk.R.dimen.f_s_23;
        public static int f_s_24 = com.autonavi.sdk.R.dimen.f_s_24;
        public static int f_s_30 = com.autonavi.sdk.R.dimen.f_s_30;
        public static int f_s_34 = com.autonavi.sdk.R.dimen.f_s_34;
        public static int f_s_40 = com.autonavi.sdk.R.dimen.f_s_40;
        public static int f_s_48 = com.autonavi.sdk.R.dimen.f_s_48;
        public static int f_s_55 = com.autonavi.sdk.R.dimen.f_s_55;
        public static int f_s_64 = com.autonavi.sdk.R.dimen.f_s_64;
        public static int f_s_97 = com.autonavi.sdk.R.dimen.f_s_97;
        public static int font_30 = com.autonavi.sdk.R.dimen.font_30;
        public static int font_32 = com.autonavi.sdk.R.dimen.font_32;
        public static int font_36 = com.autonavi.sdk.R.dimen.font_36;
        public static int header_footer_left_right_padding = com.autonavi.sdk.R.dimen.header_footer_left_right_padding;
        public static int header_footer_top_bottom_padding = com.autonavi.sdk.R.dimen.header_footer_top_bottom_padding;
        public static int location_icon_dialog_padding_bottom = com.autonavi.sdk.R.dimen.location_icon_dialog_padding_bottom;
        public static int location_icon_dialog_padding_top = com.autonavi.sdk.R.dimen.location_icon_dialog_padding_top;
        public static int location_icon_dialog_textsize = com.autonavi.sdk.R.dimen.location_icon_dialog_textsize;
        public static int location_icon_dialog_warn_textsize = com.autonavi.sdk.R.dimen.location_icon_dialog_warn_textsize;
        public static int location_icon_dialog_width = com.autonavi.sdk.R.dimen.location_icon_dialog_width;
        public static int map_container_btn_size = com.autonavi.sdk.R.dimen.map_container_btn_size;
        public static int margin_14dp = com.autonavi.sdk.R.dimen.margin_14dp;
        public static int navi_toast_y_offset = com.autonavi.sdk.R.dimen.navi_toast_y_offset;
        public static int node_alert_dialog_padding_bottom = com.autonavi.sdk.R.dimen.node_alert_dialog_padding_bottom;
        public static int node_alert_dialog_padding_left = com.autonavi.sdk.R.dimen.node_alert_dialog_padding_left;
        public static int node_alert_dialog_padding_right = com.autonavi.sdk.R.dimen.node_alert_dialog_padding_right;
        public static int node_alert_dialog_padding_top = com.autonavi.sdk.R.dimen.node_alert_dialog_padding_top;
        public static int progress_stroke_width = com.autonavi.sdk.R.dimen.progress_stroke_width;
        public static int progressdialog_vertical_margin = com.autonavi.sdk.R.dimen.progressdialog_vertical_margin;
        public static int pulltorefresh_header_footer_left_right_padding = com.autonavi.sdk.R.dimen.pulltorefresh_header_footer_left_right_padding;
        public static int pulltorefresh_header_footer_top_bottom_padding = com.autonavi.sdk.R.dimen.pulltorefresh_header_footer_top_bottom_padding;
        public static int pulltorefresh_indicator_corner_radius = com.autonavi.sdk.R.dimen.pulltorefresh_indicator_corner_radius;
        public static int pulltorefresh_indicator_internal_padding = com.autonavi.sdk.R.dimen.pulltorefresh_indicator_internal_padding;
        public static int pulltorefresh_indicator_right_padding = com.autonavi.sdk.R.dimen.pulltorefresh_indicator_right_padding;
        public static int pulltorefresh_words = com.autonavi.sdk.R.dimen.pulltorefresh_words;
        public static int route_input_add_width = com.autonavi.sdk.R.dimen.route_input_add_width;
        public static int route_input_back_margin_left = com.autonavi.sdk.R.dimen.route_input_back_margin_left;
        public static int route_input_back_width = com.autonavi.sdk.R.dimen.route_input_back_width;
        public static int route_input_left = com.autonavi.sdk.R.dimen.route_input_left;
        public static int route_input_line_height = com.autonavi.sdk.R.dimen.route_input_line_height;
        public static int route_input_padding_bottom = com.autonavi.sdk.R.dimen.route_input_padding_bottom;
        public static int route_input_padding_top = com.autonavi.sdk.R.dimen.route_input_padding_top;
        public static int route_input_right = com.autonavi.sdk.R.dimen.route_input_right;
        public static int route_input_summary_height = com.autonavi.sdk.R.dimen.route_input_summary_height;
        public static int route_input_universal_margin = com.autonavi.sdk.R.dimen.route_input_universal_margin;
        public static int scaline_text_line_margin = com.autonavi.sdk.R.dimen.scaline_text_line_margin;
        public static int search_result_vision_padding = com.autonavi.sdk.R.dimen.search_result_vision_padding;
        public static int tab_a_height = com.autonavi.sdk.R.dimen.tab_a_height;
        public static int tab_a_selected_height = com.autonavi.sdk.R.dimen.tab_a_selected_height;
        public static int tab_img_padding_right = com.autonavi.sdk.R.dimen.tab_img_padding_right;
        public static int timepicker_item_margin = com.autonavi.sdk.R.dimen.timepicker_item_margin;
        public static int timepicker_item_text_size = com.autonavi.sdk.R.dimen.timepicker_item_text_size;
        public static int timepicker_selected_size = com.autonavi.sdk.R.dimen.timepicker_selected_size;
        public static int timepicker_selected_text_size = com.autonavi.sdk.R.dimen.timepicker_selected_text_size;
        public static int timepicker_title_height = com.autonavi.sdk.R.dimen.timepicker_title_height;
        public static int timepicker_title_text_size = com.autonavi.sdk.R.dimen.timepicker_title_text_size;
        public static int title_a1_tab_height = com.autonavi.sdk.R.dimen.title_a1_tab_height;
        public static int title_a1_tab_width = com.autonavi.sdk.R.dimen.title_a1_tab_width;
        public static int title_a_tab_margin = com.autonavi.sdk.R.dimen.title_a_tab_margin;
        public static int title_a_tab_padding = com.autonavi.sdk.R.dimen.title_a_tab_padding;
        public static int title_bar_back_margin = com.autonavi.sdk.R.dimen.title_bar_back_margin;
        public static int title_bar_back_padding = com.autonavi.sdk.R.dimen.title_bar_back_padding;
        public static int title_bar_back_padding_right = com.autonavi.sdk.R.dimen.title_bar_back_padding_right;
        public static int title_bar_default_height = com.autonavi.sdk.R.dimen.title_bar_default_height;
        public static int title_d9_padding = com.autonavi.sdk.R.dimen.title_d9_padding;
        public static int title_e1_action_height = com.autonavi.sdk.R.dimen.title_e1_action_height;
        public static int title_e1_padding = com.autonavi.sdk.R.dimen.title_e1_padding;
        public static int title_edit_text_padding = com.autonavi.sdk.R.dimen.title_edit_text_padding;
        public static int title_tab_radius = com.autonavi.sdk.R.dimen.title_tab_radius;
        public static int v3_small_font_size = com.autonavi.sdk.R.dimen.v3_small_font_size;
    }

	
	/**
	 * 颜色
	 *
	 */
    public static final class color {
        public static int black	= com.autonavi.sdk.R.color.black;
        public static int blue	= com.autonavi.sdk.R.color.blue;
        public static int gray	= com.autonavi.sdk.R.color.gray;
        public static int green	= com.autonavi.sdk.R.color.green;
        public static int red	= com.autonavi.sdk.R.color.red;
        public static int white	= com.autonavi.sdk.R.color.white;

        public static int c_1	= com.autonavi.sdk.R.color.c_1;
        public static int c_1_a	= com.autonavi.sdk.R.color.c_1_a;
        public static int c_1_b	= com.autonavi.sdk.R.color.c_1_b;
        public static int c_1_c	= com.autonavi.sdk.R.color.c_1_c;
        public static int c_1_d	= com.autonavi.sdk.R.color.c_1_d;
        public static int c_1_e	= com.autonavi.sdk.R.color.c_1_e;
        public static int c_1_f	= com.autonavi.sdk.R.color.c_1_f;
        public static int c_1_g	= com.autonavi.sdk.R.color.c_1_g;

        public static int c_2	= com.autonavi.sdk.R.color.c_2;
        public static int c_3	= com.autonavi.sdk.R.color.c_3;
        public static int c_3n	= com.autonavi.sdk.R.color.c_3n;
        public static int c_4	= com.autonavi.sdk.R.color.c_4;
        public static int c_5	= com.autonavi.sdk.R.color.c_5;
        public static int c_5_a	= com.autonavi.sdk.R.color.c_5_a;
        public static int c_5_b	= com.autonavi.sdk.R.color.c_5_b;
        public static int c_5_c	= com.autonavi.sdk.R.color.c_5_c;
        public static int c_5_d	= com.autonavi.sdk.R.color.c_5_d;
        public static int c_6	= com.autonavi.sdk.R.color.c_6;
        public static int c_6_a	= com.autonavi.sdk.R.color.c_6_a;

        public static int c_7	= com.autonavi.sdk.R.color.c_7;
        public static int c_8	= com.autonavi.sdk.R.color.c_8;
        public static int c_9	= com.autonavi.sdk.R.color.c_9;
        public static int c_9_a	= com.autonavi.sdk.R.color.c_9_a;
        public static int c_9_b	= com.autonavi.sdk.R.color.c_9_b;
        public static int c_10	= com.autonavi.sdk.R.color.c_10;
        public static int c_10_a	= com.autonavi.sdk.R.color.c_10_a;
        public static int c_11	= com.autonavi.sdk.R.color.c_11;
        public static int c_11_a	= com.autonavi.sdk.R.color.c_11_a;
        
        public static int c_12	= com.autonavi.sdk.R.color.c_12;
        public static int c_12_a= com.autonavi.sdk.R.color.c_12_a;
	    public static int c_12_b= com.autonavi.sdk.R.color.c_12_b;
	    public static int c_12_c= com.autonavi.sdk.R.color.c_12_c;
	    public static int c_12_d= com.autonavi.sdk.R.color.c_12_d;
	    public static int c_12_e= com.autonavi.sdk.R.color.c_12_e;
	    public static int c_12_f= com.autonavi.sdk.R.color.c_12_f;
	    public static int c_12_g= com.autonavi.sdk.R.color.c_12_g;
        public static int c_12_h= com.autonavi.sdk.R.color.c_12_h;
        
        public static int c_13	= com.autonavi.sdk.R.color.c_13;
        public static int c_14	= com.autonavi.sdk.R.color.c_14;
        public static int c_15	= com.autonavi.sdk.R.color.c_15;
        public static int c_16	= com.autonavi.sdk.R.color.c_16;
        public static int c_17	= com.autonavi.sdk.R.color.c_17;
        public static int c_17_a	= com.autonavi.sdk.R.color.c_17_a;
        public static int c_18	= com.autonavi.sdk.R.color.c_18;
        public static int c_19	= com.autonavi.sdk.R.color.c_19;
        public static int c_t	= com.autonavi.sdk.R.color.c_t;
        public static int c_20	= com.autonavi.sdk.R.color.c_20;
        public static int c_21	= com.autonavi.sdk.R.color.c_21;

        public static int c_22	= com.autonavi.sdk.R.color.c_22;
        public static int c_21_a	= com.autonavi.sdk.R.color.c_21_a;


        public static int c_21_b	= com.autonavi.sdk.R.color.c_21_b;
        public static int c_23	= com.autonavi.sdk.R.color.c_23;
        public static int c_24	= com.autonavi.sdk.R.color.c_24;
        public static int c_25	= com.autonavi.sdk.R.color.c_25;
        public static int c_26	= com.autonavi.sdk.R.color.c_26;
        public static int c_27	= com.autonavi.sdk.R.color.c_27;
        
        public static int c_28	= com.autonavi.sdk.R.color.c_28;
        public static int c_28_a= com.autonavi.sdk.R.color.c_28_a;
        public static int c_29	= com.autonavi.sdk.R.color.c_29;
        
        public static int bg_j	= com.autonavi.sdk.R.color.bg_j;

        public static int progress_background	= com.autonavi.sdk.R.color.progress_background;
        public static int f_c_1	= com.autonavi.sdk.R.color.f_c_1;
        public static int f_c_1_a	= com.autonavi.sdk.R.color.f_c_1_a;
        public static int f_c_1_b	= com.autonavi.sdk.R.color.f_c_1_b;
        public static int f_c_1_c	= com.autonavi.sdk.R.color.f_c_1_c;
        public static int f_c_1_d	= com.autonavi.sdk.R.color.f_c_1_d;
        public static int f_c_1_e	= com.autonavi.sdk.R.color.f_c_1_e;
        public static int f_c_2	= com.autonavi.sdk.R.color.f_c_2;
        public static int f_c_2n= com.autonavi.sdk.R.color.f_c_2n;
        public static int f_c_3= com.autonavi.sdk.R.color.f_c_3;
        public static int f_c_3_a	= com.autonavi.sdk.R.color.f_c_3_a;
        public static int f_c_4= com.autonavi.sdk.R.color.f_c_4;
        public static int f_c_5= com.autonavi.sdk.R.color.f_c_5;
        public static int f_c_6= com.autonavi.sdk.R.color.f_c_6;
        public static int f_c_10= com.autonavi.sdk.R.color.f_c_10;

        public static int f_c_6_a	= com.autonavi.sdk.R.color.f_c_6_a;
	    public static int f_c_6_b	= com.autonavi.sdk.R.color.f_c_6_b;
	    public static int f_c_6_c	= com.autonavi.sdk.R.color.f_c_6_c;
        
        public static int f_c_6_d	= com.autonavi.sdk.R.color.f_c_6_d;
        public static int f_c_7	= com.autonavi.sdk.R.color.f_c_7;
        public static int f_c_8	= com.autonavi.sdk.R.color.f_c_8;
        public static int f_c_9	= com.autonavi.sdk.R.color.f_c_9;
        public static int f_c_10_a= com.autonavi.sdk.R.color.f_c_10_a;
        public static int f_c_11	= com.autonavi.sdk.R.color.f_c_11;
        public static int f_c_12	= com.autonavi.sdk.R.color.f_c_12;
        public static int f_c_13	= com.autonavi.sdk.R.color.f_c_13;
        public static int f_c_15	= com.autonavi.sdk.R.color.f_c_15;
        public static int f_c_16	= com.autonavi.sdk.R.color.f_c_16;

        public static int f_c_2n_a	= com.autonavi.sdk.R.color.f_c_2n_a;
        public static int f_c_8_a	= com.autonavi.sdk.R.color.f_c_8_a;

        public static int chart_c_t	= com.autonavi.sdk.R.color.chart_c_t;
        public static int chart_c_1	= com.autonavi.sdk.R.color.chart_c_1;
        public static int chart_c_1_a	= com.autonavi.sdk.R.color.chart_c_1_a;
        public static int chart_c_1_b	= com.autonavi.sdk.R.color.chart_c_1_b;
        public static int chart_c_1_c	= com.autonavi.sdk.R.color.chart_c_1_c;
        public static int chart_c_1_d	= com.autonavi.sdk.R.color.chart_c_1_d;
        public static int chart_c_1_e	= com.autonavi.sdk.R.color.chart_c_1_e;
        public static int chart_c_1_f	= com.autonavi.sdk.R.color.chart_c_1_f;

        public static int chart_c_2	= com.autonavi.sdk.R.color.chart_c_2;
        public static int chart_c_3	= com.autonavi.sdk.R.color.chart_c_3;
        public static int chart_c_3n= com.autonavi.sdk.R.color.chart_c_3n;
        public static int chart_c_4= com.autonavi.sdk.R.color.chart_c_4;
        public static int chart_c_5 = com.autonavi.sdk.R.color.chart_c_5;
        public static int chart_c_5_a = com.autonavi.sdk.R.color.chart_c_5_a;
        public static int chart_c_5_b = com.autonavi.sdk.R.color.chart_c_5_b;
        public static int chart_c_6= com.autonavi.sdk.R.color.chart_c_6;
        public static int chart_c_6_a= com.autonavi.sdk.R.color.chart_c_6_a;
        public static int chart_c_5_c= com.autonavi.sdk.R.color.chart_c_5_c;
        public static int chart_c_5_d= com.autonavi.sdk.R.color.chart_c_5_d;

        public static int chart_c_7= com.autonavi.sdk.R.color.chart_c_7;
        public static int chart_c_8= com.autonavi.sdk.R.color.chart_c_8;
        public static int chart_c_9= com.autonavi.sdk.R.color.chart_c_9;
        public static int chart_c_10= com.autonavi.sdk.R.color.chart_c_10;
        public static int chart_c_10_a = com.autonavi.sdk.R.color.chart_c_10_a;
        public static int chart_c_11= com.autonavi.sdk.R.color.chart_c_11;
        public static int chart_c_11_a= com.autonavi.sdk.R.color.chart_c_11_a;
        public static int chart_c_12= com.autonavi.sdk.R.color.chart_c_12;

        public static int chart_c_12_a= com.autonavi.sdk.R.color.chart_c_12_a;
        public static int chart_c_12_b= com.autonavi.sdk.R.color.chart_c_12_b;
        public static int chart_c_12_c= com.autonavi.sdk.R.color.chart_c_12_c;
        public static int chart_c_12_d= com.autonavi.sdk.R.color.chart_c_12_d;

        public static int chart_c_13= com.autonavi.sdk.R.color.chart_c_13;
        public static int chart_c_14= com.autonavi.sdk.R.color.chart_c_14;
        public static int chart_c_15= com.autonavi.sdk.R.color.chart_c_15;
        public static int chart_c_16= com.autonavi.sdk.R.color.chart_c_16;
        public static int chart_c_17= com.autonavi.sdk.R.color.chart_c_17;
        public static int chart_c_17_a= com.autonavi.sdk.R.color.chart_c_17_a;
        public static int chart_c_18= com.autonavi.sdk.R.color.chart_c_18;
        public static int chart_c_19= com.autonavi.sdk.R.color.chart_c_19;
        public static int chart_c_20= com.autonavi.sdk.R.color.chart_c_20;

        public static int chart_c_21= com.autonavi.sdk.R.color.chart_c_21;
        public static int chart_c_22= com.autonavi.sdk.R.color.chart_c_22;
        public static int chart_c_23= com.autonavi.sdk.R.color.chart_c_23;


        public static int chart_f_c_1	= com.autonavi.sdk.R.color.chart_f_c_1;
        public static int chart_f_c_1_a	= com.autonavi.sdk.R.color.chart_f_c_1_a;
        public static int chart_f_c_1_b	= com.autonavi.sdk.R.color.chart_f_c_1_b;
        public static int chart_f_c_1_c	= com.autonavi.sdk.R.color.chart_f_c_1_c;
        public static int chart_f_c_1_d	= com.autonavi.sdk.R.color.chart_f_c_1_d;
        public static int chart_f_c_1_e	= com.autonavi.sdk.R.color.chart_f_c_1_e;

        public static int chart_f_c_2	= com.autonavi.sdk.R.color.chart_f_c_2;
        public static int chart_f_c_2n= com.autonavi.sdk.R.color.chart_f_c_2n;
        public static int chart_f_c_3= com.autonavi.sdk.R.color.chart_f_c_3;
        public static int chart_f_c_3_a	= com.autonavi.sdk.R.color.chart_f_c_3_a;
        public static int chart_f_c_4= com.autonavi.sdk.R.color.chart_f_c_4;
        public static int chart_f_c_5= com.autonavi.sdk.R.color.chart_f_c_5;
        public static int chart_f_c_6= com.autonavi.sdk.R.color.chart_f_c_6;

        public static int chart_f_c_3n	= com.autonavi.sdk.R.color.chart_f_c_3n;


        public static int chart_f_c_4n	= com.autonavi.sdk.R.color.chart_f_c_4n;

        public static int chart_f_c_6_a	= com.autonavi.sdk.R.color.chart_f_c_6_a;
        public static int chart_f_c_6_b	= com.autonavi.sdk.R.color.chart_f_c_6_b;
        public static int chart_f_c_6_c	= com.autonavi.sdk.R.color.chart_f_c_6_c;


        public static int chart_f_c_6_an	= com.autonavi.sdk.R.color.chart_f_c_6_an;
        public static int chart_f_c_6_bn	= com.autonavi.sdk.R.color.chart_f_c_6_bn;
        public static int chart_f_c_6_cn	= com.autonavi.sdk.R.color.chart_f_c_6_cn;

        public static int chart_f_c_6n		= com.autonavi.sdk.R.color.chart_f_c_6n;
        public static int chart_f_c_7= com.autonavi.sdk.R.color.chart_f_c_7;
        public static int chart_f_c_8= com.autonavi.sdk.R.color.chart_f_c_8;
        public static int chart_f_c_9= com.autonavi.sdk.R.color.chart_f_c_9;
        public static int chart_f_c_10= com.autonavi.sdk.R.color.chart_f_c_10;
        public static int chart_f_c_11= com.autonavi.sdk.R.color.chart_f_c_11;
        public static int chart_f_c_12= com.autonavi.sdk.R.color.chart_f_c_12;
        public static int chart_f_c_13= com.autonavi.sdk.R.color.chart_f_c_13;
        public static int chart_f_c_15= com.autonavi.sdk.R.color.chart_f_c_15;
        public static int frame_line = com.autonavi.sdk.R.color.frame_line;

        public static int lightness = com.autonavi.sdk.R.color.lightness;
        public static int darkness  = com.autonavi.sdk.R.color.darkness;
        public static int material_white = com.autonavi.sdk.R.color.material_white;

        public static int alert_dialog_positive_button_color = com.autonavi.sdk.R.color.alert_dialog_positive_button_color;
        public static int alert_background = com.autonavi.sdk.R.color.alert_background;
        public static int dialog_warning_color = com.autonavi.sdk.R.color.dialog_warning_color;
        public static int dialog_bg = com.autonavi.sdk.R.color.dialog_bg;
        public static int default_shadow_color =com.autonavi.sdk.R.color.default_shadow_color;
        public static int ssoblue = com.autonavi.sdk.R.color.ssoblue;
        public static int shadow = com.autonavi.sdk.R.color.shadow;
        public static int web_refresh_btn_stroke = com.autonavi.sdk.R.color.web_refresh_btn_stroke;
        public static int dialog_blue_txt_color = com.autonavi.sdk.R.color.dialog_blue_txt_color;
        public static int transparent = com.autonavi.sdk.R.color.transparent;

        public static int gary_frame = com.autonavi.sdk.R.color.gary_frame;
        public static int default_fill_color = com.autonavi.sdk.R.color.default_fill_color;

        public static int default_font_color_cad = com.autonavi.sdk.R.color.default_font_color_cad;


        public static int mPtrColorPrimary = com.autonavi.sdk.R.color.mPtrColorPrimary;
        public static int mPtrColorAccent = com.autonavi.sdk.R.color.mPtrColorAccent;
        public static int mPtrColorPrimaryDark = com.autonavi.sdk.R.color.mPtrColorPrimaryDark;

        public static int default_boom_button_color = com.autonavi.sdk.R.color.default_boom_button_color;
        public static int default_boom_button_color_pressed = com.autonavi.sdk.R.color.default_boom_button_color_pressed;

        public static int v3_font_white = com.autonavi.sdk.R.color.v3_font_white;

        public static int colorPrimary = com.autonavi.sdk.R.color.colorPrimary;
        public static int colorPrimaryDark = com.autonavi.sdk.R.color.colorPrimaryDark;
        public static int colorAccent = com.autonavi.sdk.R.color.colorAccent;

    }
    
    /**
	 * attribute 属性
	 *
	 */
	public static final class attr {
		public static int sub_title = com.autonavi.sdk.R.attr.sub_title;
		public static int title = com.autonavi.sdk.R.attr.title;
		public static int dragView = com.autonavi.sdk.R.attr.dragView;
		public static int anchorPoint = com.autonavi.sdk.R.attr.anchorPoint;
		public static int anchorHeight = com.autonavi.sdk.R.attr.anchorHeight;
		public static int expandHeight = com.autonavi.sdk.R.attr.expandHeight;
		public static int expandPoint = com.autonavi.sdk.R.attr.expandPoint;
		public static int scrollInterpolator = com.autonavi.sdk.R.attr.scrollInterpolator;
		public static int flingVelocity = com.autonavi.sdk.R.attr.flingVelocity;
		public static int anchorPointInParent = com.autonavi.sdk.R.attr.anchorPointInParent;
		public static int expandPointInParent = com.autonavi.sdk.R.attr.expandPointInParent;
		public static int sensitivity = com.autonavi.sdk.R.attr.sensitivity;
		public static int maxShrinkLines = com.autonavi.sdk.R.attr.maxShrinkLines;
		public static int initialState = com.autonavi.sdk.R.attr.initialState;
        public static int progress_Color = com.autonavi.sdk.R.attr.progress_Color;

        public static int panelHeight = com.autonavi.sdk.R.attr.panelHeight;
        public static int slideRangePadding = com.autonavi.sdk.R.attr.slideRangePadding;
        public static int initState = com.autonavi.sdk.R.attr.initState;
    }
    
    /**
	 * 数组
	 *
	 */
    public static final class array{
        public static int network_type = com.autonavi.sdk.R.array.network_type;
        public static int right_horizontal_compensate_model = com.autonavi.sdk.R.array.right_horizontal_compensate_model;
        public static int right_horizontal_compensate_y = com.autonavi.sdk.R.array.right_horizontal_compensate_y;
        public static int left_horizontal_compensate_model = com.autonavi.sdk.R.array.left_horizontal_compensate_model;
        public static int left_horizontal_compensate_y = com.autonavi.sdk.R.array.left_horizontal_compensate_y;
    	
    }
    
    /**
     * 动画
     *
     */
    public static final class anim {
        public static int autonavi_bottom_out = com.autonavi.sdk.R.anim.autonavi_bottom_out;
        public static int autonavi_bottom_in = com.autonavi.sdk.R.anim.autonavi_bottom_in;

        public static int pulltorefresh_anim = com.autonavi.sdk.R.anim.pulltorefresh_anim;

        public static int pulltorefresh_anim_special = com.autonavi.sdk.R.anim.pulltorefresh_anim_special;
        public static int pulltorefresh_slide_in_from_top = com.autonavi.sdk.R.anim.pulltorefresh_slide_in_from_top;
        public static int pulltorefresh_slide_in_left = com.autonavi.sdk.R.anim.pulltorefresh_slide_in_left;
        public static int pulltorefresh_slide_in_right = com.autonavi.sdk.R.anim.pulltorefresh_slide_in_right;
        public static int pulltorefresh_slide_out_to_top = com.autonavi.sdk.R.anim.pulltorefresh_slide_out_to_top;
        public static int pulltorefresh_slide_out_to_bottom = com.autonavi.sdk.R.anim.pulltorefresh_slide_out_to_bottom;
        public static int pulltorefresh_slide_to_left = com.autonavi.sdk.R.anim.pulltorefresh_slide_to_left;
        public static int pulltorefresh_slide_in_from_bottom = com.autonavi.sdk.R.anim.pulltorefresh_slide_in_from_bottom;
        public static int pulltorefresh_slide_up = com.autonavi.sdk.R.anim.pulltorefresh_slide_up;


    }
}

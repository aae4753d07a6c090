package com.autonavi.minimap.strictmode;

// Nested classes that map color, attr, array and anim resource identifiers to the values in the SDK's R class.
public final class R {
	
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

package com.autonavi.widget.charts;

public final class R {
	
	public static final class id {
		public static int graph_grapha_id = com.autonavi.sdk.R.id.graph_grapha_id;
		
		public static int buttonPanel = com.autonavi.sdk.R.id.buttonPanel;
		public static int title_template = com.autonavi.sdk.R.id.title_template;
		public static int none = com.autonavi.sdk.R.id.none;

		public static int alertTitle = com.autonavi.sdk.R.id.alertTitle;

		public static int contentPanel = com.autonavi.sdk.R.id.contentPanel;

		public static int topPanel = com.autonavi.sdk.R.id.topPanel;

		public static int customPanel = com.autonavi.sdk.R.id.customPanel;

		public static int custom = com.autonavi.sdk.R.id.custom;

		public static int parentPanel = com.autonavi.sdk.R.id.parentPanel;

		public static int scrollView = com.autonavi.sdk.R.id.scrollView;

		public static int text = com.autonavi.sdk.R.id.text;

		public static int text2 = com.autonavi.sdk.R.id.text2;

		public static int title = com.autonavi.sdk.R.id.title;

		public static int icon = com.autonavi.sdk.R.id.icon;

		public static int image = com.autonavi.sdk.R.id.image;
	}
	
	public static final class attr {
		public static int title = com.autonavi.sdk.R.attr.title;
	}
	
	public static final class dimen {
		public static int chart_f_s_10=com.autonavi.sdk.R.dimen.chart_f_s_10;
		public static int chart_f_s_11=com.autonavi.sdk.R.dimen.chart_f_s_11;
		public static int chart_f_s_12=com.autonavi.sdk.R.dimen.chart_f_s_12;
		public static int chart_f_s_13=com.autonavi.sdk.R.dimen.chart_f_s_13;
		public static int chart_f_s_14=com.autonavi.sdk.R.dimen.chart_f_s_14;
		public static int chart_f_s_15=com.autonavi.sdk.R.dimen.chart_f_s_15;
		public static int chart_f_s_16=com.autonavi.sdk.R.dimen.chart_f_s_16;
		public static int chart_f_s_17=com.autonavi.sdk.R.dimen.chart_f_s_17;
		public static int chart_f_s_18=com.autonavi.sdk.R.dimen.chart_f_s_18;
		public static int chart_f_s_19=com.autonavi.sdk.R.dimen.chart_f_s_19;
		public static int chart_f_s_20=com.autonavi.sdk.R.dimen.chart_f_s_20;
		public static int chart_f_s_21=com.autonavi.sdk.R.dimen.chart_f_s_21;
		public static int chart_f_s_22=com.autonavi.sdk.R.dimen.chart_f_s_22;
		public static int chart_f_s_23=com.autonavi.sdk.R.dimen.chart_f_s_23;
		public static int chart_f_s_24=com.autonavi.sdk.R.dimen.chart_f_s_24;
	}
	
	public static final class color {
		
		public static int chart_c_1 = com.autonavi.sdk.R.color.chart_c_1;
		public static int chart_c_2 = com.autonavi.sdk.R.color.chart_c_2;
		public static int chart_c_3 = com.autonavi.sdk.R.color.chart_c_3;
		public static int chart_c_3n = com.autonavi.sdk.R.color.chart_c_3n;
		public static int chart_c_4 = com.autonavi.sdk.R.color.chart_c_4;
		public static int chart_c_5 = com.autonavi.sdk.R.color.chart_c_5;
		public static int chart_c_6 = com.autonavi.sdk.R.color.chart_c_6;
		public static int chart_c_7 = com.autonavi.sdk.R.color.chart_c_7;
		public static int chart_c_8 = com.autonavi.sdk.R.color.chart_c_8;
		public static int chart_c_9 = com.autonavi.sdk.R.color.chart_c_9;
		public static int chart_c_10 = com.autonavi.sdk.R.color.chart_c_10;
		public static int chart_c_11 = com.autonavi.sdk.R.color.chart_c_11;
		public static int chart_c_12 = com.autonavi.sdk.R.color.chart_c_12;
		public static int chart_c_13 = com.autonavi.sdk.R.color.chart_c_13;
		public static int chart_c_14 = com.autonavi.sdk.R.color.chart_c_14;
		public static int chart_c_15 = com.autonavi.sdk.R.color.chart_c_15;
		public static int chart_c_16 = com.autonavi.sdk.R.color.chart_c_16;
		public static int chart_c_17 = com.autonavi.sdk.R.color.chart_c_17;
		public static int chart_c_17_a = com.autonavi.sdk.R.color.chart_c_17_a;
		public static int chart_c_18 = com.autonavi.sdk.R.color.chart_c_18;
		public static int chart_c_19 = com.autonavi.sdk.R.color.chart_c_19;
		public static int chart_c_20 = com.autonavi.sdk.R.color.chart_c_20;
		public static int chart_c_21 = com.autonavi.sdk.R.color.chart_c_21;
		public static int chart_c_22 = com.autonavi.sdk.R.color.chart_c_22;
		public static int chart_c_t = com.autonavi.sdk.R.color.chart_c_t;
		
		public static int chart_c_1_a = com.autonavi.sdk.R.color.chart_c_1_a;
		public static int chart_c_1_b = com.autonavi.sdk.R.color.chart_c_1_b;
		public static int chart_c_1_c = com.autonavi.sdk.R.color.chart_c_1_c;
		public static int chart_c_1_d = com.autonavi.sdk.R.color.chart_c_1_d;
		public static int chart_c_1_e = com.autonavi.sdk.R.color.chart_c_1_e;
		public static int chart_c_1_f = com.autonavi.sdk.R.color.chart_c_1_f;
		
		public static int chart_c_5_a = com.autonavi.sdk.R.color.chart_c_5_a;
		
		public static int chart_c_5_b = com.autonavi.sdk.R.color.chart_c_5_b;
		public static int chart_c_5_c = com.autonavi.sdk.R.color.chart_c_5_c;
		public static int chart_c_5_d = com.autonavi.sdk.R.color.chart_c_5_d;
		
		public static int chart_c_6_a = com.autonavi.sdk.R.color.chart_c_6_a;
		
		public static int chart_c_10_a = com.autonavi.sdk.R.color.chart_c_10_a;
		
		public static int chart_c_11_a = com.autonavi.sdk.R.color.chart_c_11_a;
		
		public static int chart_c_12_a = com.autonavi.sdk.R.color.chart_c_12_a;
		public static int chart_c_12_b = com.autonavi.sdk.R.color.chart_c_12_b;
		public static int chart_c_12_c = com.autonavi.sdk.R.color.chart_c_12_c;
		public static int chart_c_12_d = com.autonavi.sdk.R.color.chart_c_12_d;
		
		public static int chart_c_23 = com.autonavi.sdk.R.color.chart_c_23;
		
		public static int chart_f_c_1 = com.autonavi.sdk.R.color.chart_f_c_1;
		public static int chart_f_c_2 = com.autonavi.sdk.R.color.chart_f_c_2;
		public static int chart_f_c_3 = com.autonavi.sdk.R.color.chart_f_c_3;
		public static int chart_f_c_3n = com.autonavi.sdk.R.color.chart_f_c_3n;
		public static int chart_f_c_4 = com.autonavi.sdk.R.color.chart_f_c_4;
		public static int chart_f_c_4n = com.autonavi.sdk.R.color.chart_f_c_4n;
		public static int chart_f_c_5 = com.autonavi.sdk.R.color.chart_f_c_5;
		public static int chart_f_c_6 = com.autonavi.sdk.R.color.chart_f_c_6;
		public static int chart_f_c_6n = com.autonavi.sdk.R.color.chart_f_c_6n;
		public static int chart_f_c_7 = com.autonavi.sdk.R.color.chart_f_c_7;
		public static int chart_f_c_8 = com.autonavi.sdk.R.color.chart_f_c_8;
		public static int chart_f_c_9 = com.autonavi.sdk.R.color.chart_f_c_9;
		public static int chart_f_c_10 = com.autonavi.sdk.R.color.chart_f_c_10;
		public static int chart_f_c_11 = com.autonavi.sdk.R.color.chart_f_c_11;
		public static int chart_f_c_12 = com.autonavi.sdk.R.color.chart_f_c_12;
		public static int chart_f_c_13 = com.autonavi.sdk.R.color.chart_f_c_13;
		public static int chart_f_c_15 = com.autonavi.sdk.R.color.chart_f_c_15;
		
		public static int chart_f_c_1_a = com.autonavi.sdk.R.color.chart_f_c_1_a;
		public static int chart_f_c_1_b = com.autonavi.sdk.R.color.chart_f_c_1_b;
		public static int chart_f_c_1_c = com.autonavi.sdk.R.color.chart_f_c_1_c;
		public static int chart_f_c_1_d = com.autonavi.sdk.R.color.chart_f_c_1_d;
		public static int chart_f_c_1_e = com.autonavi.sdk.R.color.chart_f_c_1_e;
		
		public static int chart_f_c_2n = com.autonavi.sdk.R.color.chart_f_c_2n;
		
		public static int chart_f_c_3_a = com.autonavi.sdk.R.color.chart_f_c_3_a;
		
		public static int chart_f_c_6_a = com.autonavi.sdk.R.color.chart_f_c_6_a;
		public static int chart_f_c_6_an = com.autonavi.sdk.R.color.chart_f_c_6_an;
		
		public static int chart_f_c_6_b = com.autonavi.sdk.R.color.chart_f_c_6_b;
		public static int chart_f_c_6_bn = com.autonavi.sdk.R.color.chart_f_c_6_bn;
		
		public static int chart_f_c_6_c = com.autonavi.sdk.R.color.chart_f_c_6_c;
		public static int chart_f_c_6_cn = com.autonavi.sdk.R.color.chart_f_c_6_cn;
	}
	
	public static final class drawable {
		public static int grapha_title_divider = com.autonavi.sdk.R.drawable.grapha_title_divider;
		public static int grapha_title_text_img_divider = com.autonavi.sdk.R.drawable.grapha_title_text_img_divider;
	}
	
	public static final class styleable {
		/**
		 * Attributes that can be used with a CircleProgress.
		 * 
		 * @see #CircleProgress_circle_bg_color
		 * @see #CircleProgress_circle_color
		 * @see #CircleProgress_circle_percent
		 * @see #CircleProgress_circle_stroke_width
		 * @see #CircleProgress_circle_text_color
		 * @see #CircleProgress_circle_text_size
		 */
		public static int[] CircleProgress = com.autonavi.sdk.R.styleable.CircleProgress;

		public static int CircleProgress_circle_bg_color = com.autonavi.sdk.R.styleable.CircleProgress_circle_bg_color;

		public static int CircleProgress_circle_color = com.autonavi.sdk.R.styleable.CircleProgress_circle_color;

		public static int CircleProgress_circle_percent = com.autonavi.sdk.R.styleable.CircleProgress_circle_percent;

		public static int CircleProgress_circle_stroke_width = com.autonavi.sdk.R.styleable.CircleProgress_circle_stroke_width;

		public static int CircleProgress_circle_text_color = com.autonavi.sdk.R.styleable.CircleProgress_circle_text_color;

		public static int CircleProgress_circle_text_size = com.autonavi.sdk.R.styleable.CircleProgress_circle_text_size;
	}
	
	public static final class string{
		public static int chart_version = com.autonavi.sdk.R.string.chart_version;
	}
	
	
	public static final class integer{
		public static int abc_max_action_buttons = com.autonavi.sdk.R.integer.abc_max_action_buttons;
		public static int status_bar_notification_info_maxnum = com.autonavi.sdk.R.integer.status_bar_notification_info_maxnum;
		public static int abc_config_activityShortDur = com.autonavi.sdk.R.integer.abc_config_activityShortDur;
		public static int abc_config_activityDefaultDur = com.autonavi.sdk.R.integer.abc_config_activityDefaultDur;
		public static int cancel_button_image_alpha = com.autonavi.sdk.R.integer.cancel_button_image_alpha;
	}
}

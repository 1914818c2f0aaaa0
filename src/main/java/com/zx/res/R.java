package com.zx.res;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int anim_activity_bottom_in = 2130771980;

        public static final int anim_activity_bottom_out = 2130771981;

        public static final int anim_fade_in = 2130771982;

        public static final int anim_fade_out = 2130771983;

        public static final int anim_translate_y_in = 2130771984;

        public static final int anim_translate_y_out = 2130771985;

        public static final int anim_view_bbs_release_in = 2130771986;

        public static final int anim_view_bbs_release_out = 2130771987;

        public static final int anim_view_bbs_top_in = 2130771988;

        public static final int anim_view_bbs_top_out = 2130771989;

        public static final int anim_view_fade_in = 2130771990;

        public static final int anim_view_in = 2130771991;

        public static final int anim_view_out = 2130771992;

        public static final int top_defaults_view_pickerview_slide_in_from_bottom = 2130772015;

        public static final int top_defaults_view_pickerview_slide_out_to_bottom = 2130772016;
    }

    public static final class attr {
        private attr() {
        }

        public static final int angle = 2130968626;

        public static final int autoFitSize = 2130968640;

        public static final int auto_select_effect = 2130968647;

        public static final int bgColor = 2130968702;

        public static final int bl_arrowDirection = 2130968703;

        public static final int bl_arrowHeight = 2130968704;

        public static final int bl_arrowPosition = 2130968705;

        public static final int bl_arrowWidth = 2130968706;

        public static final int bl_bubbleColor = 2130968707;

        public static final int bl_cornersRadius = 2130968708;

        public static final int bl_strokeColor = 2130968709;

        public static final int bl_strokeWidth = 2130968710;

        public static final int btnColorL = 2130968732;

        public static final int btnColorR = 2130968733;

        public static final int btnTextColorL = 2130968734;

        public static final int btnTextColorR = 2130968735;

        public static final int btnTextL = 2130968736;

        public static final int btnTextR = 2130968737;

        public static final int btnTextSizeL = 2130968738;

        public static final int btnTextSizeR = 2130968739;

        public static final int btnType = 2130968740;

        public static final int common_end_color = 2130968845;

        public static final int common_start_color = 2130968846;

        public static final int common_text_color = 2130968847;

        public static final int countdown = 2130968884;

        public static final int current = 2130968892;

        public static final int curved = 2130968898;

        public static final int degrees = 2130968917;

        public static final int disable_end_color = 2130968927;

        public static final int disable_start_color = 2130968928;

        public static final int disable_text_color = 2130968929;

        public static final int divisionPickerType = 2130968936;

        public static final int drawableBottomHeight = 2130968948;

        public static final int drawableBottomWidth = 2130968949;

        public static final int drawableLeftHeight = 2130968952;

        public static final int drawableLeftWidth = 2130968953;

        public static final int drawableRightHeight = 2130968955;

        public static final int drawableRightWidth = 2130968956;

        public static final int drawableTopHeight = 2130968962;

        public static final int drawableTopWidth = 2130968963;

        public static final int ep_contract_color = 2130968989;

        public static final int ep_contract_text = 2130968990;

        public static final int ep_end_color = 2130968991;

        public static final int ep_expand_color = 2130968992;

        public static final int ep_expand_text = 2130968993;

        public static final int ep_link_color = 2130968994;

        public static final int ep_link_res = 2130968995;

        public static final int ep_link_res_show = 2130968996;

        public static final int ep_max_line = 2130968997;

        public static final int ep_mention_color = 2130968998;

        public static final int ep_need_always_showright = 2130968999;

        public static final int ep_need_animation = 2130969000;

        public static final int ep_need_contract = 2130969001;

        public static final int ep_need_convert_url = 2130969002;

        public static final int ep_need_expand = 2130969003;

        public static final int ep_need_link = 2130969004;

        public static final int ep_need_mention = 2130969005;

        public static final int ep_need_self = 2130969006;

        public static final int ep_self_color = 2130969007;

        public static final int gravity1 = 2130969089;

        public static final int hint = 2130969104;

        public static final int hintColor = 2130969106;

        public static final int hintSize = 2130969108;

        public static final int imgHeight = 2130969131;

        public static final int imgWidth = 2130969132;

        public static final int in_end_Color = 2130969133;

        public static final int in_start_Color = 2130969134;

        public static final int in_text = 2130969135;

        public static final int in_textColor = 2130969136;

        public static final int in_text_size = 2130969137;

        public static final int info_orientation = 2130969139;

        public static final int inputRegex = 2130969141;

        public static final int isCenter = 2130969143;

        public static final int isCircle = 2130969144;

        public static final int isCyclic = 2130969145;

        public static final int isEnabledSlide = 2130969146;

        public static final int isShowBottomFadingEdge = 2130969149;

        public static final int isShowLeftFadingEdge = 2130969150;

        public static final int isShowLine = 2130969151;

        public static final int isShowNext = 2130969152;

        public static final int isShowPic = 2130969153;

        public static final int isShowRightFadingEdge = 2130969154;

        public static final int isShowTag = 2130969155;

        public static final int isShowTopFadingEdge = 2130969156;

        public static final int is_text_gradient = 2130969157;

        public static final int itemHeight = 2130969160;

        public static final int leftImg = 2130969264;

        public static final int leftText = 2130969265;

        public static final int leftTextColor = 2130969266;

        public static final int leftTextSize = 2130969267;

        public static final int lineAngle = 2130969271;

        public static final int lineColor = 2130969272;

        public static final int lineHeight = 2130969273;

        public static final int lineRadius = 2130969274;

        public static final int maxHeight = 2130969317;

        public static final int max_select = 2130969322;

        public static final int minutesInterval = 2130969329;

        public static final int negative_end_color = 2130969358;

        public static final int negative_start_color = 2130969359;

        public static final int negative_text_color = 2130969360;

        public static final int next = 2130969362;

        public static final int noMoreDataHint = 2130969363;

        public static final int normalColor = 2130969364;

        public static final int normalHeight = 2130969365;

        public static final int normalRadius = 2130969366;

        public static final int normalWidth = 2130969367;

        public static final int normal_text = 2130969369;

        public static final int out_end_Color = 2130969379;

        public static final int out_start_Color = 2130969380;

        public static final int out_view_height = 2130969381;

        public static final int out_view_width = 2130969382;

        public static final int placeholderIcon = 2130969409;

        public static final int positive_end_color = 2130969426;

        public static final int positive_start_color = 2130969427;

        public static final int positive_text_color = 2130969428;

        public static final int preferredMaxOffsetItemCount = 2130969429;

        public static final int regexType = 2130969453;

        public static final int rightImg = 2130969462;

        public static final int rightText = 2130969463;

        public static final int rightTextColor = 2130969464;

        public static final int rightTextSize = 2130969465;

        public static final int riv_border_color = 2130969467;

        public static final int riv_border_width = 2130969468;

        public static final int riv_corner_radius = 2130969469;

        public static final int riv_corner_radius_bottom_left = 2130969470;

        public static final int riv_corner_radius_bottom_right = 2130969471;

        public static final int riv_corner_radius_top_left = 2130969472;

        public static final int riv_corner_radius_top_right = 2130969473;

        public static final int riv_mutate_background = 2130969474;

        public static final int riv_oval = 2130969475;

        public static final int riv_tile_mode = 2130969476;

        public static final int riv_tile_mode_x = 2130969477;

        public static final int riv_tile_mode_y = 2130969478;

        public static final int round = 2130969480;

        public static final int selectTextColor = 2130969496;

        public static final int selectedColor = 2130969499;

        public static final int selectedHeight = 2130969500;

        public static final int selectedRadius = 2130969501;

        public static final int selectedWidth = 2130969503;

        public static final int selected_text = 2130969505;

        public static final int shape_background_checked = 2130969513;

        public static final int shape_background_normal = 2130969514;

        public static final int shape_background_pressed = 2130969515;

        public static final int shape_background_unable = 2130969516;

        public static final int shape_bottomLeftRadius = 2130969517;

        public static final int shape_bottomRightRadius = 2130969518;

        public static final int shape_gradient_lr_end = 2130969519;

        public static final int shape_gradient_lr_end_checked = 2130969520;

        public static final int shape_gradient_lr_end_pressed = 2130969521;

        public static final int shape_gradient_lr_end_unable = 2130969522;

        public static final int shape_gradient_lr_start = 2130969523;

        public static final int shape_gradient_lr_start_checked = 2130969524;

        public static final int shape_gradient_lr_start_pressed = 2130969525;

        public static final int shape_gradient_lr_start_unable = 2130969526;

        public static final int shape_gradient_tb_end = 2130969527;

        public static final int shape_gradient_tb_end_checked = 2130969528;

        public static final int shape_gradient_tb_end_pressed = 2130969529;

        public static final int shape_gradient_tb_end_unable = 2130969530;

        public static final int shape_gradient_tb_start = 2130969531;

        public static final int shape_gradient_tb_start_checked = 2130969532;

        public static final int shape_gradient_tb_start_pressed = 2130969533;

        public static final int shape_gradient_tb_start_unable = 2130969534;

        public static final int shape_radius = 2130969535;

        public static final int shape_stroke_color_checked = 2130969536;

        public static final int shape_stroke_color_normal = 2130969537;

        public static final int shape_stroke_color_pressed = 2130969538;

        public static final int shape_stroke_color_unable = 2130969539;

        public static final int shape_stroke_dash_gap = 2130969540;

        public static final int shape_stroke_dash_width = 2130969541;

        public static final int shape_stroke_width = 2130969542;

        public static final int shape_textColor_checked = 2130969543;

        public static final int shape_textColor_normal = 2130969544;

        public static final int shape_textColor_pressed = 2130969545;

        public static final int shape_textColor_unable = 2130969546;

        public static final int shape_topLeftRadius = 2130969547;

        public static final int shape_topRightRadius = 2130969548;

        public static final int shape_type = 2130969549;

        public static final int size = 2130969570;

        public static final int sl_artv_ratio_title = 2130969572;

        public static final int sl_artv_ratio_x = 2130969573;

        public static final int sl_artv_ratio_y = 2130969574;

        public static final int sl_aspect_ratio_x = 2130969575;

        public static final int sl_aspect_ratio_y = 2130969576;

        public static final int sl_circle_dimmed_layer = 2130969577;

        public static final int sl_dimmed_color = 2130969578;

        public static final int sl_frame_color = 2130969579;

        public static final int sl_frame_stroke_size = 2130969580;

        public static final int sl_grid_color = 2130969581;

        public static final int sl_grid_column_count = 2130969582;

        public static final int sl_grid_row_count = 2130969583;

        public static final int sl_grid_stroke_size = 2130969584;

        public static final int sl_show_frame = 2130969585;

        public static final int sl_show_grid = 2130969586;

        public static final int sl_show_oval_crop_frame = 2130969587;

        public static final int sms_hint = 2130969589;

        public static final int space = 2130969593;

        public static final int spaceHSize = 2130969594;

        public static final int spaceSize = 2130969595;

        public static final int spaceVSize = 2130969596;

        public static final int state_emptyView = 2130969679;

        public static final int state_errorView = 2130969680;

        public static final int state_loadingView = 2130969683;

        public static final int state_viewState = 2130969684;

        public static final int statusViewShow = 2130969688;

        public static final int step_bg_complete_background = 2130969689;

        public static final int step_bg_current_background = 2130969690;

        public static final int step_bg_normal_background = 2130969691;

        public static final int step_bg_pending_background = 2130969692;

        public static final int step_bg_size = 2130969693;

        public static final int step_current_step = 2130969694;

        public static final int step_index_text_current_color = 2130969695;

        public static final int step_index_text_normal_color = 2130969696;

        public static final int step_index_text_pending_color = 2130969697;

        public static final int step_index_text_size = 2130969698;

        public static final int step_line_complete_color = 2130969699;

        public static final int step_line_height = 2130969700;

        public static final int step_line_normal_color = 2130969701;

        public static final int step_pending_step = 2130969702;

        public static final int step_text_complete_color = 2130969703;

        public static final int step_text_complete_size = 2130969704;

        public static final int step_text_current_color = 2130969705;

        public static final int step_text_current_size = 2130969706;

        public static final int step_text_normal_color = 2130969707;

        public static final int step_text_normal_size = 2130969708;

        public static final int step_text_pending_color = 2130969709;

        public static final int step_text_pending_size = 2130969710;

        public static final int step_title_margin_top = 2130969711;

        public static final int step_title_text_array = 2130969712;

        public static final int tag = 2130969757;

        public static final int text = 2130969762;

        public static final int textColor = 2130969791;

        public static final int textColor_gradient_end = 2130969794;

        public static final int textColor_gradient_start = 2130969795;

        public static final int textSize = 2130969805;

        public static final int text_end_Color = 2130969807;

        public static final int text_start_Color = 2130969808;

        public static final int title = 2130969832;

        public static final int titleBarBg = 2130969833;

        public static final int titleLineShow = 2130969835;

        public static final int titleText = 2130969842;

        public static final int titleTextColor = 2130969844;

        public static final int titleTextSize = 2130969845;

        public static final int titlebar_alpha = 2130969847;

        public static final int trapezoid = 2130969877;

        public static final int trapezoidType = 2130969878;

        public static final int type = 2130969883;

        public static final int view_width = 2130969909;

        public static final int zOrder = 2130969932;
    }

    public static final class color {
        private color() {
        }

        public static final int cl_00141418 = 2131099696;

        public static final int cl_00734F = 2131099697;

        public static final int cl_009E6D = 2131099698;

        public static final int cl_00B7FF = 2131099699;

        public static final int cl_00C0FF = 2131099700;

        public static final int cl_00C893 = 2131099701;

        public static final int cl_00D5A6 = 2131099702;

        public static final int cl_00DDFF = 2131099703;

        public static final int cl_00FF00 = 2131099704;

        public static final int cl_00FFE6 = 2131099705;

        public static final int cl_01141418 = 2131099706;

        public static final int cl_01FF3127 = 2131099707;

        public static final int cl_01black = 2131099708;

        public static final int cl_01white = 2131099709;

        public static final int cl_030304 = 2131099710;

        public static final int cl_04C707 = 2131099711;

        public static final int cl_04white = 2131099712;

        public static final int cl_05FF6611 = 2131099713;

        public static final int cl_05black = 2131099714;

        public static final int cl_05white = 2131099715;

        public static final int cl_06008F6C = 2131099716;

        public static final int cl_0F000000 = 2131099717;

        public static final int cl_10F0534B = 2131099718;

        public static final int cl_10F3F4F5 = 2131099719;

        public static final int cl_10FB7E3A = 2131099720;

        public static final int cl_10FF6611 = 2131099721;

        public static final int cl_10FF8613 = 2131099722;

        public static final int cl_10_FF6611 = 2131099723;

        public static final int cl_10black = 2131099724;

        public static final int cl_10white = 2131099725;

        public static final int cl_111111 = 2131099726;

        public static final int cl_11111D = 2131099727;

        public static final int cl_141414 = 2131099728;

        public static final int cl_14141418 = 2131099729;

        public static final int cl_141418 = 2131099730;

        public static final int cl_14AC51 = 2131099731;

        public static final int cl_15141418 = 2131099732;

        public static final int cl_15CBCBCD = 2131099733;

        public static final int cl_15_FF6611 = 2131099734;

        public static final int cl_15black = 2131099735;

        public static final int cl_15white = 2131099736;

        public static final int cl_16C17F = 2131099737;

        public static final int cl_19CAFF = 2131099738;

        public static final int cl_1A1A28 = 2131099739;

        public static final int cl_1AFD904A = 2131099740;

        public static final int cl_1AFF6611 = 2131099741;

        public static final int cl_1AFFFFFF = 2131099742;

        public static final int cl_1B1B22 = 2131099743;

        public static final int cl_201C1A = 2131099744;

        public static final int cl_20EF4E4D = 2131099745;

        public static final int cl_20FC8139 = 2131099746;

        public static final int cl_20FF6611 = 2131099747;

        public static final int cl_20black = 2131099748;

        public static final int cl_20white = 2131099749;

        public static final int cl_222222 = 2131099750;

        public static final int cl_231D2A = 2131099751;

        public static final int cl_25008F6C = 2131099752;

        public static final int cl_252321 = 2131099753;

        public static final int cl_25black = 2131099754;

        public static final int cl_25white = 2131099755;

        public static final int cl_26000000 = 2131099756;

        public static final int cl_27232E = 2131099757;

        public static final int cl_272731 = 2131099758;

        public static final int cl_292630 = 2131099759;

        public static final int cl_2A2A2A = 2131099760;

        public static final int cl_2B2B2F = 2131099761;

        public static final int cl_2CCEFF = 2131099762;

        public static final int cl_2F2A28 = 2131099763;

        public static final int cl_301A16 = 2131099764;

        public static final int cl_30321301 = 2131099765;

        public static final int cl_30D2894D = 2131099766;

        public static final int cl_30FF0000 = 2131099767;

        public static final int cl_30FF3127 = 2131099768;

        public static final int cl_30FF8613 = 2131099769;

        public static final int cl_30black = 2131099770;

        public static final int cl_30white = 2131099771;

        public static final int cl_322E2C = 2131099772;

        public static final int cl_323238 = 2131099773;

        public static final int cl_33201F29 = 2131099774;

        public static final int cl_352F2D = 2131099775;

        public static final int cl_35white = 2131099776;

        public static final int cl_3BFFF9 = 2131099777;

        public static final int cl_3F3A38 = 2131099778;

        public static final int cl_40008F6C = 2131099779;

        public static final int cl_40CBCBCD = 2131099780;

        public static final int cl_40black = 2131099781;

        public static final int cl_40white = 2131099782;

        public static final int cl_4C9CFF = 2131099783;

        public static final int cl_4D141418 = 2131099784;

        public static final int cl_4DB98B48 = 2131099785;

        public static final int cl_4DD6FF = 2131099786;

        public static final int cl_50301A16 = 2131099787;

        public static final int cl_5079AA = 2131099788;

        public static final int cl_50F3F4F5 = 2131099789;

        public static final int cl_50_828282 = 2131099790;

        public static final int cl_50_EF5F5D = 2131099791;

        public static final int cl_50_FD904A = 2131099792;

        public static final int cl_50black = 2131099793;

        public static final int cl_50white = 2131099794;

        public static final int cl_55E494 = 2131099795;

        public static final int cl_56585E = 2131099796;

        public static final int cl_587FAF = 2131099797;

        public static final int cl_5DAAF6 = 2131099798;

        public static final int cl_5F71F6 = 2131099799;

        public static final int cl_60FF6611 = 2131099800;

        public static final int cl_60_98989E = 2131099801;

        public static final int cl_60black = 2131099802;

        public static final int cl_60white = 2131099803;

        public static final int cl_65FF93 = 2131099804;

        public static final int cl_6685AA = 2131099805;

        public static final int cl_6D6D72 = 2131099806;

        public static final int cl_6E4117 = 2131099807;

        public static final int cl_70_11111D = 2131099808;

        public static final int cl_70black = 2131099809;

        public static final int cl_70white = 2131099810;

        public static final int cl_7579DD = 2131099811;

        public static final int cl_75_FF6611 = 2131099812;

        public static final int cl_75black = 2131099813;

        public static final int cl_75white = 2131099814;

        public static final int cl_777795 = 2131099815;

        public static final int cl_77D012 = 2131099816;

        public static final int cl_787878 = 2131099817;

        public static final int cl_7A3231 = 2131099818;

        public static final int cl_7A4E2A = 2131099819;

        public static final int cl_7F50FA = 2131099820;

        public static final int cl_80141418 = 2131099821;

        public static final int cl_80F3F4F5 = 2131099822;

        public static final int cl_80FFA011 = 2131099823;

        public static final int cl_80_FF6611 = 2131099824;

        public static final int cl_80black = 2131099825;

        public static final int cl_80white = 2131099826;

        public static final int cl_812418 = 2131099827;

        public static final int cl_888888 = 2131099828;

        public static final int cl_8BDF54 = 2131099829;

        public static final int cl_909298 = 2131099830;

        public static final int cl_90B3CB = 2131099831;

        public static final int cl_90white = 2131099832;

        public static final int cl_95white = 2131099833;

        public static final int cl_98989E = 2131099834;

        public static final int cl_99000000 = 2131099835;

        public static final int cl_999999 = 2131099836;

        public static final int cl_99FFFFFF = 2131099837;

        public static final int cl_B9985D = 2131099838;

        public static final int cl_BED8EF = 2131099839;

        public static final int cl_C3C3C8 = 2131099840;

        public static final int cl_C3C8FF = 2131099841;

        public static final int cl_CB951A = 2131099842;

        public static final int cl_CBCBCD = 2131099843;

        public static final int cl_CC000000 = 2131099844;

        public static final int cl_CCFFFFFF = 2131099845;

        public static final int cl_D0A972 = 2131099846;

        public static final int cl_D0black = 2131099847;

        public static final int cl_D201F29 = 2131099848;

        public static final int cl_D2AB6A = 2131099849;

        public static final int cl_D39B79 = 2131099850;

        public static final int cl_D7F7EB = 2131099851;

        public static final int cl_D8D8D8 = 2131099852;

        public static final int cl_D9000000 = 2131099853;

        public static final int cl_DE4CFF = 2131099854;

        public static final int cl_E0C083 = 2131099855;

        public static final int cl_E2E2E2 = 2131099856;

        public static final int cl_E3FFFE = 2131099857;

        public static final int cl_E4EEF7 = 2131099858;

        public static final int cl_E5D6CC = 2131099859;

        public static final int cl_E5E5E6 = 2131099860;

        public static final int cl_E6E9E5 = 2131099861;

        public static final int cl_E7DCD7 = 2131099862;

        public static final int cl_E7E7E7 = 2131099863;

        public static final int cl_E9E9E9 = 2131099864;

        public static final int cl_E9FFF0 = 2131099865;

        public static final int cl_EB8B00 = 2131099866;

        public static final int cl_EE4D4D = 2131099867;

        public static final int cl_EEEEEE = 2131099868;

        public static final int cl_EF5F5D = 2131099869;

        public static final int cl_EFEFEF = 2131099870;

        public static final int cl_F2F2F2 = 2131099871;

        public static final int cl_F36E57 = 2131099872;

        public static final int cl_F3B900 = 2131099873;

        public static final int cl_F3D088 = 2131099874;

        public static final int cl_F3F4F5 = 2131099875;

        public static final int cl_F4DED3 = 2131099876;

        public static final int cl_F4E5DD = 2131099877;

        public static final int cl_F5E3B1 = 2131099878;

        public static final int cl_F77FD4 = 2131099879;

        public static final int cl_F7E9E2 = 2131099880;

        public static final int cl_F8BF59 = 2131099881;

        public static final int cl_F8F8F8 = 2131099882;

        public static final int cl_F8FAFB = 2131099883;

        public static final int cl_F9834F = 2131099884;

        public static final int cl_F9F9FA = 2131099885;

        public static final int cl_FAA324 = 2131099886;

        public static final int cl_FACDCD = 2131099887;

        public static final int cl_FAFAFA = 2131099888;

        public static final int cl_FAFCFB = 2131099889;

        public static final int cl_FD904A = 2131099890;

        public static final int cl_FDEEED = 2131099891;

        public static final int cl_FDF6E4 = 2131099892;

        public static final int cl_FE9F00 = 2131099893;

        public static final int cl_FEA300 = 2131099894;

        public static final int cl_FEC81D = 2131099895;

        public static final int cl_FEDBC8 = 2131099896;

        public static final int cl_FEFEFE = 2131099897;

        public static final int cl_FEFFD9 = 2131099898;

        public static final int cl_FF0000 = 2131099899;

        public static final int cl_FF0054 = 2131099900;

        public static final int cl_FF009E6D = 2131099901;

        public static final int cl_FF00FFE6 = 2131099902;

        public static final int cl_FF00FFF7 = 2131099903;

        public static final int cl_FF181D1A = 2131099904;

        public static final int cl_FF3127 = 2131099905;

        public static final int cl_FF3127_50 = 2131099906;

        public static final int cl_FF4031 = 2131099907;

        public static final int cl_FF5F5F = 2131099908;

        public static final int cl_FF6349 = 2131099909;

        public static final int cl_FF6565 = 2131099910;

        public static final int cl_FF65FF93 = 2131099911;

        public static final int cl_FF6611 = 2131099912;

        public static final int cl_FF72706D = 2131099913;

        public static final int cl_FF7F2C = 2131099914;

        public static final int cl_FF83D6 = 2131099915;

        public static final int cl_FF8613 = 2131099916;

        public static final int cl_FF8613_50 = 2131099917;

        public static final int cl_FF932C = 2131099918;

        public static final int cl_FF942B = 2131099919;

        public static final int cl_FFA011 = 2131099920;

        public static final int cl_FFB473 = 2131099921;

        public static final int cl_FFB85B = 2131099922;

        public static final int cl_FFBB5B = 2131099923;

        public static final int cl_FFBE1B = 2131099924;

        public static final int cl_FFC17B = 2131099925;

        public static final int cl_FFC5AA = 2131099926;

        public static final int cl_FFCB1B = 2131099927;

        public static final int cl_FFCB62 = 2131099928;

        public static final int cl_FFCF11 = 2131099929;

        public static final int cl_FFE3DD = 2131099930;

        public static final int cl_FFE6CA = 2131099931;

        public static final int cl_FFE8DC = 2131099932;

        public static final int cl_FFECB4 = 2131099933;

        public static final int cl_FFECF3F8 = 2131099934;

        public static final int cl_FFEFD5 = 2131099935;

        public static final int cl_FFF1ED = 2131099936;

        public static final int cl_FFF2EC = 2131099937;

        public static final int cl_FFF4FFF8 = 2131099938;

        public static final int cl_FFF6DB = 2131099939;

        public static final int cl_FFF6F6F6 = 2131099940;

        public static final int cl_FFFCEE = 2131099941;

        public static final int cl_FFFF3127 = 2131099942;

        public static final int cl_FFFF8613 = 2131099943;

        public static final int cl_black = 2131099944;

        public static final int cl_cbcbcd = 2131099945;

        public static final int cl_ee4d4d = 2131099946;

        public static final int cl_fbda30 = 2131099947;

        public static final int cl_green = 2131099948;

        public static final int cl_red = 2131099949;

        public static final int cl_white = 2131099950;

        public static final int cl_yellow = 2131099951;

        public static final int colorAccent = 2131099952;

        public static final int colorPrimary = 2131099953;

        public static final int colorPrimaryDark = 2131099954;

        public static final int radiobutton_selector_report = 2131100107;

        public static final int sl_color_default_crop_frame = 2131100120;

        public static final int sl_color_default_crop_grid = 2131100121;

        public static final int sl_crop_color_default_dimmed = 2131100122;

        public static final int theme_color_bg = 2131100163;

        public static final int theme_color_download_btn_active_text = 2131100164;

        public static final int theme_color_download_btn_done_text = 2131100165;

        public static final int theme_color_download_btn_stable_text = 2131100166;

        public static final int theme_color_orange = 2131100167;

        public static final int theme_color_yellow = 2131100168;

        public static final int transparent = 2131100171;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int dp_0 = 2131165328;

        public static final int dp_05 = 2131165329;

        public static final int dp_1 = 2131165330;

        public static final int dp_10 = 2131165331;

        public static final int dp_100 = 2131165332;

        public static final int dp_101 = 2131165333;

        public static final int dp_103 = 2131165334;

        public static final int dp_104 = 2131165335;

        public static final int dp_105 = 2131165336;

        public static final int dp_106 = 2131165337;

        public static final int dp_108 = 2131165338;

        public static final int dp_10_5 = 2131165339;

        public static final int dp_11 = 2131165340;

        public static final int dp_110 = 2131165341;

        public static final int dp_112 = 2131165342;

        public static final int dp_113 = 2131165343;

        public static final int dp_116 = 2131165344;

        public static final int dp_119 = 2131165345;

        public static final int dp_12 = 2131165346;

        public static final int dp_120 = 2131165347;

        public static final int dp_122 = 2131165348;

        public static final int dp_127 = 2131165349;

        public static final int dp_128 = 2131165350;

        public static final int dp_13 = 2131165351;

        public static final int dp_130 = 2131165352;

        public static final int dp_132 = 2131165353;

        public static final int dp_133 = 2131165354;

        public static final int dp_134 = 2131165355;

        public static final int dp_136 = 2131165356;

        public static final int dp_137 = 2131165357;

        public static final int dp_139 = 2131165358;

        public static final int dp_14 = 2131165359;

        public static final int dp_140 = 2131165360;

        public static final int dp_141 = 2131165361;

        public static final int dp_142 = 2131165362;

        public static final int dp_143 = 2131165363;

        public static final int dp_144 = 2131165364;

        public static final int dp_146 = 2131165365;

        public static final int dp_148 = 2131165366;

        public static final int dp_15 = 2131165367;

        public static final int dp_150 = 2131165368;

        public static final int dp_151 = 2131165369;

        public static final int dp_153 = 2131165370;

        public static final int dp_155 = 2131165371;

        public static final int dp_156 = 2131165372;

        public static final int dp_158 = 2131165373;

        public static final int dp_159 = 2131165374;

        public static final int dp_16 = 2131165375;

        public static final int dp_160 = 2131165376;

        public static final int dp_162 = 2131165377;

        public static final int dp_164 = 2131165378;

        public static final int dp_165 = 2131165379;

        public static final int dp_166 = 2131165380;

        public static final int dp_167 = 2131165381;

        public static final int dp_168 = 2131165382;

        public static final int dp_17 = 2131165383;

        public static final int dp_170 = 2131165384;

        public static final int dp_172 = 2131165385;

        public static final int dp_173 = 2131165386;

        public static final int dp_174 = 2131165387;

        public static final int dp_175 = 2131165388;

        public static final int dp_178 = 2131165389;

        public static final int dp_18 = 2131165390;

        public static final int dp_180 = 2131165391;

        public static final int dp_184 = 2131165392;

        public static final int dp_186 = 2131165393;

        public static final int dp_19 = 2131165394;

        public static final int dp_190 = 2131165395;

        public static final int dp_192 = 2131165396;

        public static final int dp_194 = 2131165397;

        public static final int dp_195 = 2131165398;

        public static final int dp_198 = 2131165399;

        public static final int dp_1_5 = 2131165400;

        public static final int dp_2 = 2131165401;

        public static final int dp_20 = 2131165402;

        public static final int dp_200 = 2131165403;

        public static final int dp_2000 = 2131165404;

        public static final int dp_204 = 2131165405;

        public static final int dp_205 = 2131165406;

        public static final int dp_209 = 2131165407;

        public static final int dp_21 = 2131165408;

        public static final int dp_210 = 2131165409;

        public static final int dp_216 = 2131165410;

        public static final int dp_22 = 2131165411;

        public static final int dp_220 = 2131165412;

        public static final int dp_221 = 2131165413;

        public static final int dp_225 = 2131165414;

        public static final int dp_226 = 2131165415;

        public static final int dp_228 = 2131165416;

        public static final int dp_23 = 2131165417;

        public static final int dp_230 = 2131165418;

        public static final int dp_231 = 2131165419;

        public static final int dp_234 = 2131165420;

        public static final int dp_236 = 2131165421;

        public static final int dp_238 = 2131165422;

        public static final int dp_24 = 2131165423;

        public static final int dp_240 = 2131165424;

        public static final int dp_241 = 2131165425;

        public static final int dp_243 = 2131165426;

        public static final int dp_245 = 2131165427;

        public static final int dp_246 = 2131165428;

        public static final int dp_248 = 2131165429;

        public static final int dp_25 = 2131165430;

        public static final int dp_250 = 2131165431;

        public static final int dp_252 = 2131165432;

        public static final int dp_256 = 2131165433;

        public static final int dp_26 = 2131165434;

        public static final int dp_260 = 2131165435;

        public static final int dp_262 = 2131165436;

        public static final int dp_264 = 2131165437;

        public static final int dp_265 = 2131165438;

        public static final int dp_269 = 2131165439;

        public static final int dp_27 = 2131165440;

        public static final int dp_272 = 2131165441;

        public static final int dp_274 = 2131165442;

        public static final int dp_28 = 2131165443;

        public static final int dp_280 = 2131165444;

        public static final int dp_282 = 2131165445;

        public static final int dp_286 = 2131165446;

        public static final int dp_29 = 2131165447;

        public static final int dp_290 = 2131165448;

        public static final int dp_291 = 2131165449;

        public static final int dp_295 = 2131165450;

        public static final int dp_2_5 = 2131165451;

        public static final int dp_3 = 2131165452;

        public static final int dp_30 = 2131165453;

        public static final int dp_300 = 2131165454;

        public static final int dp_301 = 2131165455;

        public static final int dp_302 = 2131165456;

        public static final int dp_309 = 2131165457;

        public static final int dp_31 = 2131165458;

        public static final int dp_310 = 2131165459;

        public static final int dp_311 = 2131165460;

        public static final int dp_314 = 2131165461;

        public static final int dp_318 = 2131165462;

        public static final int dp_32 = 2131165463;

        public static final int dp_320 = 2131165464;

        public static final int dp_323 = 2131165465;

        public static final int dp_324 = 2131165466;

        public static final int dp_326 = 2131165467;

        public static final int dp_328 = 2131165468;

        public static final int dp_33 = 2131165469;

        public static final int dp_330 = 2131165470;

        public static final int dp_332 = 2131165471;

        public static final int dp_336 = 2131165472;

        public static final int dp_34 = 2131165473;

        public static final int dp_343 = 2131165474;

        public static final int dp_346 = 2131165475;

        public static final int dp_348 = 2131165476;

        public static final int dp_35 = 2131165477;

        public static final int dp_350 = 2131165478;

        public static final int dp_36 = 2131165479;

        public static final int dp_361 = 2131165480;

        public static final int dp_368 = 2131165481;

        public static final int dp_37 = 2131165482;

        public static final int dp_375 = 2131165483;

        public static final int dp_38 = 2131165484;

        public static final int dp_384 = 2131165485;

        public static final int dp_39 = 2131165486;

        public static final int dp_392 = 2131165487;

        public static final int dp_4 = 2131165488;

        public static final int dp_40 = 2131165489;

        public static final int dp_400 = 2131165490;

        public static final int dp_41 = 2131165491;

        public static final int dp_42 = 2131165492;

        public static final int dp_420 = 2131165493;

        public static final int dp_43 = 2131165494;

        public static final int dp_430 = 2131165495;

        public static final int dp_44 = 2131165496;

        public static final int dp_45 = 2131165497;

        public static final int dp_450 = 2131165498;

        public static final int dp_451 = 2131165499;

        public static final int dp_46 = 2131165500;

        public static final int dp_47 = 2131165501;

        public static final int dp_48 = 2131165502;

        public static final int dp_480 = 2131165503;

        public static final int dp_49 = 2131165504;

        public static final int dp_490 = 2131165505;

        public static final int dp_5 = 2131165506;

        public static final int dp_50 = 2131165507;

        public static final int dp_500 = 2131165508;

        public static final int dp_51 = 2131165509;

        public static final int dp_510 = 2131165510;

        public static final int dp_52 = 2131165511;

        public static final int dp_520 = 2131165512;

        public static final int dp_53 = 2131165513;

        public static final int dp_530 = 2131165514;

        public static final int dp_537 = 2131165515;

        public static final int dp_54 = 2131165516;

        public static final int dp_540 = 2131165517;

        public static final int dp_550 = 2131165518;

        public static final int dp_555 = 2131165519;

        public static final int dp_56 = 2131165520;

        public static final int dp_562 = 2131165521;

        public static final int dp_58 = 2131165522;

        public static final int dp_588 = 2131165523;

        public static final int dp_59 = 2131165524;

        public static final int dp_592 = 2131165525;

        public static final int dp_596 = 2131165526;

        public static final int dp_5_5 = 2131165527;

        public static final int dp_6 = 2131165528;

        public static final int dp_60 = 2131165529;

        public static final int dp_600 = 2131165530;

        public static final int dp_61 = 2131165531;

        public static final int dp_62 = 2131165532;

        public static final int dp_638 = 2131165533;

        public static final int dp_64 = 2131165534;

        public static final int dp_65 = 2131165535;

        public static final int dp_650 = 2131165536;

        public static final int dp_66 = 2131165537;

        public static final int dp_67 = 2131165538;

        public static final int dp_68 = 2131165539;

        public static final int dp_69 = 2131165540;

        public static final int dp_7 = 2131165541;

        public static final int dp_70 = 2131165542;

        public static final int dp_71 = 2131165543;

        public static final int dp_72 = 2131165544;

        public static final int dp_73 = 2131165545;

        public static final int dp_74 = 2131165546;

        public static final int dp_75 = 2131165547;

        public static final int dp_76 = 2131165548;

        public static final int dp_78 = 2131165549;

        public static final int dp_8 = 2131165550;

        public static final int dp_80 = 2131165551;

        public static final int dp_81 = 2131165552;

        public static final int dp_82 = 2131165553;

        public static final int dp_83 = 2131165554;

        public static final int dp_84 = 2131165555;

        public static final int dp_85 = 2131165556;

        public static final int dp_86 = 2131165557;

        public static final int dp_88 = 2131165558;

        public static final int dp_9 = 2131165559;

        public static final int dp_90 = 2131165560;

        public static final int dp_91 = 2131165561;

        public static final int dp_92 = 2131165562;

        public static final int dp_93 = 2131165563;

        public static final int dp_94 = 2131165564;

        public static final int dp_96 = 2131165565;

        public static final int dp_98 = 2131165566;

        public static final int dp_99 = 2131165567;

        public static final int dp_9_5 = 2131165568;

        public static final int dp_m1 = 2131165569;

        public static final int dp_m1_5 = 2131165570;

        public static final int dp_m2 = 2131165571;

        public static final int dp_m3 = 2131165572;

        public static final int dp_m4 = 2131165573;

        public static final int dp_m5 = 2131165574;

        public static final int sl_default_crop_frame_stoke_width = 2131165825;

        public static final int sl_default_crop_grid_stoke_width = 2131165826;

        public static final int sl_default_crop_rect_corner_touch_area_line_length = 2131165827;

        public static final int sl_default_crop_rect_corner_touch_threshold = 2131165828;

        public static final int sl_default_crop_rect_min_size = 2131165829;

        public static final int sp_10 = 2131165835;

        public static final int sp_10_5 = 2131165836;

        public static final int sp_11 = 2131165837;

        public static final int sp_11_5 = 2131165838;

        public static final int sp_12 = 2131165839;

        public static final int sp_13 = 2131165840;

        public static final int sp_13_5 = 2131165841;

        public static final int sp_14 = 2131165842;

        public static final int sp_15 = 2131165843;

        public static final int sp_16 = 2131165844;

        public static final int sp_18 = 2131165845;

        public static final int sp_20 = 2131165846;

        public static final int sp_22 = 2131165847;

        public static final int sp_24 = 2131165848;

        public static final int sp_25 = 2131165849;

        public static final int sp_28 = 2131165850;

        public static final int sp_32 = 2131165851;

        public static final int sp_36 = 2131165852;

        public static final int sp_40 = 2131165853;

        public static final int sp_44 = 2131165854;

        public static final int sp_6 = 2131165855;

        public static final int sp_7 = 2131165856;

        public static final int sp_8 = 2131165857;

        public static final int sp_8_5 = 2131165858;

        public static final int sp_9 = 2131165859;

        public static final int sp_9_5 = 2131165860;

        public static final int sp_button = 2131165861;

        public static final int sp_button_middle = 2131165862;

        public static final int sp_button_small = 2131165863;

        public static final int sp_content = 2131165864;

        public static final int sp_hint = 2131165865;

        public static final int sp_label = 2131165866;

        public static final int sp_menu = 2131165867;

        public static final int sp_pop = 2131165868;

        public static final int sp_tab = 2131165869;

        public static final int sp_tab_activate = 2131165870;

        public static final int sp_title = 2131165871;

        public static final int sp_title_big = 2131165872;

        public static final int sp_title_middle = 2131165873;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int bg_cloud_tab1 = 2131230840;

        public static final int bg_cloud_tab2 = 2131230841;

        public static final int bg_hang_img = 2131230857;

        public static final int bg_item_moderator = 2131230864;

        public static final int bg_main_tips_view = 2131230874;

        public static final int bg_plate_nav = 2131230879;

        public static final int bg_plate_nav_round = 2131230880;

        public static final int bg_pop_center_bottom = 2131230881;

        public static final int bg_pop_center_top = 2131230882;

        public static final int bg_pop_left_bottom = 2131230883;

        public static final int bg_pop_left_top = 2131230884;

        public static final int bg_pop_options = 2131230885;

        public static final int bg_pop_right_bottom = 2131230886;

        public static final int bg_pop_right_top = 2131230887;

        public static final int bg_reason_checked = 2131230889;

        public static final int bg_reason_uncheck = 2131230890;

        public static final int bg_report_checked = 2131230891;

        public static final int bg_report_uncheck = 2131230892;

        public static final int bg_selector_reason = 2131230893;

        public static final int bg_selector_report = 2131230894;

        public static final int bg_shadow = 2131230895;

        public static final int bg_shadow_bottom = 2131230896;

        public static final int bg_vip_img = 2131230916;

        public static final int common_bg_download_button_progress = 2131231018;

        public static final int common_bg_download_button_progress_with_cloud_game = 2131231019;

        public static final int common_bg_download_button_progress_with_gradient = 2131231020;

        public static final int common_ic_default = 2131231221;

        public static final int common_ic_default_10 = 2131231222;

        public static final int common_ic_default_15 = 2131231223;

        public static final int common_ic_default_20 = 2131231224;

        public static final int common_ic_default_4 = 2131231225;

        public static final int common_ic_default_6 = 2131231226;

        public static final int common_ic_default_8 = 2131231227;

        public static final int common_ic_default_app = 2131231228;

        public static final int common_ic_default_app_frame = 2131231229;

        public static final int common_ic_default_avatar = 2131231230;

        public static final int common_ic_default_avatar_frame_black = 2131231231;

        public static final int common_ic_default_avatar_frame_white = 2131231232;

        public static final int common_ic_default_top_15 = 2131231233;

        public static final int common_ic_default_top_8 = 2131231234;

        public static final int common_ic_launcher_background = 2131231235;

        public static final int common_ic_more = 2131231236;

        public static final int common_loading = 2131231237;

        public static final int common_loading_round = 2131231238;

        public static final int common_red_dot = 2131231239;

        public static final int common_selector_box_button = 2131231240;

        public static final int common_selector_custom_indicator = 2131231241;

        public static final int common_shape_bg_pb = 2131231242;

        public static final int common_shape_bg_pb_stock = 2131231243;

        public static final int common_shape_bg_pb_upload = 2131231244;

        public static final int common_shape_box_btn_normal = 2131231245;

        public static final int common_shape_box_btn_selected = 2131231246;

        public static final int common_shape_download_button_active_bg = 2131231247;

        public static final int common_shape_layout_divider = 2131231248;

        public static final int common_shape_view_pager_tab_indicator = 2131231249;

        public static final int common_shape_viewpager_tablyaout_bg = 2131231250;

        public static final int common_switch_bg_normal = 2131231251;

        public static final int common_switch_bg_selected = 2131231252;

        public static final int common_switch_selector_green = 2131231253;

        public static final int common_switch_thumb = 2131231254;

        public static final int common_switch_thumb_normal = 2131231255;

        public static final int common_switch_thumb_selected = 2131231256;

        public static final int common_switch_track = 2131231257;

        public static final int common_switch_track_normal = 2131231258;

        public static final int common_switch_track_selected = 2131231259;

        public static final int common_switch_white_circle_normal = 2131231260;

        public static final int common_switch_white_circle_selected = 2131231261;

        public static final int common_switch_white_circle_selector = 2131231262;

        public static final int common_tab_hot = 2131231263;

        public static final int common_tab_new = 2131231264;

        public static final int common_top_defaults_view_pickerview_selected_item = 2131231265;

        public static final int game_bg_fix_tab_unchecked = 2131231446;

        public static final int game_bg_tab_checked = 2131231447;

        public static final int game_bg_unfix_tab_unchecked = 2131231448;

        public static final int game_ic_video_fullscreen = 2131231449;

        public static final int game_ic_video_quit_fullscreen = 2131231450;

        public static final int game_selector_fix_tab = 2131231452;

        public static final int game_selector_unfix_tab = 2131231453;

        public static final int game_shape_thumb_bg = 2131231454;

        public static final int game_video_pb = 2131231455;

        public static final int game_video_pb_thumb = 2131231456;

        public static final int ic_add = 2131231510;

        public static final int ic_app_logo = 2131231513;

        public static final int ic_app_search = 2131231514;

        public static final int ic_arrdown = 2131231515;

        public static final int ic_back_black = 2131231516;

        public static final int ic_back_white = 2131231517;

        public static final int ic_bbs_host = 2131231520;

        public static final int ic_bbs_hot = 2131231521;

        public static final int ic_bbs_moderator = 2131231522;

        public static final int ic_bbs_official = 2131231523;

        public static final int ic_bbs_post_sort = 2131231524;

        public static final int ic_bbs_top_post = 2131231525;

        public static final int ic_bbs_topic_hot_more_bg = 2131231526;

        public static final int ic_bbs_topic_hot_title = 2131231527;

        public static final int ic_bbs_topic_mark = 2131231528;

        public static final int ic_box_vip1 = 2131231530;

        public static final int ic_box_vip2 = 2131231531;

        public static final int ic_box_vip3 = 2131231532;

        public static final int ic_box_vip4 = 2131231533;

        public static final int ic_box_vip5 = 2131231534;

        public static final int ic_box_vip6 = 2131231535;

        public static final int ic_box_vip7 = 2131231536;

        public static final int ic_commend_notice_down_2 = 2131231553;

        public static final int ic_comment_60white = 2131231554;

        public static final int ic_comment_black = 2131231555;

        public static final int ic_comment_white = 2131231556;

        public static final int ic_community_morecelebrity = 2131231557;

        public static final int ic_community_release_keyboard = 2131231558;

        public static final int ic_community_release_look = 2131231559;

        public static final int ic_corner_bottom_left = 2131231561;

        public static final int ic_corner_bottom_right = 2131231562;

        public static final int ic_corner_top_left = 2131231563;

        public static final int ic_corner_top_right = 2131231564;

        public static final int ic_cut = 2131231577;

        public static final int ic_default_topic = 2131231579;

        public static final int ic_defaultavatar_man = 2131231580;

        public static final int ic_defaultavatar_neutral = 2131231581;

        public static final int ic_defaultavatar_women = 2131231582;

        public static final int ic_dialog_close = 2131231583;

        public static final int ic_empty_feedback = 2131231590;

        public static final int ic_et_clear = 2131231591;

        public static final int ic_fast_login_other = 2131231593;

        public static final int ic_feedback_addpic = 2131231594;

        public static final int ic_get_record = 2131231595;

        public static final int ic_gift_default = 2131231596;

        public static final int ic_gift_details = 2131231597;

        public static final int ic_gift_floor = 2131231598;

        public static final int ic_gift_gift = 2131231599;

        public static final int ic_gift_limited_black = 2131231600;

        public static final int ic_gift_mall = 2131231601;

        public static final int ic_gift_more = 2131231602;

        public static final int ic_guild = 2131231604;

        public static final int ic_hot = 2131231606;

        public static final int ic_image_close = 2131231607;

        public static final int ic_indicator_next = 2131231608;

        public static final int ic_integral_gift = 2131231610;

        public static final int ic_integral_honor = 2131231611;

        public static final int ic_integral_mall_bg = 2131231612;

        public static final int ic_launcher_foreground = 2131231622;

        public static final int ic_like_60white = 2131231624;

        public static final int ic_like_black = 2131231625;

        public static final int ic_like_red = 2131231626;

        public static final int ic_like_white = 2131231627;

        public static final int ic_loading_01 = 2131231628;

        public static final int ic_loading_02 = 2131231629;

        public static final int ic_loading_03 = 2131231630;

        public static final int ic_loading_04 = 2131231631;

        public static final int ic_loading_05 = 2131231632;

        public static final int ic_loading_06 = 2131231633;

        public static final int ic_loading_07 = 2131231634;

        public static final int ic_loading_08 = 2131231635;

        public static final int ic_loading_09 = 2131231636;

        public static final int ic_loading_10 = 2131231637;

        public static final int ic_loading_11 = 2131231638;

        public static final int ic_loading_12 = 2131231639;

        public static final int ic_loading_13 = 2131231640;

        public static final int ic_loading_round_01 = 2131231641;

        public static final int ic_loading_round_02 = 2131231642;

        public static final int ic_loading_round_03 = 2131231643;

        public static final int ic_loading_round_04 = 2131231644;

        public static final int ic_loading_round_05 = 2131231645;

        public static final int ic_loading_round_06 = 2131231646;

        public static final int ic_loading_round_07 = 2131231647;

        public static final int ic_loading_round_08 = 2131231648;

        public static final int ic_login_back = 2131231650;

        public static final int ic_logo_str = 2131231657;

        public static final int ic_mall_integral = 2131231658;

        public static final int ic_mall_integral_color = 2131231659;

        public static final int ic_mine_account_swap = 2131231667;

        public static final int ic_mine_bg = 2131231668;

        public static final int ic_mine_bind = 2131231669;

        public static final int ic_mine_certification = 2131231670;

        public static final int ic_mine_character = 2131231671;

        public static final int ic_mine_data_next = 2131231672;

        public static final int ic_mine_download = 2131231674;

        public static final int ic_mine_feedback = 2131231675;

        public static final int ic_mine_frame = 2131231676;

        public static final int ic_mine_frame_bg = 2131231677;

        public static final int ic_mine_frame_exclusive = 2131231678;

        public static final int ic_mine_frame_rare = 2131231679;

        public static final int ic_mine_grow_task_bg = 2131231686;

        public static final int ic_mine_guild = 2131231687;

        public static final int ic_mine_have_read = 2131231688;

        public static final int ic_mine_level = 2131231690;

        public static final int ic_mine_mall_integral = 2131231691;

        public static final int ic_mine_mall_integral_color = 2131231692;

        public static final int ic_mine_mall_level = 2131231693;

        public static final int ic_mine_medal = 2131231694;

        public static final int ic_mine_medal_exclusive = 2131231695;

        public static final int ic_mine_medal_forum = 2131231696;

        public static final int ic_mine_medal_guild = 2131231697;

        public static final int ic_mine_medal_level = 2131231698;

        public static final int ic_mine_modify = 2131231699;

        public static final int ic_mine_safe = 2131231700;

        public static final int ic_mine_service = 2131231701;

        public static final int ic_mine_share = 2131231702;

        public static final int ic_more_arrdown = 2131231703;

        public static final int ic_nav_close_black = 2131231709;

        public static final int ic_nav_close_white = 2131231710;

        public static final int ic_nav_message = 2131231711;

        public static final int ic_nav_min_black = 2131231712;

        public static final int ic_nav_more_black = 2131231713;

        public static final int ic_nav_more_white = 2131231714;

        public static final int ic_nav_service = 2131231715;

        public static final int ic_nav_settings = 2131231716;

        public static final int ic_notice = 2131231724;

        public static final int ic_notice_black = 2131231725;

        public static final int ic_notice_black_new = 2131231726;

        public static final int ic_notice_white = 2131231727;

        public static final int ic_on_hook_01 = 2131231728;

        public static final int ic_on_hook_02 = 2131231729;

        public static final int ic_on_hook_03 = 2131231730;

        public static final int ic_on_hook_04 = 2131231731;

        public static final int ic_on_hook_05 = 2131231732;

        public static final int ic_on_hook_06 = 2131231733;

        public static final int ic_on_hook_07 = 2131231734;

        public static final int ic_on_hook_08 = 2131231735;

        public static final int ic_on_hook_09 = 2131231736;

        public static final int ic_on_hook_10 = 2131231737;

        public static final int ic_on_hook_11 = 2131231738;

        public static final int ic_on_hook_12 = 2131231739;

        public static final int ic_on_hook_13 = 2131231740;

        public static final int ic_on_hook_14 = 2131231741;

        public static final int ic_on_hook_sword_01 = 2131231742;

        public static final int ic_on_hook_sword_02 = 2131231743;

        public static final int ic_on_hook_sword_03 = 2131231744;

        public static final int ic_on_hook_sword_04 = 2131231745;

        public static final int ic_on_hook_sword_05 = 2131231746;

        public static final int ic_on_hook_sword_06 = 2131231747;

        public static final int ic_on_hook_sword_07 = 2131231748;

        public static final int ic_on_hook_sword_08 = 2131231749;

        public static final int ic_on_hook_sword_09 = 2131231750;

        public static final int ic_on_hook_sword_10 = 2131231751;

        public static final int ic_on_hook_sword_11 = 2131231752;

        public static final int ic_pager_loading_01 = 2131231753;

        public static final int ic_pager_loading_02 = 2131231754;

        public static final int ic_pager_loading_03 = 2131231755;

        public static final int ic_pager_loading_04 = 2131231756;

        public static final int ic_pager_loading_05 = 2131231757;

        public static final int ic_pager_loading_06 = 2131231758;

        public static final int ic_pager_loading_07 = 2131231759;

        public static final int ic_pager_loading_08 = 2131231760;

        public static final int ic_password_invisible = 2131231761;

        public static final int ic_password_visible = 2131231762;

        public static final int ic_pay_alipay = 2131231763;

        public static final int ic_pay_fail = 2131231764;

        public static final int ic_pay_success = 2131231765;

        public static final int ic_pay_wx = 2131231766;

        public static final int ic_pointsmall_floor = 2131231768;

        public static final int ic_popups_close = 2131231769;

        public static final int ic_praised_more = 2131231770;

        public static final int ic_privilege_apply_add_cnt = 2131231772;

        public static final int ic_privilege_apply_run_cnt = 2131231773;

        public static final int ic_save_white = 2131231783;

        public static final int ic_search_black = 2131231784;

        public static final int ic_search_del = 2131231785;

        public static final int ic_search_white = 2131231786;

        public static final int ic_selected_tag = 2131231787;

        public static final int ic_sex_man = 2131231788;

        public static final int ic_sex_woman = 2131231789;

        public static final int ic_share_type_qq = 2131231791;

        public static final int ic_share_type_qq_new = 2131231792;

        public static final int ic_share_type_wx = 2131231793;

        public static final int ic_share_type_wx_new = 2131231794;

        public static final int ic_share_type_wx_zone = 2131231795;

        public static final int ic_share_type_wx_zone_new = 2131231796;

        public static final int ic_short_cut_logo = 2131231797;

        public static final int ic_ttfs_empty_icon = 2131231809;

        public static final int ic_unselected = 2131231810;

        public static final int ic_update_close = 2131231811;

        public static final int ic_vip_temp = 2131231814;

        public static final int ic_warn_yellow = 2131231815;

        public static final int ic_welfare_dialog_get = 2131231817;

        public static final int ic_welfare_pop = 2131231818;

        public static final int icon_dialog_game_close = 2131231824;

        public static final int img_empty_attention = 2131231849;

        public static final int img_empty_box = 2131231850;

        public static final int img_empty_certification = 2131231851;

        public static final int img_empty_fans = 2131231852;

        public static final int img_empty_feedback = 2131231853;

        public static final int img_empty_follow = 2131231854;

        public static final int img_empty_forum = 2131231855;

        public static final int img_empty_frame = 2131231856;

        public static final int img_empty_game_download = 2131231857;

        public static final int img_empty_gift = 2131231858;

        public static final int img_empty_grow_record = 2131231859;

        public static final int img_empty_guild = 2131231860;

        public static final int img_empty_my_like = 2131231861;

        public static final int img_empty_punish = 2131231862;

        public static final int img_empty_report = 2131231863;

        public static final int img_empty_reward = 2131231864;

        public static final int img_hang_notify = 2131231865;

        public static final int img_honor_hang1 = 2131231866;

        public static final int img_honor_hang2 = 2131231867;

        public static final int img_huawei_hang1 = 2131231868;

        public static final int img_huawei_hang2 = 2131231869;

        public static final int img_huawei_hang3 = 2131231870;

        public static final int img_oppo_hang1 = 2131231872;

        public static final int img_oppo_hang2 = 2131231873;

        public static final int img_upgrade_top_bar = 2131231878;

        public static final int img_vivo_hang1 = 2131231879;

        public static final int img_vivo_hang2 = 2131231880;

        public static final int img_vivo_hang3 = 2131231881;

        public static final int img_xiaomi_hang1 = 2131231882;

        public static final int img_xiaomi_hang2 = 2131231883;

        public static final int login_bg_fast_login = 2131231987;

        public static final int login_radio_button_checked = 2131232001;

        public static final int login_radio_button_uncheck = 2131232002;

        public static final int main_tips_view_close = 2131232007;

        public static final int mine_bg_add_container = 2131232016;

        public static final int mine_bg_guild_member_checked = 2131232017;

        public static final int mine_bg_guild_member_uncheck = 2131232018;

        public static final int mine_bg_guild_post_popup = 2131232019;

        public static final int mine_bg_selector_guild_member = 2131232020;

        public static final int mine_bg_shape_left_logout = 2131232021;

        public static final int mine_ic_guild_label = 2131232022;

        public static final int mine_ic_launcher_background = 2131232023;

        public static final int mine_ic_message_header_all_read = 2131232024;

        public static final int mine_ic_score_exchange = 2131232025;

        public static final int mine_ic_score_get = 2131232026;

        public static final int mine_img_empty_certification = 2131232027;

        public static final int mine_shape_bg_pb_experience = 2131232028;

        public static final int mine_shape_task_active_bg = 2131232029;

        public static final int mine_shape_viewpager_bg = 2131232030;

        public static final int mine_task_exp = 2131232031;

        public static final int mine_task_score = 2131232032;

        public static final int radio_button_checked = 2131232168;

        public static final int radio_button_checked_one_login = 2131232169;

        public static final int radio_button_uncheck = 2131232170;

        public static final int radio_button_uncheck_one_login = 2131232171;

        public static final int vip_shape_bg_pb = 2131232488;

        public static final int vm_cloud_on_hook_point = 2131232552;

        public static final int vm_cloud_on_hook_sword = 2131232553;

        public static final int wx_twsj = 2131232785;
    }

    public static final class id {
        private id() {
        }

        public static final int COMMON = 2131361799;

        public static final int DISABLE = 2131361801;

        public static final int LEFT_TO_RIGHT = 2131361805;

        public static final int LINE = 2131361806;

        public static final int NEGATIVE = 2131361809;

        public static final int NONE = 2131361810;

        public static final int OVAL = 2131361812;

        public static final int POSITIVE = 2131361813;

        public static final int RECTANGLE = 2131361814;

        public static final int RIGHT_TO_LEFT = 2131361815;

        public static final int RING = 2131361816;

        public static final int all = 2131361898;

        public static final int body = 2131361941;

        public static final int bottom = 2131361943;

        public static final int bottom_center = 2131361944;

        public static final int bottom_right = 2131361947;

        public static final int center = 2131362059;

        public static final int chinese = 2131362067;

        public static final int clamp = 2131362113;

        public static final int count = 2131362139;

        public static final int dateHourMinute = 2131362149;

        public static final int dateTime = 2131362150;

        public static final int empty = 2131362194;

        public static final int english = 2131362213;

        public static final int error = 2131362216;

        public static final int fifteen = 2131362281;

        public static final int five = 2131362289;

        public static final int horizontal = 2131362325;

        public static final int imageview_drawable_id = 2131362345;

        public static final int left = 2131362548;

        public static final int left_center = 2131362549;

        public static final int loading = 2131362605;

        public static final int main_fragment_container = 2131362613;

        public static final int mirror = 2131362647;

        public static final int mobile = 2131362648;

        public static final int name = 2131362678;

        public static final int nonnull = 2131362696;

        public static final int one = 2131362713;

        public static final int provinceAndCity = 2131362755;

        public static final int repeat = 2131362786;

        public static final int right = 2131362790;

        public static final int right_center = 2131362791;

        public static final int tag_glide_url = 2131362998;

        public static final int ten = 2131363017;

        public static final int thirty = 2131363045;

        public static final int top = 2131363075;

        public static final int top_center = 2131363079;

        public static final int top_right = 2131363080;

        public static final int twenty = 2131363386;

        public static final int vertical = 2131363402;

        public static final int yearMonthDay = 2131363507;

        public static final int yearMonthDayHourMinute = 2131363508;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_arrow_up = 2131689472;

        public static final int ic_bbs_bg = 2131689473;

        public static final int ic_bbs_bg_signin = 2131689474;

        public static final int ic_bbs_game_label = 2131689475;

        public static final int ic_bbs_rate_drop = 2131689476;

        public static final int ic_bbs_rate_rise = 2131689477;

        public static final int ic_bbs_signin_corn = 2131689478;

        public static final int ic_close = 2131689479;

        public static final int ic_community_arr = 2131689480;

        public static final int ic_community_change = 2131689481;

        public static final int ic_community_change_grey = 2131689482;

        public static final int ic_community_down = 2131689483;

        public static final int ic_community_game = 2131689484;

        public static final int ic_community_other = 2131689485;

        public static final int ic_community_rank = 2131689486;

        public static final int ic_community_recommend = 2131689487;

        public static final int ic_community_release = 2131689488;

        public static final int ic_community_release_clear = 2131689489;

        public static final int ic_community_release_pic = 2131689490;

        public static final int ic_community_release_topic = 2131689491;

        public static final int ic_community_release_unfold = 2131689492;

        public static final int ic_community_reply_all = 2131689493;

        public static final int ic_community_up = 2131689494;

        public static final int ic_et_close = 2131689495;

        public static final int ic_et_search = 2131689496;

        public static final int ic_guild_add = 2131689497;

        public static final int ic_guild_rank = 2131689498;

        public static final int ic_mine_guild_bg = 2131689501;

        public static final int ic_mine_guild_master = 2131689502;

        public static final int ic_mine_guild_member = 2131689503;

        public static final int ic_more_guild = 2131689504;

        public static final int ic_more_integral = 2131689505;

        public static final int ic_more_manage = 2131689506;

        public static final int ic_more_task = 2131689507;

        public static final int ic_mytask_exp = 2131689508;

        public static final int ic_mytask_integral = 2131689509;

        public static final int ic_no1 = 2131689510;

        public static final int ic_no2 = 2131689511;

        public static final int ic_no3 = 2131689512;

        public static final int ic_notification = 2131689513;

        public static final int ic_post_del = 2131689514;

        public static final int ic_post_manage = 2131689515;

        public static final int ic_post_manage_black = 2131689516;

        public static final int ic_post_manage_penalty = 2131689517;

        public static final int ic_post_manage_reward = 2131689518;

        public static final int ic_post_modify = 2131689519;

        public static final int ic_post_report = 2131689520;

        public static final int ic_reply_manage = 2131689521;

        public static final int ic_search = 2131689522;

        public static final int ic_signin_successfully = 2131689523;

        public static final int ic_spinner_down = 2131689524;

        public static final int ic_spinner_up = 2131689525;

        public static final int ic_views_60white = 2131689526;

        public static final int ic_views_black = 2131689527;

        public static final int link = 2131689529;
    }

    public static final class string {
        private string() {
        }

        public static final int agora_access_token = 2131886196;

        public static final int agree = 2131886197;

        public static final int app_share = 2131886200;

        public static final int app_vm_cloud = 2131886201;

        public static final int append = 2131886203;

        public static final int avatar_crop = 2131886205;

        public static final int back_top = 2131886206;

        public static final int bbs_not_guild_name = 2131886208;

        public static final int bbs_post_time_h = 2131886209;

        public static final int bbs_post_time_min = 2131886210;

        public static final int bbs_post_time_month = 2131886211;

        public static final int bbs_post_time_s = 2131886212;

        public static final int bbs_post_time_year = 2131886213;

        public static final int bbs_post_time_yesterday = 2131886214;

        public static final int cancel = 2131886226;

        public static final int cancel_follow_hint = 2131886227;

        public static final int cancel_follow_negative = 2131886228;

        public static final int cancel_follow_positive = 2131886229;

        public static final int cancel_follow_title = 2131886230;

        public static final int click_to_skip = 2131886238;

        public static final int cloud_back_cancel = 2131886239;

        public static final int cloud_back_hint = 2131886240;

        public static final int cloud_back_ok = 2131886241;

        public static final int cloud_back_title = 2131886242;

        public static final int cloud_bd = 2131886243;

        public static final int cloud_diff_hint = 2131886244;

        public static final int cloud_downgrading_hint = 2131886245;

        public static final int cloud_downgrading_ok = 2131886246;

        public static final int cloud_fhd = 2131886247;

        public static final int cloud_hd = 2131886248;

        public static final int cloud_title_bd = 2131886249;

        public static final int cloud_title_hd = 2131886250;

        public static final int cloud_upgrade_cancel = 2131886251;

        public static final int cloud_upgrade_hint = 2131886252;

        public static final int cloud_upgrade_ok = 2131886253;

        public static final int code_qq = 2131886254;

        public static final int code_qq_group = 2131886255;

        public static final int common_login_not_found_home_page = 2131886272;

        public static final int common_network_disconnected = 2131886277;

        public static final int common_network_un_accessible = 2131886278;

        public static final int common_tips_title = 2131886289;

        public static final int confirm = 2131886290;

        public static final int contact_service_hint = 2131886291;

        public static final int contact_service_title = 2131886292;

        public static final int crop_finish = 2131886293;

        public static final int delete = 2131886295;

        public static final int delete_cancel = 2131886296;

        public static final int delete_confirm_title = 2131886297;

        public static final int delete_content_hint = 2131886298;

        public static final int delete_delete = 2131886299;

        public static final int delete_negative = 2131886300;

        public static final int delete_positive = 2131886301;

        public static final int dialog_permission_nav_positive_text = 2131886304;

        public static final int dialog_permission_positive_got_it_text = 2131886305;

        public static final int dialog_permission_positive_text = 2131886306;

        public static final int dialog_permission_storage_text = 2131886307;

        public static final int dialog_permission_title = 2131886308;

        public static final int empty = 2131886310;

        public static final int fast_login_other = 2131886373;

        public static final int fast_login_pricacy_dot = 2131886374;

        public static final int fast_login_pricacy_login = 2131886375;

        public static final int fast_login_pricvacy_hint = 2131886376;

        public static final int fast_login_privacy = 2131886377;

        public static final int fast_login_privacy_agreement = 2131886378;

        public static final int fast_login_privacy_and = 2131886379;

        public static final int game_download = 2131886380;

        public static final int game_download_already_pause = 2131886381;

        public static final int game_download_auto_clear = 2131886382;

        public static final int game_download_downloading = 2131886383;

        public static final int game_download_error = 2131886384;

        public static final int game_download_execute = 2131886385;

        public static final int game_download_finish = 2131886386;

        public static final int game_download_go_on = 2131886387;

        public static final int game_download_idle = 2131886388;

        public static final int game_download_install = 2131886389;

        public static final int game_download_local_file_not_found = 2131886390;

        public static final int game_download_pause = 2131886391;

        public static final int game_download_progress = 2131886392;

        public static final int game_download_retry = 2131886393;

        public static final int game_download_start = 2131886394;

        public static final int game_download_upgrade = 2131886395;

        public static final int game_download_waiting = 2131886396;

        public static final int game_download_with_size = 2131886397;

        public static final int game_info = 2131886398;

        public static final int game_info2 = 2131886399;

        public static final int get_code = 2131886400;

        public static final int hello_blank_fragment = 2131886401;

        public static final int i_know = 2131886410;

        public static final int ignore = 2131886412;

        public static final int join_qq_group = 2131886420;

        public static final int loading = 2131886433;

        public static final int loadmore_last = 2131886434;

        public static final int login_agree_first = 2131886439;

        public static final int login_kick = 2131886475;

        public static final int menu_back_last_step = 2131886546;

        public static final int menu_community = 2131886547;

        public static final int menu_current_net_state = 2131886548;

        public static final int menu_default_id = 2131886549;

        public static final int menu_default_name = 2131886550;

        public static final int menu_downloading = 2131886551;

        public static final int menu_gain_fail = 2131886552;

        public static final int menu_high_definition = 2131886553;

        public static final int menu_install_game = 2131886554;

        public static final int menu_jump_to_team_page = 2131886555;

        public static final int menu_link_already_copy = 2131886556;

        public static final int menu_picture_quality = 2131886557;

        public static final int menu_root_close_sure = 2131886558;

        public static final int menu_root_open_off = 2131886559;

        public static final int menu_root_open_on = 2131886560;

        public static final int menu_root_open_sure = 2131886561;

        public static final int menu_root_operate_tip = 2131886562;

        public static final int menu_root_operate_tip2 = 2131886563;

        public static final int menu_root_reboot = 2131886564;

        public static final int menu_root_restart_tip = 2131886565;

        public static final int menu_standard_definition = 2131886566;

        public static final int menu_start_game = 2131886567;

        public static final int mine_password_update_not_eaquals = 2131886841;

        public static final int mine_password_update_success = 2131886844;

        public static final int more = 2131886952;

        public static final int not_installed_qq = 2131886991;

        public static final int not_installed_wx = 2131886992;

        public static final int notify_app_hint = 2131886993;

        public static final int num_edit = 2131886994;

        public static final int ok = 2131886995;

        public static final int pay = 2131887002;

        public static final int pay_again = 2131887003;

        public static final int pay_cancel = 2131887004;

        public static final int pay_fail = 2131887005;

        public static final int pay_go = 2131887006;

        public static final int pay_price = 2131887007;

        public static final int pay_price_real = 2131887008;

        public static final int pay_success = 2131887009;

        public static final int pay_to_experience = 2131887010;

        public static final int pay_type = 2131887011;

        public static final int pay_type_alipay = 2131887012;

        public static final int pay_type_wx = 2131887013;

        public static final int paying = 2131887014;

        public static final int permission_hint = 2131887015;

        public static final int permission_string_reject = 2131887016;

        public static final int private_app_id = 2131887018;

        public static final int qq_group_number = 2131887021;

        public static final int request_permission_prompt = 2131887023;

        public static final int save = 2131887024;

        public static final int save_gallery_fail = 2131887025;

        public static final int save_gallery_success = 2131887026;

        public static final int select_all = 2131887028;

        public static final int set_title_edit_tip = 2131887029;

        public static final int set_title_success = 2131887030;

        public static final int sex_man = 2131887031;

        public static final int sex_private = 2131887032;

        public static final int sex_woman = 2131887033;

        public static final int share_title = 2131887034;

        public static final int share_type_qq = 2131887035;

        public static final int share_type_wx = 2131887036;

        public static final int share_type_wx_zone = 2131887037;

        public static final int social_contract = 2131887060;

        public static final int social_expend = 2131887061;

        public static final int social_text_target = 2131887062;

        public static final int team_black_list = 2131887082;

        public static final int team_black_list_confirm = 2131887083;

        public static final int team_black_list_hint = 2131887084;

        public static final int team_kick = 2131887085;

        public static final int team_kick_confirm = 2131887086;

        public static final int team_kick_hint = 2131887087;

        public static final int team_member_kicked_confirm = 2131887088;

        public static final int team_member_kicked_count_down = 2131887089;

        public static final int team_member_kicked_tip = 2131887090;

        public static final int team_member_kicked_title = 2131887091;

        public static final int team_muzzle = 2131887092;

        public static final int team_muzzle_confirm = 2131887093;

        public static final int team_muzzle_hint = 2131887094;

        public static final int test111 = 2131887095;

        public static final int upgrade_download_success = 2131887099;

        public static final int upgrade_downloading = 2131887100;

        public static final int upgrade_install = 2131887101;

        public static final int upgrade_title = 2131887102;

        public static final int upgrade_update = 2131887103;

        public static final int upgrade_version_title = 2131887104;

        public static final int vm_add_to_desktop = 2131887108;

        public static final int vm_add_to_desktop_opt = 2131887109;

        public static final int vm_add_to_desktop_success_tips = 2131887110;

        public static final int vm_add_to_desktop_tips = 2131887111;

        public static final int vm_app_search = 2131887124;

        public static final int vm_common_question = 2131887343;

        public static final int vm_copy_link = 2131887347;

        public static final int vm_current_devices = 2131887372;

        public static final int vm_default_device_name = 2131887374;

        public static final int vm_economizing_mode = 2131887391;

        public static final int vm_enter_team = 2131887392;

        public static final int vm_full_screen = 2131887404;

        public static final int vm_link_share = 2131887503;

        public static final int vm_menu_download_game = 2131887541;

        public static final int vm_menu_exit = 2131887542;

        public static final int vm_menu_exit_tip = 2131887543;

        public static final int vm_menu_full_high_definition = 2131887544;

        public static final int vm_menu_high_definition = 2131887545;

        public static final int vm_menu_link = 2131887546;

        public static final int vm_menu_navigate_tip = 2131887547;

        public static final int vm_menu_never = 2131887548;

        public static final int vm_menu_share_person_num = 2131887549;

        public static final int vm_menu_standard_definition = 2131887550;

        public static final int vm_menu_switch_equipment = 2131887551;

        public static final int vm_menu_ten_min = 2131887552;

        public static final int vm_menu_three_min = 2131887553;

        public static final int vm_privilege_apply_add_cnt_hint = 2131887575;

        public static final int vm_privilege_apply_for_pay = 2131887576;

        public static final int vm_privilege_apply_hint = 2131887577;

        public static final int vm_privilege_apply_ok = 2131887578;

        public static final int vm_privilege_apply_run_cnt_hint = 2131887579;

        public static final int vm_privilege_apply_title = 2131887580;

        public static final int vm_remaining_time = 2131887594;

        public static final int vm_renew_device = 2131887604;

        public static final int vm_restart = 2131887605;

        public static final int vm_root_menu = 2131887629;

        public static final int vm_screen_size = 2131887632;

        public static final int vm_screen_size_1280_720 = 2131887633;

        public static final int vm_screen_size_16_9 = 2131887634;

        public static final int vm_share_tip = 2131887640;

        public static final int vm_share_with_friend = 2131887641;

        public static final int vm_share_with_friend_tip = 2131887642;

        public static final int vm_show_net_size = 2131887643;

        public static final int vm_show_phone_menu = 2131887644;

        public static final int vm_show_phone_menu_tips = 2131887645;

        public static final int vm_sign_check_in_success = 2131887648;

        public static final int vm_sign_re_check_in_success = 2131887659;

        public static final int vm_start_share = 2131887671;

        public static final int vm_stop_share = 2131887672;

        public static final int vm_switch_new = 2131887674;

        public static final int vm_three_min = 2131887686;

        public static final int vm_title_setting = 2131887687;

        public static final int vm_window_mode = 2131887704;

        public static final int welfare_default_title = 2131887713;
    }

    public static final class style {
        private style() {
        }

        public static final int AnimFadeActivity = 2131951621;

        public static final int BaseAppDialog = 2131951843;

        public static final int BottomFullWidthDialog = 2131951845;

        public static final int CommonDialog = 2131951849;

        public static final int DialogAnimation = 2131951853;

        public static final int FullDialogTheme = 2131951888;

        public static final int MessageTabLayoutTextStyle = 2131951904;

        public static final int OnePixelActivity = 2131951905;

        public static final int TabLayoutTextStyle = 2131951959;

        public static final int Theme_Box = 2131952081;

        public static final int Theme_ZX_Box_DialogActivity = 2131952137;

        public static final int Theme_ZX_Box_DialogActivity_Bottom = 2131952138;

        public static final int Theme_ZX_anim_bottom = 2131952139;

        public static final int Theme_ZX_anim_fade = 2131952140;

        public static final int TranslationBottomDialog_Animation = 2131952189;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] BoxButton = new int[]{2130969369, 2130969505};

        public static final int BoxButton_normal_text = 0;

        public static final int BoxButton_selected_text = 1;

        public static final int[] BubbleLayout = new int[]{2130968703, 2130968704, 2130968705, 2130968706, 2130968707,
                2130968708, 2130968709, 2130968710};

        public static final int BubbleLayout_bl_arrowDirection = 0;

        public static final int BubbleLayout_bl_arrowHeight = 1;

        public static final int BubbleLayout_bl_arrowPosition = 2;

        public static final int BubbleLayout_bl_arrowWidth = 3;

        public static final int BubbleLayout_bl_bubbleColor = 4;

        public static final int BubbleLayout_bl_cornersRadius = 5;

        public static final int BubbleLayout_bl_strokeColor = 6;

        public static final int BubbleLayout_bl_strokeWidth = 7;

        public static final int[] CommonButtonView = new int[]{2130968740, 2130968845, 2130968846, 2130968847,
                2130968927, 2130968928, 2130968929, 2130969358, 2130969359, 2130969360, 2130969426, 2130969427,
                2130969428, 2130969535};

        public static final int CommonButtonView_btnType = 0;

        public static final int CommonButtonView_common_end_color = 1;

        public static final int CommonButtonView_common_start_color = 2;

        public static final int CommonButtonView_common_text_color = 3;

        public static final int CommonButtonView_disable_end_color = 4;

        public static final int CommonButtonView_disable_start_color = 5;

        public static final int CommonButtonView_disable_text_color = 6;

        public static final int CommonButtonView_negative_end_color = 7;

        public static final int CommonButtonView_negative_start_color = 8;

        public static final int CommonButtonView_negative_text_color = 9;

        public static final int CommonButtonView_positive_end_color = 10;

        public static final int CommonButtonView_positive_start_color = 11;

        public static final int CommonButtonView_positive_text_color = 12;

        public static final int CommonButtonView_shape_radius = 13;

        public static final int[] DateTimePickerView = new int[]{2130969329, 2130969883};

        public static final int DateTimePickerView_minutesInterval = 0;

        public static final int DateTimePickerView_type = 1;

        public static final int[] DivisionPickerView = new int[]{2130968936};

        public static final int DivisionPickerView_divisionPickerType = 0;

        public static final int[] DownloadButton = new int[]{2130969513, 2130969514, 2130969515, 2130969516,
                2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
                2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
                2130969549};

        public static final int DownloadButton_shape_background_checked = 0;

        public static final int DownloadButton_shape_background_normal = 1;

        public static final int DownloadButton_shape_background_pressed = 2;

        public static final int DownloadButton_shape_background_unable = 3;

        public static final int DownloadButton_shape_bottomLeftRadius = 4;

        public static final int DownloadButton_shape_bottomRightRadius = 5;

        public static final int DownloadButton_shape_gradient_lr_end = 6;

        public static final int DownloadButton_shape_gradient_lr_end_checked = 7;

        public static final int DownloadButton_shape_gradient_lr_end_pressed = 8;

        public static final int DownloadButton_shape_gradient_lr_end_unable = 9;

        public static final int DownloadButton_shape_gradient_lr_start = 10;

        public static final int DownloadButton_shape_gradient_lr_start_checked = 11;

        public static final int DownloadButton_shape_gradient_lr_start_pressed = 12;

        public static final int DownloadButton_shape_gradient_lr_start_unable = 13;

        public static final int DownloadButton_shape_gradient_tb_end = 14;

        public static final int DownloadButton_shape_gradient_tb_end_checked = 15;

        public static final int DownloadButton_shape_gradient_tb_end_pressed = 16;

        public static final int DownloadButton_shape_gradient_tb_end_unable = 17;

        public static final int DownloadButton_shape_gradient_tb_start = 18;

        public static final int DownloadButton_shape_gradient_tb_start_checked = 19;

        public static final int DownloadButton_shape_gradient_tb_start_pressed = 20;

        public static final int DownloadButton_shape_gradient_tb_start_unable = 21;

        public static final int DownloadButton_shape_radius = 22;

        public static final int DownloadButton_shape_stroke_color_checked = 23;

        public static final int DownloadButton_shape_stroke_color_normal = 24;

        public static final int DownloadButton_shape_stroke_color_pressed = 25;

        public static final int DownloadButton_shape_stroke_color_unable = 26;

        public static final int DownloadButton_shape_stroke_dash_gap = 27;

        public static final int DownloadButton_shape_stroke_dash_width = 28;

        public static final int DownloadButton_shape_stroke_width = 29;

        public static final int DownloadButton_shape_textColor_checked = 30;

        public static final int DownloadButton_shape_textColor_normal = 31;

        public static final int DownloadButton_shape_textColor_pressed = 32;

        public static final int DownloadButton_shape_textColor_unable = 33;

        public static final int DownloadButton_shape_topLeftRadius = 34;

        public static final int DownloadButton_shape_topRightRadius = 35;

        public static final int DownloadButton_shape_type = 36;

        public static final int[] ExpandableTextView = new int[]{2130968989, 2130968990, 2130968991, 2130968992,
                2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000,
                2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007};

        public static final int ExpandableTextView_ep_contract_color = 0;

        public static final int ExpandableTextView_ep_contract_text = 1;

        public static final int ExpandableTextView_ep_end_color = 2;

        public static final int ExpandableTextView_ep_expand_color = 3;

        public static final int ExpandableTextView_ep_expand_text = 4;

        public static final int ExpandableTextView_ep_link_color = 5;

        public static final int ExpandableTextView_ep_link_res = 6;

        public static final int ExpandableTextView_ep_link_res_show = 7;

        public static final int ExpandableTextView_ep_max_line = 8;

        public static final int ExpandableTextView_ep_mention_color = 9;

        public static final int ExpandableTextView_ep_need_always_showright = 10;

        public static final int ExpandableTextView_ep_need_animation = 11;

        public static final int ExpandableTextView_ep_need_contract = 12;

        public static final int ExpandableTextView_ep_need_convert_url = 13;

        public static final int ExpandableTextView_ep_need_expand = 14;

        public static final int ExpandableTextView_ep_need_link = 15;

        public static final int ExpandableTextView_ep_need_mention = 16;

        public static final int ExpandableTextView_ep_need_self = 17;

        public static final int ExpandableTextView_ep_self_color = 18;

        public static final int[] FadeRecyclerView = new int[]{2130969149, 2130969150, 2130969154, 2130969156,
                2130969317};

        public static final int FadeRecyclerView_isShowBottomFadingEdge = 0;

        public static final int FadeRecyclerView_isShowLeftFadingEdge = 1;

        public static final int FadeRecyclerView_isShowRightFadingEdge = 2;

        public static final int FadeRecyclerView_isShowTopFadingEdge = 3;

        public static final int FadeRecyclerView_maxHeight = 4;

        public static final int[] GameExpansion = new int[]{2130968732, 2130968733, 2130968734, 2130968735,
                2130968736, 2130968737, 2130968738, 2130968739};

        public static final int GameExpansion_btnColorL = 0;

        public static final int GameExpansion_btnColorR = 1;

        public static final int GameExpansion_btnTextColorL = 2;

        public static final int GameExpansion_btnTextColorR = 3;

        public static final int GameExpansion_btnTextL = 4;

        public static final int GameExpansion_btnTextR = 5;

        public static final int GameExpansion_btnTextSizeL = 6;

        public static final int GameExpansion_btnTextSizeR = 7;

        public static final int[] GradientTextView = new int[]{2130969794, 2130969795};

        public static final int GradientTextView_textColor_gradient_end = 0;

        public static final int GradientTextView_textColor_gradient_start = 1;

        public static final int[] InfoTipView = new int[]{2130969139};

        public static final int InfoTipView_info_orientation = 0;

        public static final int[] LineBgView = new int[]{2130968702, 2130969271, 2130969272, 2130969273, 2130969274};

        public static final int LineBgView_bgColor = 0;

        public static final int LineBgView_lineAngle = 1;

        public static final int LineBgView_lineColor = 2;

        public static final int LineBgView_lineHeight = 3;

        public static final int LineBgView_lineRadius = 4;

        public static final int[] MaxHeightNestedScrollView = new int[]{2130969149, 2130969150, 2130969154, 2130969156
                , 2130969317};

        public static final int MaxHeightNestedScrollView_isShowBottomFadingEdge = 0;

        public static final int MaxHeightNestedScrollView_isShowLeftFadingEdge = 1;

        public static final int MaxHeightNestedScrollView_isShowRightFadingEdge = 2;

        public static final int MaxHeightNestedScrollView_isShowTopFadingEdge = 3;

        public static final int MaxHeightNestedScrollView_maxHeight = 4;

        public static final int[] MaxRecyclerView = new int[]{2130969317};

        public static final int MaxRecyclerView_maxHeight = 0;

        public static final int[] MultiImageView = new int[]{2130969131, 2130969132, 2130969144, 2130969409, 2130969480,
                2130969595, 2130969932};

        public static final int MultiImageView_imgHeight = 0;

        public static final int MultiImageView_imgWidth = 1;

        public static final int MultiImageView_isCircle = 2;

        public static final int MultiImageView_placeholderIcon = 3;

        public static final int MultiImageView_round = 4;

        public static final int MultiImageView_spaceSize = 5;

        public static final int MultiImageView_zOrder = 6;

        public static final int[] MultiStateView = new int[]{2130969679, 2130969680, 2130969683, 2130969684};

        public static final int MultiStateView_state_emptyView = 0;

        public static final int MultiStateView_state_errorView = 1;

        public static final int MultiStateView_state_loadingView = 2;

        public static final int MultiStateView_state_viewState = 3;

        public static final int[] MyExperienceProgress = new int[]{2130969909};

        public static final int MyExperienceProgress_view_width = 0;

        public static final int[] NestedScrollableHost = new int[]{2130969146};

        public static final int NestedScrollableHost_isEnabledSlide = 0;

        public static final int[] PickerView = new int[]{2130968640, 2130968898, 2130969145, 2130969160, 2130969429,
                2130969496, 2130969791, 2130969805};

        public static final int PickerViewGroup_autoFitSize = 0;

        public static final int PickerViewGroup_curved = 1;

        public static final int PickerViewGroup_itemHeight = 2;

        public static final int PickerViewGroup_preferredMaxOffsetItemCount = 3;

        public static final int PickerViewGroup_textColor = 4;

        public static final int PickerViewGroup_textSize = 5;

        public static final int[] PickerViewGroup = new int[]{2130968640, 2130968898, 2130969160, 2130969429,
                2130969791, 2130969805};

        public static final int PickerView_autoFitSize = 0;

        public static final int PickerView_curved = 1;

        public static final int PickerView_isCyclic = 2;

        public static final int PickerView_itemHeight = 3;

        public static final int PickerView_preferredMaxOffsetItemCount = 4;

        public static final int PickerView_selectTextColor = 5;

        public static final int PickerView_textColor = 6;

        public static final int PickerView_textSize = 7;

        public static final int[] RegexEditText = new int[]{2130969141, 2130969453};

        public static final int RegexEditText_inputRegex = 0;

        public static final int RegexEditText_regexType = 1;

        public static final int[] RotateImageView = new int[]{2130968917};

        public static final int RotateImageView_degrees = 0;

        public static final int[] RoundIndicator = new int[]{2130968892, 2130969364, 2130969365, 2130969366, 2130969367
                , 2130969499, 2130969500, 2130969501, 2130969503, 2130969570, 2130969593};

        public static final int RoundIndicator_current = 0;

        public static final int RoundIndicator_normalColor = 1;

        public static final int RoundIndicator_normalHeight = 2;

        public static final int RoundIndicator_normalRadius = 3;

        public static final int RoundIndicator_normalWidth = 4;

        public static final int RoundIndicator_selectedColor = 5;

        public static final int RoundIndicator_selectedHeight = 6;

        public static final int RoundIndicator_selectedRadius = 7;

        public static final int RoundIndicator_selectedWidth = 8;

        public static final int RoundIndicator_size = 9;

        public static final int RoundIndicator_space = 10;

        public static final int[] RoundedImageView = new int[]{16843037, 2130969467, 2130969468, 2130969469,
                2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477,
                2130969478};

        public static final int RoundedImageView_android_scaleType = 0;

        public static final int RoundedImageView_riv_border_color = 1;

        public static final int RoundedImageView_riv_border_width = 2;

        public static final int RoundedImageView_riv_corner_radius = 3;

        public static final int RoundedImageView_riv_corner_radius_bottom_left = 4;

        public static final int RoundedImageView_riv_corner_radius_bottom_right = 5;

        public static final int RoundedImageView_riv_corner_radius_top_left = 6;

        public static final int RoundedImageView_riv_corner_radius_top_right = 7;

        public static final int RoundedImageView_riv_mutate_background = 8;

        public static final int RoundedImageView_riv_oval = 9;

        public static final int RoundedImageView_riv_tile_mode = 10;

        public static final int RoundedImageView_riv_tile_mode_x = 11;

        public static final int RoundedImageView_riv_tile_mode_y = 12;

        public static final int[] SMSCodeTextView = new int[]{2130968884, 2130969589};

        public static final int SMSCodeTextView_countdown = 0;

        public static final int SMSCodeTextView_sms_hint = 1;

        public static final int[] SettingItem = new int[]{2130969151, 2130969152, 2130969153, 2130969155, 2130969362,
                2130969757, 2130969832};

        public static final int SettingItem_isShowLine = 0;

        public static final int SettingItem_isShowNext = 1;

        public static final int SettingItem_isShowPic = 2;

        public static final int SettingItem_isShowTag = 3;

        public static final int SettingItem_next = 4;

        public static final int SettingItem_tag = 5;

        public static final int SettingItem_title = 6;

        public static final int[] ShapeCheckbox = new int[]{2130969513, 2130969514, 2130969515, 2130969516, 2130969517
                , 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525,
                2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533,
                2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
                2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};

        public static final int ShapeCheckbox_shape_background_checked = 0;

        public static final int ShapeCheckbox_shape_background_normal = 1;

        public static final int ShapeCheckbox_shape_background_pressed = 2;

        public static final int ShapeCheckbox_shape_background_unable = 3;

        public static final int ShapeCheckbox_shape_bottomLeftRadius = 4;

        public static final int ShapeCheckbox_shape_bottomRightRadius = 5;

        public static final int ShapeCheckbox_shape_gradient_lr_end = 6;

        public static final int ShapeCheckbox_shape_gradient_lr_end_checked = 7;

        public static final int ShapeCheckbox_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeCheckbox_shape_gradient_lr_end_unable = 9;

        public static final int ShapeCheckbox_shape_gradient_lr_start = 10;

        public static final int ShapeCheckbox_shape_gradient_lr_start_checked = 11;

        public static final int ShapeCheckbox_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeCheckbox_shape_gradient_lr_start_unable = 13;

        public static final int ShapeCheckbox_shape_gradient_tb_end = 14;

        public static final int ShapeCheckbox_shape_gradient_tb_end_checked = 15;

        public static final int ShapeCheckbox_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeCheckbox_shape_gradient_tb_end_unable = 17;

        public static final int ShapeCheckbox_shape_gradient_tb_start = 18;

        public static final int ShapeCheckbox_shape_gradient_tb_start_checked = 19;

        public static final int ShapeCheckbox_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeCheckbox_shape_gradient_tb_start_unable = 21;

        public static final int ShapeCheckbox_shape_radius = 22;

        public static final int ShapeCheckbox_shape_stroke_color_checked = 23;

        public static final int ShapeCheckbox_shape_stroke_color_normal = 24;

        public static final int ShapeCheckbox_shape_stroke_color_pressed = 25;

        public static final int ShapeCheckbox_shape_stroke_color_unable = 26;

        public static final int ShapeCheckbox_shape_stroke_dash_gap = 27;

        public static final int ShapeCheckbox_shape_stroke_dash_width = 28;

        public static final int ShapeCheckbox_shape_stroke_width = 29;

        public static final int ShapeCheckbox_shape_textColor_checked = 30;

        public static final int ShapeCheckbox_shape_textColor_normal = 31;

        public static final int ShapeCheckbox_shape_textColor_pressed = 32;

        public static final int ShapeCheckbox_shape_textColor_unable = 33;

        public static final int ShapeCheckbox_shape_topLeftRadius = 34;

        public static final int ShapeCheckbox_shape_topRightRadius = 35;

        public static final int ShapeCheckbox_shape_type = 36;

        public static final int[] ShapeConstraintLayout = new int[]{2130969513, 2130969514, 2130969515, 2130969516
                , 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
                2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
                2130969549};

        public static final int ShapeConstraintLayout_shape_background_checked = 0;

        public static final int ShapeConstraintLayout_shape_background_normal = 1;

        public static final int ShapeConstraintLayout_shape_background_pressed = 2;

        public static final int ShapeConstraintLayout_shape_background_unable = 3;

        public static final int ShapeConstraintLayout_shape_bottomLeftRadius = 4;

        public static final int ShapeConstraintLayout_shape_bottomRightRadius = 5;

        public static final int ShapeConstraintLayout_shape_gradient_lr_end = 6;

        public static final int ShapeConstraintLayout_shape_gradient_lr_end_checked = 7;

        public static final int ShapeConstraintLayout_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeConstraintLayout_shape_gradient_lr_end_unable = 9;

        public static final int ShapeConstraintLayout_shape_gradient_lr_start = 10;

        public static final int ShapeConstraintLayout_shape_gradient_lr_start_checked = 11;

        public static final int ShapeConstraintLayout_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeConstraintLayout_shape_gradient_lr_start_unable = 13;

        public static final int ShapeConstraintLayout_shape_gradient_tb_end = 14;

        public static final int ShapeConstraintLayout_shape_gradient_tb_end_checked = 15;

        public static final int ShapeConstraintLayout_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeConstraintLayout_shape_gradient_tb_end_unable = 17;

        public static final int ShapeConstraintLayout_shape_gradient_tb_start = 18;

        public static final int ShapeConstraintLayout_shape_gradient_tb_start_checked = 19;

        public static final int ShapeConstraintLayout_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeConstraintLayout_shape_gradient_tb_start_unable = 21;

        public static final int ShapeConstraintLayout_shape_radius = 22;

        public static final int ShapeConstraintLayout_shape_stroke_color_checked = 23;

        public static final int ShapeConstraintLayout_shape_stroke_color_normal = 24;

        public static final int ShapeConstraintLayout_shape_stroke_color_pressed = 25;

        public static final int ShapeConstraintLayout_shape_stroke_color_unable = 26;

        public static final int ShapeConstraintLayout_shape_stroke_dash_gap = 27;

        public static final int ShapeConstraintLayout_shape_stroke_dash_width = 28;

        public static final int ShapeConstraintLayout_shape_stroke_width = 29;

        public static final int ShapeConstraintLayout_shape_textColor_checked = 30;

        public static final int ShapeConstraintLayout_shape_textColor_normal = 31;

        public static final int ShapeConstraintLayout_shape_textColor_pressed = 32;

        public static final int ShapeConstraintLayout_shape_textColor_unable = 33;

        public static final int ShapeConstraintLayout_shape_topLeftRadius = 34;

        public static final int ShapeConstraintLayout_shape_topRightRadius = 35;

        public static final int ShapeConstraintLayout_shape_type = 36;

        public static final int[] ShapeEditText = new int[]{2130969513, 2130969514, 2130969515, 2130969516, 2130969517
                , 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525,
                2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533,
                2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
                2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};

        public static final int ShapeEditText_shape_background_checked = 0;

        public static final int ShapeEditText_shape_background_normal = 1;

        public static final int ShapeEditText_shape_background_pressed = 2;

        public static final int ShapeEditText_shape_background_unable = 3;

        public static final int ShapeEditText_shape_bottomLeftRadius = 4;

        public static final int ShapeEditText_shape_bottomRightRadius = 5;

        public static final int ShapeEditText_shape_gradient_lr_end = 6;

        public static final int ShapeEditText_shape_gradient_lr_end_checked = 7;

        public static final int ShapeEditText_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeEditText_shape_gradient_lr_end_unable = 9;

        public static final int ShapeEditText_shape_gradient_lr_start = 10;

        public static final int ShapeEditText_shape_gradient_lr_start_checked = 11;

        public static final int ShapeEditText_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeEditText_shape_gradient_lr_start_unable = 13;

        public static final int ShapeEditText_shape_gradient_tb_end = 14;

        public static final int ShapeEditText_shape_gradient_tb_end_checked = 15;

        public static final int ShapeEditText_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeEditText_shape_gradient_tb_end_unable = 17;

        public static final int ShapeEditText_shape_gradient_tb_start = 18;

        public static final int ShapeEditText_shape_gradient_tb_start_checked = 19;

        public static final int ShapeEditText_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeEditText_shape_gradient_tb_start_unable = 21;

        public static final int ShapeEditText_shape_radius = 22;

        public static final int ShapeEditText_shape_stroke_color_checked = 23;

        public static final int ShapeEditText_shape_stroke_color_normal = 24;

        public static final int ShapeEditText_shape_stroke_color_pressed = 25;

        public static final int ShapeEditText_shape_stroke_color_unable = 26;

        public static final int ShapeEditText_shape_stroke_dash_gap = 27;

        public static final int ShapeEditText_shape_stroke_dash_width = 28;

        public static final int ShapeEditText_shape_stroke_width = 29;

        public static final int ShapeEditText_shape_textColor_checked = 30;

        public static final int ShapeEditText_shape_textColor_normal = 31;

        public static final int ShapeEditText_shape_textColor_pressed = 32;

        public static final int ShapeEditText_shape_textColor_unable = 33;

        public static final int ShapeEditText_shape_topLeftRadius = 34;

        public static final int ShapeEditText_shape_topRightRadius = 35;

        public static final int ShapeEditText_shape_type = 36;

        public static final int[] ShapeFrameLayout = new int[]{2130969513, 2130969514, 2130969515, 2130969516,
                2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
                2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
                2130969549};

        public static final int ShapeFrameLayout_shape_background_checked = 0;

        public static final int ShapeFrameLayout_shape_background_normal = 1;

        public static final int ShapeFrameLayout_shape_background_pressed = 2;

        public static final int ShapeFrameLayout_shape_background_unable = 3;

        public static final int ShapeFrameLayout_shape_bottomLeftRadius = 4;

        public static final int ShapeFrameLayout_shape_bottomRightRadius = 5;

        public static final int ShapeFrameLayout_shape_gradient_lr_end = 6;

        public static final int ShapeFrameLayout_shape_gradient_lr_end_checked = 7;

        public static final int ShapeFrameLayout_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeFrameLayout_shape_gradient_lr_end_unable = 9;

        public static final int ShapeFrameLayout_shape_gradient_lr_start = 10;

        public static final int ShapeFrameLayout_shape_gradient_lr_start_checked = 11;

        public static final int ShapeFrameLayout_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeFrameLayout_shape_gradient_lr_start_unable = 13;

        public static final int ShapeFrameLayout_shape_gradient_tb_end = 14;

        public static final int ShapeFrameLayout_shape_gradient_tb_end_checked = 15;

        public static final int ShapeFrameLayout_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeFrameLayout_shape_gradient_tb_end_unable = 17;

        public static final int ShapeFrameLayout_shape_gradient_tb_start = 18;

        public static final int ShapeFrameLayout_shape_gradient_tb_start_checked = 19;

        public static final int ShapeFrameLayout_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeFrameLayout_shape_gradient_tb_start_unable = 21;

        public static final int ShapeFrameLayout_shape_radius = 22;

        public static final int ShapeFrameLayout_shape_stroke_color_checked = 23;

        public static final int ShapeFrameLayout_shape_stroke_color_normal = 24;

        public static final int ShapeFrameLayout_shape_stroke_color_pressed = 25;

        public static final int ShapeFrameLayout_shape_stroke_color_unable = 26;

        public static final int ShapeFrameLayout_shape_stroke_dash_gap = 27;

        public static final int ShapeFrameLayout_shape_stroke_dash_width = 28;

        public static final int ShapeFrameLayout_shape_stroke_width = 29;

        public static final int ShapeFrameLayout_shape_textColor_checked = 30;

        public static final int ShapeFrameLayout_shape_textColor_normal = 31;

        public static final int ShapeFrameLayout_shape_textColor_pressed = 32;

        public static final int ShapeFrameLayout_shape_textColor_unable = 33;

        public static final int ShapeFrameLayout_shape_topLeftRadius = 34;

        public static final int ShapeFrameLayout_shape_topRightRadius = 35;

        public static final int ShapeFrameLayout_shape_type = 36;

        public static final int[] ShapeImageButton = new int[]{2130969513, 2130969514, 2130969515, 2130969516
                , 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
                2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
                2130969549};

        public static final int ShapeImageButton_shape_background_checked = 0;

        public static final int ShapeImageButton_shape_background_normal = 1;

        public static final int ShapeImageButton_shape_background_pressed = 2;

        public static final int ShapeImageButton_shape_background_unable = 3;

        public static final int ShapeImageButton_shape_bottomLeftRadius = 4;

        public static final int ShapeImageButton_shape_bottomRightRadius = 5;

        public static final int ShapeImageButton_shape_gradient_lr_end = 6;

        public static final int ShapeImageButton_shape_gradient_lr_end_checked = 7;

        public static final int ShapeImageButton_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeImageButton_shape_gradient_lr_end_unable = 9;

        public static final int ShapeImageButton_shape_gradient_lr_start = 10;

        public static final int ShapeImageButton_shape_gradient_lr_start_checked = 11;

        public static final int ShapeImageButton_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeImageButton_shape_gradient_lr_start_unable = 13;

        public static final int ShapeImageButton_shape_gradient_tb_end = 14;

        public static final int ShapeImageButton_shape_gradient_tb_end_checked = 15;

        public static final int ShapeImageButton_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeImageButton_shape_gradient_tb_end_unable = 17;

        public static final int ShapeImageButton_shape_gradient_tb_start = 18;

        public static final int ShapeImageButton_shape_gradient_tb_start_checked = 19;

        public static final int ShapeImageButton_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeImageButton_shape_gradient_tb_start_unable = 21;

        public static final int ShapeImageButton_shape_radius = 22;

        public static final int ShapeImageButton_shape_stroke_color_checked = 23;

        public static final int ShapeImageButton_shape_stroke_color_normal = 24;

        public static final int ShapeImageButton_shape_stroke_color_pressed = 25;

        public static final int ShapeImageButton_shape_stroke_color_unable = 26;

        public static final int ShapeImageButton_shape_stroke_dash_gap = 27;

        public static final int ShapeImageButton_shape_stroke_dash_width = 28;

        public static final int ShapeImageButton_shape_stroke_width = 29;

        public static final int ShapeImageButton_shape_textColor_checked = 30;

        public static final int ShapeImageButton_shape_textColor_normal = 31;

        public static final int ShapeImageButton_shape_textColor_pressed = 32;

        public static final int ShapeImageButton_shape_textColor_unable = 33;

        public static final int ShapeImageButton_shape_topLeftRadius = 34;

        public static final int ShapeImageButton_shape_topRightRadius = 35;

        public static final int ShapeImageButton_shape_type = 36;

        public static final int[] ShapeImageView = new int[]{2130969513, 2130969514, 2130969515, 2130969516, 2130969517
                , 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525,
                2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533,
                2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
                2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};

        public static final int ShapeImageView_shape_background_checked = 0;

        public static final int ShapeImageView_shape_background_normal = 1;

        public static final int ShapeImageView_shape_background_pressed = 2;

        public static final int ShapeImageView_shape_background_unable = 3;

        public static final int ShapeImageView_shape_bottomLeftRadius = 4;

        public static final int ShapeImageView_shape_bottomRightRadius = 5;

        public static final int ShapeImageView_shape_gradient_lr_end = 6;

        public static final int ShapeImageView_shape_gradient_lr_end_checked = 7;

        public static final int ShapeImageView_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeImageView_shape_gradient_lr_end_unable = 9;

        public static final int ShapeImageView_shape_gradient_lr_start = 10;

        public static final int ShapeImageView_shape_gradient_lr_start_checked = 11;

        public static final int ShapeImageView_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeImageView_shape_gradient_lr_start_unable = 13;

        public static final int ShapeImageView_shape_gradient_tb_end = 14;

        public static final int ShapeImageView_shape_gradient_tb_end_checked = 15;

        public static final int ShapeImageView_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeImageView_shape_gradient_tb_end_unable = 17;

        public static final int ShapeImageView_shape_gradient_tb_start = 18;

        public static final int ShapeImageView_shape_gradient_tb_start_checked = 19;

        public static final int ShapeImageView_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeImageView_shape_gradient_tb_start_unable = 21;

        public static final int ShapeImageView_shape_radius = 22;

        public static final int ShapeImageView_shape_stroke_color_checked = 23;

        public static final int ShapeImageView_shape_stroke_color_normal = 24;

        public static final int ShapeImageView_shape_stroke_color_pressed = 25;

        public static final int ShapeImageView_shape_stroke_color_unable = 26;

        public static final int ShapeImageView_shape_stroke_dash_gap = 27;

        public static final int ShapeImageView_shape_stroke_dash_width = 28;

        public static final int ShapeImageView_shape_stroke_width = 29;

        public static final int ShapeImageView_shape_textColor_checked = 30;

        public static final int ShapeImageView_shape_textColor_normal = 31;

        public static final int ShapeImageView_shape_textColor_pressed = 32;

        public static final int ShapeImageView_shape_textColor_unable = 33;

        public static final int ShapeImageView_shape_topLeftRadius = 34;

        public static final int ShapeImageView_shape_topRightRadius = 35;

        public static final int ShapeImageView_shape_type = 36;

        public static final int[] ShapeLinearLayout = new int[]{2130969513, 2130969514, 2130969515, 2130969516
                , 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
                2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
                2130969549};

        public static final int ShapeLinearLayout_shape_background_checked = 0;

        public static final int ShapeLinearLayout_shape_background_normal = 1;

        public static final int ShapeLinearLayout_shape_background_pressed = 2;

        public static final int ShapeLinearLayout_shape_background_unable = 3;

        public static final int ShapeLinearLayout_shape_bottomLeftRadius = 4;

        public static final int ShapeLinearLayout_shape_bottomRightRadius = 5;

        public static final int ShapeLinearLayout_shape_gradient_lr_end = 6;

        public static final int ShapeLinearLayout_shape_gradient_lr_end_checked = 7;

        public static final int ShapeLinearLayout_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeLinearLayout_shape_gradient_lr_end_unable = 9;

        public static final int ShapeLinearLayout_shape_gradient_lr_start = 10;

        public static final int ShapeLinearLayout_shape_gradient_lr_start_checked = 11;

        public static final int ShapeLinearLayout_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeLinearLayout_shape_gradient_lr_start_unable = 13;

        public static final int ShapeLinearLayout_shape_gradient_tb_end = 14;

        public static final int ShapeLinearLayout_shape_gradient_tb_end_checked = 15;

        public static final int ShapeLinearLayout_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeLinearLayout_shape_gradient_tb_end_unable = 17;

        public static final int ShapeLinearLayout_shape_gradient_tb_start = 18;

        public static final int ShapeLinearLayout_shape_gradient_tb_start_checked = 19;

        public static final int ShapeLinearLayout_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeLinearLayout_shape_gradient_tb_start_unable = 21;

        public static final int ShapeLinearLayout_shape_radius = 22;

        public static final int ShapeLinearLayout_shape_stroke_color_checked = 23;

        public static final int ShapeLinearLayout_shape_stroke_color_normal = 24;

        public static final int ShapeLinearLayout_shape_stroke_color_pressed = 25;

        public static final int ShapeLinearLayout_shape_stroke_color_unable = 26;

        public static final int ShapeLinearLayout_shape_stroke_dash_gap = 27;

        public static final int ShapeLinearLayout_shape_stroke_dash_width = 28;

        public static final int ShapeLinearLayout_shape_stroke_width = 29;

        public static final int ShapeLinearLayout_shape_textColor_checked = 30;

        public static final int ShapeLinearLayout_shape_textColor_normal = 31;

        public static final int ShapeLinearLayout_shape_textColor_pressed = 32;

        public static final int ShapeLinearLayout_shape_textColor_unable = 33;

        public static final int ShapeLinearLayout_shape_topLeftRadius = 34;

        public static final int ShapeLinearLayout_shape_topRightRadius = 35;

        public static final int ShapeLinearLayout_shape_type = 36;

        public static final int[] ShapeRelativeLayout = new int[]{2130969513, 2130969514, 2130969515, 2130969516
                , 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524,
                2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532,
                2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540,
                2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548,
                2130969549};

        public static final int ShapeRelativeLayout_shape_background_checked = 0;

        public static final int ShapeRelativeLayout_shape_background_normal = 1;

        public static final int ShapeRelativeLayout_shape_background_pressed = 2;

        public static final int ShapeRelativeLayout_shape_background_unable = 3;

        public static final int ShapeRelativeLayout_shape_bottomLeftRadius = 4;

        public static final int ShapeRelativeLayout_shape_bottomRightRadius = 5;

        public static final int ShapeRelativeLayout_shape_gradient_lr_end = 6;

        public static final int ShapeRelativeLayout_shape_gradient_lr_end_checked = 7;

        public static final int ShapeRelativeLayout_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeRelativeLayout_shape_gradient_lr_end_unable = 9;

        public static final int ShapeRelativeLayout_shape_gradient_lr_start = 10;

        public static final int ShapeRelativeLayout_shape_gradient_lr_start_checked = 11;

        public static final int ShapeRelativeLayout_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeRelativeLayout_shape_gradient_lr_start_unable = 13;

        public static final int ShapeRelativeLayout_shape_gradient_tb_end = 14;

        public static final int ShapeRelativeLayout_shape_gradient_tb_end_checked = 15;

        public static final int ShapeRelativeLayout_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeRelativeLayout_shape_gradient_tb_end_unable = 17;

        public static final int ShapeRelativeLayout_shape_gradient_tb_start = 18;

        public static final int ShapeRelativeLayout_shape_gradient_tb_start_checked = 19;

        public static final int ShapeRelativeLayout_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeRelativeLayout_shape_gradient_tb_start_unable = 21;

        public static final int ShapeRelativeLayout_shape_radius = 22;

        public static final int ShapeRelativeLayout_shape_stroke_color_checked = 23;

        public static final int ShapeRelativeLayout_shape_stroke_color_normal = 24;

        public static final int ShapeRelativeLayout_shape_stroke_color_pressed = 25;

        public static final int ShapeRelativeLayout_shape_stroke_color_unable = 26;

        public static final int ShapeRelativeLayout_shape_stroke_dash_gap = 27;

        public static final int ShapeRelativeLayout_shape_stroke_dash_width = 28;

        public static final int ShapeRelativeLayout_shape_stroke_width = 29;

        public static final int ShapeRelativeLayout_shape_textColor_checked = 30;

        public static final int ShapeRelativeLayout_shape_textColor_normal = 31;

        public static final int ShapeRelativeLayout_shape_textColor_pressed = 32;

        public static final int ShapeRelativeLayout_shape_textColor_unable = 33;

        public static final int ShapeRelativeLayout_shape_topLeftRadius = 34;

        public static final int ShapeRelativeLayout_shape_topRightRadius = 35;

        public static final int ShapeRelativeLayout_shape_type = 36;

        public static final int[] ShapeTextView = new int[]{2130969513, 2130969514, 2130969515, 2130969516, 2130969517,
                2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525,
                2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533,
                2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
                2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};

        public static final int ShapeTextView_shape_background_checked = 0;

        public static final int ShapeTextView_shape_background_normal = 1;

        public static final int ShapeTextView_shape_background_pressed = 2;

        public static final int ShapeTextView_shape_background_unable = 3;

        public static final int ShapeTextView_shape_bottomLeftRadius = 4;

        public static final int ShapeTextView_shape_bottomRightRadius = 5;

        public static final int ShapeTextView_shape_gradient_lr_end = 6;

        public static final int ShapeTextView_shape_gradient_lr_end_checked = 7;

        public static final int ShapeTextView_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeTextView_shape_gradient_lr_end_unable = 9;

        public static final int ShapeTextView_shape_gradient_lr_start = 10;

        public static final int ShapeTextView_shape_gradient_lr_start_checked = 11;

        public static final int ShapeTextView_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeTextView_shape_gradient_lr_start_unable = 13;

        public static final int ShapeTextView_shape_gradient_tb_end = 14;

        public static final int ShapeTextView_shape_gradient_tb_end_checked = 15;

        public static final int ShapeTextView_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeTextView_shape_gradient_tb_end_unable = 17;

        public static final int ShapeTextView_shape_gradient_tb_start = 18;

        public static final int ShapeTextView_shape_gradient_tb_start_checked = 19;

        public static final int ShapeTextView_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeTextView_shape_gradient_tb_start_unable = 21;

        public static final int ShapeTextView_shape_radius = 22;

        public static final int ShapeTextView_shape_stroke_color_checked = 23;

        public static final int ShapeTextView_shape_stroke_color_normal = 24;

        public static final int ShapeTextView_shape_stroke_color_pressed = 25;

        public static final int ShapeTextView_shape_stroke_color_unable = 26;

        public static final int ShapeTextView_shape_stroke_dash_gap = 27;

        public static final int ShapeTextView_shape_stroke_dash_width = 28;

        public static final int ShapeTextView_shape_stroke_width = 29;

        public static final int ShapeTextView_shape_textColor_checked = 30;

        public static final int ShapeTextView_shape_textColor_normal = 31;

        public static final int ShapeTextView_shape_textColor_pressed = 32;

        public static final int ShapeTextView_shape_textColor_unable = 33;

        public static final int ShapeTextView_shape_topLeftRadius = 34;

        public static final int ShapeTextView_shape_topRightRadius = 35;

        public static final int ShapeTextView_shape_type = 36;

        public static final int[] ShapeTrapezoidView = new int[]{2130968626, 2130968702, 2130969535, 2130969877,
                2130969878};

        public static final int ShapeTrapezoidView_angle = 0;

        public static final int ShapeTrapezoidView_bgColor = 1;

        public static final int ShapeTrapezoidView_shape_radius = 2;

        public static final int ShapeTrapezoidView_trapezoid = 3;

        public static final int ShapeTrapezoidView_trapezoidType = 4;

        public static final int[] ShapeView = new int[]{2130969513, 2130969514, 2130969515, 2130969516, 2130969517,
                2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525,
                2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533,
                2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541,
                2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549};

        public static final int ShapeView_shape_background_checked = 0;

        public static final int ShapeView_shape_background_normal = 1;

        public static final int ShapeView_shape_background_pressed = 2;

        public static final int ShapeView_shape_background_unable = 3;

        public static final int ShapeView_shape_bottomLeftRadius = 4;

        public static final int ShapeView_shape_bottomRightRadius = 5;

        public static final int ShapeView_shape_gradient_lr_end = 6;

        public static final int ShapeView_shape_gradient_lr_end_checked = 7;

        public static final int ShapeView_shape_gradient_lr_end_pressed = 8;

        public static final int ShapeView_shape_gradient_lr_end_unable = 9;

        public static final int ShapeView_shape_gradient_lr_start = 10;

        public static final int ShapeView_shape_gradient_lr_start_checked = 11;

        public static final int ShapeView_shape_gradient_lr_start_pressed = 12;

        public static final int ShapeView_shape_gradient_lr_start_unable = 13;

        public static final int ShapeView_shape_gradient_tb_end = 14;

        public static final int ShapeView_shape_gradient_tb_end_checked = 15;

        public static final int ShapeView_shape_gradient_tb_end_pressed = 16;

        public static final int ShapeView_shape_gradient_tb_end_unable = 17;

        public static final int ShapeView_shape_gradient_tb_start = 18;

        public static final int ShapeView_shape_gradient_tb_start_checked = 19;

        public static final int ShapeView_shape_gradient_tb_start_pressed = 20;

        public static final int ShapeView_shape_gradient_tb_start_unable = 21;

        public static final int ShapeView_shape_radius = 22;

        public static final int ShapeView_shape_stroke_color_checked = 23;

        public static final int ShapeView_shape_stroke_color_normal = 24;

        public static final int ShapeView_shape_stroke_color_pressed = 25;

        public static final int ShapeView_shape_stroke_color_unable = 26;

        public static final int ShapeView_shape_stroke_dash_gap = 27;

        public static final int ShapeView_shape_stroke_dash_width = 28;

        public static final int ShapeView_shape_stroke_width = 29;

        public static final int ShapeView_shape_textColor_checked = 30;

        public static final int ShapeView_shape_textColor_normal = 31;

        public static final int ShapeView_shape_textColor_pressed = 32;

        public static final int ShapeView_shape_textColor_unable = 33;

        public static final int ShapeView_shape_topLeftRadius = 34;

        public static final int ShapeView_shape_topRightRadius = 35;

        public static final int ShapeView_shape_type = 36;

        public static final int[] SmartRefreshStateLayout = new int[]{2130969363};

        public static final int SmartRefreshStateLayout_noMoreDataHint = 0;

        public static final int[] StrokeGradientTextView = new int[]{2130969133, 2130969134, 2130969135, 2130969136,
                2130969137, 2130969157, 2130969379, 2130969380, 2130969381, 2130969382, 2130969807, 2130969808};

        public static final int StrokeGradientTextView_in_end_Color = 0;

        public static final int StrokeGradientTextView_in_start_Color = 1;

        public static final int StrokeGradientTextView_in_text = 2;

        public static final int StrokeGradientTextView_in_textColor = 3;

        public static final int StrokeGradientTextView_in_text_size = 4;

        public static final int StrokeGradientTextView_is_text_gradient = 5;

        public static final int StrokeGradientTextView_out_end_Color = 6;

        public static final int StrokeGradientTextView_out_start_Color = 7;

        public static final int StrokeGradientTextView_out_view_height = 8;

        public static final int StrokeGradientTextView_out_view_width = 9;

        public static final int StrokeGradientTextView_text_end_Color = 10;

        public static final int StrokeGradientTextView_text_start_Color = 11;

        public static final int[] TagFlowLayout = new int[]{2130968647, 2130969089, 2130969322, 2130969594, 2130969596};

        public static final int TagFlowLayout_auto_select_effect = 0;

        public static final int TagFlowLayout_gravity1 = 1;

        public static final int TagFlowLayout_max_select = 2;

        public static final int TagFlowLayout_spaceHSize = 3;

        public static final int TagFlowLayout_spaceVSize = 4;

        public static final int[] TextDrawable = new int[]{2130968948, 2130968949, 2130968952, 2130968953, 2130968955,
                2130968956, 2130968962, 2130968963, 2130969143};

        public static final int TextDrawable_drawableBottomHeight = 0;

        public static final int TextDrawable_drawableBottomWidth = 1;

        public static final int TextDrawable_drawableLeftHeight = 2;

        public static final int TextDrawable_drawableLeftWidth = 3;

        public static final int TextDrawable_drawableRightHeight = 4;

        public static final int TextDrawable_drawableRightWidth = 5;

        public static final int TextDrawable_drawableTopHeight = 6;

        public static final int TextDrawable_drawableTopWidth = 7;

        public static final int TextDrawable_isCenter = 8;

        public static final int[] TitleBar = new int[]{2130969264, 2130969265, 2130969266, 2130969267, 2130969462,
                2130969463, 2130969464, 2130969465, 2130969688, 2130969833, 2130969835, 2130969842, 2130969844,
                2130969845, 2130969847};

        public static final int TitleBar_leftImg = 0;

        public static final int TitleBar_leftText = 1;

        public static final int TitleBar_leftTextColor = 2;

        public static final int TitleBar_leftTextSize = 3;

        public static final int TitleBar_rightImg = 4;

        public static final int TitleBar_rightText = 5;

        public static final int TitleBar_rightTextColor = 6;

        public static final int TitleBar_rightTextSize = 7;

        public static final int TitleBar_statusViewShow = 8;

        public static final int TitleBar_titleBarBg = 9;

        public static final int TitleBar_titleLineShow = 10;

        public static final int TitleBar_titleText = 11;

        public static final int TitleBar_titleTextColor = 12;

        public static final int TitleBar_titleTextSize = 13;

        public static final int TitleBar_titlebar_alpha = 14;

        public static final int[] VMGuideStepView = new int[]{2130969689, 2130969690, 2130969691, 2130969692, 2130969693
                , 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701,
                2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709,
                2130969710, 2130969711, 2130969712};

        public static final int VMGuideStepView_step_bg_complete_background = 0;

        public static final int VMGuideStepView_step_bg_current_background = 1;

        public static final int VMGuideStepView_step_bg_normal_background = 2;

        public static final int VMGuideStepView_step_bg_pending_background = 3;

        public static final int VMGuideStepView_step_bg_size = 4;

        public static final int VMGuideStepView_step_current_step = 5;

        public static final int VMGuideStepView_step_index_text_current_color = 6;

        public static final int VMGuideStepView_step_index_text_normal_color = 7;

        public static final int VMGuideStepView_step_index_text_pending_color = 8;

        public static final int VMGuideStepView_step_index_text_size = 9;

        public static final int VMGuideStepView_step_line_complete_color = 10;

        public static final int VMGuideStepView_step_line_height = 11;

        public static final int VMGuideStepView_step_line_normal_color = 12;

        public static final int VMGuideStepView_step_pending_step = 13;

        public static final int VMGuideStepView_step_text_complete_color = 14;

        public static final int VMGuideStepView_step_text_complete_size = 15;

        public static final int VMGuideStepView_step_text_current_color = 16;

        public static final int VMGuideStepView_step_text_current_size = 17;

        public static final int VMGuideStepView_step_text_normal_color = 18;

        public static final int VMGuideStepView_step_text_normal_size = 19;

        public static final int VMGuideStepView_step_text_pending_color = 20;

        public static final int VMGuideStepView_step_text_pending_size = 21;

        public static final int VMGuideStepView_step_title_margin_top = 22;

        public static final int VMGuideStepView_step_title_text_array = 23;

        public static final int[] sl_AspectRatioTextView = new int[]{2130969572, 2130969573, 2130969574};

        public static final int sl_AspectRatioTextView_sl_artv_ratio_title = 0;

        public static final int sl_AspectRatioTextView_sl_artv_ratio_x = 1;

        public static final int sl_AspectRatioTextView_sl_artv_ratio_y = 2;

        public static final int[] sl_CropView = new int[]{2130969575, 2130969576, 2130969577, 2130969578, 2130969579,
                2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587};

        public static final int sl_CropView_sl_aspect_ratio_x = 0;

        public static final int sl_CropView_sl_aspect_ratio_y = 1;

        public static final int sl_CropView_sl_circle_dimmed_layer = 2;

        public static final int sl_CropView_sl_dimmed_color = 3;

        public static final int sl_CropView_sl_frame_color = 4;

        public static final int sl_CropView_sl_frame_stroke_size = 5;

        public static final int sl_CropView_sl_grid_color = 6;

        public static final int sl_CropView_sl_grid_column_count = 7;

        public static final int sl_CropView_sl_grid_row_count = 8;

        public static final int sl_CropView_sl_grid_stroke_size = 9;

        public static final int sl_CropView_sl_show_frame = 10;

        public static final int sl_CropView_sl_show_grid = 11;

        public static final int sl_CropView_sl_show_oval_crop_frame = 12;
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths_public = 2132082692;

        public static final int network_security_config = 2132082693;
    }
}

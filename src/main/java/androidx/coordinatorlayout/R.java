package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int alpha = 2130903087;
        public static int coordinatorLayoutStyle = 2130903153;
        public static int font = 2130903205;
        public static int fontProviderAuthority = 2130903207;
        public static int fontProviderCerts = 2130903208;
        public static int fontProviderFetchStrategy = 2130903210;
        public static int fontProviderFetchTimeout = 2130903211;
        public static int fontProviderPackage = 2130903212;
        public static int fontProviderQuery = 2130903213;
        public static int fontStyle = 2130903215;
        public static int fontVariationSettings = 2130903216;
        public static int fontWeight = 2130903217;
        public static int keylines = 2130903240;
        public static int layout_anchor = 2130903245;
        public static int layout_anchorGravity = 2130903246;
        public static int layout_behavior = 2130903247;
        public static int layout_dodgeInsetEdges = 2130903248;
        public static int layout_insetEdge = 2130903249;
        public static int layout_keyline = 2130903250;
        public static int statusBarBackground = 2130903360;
        public static int ttcIndex = 2130903421;

        private attr() {
        }
    }

    public static final class color {
        public static int notification_action_color_filter = 2131034196;
        public static int notification_icon_bg_color = 2131034197;
        public static int ripple_material_light = 2131034209;
        public static int secondary_text_default_material_light = 2131034211;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099733;
        public static int compat_button_inset_vertical_material = 2131099734;
        public static int compat_button_padding_horizontal_material = 2131099735;
        public static int compat_button_padding_vertical_material = 2131099736;
        public static int compat_control_corner_material = 2131099737;
        public static int compat_notification_large_icon_max_height = 2131099738;
        public static int compat_notification_large_icon_max_width = 2131099739;
        public static int notification_action_icon_size = 2131099755;
        public static int notification_action_text_size = 2131099756;
        public static int notification_big_circle_margin = 2131099757;
        public static int notification_content_margin_start = 2131099758;
        public static int notification_large_icon_height = 2131099759;
        public static int notification_large_icon_width = 2131099760;
        public static int notification_main_column_padding_top = 2131099761;
        public static int notification_media_narrow_margin = 2131099762;
        public static int notification_right_icon_size = 2131099763;
        public static int notification_right_side_padding_top = 2131099764;
        public static int notification_small_icon_background_padding = 2131099765;
        public static int notification_small_icon_size_as_large = 2131099766;
        public static int notification_subtext_size = 2131099767;
        public static int notification_top_pad = 2131099768;
        public static int notification_top_pad_large_text = 2131099769;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 2131165320;
        public static int notification_bg = 2131165321;
        public static int notification_bg_low = 2131165322;
        public static int notification_bg_low_normal = 2131165323;
        public static int notification_bg_low_pressed = 2131165324;
        public static int notification_bg_normal = 2131165325;
        public static int notification_bg_normal_pressed = 2131165326;
        public static int notification_icon_background = 2131165327;
        public static int notification_template_icon_bg = 2131165329;
        public static int notification_template_icon_low_bg = 2131165330;
        public static int notification_tile_bg = 2131165331;
        public static int notify_panel_notification_icon_bg = 2131165332;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_container = 2131230767;
        public static int action_divider = 2131230769;
        public static int action_image = 2131230770;
        public static int action_text = 2131230776;
        public static int actions = 2131230777;
        public static int async = 2131230789;
        public static int blocking = 2131230792;
        public static int bottom = 2131230793;
        public static int chronometer = 2131230808;
        public static int end = 2131230823;
        public static int forever = 2131230830;
        public static int icon = 2131230838;
        public static int icon_group = 2131230840;
        public static int info = 2131230844;
        public static int italic = 2131230845;
        public static int left = 2131230847;
        public static int line1 = 2131230849;
        public static int line3 = 2131230850;
        public static int none = 2131230861;
        public static int normal = 2131230862;
        public static int notification_background = 2131230863;
        public static int notification_main_column = 2131230864;
        public static int notification_main_column_container = 2131230865;
        public static int right = 2131230879;
        public static int right_icon = 2131230880;
        public static int right_side = 2131230881;
        public static int start = 2131230914;
        public static int tag_transition_group = 2131230931;
        public static int tag_unhandled_key_event_manager = 2131230932;
        public static int tag_unhandled_key_listeners = 2131230933;
        public static int text = 2131230935;
        public static int text2 = 2131230936;
        public static int time = 2131230939;
        public static int title = 2131230940;
        public static int top = 2131230943;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131296263;

        private integer() {
        }
    }

    public static final class layout {
        public static int notification_action = 2131427364;
        public static int notification_action_tombstone = 2131427365;
        public static int notification_template_custom_big = 2131427372;
        public static int notification_template_icon_group = 2131427373;
        public static int notification_template_part_chronometer = 2131427377;
        public static int notification_template_part_time = 2131427378;

        private layout() {
        }
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131624008;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131689744;
        public static int TextAppearance_Compat_Notification_Info = 2131689745;
        public static int TextAppearance_Compat_Notification_Line2 = 2131689747;
        public static int TextAppearance_Compat_Notification_Time = 2131689750;
        public static int TextAppearance_Compat_Notification_Title = 2131689752;
        public static int Widget_Compat_NotificationActionContainer = 2131689861;
        public static int Widget_Compat_NotificationActionText = 2131689862;
        public static int Widget_Support_CoordinatorLayout = 2131689863;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines = 0;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903087, 2130903241};
        public static int[] CoordinatorLayout = {2130903240, 2130903360};
        public static int[] CoordinatorLayout_Layout = {16842931, 2130903245, 2130903246, 2130903247, 2130903248, 2130903249, 2130903250};
        public static int[] FontFamily = {2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903213, 2130903214};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903205, 2130903215, 2130903216, 2130903217, 2130903421};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}

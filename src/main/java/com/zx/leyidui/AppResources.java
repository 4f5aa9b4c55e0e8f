/*
 * Maps names to int identifiers, with one nested holder class per Android resource kind such as
 * color, drawable, id, layout, string and style, so callers write
 * AppResources.layout.activity_main instead of a bare number. Apart from private constructors no
 * code runs here; the only behaviour is static field initialization, which the JVM performs
 * separately for each nested holder the first time one of its fields is read. The styleable holder
 * ties the others together: each of its int arrays lists attr values, and its scalar fields give
 * the position of each attr inside its array. All fields are static and not final, so every reader
 * shares one mutable copy of each value.
 */
package com.zx.leyidui;

/**
 * Final, and each nested holder is also final with a private constructor, so no code outside this
 * class can create or subclass any of them; all access goes through qualified static reads such as
 * AppResources.drawable.close. A simple name can appear in several holders with different values,
 * so the holder segment decides which number is read: drawable.close is 2131165430 while id.close
 * is 2131230946, and choosing the wrong holder compiles without complaint but yields an unrelated
 * identifier.
 */
public final class AppResources {
    /**
     * The only constructor, and private, so outside code cannot instantiate AppResources; there is
     * nothing to instantiate anyway, since every member is static.
     */
    private AppResources() {}

    /**
     * Holds animation identifiers. Like every holder in this class its fields are static but not
     * final, so they are not compile-time constants: each read fetches the current field value at
     * run time, and none of these names can serve as a case label in a switch statement, which
     * requires constant expressions, so callers that branch on an identifier need if/else
     * comparisons instead.
     */
    public static final class anim {
        private anim() {}

        /**
         * Reading either of the two fields here for the first time runs the static initializer of
         * anim alone, which assigns indicator_scale (2130772029) and slide_in_bottom (2130772051)
         * before the read returns; no other holder is initialized by that read.
         */
        public static int indicator_scale = 2130772029;
        public static int slide_in_bottom = 2130772051;
    }

    /**
     * Holds attribute identifiers. Each of the 35 values below appears exactly once across the
     * nine arrays in styleable, and the array sizes there (3, 1, 5, 3, 4, 2, 3, 2 and 12) add up
     * to 35, so every attr here belongs to exactly one styleable group. Changing a value here
     * without changing the matching array element would leave the name and the array slot
     * disagreeing.
     */
    public static final class attr {
        private attr() {}

        /**
         * badgeNumber (2130903130) is element 0 of styleable.BadgeItem, which is why
         * BadgeItem_badgeNumber is 0; image below (2130903642) is element 1 and text (2130904299)
         * is element 2 of the same array.
         */
        public static int badgeNumber = 2130903130;
        /**
         * ballColor (2130903146) and ballRadius (2130903147) are elements 0 and 1 of
         * styleable.FloatingProgressBall; progressColor and progressWidth further down fill slots
         * 2 and 3 of that array.
         */
        public static int ballColor = 2130903146;
        public static int ballRadius = 2130903147;
        /**
         * checked (2130903249) is the single element of styleable.BaseRadioLayout, while the
         * neighbouring checkedButton (2130903250) is element 0 of NestedRadioGroup instead. The
         * names differ by one word and the values by one, so picking the wrong name silently reads
         * the other group's attribute.
         */
        public static int checked = 2130903249;
        public static int checkedButton = 2130903250;
        /**
         * fixedColumnCount (2130903553) is element 0 of styleable.FixedColumnGridLayout;
         * itemSpacing (2130903683) is element 1 and lineSpacing (2130903888) element 2, even
         * though lineSpacing sits among the line* names rather than next to its group mates.
         */
        public static int fixedColumnCount = 2130903553;
        /**
         * icon (2130903631) is element 0 of styleable.CommItem1, and image on the next line
         * (2130903642) is element 1 of BadgeItem, so adjacent entries here can belong to unrelated
         * groups.
         */
        public static int icon = 2130903631;
        public static int image = 2130903642;
        public static int itemSpacing = 2130903683;
        /**
         * keyBold (2130903692), keyColor (2130903693) and keyStr (2130903695) are elements 0, 1
         * and 2 of styleable.TextItem; keyStr is 2130903695 rather than 2130903694, and the
         * TextItem array literal repeats 2130903695, so the two stay consistent only as long as
         * both are edited together.
         */
        public static int keyBold = 2130903692;
        public static int keyColor = 2130903693;
        public static int keyStr = 2130903695;
        /**
         * The five line* attributes spread over three groups: lineRound (2130903887) is element 0
         * of LineView2, lineSpacing (2130903888) element 2 of FixedColumnGridLayout, lineStyle
         * (2130903889) and lineType (2130903890) elements 0 and 1 of LineView, and lineType2
         * (2130903891) element 1 of LineView2.
         */
        public static int lineRound = 2130903887;
        public static int lineSpacing = 2130903888;
        public static int lineStyle = 2130903889;
        public static int lineType = 2130903890;
        public static int lineType2 = 2130903891;
        /**
         * orientation (2130904059) is element 1 of styleable.NestedRadioGroup, after checkedButton
         * (2130903250) at element 0, matching NestedRadioGroup_orientation = 1.
         */
        public static int orientation = 2130904059;
        /**
         * pointType (2130904092) is element 2 of styleable.LineView2, the last of its three slots
         * after lineRound and lineType2.
         */
        public static int pointType = 2130904092;
        /**
         * progressColor (2130904112) and progressWidth (2130904113) are elements 2 and 3 of
         * styleable.FloatingProgressBall, after ballColor and ballRadius.
         */
        public static int progressColor = 2130904112;
        public static int progressWidth = 2130904113;
        /**
         * required (2130904135) is element 3 of styleable.TextItem; the four select* entries that
         * follow are elements 4 to 7, ending with selectedTextColor at 2130904161.
         */
        public static int required = 2130904135;
        public static int selectDefaultText = 2130904156;
        public static int selectDefaultTextColor = 2130904157;
        public static int selectModel = 2130904158;
        public static int selectedTextColor = 2130904161;
        /**
         * showArrow (2130904180) and showUnderLine (2130904189) are elements 1 and 2 of
         * styleable.CommItem1, while showArrowRight (2130904181), one above showArrow, is element
         * 8 of TextItem instead.
         */
        public static int showArrow = 2130904180;
        public static int showArrowRight = 2130904181;
        public static int showUnderLine = 2130904189;
        /**
         * text (2130904299) is element 2 of styleable.BadgeItem; it is a different number from
         * id.text (2131232311), so the holder name must match the kind of lookup being made.
         */
        public static int text = 2130904299;
        /**
         * title (2130904391) and titleBold (2130904392) are elements 3 and 4 of
         * styleable.CommItem1; id.title is a separate value, 2131232336.
         */
        public static int title = 2130904391;
        public static int titleBold = 2130904392;
        /**
         * valueBold (2130904447), valueColor (2130904448) and valueStr (2130904449) are elements
         * 9, 10 and 11 of styleable.TextItem, so valueStr occupies the last slot of that
         * twelve-element array.
         */
        public static int valueBold = 2130904447;
        public static int valueColor = 2130904448;
        public static int valueStr = 2130904449;
    }

    /**
     * Holds color identifiers. Most entries form the md_theme_ block, while a handful of plain
     * names follow at the end with values above that block, from tab_text_color at 2131035038 to
     * transparent at 2131035045.
     */
    public static final class color {
        private color() {}

        public static int black = 2131034145;
        public static int btn_no_bg = 2131034152;
        public static int btn_ok_bg = 2131034153;
        public static int login_red = 2131034247;
        /**
         * The md_theme_ entries come in groups of three, such as md_theme_background,
         * md_theme_background_highContrast and md_theme_background_mediumContrast at 2131034817 to
         * 2131034819. Values follow the character order of the full names, where an uppercase
         * letter sorts before an underscore, so md_theme_errorContainer (2131034821) and its two
         * variants sit between md_theme_error (2131034820) and md_theme_error_highContrast
         * (2131034824).
         */
        public static int md_theme_background = 2131034817;
        public static int md_theme_background_highContrast = 2131034818;
        public static int md_theme_background_mediumContrast = 2131034819;
        public static int md_theme_error = 2131034820;
        public static int md_theme_errorContainer = 2131034821;
        public static int md_theme_errorContainer_highContrast = 2131034822;
        public static int md_theme_errorContainer_mediumContrast = 2131034823;
        public static int md_theme_error_highContrast = 2131034824;
        public static int md_theme_error_mediumContrast = 2131034825;
        public static int md_theme_inverseOnSurface = 2131034826;
        public static int md_theme_inverseOnSurface_highContrast = 2131034827;
        public static int md_theme_inverseOnSurface_mediumContrast = 2131034828;
        public static int md_theme_inversePrimary = 2131034829;
        public static int md_theme_inversePrimary_highContrast = 2131034830;
        public static int md_theme_inversePrimary_mediumContrast = 2131034831;
        public static int md_theme_inverseSurface = 2131034832;
        public static int md_theme_inverseSurface_highContrast = 2131034833;
        public static int md_theme_inverseSurface_mediumContrast = 2131034834;
        public static int md_theme_onBackground = 2131034835;
        public static int md_theme_onBackground_highContrast = 2131034836;
        public static int md_theme_onBackground_mediumContrast = 2131034837;
        public static int md_theme_onError = 2131034838;
        public static int md_theme_onErrorContainer = 2131034839;
        public static int md_theme_onErrorContainer_highContrast = 2131034840;
        public static int md_theme_onErrorContainer_mediumContrast = 2131034841;
        public static int md_theme_onError_highContrast = 2131034842;
        public static int md_theme_onError_mediumContrast = 2131034843;
        /**
         * The same character ordering nests here: md_theme_onPrimaryFixed is 2131034848 and
         * md_theme_onPrimaryFixedVariant is 2131034849, then the two FixedVariant variants take
         * 2131034850 and 2131034851 before md_theme_onPrimaryFixed_highContrast at 2131034852,
         * because the V of Variant sorts before the underscore.
         */
        public static int md_theme_onPrimary = 2131034844;
        public static int md_theme_onPrimaryContainer = 2131034845;
        public static int md_theme_onPrimaryContainer_highContrast = 2131034846;
        public static int md_theme_onPrimaryContainer_mediumContrast = 2131034847;
        public static int md_theme_onPrimaryFixed = 2131034848;
        public static int md_theme_onPrimaryFixedVariant = 2131034849;
        public static int md_theme_onPrimaryFixedVariant_highContrast = 2131034850;
        public static int md_theme_onPrimaryFixedVariant_mediumContrast = 2131034851;
        public static int md_theme_onPrimaryFixed_highContrast = 2131034852;
        public static int md_theme_onPrimaryFixed_mediumContrast = 2131034853;
        public static int md_theme_onPrimary_highContrast = 2131034854;
        public static int md_theme_onPrimary_mediumContrast = 2131034855;
        public static int md_theme_onSecondary = 2131034856;
        public static int md_theme_onSecondaryContainer = 2131034857;
        public static int md_theme_onSecondaryContainer_highContrast = 2131034858;
        public static int md_theme_onSecondaryContainer_mediumContrast = 2131034859;
        public static int md_theme_onSecondaryFixed = 2131034860;
        public static int md_theme_onSecondaryFixedVariant = 2131034861;
        public static int md_theme_onSecondaryFixedVariant_highContrast = 2131034862;
        public static int md_theme_onSecondaryFixedVariant_mediumContrast = 2131034863;
        public static int md_theme_onSecondaryFixed_highContrast = 2131034864;
        public static int md_theme_onSecondaryFixed_mediumContrast = 2131034865;
        public static int md_theme_onSecondary_highContrast = 2131034866;
        public static int md_theme_onSecondary_mediumContrast = 2131034867;
        public static int md_theme_onSurface = 2131034868;
        public static int md_theme_onSurfaceVariant = 2131034869;
        public static int md_theme_onSurfaceVariant_highContrast = 2131034870;
        public static int md_theme_onSurfaceVariant_mediumContrast = 2131034871;
        public static int md_theme_onSurface_highContrast = 2131034872;
        public static int md_theme_onSurface_mediumContrast = 2131034873;
        public static int md_theme_onTertiary = 2131034874;
        public static int md_theme_onTertiaryContainer = 2131034875;
        public static int md_theme_onTertiaryContainer_highContrast = 2131034876;
        public static int md_theme_onTertiaryContainer_mediumContrast = 2131034877;
        public static int md_theme_onTertiaryFixed = 2131034878;
        public static int md_theme_onTertiaryFixedVariant = 2131034879;
        public static int md_theme_onTertiaryFixedVariant_highContrast = 2131034880;
        public static int md_theme_onTertiaryFixedVariant_mediumContrast = 2131034881;
        public static int md_theme_onTertiaryFixed_highContrast = 2131034882;
        public static int md_theme_onTertiaryFixed_mediumContrast = 2131034883;
        public static int md_theme_onTertiary_highContrast = 2131034884;
        public static int md_theme_onTertiary_mediumContrast = 2131034885;
        public static int md_theme_outline = 2131034886;
        public static int md_theme_outlineVariant = 2131034887;
        public static int md_theme_outlineVariant_highContrast = 2131034888;
        public static int md_theme_outlineVariant_mediumContrast = 2131034889;
        public static int md_theme_outline_highContrast = 2131034890;
        public static int md_theme_outline_mediumContrast = 2131034891;
        /**
         * The md_theme_primary entries run from 2131034892 to 2131034903, and the bare-name
         * variants md_theme_primary_highContrast and md_theme_primary_mediumContrast come last at
         * 2131034902 and 2131034903, after every Container, Fixed and FixedDim variant.
         */
        public static int md_theme_primary = 2131034892;
        public static int md_theme_primaryContainer = 2131034893;
        public static int md_theme_primaryContainer_highContrast = 2131034894;
        public static int md_theme_primaryContainer_mediumContrast = 2131034895;
        public static int md_theme_primaryFixed = 2131034896;
        public static int md_theme_primaryFixedDim = 2131034897;
        public static int md_theme_primaryFixedDim_highContrast = 2131034898;
        public static int md_theme_primaryFixedDim_mediumContrast = 2131034899;
        public static int md_theme_primaryFixed_highContrast = 2131034900;
        public static int md_theme_primaryFixed_mediumContrast = 2131034901;
        public static int md_theme_primary_highContrast = 2131034902;
        public static int md_theme_primary_mediumContrast = 2131034903;
        public static int md_theme_scrim = 2131034904;
        public static int md_theme_scrim_highContrast = 2131034905;
        public static int md_theme_scrim_mediumContrast = 2131034906;
        public static int md_theme_secondary = 2131034907;
        public static int md_theme_secondaryContainer = 2131034908;
        public static int md_theme_secondaryContainer_highContrast = 2131034909;
        public static int md_theme_secondaryContainer_mediumContrast = 2131034910;
        public static int md_theme_secondaryFixed = 2131034911;
        public static int md_theme_secondaryFixedDim = 2131034912;
        public static int md_theme_secondaryFixedDim_highContrast = 2131034913;
        public static int md_theme_secondaryFixedDim_mediumContrast = 2131034914;
        public static int md_theme_secondaryFixed_highContrast = 2131034915;
        public static int md_theme_secondaryFixed_mediumContrast = 2131034916;
        public static int md_theme_secondary_highContrast = 2131034917;
        public static int md_theme_secondary_mediumContrast = 2131034918;
        /**
         * md_theme_surface is the largest family, covering the 27 values from 2131034919 to
         * 2131034945, with Bright, Container, ContainerHigh, ContainerHighest, ContainerLow,
         * ContainerLowest, Dim and Variant each carrying their own high and medium contrast
         * variants.
         */
        public static int md_theme_surface = 2131034919;
        public static int md_theme_surfaceBright = 2131034920;
        public static int md_theme_surfaceBright_highContrast = 2131034921;
        public static int md_theme_surfaceBright_mediumContrast = 2131034922;
        public static int md_theme_surfaceContainer = 2131034923;
        public static int md_theme_surfaceContainerHigh = 2131034924;
        public static int md_theme_surfaceContainerHigh_highContrast = 2131034925;
        public static int md_theme_surfaceContainerHigh_mediumContrast = 2131034926;
        public static int md_theme_surfaceContainerHighest = 2131034927;
        public static int md_theme_surfaceContainerHighest_highContrast = 2131034928;
        public static int md_theme_surfaceContainerHighest_mediumContrast = 2131034929;
        public static int md_theme_surfaceContainerLow = 2131034930;
        public static int md_theme_surfaceContainerLow_highContrast = 2131034931;
        public static int md_theme_surfaceContainerLow_mediumContrast = 2131034932;
        public static int md_theme_surfaceContainerLowest = 2131034933;
        public static int md_theme_surfaceContainerLowest_highContrast = 2131034934;
        public static int md_theme_surfaceContainerLowest_mediumContrast = 2131034935;
        public static int md_theme_surfaceContainer_highContrast = 2131034936;
        public static int md_theme_surfaceContainer_mediumContrast = 2131034937;
        public static int md_theme_surfaceDim = 2131034938;
        public static int md_theme_surfaceDim_highContrast = 2131034939;
        public static int md_theme_surfaceDim_mediumContrast = 2131034940;
        public static int md_theme_surfaceVariant = 2131034941;
        public static int md_theme_surfaceVariant_highContrast = 2131034942;
        public static int md_theme_surfaceVariant_mediumContrast = 2131034943;
        public static int md_theme_surface_highContrast = 2131034944;
        public static int md_theme_surface_mediumContrast = 2131034945;
        public static int md_theme_tertiary = 2131034946;
        public static int md_theme_tertiaryContainer = 2131034947;
        public static int md_theme_tertiaryContainer_highContrast = 2131034948;
        public static int md_theme_tertiaryContainer_mediumContrast = 2131034949;
        public static int md_theme_tertiaryFixed = 2131034950;
        public static int md_theme_tertiaryFixedDim = 2131034951;
        public static int md_theme_tertiaryFixedDim_highContrast = 2131034952;
        public static int md_theme_tertiaryFixedDim_mediumContrast = 2131034953;
        public static int md_theme_tertiaryFixed_highContrast = 2131034954;
        public static int md_theme_tertiaryFixed_mediumContrast = 2131034955;
        public static int md_theme_tertiary_highContrast = 2131034956;
        public static int md_theme_tertiary_mediumContrast = 2131034957;
        public static int tab_text_color = 2131035038;
        public static int text_color = 2131035041;
        /**
         * trans (2131035044) and transparent (2131035045) are separate entries with separate
         * values, and neither equals drawable.transparent (2131165839), so code must name both the
         * holder and the exact field it means.
         */
        public static int trans = 2131035044;
        public static int transparent = 2131035045;
    }

    /**
     * Holds dimension identifiers. The digits inside dp_100 and dp_10000 are part of the names
     * only; the fields hold 2131099793 and 2131099794, and fab_margin follows at 2131099795.
     */
    public static final class dimen {
        private dimen() {}

        public static int dp_100 = 2131099793;
        public static int dp_10000 = 2131099794;
        public static int fab_margin = 2131099795;
    }

    /**
     * Holds drawable identifiers. Several simple names here also exist in mipmap or id with other
     * values, so a lookup against the wrong holder yields a number belonging to a different
     * resource kind.
     */
    public static final class drawable {
        private drawable() {}

        /**
         * back_bg starts the list at 2131165306; entries are listed by name and their values rise
         * in the same order, through bg_splash at 2131165404 and bt_black_bg at 2131165406.
         */
        public static int back_bg = 2131165306;
        public static int badge_bg = 2131165307;
        public static int balance_bg = 2131165308;
        public static int baseline_add_a_photo_24 = 2131165309;
        public static int baseline_close_24 = 2131165310;
        public static int baseline_content_copy_24 = 2131165311;
        public static int baseline_image_24 = 2131165312;
        public static int bg_bottom_nav_shadow = 2131165396;
        public static int bg_btn_sign = 2131165397;
        public static int bg_btn_tabitem = 2131165398;
        public static int bg_cur_level = 2131165399;
        public static int bg_day_progress = 2131165400;
        public static int bg_progress_sign = 2131165401;
        public static int bg_splash = 2131165404;
        public static int bg_white = 2131165405;
        public static int bt_black_bg = 2131165406;
        public static int bt_black_bg2 = 2131165407;
        public static int bt_comm_bg = 2131165408;
        public static int bt_yellow_bg = 2131165409;
        public static int bt_yellow_bg2 = 2131165410;
        public static int bt_yellow_bg3 = 2131165411;
        public static int bt_yellow_bg4 = 2131165412;
        public static int btn_bg_gray = 2131165415;
        public static int btn_tx_bg = 2131165426;
        /**
         * close here (2131165430) differs from id.close (2131230946), and mipmap holds
         * close_black_im and close_im_2 under other names again, so callers that want an image and
         * callers that want a view reference different fields.
         */
        public static int close = 2131165430;
        public static int cloud_pay_bg_8 = 2131165431;
        public static int cloud_product_detail_progress_bg = 2131165432;
        public static int cloud_product_detail_progress_filled = 2131165433;
        public static int comm_card_bg = 2131165434;
        public static int dialog_corners = 2131165442;
        public static int dialog_loading = 2131165443;
        public static int edit_bg = 2131165445;
        public static int et_bg = 2131165446;
        public static int et_gray_8 = 2131165447;
        public static int et_tx_bg = 2131165448;
        public static int free_get_product_bg = 2131165449;
        public static int gift_container = 2131165452;
        public static int gift_container2 = 2131165453;
        public static int gray_99 = 2131165454;
        public static int gray_corner16 = 2131165455;
        public static int gray_stoke_8 = 2131165456;
        public static int guaranteed_progress_bg = 2131165457;
        /**
         * ic_launcher_background (2131165468) and ic_launcher_foreground (2131165469) live in
         * drawable, while ic_launcher, ic_launcher_round, ic_launcher_splash and
         * splash_ic_launcher live in mipmap at 2131624042 onward; none of these values coincide.
         */
        public static int ic_launcher_background = 2131165468;
        public static int ic_launcher_foreground = 2131165469;
        public static int id_bg = 2131165480;
        public static int indicator_selected = 2131165481;
        public static int indicator_unselected = 2131165482;
        public static int integral_title_8 = 2131165483;
        public static int jfd_container_bg = 2131165484;
        public static int jfd_container_bg_16 = 2131165485;
        public static int jfd_tab_bg = 2131165486;
        /**
         * main_tab_city, main_tab_home, main_tab_integral and main_tab_mine take 2131165708 to
         * 2131165713 together with the two indicators, while mipmap carries separate
         * main_tab_*_off and main_tab_*_on pairs and this holder also has selector_navigation_*
         * entries at 2131165798 to 2131165802.
         */
        public static int main_tab_city = 2131165708;
        public static int main_tab_home = 2131165709;
        public static int main_tab_indicator = 2131165710;
        public static int main_tab_indicator2 = 2131165711;
        public static int main_tab_integral = 2131165712;
        public static int main_tab_mine = 2131165713;
        public static int new_consumer_container = 2131165763;
        public static int new_consumer_container2 = 2131165764;
        public static int orange_corner8 = 2131165778;
        public static int order_im_tag = 2131165779;
        public static int primary_corner16 = 2131165780;
        public static int primary_corner4 = 2131165781;
        public static int primary_corner8 = 2131165782;
        public static int primary_corner8_2 = 2131165783;
        public static int progress_bar_style = 2131165784;
        public static int ripper_shape = 2131165785;
        /**
         * search (2131165786) also exists as mipmap.search (2131624149), and search_bt_bg2 exists
         * in both holders as 2131165788 and 2131624150, so the same simple name resolves to
         * different numbers depending on the holder.
         */
        public static int search = 2131165786;
        public static int search_bt_bg = 2131165787;
        public static int search_bt_bg2 = 2131165788;
        public static int search_edit_drawable = 2131165789;
        public static int search_edit_drawable2 = 2131165790;
        public static int search_history_bg = 2131165791;
        /**
         * The selector_* entries run contiguously from 2131165792 to 2131165806, and
         * selector_check_round and selector_check_round2 are distinct values despite sharing a
         * base name.
         */
        public static int selector_check_round = 2131165792;
        public static int selector_check_round2 = 2131165793;
        public static int selector_default_address = 2131165794;
        public static int selector_main_home_point = 2131165795;
        public static int selector_main_home_sign = 2131165796;
        public static int selector_main_tab_home = 2131165797;
        public static int selector_navigation_city = 2131165798;
        public static int selector_navigation_home = 2131165799;
        public static int selector_navigation_integral = 2131165800;
        public static int selector_navigation_mine = 2131165801;
        public static int selector_navigation_special_off = 2131165802;
        public static int selector_protocol_check = 2131165803;
        public static int selector_sku = 2131165804;
        public static int selector_sku_text = 2131165805;
        public static int selector_tab_bg_transparent = 2131165806;
        public static int shape_black_8 = 2131165807;
        public static int shape_cloud_card = 2131165808;
        public static int shape_game = 2131165809;
        public static int shape_gray_16 = 2131165810;
        public static int shape_red_8 = 2131165811;
        public static int shape_stoke_black_8 = 2131165812;
        public static int shape_white_16 = 2131165813;
        public static int shape_white_162 = 2131165814;
        public static int shape_white_4 = 2131165815;
        public static int shape_white_8 = 2131165816;
        public static int share_bottom_bg = 2131165817;
        public static int soild_black_8 = 2131165818;
        public static int solid_yellow_8 = 2131165819;
        public static int special_share_shape = 2131165820;
        public static int special_title_gradient = 2131165821;
        public static int special_title_gradient2 = 2131165822;
        public static int special_title_gradient8 = 2131165823;
        public static int special_title_gradient_24 = 2131165824;
        public static int stock_black_8 = 2131165825;
        public static int stock_yellow_8 = 2131165826;
        public static int stoke_sku_off = 2131165827;
        public static int stoke_sku_on = 2131165828;
        public static int stoke_sku_on_bg = 2131165829;
        public static int tab_home_indicator_bg = 2131165830;
        public static int tab_home_txt_bg = 2131165831;
        public static int tab_indicator = 2131165832;
        public static int text_color_8 = 2131165834;
        public static int text_view_bg_enable_state = 2131165835;
        public static int title_gradient_bg = 2131165836;
        /**
         * transparent here is 2131165839, unlike color.transparent (2131035045); the next value in
         * this list, white_corner16, is 2131165999.
         */
        public static int transparent = 2131165839;
        public static int white_corner16 = 2131165999;
        public static int white_corner16_2 = 2131166000;
        public static int white_corner16_3 = 2131166001;
        public static int white_corner8 = 2131166002;
        public static int white_corner8_bottom = 2131166003;
        public static int white_corner8_top = 2131166004;
        /**
         * wx here (2131166005) is the last drawable value and differs from mipmap.wx (2131624183);
         * mipmap also adds wx_icon2 and wxpay under their own values.
         */
        public static int wx = 2131166005;
    }

    /**
     * Holds view and destination identifiers, by far the largest holder. The first read of any
     * field here initializes this holder alone, assigning every one of its fields at once. Some
     * names differ only by letter case, and since Java identifiers are case-sensitive each
     * spelling is its own field with its own value.
     */
    public static final class id {
        private id() {}

        public static int a = 2131230734;
        public static int act_pay = 2131230769;
        public static int act_price = 2131230770;
        /**
         * The action_* entries and the destination names they mention are all separate ids:
         * chooseRefundTypeFragment is 2131230929 and requestRefundFragment is 2131232154, and each
         * differs from layout.fragment_choose_refund_type (2131427467) and
         * layout.fragment_request_refund (2131427488).
         */
        public static int action_chooseRefundTypeFragment_to_requestRefundFragment = 2131230781;
        public static int action_waitingShipmentFragment_to_chooseRefundTypeFragment = 2131230792;
        public static int activity_recycler = 2131230795;
        public static int activity_rule = 2131230796;
        public static int ad_container = 2131230797;
        public static int add = 2131230800;
        public static int add_addr = 2131230801;
        public static int add_address = 2131230802;
        public static int add_address_container = 2131230803;
        public static int add_detail = 2131230804;
        public static int add_im = 2131230805;
        public static int address = 2131230806;
        public static int address_detail = 2131230807;
        public static int address_group = 2131230808;
        public static int address_mask = 2131230809;
        public static int address_name = 2131230810;
        public static int address_none = 2131230811;
        public static int address_none_add = 2131230812;
        public static int address_none_group = 2131230813;
        public static int address_phone = 2131230814;
        public static int address_wrapper = 2131230815;
        public static int ads_num = 2131230816;
        public static int after_sales = 2131230817;
        public static int album = 2131230818;
        public static int all = 2131230821;
        public static int amount_due = 2131230824;
        /**
         * appBar (2131230830) and appbar (2131230833) differ only in the case of one letter; a
         * reference with the wrong case still compiles and returns the other value.
         */
        public static int appBar = 2131230830;
        public static int appbar = 2131230833;
        public static int apply_description = 2131230834;
        public static int apply_reson = 2131230835;
        public static int arrow = 2131230837;
        public static int arrow1 = 2131230838;
        public static int arrow2 = 2131230839;
        public static int avatar = 2131230847;
        public static int b1 = 2131230848;
        public static int b2 = 2131230849;
        public static int badge = 2131230850;
        public static int balance = 2131230851;
        public static int balance_pay = 2131230852;
        public static int banner = 2131230853;
        public static int banner_container = 2131230854;
        public static int barrier = 2131230858;
        public static int barrier2 = 2131230859;
        public static int barrier3 = 2131230860;
        public static int bg = 2131230865;
        public static int bg2 = 2131230866;
        public static int body = 2131230868;
        public static int bottom = 2131230870;
        public static int bottom_navigation = 2131230871;
        public static int box_price = 2131230876;
        public static int btSearch = 2131230877;
        public static int bt_get = 2131230878;
        public static int bt_sign = 2131230879;
        public static int bt_times = 2131230880;
        public static int bt_with_drawal = 2131230881;
        public static int btnSkip = 2131230882;
        public static int btnStart = 2131230883;
        public static int btn_play = 2131230888;
        public static int btn_scan = 2131230889;
        public static int button_bottom_barrier = 2131230893;
        public static int buy_again = 2131230894;
        public static int buy_price = 2131230895;
        public static int can_use_point = 2131230898;
        public static int cancel = 2131230899;
        public static int cancel_order = 2131230901;
        public static int cancel_refund = 2131230902;
        public static int card = 2131230904;
        public static int card1 = 2131230905;
        public static int card2 = 2131230906;
        public static int card3 = 2131230907;
        public static int change = 2131230917;
        /**
         * changeAddress (2131230918) and change_address (2131230919) are distinct fields, and
         * confirm_addr and confirm_address below are likewise distinct at 2131230955 and
         * 2131230956.
         */
        public static int changeAddress = 2131230918;
        public static int change_address = 2131230919;
        public static int change_order_user = 2131230920;
        /**
         * checkBox (2131230921) and checkbox (2131230927) are two fields whose names differ only
         * by case.
         */
        public static int checkBox = 2131230921;
        public static int check_count = 2131230922;
        public static int check_count_today = 2131230923;
        public static int check_count_yesterday = 2131230924;
        public static int check_package_process = 2131230925;
        public static int check_wrapper = 2131230926;
        public static int checkbox = 2131230927;
        public static int chooseRefundTypeFragment = 2131230929;
        public static int city_address = 2131230932;
        public static int city_im = 2131230933;
        public static int city_name = 2131230934;
        /**
         * close here (2131230946) is unrelated to drawable.close (2131165430), even though both
         * share the simple name.
         */
        public static int close = 2131230946;
        public static int collapsing = 2131230949;
        public static int combine_pay = 2131230950;
        public static int comm = 2131230951;
        public static int confirm = 2131230954;
        public static int confirm_addr = 2131230955;
        public static int confirm_address = 2131230956;
        public static int connectKF = 2131230959;
        public static int contactCompany = 2131230961;
        public static int contactKF = 2131230962;
        public static int container = 2131230963;
        public static int content = 2131230964;
        public static int continueWriteOff = 2131230970;
        public static int continue_get_other = 2131230971;
        public static int continue_help_watch = 2131230972;
        public static int continue_invite = 2131230973;
        public static int continue_watch = 2131230974;
        public static int contract = 2131230976;
        public static int contract_service = 2131230977;
        public static int coordinator = 2131230978;
        public static int copy = 2131230979;
        public static int copy_code = 2131230980;
        public static int count = 2131230982;
        public static int countDownText = 2131230983;
        public static int count_down_group = 2131230984;
        public static int count_down_tag = 2131230985;
        public static int count_down_text = 2131230986;
        public static int count_down_text1 = 2131230987;
        public static int count_down_text2 = 2131230988;
        public static int count_down_wrapper = 2131230989;
        public static int coupon_price = 2131230991;
        public static int creation_time = 2131230993;
        public static int credits = 2131230994;
        public static int cur_level = 2131230995;
        public static int daily = 2131231001;
        public static int decrease = 2131231008;
        public static int default_check = 2131231010;
        public static int delete_address = 2131231011;
        public static int delivery_address = 2131231013;
        public static int dialog_loading_view = 2131231023;
        public static int discount_point = 2131231033;
        public static int divider = 2131231035;
        public static int download = 2131231036;
        public static int earn_credits = 2131231046;
        public static int edit_addr = 2131231052;
        public static int end = 2131231057;
        public static int error_msg_group = 2131231061;
        public static int error_text = 2131231062;
        public static int et_address = 2131231063;
        public static int et_area = 2131231064;
        public static int et_content = 2131231065;
        public static int et_name = 2131231066;
        public static int et_num = 2131231067;
        public static int et_phone = 2131231068;
        public static int et_search = 2131231069;
        public static int et_with_drawal = 2131231070;
        public static int et_write_off = 2131231071;
        public static int exchange = 2131231072;
        public static int exchange_container = 2131231073;
        public static int exchange_count = 2131231074;
        public static int exitWriteOff = 2131231076;
        public static int express = 2131231079;
        public static int extra_im = 2131231080;
        public static int feed_container = 2131231082;
        public static int feed_container1 = 2131231083;
        public static int feed_container2 = 2131231084;
        public static int finally_price = 2131231092;
        public static int flip = 2131231099;
        public static int flow = 2131231101;
        public static int flow2 = 2131231102;
        public static int frameLayout = 2131231105;
        public static int frame_ad = 2131231106;
        public static int freight = 2131231107;
        public static int g0 = 2131231110;
        public static int g1 = 2131231111;
        public static int g2 = 2131231112;
        public static int g3 = 2131231113;
        public static int g4 = 2131231114;
        public static int g5 = 2131231115;
        public static int g9 = 2131231116;
        public static int get_container = 2131231117;
        public static int grid = 2131231124;
        public static int group = 2131231125;
        public static int group_name = 2131231127;
        public static int guide_vertical_center = 2131231130;
        public static int h1 = 2131231131;
        public static int h25 = 2131231132;
        public static int h3 = 2131231133;
        public static int h4 = 2131231134;
        public static int h5 = 2131231135;
        public static int h8 = 2131231136;
        public static int header = 2131231137;
        public static int header_bg = 2131231138;
        public static int help = 2131231140;
        public static int help_record = 2131231141;
        public static int hg = 2131231142;
        public static int horizontal = 2131231149;
        public static int horizontal_bottom_p8 = 2131231150;
        public static int horizontal_center_guide = 2131231151;
        public static int ic_game = 2131231157;
        public static int icon1 = 2131231159;
        public static int icon2 = 2131231160;
        public static int id = 2131231163;
        public static int im = 2131231167;
        public static int im1 = 2131231168;
        public static int im2 = 2131231169;
        public static int im3 = 2131231170;
        public static int im_invite_record = 2131231171;
        public static int imageView = 2131231173;
        public static int imageView2 = 2131231174;
        public static int imageView3 = 2131231175;
        public static int imageView4 = 2131231176;
        public static int imageView5 = 2131231177;
        public static int img1 = 2131231178;
        public static int img2 = 2131231179;
        public static int img3 = 2131231180;
        public static int img4 = 2131231181;
        public static int indicatorLayout = 2131231188;
        public static int invitation_history = 2131231191;
        public static int invite = 2131231192;
        public static int inviteReward = 2131231193;
        public static int invite_bg = 2131231194;
        public static int invite_friends = 2131231195;
        public static int invite_progress = 2131231196;
        public static int invite_progress_im = 2131231197;
        public static int invite_save = 2131231198;
        public static int invite_vx = 2131231199;
        public static int ivFlashlight = 2131231203;
        public static int ivGuide = 2131231204;
        public static int iv_default = 2131231206;
        public static int iv_order_restart = 2131231216;
        public static int iv_other_task_img = 2131231217;
        public static int iv_qrcode = 2131231219;
        public static int iv_query_order = 2131231220;
        public static int iv_user_group = 2131231221;
        public static int jyfk = 2131231224;
        public static int key = 2131231225;
        public static int level = 2131231847;
        public static int limit = 2131231848;
        public static int limit_container = 2131231849;
        public static int line = 2131231850;
        public static int line1 = 2131231851;
        public static int line2 = 2131231852;
        public static int line3 = 2131231853;
        public static int line4 = 2131231854;
        public static int line_left = 2131231855;
        public static int line_right = 2131231856;
        public static int linearLayout = 2131231858;
        public static int ll = 2131231862;
        public static int ll_txjl = 2131231864;
        public static int load_empty = 2131231865;
        public static int load_error = 2131231866;
        public static int loading = 2131231867;
        public static int loading_message = 2131231868;
        public static int location_name = 2131231870;
        public static int logisticsName = 2131231871;
        public static int logisticsNo = 2131231872;
        public static int logistics_no_et = 2131231873;
        public static int logo = 2131231874;
        public static int logout = 2131231875;
        public static int main = 2131231878;
        public static int main_tab_item_home = 2131231879;
        public static int main_tab_item_mine = 2131231880;
        public static int main_tab_item_special = 2131231881;
        public static int market_price = 2131231882;
        public static int max_int = 2131231908;
        public static int member_price = 2131231909;
        public static int msg = 2131231923;
        public static int myTeam = 2131231948;
        public static int name = 2131231949;
        public static int name_bg = 2131231950;
        public static int native_container = 2131231951;
        /**
         * navi_graph (2131231954) and order_detail_navigraph (2131232012) are id values, separate
         * from navigation.order_detail_navigraph (2131689472), which shares a name with the latter
         * but lives in another holder with another value.
         */
        public static int navi_graph = 2131231954;
        public static int nestedScrollView = 2131231962;
        public static int newConsumerRv = 2131231966;
        public static int new_consumer = 2131231967;
        public static int new_consumer_more = 2131231968;
        public static int new_person_product = 2131231969;
        public static int nick_name = 2131231970;
        public static int no_invite = 2131231976;
        public static int node1 = 2131231977;
        public static int node2 = 2131231978;
        public static int node3 = 2131231979;
        public static int node4 = 2131231980;
        public static int node5 = 2131231981;
        public static int none = 2131231982;
        public static int now_invite_im = 2131231990;
        public static int num = 2131231991;
        public static int obtain = 2131231992;
        public static int order_detail_navigraph = 2131232012;
        public static int order_id = 2131232013;
        public static int order_name = 2131232014;
        public static int order_number = 2131232015;
        public static int order_time = 2131232016;
        public static int ordering = 2131232017;
        public static int oter_task_name = 2131232018;
        public static int out_of_pocket_amount = 2131232019;
        public static int over_buy_return_wrapper = 2131232023;
        public static int over_buy_return_wrapper_tag1 = 2131232024;
        public static int over_buy_return_wrapper_tag2 = 2131232025;
        public static int over_buy_return_wrapper_tag3 = 2131232026;
        public static int package_save = 2131232028;
        public static int packed = 2131232030;
        public static int pain = 2131232031;
        public static int pay = 2131232040;
        public static int pay_container = 2131232041;
        public static int pay_countdown_wrapper = 2131232042;
        public static int pay_price = 2131232043;
        public static int pay_radio_group = 2131232044;
        public static int pay_wrapper = 2131232045;
        public static int payment_methods = 2131232046;
        public static int payment_order_number = 2131232047;
        public static int payment_time = 2131232048;
        public static int pb = 2131232049;
        public static int phone = 2131232056;
        public static int pickup_verify_code = 2131232057;
        public static int playerGroup = 2131232059;
        public static int point = 2131232060;
        public static int point2Yuan = 2131232061;
        public static int point_check = 2131232063;
        public static int point_discount = 2131232064;
        public static int point_im = 2131232065;
        public static int point_pay = 2131232066;
        public static int point_tag1 = 2131232067;
        public static int point_tag_2 = 2131232068;
        public static int point_wrapper = 2131232069;
        public static int points = 2131232070;
        public static int points_deduction = 2131232071;
        public static int points_im = 2131232072;
        public static int previewView = 2131232077;
        public static int price = 2131232078;
        public static int price_point = 2131232079;
        public static int price_type = 2131232080;
        public static int process_banner = 2131232083;
        public static int product = 2131232084;
        public static int product_bg = 2131232085;
        public static int product_bottom_divider = 2131232086;
        public static int product_im = 2131232087;
        public static int product_limit = 2131232088;
        public static int product_name = 2131232089;
        public static int product_price = 2131232090;
        public static int product_properties = 2131232091;
        public static int product_state = 2131232092;
        public static int product_times = 2131232093;
        public static int progress = 2131232094;
        public static int progressBar = 2131232095;
        public static int progressBar1 = 2131232096;
        public static int progress_recycler = 2131232100;
        public static int promotedCommission = 2131232101;
        public static int promotedCommission_wrapper = 2131232102;
        public static int properties = 2131232103;
        public static int protocol = 2131232104;
        public static int pyq = 2131232105;
        public static int qrcode = 2131232106;
        public static int qrcode_bg = 2131232107;
        public static int qrcode_scan = 2131232108;
        public static int quality = 2131232109;
        public static int radio_pay_group = 2131232115;
        public static int radio_point_pay = 2131232116;
        public static int radio_wx_pay = 2131232117;
        public static int rb1 = 2131232119;
        public static int rb2 = 2131232120;
        public static int reason_layout = 2131232121;
        public static int receiverDetailAddress = 2131232122;
        public static int receiverMobile = 2131232123;
        public static int receiverName = 2131232124;
        public static int receiver_state = 2131232125;
        public static int recycler = 2131232127;
        public static int recycler2 = 2131232128;
        public static int refresh = 2131232129;
        public static int refundPoint = 2131232130;
        public static int refundPrice = 2131232131;
        public static int refundReviewDetailFragment = 2131232132;
        public static int refund_count = 2131232133;
        public static int refund_group = 2131232134;
        public static int refund_money_et = 2131232135;
        public static int refund_money_max = 2131232136;
        public static int refund_no = 2131232137;
        public static int refund_point = 2131232138;
        public static int refund_reason = 2131232139;
        public static int refund_success_wrapper = 2131232140;
        public static int refund_success_wrapper_point = 2131232141;
        public static int refund_success_wrapper_tag1 = 2131232142;
        public static int refund_success_wrapper_tag2 = 2131232143;
        public static int refund_success_wrapper_yuan = 2131232144;
        public static int refunding_wrapper = 2131232145;
        public static int refunding_wrapper_tag1 = 2131232146;
        public static int refunding_wrapper_tag2 = 2131232147;
        public static int refundsOnly = 2131232148;
        public static int reject_refund_wrapper = 2131232149;
        public static int reject_refund_wrapper_tag1 = 2131232150;
        public static int reject_refund_wrapper_tag2 = 2131232151;
        public static int reject_refund_wrapper_tag3 = 2131232152;
        public static int requestRefundFragment = 2131232154;
        public static int request_refund = 2131232155;
        public static int request_refund_time = 2131232156;
        public static int required_point = 2131232157;
        public static int result = 2131232158;
        public static int returned = 2131232159;
        public static int returnsAndRefunds = 2131232160;
        public static int root = 2131232166;
        public static int rule1 = 2131232170;
        public static int rule2 = 2131232171;
        public static int rule3 = 2131232172;
        public static int rule4 = 2131232173;
        public static int rv = 2131232174;
        public static int rv_history = 2131232175;
        public static int rv_product = 2131232176;
        public static int sales = 2131232177;
        public static int salesCount = 2131232178;
        public static int scroll = 2131232185;
        public static int setting = 2131232204;
        public static int setting_body = 2131232205;
        public static int settle_pay_price = 2131232206;
        public static int sfxx = 2131232207;
        public static int share = 2131232208;
        public static int share_order = 2131232209;
        public static int share_point = 2131232210;
        public static int share_title = 2131232211;
        public static int shop_im = 2131232214;
        public static int show_order = 2131232219;
        public static int sign = 2131232220;
        public static int sign_num = 2131232221;
        public static int sku = 2131232225;
        public static int sku_description = 2131232226;
        public static int space = 2131232235;
        public static int specification = 2131232238;
        public static int start = 2131232254;
        public static int start_new_task = 2131232258;
        public static int state = 2131232259;
        public static int statusBarBackground = 2131232262;
        public static int status_bar_placeholder = 2131232263;
        public static int stock = 2131232264;
        public static int stoke = 2131232265;
        public static int stoke_container = 2131232266;
        public static int store_address = 2131232268;
        public static int store_im = 2131232269;
        public static int store_name = 2131232270;
        public static int store_navigate = 2131232271;
        public static int store_phone = 2131232272;
        public static int store_time = 2131232273;
        public static int submit = 2131232276;
        public static int submit_order = 2131232278;
        public static int submit_refund = 2131232279;
        public static int subtotal = 2131232280;
        public static int sure = 2131232282;
        public static int swipeRefreshLayout = 2131232283;
        public static int tab = 2131232284;
        public static int tag = 2131232286;
        public static int tag1 = 2131232287;
        public static int tag2 = 2131232288;
        public static int tag5 = 2131232289;
        public static int tag6 = 2131232290;
        public static int tag7 = 2131232291;
        public static int tag8 = 2131232292;
        public static int tag9 = 2131232293;
        public static int tag_barrier = 2131232298;
        public static int tag_container1 = 2131232299;
        public static int task_product_banner = 2131232309;
        public static int task_progress = 2131232310;
        /**
         * text here is 2131232311, distinct from attr.text (2130904299), the element stored in
         * styleable.BadgeItem.
         */
        public static int text = 2131232311;
        public static int text1 = 2131232312;
        public static int text2 = 2131232313;
        public static int textView = 2131232319;
        public static int textView2 = 2131232320;
        public static int textView3 = 2131232321;
        public static int textView4 = 2131232322;
        public static int textView5 = 2131232323;
        public static int time = 2131232334;
        public static int times = 2131232335;
        /**
         * title here is 2131232336, distinct from attr.title (2130904391), which is element 3 of
         * styleable.CommItem1.
         */
        public static int title = 2131232336;
        public static int title_bar = 2131232338;
        public static int title_bg = 2131232339;
        public static int today_im = 2131232341;
        public static int toolbar = 2131232343;
        public static int toolbar_parent = 2131232344;
        public static int topBarrier = 2131232346;
        public static int total_count = 2131232348;
        public static int tv = 2131232380;
        public static int tv1 = 2131232381;
        public static int tv2 = 2131232382;
        public static int tvId = 2131232383;
        public static int tv_address = 2131232384;
        public static int tv_agreement = 2131232385;
        public static int tv_area = 2131232391;
        public static int tv_balance = 2131232392;
        public static int tv_cancel = 2131232393;
        public static int tv_content = 2131232394;
        public static int tv_djs = 2131232395;
        public static int tv_exit = 2131232397;
        public static int tv_money = 2131232402;
        public static int tv_name = 2131232403;
        public static int tv_ok = 2131232404;
        public static int tv_other_task_tips = 2131232405;
        public static int tv_phone = 2131232408;
        public static int tv_sign = 2131232409;
        public static int tv_status = 2131232411;
        public static int tv_sure = 2131232412;
        public static int tv_task_remain_days = 2131232413;
        public static int tv_time = 2131232414;
        public static int tv_title = 2131232415;
        public static int tv_user_info = 2131232416;
        public static int tv_ytx = 2131232417;
        public static int type = 2131232418;
        public static int type_empty = 2131232419;
        public static int type_filled = 2131232420;
        public static int type_half = 2131232421;
        public static int type_name = 2131232422;
        public static int type_name2 = 2131232423;
        public static int un_settle_pay_price = 2131232424;
        public static int underLine = 2131232426;
        public static int unlock = 2131232429;
        public static int unlock_tag = 2131232430;
        public static int use_point_wrapper = 2131232433;
        public static int userInfo = 2131232434;
        public static int user_container = 2131232435;
        public static int user_id = 2131232436;
        public static int user_points = 2131232437;
        public static int v1 = 2131232442;
        public static int v15 = 2131232443;
        public static int v2 = 2131232444;
        public static int v5 = 2131232445;
        public static int v8 = 2131232446;
        public static int v85 = 2131232447;
        public static int value = 2131232448;
        public static int value_recycler = 2131232449;
        public static int vertical = 2131232451;
        public static int vertical_left_p8 = 2131232452;
        public static int vertical_right_p2 = 2131232454;
        public static int vf5 = 2131232455;
        public static int vf95 = 2131232456;
        public static int vg = 2131232457;
        /**
         * viewPager (2131232459) and viewpager (2131232469) differ only in case, and vp
         * (2131232475) is a third, separate id.
         */
        public static int viewPager = 2131232459;
        public static int viewfinderView = 2131232468;
        public static int viewpager = 2131232469;
        public static int vip_price = 2131232470;
        public static int vip_price_wrapper = 2131232471;
        public static int virtualSalesCount = 2131232472;
        public static int vp = 2131232475;
        public static int waiting = 2131232476;
        public static int waitingShipmentFragment = 2131232477;
        public static int waiting_buy_return_wrapper = 2131232478;
        public static int waiting_buy_return_wrapper_tag1 = 2131232479;
        public static int waiting_buy_return_wrapper_tag2 = 2131232480;
        public static int waiting_order_container = 2131232481;
        public static int waiting_order_get = 2131232482;
        public static int waiting_order_im = 2131232483;
        public static int waiting_order_name = 2131232484;
        public static int waiting_order_tag = 2131232485;
        public static int waiting_pay_group = 2131232486;
        public static int watch_ad_rules = 2131232487;
        public static int watch_im = 2131232488;
        public static int watch_video = 2131232489;
        /**
         * webView (2131232490) and webview (2131232491) are adjacent values whose names differ
         * only in case.
         */
        public static int webView = 2131232490;
        public static int webview = 2131232491;
        public static int wechat = 2131232492;
        public static int wechatLoginButton = 2131232493;
        public static int with_drawal_body = 2131232522;
        public static int write_off_et = 2131232528;
        public static int write_off_num = 2131232529;
        public static int write_off_order = 2131232530;
        public static int write_off_records = 2131232531;
        public static int wx_pay = 2131232532;
        public static int yhxy = 2131232537;
        public static int yszc = 2131232538;
        public static int zhzx = 2131232539;
    }

    /**
     * Holds layout identifiers. Several names repeat base names from other holders: dialog_loading
     * here (2131427448) differs from drawable.dialog_loading (2131165443) and from
     * id.dialog_loading_view (2131231023).
     */
    public static final class layout {
        private layout() {}

        public static int activity_confirm_pay = 2131427356;
        public static int activity_delete_user = 2131427357;
        public static int activity_delivery_address = 2131427358;
        public static int activity_guaranteed_product_detail = 2131427359;
        public static int activity_guide = 2131427360;
        public static int activity_help_invite = 2131427361;
        public static int activity_invite_history = 2131427362;
        public static int activity_login = 2131427363;
        /**
         * activity_main (2131427364) is a layout value and is unrelated to id.main (2131231878) or
         * id.bottom_navigation (2131230871).
         */
        public static int activity_main = 2131427364;
        public static int activity_my_balance = 2131427365;
        public static int activity_new_consumer = 2131427366;
        public static int activity_order_detail = 2131427367;
        public static int activity_order_list = 2131427368;
        public static int activity_order_write_off = 2131427369;
        public static int activity_points_record = 2131427370;
        public static int activity_product_detail = 2131427371;
        public static int activity_scan_share_order_qr_code = 2131427372;
        public static int activity_search_product = 2131427373;
        public static int activity_setting = 2131427374;
        public static int activity_special_product = 2131427375;
        public static int activity_suggestion = 2131427376;
        public static int activity_webview = 2131427377;
        public static int activity_webview_setting = 2131427378;
        public static int activity_with_drawal_history = 2131427379;
        public static int activity_write_off = 2131427380;
        public static int activity_write_off_record = 2131427381;
        public static int activity_write_off_result = 2131427382;
        public static int add_address_item = 2131427383;
        public static int address_item = 2131427384;
        public static int badge_item = 2131427385;
        public static int banner_item = 2131427387;
        public static int city_product_empty = 2131427389;
        public static int cloud_bottom_dialog_pay = 2131427390;
        public static int cloud_list_item = 2131427391;
        public static int cloud_process_item = 2131427392;
        public static int cloud_product_banner_item = 2131427393;
        public static int cloud_product_descption_item = 2131427394;
        public static int cloud_product_detail_progress_end_item = 2131427395;
        public static int cloud_product_detail_progress_item = 2131427396;
        public static int cloud_product_detail_progress_item_start = 2131427397;
        public static int comm_item = 2131427398;
        public static int comm_title = 2131427399;
        public static int dialog_activity_rule = 2131427416;
        public static int dialog_add_address = 2131427417;
        public static int dialog_add_address2 = 2131427418;
        public static int dialog_add_address3 = 2131427419;
        public static int dialog_buy_cloud_succ = 2131427420;
        public static int dialog_cancel_confirm = 2131427421;
        public static int dialog_comfirm_address = 2131427422;
        public static int dialog_comfirm_address2 = 2131427423;
        public static int dialog_courier_error = 2131427424;
        public static int dialog_courier_info = 2131427425;
        public static int dialog_exchange_waiting_send = 2131427426;
        public static int dialog_exchange_waiting_store = 2131427427;
        public static int dialog_exitapp = 2131427428;
        public static int dialog_fill_refund_package = 2131427429;
        public static int dialog_guarantee_address = 2131427433;
        public static int dialog_guarantee_address_add = 2131427434;
        public static int dialog_guarantee_order_success = 2131427435;
        public static int dialog_guarantee_other_task = 2131427436;
        public static int dialog_guarantee_task_timeout = 2131427437;
        public static int dialog_help_watch_success = 2131427442;
        public static int dialog_help_watch_tips = 2131427443;
        public static int dialog_in_progress = 2131427444;
        public static int dialog_inprocess_order_giveup = 2131427445;
        public static int dialog_invite_friend = 2131427446;
        public static int dialog_invite_friends_qr_code = 2131427447;
        public static int dialog_loading = 2131427448;
        public static int dialog_login_tips = 2131427449;
        public static int dialog_new_consumer = 2131427450;
        public static int dialog_order_complete = 2131427451;
        public static int dialog_order_ready = 2131427452;
        public static int dialog_over_limit = 2131427453;
        public static int dialog_over_limit2 = 2131427454;
        public static int dialog_player_group = 2131427455;
        public static int dialog_point_obtain = 2131427456;
        public static int dialog_product_verify_address = 2131427457;
        public static int dialog_sellout = 2131427458;
        public static int dialog_share_order = 2131427459;
        public static int dialog_sign_in = 2131427460;
        public static int dialog_take_free_product = 2131427461;
        public static int dialog_unlock_progress = 2131427462;
        public static int dialog_unlock_success = 2131427463;
        public static int dialog_update = 2131427464;
        public static int flip_card_item = 2131427465;
        public static int flip_card_recycler_item = 2131427466;
        public static int fragment_choose_refund_type = 2131427467;
        public static int fragment_city_product = 2131427468;
        public static int fragment_cloud_product = 2131427469;
        public static int fragment_cloud_product_bottom = 2131427470;
        public static int fragment_cloud_product_detail = 2131427471;
        public static int fragment_guaranteed_min_area = 2131427472;
        public static int fragment_guaranteed_product_list = 2131427473;
        public static int fragment_help_watch = 2131427474;
        public static int fragment_home_product = 2131427475;
        public static int fragment_home_tab = 2131427476;
        public static int fragment_invite_record = 2131427477;
        public static int fragment_invite_watch = 2131427478;
        public static int fragment_main_city = 2131427479;
        public static int fragment_main_home = 2131427480;
        public static int fragment_main_integral = 2131427481;
        public static int fragment_main_mine = 2131427482;
        public static int fragment_new_consumer = 2131427483;
        public static int fragment_order_list = 2131427484;
        public static int fragment_product_bottom = 2131427485;
        public static int fragment_product_main = 2131427486;
        public static int fragment_refund_review_detail = 2131427487;
        public static int fragment_request_refund = 2131427488;
        public static int fragment_search_main = 2131427489;
        public static int fragment_search_result = 2131427490;
        public static int fragment_select_product_state = 2131427491;
        public static int fragment_special_offers = 2131427492;
        public static int fragment_test = 2131427493;
        public static int fragment_waiting_shipment = 2131427494;
        public static int fragment_write_off_config = 2131427495;
        public static int fragment_write_off_result = 2131427496;
        public static int game_progress_header = 2131427497;
        public static int game_progress_item = 2131427498;
        public static int gamelist_item = 2131427499;
        public static int guaranteed_list_item = 2131427500;
        public static int guaranteed_list_item1 = 2131427501;
        public static int help_invite_item = 2131427502;
        public static int home_activity_item = 2131427503;
        public static int home_banner_item = 2131427504;
        public static int home_item = 2131427505;
        public static int integral_ad_item = 2131427508;
        public static int integral_user_item = 2131427509;
        public static int intergral_watch_item = 2131427510;
        public static int invite_item = 2131427511;
        public static int invite_progress_item = 2131427512;
        public static int item_guide = 2131427513;
        public static int layout_withdrawal_record = 2131427671;
        public static int logistics_progress_detail = 2131427673;
        public static int lottery_item = 2131427674;
        public static int lottery_recycler_item = 2131427675;
        /**
         * main_title_bar (2131427681) is a layout value, separate from id.title_bar (2131232338).
         */
        public static int main_title_bar = 2131427681;
        public static int new_consumer_item = 2131427737;
        public static int new_consumer_recycler_item = 2131427738;
        public static int new_custom_item = 2131427739;
        public static int order_item = 2131427746;
        public static int play_game_item = 2131427747;
        public static int points_item = 2131427748;
        public static int process_order_detail = 2131427749;
        public static int product_detail_bottom_dialog_point_pay = 2131427750;
        public static int product_detail_bottom_dialog_wx_pay = 2131427751;
        public static int product_detail_header_comm = 2131427752;
        public static int product_detail_header_guaranteed = 2131427753;
        public static int product_detail_header_new = 2131427754;
        public static int product_detail_header_special = 2131427755;
        public static int product_state_item = 2131427756;
        public static int prop_group_item = 2131427757;
        public static int risk_dialog = 2131427759;
        public static int search_history_item = 2131427760;
        public static int share_cloud_product_dialog = 2131427764;
        public static int sign_in_item = 2131427765;
        public static int sign_in_point_item = 2131427766;
        public static int sku_item = 2131427767;
        public static int take_photo_item = 2131427770;
        public static int take_photo_item2 = 2131427771;
        public static int text_item = 2131427772;
        public static int user_header = 2131427779;
        public static int watch_recycler_item = 2131427781;
        public static int write_off_record_header1 = 2131427788;
        public static int write_off_record_header2 = 2131427789;
        public static int write_off_record_item = 2131427790;
    }

    /**
     * Holds menu identifiers; the single entry main_tab_navigation (2131558400) differs from
     * id.bottom_navigation (2131230871) and from every main_tab_* drawable or mipmap value.
     */
    public static final class menu {
        private menu() {}

        public static int main_tab_navigation = 2131558400;
    }

    /**
     * Holds mipmap identifiers, the second image holder besides drawable; overlapping names such
     * as search, wx and search_bt_bg2 carry values here in the 21316... range that never equal
     * their drawable counterparts.
     */
    public static final class mipmap {
        private mipmap() {}

        public static int activity_rule = 2131623936;
        public static int activity_rule_bg = 2131623937;
        public static int addr_add = 2131623938;
        public static int address_empty = 2131623939;
        public static int arror_banlance = 2131623940;
        public static int arrow_left = 2131623941;
        public static int arrow_left_white = 2131623942;
        public static int arrow_right = 2131623943;
        public static int arrow_right_gray = 2131623944;
        public static int arrow_right_primary = 2131623945;
        public static int arrow_right_red = 2131623946;
        public static int arrow_right_white = 2131623947;
        public static int battery_round = 2131623948;
        public static int battery_round_white = 2131623949;
        public static int bg_balance = 2131623950;
        public static int bg_bdzq = 2131623951;
        public static int bg_game_item = 2131623952;
        public static int bg_game_list = 2131623953;
        public static int bg_guaranteed_order_success = 2131623954;
        public static int bg_guaranteed_other_task = 2131623955;
        public static int bg_guaranteed_task_timeout = 2131623956;
        public static int bg_invite_friend = 2131623957;
        public static int bg_player_user = 2131623958;
        public static int bg_quarantee_address = 2131623959;
        public static int bg_quarantee_address_add = 2131623960;
        public static int bottim_line_im = 2131623961;
        public static int bt_btn_query_order = 2131623962;
        public static int bt_day_sign = 2131623963;
        public static int btn_guaranteed_task_restart = 2131623964;
        public static int btn_player_user = 2131623965;
        public static int bus_navi = 2131623966;
        public static int bus_tel = 2131623967;
        public static int business_info = 2131623968;
        public static int buy_success = 2131623969;
        public static int cancel_confirm_dialog_bg = 2131623970;
        public static int canceled_im = 2131623971;
        public static int car = 2131623972;
        public static int check_round_off = 2131623973;
        public static int check_round_off2 = 2131623974;
        public static int check_round_on = 2131623975;
        public static int check_round_on2 = 2131623976;
        public static int city_default = 2131623977;
        public static int city_product_empty = 2131623978;
        public static int city_sjrz = 2131623979;
        public static int close_black_im = 2131623980;
        public static int close_im_2 = 2131623981;
        public static int cloud_address = 2131623982;
        public static int cloud_line_filled = 2131623983;
        public static int cloud_pay_wallet = 2131623984;
        public static int cloud_pay_wx = 2131623985;
        public static int cloud_product_detail_im = 2131623986;
        public static int cloud_progress_ad = 2131623987;
        public static int cloud_progress_bg = 2131623988;
        public static int cloud_progress_unknow = 2131623989;
        public static int cloud_progress_wait_unlock = 2131623990;
        public static int cloud_unlock = 2131623991;
        public static int comfirm_address_bg = 2131623992;
        public static int courier_cancel_dialog_bg = 2131623993;
        public static int courier_dialog_bg = 2131623994;
        public static int customer_im = 2131623995;
        public static int customer_service = 2131623996;
        public static int default_address_off = 2131623997;
        public static int default_address_on = 2131623998;
        public static int delivery_address_im = 2131623999;
        public static int dialog_close_im = 2131624001;
        public static int dialog_loading_img = 2131624002;
        public static int earn_points = 2131624003;
        public static int exchange_success = 2131624004;
        public static int exclusive_for_newcomers = 2131624005;
        public static int firend_round_icon2 = 2131624006;
        public static int flip_card_im = 2131624007;
        public static int flip_card_lock = 2131624008;
        public static int flip_card_now = 2131624009;
        public static int flip_card_obtained = 2131624010;
        public static int free_area = 2131624011;
        public static int game_current = 2131624012;
        public static int game_over = 2131624013;
        public static int gift = 2131624014;
        public static int guaranteed_icon1 = 2131624015;
        public static int guaranteed_item_bg = 2131624016;
        public static int guaranteed_item_name_bg = 2131624017;
        public static int guaranteed_list_bg = 2131624018;
        public static int guaranteed_text_bg = 2131624019;
        public static int guaranteedicon2 = 2131624020;
        /**
         * guide_1 to guide_3 and guide_enter, guide_logo and guide_skip take the consecutive
         * values 2131624021 to 2131624026.
         */
        public static int guide_1 = 2131624021;
        public static int guide_2 = 2131624022;
        public static int guide_3 = 2131624023;
        public static int guide_enter = 2131624024;
        public static int guide_logo = 2131624025;
        public static int guide_skip = 2131624026;
        public static int help_watch_success_dialog_bg = 2131624027;
        public static int help_watch_tips_dialog_bg = 2131624028;
        public static int history_record_im = 2131624029;
        public static int house = 2131624030;
        public static int ic_after_sales = 2131624031;
        public static int ic_contact_company = 2131624032;
        public static int ic_contact_kf = 2131624033;
        public static int ic_game_refresh = 2131624034;
        public static int ic_guaranteed_ad_num = 2131624035;
        public static int ic_guaranteed_day_num = 2131624036;
        public static int ic_invite_download = 2131624037;
        public static int ic_invite_pyq = 2131624038;
        public static int ic_invite_reward = 2131624039;
        public static int ic_invite_wechat = 2131624040;
        public static int ic_jyfk = 2131624041;
        public static int ic_launcher = 2131624042;
        public static int ic_launcher_in = 2131624043;
        public static int ic_launcher_round = 2131624044;
        public static int ic_launcher_splash = 2131624045;
        public static int ic_my_team = 2131624046;
        public static int ic_player_group = 2131624047;
        public static int ic_setting = 2131624048;
        public static int ic_sfxx = 2131624049;
        public static int ic_yhxy = 2131624050;
        public static int ic_yszc = 2131624051;
        public static int ic_zhzx = 2131624052;
        public static int icon_close_account = 2131624053;
        public static int icon_progress_sign = 2131624054;
        public static int image_user_group = 2131624055;
        public static int in_progress_bg = 2131624056;
        public static int integral_watch_im = 2131624057;
        public static int integral_watch_im2 = 2131624058;
        public static int intergral_watch_off = 2131624059;
        public static int intergral_watch_on = 2131624060;
        public static int invitation_history_im = 2131624061;
        public static int invite_bg = 2131624062;
        public static int invite_friends = 2131624063;
        public static int invite_none = 2131624064;
        /**
         * These values follow character order rather than numeric order: invite_progress_0
         * (2131624065), _100 (2131624066), _15 (2131624067), _25 (2131624068), _50 (2131624069),
         * _75 (2131624070), because 100 compares before 15 digit by digit. Code that picks one by
         * percentage cannot step through the values arithmetically.
         */
        public static int invite_progress_0 = 2131624065;
        public static int invite_progress_100 = 2131624066;
        public static int invite_progress_15 = 2131624067;
        public static int invite_progress_25 = 2131624068;
        public static int invite_progress_50 = 2131624069;
        public static int invite_progress_75 = 2131624070;
        public static int invite_progress_bg = 2131624071;
        public static int invite_progress_item_rect_none = 2131624072;
        public static int invite_progress_item_rect_succ = 2131624073;
        public static int invite_qr_code_bg = 2131624074;
        public static int invite_qrcode = 2131624075;
        public static int invite_record_im = 2131624076;
        public static int invite_save = 2131624077;
        public static int invite_success_bg = 2131624078;
        public static int invite_wx = 2131624079;
        public static int iv_address_add_tips = 2131624080;
        public static int limited_time_collection = 2131624081;
        public static int loading_bg = 2131624084;
        public static int location = 2131624085;
        public static int login_bg = 2131624086;
        public static int main_invite_friend = 2131624087;
        /**
         * Each main_tab_* entry comes as an off/on pair with off first, for example
         * main_tab_city_off at 2131624088 and main_tab_city_on at 2131624089; the navigation_*
         * pairs further down follow the same pattern.
         */
        public static int main_tab_city_off = 2131624088;
        public static int main_tab_city_on = 2131624089;
        public static int main_tab_home_off = 2131624090;
        public static int main_tab_home_on = 2131624091;
        public static int main_tab_integral_off = 2131624092;
        public static int main_tab_integral_on = 2131624093;
        public static int main_tab_mine_off = 2131624094;
        public static int main_tab_mine_on = 2131624095;
        public static int market = 2131624096;
        public static int mine_header_arrow_right = 2131624097;
        public static int mine_header_bg = 2131624098;
        public static int navigation_city_off = 2131624099;
        public static int navigation_city_on = 2131624100;
        public static int navigation_home_off = 2131624101;
        public static int navigation_home_on = 2131624102;
        public static int navigation_integral_off = 2131624103;
        public static int navigation_integral_on = 2131624104;
        public static int navigation_mine_off = 2131624105;
        public static int navigation_mine_on = 2131624106;
        public static int navigation_special_offers_off = 2131624107;
        public static int navigation_special_offers_on = 2131624108;
        public static int new_consumer_88 = 2131624109;
        public static int new_consumer_bg = 2131624110;
        public static int new_consumer_bg1 = 2131624111;
        public static int new_consumer_container1 = 2131624112;
        public static int new_consumer_im1 = 2131624113;
        public static int new_consumer_rect = 2131624114;
        public static int new_coustom_go = 2131624115;
        public static int new_coustom_point = 2131624116;
        public static int new_custom_bg = 2131624117;
        public static int now_invite_im = 2131624118;
        public static int order_complete_bg = 2131624119;
        public static int order_write_off_qrcode_bg = 2131624120;
        public static int order_write_off_qrcode_rect = 2131624121;
        public static int ordering_im = 2131624122;
        public static int over_limit_bg = 2131624123;
        public static int over_limit_bg2 = 2131624124;
        public static int packed_im = 2131624125;
        public static int photo_add = 2131624126;
        public static int player_group = 2131624127;
        public static int point_bg = 2131624128;
        public static int point_bg_2 = 2131624129;
        public static int point_im = 2131624130;
        public static int point_im2 = 2131624131;
        public static int point_item_checked = 2131624132;
        public static int point_item_none = 2131624133;
        public static int point_obtain_dialog_bg = 2131624134;
        public static int points_get = 2131624135;
        public static int points_im = 2131624136;
        public static int product_arrow_right = 2131624137;
        public static int product_bg = 2131624138;
        public static int product_card_container = 2131624139;
        public static int product_detail_im = 2131624140;
        public static int promotion_with_prizes = 2131624141;
        public static int protocol_check_off = 2131624142;
        public static int protocol_check_on = 2131624143;
        public static int qr_scan_im = 2131624145;
        public static int qr_scan_im1 = 2131624146;
        public static int refund_money_edit = 2131624147;
        public static int save_icon2 = 2131624148;
        public static int search = 2131624149;
        public static int search_bt_bg2 = 2131624150;
        public static int selecter_on = 2131624151;
        public static int selector_on_bg = 2131624152;
        public static int sellout_bg = 2131624153;
        public static int share_cloud_product_bg = 2131624154;
        public static int share_cloud_product_icon = 2131624155;
        public static int share_order_bg = 2131624156;
        public static int sign_in_5 = 2131624157;
        public static int sign_in_6 = 2131624158;
        public static int sign_in_dialog_bg = 2131624159;
        public static int sign_in_im = 2131624160;
        public static int sign_in_im1 = 2131624161;
        public static int sign_in_im2 = 2131624162;
        public static int sign_in_im3 = 2131624163;
        public static int sign_in_im4 = 2131624164;
        public static int sign_in_im5 = 2131624165;
        public static int sign_in_none = 2131624166;
        public static int sign_in_now = 2131624167;
        public static int sign_in_now_tag = 2131624168;
        public static int sign_in_over = 2131624169;
        public static int sign_item_checked = 2131624170;
        public static int sign_item_none = 2131624171;
        public static int special_offers = 2131624172;
        public static int splash_ic_launcher = 2131624173;
        public static int store_header_bg = 2131624174;
        public static int store_revenue_im = 2131624175;
        public static int take_free_product_dialog_bg = 2131624176;
        public static int tehui_area = 2131624177;
        public static int unlock_progress_bg = 2131624178;
        public static int unlock_success_bg = 2131624179;
        public static int waiting_im = 2131624180;
        public static int write_off_order_im = 2131624181;
        public static int write_off_records_im = 2131624182;
        public static int wx = 2131624183;
        public static int wx_icon2 = 2131624184;
        public static int wxpay = 2131624185;
    }

    /**
     * Holds navigation-graph identifiers; its only entry shares the name order_detail_navigraph
     * with an id field but holds 2131689472 rather than 2131232012.
     */
    public static final class navigation {
        private navigation() {}

        public static int order_detail_navigraph = 2131689472;
    }

    /**
     * Holds string identifiers; the fields carry numbers that name strings, not the text itself,
     * for example app_name at 2131886108.
     */
    public static final class string {
        private string() {}

        public static int app_name = 2131886108;
        public static int first_fragment_label = 2131886134;
        public static int hello_blank_fragment = 2131886135;
        public static int main_tab_home_city = 2131886192;
        public static int main_tab_home_integral = 2131886193;
        public static int main_tab_home_mine = 2131886194;
        public static int main_tab_home_text = 2131886195;
        public static int main_tab_special_offers = 2131886196;
        public static int next = 2131886283;
        public static int previous = 2131886289;
        public static int second_fragment_label = 2131886294;
    }

    /**
     * Holds style and theme identifiers; names such as Base_Theme_leyidui (2131951741) and
     * Theme_leyidui (2131952287) are separate fields with separate values.
     */
    public static final class style {
        private style() {}

        public static int Base_Theme_leyidui = 2131951741;
        public static int LoadingDialogStyle = 2131951937;
        public static int MainTabLayoutTextStyle = 2131951938;
        public static int MyTabLayoutStyle = 2131951959;
        public static int MyTabTextAppearance = 2131951960;
        public static int Theme_GuideTransparent = 2131952208;
        public static int Theme_SplashScreen = 2131952284;
        public static int Theme_leyidui = 2131952287;
        public static int TransparentBottomSheet = 2131952402;
        public static int TransparentBottomSheetDialog = 2131952403;
        public static int custom_dialog = 2131952788;
    }

    /**
     * Pairs each attribute group with its index fields: an int array lists attr values, and each
     * scalar field named Group_attr holds the position of that attr inside the Group array. In
     * every array here the elements increase from left to right and each index field equals its
     * attr's position, so reordering an array without renumbering its index fields would make an
     * index read the wrong attribute.
     */
    public static final class styleable {
        private styleable() {}

        /**
         * BadgeItem_badgeNumber 0, BadgeItem_image 1 and BadgeItem_text 2 point into BadgeItem
         * below, whose elements are attr.badgeNumber, attr.image and attr.text in that order.
         */
        public static int BadgeItem_badgeNumber = 0;
        public static int BadgeItem_image = 1;
        public static int BadgeItem_text = 2;
        /**
         * One array object shared by all readers; because the field is not final, either the
         * reference or its elements could be changed, and every later reader would see the change.
         */
        public static int[] BadgeItem = new int[]{2130903130, 2130903642, 2130904299};

        /**
         * BaseRadioLayout has a single element, attr.checked (2130903249), so 0 is its only valid
         * index.
         */
        public static int BaseRadioLayout_checked = 0;
        public static int[] BaseRadioLayout = new int[]{2130903249};

        /**
         * CommItem1 indices 0 to 4 map to icon (2130903631), showArrow (2130904180), showUnderLine
         * (2130904189), title (2130904391) and titleBold (2130904392); index 4 is the last valid
         * position of this five-element array.
         */
        public static int CommItem1_icon = 0;
        public static int CommItem1_showArrow = 1;
        public static int CommItem1_showUnderLine = 2;
        public static int CommItem1_title = 3;
        public static int CommItem1_titleBold = 4;
        public static int[] CommItem1 = new int[]{2130903631, 2130904180, 2130904189, 2130904391, 2130904392};

        /**
         * FixedColumnGridLayout indices 0, 1 and 2 map to fixedColumnCount (2130903553),
         * itemSpacing (2130903683) and lineSpacing (2130903888).
         */
        public static int FixedColumnGridLayout_fixedColumnCount = 0;
        public static int FixedColumnGridLayout_itemSpacing = 1;
        public static int FixedColumnGridLayout_lineSpacing = 2;
        public static int[] FixedColumnGridLayout = new int[]{2130903553, 2130903683, 2130903888};

        /**
         * FloatingProgressBall indices 0 to 3 map to ballColor (2130903146), ballRadius
         * (2130903147), progressColor (2130904112) and progressWidth (2130904113).
         */
        public static int FloatingProgressBall_ballColor = 0;
        public static int FloatingProgressBall_ballRadius = 1;
        public static int FloatingProgressBall_progressColor = 2;
        public static int FloatingProgressBall_progressWidth = 3;
        public static int[] FloatingProgressBall = new int[]{2130903146, 2130903147, 2130904112, 2130904113};

        /**
         * LineView holds lineStyle at index 0 (2130903889) and lineType at index 1 (2130903890);
         * lineType2 belongs to LineView2, not here.
         */
        public static int LineView_lineStyle = 0;
        public static int LineView_lineType = 1;
        public static int[] LineView = new int[]{2130903889, 2130903890};

        /**
         * LineView2 holds lineRound (2130903887) at 0, lineType2 (2130903891) at 1 and pointType
         * (2130904092) at 2, so its index order follows the ascending attr values rather than the
         * order of the names.
         */
        public static int LineView2_lineRound = 0;
        public static int LineView2_lineType2 = 1;
        public static int LineView2_pointType = 2;
        public static int[] LineView2 = new int[]{2130903887, 2130903891, 2130904092};

        /**
         * NestedRadioGroup holds checkedButton (2130903250) at index 0 and orientation
         * (2130904059) at index 1.
         */
        public static int NestedRadioGroup_checkedButton = 0;
        public static int NestedRadioGroup_orientation = 1;
        public static int[] NestedRadioGroup = new int[]{2130903250, 2130904059};

        /**
         * TextItem indices 0 to 11 map to the twelve attrs in ascending order, for example
         * TextItem_required = 3 selects 2130904135 and TextItem_valueStr = 11 selects 2130904449,
         * the array's last element.
         */
        public static int TextItem_keyBold = 0;
        public static int TextItem_keyColor = 1;
        public static int TextItem_keyStr = 2;
        public static int TextItem_required = 3;
        public static int TextItem_selectDefaultText = 4;
        public static int TextItem_selectDefaultTextColor = 5;
        public static int TextItem_selectModel = 6;
        public static int TextItem_selectedTextColor = 7;
        public static int TextItem_showArrowRight = 8;
        public static int TextItem_valueBold = 9;
        public static int TextItem_valueColor = 10;
        public static int TextItem_valueStr = 11;

        /**
         * Twelve elements, so valid indices run from 0 to 11; an index of 12 or more would fall
         * outside the array.
         */
        public static int[] TextItem = new int[]{2130903692, 2130903693, 2130903695, 2130904135, 2130904156, 2130904157, 2130904158, 2130904161, 2130904181, 2130904447, 2130904448, 2130904449};
    }

    /**
     * Holds XML resource identifiers; the largest value in the whole class,
     * network_security_config_release at 2132082695, still fits below the int maximum of
     * 2147483647, as every int literal here must.
     */
    public static final class xml {
        private xml() {}

        /**
         * backup_rules (2132082688) and data_extraction_rules (2132082690) are separate entries,
         * as is file_paths (2132082691).
         */
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082690;
        public static int file_paths = 2132082691;
        /**
         * network_security_config_debug (2132082694) and network_security_config_release
         * (2132082695) are two independent values; nothing in this class selects one over the
         * other.
         */
        public static int network_security_config_debug = 2132082694;
        public static int network_security_config_release = 2132082695;
    }
}

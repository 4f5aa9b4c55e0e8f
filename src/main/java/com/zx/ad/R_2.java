/*
 * Holds integer constants in nested holder classes, one per category named after an Android
 * resource type: color, drawable, id, layout, string and xml. Nothing here computes anything;
 * other code reads the fields directly as R_2.category.name. The fields are public static but not
 * final, so any code can reassign them at runtime, and every reader afterwards sees the new value.
 */
package com.zx.ad;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated; it
 * serves only as a namespace for the nested classes.
 */
public final class R_2 {
    /**
     * The private constructor only stops outside code from creating an instance; each nested class
     * repeats the same pattern with its own private constructor.
     */
    private R_2() {
    }

    /**
     * Color entries; here, as in every other nested class with more than one field, the values
     * rise in the order the fields are declared.
     */
    public static final class color {
        /**
         * Each value is a plain int, so it can be passed wherever an int identifier is expected
         * and compared with ==.
         */
        public static int black = 2131034145;
        public static int btn_no_bg = 2131034152;
        public static int btn_ok_bg = 2131034153;
        public static int purple_200 = 2131035023;
        public static int purple_500 = 2131035024;
        public static int purple_700 = 2131035025;
        public static int teal_200 = 2131035039;
        public static int teal_700 = 2131035040;
        public static int trans = 2131035044;
        public static int white = 2131035127;

        private color() {
        }
    }

    /**
     * Drawable entries, grouped the same way; only the field name ties a value to its use, so
     * renaming a field breaks every reader that refers to it by that name.
     */
    public static final class drawable {
        public static int btn_bg = 2131165413;
        public static int btn_bg_blue = 2131165414;
        public static int btn_bg_no = 2131165416;
        public static int btn_bg_red = 2131165417;
        public static int dislike_icon = 2131165444;
        public static int ic_launcher_background = 2131165468;
        public static int ic_launcher_foreground = 2131165469;
        public static int mediation_btn_bg_creative = 2131165724;
        public static int tt_ad_cover_btn_begin_bg = 2131165840;
        public static int tt_appdownloader_app_icon = 2131165856;
        public static int tt_dislike = 2131165873;
        public static int tt_mute = 2131165901;

        private drawable() {
        }
    }

    /**
     * View id entries; iv_listitem_image, iv_listitem_image1, iv_listitem_image2 and
     * iv_listitem_image3 are four separate fields, each with its own value.
     */
    public static final class id {
        public static int ad_contentPanel = 2131230798;
        public static int ad_title_creative_btn_layout = 2131230799;
        public static int app_info = 2131230831;
        public static int app_name = 2131230832;
        public static int author_name = 2131230842;
        public static int btn_listitem_creative = 2131230885;
        public static int btn_listitem_remove = 2131230886;
        public static int btn_listitem_stop = 2131230887;
        public static int icon_source_layout = 2131231162;
        public static int iv_listitem_dislike = 2131231208;
        public static int iv_listitem_dislike_layout = 2131231209;
        public static int iv_listitem_icon = 2131231210;
        public static int iv_listitem_image = 2131231211;
        public static int iv_listitem_image1 = 2131231212;
        public static int iv_listitem_image2 = 2131231213;
        public static int iv_listitem_image3 = 2131231214;
        public static int iv_listitem_video = 2131231215;
        public static int layout_image_group = 2131231842;
        public static int package_size = 2131232029;
        public static int permissions_content = 2131232054;
        public static int permissions_url = 2131232055;
        public static int privacy_agreement = 2131232081;
        public static int tt_ad_logo = 2131232358;
        public static int tv_listitem_ad_desc = 2131232399;
        public static int tv_listitem_ad_source = 2131232400;
        public static int tv_listitem_ad_title = 2131232401;
        public static int tv_source_desc_layout = 2131232410;
        public static int version_name = 2131232450;

        private id() {
        }
    }

    /**
     * Layout entries, all sharing the mediation_listitem_ad_ prefix.
     */
    public static final class layout {
        public static int mediation_listitem_ad_download_btn_layout = 2131427696;
        public static int mediation_listitem_ad_group_pic = 2131427697;
        public static int mediation_listitem_ad_icon_source_layout = 2131427698;
        public static int mediation_listitem_ad_large_pic = 2131427699;
        public static int mediation_listitem_ad_large_video = 2131427700;
        public static int mediation_listitem_ad_small_pic = 2131427701;
        public static int mediation_listitem_ad_title_creative_btn_layout = 2131427702;
        public static int mediation_listitem_ad_vertical_pic = 2131427703;

        private layout() {
        }
    }

    /**
     * Holds a single entry; the id class also has a field named app_name, but the two are separate
     * fields with different values.
     */
    public static final class string {
        public static int app_name = 2131886108;

        private string() {
        }
    }

    /**
     * Holds a single xml entry.
     */
    public static final class xml {
        public static int pangle_file_paths = 2132082696;

        private xml() {
        }
    }
}

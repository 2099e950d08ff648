/*
 * Chooses colour and drawable resources by the saved theme id and paints views with them.
 * loadTheme reads the id into the static themeId and keeps a context. Every picker and painter
 * then works from that cached id, so one of the load entry points (init, setup, apply, applyTheme
 * and the rest) must run before painting, and again after another component saves a new id. Bars
 * take their colour from the tint tables at themeId / 10. Everything else only switches between a
 * white and a black resource by the id's parity.
 */
package com.torrorex.photo.d;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.ralralia.myphoto.R;

/**
 * Holds the app's theme helper. The theme is one id out of 0/1, 10/11, ..., 80/81: the tens give
 * the tint (plain, blue, green, green2, orange, pink, purple, red, yellow) and the parity the mode,
 * even for the white theme and odd for the black one. It is kept in SharedPreferences.
 */
public class AppBarHelper {

    /**
     * Entry point for callers that only hold the outer class. It reloads the saved id into
     * ThemeHelper's cached state and paints nothing.
     */
    public static void applyTheme(Context context) {
        ThemeHelper.applyTheme(context);
    }

    /**
     * Static-only helper: all its state lives in the two static fields below, shared by every
     * screen of the process, so an id set by saveTheme is seen at once wherever it is read.
     */
    public static class ThemeHelper {

        /**
         * Both loadTheme and saveTheme go through prefs(), so they always use this file and key
         * pair.
         */
        static final String PREFS_NAME = "theme_settings";
        static final String KEY_THEME_ID = "theme_id";

        /**
         * Bar colours of the white modes, one per tint in the order of the class comment. tint()
         * indexes this table and uses its length as the bound, so the four tables must keep the
         * same length and order.
         */
        private static final int[] BAR_WHITE = {
                R.color.theme_bar_white, R.color.theme_bar_white_blue, R.color.theme_bar_white_green,
                R.color.theme_bar_white_green2, R.color.theme_bar_white_orange, R.color.theme_bar_white_pink,
                R.color.theme_bar_white_purple, R.color.theme_bar_white_red, R.color.theme_bar_white_yellow};
        /**
         * Same tint order as BAR_WHITE, used when the id is odd.
         */
        private static final int[] BAR_BLACK = {
                R.color.theme_bar_black, R.color.theme_bar_black_blue, R.color.theme_bar_black_green,
                R.color.theme_bar_black_green2, R.color.theme_bar_black_orange, R.color.theme_bar_black_pink,
                R.color.theme_bar_black_purple, R.color.theme_bar_black_red, R.color.theme_bar_black_yellow};
        /**
         * Colours of applyBarBackground, applyBars and getBottomColor in the white modes, indexed
         * by tint() like BAR_WHITE.
         */
        private static final int[] TRANSPARENT_BAR_WHITE = {
                R.color.theme_transparent_bar_white, R.color.theme_transparent_bar_white_blue,
                R.color.theme_transparent_bar_white_green, R.color.theme_transparent_bar_white_green2,
                R.color.theme_transparent_bar_white_orange, R.color.theme_transparent_bar_white_pink,
                R.color.theme_transparent_bar_white_purple, R.color.theme_transparent_bar_white_red,
                R.color.theme_transparent_bar_white_yellow};
        /**
         * The black-mode counterpart of TRANSPARENT_BAR_WHITE, in the same tint order.
         */
        private static final int[] TRANSPARENT_BAR_BLACK = {
                R.color.theme_transparent_bar_black, R.color.theme_transparent_bar_black_blue,
                R.color.theme_transparent_bar_black_green, R.color.theme_transparent_bar_black_green2,
                R.color.theme_transparent_bar_black_orange, R.color.theme_transparent_bar_black_pink,
                R.color.theme_transparent_bar_black_purple, R.color.theme_transparent_bar_black_red,
                R.color.theme_transparent_bar_black_yellow};

        /**
         * Cached theme id. It stays 0 (white, plain tint) until loadTheme or saveTheme runs, so
         * pickers called before that return the white resources.
         */
        private static int themeId;
        /**
         * Context kept by loadTheme for setLineColor, which takes no context. It stays null, and
         * setLineColor paints nothing, until a load has run.
         */
        private static Context appContext;

        // ---- state ----

        public static void init(Context context) {
            // init, initTheme, setup, apply(Context) and applyTheme(Context) all do the same
            // reload; any of them refreshes the cached id and context from preferences.
            loadTheme(context);
        }

        public static void initTheme(Context context) {
            loadTheme(context);
        }

        public static void setup(Context context) {
            loadTheme(context);
        }

        public static void apply(Context context) {
            // A call with only a context resolves to this fixed-arity apply, because Java prefers
            // it over apply(Context, TextView...). It reloads and paints nothing.
            loadTheme(context);
        }

        public static void applyTheme(Context context) {
            // Likewise, applyTheme(context) resolves here rather than to the View or TextView
            // overloads, and only reloads.
            loadTheme(context);
        }

        /** Reads the saved theme id and returns it. */
        public static int loadTheme(Context context) {
            // Keeps the application context when there is one, so the static field does not hold
            // on to an activity. Otherwise it falls back to the passed context.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // A missing key gives 0, the white plain theme. The id is stored as read, with no
            // range check; tint() and isDarkTheme() handle out-of-range values later.
            themeId = prefs(context).getInt(KEY_THEME_ID, 0);
            return themeId;
        }

        public static void saveTheme(Context context, int id) {
            // commit() writes to disk before returning, unlike apply(). The cached id is then set,
            // so pickers see the new theme without a reload.
            prefs(context).edit().putInt(KEY_THEME_ID, id).commit();
            themeId = id;
        }

        /** The saved theme id (even: white, odd: black). */
        public static int getThemeIndex(Context context) {
            // Reads preferences again instead of returning the cache, so it also refreshes themeId
            // and appContext. The value is the full id, such as 41, not just the tint or the mode.
            return loadTheme(context);
        }

        /** The saved theme id; a change of it is a change of the theme. */
        public static int getThemeMode(Context context) {
            // Returns the full id, so a change of tint with the same mode (10 to 20) counts as a
            // change too.
            return loadTheme(context);
        }

        public static boolean isDarkTheme() {
            // An odd id means black. Java's % keeps the sign, so a negative id such as -1 gives -1
            // here and counts as white.
            return themeId % 2 == 1;
        }

        public static boolean isLightTheme() {
            return !isDarkTheme();
        }

        private static SharedPreferences prefs(Context context) {
            // MODE_PRIVATE keeps the file readable only by this app.
            return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }

        private static int tint() {
            // The tens digit picks the tint: id 41 gives 4 (orange in the table order), and id 7
            // gives 0.
            int t = themeId / 10;
            // Out-of-range tints fall back to plain: id 95 gives 9, which equals the table length
            // 9, so 0; id -15 gives -1, also 0.
            return t >= 0 && t < BAR_WHITE.length ? t : 0;
        }

        /**
         * The single switch that every white/black pair goes through. It reads the cached themeId,
         * so the result follows the last load or save.
         */
        private static int pick(int whiteRes, int blackRes) {
            return isDarkTheme() ? blackRes : whiteRes;
        }

        /**
         * pickIcon and pickColor make the same choice, for pairs the caller supplies rather than
         * ones listed in this class.
         */
        public static int pickIcon(int whiteRes, int blackRes) {
            return pick(whiteRes, blackRes);
        }

        public static int pickColor(int whiteRes, int blackRes) {
            return pick(whiteRes, blackRes);
        }

        // ---- colour resources ----

        private static int barColorRes() {
            // Tint and mode together: id 41 is odd with tint 4, which gives BAR_BLACK[4],
            // theme_bar_black_orange.
            return isDarkTheme() ? BAR_BLACK[tint()] : BAR_WHITE[tint()];
        }

        private static int transparentBarColorRes() {
            // The same lookup in the transparent tables: id 20 gives TRANSPARENT_BAR_WHITE[2].
            return isDarkTheme() ? TRANSPARENT_BAR_BLACK[tint()] : TRANSPARENT_BAR_WHITE[tint()];
        }

        private static int rootColorRes() {
            // Root, item, text, subtext and line colours depend only on the mode, not the tint, so
            // ids 10 and 80 give the same root colour.
            return pick(R.color.theme_root_background_white, R.color.theme_root_background_black);
        }

        private static int itemColorRes() {
            return pick(R.color.theme_item_white, R.color.theme_item_black);
        }

        private static int textColorRes() {
            return pick(R.color.theme_txt_common_white, R.color.theme_txt_common_black);
        }

        private static int subTextColorRes() {
            return pick(R.color.theme_txt_subhead_white, R.color.theme_txt_subhead_black);
        }

        private static int lineColorRes() {
            return pick(R.color.theme_line_white, R.color.theme_line_black);
        }

        public static int getBottomColor() {
            // Returns a colour resource id, not a resolved colour; the caller still needs
            // getResources().getColor or setBackgroundResource.
            return transparentBarColorRes();
        }

        public static int getBottomBarColorRes() {
            // Uses the same table as the header painters, so bottom bars match title bars;
            // getBottomColor gives the transparent variant instead.
            return barColorRes();
        }

        public static int getTextColorNormal() {
            return textColorRes();
        }

        public static int getTabTextColor(boolean selected) {
            // Selected tabs take the common text colour and the others the subhead colour; both
            // switch with the mode only.
            return selected ? textColorRes() : subTextColorRes();
        }

        // ---- backgrounds (resource ids for setBackgroundResource) ----

        public static int getMenuBackground() {
            // Menu, tab and title backgrounds all give the tinted bar colour resource, the same
            // one applyHeader paints.
            return barColorRes();
        }

        public static int getTabBackground() {
            return barColorRes();
        }

        public static int getTitleBackgroundRes() {
            return barColorRes();
        }

        public static int getPanelBackgroundRes() {
            // Panels use the list-row colour of setItemBackground.
            return itemColorRes();
        }

        public static int getDialogBackground() {
            // Returns a drawable rather than a colour, unlike the other getters here; it suits
            // setBackgroundResource but not getColor.
            return pick(R.drawable.white_wallpaper_dialog_bg, R.drawable.black_wallpaper_dialog_bg);
        }

        public static int getDialogBackgroundRes() {
            return getDialogBackground();
        }

        public static int getLineDrawableRes() {
            // Returns the line colour resource; used as a background resource it draws a solid
            // line.
            return lineColorRes();
        }

        // ---- painting views ----

        private static void paintBackground(Context context, int colorRes, View... views) {
            // The varargs array is null only when a caller passes null explicitly; an empty call
            // just skips the loop.
            if (views == null) {
                return;
            }
            // The colour is resolved once and applied to every view. Null entries are skipped, so
            // callers can pass views that a layout may lack.
            int color = context.getResources().getColor(colorRes);
            for (View view : views) {
                if (view != null) {
                    view.setBackgroundColor(color);
                }
            }
        }

        private static void paintText(Context context, int colorRes, TextView... views) {
            if (views == null) {
                return;
            }
            // Same pattern as paintBackground, but it sets the text colour.
            int color = context.getResources().getColor(colorRes);
            for (TextView view : views) {
                if (view != null) {
                    view.setTextColor(color);
                }
            }
        }

        /** Page backgrounds. */
        public static void applyBackground(Context context, View... views) {
            // applyBackground, applyRootBackground, applyRootTheme, setRootBackground and
            // applyTheme(Context, View...) all paint the root page colour of the current mode.
            paintBackground(context, rootColorRes(), views);
        }

        public static void applyRootBackground(Context context, View... views) {
            paintBackground(context, rootColorRes(), views);
        }

        public static void applyRootTheme(Context context, View... views) {
            paintBackground(context, rootColorRes(), views);
        }

        public static void setRootBackground(Context context, View... views) {
            paintBackground(context, rootColorRes(), views);
        }

        public static void applyTheme(Context context, View... views) {
            // When every argument is a TextView, Java picks the more specific applyTheme(Context,
            // TextView...), which sets the text colour instead. Pass View-typed references to get
            // this background.
            paintBackground(context, rootColorRes(), views);
        }

        /** Title bars and tool bars, in the theme's tint. */
        public static void applyHeader(Context context, View... views) {
            // Header painters use the tinted bar colour, so a change of the id's tens recolours
            // every header painted after the next load.
            paintBackground(context, barColorRes(), views);
        }

        public static void applyHeaderTheme(Context context, View... views) {
            paintBackground(context, barColorRes(), views);
        }

        public static void setHeaderBackground(Context context, View... views) {
            paintBackground(context, barColorRes(), views);
        }

        public static void applyTitleBackground(Context context, View... views) {
            paintBackground(context, barColorRes(), views);
        }

        public static void applyTitleBar(Context context, View... views) {
            paintBackground(context, barColorRes(), views);
        }

        public static void applyThemeColor(Context context, View... views) {
            paintBackground(context, barColorRes(), views);
        }

        public static void applyViewTheme(Context context, View... views) {
            paintBackground(context, barColorRes(), views);
        }

        public static void applyColor(Context context, View... views) {
            // applyColor(Context, View...) paints a bar background. A call whose views are all
            // TextViews resolves to applyColor(Context, TextView...) and sets the text colour
            // instead.
            paintBackground(context, barColorRes(), views);
        }

        public static void applyBarBackground(Context context, View... views) {
            // Bars painted here take the transparent-table colour of the current tint, the same
            // resource getBottomColor returns.
            paintBackground(context, transparentBarColorRes(), views);
        }

        public static void applyBars(Context context, View... views) {
            paintBackground(context, transparentBarColorRes(), views);
        }

        /** List rows. */
        public static void setItemBackground(Context context, View... views) {
            // Rows use the item colour, which follows the mode only.
            paintBackground(context, itemColorRes(), views);
        }

        /** Separator lines. */
        public static void setLineColor(View... views) {
            // Uses the context cached by loadTheme; before any load it returns without painting.
            if (appContext != null) {
                paintBackground(appContext, lineColorRes(), views);
            }
        }

        /** Title and body texts. */
        public static void applyTitleTextColor(Context context, TextView... views) {
            // The title, text, content, label and button variants all set the common text colour
            // of the current mode. applyFont and the style variants also change only the colour.
            paintText(context, textColorRes(), views);
        }

        public static void applyTitleColor(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void setTitleColor(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyTitleStyle(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyTextColor(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyTextColors(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyTextTheme(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyTextStyle(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyFont(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyContentTextColor(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyContentText(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyLabelColor(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyButtonTextColor(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyButtonText(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyButtonStyle(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void apply(Context context, TextView... views) {
            // apply(Context, TextView...) paints text, while apply(Context) only reloads; which
            // one runs depends on whether views are passed.
            paintText(context, textColorRes(), views);
        }

        public static void applyTheme(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applyColor(Context context, TextView... views) {
            paintText(context, textColorRes(), views);
        }

        public static void applySubTextColor(Context context, TextView... views) {
            // Subtext painters use the subhead colour, the same one unselected tabs get in
            // getTabTextColor.
            paintText(context, subTextColorRes(), views);
        }

        public static void setSubTextColor(Context context, TextView... views) {
            paintText(context, subTextColorRes(), views);
        }

        public static void applySecondaryStyle(Context context, TextView... views) {
            paintText(context, subTextColorRes(), views);
        }

        // ---- icons (drawable ids: white_* for the white theme, black_* for the black one) ----

        public static int getBackIcon() {
            // Every icon getter returns the white_* drawable for even ids and the black_* one for
            // odd ids; the tint never changes an icon.
            return pick(R.drawable.white_btn_back, R.drawable.black_btn_back);
        }

        public static int getBackIconRes() {
            // getBackIconRes, getIconRes and leftIcon all return this back icon.
            return getBackIcon();
        }

        public static int getIconRes() {
            return getBackIcon();
        }

        public static int leftIcon() {
            return getBackIcon();
        }

        public static int getMoreIcon() {
            return pick(R.drawable.white_btn_more, R.drawable.black_btn_more);
        }

        public static int getDeleteIcon() {
            // deleteIconRes returns the same drawable; emptyIconRes uses a different pair.
            return pick(R.drawable.white_btn_del, R.drawable.black_btn_del);
        }

        public static int deleteIconRes() {
            return getDeleteIcon();
        }

        public static int emptyIconRes() {
            return pick(R.drawable.white_delete_empty, R.drawable.black_delete_empty);
        }

        public static int getEditIcon() {
            return pick(R.drawable.white_btn_edit, R.drawable.black_btn_edit);
        }

        public static int getShareIcon() {
            return pick(R.drawable.white_btn_image_share, R.drawable.black_btn_image_share);
        }

        public static int getMoveIcon() {
            // getMoveIcon uses the btn_image_move pair, while moveIconRes uses the
            // privacy_image_move pair, so the two names give different drawables.
            return pick(R.drawable.white_btn_image_move, R.drawable.black_btn_image_move);
        }

        public static int moveIconRes() {
            return pick(R.drawable.white_privacy_image_move, R.drawable.black_privacy_image_move);
        }

        public static int getCopyIcon() {
            // As with move, getCopyIcon and copyIconRes use different pairs (btn_image_copy and
            // privacy_image_copy).
            return pick(R.drawable.white_btn_image_copy, R.drawable.black_btn_image_copy);
        }

        public static int copyIconRes() {
            return pick(R.drawable.white_privacy_image_copy, R.drawable.black_privacy_image_copy);
        }

        public static int renameIconRes() {
            return pick(R.drawable.white_btn_image_name, R.drawable.black_btn_image_name);
        }

        public static int getCollageIcon() {
            return pick(R.drawable.white_btn_image_collage, R.drawable.black_btn_image_collage);
        }

        public static int getAddTagIcon() {
            return pick(R.drawable.white_btn_image_tag, R.drawable.black_btn_image_tag);
        }

        public static int getHideIcon() {
            // Hide and reduction are opposite pairs: lock here, unlock in getReductionIcon and
            // reductionIconRes.
            return pick(R.drawable.white_btn_image_lock, R.drawable.black_btn_image_lock);
        }

        public static int getReductionIcon() {
            return pick(R.drawable.white_btn_unlock, R.drawable.black_btn_unlock);
        }

        public static int reductionIconRes() {
            return getReductionIcon();
        }

        public static int getLabelIcon() {
            return pick(R.drawable.white_btn_bar_tag, R.drawable.black_btn_bar_tag);
        }

        public static int getCameraIcon() {
            return pick(R.drawable.white_btn_camera, R.drawable.black_btn_camera);
        }

        public static int getFaceIcon() {
            return pick(R.drawable.white_tab_face_score, R.drawable.black_tab_face_score);
        }

        public static int getFaceScoreIcon() {
            return getFaceIcon();
        }

        public static int getSeniorIcon() {
            return pick(R.drawable.white_btn_senior, R.drawable.black_btn_senior);
        }

        public static int getPencilIcon() {
            // The pencil icon is the senior drawable; getColorPencilIcon uses senior_color.
            return getSeniorIcon();
        }

        public static int getColorPencilIcon() {
            return pick(R.drawable.white_btn_senior_color, R.drawable.black_btn_senior_color);
        }

        public static int getSelectedIcon() {
            // Selected and unselected use separate pairs; selectedIcon and unselectedIcon return
            // the same ids.
            return pick(R.drawable.white_btn_select, R.drawable.black_btn_select);
        }

        public static int selectedIcon() {
            return getSelectedIcon();
        }

        public static int getUnselectedIcon() {
            return pick(R.drawable.white_btn_unselect, R.drawable.black_btn_unselect);
        }

        public static int unselectedIcon() {
            return getUnselectedIcon();
        }

        public static int getLoveIcon() {
            // Like and liked are separate drawables, so a toggle must switch between the two
            // getters.
            return pick(R.drawable.white_btn_like, R.drawable.black_btn_like);
        }

        public static int getLovedIcon() {
            return pick(R.drawable.white_btn_liked, R.drawable.black_btn_liked);
        }

        public static int getRightIcon() {
            // rightIcon and getArrowIconRes return this same arrow.
            return pick(R.drawable.white_right, R.drawable.black_right);
        }

        public static int rightIcon() {
            return getRightIcon();
        }

        public static int getArrowIconRes() {
            return getRightIcon();
        }

        public static int getCloseIcon() {
            // The dialog close and save icons follow the same parity switch as
            // getDialogBackground.
            return pick(R.drawable.white_btn_dialog_close, R.drawable.black_btn_dialog_close);
        }

        public static int getConfirmIconRes() {
            return pick(R.drawable.white_btn_save, R.drawable.black_btn_save);
        }

        public static int getCleanIcon() {
            return pick(R.drawable.white_gm_photocompress, R.drawable.black_gm_photocompress);
        }

        public static int getUselessIcon() {
            return pick(R.drawable.white_gm_uselessphotos, R.drawable.black_gm_uselessphotos);
        }

        public static int getRecommendIconRes() {
            return pick(R.drawable.white_recommendapplication, R.drawable.black_recommendapplication);
        }

        public static int getFeedbackIconRes() {
            return pick(R.drawable.white_opinion, R.drawable.black_opinion);
        }

        public static int getHelpIconRes() {
            return pick(R.drawable.white_help, R.drawable.black_help);
        }

        public static int getShareIconRes() {
            return pick(R.drawable.white_shareapplication, R.drawable.black_shareapplication);
        }

        public static int getSimilarIconRes() {
            return pick(R.drawable.white_similar, R.drawable.black_similar);
        }

        public static int getSlimIconRes() {
            return pick(R.drawable.white_slim, R.drawable.black_slim);
        }

        public static int getThemeIconRes() {
            return pick(R.drawable.white_theme, R.drawable.black_theme);
        }

        public static int getUpdateIconRes() {
            return pick(R.drawable.white_update, R.drawable.black_update);
        }

        public static int getThanksIconRes() {
            return pick(R.drawable.white_thank, R.drawable.black_thank);
        }

        public static int getDeclareIconRes() {
            return pick(R.drawable.white_setting_declare, R.drawable.black_setting_declare);
        }

        public static int getPrivacyIconRes() {
            return pick(R.drawable.white_setting_policy, R.drawable.black_setting_policy);
        }

        public static int getFacebookIconRes() {
            return pick(R.drawable.white_setting_facebook, R.drawable.black_setting_facebook);
        }

        public static int getInstagramIconRes() {
            return pick(R.drawable.white_setting_instagram, R.drawable.black_setting_instagram);
        }
    }
}

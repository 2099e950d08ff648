/*
 * Groups the integer resource ids the program uses into nested holder classes, one per kind:
 * styleable attribute arrays with their index constants, styles, strings, drawables, layouts, view
 * ids, dimensions, colours, attributes, animations and one integer. Nothing here computes; each
 * field is a fixed int or int[] that other code passes to resource lookups. Most fields are
 * initialized inline, which makes them constant variables that the Java compiler copies into every
 * class that reads them. The rest are blank finals assigned in a static block at the end of their
 * holder, so readers fetch them at run time and the first such read initializes that holder. Where
 * an attribute also has an Attr2 field, the StyleableIds array element picked by its index
 * constant equals that field, and several names recur across holders with different values.
 */
package com.torrorex.photo.decorate;

/**
 * Outer holder with no fields or methods of its own, only the nested static classes below. Callers
 * always qualify through a nested class, as in DecorateResources.Ids.edit_title, and reading an
 * inline constant does not load either class because the number is already in the caller.
 */
public final class DecorateResources {

    /** Styleable attribute arrays and the indexes into them. */
    public static final class StyleableIds {


        /**
         * Each int[] here is paired with index constants named after it, and an index constant is
         * a position in that array, not an attribute id. Every array lists its ids in ascending
         * order and the indexes follow that order, so inserting an id in the middle shifts every
         * later index. The final modifier fixes only the reference, so all readers share this one
         * instance of each array. ActionView[0] = 0x7f010004 = 2130771972 = Attr2.av_color and
         * ActionView[1] = 0x7f010005 = 2130771973 = Attr2.av_action.
         */
        public static final int[] ActionView = new int[]{0x7f010004, 0x7f010005};
        /**
         * Position 1 of ActionView, so ActionView[ActionView_av_action] is 0x7f010005. Swapping it
         * with av_color's 0 would make every read return the other attribute.
         */
        public static final int ActionView_av_action = 1;
        /**
         * Position 0, declared after av_action only because the index constants are listed by name
         * rather than by position.
         */
        public static final int ActionView_av_color = 0;
        /**
         * Single-element array whose only id, 0x7f010006 = 2130771974, equals Attr2.checked.
         * CheckBox_checked must therefore stay 0, the only valid index; any other value throws
         * ArrayIndexOutOfBoundsException when used on this array.
         */
        public static final int[] CheckBox = new int[]{0x7f010006};
        public static final int CheckBox_checked = 0;
        /**
         * Five consecutive ids, 0x7f01000c to 0x7f010010, which are 2130771980 to 2130771984 in
         * decimal. They equal Attr2.guidelines, fixAspectRatio, aspectRatioX, aspectRatioY and
         * imageResource in that order, matching the index constants 0 to 4.
         */
        public static final int[] CropImageView = new int[]{0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010};
        /**
         * The X and Y ratio entries sit next to each other at positions 2 and 3. CropImageView[2]
         * = 0x7f01000e = 2130771982 = Attr2.aspectRatioX.
         */
        public static final int CropImageView_aspectRatioX = 2;
        /**
         * CropImageView[3] = 0x7f01000f = 2130771983 = Attr2.aspectRatioY, one above the X entry
         * because the array is consecutive.
         */
        public static final int CropImageView_aspectRatioY = 3;
        /**
         * CropImageView[1] = 0x7f01000d = 2130771981 = Attr2.fixAspectRatio.
         */
        public static final int CropImageView_fixAspectRatio = 1;
        /**
         * Position 0 holds the lowest id in the array, 0x7f01000c = 2130771980 = Attr2.guidelines,
         * although it is listed fourth here because the listing is alphabetical.
         */
        public static final int CropImageView_guidelines = 0;
        /**
         * Position 4 holds the highest id, 0x7f010010 = 2130771984 = Attr2.imageResource. With
         * five elements, 4 is the largest valid index.
         */
        public static final int CropImageView_imageResource = 4;
        /**
         * Twenty-three consecutive ids from 0x7f010011 to 0x7f010027, so the valid indexes are 0
         * to 22. Element i is 0x7f010011 + i, or 2130771985 + i in decimal, and every
         * CustomAttributes_ constant below checks out against Attr2 by that formula. For example,
         * index 7 gives 2130771992, which is Attr2.ringWidth.
         */
        public static final int[] CustomAttributes = new int[]{0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025, 0x7f010026, 0x7f010027};
        /**
         * Index 18 selects 0x7f010011 + 18 = 0x7f010023, decimal 2130772003, which is
         * Attr2.animate.
         */
        public static final int CustomAttributes_animate = 18;
        /**
         * Index 8 gives 2130771985 + 8 = 2130771993 = Attr2.check. The check and unchecked entries
         * (8 and 21) are far apart in the array, not adjacent slots.
         */
        public static final int CustomAttributes_check = 8;
        /**
         * Index 10 gives 2130771995 = Attr2.checkBoxSize, and thumbSize follows directly at index
         * 11.
         */
        public static final int CustomAttributes_checkBoxSize = 10;
        /**
         * Index 20 gives 2130772005 = Attr2.clickAfterRipple, two slots before the end of the
         * array.
         */
        public static final int CustomAttributes_clickAfterRipple = 20;
        /**
         * Highest index, 22, for the last element 0x7f010027 = 2130772007 = Attr2.disabledBgColor.
         * A larger index becomes valid only if the array grows.
         */
        public static final int CustomAttributes_disabledBgColor = 22;
        /**
         * Index 12 gives 2130771997 = Attr2.iconDrawable, and iconSize at 13 is the next element.
         */
        public static final int CustomAttributes_iconDrawable = 12;
        public static final int CustomAttributes_iconSize = 13;
        /**
         * mdIconRippleSize is 16 while mdIconRippleSpeed is 15, so the alphabetical order of these
         * two names is the reverse of their positions. CustomAttributes[16] = 2130772001 =
         * Attr2.mdIconRippleSize.
         */
        public static final int CustomAttributes_mdIconRippleSize = 16;
        public static final int CustomAttributes_mdIconRippleSpeed = 15;
        /**
         * Index 14 gives 2130771999 = Attr2.mdIconSize, the first of the md-icon entries at
         * positions 14 to 17.
         */
        public static final int CustomAttributes_mdIconSize = 14;
        public static final int CustomAttributes_mdIsCenter = 17;
        /**
         * md_max (index 3) comes before md_min (index 4) in the array. CustomAttributes[3] =
         * 2130771988 = Attr2.md_max and CustomAttributes[4] = 2130771989 = Attr2.md_min, so mixing
         * up the two indexes swaps the bounds.
         */
        public static final int CustomAttributes_md_max = 3;
        public static final int CustomAttributes_md_min = 4;
        /**
         * Index 6 gives 2130771991 = Attr2.progress, between value (5) and ringWidth (7).
         */
        public static final int CustomAttributes_progress = 6;
        public static final int CustomAttributes_ringWidth = 7;
        /**
         * Index 19 gives 2130772004 = Attr2.rippleBorderRadius, separated by most of the array
         * from rippleColor (0) and rippleSpeed (1).
         */
        public static final int CustomAttributes_rippleBorderRadius = 19;
        /**
         * Position 0 holds the first element, 0x7f010011 = 2130771985 = Attr2.rippleColor.
         */
        public static final int CustomAttributes_rippleColor = 0;
        public static final int CustomAttributes_rippleSpeed = 1;
        /**
         * Index 2 gives 2130771987 = Attr2.showNumberIndicator.
         */
        public static final int CustomAttributes_showNumberIndicator = 2;
        /**
         * Index 9 gives 2130771994 = Attr2.sprite.
         */
        public static final int CustomAttributes_sprite = 9;
        public static final int CustomAttributes_thumbSize = 11;
        /**
         * Index 21 gives 2130772006 = Attr2.unchecked.
         */
        public static final int CustomAttributes_unchecked = 21;
        /**
         * Index 5 gives 2130771990 = Attr2.value, so md_max, md_min and value occupy positions 3,
         * 4 and 5.
         */
        public static final int CustomAttributes_value = 5;
        /**
         * Eighteen consecutive ids from 0x7f010028 to 0x7f010039, so the valid indexes are 0 to
         * 17. Element i is 0x7f010028 + i, or 2130772008 + i in decimal; for example, index 9
         * gives 2130772017 = Attr2.drop_animation_duration.
         */
        public static final int[] DragSortListView = new int[]{0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036, 0x7f010037, 0x7f010038, 0x7f010039};
        /**
         * Index 16 gives 2130772024 = Attr2.click_remove_id. The drag_handle_id (14),
         * fling_handle_id (15) and click_remove_id entries occupy three adjacent positions.
         */
        public static final int DragSortListView_click_remove_id = 16;
        /**
         * Position 0 holds the lowest element, 0x7f010028 = 2130772008 = Attr2.collapsed_height.
         */
        public static final int DragSortListView_collapsed_height = 0;
        /**
         * Index 10 gives 2130772018 = Attr2.drag_enabled. sort_enabled (11) and remove_enabled
         * (12) follow, so the three enabled flags sit in consecutive positions.
         */
        public static final int DragSortListView_drag_enabled = 10;
        public static final int DragSortListView_drag_handle_id = 14;
        /**
         * Index 1 gives 2130772009 = Attr2.drag_scroll_start.
         */
        public static final int DragSortListView_drag_scroll_start = 1;
        /**
         * Index 13 gives 2130772021 = Attr2.drag_start_mode.
         */
        public static final int DragSortListView_drag_start_mode = 13;
        public static final int DragSortListView_drop_animation_duration = 9;
        public static final int DragSortListView_fling_handle_id = 15;
        /**
         * Index 6 gives 2130772014 = Attr2.float_alpha; float_background_color is at index 3, not
         * next to it.
         */
        public static final int DragSortListView_float_alpha = 6;
        public static final int DragSortListView_float_background_color = 3;
        /**
         * Index 2 gives 2130772010 = Attr2.max_drag_scroll_speed.
         */
        public static final int DragSortListView_max_drag_scroll_speed = 2;
        /**
         * Index 8 gives 2130772016 = Attr2.remove_animation_duration, one below
         * drop_animation_duration at 9.
         */
        public static final int DragSortListView_remove_animation_duration = 8;
        public static final int DragSortListView_remove_enabled = 12;
        /**
         * Index 4 gives 2130772012 = Attr2.remove_mode; remove_enabled is a separate entry at 12.
         */
        public static final int DragSortListView_remove_mode = 4;
        /**
         * Index 7 gives 2130772015 = Attr2.slide_shuffle_speed.
         */
        public static final int DragSortListView_slide_shuffle_speed = 7;
        public static final int DragSortListView_sort_enabled = 11;
        /**
         * Index 5 gives 2130772013 = Attr2.track_drag_sort.
         */
        public static final int DragSortListView_track_drag_sort = 5;
        /**
         * Highest index, 17, for the last element 0x7f010039 = 2130772025 =
         * Attr2.use_default_controller.
         */
        public static final int DragSortListView_use_default_controller = 17;
        /**
         * Two ids, 0x7f01003a and 0x7f01003b, which are 2130772026 and 2130772027 in decimal:
         * Attr2.gifSource at index 0 and Attr2.isOpaque at index 1.
         */
        public static final int[] GifTextureView = new int[]{0x7f01003a, 0x7f01003b};
        public static final int GifTextureView_gifSource = 0;
        public static final int GifTextureView_isOpaque = 1;
        /**
         * One element, 0x7f01003c = 2130772028 = Attr2.freezesAnimation, so
         * GifView_freezesAnimation can only be 0. This id is one above the last element of
         * GifTextureView.
         */
        public static final int[] GifView = new int[]{0x7f01003c};
        public static final int GifView_freezesAnimation = 0;
        /**
         * One element, 0x7f01004e = 2130772046 = Attr2.aspect, so the only valid index is 0.
         */
        public static final int[] LockPatternView = new int[]{0x7f01004e};
        public static final int LockPatternView_aspect = 0;
        /**
         * Three consecutive ids, 0x7f01004f to 0x7f010051 (2130772047 to 2130772049):
         * strokeWidthMax at 0, strokeWidthMin at 1 and interpolator at 2, each equal to the Attr2
         * field of that name.
         */
        public static final int[] PenToolButton = new int[]{0x7f01004f, 0x7f010050, 0x7f010051};
        public static final int PenToolButton_interpolator = 2;
        /**
         * Max comes before min here: PenToolButton[0] = 2130772047 = Attr2.strokeWidthMax and
         * PenToolButton[1] = 2130772048 = Attr2.strokeWidthMin. Reading the width bounds with
         * swapped indexes inverts the range.
         */
        public static final int PenToolButton_strokeWidthMax = 0;
        public static final int PenToolButton_strokeWidthMin = 1;
        /**
         * One element, 0x7f010052 = 2130772050 = Attr2.penType, directly after the last id of
         * PenToolButton.
         */
        public static final int[] PenTypeButton = new int[]{0x7f010052};
        public static final int PenTypeButton_penType = 0;
        /**
         * Five entries in ascending order, but the first, 0x010100c4, lies far below the 0x7f01
         * range of every other element here and has no Attr2 field. The other four, 0x7f010053 to
         * 0x7f010056, equal Attr2.layoutManager, spanCount, reverseLayout and stackFromEnd. To
         * keep the ascending order, any new id in the 0x7f01 range has to go after index 0.
         */
        public static final int[] RecyclerView = new int[]{0x010100c4, 0x7f010053, 0x7f010054, 0x7f010055, 0x7f010056};
        /**
         * Index 0 selects the one element, 0x010100c4, that lies outside the block the other
         * RecyclerView ids come from.
         */
        public static final int RecyclerView_android_orientation = 0;
        /**
         * Index 1 gives 0x7f010053 = 2130772051 = Attr2.layoutManager.
         */
        public static final int RecyclerView_layoutManager = 1;
        /**
         * Index 3 gives 0x7f010055 = 2130772053 = Attr2.reverseLayout; it is declared before
         * spanCount only because of alphabetical order.
         */
        public static final int RecyclerView_reverseLayout = 3;
        /**
         * Index 2 gives 0x7f010054 = 2130772052 = Attr2.spanCount.
         */
        public static final int RecyclerView_spanCount = 2;
        /**
         * Highest index, 4, gives 0x7f010056 = 2130772054 = Attr2.stackFromEnd.
         */
        public static final int RecyclerView_stackFromEnd = 4;
        /**
         * One element, 0x7f010060 = 2130772064 = Attr2.color, so SwatchButton_color must stay 0.
         */
        public static final int[] SwatchButton = new int[]{0x7f010060};
        public static final int SwatchButton_color = 0;
        /**
         * Six consecutive ids, 0x7f010076 to 0x7f01007b (2130772086 to 2130772091), at indexes 0
         * to 5. Index i maps to 2130772086 + i, which is the Attr2 com_facebook_ field with the
         * same suffix; for example, index 4 gives 2130772090 =
         * Attr2.com_facebook_auxiliary_view_position.
         */
        public static final int[] com_facebook_like_view = new int[]{0x7f010076, 0x7f010077, 0x7f010078, 0x7f010079, 0x7f01007a, 0x7f01007b};
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 4;
        /**
         * Index 0 holds the lowest element, 2130772086 = Attr2.com_facebook_foreground_color.
         */
        public static final int com_facebook_like_view_com_facebook_foreground_color = 0;
        /**
         * Index 5 holds the last element, 0x7f01007b = 2130772091 =
         * Attr2.com_facebook_horizontal_alignment.
         */
        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 5;
        /**
         * Index 1 gives 2130772087 = Attr2.com_facebook_object_id, and object_type follows at
         * index 2 with 2130772088.
         */
        public static final int com_facebook_like_view_com_facebook_object_id = 1;
        public static final int com_facebook_like_view_com_facebook_object_type = 2;
        /**
         * Index 3 gives 2130772089 = Attr2.com_facebook_style.
         */
        public static final int com_facebook_like_view_com_facebook_style = 3;
        /**
         * Four ids, 0x7f01007c to 0x7f01007f (2130772092 to 2130772095), continuing straight on
         * from the like-view array. confirm_logout, login_text, logout_text and tooltip_mode take
         * indexes 0 to 3 in that order.
         */
        public static final int[] com_facebook_login_view = new int[]{0x7f01007c, 0x7f01007d, 0x7f01007e, 0x7f01007f};
        public static final int com_facebook_login_view_com_facebook_confirm_logout = 0;
        public static final int com_facebook_login_view_com_facebook_login_text = 1;
        public static final int com_facebook_login_view_com_facebook_logout_text = 2;
        /**
         * Index 3 holds the last element, 2130772095 = Attr2.com_facebook_tooltip_mode.
         */
        public static final int com_facebook_login_view_com_facebook_tooltip_mode = 3;
        /**
         * Two ids, 0x7f010080 and 0x7f010081 (2130772096 and 2130772097). preset_size is at index
         * 0 and is_cropped at index 1, matching Attr2.com_facebook_preset_size and
         * Attr2.com_facebook_is_cropped.
         */
        public static final int[] com_facebook_profile_picture_view = new int[]{0x7f010080, 0x7f010081};
        /**
         * Index 1 even though it is listed first; the alphabetical listing puts is_cropped above
         * preset_size.
         */
        public static final int com_facebook_profile_picture_view_com_facebook_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_com_facebook_preset_size = 0;
        /**
         * Three ids, 0x7f010082 to 0x7f010084 (2130772098 to 2130772100): popupWidth at 0, yOffset
         * at 1 and popupStyle at 2, each equal to the Attr2 field of that name. These are the
         * highest ids of any styleable array here.
         */
        public static final int[] edit_SeekBarHint = new int[]{0x7f010082, 0x7f010083, 0x7f010084};
        /**
         * Index 2 holds the last element, 0x7f010084 = 2130772100 = Attr2.popupStyle.
         */
        public static final int edit_SeekBarHint_popupStyle = 2;
        /**
         * Index 0 gives 0x7f010082 = 2130772098 = Attr2.popupWidth.
         */
        public static final int edit_SeekBarHint_popupWidth = 0;
        /**
         * Index 1 gives 0x7f010083 = 2130772099 = Attr2.yOffset.
         */
        public static final int edit_SeekBarHint_yOffset = 1;
    }

    /** Style resource ids. */
    public static final class StyleIds {

        /**
         * Every style id here is written in hex and initialized inline, so each is a compile-time
         * constant copied into the code that reads it. A changed value reaches a caller only when
         * that caller is recompiled. Names are listed with uppercase before lowercase, and that
         * order is not numeric order. ActionBar (0x7f0a0001) and ActionBar_Icon (0x7f0a0002) are
         * adjacent.
         */
        public static final int ActionBar = 0x7f0a0001;
        public static final int ActionBar_Icon = 0x7f0a0002;
        /**
         * Lowest style id here, 0x7f0a0000, listed after ActionBar only because of alphabetical
         * order.
         */
        public static final int AppBaseTheme = 0x7f0a0000;
        public static final int AppTheme = 0x7f0a0008;
        public static final int FaceScanDialog = 0x7f0a0016;
        /**
         * In the MessengerButton family, the base button is 0x7f0a001c, the Blue and White
         * variants with their Large and Small sizes fill 0x7f0a001d to 0x7f0a0022, and the text
         * styles follow at 0x7f0a0023 to 0x7f0a0029. MessengerButtonText is listed before
         * MessengerButton_Blue because 'T' sorts before '_', even though its ids are higher.
         */
        public static final int MessengerButton = 0x7f0a001c;
        public static final int MessengerButtonText = 0x7f0a0023;
        public static final int MessengerButtonText_Blue = 0x7f0a0024;
        public static final int MessengerButtonText_Blue_Large = 0x7f0a0025;
        public static final int MessengerButtonText_Blue_Small = 0x7f0a0026;
        public static final int MessengerButtonText_White = 0x7f0a0027;
        public static final int MessengerButtonText_White_Large = 0x7f0a0028;
        public static final int MessengerButtonText_White_Small = 0x7f0a0029;
        public static final int MessengerButton_Blue = 0x7f0a001d;
        public static final int MessengerButton_Blue_Large = 0x7f0a001e;
        public static final int MessengerButton_Blue_Small = 0x7f0a001f;
        public static final int MessengerButton_White = 0x7f0a0020;
        public static final int MessengerButton_White_Large = 0x7f0a0021;
        public static final int MessengerButton_White_Small = 0x7f0a0022;
        /**
         * The four dialog styles MyDialog, MyDialogWithAlpha, MyDialogWithAnim and MyDialog_album
         * take 0x7f0a002a to 0x7f0a002d in that order, and MyPrivacyDialogWithAnim comes next at
         * 0x7f0a002e.
         */
        public static final int MyDialog = 0x7f0a002a;
        public static final int MyDialogWithAlpha = 0x7f0a002b;
        public static final int MyDialogWithAnim = 0x7f0a002c;
        public static final int MyDialog_album = 0x7f0a002d;
        public static final int MyPrivacyDialogWithAnim = 0x7f0a002e;
        public static final int PrivacyNoFullScreenDialog = 0x7f0a0038;
        /**
         * Splash_Dialog is 0x7f0a003f, with its Black and White variants at 0x7f0a0040 and
         * 0x7f0a0041; StyleProgressBarMini follows at 0x7f0a0042.
         */
        public static final int Splash_Dialog = 0x7f0a003f;
        public static final int Splash_Dialog_Black = 0x7f0a0040;
        public static final int Splash_Dialog_White = 0x7f0a0041;
        public static final int StyleProgressBarMini = 0x7f0a0042;
        /**
         * Lowercase names start here, at 0x7f0a0060 and 0x7f0a0061 for the two collage themes.
         * From this point the ids rise with alphabetical order up to wallpaper_MyDialog at
         * 0x7f0a007a.
         */
        public static final int collageAppBaseThemeLight = 0x7f0a0060;
        public static final int collageAppThemeLight = 0x7f0a0061;
        /**
         * Three consecutive styles, 0x7f0a0062 to 0x7f0a0064, that differ only in their trailing
         * digit.
         */
        public static final int color_level_style0 = 0x7f0a0062;
        public static final int color_level_style1 = 0x7f0a0063;
        public static final int color_level_style2 = 0x7f0a0064;
        /**
         * The Facebook button styles are the base at 0x7f0a0065, like, send and share at
         * 0x7f0a0066 to 0x7f0a0068, and the two login-view styles at 0x7f0a0069 and 0x7f0a006a.
         */
        public static final int com_facebook_button = 0x7f0a0065;
        public static final int com_facebook_button_like = 0x7f0a0066;
        public static final int com_facebook_button_send = 0x7f0a0067;
        public static final int com_facebook_button_share = 0x7f0a0068;
        public static final int com_facebook_loginview_default_style = 0x7f0a0069;
        public static final int com_facebook_loginview_silver_style = 0x7f0a006a;
        /**
         * The decorate themes and dialog styles run from 0x7f0a006b to 0x7f0a006e in name order.
         */
        public static final int decorate_AppBaseThemeLight = 0x7f0a006b;
        public static final int decorate_AppThemeLight = 0x7f0a006c;
        public static final int decorate_MyDialog = 0x7f0a006d;
        public static final int decorate_style_dialog_menu = 0x7f0a006e;
        public static final int dialog_bottom_animation = 0x7f0a006f;
        public static final int dialog_privacy_bottom_animation = 0x7f0a0071;
        /**
         * edit_MyDialog (0x7f0a0072) and edit_MyDialog2 (0x7f0a0073) are separate styles; the
         * trailing 2 is part of the name.
         */
        public static final int edit_MyDialog = 0x7f0a0072;
        public static final int edit_MyDialog2 = 0x7f0a0073;
        public static final int edit_fade_animation = 0x7f0a0074;
        public static final int privacy_style_dialog_menu = 0x7f0a0075;
        public static final int spinner_style = 0x7f0a0076;
        public static final int tooltip_bubble_text = 0x7f0a0079;
        /**
         * Highest style id in this class, 0x7f0a007a.
         */
        public static final int wallpaper_MyDialog = 0x7f0a007a;
    }

    /** String resource ids. */
    public static final class Ids {
        /**
         * String ids are written in decimal. Most are inline constants, but some, such as
         * decorate_cancel, are blank finals that get their value in the static block at the end of
         * this class, so those reads happen at run time and load Ids. A blank final static field
         * must be assigned exactly once during class initialization, so making one of them inline
         * also means deleting its assignment in that block. Screenshots_name (2131230737) is
         * listed first because uppercase sorts before lowercase, one above
         * messenger_send_button_text (2131230736).
         */
        public static final int Screenshots_name = 2131230737;
        /**
         * The album_ strings run from 2131230739 to 2131230762 in alphabetical order.
         */
        public static final int album_down_error = 2131230739;
        public static final int album_edit_txt = 2131230740;
        public static final int album_module_name = 2131230742;
        public static final int album_music_empty = 2131230743;
        public static final int album_music_list = 2131230744;
        public static final int album_music_my_del = 2131230745;
        public static final int album_music_my_load = 2131230746;
        public static final int album_music_saveto = 2131230747;
        public static final int album_music_select = 2131230748;
        public static final int album_preview_txt = 2131230750;
        public static final int album_select_add = 2131230751;
        public static final int album_select_next = 2131230752;
        public static final int album_select_pic = 2131230753;
        public static final int album_select_pic_count = 2131230754;
        public static final int album_share = 2131230755;
        public static final int album_share_msg = 2131230756;
        public static final int album_share_show = 2131230757;
        public static final int album_title_album = 2131230759;
        public static final int album_title_edit = 2131230760;
        public static final int album_un_network_tip = 2131230761;
        public static final int album_up = 2131230762;
        public static final int app_my = 2131230763;
        /**
         * 2131232321 is far above its alphabetical neighbours app_my (2131230763) and
         * btn_bottom_del (2131230765), so numeric closeness is no guide to related strings.
         */
        public static final int banner_ad_unit_id = 2131232321;
        public static final int btn_bottom_del = 2131230765;
        /**
         * btn_cancel, btn_cancel_1 and btn_cancel_2 are three separate strings at 2131230766,
         * 2131230767 and 2131230768.
         */
        public static final int btn_cancel = 2131230766;
        public static final int btn_cancel_1 = 2131230767;
        public static final int btn_cancel_2 = 2131230768;
        public static final int btn_canclehide = 2131230769;
        public static final int btn_collage = 2131230771;
        public static final int btn_copy_new_folder = 2131230773;
        public static final int btn_copy_new_folder_of = 2131230774;
        public static final int btn_del = 2131230775;
        public static final int btn_privacy = 2131230778;
        public static final int btn_recycle = 2131230780;
        public static final int btn_reduction = 2131230781;
        public static final int btn_sure = 2131230784;
        public static final int camera_name = 2131230793;
        public static final int ce_paint_diy = 2131230802;
        public static final int ce_paint_src = 2131230803;
        /**
         * change_back and change_fore hold 2131231714 and 2131231715, well above the surrounding
         * ce_paint_ and collage_ strings.
         */
        public static final int change_back = 2131231714;
        public static final int change_fore = 2131231715;
        /**
         * The collage_ strings from collage_app_name (2131230804) to collage_txt_loading
         * (2131230837) follow alphabetical order one value at a time. The two collagewiz_ strings
         * continue at 2131230838 and 2131230839.
         */
        public static final int collage_app_name = 2131230804;
        public static final int collage_btn = 2131230805;
        public static final int collage_cancel = 2131230806;
        public static final int collage_complete = 2131230807;
        public static final int collage_creative = 2131230808;
        public static final int collage_delete_asset_res_hint = 2131230809;
        public static final int collage_delete_failed = 2131230810;
        public static final int collage_delete_title = 2131230811;
        public static final int collage_donot_find_sd_card = 2131230812;
        public static final int collage_down_loading = 2131230813;
        public static final int collage_edit = 2131230814;
        public static final int collage_failed_load_template = 2131230815;
        public static final int collage_long_pic = 2131230816;
        public static final int collage_mirror = 2131230817;
        public static final int collage_network_error = 2131230818;
        public static final int collage_network_frame_downloaded = 2131230819;
        public static final int collage_network_frame_resource_destroyed = 2131230820;
        public static final int collage_network_template_download_failed = 2131230821;
        public static final int collage_network_template_empty_hint = 2131230822;
        public static final int collage_no_write_access_to_save = 2131230823;
        public static final int collage_picture_saved = 2131230824;
        public static final int collage_picture_saved_failed = 2131230825;
        public static final int collage_post_rotate = 2131230826;
        public static final int collage_reselect_pic = 2131230827;
        public static final int collage_save_tip = 2131230828;
        public static final int collage_saved = 2131230829;
        public static final int collage_share_it = 2131230830;
        public static final int collage_simple = 2131230831;
        public static final int collage_sure = 2131230832;
        public static final int collage_template_more = 2131230833;
        public static final int collage_tip_no_share = 2131230834;
        public static final int collage_tip_share = 2131230835;
        public static final int collage_tip_share_failed = 2131230836;
        public static final int collage_txt_loading = 2131230837;
        public static final int collagewiz_collage_complete = 2131230838;
        public static final int collagewiz_collage_saved = 2131230839;
        public static final int color_effect_title = 2131230840;
        /**
         * The com_facebook_ strings hold the lowest values in this class, 2131230720 to
         * 2131230735, one consecutive value per name in alphabetical order.
         */
        public static final int com_facebook_image_download_unknown_error = 2131230720;
        public static final int com_facebook_internet_permission_error_message = 2131230721;
        public static final int com_facebook_internet_permission_error_title = 2131230722;
        public static final int com_facebook_like_button_liked = 2131230723;
        public static final int com_facebook_like_button_not_liked = 2131230724;
        public static final int com_facebook_loading = 2131230725;
        public static final int com_facebook_loginview_cancel_action = 2131230726;
        public static final int com_facebook_loginview_log_in_button = 2131230727;
        public static final int com_facebook_loginview_log_in_button_long = 2131230728;
        public static final int com_facebook_loginview_log_out_action = 2131230729;
        public static final int com_facebook_loginview_log_out_button = 2131230730;
        public static final int com_facebook_loginview_logged_in_as = 2131230731;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131230732;
        public static final int com_facebook_send_button_text = 2131230733;
        public static final int com_facebook_share_button_text = 2131230734;
        public static final int com_facebook_tooltip_default = 2131230735;
        /**
         * The cutout_ strings run from 2131230841 to 2131230856, and the d_exposure_ strings
         * continue at 2131230857 to 2131230863.
         */
        public static final int cutout_blur = 2131230841;
        public static final int cutout_config_offset = 2131230842;
        public static final int cutout_config_size = 2131230843;
        public static final int cutout_edge = 2131230844;
        public static final int cutout_mask_clean_m = 2131230845;
        public static final int cutout_mask_paint = 2131230846;
        public static final int cutout_mask_paint_a = 2131230847;
        public static final int cutout_mask_paint_m = 2131230848;
        public static final int cutout_next = 2131230849;
        public static final int cutout_none = 2131230850;
        public static final int cutout_preview = 2131230851;
        public static final int cutout_shadow = 2131230852;
        public static final int cutout_tab_shape_text = 2131230853;
        public static final int cutout_tab_text = 2131230854;
        public static final int cutout_tab_tips = 2131230855;
        public static final int cutout_title = 2131230856;
        public static final int d_exposure_change_photo = 2131230857;
        public static final int d_exposure_select_photo = 2131230858;
        public static final int d_exposure_tab_effect = 2131230859;
        public static final int d_exposure_tab_zoom = 2131230860;
        public static final int d_exposure_title = 2131230861;
        public static final int d_exposure_zoom_bottom = 2131230862;
        public static final int d_exposure_zoom_top = 2131230863;
        public static final int decals_abc_cn = 2131230864;
        public static final int decals_abc_en = 2131230865;
        /**
         * decorate_app_name (2131231737) opens a run covering every value from 2131231737 to
         * 2131231767. Inline decorate_ fields and all the block-assigned ones except
         * decorate_delete_title and decorate_photo_frame fill that run together. For example,
         * decorate_cancel gets 2131231738, between this field and decorate_complete's 2131231739.
         */
        public static final int decorate_app_name = 2131231737;
        /**
         * Blank final, so unlike decorate_app_name it cannot serve as a switch case label, because
         * a case label needs a constant expression.
         */
        public static final int decorate_cancel;
        public static final int decorate_complete = 2131231739;
        /**
         * Blank final set to 2131231740, right after decorate_complete;
         * decorate_delete_asset_res_hint on the next line gets 2131231741.
         */
        public static final int decorate_decals;
        public static final int decorate_delete_asset_res_hint;
        /**
         * decorate_delete_decals_res_hint, decorate_delete_face_plus_res_hint and
         * decorate_delete_light_res_hint hold 2131230866 to 2131230868, a lower run than the other
         * decorate_ strings. The block-assigned decorate_delete_title (2131230869) and the inline
         * decorate_delete_ttf_res_hint (2131230870) continue it, and decorate_photo_frame ends it
         * at 2131230871.
         */
        public static final int decorate_delete_decals_res_hint = 2131230866;
        public static final int decorate_delete_face_plus_res_hint = 2131230867;
        /**
         * Blank final set to 2131231742. The similarly named decorate_delete_title gets 2131230869
         * from the lower run, so the two delete strings are not numeric neighbours.
         */
        public static final int decorate_delete_failed;
        public static final int decorate_delete_frame_res_hint;
        public static final int decorate_delete_light_res_hint = 2131230868;
        /**
         * Blank final set to 2131230869, one of the two block-assigned decorate_ values outside
         * the 2131231737 to 2131231767 run.
         */
        public static final int decorate_delete_title;
        public static final int decorate_delete_ttf_res_hint = 2131230870;
        /**
         * Blank final set to 2131231744, directly before decorate_edit's inline 2131231745.
         */
        public static final int decorate_down_loading;
        public static final int decorate_edit = 2131231745;
        public static final int decorate_frame_downloaded = 2131231746;
        /**
         * From here to decorate_network_light_empty_hint every field is a blank final. The static
         * block gives them 2131231747 to 2131231753 in declaration order, between the inline
         * decorate_frame_downloaded (2131231746) and decorate_network_sticker_downloaded
         * (2131231754).
         */
        public static final int decorate_frame_load_failed;
        public static final int decorate_frame_more;
        public static final int decorate_network_error;
        public static final int decorate_network_frame_download_failed;
        public static final int decorate_network_frame_empty_hint;
        public static final int decorate_network_frame_resource_destroyed;
        public static final int decorate_network_light_empty_hint;
        public static final int decorate_network_sticker_downloaded = 2131231754;
        /**
         * decorate_network_sticker_resource_destroyed, decorate_network_sticker_used and
         * decorate_network_texture_empty_hint get 2131231755 to 2131231757 from the static block,
         * continuing after decorate_network_sticker_downloaded.
         */
        public static final int decorate_network_sticker_resource_destroyed;
        public static final int decorate_network_sticker_used;
        public static final int decorate_network_texture_empty_hint;
        /**
         * Blank final set to 2131230871, the last value of the lower decorate_ run rather than
         * part of the 2131231737 block. decorate_pic_empty_tip on the next line gets 2131231758.
         */
        public static final int decorate_photo_frame;
        public static final int decorate_pic_empty_tip;
        public static final int decorate_picture_saved = 2131231759;
        /**
         * decorate_picture_saved_failed (2131231760), decorate_request_frame_failed (2131231761)
         * and decorate_resource (2131231762) are block-assigned, between the inline
         * decorate_picture_saved (2131231759) and decorate_saved (2131231763).
         */
        public static final int decorate_picture_saved_failed;
        public static final int decorate_request_frame_failed;
        public static final int decorate_resource;
        public static final int decorate_saved = 2131231763;
        public static final int decorate_share_it = 2131231764;
        /**
         * decorate_sure and decorate_tip_share get 2131231765 and 2131231766, between
         * decorate_share_it (2131231764) and decorate_txt_loading (2131231767), which closes the
         * run.
         */
        public static final int decorate_sure;
        public static final int decorate_tip_share;
        public static final int decorate_txt_loading = 2131231767;
        /**
         * dialog_btn_del and dialog_btn_del_1 are adjacent, at 2131230874 and 2131230875.
         */
        public static final int dialog_btn_del = 2131230874;
        public static final int dialog_btn_del_1 = 2131230875;
        public static final int dialog_image_move_folder_num = 2131230879;
        public static final int dialog_new_folder_file_exist = 2131230881;
        public static final int dialog_privacy_rename_hint = 2131230882;
        public static final int dialog_title_del = 2131230884;
        public static final int dialog_title_del_album = 2131230885;
        public static final int dialog_title_del_finish = 2131230887;
        public static final int dialog_title_del_img_video = 2131230888;
        public static final int dialog_title_del_video = 2131230889;
        public static final int dialog_title_folder_exist = 2131230890;
        public static final int dialog_title_folder_name_no = 2131230891;
        public static final int dialog_txt_privacy_to = 2131230894;
        /**
         * The double_ strings run from 2131230895 to 2131230899 alphabetically: add_photo, photo0,
         * photo1, start, title.
         */
        public static final int double_add_photo = 2131230895;
        public static final int double_photo0 = 2131230896;
        public static final int double_photo1 = 2131230897;
        public static final int double_start = 2131230898;
        public static final int double_title = 2131230899;
        /**
         * The edit_ strings from edit_amount (2131230902) to edit_weave_gap (2131231290) mostly
         * rise with alphabetical order. Some edit_ names hold higher values instead, such as the
         * numbered edit_cate_color_change_ and discoloration entries and
         * edit_color_txt_inverse_title.
         */
        public static final int edit_amount = 2131230902;
        public static final int edit_auto_heighten_color = 2131230903;
        public static final int edit_auto_heighten_contrast = 2131230904;
        public static final int edit_background = 2131230905;
        public static final int edit_big = 2131230906;
        public static final int edit_blend_focus = 2131230907;
        public static final int edit_blend_power = 2131230908;
        public static final int edit_blend_shade = 2131230909;
        public static final int edit_blur_direction = 2131230910;
        public static final int edit_boost_blur = 2131230911;
        public static final int edit_boost_blur_average = 2131230912;
        public static final int edit_boost_blur_block = 2131230913;
        public static final int edit_boost_blur_cross = 2131230914;
        public static final int edit_boost_blur_gauss = 2131230915;
        public static final int edit_boost_blur_glass = 2131230916;
        public static final int edit_boost_blur_granulation = 2131230917;
        public static final int edit_boost_blur_median = 2131230918;
        public static final int edit_boost_blur_noise = 2131230919;
        public static final int edit_boost_blur_prospect = 2131230920;
        public static final int edit_boost_blur_sports = 2131230921;
        public static final int edit_boost_blur_stack = 2131230922;
        public static final int edit_boost_blur_zoom = 2131230923;
        public static final int edit_boost_shadow_light = 2131230924;
        public static final int edit_boost_shadow_light_light = 2131230925;
        public static final int edit_boost_shadow_light_shadow = 2131230926;
        public static final int edit_btn_cancel = 2131230927;
        public static final int edit_btn_contrast = 2131230928;
        public static final int edit_btn_reset = 2131230929;
        public static final int edit_btn_save = 2131230930;
        public static final int edit_btn_save_cue = 2131230931;
        public static final int edit_cate_base_dermabrasion = 2131230932;
        public static final int edit_cate_base_filter = 2131230933;
        public static final int edit_cate_base_patch = 2131230934;
        public static final int edit_cate_base_polish = 2131230935;
        public static final int edit_cate_base_recover = 2131230936;
        public static final int edit_cate_boost_heighten = 2131230937;
        public static final int edit_cate_boost_sharpen = 2131230938;
        public static final int edit_cate_boost_sharpen_common = 2131230939;
        public static final int edit_cate_boost_sharpen_epf = 2131230940;
        public static final int edit_cate_boost_sharpen_high_sharpen = 2131230941;
        public static final int edit_cate_boost_sharpen_scale_sharpen = 2131230942;
        public static final int edit_cate_color_aindane = 2131230943;
        /**
         * Numbered strings whose values follow the text order of their names, not the numeric
         * suffix. _1 is 2131231804, _10 to _19 take 2131231805 to 2131231814, and only then does
         * _2 get 2131231815. So edit_cate_color_change_2 minus edit_cate_color_change_1 is 11, and
         * adding a number to a base id would select the wrong string.
         */
        public static final int edit_cate_color_change_1 = 2131231804;
        public static final int edit_cate_color_change_10 = 2131231805;
        public static final int edit_cate_color_change_11 = 2131231806;
        public static final int edit_cate_color_change_12 = 2131231807;
        public static final int edit_cate_color_change_13 = 2131231808;
        public static final int edit_cate_color_change_14 = 2131231809;
        public static final int edit_cate_color_change_15 = 2131231810;
        public static final int edit_cate_color_change_16 = 2131231811;
        public static final int edit_cate_color_change_17 = 2131231812;
        public static final int edit_cate_color_change_18 = 2131231813;
        public static final int edit_cate_color_change_19 = 2131231814;
        /**
         * _2 is 2131231815, placed after _19 (2131231814). _20 to _27 follow at 2131231816 to
         * 2131231823, then _3 to _9 at 2131231824 to 2131231830.
         */
        public static final int edit_cate_color_change_2 = 2131231815;
        public static final int edit_cate_color_change_20 = 2131231816;
        public static final int edit_cate_color_change_21 = 2131231817;
        public static final int edit_cate_color_change_22 = 2131231818;
        public static final int edit_cate_color_change_23 = 2131231819;
        public static final int edit_cate_color_change_24 = 2131231820;
        public static final int edit_cate_color_change_25 = 2131231821;
        public static final int edit_cate_color_change_26 = 2131231822;
        public static final int edit_cate_color_change_27 = 2131231823;
        public static final int edit_cate_color_change_3 = 2131231824;
        public static final int edit_cate_color_change_4 = 2131231825;
        public static final int edit_cate_color_change_5 = 2131231826;
        public static final int edit_cate_color_change_6 = 2131231827;
        public static final int edit_cate_color_change_7 = 2131231828;
        public static final int edit_cate_color_change_8 = 2131231829;
        public static final int edit_cate_color_change_9 = 2131231830;
        /**
         * The two type_ entries, people and scenery, return to the main edit_ sequence at
         * 2131230944 and 2131230945, directly after edit_cate_color_aindane's 2131230943.
         */
        public static final int edit_cate_color_change_type_people = 2131230944;

        /**
         * Resource identifiers used by the photo editing screens: edit categories, colour,
         * filters and related labels.
         */

        public static final int edit_cate_color_change_type_scenery = 2131230945;
        /**
         * edit_cate_color_ice, edit_cate_color_transfer and edit_cate_color_undersea continue at
         * 2131230946 to 2131230948.
         */
        public static final int edit_cate_color_ice = 2131230946;
        public static final int edit_cate_color_transfer = 2131230947;
        public static final int edit_cate_color_undersea = 2131230948;
        /**
         * The edit_cate_effect_ strings take 2131230949 to 2131230970, each base name followed by
         * its numbered or suffixed variants. For example, edit_cate_effect_fisheye is 2131230954
         * and its _1 to _3 are 2131230955 to 2131230957.
         */
        public static final int edit_cate_effect_background = 2131230949;
        public static final int edit_cate_effect_blend = 2131230950;
        public static final int edit_cate_effect_crystalize_1 = 2131230951;
        public static final int edit_cate_effect_crystalize_2 = 2131230952;
        public static final int edit_cate_effect_crystalize_3 = 2131230953;
        public static final int edit_cate_effect_fisheye = 2131230954;
        public static final int edit_cate_effect_fisheye_1 = 2131230955;
        public static final int edit_cate_effect_fisheye_2 = 2131230956;
        public static final int edit_cate_effect_fisheye_3 = 2131230957;
        public static final int edit_cate_effect_hdr = 2131230958;
        public static final int edit_cate_effect_hdr_all = 2131230959;
        public static final int edit_cate_effect_hdr_part = 2131230960;
        public static final int edit_cate_effect_mirror = 2131230961;
        public static final int edit_cate_effect_moire = 2131230962;
        public static final int edit_cate_effect_pellet = 2131230963;
        public static final int edit_cate_effect_ribbon = 2131230964;
        /**
         * Roman-numeral suffixes sort as text, so ribbon_I (2131230965) precedes ribbon_II
         * (2131230966).
         */
        public static final int edit_cate_effect_ribbon_I = 2131230965;
        public static final int edit_cate_effect_ribbon_II = 2131230966;
        public static final int edit_cate_effect_spray = 2131230967;
        public static final int edit_cate_effect_target = 2131230968;
        public static final int edit_cate_effect_vignette = 2131230969;
        public static final int edit_cate_effect_wrinkle = 2131230970;
        /**
         * The edit_cate_filter_ strings run from 2131230971 to 2131230982 in alphabetical order.
         */
        public static final int edit_cate_filter_art = 2131230971;
        public static final int edit_cate_filter_beautiful = 2131230972;
        public static final int edit_cate_filter_decolor = 2131230973;
        public static final int edit_cate_filter_film = 2131230974;
        public static final int edit_cate_filter_light = 2131230975;
        public static final int edit_cate_filter_lomo = 2131230976;
        public static final int edit_cate_filter_people = 2131230977;
        public static final int edit_cate_filter_playbill = 2131230978;
        public static final int edit_cate_filter_reminiscence = 2131230979;
        public static final int edit_cate_filter_scenery = 2131230980;
        public static final int edit_cate_filter_strong = 2131230981;
        public static final int edit_cate_filter_technology = 2131230982;
        public static final int edit_cate_perspective_hint = 2131230983;
        /**
         * edit_cate_polarcoordinates and its four variants hold 2131230984 to 2131230988. true_I
         * and true_II come after false and rotate because of text order.
         */
        public static final int edit_cate_polarcoordinates = 2131230984;
        public static final int edit_cate_polarcoordinates_false = 2131230985;
        public static final int edit_cate_polarcoordinates_rotate = 2131230986;
        public static final int edit_cate_polarcoordinates_true_I = 2131230987;
        public static final int edit_cate_polarcoordinates_true_II = 2131230988;
        /**
         * The five category strings from edit_category_base to edit_category_other are
         * consecutive, 2131230989 to 2131230993.
         */
        public static final int edit_category_base = 2131230989;
        public static final int edit_category_boost = 2131230990;
        public static final int edit_category_effect = 2131230991;
        public static final int edit_category_filter = 2131230992;
        public static final int edit_category_other = 2131230993;
        /**
         * The colour-level labels _b, _g, _input, _output, _r and _rgb take 2131230994 to
         * 2131230999. Text order puts b before g before r.
         */
        public static final int edit_color_level_b = 2131230994;
        public static final int edit_color_level_g = 2131230995;
        public static final int edit_color_level_input = 2131230996;
        public static final int edit_color_level_output = 2131230997;
        public static final int edit_color_level_r = 2131230998;
        public static final int edit_color_level_rgb = 2131230999;
        public static final int edit_color_txt_auto_level = 2131231000;
        public static final int edit_color_txt_color_balance = 2131231001;
        public static final int edit_color_txt_color_balance_high_light = 2131231002;
        public static final int edit_color_txt_color_balance_middle = 2131231003;
        public static final int edit_color_txt_color_balance_shadow = 2131231004;
        public static final int edit_color_txt_color_contrast = 2131231005;
        public static final int edit_color_txt_color_discoloration = 2131231006;
        /**
         * The numbered discoloration strings take 2131231831 to 2131231844 in text order: _1, then
         * _10 to _14, then _2 to _9. So _2 is 2131231837, six above _1 (2131231831).
         */
        public static final int edit_color_txt_color_discoloration_1 = 2131231831;
        public static final int edit_color_txt_color_discoloration_10 = 2131231832;
        public static final int edit_color_txt_color_discoloration_11 = 2131231833;
        public static final int edit_color_txt_color_discoloration_12 = 2131231834;
        public static final int edit_color_txt_color_discoloration_13 = 2131231835;
        public static final int edit_color_txt_color_discoloration_14 = 2131231836;
        public static final int edit_color_txt_color_discoloration_2 = 2131231837;
        public static final int edit_color_txt_color_discoloration_3 = 2131231838;
        public static final int edit_color_txt_color_discoloration_4 = 2131231839;
        public static final int edit_color_txt_color_discoloration_5 = 2131231840;
        public static final int edit_color_txt_color_discoloration_6 = 2131231841;
        public static final int edit_color_txt_color_discoloration_7 = 2131231842;
        public static final int edit_color_txt_color_discoloration_8 = 2131231843;
        public static final int edit_color_txt_color_discoloration_9 = 2131231844;
        /**
         * After the numbered block, the unnumbered variants resume the lower sequence: _big at
         * 2131231007 follows edit_color_txt_color_discoloration at 2131231006.
         */
        public static final int edit_color_txt_color_discoloration_big = 2131231007;
        public static final int edit_color_txt_color_discoloration_classics = 2131231008;
        public static final int edit_color_txt_color_discoloration_common = 2131231009;
        public static final int edit_color_txt_color_discoloration_high = 2131231010;
        public static final int edit_color_txt_color_discoloration_small = 2131231011;
        public static final int edit_color_txt_color_level = 2131231012;
        public static final int edit_color_txt_color_posterize = 2131231013;
        public static final int edit_color_txt_color_threshold = 2131231014;
        public static final int edit_color_txt_color_vibrance = 2131231015;
        public static final int edit_color_txt_deformation = 2131231016;
        public static final int edit_color_txt_deformation_horizontal = 2131231017;
        public static final int edit_color_txt_deformation_vertical = 2131231018;
        public static final int edit_color_txt_discoloration = 2131231019;
        public static final int edit_color_txt_filtering = 2131231020;
        public static final int edit_color_txt_filtering_HDR = 2131231021;
        public static final int edit_color_txt_filtering_denoise = 2131231022;
        public static final int edit_color_txt_filtering_details = 2131231023;
        public static final int edit_color_txt_filtering_fengge = 2131231024;
        public static final int edit_color_txt_filtering_intensity = 2131231025;
        public static final int edit_color_txt_filtering_radius = 2131231026;
        public static final int edit_color_txt_histequalize = 2131231027;
        public static final int edit_color_txt_histogram = 2131231028;
        public static final int edit_color_txt_inverse = 2131231029;
        /**
         * Its value, 2131231845, is one above the last numbered discoloration string, not next to
         * edit_color_txt_inverse (2131231029).
         */
        public static final int edit_color_txt_inverse_title = 2131231845;
        public static final int edit_color_txt_kaleidoscope = 2131231030;
        public static final int edit_color_txt_soft_glow = 2131231031;
        public static final int edit_crop_change_height = 2131231032;
        public static final int edit_crop_change_width = 2131231033;
        public static final int edit_crop_saved = 2131231034;
        /**
         * Blank final set to 2131231035 in the static block, between edit_crop_saved (2131231034)
         * and edit_density (2131231036).
         */
        public static final int edit_decals;
        public static final int edit_density = 2131231036;
        public static final int edit_donot_find_sd_card = 2131231037;
        public static final int edit_double_color_I = 2131231038;
        public static final int edit_double_color_II = 2131231039;
        public static final int edit_double_fuse_model = 2131231040;
        public static final int edit_fire_wisp = 2131231041;
        public static final int edit_foreground = 2131231042;
        public static final int edit_hdr_clahe_adaptation = 2131231043;
        public static final int edit_hdr_clahe_color_correction = 2131231044;
        public static final int edit_hdr_clahe_cut_limit = 2131231045;
        public static final int edit_hsl_txt_Bri = 2131231046;
        public static final int edit_hsl_txt_HueI = 2131231047;
        public static final int edit_hsl_txt_SatI = 2131231048;
        public static final int edit_main_question = 2131231049;
        public static final int edit_meme = 2131231050;
        public static final int edit_meme_bsize = 2131231051;
        public static final int edit_meme_btext = 2131231052;
        public static final int edit_meme_tsize = 2131231053;
        public static final int edit_meme_ttext = 2131231054;
        public static final int edit_mend_compose = 2131231055;
        public static final int edit_mend_move = 2131231056;
        public static final int edit_model_auto = 2131231057;
        public static final int edit_model_crop = 2131231058;
        public static final int edit_model_doddle = 2131231059;
        public static final int edit_model_film = 2131231060;
        public static final int edit_model_filter = 2131231061;
        public static final int edit_model_frame = 2131231062;
        public static final int edit_model_hsl = 2131231063;
        /**
         * The HSL auto preset strings take eight consecutive values, 2131231064 to 2131231071, in
         * name order.
         */
        public static final int edit_model_hsl_auto_hongsetisheng = 2131231064;
        public static final int edit_model_hsl_auto_huangsetisheng = 2131231065;
        public static final int edit_model_hsl_auto_jinbanzhaoxiang = 2131231066;
        public static final int edit_model_hsl_auto_jinyibu = 2131231067;
        public static final int edit_model_hsl_auto_jiuyangshi = 2131231068;
        public static final int edit_model_hsl_auto_qiangbaohe = 2131231069;
        public static final int edit_model_hsl_auto_shenghe = 2131231070;
        public static final int edit_model_hsl_auto_zengjiabaohedu = 2131231071;
        public static final int edit_model_mosaic = 2131231072;
        public static final int edit_model_pic_in_pic = 2131231073;
        public static final int edit_model_rotate = 2131231074;
        public static final int edit_model_shape = 2131231075;
        public static final int edit_model_sticker = 2131231076;
        public static final int edit_model_whitening = 2131231077;
        public static final int edit_movie = 2131231078;
        public static final int edit_no_write_access_to_save_collage = 2131231079;
        public static final int edit_noise_colour = 2131231080;
        public static final int edit_noise_single = 2131231081;
        public static final int edit_normal_pen = 2131231082;
        public static final int edit_not_support_gif = 2131231083;
        public static final int edit_other_blood = 2131231084;
        public static final int edit_other_blood_I = 2131231085;
        public static final int edit_other_blood_II = 2131231086;
        public static final int edit_other_blood_III = 2131231087;
        public static final int edit_other_blood_IV = 2131231088;
        public static final int edit_other_blood_V = 2131231089;
        public static final int edit_other_blood_VI = 2131231090;
        public static final int edit_other_exposure = 2131231091;
        /**
         * Blank final set to 2131231092, between edit_other_exposure (2131231091) and
         * edit_other_skin (2131231093).
         */
        public static final int edit_other_halo;
        public static final int edit_other_skin = 2131231093;
        public static final int edit_other_skin_I = 2131231094;
        public static final int edit_other_skin_II = 2131231095;
        public static final int edit_other_skin_III = 2131231096;
        public static final int edit_other_skin_IV = 2131231097;
        public static final int edit_other_skin_V = 2131231098;
        public static final int edit_other_skin_VI = 2131231099;
        /**
         * Blank final set to 2131231100, between edit_other_skin_VI (2131231099) and
         * edit_pencil_common (2131231101).
         */
        public static final int edit_other_ttf;
        public static final int edit_pencil_common = 2131231101;
        public static final int edit_picture_saved = 2131231102;
        public static final int edit_picture_saved_failed = 2131231103;
        public static final int edit_restore = 2131231104;
        public static final int edit_save_activity_save_and_share = 2131231105;
        public static final int edit_save_activity_save_success = 2131231106;
        public static final int edit_save_activity_saving = 2131231107;
        public static final int edit_save_activity_share = 2131231108;
        public static final int edit_save_ad_recommend = 2131231109;
        public static final int edit_save_and_share = 2131231110;
        public static final int edit_save_good_work = 2131231111;
        public static final int edit_save_tip = 2131231112;
        public static final int edit_saving_pic_text = 2131231113;
        public static final int edit_shadow = 2131231114;
        public static final int edit_share_it = 2131231115;
        public static final int edit_share_pic = 2131231116;
        public static final int edit_small = 2131231117;
        public static final int edit_stamp_pen = 2131231118;
        public static final int edit_tab_model = 2131231119;
        public static final int edit_tab_model_circle = 2131231120;
        public static final int edit_tab_model_circle_target = 2131231121;
        public static final int edit_tab_model_linear = 2131231122;
        public static final int edit_tab_model_mirror = 2131231123;
        public static final int edit_target_seek_posterize = 2131231124;
        public static final int edit_template = 2131231125;
        /**
         * The brush, mark, paint and pen labels take 2131231126 to 2131231129. The same four
         * suffixes appear in the DrawableIds edit_brush_pen_type_ names, which are drawable ids
         * with different values.
         */
        public static final int edit_text_brush_pen_type_brush = 2131231126;
        public static final int edit_text_brush_pen_type_mark = 2131231127;
        public static final int edit_text_brush_pen_type_paint = 2131231128;
        public static final int edit_text_brush_pen_type_pen = 2131231129;
        public static final int edit_text_decals = 2131231130;
        public static final int edit_text_edit_finish = 2131231131;
        public static final int edit_text_save_and_share = 2131231132;
        public static final int edit_text_share_friends = 2131231133;
        public static final int edit_text_share_more = 2131231134;
        public static final int edit_text_share_wechat = 2131231135;
        public static final int edit_tip_no_share = 2131231136;
        public static final int edit_tip_noextsdw = 2131231137;
        public static final int edit_tip_noextsdw_5 = 2131231138;
        public static final int edit_tip_share = 2131231139;
        public static final int edit_title = 2131231140;
        public static final int edit_title_adjust_size = 2131231141;
        public static final int edit_title_brush = 2131231142;
        public static final int edit_title_double = 2131231143;
        public static final int edit_title_draw = 2131231144;
        public static final int edit_title_shape = 2131231145;
        public static final int edit_title_text = 2131231146;
        public static final int edit_txt_abstraction = 2131231147;
        public static final int edit_txt_anchor_hint = 2131231148;
        public static final int edit_txt_angle = 2131231149;
        public static final int edit_txt_bar_auto = 2131231150;
        public static final int edit_txt_bar_filter = 2131231151;
        public static final int edit_txt_beautiful = 2131231152;
        public static final int edit_txt_bottom_beautiful = 2131231153;
        public static final int edit_txt_caricature = 2131231154;
        public static final int edit_txt_caricature_1 = 2131231155;
        public static final int edit_txt_caricature_2 = 2131231156;
        public static final int edit_txt_change_big_hint = 2131231157;
        public static final int edit_txt_change_empty_hint = 2131231158;
        public static final int edit_txt_color_blue = 2131231159;
        public static final int edit_txt_color_ching = 2131231160;
        public static final int edit_txt_color_green = 2131231161;
        public static final int edit_txt_color_purple = 2131231162;
        public static final int edit_txt_color_red = 2131231163;
        public static final int edit_txt_color_yellow = 2131231164;
        public static final int edit_txt_colour = 2131231165;
        public static final int edit_txt_contrast = 2131231166;
        public static final int edit_txt_correct = 2131231167;
        public static final int edit_txt_crop = 2131231168;
        public static final int edit_txt_crop_free = 2131231169;
        public static final int edit_txt_curve = 2131231170;
        public static final int edit_txt_fire = 2131231171;
        public static final int edit_txt_freckle = 2131231172;
        public static final int edit_txt_fuse = 2131231173;
        public static final int edit_txt_illegal_char = 2131231174;
        public static final int edit_txt_image_captions_hint = 2131231175;
        public static final int edit_txt_irregular = 2131231176;
        public static final int edit_txt_irregular_empty = 2131231177;
        public static final int edit_txt_irregular_hint = 2131231178;
        public static final int edit_txt_lable_edit = 2131231179;
        public static final int edit_txt_light = 2131231180;
        public static final int edit_txt_light_title = 2131231181;
        public static final int edit_txt_liquefaction = 2131231182;
        public static final int edit_txt_loading = 2131231183;
        public static final int edit_txt_location = 2131231184;
        public static final int edit_txt_mosaic = 2131231185;
        public static final int edit_txt_movie_drag = 2131231186;
        public static final int edit_txt_movie_edit = 2131231187;
        public static final int edit_txt_movie_title = 2131231188;
        public static final int edit_txt_operation_failure = 2131231189;
        public static final int edit_txt_process = 2131231190;
        public static final int edit_txt_sanguinity = 2131231191;
        public static final int edit_txt_saturation = 2131231192;
        public static final int edit_txt_save = 2131231193;
        public static final int edit_txt_save_fail = 2131231194;
        public static final int edit_txt_saving = 2131231195;
        /**
         * edit_txt_senior_ is the largest family in this class, running from 2131231196 to
         * 2131231275 in name order.
         */
        public static final int edit_txt_senior = 2131231196;
        public static final int edit_txt_senior_abstract = 2131231197;
        public static final int edit_txt_senior_blossom = 2131231198;
        public static final int edit_txt_senior_cement = 2131231199;
        public static final int edit_txt_senior_chrome_paper = 2131231200;
        public static final int edit_txt_senior_color_lead = 2131231201;
        public static final int edit_txt_senior_color_pan = 2131231202;
        public static final int edit_txt_senior_cool = 2131231203;
        public static final int edit_txt_senior_cotton = 2131231204;
        public static final int edit_txt_senior_defoliate = 2131231205;
        public static final int edit_txt_senior_dim = 2131231206;
        public static final int edit_txt_senior_fiction = 2131231207;
        public static final int edit_txt_senior_flax = 2131231208;
        public static final int edit_txt_senior_grease_paint = 2131231209;
        public static final int edit_txt_senior_gta5 = 2131231210;
        public static final int edit_txt_senior_hardboard = 2131231211;
        public static final int edit_txt_senior_iron_plate = 2131231212;
        /**
         * The kelvin variants with suffixes 80, 81, 82, 85, LBA and LBB take 2131231213 to
         * 2131231218. Digits sort before uppercase letters, so the numbered ones come first.
         */
        public static final int edit_txt_senior_kelvin_80 = 2131231213;
        public static final int edit_txt_senior_kelvin_81 = 2131231214;
        public static final int edit_txt_senior_kelvin_82 = 2131231215;
        public static final int edit_txt_senior_kelvin_85 = 2131231216;
        public static final int edit_txt_senior_kelvin_LBA = 2131231217;
        public static final int edit_txt_senior_kelvin_LBB = 2131231218;
        public static final int edit_txt_senior_kraft = 2131231219;
        public static final int edit_txt_senior_lenflares = 2131231220;
        public static final int edit_txt_senior_lenflares_center = 2131231221;
        public static final int edit_txt_senior_lenflares_left = 2131231222;
        public static final int edit_txt_senior_lenflares_right = 2131231223;
        public static final int edit_txt_senior_life = 2131231224;
        public static final int edit_txt_senior_lime = 2131231225;
        public static final int edit_txt_senior_line = 2131231226;
        public static final int edit_txt_senior_lookthroughglass = 2131231227;
        public static final int edit_txt_senior_lookthroughglass_middle = 2131231228;
        public static final int edit_txt_senior_lookthroughglass_small = 2131231229;
        public static final int edit_txt_senior_lookthroughglass_wide = 2131231230;
        public static final int edit_txt_senior_marble = 2131231231;
        public static final int edit_txt_senior_moonlight = 2131231232;
        public static final int edit_txt_senior_nebula = 2131231233;
        public static final int edit_txt_senior_newspaper = 2131231234;
        public static final int edit_txt_senior_oil_paint = 2131231235;
        public static final int edit_txt_senior_pencil = 2131231236;
        public static final int edit_txt_senior_petard = 2131231237;
        public static final int edit_txt_senior_plank = 2131231238;
        public static final int edit_txt_senior_raindrop = 2131231239;
        public static final int edit_txt_senior_rind = 2131231240;
        public static final int edit_txt_senior_ripple = 2131231241;
        public static final int edit_txt_senior_rock = 2131231242;
        public static final int edit_txt_senior_sand = 2131231243;
        public static final int edit_txt_senior_sawdust = 2131231244;
        public static final int edit_txt_senior_scratch = 2131231245;
        public static final int edit_txt_senior_silk = 2131231246;
        public static final int edit_txt_senior_skin = 2131231247;
        public static final int edit_txt_senior_smog = 2131231248;
        public static final int edit_txt_senior_smog_adapter_I = 2131231249;
        public static final int edit_txt_senior_smog_adapter_II = 2131231250;
        public static final int edit_txt_senior_smog_adapter_III = 2131231251;
        public static final int edit_txt_senior_smog_adapter_IV = 2131231252;
        public static final int edit_txt_senior_smog_adapter_V = 2131231253;
        public static final int edit_txt_senior_smog_adapter_VI = 2131231254;
        public static final int edit_txt_senior_smog_adapter_clahe = 2131231255;
        public static final int edit_txt_senior_smog_common = 2131231256;
        public static final int edit_txt_senior_smog_quick = 2131231257;
        public static final int edit_txt_senior_smoke = 2131231258;
        /**
         * Blank final set to 2131231259, between edit_txt_senior_smoke (2131231258) and
         * edit_txt_senior_snowflake (2131231260).
         */
        public static final int edit_txt_senior_snow;
        public static final int edit_txt_senior_snowflake = 2131231260;
        public static final int edit_txt_senior_stage = 2131231261;
        public static final int edit_txt_senior_star = 2131231262;
        public static final int edit_txt_senior_starry = 2131231263;
        public static final int edit_txt_senior_sunglow = 2131231264;
        /**
         * Blank final set to 2131231265, between edit_txt_senior_sunglow (2131231264) and
         * edit_txt_senior_wall (2131231266).
         */
        public static final int edit_txt_senior_texture;
        public static final int edit_txt_senior_wall = 2131231266;
        public static final int edit_txt_senior_water_paper = 2131231267;
        public static final int edit_txt_senior_weave = 2131231268;
        public static final int edit_txt_senior_weave_mao_small = 2131231269;
        public static final int edit_txt_senior_weave_middle = 2131231270;
        public static final int edit_txt_senior_weave_minute_wide = 2131231271;
        public static final int edit_txt_senior_weave_small = 2131231272;
        public static final int edit_txt_senior_weave_wide = 2131231273;
        public static final int edit_txt_senior_window = 2131231274;
        public static final int edit_txt_senior_xuan_paper = 2131231275;
        public static final int edit_txt_sort_filter = 2131231276;
        public static final int edit_txt_sort_rotate = 2131231277;
        public static final int edit_txt_square = 2131231278;
        public static final int edit_txt_subtitle_edit_no = 2131231279;
        /**
         * The white balance labels take 2131231280 to 2131231287.
         */
        public static final int edit_txt_white_balance = 2131231280;
        public static final int edit_txt_white_balance_choose = 2131231281;
        public static final int edit_txt_white_balance_dynamic = 2131231282;
        public static final int edit_txt_white_balance_gray = 2131231283;
        public static final int edit_txt_white_balance_part = 2131231284;
        public static final int edit_txt_white_balance_reflex = 2131231285;
        public static final int edit_txt_white_balance_touch = 2131231286;
        public static final int edit_txt_white_balance_voluntarily = 2131231287;
        public static final int edit_txt_whitening = 2131231288;
        public static final int edit_weave_dist = 2131231289;
        public static final int edit_weave_gap = 2131231290;
        /**
         * Blank final set to 2131231298 in the static block. No other field in this class holds
         * the value directly above or below it.
         */
        public static final int face_plus_title;
        /**
         * The numeric filter names, 160 entries from 2131232330 (filter_1) to 2131232489
         * (filter_99), are numbered in text order: filter_1, filter_10, filter_100, filter_1001
         * and so on. filter_2 is therefore 2131232404, 74 above filter_1, so a filter number
         * cannot be turned into a string id by adding it to a base.
         */
        public static final int filter_1 = 2131232330;
        public static final int filter_10 = 2131232331;
        /**
         * filter_100 (2131232332) comes directly before filter_1001 (2131232333), because a name
         * that is a prefix of another sorts first.
         */
        public static final int filter_100 = 2131232332;
        public static final int filter_1001 = 2131232333;
        public static final int filter_1002 = 2131232334;
        public static final int filter_1003 = 2131232335;
        public static final int filter_1004 = 2131232336;
        public static final int filter_1005 = 2131232337;
        public static final int filter_1006 = 2131232338;
        public static final int filter_1007 = 2131232339;
        public static final int filter_1008 = 2131232340;
        public static final int filter_1009 = 2131232341;
        public static final int filter_101 = 2131232342;
        public static final int filter_1010 = 2131232343;
        public static final int filter_1011 = 2131232344;
        public static final int filter_1012 = 2131232345;
        public static final int filter_1013 = 2131232346;
        public static final int filter_1014 = 2131232347;
        public static final int filter_1015 = 2131232348;
        public static final int filter_1016 = 2131232349;
        public static final int filter_1017 = 2131232350;
        public static final int filter_1018 = 2131232351;

        /**
         * 美化相关，资源资源文件集合
         */

        public static final int filter_1019 = 2131232352;
        public static final int filter_102 = 2131232353;
        public static final int filter_1020 = 2131232354;
        public static final int filter_1021 = 2131232355;
        public static final int filter_1022 = 2131232356;
        public static final int filter_1023 = 2131232357;
        public static final int filter_103 = 2131232358;
        public static final int filter_104 = 2131232359;
        public static final int filter_105 = 2131232360;
        public static final int filter_106 = 2131232361;
        public static final int filter_107 = 2131232362;
        public static final int filter_108 = 2131232363;
        public static final int filter_109 = 2131232364;
        public static final int filter_11 = 2131232365;
        public static final int filter_110 = 2131232366;
        public static final int filter_111 = 2131232367;
        public static final int filter_112 = 2131232368;
        public static final int filter_113 = 2131232369;
        public static final int filter_114 = 2131232370;
        public static final int filter_115 = 2131232371;
        public static final int filter_116 = 2131232372;
        public static final int filter_117 = 2131232373;
        public static final int filter_118 = 2131232374;
        public static final int filter_119 = 2131232375;
        public static final int filter_12 = 2131232376;
        public static final int filter_120 = 2131232377;
        public static final int filter_121 = 2131232378;
        public static final int filter_122 = 2131232379;
        public static final int filter_123 = 2131232380;
        public static final int filter_124 = 2131232381;
        public static final int filter_125 = 2131232382;
        public static final int filter_126 = 2131232383;
        public static final int filter_127 = 2131232384;
        public static final int filter_128 = 2131232385;
        public static final int filter_129 = 2131232386;
        public static final int filter_13 = 2131232387;
        public static final int filter_130 = 2131232388;
        public static final int filter_131 = 2131232389;
        public static final int filter_132 = 2131232390;
        public static final int filter_133 = 2131232391;
        public static final int filter_134 = 2131232392;
        public static final int filter_135 = 2131232393;
        public static final int filter_136 = 2131232394;
        public static final int filter_137 = 2131232395;
        public static final int filter_138 = 2131232396;
        public static final int filter_139 = 2131232397;
        public static final int filter_14 = 2131232398;
        public static final int filter_15 = 2131232399;
        public static final int filter_16 = 2131232400;
        public static final int filter_17 = 2131232401;
        public static final int filter_18 = 2131232402;
        public static final int filter_19 = 2131232403;
        /**
         * filter_2 (2131232404) follows filter_19 (2131232403).
         */
        public static final int filter_2 = 2131232404;
        public static final int filter_20 = 2131232405;
        public static final int filter_21 = 2131232406;
        public static final int filter_22 = 2131232407;
        public static final int filter_23 = 2131232408;
        public static final int filter_24 = 2131232409;
        public static final int filter_25 = 2131232410;
        public static final int filter_26 = 2131232411;
        public static final int filter_27 = 2131232412;
        public static final int filter_28 = 2131232413;
        public static final int filter_29 = 2131232414;
        public static final int filter_3 = 2131232415;
        public static final int filter_30 = 2131232416;
        public static final int filter_31 = 2131232417;
        public static final int filter_32 = 2131232418;
        public static final int filter_33 = 2131232419;
        public static final int filter_34 = 2131232420;
        public static final int filter_35 = 2131232421;
        public static final int filter_36 = 2131232422;
        public static final int filter_37 = 2131232423;
        public static final int filter_38 = 2131232424;
        public static final int filter_39 = 2131232425;
        public static final int filter_4 = 2131232426;
        public static final int filter_40 = 2131232427;
        public static final int filter_41 = 2131232428;
        public static final int filter_42 = 2131232429;
        public static final int filter_43 = 2131232430;
        public static final int filter_44 = 2131232431;
        public static final int filter_45 = 2131232432;
        /**
         * filter_46 (2131232433) and filter_49 (2131232434) hold consecutive values, so
         * consecutive ids do not imply consecutive filter numbers.
         */
        public static final int filter_46 = 2131232433;
        public static final int filter_49 = 2131232434;
        public static final int filter_5 = 2131232435;
        public static final int filter_50 = 2131232436;
        public static final int filter_51 = 2131232437;
        public static final int filter_52 = 2131232438;
        public static final int filter_53 = 2131232439;
        public static final int filter_54 = 2131232440;
        public static final int filter_55 = 2131232441;
        public static final int filter_56 = 2131232442;
        public static final int filter_57 = 2131232443;
        public static final int filter_58 = 2131232444;
        public static final int filter_59 = 2131232445;
        public static final int filter_6 = 2131232446;
        public static final int filter_60 = 2131232447;
        public static final int filter_61 = 2131232448;
        public static final int filter_62 = 2131232449;
        public static final int filter_63 = 2131232450;
        public static final int filter_64 = 2131232451;
        public static final int filter_65 = 2131232452;
        public static final int filter_66 = 2131232453;
        public static final int filter_67 = 2131232454;
        public static final int filter_68 = 2131232455;
        public static final int filter_69 = 2131232456;
        public static final int filter_7 = 2131232457;
        public static final int filter_70 = 2131232458;
        public static final int filter_71 = 2131232459;
        public static final int filter_72 = 2131232460;
        public static final int filter_73 = 2131232461;
        public static final int filter_74 = 2131232462;
        public static final int filter_75 = 2131232463;
        public static final int filter_76 = 2131232464;
        public static final int filter_77 = 2131232465;
        public static final int filter_78 = 2131232466;
        public static final int filter_79 = 2131232467;
        public static final int filter_8 = 2131232468;
        public static final int filter_80 = 2131232469;
        public static final int filter_81 = 2131232470;
        public static final int filter_82 = 2131232471;
        public static final int filter_83 = 2131232472;
        public static final int filter_84 = 2131232473;
        public static final int filter_85 = 2131232474;
        public static final int filter_86 = 2131232475;
        public static final int filter_87 = 2131232476;
        public static final int filter_88 = 2131232477;
        public static final int filter_89 = 2131232478;
        public static final int filter_9 = 2131232479;
        public static final int filter_90 = 2131232480;
        public static final int filter_91 = 2131232481;
        public static final int filter_92 = 2131232482;
        public static final int filter_93 = 2131232483;
        public static final int filter_94 = 2131232484;
        public static final int filter_95 = 2131232485;
        public static final int filter_96 = 2131232486;
        public static final int filter_97 = 2131232487;
        public static final int filter_98 = 2131232488;
        public static final int filter_99 = 2131232489;
        /**
         * The named filter strings form two runs. One is 2131231879 to 2131231899 for names such
         * as filter_antique and filter_whitecat. The other is 2131232490 to 2131232495 for
         * filter_brooklyn, filter_freud, filter_kevin, filter_pixar, filter_rise and
         * filter_toastero, which continue straight after filter_99.
         */
        public static final int filter_antique = 2131231879;
        public static final int filter_beauty = 2131231880;
        public static final int filter_blackcat = 2131231881;
        public static final int filter_brooklyn = 2131232490;
        public static final int filter_calm = 2131231882;
        public static final int filter_cool = 2131231883;
        /**
         * filter_crayon (2131231308) and filter_skinwhiten (2131231309) belong to a third, lower
         * run that the filter_type_ strings continue.
         */
        public static final int filter_crayon = 2131231308;
        public static final int filter_emerald = 2131231884;
        public static final int filter_evergreen = 2131231885;
        public static final int filter_fairytale = 2131231886;
        public static final int filter_freud = 2131232491;
        public static final int filter_healthy = 2131231887;
        public static final int filter_kevin = 2131232492;
        public static final int filter_latte = 2131231888;
        public static final int filter_nostalgia = 2131231889;
        public static final int filter_pixar = 2131232493;
        public static final int filter_rise = 2131232494;
        public static final int filter_romance = 2131231890;
        public static final int filter_sakura = 2131231891;
        public static final int filter_sketch_I = 2131231892;
        public static final int filter_sketch_II = 2131231893;
        public static final int filter_skinwhiten = 2131231309;
        public static final int filter_sunrise = 2131231894;
        public static final int filter_sunset = 2131231895;
        public static final int filter_sweets = 2131231896;
        public static final int filter_tender = 2131231897;
        public static final int filter_toastero = 2131232495;
        /**
         * The seventeen filter_type_ strings take 2131231310 to 2131231326 in name order.
         * filter_type_1977 is first because digits sort before letters.
         */
        public static final int filter_type_1977 = 2131231310;
        public static final int filter_type_amaro = 2131231311;
        public static final int filter_type_brannan = 2131231312;
        public static final int filter_type_default = 2131231313;
        public static final int filter_type_earlybird = 2131231314;
        public static final int filter_type_hefe = 2131231315;
        public static final int filter_type_hudson = 2131231316;
        public static final int filter_type_inkwell = 2131231317;
        public static final int filter_type_lomo = 2131231318;
        public static final int filter_type_lordKelvin = 2131231319;
        public static final int filter_type_nashville = 2131231320;
        public static final int filter_type_sierra = 2131231321;
        public static final int filter_type_sutro = 2131231322;
        public static final int filter_type_toaster = 2131231323;
        public static final int filter_type_valencia = 2131231324;
        public static final int filter_type_walden = 2131231325;
        public static final int filter_type_xproll = 2131231326;
        public static final int filter_warm = 2131231898;
        public static final int filter_whitecat = 2131231899;
        public static final int find_back_now = 2131231327;
        public static final int fire_title = 2131231328;
        public static final int gm_change_face = 2131231336;
        public static final int hide_pic_add_text = 2131231347;
        public static final int hide_pic_list_choose_button_text = 2131231348;
        public static final int hint_video_can_not_collage = 2131231352;
        public static final int invade_empty = 2131231356;
        public static final int invade_text = 2131231357;
        public static final int key_internal_uri_extsdcard_input = 2131231358;
        public static final int key_internal_uri_extsdcard_photos = 2131231359;
        public static final int liquify_expand = 2131231361;
        public static final int liquify_extrusion = 2131231362;
        public static final int liquify_shrink = 2131231363;
        public static final int liquify_tip = 2131231364;
        public static final int long_press_to_edit = 2131231365;
        /**
         * The five menu_ strings are blank finals set to 2131231966, 2131231967, 2131231968,
         * 2131231970 and 2131231971. These values are far above the neighbouring messenger_ and
         * mix_ strings.
         */
        public static final int menu_check_update;
        public static final int menu_feedback;
        public static final int menu_recommend;
        public static final int menu_settings;
        public static final int menu_share_us;
        public static final int messenger_send_button_text = 2131230736;
        /**
         * Twenty-eight blend-mode names, mix_m_average to mix_m_vividlight, take 2131231383 to
         * 2131231410 in name order.
         */
        public static final int mix_m_average = 2131231383;
        public static final int mix_m_color = 2131231384;
        public static final int mix_m_colorburn = 2131231385;
        public static final int mix_m_colordodge = 2131231386;
        public static final int mix_m_darken = 2131231387;
        public static final int mix_m_deepcolor = 2131231388;
        public static final int mix_m_difference = 2131231389;
        public static final int mix_m_disslove = 2131231390;
        public static final int mix_m_divide = 2131231391;
        public static final int mix_m_exclusion = 2131231392;
        public static final int mix_m_hardlight = 2131231393;
        public static final int mix_m_hardmix = 2131231394;
        public static final int mix_m_hue = 2131231395;
        public static final int mix_m_lightcolor = 2131231396;
        public static final int mix_m_lighten = 2131231397;
        public static final int mix_m_linearburn = 2131231398;
        public static final int mix_m_lineardodge = 2131231399;
        public static final int mix_m_linearlight = 2131231400;
        public static final int mix_m_luminosity = 2131231401;
        public static final int mix_m_multiply = 2131231402;
        public static final int mix_m_normal = 2131231403;
        public static final int mix_m_overlay = 2131231404;
        public static final int mix_m_pinlight = 2131231405;
        public static final int mix_m_saturation = 2131231406;
        public static final int mix_m_screens = 2131231407;
        public static final int mix_m_softlight = 2131231408;
        public static final int mix_m_subtract = 2131231409;
        public static final int mix_m_vividlight = 2131231410;
        public static final int music_network_error = 2131231411;
        public static final int my_album_title = 2131231412;
        public static final int new_folder_edit_hint = 2131231413;
        public static final int orientation = 2131231415;
        public static final int password_confirm_text = 2131231416;
        public static final int password_content_error_text = 2131231417;
        public static final int password_content_input_text = 2131231418;
        public static final int password_content_please_sure_text = 2131231419;
        public static final int password_content_reset_text = 2131231420;
        public static final int password_content_set_text = 2131231421;
        /**
         * password_num_0 to password_num_9 take 2131231422 to 2131231431. With single-digit
         * suffixes, text order matches numeric order, so password_num_0 + 3 = 2131231425 =
         * password_num_3. The same does not hold for the multi-digit filter_ names.
         */
        public static final int password_num_0 = 2131231422;
        public static final int password_num_1 = 2131231423;
        public static final int password_num_2 = 2131231424;
        public static final int password_num_3 = 2131231425;
        public static final int password_num_4 = 2131231426;
        public static final int password_num_5 = 2131231427;
        public static final int password_num_6 = 2131231428;
        public static final int password_num_7 = 2131231429;
        public static final int password_num_8 = 2131231430;
        public static final int password_num_9 = 2131231431;
        public static final int password_out_time_text = 2131231432;
        public static final int password_same_fake_password_text = 2131231433;
        public static final int password_same_password_text = 2131231434;
        public static final int password_validate_error_text = 2131231435;
        public static final int photo_index_str = 2131231436;
        public static final int pip_bg_blur = 2131231444;
        public static final int pip_share_title = 2131231445;
        public static final int pip_share_txt = 2131231446;
        public static final int pip_title = 2131231447;
        public static final int pkg_enter = 2131231995;
        public static final int question_two_answer = 2131231450;
        public static final int select_album_picture_tip = 2131231455;
        public static final int select_collage_picture_tip = 2131231457;
        public static final int select_single_done = 2131231460;
        public static final int set_pwd_change_pwd_text = 2131231463;
        public static final int set_pwd_fake_pwd_remark = 2131231464;
        public static final int set_pwd_fake_pwd_text = 2131231465;
        public static final int set_pwd_invade_remark = 2131231466;
        public static final int set_pwd_invade_text = 2131231467;
        /**
         * set_pwd_question0_text to set_pwd_question4_text take 2131231468 to 2131231472 in digit
         * order. set_pwd_question_text follows at 2131231473 because a digit sorts before an
         * underscore.
         */
        public static final int set_pwd_question0_text = 2131231468;
        public static final int set_pwd_question1_text = 2131231469;
        public static final int set_pwd_question2_text = 2131231470;
        public static final int set_pwd_question3_text = 2131231471;
        public static final int set_pwd_question4_text = 2131231472;
        public static final int set_pwd_question_text = 2131231473;
        public static final int set_question_answer_text = 2131231474;
        public static final int set_question_cue_text = 2131231475;
        public static final int set_question_no_answer_text = 2131231476;
        public static final int set_question_question_text = 2131231477;
        public static final int set_question_title_text = 2131231478;
        /**
         * Blank final set to 2131231484 in the static block.
         */
        public static final int share_failed;
        public static final int slide_high = 2131231489;
        public static final int slide_high_more = 2131231490;
        public static final int slide_high_very = 2131231491;
        public static final int slide_low = 2131231492;
        public static final int slide_middle = 2131231493;
        public static final int slide_no = 2131231494;
        /**
         * start_make's 2131232160 lies far above its neighbours slide_no (2131231494) and
         * sticker_name.
         */
        public static final int start_make = 2131232160;
        /**
         * Blank final set to 2131231497, one below swap_face_del_original_item_notify
         * (2131231498).
         */
        public static final int sticker_name;
        public static final int swap_face_del_original_item_notify = 2131231498;
        public static final int synth_change = 2131231499;
        public static final int synth_select = 2131231500;
        public static final int synth_tab_mode = 2131231501;
        public static final int synth_title = 2131231502;
        public static final int text_chosed_num = 2131231503;
        /**
         * theme_black (2131232174) and theme_white (2131232176) are two apart, and both are far
         * above the neighbouring text_ and tip_ strings.
         */
        public static final int theme_black = 2131232174;
        public static final int theme_white = 2131232176;
        public static final int tip_delpoto = 2131231507;
        public static final int tip_gif_nowrite = 2131231508;
        public static final int tip_no_exist = 2131231511;
        public static final int tip_noextsdw = 2131231514;
        public static final int tip_noextsdw_5 = 2131231515;
        public static final int tip_select_one = 2131231516;
        public static final int tip_select_only_one = 2131231517;
        public static final int tip_share = 2131231518;
        public static final int tip_video_nowrite = 2131231520;
        public static final int title_detect_face_failed = 2131231523;
        public static final int title_edit = 2131231524;
        public static final int title_hide_empty = 2131231527;
        public static final int title_invate_empty = 2131231529;
        public static final int title_private_setting = 2131231531;
        public static final int title_retrieve_feedback = 2131231532;
        public static final int title_retrieve_finish = 2131231533;
        public static final int title_retrieve_ok = 2131231534;
        public static final int title_retrieve_photo = 2131231535;
        public static final int title_retrieve_process = 2131231536;
        public static final int title_swap_face_failed = 2131231537;
        public static final int toast_public_album_empty = 2131231541;
        public static final int txt_all_pictures = 2131231548;
        public static final int txt_create_new_privacy_folder = 2131231561;
        public static final int txt_diff_time_day = 2131231564;
        public static final int txt_edit_main_redo = 2131231568;
        public static final int txt_edit_main_undo = 2131231569;
        public static final int txt_edit_pic = 2131231570;
        public static final int txt_hide = 2131231576;
        public static final int txt_hide_del_cue = 2131231577;
        public static final int txt_illegal_char = 2131231580;
        /**
         * Blank final set to 2131231588, between txt_illegal_char (2131231580) and txt_new
         * (2131231592).
         */
        public static final int txt_loading;
        public static final int txt_new = 2131231592;
        public static final int txt_none_del = 2131231596;
        public static final int txt_operation_failure = 2131231599;
        public static final int txt_password_forget = 2131231600;
        public static final int txt_privacy_copy = 2131231601;
        public static final int txt_privacy_move = 2131231602;
        public static final int txt_privacy_rename = 2131231603;
        public static final int txt_privacy_set = 2131231604;
        public static final int txt_pwd_num_edit = 2131231605;
        public static final int txt_pwd_reset = 2131231606;
        public static final int txt_pwd_reset_lable = 2131231607;
        public static final int txt_recycle = 2131231608;
        public static final int txt_reset_num = 2131231610;
        public static final int txt_reset_sure = 2131231611;
        public static final int txt_reset_sure_error = 2131231612;
        public static final int txt_reset_sure_error_num = 2131231613;
        public static final int txt_retrieve_cue = 2131231614;
        public static final int txt_share = 2131231619;
        public static final int txt_upgrade = 2131231629;
        public static final int txt_upgrade_compatible = 2131231630;
        public static final int txt_useness = 2131231631;
        public static final int validate_question_answer_error_text = 2131231637;
        public static final int validate_question_title_text = 2131231638;
        /**
         * The visual_ strings take 29 consecutive values, 2131231639 to 2131231667, in name order.
         */
        public static final int visual_angle = 2131231639;
        public static final int visual_b = 2131231640;
        public static final int visual_balance_keep = 2131231641;
        public static final int visual_config_alpha = 2131231642;
        public static final int visual_config_blur = 2131231643;
        public static final int visual_config_size = 2131231644;
        public static final int visual_config_stop = 2131231645;
        public static final int visual_g = 2131231646;
        public static final int visual_mask_clean = 2131231647;
        public static final int visual_mask_config = 2131231648;
        public static final int visual_mask_eraser = 2131231649;
        public static final int visual_mask_fill = 2131231650;
        public static final int visual_mask_paint = 2131231651;
        public static final int visual_r = 2131231652;
        public static final int visual_rbg_b = 2131231653;
        public static final int visual_rbg_g = 2131231654;
        public static final int visual_rbg_r = 2131231655;
        public static final int visual_rbg_rgb = 2131231656;
        public static final int visual_seek_equalize = 2131231657;
        public static final int visual_seek_exposure = 2131231658;
        public static final int visual_seek_gamma = 2131231659;
        public static final int visual_seek_none_tips = 2131231660;
        public static final int visual_side = 2131231661;
        public static final int visual_tab_effect = 2131231662;
        public static final int visual_tab_mask = 2131231663;
        public static final int visual_tab_seek = 2131231664;
        public static final int visual_value = 2131231665;
        public static final int visual_x = 2131231666;
        public static final int visual_y = 2131231667;

        static {
            // This block runs once, when Ids is first initialized, and gives each blank final
            // declared above its only value. Because these fields are not constant variables, they
            // cannot be case labels, and a class that reads one must load Ids at run time. Each
            // blank final must be assigned exactly once here, so deleting a line or adding a
            // second assignment stops the class from compiling.
            decorate_cancel = 2131231738;
            decorate_decals = 2131231740;
            decorate_delete_asset_res_hint = 2131231741;
            decorate_delete_failed = 2131231742;
            decorate_delete_frame_res_hint = 2131231743;
            // Unlike its decorate_ neighbours in this block, this value, 2131230869, comes from
            // the lower decorate_delete_ run.
            decorate_delete_title = 2131230869;
            decorate_down_loading = 2131231744;
            decorate_frame_load_failed = 2131231747;
            decorate_frame_more = 2131231748;
            decorate_network_error = 2131231749;
            decorate_network_frame_download_failed = 2131231750;
            decorate_network_frame_empty_hint = 2131231751;
            decorate_network_frame_resource_destroyed = 2131231752;
            decorate_network_light_empty_hint = 2131231753;
            decorate_network_sticker_resource_destroyed = 2131231755;
            decorate_network_sticker_used = 2131231756;
            decorate_network_texture_empty_hint = 2131231757;
            // 2131230871 is the other value here from the lower run, directly after
            // decorate_delete_ttf_res_hint's 2131230870.
            decorate_photo_frame = 2131230871;
            decorate_pic_empty_tip = 2131231758;
            decorate_picture_saved_failed = 2131231760;
            decorate_request_frame_failed = 2131231761;
            decorate_resource = 2131231762;
            decorate_sure = 2131231765;
            decorate_tip_share = 2131231766;
            // The assignments from here on continue in name order. Statement order has no effect
            // on the values, since each statement only stores a literal.
            edit_decals = 2131231035;
            edit_other_halo = 2131231092;
            edit_other_ttf = 2131231100;
            edit_txt_senior_snow = 2131231259;
            edit_txt_senior_texture = 2131231265;
            face_plus_title = 2131231298;
            menu_check_update = 2131231966;
            menu_feedback = 2131231967;
            menu_recommend = 2131231968;
            menu_settings = 2131231970;
            menu_share_us = 2131231971;
            share_failed = 2131231484;
            sticker_name = 2131231497;
            txt_loading = 2131231588;
        }
    }

    /**
     * Thirty-four ids from 2131165184 (antique) to 2131165217 (whitecat), one per consecutive
     * value, so name order and numeric order agree throughout. Some names recur in other holders
     * with different values; for example, DrawableRes.crayon is 2131165194 while
     * DrawableIds.crayon is 2130838228.
     */
    public static final class DrawableRes {
        public static final int antique = 2131165184;
        /**
         * beautify_fragment and beautify_fragment_low, and below them bilateralfilter and
         * bilateralfilter_low, are pairs of adjacent ids: 2131165185 and 2131165186, then
         * 2131165187 and 2131165188.
         */
        public static final int beautify_fragment = 2131165185;
        public static final int beautify_fragment_low = 2131165186;
        public static final int bilateralfilter = 2131165187;
        public static final int bilateralfilter_low = 2131165188;
        public static final int blackcat = 2131165189;
        public static final int blur = 2131165190;
        public static final int bp_blend = 2131165191;
        public static final int calm = 2131165192;
        public static final int cool = 2131165193;
        public static final int crayon = 2131165194;
        public static final int emerald = 2131165195;
        public static final int evergreen = 2131165196;
        public static final int freud = 2131165197;
        public static final int healthy = 2131165198;
        public static final int kevin_new = 2131165199;
        public static final int latte = 2131165200;
        public static final int nashville = 2131165201;
        public static final int nostalgia = 2131165202;
        public static final int pixar = 2131165203;
        public static final int romance = 2131165204;
        public static final int sakura = 2131165205;
        public static final int sierra = 2131165206;
        public static final int sketch = 2131165207;
        public static final int skinwhiten = 2131165208;
        public static final int suger_tablets = 2131165209;
        public static final int sunrise = 2131165210;
        public static final int sunset = 2131165211;
        public static final int sweets = 2131165212;
        public static final int tender = 2131165213;
        public static final int tone_cuver_sample = 2131165214;
        public static final int valencia = 2131165215;
        public static final int warm = 2131165216;
        public static final int whitecat = 2131165217;
    }


    /**
     * Drawable ids written in decimal, declared in loose groups rather than name order. Their
     * values come from three separate ranges: 2130903041 to 2130903085 for the first group,
     * 2130838215 to 2130838994 for most of the rest, and 2130839493 to 2130839506 for a scattered
     * set.
     */
    public static final class DrawableIds {
        /**
         * The first group uses ids 2130903041 to 2130903085, a range separate from the rest of
         * this class. Pairs such as btn_delnum (2130903043) and btn_delnumclick (2130903044) sit
         * next to each other.
         */
        public static final int breakbig = 2130903041;
        public static final int btn_creatselect = 2130903042;
        public static final int btn_delnum = 2130903043;
        public static final int btn_delnumclick = 2130903044;
        public static final int btn_forget = 2130903045;
        public static final int btn_forgetclick = 2130903046;
        public static final int btn_forgetcn = 2130903047;
        public static final int btn_forgetcnclick = 2130903048;
        /**
         * btn_num and btn_numclick are 2130903051 and 2130903052; num and numenter further down
         * are 2130903074 and 2130903075.
         */
        public static final int btn_num = 2130903051;
        public static final int btn_numclick = 2130903052;
        public static final int btn_setting = 2130903057;
        public static final int complet = 2130903059;
        public static final int default_image = 2130903060;
        public static final int down = 2130903061;
        public static final int falsepw = 2130903062;
        public static final int gif = 2130903063;
        public static final int num = 2130903074;
        public static final int numenter = 2130903075;
        public static final int photo = 2130903076;
        public static final int play = 2130903078;
        public static final int privacy_empty = 2130903079;
        public static final int pwprotect = 2130903080;
        public static final int sdcard = 2130903081;
        public static final int setpw = 2130903084;
        /**
         * Same name as Drawable2.smallrotationbg but a different value: this one is 2130903085,
         * while Drawable2's is 0x7f020636, which is 2130839094. The holder a caller names decides
         * which resource it gets.
         */
        public static final int smallrotationbg = 2130903085;


        /**
         * First of a set covering every value from 2130839493 to 2130839506, spread across this
         * class. decorate_operation_bg_nor and _sel take 2130839494 and 2130839495, edit_bar to
         * error_video take 2130839496 to 2130839500, loading to placeholder_video take 2130839501
         * to 2130839504, and the two privacy_image_ entries end the set.
         * Drawable2.decorate_image_loading is set to 0x7f0207c5 in its static block, which is this
         * same 2130839493.
         */
        public static final int decorate_image_loading = 2130839493;

        /**
         * ic_close and ic_close_select hold adjacent values, 2130838531 and 2130838532. Many names
         * here pair a base with a suffixed partner (_select, _press, _p, _u, _d) whose id is
         * adjacent, for example ic_mosaic 2130838599 and ic_mosaic_press 2130838600.
         */
        public static final int ic_close = 2130838531;
        public static final int ic_close_select = 2130838532;
        public static final int ic_next = 2130838601;
        /**
         * Together with edge_burn, the edit_ drawables in this class cover every value from
         * 2130838309 to 2130838398, and this hsl group takes 2130838323 to 2130838326. A few other
         * edit_ names, such as edit_bar and edit_loading, lie in the 2130839493 to 2130839506 set
         * instead.
         */
        public static final int edit_bottom_color_hsl_auto = 2130838323;
        public static final int edit_bottom_color_hsl_auto_u = 2130838324;
        public static final int edit_bottom_color_hsl_seek_bar = 2130838325;
        public static final int edit_bottom_color_hsl_seek_bar_u = 2130838326;
        public static final int edit_bottom_exposure = 2130838330;
        public static final int edit_bottom_skin = 2130838334;
        public static final int edit_bottom_color_level = 2130838327;

        /**
         * cp_cursor_grey (2130838226) and cp_cursor_rgb (2130838227) share their names with
         * ViewIds.cp_cursor_grey and ViewIds.cp_cursor_rgb. Those hold view ids, 2131690438 and
         * 2131690440, so the two holders cannot be swapped.
         */
        public static final int cp_cursor_grey = 2130838226;
        public static final int cp_cursor_rgb = 2130838227;

        /**
         * The Facebook tooltip drawables form black and blue sets of background, bottomnub, topnub
         * and xout: eight consecutive ids from 2130838215 to 2130838222.
         */
        public static final int com_facebook_tooltip_black_background = 2130838215;
        public static final int com_facebook_tooltip_black_bottomnub = 2130838216;
        public static final int com_facebook_tooltip_black_topnub = 2130838217;
        public static final int com_facebook_tooltip_black_xout = 2130838218;
        public static final int com_facebook_tooltip_blue_background = 2130838219;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130838220;
        public static final int com_facebook_tooltip_blue_topnub = 2130838221;
        public static final int com_facebook_tooltip_blue_xout = 2130838222;

        public static final int privacy_small_board = 2130838959;
        /**
         * ic_mosaic and ic_mosaic_press are 2130838599 and 2130838600. The ic_cutout_ pairs below
         * take 2130838535 to 2130838542, each base id followed by its _press id.
         */
        public static final int ic_mosaic = 2130838599;
        public static final int ic_mosaic_press = 2130838600;
        public static final int ic_cutout_edge = 2130838537;
        public static final int ic_cutout_edge_press = 2130838538;
        public static final int ic_cutout_shadow = 2130838541;
        public static final int ic_cutout_shadow_press = 2130838542;
        public static final int ic_cutout_blur = 2130838535;
        public static final int ic_cutout_blur_press = 2130838536;
        public static final int ic_cutout_none = 2130838539;
        public static final int ic_cutout_none_press = 2130838540;
        /**
         * ic_extrusion and ic_extrusion_press hold 2130838557 and 2130838558; ic_expand and
         * ic_shrink appear further down with their own _press forms.
         */
        public static final int ic_extrusion = 2130838557;
        public static final int ic_extrusion_press = 2130838558;
        public static final int edit_bottom_bright = 2130838319;
        public static final int edit_bottom_soft_glow = 2130838335;
        public static final int edit_bottom_blood = 2130838318;
        public static final int edit_bottom_inverse = 2130838331;
        public static final int edit_bottom_curve = 2130838329;
        public static final int edit_bottom_threshold = 2130838336;
        public static final int edit_bottom_posterize = 2130838333;

        public static final int ic_size = 2130838643;
        public static final int edit_aindane = 2130838310;
        public static final int edit_hdr = 2130838363;
        public static final int edit_histogram = 2130838364;
        public static final int edit_playbill = 2130838373;
        public static final int edit_vignette = 2130838397;
        public static final int edit_technology = 2130838392;
        public static final int edit_undersea = 2130838395;
        public static final int edit_ripple = 2130838380;
        public static final int edit_crayon = 2130838347;
        public static final int edit_base_draw = 2130838312;
        public static final int edit_halo = 2130838362;
        public static final int edit_double = 2130838361;
        public static final int edit_mirror = 2130838369;

        /**
         * edit_redo and edit_undo are 2130838375 and 2130838396. Drawable2 has its own
         * black_edit_redo and black_edit_undo with other values, 2130837700 and 2130837706.
         */
        public static final int edit_redo = 2130838375;
        public static final int edit_undo = 2130838396;

        public static final int face_scan = 2130838403;
        public static final int menu_btn_music_album_black = 2130838852;
        public static final int edit_black = 2130839498;
        public static final int delete_empty = 2130838263;
        public static final int hide_empty = 2130838521;
        public static final int decorate_thumb_selected_shape = 2130838261;
        public static final int ic_gallery_play = 2130838563;
        public static final int edit_password_shape = 2130838372;
        public static final int lock_cannotsee = 2130838822;
        public static final int lock_cansee = 2130838823;
        public static final int lock_delset = 2130838824;
        public static final int lock_okset = 2130838825;
        public static final int dot_new_pkg = 2130838299;

        /**
         * The p_gm_ entries take 2130838921 to 2130838926 in name order.
         */
        public static final int p_gm_deleted = 2130838921;
        public static final int p_gm_main = 2130838922;
        public static final int p_gm_photocompress = 2130838923;
        public static final int p_gm_search = 2130838924;
        public static final int p_gm_uselessphotos = 2130838925;
        public static final int p_gm_wallpaperchange = 2130838926;
        /**
         * The res_pill_ values follow name order even though the declarations list _u before _s:
         * l_s is 2130838981, l_u 2130838982, left_bg 2130838983, r_s 2130838984, r_u 2130838985
         * and right_bg 2130838986.
         */
        public static final int res_pill_l_u = 2130838982;
        public static final int res_pill_l_s = 2130838981;
        public static final int res_pill_r_u = 2130838985;
        public static final int res_pill_r_s = 2130838984;
        public static final int res_pill_left_bg = 2130838983;
        public static final int res_pill_right_bg = 2130838986;
        /**
         * more and more_black (2130838880, 2130838881) begin a run of more_ ids. more_frame_1 to
         * _4 take 2130838882 to 2130838885, more_frame_en and _zh take 2130838886 and 2130838887,
         * more_press is 2130838888, and the sticker and template pairs reach 2130838892.
         */
        public static final int more = 2130838880;
        public static final int more_black = 2130838881;
        /**
         * DrawableIds.crayon (2130838228) is a different id from DrawableRes.crayon (2131165194)
         * and from edit_crayon (2130838347) in this class.
         */
        public static final int crayon = 2130838228;

        public static final int edit_other_polarcoordinates = 2130838371;

        public static final int edit_shadow_light = 2130838387;
        public static final int edit_wrinkle = 2130838398;
        public static final int edit_noise = 2130838370;

        public static final int edit_transfer = 2130838394;

        public static final int edit_skin = 2130838390;

        public static final int edit_color_level = 2130838346;

        public static final int error_video = 2130839500;

        /**
         * ic_undown and ic_down (2130838663 and 2130838543) are not adjacent. Drawable2 redeclares
         * both names in its static block as 0x7f020487 and 0x7f02040f, which equal these two
         * numbers.
         */
        public static final int ic_undown = 2130838663;
        public static final int ic_down = 2130838543;
        public static final int ic_color_choose = 2130838533;

        /**
         * loading (2130839501) is a single drawable; loading_001 to loading_100 further down are a
         * separate numbered series.
         */
        public static final int loading = 2130839501;
        public static final int menu_bg_nor = 2130839502;
        public static final int menu_bg_sel = 2130839503;
        public static final int edit_bg_night_drawable = 2130839497;
        public static final int edit_loading = 2130839499;
        public static final int edit_text = 2130838393;
        public static final int edit_target = 2130838391;
        public static final int edit_shape_point = 2130838388;
        public static final int edit_shape_point_c = 2130838389;
        /**
         * The edit_crop_ ids run from 2130838348 to 2130838360 with no gap, in name order.
         */
        public static final int edit_crop_anchor = 2130838348;
        public static final int edit_crop_anchor_check = 2130838349;
        public static final int edit_crop_anchor_u = 2130838350;
        public static final int edit_crop_change = 2130838351;
        public static final int edit_crop_change_frame = 2130838352;
        public static final int edit_crop_change_lock = 2130838353;
        public static final int edit_crop_change_lock_u = 2130838354;
        public static final int edit_crop_change_u = 2130838355;
        public static final int edit_crop_check = 2130838356;
        public static final int edit_crop_irregular = 2130838357;
        public static final int edit_crop_irregular_u= 2130838358;
        public static final int edit_crop_square= 2130838359;
        public static final int edit_crop_square_u= 2130838360;
        public static final int edit_background = 2130838311;
        public static final int edit_bar = 2130839496;
        public static final int edit_base_liquefaction = 2130838313;
        /**
         * edit_left_ and edit_right_ each come in four forms, _p, _p_black, _u and _u_black, at
         * 2130838365 to 2130838368 and 2130838376 to 2130838379.
         */
        public static final int edit_left_p = 2130838365;
        public static final int edit_left_p_black = 2130838366;
        public static final int edit_left_u = 2130838367;
        public static final int edit_left_u_black = 2130838368;
        public static final int edit_right_p = 2130838376;
        public static final int edit_right_p_black = 2130838377;
        public static final int edit_right_u = 2130838378;
        public static final int edit_right_u_black = 2130838379;
        /**
         * edit_save and its five variants take 2130838381 to 2130838386.
         */
        public static final int edit_save = 2130838381;
        public static final int edit_save_p = 2130838382;
        public static final int edit_save_save = 2130838383;
        public static final int edit_save_success = 2130838384;
        public static final int edit_save_u = 2130838385;
        public static final int edit_save_wechat = 2130838386;
        /**
         * edit_bottom_color_blur and its _p form are 2130838321 and 2130838322. The background
         * variants, 2130838316 and 2130838317, are lower because "background" sorts before
         * "blood", "bright" and "color".
         */
        public static final int edit_bottom_color_blur= 2130838321;
        public static final int edit_bottom_color_blur_p= 2130838322;
        public static final int edit_bottom_background_color_blur= 2130838316;
        public static final int edit_bottom_background_color_blur_p= 2130838317;

        /**
         * ic_launcher here is 2130838580; Drawable2.ic_launcher is assigned 0x7f020434 in its
         * static block, which is the same number.
         */
        public static final int ic_launcher = 2130838580;
        public static final int ic_all_selector = 2130838528;
        public static final int iv_double_select_color = 2130838699;
        public static final int iv_show_histogram = 2130838700;
        public static final int iv_show_histogram_select = 2130838701;
        public static final int decorate_forward = 2130838259;

        public static final int decorate_operation_bg = 2130838260;
        public static final int decorate_operation_bg_nor = 2130839494;
        public static final int decorate_operation_bg_sel = 2130839495;

        public static final int edit_boost_heighten = 2130838315;

        /**
         * The remaind_ guides are select_pic_guide 2130838971, its _en form 2130838972,
         * use_res_guide 2130838973 and its _en form 2130838974. A name that is a prefix of another
         * sorts first, so each base precedes its _en partner. Drawable2 assigns the same two
         * use_res values as 0x7f0205bd and 0x7f0205be.
         */
        public static final int remaind_use_res_guide_en = 2130838974;
        public static final int remaind_use_res_guide = 2130838973;
        public static final int remaind_select_pic_guide_en = 2130838972;
        public static final int remaind_select_pic_guide = 2130838971;
        /**
         * demo_mosaic_0 to _3 are 2130838275 to 2130838278, demo_mosaic_check_0 to _5 take
         * 2130838279 to 2130838284, and demo_mosaic_icon_0 to _5 take 2130838285 to 2130838290. By
         * value, the check set lies between the other two even though it is declared last.
         */
        public static final int demo_mosaic_0 = 2130838275;
        public static final int demo_mosaic_1 = 2130838276;
        public static final int demo_mosaic_2 = 2130838277;
        public static final int demo_mosaic_3 = 2130838278;
        public static final int demo_mosaic_icon_0 = 2130838285;
        public static final int demo_mosaic_icon_1 = 2130838286;
        public static final int demo_mosaic_icon_2 = 2130838287;
        public static final int demo_mosaic_icon_3 = 2130838288;
        public static final int demo_mosaic_icon_4 = 2130838289;
        public static final int demo_mosaic_icon_5 = 2130838290;
        public static final int demo_mosaic_check_0 = 2130838279;
        public static final int demo_mosaic_check_1 = 2130838280;
        public static final int demo_mosaic_check_2 = 2130838281;
        public static final int demo_mosaic_check_3 = 2130838282;
        public static final int demo_mosaic_check_4 = 2130838283;
        public static final int demo_mosaic_check_5 = 2130838284;

        /**
         * s_btn_arrow to s_btn_circle hold 2130838990 to 2130838994. The s_btn_ series continues
         * in Drawable2 with s_btn_circleselect at 0x7f0205d3, which is 2130838995, the next value.
         */
        public static final int s_btn_arrow = 2130838990;
        public static final int s_btn_arrowselect = 2130838991;
        public static final int s_btn_beam = 2130838992;
        public static final int s_btn_beamselect = 2130838993;
        public static final int s_btn_circle = 2130838994;
        public static final int marker = 2130838835;
        public static final int more_press = 2130838888;
        public static final int placeholder_video = 2130839504;
        public static final int ic_mirror = 2130838598;
        /**
         * The crop ratio pairs cut_11 to cut_43select take 2130838230 to 2130838239, each ratio
         * followed by its select form.
         */
        public static final int cut_11 = 2130838230;
        public static final int cut_11select = 2130838231;
        public static final int cut_23 = 2130838232;
        public static final int cut_23select = 2130838233;
        public static final int cut_32 = 2130838234;
        public static final int cut_32select = 2130838235;
        public static final int cut_34 = 2130838236;
        public static final int cut_34select = 2130838237;
        public static final int cut_43 = 2130838238;
        public static final int cut_43select = 2130838239;
        /**
         * res_btn_d, _p and _u are 2130838975, 2130838976 and 2130838977, declared here in reverse
         * order. res_downloaded, res_explore_btn_bg_nor and _sel continue at 2130838978 to
         * 2130838980.
         */
        public static final int res_btn_u = 2130838977;
        public static final int res_btn_p = 2130838976;
        public static final int res_btn_d = 2130838975;
        public static final int graffic_color = 2130838505;
        public static final int graffic_color_select = 2130838506;
        public static final int ic_reloj_max = 2130838627;
        /**
         * more_frame_zh is declared before more_frame_en but is one higher, 2130838887 against
         * 2130838886; the sticker and template pairs below work the same way.
         */
        public static final int more_frame_zh = 2130838887;
        public static final int more_frame_en = 2130838886;
        public static final int more_sticker_zh = 2130838890;
        public static final int more_sticker_en = 2130838889;
        public static final int more_template_zh = 2130838892;
        public static final int more_template_en = 2130838891;

        public static final int ic_expand = 2130838547;
        public static final int ic_shrink = 2130838639;
        /**
         * decorate_btn_more_selector is 2130838251 and decorate_btn_more_black_selector is
         * 2130838250. The black variant is lower because 'b' sorts before 's'.
         */
        public static final int decorate_btn_more_selector= 2130838251;
        public static final int decorate_btn_more_black_selector= 2130838250;

        public static final int privacycover = 2130838961;
        public static final int icon_filter_selected = 2130838692;
        public static final int free = 2130838459;
        public static final int freeselect = 2130838460;
        public static final int journey_share_pic_bg_black = 2130838702;
        public static final int journey_share_pic_bg_white = 2130838703;
        public static final int picselect = 2130838938;
        public static final int doodlebug = 2130838297;
        public static final int num_length = 2130838908;
        public static final int more_frame_2 = 2130838883;
        public static final int more_frame_4 = 2130838885;

        public static final int iv_brush_select_color = 2130838698;
        public static final int meme_btext = 2130838836;
        public static final int ic_expand_press = 2130838548;

        public static final int res_explore_btn_bg_nor = 2130838979;
        public static final int res_explore_btn_bg_sel = 2130838980;
        public static final int res_downloaded = 2130838978;

        // 下载
        public static final int decorate_download_btn_bg = 2130838258;
        /**
         * The download states are decorate_download_bg_done 2130838255, _nor 2130838256 and _press
         * 2130838257, followed by decorate_download_btn_bg at 2130838258. Drawable2 uses parallel
         * collage_download_ names at 2130838188 to 2130838191.
         */
        public static final int decorate_download_bg_nor = 2130838256;
        public static final int decorate_download_bg_press = 2130838257;
        public static final int decorate_download_bg_done = 2130838255;
        public static final int messenger_bubble_large_blue = 2130838871;
        public static final int messenger_button_send_round_shadow = 2130838877;

        /**
         * ic_restore and ic_restore_p are 2130838628 and 2130838629.
         */
        public static final int ic_restore = 2130838628;
        public static final int ic_restore_p = 2130838629;
        public static final int more_frame_1 = 2130838882;
        public static final int more_frame_3 = 2130838884;
        public static final int dialog_background = 2130838291;
        public static final int pop_bg = 2130838951;
        public static final int icon = 2130838691;
        public static final int nopeople = 2130838905;
        public static final int edit_bottom_color_auto = 2130838320;
        public static final int edit_bottom_color_pellet = 2130838328;
        public static final int edit_bottom_kaleidoscope = 2130838332;
        public static final int kaleidoscope = 2130838704;
        public static final int kaleidoscope_p = 2130838705;
        /**
         * eraser, eraser1 and eraser2 occupy 2130838399 to 2130838401, directly after the edit_
         * block that ends at edit_wrinkle, 2130838398.
         */
        public static final int eraser = 2130838399;
        public static final int eraser1 = 2130838400;
        public static final int eraser2 = 2130838401;
        /**
         * pkg_flag_new (2130838940) and pkg_flag_hot (2130838939) are adjacent. Drawable2 assigns
         * the same two values to its own pkg_flag_ fields, as 0x7f02059c and 0x7f02059b.
         */
        public static final int pkg_flag_new = 2130838940;
        public static final int pkg_flag_hot = 2130838939;
        public static final int kelvin_map = 2130838706;
        public static final int nashville_map = 2130838898;
        /**
         * The earlybird_ set holds 2130838305 to 2130838308 in name order: blowout, curves, map,
         * overlay_map.
         */
        public static final int earlybird_map = 2130838307;
        public static final int earlybird_curves = 2130838306;
        public static final int earlybird_overlay_map = 2130838308;
        public static final int earlybird_blowout = 2130838305;
        public static final int rise_map = 2130838989;
        public static final int hudson_map = 2130838523;
        public static final int hudson_background = 2130838522;
        public static final int inkwell_map = 2130838695;
        public static final int nmap = 2130838904;
        public static final int nblowout = 2130838900;
        /**
         * The hefe_ set holds 2130838511 to 2130838514 in name order: gradient_map, map, metal,
         * soft_light.
         */
        public static final int hefe_map = 2130838512;
        public static final int hefe_gradient_map = 2130838511;
        public static final int hefe_soft_light = 2130838514;
        public static final int hefe_metal = 2130838513;
        public static final int lomo_map = 2130838832;
        public static final int lookup_amatorka = 2130838834;

        public static final int float_button1_shadowp = 2130838443;
        public static final int float_button_shadow1 = 2130838444;

        public static final int frame_overlay_gallery_folder = 2130838452;
        public static final int gallery_folder_up = 2130838466;
        public static final int gallery_folder_down = 2130838465;

        public static final int privacy_image_loading = 2130839505;

        /**
         * From crop_anchor_point on, entries are listed in name order with rising values, up to
         * paintcopy (2130838928). The last entry, privacy_image_transparent, belongs to the
         * separate 2130839493 to 2130839506 set.
         */
        public static final int crop_anchor_point = 2130838229;
        public static final int cutout_paint = 2130838240;
        public static final int de_zoom_bottom = 2130838243;
        public static final int de_zoom_bottom_d = 2130838244;
        public static final int de_zoom_bottom_u = 2130838245;
        public static final int de_zoom_top = 2130838246;
        public static final int de_zoom_top_d = 2130838247;
        public static final int de_zoom_top_u = 2130838248;
        public static final int decorate_btn_add_hide_selector = 2130838249;
        public static final int decorate_btn_ok_selector = 2130838252;
        public static final int decorate_btn_white = 2130838253;
        public static final int decorate_btn_whiteclick = 2130838254;
        public static final int donate = 2130838295;
        public static final int donate_white = 2130838296;
        public static final int double_select_add = 2130838300;
        public static final int double_select_sort = 2130838301;
        public static final int edge_burn = 2130838309;
        public static final int edit_bg_reset = 2130838314;
        public static final int edit_bottom_vibrance = 2130838337;
        public static final int edit_brush_pen_type_brush = 2130838338;
        public static final int edit_brush_pen_type_brush_p = 2130838339;
        public static final int edit_brush_pen_type_mark = 2130838340;
        public static final int edit_brush_pen_type_mark_p = 2130838341;
        public static final int edit_brush_pen_type_paint = 2130838342;
        public static final int edit_brush_pen_type_paint_p = 2130838343;
        public static final int edit_brush_pen_type_pen = 2130838344;
        public static final int edit_brush_pen_type_pen_p = 2130838345;
        public static final int edit_question = 2130838374;
        /**
         * filter_amaro to filter_xproii hold 2130838422 to 2130838438, seventeen consecutive
         * drawables in name order.
         */
        public static final int filter_amaro = 2130838422;
        public static final int filter_brannan = 2130838423;
        public static final int filter_early_bird = 2130838424;
        public static final int filter_hefe = 2130838425;
        public static final int filter_hudson = 2130838426;
        public static final int filter_in1977 = 2130838427;
        public static final int filter_inkwell = 2130838428;
        public static final int filter_lomofi = 2130838429;
        public static final int filter_lord_kelvin = 2130838430;
        public static final int filter_normal = 2130838431;
        public static final int filter_rise = 2130838432;
        public static final int filter_sierra = 2130838433;
        public static final int filter_sutro = 2130838434;
        public static final int filter_toaster = 2130838435;
        public static final int filter_valencia = 2130838436;
        public static final int filter_walden = 2130838437;
        public static final int filter_xproii = 2130838438;
        public static final int find_back_bg = 2130838439;
        public static final int find_back_bg_nor = 2130838440;
        public static final int find_back_sel = 2130838441;
        public static final int gallery_sort_b = 2130838469;
        public static final int gallery_sort_w = 2130838470;
        public static final int ic_all = 2130838526;
        public static final int ic_all_press = 2130838527;
        public static final int ic_shrink_press = 2130838640;
        public static final int line_res_beam = 2130838708;
        public static final int line_res_dashed = 2130838709;
        public static final int line_res_image = 2130838710;
        public static final int line_res_mosaic = 2130838711;
        public static final int line_res_solid = 2130838712;
        public static final int loading3_main = 2130838718;
        /**
         * loading_001 to loading_100 hold 2130838719 to 2130838818, so frame n is 2130838718 + n;
         * for example, loading_050 is 2130838768. Zero-padding keeps text order equal to numeric
         * order, unlike the filter_ strings in Ids. loading3_main sits just below, at 2130838718,
         * and loading_img just above, at 2130838819.
         */
        public static final int loading_001 = 2130838719;
        public static final int loading_002 = 2130838720;
        public static final int loading_003 = 2130838721;
        public static final int loading_004 = 2130838722;
        public static final int loading_005 = 2130838723;
        public static final int loading_006 = 2130838724;
        public static final int loading_007 = 2130838725;
        public static final int loading_008 = 2130838726;
        public static final int loading_009 = 2130838727;
        public static final int loading_010 = 2130838728;
        public static final int loading_011 = 2130838729;
        public static final int loading_012 = 2130838730;
        public static final int loading_013 = 2130838731;
        public static final int loading_014 = 2130838732;
        public static final int loading_015 = 2130838733;
        public static final int loading_016 = 2130838734;
        public static final int loading_017 = 2130838735;
        public static final int loading_018 = 2130838736;
        public static final int loading_019 = 2130838737;
        public static final int loading_020 = 2130838738;
        public static final int loading_021 = 2130838739;
        public static final int loading_022 = 2130838740;
        public static final int loading_023 = 2130838741;
        public static final int loading_024 = 2130838742;
        public static final int loading_025 = 2130838743;
        public static final int loading_026 = 2130838744;
        public static final int loading_027 = 2130838745;
        public static final int loading_028 = 2130838746;
        public static final int loading_029 = 2130838747;
        public static final int loading_030 = 2130838748;
        public static final int loading_031 = 2130838749;
        public static final int loading_032 = 2130838750;
        public static final int loading_033 = 2130838751;
        public static final int loading_034 = 2130838752;
        public static final int loading_035 = 2130838753;
        public static final int loading_036 = 2130838754;
        public static final int loading_037 = 2130838755;
        public static final int loading_038 = 2130838756;
        public static final int loading_039 = 2130838757;
        public static final int loading_040 = 2130838758;
        public static final int loading_041 = 2130838759;
        public static final int loading_042 = 2130838760;
        public static final int loading_043 = 2130838761;
        public static final int loading_044 = 2130838762;
        public static final int loading_045 = 2130838763;
        public static final int loading_046 = 2130838764;
        public static final int loading_047 = 2130838765;
        public static final int loading_048 = 2130838766;
        public static final int loading_049 = 2130838767;
        public static final int loading_050 = 2130838768;
        public static final int loading_051 = 2130838769;
        public static final int loading_052 = 2130838770;
        public static final int loading_053 = 2130838771;
        public static final int loading_054 = 2130838772;
        public static final int loading_055 = 2130838773;
        public static final int loading_056 = 2130838774;
        public static final int loading_057 = 2130838775;
        public static final int loading_058 = 2130838776;
        public static final int loading_059 = 2130838777;
        public static final int loading_060 = 2130838778;
        public static final int loading_061 = 2130838779;
        public static final int loading_062 = 2130838780;
        public static final int loading_063 = 2130838781;
        public static final int loading_064 = 2130838782;
        public static final int loading_065 = 2130838783;
        public static final int loading_066 = 2130838784;
        public static final int loading_067 = 2130838785;
        public static final int loading_068 = 2130838786;
        public static final int loading_069 = 2130838787;
        public static final int loading_070 = 2130838788;
        public static final int loading_071 = 2130838789;
        public static final int loading_072 = 2130838790;
        public static final int loading_073 = 2130838791;
        public static final int loading_074 = 2130838792;
        public static final int loading_075 = 2130838793;
        public static final int loading_076 = 2130838794;
        public static final int loading_077 = 2130838795;
        public static final int loading_078 = 2130838796;
        public static final int loading_079 = 2130838797;
        public static final int loading_080 = 2130838798;
        public static final int loading_081 = 2130838799;
        public static final int loading_082 = 2130838800;
        public static final int loading_083 = 2130838801;
        public static final int loading_084 = 2130838802;
        public static final int loading_085 = 2130838803;
        public static final int loading_086 = 2130838804;
        public static final int loading_087 = 2130838805;
        public static final int loading_088 = 2130838806;
        public static final int loading_089 = 2130838807;
        public static final int loading_090 = 2130838808;
        public static final int loading_091 = 2130838809;
        public static final int loading_092 = 2130838810;
        public static final int loading_093 = 2130838811;
        public static final int loading_094 = 2130838812;
        public static final int loading_095 = 2130838813;
        public static final int loading_096 = 2130838814;
        public static final int loading_097 = 2130838815;
        public static final int loading_098 = 2130838816;
        public static final int loading_099 = 2130838817;
        public static final int loading_100 = 2130838818;
        public static final int loading_img = 2130838819;
        public static final int loadingnew = 2130838820;
        public static final int look_del = 2130838833;
        public static final int meme_btext_press = 2130838837;
        public static final int meme_ttext = 2130838838;
        public static final int meme_ttext_press = 2130838839;
        /**
         * The mend_ drawables come in base and _p pairs from 2130838840 to 2130838847: del, move,
         * temporary_storage, turn.
         */
        public static final int mend_del = 2130838840;
        public static final int mend_del_p = 2130838841;
        public static final int mend_move = 2130838842;
        public static final int mend_move_p = 2130838843;
        public static final int mend_temporary_storage = 2130838844;
        public static final int mend_temporary_storage_p = 2130838845;
        public static final int mend_turn = 2130838846;
        public static final int mend_turn_p = 2130838847;
        public static final int menu_item_bg = 2130838858;
        public static final int menu_main_edit = 2130838860;
        public static final int messenger_bubble_large_white = 2130838872;
        public static final int messenger_bubble_small_blue = 2130838873;
        public static final int messenger_bubble_small_white = 2130838874;
        /**
         * messenger_button_blue_bg_round and blue_bg_selector are 2130838875 and 2130838876, and
         * the white pair is 2130838878 and 2130838879. messenger_button_send_round_shadow,
         * declared earlier, is 2130838877, between them.
         */
        public static final int messenger_button_blue_bg_round = 2130838875;
        public static final int messenger_button_blue_bg_selector = 2130838876;
        public static final int messenger_button_white_bg_round = 2130838878;
        public static final int messenger_button_white_bg_selector = 2130838879;
        public static final int music_select_1 = 2130838894;
        public static final int music_select_2 = 2130838895;
        public static final int music_select_3 = 2130838896;
        public static final int overlay_map = 2130838918;
        public static final int paint = 2130838927;
        public static final int paintcopy = 2130838928;
        public static final int privacy_image_transparent = 2130839506;

    }

    public static final class LayoutIds {
        public static final int actionbar = 2130968579;
        public static final int activity_album_edit = 2130968580;
        public static final int activity_album_play = 2130968581;
        public static final int activity_brush = 2130968583;
        public static final int activity_decals = 2130968586;
        public static final int activity_deformation = 2130968588;
        public static final int activity_edit_save = 2130968589;
        public static final int activity_invade = 2130968597;
        public static final int activity_liquify = 2130968599;
        public static final int activity_lock = 2130968600;
        public static final int activity_main_background = 2130968601;
        public static final int activity_main_edit = 2130968602;
        public static final int activity_media = 2130968603;
        public static final int activity_media_collage_layout = 2130968604;
        public static final int activity_media_select = 2130968605;
        public static final int activity_mediapager = 2130968606;
        public static final int activity_my_album = 2130968608;
        public static final int activity_privacy = 2130968611;
        public static final int activity_privacy_collage_layout = 2130968612;
        public static final int activity_pwd_reset = 2130968613;
        public static final int activity_recycle = 2130968616;
        public static final int activity_retrieve = 2130968617;
        public static final int activity_select_music = 2130968621;
        public static final int activity_select_single = 2130968623;
        public static final int activity_set_pwd = 2130968624;
        public static final int activity_set_question = 2130968625;
        public static final int activity_template_edit = 2130968630;
        public static final int activity_templet_list = 2130968631;
        public static final int album_dialog_tip_save = 2130968645;
        public static final int album_edit_toolbar = 2130968646;
        public static final int album_edit_toolbar2 = 2130968647;
        public static final int album_edit_toolbar3 = 2130968648;
        public static final int ask_delete_layout = 2130968659;
        public static final int brush_activity_pensize = 2130968661;
        public static final int brush_color_item = 2130968662;
        public static final int collage_activity_layout = 2130968698;
        public static final int collage_activity_more_template_layout = 2130968699;
        public static final int collage_activity_pip = 2130968700;
        public static final int collage_ask_delete_layout = 2130968701;
        public static final int collage_edit = 2130968702;
        public static final int collage_header_layout = 2130968703;
        public static final int collage_local_template_item_layout = 2130968704;
        public static final int collage_net_templete_item_layout = 2130968705;
        public static final int collage_selct_pic_window_layout = 2130968706;
        public static final int collage_template_item_layout = 2130968707;
        public static final int collage_text_item_layout = 2130968708;
        public static final int color_selector = 2130968709;
        public static final int colors_horizontal = 2130968710;
        public static final int com_facebook_activity_layout = 2130968711;
        public static final int com_facebook_login_fragment = 2130968712;
        public static final int com_facebook_tooltip_bubble = 2130968713;
        public static final int crop_image_view = 2130968716;
        public static final int crop_size_item_layout = 2130968717;
        public static final int decorate_activity_more_frame;
        public static final int decorate_activity_photo_frame;
        public static final int decorate_ask_delete_layout;
        public static final int decorate_fragment_photo_frame;
        public static final int decorate_frame_template_item_layout;
        public static final int decorate_indicator_tab_layout = 2130968724;
        public static final int decorate_menu_item_layout;
        public static final int decorate_menu_layout = 2130968726;
        public static final int decorate_photo_frame_item_layout;
        public static final int decorate_public_simple_title_layout = 2130968728;
        public static final int decorate_res_guide_layout;
        public static final int dialog = 2130968732;
        public static final int dialog2 = 2130968733;
        public static final int dialog_del = 2130968734;
        public static final int dialog_privacy_list = 2130968746;
        public static final int dialog_privacy_new_folder = 2130968747;
        public static final int dialog_process3;
        public static final int dialog_share_more = 2130968749;
        public static final int dialog_upgrade = 2130968756;
        public static final int edit_activity_adjust_size = 2130968758;
        public static final int edit_activity_blend = 2130968759;
        public static final int edit_activity_color_effect = 2130968760;
        public static final int edit_activity_color_level = 2130968761;
        public static final int edit_activity_crop = 2130968762;
        public static final int edit_activity_cutout = 2130968763;
        public static final int edit_activity_double = 2130968764;
        public static final int edit_activity_double_exposure = 2130968765;
        public static final int edit_activity_double_select = 2130968766;
        public static final int edit_activity_face_plus = 2130968767;
        public static final int edit_activity_filter = 2130968768;
        public static final int edit_activity_graffiti_1 = 2130968769;
        public static final int edit_activity_halo = 2130968770;
        public static final int edit_activity_light = 2130968771;
        public static final int edit_activity_main = 2130968772;
        public static final int edit_activity_mask = 2130968773;
        public static final int edit_activity_moire = 2130968774;
        public static final int edit_activity_movie = 2130968775;
        public static final int edit_activity_patch = 2130968776;
        public static final int edit_activity_rotate = 2130968777;
        public static final int edit_activity_rotate2 = 2130968778;
        public static final int edit_activity_scratch = 2130968779;
        public static final int edit_activity_senior = 2130968780;
        public static final int edit_activity_share = 2130968781;
        public static final int edit_activity_skin = 2130968782;
        public static final int edit_activity_synthesizer = 2130968783;
        public static final int edit_activity_target = 2130968784;
        public static final int edit_activity_visual = 2130968785;
        public static final int edit_color_balance_popup = 2130968786;
        public static final int edit_dialog_beautiful = 2130968787;
        public static final int edit_dialog_color = 2130968788;
        public static final int edit_dialog_color_picker = 2130968789;
        public static final int edit_dialog_crop_change = 2130968790;
        public static final int edit_dialog_edit_movie = 2130968791;
        public static final int edit_dialog_save_cue = 2130968792;
        public static final int edit_face_slime = 2130968793;
        public static final int edit_item_decals = 2130968794;
        public static final int edit_item_image = 2130968795;
        public static final int edit_item_shape = 2130968796;
        public static final int edit_item_synth_effect = 2130968797;
        public static final int edit_item_text = 2130968798;
        public static final int edit_item_visual_tool = 2130968799;
        public static final int edit_layout_blend_model = 2130968800;
        public static final int edit_layout_blend_tool = 2130968801;
        public static final int edit_layout_brush_select = 2130968802;
        public static final int edit_layout_color_effect_mask = 2130968803;
        public static final int edit_layout_cutout_config = 2130968804;
        public static final int edit_layout_cutout_mask = 2130968805;
        public static final int edit_layout_de_mix = 2130968806;
        public static final int edit_layout_de_zoom = 2130968807;
        public static final int edit_layout_double_color = 2130968808;
        public static final int edit_layout_flare_empty = 2130968809;
        public static final int edit_layout_flare_tool = 2130968810;
        public static final int edit_layout_fxbrush_select = 2130968811;
        public static final int edit_layout_halo_tool = 2130968812;
        public static final int edit_layout_line_select = 2130968813;
        public static final int edit_layout_patch_tool = 2130968814;
        public static final int edit_layout_shape_select = 2130968815;
        public static final int edit_layout_target_model = 2130968816;
        public static final int edit_layout_target_tool = 2130968817;
        public static final int edit_layout_texture_tool = 2130968818;
        public static final int edit_layout_visual_color_balance = 2130968819;
        public static final int edit_layout_visual_color_balance_seek = 2130968820;
        public static final int edit_layout_visual_color_curve = 2130968821;
        public static final int edit_layout_visual_color_seek = 2130968822;
        public static final int edit_layout_visual_config = 2130968823;
        public static final int edit_layout_visual_mask = 2130968824;
        public static final int edit_layout_visual_white_balance_touch = 2130968825;
        public static final int edit_popup = 2130968826;
        public static final int edit_public_anchor_crop = 2130968827;
        public static final int edit_public_change_crop = 2130968828;
        public static final int edit_public_header = 2130968829;
        public static final int edit_public_irregular_crop = 2130968830;
        public static final int edit_public_touch_crop = 2130968831;
        public static final int edit_rotate_popup = 2130968832;
        public static final int edit_view_liquify = 2130968833;
        public static final int edit_view_size = 2130968834;
        public static final int fragment_edit = 2130968839;
        public static final int home_activity_layout;
        public static final int home_main_layout = 2130968847;
        public static final int item_album = 2130968854;
        public static final int item_album_filter = 2130968855;
        public static final int item_album_filter_plus = 2130968856;
        public static final int item_album_music = 2130968857;
        public static final int item_album_my = 2130968858;
        public static final int item_album_template = 2130968859;
        public static final int item_edit_category_layout = 2130968860;
        public static final int item_edit_pager_layout = 2130968861;
        public static final int item_facebook_ad = 2130968863;
        public static final int item_folder_select = 2130968866;
        public static final int item_gridview_recycle = 2130968872;
        public static final int item_music_header = 2130968875;
        public static final int item_pager_pic = 2130968877;
        public static final int item_privacy_folder = 2130968879;
        public static final int item_privacy_list_folder = 2130968880;
        public static final int item_reset = 2130968882;
        public static final int item_share_more = 2130968883;
        public static final int item_tutorial_list = 2130968887;
        public static final int item_tutorial_list_title = 2130968888;
        public static final int light_item_image = 2130968892;
        public static final int main = 2130968893;
        public static final int messenger_button_send_blue_large = 2130968898;
        public static final int messenger_button_send_blue_round = 2130968899;
        public static final int messenger_button_send_blue_small = 2130968900;
        public static final int messenger_button_send_white_large = 2130968901;
        public static final int messenger_button_send_white_round = 2130968902;
        public static final int messenger_button_send_white_small = 2130968903;
        public static final int mirror_activity_layout = 2130968904;
        public static final int number_indicator_spinner = 2130968909;
        public static final int popup_window_edit_main_more = 2130968917;
        public static final int privacy_item_gridview = 2130968919;
        public static final int privacy_sel_collage_pic_layout = 2130968920;
        public static final int privacy_select_pic_dialog_layout = 2130968921;
        public static final int progress_dialog = 2130968922;
        public static final int public_edit_bottom = 2130968925;
        public static final int public_edit_detail_bottom = 2130968926;
        public static final int public_edit_detail_color_balance_bottom = 2130968927;
        public static final int public_edit_detail_filtering_bottom = 2130968928;
        public static final int public_edit_detail_hsl_bottom = 2130968929;
        public static final int public_edit_share = 2130968930;
        public static final int public_privacy_folder_tooler = 2130968935;
        public static final int public_privacy_header = 2130968936;
        public static final int public_privacy_tooler = 2130968937;
        public static final int public_senior_bottom_list = 2130968938;
        public static final int public_senior_seekbarhint = 2130968939;
        public static final int public_tooler = 2130968941;
        public static final int senior_item_image = 2130968950;
        public static final int snackbar = 2130968952;
        public static final int spinner_checked_text = 2130968953;
        public static final int sticker_activity_res;
        public static final int sticker_activity_res_mgr;
        public static final int sticker_activity_sticker = 2130968958;
        public static final int sticker_fragment_sticker;
        public static final int sticker_item_layout;
        public static final int sticker_item_res;
        public static final int sticker_item_res_mgr = 2130968962;
        public static final int sticker_layout_focus;
        public static final int sticker_main = 2130968964;
        public static final int sticker_res_header_layout = 2130968965;
        public static final int texture_item_image = 2130968966;
        public static final int texture_model_item_image = 2130968967;
        public static final int view_anchor = 2130968984;
        public static final int view_color_level = 2130968985;
        public static final int view_color_level_channel = 2130968986;
        public static final int view_crop_anchor = 2130968987;
        public static final int view_crop_anchor_start = 2130968988;
        public static final int view_flare_tool = 2130968989;
        public static final int view_mend_tool = 2130968990;
        public static final int view_specify_blur_tool = 2130968991;
        public static final int view_transform = 2130968992;

        static {
            decorate_activity_more_frame = 2130968719;
            decorate_activity_photo_frame = 2130968720;
            decorate_ask_delete_layout = 2130968721;
            decorate_fragment_photo_frame = 2130968722;
            decorate_frame_template_item_layout = 2130968723;
            decorate_menu_item_layout = 2130968725;
            decorate_photo_frame_item_layout = 2130968727;
            decorate_res_guide_layout = 2130968729;
            dialog_process3 = 2130968748;
            home_activity_layout = 2130968846;
            sticker_activity_res = 2130968956;
            sticker_activity_res_mgr = 2130968957;
            sticker_fragment_sticker = 2130968959;
            sticker_item_layout = 2130968960;
            sticker_item_res = 2130968961;
            sticker_layout_focus = 2130968963;
        }
    }

    public static final class AttrIds {
        public static final int av_animationDuration = 2131755012;
        public static final int rcv_animationDurationHide = 2131755020;
        public static final int rcv_animationDurationReveal = 2131755021;
    }

    public static final class ViewIds {
        public static final int CropImageView = 2131689989;
        public static final int CropOverlayView = 2131690209;
        public static final int ImageView_image = 2131690208;
        public static final int actionbar_contents = 2131689557;
        public static final int activity_set_question_answer_edittext = 2131689897;
        public static final int activity_set_question_quesiton_spinner = 2131689895;
        public static final int activity_set_question_submit_button = 2131689899;
        public static final int ad_choice_container = 2131690596;
        public static final int ad_img_cover = 2131690597;
        public static final int ad_img_icon = 2131690598;
        public static final int ad_text_desc = 2131690600;
        public static final int ad_text_title = 2131690599;
        public static final int addBtn = 2131689569;
        public static final int airbrush = 2131689528;
        public static final int album_emptyView = 2131689791;
        public static final int album_grid = 2131689790;
        public static final int album_list_lv = 2131689872;
        public static final int anchorView = 2131690416;
        public static final int anchor_crop = 2131690318;
        public static final int anchor_view = 2131690550;
        public static final int ask_title_tv;
        public static final int author = 2131690658;
        public static final int automatic = 2131689547;
        public static final int avatar = 2131690657;
        public static final int b_view = 2131690536;
        public static final int back = 2131689510;
        public static final int back_btn = 2131689563;
        public static final int banner_item;
        public static final int bar_Bri = 2131690798;
        public static final int bar_HueI = 2131690792;
        public static final int bar_SatI = 2131690795;
        public static final int bar_color_balance_B = 2131690771;
        public static final int bar_color_balance_G = 2131690768;
        public static final int bar_color_balance_R = 2131690765;
        public static final int bar_common = 2131690757;
        public static final int bar_contrast = 2131690378;
        public static final int bar_filtering_intensity = 2131690783;
        public static final int bar_filtering_radius = 2131690779;
        public static final int bar_light = 2131690377;
        public static final int bar_rotate = 2131690409;
        public static final int base_item_view;
        public static final int base_layout;
        public static final int bezierCurveView = 2131690433;
        public static final int blue = 2131690192;
        public static final int blur_bg = 2131689645;
        public static final int blur_progress_seekbar = 2131689749;
        public static final int blur_progress_tv = 2131689750;
        public static final int bottom = 2131689537;
        public static final int bottom_bgtexture_ll = 2131689761;
        public static final int bottom_blur_imgv = 2131689756;
        public static final int bottom_blur_ll = 2131689755;
        public static final int bottom_blur_tv = 2131689757;
        public static final int bottom_color_imgv = 2131689759;
        public static final int bottom_color_ll = 2131689758;
        public static final int bottom_color_tv = 2131689760;
        public static final int bottom_detail = 2131690424;
        public static final int bottom_frame = 2131689864;
        public static final int bottom_layout;
        public static final int bottom_senior = 2131690423;
        public static final int bottom_texture_imgv = 2131689762;
        public static final int bottom_texture_tv = 2131689763;
        public static final int box_count = 2131689542;
        public static final int btn__anchor_reset = 2131690314;
        public static final int btn_add0 = 2131690343;
        public static final int btn_add1 = 2131690346;
        public static final int btn_add_pic;
        public static final int btn_add_privacy = 2131689778;
        public static final int btn_alpha = 2131690495;
        public static final int btn_anchor = 2131690421;
        public static final int btn_auto = 2131690491;
        public static final int btn_back = 2131689674;
        public static final int btn_blue = 2131690545;
        public static final int btn_blur = 2131690010;
        public static final int btn_bottom = 2131690498;
        public static final int btn_change_height = 2131690299;
        public static final int btn_change_width = 2131690297;
        public static final int btn_clean = 2131690474;
        public static final int btn_clear = 2131689561;
        public static final int btn_color = 2131690472;
        public static final int btn_color_I = 2131690499;
        public static final int btn_color_II = 2131690502;
        public static final int btn_config = 2131690476;
        public static final int btn_contrast = 2131690524;
        public static final int btn_download;
        public static final int btn_empty = 2131690449;
        public static final int btn_eraser = 2131690420;
        public static final int btn_exposure = 2131690521;
        public static final int btn_feedback = 2131689692;
        public static final int btn_fill = 2131690488;
        public static final int btn_filter;
        public static final int btn_flood = 2131690484;
        public static final int btn_flood_c = 2131690487;
        public static final int btn_green = 2131690543;
        public static final int btn_halo_hue = 2131690513;
        public static final int btn_halo_transparent = 2131690511;
        public static final int btn_histogram = 2131690302;
        public static final int btn_horizontal = 2131690411;
        public static final int btn_hue = 2131690505;
        public static final int btn_irregular_reset = 2131690310;
        public static final int btn_keep = 2131690533;
        public static final int btn_left = 2131689834;
        public static final int btn_light = 2131690532;
        public static final int btn_location = 2131690494;
        public static final int btn_middle = 2131690531;
        public static final int btn_model = 2131690507;
        public static final int btn_model_circle = 2131690456;
        public static final int btn_model_linear = 2131690458;
        public static final int btn_model_mirror = 2131690461;
        public static final int btn_num0 = 2131689737;
        public static final int btn_num1 = 2131689717;
        public static final int btn_num2 = 2131689719;
        public static final int btn_num3 = 2131689721;
        public static final int btn_num4 = 2131689723;
        public static final int btn_num5 = 2131689725;
        public static final int btn_num6 = 2131689727;
        public static final int btn_num7 = 2131689729;
        public static final int btn_num8 = 2131689731;
        public static final int btn_num9 = 2131689733;
        public static final int btn_offset = 2131690481;
        public static final int btn_ok = 2131689833;
        public static final int btn_paint = 2131690467;
        public static final int btn_power = 2131690463;
        public static final int btn_red = 2131690541;
        public static final int btn_retrieve = 2131689816;
        public static final int btn_reverse = 2131690518;
        public static final int btn_rgb = 2131690537;
        public static final int btn_right = 2131690410;
        public static final int btn_rotation;
        public static final int btn_saturation = 2131690526;
        public static final int btn_save = 2131689560;
        public static final int btn_scratch = 2131690419;
        public static final int btn_select = 2131690339;
        public static final int btn_shadow = 2131690530;
        public static final int btn_size = 2131690478;
        public static final int btn_start = 2131690340;
        public static final int btn_sure = 2131689820;
        public static final int btn_texture_shade = 2131690528;
        public static final int btn_top = 2131690497;
        public static final int btn_type_invert = 2131690941;
        public static final int btn_undo = 2131689562;
        public static final int btn_vertical = 2131690412;
        public static final int btn_zoom_in;
        public static final int btn_zoom_out;
        public static final int button = 2131689543;
        public static final int button_accept = 2131690239;
        public static final int button_cancel = 2131690238;
        public static final int buttonflat = 2131690866;
        public static final int camera_view = 2131689744;
        public static final int canvas_layout = 2131689970;
        public static final int center = 2131689546;
        public static final int change_crop_view = 2131690300;
        public static final int change_pwd_imageview = 2131689876;
        public static final int change_pwd_relativelayout = 2131689875;
        public static final int check_iv = 2131690588;
        public static final int check_ll = 2131690587;
        public static final int clickRemove = 2131689518;
        public static final int click_remove = 2131689475;
        public static final int close = 2131689511;
        public static final int close_button;
        public static final int collageView;
        public static final int collage_ask_title_tv = 2131690171;
        public static final int collage_base_item_view = 2131690177;
        public static final int collage_delete_base_view = 2131690170;
        public static final int collage_foreground_iv = 2131690179;
        public static final int collage_left_operation_tv = 2131690173;
        public static final int collage_operations_layout = 2131690172;
        public static final int collage_photo_frame_thumb_iv = 2131690181;
        public static final int collage_right_operation_tv = 2131690174;
        public static final int collage_tag_listener = 2131689476;
        public static final int collage_tag_long_click_listener = 2131689477;
        public static final int collage_template_thumbnail_iv = 2131690178;
        public static final int colorLevelView = 2131690304;
        public static final int color_input_view = 2131690930;
        public static final int color_output_view = 2131690928;
        public static final int com_facebook_body_frame = 2131690196;
        public static final int com_facebook_button_xout = 2131690198;
        public static final int com_facebook_fragment_container = 2131690194;
        public static final int com_facebook_login_activity_progress_bar = 2131690195;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131690200;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131690199;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131690197;
        public static final int container_view = 2131689747;
        public static final int content = 2131690586;
        public static final int contentDialog = 2131690236;
        public static final int contentSelector = 2131690188;
        public static final int content_layout;
        public static final int cp_btn_cancel = 2131690442;
        public static final int cp_btn_ok = 2131690443;
        public static final int cp_cursor_grey = 2131690438;
        public static final int cp_cursor_rgb = 2131690440;
        public static final int cp_iv_grey = 2131690437;

        /**
         * 页面用资源
         */
        // 视图ID

        public final static int cp_layout_grey = 2131690436;
        public final static int cp_layout_rgb = 2131690439;
        public final static int cp_v_preview = 2131690441;
        public final static int crop_size_recyclerView = 2131690308;
        public final static int crop_size_thumb_iv = 2131690211;
        public final static int crop_size_thumb_layout = 2131690210;
        public final static int crop_size_thumb_tv = 2131690212;
        public final static int decorate_delete_base_view;
        public final static int decorate_guide_base_view;
        public final static int decorate_guide_menu_iv;
        public final static int decorate_indicator;
        public final static int decorate_layout;
        public final static int decorate_right_layout = 2131690231;
        public final static int decorate_tag_listener;
        public final static int decorate_tag_long_click_listener;
        public final static int decorate_tv_right;
        public final static int deformFrameView = 2131690952;
        public final static int deformationView = 2131690949;
        public final static int delete_iv = 2131689793;
        public final static int delete_ll = 2131689792;
        public final static int detail_bottom = 2131690753;
        public final static int detail_color_balance_bottom = 2131690758;
        public final static int detail_filtering_bottom = 2131690772;
        public final static int detail_hsl_bottom = 2131690784;
        public final static int dialog_rootView = 2131690235;
        public final static int display_always = 2131689548;
        public final static int download_frame_tv;
        public final static int download_iv = 2131690579;
        public final static int download_template_tv = 2131690182;
        public final static int drag_handle = 2131689480;
        public final static int drawer = 2131689512;
        public final static int drawer_view;
        public final static int edit_change_height = 2131690445;
        public final static int edit_change_width = 2131690444;
        public final static int edit_select_size = 2131690372;
        public final static int edit_tv = 2131689789;
        public final static int empty_hint_tv;
        public final static int et_movie = 2131690246;
        public final static int et_new_folder = 2131690257;
        public final static int et_password = 2131689741;
        public final static int et_password_confirm = 2131689743;
        public final static int fake_pwd_imageview = 2131689884;
        public final static int fake_pwd_relativelayout = 2131689883;
        public final static int feltTip = 2131689529;
        public final static int filters_rv = 2131690350;
        public final static int fixed = 2131689553;
        public final static int flingRemove = 2131689519;
        public final static int follow = 2131689554;
        public final static int foreground_iv;
        public final static int fountainpen = 2131689530;
        public final static int fragment_chuangyi = 2131690156;
        public final static int fragment_jijian = 2131690157;
        public final static int frameLayout = 2131689566;
        public final static int frame_item_base_layout = 2131690230;
        public final static int g_view = 2131690535;
        public final static int gifImageView = 2131690630;
        public final static int gpuimage = 2131690349;
        public final static int green = 2131690191;
        public final static int gridView = 2131689698;
        public final static int grid_iv_play = 2131690616;
        public final static int gv_folder = 2131689813;
        public final static int gv_privacy = 2131689812;
        public final static int gv_share = 2131690282;
        public final static int has_selected_pic_tip = 2131689779;
        public final static int hlv_decals = 2131689618;
        public final static int hlv_text = 2131689617;
        public final static int horizontal_bgtexture_hsv = 2131689753;
        public final static int horizontal_bgtexture_ll = 2131689754;
        public final static int horizontal_blur_ll = 2131689748;
        public final static int horizontal_color_hsv = 2131689751;
        public final static int horizontal_color_ll = 2131689752;
        public final static int image = 2131690175;
        public final static int imageView = 2131689567;
        public final static int image_iv = 2131689940;
        public final static int image_select = 2131690661;
        public final static int img = 2131690656;
        public final static int img_select = 2131690450;
        public final static int inline = 2131689545;
        public final static int invade_gridview = 2131689697;
        public final static int invade_imageview = 2131689889;
        public final static int invade_relativelayout = 2131689888;
        public final static int irregular_crop = 2131690317;
        public final static int item_1 = 2131690800;
        public final static int item_2 = 2131690802;
        public final static int item_3 = 2131690804;
        public final static int item_base_view = 2131690058;
        public final static int item_iv_pic = 2131690125;
        public final static int item_iv_privacy_pic = 2131690637;
        public final static int item_iv_privacy_play = 2131690638;
        public final static int item_iv_select = 2131690129;
        public final static int item_touch_helper_previous_elevation = 2131689486;
        public final static int item_tv_privacy_catalog = 2131690641;
        public final static int item_tv_privacy_folder_add = 2131690643;
        public final static int item_tv_privacy_num = 2131690642;
        public final static int item_tv_size = 2131690130;
        public final static int iv_all = 2131690162;
        public final static int iv_anchor = 2131690307;
        public final static int iv_anchor_hint = 2131690315;
        public final static int iv_auto = 2131690492;
        public final static int iv_back;
        public final static int iv_banner;
        public final static int iv_bg = 2131690447;
        public final static int iv_bi_more = 2131689766;
        public final static int iv_big_image = 2131689667;
        public final static int iv_border;
        public final static int iv_brush = 2131690361;
        public final static int iv_btext = 2131690399;
        public final static int iv_cancel = 2131689735;
        public final static int iv_clean = 2131690322;
        public final static int iv_clear = 2131690352;
        public final static int iv_click = 2131689783;
        public final static int iv_close;
        public final static int iv_close_menu = 2131689770;
        public final static int iv_color = 2131689603;
        public final static int iv_color_I = 2131690500;
        public final static int iv_color_II = 2131690503;
        public final static int iv_color_choose = 2131690373;
        public final static int iv_colorborad = 2131690435;
        public final static int iv_compare = 2131689700;
        public final static int iv_compare_show = 2131690301;
        public final static int iv_config = 2131690477;
        public final static int iv_convert;
        public final static int iv_copy = 2131690722;
        public final static int iv_crop = 2131690551;
        public final static int iv_crop_change_lock = 2131690298;
        public final static int iv_curve_histogram = 2131690431;
        public final static int iv_cutout_none = 2131690329;
        public final static int iv_del = 2131689998;
        public final static int iv_edit = 2131689764;
        public final static int iv_edit_blur = 2131689765;
        public final static int iv_empty = 2131689695;
        public final static int iv_eraser = 2131690470;
        public final static int iv_fill = 2131690489;
        public final static int iv_flare_horizontal = 2131690932;
        public final static int iv_flare_left = 2131690934;
        public final static int iv_flare_right = 2131690935;
        public final static int iv_flare_vertical = 2131690933;
        public final static int iv_flood = 2131690485;
        public final static int iv_focus = 2131690459;
        public final static int iv_folder_del = 2131690823;
        public final static int iv_folder_rename = 2131690820;
        public final static int iv_friends = 2131689661;
        public final static int iv_fxbrush = 2131690364;
        public final static int iv_gif = 2131690612;
        public final static int iv_hide = 2131689796;
        public final static int iv_hide_bar = 2131689590;
        public final static int iv_histogram = 2131689767;
        public final static int iv_icon = 2131689902;
        public final static int iv_image = 2131689591;
        public final static int iv_irregular = 2131690306;
        public final static int iv_irregular_hint = 2131690311;
        public final static int iv_item = 2131690591;
        public final static int iv_label = 2131689795;
        public final static int iv_left = 2131689558;
        public final static int iv_lock_can_see = 2131689742;
        public final static int iv_mask = 2131690552;
        public final static int iv_media = 2131690103;
        public final static int iv_mend_back = 2131690936;
        public final static int iv_mend_continue = 2131690939;
        public final static int iv_mend_model_turn = 2131690940;
        public final static int iv_mend_move = 2131690516;
        public final static int iv_mend_next = 2131690937;
        public final static int iv_mend_remove = 2131690938;
        public final static int iv_menu = 2131689775;
        public final static int iv_more = 2131689664;
        public final static int iv_mosaic = 2131690358;
        public final static int iv_move = 2131690719;
        public final static int iv_next_left = 2131690325;
        public final static int iv_next_pic = 2131690337;
        public final static int iv_next_right = 2131690327;
        public final static int iv_num = 2131690454;
        public final static int iv_ok = 2131689739;
        public final static int iv_open_color_disk = 2131689585;
        public final static int iv_paint = 2131690468;
        public final static int iv_pao;
        public final static int iv_photo0 = 2131690344;
        public final static int iv_photo1 = 2131690347;
        public final static int iv_pic_1;
        public final static int iv_pic_2;
        public final static int iv_pic_3;
        public final static int iv_pic_4;
        public final static int iv_pic_5;
        public final static int iv_pic_6;
        public final static int iv_pic_7;
        public final static int iv_pic_8;
        public final static int iv_pkg_flag;
        public final static int iv_pkg_icon;
        public final static int iv_play = 2131690610;
        public final static int iv_pre = 2131690417;
        public final static int iv_preview = 2131690371;
        public final static int iv_privacy_folder_image = 2131690646;
        public final static int iv_question = 2131689772;
        public final static int iv_redo = 2131690321;
        public final static int iv_reduction = 2131690828;
        public final static int iv_reset = 2131689641;
        public final static int iv_right = 2131689604;
        public final static int iv_rubber = 2131690367;
        public final static int iv_save = 2131689655;
        public final static int iv_scale;
        public final static int iv_sdcard = 2131690611;
        public final static int iv_select = 2131690059;
        public final static int iv_senior = 2131690422;
        public final static int iv_shade = 2131690457;
        public final static int iv_shape = 2131690355;
        public final static int iv_size_choose = 2131690374;
        public final static int iv_square = 2131690305;
        public final static int iv_sure = 2131690383;
        public final static int iv_switch_left = 2131690786;
        public final static int iv_switch_right = 2131690787;
        public final static int iv_thumb;
        public final static int iv_title = 2131690176;
        public final static int iv_touch = 2131690553;
        public final static int iv_ttext = 2131690396;
        public final static int iv_undo = 2131690320;
        public final static int iv_undraw = 2131690351;
        public final static int iv_useness = 2131690632;
        public final static int iv_wechat = 2131689658;
        public final static int large = 2131689550;
        public final static int lauyout_right = 2131689782;
        public final static int layout_3_decals = 2131690391;
        public final static int layout_abstract = 2131690837;
        public final static int layout_add_privacy = 2131689776;
        public final static int layout_anchor = 2131690313;
        public final static int layout_bar_filter = 2131690748;
        public final static int layout_base = 2131689606;
        public final static int layout_bezierCurveView = 2131690432;
        public final static int layout_bg = 2131690590;
        public final static int layout_blur = 2131690168;
        public final static int layout_bmovie = 2131690394;
        public final static int layout_bottom = 2131689672;
        public final static int layout_bottom_1 = 2131690353;
        public final static int layout_bottom_color_balance = 2131690759;
        public final static int layout_bottom_filtering = 2131690773;
        public final static int layout_bottom_switch = 2131690785;
        public final static int layout_bottoom = 2131690376;
        public final static int layout_box = 2131689610;
        public final static int layout_brush = 2131690360;
        public final static int layout_brush_select = 2131690465;
        public final static int layout_bsize = 2131690404;
        public final static int layout_btext = 2131690398;
        public final static int layout_canvas = 2131689608;
        public final static int layout_caricature = 2131690840;
        public final static int layout_catalog = 2131689780;
        public final static int layout_change = 2131690296;
        public final static int layout_color = 2131689602;
        public final static int layout_color_balance = 2131690751;
        public final static int layout_color_disk = 2131689582;
        public final static int layout_color_level = 2131690746;
        public final static int layout_color_pan = 2131690833;
        public final static int layout_color_set = 2131690466;
        public final static int layout_config = 2131689709;
        public final static int layout_content = 2131689605;
        public final static int layout_content2 = 2131690389;
        public final static int layout_copy = 2131690721;
        public final static int layout_crop = 2131690738;
        public final static int layout_decals = 2131689607;
        public final static int layout_del = 2131689997;
        public final static int layout_dfxbrush = 2131690363;
        public final static int layout_discoloration = 2131690750;
        public final static int layout_drawview = 2131690369;
        public final static int layout_dshape = 2131690354;
        public final static int layout_edge = 2131690334;
        public final static int layout_edit = 2131690696;
        public final static int layout_edit_bottom = 2131689652;
        public final static int layout_edit_redo = 2131690705;
        public final static int layout_edit_undo = 2131690703;
        public final static int layout_effect = 2131690452;
        public final static int layout_empty = 2131689694;
        public final static int layout_expand = 2131689706;
        public final static int layout_extrusion = 2131689705;
        public final static int layout_filter = 2131690161;
        public final static int layout_filtering = 2131690752;
        public final static int layout_filtering_intensity = 2131690780;
        public final static int layout_fire = 2131690830;
        public final static int layout_flim = 2131690741;
        public final static int layout_focus = 2131690878;
        public final static int layout_folder_del = 2131690822;
        public final static int layout_folder_down = 2131690640;
        public final static int layout_folder_image_bg = 2131690645;
        public final static int layout_folder_rename = 2131690819;
        public final static int layout_folder_up = 2131690636;
        public final static int layout_frame = 2131690737;
        public final static int layout_friends = 2131689660;
        public final static int layout_func = 2131689704;
        public final static int layout_function = 2131690295;
        public final static int layout_fxbrush = 2131690510;
        public final static int layout_fxbrush_select = 2131690509;
        public final static int layout_gamma_correct = 2131690747;
        public final static int layout_glass = 2131690839;
        public final static int layout_grease_paint = 2131690834;
        public final static int layout_header = 2131689580;
        public final static int layout_hint = 2131690948;
        public final static int layout_horizontal = 2131690942;
        public final static int layout_hsl = 2131690743;
        public final static int layout_icon = 2131690582;
        public final static int layout_image = 2131690386;
        public final static int layout_image_more_tooler_root = 2131690799;
        public final static int layout_image_parent = 2131690385;
        public final static int layout_input = 2131690929;
        public final static int layout_irregular = 2131690309;
        public final static int layout_item = 2131690080;
        public final static int layout_item_main = 2131690644;
        public final static int layout_item_root = 2131690589;
        public final static int layout_keyboard = 2131689716;
        public final static int layout_lenflares = 2131690841;
        public final static int layout_line = 2131690515;
        public final static int layout_line_select = 2131690514;
        public final static int layout_main = 2131689577;
        public final static int layout_meme = 2131690390;
        public final static int layout_menu_content = 2131689768;
        public final static int layout_menu_title = 2131689769;
        public final static int layout_more;
        public final static int layout_more_top = 2131690717;
        public final static int layout_mosaic = 2131690357;
        public final static int layout_move = 2131690718;
        public final static int layout_next = 2131690323;
        public final static int layout_next_bottom = 2131690328;
        public final static int layout_next_header = 2131690324;
        public final static int layout_none = 2131690142;
        public final static int layout_oil_paint = 2131690836;
        public final static int layout_open_color_dish = 2131689584;
        public final static int layout_operater = 2131690735;
        public final static int layout_operation = 2131689634;
        public final static int layout_operation_basic = 2131689635;
        public final static int layout_operation_plus = 2131689636;
        public final static int layout_output = 2131690927;
        public final static int layout_paint_config = 2131690455;
        public final static int layout_pen_size_1 = 2131690051;
        public final static int layout_pen_size_2 = 2131690052;
        public final static int layout_pen_size_3 = 2131690053;
        public final static int layout_pen_size_4 = 2131690054;
        public final static int layout_pen_size_5 = 2131690055;
        public final static int layout_pen_size_6 = 2131690056;
        public final static int layout_pen_size_7 = 2131690057;
        public final static int layout_pen_size_disk = 2131689581;
        public final static int layout_pen_type_brush = 2131689586;
        public final static int layout_pen_type_mark = 2131689587;
        public final static int layout_pen_type_paint = 2131689588;
        public final static int layout_pen_type_pen = 2131689589;
        public final static int layout_pencil = 2131690835;
        public final static int layout_pic = 2131690124;
        public final static int layout_points = 2131689773;
        public final static int layout_pop;
        public final static int layout_posterize = 2131690744;
        public final static int layout_preview = 2131690370;
        public final static int layout_privacy_folder_tooler = 2131690818;
        public final static int layout_reduction = 2131690827;
        public final static int layout_restore = 2131689708;
        public final static int layout_retrieve_finish = 2131689831;
        public final static int layout_retrieving = 2131689814;
        public final static int layout_right = 2131690138;
        public final static int layout_root;
        public final static int layout_root_collage_more = 2131690164;
        public final static int layout_root_crop = 2131689640;
        public final static int layout_root_del = 2131690241;
        public final static int layout_root_edit = 2131689643;
        public final static int layout_root_filter = 2131690348;
        public final static int layout_root_invade = 2131689693;
        public final static int layout_root_item_folder = 2131690607;
        public final static int layout_root_item_sticker = 2131690874;
        public final static int layout_root_lock = 2131689715;
        public final static int layout_root_mediapaper = 2131689676;
        public final static int layout_root_new_folder = 2131690260;
        public final static int layout_root_privacy = 2131689811;
        public final static int layout_root_pwd_reset = 2131689818;
        public final static int layout_root_recycle = 2131689825;
        public final static int layout_root_retrieve = 2131689828;
        public final static int layout_root_set_pwd = 2131689874;
        public final static int layout_root_set_question = 2131689893;
        public final static int layout_root_wallpaper = 2131690281;
        public final static int layout_rotate_bottoom = 2131690408;
        public final static int layout_rotation = 2131690739;
        public final static int layout_rubber = 2131690366;
        public final static int layout_rv = 2131689784;
        public final static int layout_save = 2131689654;
        public final static int layout_search = 2131689836;
        public final static int layout_seek = 2131689611;
        public final static int layout_seek_bar = 2131690755;
        public final static int layout_seek_bar_hsl = 2131690789;
        public final static int layout_select = 2131690375;
        public final static int layout_senior = 2131690849;
        public final static int layout_shadow = 2131689619;
        public final static int layout_shadow_alpha = 2131689625;
        public final static int layout_shadow_color = 2131689620;
        public final static int layout_shadow_degree = 2131689628;
        public final static int layout_shadow_eclosion = 2131689631;
        public final static int layout_shadow_width = 2131689622;
        public final static int layout_shape = 2131690520;
        public final static int layout_shape_select = 2131690519;
        public final static int layout_share = 2131689651;
        public final static int layout_shrink = 2131689707;
        public final static int layout_size = 2131689710;
        public final static int layout_skin = 2131690740;
        public final static int layout_smog = 2131690831;
        public final static int layout_snow = 2131690832;
        public final static int layout_sticiker = 2131690736;
        public final static int layout_super_plus = 2131690303;
        public final static int layout_tabs;
        public final static int layout_threshold = 2131690749;
        public final static int layout_title;
        public final static int layout_tool = 2131689583;
        public final static int layout_tooler = 2131689817;
        public final static int layout_top = 2131689673;
        public final static int layout_tsize = 2131690401;
        public final static int layout_ttext = 2131690395;
        public final static int layout_useness = 2131690631;
        public final static int layout_vertical = 2131690945;
        public final static int layout_vibrance = 2131690745;
        public final static int layout_view_density = 2131689713;
        public final static int layout_view_pressure = 2131689712;
        public final static int layout_view_size = 2131689711;
        public final static int layout_weave = 2131690838;
        public final static int layout_wechat = 2131689657;
        public final static int layout_white_balance = 2131690742;
        public final static int layout_wipe = 2131689609;
        public final static int left = 2131689523;
        public final static int left_menu_layout;
        public final static int left_operation_tv;
        public final static int liquifyView = 2131689714;
        public final static int load_content_iv;
        public final static int load_content_tv = 2131690293;
        public final static int lockHeight = 2131689525;
        public final static int lockWidth = 2131689526;
        public final static int lv_fold = 2131689781;
        public final static int main_layout = 2131690563;
        public final static int menu_app_name_tv;
        public final static int menu_icon_iv = 2131690227;
        public final static int menu_item_base_layout;
        public final static int menu_item_icon_iv;
        public final static int menu_item_name_tv;
        public final static int menu_list_rv;
        public final static int message = 2131690237;
        public final static int message_scrollView = 2131690240;
        public final static int messenger_send_button = 2131690679;
        public final static int more = 2131689513;
        public final static int musicListBtn = 2131689568;
        public final static int musicView = 2131689575;
        public final static int my_tv = 2131689944;
        public final static int name_tv = 2131690581;
        public final static int never_display = 2131689549;
        public final static int normal = 2131689551;
        public final static int number_indicator_spinner_content = 2131690685;
        public final static int off = 2131689515;
        public final static int on = 2131689516;
        public final static int onDown = 2131689520;
        public final static int onLongPress = 2131689521;
        public final static int onMove = 2131689522;
        public final static int onTouch = 2131689517;
        public final static int open_graph = 2131689539;
        public final static int operations_layout = 2131690046;
        public final static int page = 2131689540;
        public final static int pb_next_progress = 2131690338;
        public final static int pb_progress = 2131689612;
        public final static int photoView = 2131689933;
        public final static int photo_frame_thumb_iv;
        public final static int photo_iv = 2131690578;
        public final static int plus = 2131689514;
        public final static int preview_btn = 2131689565;
        public final static int privacy_guide_base_view = 2131690712;
        public final static int privacy_guide_menu_iv = 2131690713;
        public final static int privacy_photoView = 2131690629;
        public final static int processBar = 2131690580;
        public final static int process_horizontal = 2131690950;
        public final static int process_vertical = 2131690951;
        public final static int progressBarCircularIndetermininate = 2131690714;
        public final static int pwd_question_imageview = 2131689880;
        public final static int pwd_question_relativelayout = 2131689879;
        public final static int r_view = 2131690534;
        public final static int recycle_gridview = 2131689827;
        public final static int recyclerView;
        public final static int recyclerView_edit = 2131690754;
        public final static int recyclerView_hsl = 2131690788;
        public final static int recycler_view_color = 2131690193;
        public final static int red = 2131690190;
        public final static int redo = 2131690381;
        public final static int reset_matrix_imgbtn = 2131689745;
        public final static int right = 2131689524;
        public final static int right_btn = 2131689572;
        public final static int right_btn2 = 2131689942;
        public final static int right_btn_edit = 2131689573;
        public final static int right_operation_tv;
        public final static int root = 2131689571;
        public final static int rootSelector = 2131690187;
        public final static int root_edit = 2131689943;
        public final static int root_layout = 2131689684;
        public final static int rotateFrameView = 2131690413;
        public final static int rotation = 2131690184;
        public final static int rv_check = 2131690425;
        public final static int rv_decals = 2131690407;
        public final static int rv_res;
        public final static int save = 2131690382;
        public final static int save_button;
        public final static int save_imgbtn = 2131689746;
        public final static int saved_tip = 2131690426;
        public final static int saving_anim_img = 2131689647;

        /**
         * Nested holders of view id and drawable id constants used by the decorate screens.
         */

        public static final int saving_anim_text = 2131689648;
        public static final int saving_layout_above = 2131689646;
        public static final int sb_touch = 2131689964;
        public static final int scaleImageView = 2131690123;
        public static final int scratchView = 2131690415;
        public static final int seekBar_senior = 2131690843;
        public static final int seekbar = 2131690418;
        public static final int select_pic = 2131690183;
        public static final int selected_collage_pic_rv = 2131689785;
        public static final int selected_pic_thumbnail_iv = 2131690711;
        public static final int shape_bacground = 2131690964;
        public static final int share_collage_pic_layout = 2131690427;
        public static final int share_crop_pic_btn = 2131690428;
        public static final int share_more = 2131690805;
        public static final int small = 2131689552;
        public static final int snackbar = 2131690865;
        public static final int square = 2131689527;
        public static final int standard = 2131689544;
        public static final int start_make_tv;
        public static final int sticker_indicator;
        public static final int sticker_item;
        public static final int tab_sticker;
        public static final int tag_first = 2131689495;
        public static final int tag_listener = 2131689498;
        public static final int tag_listener_id = 2131689499;
        public static final int tag_long_listener_id = 2131689500;
        public static final int tag_view_click_listener = 2131689503;
        public static final int tag_view_holder = 2131689504;
        public static final int tag_view_holder_one = 2131689505;
        public static final int tag_view_holder_two = 2131689506;
        public static final int tag_view_long_click_listener = 2131689507;
        public static final int template_item_base_layout = 2131690180;
        public static final int template_thumbnail_iv;
        public static final int templet_grid = 2131689946;
        public static final int text = 2131690434;
        public static final int thumb_share_iv = 2131690429;
        public static final int title = 2131689675;
        public static final int title_layout;
        public static final int title_line = 2131690261;
        public static final int title_top = 2131689870;
        public static final int title_tv = 2131689564;
        public static final int title_view = 2131690002;
        public static final int toolbar;
        public static final int top = 2131689538;
        public static final int topPanel = 2131689788;
        public static final int top_menu_layout = 2131690226;
        public static final int touch_view = 2131690554;
        public static final int transformView = 2131689642;
        public static final int tutorial_baseline = 2131689649;
        public static final int tutorial_container = 2131689650;
        public static final int tutorial_list = 2131689666;
        public static final int tv_BrI = 2131690796;
        public static final int tv_HueI = 2131690790;
        public static final int tv_alpha_name = 2131690462;
        public static final int tv_alpha_num = 2131690496;
        public static final int tv_anchor_hint = 2131690316;
        public static final int tv_answer = 2131689896;
        public static final int tv_auto = 2131690493;
        public static final int tv_b = 2131690546;
        public static final int tv_background = 2131690167;
        public static final int tv_bar_left = 2131690414;
        public static final int tv_bar_right = 2131690756;
        public static final int tv_better = 2131690847;
        public static final int tv_blue = 2131690549;
        public static final int tv_blur_name = 2131690460;
        public static final int tv_blur_num = 2131690517;
        public static final int tv_blur_value = 2131690169;
        public static final int tv_bname = 2131690584;
        public static final int tv_bri_value = 2131690797;
        public static final int tv_brush_name = 2131690362;
        public static final int tv_bsize_name = 2131690406;
        public static final int tv_bsize_value = 2131690405;
        public static final int tv_btext = 2131690400;
        public static final int tv_cancel = 2131690003;
        public static final int tv_cancle = 2131690105;
        public static final int tv_change = 2131690583;
        public static final int tv_clean = 2131690475;
        public static final int tv_color = 2131690473;
        public static final int tv_color_I = 2131690501;
        public static final int tv_color_II = 2131690504;
        public static final int tv_color_balance_B = 2131690769;
        public static final int tv_color_balance_B_value = 2131690770;
        public static final int tv_color_balance_G = 2131690766;
        public static final int tv_color_balance_G_value = 2131690767;
        public static final int tv_color_balance_R = 2131690763;
        public static final int tv_color_balance_R_value = 2131690764;
        public static final int tv_compare = 2131690379;
        public static final int tv_config = 2131689703;
        public static final int tv_content = 2131689826;
        public static final int tv_contrast_num = 2131690525;
        public static final int tv_copy = 2131690723;
        public static final int tv_cue = 2131689898;
        public static final int tv_cutout_blur = 2131690331;
        public static final int tv_cutout_edge = 2131690336;
        public static final int tv_cutout_none = 2131690330;
        public static final int tv_cutout_shadow = 2131690333;
        public static final int tv_decals = 2131689614;
        public static final int tv_decorate;
        public static final int tv_del = 2131689999;
        public static final int tv_edge_value = 2131690335;
        public static final int tv_edit = 2131690697;
        public static final int tv_edit_redo = 2131690706;
        public static final int tv_edit_undo = 2131690704;
        public static final int tv_empty = 2131689696;
        public static final int tv_eraser = 2131690471;
        public static final int tv_exposure_name = 2131690523;
        public static final int tv_exposure_num = 2131690522;
        public static final int tv_fake_cue = 2131689887;
        public static final int tv_fill = 2131690490;
        public static final int tv_filter = 2131690451;
        public static final int tv_filtering_intensity = 2131690781;
        public static final int tv_filtering_intensity_value = 2131690782;
        public static final int tv_filtering_radius = 2131690777;
        public static final int tv_filtering_radius_value = 2131690778;
        public static final int tv_finish = 2131689832;
        public static final int tv_flood = 2131690486;
        public static final int tv_folder_del = 2131690824;
        public static final int tv_folder_rename = 2131690821;
        public static final int tv_foreground = 2131690166;
        public static final int tv_friends = 2131689662;
        public static final int tv_func = 2131689702;
        public static final int tv_fxbrush_name = 2131690365;
        public static final int tv_g = 2131690544;
        public static final int tv_green = 2131690548;
        public static final int tv_horizontal = 2131690943;
        public static final int tv_horizontal_hint = 2131690944;
        public static final int tv_hue_num = 2131690506;
        public static final int tv_huei_value = 2131690791;
        public static final int tv_icon = 2131690453;
        public static final int tv_info = 2131690104;
        public static final int tv_invade_cue = 2131689892;
        public static final int tv_irregular_hint = 2131690312;
        public static final int tv_item = 2131690592;
        public static final int tv_legth = 2131690448;
        public static final int tv_mask = 2131689616;
        public static final int tv_meme = 2131690393;
        public static final int tv_menu_title = 2131689771;
        public static final int tv_middle = 2131690846;
        public static final int tv_model = 2131690508;
        public static final int tv_more;
        public static final int tv_mosaic_name = 2131690359;
        public static final int tv_move = 2131690720;
        public static final int tv_movie = 2131690392;
        public static final int tv_name;
        public static final int tv_name0 = 2131690342;
        public static final int tv_name1 = 2131690345;
        public static final int tv_next_title = 2131690326;
        public static final int tv_none = 2131690844;
        public static final int tv_num = 2131690099;
        public static final int tv_num_title = 2131689740;
        public static final int tv_offset_name = 2131690483;
        public static final int tv_offset_num = 2131690482;
        public static final int tv_paint = 2131690469;
        public static final int tv_power_num = 2131690464;
        public static final int tv_preview = 2131690319;
        public static final int tv_privacy_folder_name = 2131690647;
        public static final int tv_privacy_list_title = 2131690280;
        public static final int tv_process;
        public static final int tv_question = 2131689894;
        public static final int tv_r = 2131690542;
        public static final int tv_red = 2131690547;
        public static final int tv_reduction = 2131690829;
        public static final int tv_reset_lable = 2131689819;
        public static final int tv_retrieve = 2131689815;
        public static final int tv_rgb = 2131690931;
        public static final int tv_rgb_b = 2131690540;
        public static final int tv_rgb_g = 2131690539;
        public static final int tv_rgb_r = 2131690538;
        public static final int tv_right = 2131689678;
        public static final int tv_rubber_name = 2131690368;
        public static final int tv_satI = 2131690793;
        public static final int tv_sati_value = 2131690794;
        public static final int tv_saturation_num = 2131690527;
        public static final int tv_save = 2131689656;
        public static final int tv_save_and_share = 2131689653;
        public static final int tv_seek_title = 2131690842;
        public static final int tv_senior = 2131690850;
        public static final int tv_set_pwd_change_pwd = 2131689877;
        public static final int tv_set_pwd_fake_pwd = 2131689885;
        public static final int tv_set_pwd_invade = 2131689890;
        public static final int tv_set_pwd_question = 2131689881;
        public static final int tv_shade_num = 2131690529;
        public static final int tv_shadow = 2131689615;
        public static final int tv_shadow_alpha_name = 2131689627;
        public static final int tv_shadow_alpha_value = 2131689626;
        public static final int tv_shadow_degree_name = 2131689630;
        public static final int tv_shadow_degree_value = 2131689629;
        public static final int tv_shadow_eclosion_name = 2131689633;
        public static final int tv_shadow_eclosion_value = 2131689632;
        public static final int tv_shadow_value = 2131690332;
        public static final int tv_shadow_width_name = 2131689624;
        public static final int tv_shadow_width_value = 2131689623;
        public static final int tv_shape_name = 2131690356;
        public static final int tv_size_name = 2131690480;
        public static final int tv_size_num = 2131690479;
        public static final int tv_size_value = 2131690555;
        public static final int tv_start = 2131690341;
        public static final int tv_sticker;
        public static final int tv_sure = 2131690446;
        public static final int tv_switch_color_balance_I = 2131690760;
        public static final int tv_switch_color_balance_II = 2131690761;
        public static final int tv_switch_color_balance_III = 2131690762;
        public static final int tv_switch_filtering_HDR = 2131690774;
        public static final int tv_switch_filtering_denoise = 2131690776;
        public static final int tv_switch_filtering_details = 2131690775;
        public static final int tv_template = 2131690165;
        public static final int tv_text = 2131690387;
        public static final int tv_text_decals = 2131689613;
        public static final int tv_tip = 2131689701;
        public static final int tv_title;
        public static final int tv_transparent_num = 2131690512;
        public static final int tv_tsize_name = 2131690403;
        public static final int tv_tsize_value = 2131690402;
        public static final int tv_ttext = 2131690397;
        public static final int tv_txt;
        public static final int tv_useness = 2131690633;
        public static final int tv_vertical = 2131690946;
        public static final int tv_vertical_hint = 2131690947;
        public static final int tv_weak = 2131690845;
        public static final int tv_wechat = 2131689659;
        public static final int txt1 = 2131690801;
        public static final int txt2 = 2131690803;
        public static final int txt3 = 2131690806;
        public static final int undo = 2131690380;
        public static final int unknown = 2131689541;
        public static final int viewColor = 2131690189;
        public static final int view_bottom = 2131690388;
        public static final int view_color_title = 2131690585;
        public static final int view_copy = 2131690826;
        public static final int view_gauge = 2131689871;
        public static final int view_line = 2131689777;
        public static final int view_line1 = 2131689718;
        public static final int view_line10 = 2131689734;
        public static final int view_line11 = 2131689736;
        public static final int view_line12 = 2131689738;
        public static final int view_line2 = 2131689720;
        public static final int view_line3 = 2131689722;
        public static final int view_line4 = 2131689724;
        public static final int view_line6 = 2131689726;
        public static final int view_line7 = 2131689728;
        public static final int view_line8 = 2131689730;
        public static final int view_line9 = 2131689732;
        public static final int view_move = 2131690825;
        public static final int view_selected = 2131690639;
        public static final int view_set_pwd_change_pwd = 2131689878;
        public static final int view_set_pwd_fake_pwd = 2131689886;
        public static final int view_set_pwd_invade = 2131689891;
        public static final int view_set_pwd_question = 2131689882;
        public static final int view_shadow_color = 2131689621;
        public static final int view_title = 2131690245;
        public static final int view_top = 2131690384;
        public static final int view_vertical_line = 2131690004;
        public static final int viewpager = 2131689509;
        public static final int vp_edit = 2131689774;
        public static final int vp_sticker = 2131690872;
        public static final int webView = 2131689574;
        public static final int white_balance_touch = 2131690430;
        public static final int whiteboard = 2131689531;

        // Assigned here rather than inline, so these ids are not compile-time constants.
        static {
            ask_title_tv = 2131690045;
            banner_item = 2131690620;
            base_item_view = 2131690214;
            base_layout = 2131690213;
            bottom_layout = 2131690070;
            btn_add_pic = 2131690006;
            btn_download = 2131690877;
            btn_filter = 2131690005;
            btn_rotation = 2131690007;
            btn_zoom_in = 2131690008;
            btn_zoom_out = 2131690009;
            close_button = 2131690155;
            collageView = 2131690159;
            content_layout = 2131690044;
            decorate_delete_base_view = 2131690043;
            decorate_guide_base_view = 2131690233;
            decorate_guide_menu_iv = 2131690234;
            decorate_indicator = 2131690222;
            decorate_layout = 2131690220;
            decorate_tag_listener = 2131689478;
            decorate_tag_long_click_listener = 2131689479;
            decorate_tv_right = 2131690232;
            download_frame_tv = 2131690186;
            drawer_view = 2131690562;
            empty_hint_tv = 2131689945;
            foreground_iv = 2131690216;
            iv_back = 2131689644;
            iv_banner = 2131690883;
            iv_border = 2131690879;
            iv_close = 2131690163;
            iv_convert = 2131690881;
            iv_pao = 2131690880;
            iv_pic_1 = 2131690621;
            iv_pic_2 = 2131690622;
            iv_pic_3 = 2131690623;
            iv_pic_4 = 2131690624;
            iv_pic_5 = 2131690625;
            iv_pic_6 = 2131690626;
            iv_pic_7 = 2131690627;
            iv_pic_8 = 2131690628;
            iv_pkg_flag = 2131690876;
            iv_pkg_icon = 2131690875;
            iv_scale = 2131690882;
            iv_thumb = 2131690116;
            layout_more = 2131689663;
            layout_pop = 2131690873;
            layout_root = 2131689576;
            layout_tabs = 2131689963;
            layout_title = 2131689677;
            left_menu_layout = 2131690564;
            left_operation_tv = 2131690047;
            load_content_iv = 2131689829;
            menu_app_name_tv = 2131690228;
            menu_item_base_layout = 2131690223;
            menu_item_icon_iv = 2131690224;
            menu_item_name_tv = 2131690225;
            menu_list_rv = 2131690229;
            photo_frame_thumb_iv = 2131690185;
            recyclerView = 2131689570;
            right_operation_tv = 2131690048;
            rv_res = 2131690871;
            save_button = 2131690158;
            start_make_tv = 2131690565;
            sticker_indicator = 2131690219;
            sticker_item = 2131690619;
            tab_sticker = 2131690217;
            template_thumbnail_iv = 2131690215;
            title_layout = 2131689578;
            toolbar = 2131690160;
            tv_decorate = 2131690221;
            tv_more = 2131689665;
            tv_name = 2131689508;
            tv_process = 2131689830;
            tv_sticker = 2131690218;
            tv_title = 2131689559;
            tv_txt = 2131690649;
        }
    }

    public static final class Drawable2 {
        public static final int action_button_bg = 2130837507;
        public static final int actionbar_button_bg = 2130839483;
        public static final int actionbar_button_pressed_bg = 2130839484;
        public static final int actionbar_button_selected_bg = 2130839485;
        public static final int ad_ratingbar = 2130837509;
        public static final int ad_star_empty = 2130837510;
        public static final int ad_star_full = 2130837511;
        public static final int ad_star_progress = 2130837512;
        public static final int airbrush_light = 2130837513;
        public static final int album_add_2 = 2130837514;
        public static final int album_add_btn = 2130837515;
        public static final int album_bg_k = 2130837516;
        public static final int album_btn_back = 2130837517;
        public static final int album_btn_changemusic = 2130837518;
        public static final int album_btn_changepic = 2130837519;
        public static final int album_btn_changepic2 = 2130837520;
        public static final int album_btn_changepicclick = 2130837521;
        public static final int album_btn_delete = 2130837522;
        public static final int album_btn_musicpause = 2130837523;
        public static final int album_btn_musicpauseclick = 2130837524;
        public static final int album_btn_musicplay = 2130837525;
        public static final int album_btn_musicplayclick = 2130837526;
        public static final int album_btn_ok = 2130837527;
        public static final int album_delerrorpic = 2130837528;
        public static final int album_downloaded = 2130837529;
        public static final int album_gr_download = 2130837530;
        public static final int album_icon_delete = 2130837531;
        public static final int album_music = 2130837532;
        public static final int album_music_btn = 2130837533;
        public static final int album_music_close = 2130837534;
        public static final int album_music_dra = 2130837535;
        public static final int album_photo_checked = 2130837536;
        public static final int album_shadow = 2130837537;
        public static final int album_whiteselect = 2130837538;
        public static final int amaro_map = 2130837540;
        public static final int anim_music_select = 2130837542;
        public static final int animation_01 = 2130837544;
        public static final int animation_02 = 2130837545;
        public static final int animation_03 = 2130837546;
        public static final int animation_04 = 2130837547;
        public static final int animation_05 = 2130837548;
        public static final int animation_06 = 2130837549;
        public static final int animation_07 = 2130837550;
        public static final int animation_08 = 2130837551;
        public static final int animation_09 = 2130837552;
        public static final int animation_10 = 2130837553;
        public static final int animation_11 = 2130837554;
        public static final int animation_12 = 2130837555;
        public static final int animation_13 = 2130837556;
        public static final int animation_14 = 2130837557;
        public static final int animation_15 = 2130837558;
        public static final int animation_16 = 2130837559;
        public static final int animation_17 = 2130837560;
        public static final int animation_18 = 2130837561;
        public static final int animation_19 = 2130837562;
        public static final int animation_20 = 2130837563;
        public static final int animation_21 = 2130837564;
        public static final int animation_22 = 2130837565;
        public static final int animation_23 = 2130837566;
        public static final int animation_24 = 2130837567;
        public static final int animation_25 = 2130837568;
        public static final int arrow_color1 = 2130837570;
        public static final int arrow_color10 = 2130837571;
        public static final int arrow_color11 = 2130837572;
        public static final int arrow_color12 = 2130837573;
        public static final int arrow_color2 = 2130837574;
        public static final int arrow_color3 = 2130837575;
        public static final int arrow_color4 = 2130837576;
        public static final int arrow_color5 = 2130837577;
        public static final int arrow_color6 = 2130837578;
        public static final int arrow_color7 = 2130837579;
        public static final int arrow_color8 = 2130837580;
        public static final int arrow_color9 = 2130837581;
        public static final int background_button = 2130837583;
        public static final int background_button_float = 2130837584;
        public static final int background_button_rectangle = 2130837585;
        public static final int background_checkbox = 2130837586;
        public static final int background_checkbox_check = 2130837587;
        public static final int background_checkbox_uncheck = 2130837588;
        public static final int background_checkbox_uncheck_white = 2130837589;
        public static final int background_progress = 2130837591;
        public static final int background_switch_ball_uncheck = 2130837592;
        public static final int background_transparent = 2130837593;
        public static final int bar = 2130839488;
        public static final int beautiful = 2130837595;
        public static final int bg_black_circle_shape = 2130837596;
        public static final int bg_black_shape = 2130837597;
        public static final int bg_brush_color_black_shape = 2130837598;
        public static final int bg_brush_color_white_shape = 2130837599;
        public static final int bg_brush_size_bg_shape = 2130837600;
        public static final int bg_brush_size_center_p_shape = 2130837601;
        public static final int bg_brush_size_center_shape = 2130837602;
        public static final int bg_change_shape = 2130837603;
        public static final int bg_color_balance_seek_shape_1 = 2130837604;
        public static final int bg_color_balance_seek_shape_2 = 2130837605;
        public static final int bg_color_balance_seek_shape_3 = 2130837606;
        public static final int bg_color_balance_toast_shape = 2130837607;
        public static final int bg_color_level = 2130837608;
        public static final int bg_color_level_gamma_radiu_shape = 2130837609;
        public static final int bg_color_level_left_radiu_shape = 2130837610;
        public static final int bg_color_level_right_radiu_shape = 2130837611;
        public static final int bg_curve = 2130837614;
        public static final int bg_filter_art = 2130837616;
        public static final int bg_filter_beautiful = 2130837617;
        public static final int bg_filter_decolor = 2130837618;
        public static final int bg_filter_film = 2130837619;
        public static final int bg_filter_light = 2130837620;
        public static final int bg_filter_lomo = 2130837621;
        public static final int bg_filter_people = 2130837622;
        public static final int bg_filter_scenery = 2130837623;
        public static final int bg_filter_selected_radiu_shape = 2130837624;


        public static final int bg_filter_strong = 2130837625;
        public static final int bg_half_black_circle_shape = 2130837626;
        public static final int bg_halo_end = 2130837627;
        public static final int bg_halo_rotate = 2130837628;
        public static final int bg_halo_start = 2130837629;
        public static final int bg_loading_dialog_shape = 2130837630;
        public static final int bg_main_edit_bottom_shadow_shape = 2130837631;
        public static final int bg_main_edit_top_shadow_shape = 2130837632;
        public static final int bg_night_drawable = 2130839489;
        public static final int bg_privacy_folder_select = 2130837640;
        public static final int bg_radiu_shape = 2130837641;
        public static final int bg_red_circle_shape = 2130837642;
        public static final int bg_rotate_toast_shape = 2130837643;
        public static final int bg_setting_item_selector = 2130837644;
        public static final int bg_shape_black = 2130837645;
        public static final int bg_shape_white = 2130837646;
        public static final int bg_white_radiu = 2130837649;
        public static final int bg_white_shape = 2130837650;
        public static final int black_albumboard = 2130837651;
        public static final int black_bg_pic_info_bottom_shape = 2130837652;
        public static final int black_bg_pic_info_top_shape = 2130837653;
        public static final int black_btn_about = 2130837654;
        public static final int black_btn_arrange = 2130837655;
        public static final int black_btn_bar_lock = 2130837657;
        public static final int black_btn_bar_tag = 2130837658;
        public static final int black_btn_camera = 2130837659;
        public static final int black_btn_compare = 2130837660;
        public static final int black_btn_creatnew = 2130837661;
        public static final int black_btn_del = 2130837662;
        public static final int black_btn_dialog_close = 2130837663;
        public static final int black_btn_edit = 2130837664;
        public static final int black_btn_face_score_rescan = 2130837665;
        public static final int black_btn_face_score_save = 2130837666;
        public static final int black_btn_feedback = 2130837667;
        public static final int black_btn_image_collage = 2130837668;
        public static final int black_btn_image_copy = 2130837669;
        public static final int black_btn_image_details = 2130837670;
        public static final int black_btn_image_lock = 2130837671;
        public static final int black_btn_image_move = 2130837672;
        public static final int black_btn_image_name = 2130837673;
        public static final int black_btn_image_share = 2130837674;
        public static final int black_btn_image_tag = 2130837675;
        public static final int black_btn_image_wallpaper = 2130837676;
        public static final int black_btn_like = 2130837677;
        public static final int black_btn_more = 2130837678;
        public static final int black_btn_search = 2130837679;
        public static final int black_btn_select = 2130837680;
        public static final int black_btn_senior = 2130837681;
        public static final int black_btn_senior_color = 2130837682;
        public static final int black_btn_setting = 2130837683;
        public static final int black_btn_share = 2130837684;
        public static final int black_btn_tab_delun = 2130837685;
        public static final int black_btn_tab_hide = 2130837686;
        public static final int black_btn_tab_hideun = 2130837687;
        public static final int black_btn_tab_more = 2130837688;
        public static final int black_btn_tabname = 2130837689;
        public static final int black_btn_tabnameun = 2130837690;
        public static final int black_btn_tag_date = 2130837691;
        public static final int black_btn_tag_location = 2130837692;
        public static final int black_btn_tag_tag = 2130837693;
        public static final int black_btn_tag_videogif = 2130837694;
        public static final int black_btn_tool_fw_u = 2130837695;
        public static final int black_btn_unlock = 2130837696;
        public static final int black_delete_empty = 2130837697;
        public static final int black_edit_left_p = 2130837698;
        public static final int black_edit_left_u = 2130837699;
        public static final int black_edit_redo = 2130837700;
        public static final int black_edit_right_p = 2130837701;
        public static final int black_edit_right_u = 2130837702;
        public static final int black_edit_save = 2130837703;
        public static final int black_edit_save_friends = 2130837704;
        public static final int black_edit_save_more = 2130837705;
        public static final int black_edit_undo = 2130837706;
        public static final int black_falsepw = 2130837707;
        public static final int black_feedback_chat_pic = 2130837708;
        public static final int black_feedback_errorpic = 2130837709;
        public static final int black_folder = 2130837710;
        public static final int black_folderdown = 2130837711;
        public static final int black_folderup = 2130837712;
        public static final int black_gm_analysis = 2130837713;
        public static final int black_gm_beautify = 2130837714;
        public static final int black_gm_blackground = 2130837715;
        public static final int black_gm_blend = 2130837716;
        public static final int black_gm_brush = 2130837717;
        public static final int black_gm_color_effect = 2130837719;
        public static final int black_gm_deleted = 2130837720;
        public static final int black_gm_deleted_selector = 2130837721;
        public static final int black_gm_double_exposure = 2130837723;
        public static final int black_gm_face_score = 2130837724;
        public static final int black_gm_feedback = 2130837726;
        public static final int black_gm_frame = 2130837727;
        public static final int black_gm_main = 2130837728;
        public static final int black_gm_main_selector = 2130837729;
        public static final int black_gm_organize = 2130837730;
        public static final int black_gm_photo_compress_selector = 2130837731;
        public static final int black_gm_photocompress = 2130837732;
        public static final int black_gm_pip = 2130837733;
        public static final int black_gm_privacy = 2130837734;
        public static final int black_gm_puzzle = 2130837735;
        public static final int black_gm_search = 2130837736;
        public static final int black_gm_search_selector = 2130837737;
        public static final int black_gm_setting = 2130837738;
        public static final int black_gm_similarphotos = 2130837739;
        public static final int black_gm_sticker = 2130837740;
        public static final int black_gm_useless_selector = 2130837741;
        public static final int black_gm_uselessphotos = 2130837742;
        public static final int black_gm_wallpaper_change_selector = 2130837743;
        public static final int black_gm_wallpaperchange = 2130837744;
        public static final int black_gm_wallpaperenter = 2130837745;
        public static final int black_help = 2130837746;
        public static final int black_hide_empty = 2130837747;
        public static final int black_index_empty = 2130837748;
        public static final int black_item_privacy_folder_add = 2130837749;
        public static final int black_menu_loading = 2130837750;
        public static final int black_menu_loading_1 = 2130837751;
        public static final int black_menu_loading_10 = 2130837752;
        public static final int black_menu_loading_11 = 2130837753;
        public static final int black_menu_loading_12 = 2130837754;
        public static final int black_menu_loading_13 = 2130837755;
        public static final int black_menu_loading_14 = 2130837756;
        public static final int black_menu_loading_15 = 2130837757;
        public static final int black_menu_loading_16 = 2130837758;
        public static final int black_menu_loading_17 = 2130837759;
        public static final int black_menu_loading_2 = 2130837760;
        public static final int black_menu_loading_3 = 2130837761;
        public static final int black_menu_loading_4 = 2130837762;
        public static final int black_menu_loading_5 = 2130837763;
        public static final int black_menu_loading_6 = 2130837764;
        public static final int black_menu_loading_7 = 2130837765;
        public static final int black_menu_loading_8 = 2130837766;
        public static final int black_menu_loading_9 = 2130837767;
        public static final int black_menu_up = 2130837768;
        public static final int black_opinion = 2130837769;
        public static final int black_photo = 2130837770;
        public static final int black_privacy_image_copy = 2130837771;
        public static final int black_privacy_image_move = 2130837772;
        public static final int black_pwprotect = 2130837773;
        public static final int black_radius_background_shape = 2130837774;
        public static final int black_radius_label_background_shape = 2130837775;
        public static final int black_recommendapplication = 2130837776;
        public static final int black_right = 2130837777;
        public static final int black_selectfolder = 2130837778;
        public static final int black_setpw = 2130837780;
        public static final int black_setting_declare = 2130837781;
        public static final int black_setting_facebook = 2130837782;
        public static final int black_setting_instagram = 2130837783;
        public static final int black_setting_policy = 2130837784;
        public static final int black_shareapplication = 2130837785;
        public static final int black_similar = 2130837786;
        public static final int black_slim = 2130837787;
        public static final int black_tab_face_score = 2130837788;
        public static final int black_thank = 2130837789;
        public static final int black_theme = 2130837790;
        public static final int black_umeng_fb_chat_send = 2130837791;
        public static final int black_update = 2130837792;
        public static final int black_wallpaper_dialog_bg = 2130837793;
        public static final int black_wallpaper_shortcut = 2130837794;
        public static final int black_wallpaper_shuffle = 2130837795;
        public static final int black_wifi = 2130837796;
        public static final int blackboard = 2130837797;
        public static final int bottom_blur_selector = 2130837802;
        public static final int brannan_blowout = 2130837803;
        public static final int brannan_contrast = 2130837804;
        public static final int brannan_luma = 2130837805;
        public static final int brannan_process = 2130837806;
        public static final int brannan_screen = 2130837807;
        public static final int breakpic = 2130837808;
        public static final int brush_airbrush_dark = 2130837809;
        public static final int brush_check = 2130837810;
        public static final int brush_fountainpen = 2130837812;
        public static final int brush_hide_bar = 2130837814;
        public static final int brush_hide_bar_un = 2130837815;
        public static final int brush_load = 2130837816;
        public static final int brush_overflow = 2130837818;
        public static final int brush_scribble = 2130837820;
        public static final int brush_share = 2130837821;
        public static final int brush_undo = 2130837823;
        public static final int brushes = 2130837824;
        public static final int btn_169_nor = 2130837825;
        public static final int btn_169select = 2130837826;
        public static final int btn_45_nor = 2130837827;
        public static final int btn_45select = 2130837828;
        public static final int btn_54_nor = 2130837829;
        public static final int btn_54select = 2130837830;
        public static final int btn_916_nor = 2130837831;
        public static final int btn_916select = 2130837832;
        public static final int btn_add_hide_white = 2130837833;
        public static final int btn_add_hide_whiteclick = 2130837834;
        public static final int btn_adjust_size = 2130837835;
        public static final int btn_anticlockwise = 2130837839;
        public static final int btn_arrange = 2130837840;
        public static final int btn_back = 2130837841;
        public static final int btn_backclick = 2130837843;
        public static final int btn_black_lock_num_selector = 2130837845;
        public static final int btn_blend = 2130837849;
        public static final int btn_blend_focus = 2130837850;
        public static final int btn_blend_focus_p = 2130837851;
        public static final int btn_blend_focus_selector = 2130837852;
        public static final int btn_blend_invert = 2130837853;
        public static final int btn_blend_invert_p = 2130837854;
        public static final int btn_blend_invert_selector = 2130837855;
        public static final int btn_blend_model_circle = 2130837856;
        public static final int btn_blend_model_circle_p = 2130837857;
        public static final int btn_blend_model_circle_selector = 2130837858;
        public static final int btn_blend_model_linear = 2130837859;
        public static final int btn_blend_model_linear_p = 2130837860;
        public static final int btn_blend_model_linear_selector = 2130837861;
        public static final int btn_blend_model_mirror = 2130837862;
        public static final int btn_blend_model_mirror_p = 2130837863;
        public static final int btn_blend_model_mirror_selector = 2130837864;
        public static final int btn_blend_shade = 2130837865;
        public static final int btn_blend_shade_p = 2130837866;
        public static final int btn_blend_shade_selector = 2130837867;
        public static final int btn_bottom_color = 2130837868;
        public static final int btn_bottom_color_p = 2130837869;
        public static final int btn_brightness = 2130837870;
        public static final int btn_brush = 2130837871;
        public static final int btn_brush_clear = 2130837872;
        public static final int btn_brush_hide_bar_selector = 2130837873;
        public static final int btn_brush_pen_type_brush_selector = 2130837874;
        public static final int btn_brush_pen_type_mark_selector = 2130837875;
        public static final int btn_brush_pen_type_paint_selector = 2130837876;
        public static final int btn_brush_pen_type_pen_selector = 2130837877;
        public static final int btn_brush_round = 2130837878;
        public static final int btn_brush_selector = 2130837879;
        public static final int btn_brush_size_selector = 2130837880;
        public static final int btn_brush_tool_button_selector = 2130837881;
        public static final int btn_brush_tool_text_selector = 2130837882;
        public static final int btn_brushselect = 2130837883;
        public static final int btn_camera = 2130837884;
        public static final int btn_cancel = 2130837885;
        public static final int btn_checkbox_black_selector = 2130837886;
        public static final int btn_checkbox_white_selector = 2130837887;
        public static final int btn_clockwise = 2130837889;
        public static final int btn_color_balance = 2130837893;
        public static final int btn_contrast = 2130837894;
        public static final int btn_contrast_selector = 2130837895;
        public static final int btn_contrastclick = 2130837896;
        public static final int btn_crop = 2130837899;
        public static final int btn_ctr_bottom_black = 2130837900;
        public static final int btn_ctr_bottom_white = 2130837901;
        public static final int btn_cut_11 = 2130837902;
        public static final int btn_cut_169 = 2130837903;
        public static final int btn_cut_23 = 2130837904;
        public static final int btn_cut_32 = 2130837905;
        public static final int btn_cut_34 = 2130837906;
        public static final int btn_cut_43 = 2130837907;
        public static final int btn_cut_45 = 2130837908;
        public static final int btn_cut_54 = 2130837909;
        public static final int btn_cut_916 = 2130837910;
        public static final int btn_deltext = 2130837914;
        public static final int btn_delun = 2130837915;
        public static final int btn_dermabrasion = 2130837916;
        public static final int btn_discoloration = 2130837917;
        public static final int btn_edit_pop_more_text_selector = 2130837919;
        public static final int btn_effect_snow = 2130837920;
        public static final int btn_exposure = 2130837921;
        public static final int btn_filter = 2130837927;
        public static final int btn_filter_reminiscence = 2130837928;
        public static final int btn_filtering = 2130837929;
        public static final int btn_fisheye = 2130837930;
        public static final int btn_flare_horizontal = 2130837931;
        public static final int btn_flare_horizontal_p = 2130837932;
        public static final int btn_flare_horizontal_selector = 2130837933;
        public static final int btn_flare_left = 2130837934;
        public static final int btn_flare_left_p = 2130837935;
        public static final int btn_flare_left_selector = 2130837936;
        public static final int btn_flare_right = 2130837937;
        public static final int btn_flare_right_p = 2130837938;
        public static final int btn_flare_right_selector = 2130837939;
        public static final int btn_flare_vertical = 2130837940;
        public static final int btn_flare_vertical_p = 2130837941;
        public static final int btn_flare_vertical_selector = 2130837942;
        public static final int btn_flim = 2130837943;
        public static final int btn_frame = 2130837944;
        public static final int btn_fxbrush = 2130837945;
        public static final int btn_fxbrush_selector = 2130837946;
        public static final int btn_fxbrushselect = 2130837947;
        public static final int btn_green = 2130837950;
        public static final int btn_greenclick = 2130837951;
        public static final int btn_hdr = 2130837953;
        public static final int btn_hideun = 2130837955;
        public static final int btn_histogram_selector = 2130837956;
        public static final int btn_horizontal = 2130837957;
        public static final int btn_kaleidoscope_move_selector = 2130837960;
        public static final int btn_liked = 2130837962;
        public static final int btn_lock_del_num_selector = 2130837963;
        public static final int btn_lock_forget_cn_num_selector = 2130837964;
        public static final int btn_lock_forget_en_num_selector = 2130837965;
        public static final int btn_mend_continue = 2130837970;
        public static final int btn_mend_del = 2130837971;
        public static final int btn_mend_move_selector = 2130837972;
        public static final int btn_mend_turn = 2130837973;
        public static final int btn_mosaic = 2130837981;
        public static final int btn_mosaic_selector = 2130837982;
        public static final int btn_movie_cancel = 2130837983;
        public static final int btn_movie_cancel_selector = 2130837984;
        public static final int btn_movie_cancelclick = 2130837985;
        public static final int btn_movie_ok_selector = 2130837986;
        public static final int btn_movie_save = 2130837987;
        public static final int btn_movie_saveclick = 2130837988;
        public static final int btn_music_play = 2130837989;
        public static final int btn_ok = 2130837994;
        public static final int btn_ok_selector = 2130837995;
        public static final int btn_ok_set_selector = 2130837996;
        public static final int btn_okclick = 2130837997;
        public static final int btn_patch = 2130838002;
        public static final int btn_pic_in_pic = 2130838006;
        public static final int btn_privacy_add = 2130838009;
        public static final int btn_privacy_add_selector = 2130838010;
        public static final int btn_privacy_addclick = 2130838011;
        public static final int btn_privacy_setting = 2130838014;
        public static final int btn_recover = 2130838018;
        public static final int btn_recut = 2130838019;
        public static final int btn_recut_selector = 2130838020;
        public static final int btn_recutclick = 2130838021;
        public static final int btn_res_m = 2130838022;
        public static final int btn_revoke = 2130838026;
        public static final int btn_ribbon = 2130838027;
        public static final int btn_rotation = 2130838028;
        public static final int btn_rubber = 2130838030;
        public static final int btn_rubber_selector = 2130838031;
        public static final int btn_rubberselect = 2130838032;
        public static final int btn_search = 2130838033;
        public static final int btn_select = 2130838035;
        public static final int btn_select_photo = 2130838037;
        public static final int btn_selectall = 2130838039;
        public static final int btn_senior_abstract = 2130838042;
        public static final int btn_senior_background_texture = 2130838043;
        public static final int btn_senior_background_texture_p = 2130838044;
        public static final int btn_senior_bar_filter = 2130838045;
        public static final int btn_senior_caricature = 2130838046;
        public static final int btn_senior_color_lead = 2130838047;
        public static final int btn_senior_color_pan = 2130838048;
        public static final int btn_senior_fire = 2130838049;
        public static final int btn_senior_gama = 2130838050;
        public static final int btn_senior_glass = 2130838051;
        public static final int btn_senior_grease_paint = 2130838052;
        public static final int btn_senior_gta5 = 2130838053;
        public static final int btn_senior_lenflares = 2130838054;
        public static final int btn_senior_life = 2130838055;
        public static final int btn_senior_line = 2130838056;
        public static final int btn_senior_oil_paint = 2130838057;
        public static final int btn_senior_pencil = 2130838058;
        public static final int btn_senior_smog = 2130838059;
        public static final int btn_senior_snow = 2130838060;
        public static final int btn_senior_texture = 2130838061;
        public static final int btn_senior_texture_p = 2130838062;
        public static final int btn_senior_weave = 2130838063;
        public static final int btn_senior_white_balance = 2130838064;
        public static final int btn_shape = 2130838070;
        public static final int btn_shape_selector = 2130838071;
        public static final int btn_shapes = 2130838072;
        public static final int btn_shapeselect = 2130838073;
        public static final int btn_sharpen = 2130838075;
        public static final int btn_spray = 2130838089;
        public static final int btn_start = 2130838090;
        public static final int btn_start_bg = 2130838091;
        public static final int btn_startclick = 2130838092;
        public static final int btn_sticker = 2130838093;
        public static final int btn_tag_dateselect = 2130838100;
        public static final int btn_tag_locationselect = 2130838101;
        public static final int btn_tag_nameselect = 2130838102;
        public static final int btn_tag_tagselect = 2130838103;
        public static final int btn_theme_black = 2130838108;
        public static final int btn_theme_black_selector = 2130838109;
        public static final int btn_theme_blackclick = 2130838110;
        public static final int btn_theme_white = 2130838111;
        public static final int btn_theme_white_selector = 2130838112;
        public static final int btn_theme_whiteclick = 2130838113;
        public static final int btn_toning = 2130838115;
        public static final int btn_tool_edit = 2130838117;
        public static final int btn_tool_fw = 2130838118;
        public static final int btn_tool_fw_b = 2130838119;
        public static final int btn_tool_fw_u = 2130838120;
        public static final int btn_unxz_white = 2130838126;
        public static final int btn_vertical = 2130838131;
        public static final int btn_vibrance = 2130838132;
        public static final int btn_videogifselect = 2130838138;
        public static final int btn_wallpaper_ok = 2130838144;
        public static final int btn_white = 2130838151;
        public static final int btn_white_lock_num_selector = 2130838152;
        public static final int btn_white_selector = 2130838156;
        public static final int btn_white_transparent_selector = 2130838157;
        public static final int btn_whiteclick = 2130838158;
        public static final int btn_whitening = 2130838159;
        public static final int button_open_edit_menu = 2130838161;
        public static final int ce_color = 2130838172;
        public static final int ce_color_d = 2130838173;
        public static final int ce_color_u = 2130838174;
        public static final int check_btn_compare = 2130838176;
        public static final int check_btn_senior_color = 2130838177;
        public static final int checks_light = 2130838178;
        public static final int checks_small_dark = 2130838179;
        public static final int collage_btn_add_hide_selector = 2130838181;
        public static final int collage_btn_cancel = 2130838182;
        public static final int collage_btn_ok = 2130838183;
        public static final int collage_btn_ok_selector = 2130838184;
        public static final int collage_btn_okclick = 2130838185;
        public static final int collage_btn_white = 2130838186;
        public static final int collage_btn_whiteclick = 2130838187;
        public static final int collage_download_bg_done = 2130838188;
        public static final int collage_download_bg_nor = 2130838189;
        public static final int collage_download_bg_press = 2130838190;
        public static final int collage_download_btn_bg = 2130838191;
        public static final int collage_image_loading = 2130839490;
        public static final int collage_loading = 2130838192;
        public static final int collage_loadingnew = 2130838193;
        public static final int collage_operation_bg = 2130838194;
        public static final int collage_operation_bg_nor = 2130839491;
        public static final int collage_operation_bg_sel = 2130839492;
        public static final int collage_popup_window_bg = 2130838195;
        public static final int collage_smallrotationbg = 2130838196;
        public static final int color_picker_grey = 2130838199;
        public static final int color_picker_rgb = 2130838200;
        public static final int colour_graffiti = 2130838202;
        public static final int colourborad = 2130838203;
        public static final int com_facebook_button_background = 2130838205;
        public static final int com_facebook_button_icon = 2130838206;
        public static final int com_facebook_button_like_background = 2130838207;
        public static final int com_facebook_button_like_icon_selected = 2130838208;
        public static final int com_facebook_button_login_silver_background = 2130838209;
        public static final int com_facebook_button_send_background = 2130838210;
        public static final int com_facebook_button_send_icon = 2130838211;
        public static final int com_facebook_close = 2130838212;
        public static final int com_facebook_profile_picture_blank_portrait = 2130838213;
        public static final int com_facebook_profile_picture_blank_square = 2130838214;


        public static final int black_btn_back;
        public static final int btn_back_selector;
        public static final int btn_select_circle;
        public static final int decorate_image_loading;
        public static final int ic_down;
        public static final int ic_launcher;
        public static final int ic_undown;
        public static final int more_black;
        public static final int more_frame_1;
        public static final int more_frame_3;
        public static final int pkg_flag_hot;
        public static final int pkg_flag_new;
        public static final int remaind_use_res_guide;
        public static final int remaind_use_res_guide_en;
        public static final int s_btn_circleselect = 0x7f0205d3;
        public static final int s_btn_cube = 0x7f0205d4;
        public static final int s_btn_cubeselect = 0x7f0205d5;
        public static final int s_btn_dashed = 0x7f0205d6;
        public static final int s_btn_dashedselect = 0x7f0205d7;
        public static final int s_btn_image = 0x7f0205d8;
        public static final int s_btn_imageselect = 0x7f0205d9;
        public static final int s_btn_line = 0x7f0205da;
        public static final int s_btn_lineselect = 0x7f0205db;
        public static final int s_btn_mosaic = 0x7f0205dc;
        public static final int s_btn_mosaicselect = 0x7f0205dd;
        public static final int s_btn_solid = 0x7f0205de;
        public static final int s_btn_solidselect = 0x7f0205df;
        public static final int s_btn_word = 0x7f0205e0;
        public static final int s_btn_wordselect = 0x7f0205e1;
        public static final int save_completed = 0x7f0205e2;
        public static final int save_good_work_item_bg = 0x7f0205e3;
        public static final int save_title_back_to_home = 0x7f0205e4;
        public static final int saving_pic = 0x7f0205e5;
        public static final int searchbg_new = 0x7f0205e9;
        public static final int seekbar_progress = 0x7f0205ea;
        public static final int seekbar_thumb = 0x7f0205eb;
        public static final int seekbar_tip = 0x7f0205ec;
        public static final int selected_pic_num_bg = 0x7f0205fe;
        public static final int selected_privacy_pic_num_bg = 0x7f0205ff;
        public static final int selected_radius_label_background_shape = 0x7f020600;
        public static final int shadow_down = 0x7f02060b;
        public static final int shadow_left_bottom = 0x7f02060c;
        public static final int shadow_right = 0x7f02060d;
        public static final int shape_arrow = 0x7f02060e;
        public static final int shape_bg_select = 0x7f02060f;
        public static final int shape_bg_selector = 0x7f020610;
        public static final int shape_black = 0x7f020611;
        public static final int shape_boolbar_bg = 0x7f020612;
        public static final int shape_cycle = 0x7f020613;
        public static final int shape_item_music = 0x7f020614;
        public static final int shape_item_select = 0x7f020615;
        public static final int shape_line = 0x7f020617;
        public static final int shape_progressbar_bg = 0x7f020618;
        public static final int shape_progressbar_mini = 0x7f020619;
        public static final int shape_rect = 0x7f02061a;
        public static final int shape_res_arrow = 0x7f02061b;
        public static final int shape_res_cycle = 0x7f02061c;
        public static final int shape_res_line = 0x7f02061d;
        public static final int shape_res_rect = 0x7f02061e;
        public static final int shape_res_text = 0x7f02061f;
        public static final int shape_rextex = 0x7f020620;
        public static final int shape_text = 0x7f020621;
        public static final int share_apps = 0x7f020622;
        public static final int share_bestworks = 0x7f020623;
        public static final int share_friend = 0x7f020624;
        public static final int share_more_b = 0x7f020625;
        public static final int share_more_h = 0x7f020626;
        public static final int share_wx = 0x7f020627;
        public static final int sierra_map = 0x7f02062a;
        public static final int sierra_vignette = 0x7f02062b;
        public static final int slide_bg = 0x7f02062f;
        public static final int slide_seek_bar = 0x7f020630;
        public static final int smallrotationbg = 0x7f020636;
        public static final int soft_light = 0x7f020637;
        public static final int sprite_check = 0x7f020641;
        public static final int stamp0bubble = 0x7f020642;
        public static final int stamp0dots = 0x7f020643;
        public static final int stamp1_1 = 0x7f020644;
        public static final int stamp1_2 = 0x7f020645;
        public static final int stamp1_3 = 0x7f020646;
        public static final int stamp1_4 = 0x7f020647;
        public static final int stamp1_thumb = 0x7f020648;
        public static final int stamp1bubble = 0x7f020649;
        public static final int stamp1dots = 0x7f02064a;
        public static final int stamp2_1 = 0x7f02064b;
        public static final int stamp2_2 = 0x7f02064c;
        public static final int stamp2_3 = 0x7f02064d;
        public static final int stamp2_4 = 0x7f02064e;
        public static final int stamp2_thumb = 0x7f02064f;
        public static final int stamp2bubble = 0x7f020650;
        public static final int stamp2dots = 0x7f020651;
        public static final int stamp3_1 = 0x7f020652;
        public static final int stamp3_2 = 0x7f020653;
        public static final int stamp3_3 = 0x7f020654;
        public static final int stamp3_4 = 0x7f020655;
        public static final int stamp3_thumb = 0x7f020656;
        public static final int stamp3bubble = 0x7f020657;
        public static final int stamp3dots = 0x7f020658;
        public static final int stamp4_1 = 0x7f020659;
        public static final int stamp4_2 = 0x7f02065a;
        public static final int stamp4_3 = 0x7f02065b;
        public static final int stamp4_4 = 0x7f02065c;
        public static final int stamp4_thumb = 0x7f02065d;
        public static final int stamp5_1 = 0x7f02065e;
        public static final int stamp5_2 = 0x7f02065f;
        public static final int stamp5_3 = 0x7f020660;
        public static final int stamp5_4 = 0x7f020661;
        public static final int stamp5_thumb = 0x7f020662;
        public static final int stamp6_1 = 0x7f020663;
        public static final int stamp6_2 = 0x7f020664;
        public static final int stamp6_3 = 0x7f020665;
        public static final int stamp6_4 = 0x7f020666;
        public static final int stamp6_thumb = 0x7f020667;
        public static final int stamp7_1 = 0x7f020668;
        public static final int stamp7_2 = 0x7f020669;
        public static final int stamp7_3 = 0x7f02066a;
        public static final int stamp7_4 = 0x7f02066b;
        public static final int stamp7_thumb = 0x7f02066c;
        public static final int stamp8_1 = 0x7f02066d;
        public static final int stamp8_2 = 0x7f02066e;
        public static final int stamp8_3 = 0x7f02066f;
        public static final int stamp8_4 = 0x7f020670;
        public static final int stamp8_thumb = 0x7f020671;
        public static final int stamp9_1 = 0x7f020672;
        public static final int stamp9_2 = 0x7f020673;
        public static final int stamp9_3 = 0x7f020674;
        public static final int stamp9_4 = 0x7f020675;
        public static final int stamp9_thumb = 0x7f020676;
        public static final int stampselect = 0x7f020677;
        public static final int sticker_focus_border = 0x7f020678;
        public static final int sticker_focus_close = 0x7f020679;
        public static final int sticker_focus_convert = 0x7f02067a;
        public static final int sticker_focus_rotate = 0x7f02067b;
        public static final int sticker_grass;
        public static final int sticker_launcher = 0x7f02067d;
        public static final int sutro_curves = 0x7f02067e;
        public static final int sutro_edge_burn = 0x7f02067f;
        public static final int sutro_metal = 0x7f020680;
        public static final int synth_icon_base = 0x7f020689;
        public static final int synth_icon_image = 0x7f02068a;
        public static final int synth_select = 0x7f02068b;
        public static final int temp_ring = 0x7f020693;
        public static final int template_downloaded = 0x7f020694;
        public static final int test = 0x7f020695;
        public static final int theme_image_black = 0x7f020698;
        public static final int theme_image_black_blue = 0x7f020699;
        public static final int theme_image_black_green = 0x7f02069a;
        public static final int theme_image_black_green2 = 0x7f02069b;
        public static final int theme_image_black_orange = 0x7f02069c;
        public static final int theme_image_black_pink = 0x7f02069d;
        public static final int theme_image_black_purple = 0x7f02069e;
        public static final int theme_image_black_red = 0x7f02069f;
        public static final int theme_image_black_yellow = 0x7f0206a0;
        public static final int theme_image_white = 0x7f0206a1;
        public static final int theme_image_white_blue = 0x7f0206a2;
        public static final int theme_image_white_green = 0x7f0206a3;
        public static final int theme_image_white_green2 = 0x7f0206a4;
        public static final int theme_image_white_orange = 0x7f0206a5;
        public static final int theme_image_white_pink = 0x7f0206a6;
        public static final int theme_image_white_purple = 0x7f0206a7;
        public static final int theme_image_white_red = 0x7f0206a8;
        public static final int theme_image_white_yellow = 0x7f0206a9;
        public static final int themeselect_black = 0x7f0206ac;
        public static final int themeselect_white = 0x7f0206ad;
        public static final int thumb_selected_shape = 0x7f0206af;
        public static final int title_save_b = 0x7f0206b1;
        public static final int title_save_w = 0x7f0206b2;
        public static final int toaster_color_shift = 0x7f0206b4;
        public static final int toaster_curves = 0x7f0206b5;
        public static final int toaster_metal = 0x7f0206b6;
        public static final int toaster_overlay_map_warm = 0x7f0206b7;
        public static final int toaster_soft_light = 0x7f0206b8;
        public static final int toolbar_filter = 0x7f0206b9;
        public static final int toolbar_rotation = 0x7f0206ba;
        public static final int toolbar_update = 0x7f0206bb;
        public static final int toolbar_zoomin = 0x7f0206bc;
        public static final int toolbar_zoomout = 0x7f0206bd;
        public static final int transparent = 0x7f0206bf;
        public static final int transparent_tool = 0x7f0206c1;
        public static final int tutorial_item_bg = 0x7f0206c2;
        public static final int tv_edit_save_selector = 0x7f0206c3;
        public static final int upgrade_dialog_shape = 0x7f0206dd;
        public static final int valencia_gradient_map = 0x7f0206de;
        public static final int valencia_map = 0x7f0206df;
        public static final int ve_balance_keep = 0x7f0206e0;
        public static final int ve_balance_keep_d = 0x7f0206e1;
        public static final int ve_balance_keep_u = 0x7f0206e2;
        public static final int ve_balance_light = 0x7f0206e3;
        public static final int ve_balance_light_d = 0x7f0206e4;
        public static final int ve_balance_light_u = 0x7f0206e5;
        public static final int ve_balance_middle = 0x7f0206e6;
        public static final int ve_balance_middle_d = 0x7f0206e7;
        public static final int ve_balance_middle_u = 0x7f0206e8;
        public static final int ve_balance_shadow = 0x7f0206e9;
        public static final int ve_balance_shadow_d = 0x7f0206ea;
        public static final int ve_balance_shadow_u = 0x7f0206eb;
        public static final int ve_btn_compare = 0x7f0206ec;
        public static final int ve_btn_redo = 0x7f0206ed;
        public static final int ve_btn_redo_d = 0x7f0206ee;
        public static final int ve_btn_redo_n = 0x7f0206ef;
        public static final int ve_btn_redo_u = 0x7f0206f0;
        public static final int ve_btn_undo = 0x7f0206f1;
        public static final int ve_btn_undo_d = 0x7f0206f2;
        public static final int ve_btn_undo_n = 0x7f0206f3;
        public static final int ve_btn_undo_u = 0x7f0206f4;
        public static final int ve_mask_auto = 0x7f0206f5;
        public static final int ve_mask_auto_d = 0x7f0206f6;
        public static final int ve_mask_auto_u = 0x7f0206f7;
        public static final int ve_mask_clean = 0x7f0206f8;
        public static final int ve_mask_clean_d = 0x7f0206f9;
        public static final int ve_mask_clean_u = 0x7f0206fa;
        public static final int ve_mask_eraser = 0x7f0206fb;
        public static final int ve_mask_ereser_d = 0x7f0206fc;
        public static final int ve_mask_ereser_u = 0x7f0206fd;
        public static final int ve_mask_fill = 0x7f0206fe;
        public static final int ve_mask_fill_d = 0x7f0206ff;
        public static final int ve_mask_fill_u = 0x7f020700;
        public static final int ve_mask_magic = 0x7f020701;
        public static final int ve_mask_magic_d = 0x7f020702;
        public static final int ve_mask_magic_u = 0x7f020703;
        public static final int ve_mask_magice = 0x7f020704;
        public static final int ve_mask_magice_d = 0x7f020705;
        public static final int ve_mask_magice_u = 0x7f020706;
        public static final int ve_mask_paint = 0x7f020707;
        public static final int ve_mask_paint_d = 0x7f020708;
        public static final int ve_mask_paint_u = 0x7f020709;
        public static final int ve_mask_select = 0x7f02070a;
        public static final int ve_mask_select_d = 0x7f02070b;
        public static final int ve_mask_select_u = 0x7f02070c;
        public static final int ve_paint_config = 0x7f02070d;
        public static final int ve_paint_config_d = 0x7f02070e;
        public static final int ve_paint_config_u = 0x7f02070f;
        public static final int vignette_map = 0x7f020710;
        public static final int visual_bar_drawable = 0x7f020711;
        public static final int visual_cut = 0x7f020712;
        public static final int visual_mix = 0x7f020713;
        public static final int walden_map = 0x7f02071b;
        public static final int watermark_cn = 0x7f02072f;
        public static final int watermark_en = 0x7f020730;
        public static final int white_albumboard = 0x7f020735;
        public static final int white_balance_touch = 0x7f020736;
        public static final int white_bg_pic_info_bottom_shape = 0x7f020737;
        public static final int white_bg_pic_info_top_shape = 0x7f020738;
        public static final int white_btn_about = 0x7f020739;
        public static final int white_btn_back = 0x7f02073a;
        public static final int white_btn_bar_lock = 0x7f02073b;
        public static final int white_btn_bar_tag = 0x7f02073c;
        public static final int white_btn_camera = 0x7f02073d;
        public static final int white_btn_compare = 0x7f02073e;
        public static final int white_btn_createnew = 0x7f02073f;
        public static final int white_btn_del = 0x7f020740;
        public static final int white_btn_dialog_close = 0x7f020741;
        public static final int white_btn_edit = 0x7f020742;
        public static final int white_btn_face_score_rescan = 0x7f020743;
        public static final int white_btn_face_score_save = 0x7f020744;
        public static final int white_btn_feedback = 0x7f020745;
        public static final int white_btn_image_collage = 0x7f020746;
        public static final int white_btn_image_copy = 0x7f020747;
        public static final int white_btn_image_details = 0x7f020748;
        public static final int white_btn_image_lock = 0x7f020749;
        public static final int white_btn_image_move = 0x7f02074a;
        public static final int white_btn_image_name = 0x7f02074b;
        public static final int white_btn_image_share = 0x7f02074c;
        public static final int white_btn_image_tag = 0x7f02074d;
        public static final int white_btn_image_wallpaper = 0x7f02074e;
        public static final int white_btn_like = 0x7f02074f;
        public static final int white_btn_lock = 0x7f020750;
        public static final int white_btn_more = 0x7f020751;
        public static final int white_btn_save = 0x7f020752;
        public static final int white_btn_search = 0x7f020753;
        public static final int white_btn_select = 0x7f020754;
        public static final int white_btn_senior = 0x7f020755;
        public static final int white_btn_senior_color = 0x7f020756;
        public static final int white_btn_set = 0x7f020757;
        public static final int white_btn_setting = 0x7f020758;
        public static final int white_btn_share = 0x7f020759;
        public static final int white_btn_tab_delun = 0x7f02075a;
        public static final int white_btn_tab_hide = 0x7f02075b;
        public static final int white_btn_tab_hideun = 0x7f02075c;
        public static final int white_btn_tab_more = 0x7f02075d;
        public static final int white_btn_tabname = 0x7f02075e;
        public static final int white_btn_tabnameun = 0x7f02075f;
        public static final int white_btn_tag_date = 0x7f020760;
        public static final int white_btn_tag_location = 0x7f020761;
        public static final int white_btn_tag_name = 0x7f020762;
        public static final int white_btn_tag_tag = 0x7f020763;
        public static final int white_btn_tool_fw_u = 0x7f020764;
        public static final int white_btn_unlock = 0x7f020765;
        public static final int white_btn_videogif = 0x7f020766;
        public static final int white_delete_empty = 0x7f020767;
        public static final int white_down = 0x7f020768;
        public static final int white_edit_save_friends = 0x7f020769;
        public static final int white_edit_save_more = 0x7f02076a;
        public static final int white_falsepw = 0x7f02076b;
        public static final int white_feedback_chat_pic = 0x7f02076c;
        public static final int white_feedback_errorpic = 0x7f02076d;
        public static final int white_folder = 0x7f02076e;
        public static final int white_folderdown = 0x7f02076f;
        public static final int white_folderup = 0x7f020770;
        public static final int white_gm_analysis = 0x7f020771;
        public static final int white_gm_deleted = 0x7f020772;
        public static final int white_gm_deleted_selector = 0x7f020773;
        public static final int white_gm_main = 0x7f020774;
        public static final int white_gm_main_selector = 0x7f020775;
        public static final int white_gm_photo_compress_selector = 0x7f020776;
        public static final int white_gm_photocompress = 0x7f020777;
        public static final int white_gm_search = 0x7f020778;
        public static final int white_gm_search_selector = 0x7f020779;
        public static final int white_gm_useless_selector = 0x7f02077a;
        public static final int white_gm_uselessphotos = 0x7f02077b;
        public static final int white_gm_wallpaper_change_selector = 0x7f02077c;
        public static final int white_gm_wallpaperchange = 0x7f02077d;
        public static final int white_help = 0x7f02077e;
        public static final int white_hide_empty = 0x7f02077f;
        public static final int white_index_empty = 0x7f020780;
        public static final int white_item_privacy_folder_add = 0x7f020781;
        public static final int white_item_privacy_folder_empty = 0x7f020782;
        public static final int white_menu_loading = 0x7f020783;
        public static final int white_menu_loading_1 = 0x7f020784;
        public static final int white_menu_loading_10 = 0x7f020785;
        public static final int white_menu_loading_11 = 0x7f020786;
        public static final int white_menu_loading_12 = 0x7f020787;
        public static final int white_menu_loading_13 = 0x7f020788;
        public static final int white_menu_loading_14 = 0x7f020789;
        public static final int white_menu_loading_15 = 0x7f02078a;
        public static final int white_menu_loading_16 = 0x7f02078b;
        public static final int white_menu_loading_17 = 0x7f02078c;
        public static final int white_menu_loading_2 = 0x7f02078d;
        public static final int white_menu_loading_3 = 0x7f02078e;
        public static final int white_menu_loading_4 = 0x7f02078f;
        public static final int white_menu_loading_5 = 0x7f020790;
        public static final int white_menu_loading_6 = 0x7f020791;
        public static final int white_menu_loading_7 = 0x7f020792;
        public static final int white_menu_loading_8 = 0x7f020793;
        public static final int white_menu_loading_9 = 0x7f020794;
        public static final int white_menu_up = 0x7f020795;
        public static final int white_opinion = 0x7f020796;
        public static final int white_photo = 0x7f020797;
        public static final int white_privacy_image_copy = 0x7f020798;
        public static final int white_privacy_image_move = 0x7f020799;
        public static final int white_pwprotect = 0x7f02079a;
        public static final int white_radius_background_shape = 0x7f02079b;
        public static final int white_radius_label_background_shape = 0x7f02079c;
        public static final int white_recommendapplication = 0x7f02079f;
        public static final int white_right = 0x7f0207a0;
        public static final int white_setpw = 0x7f0207a2;
        public static final int white_setting_declare = 0x7f0207a3;
        public static final int white_setting_facebook = 0x7f0207a4;
        public static final int white_setting_instagram = 0x7f0207a5;
        public static final int white_setting_policy = 0x7f0207a6;
        public static final int white_shareapplication = 0x7f0207a7;
        public static final int white_similar = 0x7f0207a8;
        public static final int white_slim = 0x7f0207a9;
        public static final int white_tab_face_score = 0x7f0207aa;
        public static final int white_thank = 0x7f0207ac;
        public static final int white_theme = 0x7f0207ad;
        public static final int white_umeng_fb_chat_left_bg = 0x7f0207ae;
        public static final int white_umeng_fb_chat_right_bg = 0x7f0207af;
        public static final int white_umeng_fb_chat_send = 0x7f0207b0;
        public static final int white_update = 0x7f0207b1;
        public static final int white_wallpaper_dialog_bg = 0x7f0207b2;
        public static final int white_wallpaper_shortcut = 0x7f0207b3;
        public static final int white_wallpaper_shuffle = 0x7f0207b4;
        public static final int white_wifi = 0x7f0207b5;
        public static final int xpro_map = 0x7f0207b7;
        public static final int yf_mosaic_1 = 0x7f0207b8;
        public static final int yf_mosaic_icon_1 = 0x7f0207b9;

        static {
            black_btn_back = 0x7f020098;
            btn_back_selector = 0x7f020152;
            btn_select_circle = 0x7f020214;
            decorate_image_loading = 0x7f0207c5;
            ic_down = 0x7f02040f;
            ic_launcher = 0x7f020434;
            ic_undown = 0x7f020487;
            more_black = 0x7f020561;
            more_frame_1 = 0x7f020562;
            more_frame_3 = 0x7f020564;
            pkg_flag_hot = 0x7f02059b;
            pkg_flag_new = 0x7f02059c;
            remaind_use_res_guide = 0x7f0205bd;
            remaind_use_res_guide_en = 0x7f0205be;
            sticker_grass = 0x7f02067c;
        }
    }


    public static final class DimenRes {
        public static final int sticker_pop_focus_margin;  // 贴纸选中图标margin
        public static final int action_bar_height = 0x7f0e0000;
        public static final int action_bar_logo_width = 0x7f0e0001;
        public static final int action_button_padding_v = 0x7f0e0002;
        public static final int action_button_width = 0x7f0e0003;
        public static final int activity_horizontal_margin = 0x7f0e0005;
        public static final int activity_vertical_margin = 0x7f0e0006;
        public static final int album_app_title_font_size = 0x7f0e0007;
        public static final int album_app_title_height = 0x7f0e0008;
        public static final int album_filter_size = 0x7f0e0009;
        public static final int album_list_height = 0x7f0e000a;
        public static final int album_list_size = 0x7f0e000b;
        public static final int album_list_width = 0x7f0e000c;
        public static final int album_toolbar = 0x7f0e0010;
        public static final int album_toolbar_item_height = 0x7f0e0011;
        public static final int album_toolbar_item_width = 0x7f0e0012;
        public static final int com_facebook_likeboxcountview_border_radius = 0x7f0e002e;
        public static final int com_facebook_likeboxcountview_border_width = 0x7f0e002f;
        public static final int com_facebook_likeboxcountview_caret_height = 0x7f0e0030;
        public static final int com_facebook_likeboxcountview_caret_width = 0x7f0e0031;
        public static final int com_facebook_likeboxcountview_text_padding = 0x7f0e0032;
        public static final int com_facebook_likeboxcountview_text_size = 0x7f0e0033;
        public static final int com_facebook_likeview_edge_padding = 0x7f0e0034;
        public static final int com_facebook_likeview_internal_padding = 0x7f0e0035;
        public static final int com_facebook_likeview_text_size = 0x7f0e0036;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f0e0037;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f0e0038;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f0e0039;
        public static final int com_facebook_share_button_compound_drawable_padding = 0x7f0e003a;
        public static final int com_facebook_share_button_padding_bottom = 0x7f0e003b;
        public static final int com_facebook_share_button_padding_left = 0x7f0e003c;
        public static final int com_facebook_share_button_padding_right = 0x7f0e003d;
        public static final int com_facebook_share_button_padding_top = 0x7f0e003e;
        public static final int com_facebook_share_button_text_size = 0x7f0e003f;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f0e0040;
        public static final int edit_bottom_bar_size = 0x7f0e0052;
        public static final int edit_bottom_item_size = 0x7f0e0053;
        public static final int edit_circle_diameter = 0x7f0e0054;
        public static final int edit_save_share_layout_height = 0x7f0e0055;
        public static final int edit_title_size = 0x7f0e0056;
        public static final int edit_txt_size_normal = 0x7f0e0057;
        public static final int header_height_size = 0x7f0e007c;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0e0084;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0e0085;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0e0086;
        public static final int title_size = 0x7f0e00d1;
        public static final int tutorial_item_height = 0x7f0e00d3;
        public static final int txt_size_normal = 0x7f0e00d4;
        public static final int ui_font_size = 0x7f0e00d5;

        static {
            sticker_pop_focus_margin = 0x7f0e00c7;
        }
    }


    public static final class Color2 {
        public static final int ad_transparent = 2131558402;

        public static final int album_default_bg = 2131558404;
        public static final int album_default_txt = 2131558405;
        public static final int album_list_bg = 2131558406;
        public static final int album_webview_bg = 2131558408;

        public static final int app_background = 2131558414;
        public static final int app_dialog_confirm_btn_press = 2131558415;
        public static final int app_title_font_color = 2131558416;

        public static final int bg_content = 2131558418;
        public static final int bg_crop = 2131558419;
        public static final int bg_dialog = 2131558420;

        public static final int bg_music_item_title = 2131558422;
        public static final int bg_music_item_title_christ = 2131558423;
        public static final int bg_music_item_title_food = 2131558424;
        public static final int bg_music_item_title_friends = 2131558425;
        public static final int bg_music_item_title_life = 2131558426;
        public static final int bg_music_item_title_love = 2131558427;
        public static final int bg_music_item_title_parent = 2131558428;
        public static final int bg_music_item_title_pet = 2131558429;
        public static final int bg_music_item_title_restore = 2131558430;
        public static final int bg_music_item_title_travel = 2131558431;
        public static final int bg_music_item_title_trend = 2131558432;
        public static final int bg_music_item_title_wedding = 2131558433;
        public static final int bg_privacy_edit_label = 2131558434;
        public static final int bg_setting_item_selected = 2131558436;
        public static final int black = 2131558438;
        public static final int black_tran_38;
        public static final int black_tran_50 = 2131558444;
        public static final int black_tran_75 = 2131558446;
        public static final int black_translucent = 2131558447;

        public static final int bottom_bar_text_normal = 2131558449;
        public static final int bottom_bar_text_selected = 2131558450;

        public static final int btn_bg = 2131558453;
        public static final int btn_fg = 2131558456;
        public static final int btn_pressed_bg = 2131558458;
        public static final int btn_pressed_fg = 2131558459;
        public static final int btn_selected_bg = 2131558460;
        public static final int btn_selected_fg = 2131558461;

        public static final int collage_black = 2131558469;
        public static final int collage_color_title = 2131558470;
        public static final int collage_download_bg_done = 2131558471;
        public static final int collage_download_bg_nor = 2131558472;
        public static final int collage_download_bg_press = 2131558473;
        public static final int collage_hoz_text_color_nor = 2131558474;
        public static final int collage_main_white_bg = 2131558475;
        public static final int collage_select_popup_window_bg = 2131558476;
        public static final int collage_tab_select_color = 2131558477;
        public static final int collage_transparent = 2131558478;
        public static final int collage_white = 2131558479;
        public static final int collage_white_transparent_1 = 2131558480;
        public static final int colorAccent = 2131558481;
        public static final int colorPrimary = 2131558482;
        public static final int colorPrimaryDark = 2131558483;
        public static final int color_divider = 2131558484;
        public static final int color_level_blue = 2131558485;
        public static final int color_level_green = 2131558486;
        public static final int color_level_red = 2131558487;
        public static final int color_line = 2131558488;

        public static final int color_pwd_gesture_right = 2131558490;
        public static final int color_pwd_gesture_right_tran_20 = 2131558491;

        public static final int color_title = 2131558493;
        public static final int color_yellow_selected = 2131558496;
        public static final int com_facebook_blue = 2131558497;
        public static final int com_facebook_button_background_color = 2131558498;
        public static final int com_facebook_button_background_color_disabled = 2131558499;
        public static final int com_facebook_button_background_color_pressed = 2131558500;
        public static final int com_facebook_button_like_background_color_selected = 2131558501;
        public static final int com_facebook_button_login_silver_background_color = 2131558502;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131558503;
        public static final int com_facebook_button_send_background_color = 2131558504;
        public static final int com_facebook_button_send_background_color_pressed = 2131558505;
        public static final int com_facebook_likeboxcountview_border_color = 2131558506;
        public static final int com_facebook_likeboxcountview_text_color = 2131558507;
        public static final int com_facebook_likeview_text_color = 2131558508;
        public static final int com_facebook_share_button_text_color = 2131558509;
        public static final int decorate_black;
        public static final int decorate_black_tran_60 = 2131558515;
        public static final int decorate_black_tran_80 = 2131558516;
        public static final int decorate_color_title = 2131558517;
        public static final int decorate_color_title_bg = 2131558815;
        public static final int decorate_color_title_p = 2131558518;
        public static final int decorate_decorate_main_bg_color = 2131558519;
        public static final int decorate_download_bg_done = 2131558520;
        public static final int decorate_download_bg_nor = 2131558521;
        public static final int decorate_download_bg_press = 2131558522;
        public static final int decorate_frame_bg_color = 2131558523;
        public static final int decorate_guide_bg_color = 2131558524;
        public static final int decorate_hoz_text_color_nor = 2131558525;
        public static final int decorate_indicator_dark;
        public static final int decorate_indicator_light;
        public static final int decorate_sub_title_bg = 2131558528;
        public static final int decorate_sub_title_color_nor = 2131558529;
        public static final int decorate_thumb_select_color = 2131558530;
        public static final int decorate_white = 2131558531;
        public static final int dialog_line_bg = 2131558549;
        public static final int drag_out_menu_bg = 2131558551;
        public static final int edit_bg_content = 2131558552;
        public static final int edit_bg_dialog = 2131558553;
        public static final int edit_bg_draw = 2131558554;
        public static final int edit_bg_edit = 2131558555;
        public static final int edit_bg_setting_item_selected = 2131558556;
        public static final int edit_black = 2131558557;
        public static final int edit_black_60 = 2131558558;
        public static final int edit_black_bg = 2131558559;
        public static final int edit_btn_cancle_text = 2131558560;
        public static final int edit_btn_clicked = 2131558561;
        public static final int edit_color_divider = 2131558562;
        public static final int edit_color_pwd_gesture_error = 2131558563;
        public static final int edit_color_pwd_gesture_right = 2131558564;
        public static final int edit_color_pwd_gesture_right_tran_20 = 2131558565;
        public static final int edit_color_title = 2131558566;
        public static final int edit_effect_main_bg = 2131558567;
        public static final int edit_graffiti_black = 2131558568;
        public static final int edit_graffiti_blue = 2131558569;
        public static final int edit_graffiti_brown = 2131558570;
        public static final int edit_graffiti_deep_blue = 2131558571;
        public static final int edit_graffiti_gray = 2131558572;
        public static final int edit_graffiti_green = 2131558573;
        public static final int edit_graffiti_pink = 2131558574;
        public static final int edit_graffiti_purple = 2131558575;
        public static final int edit_graffiti_red = 2131558576;
        public static final int edit_graffiti_white = 2131558577;
        public static final int edit_graffiti_yellow = 2131558578;
        public static final int edit_graffiti_yellowish = 2131558579;
        public static final int edit_mosaicblue = 2131558580;
        public static final int edit_mosaicblue_unfocus = 2131558581;
        public static final int edit_mosaicdark = 2131558582;
        public static final int edit_paopao = 2131558583;
        public static final int edit_transparent = 2131558584;
        public static final int edit_transparent_half = 2131558585;
        public static final int edit_txt_normal = 2131558586;
        public static final int edit_white = 2131558587;
        public static final int edit_white_20 = 2131558588;
        public static final int edit_white_40 = 2131558589;
        public static final int edit_white_60 = 2131558590;
        public static final int edit_white_transparent_1 = 2131558591;
        public static final int error = 2131558592;
        public static final int filter_layout_bg_color = 2131558598;
        public static final int green = 2131558600;
        public static final int gridColor = 2131558601;
        public static final int gridColor2 = 2131558602;
        public static final int lineColor2_b = 2131558615;
        public static final int lineColor2_g = 2131558616;
        public static final int lineColor2_r = 2131558617;
        public static final int lineColor2_rgb = 2131558618;
        public static final int lineColor_b = 2131558619;
        public static final int lineColor_g = 2131558620;
        public static final int lineColor_r = 2131558621;
        public static final int lineColor_rgb = 2131558622;
        public static final int liquify_green = 2131558623;
        public static final int liquify_white = 2131558624;
        public static final int loading = 2131558625;
        public static final int main_bar_color = 2131558627;
        public static final int main_page_bg = 2131558628;
        public static final int main_white_bg = 2131558629;
        public static final int md_black = 2131558630;
        public static final int md_black_0 = 2131558631;
        public static final int md_black_1 = 2131558632;
        public static final int md_black_2 = 2131558633;
        public static final int md_black_3 = 2131558634;
        public static final int md_black_70 = 2131558635;
        public static final int md_black_7f = 2131558636;
        public static final int md_black_press = 2131558637;
        public static final int md_ripple_bg = 2131558638;
        public static final int md_white_0 = 2131558639;
        public static final int md_white_1 = 2131558640;
        public static final int md_white_1_1 = 2131558641;
        public static final int md_white_2 = 2131558642;
        public static final int md_white_3 = 2131558643;
        public static final int music_hoz_text_color_nor = 2131558647;
        public static final int normalCircleColor_b = 2131558648;
        public static final int normalCircleColor_g = 2131558649;
        public static final int normalCircleColor_r = 2131558650;
        public static final int normalCircleColor_rgb = 2131558651;
        public static final int paopao = 2131558657;

        public static final int pentool_bg = 2131558816;
        public static final int pentool_fg = 2131558817;
        public static final int placeholder = 2131558660;

        public static final int privacy_add_color = 2131558664;
        public static final int privacy_cancel_color = 2131558665;
        public static final int privacy_del_color = 2131558666;
        public static final int privacy_guide_bg_color = 2131558667;
        public static final int privacy_media_page_bg_color = 2131558668;
        public static final int search_theme_white = 2131558678;
        public static final int seek_btn_select = 2131558679;
        public static final int seek_btn_unselect = 2131558680;
        public static final int seekbar_line_color = 2131558681;
        public static final int selectCircleColor_b = 2131558682;
        public static final int selectCircleColor_g = 2131558683;
        public static final int selectCircleColor_r = 2131558684;
        public static final int selectCircleColor_rgb = 2131558685;
        public static final int select_item = 2131558687;
        public static final int selected_pic_rv_bg = 2131558689;

        public static final int share_pic_bg00 = 2131558690;
        public static final int share_pic_bg02 = 2131558691;
        public static final int share_pic_bg04 = 2131558692;
        public static final int share_pic_bg1 = 2131558693;
        public static final int share_pic_bg3 = 2131558694;
        public static final int share_pic_bg5 = 2131558695;
        public static final int sort_item_b = 2131558704;
        public static final int sort_item_w = 2131558705;
        public static final int sticker_black = 2131558707;
        public static final int sticker_green = 2131558708;
        public static final int sticker_grey = 2131558709;
        public static final int sticker_text_color = 2131558820;
        public static final int sticker_white = 2131558710;
        public static final int stroke_lock_num_clicked = 2131558711;
        public static final int tab_normal = 2131558714;
        public static final int tab_selected = 2131558715;
        public static final int theme_bar_black;
        public static final int theme_bar_black_blue = 2131558719;
        public static final int theme_bar_black_green = 2131558720;
        public static final int theme_bar_black_green2 = 2131558721;
        public static final int theme_bar_black_orange = 2131558722;
        public static final int theme_bar_black_pink = 2131558723;
        public static final int theme_bar_black_purple = 2131558724;
        public static final int theme_bar_black_red = 2131558725;
        public static final int theme_bar_black_yellow = 2131558726;
        public static final int theme_bar_white = 2131558727;
        public static final int theme_bar_white_blue = 2131558728;
        public static final int theme_bar_white_green = 2131558729;
        public static final int theme_bar_white_green2 = 2131558730;
        public static final int theme_bar_white_orange = 2131558731;
        public static final int theme_bar_white_pink = 2131558732;
        public static final int theme_bar_white_purple = 2131558733;
        public static final int theme_bar_white_red = 2131558734;
        public static final int theme_bar_white_yellow = 2131558735;
        public static final int theme_image_loading_black = 2131558738;
        public static final int theme_image_loading_white = 2131558739;
        public static final int theme_item_black = 2131558740;
        public static final int theme_item_white = 2131558741;
        public static final int theme_line_black = 2131558742;
        public static final int theme_line_white = 2131558743;
        public static final int theme_root_background_black;
        public static final int theme_root_background_white = 2131558745;
        public static final int theme_stroke_lock_num_black = 2131558746;
        public static final int theme_stroke_lock_num_clicked_black = 2131558747;
        public static final int theme_stroke_lock_num_clicked_white = 2131558748;
        public static final int theme_stroke_lock_num_white = 2131558749;
        public static final int theme_transparent_bar_black = 2131558750;
        public static final int theme_transparent_bar_black_blue = 2131558751;
        public static final int theme_transparent_bar_black_green = 2131558752;
        public static final int theme_transparent_bar_black_green2 = 2131558753;
        public static final int theme_transparent_bar_black_orange = 2131558754;
        public static final int theme_transparent_bar_black_pink = 2131558755;
        public static final int theme_transparent_bar_black_purple = 2131558756;
        public static final int theme_transparent_bar_black_red = 2131558757;
        public static final int theme_transparent_bar_black_yellow = 2131558758;
        public static final int theme_transparent_bar_white = 2131558759;
        public static final int theme_transparent_bar_white_blue = 2131558760;
        public static final int theme_transparent_bar_white_green = 2131558761;
        public static final int theme_transparent_bar_white_green2 = 2131558762;
        public static final int theme_transparent_bar_white_orange = 2131558763;
        public static final int theme_transparent_bar_white_pink = 2131558764;
        public static final int theme_transparent_bar_white_purple = 2131558765;
        public static final int theme_transparent_bar_white_red = 2131558766;
        public static final int theme_transparent_bar_white_yellow = 2131558767;
        public static final int theme_txt_common_black;
        public static final int theme_txt_common_white = 2131558769;
        public static final int theme_txt_main_count_white = 2131558770;
        public static final int theme_txt_main_item_white = 2131558771;
        public static final int theme_txt_subhead_black = 2131558772;
        public static final int theme_txt_subhead_white = 2131558773;
        public static final int theme_txt_wallpaper_change_black = 2131558774;
        public static final int theme_txt_wallpaper_change_white = 2131558775;
        public static final int thumbColor = 2131558776;
        public static final int transparent = 2131558780;
        public static final int transparent_half = 2131558781;
        public static final int transparent_half_a = 2131558782;
        public static final int txt_normal = 2131558786;
        public static final int txt_subhead_white = 2131558787;
        public static final int ve_text_color_green = 2131558821;
        public static final int ve_text_color_white = 2131558822;
        public static final int visual_color_green = 2131558794;
        public static final int visual_layout_bg_color = 2131558795;
        public static final int white = 2131558809;
        public static final int white_transparent = 2131558814;

        static {
            black_tran_38 = 2131558443;
            decorate_black = 2131558514;
            decorate_indicator_dark = 2131558526;
            decorate_indicator_light = 2131558527;
            theme_bar_black = 2131558718;
            theme_root_background_black = 2131558744;
            theme_txt_common_black = 2131558768;
        }
    }

    public static final class Attr2 {
        public static final int aspectRatioX = 2130771982;
        public static final int aspectRatioY = 2130771983;
        public static final int fixAspectRatio = 2130771981;
        public static final int guidelines = 2130771980;
        public static final int click_remove_id = 2130772024;
        public static final int collapsed_height = 2130772008;
        public static final int drag_enabled = 2130772018;
        public static final int drag_handle_id = 2130772022;
        public static final int drag_start_mode = 2130772021;
        public static final int drop_animation_duration = 2130772017;
        public static final int fling_handle_id = 2130772023;
        public static final int float_alpha = 2130772014;
        public static final int float_background_color = 2130772011;
        public static final int remove_animation_duration = 2130772016;
        public static final int remove_enabled = 2130772020;
        public static final int remove_mode = 2130772012;
        public static final int slide_shuffle_speed = 2130772015;
        public static final int sort_enabled = 2130772019;
        public static final int track_drag_sort = 2130772013;
        public static final int av_action = 2130771973;
        public static final int av_color = 2130771972;
        public static final int checked = 2130771974;
        public static final int animate = 2130772003;
        public static final int checkBoxSize = 2130771995;
        public static final int check = 2130771993;
        public static final int iconDrawable = 2130771997;
        public static final int iconSize = 2130771998;
        public static final int mdIconRippleSpeed = 2130772000;
        public static final int thumbSize = 2130771996;
        public static final int sprite = 2130771994;
        public static final int mdIconSize = 2130771999;
        public static final int mdIconRippleSize = 2130772001;
        public static final int rippleBorderRadius = 2130772004;
        public static final int mdIsCenter = 2130772002;
        public static final int value = 2130771990;
        public static final int clickAfterRipple = 2130772005;
        public static final int disabledBgColor = 2130772007;
        public static final int md_max = 2130771988;
        public static final int md_min = 2130771989;
        public static final int strokeWidthMax = 2130772047;
        public static final int strokeWidthMin = 2130772048;
        public static final int penType = 2130772050;
        public static final int layoutManager = 2130772051;
        public static final int spanCount = 2130772052;
        public static final int reverseLayout = 2130772053;
        public static final int stackFromEnd = 2130772054;

        public static final int interpolator = 2130772049;
        public static final int max_drag_scroll_speed = 2130772010;
        public static final int use_default_controller = 2130772025;
        public static final int popupStyle = 2130772100;
        public static final int progress = 2130771991;
        public static final int yOffset = 2130772099;
        public static final int popupWidth = 2130772098;
        public static final int isOpaque = 2130772027;
        public static final int gifSource = 2130772026;
        public static final int rippleColor = 2130771985;
        public static final int rippleSpeed = 2130771986;
        public static final int showNumberIndicator = 2130771987;
        public static final int ringWidth = 2130771992;
        public static final int drag_scroll_start = 2130772009;
        public static final int imageResource = 2130771984;
        public static final int com_facebook_preset_size = 2130772096;
        public static final int com_facebook_foreground_color = 2130772086;
        public static final int com_facebook_confirm_logout = 2130772092;
        public static final int com_facebook_object_id = 2130772087;
        public static final int com_facebook_object_type = 2130772088;
        public static final int com_facebook_style = 2130772089;
        public static final int com_facebook_auxiliary_view_position = 2130772090;
        public static final int com_facebook_horizontal_alignment = 2130772091;
        public static final int com_facebook_login_text = 2130772093;
        public static final int com_facebook_logout_text = 2130772094;
        public static final int com_facebook_tooltip_mode = 2130772095;
        public static final int com_facebook_is_cropped = 2130772097;
        public static final int aspect = 2130772046;
        public static final int color = 2130772064;
        public static final int freezesAnimation = 2130772028;
        public static final int unchecked = 2130772006;
    }
    public static final class Anim {
        public static final int dialog_main_hide_amination = 2131034124;
        public static final int dialog_main_show_amination = 2131034125;
        public static final int dialog_push_alpha_in;
        public static final int dialog_push_alpha_out;
        public static final int dialog_push_bottom_in = 2131034128;
        public static final int dialog_push_bottom_out = 2131034129;
        public static final int dialog_push_left_in = 2131034130;
        public static final int dialog_push_right_in = 2131034131;
        public static final int dialog_push_right_out = 2131034132;
        public static final int dialog_push_top_in = 2131034133;
        public static final int dialog_push_top_out = 2131034134;
        public static final int dialog_root_hide_amin = 2131034135;
        public static final int dialog_root_show_amin = 2131034136;
        public static final int edit_popup_hide = 2131034137;
        public static final int edit_popup_show = 2131034138;
        public static final int progress_indeterminate_animation = 2131034150;
        public static final int rotate = 2131034155;
        public static final int snackbar_hide_animation = 2131034172;
        public static final int snackbar_show_animation = 2131034173;
        public static final int share_layout_bottom_in = 2131034157;

        static {
            dialog_push_alpha_in = 2131034126;
            dialog_push_alpha_out = 2131034127;
        }
    }

    public static final class Integer {
        public static final int color_set = 2131296303;
    }
}

package com.synodex.biztrip;

import androidx.annotation.AttrRes;

// Attribute resource identifiers, nested in the attr class.
public final class R2 {
    /**
     * Holder for the constants below. It is final, so it cannot be subclassed, and every use is a
     * static reference such as R2.attr.color.
     */
    public static final class attr {
        /**
         * Every field here is static final int with a literal initializer, so it is a compile-time
         * constant. That lets it appear in annotation arguments and switch case labels. The
         * compiler also copies the number into each class that uses it, so a changed value reaches
         * those classes only after they are recompiled.
         */
        @AttrRes public static final int alphabeticModifiers = 0x7f04002c;
        /**
         * The table starts at 0x7f04002c, not at zero. Each following entry is exactly one greater
         * than the one before it, in declaration order.
         */
        @AttrRes public static final int ambientEnabled = 0x7f04002d;
        /**
         * Entries are sorted by name in plain character-code order, and the values follow that
         * same order. In this order capitals sort before lower case letters, and both sort before
         * the underscore.
         */
        @AttrRes public static final int arrowDrawable = 0x7f04002e;
        @AttrRes public static final int arrowEnabled = 0x7f04002f;
        @AttrRes public static final int arrowHeadLength = 0x7f040030;
        @AttrRes public static final int arrowHeight = 0x7f040031;
        @AttrRes public static final int arrowShaftLength = 0x7f040032;
        @AttrRes public static final int arrowWidth = 0x7f040033;
        @AttrRes public static final int autoCompleteTextViewStyle = 0x7f040034;
        @AttrRes public static final int autoSizeMaxTextSize = 0x7f040035;
        @AttrRes public static final int autoSizeMinTextSize = 0x7f040036;
        @AttrRes public static final int autoSizePresetSizes = 0x7f040037;
        @AttrRes public static final int autoSizeStepGranularity = 0x7f040038;
        @AttrRes public static final int autoSizeTextType = 0x7f040039;
        /**
         * No two fields in this table share a value. Code that switches over several of them
         * depends on that, because two equal constants used as case labels fail to compile.
         */
        @AttrRes public static final int background = 0x7f04003a;
        @AttrRes public static final int backgroundColor = 0x7f04003b;
        @AttrRes public static final int backgroundSplit = 0x7f04003c;
        @AttrRes public static final int backgroundStacked = 0x7f04003d;
        @AttrRes public static final int backgroundTint = 0x7f04003e;
        @AttrRes public static final int backgroundTintMode = 0x7f04003f;
        /**
         * barLength comes before barrierAllowsGoneWidgets because 'L' (0x4C) sorts below 'r'
         * (0x72). This is the case-sensitive ordering, not a dictionary ordering.
         */
        @AttrRes public static final int barLength = 0x7f040040;
        @AttrRes public static final int barrierAllowsGoneWidgets = 0x7f040041;
        @AttrRes public static final int barrierDirection = 0x7f040042;
        @AttrRes public static final int behavior_autoHide = 0x7f040043;
        @AttrRes public static final int behavior_fitToContents = 0x7f040044;
        @AttrRes public static final int behavior_hideable = 0x7f040045;
        @AttrRes public static final int behavior_overlapTop = 0x7f040046;
        @AttrRes public static final int behavior_peekHeight = 0x7f040047;
        @AttrRes public static final int behavior_skipCollapsed = 0x7f040048;
        @AttrRes public static final int borderWidth = 0x7f040049;
        /**
         * borderlessButtonStyle follows borderWidth for the same reason: 'W' (0x57) sorts below
         * 'l' (0x6C).
         */
        @AttrRes public static final int borderlessButtonStyle = 0x7f04004a;
        @AttrRes public static final int bottomAppBarStyle = 0x7f04004b;
        @AttrRes public static final int bottomNavigationStyle = 0x7f04004c;
        @AttrRes public static final int bottomSheetDialogTheme = 0x7f04004d;
        @AttrRes public static final int bottomSheetStyle = 0x7f04004e;
        @AttrRes public static final int boxBackgroundColor = 0x7f04004f;
        @AttrRes public static final int boxBackgroundMode = 0x7f040050;
        @AttrRes public static final int boxCollapsedPaddingTop = 0x7f040051;
        @AttrRes public static final int boxCornerRadiusBottomEnd = 0x7f040052;
        @AttrRes public static final int boxCornerRadiusBottomStart = 0x7f040053;
        @AttrRes public static final int boxCornerRadiusTopEnd = 0x7f040054;
        @AttrRes public static final int boxCornerRadiusTopStart = 0x7f040055;
        @AttrRes public static final int boxStrokeColor = 0x7f040056;
        @AttrRes public static final int boxStrokeWidth = 0x7f040057;
        @AttrRes public static final int buttonBarButtonStyle = 0x7f040058;
        @AttrRes public static final int buttonBarNegativeButtonStyle = 0x7f040059;
        @AttrRes public static final int buttonBarNeutralButtonStyle = 0x7f04005a;
        @AttrRes public static final int buttonBarPositiveButtonStyle = 0x7f04005b;
        @AttrRes public static final int buttonBarStyle = 0x7f04005c;
        @AttrRes public static final int buttonGravity = 0x7f04005d;
        @AttrRes public static final int buttonIconDimen = 0x7f04005e;
        @AttrRes public static final int buttonPanelSideLayout = 0x7f04005f;
        @AttrRes public static final int buttonSize = 0x7f040060;
        @AttrRes public static final int buttonStyle = 0x7f040061;
        @AttrRes public static final int buttonStyleSmall = 0x7f040062;
        @AttrRes public static final int buttonTint = 0x7f040063;
        @AttrRes public static final int buttonTintMode = 0x7f040064;
        /**
         * The camera, latLngBounds and map-style names sit among the view attributes purely by
         * spelling. The table is not grouped by the widget that reads them.
         */
        @AttrRes public static final int cameraBearing = 0x7f040065;
        @AttrRes public static final int cameraMaxZoomPreference = 0x7f040066;
        @AttrRes public static final int cameraMinZoomPreference = 0x7f040067;
        @AttrRes public static final int cameraTargetLat = 0x7f040068;
        @AttrRes public static final int cameraTargetLng = 0x7f040069;
        @AttrRes public static final int cameraTilt = 0x7f04006a;
        @AttrRes public static final int cameraZoom = 0x7f04006b;
        @AttrRes public static final int cancelable = 0x7f04006c;
        @AttrRes public static final int cardBackgroundColor = 0x7f04006d;
        @AttrRes public static final int cardCornerRadius = 0x7f04006e;
        @AttrRes public static final int cardElevation = 0x7f04006f;
        @AttrRes public static final int cardMaxElevation = 0x7f040070;
        @AttrRes public static final int cardPreventCornerOverlap = 0x7f040071;
        @AttrRes public static final int cardUseCompatPadding = 0x7f040072;
        @AttrRes public static final int cardViewStyle = 0x7f040073;
        @AttrRes public static final int chainUseRtl = 0x7f040074;
        @AttrRes public static final int checkboxStyle = 0x7f040075;
        @AttrRes public static final int checkedChip = 0x7f040076;
        @AttrRes public static final int checkedIcon = 0x7f040077;
        @AttrRes public static final int checkedIconEnabled = 0x7f040078;
        @AttrRes public static final int checkedIconVisible = 0x7f040079;
        @AttrRes public static final int checkedTextViewStyle = 0x7f04007a;
        @AttrRes public static final int chipBackgroundColor = 0x7f04007b;
        @AttrRes public static final int chipCornerRadius = 0x7f04007c;
        @AttrRes public static final int chipEndPadding = 0x7f04007d;
        @AttrRes public static final int chipGroupStyle = 0x7f04007e;
        @AttrRes public static final int chipIcon = 0x7f04007f;
        @AttrRes public static final int chipIconEnabled = 0x7f040080;
        @AttrRes public static final int chipIconSize = 0x7f040081;
        @AttrRes public static final int chipIconTint = 0x7f040082;
        @AttrRes public static final int chipIconVisible = 0x7f040083;
        @AttrRes public static final int chipMinHeight = 0x7f040084;
        @AttrRes public static final int chipSpacing = 0x7f040085;
        @AttrRes public static final int chipSpacingHorizontal = 0x7f040086;
        @AttrRes public static final int chipSpacingVertical = 0x7f040087;
        @AttrRes public static final int chipStandaloneStyle = 0x7f040088;
        @AttrRes public static final int chipStartPadding = 0x7f040089;
        @AttrRes public static final int chipStrokeColor = 0x7f04008a;
        @AttrRes public static final int chipStrokeWidth = 0x7f04008b;
        @AttrRes public static final int chipStyle = 0x7f04008c;
        @AttrRes public static final int circleCrop = 0x7f04008d;
        @AttrRes public static final int closeIcon = 0x7f04008e;
        @AttrRes public static final int closeIconEnabled = 0x7f04008f;
        @AttrRes public static final int closeIconEndPadding = 0x7f040090;
        @AttrRes public static final int closeIconSize = 0x7f040091;
        @AttrRes public static final int closeIconStartPadding = 0x7f040092;
        @AttrRes public static final int closeIconTint = 0x7f040093;
        @AttrRes public static final int closeIconVisible = 0x7f040094;
        @AttrRes public static final int closeItemLayout = 0x7f040095;
        @AttrRes public static final int collapseContentDescription = 0x7f040096;
        @AttrRes public static final int collapseIcon = 0x7f040097;
        @AttrRes public static final int collapsedTitleGravity = 0x7f040098;
        @AttrRes public static final int collapsedTitleTextAppearance = 0x7f040099;
        /**
         * The single-word names such as color, content, font, height, icon and layout are ordinary
         * entries with their own value. Each one sorts ahead of any longer name it prefixes, e.g.
         * color at 0x7f04009a before colorAccent at 0x7f04009b.
         */
        @AttrRes public static final int color = 0x7f04009a;
        @AttrRes public static final int colorAccent = 0x7f04009b;
        @AttrRes public static final int colorBackgroundFloating = 0x7f04009c;
        @AttrRes public static final int colorButtonNormal = 0x7f04009d;
        @AttrRes public static final int colorControlActivated = 0x7f04009e;
        @AttrRes public static final int colorControlHighlight = 0x7f04009f;
        @AttrRes public static final int colorControlNormal = 0x7f0400a0;
        @AttrRes public static final int colorError = 0x7f0400a1;
        @AttrRes public static final int colorPrimary = 0x7f0400a2;
        @AttrRes public static final int colorPrimaryDark = 0x7f0400a3;
        @AttrRes public static final int colorScheme = 0x7f0400a4;
        @AttrRes public static final int colorSecondary = 0x7f0400a5;
        @AttrRes public static final int colorSwitchThumbNormal = 0x7f0400a6;
        @AttrRes public static final int columnCount = 0x7f0400a7;
        @AttrRes public static final int columnOrderPreserved = 0x7f0400a8;
        @AttrRes public static final int commitIcon = 0x7f0400a9;
        @AttrRes public static final int constraintSet = 0x7f0400aa;
        /**
         * constraint_referenced_ids follows constraintSet because 'S' (0x53) sorts below '_'
         * (0x5F). Moving either name would swap their values.
         */
        @AttrRes public static final int constraint_referenced_ids = 0x7f0400ab;
        @AttrRes public static final int content = 0x7f0400ac;
        @AttrRes public static final int contentDescription = 0x7f0400ad;
        @AttrRes public static final int contentInsetEnd = 0x7f0400ae;
        @AttrRes public static final int contentInsetEndWithActions = 0x7f0400af;
        @AttrRes public static final int contentInsetLeft = 0x7f0400b0;
        @AttrRes public static final int contentInsetRight = 0x7f0400b1;
        @AttrRes public static final int contentInsetStart = 0x7f0400b2;
        @AttrRes public static final int contentInsetStartWithNavigation = 0x7f0400b3;
        @AttrRes public static final int contentPadding = 0x7f0400b4;
        @AttrRes public static final int contentPaddingBottom = 0x7f0400b5;
        @AttrRes public static final int contentPaddingLeft = 0x7f0400b6;
        @AttrRes public static final int contentPaddingRight = 0x7f0400b7;
        @AttrRes public static final int contentPaddingTop = 0x7f0400b8;
        @AttrRes public static final int contentScrim = 0x7f0400b9;
        @AttrRes public static final int controlBackground = 0x7f0400ba;
        @AttrRes public static final int coordinatorLayoutStyle = 0x7f0400bb;
        @AttrRes public static final int cornerRadius = 0x7f0400bc;
        @AttrRes public static final int counterEnabled = 0x7f0400bd;
        @AttrRes public static final int counterMaxLength = 0x7f0400be;
        @AttrRes public static final int counterOverflowTextAppearance = 0x7f0400bf;
        @AttrRes public static final int counterTextAppearance = 0x7f0400c0;
        @AttrRes public static final int customNavigationLayout = 0x7f0400c1;
        @AttrRes public static final int defaultQueryHint = 0x7f0400c2;
        @AttrRes public static final int dialogCornerRadius = 0x7f0400c3;
        @AttrRes public static final int dialogPreferredPadding = 0x7f0400c4;
        @AttrRes public static final int dialogTheme = 0x7f0400c5;
        @AttrRes public static final int dismissOnClick = 0x7f0400c6;
        @AttrRes public static final int displayOptions = 0x7f0400c7;
        @AttrRes public static final int divider = 0x7f0400c8;
        @AttrRes public static final int dividerDrawable = 0x7f0400c9;
        @AttrRes public static final int dividerDrawableHorizontal = 0x7f0400ca;
        @AttrRes public static final int dividerDrawableVertical = 0x7f0400cb;
        @AttrRes public static final int dividerHorizontal = 0x7f0400cc;
        @AttrRes public static final int dividerPadding = 0x7f0400cd;
        @AttrRes public static final int dividerVertical = 0x7f0400ce;
        @AttrRes public static final int dotColor = 0x7f0400cf;
        @AttrRes public static final int dotCount = 0x7f0400d0;
        @AttrRes public static final int dotRadius = 0x7f0400d1;
        @AttrRes public static final int dotSeparation = 0x7f0400d2;
        @AttrRes public static final int drawableSize = 0x7f0400d3;
        @AttrRes public static final int drawerArrowStyle = 0x7f0400d4;
        @AttrRes public static final int dropDownListViewStyle = 0x7f0400d5;
        @AttrRes public static final int dropdownListPreferredItemHeight = 0x7f0400d6;
        @AttrRes public static final int editTextBackground = 0x7f0400d7;
        @AttrRes public static final int editTextColor = 0x7f0400d8;
        @AttrRes public static final int editTextStyle = 0x7f0400d9;
        /**
         * Adding a name in the middle raises the value of every later entry by one. Any class
         * compiled against the old numbers keeps the old values until it is rebuilt.
         */
        @AttrRes public static final int elevation = 0x7f0400da;
        @AttrRes public static final int emptyVisibility = 0x7f0400db;
        @AttrRes public static final int enforceMaterialTheme = 0x7f0400dc;
        @AttrRes public static final int enforceTextAppearance = 0x7f0400dd;
        @AttrRes public static final int errorEnabled = 0x7f0400de;
        @AttrRes public static final int errorTextAppearance = 0x7f0400df;
        @AttrRes public static final int expandActivityOverflowButtonDrawable = 0x7f0400e0;
        @AttrRes public static final int expanded = 0x7f0400e1;
        @AttrRes public static final int expandedTitleGravity = 0x7f0400e2;
        @AttrRes public static final int expandedTitleMargin = 0x7f0400e3;
        @AttrRes public static final int expandedTitleMarginBottom = 0x7f0400e4;
        @AttrRes public static final int expandedTitleMarginEnd = 0x7f0400e5;
        @AttrRes public static final int expandedTitleMarginStart = 0x7f0400e6;
        @AttrRes public static final int expandedTitleMarginTop = 0x7f0400e7;
        @AttrRes public static final int expandedTitleTextAppearance = 0x7f0400e8;
        @AttrRes public static final int fabAlignmentMode = 0x7f0400e9;
        @AttrRes public static final int fabCradleMargin = 0x7f0400ea;
        @AttrRes public static final int fabCradleRoundedCornerRadius = 0x7f0400eb;
        @AttrRes public static final int fabCradleVerticalOffset = 0x7f0400ec;
        @AttrRes public static final int fabCustomSize = 0x7f0400ed;
        @AttrRes public static final int fabSize = 0x7f0400ee;
        @AttrRes public static final int fadingDotCount = 0x7f0400ef;
        @AttrRes public static final int fastScrollEnabled = 0x7f0400f0;
        @AttrRes public static final int fastScrollHorizontalThumbDrawable = 0x7f0400f1;
        @AttrRes public static final int fastScrollHorizontalTrackDrawable = 0x7f0400f2;
        @AttrRes public static final int fastScrollVerticalThumbDrawable = 0x7f0400f3;
        @AttrRes public static final int fastScrollVerticalTrackDrawable = 0x7f0400f4;
        @AttrRes public static final int firstBaselineToTopHeight = 0x7f0400f5;
        @AttrRes public static final int flexDirection = 0x7f0400f6;
        @AttrRes public static final int flexWrap = 0x7f0400f7;
        @AttrRes public static final int floatingActionButtonStyle = 0x7f0400f8;
        @AttrRes public static final int font = 0x7f0400f9;
        @AttrRes public static final int fontFamily = 0x7f0400fa;
        @AttrRes public static final int fontName = 0x7f0400fb;
        @AttrRes public static final int fontProviderAuthority = 0x7f0400fc;
        @AttrRes public static final int fontProviderCerts = 0x7f0400fd;
        @AttrRes public static final int fontProviderFetchStrategy = 0x7f0400fe;
        @AttrRes public static final int fontProviderFetchTimeout = 0x7f0400ff;
        @AttrRes public static final int fontProviderPackage = 0x7f040100;
        @AttrRes public static final int fontProviderQuery = 0x7f040101;
        @AttrRes public static final int fontStyle = 0x7f040102;
        @AttrRes public static final int fontVariationSettings = 0x7f040103;
        @AttrRes public static final int fontWeight = 0x7f040104;
        @AttrRes public static final int foregroundInsidePadding = 0x7f040105;
        @AttrRes public static final int gapBetweenBars = 0x7f040106;
        @AttrRes public static final int goIcon = 0x7f040107;
        @AttrRes public static final int headerLayout = 0x7f040108;
        @AttrRes public static final int height = 0x7f040109;
        @AttrRes public static final int helperText = 0x7f04010a;
        @AttrRes public static final int helperTextEnabled = 0x7f04010b;
        @AttrRes public static final int helperTextTextAppearance = 0x7f04010c;
        @AttrRes public static final int hideMotionSpec = 0x7f04010d;
        @AttrRes public static final int hideOnContentScroll = 0x7f04010e;
        @AttrRes public static final int hideOnScroll = 0x7f04010f;
        @AttrRes public static final int hintAnimationEnabled = 0x7f040110;
        @AttrRes public static final int hintEnabled = 0x7f040111;
        @AttrRes public static final int hintTextAppearance = 0x7f040112;
        @AttrRes public static final int homeAsUpIndicator = 0x7f040113;
        @AttrRes public static final int homeLayout = 0x7f040114;
        @AttrRes public static final int hoveredFocusedTranslationZ = 0x7f040115;
        @AttrRes public static final int icon = 0x7f040116;
        @AttrRes public static final int iconEndPadding = 0x7f040117;
        @AttrRes public static final int iconGravity = 0x7f040118;
        @AttrRes public static final int iconPadding = 0x7f040119;
        @AttrRes public static final int iconSize = 0x7f04011a;
        @AttrRes public static final int iconStartPadding = 0x7f04011b;
        @AttrRes public static final int iconTint = 0x7f04011c;
        @AttrRes public static final int iconTintMode = 0x7f04011d;
        @AttrRes public static final int iconifiedByDefault = 0x7f04011e;
        @AttrRes public static final int imageAspectRatio = 0x7f04011f;
        @AttrRes public static final int imageAspectRatioAdjust = 0x7f040120;
        @AttrRes public static final int imageButtonStyle = 0x7f040121;
        @AttrRes public static final int indeterminateProgressStyle = 0x7f040122;
        @AttrRes public static final int initialActivityCount = 0x7f040123;
        @AttrRes public static final int insetForeground = 0x7f040124;
        @AttrRes public static final int isLightTheme = 0x7f040125;
        @AttrRes public static final int itemBackground = 0x7f040126;
        @AttrRes public static final int itemHorizontalPadding = 0x7f040127;
        @AttrRes public static final int itemHorizontalTranslationEnabled = 0x7f040128;
        @AttrRes public static final int itemIconPadding = 0x7f040129;
        @AttrRes public static final int itemIconSize = 0x7f04012a;
        @AttrRes public static final int itemIconTint = 0x7f04012b;
        @AttrRes public static final int itemPadding = 0x7f04012c;
        @AttrRes public static final int itemSpacing = 0x7f04012d;
        @AttrRes public static final int itemTextAppearance = 0x7f04012e;
        @AttrRes public static final int itemTextAppearanceActive = 0x7f04012f;
        @AttrRes public static final int itemTextAppearanceInactive = 0x7f040130;
        @AttrRes public static final int itemTextColor = 0x7f040131;
        @AttrRes public static final int justifyContent = 0x7f040132;
        @AttrRes public static final int keylines = 0x7f040133;
        @AttrRes public static final int labelVisibilityMode = 0x7f040134;
        @AttrRes public static final int lastBaselineToBottomHeight = 0x7f040135;
        @AttrRes public static final int latLngBoundsNorthEastLatitude = 0x7f040136;
        @AttrRes public static final int latLngBoundsNorthEastLongitude = 0x7f040137;
        @AttrRes public static final int latLngBoundsSouthWestLatitude = 0x7f040138;
        @AttrRes public static final int latLngBoundsSouthWestLongitude = 0x7f040139;
        /**
         * layout, layoutManager and layout_alignSelf show all three ordering rules at once. The
         * bare prefix comes first, then 'M' (0x4D), then '_' (0x5F), giving 0x7f04013a, 0x7f04013b
         * and 0x7f04013c.
         */
        @AttrRes public static final int layout = 0x7f04013a;
        @AttrRes public static final int layoutManager = 0x7f04013b;
        @AttrRes public static final int layout_alignSelf = 0x7f04013c;
        @AttrRes public static final int layout_anchor = 0x7f04013d;
        @AttrRes public static final int layout_anchorGravity = 0x7f04013e;
        @AttrRes public static final int layout_behavior = 0x7f04013f;
        @AttrRes public static final int layout_collapseMode = 0x7f040140;
        @AttrRes public static final int layout_collapseParallaxMultiplier = 0x7f040141;
        @AttrRes public static final int layout_column = 0x7f040142;
        @AttrRes public static final int layout_columnSpan = 0x7f040143;
        @AttrRes public static final int layout_columnWeight = 0x7f040144;
        @AttrRes public static final int layout_constrainedHeight = 0x7f040145;
        @AttrRes public static final int layout_constrainedWidth = 0x7f040146;
        /**
         * The layout_constraint names keep their underscores and mixed case exactly as written.
         * Their order follows the same character-code rule, so Baseline precedes Bottom, which
         * precedes Circle.
         */
        @AttrRes public static final int layout_constraintBaseline_creator = 0x7f040147;
        @AttrRes public static final int layout_constraintBaseline_toBaselineOf = 0x7f040148;
        @AttrRes public static final int layout_constraintBottom_creator = 0x7f040149;
        @AttrRes public static final int layout_constraintBottom_toBottomOf = 0x7f04014a;
        @AttrRes public static final int layout_constraintBottom_toTopOf = 0x7f04014b;
        @AttrRes public static final int layout_constraintCircle = 0x7f04014c;
        @AttrRes public static final int layout_constraintCircleAngle = 0x7f04014d;
        @AttrRes public static final int layout_constraintCircleRadius = 0x7f04014e;
        @AttrRes public static final int layout_constraintDimensionRatio = 0x7f04014f;
        @AttrRes public static final int layout_constraintEnd_toEndOf = 0x7f040150;
        @AttrRes public static final int layout_constraintEnd_toStartOf = 0x7f040151;
        @AttrRes public static final int layout_constraintGuide_begin = 0x7f040152;
        @AttrRes public static final int layout_constraintGuide_end = 0x7f040153;
        /**
         * Percent, bias and weight entries are still plain int identifiers here. The numbers they
         * name are not stored in this class.
         */
        @AttrRes public static final int layout_constraintGuide_percent = 0x7f040154;
        @AttrRes public static final int layout_constraintHeight_default = 0x7f040155;
        @AttrRes public static final int layout_constraintHeight_max = 0x7f040156;
        @AttrRes public static final int layout_constraintHeight_min = 0x7f040157;
        @AttrRes public static final int layout_constraintHeight_percent = 0x7f040158;
        @AttrRes public static final int layout_constraintHorizontal_bias = 0x7f040159;
        @AttrRes public static final int layout_constraintHorizontal_chainStyle = 0x7f04015a;
        @AttrRes public static final int layout_constraintHorizontal_weight = 0x7f04015b;
        @AttrRes public static final int layout_constraintLeft_creator = 0x7f04015c;
        @AttrRes public static final int layout_constraintLeft_toLeftOf = 0x7f04015d;
        @AttrRes public static final int layout_constraintLeft_toRightOf = 0x7f04015e;
        @AttrRes public static final int layout_constraintRight_creator = 0x7f04015f;
        @AttrRes public static final int layout_constraintRight_toLeftOf = 0x7f040160;
        /**
         * This is the last entry. The span from 0x7f04002c to 0x7f040161 is 0x135, or 309, so the
         * table holds 310 consecutive values. All of them lie far below Integer.MAX_VALUE, so they
         * stay positive and compare correctly as signed ints.
         */
        @AttrRes public static final int layout_constraintRight_toRightOf = 0x7f040161;
    }
}

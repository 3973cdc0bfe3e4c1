/*
 * Gathers UI error messages, accessibility action names, metadata and bundle keys, class and
 * algorithm names and label fragments as public static String fields, with no methods. Values are
 * assigned once when the class initializes and shared by every reader. Because the fields are not
 * final, no value is a compile-time constant. Each read goes through this class and sees any later
 * reassignment.
 */
package com.google.android.material.timepicker.text;

public class TimePickerStrings {
    public static String bottomInsideMode = "BOTTOM_INSIDE";
    public static String getPopEnterAnimLabel = "getPopEnterAnim=";
    public static String ulTag = "<ul>";
    public static String scrollViewChildMessage = "ScrollView can host only one direct child";
    public static String invalidOrientationMessage = "invalid orientation:";
    public static String viewModelDefaultKeyPrefix = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
    public static String scaleYKey = "scaleY";
    /**
     * Standard MessageDigest algorithm name that every Java platform must support; it yields a
     * 16-byte digest.
     */
    public static String md5Algorithm = "MD5";
    public static String xxKey = "xx";
    public static String albumMetadataKey = "android.media.metadata.ALBUM";
    public static String anchorChangedMessage = "An anchor may not be changed after CoordinatorLayout measurement begins before layout is complete.";
    /**
     * Same text as thisPlaceholder in ParcelStrings, held in a separate field.
     */
    public static String thisPlaceholderTwo = "<this>";
    public static String detectFragmentReuseName = "DETECT_FRAGMENT_REUSE";
    public static String blockingLabel = ", blocking = ";
    public static String prefKey = "pref";
    public static String startDrawableMessage = "Please set start drawable using R.attr#chipIcon.";
    public static String udpKey = "udp";
    /**
     * Same text as colonSeparator in AppCompatStrings.
     */
    public static String colonSeparatorTwo = ":";
    public static String mInLayoutLabel = " mInLayout=";
    public static String javaLangModuleName = "java.lang.Module";
    public static String tintKey = "tint";
    public static String copyResourceErrorMessage = "Error copying resource contents to temp file: ";
    public static String keylineOrderMessage = "Keylines before the first focal keyline must be ordered by incrementing masked item size.";
    public static String itKey = "it";
    public static String translationXLinearName = "translationXLinear";
    public static String avcName = "AVC";
    public static String costLabel = ", cost=";
    public static String makeDexElementsName = "makeDexElements";
    public static String actionScrollUp = "ACTION_SCROLL_UP";
    public static String eventName = "event";
    /**
     * Fully qualified class name stored as text rather than as a class reference.
     */
    public static String menuBuilderClassName = "com.android.internal.view.menu.MenuBuilder";
    public static String etcHostsPath = "/etc/hosts";
    public static String nullInputMessage = "null input";
    /**
     * Same text as readOnlyCollectionMessage in CoordinatorStrings; changing one leaves the other
     * alone.
     */
    public static String readOnlyOperationMessage = "Operation is not supported for read-only collection";
    /**
     * A lone opening bracket, with no matching ] anywhere in this class.
     */
    public static String openBracket = "[";
    public static String tcKey = "tc";
    public static String nextFunctionKey = "nextFunction";
    public static String overrideConfigAlreadySetMessage = "Override configuration has already been set";
    /**
     * Ends right after "0..", so the upper end of the range is not part of this text.
     */
    public static String acquiredPermitsMessage = "The number of acquired permits should be in 0..";
    public static String completingAlreadyState = "COMPLETING_ALREADY";
    public static String containerPrefix = "Container ";
    public static String shapeDataMissingMessage = "Shape data was missing information.";
    public static String fromLayoutSuffix = " fromLayout";
    public static String currentPageOrderMessage = "currentPage cannot be after lastPage";
    public static String copyOfLabel = "copyOf(...)";
    public static String dateSelectorKey = "DATE_SELECTOR_KEY";
    public static String noPingsLabel = ", noPings=";
    public static String pingChartKey = "pingChart";
    public static String jsonNanInfinityMessage = "JSON forbids NaN and infinities: ";
    /**
     * Begins with a period and a space, so it reads as a second sentence after other text.
     */
    public static String defaultingToAddSuffix = ". Defaulting to Add.";
}

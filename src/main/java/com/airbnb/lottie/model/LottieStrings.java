/*
 * Keeps keys, labels, HTML tag fragments, charset and property names and a few messages as public
 * static String fields, with no methods. All are set when the class initializes and shared by
 * every reader. None is final, so each read fetches the current value at run time, and any class
 * may reassign one.
 */
package com.airbnb.lottie.model;

public class LottieStrings {
    public static String prefsKey = "prefs";
    public static String nightSuffix = "_night_";
    public static String invokerKey = "invoker";
    public static String prefixKey = "prefix";
    /**
     * Ends in a newline, so appended text starts on the next line.
     */
    public static String lottieCompositionHeader = "LottieComposition:\n";
    public static String itemsListKey = "itemsList";
    public static String periodSeparator = ".";
    public static String kotlinFloatName = "kotlin.Float";
    public static String openParenSpace = " (";
    public static String emptyString = "";
    public static String networkKey = "network";
    public static String openParen = "(";
    public static String routersKey = "routers";
    public static String factoryCreateMessage = "`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.";
    public static String invalidLengthPrefix = "invalid length (";
    /**
     * Standard Java system property name for the runtime's vendor.
     */
    public static String javaVendorProperty = "java.vendor";
    /**
     * Standard charset name that every Java platform must support; it maps each byte from 0 to 255
     * to one char.
     */
    public static String isoLatin1Charset = "ISO-8859-1";
    /**
     * A leading space separates the unit from the number before it.
     */
    public static String millisecondsSuffix = " ms";
    public static String thisMapPlaceholder = "(this Map)";
    public static String javaLangFloatName = "java.lang.Float";
    public static String statusKey = "STATUS";
    public static String futureCancelledMessage = "Future.cancel() was called.";
    public static String requireContextLabel = "requireContext(...)";
    public static String leftSide = "LEFT";
    public static String containerKey = "__container";
    /**
     * Opens both a list item and bold text and leaves both unclosed.
     */
    public static String listItemBoldTag = "<li><b>";
    public static String cancellingState = "Cancelling";
    public static String themeResIdKey = "THEME_RES_ID_KEY";
    public static String gKey = "g";
    public static String compileLabel = "compile(...)";
    public static String slf4jLoggerMismatchMessage = "See http://www.slf4j.org/codes.html#loggerNameMismatch for an explanation";
    public static String h3Tag = "<h3>";
    public static String maskModeAdd = "MASK_MODE_ADD";
    public static String runPredictiveAnimationsLabel = ", mRunPredictiveAnimations=";
    public static String withTagLabel = " with tag ";
    public static String eoKey = "eo";
    /**
     * Opens a bracket that the string itself leaves unclosed.
     */
    public static String successResultPrefix = "SUCCESS, result=[";
    public static String atPathLabel = " at path ";
    public static String emptyText = "";
    public static String assetPrefix = "asset_";
}

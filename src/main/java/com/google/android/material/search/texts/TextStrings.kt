/*
 * Groups label, message and pattern text in one object whose @JvmField vars compile to public
 * static fields. There are no methods and no dependencies between fields. Each value is fixed when
 * the class initializes but may later be reassigned by any caller.
 */
package com.google.android.material.search.texts

object TextStrings {
    /**
     * This holds the same ", " as commaSpace below. The two are independent fields, so changing
     * one does not change the other.
     */
    @JvmField public var commaSpaceAlt: String = ", "
    @JvmField public var startPortMessage: String = "Start port cannot be less than 1"
    @JvmField public var mbUnit: String = "MB"
    @JvmField public var notReadableSuffix: String = " is not readable"
    @JvmField public var maxLabel: String = ", max = "
    @JvmField public var restarterClassName: String = "androidx.savedstate.Restarter"
    @JvmField public var tagName: String = "tag"
    @JvmField public var visibilityTransitionKey: String = "android:visibility:visibility"
    @JvmField public var assetPrefix: String = "asset_"
    /**
     * In source, "\\W+" becomes the regex \W+, which matches one or more non-word characters.
     * Splitting "a--b c" on it gives "a", "b" and "c".
     */
    @JvmField public var nonWordRegex: String = "\\W+"
    @JvmField public var wifi6Name: String = "Wi-Fi 6"
    @JvmField public var hostTypeAdapterKey: String = "hostTypeAdapter"
    @JvmField public var wText: String = "W"
    @JvmField public var ecdsaP256Sha256Name: String = "ECDSAP256SHA256"
    @JvmField public var viewNullMessage: String = "View may not be null"
    @JvmField public var commaSpace: String = ", "
    @JvmField public var brandName: String = "brand"
    @JvmField public var invalidMessageNameMessage: String = "invalid name in message: expected "
    @JvmField public var readOnlyCollectionMessage: String = "Operation is not supported for read-only collection"
    /**
     * This is the regex \b, a zero-width word boundary. It matches positions, not characters, so
     * splitting "ab cd" on it keeps the space as its own piece.
     */
    @JvmField public var wordBoundaryRegex: String = "\\b"
    @JvmField public var castToMessage: String = " cannot be cast to "
    @JvmField public var invalidMethodTypePrefix: String = "Invalid method type "
    @JvmField public var indexPrefix: String = "index: "
    @JvmField public var macName: String = "mac"
    @JvmField public var localClassViewModelMessage: String = "Local and anonymous classes can not be ViewModels"
    @JvmField public var asyncTraceBeginName: String = "asyncTraceBegin"
    @JvmField public var overlayName: String = "OVERLAY"
    @JvmField public var workerStatesLabel: String = "}, Worker States {CPU = "
    @JvmField public var hostsKey: String = "hosts"
    @JvmField public var propertyPrefix: String = "property "
    @JvmField public var inputModeKey: String = "INPUT_MODE_KEY"
    @JvmField public var closeBrace: String = "}"
    @JvmField public var layoutDescriptionName: String = "layoutDescription"
    @JvmField public var invalidTopOffsetMessage: String = "Invalid state to get top offset: "
    @JvmField public var dashPercent: String = "- %"
    /**
     * The trailing ": " is there for an appended value, as in "beginIndex < 0: -1".
     */
    @JvmField public var beginIndexErrorPrefix: String = "beginIndex < 0: "
    @JvmField public var colorTypeName: String = "COLOR_TYPE"
    @JvmField public var enterAnimLabel: String = "mEnterAnim=#"
    @JvmField public var thisKeyword: String = "<this>"
    @JvmField public var layoutLabel: String = ", layout:"
    @JvmField public var closeBraceAlt: String = "}"
    @JvmField public var wifiManagerCastMessage: String = "null cannot be cast to non-null type android.net.wifi.WifiManager"
    @JvmField public var loadersTitle: String = "Loaders:"
}

/*
 * Holds string literals (error messages, labels, keys, action names, a path and format patterns)
 * as fields of one object, so other code reads a field instead of repeating the literal. The
 * object has no methods and needs no particular order of use.
 */
package com.evvivan.whousemywifi.networkscanner.pro.messages

/**
 * Shared string constants.
 */
object NetworkScannerStrings {
    @JvmField var setterParamName = "<set-?>"

    @JvmField var commaChar = ","
    /**
     * Starts and ends with padding so it reads cleanly between two concatenated values.
     */
    @JvmField var payloadLabel = " ; payload "

    @JvmField var connectivityCastError = "null cannot be cast to non-null type android.net.ConnectivityManager"

    @JvmField var letterP = "p"
    @JvmField var anyAddress = "0.0.0.0"

    @JvmField var saveProfileAction = "androidx.profileinstaller.action.SAVE_PROFILE"
    /**
     * Ends with a slash, so a name appended directly yields a path inside this directory.
     */
    @JvmField var profileRefDirPath = "/data/misc/profiles/ref/"
    @JvmField var zipExtension = ".zip"

    @JvmField var dateSelectorKey = "DATE_SELECTOR_KEY"
    @JvmField var contentKey = "content"

    @JvmField var checkedAttr = "checked"
    @JvmField var anyLabel = "ANY"

    /**
     * Ends with "at " so a position can be appended directly.
     */
    @JvmField var nestingDepthError = "Nesting too deep at "
    @JvmField var readOnlyCollectionError = "Operation is not supported for read-only collection"
    @JvmField var h3OpenTag = "<h3>"
    @JvmField var peekSourceError = "Peek source is invalid because upstream source was used"
    @JvmField var onStartEvent = "ON_START"
    @JvmField var packageMismatchError = "Package name doesn't match."
    @JvmField var menuPopupAnchorError = "MenuPopupHelper cannot be used without an anchor"

    @JvmField var hdQualifier = "hd"
    @JvmField var emptyString = ""
    @JvmField var closeBrace = "}"
    /**
     * Two %s slots filled in order, the minimum frame first, then the maximum.
     */
    @JvmField var frameRangeError = "minFrame (%s) must be <= maxFrame (%s)"
    @JvmField var notZoneLabel = "NOTZONE"

    @JvmField var a11yActionCompatName = "A11yActionCompat"
    @JvmField var errorLabel = " error="
    @JvmField var letterO = "o"
    @JvmField var slf4jPrefix = "SLF4J: "

    @JvmField var averageTimeLabel = " ms, average: "
    @JvmField var firstPageOrderError = "firstPage cannot be after currentPage"
    @JvmField var baselineAlignment = "baseline"
    @JvmField var streamLabel = " stream="
    @JvmField var licensingProcessDiedError = "Licensing service process died."
    @JvmField var maxPoolSizeError = "The max pool size must be > 0"
    @JvmField var keylineOrderError = "Keylines before the first focal keyline must be ordered by incrementing masked item size."
    @JvmField var fragmentLabel = "Fragment "
    @JvmField var replaceMode = "REPLACE"
    /**
     * DecimalFormat pattern with comma groups of three and at least one digit, so 1234567 formats
     * as 1,234,567 and 0 as 0.
     */
    @JvmField var numberFormatPattern = "###,###,###,##0"
    @JvmField var differenceMode = "DIFFERENCE"
    @JvmField var createdMenusLabel = "Fragments Created Menus:"
    @JvmField var bindingKey = "binding"
    @JvmField var fragmentContainerIdError = "FragmentContainerView must have an android:id to add Fragment "
}

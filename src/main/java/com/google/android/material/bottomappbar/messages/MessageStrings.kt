/*
 * Keeps constant-looking text in public mutable static fields of a single object, so Java and
 * Kotlin callers share one copy of each value. There are no methods, so no call order or shared
 * computation exists. Several fields repeat the same text, such as three single spaces, two "nm"
 * and an "Already suspended" that also appears in ConstantStrings. Each repeat is still its own
 * field, and assigning one leaves the others as they were.
 */
package com.google.android.material.bottomappbar.messages

object MessageStrings {
    @JvmField public var spaceSeparator: String = " "
    @JvmField public var singleSpace: String = " "
    @JvmField public var xbText: String = "XB"
    @JvmField public var wrongStateClassMessage: String = "Wrong state class -- expecting Preference State"
    @JvmField public var arrayLengthMessage: String = "array must contain 4 or 16 elements"
    @JvmField public var signatureFailedMessage: String = "Signature verification failed."
    @JvmField public var sdkIntName: String = "SDK_INT"
    @JvmField public var spaceMark: String = " "
    @JvmField public var targetCycleMessage: String = " would create a target cycle"
    @JvmField public var aPrefix: String = "A "
    @JvmField public var retainEntryMessage: String = "This container does not support retaining Map.Entry objects"
    @JvmField public var dlyPrefix: String = "dly("
    @JvmField public var exceptionsHolderName: String = "_exceptionsHolder"
    @JvmField public var unterminatedArrayMessage: String = "Unterminated array"
    @JvmField public var emptyText: String = ""
    @JvmField public var nmAltName: String = "nm"
    /**
     * The Kotlin escape \t yields one tab character, not a backslash followed by t.
     */
    @JvmField public var tabText: String = "\t"
    @JvmField public var iconCompatName: String = "IconCompat"
    @JvmField public var resultIoExceptionName: String = "RESULT_IO_EXCEPTION"
    @JvmField public var byteName: String = "byte"
    /**
     * The trailing space separates the prefix from whatever is appended, as in "Timed out waiting
     * for " + "lock" giving "Timed out waiting for lock".
     */
    @JvmField public var timedOutPrefix: String = "Timed out waiting for "
    @JvmField public var opRemoveUpdateMessage: String = "op should be remove or update."
    @JvmField public var nullKeyMessage: String = "Key cannot be null"
    @JvmField public var coordinatorLayoutName: String = "CoordinatorLayout"
    @JvmField public var emptyValue: String = ""
    @JvmField public var appDataName: String = "app_data"
    @JvmField public var slash: String = "/"
    @JvmField public var chipMultiLineMessage: String = "Chip does not support multi-line text"
    @JvmField public var eui48Name: String = "EUI48"
    @JvmField public var gradientFillDrawName: String = "GradientFillContent#draw"
    @JvmField public var gfName: String = "gf"
    @JvmField public var reusableClaimedName: String = "REUSABLE_CLAIMED"
    @JvmField public var databaseExistsMessage: String = "Database nic4.db exist"
    @JvmField public var usageNotificationDelayedName: String = "USAGE_NOTIFICATION_COMMUNICATION_DELAYED"
    /**
     * The leading space lets a name go in front: "Foo" + this reads "Foo does not implement
     * interface method onNestedScrollAccepted". superOnAttachMessage and targetCycleMessage have
     * the same shape.
     */
    @JvmField public var nestedScrollAcceptedMessage: String = " does not implement interface method onNestedScrollAccepted"
    @JvmField public var colon: String = ":"
    @JvmField public var singletonMapName: String = "singletonMap(...)"
    @JvmField public var viewClassName: String = "android.view.View"
    @JvmField public var activityTypeKey: String = "activitytype"
    /**
     * Negating Int.MIN_VALUE overflows. -2147483648 negated would be +2147483648, one above
     * Int.MAX_VALUE, so 32-bit two's-complement arithmetic wraps it back to -2147483648. The
     * message names that case.
     */
    @JvmField public var stepOverflowMessage: String = "Step must be greater than Int.MIN_VALUE to avoid overflow on negation."
    @JvmField public var alreadySuspendedText: String = "Already suspended"
    @JvmField public var translationFlag: String = "--translation"
    @JvmField public var lottieInterpolatorMessage: String = "LottieAnimator does not support setInterpolator."
    @JvmField public var viewName: String = "view"
    @JvmField public var dash: String = "-"
    @JvmField public var dnsScheme: String = "dns://"
    @JvmField public var bottomLabel: String = ", bottom="
    @JvmField public var textDirLabel: String = ", textDir="
    /**
     * The trailing dot lets a simple class name be appended to form a qualified name: this +
     * "Intrinsics" gives "kotlin.jvm.internal.Intrinsics".
     */
    @JvmField public var kotlinJvmInternalPrefix: String = "kotlin.jvm.internal."
    /**
     * The escape \n is a single line-feed character.
     */
    @JvmField public var newline: String = "\n"
    @JvmField public var superOnAttachMessage: String = " did not call through to super.onAttach()"
    @JvmField public var nmName: String = "nm"
    @JvmField public var toolbarItemsExtra: String = "android.support.customtabs.extra.TOOLBAR_ITEMS"
    @JvmField public var utilsInitNullMessage: String = "Utils.init(...) PROVIDED CONTEXT OBJECT IS NULL"
    @JvmField public var gnu3Name: String = "GNU3"
    @JvmField public var initializedName: String = "INITIALIZED"
    @JvmField public var passwordLabel: String = "; password: "
    @JvmField public var keyName: String = "key"
    @JvmField public var intName: String = "int"
    /**
     * The braces inside are part of the literal text. In a plain Kotlin string they are not
     * template syntax, because no dollar sign comes before them.
     */
    @JvmField public var runnableCastMessage: String = "null cannot be cast to non-null type java.lang.Runnable{ kotlinx.coroutines.RunnableKt.Runnable }"
    @JvmField public var prePostFlagMessage: String = "Must provide flag PRE or POST"
    @JvmField public var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    @JvmField public var zipExtension: String = ".zip"
    @JvmField public var mpPointLabel: String = "MPPointD, x: "
}

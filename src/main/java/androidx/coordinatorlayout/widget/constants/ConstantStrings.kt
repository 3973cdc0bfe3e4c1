/*
 * Holds fixed pieces of text as fields of one object: labels, messages, names, separators and
 * format strings. No method is declared and no field refers to another, so there is no call order.
 * Each field gets its text once, when the object's class is initialized, and keeps it until some
 * code assigns a new value. With @JvmField, each value is a plain static field with no getter or
 * setter, so Java code reads and writes it directly.
 */
package androidx.coordinatorlayout.widget.constants

/**
 * The fields are set in the class's static initializer, which runs on first use of the object.
 * They are not volatile, so another thread is not guaranteed to see a later assignment unless
 * outside synchronization is used.
 */
object ConstantStrings {
    @JvmField public var segmentCastMessage: String = "null cannot be cast to non-null type S of kotlinx.coroutines.internal.SegmentOrClosed"
    @JvmField public var closestName: String = "CLOSEST"
    /**
     * The leading space and trailing equals sign let this sit between other pieces: "x" + this + 2
     * gives "x mBackStackNesting=2". The other " m...=" and ", m...=" labels here have the same
     * shape.
     */
    @JvmField public var backStackNestingLabel: String = " mBackStackNesting="
    @JvmField public var newHolderLabel: String = ", newHolder="
    @JvmField public var wrappedNullMessage: String = "Wrapped Object can not be null."
    @JvmField public var rotationYName: String = "rotationY"
    @JvmField public var udpReadTransactionLabel: String = "UDP read: transaction id="
    @JvmField public var savedViewStateLabel: String = "mSavedViewState="
    @JvmField public var nameserversKey: String = "nameservers"
    @JvmField public var preferenceDialogLayoutKey: String = "PreferenceDialogFragment.layout"
    @JvmField public var committedLabel: String = " mCommitted="
    @JvmField public var eventName: String = "event"
    @JvmField public var hostObjKey: String = "hostObj"
    @JvmField public var copyDbBytesMessage: String = "Copy DB with bytes copied: "
    /**
     * There are seven {} slots, and a newline comes before the last one. A formatter that fills {}
     * in order needs seven arguments, and the query text then lands on its own line after
     * "query:".
     */
    @JvmField public var sendingLogFormat: String = "Sending {}/{}, id={} to {}/{}:{}, query:\n{}"
    @JvmField public var ensureImeVisibleName: String = "ensureImeVisible"
    @JvmField public var horizontalName: String = "HORIZONTAL"
    @JvmField public var greaterThanSeparator: String = " > "
    @JvmField public var kotlinMap: String = "kotlin.collections.Map"
    /**
     * This holds the same single space as singleSpace below, but the two are separate fields:
     * assigning one leaves the other unchanged.
     */
    @JvmField public var spaceText: String = " "
    @JvmField public var validLabel: String = ", mValid="
    @JvmField public var fromLayoutLabel: String = " mFromLayout="
    @JvmField public var fileIdKey: String = "file_id"
    /**
     * The trailing ": " lets a number be appended directly, as in "endIndex > string.length: 12".
     */
    @JvmField public var endIndexErrorPrefix: String = "endIndex > string.length: "
    @JvmField public var thisName: String = "<this>"
    @JvmField public var dot: String = "."
    @JvmField public var responseMismatchMessage: String = "response does not match query"
    @JvmField public var masksPropertiesName: String = "masksProperties"
    @JvmField public var butOnlyHexSuffix: String = ", but only 0x"
    @JvmField public var noDefaultAlpnMessage: String = "No value can be specified for no-default-alpn"
    @JvmField public var getsocknameFailedMessage: String = "getsockname failed"
    @JvmField public var startYName: String = "startY"
    @JvmField public var vName: String = "v"
    @JvmField public var singleSpace: String = " "
    @JvmField public var descendingIteratorName: String = "descendingIterator(...)"
    @JvmField public var completingWaitingChildrenState: String = "COMPLETING_WAITING_CHILDREN"
    @JvmField public var emptyValue: String = ""
    @JvmField public var toUpperCaseName: String = "toUpperCase(...)"
    @JvmField public var alreadySuspendedText: String = "Already suspended"
    @JvmField public var gName: String = "g"
    @JvmField public var layoutInflaterService: String = "layout_inflater"
    @JvmField public var slash: String = "/"
    @JvmField public var closeParen: String = ")"
    @JvmField public var colon: String = ":"
    @JvmField public var getName: String = "get(...)"
    @JvmField public var preferenceGroupName: String = "PreferenceGroup"
    @JvmField public var ecdsaP384Sha384Name: String = "ECDSAP384SHA384"
    @JvmField public var createSegmentName: String = "createSegment"
    @JvmField public var completingState: String = "Completing"
    @JvmField public var licensesTitle: String = "Licenses"
    @JvmField public var comma: String = ","
    @JvmField public var emojiReplaceAllName: String = "android.support.text.emoji.emojiCompat_replaceAll"
    @JvmField public var endOfInputMessage: String = "end of input"
    @JvmField public var pathRequiredMessage: String = "path is required"
    @JvmField public var checkedIconVisibleName: String = "checkedIconVisible"
}

package androidx.constraintlayout.helper.widget.SPvR

/**
 * Shared string constants.
 */
object OvOTonwpmHubB {
    @JvmField var GGtHiE = " returned Transition "
    /**
     * The three {} placeholders are filled left to right by position, so the arguments must follow
     * the same order.
     */
    @JvmField var HdzNWYT = "Caching {} for {}/{}"
    @JvmField var Ukwc = "sun.net.dns.ResolverConfiguration"
    @JvmField var AmRutSBbXS = "Incomplete SpringAnimation: Either final position or a spring force needs to be set."

    @JvmField var CFJL = "suggest_intent_data"
    @JvmField var yNatOkACVV = "Calling getViewModelStore() before a Fragment reaches onCreate() when using setMaxLifecycle(INITIALIZED) is not supported"
    @JvmField var dakEGNnipos = "Fragment "
    @JvmField var LUOvSFsKDS = " wasn't found"
    @JvmField var QfliWugfYk = "<this>"
    /**
     * This has the same value as QfliWugfYk but is a separate field, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var jwhmGq = "<this>"
    @JvmField var DJvE = "setCurrentState"
    @JvmField var gtznJDAdMGrspOv = "Cannot find span size for pre layout position. It is not cached, not in the adapter. Pos:"
    @JvmField var IANsNE = ": "
    @JvmField var xyjpgeOcPH = "AUTOMATIC"
    @JvmField var JtjKr = "RSA"
    @JvmField var iYUyjyxgexdo = "</h3>"
    /**
     * At runtime this is two backslashes and a comma. As a regular expression it matches one
     * backslash followed by a comma.
     */
    @JvmField var jkmGeSVHI = "\\\\,"
    @JvmField var VQbHUH = "A"
    @JvmField var osqfavAREAmzxwo = "w"
    @JvmField var CVttdL = " ("
    @JvmField var ZdRtsDGunECHAdF = "positionSelector"
    @JvmField var JxQLKaXWlYhr = "Both"
    @JvmField var nfrkVWIetNZfTcG = "ViewParentCompat"
    @JvmField var ngFyvzjdlU = "iconSize cannot be less than 0"
    @JvmField var GptgdFAtgaJAWX = "null cannot be cast to non-null type android.app.Application"
    @JvmField var hqfzDrUgzvVQeV = "(View) in a parent or ancestor Context for android:onClick attribute defined on view "
    @JvmField var yNdUYzXHCqvuPqx = "robolectric"
    @JvmField var yCauJevhKPA = "UDP read: transaction id="
    @JvmField var oHqd = "SOURCE_PROCESS_TEXT"
    @JvmField var oJtTPBkqn = "super.onSaveInstanceState()"
    @JvmField var aZPcCS = "Your binding is version 1.5.5 or earlier."
    @JvmField var NlMoRgWh = "setValue"
    @JvmField var nYKimU = " "
    @JvmField var eZpuYmHokt = " mTag="
    @JvmField var ngxFijZPpgL = "executor"
    @JvmField var mXywwuYK = " resultCode: "
    @JvmField var oJOMsFAX = "Request package name invalid."
    @JvmField var JFdOuLM = ", "
    @JvmField var rnFfBGNcRQu = "Button ID is not valid: "
    @JvmField var jRyqYDMEccBmspL = "Error closing icon stream for "
    @JvmField var YaAGzWTx = "key"
    @JvmField var oGXJjSxxa = "; flags: "
}

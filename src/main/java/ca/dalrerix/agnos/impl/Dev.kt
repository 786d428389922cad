/*
 * Bridges a native payment kernel to Android NFC reader mode. The kernel sends event and request
 * byte arrays whose first byte is a command id, and handleDevEvent and handleDevRequest either
 * pass them to the DevListener or handle card detection, APDU exchange, field-off and removal
 * here. Initialization needs an Activity, can check the NFC adapter, and asks DevGranter for
 * access; on grant it initializes the native kernel. Card presence lives in the connected flag,
 * which the reader callback sets and the polling thread or removal listener clears. Both sides
 * signal one shared lock condition that detectCard and removeCard wait on, and terminate wakes
 * waiters, joins the polling thread and destroys native state.
 */
package ca.dalrerix.agnos.impl

import android.app.Activity
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.Toast
import ca.dalrerix.agnos.sdk.DevListener
import ca.dalrerix.agnos.sdk.Rpc
import com.guard.cache.MethodCache
import com.s.m.IntHolder
import java.io.IOException
import java.lang.reflect.Method
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Implements DevGrantable so DevGranter can report its access decision back through onGrant or
 * onDeny.
 */
class Dev(private var listener: DevListener) : DevGrantable {

    private var activity: Activity? = null
    private var adapter: NfcAdapter? = null
    private var tag: Tag? = null
    private var isoDep: IsoDep? = null

    /**
     * When true, every event and request goes to the listener unchanged and none of the local PCD
     * handling below runs.
     */
    private var fullForward: Boolean = false

    private var keyIn: Boolean = false
    private var noPlatformSounds: Boolean = false
    private var displayToast: Boolean = true
    /**
     * Only when true does powerOff turn off reader mode and drop the adapter; otherwise reader
     * mode stays enabled between detections.
     */
    private var releaseAdapter: Boolean = false
    /**
     * When true, removeCard blocks until the card is gone before powering off.
     */
    private var performRemoval: Boolean = false
    /**
     * Milliseconds applied as the IsoDep timeout; it is read only in handleTag, so a change takes
     * effect from the next tag.
     */
    private var cardCommTimeout = 30_000

    /**
     * Written from the reader callback, the polling thread and the request thread, so it is
     * atomic; true means a card is usable for transceive.
     */
    private val connected = AtomicBoolean(false)
    /**
     * Ends the polling loop and makes detectCard return 0 at its next check.
     */
    private val mTerminationRequested = AtomicBoolean(false)
    private var mDetectionThread: Thread? = null
    private val devGranter = DevGranter(this)

    fun setActivity(activity: Activity) {
        this.activity = activity;
        devGranter.setContext(activity.applicationContext)
    }

    fun clearActivity() {
        activity = null
        devGranter.cleanContext()
    }

    fun setFullForward(fullForward: Boolean) {
        this.fullForward = fullForward
    }

    fun setCardCommTimeout(value: Int) {
        cardCommTimeout = value
    }

    fun setNoPlatformSounds(enable: Boolean) {
        noPlatformSounds = enable
    }

    fun setDisplayToast(enable: Boolean) {
        displayToast = enable
    }

    fun setReleaseAdapter(value: Boolean) {
        releaseAdapter = value
    }

    /**
     * initialize calls this with false, so a value set before initialize is overwritten.
     */
    fun setKeyIn(value: Boolean) {
        keyIn = value
        AgnosNative.setKeyIn(value)
    }

    /**
     * Marks the card usable without calling connect or applying cardCommTimeout, so the caller's
     * tag must already be connected before sendApdu uses it.
     */
    fun setNfcTag(tag: Tag) {
        this.tag = tag
        this.isoDep = IsoDep.get(tag)
        this.connected.set(true)
    }

    /**
     * tag is cleared, so forceDisconnect does nothing while an injected IsoDep is in use.
     */
    fun setNfcIsoDep(isoDep: IsoDep) {
        this.tag = null
        this.isoDep = isoDep
        this.connected.set(true)
    }

    /**
     * Posts to the UI thread because callers include the NFC callback and request threads; does
     * nothing when toasts are off or no Activity is set.
     */
    private fun utils_displayToast(msg: String) {
        if (displayToast && activity != null) {
            activity!!.runOnUiThread {
                Toast.makeText(
                    activity!!.applicationContext,
                    msg,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Reports failures through the listener instead of throwing; success arrives later, when
     * DevGranter calls onGrant and the native kernel initializes.
     */
    fun initialize(doNfcAdapterCheck: Boolean) {
        if (activity == null) {
            listener.initializeFailed("Activity / context not set")
            return
        }
        if (doNfcAdapterCheck) {
            val adapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
            if (!checkNfcAdapter(adapter)) {
                listener.initializeFailed("NFC Adapter Check failed")
                return
            }
        }

        // The result of this request comes back through onGrant or onDeny, not as a return value.
        devGranter.requestAccess(displayToast)

        setKeyIn(false)
    }

    private fun checkNfcAdapter(adapter: NfcAdapter?): Boolean {
        if (adapter == null) {
            utils_displayToast("NFC hardware not available on this device")
            return false
        }
        if (!adapter.isEnabled) {
            utils_displayToast("Please enable NFC in phone settings")
            return false
        }
        return true
    }

    /**
     * The native call returns 0 on success; any other value is reported as an initialization
     * failure.
     */
    private fun initialize_Complete() {
        if (AgnosNative.initKml2(this, activity!!.applicationContext) != 0) {
            listener.initializeFailed("KML2 initialization failed")
            return
        }

        listener.initializeCompleted()
    }

    /**
     * Shared removal handler: clears the card state, tells the listener, and signals waiters so a
     * blocked removeCard re-checks connected and detectCard wakes up.
     */
    private val tagListener =
        NfcAdapter.OnTagRemovedListener {
            if (isoDep != null) {
                // Close errors are ignored because the card is already gone.
                try {
                    isoDep!!.close()
                } catch (e: Exception) {
                }
            }
            isoDep = null
            tag = null
            listener.cardRemoved()
            connected.set(false)
            lock.withLock { condition.signalAll() }
        }

    /**
     * Starts at most one polling thread; later calls return at once until stopDetectionThread
     * clears the reference.
     */
    private fun startDetectionThread() {
        if (mDetectionThread != null) {
            return
        }
        mDetectionThread = Thread {
            while (!mTerminationRequested.get()) {
                val dep = isoDep
                if (dep != null) {
                    var con = false
                    try {
                        con = dep.isConnected
                    } catch (e: SecurityException) {
                    }
                    if (!con) {
                        // Runs the removal handler only on the true-to-false change, so it fires
                        // at most once per connection.
                        if (connected.compareAndSet(true, false)) {
                            tagListener.onTagRemoved()
                        }
                    }
                }
                // Yields instead of sleeping, so the loop spins without pause while it runs.
                Thread.yield()
            }
        }
        // Reset before starting so a thread started after an earlier stop or terminate does not
        // exit at once.
        mTerminationRequested.set(false)
        mDetectionThread!!.start()
    }

    /**
     * Does not join; the thread exits after its current pass, and clearing the reference lets a
     * later detection start a fresh thread.
     */
    private fun stopDetectionThread() {
        if (mDetectionThread != null) {
            mTerminationRequested.set(true)
            mDetectionThread!!.interrupt()
            mDetectionThread = null
        }
    }

    fun terminate() {
        // Setting the flag and signalling under the lock wakes any detectCard wait, which then
        // returns 0.
        lock.withLock {
            mTerminationRequested.set(true)
            condition.signalAll()
        }
        try {
            mDetectionThread?.join()
        } catch (e: InterruptedException) {
            // Invokes the method whose name is decoded below on the caught exception
            try {
                val length = 15 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val decoded = arrayOfNulls<Any>(1)
                decodeString("", length, decoded)
                InterruptedException::class.java.getMethod(decoded[0] as String).invoke(e)
            } catch (e1: Throwable) {
                // The reflective call wraps the invoked method's exception, so its cause is
                // rethrown to surface the original error.
                throw e1.cause ?: e1
            }
        }
        // Runs after the polling thread has ended, so it cannot touch card state during native
        // teardown.
        AgnosNative.destroy()
    }

    fun exportCardData(): ByteArray {
        return AgnosNative.exportCardData()
    }

    fun exportHashedPAN(): ByteArray {
        return AgnosNative.exportHashedPan()
    }

    fun exportKCV(): ByteArray {
        return AgnosNative.exportKcv()
    }

    fun dev_destr() {
        AgnosNative.destroy()
    }

    fun setListener(listener: DevListener) {
        this.listener = listener
    }

    /**
     * data[0] is the command id, so an empty array throws; only a field-set event is handled here,
     * and only state 0 has an effect.
     */
    fun handleDevEvent(data: ByteArray) {
        val cmdId = data[0]

        if (fullForward) {
            listener.handleDevEvent(data)
            return;
        }

        if (cmdId == Rpc.Cmd.RPC_CMDID_EVT_PCD_SET_FIELD.id) {
            setField(data[1]);
        } else {
            listener.handleDevEvent(data);
        }
    }

    @Throws(IOException::class)
    fun handleDevRequest(data: ByteArray): ByteArray? {
        val cmdId = data[0]

        if (fullForward) {
            return listener.handleDevRequest(data)
        }

        return when (cmdId) {
            // data[1] is a timeout in tenths of a second; for example 50 becomes 5,000 ms in
            // detectCard.
            Rpc.Cmd.RPC_CMDID_REQ_PCD_DETECT.id -> byteArrayOf(detectCard(data[1].toInt()).toByte())
            Rpc.Cmd.RPC_CMDID_REQ_PCD_REMOVE.id -> {
                removeCard()
                ByteArray(1)
            }
            // Everything after the command byte is sent to the card as the APDU.
            Rpc.Cmd.RPC_CMDID_REQ_PCD_XCHNG.id -> sendApdu(data.copyOfRange(1, data.size))
            else -> listener.handleDevRequest(data)
        }
    }

    /**
     * Reuses the adapter once reader mode is on; reader mode covers NFC-A and NFC-B, skips the
     * NDEF check, and sends each tag to handleTag.
     */
    private fun obtainNfcAdapter(): Boolean {
        if (adapter != null) {
            return true
        }
        if (activity == null) {
            return false
        }
        val lAdapter = NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
        if (!checkNfcAdapter(lAdapter)) {
            return false
        }

        val options = Bundle()
        var flags =
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
        if (noPlatformSounds) {
            flags = flags or NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS
        }

        val ncb = NfcAdapter.ReaderCallback {
            try {
                handleTag(it)
            } catch (e: IOException) {
                // Invokes the method whose name is decoded below on the caught exception
                try {
                    val length = 15 - TextUtils.indexOf("", "")
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString("", length, decoded)
                    IOException::class.java.getMethod(decoded[0] as String).invoke(e)
                } catch (e1: Throwable) {
                    // Rethrows the cause of the reflective failure so the original exception
                    // reaches the caller.
                    throw e1.cause ?: e1
                }
            }
        }

        lAdapter.enableReaderMode(
            activity,
            ncb,
            flags,
            options
        )
        // Stored only after reader mode is enabled, so a failed check is retried on the next
        // detectCard.
        adapter = lAdapter
        return true
    }

    private fun releaseNfcAdapter() {
        if (adapter != null && releaseAdapter) {
            adapter!!.disableReaderMode(activity)
            adapter = null
        }
        // Cleared even when the adapter is kept, so the next detectCard waits for handleTag to
        // report a card again.
        connected.set(false)
    }

    /**
     * Synchronized so overlapping tag callbacks connect one card at a time; tags without IsoDep
     * are ignored, and connect failures reach the callback's IOException handler.
     */
    @Synchronized
    @Throws(IOException::class)
    private fun handleTag(ltag: Tag) {
        val card = IsoDep.get(ltag) ?: return
        card.connect()
        // Spins until the platform reports the connection as open.
        while (!card.isConnected) Thread.yield()
        tag = ltag
        isoDep = card
        card.timeout = cardCommTimeout
        listener.cardPresent()
        // Set after isoDep and the timeout are in place, so a waiter woken below finds a ready
        // card.
        connected.set(true)

        lock.withLock { condition.signalAll() }
    }

    private fun forceDisconnect(delay: Int) {
        if ((activity == null) || (tag == null)) return
        NfcAdapter.getDefaultAdapter(activity!!.applicationContext)
            .ignore(tag, delay, tagListener, null)
    }

    /**
     * Guards the wait and signal between detectCard and removeCard on one side and handleTag, the
     * removal handler and terminate on the other.
     */
    private val lock = ReentrantLock()
    private val condition = lock.newCondition()

    /**
     * Returns 0 if no adapter is available or termination was requested, 2 once a card is
     * connected, and 1 on timeout; both flags are checked under the lock before each wait, so a
     * signal cannot be missed.
     */
    private fun detectCard(timeout: Int): Int {
        var time = System.currentTimeMillis()
        // A timeout of 0 makes limit equal to the start time, so the loop still checks once, waits
        // 0 ms, then returns 1 if no card arrived.
        val limit = time + timeout.toLong() * 100

        if (!obtainNfcAdapter()) {
            return 0;
        }

        startDetectionThread()

        lock.withLock {
            do {
                if (mTerminationRequested.get()) {
                    return 0;
                }
                if (connected.get()) {
                    return 2;
                }
                try {
                    // Interrupts and early wakeups just loop back; the remaining wait is
                    // recomputed from the current time.
                    condition.await(limit - time, TimeUnit.MILLISECONDS)
                } catch (e: InterruptedException) {
                }
                time = System.currentTimeMillis()
            } while (time < limit)
        }

        return 1;
    }

    /**
     * Returns null when no card is connected; any transceive exception clears connected and also
     * returns null.
     */
    private fun sendApdu(apdu: ByteArray): ByteArray? {
        var result: ByteArray? = null
        if (!connected.get()) {
            return result
        }
        try {
            result = isoDep!!.transceive(apdu)
        } catch (e: Exception) {
            connected.set(false)
        }
        return result
    }

    /**
     * Stops polling and then releases the adapter according to releaseAdapter.
     */
    private fun powerOff() {
        stopDetectionThread()
        releaseNfcAdapter()
    }

    private fun setField(state: Byte) {
        if (state == 0.toByte()) {
            powerOff()
        }
    }

    fun setPerformRemoval(value: Boolean) {
        performRemoval = value
    }

    /**
     * With performRemoval, waits without a timeout until connected turns false, re-checking on
     * each signal or interrupt, then powers off.
     */
    private fun removeCard() {
        if (performRemoval) {
            lock.withLock {
                while (connected.get()) {
                    try {
                        condition.await()
                    } catch (e: InterruptedException) {
                    }
                }
            }
        }
        powerOff()
    }

    fun technoPolling(time: Int): Int {
        return AgnosNative.technoPolling(time)
    }

    /**
     * Called by DevGranter when access is granted; continues initialization into the native
     * kernel.
     */
    override fun onGrant() {
        initialize_Complete()
    }

    /**
     * Called by DevGranter when access is refused; initialization ends with a failure report.
     */
    override fun onDeny() {
        listener.initializeFailed("License verification failed")
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameKey: Int = 0
        private var lowerMaskKey: Char = 0.toChar()
        private var upperAddKey: Char = 0.toChar()
        private var lowerAddKey: Char = 0.toChar()
        private var upperMaskKey: Char = 0.toChar()

        /**
         * Runs once on first use of Dev: sets the decoder values before loading the native
         * library, which the AgnosNative calls need.
         */
        init {
            initCipherKeys()
            System.loadLibrary("agnos")
        }

        /**
         * Fills the values that decodeName and decodeString read; it has no other callers.
         */
        private fun initCipherKeys() {
            nameBytes = ByteArray(0)
            nameKey = 46

            lowerMaskKey = '\u0278'
            lowerAddKey = '\u7d61'
            upperMaskKey = '\uea77'
            upperAddKey = '\u51ad'
        }

        // Builds a method name from the byte table, starting at the given seed
        private fun decodeName(
            start: Int,
            lengthParam: Int,
            offset: Short
        ): String {
            // The output length is 1 - 2 * lengthParam, so a value of -2 gives 5 bytes; the first
            // byte comes from start and each later byte subtracts the next table byte from the one
            // before it.
            var off = offset * 2 + 4
            val resultLen = 1 - lengthParam * 2
            val decc = ByteArray(resultLen)
            var cc = start * 2 + 97
            val table = nameBytes
            if (table == null) {
                cc = -cc + resultLen
                off++
            }
            var i = 0
            while (true) {
                decc[i] = cc.toByte()
                i++
                if (i == resultLen) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // resultLen.
                    return String(decc, Charset.forName("ISO-8859-1"))
                }
                cc = -table!![off] + cc
                off++
            }
        }

        // Decodes an obfuscated string into args[0]; the round functions are resolved reflectively
        private fun decodeString(str: String, length: Int, args: Array<Any?>) {
            // Works on two chars at a time for 16 rounds: each round updates the second char from
            // the first, then the first from the new second, through a four-int method found by
            // reflection; the output is cut to length.
            val chArr = (str).toCharArray()
            val index = IntHolder()
            val result = CharArray(chArr.size)
            index.value = 0
            val data = charArrayOf(0.toChar(), 0.toChar())
            while (index.value < chArr.size) {
                data[0] = chArr[index.value]
                data[1] = chArr[index.value + 1]
                var v2 = 58224
                var round = 0
                while (round < 16) {
                    val v1 = data[1]
                    val v0 = data[0]
                    val mixed1 = (v0.code + v2) xor
                            ((v0.code shl 4) + (upperMaskKey.code.toLong() xor 0xc0ba855d86a2e3d0uL.toLong()).toInt().toChar().code)
                    val shifted1 = v0.code ushr 5
                    data[1] = try {
                        // The resolved method is cached under this id, so it is resolved only on
                        // first use.
                        var method = MethodCache.lookup(-168515030)
                        if (method == null) {
                            val b: Byte = 0
                            method = MethodCache.resolve(
                                (View.combineMeasuredStates(0, 0) + 45041).toChar(),
                                23 - (ViewConfiguration.getTouchSlop() shr 8),
                                1029 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                -994785809,
                                false,
                                decodeName(b.toInt(), b.toInt(), b.toShort()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, v1.code, mixed1, shifted1, upperAddKey.code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause of the reflective failure, so callers see the invoked
                        // method's own exception.
                        throw e.cause ?: e
                    }

                    val w1 = data[1]
                    val w0 = data[0]
                    val mixed0 = (w1.code + v2) xor
                            ((w1.code shl 4) + (lowerMaskKey.code.toLong() xor 0xc0ba855d86a2e3d0uL.toLong()).toInt().toChar().code)
                    val shifted0 = w1.code ushr 5
                    data[0] = try {
                        var method = MethodCache.lookup(-168515030)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val b: Byte = 0
                            method = MethodCache.resolve(
                                (45041 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 23,
                                View.resolveSizeAndState(0, 0, 0) + 1029,
                                -994785809,
                                false,
                                decodeName(b.toInt(), b.toInt(), b.toShort()),
                                arrayOf<Class<*>>(
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!
                                )
                            )
                        }
                        (method as Method).invoke(null, w0.code, mixed0, shifted0, lowerAddKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The round value changes after every round, so each of the 16 rounds mixes in
                    // a different value.
                    v2 -= 40503
                    round++
                }
                result[index.value] = data[0]
                result[index.value + 1] = data[1]
                // Advances the index holder
                try {
                    // The method advancing the index is also cached by id after it is first
                    // resolved.
                    var method = MethodCache.lookup(431850885)
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        method = MethodCache.resolve(
                            (6500 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                            (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 18,
                            44373 - ExpandableListView.getPackedPositionChild(0L),
                            687729216,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, index, index)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the result become the output string.
            args[0] = String(result, 0, length)
        }
    }
}

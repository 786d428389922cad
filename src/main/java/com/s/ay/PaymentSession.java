/*
 * Runs an EMV card transaction through the VAC thin client for a caller-supplied CardReader and
 * returns the outcome as a TransactionLog. getInstance builds one shared PaymentSession, and its
 * constructor initialises the thin client. runTransaction stores the reader, builds a Transaction
 * from PaymentOptions client data and starts it with a CardReaderAdapter and a
 * TransactionListener. The adapter sends card-presence checks and APDU exchanges to the stored
 * reader and logs each command and response into the static current log. After the run, the CVM
 * result, a client-data entry, the result TLVs and a mapped status go into that log, and
 * thin-client data is cleared before and after the run.
 */
package com.s.ay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.sdk.reflect.MethodRegistry;
import com.sdk.util.LoopCounter;
import com.visa.vac.tc.VACThinClient;
import com.visa.vac.tc.emvconverter.EmvReader;
import com.visa.vac.tc.emvconverter.Transaction;
import com.visa.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * appContext, sdkData and currentSession are static, while connectParams belongs to the instance
 * that getInstance returns, so every caller shares one reader slot and one current log.
 */
public class PaymentSession {
    /**
     * Set on the first getInstance call and reused on every later call.
     */
    private static PaymentSession instance = null;
    // 存储 SDK 内部的数据
    private static HashMap<String, byte[]> sdkData;
    // 存储客户端注册的回调
    private CardReader connectParams;
    // 记录每一次支付的信息
    private static TransactionLog currentSession = null;
    /**
     * Set by the constructor and passed to startTransaction; it stays null until getInstance first
     * builds the instance.
     */
    private static Context appContext = null;
    private static final String TAG = "As";
    // Encoded characters and key used by decodeChars
    private static char[] lookupChars;
    private static long seed;
    // Branch state; some parities deliberately throw
    private static int flowState = 0;
    private static int flowSeed = 1;

    /**
     * Maps the finalStatus string of a finished Transaction to a TransactionStatus: TERMINATED
     * becomes ABORTED and TRYAGAIN becomes SELECTAGAIN. A string not listed yields null, which is
     * then passed to setStatus.
     */
    private static HashMap<String, TransactionStatus> statusMap = new HashMap<String, TransactionStatus>() {{
            put("COMPLETED", TransactionStatus.COMPLETED);
            put("TERMINATED", TransactionStatus.ABORTED);
            put("DECLINED", TransactionStatus.DECLINED);
            put("TRYAGAIN", TransactionStatus.SELECTAGAIN);
            put("TRYNEXT", TransactionStatus.TRYNEXT);
    }};

    /**
     * Maps the Transaction.cvm string to a CvmType whose code becomes the one-byte CVM result; a
     * string not listed yields null, and calling getCode on it throws NullPointerException.
     */
    private static HashMap<String, CvmType> cvmMap = new HashMap<String, CvmType>() {{
        put("CVMNotRequired", CvmType.CVM_NOT_REQUIRED);
        put("CVMSignature", CvmType.SIGNATURE);
        put("CVMOnlinePIN", CvmType.ONLINE_PIN);
        put("CVMDeclined", CvmType.CVM_DECLINED);
    }};

    /**
     * Gives the SDK an EmvReader backed by the CardReader that the latest runTransaction stored;
     * presence checks and APDU exchange reach that reader through getConnectParams.
     */
    final class CardReaderAdapter extends EmvReader {
        private static int flowState;
        private static int flowSeed = 1;

        @Override
        public final boolean start() {
            int current = flowState;
            int step = current + 69;
            flowSeed = step % 128;
            int next = current + 69;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                ((CardReaderAdapter) null).parentHashCode();
                throw null;
            }
            return true;
        }

        @Override
        public final int getActiveInterface() {
            int step = flowState + 13;
            int seedValue = flowSeed = step % 128;
            int next = seedValue + 53;
            flowState = next % 128;
            return 1;
        }

        @Override
        public final boolean isCardPresent() {
            int step = flowState + 7;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                getConnectParams(PaymentSession.this).isCardPresent();
                throw null;
            }
            // Presence comes from the outer session's CardReader, so the adapter needs
            // runTransaction to have set connectParams first.
            boolean cardPresent = getConnectParams(PaymentSession.this).isCardPresent();
            int next = flowSeed + 97;
            flowState = next % 128;
            return cardPresent;
        }

        @Override
        public final byte[] sendAndReceive(byte[] command) throws Exception {
            int step = flowState + 73;
            flowSeed = step % 128;
            if (step % 2 != 0) {
                // The command is logged before transceive and the response after it, so the log
                // keeps the APDU traffic in order; if transceive throws, the command is logged
                // without a response.
                getCurrentSession().addCommand(command);
                byte[] response = getConnectParams(PaymentSession.this).transceive(command);
                getCurrentSession().addResponse(response);
                int next = flowSeed + 91;
                flowState = next % 128;
                if (next % 2 != 0) {
                    ((CardReaderAdapter) null).parentHashCode();
                    throw null;
                }
                return response;
            }
            // Same logging around the exchange as the branch above: command first, then the
            // reader's response.
            getCurrentSession().addCommand(command);
            byte[] response = getConnectParams(PaymentSession.this).transceive(command);
            getCurrentSession().addResponse(response);
            ((CardReaderAdapter) null).parentHashCode();
            throw null;
        }

        @Override
        public final void stop() {
            int step = flowState + 97;
            flowSeed = step % 128;
        }

        @Override
        public final void updateActivity(Activity activity) {
            int step = flowSeed + 39;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((CardReaderAdapter) null).parentHashCode();
                throw null;
            }
        }

        @Override
        public final void sendCancel() {
            int step = flowSeed + 17;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((CardReaderAdapter) null).parentHashCode();
                throw null;
            }
        }

        @Override
        public final int getInterfaceType() {
            int current = flowState;
            int step = current + 17;
            flowSeed = step % 128;
            int next = current + 59;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                int failure = 32 / 0;
            }
            return 1;
        }

        private int parentHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Callback handed to startTransaction; none of its methods reads code or transaction, so
     * results are taken from the Transaction object after startTransaction returns.
     */
    final class TransactionListener implements VACThinClient.TransactionCallback {
        private static int flowSeed = 1;
        private static int flowState;

        TransactionListener() {
        }

        @Override
        public final void onFailure(int code, Transaction transaction) {
            int step = flowSeed + 39;
            flowState = step % 128;
        }

        @Override
        public final void onComplete(int code, Transaction transaction) {
            int step = flowSeed + 53;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((TransactionListener) null).parentHashCode();
                throw null;
            }
        }

        @Override
        public final void onProgress(int code, Transaction transaction) {
            int step = flowState + 25;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                ((TransactionListener) null).parentHashCode();
                throw null;
            }
        }

        @Override
        public final void onCVM(int code, Transaction transaction) {
            int step = flowSeed + 33;
            flowState = step % 128;
        }

        private int parentHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Initialises the thin client with the context and two empty strings, then creates sdkData
     * with one entry keyed by a tag that Utils.shortToString builds, holding SdkInfo.getValue().
     */
    private PaymentSession(Context context) {
        try {
            appContext = context;
            try {
                VACThinClient.getInstance().init(context, "", "", null);

                sdkData = new HashMap<>();
                sdkData.put(Utils.shortToString((short) -8446), SdkInfo.getValue());
            } catch (Exception e) {
                // On failure the exception is passed to a no-argument Throwable method whose name
                // decodeChars builds into out[0], and the method is called on it by reflection.
                try {
                    char key = (char) (10756 - TextUtils.lastIndexOf("", '0', 0, 0));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    int length = 15 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeChars(key, offset, length, out);
                    Throwable.class.getMethod((String) out[0], null).invoke(e, null);
                } catch (Throwable e1) {
                    // invoke wraps any exception thrown by the called method in an
                    // InvocationTargetException, so the underlying cause is rethrown when present.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave a constructor that declares no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the single instance on the first call; later calls ignore their context argument and
     * return the existing instance.
     */
    public static PaymentSession getInstance(Context context) {
        int step = flowState + 15;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            PaymentSession current = instance;
            int failure = 50 / 0;
            if (current == null) {
                instance = new PaymentSession(context);
            }
        } else if (instance == null) {
            instance = new PaymentSession(context);
        }

        PaymentSession result = instance;
        int next = flowSeed + 35;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the log that the latest runTransaction set, or null before the first run; the
     * adapter calls it for each APDU exchange.
     */
    static TransactionLog getCurrentSession() {
        int seedValue = flowSeed;
        int step = seedValue + 11;
        flowState = step % 128;
        TransactionLog session = currentSession;
        int next = seedValue + 101;
        flowState = next % 128;
        return session;
    }

    /**
     * Static accessor that lets the inner adapter read the outer session's connectParams.
     */
    static CardReader getConnectParams(PaymentSession session) {
        int seedValue = flowSeed;
        int step = seedValue + 41;
        flowState = step % 128;
        CardReader reader = session.connectParams;
        if (step % 2 != 0) {
            throw null;
        }
        seedValue += 69;
        flowState = seedValue % 128;
        return reader;
    }

    /**
     * Runs one transaction and returns the current TransactionLog; connParams is stored before the
     * SDK starts so the adapter can reach it, and client data comes from
     * PaymentOptions.getInstance().
     */
    public TransactionLog runTransaction(CardReader connParams, PaymentOptions options) {
        try {
            // Clearing thin-client data here and again after the run keeps data from one
            // transaction out of the next.
            VACThinClient.getInstance().clearInternalData();
            connectParams = connParams;
            HashMap<String, byte[]> clientData = PaymentOptions.getInstance().getClientData();
            currentSession = TransactionLog.getInstance();
            // reset clears whatever the log held from earlier use before new traffic and fields
            // are added.
            currentSession.reset();

            try {
                Transaction transaction = new Transaction();
                // The amount is the hex string of the client-data entry under a tag that
                // Utils.shortToString builds.
                transaction.amount = Utils.getHexString(clientData.get(Utils.shortToString((short) -24830)));
                transaction.transactionType = getTransactionType(clientData);
                // A new adapter for each run, bound to this PaymentSession through its inner-class
                // reference.
                transaction.emvReader = new CardReaderAdapter();

                // fall back to a default value when this entry is missing
                if (clientData.get(Utils.shortToString((short) -8447)) == null){
                    // The default six-byte value goes into clientData before toArrayMap copies it,
                    // so the SDK sees it when the caller supplied none.
                    clientData.put(Utils.shortToString((short) -8447), new byte[] {-103, -103, -103, -103, -103,-103});
                }
                // The code below reads cvm, resultTlv and finalStatus from the transaction right
                // after this call, so it relies on them being set by the time it returns.
                VACThinClient.getInstance().startTransaction(appContext, transaction, new TransactionListener(),
                        toArrayMap(clientData));

                String cvmTag = Utils.shortToString((short) -8445);
                byte[] cvmTlv;
                // With no CVM result the tag is still put into resultTlv, mapped to null.
                if (transaction.cvm != null) {
                    // The CVM string becomes one byte through cvmMap and is wrapped as TLV under
                    // the CVM tag; a CvmType code of 2, for example, gives a one-byte value of 2.
                    cvmTlv = Utils.toTlv(cvmTag, new byte[]{cvmMap.get(transaction.cvm).getCode()});
                    int step = flowState + 117;
                    flowSeed = step % 128;
                } else {
                    int step = flowState + 87;
                    flowSeed = step % 128;
                    cvmTlv = null;
                }
                transaction.resultTlv.put(cvmTag, cvmTlv);
                String key = Utils.shortToString((short) -8447);
                // Reads the defaulted entry through a fresh getClientData call, not the local
                // clientData, and copies it into the results.
                transaction.resultTlv.put(key, (byte[]) PaymentOptions.getInstance().getClientData().get(key));

                currentSession.addFields(transaction.resultTlv);

                // An unknown finalStatus maps to null here through statusMap.
                currentSession.setStatus(statusMap.get(transaction.finalStatus));
            } catch (Exception e) {
                // Any exception during the run produces a log marked ABORTED instead of a normal
                // result, and the exception then goes to the same reflectively called Throwable
                // method as in the constructor.
                currentSession = TransactionLog.getInstance();
                currentSession.setStatus(TransactionStatus.ABORTED);
                try {
                    char decodeKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10757);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    int length = TextUtils.getOffsetAfter("", 0) + 15;
                    Object[] out = new Object[1];
                    decodeChars(decodeKey, offset, length, out);
                    Throwable.class.getMethod((String) out[0], null).invoke(e, null);
                } catch (Throwable e1) {
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }

            VACThinClient.getInstance().clearInternalData();
            // Returns the static log object, which a later runTransaction resets and refills.
            return currentSession;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps the first byte of the transaction-type entry to a label: 0 gives Payment, 32 (0x20)
     * gives Refund, and any other byte, an empty array or a missing entry gives null. If the first
     * lookup misses, a second key is tried, chosen by counter parity and passed through
     * trimLeadingZero.
     */
    private String getTransactionType(HashMap<String, byte[]> clientData) {
        int step = flowSeed + 1;
        flowState = step % 128;
        byte[] typeBytes = clientData.get(Utils.shortToString((short) 156));
        if (typeBytes == null) {
            int next = flowSeed + 73;
            flowState = next % 128;
            typeBytes = clientData.get(Utils.trimLeadingZero(
                    Utils.shortToString(next % 2 != 0 ? (short) 21017 : (short) 156)));
        }
        if (typeBytes != null && typeBytes.length > 0) {
            switch (typeBytes[0]) {
                case 0:
                    return "Payment";
                case 32:
                    return "Refund";
                default:
                    return null;
            }
        } else {
            int next = flowSeed + 49;
            flowState = next % 128;
            return null;
        }
    }

    /**
     * Copies each entry into an ArrayMap for startTransaction; the byte arrays are shared, not
     * copied, so a change to a value array shows in both maps.
     */
    private ArrayMap<Object, Object> toArrayMap(HashMap<String, byte[]> clientData) {
        ArrayMap<Object, Object> result = new ArrayMap<>();
        Iterator<Map.Entry<String, byte[]>> iterator = clientData.entrySet().iterator();

        while(iterator.hasNext()) {
            int step = flowSeed + 47;
            flowState = step % 128;
            Map.Entry<String, byte[]> entry = iterator.next();
            result.put(entry.getKey(), entry.getValue());
        }

        int step = flowState + 93;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((PaymentSession) null).parentHashCode();
            throw null;
        }
        return result;
    }


    static {
        initConstants();
        int step = flowSeed + 37;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Fills the 15-entry character table and the long seed that decodeChars combines with each
     * character.
     */
    static void initConstants() {
        lookupChars = new char[]{'\u0411', '\u4a98', '\u991e', '\uefae', '\u3e39', '\u8c85', '\ud357', '\u21cd',
                '\u705a', '\uc6e9', '\u155b', '\u5bea', '\uaa84', '\uf90d', '\u4f9e'};
        seed = -4366292492397420305L;
    }

    // Decodes a string from lookupChars through reflectively resolved helpers
    private static void decodeChars(char key, int offset, int length, Object[] out) {
        try {
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                char encoded = lookupChars[offset + position];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    Object method = MethodRegistry.lookup(623505553);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) (48339 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                AndroidCharacter.getMirror('0') - 19, (android.os.Process.myTid() >> 22) + 16737,
                                342466388, false, "q", new Class[]{int.class});
                    }
                    // The result is unboxed from Long, so the resolved method must return a long
                    // value.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    // Arguments are the expanded value, the position as a long, seed and key as an
                    // int, matching the parameter types given to resolve.
                    args[2] = seed;
                    args[1] = (long) position;
                    args[0] = expanded;
                    Object method = MethodRegistry.lookup(1709819809);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) (13871 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                MotionEvent.axisFromString("") + 28, 27117 - (android.os.Process.myPid() >> 22),
                                1420404836, false, "s", new Class[]{long.class, long.class, long.class, int.class});
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // decoded holds one long for each position; chars are built only after every
                // position is filled.
                decoded[position] = mixed;

                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = MethodRegistry.lookup(121073906);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = MethodRegistry.resolve((char) (33328 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                35 - (ViewConfiguration.getDoubleTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 805,
                                913776439, false, "p", new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] chars = new char[length];
            // The counter is reset because the first loop left counter.index at length.
            counter.index = 0;
            while (counter.index < length) {
                // The (char)(int) cast keeps only the low 16 bits of each decoded long.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = MethodRegistry.lookup(121073906);
                    if (method == null) {
                        method = MethodRegistry.resolve((char) ((android.os.Process.myPid() >> 22) + 33328),
                                35 - View.MeasureSpec.getMode(0), Color.alpha(0) + 805, 913776439, false, "p",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked, erased cast lets any Throwable, checked or not, leave through callers that
     * declare nothing; the RuntimeException return type lets them write throw sneakyThrow(...) so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int parentHashCode() {
        return super.hashCode();
    }
}

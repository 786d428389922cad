/*
 * Builds the message handler that AbstractCotsService asks for, by running a small instruction
 * program through a HandlerInterpreter. A static byte table is loaded once. decodeString then
 * rebuilds class names, method names and the program text from it. createMessageHandler turns that
 * text into int opcodes with reflective calls, then loops over the opcodes. Each interpreter
 * answer picks a jump, an operand or a concrete step: getting the application, building a
 * DaggerSimulatedCotsComponent, or constructing an object from the Application. The loop returns
 * the interpreter's accumulator. Reflective failures are unwrapped to their cause and rethrown
 * unchecked through sneakyThrow.
 */
package com.stripe.cots.aidlservice;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.shield.cache.ReflectionCache;
import com.stripe.cots.simulator.DaggerSimulatedCotsComponent;
import com.stripe.cots.simulator.SimulatedCotsComponent;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;

public final class SimulatedCotsService extends AbstractCotsService {

    /**
     * Copies 2392 bytes of a string's ISO-8859-1 encoding into a new buffer and publishes it with
     * base offset 56. ISO-8859-1 maps each char 0 to 255 to exactly one byte, so buffer positions
     * line up with string positions.
     */
    static void loadStringTable() {
        try {
            byte[] sharedBuffer = new byte[2392];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, sharedBuffer, 0, 2392);
            encodedStrings = sharedBuffer;
            bufferOffset = 56;
        } catch (Throwable $ex) {
            // Any exception from the encoding or the copy is rethrown unchecked. Thrown from the
            // static initializer, it surfaces as ExceptionInInitializerError and the class cannot
            // be used.
            throw sneakyThrow($ex);
        }
    }

    @Override
    public void onCreate() {
        // Adds nothing beyond the superclass behaviour.
        super.onCreate();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Adds nothing beyond the superclass behaviour.
        super.attachBaseContext(base);
    }

    // Rebuilds one string from the encoded table into out[0]; each byte is the previous one plus the table delta plus 2.
    private static void decodeString(short indexBase, short lengthBase, int seed, Object[] out) {
        // index is pre-incremented before every table read, so the first delta comes from position
        // 2377 - indexBase. For example, indexBase 2373 reads from position 4 onward.
        int index = 2376 - indexBase;
        byte[] table = encodedStrings;
        // The first output byte is this start value itself. Only the following bytes depend on the
        // table.
        int value = 118 - seed;
        // The output length is 2296 - lengthBase. For example, 2280 gives 16 bytes with last 15,
        // and 2295 gives one byte with last 0.
        byte[] decoded = new byte[2296 - lengthBase];
        int last = 2295 - lengthBase;
        int position;
        // With no table the start value is shifted by index + 2. Any result longer than one byte
        // still reads the table, so loadStringTable must have run first.
        if (table == null) {
            value = index + value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            // Ends only once the position equals last, after that byte is written. A one-byte
            // result therefore returns without reading the table at all.
            if (position == last) {
                // The String(byte[], int hibyte) constructor builds each char as (hibyte << 8) |
                // (b & 0xff). With hibyte 0, each byte becomes one char from 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value = value + delta + 2;
        }
    }

    @Override
    public Object createMessageHandler(Continuation<? super Object> continuation) {
        try {
            // The interpreter holds this service and the coroutine continuation; all of the
            // program's state lives in it.
            HandlerInterpreter interpreter = new HandlerInterpreter(this, continuation);
            byte[] table = encodedStrings;
            // key is sign-extended from the table byte, so a negative byte gives a program text
            // longer than 2296 characters.
            short key = (short) table[54];
            Object[] programResult = new Object[1];
            decodeString((short) 2373, key, (byte) (key | 0x45), programResult);
            int pc = 0;
            String program = (String) programResult[0];
            short sharedBase = (short) 78;
            byte argumentSeed = (byte) -table[2];
            Object[] argumentResult = new Object[1];
            // Length base 2295 yields a one-character string whose code is 118 minus argumentSeed.
            // No table read is needed for it.
            decodeString(sharedBase, (short) 2295, argumentSeed, argumentResult);
            String argument = (String) argumentResult[0];
            Throwable error;
            // Any failure while resolving or calling the reflective methods leaves this block with
            // error set and goes to the unwrapping at its end.
            failed: {
                short sharedLength;
                Object[] elements;
                try {
                    Object[] splitArgs = {argument};
                    // 2296 - 2280 = 16, so every name decoded with sharedLength is 16 characters.
                    // It is reused below and in the call step of the loop.
                    sharedLength = (short) 2280;
                    byte classSeed = (byte) -table[24];
                    Object[] classResult = new Object[1];
                    decodeString(sharedBase, sharedLength, classSeed, classResult);
                    Class<?> targetClass = Class.forName((String) classResult[0]);
                    // With bufferOffset 56, 56 | 7 = 63, so the read starts after position 2313
                    // and the name is 2296 - 2291 = 5 characters.
                    short methodBase = (short) (bufferOffset | 7);
                    byte methodSeed = (byte) table[9];
                    Object[] methodResult = new Object[1];
                    decodeString(methodBase, (short) 2291, methodSeed, methodResult);
                    String methodName = (String) methodResult[0];
                    Class[] parameterTypes = new Class[1];
                    byte parameterSeed = (byte) -table[24];
                    Object[] parameterResult = new Object[1];
                    decodeString(sharedBase, sharedLength, parameterSeed, parameterResult);
                    parameterTypes[0] = Class.forName((String) parameterResult[0]);
                    // Invokes the resolved one-parameter method on the program string with the
                    // one-character argument. Its result must be an Object[], or the cast fails
                    // into the same error path.
                    elements = (Object[]) targetClass.getMethod(methodName, parameterTypes).invoke(program, splitArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                // Converts every element of the program into an opcode.
                int[] opcodes = new int[elements.length];
                int index = 0;
                run: while (true) {
                    if (index < elements.length) {
                        Object element = elements[index];
                        int opcode;
                        try {
                            Object[] convertArgs = {element};
                            byte[] strings = encodedStrings;
                            short staticClassBase = (short) -strings[2307];
                            short staticClassLength = (short) 2279;
                            byte staticClassSeed = (byte) -strings[24];
                            Object[] staticClassResult = new Object[1];
                            decodeString(staticClassBase, staticClassLength, staticClassSeed, staticClassResult);
                            Class<?> staticClass = Class.forName((String) staticClassResult[0]);
                            short convertMethodBase = (short) (strings[2374] + 1);
                            byte convertMethodSeed = (byte) strings[54];
                            Object[] convertMethodResult = new Object[1];
                            decodeString(convertMethodBase, (short) 2289, convertMethodSeed, convertMethodResult);
                            String convertMethodName = (String) convertMethodResult[0];
                            Class[] convertTypes = new Class[1];
                            byte convertTypeSeed = (byte) -strings[24];
                            Object[] convertTypeResult = new Object[1];
                            decodeString(sharedBase, sharedLength, convertTypeSeed, convertTypeResult);
                            convertTypes[0] = Class.forName((String) convertTypeResult[0]);
                            // A null receiver marks a static call.
                            Object converted = staticClass.getMethod(convertMethodName, convertTypes).invoke(null, convertArgs);
                            short valueClassBase = (short) -strings[2307];
                            byte valueClassSeed = (byte) -strings[24];
                            Object[] valueClassResult = new Object[1];
                            decodeString(valueClassBase, staticClassLength, valueClassSeed, valueClassResult);
                            Class<?> valueClass = Class.forName((String) valueClassResult[0]);
                            short valueMethodBase = (short) (strings[2357] + 1);
                            byte valueMethodSeed = (byte) -strings[29];
                            Object[] valueMethodResult = new Object[1];
                            decodeString(valueMethodBase, (short) 2288, valueMethodSeed, valueMethodResult);
                            // Class.getMethod treats null parameter types as none, and
                            // Method.invoke treats null arguments as none, so this is a
                            // no-argument call. A null Integer would fail on unboxing.
                            opcode = (Integer) valueClass.getMethod((String) valueMethodResult[0], null).invoke(converted, null);
                        } catch (Throwable caught) {
                            error = caught;
                            // An unlabeled break leaves the run loop, so a conversion failure
                            // skips execution and goes to the unwrapping below.
                            break;
                        }
                        opcodes[index] = opcode;
                        index++;
                        // Resetting pc on every pass keeps execution starting at opcode 0 whatever
                        // the element count.
                        pc = 0;
                        continue;
                    }
                    // Runs the opcodes; pc jumps are taken from the interpreter's answers.
                    while (true) {
                        int next = pc + 1;
                        dispatch: {
                            Object value;
                            int operand;
                            switch (interpreter.execute(opcodes[pc])) {
                                case -28:
                                    // The three cases here set an absolute target that is applied
                                    // by pc = next at the bottom of the loop.
                                    next = 14;
                                    break dispatch;
                                case -27:
                                    next = 752;
                                    break dispatch;
                                case -26:
                                    {
                                        // The jump to 751 happens only when the interpreter's
                                        // status is 0 after this call. Otherwise execution falls
                                        // through to pc + 1.
                                        interpreter.execute(150);
                                        if (interpreter.status == 0) {
                                            next = 751;
                                        }
                                        break dispatch;
                                    }
                                case -25:
                                    // Constant operand cases leave the switch with operand set.
                                    // They are then handed to the interpreter through execute(11)
                                    // after the switch.
                                    operand = 516;
                                    break;
                                case -24:
                                    operand = -516;
                                    break;
                                case -23:
                                    operand = 517;
                                    break;
                                case -22:
                                    operand = -515;
                                    break;
                                case -21:
                                    operand = -137262577;
                                    break;
                                case -20:
                                    operand = 1959200421;
                                    break;
                                case -19:
                                    operand = 71824745;
                                    break;
                                case -18:
                                    operand = -1959200421;
                                    break;
                                case -17:
                                    operand = 345;
                                    break;
                                case -16:
                                    operand = -344;
                                    break;
                                case -15:
                                    operand = -432930723;
                                    break;
                                case -14:
                                    operand = 670788003;
                                    break;
                                case -13:
                                    operand = -1430698009;
                                    break;
                                case -12:
                                    operand = -670788003;
                                    break;
                                case -11:
                                    {
                                        // The operand count matches the execute(4) reads that
                                        // follow: one read here, two in case -5. The accumulator
                                        // then holds the argument.
                                        interpreter.operand = 1;
                                        interpreter.execute(3);
                                        interpreter.execute(4);
                                        Object argumentValue = interpreter.accumulator;
                                        try {
                                            Object[] callArgs = {argumentValue};
                                            byte[] strings = encodedStrings;
                                            short callClassBase = (short) (strings[2309] - 1);
                                            byte callClassSeed = (byte) -strings[24];
                                            Object[] callClassResult = new Object[1];
                                            // 2309's byte minus one gives the index base. The name
                                            // length is sharedLength, so 16 characters.
                                            decodeString(callClassBase, sharedLength, callClassSeed, callClassResult);
                                            Class<?> callClass = Class.forName((String) callClassResult[0]);
                                            short callMethodBase = (short) strings[2391];
                                            byte callMethodSeed = (byte) -strings[29];
                                            Object[] callMethodResult = new Object[1];
                                            decodeString(callMethodBase, sharedLength, callMethodSeed, callMethodResult);
                                            String callMethodName = (String) callMethodResult[0];
                                            Class[] callTypes = new Class[1];
                                            short callTypeBase = (short) strings[54];
                                            byte callTypeSeed = (byte) -strings[24];
                                            Object[] callTypeResult = new Object[1];
                                            // 0x8e8 is 2280, so when callTypeBase has no bits
                                            // beyond those of 2280, this name also has 16
                                            // characters.
                                            decodeString(callTypeBase, (short) (callTypeBase | 0x8e8), callTypeSeed, callTypeResult);
                                            callTypes[0] = Class.forName((String) callTypeResult[0]);
                                            operand = (Integer) callClass.getMethod(callMethodName, callTypes).invoke(null, callArgs);
                                            // Leaves the switch so the computed Integer flows into
                                            // execute(11) exactly like the constant operands.
                                            break;
                                        } catch (Throwable caught) {
                                            error = caught;
                                            // A failed call abandons the whole program run and
                                            // reaches the shared cause-unwrapping after the failed
                                            // block.
                                            break run;
                                        }
                                    }
                                case -10:
                                    {
                                        interpreter.execute(10);
                                        // The only normal exit: the accumulator after execute(10)
                                        // becomes the handler returned to the caller.
                                        return interpreter.accumulator;
                                    }
                                case -9:
                                    // These cases set pc directly and continue, skipping pc =
                                    // next, so the jump target is used as is.
                                    pc = 2;
                                    continue;
                                case -8:
                                    pc = 16;
                                    continue;
                                case -7:
                                    {
                                        interpreter.operand = 1;
                                        interpreter.execute(3);
                                        interpreter.execute(4);
                                        // Uses the accumulator as the built component and stores
                                        // the service it provides as the step's result.
                                        value = ((SimulatedCotsComponent) interpreter.accumulator).getCotsService();
                                        interpreter.result = value;
                                        interpreter.execute(2);
                                        break dispatch;
                                    }
                                case -6:
                                    {
                                        interpreter.operand = 1;
                                        interpreter.execute(3);
                                        interpreter.execute(4);
                                        // Finishes the builder taken from the accumulator into a
                                        // component.
                                        value = ((DaggerSimulatedCotsComponent.Builder) interpreter.accumulator).build();
                                        interpreter.result = value;
                                        interpreter.execute(2);
                                        break dispatch;
                                    }
                                case -5:
                                    {
                                        interpreter.operand = 2;
                                        interpreter.execute(3);
                                        interpreter.execute(4);
                                        DaggerSimulatedCotsComponent.Builder builder = (DaggerSimulatedCotsComponent.Builder) interpreter.accumulator;
                                        interpreter.execute(4);
                                        // The first read gives the builder and the second gives
                                        // the module argument, so the operand count here is 2.
                                        value = builder.module(interpreter.accumulator);
                                        interpreter.result = value;
                                        interpreter.execute(2);
                                        break dispatch;
                                    }
                                case -4:
                                    {
                                        interpreter.operand = 1;
                                        interpreter.execute(3);
                                        interpreter.execute(4);
                                        Application application = (Application) interpreter.accumulator;
                                        Object created;
                                        try {
                                            Object[] constructorArgs = {application};
                                            // The constructor is cached under a fixed key. On a
                                            // miss it is resolved for a single Application
                                            // parameter, and the cached object must be a
                                            // Constructor.
                                            Object cached = ReflectionCache.lookup(-53329800);
                                            if (cached == null) {
                                                cached = ReflectionCache.resolve((char) TextUtils.getCapsMode("", 0, 0),
                                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 22,
                                                        12890 - (KeyEvent.getMaxKeyCode() >> 16), -846057539, false,
                                                        null, new Class[]{Application.class});
                                            }
                                            created = ((Constructor) cached).newInstance(constructorArgs);
                                        } catch (Throwable caught) {
                                            // A constructor that throws arrives wrapped in
                                            // InvocationTargetException, so its cause is rethrown
                                            // to expose the real exception. Other throwables
                                            // without a cause are rethrown unchanged.
                                            Throwable cause = caught.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw caught;
                                        }
                                        interpreter.result = created;
                                        interpreter.execute(2);
                                        break dispatch;
                                    }
                                case -3:
                                    {
                                        interpreter.operand = 1;
                                        interpreter.execute(3);
                                        interpreter.execute(4);
                                        // The accumulator here must be this service type, and its
                                        // Application becomes the step's result.
                                        interpreter.result = ((SimulatedCotsService) interpreter.accumulator).getApplication();
                                        interpreter.execute(2);
                                        break dispatch;
                                    }
                                case -2:
                                    {
                                        // Starts a fresh component builder, which later steps can
                                        // fill and build.
                                        interpreter.result = DaggerSimulatedCotsComponent.builder();
                                        interpreter.execute(2);
                                        break dispatch;
                                    }
                                case -1:
                                    pc = 11;
                                    continue;
                                default:
                                    break dispatch;
                            }
                            interpreter.operand = operand;
                            interpreter.execute(11);
                        }
                        // Cases that set pc and continue never reach this line.
                        pc = next;
                    }
                }
            }
            // Reflective calls wrap the target's exception, so the cause is preferred when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable $ex) {
            // Checked throwables leave this method unchanged, without being declared.
            throw sneakyThrow($ex);
        }
    }

    /**
     * The cast to T is erased, so the original throwable object is thrown. The RuntimeException
     * return type only lets callers write throw sneakyThrow(x); the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Written only by loadStringTable and read by decodeString and createMessageHandler, which
     * take a local copy before indexing.
     */
    private static byte[] encodedStrings = null;
    /**
     * Read in createMessageHandler to derive one name's index base.
     */
    private static int bufferOffset = 0;

    static {
        // This block comes after the field declarations, so their = null and = 0 initializers run
        // first. If the block came before them, those initializers would reset the loaded values.
        loadStringTable();
    }
}

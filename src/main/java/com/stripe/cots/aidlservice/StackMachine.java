/*
 * A larger operand-stack interpreter driven one opcode per execute call. Callers set intInput,
 * objectInput, floatInput or longInput, run opcodes, and read objectOutput, flag or longOutput. As
 * in SmallStackMachine, five parallel arrays share one top pointer, so int, long, float and object
 * pushes all advance the same index. Constructor arguments occupy fixed slots: 8 and 9 for
 * objects, 10 and 11 for ints, above a stack that grows from slot 0. Opcode 2 opens a read window
 * that opcodes 3, 17 and 31 walk forward, and opcode 41 resets the stack to objectInput alone.
 */
package com.stripe.cots.aidlservice;

public class StackMachine {

    /* Interface */

    public int intInput;
    public Object objectInput;
    public float floatInput;
    public double spareDouble;
    public long longInput;
    public Object objectOutput;
    public int flag;
    public long longOutput;

    public float spareFloat;
    public double spareDoubleTwo;

    /* Stacks, variables, and methods for executing the program. */

    private final int[] ints;
    private final long[] longs;
    private final float[] floats;
    private final double[] doubles;
    private final Object[] objects;
    /**
     * Index of the next free slot in every array at once.
     */
    private int top;
    /**
     * Start of the read window. It is -1 until opcode 2 sets it, so a read opcode run before that
     * indexes -1 and throws.
     */
    private int readIndex;

    // Runs a single opcode on the operand stacks; returns 0 when handled, else the opcode itself.
    public int execute(int label) {
        switch (label) {
            case 1:
                objects[top++] = objects[8];
                return 0;
            case 2:
                // Pops intInput slots together; for example, top 7 with intInput 3 leaves both top
                // and readIndex at 4.
                top -= (intInput);
                readIndex = top;
                return 0;
            case 3:
                objectOutput = objects[readIndex];
                objects[readIndex++] = null;
                return 0;
            case 4:
                objects[top++] = objectInput;
                return 0;
            case 5:
                // Pops an object and sets flag to 1 when it was null; the next line clears the
                // popped slot so it holds no stale reference.
                flag = (objects[--top] == null) ? 1 : 0;
                objects[top] = null;
                return 0;
            case 6:
                objects[top] = objects[top - 1];
                top++;
                return 0;
            case 7:
                objects[--top] = null;
                return 0;
            case 8:
                objects[top++] = null;
                return 0;
            case 9:
                objectOutput = objects[top - 1];
                objects[top - 1] = null;
                return 0;
            case 10:
                ints[top++] = (2);
                return 0;
            case 11:
                // Takes the remainder of the lower int by the top one, then drops the result too.
                // Two ints leave and the lower slot's object is cleared, and a zero divisor throws
                // ArithmeticException.
                ints[top - 2] %= ints[--top];
                --top;
                objects[top] = null;
                return 0;
            case 12:
                ints[top - 2] %= ints[--top];
                return 0;
            case 13:
                ints[top++] = (intInput);
                return 0;
            case 14:
                ints[top++] = (49);
                return 0;
            case 15:
                ints[top - 2] += ints[--top];
                return 0;
            case 16:
                // Duplicates the top int and reduces the copy mod 128: [300] becomes [300, 44]. A
                // negative value keeps its sign under Java's %.
                ints[top] = ints[top - 1];
                top++;
                ints[top++] = (128);
                ints[top - 2] %= ints[top - 1];
                --top;
                return 0;
            case 17:
                flag = (ints[readIndex++]);
                return 0;
            case 18:
                flag = (ints[--top] == 0) ? 0 : 1;
                return 0;
            case 19:
                ints[top++] = (123);
                return 0;
            case 20:
                ints[top - 2] += ints[--top];
                ints[top] = ints[top - 1];
                top++;
                return 0;
            case 21:
                ints[top++] = (128);
                return 0;
            case 22:
                ints[top++] = (2);
                ints[top - 2] %= ints[top - 1];
                --top;
                return 0;
            case 23:
                // Inverse of opcode 18: flag is 1 only when the popped int is zero.
                flag = (ints[--top] != 0) ? 0 : 1;
                return 0;
            case 24:
                flag = (ints[--top]);
                return 0;
            case 25:
                ints[top++] = (1);
                return 0;
            case 26:
                ints[top++] = (0);
                return 0;
            case 27:
                return 0;
            case 28:
                // Adds 7 to the top int and duplicates the sum: [10] becomes [17, 17].
                ints[top++] = (7);
                ints[top - 2] += ints[top - 1];
                --top;
                ints[top] = ints[top - 1];
                top++;
                return 0;
            case 29:
                ints[top++] = (48);
                return 0;
            case 30:
                // Clears both the object and the long at the top slot without moving top.
                objects[top - 1] = null;
                longs[top - 1] = 0L;
                return 0;
            case 31:
                longOutput = longs[readIndex++];
                return 0;
            case 32:
                ints[top++] = (48);
                ints[top++] = (0);
                ints[top++] = (0);
                return 0;
            case 33:
                floats[top++] = floatInput;
                return 0;
            case 34:
                objects[top - 1] = null;
                objects[top - 1] = objects[8];
                return 0;
            case 35:
                ints[top++] = (2);
                // Pushes 2 and 2, then keeps their remainder, so the net effect is a single pushed
                // 0.
                ints[top++] = (2);
                ints[top - 2] %= ints[top - 1];
                --top;
                return 0;
            case 36:
                // Same add-then-duplicate pattern as opcode 28, with 5; opcode 57 does the same
                // with 121.
                ints[top++] = (5);
                ints[top - 2] += ints[top - 1];
                --top;
                ints[top] = ints[top - 1];
                top++;
                return 0;
            case 37:
                ints[top++] = (128);
                ints[top - 2] %= ints[top - 1];
                --top;
                return 0;
            case 38: {
                // Replaces the top object, which must be an int[], with its length in the int
                // slot. Another type throws ClassCastException, and null throws
                // NullPointerException.
                Object value = objects[top - 1];
                objects[top - 1] = null;
                ints[top - 1] = ((int[]) value).length;
                return 0;
            }
            case 39:
                ints[top++] = (22);
                return 0;
            case 40:
                ints[top++] = (98);
                return 0;
            case 41:
                // Clears every object slot below top, then leaves objectInput alone at slot 0. The
                // int and long contents of those slots are not reset.
                for (int index = top - 1; index >= 0; --index) {
                    objects[index] = null;
                }
                top = 1;
                objects[top - 1] = objectInput;
                return 0;
            case 42:
                longs[top++] = longInput;
                return 0;
            case 43:
                objects[top++] = null;
                objects[top++] = null;
                return 0;
            case 44:
                ints[top++] = (3);
                return 0;
            case 45:
                ints[top++] = (2);
                ints[top++] = (2);
                return 0;
            case 46:
                ints[top++] = (91);
                return 0;
            case 47:
                ints[top++] = (21);
                return 0;
            case 48:
                ints[top++] = (99);
                return 0;
            case 49:
                ints[top++] = (89);
                return 0;
            case 50:
                ints[top] = ints[top - 1];
                top++;
                return 0;
            case 51:
                ints[top++] = (77);
                ints[top - 2] += ints[top - 1];
                --top;
                return 0;
            case 52:
                ints[top++] = (1);
                return 0;
            case 53:
                ints[top++] = (81);
                return 0;
            case 54:
                objects[top - 1] = null;
                // Clears the top slot's object, zeroes its int and pushes another 0, leaving two
                // zero ints.
                ints[top - 1] = 0;
                ints[top++] = 0;
                return 0;
            case 55:
                // Copies the top int into flag without popping it, unlike opcode 24.
                flag = ints[top - 1];
                return 0;
            case 56:
                ints[top++] = (45);
                return 0;
            case 57:
                ints[top++] = (121);
                ints[top - 2] += ints[top - 1];
                --top;
                ints[top] = ints[top - 1];
                top++;
                return 0;
            case 58:
                // Adds the top two ints, duplicates the sum and pushes 128, so a following opcode
                // 12 would reduce the copy mod 128.
                ints[top - 2] += ints[--top];
                ints[top] = ints[top - 1];
                top++;
                ints[top++] = (128);
                return 0;
            case 59:
                longs[top++] = 1L;
                return 0;
            case 60:
                ints[top++] = (15);
                ints[top - 2] += ints[top - 1];
                --top;
                return 0;
            case 61:
                ints[top++] = (15);
                return 0;
            case 62:
                ints[top++] = (46);
                return 0;
            case 63:
                ints[top++] = (19);
                return 0;
            case 64:
                ints[top++] = (65);
                return 0;
            case 65:
                ints[top++] = (73);
                ints[top - 2] += ints[top - 1];
                --top;
                return 0;
            case 66:
                ints[top] = ints[top - 1];
                top++;
                // Matches opcode 16 up to the modulo: duplicates the top int and pushes 128
                // without dividing.
                ints[top++] = (128);
                return 0;
            case 67:
                ints[top++] = (43);
                return 0;
            case 68:
                ints[top++] = (40);
                return 0;
            default:
                return label;
        }
    }

    /* Initializations */

    public StackMachine(Object arg1, Object arg2, int intArg2, int intArg3) {
        // Twelve slots per array, with slots 8 to 11 holding the arguments; a push that reaches
        // index 8 overwrites the first argument's slots.
        ints = new int[12];
        longs = new long[12];
        floats = new float[12];
        doubles = new double[12];
        objects = new Object[12];
        objects[8] = arg1;
        objects[9] = arg2;
        ints[10] = intArg2;
        ints[11] = intArg3;
        top = 0;
        readIndex = -1;
    }

    /**
     * Leaves the int argument slots 10 and 11 at zero.
     */
    public StackMachine(Object arg1, Object arg2) {
        ints = new int[12];
        longs = new long[12];
        floats = new float[12];
        doubles = new double[12];
        objects = new Object[12];
        objects[8] = arg1;
        objects[9] = arg2;
        top = 0;
        readIndex = -1;
    }

    /**
     * All argument slots stay null or zero, so opcodes 1 and 34 push or store null.
     */
    public StackMachine() {
        ints = new int[12];
        longs = new long[12];
        floats = new float[12];
        doubles = new double[12];
        objects = new Object[12];
        top = 0;
        readIndex = -1;
    }

    /**
     * Only object slot 8 is filled; slot 9 stays null and int slots 10 and 11 stay zero.
     */
    public StackMachine(Object arg1) {
        ints = new int[12];
        longs = new long[12];
        floats = new float[12];
        doubles = new double[12];
        objects = new Object[12];
        objects[8] = arg1;
        top = 0;
        readIndex = -1;
    }
}

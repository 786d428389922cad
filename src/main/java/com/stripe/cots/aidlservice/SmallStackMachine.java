/*
 * A small operand-stack interpreter: a caller sets the public input fields, calls execute with one
 * opcode at a time, and then reads objectOutput or flagOutput. Five parallel arrays share one top
 * index, so each slot can hold an int, long, float, double and object at once. Int opcodes
 * therefore move the same pointer that object opcodes use. The two constructor arguments sit in
 * object slots 6 and 7, above a stack that grows from slot 0. Opcode 2 marks a read window that
 * opcodes 3 and 25 then walk forward.
 */
package com.stripe.cots.aidlservice;

public class SmallStackMachine {

    /* Interface */

    public int intInput;
    public Object objectInput;

    public float floatInput;

    public long longInput;

    public Object objectOutput;

    public int flagOutput;

    public double spareDouble;
    public long longSpare;
    public float floatSpare;
    public double spareDoubleTwo;

    /* Stacks, variables, and methods for executing the program. */

    private final int[] ints;
    private final long[] longs;
    private final float[] floats;
    private final double[] doubles;
    private final Object[] objects;
    private int top;
    /**
     * Start of the read window set by opcode 2. It is -1 until then, so opcode 3 or 25 run before
     * opcode 2 would index -1 and throw.
     */
    private int readIndex;

    // Runs a single opcode on the operand stacks; returns 0 when handled, else the opcode itself.
    public int execute(int label) {
        switch (label) {
            case 1:
                objects[top++] = objects[6];
                return 0;
            case 2:
                // Pops intInput slots at once and starts the read window at the new top; for
                // example, top 5 with intInput 2 gives top 3 and readIndex 3.
                readIndex = top -= (intInput);
                return 0;
            case 3:
                objectOutput = objects[readIndex];
                objects[readIndex++] = null;
                return 0;
            case 4:
                objects[top++] = objectInput;
                return 0;
            case 5:
                ints[top++] = (2);
                return 0;
            case 6:
                // Reduces the top int mod 2, then drops that result and the slot below it,
                // clearing that slot's object; net, top falls by one.
                ints[top++] = (2);
                ints[top - 2] %= ints[top - 1];
                --top;
                objects[--top] = null;
                return 0;
            case 7:
                return 0;
            case 8:
                objectOutput = objects[top - 1];
                objects[top - 1] = null;
                return 0;
            case 9:
                ints[top++] = (intInput);
                return 0;
            case 10:
                // Pushes -99, then copies the two topmost ints, so a stack ending [a] ends [a,
                // -99, a, -99] and top grows by three.
                ints[top++] = (99);
                ints[top - 1] = -ints[top - 1];
                ints[top + 1] = ints[top - 1];
                ints[top] = ints[top - 2];
                top += 2;
                return 0;
            case 11:
                ints[top - 1] = -ints[top - 1];
                return 0;
            case 12:
                // Copies the top two ints and XORs the copies: [a, b] becomes [a, b, a^b].
                ints[top + 1] = ints[top - 1];
                ints[top] = ints[top - 2];
                ints[top] ^= ints[top + 1];
                top++;
                return 0;
            case 13: {
                // Rotates the top int below the next two and ANDs the upper pair: [a, b, c]
                // becomes [c, a&b]. Needs three ints.
                int tempA = ints[top - 1];
                ints[top] = tempA;
                ints[top - 1] = ints[top - 2];
                ints[top - 2] = ints[top - 3];
                ints[top - 3] = tempA;
                objects[top] = null;
                ints[top - 2] &= ints[top - 1];
                --top;
                return 0;
            }
            case 14:
                ints[top - 2] |= ints[--top];
                return 0;
            case 15:
                ints[top++] = (1);
                return 0;
            case 16: {
                // Shifts, then rotates: [d, c, b, a] becomes [b<<a, d, c], and the object in the
                // dropped slot is cleared.
                ints[top - 2] = ints[top - 2] << ints[top - 1];
                int tempA = ints[top - 2];
                ints[top - 1] = tempA;
                ints[top - 2] = ints[top - 3];
                ints[top - 3] = ints[top - 4];
                ints[top - 4] = tempA;
                objects[--top] = null;
                return 0;
            }
            case 17:
                ints[top + 1] = ints[top - 1];
                ints[top] = ints[top - 2];
                top += 2;
                return 0;
            case 18:
                ints[top++] = (-1);
                return 0;
            case 19:
                ints[top - 2] ^= ints[--top];
                return 0;
            case 20: {
                // Same rotation as opcode 16 but with AND: [d, c, b, a] becomes [b&a, d, c].
                ints[top - 2] &= ints[top - 1];
                int tempA = ints[top - 2];
                ints[top - 1] = tempA;
                ints[top - 2] = ints[top - 3];
                ints[top - 3] = ints[top - 4];
                ints[top - 4] = tempA;
                objects[--top] = null;
                return 0;
            }
            case 21: {
                int tempA = ints[top - 1];
                ints[top - 1] = ints[top - 2];
                ints[top - 2] = tempA;
                ints[top++] = (-1);
                return 0;
            }
            case 22:
                // Folds four ints into one: [w, x, y, z] becomes [w - (x | (y & z))].
                ints[top - 2] &= ints[--top];
                ints[top - 2] |= ints[--top];
                ints[top - 2] -= ints[--top];
                return 0;
            case 23:
                ints[top] = ints[top - 1];
                top++;
                return 0;
            case 24:
                ints[top++] = (128);
                // Java's % keeps the dividend's sign, so 300 gives 44 but -5 stays -5.
                ints[top - 2] %= ints[top - 1];
                --top;
                return 0;
            case 25:
                flagOutput = (ints[readIndex++]);
                return 0;
            case 26:
                flagOutput = (ints[--top] == 0) ? 0 : 1;
                return 0;
            case 27:
                // Divides by the popped value, so a zero on top throws ArithmeticException.
                ints[top - 2] %= ints[--top];
                return 0;
            case 28:
                ints[top++] = (15);
                return 0;
            case 29:
                ints[top - 2] += ints[--top];
                ints[top] = ints[top - 1];
                top++;
                return 0;
            default:
                return label;
        }
    }

    /* Initializations */

    public SmallStackMachine(Object arg1, Object arg2) {
        // Eight slots per array. With the arguments fixed at 6 and 7, a push that reaches index 6
        // lands in the first argument's object slot.
        ints = new int[8];
        longs = new long[8];
        floats = new float[8];
        doubles = new double[8];
        objects = new Object[8];
        objects[6] = arg1;
        objects[7] = arg2;
        top = 0;
        readIndex = -1;
    }
}

package com.stripe.cots.content;

/**
 * Small stack machine that executes one opcode per call to {@link #run(int)}. Opcodes it does not
 * know are returned unchanged.
 */
public class Build {

  /**
   * Slots 8 to 13 are filled by the constructors, and slots 9, 12 and 14 of the typed stacks serve
   * as fixed registers. Pushing more than 8 entries therefore overwrites those slots, and pushing
   * more than 16 throws ArrayIndexOutOfBoundsException.
   */
  private final Object[] objectStack = new Object[16];

  private final int[] intStack = new int[16];

  private final float[] floatStack = new float[16];

  private final double[] doubleStack = new double[16];

  private final long[] longStack = new long[16];

  /**
   * top is shared by all five stacks, so every push or pop moves the same index whatever the
   * value's type.
   */
  private int top;
  private int cursor;

  public int intOperand;
  public int intOut;
  public float floatOperand;
  public float floatOut;
  public double doubleOperand;
  public double doubleOut;
  public long longOperand;
  public long longOut;
  public Object initialObject;
  public Object objectOut;

  public Build(final Object a, final Object b,
      final Object c, final Object d, final Object e, final Object f) {
    objectStack[8] = a;
    objectStack[9] = b;
    objectStack[10] = c;
    objectStack[11] = d;
    objectStack[12] = e;
    objectStack[13] = f;
    top = 0;
    // A cursor of -1 means no frame has been marked yet. Reading through the cursor before opcode
    // 0x03 runs throws ArrayIndexOutOfBoundsException.
    cursor = -1;
  }

  public Build(final Object a, final Object b,
      final Object c, final Object d, final Object e) {
    objectStack[8] = a;
    objectStack[9] = b;
    objectStack[10] = c;
    objectStack[11] = d;
    objectStack[12] = e;
    top = 0;
    cursor = -1;
  }

  public Build(final Object a, final Object b,
      final Object c, final Object d) {
    objectStack[8] = a;
    objectStack[9] = b;
    objectStack[10] = c;
    objectStack[11] = d;
    top = 0;
    cursor = -1;
  }

  public Build(final Object a, final Object b,
      final Object c) {
    objectStack[8] = a;
    objectStack[9] = b;
    objectStack[10] = c;
    top = 0;
    cursor = -1;
  }

  public Build(final Object a, final Object b) {
    objectStack[8] = a;
    objectStack[9] = b;
    top = 0;
    cursor = -1;
  }

  public Build(final Object a) {
    objectStack[8] = a;
    top = 0;
    cursor = -1;
  }

  /**
   * Returns 0 for a handled opcode and the opcode itself otherwise, so a caller can tell the two
   * apart. A nonzero result therefore also means the state was left untouched.
   */
  public int run(int carry) {
    switch (carry) {
      case 0x01: /* push initialObject */ {
        objectStack[top++] = initialObject;
        return 0x00;
      }

      case 0x02: /* pop object into slot 12 */ {
        Object value = objectStack[--top];
        objectStack[top] = null;
        objectStack[12] = value;
        return 0x00;
      }

      case 0x03: /* drop intOperand entries and move the cursor to the top */ {
        // The new top becomes the cursor, so later cursor reads start at the first dropped entry.
        // For example, with top 5 and intOperand 2, both top and cursor become 3.
        cursor = (top -= intOperand);
        return 0x00;
      }

      case 0x04: /* take the object at the cursor into objectOut */ {
        objectOut = objectStack[cursor++];
        // The slot is cleared after the read so the stack no longer holds the reference.
        objectStack[cursor - 1] = null;
        return 0x00;
      }

      case 0x05: /* push longOperand */ {
        longStack[top++] = longOperand;
        return 0x00;
      }

      case 0x06: /* push object slot 12 */ {
        objectStack[top++] = objectStack[12];
        return 0x00;
      }

      case 0x07: /* pop long into slot 14 */ {
        longStack[14] = longStack[--top];
        return 0x00;
      }

      case 0x08: /* push object slot 8 */ {
        objectStack[top++] = objectStack[8];
        return 0x00;
      }

      case 0x09: /* pop object */ {
        objectStack[--top] = null;
        return 0x00;
      }

      case 0x0a: /* push long slot 14 */ {
        longStack[top++] = longStack[14];
        return 0x00;
      }

      case 0x0b: /* take the long at the cursor into longOut */ {
        longOut = longStack[cursor++];
        return 0x00;
      }

      case 0x0c: /* pop long into slot 9 */ {
        longStack[9] = longStack[--top];
        return 0x00;
      }

      case 0x0d: /* push intOperand */ {
        intStack[top++] = intOperand;
        return 0x00;
      }

      case 0x0e: /* push long zero */ {
        longStack[top++] = 0L;
        return 0x00;
      }

      case 0x0f: /* take the int at the cursor into intOut */ {
        intOut = intStack[cursor++];
        return 0x00;
      }

      case 0x10: /* push doubleOperand */ {
        doubleStack[top++] = doubleOperand;
        return 0x00;
      }

      case 0x11: /* push int zero */ {
        intStack[top++] = 0;
        return 0x00;
      }

      case 0x12: /* replace the top with long slot 9 */ {
        // Slot top - 1 is shared across stacks, so the stale object reference is cleared before
        // the long is stored there.
        objectStack[top - 1] = null;
        longStack[top - 1] = longStack[9];
        return 0x00;
      }

      case 0x13: /* replace the top with int zero */ {
        objectStack[top - 1] = null;
        intStack[top - 1] = 0;
        return 0x00;
      }

      case 0x14: /* push one */ {
        intStack[top++] = 1;
        return 0x00;
      }

      case 0x15: /* push two */ {
        intStack[top++] = 2;
        return 0x00;
      }

      case 0x16: /* top int modulo two, then pop */ {
        /* Push two onto the stack.
         */
        intStack[top++] = 2;

        /* Integer modulo, result stays below the pushed two.
         */
        --top;
        // Java % keeps the sign of the dividend, so -3 leaves -1 here, not 1.
        intStack[top - 1] %= intStack[top];

        /* Clean up object stack.
         */
        objectStack[--top] = null;
        return 0x00;
      }

      case 0x17: /* no operation */ {
        return 0x00;
      }

      case 0x18: /* peek int into intOut */ {
        intOut = intStack[top - 1];
        return 0x00;
      }

      case 0x19: /* push 111 */ {
        intStack[top++] = 111;
        return 0x00;
      }

      case 0x1a: /* add the top pair, duplicate the sum and push 128 */ {
        // Example: with 3 and 4 on top, the stack ends as 7, 7, 128, and top grows by one overall.
        --top;
        intStack[top - 1] += intStack[top];
        intStack[top] = intStack[top - 1];
        ++top;
        intStack[top++] = 128;
        return 0x00;
      }

      case 0x1b: /* int modulo of the top pair */ {
        --top;
        // A zero divisor on top throws ArithmeticException.
        intStack[top - 1] %= intStack[top];
        return 0x00;
      }

      case 0x1c: /* top int modulo two */ {
        /* Push two onto the stack.
         */
        intStack[top++] = 2;

        /* Integer modulo, result stays below the pushed two.
         */
        --top;
        intStack[top - 1] %= intStack[top];
        return 0x00;
      }

      case 0x1d: /* pop int, intOut is one when it was zero */ {
        // This is a logical NOT: 0 gives 1 and any other value gives 0.
        intOut = intStack[--top] == 0 ? 1 : 0;
        return 0x00;
      }

      case 0x1e: /* add 33 to the top and duplicate it */ {
        intStack[top++] = 33;
        --top;
        intStack[top - 1] += intStack[top];
        intStack[top] = intStack[top - 1];
        ++top;
        return 0x00;
      }

      case 0x1f: /* push 128 */ {
        intStack[top++] = 128;
        return 0x00;
      }

      case 0x20: /* take the top object into objectOut */ {
        objectOut = objectStack[top - 1];
        objectStack[top - 1] = null;
        return 0x00;
      }

      case 0x21: /* push null */ {
        objectStack[top++] = null;
        return 0x00;
      }

      case 0x22: /* replace the top int array with its length, then pop */ {
        // Throws ClassCastException unless the top object is an int[]. A null there throws
        // NullPointerException.
        intStack[top - 1] = ((int[]) objectStack[top - 1]).length;
        objectStack[--top] = null;
        return 0x00;
      }

      case 0x23: /* pop int into intOut */ {
        intOut = intStack[--top];
        return 0x00;
      }

      case 0x24: /* clear the object stack and push initialObject */ {
        // Also resets top to 0, so the pushed initialObject becomes the only entry.
        while (top > 0) {
          objectStack[--top] = null;
        }
        objectStack[top++] = initialObject;
        return 0x00;
      }

      case 0x25: /* int modulo of the top pair, then pop */ {
        --top;
        intStack[top - 1] %= intStack[top];
        objectStack[--top] = null;
        return 0x00;
      }

      case 0x26: /* push two twice and take their modulo */ {
        /* Push two onto the stack.
         */
        intStack[top++] = 2;

        /* Push two onto the stack.
         */
        intStack[top++] = 2;

        /* Integer modulo, result stays below the second two.
         */
        intStack[top - 2] %= intStack[top - 1];
        // 2 % 2 is 0, so this always leaves a single 0 where the two 2s were pushed.
        --top;
        return 0x00;
      }

      case 0x27: /* push two twice */ {
        /* Push two onto the stack.
         */
        intStack[top++] = 2;

        /* Push two onto the stack.
         */
        intStack[top++] = 2;
        return 0x00;
      }

      case 0x28: /* push 31 */ {
        intStack[top++] = 31;
        return 0x00;
      }

      case 0x29: /* shift the top right by 24 and add it to the one below */ {
        intStack[top++] = 24;
        --top;
        // This is an arithmetic shift, so the sign is kept. For example, 0x80000000 >> 24 gives
        // -128.
        intStack[top - 1] >>= intStack[top];
        --top;
        intStack[top - 1] += intStack[top];
        return 0x00;
      }

      case 0x2a: /* truncate the top int to a char */ {
        // Keeps only the low 16 bits as an unsigned value. For example, -1 becomes 65535.
        intStack[top - 1] = (char) intStack[top - 1];
        return 0x00;
      }

      case 0x2b: /* push 62 */ {
        intStack[top++] = 62;
        return 0x00;
      }

      case 0x2c: /* push 48 */ {
        intStack[top++] = 48;
        return 0x00;
      }

      case 0x2d: /* subtract the top pair */ {
        --top;
        intStack[top - 1] -= intStack[top];
        return 0x00;
      }

    }
    // An unknown opcode touches no state.
    return carry;
  }

}

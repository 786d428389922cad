/*
 * Mutable holder that pairs any object with an int in public fields.
 */
package com.sdk.common;

public class ValuePair {
    public Object first;
    public int second;

    public ValuePair(Object first, int second) {
        this.first = first;
        this.second = second;
    }
}

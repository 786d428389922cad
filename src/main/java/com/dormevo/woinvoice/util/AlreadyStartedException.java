/*
 * Checked exception with no members of its own beyond Exception.
 */
package com.dormevo.woinvoice.util;

public class AlreadyStartedException extends Exception {

}

/*
 * Declares an empty interface, so implementers take on no methods.
 */
package ru.sytetix.dialog;

public interface CrudDb {
}

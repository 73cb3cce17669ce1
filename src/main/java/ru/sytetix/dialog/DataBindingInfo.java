/*
 * Declares an empty public class with no fields or methods.
 */
package ru.sytetix.dialog;

public class DataBindingInfo {

}

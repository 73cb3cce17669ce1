/*
 * Maps property names to int constants and holds no state or logic. The 26 values are all distinct
 * and fill 0 through 25 with no gap, so each int belongs to exactly one name.
 */
package ru.sytetix.dialog;

public class BR {
  /**
   * _all alone holds 0; a new entry would take 26 to keep the values unique and gapless.
   */
  public static final int _all = 0;

  public static final int adapter = 14;

  public static final int backgroundEnabled = 25;

  public static final int call = 19;

  public static final int callHistoryClicker = 5;

  public static final int changePasswordVisibilityListener = 10;

  public static final int chatButtonVisible = 1;

  public static final int clicker = 24;

  public static final int codeFormVisibility = 7;

  public static final int disabled = 8;

  public static final int dummy = 6;

  public static final int gone = 17;

  public static final int image = 12;

  public static final int info = 11;

  public static final int isListVisible = 3;

  public static final int layoutManager = 21;

  public static final int logoutClicker = 18;

  public static final int phoneNumber = 20;

  public static final int progressVisible = 2;

  public static final int sendSMSClickListener = 13;

  public static final int text = 9;

  public static final int timeZone = 16;

  public static final int title = 4;

  public static final int viewModel = 23;

  public static final int visibility = 15;

  /**
   * vm and viewModel are separate entries with different values, 22 and 23.
   */
  public static final int vm = 22;
}

/*
 * Gives each data-binding variable a fixed int id, numbered from 0 in alphabetical name order.
 * Bindings and property-change notices refer to a variable by this number.
 */
package app.base.common;

/** Data-binding variable ids, one set for every layout (DataBinderMapperImpl.InnerBrLookup holds 0..20). */
public class BR {
  /**
   * Data binding reserves id 0 to mean every variable, so a change notified with it refreshes all
   * bindings.
   */
  public static final int _all = 0;

  public static final int aqiName = 1;

  public static final int aqiValue = 2;

  public static final int city = 3;

  public static final int cityAir = 4;

  public static final int daily = 5;

  public static final int data = 6;

  public static final int guiren = 7;

  public static final int hourly = 8;

  public static final int icon = 9;

  public static final int item = 10;

  public static final int lunar = 11;

  public static final int name = 12;

  public static final int nowDay = 13;

  public static final int nowWeath = 14;

  public static final int shen = 15;

  public static final int suggestion = 16;

  public static final int value = 17;

  public static final int wifi = 18;
}

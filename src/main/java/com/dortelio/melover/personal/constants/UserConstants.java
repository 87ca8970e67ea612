package com.dortelio.melover.personal.constants;

/** Constants of the user's settings. */
public class UserConstants {

    /** The prices a user can give their own gift, when the server sent none. */
    public static final String[] GIFTPRICE_KEY = {"10", "20", "50", "100", "200", "500"};
    /** The picker's label of each price in GIFTPRICE_KEY, in the same order. */
    public static final String[] GIFTPRICE_VALUE = {"10金币", "20金币", "50金币", "100金币", "200金币", "500金币"};
}

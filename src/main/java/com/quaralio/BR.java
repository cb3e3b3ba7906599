package com.quaralio;

/**
 * Ids of the bindable variables of the app's layouts, which the data-binding compiler writes for
 * each app; the values are the ones the binding classes test in setVariable.
 */
public class BR {
    public static final int _all = 0;
    public static final int vh = 1;
    public static final int adapter = 2;
    public static final int data = 3;
}

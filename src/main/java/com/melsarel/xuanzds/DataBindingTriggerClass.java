package com.melsarel.xuanzds;

/**
 * Marker class for the Data Binding annotation processor.
 */
public class DataBindingTriggerClass {
}

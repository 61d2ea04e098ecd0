/*
 * Holds one configuration key and its value as public mutable fields.
 */
package com.daltetra.hproxy.model.hive;

public class HiveConfEntry {
    public String key;
    public String value;
}

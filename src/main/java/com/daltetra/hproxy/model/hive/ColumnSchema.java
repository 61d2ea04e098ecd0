/*
 * Holds one column's name and type as public mutable fields.
 */
package com.daltetra.hproxy.model.hive;

public class ColumnSchema {
    public String name;
    public String type;
}

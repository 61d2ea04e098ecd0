/*
 * Builds a sample validation request and a hand-filled validation result from the hive model
 * types, then prints them to standard output. The request gets a user query, an init query and two
 * extra config entries. The result gets a warning, one insert-overwrite target with a two-column
 * schema and two plan lines. It then shows that two separately built warnings compare equal and
 * hash alike, and prints the prebuilt timeout result.
 */
package com.daltetra.hproxy.example;

import com.daltetra.hproxy.model.hive.*;
import com.daltetra.hproxy.model.hive.ValidationResult.*;

public class Example {
    public static void main(String[] args) {
        ValidationQuery query = new ValidationQuery("INSERT OVERWRITE TABLE sales SELECT * FROM orders", "USE shop");
        for (String key : new String[] {"hive.exec.parallel", "hive.mapred.mode"}) {
            HiveConfEntry entry = new HiveConfEntry();
            entry.key = key;
            entry.value = "true";
            query.extraConf.add(entry);
        }
        System.out.println("query: " + query.userQuery + "; init: " + query.initQuery + "; conf entries: "
                + query.extraConf.size() + "; timeout ms: " + ValidationQuery.HIVE_QUERY_VALIDATION_DEFAULT_TIMEOUT_MS);

        ValidationResult result = new ValidationResult();
        result.messages.add(warning());
        InsertOverwriteDef overwrite = new InsertOverwriteDef();
        overwrite.destinationTable = "shop.sales";
        for (String name : new String[] {"id", "total"}) {
            ColumnSchema column = new ColumnSchema();
            column.name = name;
            column.type = "bigint";
            overwrite.schema.add(column);
        }
        result.insertOverwrites.add(overwrite);
        result.plan.add("STAGE DEPENDENCIES:");
        result.plan.add("Stage-1 is a root stage");
        // ok is never set here, so it prints whatever the constructor leaves; the warning's line
        // range and column are never set either, so describe prints their starting values.
        System.out.println("result: ok=" + result.ok + "; " + describe(result.messages.get(0)) + "; overwrite "
                + overwrite.destinationTable + " of " + overwrite.schema.size() + " columns; plan " + result.plan);

        System.out.println("equal messages: " + warning().equals(warning())
                + ", same hash: " + (warning().hashCode() == warning().hashCode()));
        ValidationResult timeout = ValidationResult.makeValidationTimeoutResult();
        // get(0) relies on the timeout result carrying a message; its test expects exactly one.
        System.out.println("timeout: ok=" + timeout.ok + "; " + describe(timeout.messages.get(0)));
    }

    private static ValidationMessage warning() {
        ValidationMessage message = new ValidationMessage();
        message.severity = ValidationMessage.Severity.WARNING;
        message.errorMessage = "column total may be null";
        return message;
    }

    /**
     * Flattens a message to one line in the order severity, line range, column, then text.
     */
    private static String describe(ValidationMessage m) {
        return m.severity + " lines " + m.errorLineFrom + "-" + m.errorLineTo + " column " + m.column + ": " + m.errorMessage;
    }
}

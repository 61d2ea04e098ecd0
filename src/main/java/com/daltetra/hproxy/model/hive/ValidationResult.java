/*
 * Holds the outcome of a Hive query validation: a success flag, positioned messages,
 * insert-overwrite targets with their schemas and line ranges, and plan lines. Messages compare
 * and hash by value over all five of their fields. The static factory builds a failed result for a
 * validation that timed out.
 */
package com.daltetra.hproxy.model.hive;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ValidationResult {
    public static class ValidationMessage {
        public static enum Severity { ERROR, WARNING };
        public Severity severity = Severity.ERROR;
        public int errorLineFrom = 0;
        public int errorLineTo = 1000000;
        public int column = -1;
        public String errorMessage = "";

        @Override
        public boolean equals(Object obj) {
            if (obj == null || !(obj instanceof ValidationMessage)) return false;
            ValidationMessage vm = (ValidationMessage)obj;

            if (this.severity != vm.severity) return false;
            if (this.errorLineFrom != vm.errorLineFrom) return false;
            if (this.errorLineTo != vm.errorLineTo) return false;
            if (this.column != vm.column) return false;
            // StringUtils.equals counts two null messages as equal, so a null errorMessage does
            // not throw here.
            if (!StringUtils.equals(this.errorMessage, vm.errorMessage)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Built from the same five fields as equals, so equal messages give equal hash codes.
            return new HashCodeBuilder().
                    append(this.severity).
                    append(this.errorLineFrom).
                    append(this.errorLineTo).
                    append(this.column).
                    append(this.errorMessage).
                    toHashCode();
        }
    }

    public static class InsertOverwriteDef {
        public String destinationTable;
        public List<ColumnSchema> schema = new ArrayList<ColumnSchema>();
        public int lineFrom;
        public int lineTo;
    }

    public boolean ok = false;
    public List<ValidationMessage> messages = new ArrayList<ValidationMessage>();
    public List<InsertOverwriteDef> insertOverwrites = new ArrayList<InsertOverwriteDef>();
    public List<String> plan = new ArrayList<String>();

    public static ValidationResult makeValidationTimeoutResult() {
        ValidationResult.ValidationMessage timeoutMessage = new ValidationResult.ValidationMessage();
        timeoutMessage.errorMessage = "Hive query validation timed out";
        ValidationResult timeoutResponse = new ValidationResult();
        timeoutResponse.messages.add(timeoutMessage);
        return timeoutResponse;
    }
}

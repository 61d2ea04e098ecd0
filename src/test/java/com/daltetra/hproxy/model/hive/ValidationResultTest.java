/*
 * Tests ValidationResult and its nested ValidationMessage: the starting values of new objects, the
 * single-message timeout result, and equality, which must agree with hashCode and take in each of
 * the five message fields.
 */
package com.daltetra.hproxy.model.hive;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

import com.daltetra.hproxy.model.hive.ValidationResult.ValidationMessage;
import com.daltetra.hproxy.model.hive.ValidationResult.ValidationMessage.Severity;

public class ValidationResultTest {
    private static void assertDefaultError(ValidationMessage m, String text) {
        assertEquals(Severity.ERROR, m.severity);
        assertEquals(0, m.errorLineFrom);
        assertEquals(1000000, m.errorLineTo);
        assertEquals(-1, m.column);
        assertEquals(text, m.errorMessage);
    }

    @Test
    public void newResultReadsAsFailed() {
        ValidationResult result = new ValidationResult();
        assertFalse(result.ok);
        assertTrue(result.messages.isEmpty() && result.insertOverwrites.isEmpty() && result.plan.isEmpty());
        // A fresh message is expected to hold an empty text, not null.
        assertDefaultError(new ValidationMessage(), "");
    }

    @Test
    public void timeoutResultIsOneFailedError() {
        ValidationResult result = ValidationResult.makeValidationTimeoutResult();
        assertFalse(result.ok);
        assertEquals(1, result.messages.size());
        assertDefaultError(result.messages.get(0), "Hive query validation timed out");
    }

    @Test
    public void equalMessagesHashAlikeAndASetKeepsOne() {
        ValidationMessage a = new ValidationMessage();
        ValidationMessage b = new ValidationMessage();
        // Null text on both sides checks that equals and hashCode cope with a null message without
        // throwing.
        a.errorMessage = b.errorMessage = null;
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // The set keeps one element only if equal messages also hash alike.
        assertEquals(1, new HashSet<ValidationMessage>(Arrays.asList(a, b)).size());
        assertFalse(a.equals(null));
        assertFalse(a.equals("x"));
    }

    @Test
    public void eachFieldAloneMakesMessagesUnequal() {
        ValidationMessage[] changed = new ValidationMessage[5];
        // Each copy differs from a new message in exactly one field, so each assertion tests one
        // field of equals on its own.
        for (int i = 0; i < 5; i++) changed[i] = new ValidationMessage();
        changed[0].severity = Severity.WARNING;
        changed[1].errorLineFrom = 3;
        changed[2].errorLineTo = 3;
        changed[3].column = 3;
        changed[4].errorMessage = "x";
        for (ValidationMessage m : changed) {
            assertFalse(new ValidationMessage().equals(m));
        }
    }
}

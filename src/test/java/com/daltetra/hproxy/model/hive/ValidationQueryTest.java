/*
 * Checks a new ValidationQuery: the two query strings are kept, the flags and extra conf start
 * empty, and the default timeout is fixed.
 */
package com.daltetra.hproxy.model.hive;

import static org.junit.Assert.*;

import org.junit.Test;

public class ValidationQueryTest {
    @Test
    public void describesARequest() {
        ValidationQuery query = new ValidationQuery("SELECT 1", null);
        assertEquals("SELECT 1", query.userQuery);
        assertNull(query.initQuery);
        assertFalse(query.onlyCheckInsertOverwrites || query.useGlobalMetastore || query.isExplainPlan);
        assertTrue(query.extraConf.isEmpty());
        // 300000 ms is five minutes.
        assertEquals(300000, ValidationQuery.HIVE_QUERY_VALIDATION_DEFAULT_TIMEOUT_MS);
    }
}

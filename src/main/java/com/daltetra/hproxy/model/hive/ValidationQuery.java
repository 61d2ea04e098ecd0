/*
 * Carries the input for one Hive query validation: the user's query, an init query, flags that
 * shape the check, and extra Hive config entries.
 */
package com.daltetra.hproxy.model.hive;

import java.util.ArrayList;
import java.util.List;

public class ValidationQuery {
    /**
     * Five minutes: 5 * 60 * 1000 = 300000 ms.
     */
    public static final int HIVE_QUERY_VALIDATION_DEFAULT_TIMEOUT_MS = 5 * 60 * 1000;

    public String initQuery = "";
    public String userQuery = "";
    public boolean onlyCheckInsertOverwrites = false; /* should we fetch the plan, or just insert overwrite operations */
    public boolean useGlobalMetastore = false;
    public boolean isExplainPlan = false;
    public List<HiveConfEntry> extraConf = new ArrayList<HiveConfEntry>();

    public ValidationQuery(String user, String init) {
        this.userQuery = user;
        this.initQuery = init;
    }

}

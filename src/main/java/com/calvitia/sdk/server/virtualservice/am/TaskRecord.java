/*
 * Holds one task's activity records with the top at the end of the list, plus its user, id,
 * affinity and base intent. Every scan over records holds the list's lock; code that adds or
 * removes entries through the public field should take the same lock. The finders choose records
 * by their started and marked flags and whether a process is attached.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class TaskRecord {

    public int userId;      // UserId
    public int taskId;      // taskId
    public String affinity; // affinity
    public Intent intent;   // Intent
    public final List<ActivityRecord> records = new ArrayList<>();

    public TaskRecord(int userId, int taskId, String affinity, Intent intent) {
        this.userId = userId;
        this.taskId = taskId;
        this.affinity = affinity;
        this.intent = intent;
    }

    /**
     * Returns the first record in list order that is unstarted or unmarked, e.g. [started and
     * marked, unstarted] gives the second; null if none.
     */
    public ActivityRecord findUnfinished() {
        synchronized (records) {
            for (int i = 0; i < records.size(); i++) {
                ActivityRecord record = records.get(i);
                if (!record.started || !record.marked) {
                    return record;
                }
            }
            return null;
        }
    }

    /**
     * Null for an empty task; otherwise intent must be non-null, and the top component comes from
     * the last record whether or not it has started.
     */
    public AppTaskInfo toAppTaskInfo() {
        synchronized (records) {
            int size = records.size();
            return size > 0 ? new AppTaskInfo(userId, intent, intent.getComponent(), records.get(size - 1).component) : null;
        }
    }

    public void markAll() {
        synchronized (records) {
            for (ActivityRecord record : records) {
                record.marked = true;
            }
        }
    }

    /**
     * Unstarted records are ignored, so an empty list or one holding only unstarted records counts
     * as all marked.
     */
    public boolean allMarked() {
        synchronized (records) {
            for (ActivityRecord record : records) {
                if (record.started && !record.marked) {
                    return false;
                }
            }
            return true;
        }
    }

    public ActivityRecord findTop() {
        return findTop(false);
    }

    /**
     * Scans from the end for the last started record; without forceReturn it must also be unmarked
     * with a process, e.g. [A started, unmarked, with process; B started, marked] gives A, or B
     * when forced.
     */
    public ActivityRecord findTop(boolean forceReturn) {
        synchronized (records) {
            if (records.isEmpty()) {
                return null;
            }
            for (int i = records.size() - 1; i >= 0; i--) {
                ActivityRecord record = records.get(i);
                if (record.started) {
                    if (forceReturn) {
                        return record;
                    }
                    if (!record.marked && record.process != null) {
                        return record;
                    }
                }
            }
            return null;
        }
    }
}

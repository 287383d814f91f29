/*
 * Gets, on the main thread, what a BaseTask's completion or failure handler returned.
 */
package com.dornevia.jobsinindia;

/**
 * Told by a BaseTask when it has ended.
 */
public interface CustomListener {
    void onTaskFinished(boolean success);
}

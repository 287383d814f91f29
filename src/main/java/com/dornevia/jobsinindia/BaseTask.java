/*
 * Template for a background job with an optional blocking progress dialog. Subclasses supply
 * task(), the completion and failure handlers and setListener, and AsyncTask calls onPreExecute,
 * doInBackground and onPostExecute in that order.
 */
package com.dornevia.jobsinindia;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Runs task() in the background, then on the main thread taskOnComplete(), or taskOnFailure()
 * when task() returned false or threw, and then tells the listener what that step returned.
 */
public abstract class BaseTask extends AsyncTask<Void, Void, Boolean> {
    Context ctx;
    /**
     * Read only in onPostExecute; subclasses assign it in setListener, and a null listener is
     * simply not told.
     */
    CustomListener listener;
    private final boolean displayProgress;
    private ProgressDialog progressDialog;

    public BaseTask(Context ctx, boolean displayProgress) {
        this.ctx = ctx;
        this.displayProgress = displayProgress;
    }

    abstract boolean task();

    abstract boolean taskOnComplete();

    abstract boolean taskOnFailure();

    public abstract void setListener(CustomListener cust);

    @Override
    protected void onPreExecute() {
        if (displayProgress) {
            progressDialog = ProgressDialog.show(ctx, null, ctx.getString(R.string.please_wait));
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Any exception from task() counts as failure, so the dialog is still dismissed and
        // taskOnFailure still runs.
        try {
            return task();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The listener gets the handler's return value, not the task's, so a failure handler may
        // still report success.
        boolean success = done ? taskOnComplete() : taskOnFailure();
        if (listener != null) {
            listener.onTaskFinished(success);
        }
    }
}

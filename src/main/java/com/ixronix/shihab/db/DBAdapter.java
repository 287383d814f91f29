/*
 * Keeps favourite pages in one SQLite table. DatabaseHelper creates the table on first open,
 * open() holds a writable handle for insertFavouriteJob and getAllFavouriteJobs, and close()
 * releases it. JobWebsite fields map to columns through the COLUMNS array.
 */
package com.ixronix.shihab.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.model.JobWebsite;

import java.util.ArrayList;

/**
 * The favourite job pages, in one SQLite table. Call open() before and close() after use.
 */
public class DBAdapter {
    private static final String DATABASE_NAME = "jobs_in_india.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVOURITE = "favourite_jobs";
    /**
     * Order matters: the insert and read code address this array and the cursor by position, and
     * both must match the CREATE TABLE text below.
     */
    private static final String[] COLUMNS = {"_id", "title", "web_site_link",
            "favourite_page_link", "description", "save_date"};

    private final DatabaseHelper helper;
    private SQLiteDatabase db;

    public DBAdapter(Context context) {
        helper = new DatabaseHelper(context);
    }

    public DBAdapter open() {
        // On the first call this creates the database file and its table.
        db = helper.getWritableDatabase();
        return this;
    }

    public void close() {
        helper.close();
    }

    public long insertFavouriteJob(JobWebsite job) {
        ContentValues values = new ContentValues();
        values.put(COLUMNS[1], job.getTitle());
        values.put(COLUMNS[2], job.getWebSiteLink());
        values.put(COLUMNS[3], job.getFavouritePageLink());
        values.put(COLUMNS[4], job.getDesc());
        values.put(COLUMNS[5], job.getSaveDate());
        // Returns the new row id, or -1 when the insert fails; _id is left for AUTOINCREMENT to
        // fill.
        return db.insert(TABLE_FAVOURITE, null, values);
    }

    /**
     * Every favourite, oldest first.
     */
    public ArrayList<JobWebsite> getAllFavouriteJobs() {
        ArrayList<JobWebsite> jobs = new ArrayList<JobWebsite>();
        // With AUTOINCREMENT, _id only grows, so ordering by it returns rows in insertion order.
        Cursor cursor = db.query(TABLE_FAVOURITE, COLUMNS, null, null, null, null, COLUMNS[0]);
        while (cursor.moveToNext()) {
            JobWebsite job = new JobWebsite();
            // The integer key is read as text, matching JobWebsite's String id.
            job.setId(cursor.getString(0));
            job.setTitle(cursor.getString(1));
            job.setWebSiteLink(cursor.getString(2));
            job.setFavouritePageLink(cursor.getString(3));
            job.setDesc(cursor.getString(4));
            job.setSaveDate(cursor.getString(5));
            jobs.add(job);
        }
        cursor.close();
        return jobs;
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {

        DatabaseHelper(Context context) {
            // Raising DATABASE_VERSION makes onUpgrade run on existing installs; onCreate runs
            // only when no database file exists yet.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE_FAVOURITE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "title TEXT, web_site_link TEXT, favourite_page_link TEXT, description TEXT, "
                    + "save_date TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

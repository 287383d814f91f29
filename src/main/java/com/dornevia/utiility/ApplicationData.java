/*
 * Static tables that the pagers read by position. A section's header array gives the page titles,
 * and the same index in its address array gives the page to load. The two arrays of a pair must
 * therefore keep the same length and order, or a page gets the wrong title or an index goes out of
 * range.
 */
package com.dornevia.utiility;

import com.model.JobWebsite;

import java.util.ArrayList;

/**
 * The sites and pages of each section. Each header array pairs by index with the address array
 * below it.
 */
public class ApplicationData {

    public static String[] jobSiteHeader = {"Naukri", "TimesJobs", "Shine", "foundit"};
    /**
     * The job pages take their titles and links from jobSiteList, not from these two arrays
     * directly.
     */
    public static String[] jobSiteWebAddress = {"https://www.naukri.com", "https://www.timesjobs.com",
            "https://www.shine.com", "https://www.foundit.in"};
    // Filled by HomeActivity.setSiteList.
    public static ArrayList<JobWebsite> jobSiteList = new ArrayList<JobWebsite>();

    /**
     * The tuition pages index these two arrays directly by page position, so every position must
     * stay below their length.
     */
    public static String[] TUTION_HEADER = {"UrbanPro", "Vedantu"};
    public static String[] TUTION = {"https://www.urbanpro.com", "https://www.vedantu.com"};

    /**
     * Each remaining pair feeds one document section, two pages apiece.
     */
    public static String[] CV_HEADER = {"Curriculum Vitae", "Résumé"};
    public static String[] CV = {"https://en.wikipedia.org/wiki/Curriculum_vitae",
            "https://en.wikipedia.org/wiki/R%C3%A9sum%C3%A9"};

    public static String[] COVER_HEADER = {"Cover Letter", "How to Write a Cover Letter"};
    public static String[] COVER_LETTER = {"https://en.wikipedia.org/wiki/Cover_letter",
            "https://www.indeed.com/career-advice/resumes-cover-letters/how-to-write-a-cover-letter"};

    public static String[] INTERVIEW_HEADER = {"Job Interview", "Interview"};
    public static String[] INTERVIEW = {"https://en.wikipedia.org/wiki/Job_interview",
            "https://en.wikipedia.org/wiki/Interview"};

    public static String[] JOINING_LETTER_HEADER = {"Accepting a Job Offer", "Declining a Job Offer"};
    public static String[] JOINING_LETTER = {
            "https://www.indeed.com/career-advice/finding-a-job/how-to-accept-a-job-offer",
            "https://www.indeed.com/career-advice/finding-a-job/how-to-decline-a-job-offer"};

    public static String[] RESIGN_LETTER_HEADER = {"Letter of Resignation", "Resignation"};
    public static String[] RESIGN_LETTER = {"https://en.wikipedia.org/wiki/Letter_of_resignation",
            "https://en.wikipedia.org/wiki/Resignation"};
}

// Stand-in for Google transport internals (merged library code; compile only).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;
import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
  public static int s;

  /**
   * No upload runs here; returning false ends the job at once.
   */
  @Override public boolean onStartJob(JobParameters params) { return false; }

  @Override public boolean onStopJob(JobParameters params) { return false; }
}

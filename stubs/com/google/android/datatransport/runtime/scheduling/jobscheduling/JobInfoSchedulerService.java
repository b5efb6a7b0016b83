// Stand-in for the datatransport runtime's JobInfoSchedulerService (no served package has the member names called here): only the members that androidx.browser.trusted.c calls, doing nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    public static void a(JobInfoSchedulerService service, JobParameters parameters) {
    }
}
